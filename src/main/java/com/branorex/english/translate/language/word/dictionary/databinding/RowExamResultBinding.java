/*
 * Holds typed references to the views of the row_exam_result layout: a ConstraintLayout root, one
 * nested ConstraintLayout and seven TextViews. Callers get an instance from either inflate
 * overload, which inflates the layout and hands the root to bind, or by calling bind on a root
 * inflated elsewhere. bind looks up each child by ID and either builds the binding with every
 * reference filled or throws. A returned instance therefore never holds a null view, and its
 * fields are final.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class RowExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clResultData;

  @NonNull
  public final TextView txtAttendQuestion;

  @NonNull
  public final TextView txtCorrectAnswer;

  @NonNull
  public final TextView txtExamDate;

  @NonNull
  public final TextView txtNumberAttendQuestion;

  @NonNull
  public final TextView txtNumberCorrectAnswer;

  @NonNull
  public final TextView txtNumberWrongAnswer;

  @NonNull
  public final TextView txtWrongAnswer;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * present; the arguments are stored as given with no further check.
   */
  private RowExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResultData, @NonNull TextView txtAttendQuestion,
      @NonNull TextView txtCorrectAnswer, @NonNull TextView txtExamDate,
      @NonNull TextView txtNumberAttendQuestion, @NonNull TextView txtNumberCorrectAnswer,
      @NonNull TextView txtNumberWrongAnswer, @NonNull TextView txtWrongAnswer) {
    this.rootView = rootView;
    this.clResultData = clResultData;
    this.txtAttendQuestion = txtAttendQuestion;
    this.txtCorrectAnswer = txtCorrectAnswer;
    this.txtExamDate = txtExamDate;
    this.txtNumberAttendQuestion = txtNumberAttendQuestion;
    this.txtNumberCorrectAnswer = txtNumberCorrectAnswer;
    this.txtNumberWrongAnswer = txtNumberWrongAnswer;
    this.txtWrongAnswer = txtWrongAnswer;
  }

  /**
   * Returns the root passed to the constructor, typed as ConstraintLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and the root's layout attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is passed only so the root gets layout
    // parameters from that container. Attaching is done by hand below so that bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.row_exam_result, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExamResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found, in the order listed. Example: if txt_exam_date were absent, the first three
    // lookups succeed, id becomes R.id.txt_exam_date, the check fails and control jumps past this
    // block.
    missingId: {
      id = R.id.cl_result_data;
      ConstraintLayout clResultData = ViewBindings.findChildViewById(rootView, id);
      if (clResultData == null) {
        break missingId;
      }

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

      id = R.id.txt_exam_date;
      TextView txtExamDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExamDate == null) {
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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // passed root is not a ConstraintLayout.
      return new RowExamResultBinding((ConstraintLayout) rootView, clResultData, txtAttendQuestion,
          txtCorrectAnswer, txtExamDate, txtNumberAttendQuestion, txtNumberCorrectAnswer,
          txtNumberWrongAnswer, txtWrongAnswer);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so in the
    // example above the message ends in id/txt_exam_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
