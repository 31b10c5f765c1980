/*
 * Maps the fragment_short_video layout onto a binding object whose final fields give typed access
 * to its views. These include a video player view, a progress bar, title, tap-now, share and
 * load-more controls, and a plain view. Instances are built only by bind, which inflate calls
 * after creating the view tree from fragment_short_video. bind looks up each of the thirteen
 * children in declaration order and stops at the first one that is missing, raising an exception
 * that names its resource id.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.branorex.english.translate.language.word.dictionary.R;

public final class FragmentShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionableLink;

  @NonNull
  public final ConstraintLayout clShareShortVideo;

  @NonNull
  public final AppCompatImageView ivLoadMore;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ConstraintLayout loadMoreCl;

  @NonNull
  public final StyledPlayerView playerViewStory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout shareShortVideo;

  @NonNull
  public final AppCompatTextView tvLoadMore;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTapNow;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so the lookup accepts any widget that carries the view id.
   */
  @NonNull
  public final View view;

  /**
   * Private, so callers cannot assemble a binding from arbitrary views. Every instance has passed
   * the checks in bind.
   */
  private FragmentShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionableLink, @NonNull ConstraintLayout clShareShortVideo,
      @NonNull AppCompatImageView ivLoadMore, @NonNull AppCompatImageView ivShare,
      @NonNull ConstraintLayout loadMoreCl, @NonNull StyledPlayerView playerViewStory,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout shareShortVideo,
      @NonNull AppCompatTextView tvLoadMore, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTapNow, @NonNull AppCompatTextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.clActionableLink = clActionableLink;
    this.clShareShortVideo = clShareShortVideo;
    this.ivLoadMore = ivLoadMore;
    this.ivShare = ivShare;
    this.loadMoreCl = loadMoreCl;
    this.playerViewStory = playerViewStory;
    this.progressBar = progressBar;
    this.shareShortVideo = shareShortVideo;
    this.tvLoadMore = tvLoadMore;
    this.tvShare = tvShare;
    this.tvTapNow = tvTapNow;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching is done explicitly below, once,
    // and only works with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id to id before searching, so a break leaves id naming the first
    // missing view. If both ivShare and tvTitle were absent, the message would name ivShare
    // because it is checked first.
    missingId: {
      id = R.id.clActionableLink;
      ConstraintLayout clActionableLink = ViewBindings.findChildViewById(rootView, id);
      if (clActionableLink == null) {
        break missingId;
      }

      id = R.id.clShareShortVideo;
      ConstraintLayout clShareShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (clShareShortVideo == null) {
        break missingId;
      }

      id = R.id.ivLoadMore;
      AppCompatImageView ivLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadMore == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.loadMoreCl;
      ConstraintLayout loadMoreCl = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreCl == null) {
        break missingId;
      }

      id = R.id.player_view_story;
      // The lookup's generic return is cast to StyledPlayerView at this assignment. A different
      // view type under player_view_story therefore throws ClassCastException instead of the
      // missing-id exception.
      StyledPlayerView playerViewStory = ViewBindings.findChildViewById(rootView, id);
      if (playerViewStory == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shareShortVideo;
      ConstraintLayout shareShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (shareShortVideo == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      AppCompatTextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTapNow;
      AppCompatTextView tvTapNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTapNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all thirteen lookups succeed, so
      // getRoot can return that type.
      return new FragmentShortVideoBinding((ConstraintLayout) rootView, clActionableLink,
          clShareShortVideo, ivLoadMore, ivShare, loadMoreCl, playerViewStory, progressBar,
          shareShortVideo, tvLoadMore, tvShare, tvTapNow, tvTitle, view);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message, so
    // a missing tvTapNow yields a message ending in id/tvTapNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
