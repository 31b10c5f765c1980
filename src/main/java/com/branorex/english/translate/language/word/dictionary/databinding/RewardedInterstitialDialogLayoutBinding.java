/*
 * Binds rewarded_interstitial_dialog_layout to a holder with its ConstraintLayout root, two
 * AppCompatImageViews, two AppCompatTextViews and two plain TextViews. inflate creates the tree,
 * and bind resolves all six children by id before the private constructor stores them, so a
 * returned holder never has an unset field. Each declared field type must match the view in the
 * layout or be a supertype of it, because each lookup result is cast to its local's type when
 * assigned.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class RewardedInterstitialDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdFree;

  @NonNull
  public final AppCompatImageView ivCrossBtn;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final AppCompatTextView tvWatchAdTitle;

  @NonNull
  public final AppCompatTextView tvWatchVideoDescription;

  @NonNull
  public final TextView yesButton;

  private RewardedInterstitialDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdFree, @NonNull AppCompatImageView ivCrossBtn,
      @NonNull TextView noButton, @NonNull AppCompatTextView tvWatchAdTitle,
      @NonNull AppCompatTextView tvWatchVideoDescription, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.ivAdFree = ivAdFree;
    this.ivCrossBtn = ivCrossBtn;
    this.noButton = noButton;
    this.tvWatchAdTitle = tvWatchAdTitle;
    this.tvWatchVideoDescription = tvWatchVideoDescription;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardedInterstitialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardedInterstitialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the right layout params from the
    // parent without adding it. It also keeps the return value as the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.rewarded_interstitial_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivAdFree, ivCrossBtn, no_button, tvWatchAdTitle,
   * tvWatchVideoDescription, yes_button. If an earlier view is absent, the later ones are never
   * searched for.
   */
  @NonNull
  public static RewardedInterstitialDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivAdFree;
      // findChildViewById returns a generic type, so a view with this id that is not an
      // AppCompatImageView raises ClassCastException on this assignment rather than returning
      // null.
      AppCompatImageView ivAdFree = ViewBindings.findChildViewById(rootView, id);
      if (ivAdFree == null) {
        break missingId;
      }

      id = R.id.ivCrossBtn;
      AppCompatImageView ivCrossBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBtn == null) {
        break missingId;
      }

      id = R.id.no_button;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.tvWatchAdTitle;
      AppCompatTextView tvWatchAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchVideoDescription;
      AppCompatTextView tvWatchVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideoDescription == null) {
        break missingId;
      }

      id = R.id.yes_button;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new RewardedInterstitialDialogLayoutBinding((ConstraintLayout) rootView, ivAdFree,
          ivCrossBtn, noButton, tvWatchAdTitle, tvWatchVideoDescription, yesButton);
    }
    // For example, a layout lacking only yes_button passes five lookups and reaches here with id
    // equal to R.id.yes_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
