/*
 * Binds the translator_screen_header layout, whose root is an AppBarLayout, to typed fields for
 * two icons and a title text. inflate builds the layout and hands its root to bind. bind casts the
 * root, then finds the three children in order and throws NullPointerException naming the first id
 * that is absent.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.english.translate.language.word.dictionary.R;

public final class TranslatorScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking it up
   * by id.
   */
  @NonNull
  public final AppBarLayout ablHeaderMain;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivSpellChecker;

  @NonNull
  public final TextView txtHeaderTitle;

  private TranslatorScreenHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout ablHeaderMain, @NonNull ImageView ivHeaderBack,
      @NonNull ImageView ivSpellChecker, @NonNull TextView txtHeaderTitle) {
    // rootView and ablHeaderMain receive the same view from bind.
    this.rootView = rootView;
    this.ablHeaderMain = ablHeaderMain;
    this.ivHeaderBack = ivHeaderBack;
    this.ivSpellChecker = ivSpellChecker;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslatorScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslatorScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params without adding the view.
    // The view is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.translator_screen_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslatorScreenHeaderBinding bind(@NonNull View rootView) {
    // The cast runs before any id lookup, so a root of the wrong type fails with
    // ClassCastException before a missing child could be reported.
    AppBarLayout ablHeaderMain = (AppBarLayout) rootView;

    // Tracks the id being checked, so a break leaves it naming the child that was not found.
    int id;
    missingId: {
      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_spell_checker;
      ImageView ivSpellChecker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpellChecker == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      return new TranslatorScreenHeaderBinding((AppBarLayout) rootView, ablHeaderMain, ivHeaderBack,
          ivSpellChecker, txtHeaderTitle);
    }
    // Reached only through a break; the exception message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
