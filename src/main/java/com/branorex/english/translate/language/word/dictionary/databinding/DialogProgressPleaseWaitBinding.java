/*
 * Binds the dialog_progress_please_wait layout, which holds eight guidelines, an image, a progress
 * bar and a text view under a ConstraintLayout root. inflate creates the tree and hands its root
 * to bind. bind resolves the eleven children in field order, and the private constructor only
 * receives views that were all found. The first absent id ends the lookups and is reported by
 * resource name.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogProgressPleaseWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible layout anchors in ConstraintLayout; they are exposed like any other
   * child, and all eight must be present for bind to succeed.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glBoxBottom;

  @NonNull
  public final Guideline glBoxEnd;

  @NonNull
  public final Guideline glBoxStart;

  @NonNull
  public final Guideline glBoxTop;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivProgressBox;

  @NonNull
  public final ProgressBar pbPDLoading;

  @NonNull
  public final TextView tvPDLoading;

  /**
   * Takes the root plus the eleven children in the same order bind looks them up; keeping both
   * orders aligned matters because swapping two Guideline arguments would still type-check.
   */
  private DialogProgressPleaseWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glBottom, @NonNull Guideline glBoxBottom, @NonNull Guideline glBoxEnd,
      @NonNull Guideline glBoxStart, @NonNull Guideline glBoxTop, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull Guideline glTop, @NonNull ImageView ivProgressBox,
      @NonNull ProgressBar pbPDLoading, @NonNull TextView tvPDLoading) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glBoxBottom = glBoxBottom;
    this.glBoxEnd = glBoxEnd;
    this.glBoxStart = glBoxStart;
    this.glBoxTop = glBoxTop;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.ivProgressBox = ivProgressBox;
    this.pbPDLoading = pbPDLoading;
    this.tvPDLoading = tvPDLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressPleaseWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressPleaseWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false); passing parent only supplies LayoutParams for the
    // root's layout_ attributes.
    View root = inflater.inflate(R.layout.dialog_progress_please_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressPleaseWaitBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so when a check breaks out, id is the first missing
    // view; for example, with all eight guidelines present but no ivProgressBox, lookups stop
    // there and the message cites ivProgressBox.
    missingId: {
      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glBoxBottom;
      Guideline glBoxBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBoxBottom == null) {
        break missingId;
      }

      id = R.id.glBoxEnd;
      Guideline glBoxEnd = ViewBindings.findChildViewById(rootView, id);
      if (glBoxEnd == null) {
        break missingId;
      }

      id = R.id.glBoxStart;
      Guideline glBoxStart = ViewBindings.findChildViewById(rootView, id);
      if (glBoxStart == null) {
        break missingId;
      }

      id = R.id.glBoxTop;
      Guideline glBoxTop = ViewBindings.findChildViewById(rootView, id);
      if (glBoxTop == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ivProgressBox;
      ImageView ivProgressBox = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBox == null) {
        break missingId;
      }

      id = R.id.pbPDLoading;
      // findChildViewById returns its result through an unchecked generic cast, so a view with
      // this id but an incompatible class fails with ClassCastException on this assignment rather
      // than at the null check.
      ProgressBar pbPDLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbPDLoading == null) {
        break missingId;
      }

      id = R.id.tvPDLoading;
      TextView tvPDLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvPDLoading == null) {
        break missingId;
      }

      return new DialogProgressPleaseWaitBinding((ConstraintLayout) rootView, glBottom, glBoxBottom,
          glBoxEnd, glBoxStart, glBoxTop, glEnd, glStart, glTop, ivProgressBox, pbPDLoading,
          tvPDLoading);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
