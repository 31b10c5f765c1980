/*
 * Binds the view_button_with_image layout, a CardView root holding an icon and a label. inflate
 * builds the layout and passes its root to bind. bind casts the root into cvButton, then finds the
 * image and text by id in that order and throws NullPointerException naming the first one absent.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ViewButtonWithImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root itself, cast in bind, so it is the same view getRoot returns.
   */
  @NonNull
  public final CardView cvButton;

  @NonNull
  public final ImageView ivViewIconButton;

  @NonNull
  public final TextView txtViewButton;

  private ViewButtonWithImageBinding(@NonNull CardView rootView, @NonNull CardView cvButton,
      @NonNull ImageView ivViewIconButton, @NonNull TextView txtViewButton) {
    this.rootView = rootView;
    this.cvButton = cvButton;
    this.ivViewIconButton = ivViewIconButton;
    this.txtViewButton = txtViewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the card rather than the parent, and the view is added
    // below only when asked. A true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_button_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonWithImageBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a CardView throws ClassCastException before any
    // child check.
    CardView cvButton = (CardView) rootView;

    int id;
    // If both children are missing, only iv_view_icon_button is reported, because it is checked
    // first.
    missingId: {
      id = R.id.iv_view_icon_button;
      ImageView ivViewIconButton = ViewBindings.findChildViewById(rootView, id);
      if (ivViewIconButton == null) {
        break missingId;
      }

      id = R.id.txt_view_button;
      TextView txtViewButton = ViewBindings.findChildViewById(rootView, id);
      if (txtViewButton == null) {
        break missingId;
      }

      return new ViewButtonWithImageBinding((CardView) rootView, cvButton, ivViewIconButton,
          txtViewButton);
    }
    // Reached only through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
