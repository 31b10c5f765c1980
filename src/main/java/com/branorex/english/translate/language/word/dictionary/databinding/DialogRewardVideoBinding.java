/*
 * Binds the dialog_reward_video layout, whose root is a CardView, to five required children: one
 * ImageView and four TextViews. Inflation goes through bind, which resolves each child by id in a
 * fixed order and either builds the immutable binding or throws on the first id not found. The
 * resource ids are snake_case and map to camel-case fields, e.g. txt_level_cancel to
 * txtLevelCancel.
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

public final class DialogRewardVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLevelResultStar;

  @NonNull
  public final TextView txtLevelCancel;

  @NonNull
  public final TextView txtLevelNext;

  @NonNull
  public final TextView txtLevelResultTitle;

  @NonNull
  public final TextView txtLevelTitle;

  /**
   * Private; only bind constructs instances, after each lookup has produced a view.
   */
  private DialogRewardVideoBinding(@NonNull CardView rootView, @NonNull ImageView ivLevelResultStar,
      @NonNull TextView txtLevelCancel, @NonNull TextView txtLevelNext,
      @NonNull TextView txtLevelResultTitle, @NonNull TextView txtLevelTitle) {
    this.rootView = rootView;
    this.ivLevelResultStar = ivLevelResultStar;
    this.txtLevelCancel = txtLevelCancel;
    this.txtLevelNext = txtLevelNext;
    this.txtLevelResultTitle = txtLevelResultTitle;
    this.txtLevelTitle = txtLevelTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to whatever container it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the CardView itself, which bind requires;
    // attaching is done by addView instead.
    View root = inflater.inflate(R.layout.dialog_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first of five lookups; a missing view stops the search at once, so later ids are never
      // checked.
      id = R.id.iv_level_result_star;
      ImageView ivLevelResultStar = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelResultStar == null) {
        break missingId;
      }

      id = R.id.txt_level_cancel;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // TextView throws ClassCastException.
      TextView txtLevelCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelCancel == null) {
        break missingId;
      }

      id = R.id.txt_level_next;
      TextView txtLevelNext = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelNext == null) {
        break missingId;
      }

      id = R.id.txt_level_result_title;
      TextView txtLevelResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelResultTitle == null) {
        break missingId;
      }

      id = R.id.txt_level_title;
      TextView txtLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound view is not a CardView, even after all five
      // children were found.
      return new DialogRewardVideoBinding((CardView) rootView, ivLevelResultStar, txtLevelCancel,
          txtLevelNext, txtLevelResultTitle, txtLevelTitle);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
