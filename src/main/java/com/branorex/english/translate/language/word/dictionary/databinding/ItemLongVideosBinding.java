/*
 * Wraps one inflated item_long_videos layout and holds its nine required child views in final
 * fields, so callers reach those views without repeated lookups. Outside this class a binding can
 * only come from inflate or bind, because the constructor is private. inflate builds the view tree
 * and passes its root to bind. bind finds every child by id and calls the constructor only once
 * all nine are present. If any child is absent, bind throws instead of returning a partial
 * binding, so every public field is non-null for as long as the binding exists.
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

public final class ItemLongVideosBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed as ConstraintLayout because bind casts the
   * root view to that class.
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
   * Only bind calls this, and only after every lookup has succeeded, so each argument arrives
   * non-null.
   */
  private ItemLongVideosBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLongVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params. Any requested attachment happens just below, so attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_long_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a layout that lacks a required id fails here with a
    // NullPointerException even though the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemLongVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if clCourseList and clLongVideo are found but ivLongVideoImage is not, the
    // third check breaks out with id still set to R.id.ivLongVideoImage, and the six lookups after
    // it never run.
    missingId: {
      id = R.id.clCourseList;
      // findChildViewById searches the views beneath rootView, not rootView itself, so an id
      // placed on the root does not pass this check. A root that is not a ViewGroup makes this
      // first lookup fail.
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

      // The cast runs only after all nine lookups succeed. A root of another class would throw
      // ClassCastException here rather than the missing-view error.
      return new ItemLongVideosBinding((ConstraintLayout) rootView, clCourseList, clLongVideo,
          ivLongVideoImage, ivStar, tvDescription, tvRate, tvTitle, tvTutor,
          tvVideoTimeDurationType);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.branorex.english.translate.language.word.dictionary:id/tvRate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
