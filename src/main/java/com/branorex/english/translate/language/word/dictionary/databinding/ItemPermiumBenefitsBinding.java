/*
 * Binds the item_permium_benefits layout, exposing its image and text children as final fields.
 * inflate creates the view tree and hands its root to bind. bind looks up both children by ID and
 * builds the binding only when both exist; otherwise it throws with the name of the missing ID.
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

public final class ItemPermiumBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final AppCompatTextView tvBenefits;

  private ItemPermiumBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rightImage, @NonNull AppCompatTextView tvBenefits) {
    this.rootView = rootView;
    this.rightImage = rightImage;
    this.tvBenefits = tvBenefits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermiumBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermiumBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to the parent
    // without attaching it. The explicit addView below does the attaching, so bind still receives
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_permium_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermiumBenefitsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // rightImage is checked before tvBenefits, so if both are absent the exception names
      // rightImage.
      id = R.id.rightImage;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.tvBenefits;
      AppCompatTextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemPermiumBenefitsBinding((ConstraintLayout) rootView, rightImage, tvBenefits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
