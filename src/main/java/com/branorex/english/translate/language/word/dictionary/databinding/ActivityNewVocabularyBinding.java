/*
 * Binds the activity_new_vocabulary layout in the same way: inflate, optional attachment to a
 * parent, then bind. bind resolves the ad progress container, the ad placeholder, three included
 * layouts and the vocabulary list, then constructs the binding. A missing id ends in a
 * NullPointerException that names the resource.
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

/**
 * Built only through bind. Its six public fields are fixed at construction and all point into the
 * single inflated tree.
 */
public final class ActivityNewVocabularyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final RecyclerView rvVocabularyData;

  private ActivityNewVocabularyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull FrameLayout flAdPlaceholder,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull RecyclerView rvVocabularyData) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.flAdPlaceholder = flAdPlaceholder;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutProgress = includeLayoutProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.rvVocabularyData = rvVocabularyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_new_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, and the first null result determines the id that is reported.
   */
  @NonNull
  public static ActivityNewVocabularyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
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

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      // The header here uses AllScreenHeaderBinding, while the translator screen binds
      // TranslatorScreenHeaderBinding under the same id. Each class expects its own children.
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.rv_vocabulary_data;
      RecyclerView rvVocabularyData = ViewBindings.findChildViewById(rootView, id);
      if (rvVocabularyData == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a wrong root type fails here rather than in the
      // missing-id path.
      return new ActivityNewVocabularyBinding((ConstraintLayout) rootView, clAdProgressbar,
          flAdPlaceholder, binding_includeLayoutAdProgress, binding_includeLayoutProgress,
          binding_includeLayoutScreenHeader, rvVocabularyData);
    }
    // Only reached through a break, when id holds the first absent view's id; it is resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
