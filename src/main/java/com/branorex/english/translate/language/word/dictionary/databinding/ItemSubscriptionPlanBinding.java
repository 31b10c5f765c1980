/*
 * Gives typed access to the ten child views of the item_subscription_plan layout: three
 * ConstraintLayouts, two CardViews and five AppCompatTextViews. inflate creates the tree from
 * R.layout.item_subscription_plan and hands its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up each id in turn, stops at the first one that is absent
 * and reports it by resource name, so a returned binding never holds a null field. Instances share
 * nothing; each keeps final references into a single inflated tree.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ItemSubscriptionPlanBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after it has been cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBuyNow;

  @NonNull
  public final ConstraintLayout clOfferBadge;

  @NonNull
  public final ConstraintLayout clSubscriptionPlan;

  @NonNull
  public final CardView cvOfferBadge;

  @NonNull
  public final CardView cvSubscriptionPlan;

  @NonNull
  public final AppCompatTextView offerBadge;

  @NonNull
  public final AppCompatTextView tvBuyNow;

  @NonNull
  public final AppCompatTextView tvPlanOffer;

  @NonNull
  public final AppCompatTextView tvPlanPrice;

  @NonNull
  public final AppCompatTextView tvPlanTitle;

  /**
   * Reachable only through bind, which has already checked every argument against null.
   */
  private ItemSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBuyNow, @NonNull ConstraintLayout clOfferBadge,
      @NonNull ConstraintLayout clSubscriptionPlan, @NonNull CardView cvOfferBadge,
      @NonNull CardView cvSubscriptionPlan, @NonNull AppCompatTextView offerBadge,
      @NonNull AppCompatTextView tvBuyNow, @NonNull AppCompatTextView tvPlanOffer,
      @NonNull AppCompatTextView tvPlanPrice, @NonNull AppCompatTextView tvPlanTitle) {
    this.rootView = rootView;
    this.clBuyNow = clBuyNow;
    this.clOfferBadge = clOfferBadge;
    this.clSubscriptionPlan = clSubscriptionPlan;
    this.cvOfferBadge = cvOfferBadge;
    this.cvSubscriptionPlan = cvSubscriptionPlan;
    this.offerBadge = offerBadge;
    this.tvBuyNow = tvBuyNow;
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
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item's own root instead of parent, which is the view
    // bind has to search and cast.
    View root = inflater.inflate(R.layout.item_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if rootView is a ConstraintLayout and all ten ids are found among its
   * descendants.
   */
  @NonNull
  public static ItemSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // Reaching the code after this block means id was left at the failing lookup. For example, if
    // only tvPlanPrice is absent, the eight lookups before it succeed, id stays at
    // R.id.tvPlanPrice, and tvPlanTitle is never checked.
    missingId: {
      id = R.id.clBuyNow;
      ConstraintLayout clBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (clBuyNow == null) {
        break missingId;
      }

      id = R.id.clOfferBadge;
      ConstraintLayout clOfferBadge = ViewBindings.findChildViewById(rootView, id);
      if (clOfferBadge == null) {
        break missingId;
      }

      id = R.id.clSubscriptionPlan;
      ConstraintLayout clSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (clSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.cvOfferBadge;
      // Assigning to CardView means a view of another class under this id would throw
      // ClassCastException rather than return null.
      CardView cvOfferBadge = ViewBindings.findChildViewById(rootView, id);
      if (cvOfferBadge == null) {
        break missingId;
      }

      id = R.id.cvSubscriptionPlan;
      CardView cvSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.offerBadge;
      AppCompatTextView offerBadge = ViewBindings.findChildViewById(rootView, id);
      if (offerBadge == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      AppCompatTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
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

      // The root cast comes last, after every child lookup has passed.
      return new ItemSubscriptionPlanBinding((ConstraintLayout) rootView, clBuyNow, clOfferBadge,
          clSubscriptionPlan, cvOfferBadge, cvSubscriptionPlan, offerBadge, tvBuyNow, tvPlanOffer,
          tvPlanPrice, tvPlanTitle);
    }
    // The resource name, not the raw integer, goes into the message, so the failing entry can be
    // read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
