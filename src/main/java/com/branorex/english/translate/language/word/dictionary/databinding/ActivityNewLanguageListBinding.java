/*
 * Binds the views of the activity_new_language_list layout to final typed fields: a native ad
 * frame, an included header and a RecyclerView. Both inflate overloads end in bind, which looks
 * the three views up in order, wraps the header include in AllScreenHeaderBinding, and builds the
 * object only when none is missing.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final RecyclerView rvLanguage;

  private ActivityNewLanguageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a parent only supplies layout params, and the addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.activity_new_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLanguageListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order shown, so if both the header include and rvLanguage were missing,
    // the error names include_layout_screen_header.
    missingId: {
      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      // This id is spelled rvLanguage, not in snake_case like the others, and it must match the
      // layout exactly.
      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityNewLanguageListBinding((ConstraintLayout) rootView, flNativeAdPlaceHolder,
          binding_includeLayoutScreenHeader, rvLanguage);
    }
    // The resource name, of the form package:id/entry, lets the NullPointerException message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
