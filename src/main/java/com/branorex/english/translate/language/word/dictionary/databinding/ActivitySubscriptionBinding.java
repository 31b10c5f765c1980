/*
 * Binds the views of the activity_subscription layout to typed fields: an AppCompatButton, six
 * ImageViews, two RelativeLayouts, thirteen TextViews, a nested ConstraintLayout and a plain View.
 * Both inflate overloads create the hierarchy and pass its root to bind. bind looks up all 24 ids
 * in a fixed order and passes the views to the private constructor. A null lookup ends bind with a
 * NullPointerException naming the id; on success, the binding's getRoot returns the layout's root
 * ConstraintLayout.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

/**
 * Instances come only from bind, since the constructor is private; the fields are public and
 * final, so callers read them directly and cannot reassign them.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which ViewBinding requires; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton, so the inflated view under btnUpgradeNow must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnUpgradeNow;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView ivConversation;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivRemoveAds;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUnlockAllLevels;

  /**
   * Both RelativeLayouts are containers, so callers get ViewGroup methods on them, such as child
   * access, but no text methods.
   */
  @NonNull
  public final RelativeLayout rlMonthy;

  @NonNull
  public final RelativeLayout rlYearly;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvBottomTermsOfServices;

  /**
   * Bound as a ConstraintLayout even though the name starts with tv, so it offers container
   * methods such as getChildCount and has no setText.
   */
  @NonNull
  public final ConstraintLayout tvDescription;

  @NonNull
  public final TextView tvHeading1;

  @NonNull
  public final TextView tvHeading2;

  @NonNull
  public final TextView tvInnerMonthlyHeader;

  @NonNull
  public final TextView tvInnerPayWeekly;

  @NonNull
  public final TextView tvInnerPayYearly;

  @NonNull
  public final TextView tvInnerWeeklyPrice;

  @NonNull
  public final TextView tvInnerYearlyHeader;

  @NonNull
  public final TextView tvInnerYearlyPrice;

  @NonNull
  public final TextView tvSaveFiftyPercent;

  @NonNull
  public final TextView tvSavedValue;

  /**
   * Kept as a plain View, so only View methods apply; bind still requires it to exist.
   */
  @NonNull
  public final View vHelper;

  /**
   * Receives the 24 views in the order bind found them and only stores them; all checks happen in
   * bind before this runs.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpgradeNow, @NonNull ImageView closeImg,
      @NonNull ImageView ivConversation, @NonNull ImageView ivHeader,
      @NonNull ImageView ivRemoveAds, @NonNull ImageView ivScan,
      @NonNull ImageView ivUnlockAllLevels, @NonNull RelativeLayout rlMonthy,
      @NonNull RelativeLayout rlYearly, @NonNull TextView textView5,
      @NonNull TextView tvBottomDescription, @NonNull TextView tvBottomTermsOfServices,
      @NonNull ConstraintLayout tvDescription, @NonNull TextView tvHeading1,
      @NonNull TextView tvHeading2, @NonNull TextView tvInnerMonthlyHeader,
      @NonNull TextView tvInnerPayWeekly, @NonNull TextView tvInnerPayYearly,
      @NonNull TextView tvInnerWeeklyPrice, @NonNull TextView tvInnerYearlyHeader,
      @NonNull TextView tvInnerYearlyPrice, @NonNull TextView tvSaveFiftyPercent,
      @NonNull TextView tvSavedValue, @NonNull View vHelper) {
    this.rootView = rootView;
    this.btnUpgradeNow = btnUpgradeNow;
    this.closeImg = closeImg;
    this.ivConversation = ivConversation;
    this.ivHeader = ivHeader;
    this.ivRemoveAds = ivRemoveAds;
    this.ivScan = ivScan;
    this.ivUnlockAllLevels = ivUnlockAllLevels;
    this.rlMonthy = rlMonthy;
    this.rlYearly = rlYearly;
    this.textView5 = textView5;
    this.tvBottomDescription = tvBottomDescription;
    this.tvBottomTermsOfServices = tvBottomTermsOfServices;
    this.tvDescription = tvDescription;
    this.tvHeading1 = tvHeading1;
    this.tvHeading2 = tvHeading2;
    this.tvInnerMonthlyHeader = tvInnerMonthlyHeader;
    this.tvInnerPayWeekly = tvInnerPayWeekly;
    this.tvInnerPayYearly = tvInnerPayYearly;
    this.tvInnerWeeklyPrice = tvInnerWeeklyPrice;
    this.tvInnerYearlyHeader = tvInnerYearlyHeader;
    this.tvInnerYearlyPrice = tvInnerYearlyPrice;
    this.tvSaveFiftyPercent = tvSaveFiftyPercent;
    this.tvSavedValue = tvSavedValue;
    this.vHelper = vHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned view is the layout
    // root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is written before each search and never after, a break carries exactly the
    // failing id out of the block; later views are not searched, so only one missing view is
    // reported per call.
    missingId: {
      id = R.id.btnUpgradeNow;
      // findChildViewById searches the root's descendants, not the root itself, and the match is
      // cast to the declared type on assignment.
      AppCompatButton btnUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeNow == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.iv_conversation;
      ImageView ivConversation = ViewBindings.findChildViewById(rootView, id);
      if (ivConversation == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_remove_ads;
      ImageView ivRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAds == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_unlock_all_levels;
      ImageView ivUnlockAllLevels = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockAllLevels == null) {
        break missingId;
      }

      id = R.id.rlMonthy;
      RelativeLayout rlMonthy = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthy == null) {
        break missingId;
      }

      id = R.id.rlYearly;
      RelativeLayout rlYearly = ViewBindings.findChildViewById(rootView, id);
      if (rlYearly == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvBottomDescription;
      TextView tvBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDescription == null) {
        break missingId;
      }

      id = R.id.tvBottomTermsOfServices;
      TextView tvBottomTermsOfServices = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTermsOfServices == null) {
        break missingId;
      }

      // The ConstraintLayout type here matches the field, so a TextView declared under
      // tvDescription in the layout would throw ClassCastException at this assignment.
      id = R.id.tvDescription;
      ConstraintLayout tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading1;
      TextView tvHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading1 == null) {
        break missingId;
      }

      id = R.id.tvHeading2;
      TextView tvHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading2 == null) {
        break missingId;
      }

      id = R.id.tvInnerMonthlyHeader;
      TextView tvInnerMonthlyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerMonthlyHeader == null) {
        break missingId;
      }

      id = R.id.tvInnerPayWeekly;
      TextView tvInnerPayWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerPayWeekly == null) {
        break missingId;
      }

      id = R.id.tvInnerPayYearly;
      TextView tvInnerPayYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerPayYearly == null) {
        break missingId;
      }

      id = R.id.tvInnerWeeklyPrice;
      TextView tvInnerWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.tvInnerYearlyHeader;
      TextView tvInnerYearlyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerYearlyHeader == null) {
        break missingId;
      }

      id = R.id.tvInnerYearlyPrice;
      TextView tvInnerYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tvSaveFiftyPercent;
      TextView tvSaveFiftyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveFiftyPercent == null) {
        break missingId;
      }

      // Example: if only tvSavedValue is missing, the 22 earlier lookups succeed, id stays
      // R.id.tvSavedValue, the break skips vHelper, and the message ends with the full name of
      // tvSavedValue.
      id = R.id.tvSavedValue;
      TextView tvSavedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedValue == null) {
        break missingId;
      }

      id = R.id.vHelper;
      View vHelper = ViewBindings.findChildViewById(rootView, id);
      if (vHelper == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; it runs only after all 24
      // lookups pass, so a wrong root class shows up as a ClassCastException rather than a
      // missing-view error.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnUpgradeNow, closeImg,
          ivConversation, ivHeader, ivRemoveAds, ivScan, ivUnlockAllLevels, rlMonthy, rlYearly,
          textView5, tvBottomDescription, tvBottomTermsOfServices, tvDescription, tvHeading1,
          tvHeading2, tvInnerMonthlyHeader, tvInnerPayWeekly, tvInnerPayYearly, tvInnerWeeklyPrice,
          tvInnerYearlyHeader, tvInnerYearlyPrice, tvSaveFiftyPercent, tvSavedValue, vHelper);
    }
    // getResourceName maps the int id to its package:type/entry name, so the exception text names
    // the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
