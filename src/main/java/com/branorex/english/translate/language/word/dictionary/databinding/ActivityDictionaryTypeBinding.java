/*
 * Gives typed access to the views of the activity_dictionary_type layout: a screen header, an ad
 * area with its progress indicator, and two option entries. inflate creates the tree with
 * LayoutInflater and passes its root to bind, and bind can also be called on an existing tree.
 * bind finds each required view by id in a fixed order and wraps included layouts in their own
 * binding classes. The first one it cannot find aborts the call with a NullPointerException naming
 * that id.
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

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityDictionaryTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id like any other child, so it is a distinct view from the root even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  /**
   * This field and llOnlineDictionary share one binding type: the same sub-layout is included
   * twice, and each copy is told apart by its include id.
   */
  @NonNull
  public final ViewNewGameTypeBinding llOfflineDictionary;

  @NonNull
  public final ViewNewGameTypeBinding llOnlineDictionary;

  /**
   * Reachable only through bind, so every argument has already been found non-null.
   */
  private ActivityDictionaryTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ViewNewGameTypeBinding llOfflineDictionary,
      @NonNull ViewNewGameTypeBinding llOnlineDictionary) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.llOfflineDictionary = llOfflineDictionary;
    this.llOnlineDictionary = llOnlineDictionary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root; attachment, if
    // requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_dictionary_type, parent, false);
    // A true flag with a null parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id the error reports when more than one view is
      // absent.
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.llOfflineDictionary;
      View llOfflineDictionary = ViewBindings.findChildViewById(rootView, id);
      if (llOfflineDictionary == null) {
        break missingId;
      }
      // The same bind is called on two different include roots, giving two independent binding
      // objects.
      ViewNewGameTypeBinding binding_llOfflineDictionary = ViewNewGameTypeBinding.bind(llOfflineDictionary);

      id = R.id.llOnlineDictionary;
      View llOnlineDictionary = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineDictionary == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_llOnlineDictionary = ViewNewGameTypeBinding.bind(llOnlineDictionary);

      // The root is cast only here, after all lookups pass; a non-ConstraintLayout root throws
      // ClassCastException instead of the missing-view error.
      return new ActivityDictionaryTypeBinding((ConstraintLayout) rootView, clAdProgressbar,
          flNativeAdPlaceHolder, binding_includeLayoutAdProgress, binding_includeLayoutScreenHeader,
          binding_llOfflineDictionary, binding_llOnlineDictionary);
    }
    // The int id is converted to its resource name so the exception text identifies the view, such
    // as one ending in id/llOnlineDictionary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
