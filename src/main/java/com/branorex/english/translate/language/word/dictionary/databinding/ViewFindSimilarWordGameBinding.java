/*
 * Binds the view_find_similar_word_game layout, a ConstraintLayout root that holds a background
 * ConstraintLayout and a word TextView. inflate builds the layout and calls bind. bind finds both
 * children by id in order and throws NullPointerException naming the first one absent.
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

public final class ViewFindSimilarWordGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, not the root, even though it has the same type as the root.
   */
  @NonNull
  public final ConstraintLayout clBgWord;

  @NonNull
  public final TextView txtWord;

  private ViewFindSimilarWordGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBgWord, @NonNull TextView txtWord) {
    this.rootView = rootView;
    this.clBgWord = clBgWord;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindSimilarWordGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindSimilarWordGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns this layout and not the parent; addView below runs
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_find_similar_word_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindSimilarWordGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_bg_word is checked first, so when both views are missing only cl_bg_word is reported.
      id = R.id.cl_bg_word;
      ConstraintLayout clBgWord = ViewBindings.findChildViewById(rootView, id);
      if (clBgWord == null) {
        break missingId;
      }

      id = R.id.txt_word;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a missing child is reported before a root
      // that is not a ConstraintLayout could throw ClassCastException.
      return new ViewFindSimilarWordGameBinding((ConstraintLayout) rootView, clBgWord, txtWord);
    }
    // Reached only through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
