/*
 * Holds typed references to the views of the row_question_bank_item layout, so callers reach the
 * question text, answer text and speak icon without their own id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind can also be called on a tree that already
 * exists; it finds each child by id and returns a new instance only when all three are present.
 * Otherwise it throws, so no partly filled binding is ever returned.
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

public final class RowQuestionBankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCorrectAnswerSub;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private RowQuestionBankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCorrectAnswerSub, @NonNull ImageView ivSpeak,
      @NonNull TextView txtAnswer, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.clCorrectAnswerSub = clCorrectAnswerSub;
    this.ivSpeak = ivSpeak;
    this.txtAnswer = txtAnswer;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuestionBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuestionBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params;
    // attaching happens separately below, so passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_question_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuestionBankItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as clCorrectAnswerSub, and this cast runs before any lookup, so a
      // root that is not a ConstraintLayout fails with ClassCastException instead of the
      // missing-view message.
      ConstraintLayout clCorrectAnswerSub = (ConstraintLayout) rootView;

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      return new RowQuestionBankItemBinding((ConstraintLayout) rootView, clCorrectAnswerSub,
          ivSpeak, txtAnswer, txtQuestion);
    }
    // This line is reached only through a break, and id then holds the last id tried, so the
    // message names the first missing child: a row lacking txt_answer reports that name even if
    // txt_question is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
