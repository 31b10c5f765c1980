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

/**
 * Typed references to the views of one quick translator subscription plan row. Every field is
 * non-null once bind returns.
 */
public final class ItmeQuickTranslatorSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOfferBadge;

  @NonNull
  public final ConstraintLayout clSubscriptionPlan;

  @NonNull
  public final AppCompatImageView ivSelectedSubscription;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llParentSubscriptionPlanHighlighted;

  @NonNull
  public final LinearLayout llParentSubscriptionPlanNonHighlighted;

  @NonNull
  public final AppCompatTextView offerBadge;

  @NonNull
  public final AppCompatTextView tvBillingType;

  @NonNull
  public final AppCompatTextView tvPlanOffer;

  @NonNull
  public final AppCompatTextView tvPlanPrice;

  @NonNull
  public final AppCompatTextView tvPlanTitle;

  private ItmeQuickTranslatorSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOfferBadge, @NonNull ConstraintLayout clSubscriptionPlan,
      @NonNull AppCompatImageView ivSelectedSubscription, @NonNull View lineView,
      @NonNull LinearLayout llParentSubscriptionPlanHighlighted,
      @NonNull LinearLayout llParentSubscriptionPlanNonHighlighted,
      @NonNull AppCompatTextView offerBadge, @NonNull AppCompatTextView tvBillingType,
      @NonNull AppCompatTextView tvPlanOffer, @NonNull AppCompatTextView tvPlanPrice,
      @NonNull AppCompatTextView tvPlanTitle) {
    this.rootView = rootView;
    this.clOfferBadge = clOfferBadge;
    this.clSubscriptionPlan = clSubscriptionPlan;
    this.ivSelectedSubscription = ivSelectedSubscription;
    this.lineView = lineView;
    this.llParentSubscriptionPlanHighlighted = llParentSubscriptionPlanHighlighted;
    this.llParentSubscriptionPlanNonHighlighted = llParentSubscriptionPlanNonHighlighted;
    this.offerBadge = offerBadge;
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

  @NonNull
  public static ItmeQuickTranslatorSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeQuickTranslatorSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itme_quick_translator_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeQuickTranslatorSubscriptionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break from this block reports the first missing view by
    // name.
    int id;
    missingId: {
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

      id = R.id.ivSelectedSubscription;
      AppCompatImageView ivSelectedSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedSubscription == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llParentSubscriptionPlanHighlighted;
      LinearLayout llParentSubscriptionPlanHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (llParentSubscriptionPlanHighlighted == null) {
        break missingId;
      }

      id = R.id.llParentSubscriptionPlanNonHighlighted;
      LinearLayout llParentSubscriptionPlanNonHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (llParentSubscriptionPlanNonHighlighted == null) {
        break missingId;
      }

      id = R.id.offerBadge;
      AppCompatTextView offerBadge = ViewBindings.findChildViewById(rootView, id);
      if (offerBadge == null) {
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

      return new ItmeQuickTranslatorSubscriptionBinding((ConstraintLayout) rootView, clOfferBadge,
          clSubscriptionPlan, ivSelectedSubscription, lineView, llParentSubscriptionPlanHighlighted,
          llParentSubscriptionPlanNonHighlighted, offerBadge, tvBillingType, tvPlanOffer,
          tvPlanPrice, tvPlanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
