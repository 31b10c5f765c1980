/*
 * Binds one settings row made of a divider, a description, a title, a value text and a right arrow
 * under a ConstraintLayout root. inflate creates the row from its layout resource, optionally adds
 * it to a parent, and passes the root to bind. bind looks up the five children by ID in a fixed
 * order and stores them in public final fields. Every one is required, so the first absent view
 * stops binding with a NullPointerException carrying its resource name.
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

public final class CommonSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider commonSettingsDivider;

  /**
   * Description, title and value are three distinct TextViews, each matched by its own ID rather
   * than by position.
   */
  @NonNull
  public final TextView commonSettingsItemDescription;

  @NonNull
  public final TextView commonSettingsItemTitle;

  @NonNull
  public final TextView commonSettingsItemValue;

  @NonNull
  public final ImageView commonSettingsRightArrow;

  private CommonSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider commonSettingsDivider,
      @NonNull TextView commonSettingsItemDescription, @NonNull TextView commonSettingsItemTitle,
      @NonNull TextView commonSettingsItemValue, @NonNull ImageView commonSettingsRightArrow) {
    this.rootView = rootView;
    this.commonSettingsDivider = commonSettingsDivider;
    this.commonSettingsItemDescription = commonSettingsItemDescription;
    this.commonSettingsItemTitle = commonSettingsItemTitle;
    this.commonSettingsItemValue = commonSettingsItemValue;
    this.commonSettingsRightArrow = commonSettingsRightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a non-null parent only supplies layout params. The
    // optional addView below is the only attachment step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is divider, description, title, value, arrow. For example, a row missing both
    // title and arrow reports only common_settings_item_title, because the break happens at the
    // first null.
    missingId: {
      id = R.id.common_settings_divider;
      MaterialDivider commonSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (commonSettingsDivider == null) {
        break missingId;
      }

      id = R.id.common_settings_item_description;
      TextView commonSettingsItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (commonSettingsItemDescription == null) {
        break missingId;
      }

      id = R.id.common_settings_item_title;
      TextView commonSettingsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSettingsItemTitle == null) {
        break missingId;
      }

      id = R.id.common_settings_item_value;
      TextView commonSettingsItemValue = ViewBindings.findChildViewById(rootView, id);
      if (commonSettingsItemValue == null) {
        break missingId;
      }

      id = R.id.common_settings_right_arrow;
      ImageView commonSettingsRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (commonSettingsRightArrow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs a ConstraintLayout root.
      return new CommonSettingsItemBinding((ConstraintLayout) rootView, commonSettingsDivider,
          commonSettingsItemDescription, commonSettingsItemTitle, commonSettingsItemValue,
          commonSettingsRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
