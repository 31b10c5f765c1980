/*
 * Binds the views of the activity_still_image layout to typed fields, including a CameraView, a
 * CameraSelectionView and two included layouts. Both inflate overloads build the view hierarchy
 * and pass its root to bind. bind searches that root for each required id in a fixed order, wraps
 * each included layout in its own binding, and then calls the private constructor. A missing view
 * stops bind with a NullPointerException that names its id; otherwise getRoot returns the root
 * ConstraintLayout.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.ocr.camera.view.CameraSelectionView;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityStillImageBinding implements ViewBinding {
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
   * Each included layout is exposed as its own binding, so its inner views are reached one level
   * down through this object rather than directly on this class.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHowToUse;

  @NonNull
  public final View stopClickView;

  private ActivityStillImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraSelectionView CropCameraSelectionView, @NonNull CameraView camera,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ConstraintLayout clBackIconView,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress, @NonNull ImageView ivBack,
      @NonNull ImageView ivHowToUse, @NonNull View stopClickView) {
    this.rootView = rootView;
    this.CropCameraSelectionView = CropCameraSelectionView;
    this.camera = camera;
    this.clAdProgressbar = clAdProgressbar;
    this.clBackIconView = clBackIconView;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutProgress = includeLayoutProgress;
    this.ivBack = ivBack;
    this.ivHowToUse = ivHowToUse;
    this.stopClickView = stopClickView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStillImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStillImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps the return value as the layout root even when
    // a parent is given, while still letting the parent supply layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_still_image, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStillImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is set before each one, so the error names the earliest
    // gap: if both camera and iv_back are absent, the message names camera.
    missingId: {
      id = R.id.Crop_Camera_Selection_View;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here instead of yielding null.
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
      // The included root is found as a plain View and passed to AdProgressbarBinding.bind, which
      // builds the nested binding before the remaining ids are searched.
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

      id = R.id.stop_click_view;
      View stopClickView = ViewBindings.findChildViewById(rootView, id);
      if (stopClickView == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed, and the cast requires the layout root
      // itself to be a ConstraintLayout.
      return new ActivityStillImageBinding((ConstraintLayout) rootView, CropCameraSelectionView,
          camera, clAdProgressbar, clBackIconView, binding_includeLayoutAdProgress,
          binding_includeLayoutProgress, ivBack, ivHowToUse, stopClickView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
