/*
 * Gives typed access to the views of row_save_item_word_sentence: two text views named for English
 * and Hindi sentences, two image views, and the root exposed a second time as clCorrectAnswerSub.
 * The inflate overloads create the layout and hand its root to bind. bind looks up the four
 * children in a fixed order and builds the instance only when all are found. Every field is final
 * and is set once in the private constructor.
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

public final class RowSaveItemWordSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCorrectAnswerSub;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView txtWordSentenceEnglish;

  @NonNull
  public final TextView txtWordSentenceHindi;

  private RowSaveItemWordSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCorrectAnswerSub, @NonNull ImageView ivBottom,
      @NonNull ImageView ivTop, @NonNull TextView txtWordSentenceEnglish,
      @NonNull TextView txtWordSentenceHindi) {
    this.rootView = rootView;
    this.clCorrectAnswerSub = clCorrectAnswerSub;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.txtWordSentenceEnglish = txtWordSentenceEnglish;
    this.txtWordSentenceHindi = txtWordSentenceHindi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSaveItemWordSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the same as passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSaveItemWordSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching so the parent's layout params still apply; the later
    // addView dereferences parent, so attaching needs a real parent.
    View root = inflater.inflate(R.layout.row_save_item_word_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSaveItemWordSentenceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // As in the other rows whose root is a ConstraintLayout field, this cast comes before the
      // lookups, so a wrongly typed root fails here first.
      ConstraintLayout clCorrectAnswerSub = (ConstraintLayout) rootView;

      // The lookups run in the order iv_bottom, iv_top, English text, then Hindi text; the first
      // one absent decides which name appears in the exception.
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.txt_word_sentence_english;
      TextView txtWordSentenceEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtWordSentenceEnglish == null) {
        break missingId;
      }

      id = R.id.txt_word_sentence_hindi;
      TextView txtWordSentenceHindi = ViewBindings.findChildViewById(rootView, id);
      if (txtWordSentenceHindi == null) {
        break missingId;
      }

      return new RowSaveItemWordSentenceBinding((ConstraintLayout) rootView, clCorrectAnswerSub,
          ivBottom, ivTop, txtWordSentenceEnglish, txtWordSentenceHindi);
    }
    // getResourceName turns the integer id kept from the failed lookup into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
