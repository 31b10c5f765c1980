/*
 * Wraps the exit_dialog layout: a CardView root with yes and no buttons, a title and message text
 * and a FrameLayout placeholder for an ad. inflate creates the view tree and passes it to bind,
 * which must find all five children before it constructs the binding; the first one missing stops
 * it with an exception that names that ID.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Held as a FrameLayout so callers can add or remove a child view inside it at runtime.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  private ExitDialogBinding(@NonNull CardView rootView, @NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull FrameLayout flAdplaceholder) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.flAdplaceholder = flAdplaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is not attached and the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching happens through addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise report the first missing ID.
    int id;
    missingId: {
      // Order decides which ID is reported: with btn_yes and fl_adplaceholder both absent, the
      // message names btn_yes.
      Button btnNo = ViewBindings.findChildViewById(rootView, R.id.btn_no);
      if (btnNo == null) {
        id = R.id.btn_no;
        break missingId;
      }

      Button btnYes = ViewBindings.findChildViewById(rootView, R.id.btn_yes);
      if (btnYes == null) {
        id = R.id.btn_yes;
        break missingId;
      }

      TextView dialogMessage = ViewBindings.findChildViewById(rootView, R.id.dialogMessage);
      if (dialogMessage == null) {
        id = R.id.dialogMessage;
        break missingId;
      }

      TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialogTitle);
      if (dialogTitle == null) {
        id = R.id.dialogTitle;
        break missingId;
      }

      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, R.id.fl_adplaceholder);
      if (flAdplaceholder == null) {
        id = R.id.fl_adplaceholder;
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new ExitDialogBinding((CardView) rootView, btnNo, btnYes, dialogMessage, dialogTitle,
          flAdplaceholder);
    }
    // The resource name makes the error readable; the thrown type is NullPointerException even
    // though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
