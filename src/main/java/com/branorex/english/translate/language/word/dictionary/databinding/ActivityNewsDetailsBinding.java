/*
 * Maps the news details layout to typed fields for two list views, loading and empty-state
 * indicators, toolbar buttons, an ad placeholder and two included progress layouts. inflate
 * creates the tree and hands it to bind, or a caller passes an existing root to bind directly.
 * bind resolves the children by ID in a fixed order, binds each included layout through its own
 * binding class, and stops at the first missing ID with a NullPointerException naming it. The
 * clNewsMain field is not found by ID but is set to the root view itself.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  /**
   * The field name follows the layout's ID spelling, as bind looks it up by R.id.clNewsDeatils.
   */
  @NonNull
  public final ConstraintLayout clNewsDeatils;

  /**
   * The same object getRoot returns, so any change to it applies to the entire screen root.
   */
  @NonNull
  public final ConstraintLayout clNewsMain;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final AppCompatImageView ivBackButton;

  @NonNull
  public final AppCompatImageView ivSwitchToListOrFullScreenNews;

  /**
   * Declared as a LinearLayout despite its name; bind assigns the found view to this type, so the
   * layout must declare it as one.
   */
  @NonNull
  public final LinearLayout lottieAnim;

  /**
   * The Lottie animation view for the empty state, separate from the LinearLayout in lottieAnim.
   */
  @NonNull
  public final LottieAnimationView noDataFoundView;

  @NonNull
  public final RecyclerView rvNewsDetail;

  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Fifteen arguments in a fixed order, with several same-typed neighbours such as the two
   * RecyclerViews and the two image views; swapping two of them in bind would compile but bind the
   * wrong views.
   */
  private ActivityNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ConstraintLayout clNewsDeatils,
      @NonNull ConstraintLayout clNewsMain, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull ProgressBar idPBLoading, @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AppCompatImageView ivBackButton,
      @NonNull AppCompatImageView ivSwitchToListOrFullScreenNews, @NonNull LinearLayout lottieAnim,
      @NonNull LottieAnimationView noDataFoundView, @NonNull RecyclerView rvNewsDetail,
      @NonNull RecyclerView rvNewsList, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.clNewsDeatils = clNewsDeatils;
    this.clNewsMain = clNewsMain;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.idPBLoading = idPBLoading;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutProgress = includeLayoutProgress;
    this.ivBackButton = ivBackButton;
    this.ivSwitchToListOrFullScreenNews = ivSwitchToListOrFullScreenNews;
    this.lottieAnim = lottieAnim;
    this.noDataFoundView = noDataFoundView;
    this.rvNewsDetail = rvNewsDetail;
    this.rvNewsList = rvNewsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated root, not the parent; with true, bind
    // would search the parent.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null ends the block; later views are then
      // never checked.
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.clNewsDeatils;
      ConstraintLayout clNewsDeatils = ViewBindings.findChildViewById(rootView, id);
      if (clNewsDeatils == null) {
        break missingId;
      }

      // This cast comes after two lookups, so a missing cl_ad_progressbar is reported by a
      // NullPointerException before a wrong root type can raise a ClassCastException here.
      ConstraintLayout rootView6 = (ConstraintLayout) rootView;

      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      // The included layout's root is bound through its own binding, which can throw if a view
      // inside it is missing.
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_progress;
      View includeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutProgress == null) {
        break missingId;
      }
      // Both progress layouts are included, so each gets its own nested binding instead of a plain
      // View.
      DialogProgressPleaseWaitBinding binding_includeLayoutProgress = DialogProgressPleaseWaitBinding.bind(includeLayoutProgress);

      id = R.id.ivBackButton;
      AppCompatImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivSwitchToListOrFullScreenNews;
      AppCompatImageView ivSwitchToListOrFullScreenNews = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchToListOrFullScreenNews == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LinearLayout lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.noDataFoundView;
      LottieAnimationView noDataFoundView = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundView == null) {
        break missingId;
      }

      id = R.id.rvNewsDetail;
      RecyclerView rvNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsDetail == null) {
        break missingId;
      }

      id = R.id.rvNewsList;
      RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView6 fills the clNewsMain slot, so that field and getRoot share one object.
      return new ActivityNewsDetailsBinding((ConstraintLayout) rootView, clAdProgressbar,
          clNewsDeatils, rootView6, flNativeAdPlaceHolder, idPBLoading, binding_includeLayoutAdProgress,
          binding_includeLayoutProgress, ivBackButton, ivSwitchToListOrFullScreenNews, lottieAnim,
          noDataFoundView, rvNewsDetail, rvNewsList, toolbar);
    }
    // Example: if rvNewsList is the first missing view, id holds R.id.rvNewsList and the message
    // ends with "id/rvNewsList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
