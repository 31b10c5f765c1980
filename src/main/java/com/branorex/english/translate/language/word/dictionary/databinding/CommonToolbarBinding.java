/*
 * Binds a toolbar layout with a back button and a title text on a ConstraintLayout root. inflate
 * builds the views from the layout resource, and bind finds both children, returning an immutable
 * holder or throwing a NullPointerException for the first missing one.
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

import com.branorex.english.translate.language.word.dictionary.R;

public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same ID name as the back button in CommonAppName2Binding, so lookups there and here
   * go through the same R.id constant.
   */
  @NonNull
  public final ImageView commonToolbarBackButton;

  @NonNull
  public final TextView commonToolbarTitle;

  private CommonToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonToolbarBackButton, @NonNull TextView commonToolbarTitle) {
    this.rootView = rootView;
    this.commonToolbarBackButton = commonToolbarBackButton;
    this.commonToolbarTitle = commonToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here. Attaching is done by addView and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_toolbar_back_button;
      ImageView commonToolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarBackButton == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      return new CommonToolbarBinding((ConstraintLayout) rootView, commonToolbarBackButton,
          commonToolbarTitle);
    }
    // getResourceName converts the leftover id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
