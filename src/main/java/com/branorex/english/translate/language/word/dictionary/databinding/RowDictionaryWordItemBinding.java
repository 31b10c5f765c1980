/*
 * Binds row_dictionary_word_item to its ConstraintLayout root, an ImageView iv_speak_word and a
 * TextView txt_word. inflate builds the tree, then bind assigns the root to clCorrectAnswerSub and
 * looks up the two children, throwing on the first one absent. Both getRoot() and
 * clCorrectAnswerSub return the same root view.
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

public final class RowDictionaryWordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView set in bind, not a child view.
   */
  @NonNull
  public final ConstraintLayout clCorrectAnswerSub;

  @NonNull
  public final ImageView ivSpeakWord;

  @NonNull
  public final TextView txtWord;

  private RowDictionaryWordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCorrectAnswerSub, @NonNull ImageView ivSpeakWord,
      @NonNull TextView txtWord) {
    this.rootView = rootView;
    this.clCorrectAnswerSub = clCorrectAnswerSub;
    this.ivSpeakWord = ivSpeakWord;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDictionaryWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDictionaryWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so the value passed to bind is the
    // inflated layout root even when attachToParent is true.
    View root = inflater.inflate(R.layout.row_dictionary_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDictionaryWordItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root itself, cast rather than searched for. This cast fails before any lookup if the
      // root is another layout type.
      ConstraintLayout clCorrectAnswerSub = (ConstraintLayout) rootView;

      id = R.id.iv_speak_word;
      ImageView ivSpeakWord = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakWord == null) {
        break missingId;
      }

      id = R.id.txt_word;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      return new RowDictionaryWordItemBinding((ConstraintLayout) rootView, clCorrectAnswerSub,
          ivSpeakWord, txtWord);
    }
    // Lookup order is iv_speak_word then txt_word, so a layout missing both reports iv_speak_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
