/*
 * Binds the dialog_selected_to_translate layout to fourteen required child views held as final
 * fields next to its ConstraintLayout root. The children are three ConstraintLayouts, four
 * AppCompatImageViews, a LottieAnimationView, five AppCompatTextViews and one plain View. Both
 * inflate overloads create the view tree and pass it to bind, which looks the children up one id
 * at a time in the order the fields are declared. A missing id makes bind throw; otherwise the
 * private constructor stores all fifteen references, which never change afterwards.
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

public final class DialogSelectedToTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEng;

  @NonNull
  public final ConstraintLayout clHindi;

  @NonNull
  public final ConstraintLayout clSelectToTranslate;

  @NonNull
  public final AppCompatImageView ivCopyEngText;

  @NonNull
  public final AppCompatImageView ivCopyHindiText;

  @NonNull
  public final AppCompatImageView ivSpeakerForEng;

  @NonNull
  public final AppCompatImageView ivSpeakerForHindi;

  /**
   * Its type comes from the Lottie library, so this binding can only be compiled and loaded with
   * that library present.
   */
  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final AppCompatTextView tvEng;

  @NonNull
  public final AppCompatTextView tvEngHindiText;

  @NonNull
  public final AppCompatTextView tvEngText;

  @NonNull
  public final AppCompatTextView tvHindi;

  @NonNull
  public final AppCompatTextView tvHindiText;

  /**
   * Typed as plain View, so the lookup accepts any widget class under this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Fifteen parameters in the same order as the lookups in bind; private, so each argument has
   * already been checked for null.
   */
  private DialogSelectedToTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEng, @NonNull ConstraintLayout clHindi,
      @NonNull ConstraintLayout clSelectToTranslate, @NonNull AppCompatImageView ivCopyEngText,
      @NonNull AppCompatImageView ivCopyHindiText, @NonNull AppCompatImageView ivSpeakerForEng,
      @NonNull AppCompatImageView ivSpeakerForHindi, @NonNull LottieAnimationView loaderView,
      @NonNull AppCompatTextView tvEng, @NonNull AppCompatTextView tvEngHindiText,
      @NonNull AppCompatTextView tvEngText, @NonNull AppCompatTextView tvHindi,
      @NonNull AppCompatTextView tvHindiText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clEng = clEng;
    this.clHindi = clHindi;
    this.clSelectToTranslate = clSelectToTranslate;
    this.ivCopyEngText = ivCopyEngText;
    this.ivCopyHindiText = ivCopyHindiText;
    this.ivSpeakerForEng = ivSpeakerForEng;
    this.ivSpeakerForHindi = ivSpeakerForHindi;
    this.loaderView = loaderView;
    this.tvEng = tvEng;
    this.tvEngHindiText = tvEngHindiText;
    this.tvEngText = tvEngText;
    this.tvHindi = tvHindi;
    this.tvHindiText = tvHindiText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedToTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedToTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the layout's own root is returned and can be cast in bind; the
    // optional addView below performs the attaching.
    View root = inflater.inflate(R.layout.dialog_selected_to_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedToTranslateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Fourteen lookups follow in field order; the first null ends the search, so with clEng
      // present and both loaderView and viewLine absent the exception names loaderView.
      id = R.id.clEng;
      ConstraintLayout clEng = ViewBindings.findChildViewById(rootView, id);
      if (clEng == null) {
        break missingId;
      }

      id = R.id.clHindi;
      ConstraintLayout clHindi = ViewBindings.findChildViewById(rootView, id);
      if (clHindi == null) {
        break missingId;
      }

      id = R.id.clSelectToTranslate;
      ConstraintLayout clSelectToTranslate = ViewBindings.findChildViewById(rootView, id);
      if (clSelectToTranslate == null) {
        break missingId;
      }

      id = R.id.ivCopyEngText;
      AppCompatImageView ivCopyEngText = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyEngText == null) {
        break missingId;
      }

      id = R.id.ivCopyHindiText;
      AppCompatImageView ivCopyHindiText = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyHindiText == null) {
        break missingId;
      }

      id = R.id.ivSpeakerForEng;
      AppCompatImageView ivSpeakerForEng = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakerForEng == null) {
        break missingId;
      }

      id = R.id.ivSpeakerForHindi;
      AppCompatImageView ivSpeakerForHindi = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakerForHindi == null) {
        break missingId;
      }

      id = R.id.loaderView;
      // The lookup is generic and casts on assignment, so a view here that is not a
      // LottieAnimationView throws ClassCastException instead of being reported as missing.
      LottieAnimationView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.tvEng;
      AppCompatTextView tvEng = ViewBindings.findChildViewById(rootView, id);
      if (tvEng == null) {
        break missingId;
      }

      // tvEngHindiText, tvEngText and tvHindiText are three separate ids, each needing its own
      // view in the layout.
      id = R.id.tvEngHindiText;
      AppCompatTextView tvEngHindiText = ViewBindings.findChildViewById(rootView, id);
      if (tvEngHindiText == null) {
        break missingId;
      }

      id = R.id.tvEngText;
      AppCompatTextView tvEngText = ViewBindings.findChildViewById(rootView, id);
      if (tvEngText == null) {
        break missingId;
      }

      id = R.id.tvHindi;
      AppCompatTextView tvHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvHindi == null) {
        break missingId;
      }

      id = R.id.tvHindiText;
      AppCompatTextView tvHindiText = ViewBindings.findChildViewById(rootView, id);
      if (tvHindiText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // The last check; reaching the return means all fourteen children were found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The bound view must itself be a ConstraintLayout, otherwise this cast throws after all the
      // lookups.
      return new DialogSelectedToTranslateBinding((ConstraintLayout) rootView, clEng, clHindi,
          clSelectToTranslate, ivCopyEngText, ivCopyHindiText, ivSpeakerForEng, ivSpeakerForHindi,
          loaderView, tvEng, tvEngHindiText, tvEngText, tvHindi, tvHindiText, viewLine);
    }
    // Gives the missing view's full resource name rather than its raw int id, so the failing child
    // can be identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
