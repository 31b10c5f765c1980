/*
 * Holds the view_purchase_diamond layout's root and three child views as typed final fields. The
 * inflate overloads build the hierarchy and hand its root to bind. bind checks each required child
 * before calling the private constructor, so a returned instance never holds a null view.
 * clMainDiamond is not looked up like the others; it is the root itself.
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

public final class ViewPurchaseDiamondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainDiamond;

  @NonNull
  public final ImageView ivTotalDiamond;

  @NonNull
  public final TextView txtDiamondPrise;

  @NonNull
  public final TextView txtTotalDiamond;

  private ViewPurchaseDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainDiamond, @NonNull ImageView ivTotalDiamond,
      @NonNull TextView txtDiamondPrise, @NonNull TextView txtTotalDiamond) {
    this.rootView = rootView;
    this.clMainDiamond = clMainDiamond;
    this.ivTotalDiamond = ivTotalDiamond;
    this.txtDiamondPrise = txtDiamondPrise;
    this.txtTotalDiamond = txtTotalDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in addView below, which fails on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_purchase_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseDiamondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // There is no lookup or null check here because clMainDiamond is the root cast directly. It
      // is the same object getRoot returns, and a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout clMainDiamond = (ConstraintLayout) rootView;

      id = R.id.iv_total_diamond;
      ImageView ivTotalDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalDiamond == null) {
        break missingId;
      }

      id = R.id.txt_diamond_prise;
      TextView txtDiamondPrise = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamondPrise == null) {
        break missingId;
      }

      id = R.id.txt_total_diamond;
      TextView txtTotalDiamond = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDiamond == null) {
        break missingId;
      }

      return new ViewPurchaseDiamondBinding((ConstraintLayout) rootView, clMainDiamond,
          ivTotalDiamond, txtDiamondPrise, txtTotalDiamond);
    }
    // Example: if txt_diamond_prise is missing, id still holds R.id.txt_diamond_prise and
    // txt_total_diamond is never searched; that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
