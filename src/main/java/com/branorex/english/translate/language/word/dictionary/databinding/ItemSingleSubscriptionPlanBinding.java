/*
 * Gives callers typed access to the fourteen child views of the item_single_subscription_plan
 * layout, so they do not repeat id lookups. Callers get an instance in one of two ways: inflate
 * builds the view tree from the layout and passes its root to bind, or bind is called directly on
 * a root that was inflated elsewhere. bind resolves each child by id in a fixed order and stops at
 * the first id it cannot find, throwing a NullPointerException that names that id. An instance is
 * therefore only returned when every field is non-null. Each instance holds only final references
 * into one inflated tree, and getRoot returns that tree's root.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ItemSingleSubscriptionPlanBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class before storing
   * it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOfferBadge;

  @NonNull
  public final ConstraintLayout clParentSubscriptionPlan;

  @NonNull
  public final ConstraintLayout clPlanPrice;

  @NonNull
  public final ConstraintLayout clPlanTitle;

  @NonNull
  public final ConstraintLayout clSubscriptionPlan;

  @NonNull
  public final AppCompatImageView ivSelectedSubscription;

  @NonNull
  public final LinearLayout linearOfferBgColor;

  @NonNull
  public final LinearLayout llParentSubscriptionPlan;

  @NonNull
  public final AppCompatTextView offerBadge;

  @NonNull
  public final AppCompatTextView offerBadge1;

  @NonNull
  public final AppCompatTextView tvBillingType;

  @NonNull
  public final AppCompatTextView tvPlanOffer;

  @NonNull
  public final AppCompatTextView tvPlanPrice;

  @NonNull
  public final AppCompatTextView tvPlanTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ItemSingleSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOfferBadge, @NonNull ConstraintLayout clParentSubscriptionPlan,
      @NonNull ConstraintLayout clPlanPrice, @NonNull ConstraintLayout clPlanTitle,
      @NonNull ConstraintLayout clSubscriptionPlan, @NonNull AppCompatImageView ivSelectedSubscription,
      @NonNull LinearLayout linearOfferBgColor, @NonNull LinearLayout llParentSubscriptionPlan,
      @NonNull AppCompatTextView offerBadge, @NonNull AppCompatTextView offerBadge1,
      @NonNull AppCompatTextView tvBillingType, @NonNull AppCompatTextView tvPlanOffer,
      @NonNull AppCompatTextView tvPlanPrice, @NonNull AppCompatTextView tvPlanTitle) {
    this.rootView = rootView;
    this.clOfferBadge = clOfferBadge;
    this.clParentSubscriptionPlan = clParentSubscriptionPlan;
    this.clPlanPrice = clPlanPrice;
    this.clPlanTitle = clPlanTitle;
    this.clSubscriptionPlan = clSubscriptionPlan;
    this.ivSelectedSubscription = ivSelectedSubscription;
    this.linearOfferBgColor = linearOfferBgColor;
    this.llParentSubscriptionPlan = llParentSubscriptionPlan;
    this.offerBadge = offerBadge;
    this.offerBadge1 = offerBadge1;
    this.tvBillingType = tvBillingType;
    this.tvPlanOffer = tvPlanOffer;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanTitle = tvPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot supply layout params from a container for the root, and
   * the root is attached nowhere.
   */
  @NonNull
  public static ItemSingleSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it. The root is added to
   * parent only when attachToParent is true, and then parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ItemSingleSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflater returns the layout's own root rather than
    // parent. bind needs that root to find the child ids and to cast it.
    View root = inflater.inflate(R.layout.item_single_subscription_plan, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation still leaves root pointing at the item itself, not at
      // the container.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout whose descendants carry every id looked up
   * below. If an id is absent, the NullPointerException below is thrown; if the root is another
   * class, the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemSingleSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // The block ends either by return or by break, so control reaches the statements after it only
    // when id holds the first lookup that came back null. For example, if clOfferBadge is found
    // but clParentSubscriptionPlan is not, bind stops at the second check and the twelve later ids
    // are never looked up.
    missingId: {
      id = R.id.clOfferBadge;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id. The result is assigned to the declared type, so a view of another class under the
      // same id fails with ClassCastException.
      ConstraintLayout clOfferBadge = ViewBindings.findChildViewById(rootView, id);
      if (clOfferBadge == null) {
        break missingId;
      }

      id = R.id.clParentSubscriptionPlan;
      ConstraintLayout clParentSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (clParentSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.clPlanPrice;
      ConstraintLayout clPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPlanPrice == null) {
        break missingId;
      }

      id = R.id.clPlanTitle;
      ConstraintLayout clPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (clPlanTitle == null) {
        break missingId;
      }

      id = R.id.clSubscriptionPlan;
      ConstraintLayout clSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (clSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.ivSelectedSubscription;
      AppCompatImageView ivSelectedSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedSubscription == null) {
        break missingId;
      }

      id = R.id.linearOfferBgColor;
      LinearLayout linearOfferBgColor = ViewBindings.findChildViewById(rootView, id);
      if (linearOfferBgColor == null) {
        break missingId;
      }

      id = R.id.llParentSubscriptionPlan;
      LinearLayout llParentSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (llParentSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.offerBadge;
      AppCompatTextView offerBadge = ViewBindings.findChildViewById(rootView, id);
      if (offerBadge == null) {
        break missingId;
      }

      id = R.id.offerBadge1;
      AppCompatTextView offerBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (offerBadge1 == null) {
        break missingId;
      }

      id = R.id.tvBillingType;
      AppCompatTextView tvBillingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingType == null) {
        break missingId;
      }

      id = R.id.tvPlanOffer;
      AppCompatTextView tvPlanOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanOffer == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      AppCompatTextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      AppCompatTextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups have succeeded, so a missing child is
      // reported before a wrong root type.
      return new ItemSingleSubscriptionPlanBinding((ConstraintLayout) rootView, clOfferBadge,
          clParentSubscriptionPlan, clPlanPrice, clPlanTitle, clSubscriptionPlan,
          ivSelectedSubscription, linearOfferBgColor, llParentSubscriptionPlan, offerBadge,
          offerBadge1, tvBillingType, tvPlanOffer, tvPlanPrice, tvPlanTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/tvPlanTitle rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
