/*
 * Wraps an inflated video-controls layout, holding its ConstraintLayout root and eleven child
 * views in final fields so callers reach them without their own lookups. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or hand an existing
 * root straight to bind. bind finds every child before the constructor runs, so a binding exists
 * only when all eleven views were found; otherwise it throws instead of returning.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.branorex.english.translate.language.word.dictionary.R;

public final class CustomVideoPlayerBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btFullscreen;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final AppCompatImageView exoFfwd;

  @NonNull
  public final AppCompatImageView exoLock;

  @NonNull
  public final AppCompatImageView exoPause;

  @NonNull
  public final AppCompatImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the view under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView exoRew;

  @NonNull
  public final LinearLayout secControlvid1;

  @NonNull
  public final LinearLayout secControlvid2;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * the final fields are never reassigned afterwards.
   */
  private CustomVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btFullscreen, @NonNull TextView exoDuration,
      @NonNull AppCompatImageView exoFfwd, @NonNull AppCompatImageView exoLock,
      @NonNull AppCompatImageView exoPause, @NonNull AppCompatImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull AppCompatImageView exoRew, @NonNull LinearLayout secControlvid1,
      @NonNull LinearLayout secControlvid2) {
    this.rootView = rootView;
    this.btFullscreen = btFullscreen;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoLock = exoLock;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.secControlvid1 = secControlvid1;
    this.secControlvid2 = secControlvid2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater can't turn the root's layout attributes into LayoutParams, and
    // nothing is attached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root for bind rather
    // than the parent, which it would return when attaching; a non-null parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.custom_video_player, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.bt_fullscreen;
      // findChildViewById searches the root's children and their subtrees, not the root itself;
      // its generic result is cast to the local's type, so a view of another class under this id
      // throws ClassCastException.
      AppCompatImageView btFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      AppCompatImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_lock;
      AppCompatImageView exoLock = ViewBindings.findChildViewById(rootView, id);
      if (exoLock == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      AppCompatImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      AppCompatImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      AppCompatImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.sec_controlvid1;
      LinearLayout secControlvid1 = ViewBindings.findChildViewById(rootView, id);
      if (secControlvid1 == null) {
        break missingId;
      }

      id = R.id.sec_controlvid2;
      LinearLayout secControlvid2 = ViewBindings.findChildViewById(rootView, id);
      if (secControlvid2 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all eleven children were found.
      return new CustomVideoPlayerBinding((ConstraintLayout) rootView, btFullscreen, exoDuration,
          exoFfwd, exoLock, exoPause, exoPlay, exoPosition, exoProgress, exoRew, secControlvid1,
          secControlvid2);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // exo_lock is absent, the first three lookups succeed and the message names exo_lock in
    // package:id/exo_lock form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
