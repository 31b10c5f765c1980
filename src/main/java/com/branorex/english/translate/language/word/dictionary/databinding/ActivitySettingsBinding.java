/*
 * Gives typed access to the settings screen's views. inflate builds the view tree and hands its
 * root to bind. bind looks up six child views by ID, two of them plain TextViews and four of them
 * included layouts. Each include is wrapped in its own binding type: three use
 * CommonSettingsItemBinding and one uses CommonToolbarBinding. The first lookup that returns null
 * aborts with a NullPointerException naming that ID. Because three fields share one include type,
 * the include ID they were found under is the only thing that tells them apart.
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

@SuppressWarnings("deprecation")
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView othersHeadingText;

  @NonNull
  public final TextView settingsHeadingText;

  /**
   * Each of the three CommonSettingsItemBinding fields wraps a separate include of the same
   * layout. Code that changes one settings row must use the matching field, since the inner views
   * have the same shape in all three.
   */
  @NonNull
  public final CommonSettingsItemBinding settingsPrivacyPolicyLayout;

  @NonNull
  public final CommonSettingsItemBinding settingsShareThisAppLayout;

  /**
   * Binding for the included toolbar layout, found under its own include ID.
   */
  @NonNull
  public final CommonToolbarBinding settingsToolbarLayout;

  @NonNull
  public final CommonSettingsItemBinding settingsUiLanguageLayout;

  /**
   * Private, so a binding is only created by bind once every lookup has returned a view.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView othersHeadingText, @NonNull TextView settingsHeadingText,
      @NonNull CommonSettingsItemBinding settingsPrivacyPolicyLayout,
      @NonNull CommonSettingsItemBinding settingsShareThisAppLayout,
      @NonNull CommonToolbarBinding settingsToolbarLayout,
      @NonNull CommonSettingsItemBinding settingsUiLanguageLayout) {
    this.rootView = rootView;
    this.othersHeadingText = othersHeadingText;
    this.settingsHeadingText = settingsHeadingText;
    this.settingsPrivacyPolicyLayout = settingsPrivacyPolicyLayout;
    this.settingsShareThisAppLayout = settingsShareThisAppLayout;
    this.settingsToolbarLayout = settingsToolbarLayout;
    this.settingsUiLanguageLayout = settingsUiLanguageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. parent, when given, only
    // supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes its ID to id before the search, so a break out of this block leaves id
    // naming the missing view. Example: if settings_share_this_app_layout is absent, both headings
    // and the privacy-policy include are found, id ends at R.id.settings_share_this_app_layout,
    // and the exception names it.
    missingId: {
      id = R.id.others_heading_text;
      TextView othersHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (othersHeadingText == null) {
        break missingId;
      }

      id = R.id.settings_heading_text;
      TextView settingsHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeadingText == null) {
        break missingId;
      }

      id = R.id.settings_privacy_policy_layout;
      View settingsPrivacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyPolicyLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and then passed to the item binding's bind. The same
      // call is repeated for each of the three item includes, each with its own found view.
      CommonSettingsItemBinding binding_settingsPrivacyPolicyLayout = CommonSettingsItemBinding.bind(settingsPrivacyPolicyLayout);

      id = R.id.settings_share_this_app_layout;
      View settingsShareThisAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsShareThisAppLayout == null) {
        break missingId;
      }
      CommonSettingsItemBinding binding_settingsShareThisAppLayout = CommonSettingsItemBinding.bind(settingsShareThisAppLayout);

      id = R.id.settings_toolbar_layout;
      View settingsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarLayout == null) {
        break missingId;
      }
      CommonToolbarBinding binding_settingsToolbarLayout = CommonToolbarBinding.bind(settingsToolbarLayout);

      id = R.id.settings_ui_language_layout;
      View settingsUiLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsUiLanguageLayout == null) {
        break missingId;
      }
      CommonSettingsItemBinding binding_settingsUiLanguageLayout = CommonSettingsItemBinding.bind(settingsUiLanguageLayout);

      // Reached only when nothing broke out. The root must be a ConstraintLayout for the cast to
      // succeed.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, othersHeadingText,
          settingsHeadingText, binding_settingsPrivacyPolicyLayout,
          binding_settingsShareThisAppLayout, binding_settingsToolbarLayout,
          binding_settingsUiLanguageLayout);
    }
    // Builds the exception message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
