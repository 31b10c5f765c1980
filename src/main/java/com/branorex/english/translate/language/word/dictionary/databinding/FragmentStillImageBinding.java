/*
 * Holds typed references to the views of the fragment_still_image layout, so callers need no
 * findViewById calls of their own. Either inflate method inflates the layout and passes the root
 * to bind. bind looks up each of the fifteen required children by id in a fixed order and builds
 * the instance only when all are found. Two of those children are include containers, and their
 * views are bound into nested binding objects. The first missing child ends the lookup with a
 * NullPointerException naming that id, so no partly filled instance is returned.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.ocr.camera.view.CameraSelectionView;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentStillImageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind; it is kept private and reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraSelectionView CropCameraSelectionView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ConstraintLayout clBackIconView;

  /**
   * Not a View but the binding of the included layout, built in bind from the include container;
   * its inner views are reached through this object.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  /**
   * Also a nested binding, built the same way from the include_layout_progress container.
   */
  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHowToUse;

  @NonNull
  public final ImageView ivImageCapture;

  @NonNull
  public final LinearLayout onboardingLanguageDestinationLayout;

  @NonNull
  public final TextView onboardingLanguageDestinationText;

  @NonNull
  public final LinearLayout onboardingLanguageSourceLayout;

  @NonNull
  public final TextView onboardingLanguageSourceText;

  @NonNull
  public final ImageView onboardingLanguageSwap;

  /**
   * Typed only as View, so anything beyond base View methods needs a cast by the caller.
   */
  @NonNull
  public final View stopClickView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentStillImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraSelectionView CropCameraSelectionView, @NonNull CameraView camera,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ConstraintLayout clBackIconView,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress, @NonNull ImageView ivBack,
      @NonNull ImageView ivHowToUse, @NonNull ImageView ivImageCapture,
      @NonNull LinearLayout onboardingLanguageDestinationLayout,
      @NonNull TextView onboardingLanguageDestinationText,
      @NonNull LinearLayout onboardingLanguageSourceLayout,
      @NonNull TextView onboardingLanguageSourceText, @NonNull ImageView onboardingLanguageSwap,
      @NonNull View stopClickView) {
    this.rootView = rootView;
    this.CropCameraSelectionView = CropCameraSelectionView;
    this.camera = camera;
    this.clAdProgressbar = clAdProgressbar;
    this.clBackIconView = clBackIconView;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutProgress = includeLayoutProgress;
    this.ivBack = ivBack;
    this.ivHowToUse = ivHowToUse;
    this.ivImageCapture = ivImageCapture;
    this.onboardingLanguageDestinationLayout = onboardingLanguageDestinationLayout;
    this.onboardingLanguageDestinationText = onboardingLanguageDestinationText;
    this.onboardingLanguageSourceLayout = onboardingLanguageSourceLayout;
    this.onboardingLanguageSourceText = onboardingLanguageSourceText;
    this.onboardingLanguageSwap = onboardingLanguageSwap;
    this.stopClickView = stopClickView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStillImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params can be made from it, so the root's layout_ size
    // attributes from the XML are dropped and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStillImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; addView attaches next, and bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_still_image, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStillImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in the variable; if
    // camera is found but cl_ad_progressbar is not, id equals R.id.cl_ad_progressbar when control
    // reaches the error code below.
    missingId: {
      id = R.id.Crop_Camera_Selection_View;
      CameraSelectionView CropCameraSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (CropCameraSelectionView == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.cl_back_icon_view;
      ConstraintLayout clBackIconView = ViewBindings.findChildViewById(rootView, id);
      if (clBackIconView == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      // The nested binding is made from the container before the next id is checked, so it is
      // complete when passed to the constructor.
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_progress;
      View includeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutProgress == null) {
        break missingId;
      }
      DialogProgressPleaseWaitBinding binding_includeLayoutProgress = DialogProgressPleaseWaitBinding.bind(includeLayoutProgress);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_how_to_use;
      ImageView ivHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToUse == null) {
        break missingId;
      }

      id = R.id.iv_image_capture;
      ImageView ivImageCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCapture == null) {
        break missingId;
      }

      id = R.id.onboarding_language_destination_layout;
      LinearLayout onboardingLanguageDestinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLanguageDestinationLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_language_destination_text;
      TextView onboardingLanguageDestinationText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLanguageDestinationText == null) {
        break missingId;
      }

      id = R.id.onboarding_language_source_layout;
      LinearLayout onboardingLanguageSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLanguageSourceLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_language_source_text;
      TextView onboardingLanguageSourceText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLanguageSourceText == null) {
        break missingId;
      }

      id = R.id.onboarding_language_swap;
      ImageView onboardingLanguageSwap = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLanguageSwap == null) {
        break missingId;
      }

      id = R.id.stop_click_view;
      View stopClickView = ViewBindings.findChildViewById(rootView, id);
      if (stopClickView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even after every child was found.
      return new FragmentStillImageBinding((ConstraintLayout) rootView, CropCameraSelectionView,
          camera, clAdProgressbar, clBackIconView, binding_includeLayoutAdProgress,
          binding_includeLayoutProgress, ivBack, ivHowToUse, ivImageCapture,
          onboardingLanguageDestinationLayout, onboardingLanguageDestinationText,
          onboardingLanguageSourceLayout, onboardingLanguageSourceText, onboardingLanguageSwap,
          stopClickView);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
