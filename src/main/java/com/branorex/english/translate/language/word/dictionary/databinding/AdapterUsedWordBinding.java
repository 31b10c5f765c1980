/*
 * Binds the adapter_used_word layout, a ConstraintLayout root holding a nested ConstraintLayout
 * and a TextView. The inflate overloads call bind, and bind checks both children before building
 * the instance through the private constructor. If a child is missing, bind throws a
 * NullPointerException naming that child.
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

public final class AdapterUsedWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBgWord;

  @NonNull
  public final TextView txtWord;

  private AdapterUsedWordBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterUsedWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUsedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent with attachToRoot false, the inflater builds layout params that suit that
    // parent, while the view stays unattached unless attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_used_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUsedWordBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so a break out of the labelled block reports which of the two
    // children was missing, for example a name ending in id/txt_word.
    int id;
    missingId: {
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

      // Runs only when both children were found; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new AdapterUsedWordBinding((ConstraintLayout) rootView, clBgWord, txtWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
