/*
 * Binds the item_plan_benefits layout, giving typed access to a nested ConstraintLayout, an image,
 * a RecyclerView and two text views. inflate builds the tree and passes its root to bind. bind
 * resolves the five children in a fixed order and calls the private constructor only when every
 * one is found. A missing child ends in a NullPointerException naming its resource ID, and a root
 * of the wrong class ends in a ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ItemPlanBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatImageView ivCrossBtn;

  @NonNull
  public final RecyclerView rVPremiumBenefits;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPlanBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatImageView ivCrossBtn,
      @NonNull RecyclerView rVPremiumBenefits, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.ivCrossBtn = ivCrossBtn;
    this.rVPremiumBenefits = rVPremiumBenefits;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching; the returned root then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView so that the returned view, and therefore bind's input, is
    // always the layout root.
    View root = inflater.inflate(R.layout.item_plan_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBenefitsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Every path that leaves this block early first assigns id, so the reporting code below always
    // sees the ID of the failed lookup.
    missingId: {
      // Order of lookups decides which ID is reported. If constraintLayout4 and tvTitle were both
      // missing, only constraintLayout4 would appear in the message.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ivCrossBtn;
      AppCompatImageView ivCrossBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBtn == null) {
        break missingId;
      }

      id = R.id.rVPremiumBenefits;
      RecyclerView rVPremiumBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rVPremiumBenefits == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemPlanBenefitsBinding((ConstraintLayout) rootView, constraintLayout4, ivCrossBtn,
          rVPremiumBenefits, tvDescription, tvTitle);
    }
    // The resource name is resolved only on the failure path. If the ID is unknown to these
    // resources, this call throws its own exception before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
