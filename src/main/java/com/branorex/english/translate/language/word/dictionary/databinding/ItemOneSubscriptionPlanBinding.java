/*
 * Holds typed references to the ten named views of the item_one_subscription_plan layout, so
 * callers reach them without repeated lookups. A caller gets an instance from inflate, which
 * builds the layout and passes the new root to bind, or calls bind directly on a view that is
 * already inflated. bind resolves every child by ID and only then calls the private constructor.
 * All fields are final and set once, so a binding stays tied to the single view tree it was built
 * from.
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

public final class ItemOneSubscriptionPlanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a root of any other class fails with ClassCastException before this is
   * set.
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
   * Private so that instances come only from bind, after every argument has been checked for null.
   * The constructor does no checks of its own and only stores the references.
   */
  private ItemOneSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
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
    // Gives back the same view that was handed to bind, which is the value the ViewBinding
    // contract expects.
    return rootView;
  }

  @NonNull
  public static ItemOneSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params generated
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Passing parent still lets the
    // inflater build layout params of the parent's type. With attachToRoot true, inflate would
    // return parent instead of the layout's own root, so the view is added explicitly below and
    // bind always receives the real root.
    View root = inflater.inflate(R.layout.item_one_subscription_plan, parent, false);
    // parent is used only here, so a caller passing attachToParent true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // id is assigned before every break, which is what lets the code after this labelled block
    // read it. At that point it holds the ID of the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the first is
      // reported. For example, if tvPlanPrice and tvPlanTitle are both absent, the message names
      // tvPlanPrice.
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

      // Reached only when all ten lookups returned a view. The root itself is cast rather than
      // looked up.
      return new ItemOneSubscriptionPlanBinding((ConstraintLayout) rootView, clBuyNow, clOfferBadge,
          clSubscriptionPlan, cvOfferBadge, cvSubscriptionPlan, offerBadge, tvBuyNow, tvPlanOffer,
          tvPlanPrice, tvPlanTitle);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message identifies
    // the missing child. It throws Resources.NotFoundException instead if these resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
