/*
 * Exposes the views of the news "read more" detail layout as typed fields, built by inflate or by
 * bind on an existing root. bind resolves each child by ID in a fixed order and wraps the included
 * news item layout in its own binding. The first ID not found stops the lookups and raises a
 * NullPointerException that names that ID. The clNewsMain field is not looked up at all: it is the
 * root view itself.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewsDetailReadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that getRoot returns, so changing its visibility or padding changes the
   * whole screen's root.
   */
  @NonNull
  public final ConstraintLayout clNewsMain;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final AppCompatImageView ivBackButton;

  @NonNull
  public final ItemNewsDetailBinding newsDetailReadMore;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityNewsDetailReadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewsMain, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull AppCompatImageView ivBackButton, @NonNull ItemNewsDetailBinding newsDetailReadMore,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.clNewsMain = clNewsMain;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.ivBackButton = ivBackButton;
    this.newsDetailReadMore = newsDetailReadMore;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_news_detail_read_more, parent, false);
    // A true flag with a null parent fails inside addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailReadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any missing ID can be reported.
      ConstraintLayout rootView8 = (ConstraintLayout) rootView;

      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      AppCompatImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      // The ID names an included layout; its root is found here and bound through the nested
      // binding's own bind, which can throw for views missing inside it.
      id = R.id.newsDetailReadMore;
      View newsDetailReadMore = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailReadMore == null) {
        break missingId;
      }
      ItemNewsDetailBinding binding_newsDetailReadMore = ItemNewsDetailBinding.bind(newsDetailReadMore);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once, through rootView8, as clNewsMain.
      return new ActivityNewsDetailReadMoreBinding((ConstraintLayout) rootView, rootView8,
          flNativeAdPlaceHolder, ivBackButton, binding_newsDetailReadMore, scrollView, toolbar);
    }
    // The message gives the resource name of the last ID tried, e.g. "…:id/scrollView" when the
    // scroll view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
