/*
 * Binds the dialog_finish_alert layout, whose LinearLayout root holds two buttons and a
 * SmileRating widget. The inflate overloads create the layout and call bind, which finds the three
 * children by id in order and either builds the binding or throws an exception naming the first
 * missing id.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.hsalf.smilerating.SmileRating;

public final class DialogFinishAlertBinding implements ViewBinding {
  /**
   * LinearLayout root; getRoot narrows its return type to match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Rating widget from the smilerating library, located by id like the buttons.
   */
  @NonNull
  public final SmileRating smileRating;

  private DialogFinishAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull SmileRating smileRating) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.smileRating = smileRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below so that bind always wraps the inflated root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_finish_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishAlertBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    // Checks btn_no, then btn_yes, then smile_rating; the first one missing ends the block with id
    // set to it.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.smile_rating;
      SmileRating smileRating = ViewBindings.findChildViewById(rootView, id);
      if (smileRating == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new DialogFinishAlertBinding((LinearLayout) rootView, btnNo, btnYes, smileRating);
    }
    // Only reached after a break; the resource name of id makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
