/*
 * Binds row_dictionary_other_data_item: a ConstraintLayout root and two TextViews, txt_title and
 * txt_data, found beneath it. inflate creates the tree, and bind resolves the two text views
 * before the private constructor stores them. clCorrectAnswerSub is not a separate view: bind
 * assigns it the root, so it and getRoot() return one object.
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

public final class RowDictionaryOtherDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCorrectAnswerSub;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtTitle;

  private RowDictionaryOtherDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCorrectAnswerSub, @NonNull TextView txtData,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clCorrectAnswerSub = clCorrectAnswerSub;
    this.txtData = txtData;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDictionaryOtherDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a detached root and must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDictionaryOtherDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_dictionary_other_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDictionaryOtherDataItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Taken from the root by cast with no id lookup, so it can never trigger the missing-view
      // path. A root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout clCorrectAnswerSub = (ConstraintLayout) rootView;

      // id is first assigned here, which is why every break below carries a valid id.
      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowDictionaryOtherDataItemBinding((ConstraintLayout) rootView, clCorrectAnswerSub,
          txtData, txtTitle);
    }
    // With txt_data present and txt_title absent, id is R.id.txt_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
