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

import com.branorex.english.translate.language.word.dictionary.R;

/**
 * Holds the ad slot row shown between word-of-the-day cards. flNativeAdPlaceHolder is the container
 * that an ad view is added to.
 */
public final class NativeScrollableAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  private NativeScrollableAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAdPlaceHolder) {
    this.rootView = rootView;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeScrollableAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeScrollableAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_scrollable_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeScrollableAdLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break from this block reports the first missing view by
    // name.
    int id;
    missingId: {
      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      return new NativeScrollableAdLayoutBinding((ConstraintLayout) rootView,
          flNativeAdPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
