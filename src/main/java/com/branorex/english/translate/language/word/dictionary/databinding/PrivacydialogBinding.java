/*
 * Wraps the privacydialog layout in a holder with typed references to its four TextViews and its
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind, which looks
 * up each view by id and only then calls the private constructor, so every instance has all four
 * views set. bind can also be called directly on a view tree inflated elsewhere, as long as its
 * root is a LinearLayout holding those ids.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class PrivacydialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDialogOK;

  @NonNull
  public final TextView txtPrivacyPolicyText;

  @NonNull
  public final TextView txtWelcomeToApp;

  private PrivacydialogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtDialogOK, @NonNull TextView txtPrivacyPolicyText,
      @NonNull TextView txtWelcomeToApp) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtDialogOK = txtDialogOK;
    this.txtPrivacyPolicyText = txtPrivacyPolicyText;
    this.txtWelcomeToApp = txtWelcomeToApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacydialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the result to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacydialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root and not the parent, which
    // bind needs. The parent, if given, only supplies its layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.privacydialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacydialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.txt_Cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_dialog_OK;
      TextView txtDialogOK = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogOK == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy_text;
      TextView txtPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicyText == null) {
        break missingId;
      }

      id = R.id.txt_welcome_to_app;
      TextView txtWelcomeToApp = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeToApp == null) {
        break missingId;
      }

      return new PrivacydialogBinding((LinearLayout) rootView, txtCancel, txtDialogOK,
          txtPrivacyPolicyText, txtWelcomeToApp);
    }
    // id still holds the lookup that failed. If txt_Cancel is found and txt_dialog_OK is not, the
    // message names txt_dialog_OK in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
