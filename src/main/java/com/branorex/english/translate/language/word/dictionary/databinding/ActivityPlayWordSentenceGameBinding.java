/*
 * Binds the word and sentence game screen's layout to typed fields. These cover the question card,
 * the fragment and ad containers, the header include, and the icon and text pairs for the clock
 * and the right, wrong and total answer counts. Both inflate overloads create the tree and pass
 * its root to bind, which checks each required view in order before calling the private
 * constructor. Unlike the other game screens, this one binds no ad progress overlay and only the
 * header include is wrapped as a nested binding. A missing view stops binding with an exception
 * naming its id.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityPlayWordSentenceGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The CardView holding the question details; the layout must declare a CardView or a subclass
   * under this id.
   */
  @NonNull
  public final CardView cvQuestionDetails;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  /**
   * The game clock and the three answer counts each pair an ImageView with a TextView, and every
   * one of the eight has a separate required id.
   */
  @NonNull
  public final ImageView ivGameClock;

  @NonNull
  public final ImageView ivRightAnswerCount;

  @NonNull
  public final ImageView ivTotalQuestionCount;

  @NonNull
  public final ImageView ivWrongAnswerCount;

  @NonNull
  public final TextView txtGameClock;

  @NonNull
  public final TextView txtRightAnswerCount;

  @NonNull
  public final TextView txtTotalQuestionCount;

  @NonNull
  public final TextView txtWrongAnswerCount;

  /**
   * Called only from bind once all twelve lookups have succeeded, so every public field is
   * non-null for the life of the object.
   */
  private ActivityPlayWordSentenceGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvQuestionDetails, @NonNull FrameLayout flAdPlaceholder,
      @NonNull FrameLayout flFragmentContainer,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader, @NonNull ImageView ivGameClock,
      @NonNull ImageView ivRightAnswerCount, @NonNull ImageView ivTotalQuestionCount,
      @NonNull ImageView ivWrongAnswerCount, @NonNull TextView txtGameClock,
      @NonNull TextView txtRightAnswerCount, @NonNull TextView txtTotalQuestionCount,
      @NonNull TextView txtWrongAnswerCount) {
    this.rootView = rootView;
    this.cvQuestionDetails = cvQuestionDetails;
    this.flAdPlaceholder = flAdPlaceholder;
    this.flFragmentContainer = flFragmentContainer;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.ivGameClock = ivGameClock;
    this.ivRightAnswerCount = ivRightAnswerCount;
    this.ivTotalQuestionCount = ivTotalQuestionCount;
    this.ivWrongAnswerCount = ivWrongAnswerCount;
    this.txtGameClock = txtGameClock;
    this.txtRightAnswerCount = txtRightAnswerCount;
    this.txtTotalQuestionCount = txtTotalQuestionCount;
    this.txtWrongAnswerCount = txtWrongAnswerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayWordSentenceGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for putting the
    // returned root on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayWordSentenceGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only affects the root's layout params; attaching is a separate addView
    // call that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_word_sentence_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayWordSentenceGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block turns every failed lookup into a single exit path: a break skips the
    // constructor call and leaves id set to the failing lookup's id.
    missingId: {
      id = R.id.cv_question_details;
      CardView cvQuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestionDetails == null) {
        break missingId;
      }

      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      // The header include is bound through AllScreenHeaderBinding, whose own checks may throw for
      // a view missing inside the include, before the later lookups here run.
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      // Lookups continue in declaration order, so when several views are missing, the first of
      // them in this sequence is the one reported.
      id = R.id.iv_game_clock;
      ImageView ivGameClock = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClock == null) {
        break missingId;
      }

      id = R.id.iv_right_answer_count;
      ImageView ivRightAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAnswerCount == null) {
        break missingId;
      }

      id = R.id.iv_total_question_count;
      ImageView ivTotalQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalQuestionCount == null) {
        break missingId;
      }

      id = R.id.iv_wrong_answer_count;
      ImageView ivWrongAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongAnswerCount == null) {
        break missingId;
      }

      id = R.id.txt_game_clock;
      TextView txtGameClock = ViewBindings.findChildViewById(rootView, id);
      if (txtGameClock == null) {
        break missingId;
      }

      id = R.id.txt_right_answer_count;
      TextView txtRightAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRightAnswerCount == null) {
        break missingId;
      }

      id = R.id.txt_total_question_count;
      TextView txtTotalQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQuestionCount == null) {
        break missingId;
      }

      id = R.id.txt_wrong_answer_count;
      TextView txtWrongAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongAnswerCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a different root type throws a
      // ClassCastException even though every child was found.
      return new ActivityPlayWordSentenceGameBinding((ConstraintLayout) rootView, cvQuestionDetails,
          flAdPlaceholder, flFragmentContainer, binding_includeLayoutScreenHeader, ivGameClock,
          ivRightAnswerCount, ivTotalQuestionCount, ivWrongAnswerCount, txtGameClock,
          txtRightAnswerCount, txtTotalQuestionCount, txtWrongAnswerCount);
    }
    // Turns the numeric id into its resource name so the message shows which required view the
    // layout lacks; getResourceName throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
