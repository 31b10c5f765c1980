/*
 * Gives typed access to the short-video item layout: two container layouts, one image and two text
 * views. The inflate overloads inflate the layout and pass its root to bind. bind finds each of
 * the five children by id and builds the object only when all of them exist; otherwise it throws
 * with the missing id's name. The root view itself is reached through getRoot.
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

public final class ItemHomeShortVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShortVideos;

  @NonNull
  public final ConstraintLayout clShortVideosList;

  @NonNull
  public final AppCompatImageView ivShortVideoImage;

  @NonNull
  public final AppCompatTextView tvShortVideoCategory;

  @NonNull
  public final AppCompatTextView tvShortVideoTitle;

  /**
   * Reachable only from bind, which has already checked all five views for null.
   */
  private ItemHomeShortVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShortVideos, @NonNull ConstraintLayout clShortVideosList,
      @NonNull AppCompatImageView ivShortVideoImage,
      @NonNull AppCompatTextView tvShortVideoCategory,
      @NonNull AppCompatTextView tvShortVideoTitle) {
    this.rootView = rootView;
    this.clShortVideos = clShortVideos;
    this.clShortVideosList = clShortVideosList;
    this.ivShortVideoImage = ivShortVideoImage;
    this.tvShortVideoCategory = tvShortVideoCategory;
    this.tvShortVideoTitle = tvShortVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShortVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShortVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step so the
    // returned root is the layout's own view whichever way the flag is set.
    View root = inflater.inflate(R.layout.item_home_short_videos, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShortVideosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and its id is reported.
    int id;
    // Any break jumps past the return to the throw below, leaving id set to the view that was not
    // found; if clShortVideos exists but clShortVideosList does not, the error names
    // clShortVideosList.
    missingId: {
      id = R.id.clShortVideos;
      ConstraintLayout clShortVideos = ViewBindings.findChildViewById(rootView, id);
      if (clShortVideos == null) {
        break missingId;
      }

      id = R.id.clShortVideosList;
      ConstraintLayout clShortVideosList = ViewBindings.findChildViewById(rootView, id);
      if (clShortVideosList == null) {
        break missingId;
      }

      id = R.id.ivShortVideoImage;
      AppCompatImageView ivShortVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShortVideoImage == null) {
        break missingId;
      }

      id = R.id.tvShortVideoCategory;
      AppCompatTextView tvShortVideoCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoCategory == null) {
        break missingId;
      }

      id = R.id.tvShortVideoTitle;
      AppCompatTextView tvShortVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new ItemHomeShortVideosBinding((ConstraintLayout) rootView, clShortVideos,
          clShortVideosList, ivShortVideoImage, tvShortVideoCategory, tvShortVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
