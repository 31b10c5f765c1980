/*
 * Gives typed access to the views of the activity_word_of_day_detail layout, so callers never look
 * them up by ID themselves. Either inflate overload creates the view tree and then calls bind, and
 * bind can also be called on a view that is already inflated. bind finds each required child in
 * turn, wraps the included ad-progress layout in its own AdProgressbarBinding, and only then calls
 * the private constructor. A missing child aborts with a NullPointerException, so any instance
 * that is returned has every field filled.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

/**
 * Instances can only come from bind, because the constructor is private, and bind checks each
 * child before building one.
 */
public final class ActivityWordOfDayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final LinearLayout lottieAnim;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final RecyclerView wodDetailsRv;

  private ActivityWordOfDayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull AdProgressbarBinding includeLayoutAdProgress, @NonNull LinearLayout lottieAnim,
      @NonNull View viewDivider, @NonNull RecyclerView wodDetailsRv) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.lottieAnim = lottieAnim;
    this.viewDivider = viewDivider;
    this.wodDetailsRv = wodDetailsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWordOfDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller must add it to a window or view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordOfDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false, so the inflater can build layout params
    // for the root from the parent; attaching happens below. A true attachToParent requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_word_of_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordOfDayDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the ID
    // whose lookup failed, and the code after the block reports that ID.
    int id;
    missingId: {
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      // The included layout is found by its ID in this layout. AdProgressbarBinding.bind then
      // checks that layout's own children and casts it to ConstraintLayout, and it throws if
      // either step fails.
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.lottie_anim;
      LinearLayout lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.wod_details_rv;
      RecyclerView wodDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (wodDetailsRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type fails here
      // with ClassCastException, after every lookup has already succeeded.
      return new ActivityWordOfDayDetailBinding((ConstraintLayout) rootView, clAdProgressbar,
          flNativeAdPlaceHolder, binding_includeLayoutAdProgress, lottieAnim, viewDivider,
          wodDetailsRv);
    }
    // For example, if only lottie_anim is absent, id still holds R.id.lottie_anim, getResourceName
    // returns a name of the form package:id/lottie_anim, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
