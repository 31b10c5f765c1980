/*
 * Wraps the activity_tips layout in one object exposing its root ConstraintLayout, a native ad
 * placeholder FrameLayout, a nested screen-header binding, three ImageViews and five TextViews.
 * inflate builds the view tree and passes its root to bind, and bind can also be called directly
 * on a tree inflated elsewhere. bind resolves the ten children in a fixed order and throws as soon
 * as one id has no matching view, so callers get either a fully populated binding or an exception.
 * All references are final and set once in the private constructor, and none is ever null
 * afterwards.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  /**
   * A nested binding over the included header; its own views are accessed through this object
   * rather than through fields here.
   */
  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ImageView ivRightMan;

  /**
   * ivWrongMan1 and ivWrongMan2 come from two distinct ids, so the layout must contain both for
   * bind to succeed.
   */
  @NonNull
  public final ImageView ivWrongMan1;

  @NonNull
  public final ImageView ivWrongMan2;

  @NonNull
  public final TextView txtHowToImprove;

  @NonNull
  public final TextView txtTip1;

  @NonNull
  public final TextView txtTip2;

  @NonNull
  public final TextView txtTip3;

  @NonNull
  public final TextView txtTip4;

  private ActivityTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader, @NonNull ImageView ivRightMan,
      @NonNull ImageView ivWrongMan1, @NonNull ImageView ivWrongMan2,
      @NonNull TextView txtHowToImprove, @NonNull TextView txtTip1, @NonNull TextView txtTip2,
      @NonNull TextView txtTip3, @NonNull TextView txtTip4) {
    this.rootView = rootView;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.ivRightMan = ivRightMan;
    this.ivWrongMan1 = ivWrongMan1;
    this.ivWrongMan2 = ivWrongMan2;
    this.txtHowToImprove = txtHowToImprove;
    this.txtTip1 = txtTip1;
    this.txtTip2 = txtTip2;
    this.txtTip3 = txtTip3;
    this.txtTip4 = txtTip4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout captured in bind, the top of the tree these fields belong to.
    return rootView;
  }

  @NonNull
  public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards gives the same attachment
    // while bind still receives the root rather than the parent. A true flag with a null parent
    // fails at the addView call below.
    View root = inflater.inflate(R.layout.activity_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each step first stores the id, then looks it up, so when a view is missing, id names it.
      // For example, if txt_tip_3 is absent, eight lookups succeed before the break, and id holds
      // R.id.txt_tip_3.
      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      // Built right after its view is found, so later failures discard an already constructed
      // header binding.
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.iv_right_man;
      ImageView ivRightMan = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMan == null) {
        break missingId;
      }

      id = R.id.iv_wrong_man_1;
      ImageView ivWrongMan1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongMan1 == null) {
        break missingId;
      }

      id = R.id.iv_wrong_man_2;
      ImageView ivWrongMan2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongMan2 == null) {
        break missingId;
      }

      id = R.id.txt_how_to_improve;
      TextView txtHowToImprove = ViewBindings.findChildViewById(rootView, id);
      if (txtHowToImprove == null) {
        break missingId;
      }

      // The four tip TextViews use separate ids, and each is required; the layout dropping any one
      // of them makes bind throw.
      id = R.id.txt_tip_1;
      TextView txtTip1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTip1 == null) {
        break missingId;
      }

      id = R.id.txt_tip_2;
      TextView txtTip2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTip2 == null) {
        break missingId;
      }

      id = R.id.txt_tip_3;
      TextView txtTip3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTip3 == null) {
        break missingId;
      }

      id = R.id.txt_tip_4;
      TextView txtTip4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTip4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a different root type throws
      // ClassCastException here, even after every child lookup has passed.
      return new ActivityTipsBinding((ConstraintLayout) rootView, flNativeAdPlaceHolder,
          binding_includeLayoutScreenHeader, ivRightMan, ivWrongMan1, ivWrongMan2, txtHowToImprove,
          txtTip1, txtTip2, txtTip3, txtTip4);
    }
    // Reached only through a break, with id holding the missing entry, which getResourceName
    // reports in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
