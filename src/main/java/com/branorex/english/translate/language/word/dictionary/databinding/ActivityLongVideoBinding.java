/*
 * Binds the activity_long_video layout, which holds a PlayerView, a custom player include, an ad
 * progress include, a progress bar and an ad countdown section. inflate creates the view tree and
 * hands it to bind. bind checks eight child ids in a fixed order, wraps the two includes in their
 * own bindings and builds the instance only when all are found. Callers then reach each view
 * through final non-null fields, and getRoot returns the ConstraintLayout root. A missing id ends
 * in a NullPointerException that names it.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityLongVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  /**
   * Held as a plain ConstraintLayout, unlike includeCustomVideoPlayer, which is looked up under
   * its own id and wrapped in a binding.
   */
  @NonNull
  public final ConstraintLayout customVideoPlayer;

  @NonNull
  public final CustomVideoPlayerBinding includeCustomVideoPlayer;

  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  /**
   * Typed as the ExoPlayer UI PlayerView, so the view under this id must be that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout sectAdCountdown;

  @NonNull
  public final TextView txAdCountdown;

  private ActivityLongVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ConstraintLayout customVideoPlayer,
      @NonNull CustomVideoPlayerBinding includeCustomVideoPlayer,
      @NonNull AdProgressbarBinding includeLayoutAdProgress, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout sectAdCountdown,
      @NonNull TextView txAdCountdown) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.customVideoPlayer = customVideoPlayer;
    this.includeCustomVideoPlayer = includeCustomVideoPlayer;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.sectAdCountdown = sectAdCountdown;
    this.txAdCountdown = txAdCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately, so
    // bind always receives the bare root.
    View root = inflater.inflate(R.layout.activity_long_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.customVideoPlayer;
      ConstraintLayout customVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (customVideoPlayer == null) {
        break missingId;
      }

      id = R.id.includeCustomVideoPlayer;
      View includeCustomVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (includeCustomVideoPlayer == null) {
        break missingId;
      }
      // Converting the include straight after its lookup means a failure in the nested bind stops
      // the method before include_layout_ad_progress or any later id is checked.
      CustomVideoPlayerBinding binding_includeCustomVideoPlayer = CustomVideoPlayerBinding.bind(includeCustomVideoPlayer);

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      // The field type is AdProgressbarBinding rather than View, so callers use the nested
      // binding's fields for the ad progress views.
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sect_ad_countdown;
      LinearLayout sectAdCountdown = ViewBindings.findChildViewById(rootView, id);
      if (sectAdCountdown == null) {
        break missingId;
      }

      id = R.id.tx_ad_countdown;
      TextView txAdCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txAdCountdown == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the rootView field and
      // the return type of getRoot.
      return new ActivityLongVideoBinding((ConstraintLayout) rootView, clAdProgressbar,
          customVideoPlayer, binding_includeCustomVideoPlayer, binding_includeLayoutAdProgress,
          playerView, progressBar, sectAdCountdown, txAdCountdown);
    }
    // Example: if the first five views are present and progress_bar is missing, id holds
    // R.id.progress_bar when the block is left. The message names that resource, and
    // sect_ad_countdown and tx_ad_countdown are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
