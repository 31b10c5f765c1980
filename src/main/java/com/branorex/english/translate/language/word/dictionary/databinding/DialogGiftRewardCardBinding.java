/*
 * Binds a ConstraintLayout-rooted layout that holds an inner ConstraintLayout, a Guideline, a
 * close image and two included sub-layouts, each wrapped in its own binding. bind resolves the
 * children in order. For each include it first finds the include's root by ID and then hands that
 * view to the sub-layout's own bind, so the nested bindings exist before this object is built.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogGiftRewardCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBoxDialog;

  /**
   * A Guideline draws nothing and only serves as an anchor for constraints; it is still a view, so
   * it is found by ID like the rest.
   */
  @NonNull
  public final Guideline glTopCard;

  /**
   * A nested binding rather than a view: its getRoot gives the included layout's root, and its
   * fields give the views inside it.
   */
  @NonNull
  public final LayoutGiftRewardCardBinding includeLayoutGiftRewardCard;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ImageView ivClose;

  private DialogGiftRewardCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoxDialog, @NonNull Guideline glTopCard,
      @NonNull LayoutGiftRewardCardBinding includeLayoutGiftRewardCard,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.clBoxDialog = clBoxDialog;
    this.glTopCard = glTopCard;
    this.includeLayoutGiftRewardCard = includeLayoutGiftRewardCard;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the new root instead of parent; the manual addView that
    // follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_gift_reward_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftRewardCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cl_box_dialog;
      ConstraintLayout clBoxDialog = ViewBindings.findChildViewById(rootView, id);
      if (clBoxDialog == null) {
        break missingId;
      }

      id = R.id.gl_top_card;
      Guideline glTopCard = ViewBindings.findChildViewById(rootView, id);
      if (glTopCard == null) {
        break missingId;
      }

      id = R.id.include_layout_gift_reward_card;
      // Looked up as a plain View because its exact type is left to
      // LayoutGiftRewardCardBinding.bind.
      View includeLayoutGiftRewardCard = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutGiftRewardCard == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly; the missing-ID message
      // below covers only the case where the include's own root is absent.
      LayoutGiftRewardCardBinding binding_includeLayoutGiftRewardCard = LayoutGiftRewardCardBinding.bind(includeLayoutGiftRewardCard);

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      // Same two steps as above: the include root must exist under rootView, and whatever
      // AllScreenHeaderBinding.bind throws propagates unchanged.
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the tree's root to be a
      // ConstraintLayout.
      return new DialogGiftRewardCardBinding((ConstraintLayout) rootView, clBoxDialog, glTopCard,
          binding_includeLayoutGiftRewardCard, binding_includeLayoutScreenHeader, ivClose);
    }
    // id is the last ID assigned before a null lookup, so it names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
