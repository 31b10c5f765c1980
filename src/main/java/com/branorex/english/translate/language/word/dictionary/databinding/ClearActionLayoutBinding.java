/*
 * Binds the clear-action bar layout. inflate creates it from its resource, and bind locates the
 * clear button plus the camera and voice icons under a ConstraintLayout root, returning them as
 * public final fields. Each of the three children is mandatory. They are checked in button,
 * camera, voice order, and the first absent one ends binding with a NullPointerException that
 * names its resource.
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

public final class ClearActionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonClear;

  @NonNull
  public final ImageView clearActionIvCamera;

  @NonNull
  public final ImageView clearActionIvVoice;

  private ClearActionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonClear, @NonNull ImageView clearActionIvCamera,
      @NonNull ImageView clearActionIvVoice) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.clearActionIvCamera = clearActionIvCamera;
    this.clearActionIvVoice = clearActionIvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false lets the inflater build layout params from it.
    // Attachment happens only through addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.clear_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearActionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id set to that child, so the error path below
    // can name exactly that view.
    missingId: {
      id = R.id.buttonClear;
      AppCompatButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.clear_action_iv_camera;
      ImageView clearActionIvCamera = ViewBindings.findChildViewById(rootView, id);
      if (clearActionIvCamera == null) {
        break missingId;
      }

      id = R.id.clear_action_iv_voice;
      ImageView clearActionIvVoice = ViewBindings.findChildViewById(rootView, id);
      if (clearActionIvVoice == null) {
        break missingId;
      }

      return new ClearActionLayoutBinding((ConstraintLayout) rootView, buttonClear,
          clearActionIvCamera, clearActionIvVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
