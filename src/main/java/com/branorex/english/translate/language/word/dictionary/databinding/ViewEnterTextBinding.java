/*
 * Binds the view_enter_text layout, a ConstraintLayout root holding an AutoCompleteTextView for
 * input and an ImageView for clearing it. inflate builds the layout and calls bind. bind finds
 * both children by id in order and throws NullPointerException naming the first one absent.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ViewEnterTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the layout gives et_enter_word a view that is not an AutoCompleteTextView, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etEnterWord;

  @NonNull
  public final ImageView ivClearText;

  private ViewEnterTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView etEnterWord, @NonNull ImageView ivClearText) {
    this.rootView = rootView;
    this.etEnterWord = etEnterWord;
    this.ivClearText = ivClearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_enter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnterTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When both ids are missing, only et_enter_word is reported, because it is checked first.
      id = R.id.et_enter_word;
      AutoCompleteTextView etEnterWord = ViewBindings.findChildViewById(rootView, id);
      if (etEnterWord == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a wrong root type throws
      // ClassCastException.
      return new ViewEnterTextBinding((ConstraintLayout) rootView, etEnterWord, ivClearText);
    }
    // Reached only through a break; id still names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
