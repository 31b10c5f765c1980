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

import com.branorex.english.translate.language.word.dictionary.R;

/**
 * Typed references to the views of one row of the language picker list. Every field is non-null once
 * bind returns.
 */
public final class ListItemLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View languageDivider;

  @NonNull
  public final ImageView languageDownloadIcon;

  @NonNull
  public final TextView languageSelectedText;

  private ListItemLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View languageDivider, @NonNull ImageView languageDownloadIcon,
      @NonNull TextView languageSelectedText) {
    this.rootView = rootView;
    this.languageDivider = languageDivider;
    this.languageDownloadIcon = languageDownloadIcon;
    this.languageSelectedText = languageSelectedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLanguagesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break from this block reports the first missing view by
    // name.
    int id;
    missingId: {
      id = R.id.language_divider;
      View languageDivider = ViewBindings.findChildViewById(rootView, id);
      if (languageDivider == null) {
        break missingId;
      }

      id = R.id.language_download_icon;
      ImageView languageDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageDownloadIcon == null) {
        break missingId;
      }

      id = R.id.language_selected_text;
      TextView languageSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectedText == null) {
        break missingId;
      }

      return new ListItemLanguagesBinding((ConstraintLayout) rootView, languageDivider,
          languageDownloadIcon, languageSelectedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
