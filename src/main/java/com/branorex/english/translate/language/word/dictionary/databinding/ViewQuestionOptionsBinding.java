/*
 * Holds the view_question_options layout's root and three child views as typed final fields. Each
 * inflate overload builds the hierarchy and passes the root to bind. bind finds the required
 * children, then calls the private constructor, or throws naming the first missing one.
 * clMainOption is the root view itself, while clOption is a separate ConstraintLayout found
 * beneath it.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ViewQuestionOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainOption;

  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtAnswerOption;

  private ViewQuestionOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainOption, @NonNull ConstraintLayout clOption,
      @NonNull TextView txtAnswer, @NonNull TextView txtAnswerOption) {
    this.rootView = rootView;
    this.clMainOption = clMainOption;
    this.clOption = clOption;
    this.txtAnswer = txtAnswer;
    this.txtAnswerOption = txtAnswerOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_question_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // The root is cast, not searched for, so clMainOption and getRoot() are the same object. A
      // non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout clMainOption = (ConstraintLayout) rootView;

      // Unlike clMainOption, this one must be a distinct ConstraintLayout found under the root.
      id = R.id.cl_option;
      ConstraintLayout clOption = ViewBindings.findChildViewById(rootView, id);
      if (clOption == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_answer_option;
      TextView txtAnswerOption = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerOption == null) {
        break missingId;
      }

      return new ViewQuestionOptionsBinding((ConstraintLayout) rootView, clMainOption, clOption,
          txtAnswer, txtAnswerOption);
    }
    // Example: if txt_answer is absent, id remains R.id.txt_answer and txt_answer_option is never
    // checked; the message carries the txt_answer resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
