/*
 * Wraps the dialog_quick_translator_permission layout in a binding whose four required child views
 * are final fields and whose root is a ConstraintLayout. The inflate overloads create the view
 * tree and pass it to bind. bind searches for each child in a fixed order and either constructs
 * the binding or throws, naming the first missing id.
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

public final class DialogQuickTranslatorPermissionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, narrowed to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAllowAccess;

  @NonNull
  public final AppCompatImageView ivCrossBtn;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleDescription;

  /**
   * Called only from bind, once all four children have been found.
   */
  private DialogQuickTranslatorPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAllowAccess, @NonNull AppCompatImageView ivCrossBtn,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleDescription) {
    this.rootView = rootView;
    this.btnAllowAccess = btnAllowAccess;
    this.ivCrossBtn = ivCrossBtn;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickTranslatorPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickTranslatorPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root; with true the
    // parent would come back and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.dialog_quick_translator_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickTranslatorPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if every child were missing the exception would name btnAllowAccess.
      id = R.id.btnAllowAccess;
      AppCompatTextView btnAllowAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowAccess == null) {
        break missingId;
      }

      id = R.id.ivCrossBtn;
      AppCompatImageView ivCrossBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      AppCompatTextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      // Needs the passed view to be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogQuickTranslatorPermissionBinding((ConstraintLayout) rootView, btnAllowAccess,
          ivCrossBtn, tvTitle, tvTitleDescription);
    }
    // Converts the int id into its full resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
