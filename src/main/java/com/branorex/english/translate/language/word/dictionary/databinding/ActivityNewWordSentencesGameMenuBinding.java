/*
 * Wraps the view tree of the new-word-sentences game menu layout in typed fields so callers can
 * reach each child without their own lookups. Callers either inflate the layout through one of the
 * two inflate methods or pass an already-inflated root to bind. bind resolves every child by ID in
 * a fixed order, wraps the views of included layouts in their own binding types, and builds the
 * instance only when every lookup succeeded. If any ID is not found, no binding is returned and a
 * NullPointerException names the missing view.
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

public final class ActivityNewWordSentencesGameMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot replace the root the other
   * fields were resolved from.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  /**
   * A nested binding rather than a View: bind finds the included layout's root by ID and hands it
   * to that binding's own bind.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  /**
   * All four game-type fields share one binding type but are separate instances, each bound to a
   * different included view.
   */
  @NonNull
  public final ViewNewGameTypeBinding layoutGameResult;

  @NonNull
  public final ViewNewGameTypeBinding layoutPrepareExam;

  @NonNull
  public final ViewNewGameTypeBinding layoutQuestionBank;

  @NonNull
  public final ViewNewGameTypeBinding layoutStartExam;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup returned non-null.
   */
  private ActivityNewWordSentencesGameMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ViewNewGameTypeBinding layoutGameResult,
      @NonNull ViewNewGameTypeBinding layoutPrepareExam,
      @NonNull ViewNewGameTypeBinding layoutQuestionBank,
      @NonNull ViewNewGameTypeBinding layoutStartExam) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutProgress = includeLayoutProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.layoutGameResult = layoutGameResult;
    this.layoutPrepareExam = layoutPrepareExam;
    this.layoutQuestionBank = layoutQuestionBank;
    this.layoutStartExam = layoutStartExam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWordSentencesGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWordSentencesGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater returns the parent instead of the
    // inflated root, and bind would then search the wrong tree. The parent is still passed so the
    // root gets its layout parameters.
    View root = inflater.inflate(R.layout.activity_new_word_sentences_game_menu, parent, false);
    // Attaching needs a non-null parent; with a null parent and true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWordSentencesGameMenuBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that failed.
    int id;
    // The first missing view breaks out of this block, and every later lookup is skipped.
    missingId: {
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
      // Binding the included view can throw on its own if a view inside that included layout is
      // missing.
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
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.layout_game_result;
      View layoutGameResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameResult == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutGameResult = ViewNewGameTypeBinding.bind(layoutGameResult);

      id = R.id.layout_prepare_exam;
      View layoutPrepareExam = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepareExam == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutPrepareExam = ViewNewGameTypeBinding.bind(layoutPrepareExam);

      id = R.id.layout_question_bank;
      View layoutQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionBank == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutQuestionBank = ViewNewGameTypeBinding.bind(layoutQuestionBank);

      id = R.id.layout_start_exam;
      View layoutStartExam = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartExam == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutStartExam = ViewNewGameTypeBinding.bind(layoutStartExam);

      // The cast requires the inflated root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here, after all lookups passed.
      return new ActivityNewWordSentencesGameMenuBinding((ConstraintLayout) rootView, clAdProgressbar,
          flNativeAdPlaceHolder, binding_includeLayoutAdProgress, binding_includeLayoutProgress,
          binding_includeLayoutScreenHeader, binding_layoutGameResult, binding_layoutPrepareExam,
          binding_layoutQuestionBank, binding_layoutStartExam);
    }
    // Example: if fl_native_ad_place_holder is absent, id was set just before that lookup, so the
    // message ends with "id/fl_native_ad_place_holder" in the package:type/entry form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
