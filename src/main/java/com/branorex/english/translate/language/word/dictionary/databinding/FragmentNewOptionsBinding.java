/*
 * Binds the R.layout.fragment_new_options view tree to typed fields: an arrow image, a scroll
 * view, two text views and five includes, each include wrapped in its own binding class. Four of
 * those includes share ViewOptionsGameBinding, and one uses ViewButtonCheckGameAnswerBinding.
 * Callers obtain an instance from inflate or bind. bind checks ids in name order and throws a
 * NullPointerException naming the first one absent, so a successfully returned object has every
 * field filled.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.widgets.AutoTypeTextView;

public final class FragmentNewOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuestionArrow;

  /**
   * A binding over the include at layout_next_question, not the include's root view; its own
   * children are reached through it.
   */
  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutNextQuestion;

  /**
   * The four option fields share one binding type and differ only in the include id each was built
   * from.
   */
  @NonNull
  public final ViewOptionsGameBinding layoutOptionsFour;

  @NonNull
  public final ViewOptionsGameBinding layoutOptionsOne;

  @NonNull
  public final ViewOptionsGameBinding layoutOptionsThree;

  @NonNull
  public final ViewOptionsGameBinding layoutOptionsTow;

  /**
   * Typed as ScrollView, so a different container class under sv_options_data fails the cast in
   * bind.
   */
  @NonNull
  public final ScrollView svOptionsData;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final AutoTypeTextView txtQuestion;

  private FragmentNewOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuestionArrow,
      @NonNull ViewButtonCheckGameAnswerBinding layoutNextQuestion,
      @NonNull ViewOptionsGameBinding layoutOptionsFour,
      @NonNull ViewOptionsGameBinding layoutOptionsOne,
      @NonNull ViewOptionsGameBinding layoutOptionsThree,
      @NonNull ViewOptionsGameBinding layoutOptionsTow, @NonNull ScrollView svOptionsData,
      @NonNull TextView txtHeading, @NonNull AutoTypeTextView txtQuestion) {
    this.rootView = rootView;
    this.ivQuestionArrow = ivQuestionArrow;
    this.layoutNextQuestion = layoutNextQuestion;
    this.layoutOptionsFour = layoutOptionsFour;
    this.layoutOptionsOne = layoutOptionsOne;
    this.layoutOptionsThree = layoutOptionsThree;
    this.layoutOptionsTow = layoutOptionsTow;
    this.svOptionsData = svOptionsData;
    this.txtHeading = txtHeading;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually so bind always receives the layout root;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_new_options, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in name order, not screen order. If both layout_options_one and
    // layout_options_four are absent, the error names layout_options_four because it is checked
    // first and ends the block.
    missingId: {
      id = R.id.iv_question_arrow;
      ImageView ivQuestionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionArrow == null) {
        break missingId;
      }

      id = R.id.layout_next_question;
      View layoutNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextQuestion == null) {
        break missingId;
      }
      // Wraps the include as soon as it is found, before the next id is looked up.
      ViewButtonCheckGameAnswerBinding binding_layoutNextQuestion = ViewButtonCheckGameAnswerBinding.bind(layoutNextQuestion);

      id = R.id.layout_options_four;
      View layoutOptionsFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionsFour == null) {
        break missingId;
      }
      ViewOptionsGameBinding binding_layoutOptionsFour = ViewOptionsGameBinding.bind(layoutOptionsFour);

      id = R.id.layout_options_one;
      View layoutOptionsOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionsOne == null) {
        break missingId;
      }
      ViewOptionsGameBinding binding_layoutOptionsOne = ViewOptionsGameBinding.bind(layoutOptionsOne);

      id = R.id.layout_options_three;
      View layoutOptionsThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionsThree == null) {
        break missingId;
      }
      ViewOptionsGameBinding binding_layoutOptionsThree = ViewOptionsGameBinding.bind(layoutOptionsThree);

      // The id is used exactly as the layout declares it.
      id = R.id.layout_options_tow;
      View layoutOptionsTow = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionsTow == null) {
        break missingId;
      }
      ViewOptionsGameBinding binding_layoutOptionsTow = ViewOptionsGameBinding.bind(layoutOptionsTow);

      id = R.id.sv_options_data;
      ScrollView svOptionsData = ViewBindings.findChildViewById(rootView, id);
      if (svOptionsData == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_question;
      // The found view must be an AutoTypeTextView; a plain TextView with this id throws
      // ClassCastException.
      AutoTypeTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children have resolved.
      return new FragmentNewOptionsBinding((ConstraintLayout) rootView, ivQuestionArrow,
          binding_layoutNextQuestion, binding_layoutOptionsFour, binding_layoutOptionsOne,
          binding_layoutOptionsThree, binding_layoutOptionsTow, svOptionsData, txtHeading,
          txtQuestion);
    }
    // Resolves the int id left by the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
