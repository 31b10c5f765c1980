/*
 * Connects the activity_learning_type layout to typed fields. bind looks up seven required
 * children. Two FrameLayouts are stored directly. The other five are each wrapped in their own
 * binding class, three of them in ViewNewGameTypeBinding, before the private constructor stores
 * them. Any absent child stops bind with a NullPointerException naming the first missing ID.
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

public final class ActivityLearningTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  /**
   * This field and the two after it share one binding type, so code that fills them can treat them
   * alike, but each points at a separate view subtree.
   */
  @NonNull
  public final ViewNewGameTypeBinding llConversation;

  @NonNull
  public final ViewNewGameTypeBinding llLearnEnglish;

  @NonNull
  public final ViewNewGameTypeBinding llWordAndSentence;

  private ActivityLearningTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdPlaceholder, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ViewNewGameTypeBinding llConversation,
      @NonNull ViewNewGameTypeBinding llLearnEnglish,
      @NonNull ViewNewGameTypeBinding llWordAndSentence) {
    this.rootView = rootView;
    this.flAdPlaceholder = flAdPlaceholder;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.includeLayoutProgress = includeLayoutProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.llConversation = llConversation;
    this.llLearnEnglish = llLearnEnglish;
    this.llWordAndSentence = llWordAndSentence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds to the parent afterwards, so bind always gets this layout's
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_learning_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the ID of the first required view that is
    // absent; later views are not searched.
    missingId: {
      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.include_layout_progress;
      // Looked up as a plain View and then handed to DialogProgressPleaseWaitBinding.bind. Any
      // exception from that nested bind propagates unchanged, and the lookups after it do not run.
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
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      // The three ViewNewGameTypeBinding children are bound one at a time in this order. Each is
      // found as a View first, so a missing one is reported by its own ID here, before any nested
      // bind is attempted.
      id = R.id.llConversation;
      View llConversation = ViewBindings.findChildViewById(rootView, id);
      if (llConversation == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_llConversation = ViewNewGameTypeBinding.bind(llConversation);

      id = R.id.llLearnEnglish;
      View llLearnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (llLearnEnglish == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_llLearnEnglish = ViewNewGameTypeBinding.bind(llLearnEnglish);

      id = R.id.llWordAndSentence;
      View llWordAndSentence = ViewBindings.findChildViewById(rootView, id);
      if (llWordAndSentence == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_llWordAndSentence = ViewNewGameTypeBinding.bind(llWordAndSentence);

      // Arguments must match the constructor's order. The three ViewNewGameTypeBinding values
      // share a type, so swapping them would compile but mix up the fields. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLearningTypeBinding((ConstraintLayout) rootView, flAdPlaceholder,
          flNativeAdPlaceHolder, binding_includeLayoutProgress, binding_includeLayoutScreenHeader,
          binding_llConversation, binding_llLearnEnglish, binding_llWordAndSentence);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
