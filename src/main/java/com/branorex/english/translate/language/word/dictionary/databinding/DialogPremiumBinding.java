/*
 * Binds the dialog_premium layout to typed references: inflate builds a fresh tree and hands its
 * root to bind, or bind is called on an existing root. bind resolves six children by id and keeps
 * them beside the ConstraintLayout root. Lookups run in a fixed order and stop at the first absent
 * view, which is reported by resource name in a NullPointerException, so any binding that is built
 * holds only non-null children.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final AppCompatImageView ivCrossBtn;

  @NonNull
  public final AppCompatImageView ivTranslateUp;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView tvPremiumButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind, and each argument it receives was found under
   * rootView.
   */
  private DialogPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPremium, @NonNull AppCompatImageView ivCrossBtn,
      @NonNull AppCompatImageView ivTranslateUp, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView tvPremiumButton, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clPremium = clPremium;
    this.ivCrossBtn = ivCrossBtn;
    this.ivTranslateUp = ivTranslateUp;
    this.subTitle = subTitle;
    this.tvPremiumButton = tvPremiumButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes are not
    // resolved against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand afterwards, so
    // bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view that was missing and jumps past the block; for
    // example, if ivCrossBtn is absent, the message names ivCrossBtn even though clPremium was
    // found.
    missingId: {
      id = R.id.clPremium;
      ConstraintLayout clPremium = ViewBindings.findChildViewById(rootView, id);
      if (clPremium == null) {
        break missingId;
      }

      id = R.id.ivCrossBtn;
      AppCompatImageView ivCrossBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBtn == null) {
        break missingId;
      }

      id = R.id.ivTranslateUp;
      AppCompatImageView ivTranslateUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslateUp == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvPremiumButton;
      AppCompatTextView tvPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new DialogPremiumBinding((ConstraintLayout) rootView, clPremium, ivCrossBtn,
          ivTranslateUp, subTitle, tvPremiumButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
