/*
 * Binds a ConstraintLayout-rooted layout holding a circular progress indicator and a text label,
 * and exposes both as final, non-null fields. inflate builds the tree and hands its root to bind.
 * bind looks up the indicator and then the label, throws a NullPointerException naming the first
 * one it cannot find, and otherwise builds the object.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material CircularProgressIndicator; this class only holds it, and its mode and progress are
   * set on the view itself.
   */
  @NonNull
  public final CircularProgressIndicator cpiDialogLoading;

  @NonNull
  public final TextView tvDialogLoading;

  private DialogLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator cpiDialogLoading, @NonNull TextView tvDialogLoading) {
    this.rootView = rootView;
    this.cpiDialogLoading = cpiDialogLoading;
    this.tvDialogLoading = tvDialogLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's parent-dependent layout_ attributes are not applied
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so LayoutInflater returns the new root, which bind needs; addView afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The indicator is checked before the label, so if both are missing the message names
      // cpi_dialog_loading.
      id = R.id.cpi_dialog_loading;
      CircularProgressIndicator cpiDialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpiDialogLoading == null) {
        break missingId;
      }

      id = R.id.tv_dialog_loading;
      TextView tvDialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLoading == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout, otherwise ClassCastException.
      return new DialogLoadingLayoutBinding((ConstraintLayout) rootView, cpiDialogLoading,
          tvDialogLoading);
    }
    // Because each step sets id before its lookup, this is the ID that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
