/*
 * Binds one language list row. inflate builds the row from its layout resource, and bind finds the
 * divider, selection icon and label text under the root, returning them in an immutable holder
 * whose root is the ConstraintLayout. All three children are required. Lookups run in declaration
 * order, and the first one missing aborts with a NullPointerException naming its resource.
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

import com.google.android.material.divider.MaterialDivider;
import com.branorex.english.translate.language.word.dictionary.R;

public final class AppLanguageSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider languageDivider;

  @NonNull
  public final ImageView languageSelectIcon;

  @NonNull
  public final TextView languageSelectedText;

  private AppLanguageSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider languageDivider, @NonNull ImageView languageSelectIcon,
      @NonNull TextView languageSelectedText) {
    this.rootView = rootView;
    this.languageDivider = languageDivider;
    this.languageSelectIcon = languageSelectIcon;
    this.languageSelectedText = languageSelectedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLanguageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLanguageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a parent only supplies layout params. The row joins the
    // parent only through the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.app_language_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLanguageSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed check jumps past the return to the error lines below, with id holding the ID of the
    // view that was not found.
    missingId: {
      id = R.id.language_divider;
      MaterialDivider languageDivider = ViewBindings.findChildViewById(rootView, id);
      if (languageDivider == null) {
        break missingId;
      }

      id = R.id.language_select_icon;
      ImageView languageSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectIcon == null) {
        break missingId;
      }

      id = R.id.language_selected_text;
      TextView languageSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectedText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AppLanguageSelectItemBinding((ConstraintLayout) rootView, languageDivider,
          languageSelectIcon, languageSelectedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
