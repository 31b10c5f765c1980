/*
 * Binds the views of the activity_new_game_type layout to final typed fields: a header, two
 * progress includes, an ad area and eight game entries. The inflate overloads end in bind, which
 * can also be used on a view tree inflated elsewhere. bind finds each view in a fixed order and
 * wraps every included layout in its binding class. It builds the object only after the last
 * lookup succeeds, so no field of an instance is null. The eight game entries share the
 * ViewNewGameTypeBinding class, but each is its own instance over a different included view.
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

public final class ActivityNewGameTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  /**
   * Its layout id is spelled flAdPlaceholder, unlike the snake_case ids of the other views, so the
   * lookup in bind uses R.id.flAdPlaceholder and any rename in the layout must match it.
   */
  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  /**
   * Has the same field set as the other seven game entries because all use one binding class, but
   * the views behind it belong only to the layout_balloon_game include.
   */
  @NonNull
  public final ViewNewGameTypeBinding layoutBalloonGame;

  @NonNull
  public final ViewNewGameTypeBinding layoutHangmanGame;

  @NonNull
  public final ViewNewGameTypeBinding layoutJumbleSentenceGame;

  @NonNull
  public final ViewNewGameTypeBinding layoutScrabbleGame;

  @NonNull
  public final ViewNewGameTypeBinding layoutSentenceGame;

  @NonNull
  public final ViewNewGameTypeBinding layoutSpotErrorGame;

  @NonNull
  public final ViewNewGameTypeBinding layoutWordGame;

  @NonNull
  public final ViewNewGameTypeBinding layoutWordSearchGame;

  private ActivityNewGameTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull FrameLayout flAdPlaceholder,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ViewNewGameTypeBinding layoutBalloonGame,
      @NonNull ViewNewGameTypeBinding layoutHangmanGame,
      @NonNull ViewNewGameTypeBinding layoutJumbleSentenceGame,
      @NonNull ViewNewGameTypeBinding layoutScrabbleGame,
      @NonNull ViewNewGameTypeBinding layoutSentenceGame,
      @NonNull ViewNewGameTypeBinding layoutSpotErrorGame,
      @NonNull ViewNewGameTypeBinding layoutWordGame,
      @NonNull ViewNewGameTypeBinding layoutWordSearchGame) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.flAdPlaceholder = flAdPlaceholder;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutProgress = includeLayoutProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.layoutBalloonGame = layoutBalloonGame;
    this.layoutHangmanGame = layoutHangmanGame;
    this.layoutJumbleSentenceGame = layoutJumbleSentenceGame;
    this.layoutScrabbleGame = layoutScrabbleGame;
    this.layoutSentenceGame = layoutSentenceGame;
    this.layoutSpotErrorGame = layoutSpotErrorGame;
    this.layoutWordGame = layoutWordGame;
    this.layoutWordSearchGame = layoutWordSearchGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument, which is the top of this
    // layout's tree.
    return rootView;
  }

  @NonNull
  public static ActivityNewGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a parent only supplies layout params, and the addView
    // below attaches when requested.
    View root = inflater.inflate(R.layout.activity_new_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGameTypeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    // Of the thirteen lookups here, only the first missing one in order is reported: if
    // layout_hangman_game and layout_word_game were both absent, the exit happens at
    // layout_hangman_game and the later views are never searched.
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
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      // Each game entry repeats the same pattern: find the include as a plain View, stop on null,
      // then wrap it in a new ViewNewGameTypeBinding.
      id = R.id.layout_balloon_game;
      View layoutBalloonGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalloonGame == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutBalloonGame = ViewNewGameTypeBinding.bind(layoutBalloonGame);

      id = R.id.layout_hangman_game;
      View layoutHangmanGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutHangmanGame == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutHangmanGame = ViewNewGameTypeBinding.bind(layoutHangmanGame);

      id = R.id.layout_jumble_sentence_game;
      View layoutJumbleSentenceGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutJumbleSentenceGame == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutJumbleSentenceGame = ViewNewGameTypeBinding.bind(layoutJumbleSentenceGame);

      id = R.id.layout_scrabble_game;
      View layoutScrabbleGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrabbleGame == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutScrabbleGame = ViewNewGameTypeBinding.bind(layoutScrabbleGame);

      id = R.id.layout_sentence_game;
      View layoutSentenceGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentenceGame == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutSentenceGame = ViewNewGameTypeBinding.bind(layoutSentenceGame);

      id = R.id.layout_spot_error_game;
      View layoutSpotErrorGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpotErrorGame == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutSpotErrorGame = ViewNewGameTypeBinding.bind(layoutSpotErrorGame);

      id = R.id.layout_word_game;
      View layoutWordGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordGame == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutWordGame = ViewNewGameTypeBinding.bind(layoutWordGame);

      id = R.id.layout_word_search_game;
      View layoutWordSearchGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordSearchGame == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutWordSearchGame = ViewNewGameTypeBinding.bind(layoutWordSearchGame);

      // The cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException, and only after all thirteen lookups have succeeded.
      return new ActivityNewGameTypeBinding((ConstraintLayout) rootView, clAdProgressbar,
          flAdPlaceholder, binding_includeLayoutAdProgress, binding_includeLayoutProgress,
          binding_includeLayoutScreenHeader, binding_layoutBalloonGame, binding_layoutHangmanGame,
          binding_layoutJumbleSentenceGame, binding_layoutScrabbleGame, binding_layoutSentenceGame,
          binding_layoutSpotErrorGame, binding_layoutWordGame, binding_layoutWordSearchGame);
    }
    // Turns the id left by the failed lookup into its resource name, of the form package:id/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller gets either a fully bound object or this exception, never a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
