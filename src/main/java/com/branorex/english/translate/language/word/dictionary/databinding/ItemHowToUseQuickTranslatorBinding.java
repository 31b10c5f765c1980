/*
 * Binds the layout for one entry explaining how to use the quick translator, exposing a container,
 * two images and two text views as typed fields. Inflation goes through inflate, which hands the
 * root to bind. bind resolves the five children by id in a fixed order and either returns a fully
 * populated instance or throws naming the first absent id. Callers with an already inflated view
 * can call bind on it directly, and the root comes back through getRoot.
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

import com.branorex.english.translate.language.word.dictionary.R;

public final class ItemHowToUseQuickTranslatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHoverToTranslate;

  @NonNull
  public final AppCompatImageView ivHoverToUseTranslate;

  @NonNull
  public final AppCompatImageView ivHoverToUseTranslateArrow;

  @NonNull
  public final AppCompatTextView tvHoverToTranslateDescription;

  @NonNull
  public final AppCompatTextView tvHoverToTranslateText;

  /**
   * Private constructor; bind is its only caller and supplies views it has confirmed are non-null.
   */
  private ItemHowToUseQuickTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHoverToTranslate,
      @NonNull AppCompatImageView ivHoverToUseTranslate,
      @NonNull AppCompatImageView ivHoverToUseTranslateArrow,
      @NonNull AppCompatTextView tvHoverToTranslateDescription,
      @NonNull AppCompatTextView tvHoverToTranslateText) {
    this.rootView = rootView;
    this.clHoverToTranslate = clHoverToTranslate;
    this.ivHoverToUseTranslate = ivHoverToUseTranslate;
    this.ivHoverToUseTranslateArrow = ivHoverToUseTranslateArrow;
    this.tvHoverToTranslateDescription = tvHoverToTranslateDescription;
    this.tvHoverToTranslateText = tvHoverToTranslateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowToUseQuickTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToUseQuickTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item's root rather than the parent; a parent,
    // if present, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_how_to_use_quick_translator, parent, false);
    // When true, parent must not be null, because addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowToUseQuickTranslatorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and its id is reported.
    int id;
    // Breaking out skips the return, and id then holds the lookup that failed: for example
    // R.id.ivHoverToUseTranslateArrow if the first two views were found but the arrow image was
    // not.
    missingId: {
      id = R.id.clHoverToTranslate;
      ConstraintLayout clHoverToTranslate = ViewBindings.findChildViewById(rootView, id);
      if (clHoverToTranslate == null) {
        break missingId;
      }

      id = R.id.ivHoverToUseTranslate;
      AppCompatImageView ivHoverToUseTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivHoverToUseTranslate == null) {
        break missingId;
      }

      id = R.id.ivHoverToUseTranslateArrow;
      AppCompatImageView ivHoverToUseTranslateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHoverToUseTranslateArrow == null) {
        break missingId;
      }

      id = R.id.tvHoverToTranslateDescription;
      AppCompatTextView tvHoverToTranslateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHoverToTranslateDescription == null) {
        break missingId;
      }

      id = R.id.tvHoverToTranslateText;
      AppCompatTextView tvHoverToTranslateText = ViewBindings.findChildViewById(rootView, id);
      if (tvHoverToTranslateText == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemHowToUseQuickTranslatorBinding((ConstraintLayout) rootView,
          clHoverToTranslate, ivHoverToUseTranslate, ivHoverToUseTranslateArrow,
          tvHoverToTranslateDescription, tvHoverToTranslateText);
    }
    // getResourceName turns the integer id into a readable "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
