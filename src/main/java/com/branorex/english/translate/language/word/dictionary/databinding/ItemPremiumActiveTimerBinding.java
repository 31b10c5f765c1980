/*
 * Binds the item_premium_active_timer layout, exposing an animation view, an image and a timer
 * text as final fields. inflate creates the view tree and calls bind on its root. bind finds the
 * three children in turn and builds the binding only when all are present; otherwise it throws
 * naming the first missing ID.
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

public final class ItemPremiumActiveTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view with this ID must be that class or a subclass. A
   * different class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LottieAnimationView arrowIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvTimer;

  private ItemPremiumActiveTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView arrowIcon, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.icon = icon;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumActiveTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumActiveTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. parent
    // still supplies matching layout params, and addView attaches the view when asked.
    View root = inflater.inflate(R.layout.item_premium_active_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumActiveTimerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // arrowIcon, icon and tvTimer are checked in that order, so with arrowIcon and tvTimer both
      // missing, the message names arrowIcon.
      id = R.id.arrowIcon;
      LottieAnimationView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // All three children were found. The root is cast to ConstraintLayout, so a layout whose
      // root is another class fails here with ClassCastException.
      return new ItemPremiumActiveTimerBinding((ConstraintLayout) rootView, arrowIcon, icon,
          tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
