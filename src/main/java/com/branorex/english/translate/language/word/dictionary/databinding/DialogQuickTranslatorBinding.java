/*
 * Binds the dialog_quick_translator layout, whether freshly inflated or passed in, to seven
 * required child views held in final fields next to its ConstraintLayout root. Inflation always
 * goes through bind, which checks the children one id at a time and throws on the first one that
 * is absent. The children include a second ConstraintLayout and a view typed only as View. Each
 * inflate call creates a new view tree; the binding only holds references into it.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogQuickTranslatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogQuickTranslateText;

  @NonNull
  public final AppCompatImageView ivArrowQuickTranslator;

  @NonNull
  public final AppCompatImageView ivQuickTranslator;

  /**
   * A ConstraintLayout found among the children, distinct from the private root field even though
   * both share the same class.
   */
  @NonNull
  public final ConstraintLayout quickTranslatorDialog;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewEnableNow;

  /**
   * Typed as plain View, so any widget class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance and every field it stores has already
   * passed a null check.
   */
  private DialogQuickTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogQuickTranslateText,
      @NonNull AppCompatImageView ivArrowQuickTranslator,
      @NonNull AppCompatImageView ivQuickTranslator,
      @NonNull ConstraintLayout quickTranslatorDialog,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewEnableNow,
      @NonNull View view) {
    this.rootView = rootView;
    this.dialogQuickTranslateText = dialogQuickTranslateText;
    this.ivArrowQuickTranslator = ivArrowQuickTranslator;
    this.ivQuickTranslator = ivQuickTranslator;
    this.quickTranslatorDialog = quickTranslatorDialog;
    this.textViewDescription = textViewDescription;
    this.textViewEnableNow = textViewEnableNow;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens through addView so
    // the returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_quick_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickTranslatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialogQuickTranslateText;
      // findChildViewById is generic, so this assignment casts its result; a view with this id of
      // another class throws ClassCastException instead of being reported as missing.
      AppCompatTextView dialogQuickTranslateText = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuickTranslateText == null) {
        break missingId;
      }

      id = R.id.ivArrowQuickTranslator;
      AppCompatImageView ivArrowQuickTranslator = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowQuickTranslator == null) {
        break missingId;
      }

      id = R.id.ivQuickTranslator;
      AppCompatImageView ivQuickTranslator = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickTranslator == null) {
        break missingId;
      }

      // If only this view were absent, the five lookups before it would succeed and the exception
      // would name quickTranslatorDialog.
      id = R.id.quickTranslatorDialog;
      ConstraintLayout quickTranslatorDialog = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorDialog == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewEnableNow;
      AppCompatTextView textViewEnableNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnableNow == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type fails
      // here.
      return new DialogQuickTranslatorBinding((ConstraintLayout) rootView, dialogQuickTranslateText,
          ivArrowQuickTranslator, ivQuickTranslator, quickTranslatorDialog, textViewDescription,
          textViewEnableNow, view);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
