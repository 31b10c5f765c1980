/*
 * Wraps the activity_test_beginner layout in one object exposing its root ConstraintLayout, an ad
 * placeholder FrameLayout, a nested header binding, and the coin and diamond images, texts and
 * containers. inflate creates the view tree from the layout and then delegates to bind, which is
 * also the entry point for a tree that was already inflated. bind fetches the nine children in
 * declaration order, stopping at the first absent id and raising an error that names it. Every
 * field is final and set once in the private constructor, so each instance reflects exactly one
 * inflated tree.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityTestBeginnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  /**
   * Wraps the included screen header through its own binding class, so its inner views are reached
   * as this field's members rather than by separate lookups here.
   */
  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDiamond;

  /**
   * Typed as a plain View, so code that needs a subclass method on this container must cast it
   * first.
   */
  @NonNull
  public final View llCoins;

  /**
   * Also a plain View, with the same cast requirement as llCoins.
   */
  @NonNull
  public final View llDiamond;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  private ActivityTestBeginnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdPlaceholder, @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ImageView ivCoin, @NonNull ImageView ivDiamond, @NonNull View llCoins,
      @NonNull View llDiamond, @NonNull LinearLayout llMainLayout, @NonNull TextView tvCoin,
      @NonNull TextView tvDiamond) {
    this.rootView = rootView;
    this.flAdPlaceholder = flAdPlaceholder;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.ivCoin = ivCoin;
    this.ivDiamond = ivDiamond;
    this.llCoins = llCoins;
    this.llDiamond = llDiamond;
    this.llMainLayout = llMainLayout;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view to pass to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityTestBeginnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: null parent and no attaching, so the root's layout params
    // come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBeginnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching the root; when attachToParent is true the
    // code adds it to parent itself, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_test_beginner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBeginnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order; a failure at any step leaves id pointing at that step's entry.
      // For example, if tv_coin is absent, the first six lookups succeed, id is R.id.tv_coin, and
      // the error names tv_coin.
      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      // The header binding is built as soon as its root is found, before the coin and diamond
      // lookups, and is thrown away if any later lookup fails.
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      View llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.ll_diamond;
      View llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.ll_main_layout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means the layout's top element must be one; otherwise
      // a ClassCastException is thrown here rather than the missing-view error.
      return new ActivityTestBeginnerBinding((ConstraintLayout) rootView, flAdPlaceholder,
          binding_includeLayoutScreenHeader, ivCoin, ivDiamond, llCoins, llDiamond, llMainLayout,
          tvCoin, tvDiamond);
    }
    // getResourceName turns the stored int id back into its package:type/entry name, so the
    // message shows which layout entry is absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
