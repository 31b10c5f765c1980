/*
 * Gives typed access to the views of the activity_new_scrabble_game layout. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up each required child by id,
 * wraps the three included layouts in their own binding classes, and passes everything to the
 * private constructor, which stores them in final fields. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a binding that is returned holds every
 * view.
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
import com.branorex.english.translate.language.word.dictionary.widgets.AutoTypeTextView;

public final class ActivityNewScrabbleGameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; it is typed as ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  /**
   * Holds the binding object for an included layout, built by that layout's own bind from the
   * included root, rather than the raw view.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutCheckAnswer;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvAnswerOption;

  @NonNull
  public final AutoTypeTextView txtQuestion;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of these fields is ever null.
   */
  private ActivityNewScrabbleGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull FrameLayout flAdPlaceholder,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ViewButtonCheckGameAnswerBinding layoutCheckAnswer, @NonNull RecyclerView rvAnswer,
      @NonNull RecyclerView rvAnswerOption, @NonNull AutoTypeTextView txtQuestion) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.flAdPlaceholder = flAdPlaceholder;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.layoutCheckAnswer = layoutCheckAnswer;
    this.rvAnswer = rvAnswer;
    this.rvAnswerOption = rvAnswerOption;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewScrabbleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewScrabbleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching it would return the parent
    // instead of the layout root; the root is added by hand instead. That step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_scrabble_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewScrabbleGameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception code below, with id
    // still holding the view it could not find. Lookups run in field-name order, so if several
    // views are missing only the first in that order is reported.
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
      // The included root found above goes to its binding class, and that binding is what gets
      // stored.
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.layout_check_answer;
      View layoutCheckAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckAnswer == null) {
        break missingId;
      }
      ViewButtonCheckGameAnswerBinding binding_layoutCheckAnswer = ViewButtonCheckGameAnswerBinding.bind(layoutCheckAnswer);

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.rv_answer_option;
      RecyclerView rvAnswerOption = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerOption == null) {
        break missingId;
      }

      id = R.id.txt_question;
      AutoTypeTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails here with ClassCastException, after all children were found.
      return new ActivityNewScrabbleGameBinding((ConstraintLayout) rootView, clAdProgressbar,
          flAdPlaceholder, binding_includeLayoutAdProgress, binding_includeLayoutScreenHeader,
          binding_layoutCheckAnswer, rvAnswer, rvAnswerOption, txtQuestion);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
