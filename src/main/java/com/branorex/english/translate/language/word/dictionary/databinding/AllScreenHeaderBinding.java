/*
 * Binds the app bar header layout to typed fields. inflate creates the view tree from the layout
 * resource, then bind looks up each child by ID and stores the found views in a new immutable
 * instance. The root itself doubles as the main app bar field. The bulb animation is the only
 * child allowed to be missing, and the gift-ad child is wrapped in its own nested binding. Any
 * other absent child stops construction with a NullPointerException naming that ID.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.branorex.english.translate.language.word.dictionary.R;

public final class AllScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout ablHeaderMain;

  /**
   * Stays null when the layout has no bulb_icon child, so callers must check it before use.
   */
  @Nullable
  public final LottieAnimationView bulbIcon;

  @NonNull
  public final View headerRightIconView;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivHeaderRightIcon;

  /**
   * Nested binding built from the layout_gift_ad child, so that child's inner views are reached
   * through this object's fields.
   */
  @NonNull
  public final ViewGiftAdBinding layoutGiftAd;

  @NonNull
  public final TextView txtHeaderTitle;

  private AllScreenHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout ablHeaderMain, @Nullable LottieAnimationView bulbIcon,
      @NonNull View headerRightIconView, @NonNull ImageView ivHeaderBack,
      @NonNull ImageView ivHeaderRightIcon, @NonNull ViewGiftAdBinding layoutGiftAd,
      @NonNull TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.ablHeaderMain = ablHeaderMain;
    this.bulbIcon = bulbIcon;
    this.headerRightIconView = headerRightIconView;
    this.ivHeaderBack = ivHeaderBack;
    this.ivHeaderRightIcon = ivHeaderRightIcon;
    this.layoutGiftAd = layoutGiftAd;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and the
    // view is added separately below. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.all_screen_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllScreenHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's ID, so
    // only the first missing required view is reported. For example, if both
    // header_right_icon_view and txt_header_title are absent, the message names
    // header_right_icon_view.
    missingId: {
      // The root must itself be an AppBarLayout, otherwise this cast throws ClassCastException.
      // The same object is stored both as rootView and as ablHeaderMain.
      AppBarLayout ablHeaderMain = (AppBarLayout) rootView;

      // Optional view: may be absent in some layout variants.
      LottieAnimationView bulbIcon = ViewBindings.findChildViewById(rootView, R.id.bulb_icon);

      id = R.id.header_right_icon_view;
      View headerRightIconView = ViewBindings.findChildViewById(rootView, id);
      if (headerRightIconView == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_header_right_icon;
      ImageView ivHeaderRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRightIcon == null) {
        break missingId;
      }

      id = R.id.layout_gift_ad;
      View layoutGiftAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftAd == null) {
        break missingId;
      }
      ViewGiftAdBinding binding_layoutGiftAd = ViewGiftAdBinding.bind(layoutGiftAd);

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      return new AllScreenHeaderBinding((AppBarLayout) rootView, ablHeaderMain, bulbIcon,
          headerRightIconView, ivHeaderBack, ivHeaderRightIcon, binding_layoutGiftAd, txtHeaderTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
