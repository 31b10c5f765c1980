/*
 * Binds the item_subscription_watch_reward layout to seven typed fields: one CardView, two
 * ConstraintLayouts, one ProgressBar and three AppCompatTextViews. inflate creates the tree from
 * the layout and delegates to bind. bind checks each id in declaration order and throws a
 * NullPointerException carrying the resource name of the first id not found. A binding returned by
 * either path therefore has every field non-null and refers to one inflated tree, whose root
 * getRoot returns.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ItemSubscriptionWatchRewardBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to ConstraintLayout, so the root of that layout
   * must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cVWatchDialog;

  @NonNull
  public final ConstraintLayout clParentWatchAd;

  @NonNull
  public final ConstraintLayout clWatchNow;

  /**
   * Typed as the framework ProgressBar, so callers get only its methods without a further cast.
   */
  @NonNull
  public final ProgressBar rewardAdProgress;

  @NonNull
  public final AppCompatTextView tvUnlockPremium;

  @NonNull
  public final AppCompatTextView tvUnlockPremiumDescription;

  @NonNull
  public final AppCompatTextView tvWatchNow;

  private ItemSubscriptionWatchRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cVWatchDialog, @NonNull ConstraintLayout clParentWatchAd,
      @NonNull ConstraintLayout clWatchNow, @NonNull ProgressBar rewardAdProgress,
      @NonNull AppCompatTextView tvUnlockPremium,
      @NonNull AppCompatTextView tvUnlockPremiumDescription, @NonNull AppCompatTextView tvWatchNow) {
    this.rootView = rootView;
    this.cVWatchDialog = cVWatchDialog;
    this.clParentWatchAd = clParentWatchAd;
    this.clWatchNow = clWatchNow;
    this.rewardAdProgress = rewardAdProgress;
    this.tvUnlockPremium = tvUnlockPremium;
    this.tvUnlockPremiumDescription = tvUnlockPremiumDescription;
    this.tvWatchNow = tvWatchNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no container-derived layout params.
   */
  @NonNull
  public static ItemSubscriptionWatchRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent is required, since addView is then called on it.
   */
  @NonNull
  public static ItemSubscriptionWatchRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the call returns the item root, not parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.item_subscription_watch_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, provided it is a ConstraintLayout containing all seven ids.
   */
  @NonNull
  public static ItemSubscriptionWatchRewardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // Every null check breaks out of this block with id still set to the failing lookup. For
    // example, if rewardAdProgress is absent, the three lookups before it have succeeded and the
    // three after it are skipped.
    missingId: {
      id = R.id.cVWatchDialog;
      CardView cVWatchDialog = ViewBindings.findChildViewById(rootView, id);
      if (cVWatchDialog == null) {
        break missingId;
      }

      id = R.id.clParentWatchAd;
      ConstraintLayout clParentWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (clParentWatchAd == null) {
        break missingId;
      }

      id = R.id.clWatchNow;
      ConstraintLayout clWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (clWatchNow == null) {
        break missingId;
      }

      id = R.id.rewardAdProgress;
      // The result is assigned to ProgressBar, so a view of another class under this id fails with
      // ClassCastException instead of returning null.
      ProgressBar rewardAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdProgress == null) {
        break missingId;
      }

      id = R.id.tvUnlockPremium;
      AppCompatTextView tvUnlockPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPremium == null) {
        break missingId;
      }

      id = R.id.tvUnlockPremiumDescription;
      AppCompatTextView tvUnlockPremiumDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPremiumDescription == null) {
        break missingId;
      }

      id = R.id.tvWatchNow;
      AppCompatTextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all seven children have been found.
      return new ItemSubscriptionWatchRewardBinding((ConstraintLayout) rootView, cVWatchDialog,
          clParentWatchAd, clWatchNow, rewardAdProgress, tvUnlockPremium, tvUnlockPremiumDescription,
          tvWatchNow);
    }
    // The numeric id is converted to its package:type/entry name so that the error names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
