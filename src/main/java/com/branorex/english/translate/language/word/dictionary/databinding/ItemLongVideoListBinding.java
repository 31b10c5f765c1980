/*
 * Provides typed references into the long-video list item: two container layouts, two images and
 * five text views. Each inflate variant inflates the item layout and delegates to bind. bind looks
 * up all nine children by id and constructs the binding only when every lookup succeeds. A missing
 * child ends bind with an exception naming that id, so a layout lacking any of these ids cannot be
 * bound at all; once built, the binding holds fixed references to the views.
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

public final class ItemLongVideoListBinding implements ViewBinding {
  /**
   * Root of the inflated item, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCourseList;

  @NonNull
  public final ConstraintLayout clLongVideo;

  @NonNull
  public final AppCompatImageView ivLongVideoImage;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTutor;

  @NonNull
  public final AppCompatTextView tvVideoTimeDurationType;

  /**
   * Only bind calls this, after confirming that each of the nine views is non-null.
   */
  private ItemLongVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCourseList, @NonNull ConstraintLayout clLongVideo,
      @NonNull AppCompatImageView ivLongVideoImage, @NonNull AppCompatImageView ivStar,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTutor,
      @NonNull AppCompatTextView tvVideoTimeDurationType) {
    this.rootView = rootView;
    this.clCourseList = clCourseList;
    this.clLongVideo = clLongVideo;
    this.ivLongVideoImage = ivLongVideoImage;
    this.ivStar = ivStar;
    this.tvDescription = tvDescription;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
    this.tvTutor = tvTutor;
    this.tvVideoTimeDurationType = tvVideoTimeDurationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the item's own root is returned, and a non-null parent still
    // supplies its layout params before any attaching.
    View root = inflater.inflate(R.layout.item_long_video_list, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongVideoListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and its id is reported.
    int id;
    // Any break lands on the throw below with id left at the failing lookup; with the first eight
    // views present but tvVideoTimeDurationType absent, id is R.id.tvVideoTimeDurationType.
    missingId: {
      id = R.id.clCourseList;
      // Lookups go in field order, so when several views are missing only the earliest in this
      // order is reported.
      ConstraintLayout clCourseList = ViewBindings.findChildViewById(rootView, id);
      if (clCourseList == null) {
        break missingId;
      }

      id = R.id.clLongVideo;
      ConstraintLayout clLongVideo = ViewBindings.findChildViewById(rootView, id);
      if (clLongVideo == null) {
        break missingId;
      }

      id = R.id.ivLongVideoImage;
      AppCompatImageView ivLongVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLongVideoImage == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTutor;
      AppCompatTextView tvTutor = ViewBindings.findChildViewById(rootView, id);
      if (tvTutor == null) {
        break missingId;
      }

      id = R.id.tvVideoTimeDurationType;
      AppCompatTextView tvVideoTimeDurationType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTimeDurationType == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ItemLongVideoListBinding((ConstraintLayout) rootView, clCourseList, clLongVideo,
          ivLongVideoImage, ivStar, tvDescription, tvRate, tvTitle, tvTutor,
          tvVideoTimeDurationType);
    }
    // The exception carries the resource name from getResourceName rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
