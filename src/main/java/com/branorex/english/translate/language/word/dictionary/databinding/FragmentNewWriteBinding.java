/*
 * Gives typed, final references to the views of the fragment_new_write layout. These are a scroll
 * view with heading, question and answer entry, a wrong-answer progress area, and an included
 * answer-button layout. Instances come only from bind, called either directly on an inflated root
 * or through inflate, which inflates fragment_new_write and then calls bind. bind checks the nine
 * required children in a fixed order and throws on the first one it cannot find. A layout change
 * that drops or renames an id therefore fails at binding time rather than later.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.widgets.AutoTypeTextView;

public final class FragmentNewWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final EditText etEnterAnswer;

  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutNextQuestion;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final ProgressBar pbWrongAnswer;

  @NonNull
  public final ScrollView svWriteData;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final AutoTypeTextView txtQuestion;

  @NonNull
  public final TextView txtWrongAnswerCount;

  private FragmentNewWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull EditText etEnterAnswer,
      @NonNull ViewButtonCheckGameAnswerBinding layoutNextQuestion,
      @NonNull LinearLayout llAnswer, @NonNull ProgressBar pbWrongAnswer,
      @NonNull ScrollView svWriteData, @NonNull TextView txtHeading,
      @NonNull AutoTypeTextView txtQuestion, @NonNull TextView txtWrongAnswerCount) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.etEnterAnswer = etEnterAnswer;
    this.layoutNextQuestion = layoutNextQuestion;
    this.llAnswer = llAnswer;
    this.pbWrongAnswer = pbWrongAnswer;
    this.svWriteData = svWriteData;
    this.txtHeading = txtHeading;
    this.txtQuestion = txtQuestion;
    this.txtWrongAnswerCount = txtWrongAnswerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attachment happens below only when
    // requested, and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_new_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewWriteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures. Each lookup sets id first, and a null
    // result breaks out with id still set to that view, which the code after the block turns into
    // a resource name.
    missingId: {
      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.et_enter_answer;
      // findChildViewById returns whatever type the assignment expects. A view that carries this
      // id but is not an EditText therefore fails here with ClassCastException instead of being
      // reported as missing.
      EditText etEnterAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etEnterAnswer == null) {
        break missingId;
      }

      id = R.id.layout_next_question;
      View layoutNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextQuestion == null) {
        break missingId;
      }
      // The included answer-button layout is fetched as a plain View and handed to its own
      // binding's bind, so its inner views are reached through layoutNextQuestion.
      ViewButtonCheckGameAnswerBinding binding_layoutNextQuestion = ViewButtonCheckGameAnswerBinding.bind(layoutNextQuestion);

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.pb_wrong_answer;
      ProgressBar pbWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (pbWrongAnswer == null) {
        break missingId;
      }

      id = R.id.sv_write_data;
      ScrollView svWriteData = ViewBindings.findChildViewById(rootView, id);
      if (svWriteData == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_question;
      AutoTypeTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_wrong_answer_count;
      TextView txtWrongAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongAnswerCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A root of another
      // type therefore surfaces as ClassCastException, not as a missing-id error.
      return new FragmentNewWriteBinding((ConstraintLayout) rootView, clProgress, etEnterAnswer,
          binding_layoutNextQuestion, llAnswer, pbWrongAnswer, svWriteData, txtHeading, txtQuestion,
          txtWrongAnswerCount);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, so a missing ll_answer yields a message ending in id/ll_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
