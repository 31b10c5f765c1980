/*
 * Wraps the dialog_no_internet layout: inflate builds the view tree, and bind checks that the
 * button and the cancel icon exist under the root and stores them with the root RelativeLayout.
 * Callers use getRoot as the dialog content and reach the two children through the public fields.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnTurnOn;

  @NonNull
  public final AppCompatImageView icCancel;

  private DialogNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnTurnOn, @NonNull AppCompatImageView icCancel) {
    this.rootView = rootView;
    this.btnTurnOn = btnTurnOn;
    this.icCancel = icCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes resolve against its LayoutParams;
    // attaching is done by hand below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding the id that failed, so the
    // exception names the first absent view in lookup order; reaching the return means both were
    // found.
    missingId: {
      id = R.id.btnTurnOn;
      AppCompatButton btnTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOn == null) {
        break missingId;
      }

      id = R.id.icCancel;
      AppCompatImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      return new DialogNoInternetBinding((RelativeLayout) rootView, btnTurnOn, icCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
