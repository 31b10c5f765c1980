/*
 * Binds a header variant that shows the app logo, a name container, the name text and a back
 * button on a ConstraintLayout root. inflate builds the tree from its layout resource and hands
 * the root to bind. bind looks up all four children by ID in order and wraps them in an immutable
 * holder, or throws a NullPointerException naming the first missing one.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class CommonAppName2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  /**
   * The view with ID app_name must be a LinearLayout, or assigning the result of the generic
   * lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout appName;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final ImageView commonToolbarBackButton;

  private CommonAppName2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull LinearLayout appName, @NonNull TextView appNameText,
      @NonNull ImageView commonToolbarBackButton) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appNameText = appNameText;
    this.commonToolbarBackButton = commonToolbarBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppName2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAppName2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_app_name2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppName2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The app_logo and app_name_text ID names also appear in CommonAppNameBinding, so both
      // bindings look up views through the same R.id constants.
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      LinearLayout appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.common_toolbar_back_button;
      ImageView commonToolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarBackButton == null) {
        break missingId;
      }

      return new CommonAppName2Binding((ConstraintLayout) rootView, appLogo, appName, appNameText,
          commonToolbarBackButton);
    }
    // Resolves the numeric id left by the failed check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
