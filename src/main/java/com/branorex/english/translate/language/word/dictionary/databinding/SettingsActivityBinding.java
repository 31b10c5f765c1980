/*
 * Binds the settings_activity layout: a FrameLayout, a header include and ten option rows that all
 * share one binding type. For each include, bind finds the view by id and immediately passes it to
 * that include's own bind method. Callers then reach a row's widgets through the nested binding
 * rather than directly. The outer instance is built only after all twelve lookups and all eleven
 * nested binds have completed, in the order of the constructor's parameters.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  /**
   * Holds the nested binding for the included header, not the include's view itself.
   */
  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  /**
   * All ten row fields use the same binding type, and each wraps the include found under its own
   * id, so matching widgets in different rows are reached only through these separate fields.
   */
  @NonNull
  public final ViewNewGameTypeBinding layoutGiftCardHistory;

  @NonNull
  public final ViewNewGameTypeBinding layoutMonedata;

  @NonNull
  public final ViewNewGameTypeBinding layoutMoreApplication;

  @NonNull
  public final ViewNewGameTypeBinding layoutPrivacyPolicy;

  @NonNull
  public final ViewNewGameTypeBinding layoutRemoveAds;

  @NonNull
  public final ViewNewGameTypeBinding layoutSelectLanguage;

  @NonNull
  public final ViewNewGameTypeBinding layoutShareApplication;

  @NonNull
  public final ViewNewGameTypeBinding layoutStickyNotification;

  @NonNull
  public final ViewNewGameTypeBinding layoutTranslateTextInSnap;

  @NonNull
  public final ViewNewGameTypeBinding layoutUseScanner;

  /**
   * Takes nested bindings that are already resolved, so the outer object never holds an unbound
   * include.
   */
  private SettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ViewNewGameTypeBinding layoutGiftCardHistory,
      @NonNull ViewNewGameTypeBinding layoutMonedata,
      @NonNull ViewNewGameTypeBinding layoutMoreApplication,
      @NonNull ViewNewGameTypeBinding layoutPrivacyPolicy,
      @NonNull ViewNewGameTypeBinding layoutRemoveAds,
      @NonNull ViewNewGameTypeBinding layoutSelectLanguage,
      @NonNull ViewNewGameTypeBinding layoutShareApplication,
      @NonNull ViewNewGameTypeBinding layoutStickyNotification,
      @NonNull ViewNewGameTypeBinding layoutTranslateTextInSnap,
      @NonNull ViewNewGameTypeBinding layoutUseScanner) {
    this.rootView = rootView;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.layoutGiftCardHistory = layoutGiftCardHistory;
    this.layoutMonedata = layoutMonedata;
    this.layoutMoreApplication = layoutMoreApplication;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRemoveAds = layoutRemoveAds;
    this.layoutSelectLanguage = layoutSelectLanguage;
    this.layoutShareApplication = layoutShareApplication;
    this.layoutStickyNotification = layoutStickyNotification;
    this.layoutTranslateTextInSnap = layoutTranslateTextInSnap;
    this.layoutUseScanner = layoutUseScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so the parent can still supply layout params; attaching is done
    // by the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups follow the constructor's order; the first missing id ends the block, so the
      // lookups and nested binds after it never run.
      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.include_layout_screen_header;
      // Kept as a plain View because only the nested binding's bind needs to know what the include
      // contains.
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      // Each include is bound right after its own null check, so if this nested bind throws, the
      // rows below are never looked up.
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.layout_gift_card_history;
      View layoutGiftCardHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftCardHistory == null) {
        break missingId;
      }
      // Every row repeats the same three steps: find the include, stop on null, otherwise bind it
      // at once.
      ViewNewGameTypeBinding binding_layoutGiftCardHistory = ViewNewGameTypeBinding.bind(layoutGiftCardHistory);

      id = R.id.layout_monedata;
      View layoutMonedata = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonedata == null) {
        break missingId;
      }
      // The id is layout_monedata as written; the field and id keep that spelling.
      ViewNewGameTypeBinding binding_layoutMonedata = ViewNewGameTypeBinding.bind(layoutMonedata);

      id = R.id.layout_more_application;
      View layoutMoreApplication = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreApplication == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutMoreApplication = ViewNewGameTypeBinding.bind(layoutMoreApplication);

      id = R.id.layout_privacy_policy;
      View layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutPrivacyPolicy = ViewNewGameTypeBinding.bind(layoutPrivacyPolicy);

      id = R.id.layout_remove_ads;
      View layoutRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoveAds == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutRemoveAds = ViewNewGameTypeBinding.bind(layoutRemoveAds);

      id = R.id.layout_select_language;
      View layoutSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectLanguage == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutSelectLanguage = ViewNewGameTypeBinding.bind(layoutSelectLanguage);

      id = R.id.layout_share_application;
      View layoutShareApplication = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareApplication == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutShareApplication = ViewNewGameTypeBinding.bind(layoutShareApplication);

      id = R.id.layout_sticky_notification;
      View layoutStickyNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutStickyNotification == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutStickyNotification = ViewNewGameTypeBinding.bind(layoutStickyNotification);

      id = R.id.layout_translate_text_in_snap;
      View layoutTranslateTextInSnap = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslateTextInSnap == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_layoutTranslateTextInSnap = ViewNewGameTypeBinding.bind(layoutTranslateTextInSnap);

      id = R.id.layout_use_scanner;
      View layoutUseScanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseScanner == null) {
        break missingId;
      }
      // This is the last nested bind; only once it returns is the outer binding built.
      ViewNewGameTypeBinding binding_layoutUseScanner = ViewNewGameTypeBinding.bind(layoutUseScanner);

      // Reached only when all twelve lookups succeeded; the root cast happens last, so a root that
      // is not a ConstraintLayout fails only after every child was found.
      return new SettingsActivityBinding((ConstraintLayout) rootView, flNativeAdPlaceHolder,
          binding_includeLayoutScreenHeader, binding_layoutGiftCardHistory, binding_layoutMonedata,
          binding_layoutMoreApplication, binding_layoutPrivacyPolicy, binding_layoutRemoveAds,
          binding_layoutSelectLanguage, binding_layoutShareApplication,
          binding_layoutStickyNotification, binding_layoutTranslateTextInSnap,
          binding_layoutUseScanner);
    }
    // For example, a layout lacking layout_use_scanner passes the eleven earlier lookups and their
    // nested binds, then reports that name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
