/*
 * Wraps the activity_use_scanner layout in one object exposing its root ConstraintLayout, a nested
 * header binding, an ExoPlayer StyledPlayerView and the FrameLayout named videoLayout. inflate
 * builds the tree and hands its root to bind, which can also be called directly on an already
 * inflated view. bind resolves the three children in order and throws at the first missing id, so
 * a returned binding has all three set.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityUseScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  /**
   * The ExoPlayer view from the layout; this binding only holds the reference and does not attach
   * a player to it.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final FrameLayout videoLayout;

  private ActivityUseScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull StyledPlayerView playerView, @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.playerView = playerView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_use_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseScannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      // Created before playerView and video_layout are checked; if either is missing, this header
      // binding is discarded along with the throw.
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.playerView;
      // The result is assigned straight to StyledPlayerView, so the view at this id must be of
      // that type or a subclass.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityUseScannerBinding((ConstraintLayout) rootView,
          binding_includeLayoutScreenHeader, playerView, videoLayout);
    }
    // id still holds the last lookup attempted; for example a missing video_layout is reported
    // under that entry's name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
