/*
 * Binds row_spot_error_question. Unlike the other rows here, clSpotErrorQuestion is a view found
 * by id, not the root itself. bind therefore performs two lookups, and both must succeed before
 * the root is cast and the binding is built.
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

public final class RowSpotErrorQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpotErrorQuestion;

  @NonNull
  public final TextView tvSpotErrorQuestion;

  private RowSpotErrorQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpotErrorQuestion, @NonNull TextView tvSpotErrorQuestion) {
    this.rootView = rootView;
    this.clSpotErrorQuestion = clSpotErrorQuestion;
    this.tvSpotErrorQuestion = tvSpotErrorQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpotErrorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpotErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent's layout params apply; attaching afterward calls
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_spot_error_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpotErrorQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from a lookup rather than the root, so the layout must contain a ConstraintLayout
      // with this id inside the root for bind to succeed.
      id = R.id.cl_spot_error_question;
      ConstraintLayout clSpotErrorQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clSpotErrorQuestion == null) {
        break missingId;
      }

      id = R.id.tv_spot_error_question;
      TextView tvSpotErrorQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotErrorQuestion == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root of the wrong type surfaces as
      // ClassCastException only when both children exist.
      return new RowSpotErrorQuestionBinding((ConstraintLayout) rootView, clSpotErrorQuestion,
          tvSpotErrorQuestion);
    }
    // Names whichever of the two ids was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
