/*
 * Binds row_correct_answer_spot_error to its ConstraintLayout root, a nested ConstraintLayout and
 * one TextView. inflate builds the tree, and bind looks up both children by id, creating the
 * holder only when both are present.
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

public final class RowCorrectAnswerSpotErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this is a child found by the cl_correct_answer_sub id, so it is a separate
   * view inside rootView.
   */
  @NonNull
  public final ConstraintLayout clCorrectAnswerSub;

  @NonNull
  public final TextView tvAnswer;

  private RowCorrectAnswerSpotErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCorrectAnswerSub, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.clCorrectAnswerSub = clCorrectAnswerSub;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCorrectAnswerSpotErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCorrectAnswerSpotErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, and the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.row_correct_answer_spot_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups run, cl_correct_answer_sub then tv_answer. If both are missing, only the first is
   * reported.
   */
  @NonNull
  public static RowCorrectAnswerSpotErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cl_correct_answer_sub;
      ConstraintLayout clCorrectAnswerSub = ViewBindings.findChildViewById(rootView, id);
      if (clCorrectAnswerSub == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      return new RowCorrectAnswerSpotErrorBinding((ConstraintLayout) rootView, clCorrectAnswerSub,
          tvAnswer);
    }
    // getResourceName expands the failed id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
