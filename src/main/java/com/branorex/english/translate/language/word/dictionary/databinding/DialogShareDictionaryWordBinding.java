/*
 * Binds the share-word dialog layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up the one required child list and wraps the
 * views in an immutable holder. The root also serves as clBoxDialog, so both fields point at the
 * same object.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogShareDictionaryWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, because bind casts the root into this field instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clBoxDialog;

  @NonNull
  public final RecyclerView rvShareWord;

  private DialogShareDictionaryWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoxDialog, @NonNull RecyclerView rvShareWord) {
    this.rootView = rootView;
    this.clBoxDialog = clBoxDialog;
    this.rvShareWord = rvShareWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareDictionaryWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareDictionaryWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without attaching
    // it. Attaching is left to the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_share_dictionary_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareDictionaryWordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    ConstraintLayout clBoxDialog = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_share_word;
      RecyclerView rvShareWord = ViewBindings.findChildViewById(rootView, id);
      if (rvShareWord == null) {
        break missingId;
      }

      return new DialogShareDictionaryWordBinding((ConstraintLayout) rootView, clBoxDialog,
          rvShareWord);
    }
    // This is reached only when the lookup returned null. id still holds rv_share_word, so the
    // message names it as a full resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
