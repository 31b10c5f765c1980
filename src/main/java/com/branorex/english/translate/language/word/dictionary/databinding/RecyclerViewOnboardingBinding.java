/*
 * Holds typed references to the recycler_view_onboarding layout: its ConstraintLayout root, one
 * ImageView and two TextViews. inflate builds the tree and passes it to bind, which finds the
 * children by id in the order image, description, heading and throws on the first one missing. An
 * instance exists only after all three lookups succeed, and getRoot() returns the same view that
 * was bound.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class RecyclerViewOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOnboardingRv;

  @NonNull
  public final TextView tvDescriptionOnboardingRv;

  @NonNull
  public final TextView tvHeadingOnboardingRv;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private RecyclerViewOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOnboardingRv, @NonNull TextView tvDescriptionOnboardingRv,
      @NonNull TextView tvHeadingOnboardingRv) {
    this.rootView = rootView;
    this.ivOnboardingRv = ivOnboardingRv;
    this.tvDescriptionOnboardingRv = tvDescriptionOnboardingRv;
    this.tvHeadingOnboardingRv = tvHeadingOnboardingRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout's root are not applied, since there
    // is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view. If it is not a ConstraintLayout, the cast on the return line throws
   * ClassCastException even when all three children were found.
   */
  @NonNull
  public static RecyclerViewOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_onboarding_rv;
      ImageView ivOnboardingRv = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingRv == null) {
        break missingId;
      }

      id = R.id.tv_description_onboarding_rv;
      TextView tvDescriptionOnboardingRv = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionOnboardingRv == null) {
        break missingId;
      }

      id = R.id.tv_heading_onboarding_rv;
      TextView tvHeadingOnboardingRv = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingOnboardingRv == null) {
        break missingId;
      }

      return new RecyclerViewOnboardingBinding((ConstraintLayout) rootView, ivOnboardingRv,
          tvDescriptionOnboardingRv, tvHeadingOnboardingRv);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
