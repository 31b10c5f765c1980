/*
 * Gives typed access to the views of the dialog_correct_wrong_answer layout. It can inflate that
 * layout or wrap a view that is already inflated. Both inflate overloads end in bind, which looks
 * up each required child by id and wraps the included layout_next_question view in its own
 * binding. An instance is built only after all seven children are found, so callers never get one
 * with a null field; a missing child instead raises an exception that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogCorrectWrongAnswerBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot, whose return type is
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBoxDialog;

  @NonNull
  public final ImageView ivRightWrong;

  @NonNull
  public final ImageView ivTemp;

  /**
   * Holds the nested binding of the included layout rather than the raw view, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutNextQuestion;

  @NonNull
  public final TextView txtDialogAnswerHint;

  @NonNull
  public final TextView txtDialogCorrectAnswer;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private DialogCorrectWrongAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoxDialog, @NonNull ImageView ivRightWrong,
      @NonNull ImageView ivTemp, @NonNull ViewButtonCheckGameAnswerBinding layoutNextQuestion,
      @NonNull TextView txtDialogAnswerHint, @NonNull TextView txtDialogCorrectAnswer,
      @NonNull View view) {
    this.rootView = rootView;
    this.clBoxDialog = clBoxDialog;
    this.ivRightWrong = ivRightWrong;
    this.ivTemp = ivTemp;
    this.layoutNextQuestion = layoutNextQuestion;
    this.txtDialogAnswerHint = txtDialogAnswerHint;
    this.txtDialogCorrectAnswer = txtDialogCorrectAnswer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCorrectWrongAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorrectWrongAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, then adds the view by hand, so bind
    // receives the layout's own root rather than the parent. The parent is still passed so that
    // layout params can be generated for it. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_correct_wrong_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorrectWrongAnswerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if iv_temp is absent, cl_box_dialog and iv_right_wrong are found, the break happens
    // at iv_temp, and the message names iv_temp.
    missingId: {
      id = R.id.cl_box_dialog;
      ConstraintLayout clBoxDialog = ViewBindings.findChildViewById(rootView, id);
      if (clBoxDialog == null) {
        break missingId;
      }

      id = R.id.iv_right_wrong;
      ImageView ivRightWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivRightWrong == null) {
        break missingId;
      }

      id = R.id.iv_temp;
      ImageView ivTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.layout_next_question;
      View layoutNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextQuestion == null) {
        break missingId;
      }
      // The included view goes to the nested binding's bind before the remaining lookups run, so a
      // failure inside the included layout is reported ahead of any missing text view here.
      ViewButtonCheckGameAnswerBinding binding_layoutNextQuestion = ViewButtonCheckGameAnswerBinding.bind(layoutNextQuestion);

      id = R.id.txt_dialog_answer_hint;
      TextView txtDialogAnswerHint = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAnswerHint == null) {
        break missingId;
      }

      id = R.id.txt_dialog_correct_answer;
      TextView txtDialogCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after every lookup has passed.
      return new DialogCorrectWrongAnswerBinding((ConstraintLayout) rootView, clBoxDialog,
          ivRightWrong, ivTemp, binding_layoutNextQuestion, txtDialogAnswerHint,
          txtDialogCorrectAnswer, view);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
