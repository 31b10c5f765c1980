/*
 * Binds the dialog_display_overlay_bottomsheet layout: two text buttons, an image and two text
 * views under a ConstraintLayout root. Inflating goes through bind, which checks each child by id
 * in order and either returns a complete instance or throws an exception naming the missing id.
 * Nothing is stored outside the final fields set by the private constructor.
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

public final class DialogDisplayOverlayBottomsheetBinding implements ViewBinding {
  /**
   * Private root of the layout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAgree;

  @NonNull
  public final AppCompatTextView btnDisagree;

  @NonNull
  public final AppCompatImageView ivLearnFromNews;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleDescription;

  /**
   * Reachable only from bind, so every field is guaranteed non-null.
   */
  private DialogDisplayOverlayBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAgree, @NonNull AppCompatTextView btnDisagree,
      @NonNull AppCompatImageView ivLearnFromNews, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleDescription) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.ivLearnFromNews = ivLearnFromNews;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisplayOverlayBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisplayOverlayBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the root is added to parent manually so the
    // returned binding wraps the layout root itself. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_display_overlay_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisplayOverlayBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    // Five lookups in a fixed order; id tracks the current one so a break can report exactly which
    // view is missing.
    missingId: {
      id = R.id.btnAgree;
      // The generic lookup casts to AppCompatTextView at this assignment, so a view of another
      // class under btnAgree throws ClassCastException rather than breaking out.
      AppCompatTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      AppCompatTextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.ivLearnFromNews;
      AppCompatImageView ivLearnFromNews = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnFromNews == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      AppCompatTextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogDisplayOverlayBottomsheetBinding((ConstraintLayout) rootView, btnAgree,
          btnDisagree, ivLearnFromNews, tvTitle, tvTitleDescription);
    }
    // getResourceName converts the stored int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
