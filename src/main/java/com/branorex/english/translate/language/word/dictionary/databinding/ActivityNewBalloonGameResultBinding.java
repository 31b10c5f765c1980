/*
 * Binds the views of activity_new_balloon_game_result to typed final fields. inflate inflates the
 * layout and passes its root to bind, which checks every required id in a fixed order and throws a
 * NullPointerException naming the first one absent. Three of the ids belong to included layouts,
 * and each is wrapped in its own binding: the header in AllScreenHeaderBinding, and the home and
 * retry buttons in two separate ViewButtonCheckGameAnswerBinding instances. A built instance
 * therefore holds every view and child binding non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewBalloonGameResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clResultData;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ImageView ivBalloonIcon;

  /**
   * Home and retry share the ViewButtonCheckGameAnswerBinding type but are two separate instances
   * bound to different included views, so setting text or listeners on one does not touch the
   * other.
   */
  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutHomeButton;

  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutRetryButton;

  @NonNull
  public final TextView txtAttendQuestion;

  @NonNull
  public final TextView txtCorrectAnswer;

  @NonNull
  public final TextView txtNumberAttendQuestion;

  @NonNull
  public final TextView txtNumberCorrectAnswer;

  @NonNull
  public final TextView txtNumberWrongAnswer;

  @NonNull
  public final TextView txtWrongAnswer;

  /**
   * The parameter order must match the call in bind, where two arguments share the
   * ViewButtonCheckGameAnswerBinding type. Swapping them would still compile and would silently
   * exchange the home and retry bindings.
   */
  private ActivityNewBalloonGameResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResultData, @NonNull FrameLayout flAdPlaceholder,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader, @NonNull ImageView ivBalloonIcon,
      @NonNull ViewButtonCheckGameAnswerBinding layoutHomeButton,
      @NonNull ViewButtonCheckGameAnswerBinding layoutRetryButton,
      @NonNull TextView txtAttendQuestion, @NonNull TextView txtCorrectAnswer,
      @NonNull TextView txtNumberAttendQuestion, @NonNull TextView txtNumberCorrectAnswer,
      @NonNull TextView txtNumberWrongAnswer, @NonNull TextView txtWrongAnswer) {
    this.rootView = rootView;
    this.clResultData = clResultData;
    this.flAdPlaceholder = flAdPlaceholder;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.ivBalloonIcon = ivBalloonIcon;
    this.layoutHomeButton = layoutHomeButton;
    this.layoutRetryButton = layoutRetryButton;
    this.txtAttendQuestion = txtAttendQuestion;
    this.txtCorrectAnswer = txtCorrectAnswer;
    this.txtNumberAttendQuestion = txtNumberAttendQuestion;
    this.txtNumberCorrectAnswer = txtNumberCorrectAnswer;
    this.txtNumberWrongAnswer = txtNumberWrongAnswer;
    this.txtWrongAnswer = txtWrongAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBalloonGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and left unattached, so the caller must
    // place getRoot() in the window or in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBalloonGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attachment
    // happens only through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_new_balloon_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBalloonGameResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still set.
    int id;
    // id is overwritten before each lookup. For example, if cl_result_data, flAdPlaceholder and
    // the header are found but iv_balloon_icon is not, the break leaves id as R.id.iv_balloon_icon
    // and the nested button bindings are never built.
    missingId: {
      id = R.id.cl_result_data;
      ConstraintLayout clResultData = ViewBindings.findChildViewById(rootView, id);
      if (clResultData == null) {
        break missingId;
      }

      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.iv_balloon_icon;
      ImageView ivBalloonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBalloonIcon == null) {
        break missingId;
      }

      id = R.id.layout_home_button;
      View layoutHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeButton == null) {
        break missingId;
      }
      // Bound right after its null check, so the child binding exists before the next lookup; the
      // same type is bound again for the retry button below.
      ViewButtonCheckGameAnswerBinding binding_layoutHomeButton = ViewButtonCheckGameAnswerBinding.bind(layoutHomeButton);

      id = R.id.layout_retry_button;
      View layoutRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetryButton == null) {
        break missingId;
      }
      ViewButtonCheckGameAnswerBinding binding_layoutRetryButton = ViewButtonCheckGameAnswerBinding.bind(layoutRetryButton);

      id = R.id.txt_attend_question;
      TextView txtAttendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendQuestion == null) {
        break missingId;
      }

      id = R.id.txt_correct_answer;
      TextView txtCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.txt_number_attend_question;
      TextView txtNumberAttendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberAttendQuestion == null) {
        break missingId;
      }

      id = R.id.txt_number_correct_answer;
      TextView txtNumberCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.txt_number_wrong_answer;
      TextView txtNumberWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberWrongAnswer == null) {
        break missingId;
      }

      id = R.id.txt_wrong_answer;
      TextView txtWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongAnswer == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if a root of another type
      // was passed, even though every id was found.
      return new ActivityNewBalloonGameResultBinding((ConstraintLayout) rootView, clResultData,
          flAdPlaceholder, binding_includeLayoutScreenHeader, ivBalloonIcon, binding_layoutHomeButton,
          binding_layoutRetryButton, txtAttendQuestion, txtCorrectAnswer, txtNumberAttendQuestion,
          txtNumberCorrectAnswer, txtNumberWrongAnswer, txtWrongAnswer);
    }
    // getResourceName converts the failing id into its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
