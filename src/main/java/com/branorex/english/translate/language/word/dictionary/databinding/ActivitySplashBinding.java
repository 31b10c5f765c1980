/*
 * Gives typed access to the splash screen's views. inflate builds the view tree and bind looks up
 * six child views by ID in a fixed order. bind takes the root itself as clRootView without any
 * lookup and wraps the included ad-progress layout in its own binding. The first lookup that
 * returns null throws a NullPointerException naming that ID, so a returned binding has every field
 * set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.branorex.english.translate.language.word.dictionary.R;

@SuppressWarnings("deprecation")
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsCl;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ConstraintLayout clMadeInIndia;

  /**
   * Refers to the same object as rootView, because bind stores the root itself here rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final FrameLayout flGoogleAd;

  /**
   * Binding for the included ad-progress layout, built from the include's root view.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final ShapeableImageView logoSplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsCl, @NonNull ConstraintLayout clAdProgressbar,
      @NonNull ConstraintLayout clMadeInIndia, @NonNull ConstraintLayout clRootView,
      @NonNull FrameLayout flGoogleAd, @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull ShapeableImageView logoSplash) {
    this.rootView = rootView;
    this.adsCl = adsCl;
    this.clAdProgressbar = clAdProgressbar;
    this.clMadeInIndia = clMadeInIndia;
    this.clRootView = clRootView;
    this.flGoogleAd = flGoogleAd;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.logoSplash = logoSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards only on request. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break out of this block leaves id naming the
    // missing view. Example: if fl_google_ad is absent, ads_cl, cl_ad_progressbar and
    // clMadeInIndia are found, id stays at R.id.fl_google_ad, and the exception names it.
    missingId: {
      id = R.id.ads_cl;
      ConstraintLayout adsCl = ViewBindings.findChildViewById(rootView, id);
      if (adsCl == null) {
        break missingId;
      }

      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.clMadeInIndia;
      ConstraintLayout clMadeInIndia = ViewBindings.findChildViewById(rootView, id);
      if (clMadeInIndia == null) {
        break missingId;
      }

      // No search for the root: it is cast directly and id is left unchanged. A root of another
      // class throws ClassCastException, not the missing-view exception.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.fl_google_ad;
      FrameLayout flGoogleAd = ViewBindings.findChildViewById(rootView, id);
      if (flGoogleAd == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.logo_splash;
      ShapeableImageView logoSplash = ViewBindings.findChildViewById(rootView, id);
      if (logoSplash == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView and clRootView are passed as the same
      // object.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adsCl, clAdProgressbar,
          clMadeInIndia, clRootView, flGoogleAd, binding_includeLayoutAdProgress, logoSplash);
    }
    // The numeric ID is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
