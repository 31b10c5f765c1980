/*
 * Connects the activity_hangman_game_hint layout to typed fields. inflate builds the view tree
 * from that layout resource and hands its root to bind. bind looks up fifteen required child views
 * by ID in a fixed order and passes them to the private constructor. The view with ID
 * layout_play_now is wrapped in its own ViewButtonCheckGameAnswerBinding instead of being stored
 * as a raw View. An instance can only come from inflate or bind, so once one exists every final
 * field refers to a view in that single tree.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityHangmanGameHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHand1Bottom;

  @NonNull
  public final Guideline guidelineHand1End;

  @NonNull
  public final Guideline guidelineHand1Start;

  @NonNull
  public final Guideline guidelineHand1Top;

  @NonNull
  public final Guideline guidelineHand2Bottom;

  @NonNull
  public final Guideline guidelineHand2End;

  @NonNull
  public final Guideline guidelineHand2Start;

  @NonNull
  public final Guideline guidelineHand2Top;

  @NonNull
  public final ImageView ivHand1;

  @NonNull
  public final ImageView ivHand2;

  @NonNull
  public final ImageView ivHint1;

  @NonNull
  public final ImageView ivHint2;

  /**
   * Holds a binding for the layout_play_now subtree, so callers reach that subtree's children
   * through this nested object's fields rather than through a plain View.
   */
  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutPlayNow;

  @NonNull
  public final TextView txtHint1;

  @NonNull
  public final TextView txtHint2;

  private ActivityHangmanGameHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHand1Bottom, @NonNull Guideline guidelineHand1End,
      @NonNull Guideline guidelineHand1Start, @NonNull Guideline guidelineHand1Top,
      @NonNull Guideline guidelineHand2Bottom, @NonNull Guideline guidelineHand2End,
      @NonNull Guideline guidelineHand2Start, @NonNull Guideline guidelineHand2Top,
      @NonNull ImageView ivHand1, @NonNull ImageView ivHand2, @NonNull ImageView ivHint1,
      @NonNull ImageView ivHint2, @NonNull ViewButtonCheckGameAnswerBinding layoutPlayNow,
      @NonNull TextView txtHint1, @NonNull TextView txtHint2) {
    this.rootView = rootView;
    this.guidelineHand1Bottom = guidelineHand1Bottom;
    this.guidelineHand1End = guidelineHand1End;
    this.guidelineHand1Start = guidelineHand1Start;
    this.guidelineHand1Top = guidelineHand1Top;
    this.guidelineHand2Bottom = guidelineHand2Bottom;
    this.guidelineHand2End = guidelineHand2End;
    this.guidelineHand2Start = guidelineHand2Start;
    this.guidelineHand2Top = guidelineHand2Top;
    this.ivHand1 = ivHand1;
    this.ivHand2 = ivHand2;
    this.ivHint1 = ivHint1;
    this.ivHint2 = ivHint2;
    this.layoutPlayNow = layoutPlayNow;
    this.txtHint1 = txtHint1;
    this.txtHint2 = txtHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHangmanGameHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached;
    // the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangmanGameHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches afterwards with addView, so bind receives the
    // layout's own root and not the parent. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hangman_game_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangmanGameHintBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the block below it holds the ID of the first
    // required view that was not found. Views later in the sequence are never searched.
    int id;
    // Any break jumps to the error path after this block; reaching the return means all fifteen
    // lookups succeeded.
    missingId: {
      id = R.id.guideline_hand_1_bottom;
      Guideline guidelineHand1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHand1Bottom == null) {
        break missingId;
      }

      id = R.id.guideline_hand_1_end;
      Guideline guidelineHand1End = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHand1End == null) {
        break missingId;
      }

      id = R.id.guideline_hand_1_start;
      Guideline guidelineHand1Start = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHand1Start == null) {
        break missingId;
      }

      id = R.id.guideline_hand_1_top;
      Guideline guidelineHand1Top = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHand1Top == null) {
        break missingId;
      }

      id = R.id.guideline_hand_2_bottom;
      Guideline guidelineHand2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHand2Bottom == null) {
        break missingId;
      }

      id = R.id.guideline_hand_2_end;
      Guideline guidelineHand2End = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHand2End == null) {
        break missingId;
      }

      id = R.id.guideline_hand_2_start;
      Guideline guidelineHand2Start = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHand2Start == null) {
        break missingId;
      }

      id = R.id.guideline_hand_2_top;
      Guideline guidelineHand2Top = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHand2Top == null) {
        break missingId;
      }

      id = R.id.iv_hand_1;
      ImageView ivHand1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand1 == null) {
        break missingId;
      }

      id = R.id.iv_hand_2;
      ImageView ivHand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand2 == null) {
        break missingId;
      }

      id = R.id.iv_hint_1;
      ImageView ivHint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint1 == null) {
        break missingId;
      }

      id = R.id.iv_hint_2;
      ImageView ivHint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint2 == null) {
        break missingId;
      }

      id = R.id.layout_play_now;
      // Found as a plain View because it is wrapped on the next line. Any exception raised by
      // ViewButtonCheckGameAnswerBinding.bind propagates out of this method, and the two txt
      // lookups after it do not run.
      View layoutPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayNow == null) {
        break missingId;
      }
      ViewButtonCheckGameAnswerBinding binding_layoutPlayNow = ViewButtonCheckGameAnswerBinding.bind(layoutPlayNow);

      id = R.id.txt_hint_1;
      TextView txtHint1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHint1 == null) {
        break missingId;
      }

      id = R.id.txt_hint_2;
      TextView txtHint2 = ViewBindings.findChildViewById(rootView, id);
      if (txtHint2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type,
      // such as two Guidelines, would still compile but would bind the wrong views.
      return new ActivityHangmanGameHintBinding((ConstraintLayout) rootView, guidelineHand1Bottom,
          guidelineHand1End, guidelineHand1Start, guidelineHand1Top, guidelineHand2Bottom,
          guidelineHand2End, guidelineHand2Start, guidelineHand2Top, ivHand1, ivHand2, ivHint1,
          ivHint2, binding_layoutPlayNow, txtHint1, txtHint2);
    }
    // Converts the numeric id left from the failed lookup into its resource name in
    // package:id/name form. For example, a layout without txt_hint_2 yields a message ending in
    // id/txt_hint_2, which shows the maintainer exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
