/*
 * Inflates the dialog_quick_translate layout, or wraps a view already inflated from it, and
 * exposes its six required child views as final fields beside a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks each child up by id in a fixed order. bind then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find, so no instance ever holds a null view.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogQuickTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLearnNow;

  @NonNull
  public final AppCompatImageView ivCrossBtn;

  @NonNull
  public final AppCompatImageView ivQuickTranslator;

  @NonNull
  public final ProgressBar rewardAdProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleDescription;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private DialogQuickTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLearnNow, @NonNull AppCompatImageView ivCrossBtn,
      @NonNull AppCompatImageView ivQuickTranslator, @NonNull ProgressBar rewardAdProgress,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleDescription) {
    this.rootView = rootView;
    this.btnLearnNow = btnLearnNow;
    this.ivCrossBtn = ivCrossBtn;
    this.ivQuickTranslator = ivQuickTranslator;
    this.rewardAdProgress = rewardAdProgress;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // instead of the layout's root and bind would search the wrong view; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_quick_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickTranslateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides the error: with btnLearnNow present but ivCrossBtn and
      // tvTitle both absent, id stays at ivCrossBtn and the message names that view.
      id = R.id.btnLearnNow;
      AppCompatTextView btnLearnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnNow == null) {
        break missingId;
      }

      id = R.id.ivCrossBtn;
      AppCompatImageView ivCrossBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBtn == null) {
        break missingId;
      }

      id = R.id.ivQuickTranslator;
      AppCompatImageView ivQuickTranslator = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickTranslator == null) {
        break missingId;
      }

      id = R.id.reward_ad_progress;
      // The resource id reward_ad_progress is matched to the camel-case field rewardAdProgress.
      ProgressBar rewardAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      AppCompatTextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      // Requires the bound view itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogQuickTranslateBinding((ConstraintLayout) rootView, btnLearnNow, ivCrossBtn,
          ivQuickTranslator, rewardAdProgress, tvTitle, tvTitleDescription);
    }
    // getResourceName turns the int id into its package:type/entry name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
