/*
 * Binds the activity_gift_reward_guide layout to typed fields: the main container, a screen
 * header, a hint arrow image and a text view. inflate creates the tree and passes its root to
 * bind, which finds the children by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityGiftRewardGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ImageView ivGiftHintArrow;

  @NonNull
  public final TextView text;

  /**
   * Called only from bind, with clMain and rootView both being the layout root.
   */
  private ActivityGiftRewardGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ImageView ivGiftHintArrow, @NonNull TextView text) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.ivGiftHintArrow = ivGiftHintArrow;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRewardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; a true attachToParent below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_reward_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRewardGuideBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The lookups below search only the root's descendants and would not match the root itself,
      // so the root is cast directly. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any id check.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.iv_gift_hint_arrow;
      ImageView ivGiftHintArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftHintArrow == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityGiftRewardGuideBinding((ConstraintLayout) rootView, clMain,
          binding_includeLayoutScreenHeader, ivGiftHintArrow, text);
    }
    // Reports the id left by the break, resolved to its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
