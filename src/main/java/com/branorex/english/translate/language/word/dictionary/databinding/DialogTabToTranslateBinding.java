/*
 * Binds the dialog_tab_to_translate layout to five typed children under a ConstraintLayout root: a
 * container, an image view, a LottieAnimationView and two text views. inflate builds the tree and
 * passes its root to bind. bind collects the children by id and throws for the first one that is
 * absent.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogTabToTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTabToTranslate;

  @NonNull
  public final AppCompatImageView ivSpeaker;

  /**
   * LottieAnimationView comes from the Lottie library. bind requires the layout element with id
   * loaderView to be of that class, or the assignment fails with a cast error.
   */
  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final AppCompatTextView tvEngText;

  @NonNull
  public final AppCompatTextView tvHindiText;

  /**
   * Only bind calls this constructor, after all five lookups returned non-null views.
   */
  private DialogTabToTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabToTranslate, @NonNull AppCompatImageView ivSpeaker,
      @NonNull LottieAnimationView loaderView, @NonNull AppCompatTextView tvEngText,
      @NonNull AppCompatTextView tvHindiText) {
    this.rootView = rootView;
    this.clTabToTranslate = clTabToTranslate;
    this.ivSpeaker = ivSpeaker;
    this.loaderView = loaderView;
    this.tvEngText = tvEngText;
    this.tvHindiText = tvHindiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTabToTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTabToTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters. Attaching is done by addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tab_to_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTabToTranslateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so on a break it still holds the id of the missing view.
    missingId: {
      id = R.id.clTabToTranslate;
      ConstraintLayout clTabToTranslate = ViewBindings.findChildViewById(rootView, id);
      if (clTabToTranslate == null) {
        break missingId;
      }

      id = R.id.ivSpeaker;
      AppCompatImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.loaderView;
      LottieAnimationView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.tvEngText;
      AppCompatTextView tvEngText = ViewBindings.findChildViewById(rootView, id);
      if (tvEngText == null) {
        break missingId;
      }

      // tvHindiText is checked last, so it is reported only when the four earlier views exist.
      id = R.id.tvHindiText;
      AppCompatTextView tvHindiText = ViewBindings.findChildViewById(rootView, id);
      if (tvHindiText == null) {
        break missingId;
      }

      return new DialogTabToTranslateBinding((ConstraintLayout) rootView, clTabToTranslate,
          ivSpeaker, loaderView, tvEngText, tvHindiText);
    }
    // getResourceName turns the failing id into its package:id/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
