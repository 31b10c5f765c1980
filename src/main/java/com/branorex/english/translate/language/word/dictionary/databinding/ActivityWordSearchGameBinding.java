/*
 * Maps the activity_word_search_game layout onto final fields. These cover plain views, the custom
 * LetterBoard and TiledProgressView widgets, and three nested bindings for included layouts.
 * Control runs from inflate to bind to the private constructor. bind checks children in the same
 * order as the fields, and the first one that is absent stops construction with a
 * NullPointerException naming its resource. Because each included layout is wrapped by its own
 * binding's bind, a failure inside an included layout surfaces from that nested call rather than
 * from this class's message.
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
import com.branorex.english.translate.language.word.dictionary.game.word.custom.LetterBoard;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.TiledProgressView;

public final class ActivityWordSearchGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ConstraintLayout clLetterBoard;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  /**
   * Views inside the included ad-progress layout are reached through this nested binding, for
   * example includeLayoutAdProgress.arrowIcon, not through fields on this class.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  /**
   * Holds a binding for an included layout, built from the view found under
   * include_layout_progress.
   */
  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  /**
   * Holds a binding for the included screen header, built from the view found under
   * include_layout_screen_header.
   */
  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final LetterBoard letterBoard;

  @NonNull
  public final RecyclerView rvUsedWord;

  @NonNull
  public final View stopDrawingLine;

  @NonNull
  public final TiledProgressView tileProgressView;

  private ActivityWordSearchGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ConstraintLayout clLetterBoard,
      @NonNull FrameLayout flAdPlaceholder, @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader, @NonNull LetterBoard letterBoard,
      @NonNull RecyclerView rvUsedWord, @NonNull View stopDrawingLine,
      @NonNull TiledProgressView tileProgressView) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.clLetterBoard = clLetterBoard;
    this.flAdPlaceholder = flAdPlaceholder;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutProgress = includeLayoutProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.letterBoard = letterBoard;
    this.rvUsedWord = rvUsedWord;
    this.stopDrawingLine = stopDrawingLine;
    this.tileProgressView = tileProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // done explicitly below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_word_search_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordSearchGameBinding bind(@NonNull View rootView) {
    // Because id is set before each lookup, it always names the last ID tried, and that is the
    // missing one when a break leaves the block.
    int id;
    missingId: {
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.cl_letter_board;
      ConstraintLayout clLetterBoard = ViewBindings.findChildViewById(rootView, id);
      if (clLetterBoard == null) {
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
      // Only the included view's own ID is checked here. AdProgressbarBinding.bind then checks its
      // nine children and requires that view to be a ConstraintLayout.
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

      id = R.id.letter_board;
      // findChildViewById is generic, and its result is cast to the type of the variable it is
      // assigned to; if a view with this ID is not a LetterBoard, a ClassCastException occurs
      // instead of the missing-view path.
      LetterBoard letterBoard = ViewBindings.findChildViewById(rootView, id);
      if (letterBoard == null) {
        break missingId;
      }

      id = R.id.rv_used_word;
      RecyclerView rvUsedWord = ViewBindings.findChildViewById(rootView, id);
      if (rvUsedWord == null) {
        break missingId;
      }

      id = R.id.stop_drawing_line;
      View stopDrawingLine = ViewBindings.findChildViewById(rootView, id);
      if (stopDrawingLine == null) {
        break missingId;
      }

      id = R.id.tileProgressView;
      TiledProgressView tileProgressView = ViewBindings.findChildViewById(rootView, id);
      if (tileProgressView == null) {
        break missingId;
      }

      // Reached only when all ten lookups have passed. The root cast needs the layout's top view
      // to be a ConstraintLayout.
      return new ActivityWordSearchGameBinding((ConstraintLayout) rootView, clAdProgressbar,
          clLetterBoard, flAdPlaceholder, binding_includeLayoutAdProgress,
          binding_includeLayoutProgress, binding_includeLayoutScreenHeader, letterBoard, rvUsedWord,
          stopDrawingLine, tileProgressView);
    }
    // getResourceName turns the failed int ID into a readable name of the form package:id/entry;
    // for example, a missing rv_used_word yields a message ending in id/rv_used_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
