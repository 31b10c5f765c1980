/*
 * Binds translate_action_layout: two ImageViews and an AppCompatButton under a ConstraintLayout
 * root. Both inflate paths end in bind. bind resolves iv_camera, iv_voice and mbSend in that order
 * and builds the instance only when all three exist; otherwise it throws an exception naming the
 * first id not found.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class TranslateActionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Its id is R.id.mbSend, spelled like the field, unlike the snake_case ids of the two image
   * views.
   */
  @NonNull
  public final AppCompatButton mbSend;

  private TranslateActionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivVoice, @NonNull AppCompatButton mbSend) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivVoice = ivVoice;
    this.mbSend = mbSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching so the parent's layout params apply; adding it
    // afterward calls parent.addView, so attaching requires a parent.
    View root = inflater.inflate(R.layout.translate_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateActionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // The lookup's generic result is assigned to AppCompatButton, so a view of another type
      // under this id fails with ClassCastException at this assignment, not with the missing-view
      // message.
      id = R.id.mbSend;
      AppCompatButton mbSend = ViewBindings.findChildViewById(rootView, id);
      if (mbSend == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new TranslateActionLayoutBinding((ConstraintLayout) rootView, ivCamera, ivVoice,
          mbSend);
    }
    // id still holds the id that was not found, so the message names the first missing view in
    // lookup order: camera, then voice, then send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
