/*
 * Holds the views of one layout whose root is a CardView, exposing each as a final, non-null field
 * so callers reach them without repeated lookups. Both inflate methods build the view tree and
 * pass its root to bind. bind looks up fifteen children by ID in a fixed order and calls the
 * private constructor only when every lookup succeeds, so a returned object never holds a missing
 * view. The easy, medium and hard choices each have a Group, an icon, a check icon and a label,
 * and there are also title, okay and cancel labels.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

/**
 * One instance wraps one inflated tree and keeps references only, with no listeners or state of
 * its own.
 */
public final class DialogGameLevelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView so callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides all of them together.
   */
  @NonNull
  public final Group groupLevelEasy;

  @NonNull
  public final Group groupLevelHard;

  @NonNull
  public final Group groupLevelMedium;

  @NonNull
  public final ImageView ivLevelEasy;

  @NonNull
  public final ImageView ivLevelEasyCheck;

  @NonNull
  public final ImageView ivLevelHard;

  @NonNull
  public final ImageView ivLevelHardCheck;

  @NonNull
  public final ImageView ivLevelMedium;

  @NonNull
  public final ImageView ivLevelMediumCheck;

  @NonNull
  public final TextView txtLevelCancel;

  @NonNull
  public final TextView txtLevelEasy;

  @NonNull
  public final TextView txtLevelHard;

  @NonNull
  public final TextView txtLevelMedium;

  @NonNull
  public final TextView txtLevelOkay;

  @NonNull
  public final TextView txtLevelTitle;

  /**
   * Private so that only bind creates instances, after every lookup has passed; each argument is
   * stored unchanged in the field of the same name.
   */
  private DialogGameLevelBinding(@NonNull CardView rootView, @NonNull Group groupLevelEasy,
      @NonNull Group groupLevelHard, @NonNull Group groupLevelMedium,
      @NonNull ImageView ivLevelEasy, @NonNull ImageView ivLevelEasyCheck,
      @NonNull ImageView ivLevelHard, @NonNull ImageView ivLevelHardCheck,
      @NonNull ImageView ivLevelMedium, @NonNull ImageView ivLevelMediumCheck,
      @NonNull TextView txtLevelCancel, @NonNull TextView txtLevelEasy,
      @NonNull TextView txtLevelHard, @NonNull TextView txtLevelMedium,
      @NonNull TextView txtLevelOkay, @NonNull TextView txtLevelTitle) {
    this.rootView = rootView;
    this.groupLevelEasy = groupLevelEasy;
    this.groupLevelHard = groupLevelHard;
    this.groupLevelMedium = groupLevelMedium;
    this.ivLevelEasy = ivLevelEasy;
    this.ivLevelEasyCheck = ivLevelEasyCheck;
    this.ivLevelHard = ivLevelHard;
    this.ivLevelHardCheck = ivLevelHardCheck;
    this.ivLevelMedium = ivLevelMedium;
    this.ivLevelMediumCheck = ivLevelMediumCheck;
    this.txtLevelCancel = txtLevelCancel;
    this.txtLevelEasy = txtLevelEasy;
    this.txtLevelHard = txtLevelHard;
    this.txtLevelMedium = txtLevelMedium;
    this.txtLevelOkay = txtLevelOkay;
    this.txtLevelTitle = txtLevelTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so LayoutInflater returns the new root rather than parent; parent is used
    // only to build the root's LayoutParams, and bind needs the root itself.
    View root = inflater.inflate(R.layout.dialog_game_level, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogGameLevelBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only that ID is reported: if
      // both group_level_hard and txt_level_okay are absent, the message names group_level_hard.
      id = R.id.group_level_easy;
      // The result is cast to the local variable's type, so a view that has this ID but a
      // different class fails with ClassCastException rather than returning null.
      Group groupLevelEasy = ViewBindings.findChildViewById(rootView, id);
      if (groupLevelEasy == null) {
        break missingId;
      }

      id = R.id.group_level_hard;
      Group groupLevelHard = ViewBindings.findChildViewById(rootView, id);
      if (groupLevelHard == null) {
        break missingId;
      }

      id = R.id.group_level_medium;
      Group groupLevelMedium = ViewBindings.findChildViewById(rootView, id);
      if (groupLevelMedium == null) {
        break missingId;
      }

      id = R.id.iv_level_easy;
      ImageView ivLevelEasy = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelEasy == null) {
        break missingId;
      }

      id = R.id.iv_level_easy_check;
      ImageView ivLevelEasyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelEasyCheck == null) {
        break missingId;
      }

      id = R.id.iv_level_hard;
      ImageView ivLevelHard = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelHard == null) {
        break missingId;
      }

      id = R.id.iv_level_hard_check;
      ImageView ivLevelHardCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelHardCheck == null) {
        break missingId;
      }

      id = R.id.iv_level_medium;
      ImageView ivLevelMedium = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelMedium == null) {
        break missingId;
      }

      id = R.id.iv_level_medium_check;
      ImageView ivLevelMediumCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelMediumCheck == null) {
        break missingId;
      }

      id = R.id.txt_level_cancel;
      TextView txtLevelCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelCancel == null) {
        break missingId;
      }

      id = R.id.txt_level_easy;
      TextView txtLevelEasy = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelEasy == null) {
        break missingId;
      }

      id = R.id.txt_level_hard;
      TextView txtLevelHard = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelHard == null) {
        break missingId;
      }

      id = R.id.txt_level_medium;
      TextView txtLevelMedium = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelMedium == null) {
        break missingId;
      }

      id = R.id.txt_level_okay;
      TextView txtLevelOkay = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelOkay == null) {
        break missingId;
      }

      id = R.id.txt_level_title;
      TextView txtLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen locals are non-null, which is what makes the @NonNull fields
      // hold.
      return new DialogGameLevelBinding((CardView) rootView, groupLevelEasy, groupLevelHard,
          groupLevelMedium, ivLevelEasy, ivLevelEasyCheck, ivLevelHard, ivLevelHardCheck,
          ivLevelMedium, ivLevelMediumCheck, txtLevelCancel, txtLevelEasy, txtLevelHard,
          txtLevelMedium, txtLevelOkay, txtLevelTitle);
    }
    // Each step sets id before its lookup, so id here is the one that came back null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so bind declares no checked exception and
    // callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
