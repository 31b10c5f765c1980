/*
 * Wraps the view_balloon_game_balloon layout, a ConstraintLayout root that holds two guidelines, a
 * group, four images and an answer text. inflate creates the views and calls bind, and bind can
 * also be used on its own with an already inflated view of this layout. The root also serves as
 * clBalloonAnswer, and the other eight references are found by id in a fixed order. If any of them
 * is absent, bind throws NullPointerException with the resource name of the first missing id, so a
 * built instance holds only non-null views.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ViewBalloonGameBalloonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout clBalloonAnswer;

  /**
   * Guidelines are layout helpers with no visible content, yet bind still requires both, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glBalloonTextBottom;

  @NonNull
  public final Guideline glBalloonTextTop;

  /**
   * A ConstraintLayout Group applies visibility to the views it references. It is still a View, so
   * it is looked up by id like the others and must be present.
   */
  @NonNull
  public final Group groupMainBalloon;

  @NonNull
  public final ImageView ivBalloonAnswer;

  @NonNull
  public final ImageView ivBalloonDori;

  @NonNull
  public final ImageView ivBalloonShadow;

  @NonNull
  public final ImageView ivMainBalloon;

  @NonNull
  public final TextView txtBalloonAnswer;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ViewBalloonGameBalloonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBalloonAnswer, @NonNull Guideline glBalloonTextBottom,
      @NonNull Guideline glBalloonTextTop, @NonNull Group groupMainBalloon,
      @NonNull ImageView ivBalloonAnswer, @NonNull ImageView ivBalloonDori,
      @NonNull ImageView ivBalloonShadow, @NonNull ImageView ivMainBalloon,
      @NonNull TextView txtBalloonAnswer) {
    this.rootView = rootView;
    this.clBalloonAnswer = clBalloonAnswer;
    this.glBalloonTextBottom = glBalloonTextBottom;
    this.glBalloonTextTop = glBalloonTextTop;
    this.groupMainBalloon = groupMainBalloon;
    this.ivBalloonAnswer = ivBalloonAnswer;
    this.ivBalloonDori = ivBalloonDori;
    this.ivBalloonShadow = ivBalloonShadow;
    this.ivMainBalloon = ivMainBalloon;
    this.txtBalloonAnswer = txtBalloonAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalloonGameBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalloonGameBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned root is the balloon layout and not the parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.view_balloon_game_balloon, parent, false);
    // Calls addView directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalloonGameBalloonBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before a missing child is reported.
    ConstraintLayout clBalloonAnswer = (ConstraintLayout) rootView;

    // Holds the id currently being checked; after a break it is the id that was missing.
    int id;
    // Checks stop at the first null. Example: if iv_balloon_dori and txt_balloon_answer were both
    // absent, the message would name only iv_balloon_dori, because it comes first.
    missingId: {
      id = R.id.gl_balloon_text_bottom;
      Guideline glBalloonTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBalloonTextBottom == null) {
        break missingId;
      }

      id = R.id.gl_balloon_text_top;
      Guideline glBalloonTextTop = ViewBindings.findChildViewById(rootView, id);
      if (glBalloonTextTop == null) {
        break missingId;
      }

      id = R.id.group_main_balloon;
      Group groupMainBalloon = ViewBindings.findChildViewById(rootView, id);
      if (groupMainBalloon == null) {
        break missingId;
      }

      id = R.id.iv_balloon_answer;
      ImageView ivBalloonAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivBalloonAnswer == null) {
        break missingId;
      }

      id = R.id.iv_balloon_dori;
      ImageView ivBalloonDori = ViewBindings.findChildViewById(rootView, id);
      if (ivBalloonDori == null) {
        break missingId;
      }

      id = R.id.iv_balloon_shadow;
      ImageView ivBalloonShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivBalloonShadow == null) {
        break missingId;
      }

      id = R.id.iv_main_balloon;
      ImageView ivMainBalloon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBalloon == null) {
        break missingId;
      }

      id = R.id.txt_balloon_answer;
      TextView txtBalloonAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtBalloonAnswer == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts give the same object as
      // clBalloonAnswer.
      return new ViewBalloonGameBalloonBinding((ConstraintLayout) rootView, clBalloonAnswer,
          glBalloonTextBottom, glBalloonTextTop, groupMainBalloon, ivBalloonAnswer, ivBalloonDori,
          ivBalloonShadow, ivMainBalloon, txtBalloonAnswer);
    }
    // Reached only through a break; the message uses the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
