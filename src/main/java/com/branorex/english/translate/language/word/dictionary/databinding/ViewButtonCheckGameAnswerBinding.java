/*
 * Binds the view_button_check_game_answer layout, a CardView root holding one Button. bind finds
 * the button by id and uses the root as both rootView and cvCheckAnswer. inflate builds the layout
 * first and then calls bind.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ViewButtonCheckGameAnswerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCheckAnswer;

  /**
   * Same object as the root; it is not looked up by id.
   */
  @NonNull
  public final CardView cvCheckAnswer;

  private ViewButtonCheckGameAnswerBinding(@NonNull CardView rootView,
      @NonNull Button btnCheckAnswer, @NonNull CardView cvCheckAnswer) {
    this.rootView = rootView;
    this.btnCheckAnswer = btnCheckAnswer;
    this.cvCheckAnswer = cvCheckAnswer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonCheckGameAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonCheckGameAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view only when asked, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_button_check_game_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonCheckGameAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so a failure here always names btn_check_answer.
      id = R.id.btn_check_answer;
      Button btnCheckAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAnswer == null) {
        break missingId;
      }

      // The root is cast inside the block, after the button check, so a missing button throws
      // NullPointerException before a wrong root type could throw ClassCastException.
      CardView cvCheckAnswer = (CardView) rootView;

      return new ViewButtonCheckGameAnswerBinding((CardView) rootView, btnCheckAnswer,
          cvCheckAnswer);
    }
    // Reached only when the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
