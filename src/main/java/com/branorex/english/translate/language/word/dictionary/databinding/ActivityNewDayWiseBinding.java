/*
 * Binds the views of the activity_new_day_wise layout to final typed fields, so screen code
 * reaches them without its own id lookups. Both inflate overloads end in bind, and bind can also
 * be called directly on an existing view tree. bind finds every required child in a fixed order
 * and wraps the three included layouts in their own binding objects. It calls the private
 * constructor only after all lookups succeed, so every field of an instance is non-null.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewDayWiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ConstraintLayout clNativeAdPlaceHolder;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolderBig;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolderMedium;

  /**
   * Holds the binding built from the include_layout_ad_progress view rather than the raw view, so
   * its children are reached through this object.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final RecyclerView rvDayWiseData;

  private ActivityNewDayWiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ConstraintLayout clNativeAdPlaceHolder,
      @NonNull FrameLayout flNativeAdPlaceHolderBig,
      @NonNull FrameLayout flNativeAdPlaceHolderMedium,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull RecyclerView rvDayWiseData) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.clNativeAdPlaceHolder = clNativeAdPlaceHolder;
    this.flNativeAdPlaceHolderBig = flNativeAdPlaceHolderBig;
    this.flNativeAdPlaceHolderMedium = flNativeAdPlaceHolderMedium;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutProgress = includeLayoutProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.rvDayWiseData = rvDayWiseData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDayWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDayWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout params, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_new_day_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDayWiseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    // Only the first missing view in lookup order is reported: if both
    // fl_native_ad_place_holder_big and rv_day_wise_data were absent, the exit happens at the
    // former and the message names it.
    missingId: {
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.cl_native_ad_place_holder;
      ConstraintLayout clNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_place_holder_big;
      FrameLayout flNativeAdPlaceHolderBig = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolderBig == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_place_holder_medium;
      FrameLayout flNativeAdPlaceHolderMedium = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolderMedium == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      // Included layouts are found as a plain View and checked for null before their own binding's
      // bind wraps them.
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_progress;
      View includeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutProgress == null) {
        break missingId;
      }
      DialogProgressPleaseWaitBinding binding_includeLayoutProgress = DialogProgressPleaseWaitBinding.bind(includeLayoutProgress);

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.rv_day_wise_data;
      RecyclerView rvDayWiseData = ViewBindings.findChildViewById(rootView, id);
      if (rvDayWiseData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityNewDayWiseBinding((ConstraintLayout) rootView, clAdProgressbar,
          clNativeAdPlaceHolder, flNativeAdPlaceHolderBig, flNativeAdPlaceHolderMedium,
          binding_includeLayoutAdProgress, binding_includeLayoutProgress,
          binding_includeLayoutScreenHeader, rvDayWiseData);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
