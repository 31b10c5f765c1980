/*
 * Holds typed references to the row_hangman_game_alphabet layout: a ConstraintLayout root, a
 * second ConstraintLayout reference and a TextView. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up two children by ID and throws if either is absent.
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

public final class RowHangmanGameAlphabetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBgAlphabet;

  /**
   * Refers to the same object as the root, because bind fills it from rootView itself rather than
   * by lookup.
   */
  @NonNull
  public final ConstraintLayout clMainAlphabet;

  @NonNull
  public final TextView txtAlphabet;

  private RowHangmanGameAlphabetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBgAlphabet, @NonNull ConstraintLayout clMainAlphabet,
      @NonNull TextView txtAlphabet) {
    this.rootView = rootView;
    this.clBgAlphabet = clBgAlphabet;
    this.clMainAlphabet = clMainAlphabet;
    this.txtAlphabet = txtAlphabet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHangmanGameAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHangmanGameAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.row_hangman_game_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHangmanGameAlphabetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that lookup's ID, so a layout missing only
    // txt_alphabet reports txt_alphabet even though clBgAlphabet was found.
    missingId: {
      id = R.id.cl_bg_alphabet;
      ConstraintLayout clBgAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (clBgAlphabet == null) {
        break missingId;
      }

      // Taken as the root itself, with no lookup and no null check, so this field and getRoot
      // return the same view. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clMainAlphabet = (ConstraintLayout) rootView;

      id = R.id.txt_alphabet;
      TextView txtAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (txtAlphabet == null) {
        break missingId;
      }

      return new RowHangmanGameAlphabetBinding((ConstraintLayout) rootView, clBgAlphabet,
          clMainAlphabet, txtAlphabet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
