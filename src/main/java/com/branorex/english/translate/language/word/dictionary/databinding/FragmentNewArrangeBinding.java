/*
 * Gives typed access to the views of R.layout.fragment_new_arrange, following the same flow as
 * FragmentHomeBinding. Inflate builds the tree, and bind looks up each required id and wraps the
 * included layout_next_question view in ViewButtonCheckGameAnswerBinding. The private constructor
 * then stores the results. A missing view makes bind throw NullPointerException naming that id.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.widgets.AutoTypeTextView;

public final class FragmentNewArrangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpeakQuestion;

  /**
   * Stores the nested binding made from the view at R.id.layout_next_question, not the view
   * itself.
   */
  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutNextQuestion;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvAnswerOption;

  @NonNull
  public final ScrollView svArrangeData;

  @NonNull
  public final TextView txtHeading;

  /**
   * Declared as AutoTypeTextView, so the layout must use that class at txt_question for bind to
   * succeed.
   */
  @NonNull
  public final AutoTypeTextView txtQuestion;

  private FragmentNewArrangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpeakQuestion, @NonNull ViewButtonCheckGameAnswerBinding layoutNextQuestion,
      @NonNull LinearLayout llQuestion, @NonNull RecyclerView rvAnswer,
      @NonNull RecyclerView rvAnswerOption, @NonNull ScrollView svArrangeData,
      @NonNull TextView txtHeading, @NonNull AutoTypeTextView txtQuestion) {
    this.rootView = rootView;
    this.ivSpeakQuestion = ivSpeakQuestion;
    this.layoutNextQuestion = layoutNextQuestion;
    this.llQuestion = llQuestion;
    this.rvAnswer = rvAnswer;
    this.rvAnswerOption = rvAnswerOption;
    this.svArrangeData = svArrangeData;
    this.txtHeading = txtHeading;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching is done
    // separately by addView, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_arrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewArrangeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups go in alphabetical order of field name, so if iv_speak_question and rv_answer were
      // both missing, only iv_speak_question would appear in the error.
      id = R.id.iv_speak_question;
      ImageView ivSpeakQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakQuestion == null) {
        break missingId;
      }

      id = R.id.layout_next_question;
      View layoutNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextQuestion == null) {
        break missingId;
      }
      // Built as soon as the included view is found, before the remaining lookups run.
      ViewButtonCheckGameAnswerBinding binding_layoutNextQuestion = ViewButtonCheckGameAnswerBinding.bind(layoutNextQuestion);

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.rv_answer_option;
      RecyclerView rvAnswerOption = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerOption == null) {
        break missingId;
      }

      id = R.id.sv_arrange_data;
      ScrollView svArrangeData = ViewBindings.findChildViewById(rootView, id);
      if (svArrangeData == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_question;
      // findChildViewById is generic, so the cast to AutoTypeTextView happens at this assignment
      // and would throw ClassCastException if a different view type had this id.
      AutoTypeTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after every required view has been
      // found.
      return new FragmentNewArrangeBinding((ConstraintLayout) rootView, ivSpeakQuestion,
          binding_layoutNextQuestion, llQuestion, rvAnswer, rvAnswerOption, svArrangeData,
          txtHeading, txtQuestion);
    }
    // The message carries the full resource name, for example
    // "com.branorex.english.translate.language.word.dictionary:id/rv_answer".
    String missingId = rootView.getResources().getResourceName(id);
    // The id reported is the one that caused the break, so the message always names the first
    // missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
