/*
 * Holds the word_of_day_card_layout's root CardView and six child views as typed final fields. The
 * inflate overloads build the hierarchy and pass its root to bind. bind searches for each child in
 * a fixed order and only reaches the private constructor once all six are found; otherwise it
 * throws naming the first missing id.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class WordOfDayCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clWordOfTheDay;

  @NonNull
  public final View dotView;

  @NonNull
  public final TextView wodDate;

  @NonNull
  public final TextView wodEnglish;

  @NonNull
  public final TextView wodHindi;

  @NonNull
  public final TextView wodTxt;

  private WordOfDayCardLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clWordOfTheDay, @NonNull View dotView, @NonNull TextView wodDate,
      @NonNull TextView wodEnglish, @NonNull TextView wodHindi, @NonNull TextView wodTxt) {
    this.rootView = rootView;
    this.clWordOfTheDay = clWordOfTheDay;
    this.dotView = dotView;
    this.wodDate = wodDate;
    this.wodEnglish = wodEnglish;
    this.wodHindi = wodHindi;
    this.wodTxt = wodTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WordOfDayCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordOfDayCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it, and a null parent fails there when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.word_of_day_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordOfDayCardLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.clWordOfTheDay;
      ConstraintLayout clWordOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (clWordOfTheDay == null) {
        break missingId;
      }

      id = R.id.dot_view;
      // Because the target type is plain View, a dot_view of any view class is accepted. The
      // TextView lookups below throw ClassCastException if their id belongs to a view of another
      // type.
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.wod_date;
      TextView wodDate = ViewBindings.findChildViewById(rootView, id);
      if (wodDate == null) {
        break missingId;
      }

      id = R.id.wod_english;
      TextView wodEnglish = ViewBindings.findChildViewById(rootView, id);
      if (wodEnglish == null) {
        break missingId;
      }

      id = R.id.wod_hindi;
      TextView wodHindi = ViewBindings.findChildViewById(rootView, id);
      if (wodHindi == null) {
        break missingId;
      }

      id = R.id.wod_txt;
      TextView wodTxt = ViewBindings.findChildViewById(rootView, id);
      if (wodTxt == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all six lookups have
      // passed.
      return new WordOfDayCardLayoutBinding((CardView) rootView, clWordOfTheDay, dotView, wodDate,
          wodEnglish, wodHindi, wodTxt);
    }
    // Example: if wod_english is missing, id still holds R.id.wod_english, wod_hindi and wod_txt
    // are never searched, and the message names wod_english.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
