/*
 * Binds the dialog_download_progress_dictionary layout: a native ad placeholder frame, a circular
 * progress indicator and three text views. The inflate overloads create the layout and pass its
 * root to bind, which resolves the children by id and throws an exception naming the first one
 * missing. Unlike the other children, clBoxDialog is the root view itself, so the root and
 * clBoxDialog fields refer to the same object.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogDownloadProgressDictionaryBinding implements ViewBinding {
  /**
   * Same object as clBoxDialog; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clBoxDialog;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  /**
   * Widget type from the circularprogressindicator library, found by id like the framework views.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView txtProcessSubTitle;

  @NonNull
  public final TextView txtProcessTitle;

  @NonNull
  public final TextView txtProgressCount;

  /**
   * Private; bind supplies every argument and checks each one before this constructor runs.
   */
  private DialogDownloadProgressDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoxDialog, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView txtProcessSubTitle,
      @NonNull TextView txtProcessTitle, @NonNull TextView txtProgressCount) {
    this.rootView = rootView;
    this.clBoxDialog = clBoxDialog;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.progressIndicator = progressIndicator;
    this.txtProcessSubTitle = txtProcessSubTitle;
    this.txtProcessTitle = txtProcessTitle;
    this.txtProgressCount = txtProgressCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root itself when asked, so bind gets the
    // layout root. If attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_download_progress_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressDictionaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    // Only the five child lookups can break out; the root cast above them cannot.
    missingId: {
      // findChildViewById searches the root's descendants and not the root itself, so the root's
      // own id cannot be found that way; the root is cast instead. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout clBoxDialog = (ConstraintLayout) rootView;

      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // The generic lookup casts to CircularProgressIndicator on assignment; a different view
      // class under this id throws ClassCastException instead of breaking.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.txt_process_sub_title;
      TextView txtProcessSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_process_title;
      TextView txtProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessTitle == null) {
        break missingId;
      }

      id = R.id.txt_progress_count;
      TextView txtProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressCount == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the root and clBoxDialog hold the same
      // instance.
      return new DialogDownloadProgressDictionaryBinding((ConstraintLayout) rootView, clBoxDialog,
          flNativeAdPlaceHolder, progressIndicator, txtProcessSubTitle, txtProcessTitle,
          txtProgressCount);
    }
    // id is the last one assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
