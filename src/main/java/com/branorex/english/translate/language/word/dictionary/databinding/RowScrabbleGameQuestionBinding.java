/*
 * Binds row_scrabble_game_question, whose root ConstraintLayout is exposed as clAnswer and which
 * holds one required text view, tvAnswer. inflate builds the layout and delegates to bind. bind
 * checks that single child and either returns a new binding or throws an exception that names the
 * missing id.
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

public final class RowScrabbleGameQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final TextView tvAnswer;

  private RowScrabbleGameQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScrabbleGameQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScrabbleGameQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent adds the root
    // afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_scrabble_game_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScrabbleGameQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // clAnswer and the private rootView end up as the same object, because both come from this
      // one cast of the root.
      ConstraintLayout clAnswer = (ConstraintLayout) rootView;

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      return new RowScrabbleGameQuestionBinding((ConstraintLayout) rootView, clAnswer, tvAnswer);
    }
    // There is only one lookup, so reaching this line always means tv_answer was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
