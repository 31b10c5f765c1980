/*
 * Binds the fragment_news_details layout into one object with final, typed fields. These cover its
 * toolbar and share controls, two RecyclerViews, loading indicators, an ad placeholder, a no-data
 * animation, and two included layouts that each get their own nested binding. inflate creates the
 * view tree and hands its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind resolves the required children one after another and throws on the first absent id, so
 * every field of a returned binding is non-null. The root ConstraintLayout is exposed twice,
 * through getRoot and as clNewsMain.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branorex.english.translate.language.word.dictionary.R;

public final class FragmentNewsDetailsBinding implements ViewBinding {
  /**
   * Same object as clNewsMain. It is kept private and exposed through getRoot, the ViewBinding
   * interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ConstraintLayout clNewsDeatils;

  /**
   * Not looked up: bind assigns the root view itself here.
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

  @NonNull
  public final LinearLayout lottieAnim;

  @NonNull
  public final LottieAnimationView noDataFoundView;

  @NonNull
  public final RecyclerView rvNewsDetail;

  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout toolbarShare;

  @NonNull
  public final AppCompatTextView tvShare;

  private FragmentNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ConstraintLayout clNewsDeatils,
      @NonNull ConstraintLayout clNewsMain, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull ProgressBar idPBLoading, @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AppCompatImageView ivBackButton,
      @NonNull AppCompatImageView ivSwitchToListOrFullScreenNews,
      @NonNull LinearLayout lottieAnim, @NonNull LottieAnimationView noDataFoundView,
      @NonNull RecyclerView rvNewsDetail, @NonNull RecyclerView rvNewsList,
      @NonNull AppCompatImageView share, @NonNull ConstraintLayout toolbar,
      @NonNull ConstraintLayout toolbarShare, @NonNull AppCompatTextView tvShare) {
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
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarShare = toolbarShare;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below does so only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by returning a finished binding or by a break. In the break
    // case, id holds the id whose lookup just returned null, because every lookup assigns id
    // before searching.
    missingId: {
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

      // The root is cast instead of searched for, since findChildViewById looks only among the
      // root's descendants and skips the root itself. This cast runs before the later lookups, so
      // a root that is not a ConstraintLayout fails here with ClassCastException even if later
      // views are also missing.
      ConstraintLayout clNewsMain = (ConstraintLayout) rootView;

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
      // Included layouts are fetched as plain Views and passed to their own binding's bind, which
      // resolves the included views. The two includes are wrapped in order, ad progress first.
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_progress;
      View includeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutProgress == null) {
        break missingId;
      }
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
      // The generic lookup casts to the declared type at assignment. A view with this id that is
      // not a LottieAnimationView therefore throws ClassCastException rather than taking the
      // missing-id path.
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

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ConstraintLayout toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list. The root appears both
      // as rootView and, through the earlier cast, as clNewsMain.
      return new FragmentNewsDetailsBinding((ConstraintLayout) rootView, clAdProgressbar,
          clNewsDeatils, clNewsMain, flNativeAdPlaceHolder, idPBLoading,
          binding_includeLayoutAdProgress, binding_includeLayoutProgress, ivBackButton,
          ivSwitchToListOrFullScreenNews, lottieAnim, noDataFoundView, rvNewsDetail, rvNewsList,
          share, toolbar, toolbarShare, tvShare);
    }
    // getResourceName gives the full package:type/name of the missing id, so a layout lacking
    // rvNewsList produces a message ending in id/rvNewsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
