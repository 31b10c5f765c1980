/*
 * Binds the activity_nearby_places layout: a loading area with two progress bars, animated dots
 * and a text, a native ad holder, the shared screen header include and a RecyclerView. inflate
 * builds the tree, and bind fetches eight children by id in declaration order, wrapping the header
 * include in AllScreenHeaderBinding. The constructor is private and is called from bind only after
 * every lookup has succeeded, so each field is non-null afterwards. The first absent id ends the
 * search with a NullPointerException that names it.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyalbira.loadingdots.LoadingDots;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNearbyPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  /**
   * Same header binding type as the lessons screen, found under the same include id, so both
   * screens read their header views the same way.
   */
  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ProgressBar nearbyProgress;

  /**
   * LoadingDots comes from a third-party library. bind assigns it with this type straight from the
   * lookup, so process_dots must be that class in the layout.
   */
  @NonNull
  public final LoadingDots processDots;

  /**
   * Exposed as a bare RecyclerView; the adapter and layout manager are not set here and must be
   * attached by the caller.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ProgressBar splashProgress;

  @NonNull
  public final TextView txtSplashLoading;

  private ActivityNearbyPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ProgressBar nearbyProgress, @NonNull LoadingDots processDots,
      @NonNull RecyclerView recyclerview, @NonNull ProgressBar splashProgress,
      @NonNull TextView txtSplashLoading) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.nearbyProgress = nearbyProgress;
    this.processDots = processDots;
    this.recyclerview = recyclerview;
    this.splashProgress = splashProgress;
    this.txtSplashLoading = txtSplashLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params here. Adding the view to parent happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nearby_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyPlacesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      // The header include is bound immediately, so a failure inside it occurs before
      // nearby_progress and the later ids are checked.
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.nearby_progress;
      ProgressBar nearbyProgress = ViewBindings.findChildViewById(rootView, id);
      if (nearbyProgress == null) {
        break missingId;
      }

      id = R.id.process_dots;
      LoadingDots processDots = ViewBindings.findChildViewById(rootView, id);
      if (processDots == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.splash_progress;
      ProgressBar splashProgress = ViewBindings.findChildViewById(rootView, id);
      if (splashProgress == null) {
        break missingId;
      }

      id = R.id.txt_splash_loading;
      TextView txtSplashLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtSplashLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityNearbyPlacesBinding((ConstraintLayout) rootView, clLoading,
          flNativeAdPlaceHolder, binding_includeLayoutScreenHeader, nearbyProgress, processDots,
          recyclerview, splashProgress, txtSplashLoading);
    }
    // Example: if the first six views exist but splash_progress is absent, id holds
    // R.id.splash_progress when the block is left. getResourceName turns it into a readable name
    // for the message, and txt_splash_loading is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
