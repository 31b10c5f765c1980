/*
 * Binds the activity_onboarding_language_selection layout, exposing a continue button, a
 * FrameLayout, a card, source and destination layouts with their texts, two images and the
 * included onboarding_app_name layout as typed final fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the ten ids in a fixed order and wraps the
 * included layout in CommonAppNameBinding as soon as it is found. It builds the binding only after
 * every id resolves; otherwise it throws, naming the first id not found. The fields are never
 * reassigned, so one instance serves one view tree.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityOnboardingLanguageSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind stores the view it
   * was given here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLanguageContinue;

  @NonNull
  public final FrameLayout flNativeAd;

  /**
   * Holds the nested binding for the included layout, not the included View itself; its root and
   * inner views are reached through it.
   */
  @NonNull
  public final CommonAppNameBinding onboardingAppName;

  @NonNull
  public final MaterialCardView onboardingLanguageCard;

  @NonNull
  public final LinearLayout onboardingLanguageDestinationLayout;

  @NonNull
  public final TextView onboardingLanguageDestinationText;

  @NonNull
  public final ImageView onboardingLanguageImage;

  @NonNull
  public final LinearLayout onboardingLanguageSourceLayout;

  @NonNull
  public final TextView onboardingLanguageSourceText;

  @NonNull
  public final ImageView onboardingLanguageSwap;

  private ActivityOnboardingLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLanguageContinue, @NonNull FrameLayout flNativeAd,
      @NonNull CommonAppNameBinding onboardingAppName,
      @NonNull MaterialCardView onboardingLanguageCard,
      @NonNull LinearLayout onboardingLanguageDestinationLayout,
      @NonNull TextView onboardingLanguageDestinationText,
      @NonNull ImageView onboardingLanguageImage,
      @NonNull LinearLayout onboardingLanguageSourceLayout,
      @NonNull TextView onboardingLanguageSourceText,
      @NonNull ImageView onboardingLanguageSwap) {
    this.rootView = rootView;
    this.buttonLanguageContinue = buttonLanguageContinue;
    this.flNativeAd = flNativeAd;
    this.onboardingAppName = onboardingAppName;
    this.onboardingLanguageCard = onboardingLanguageCard;
    this.onboardingLanguageDestinationLayout = onboardingLanguageDestinationLayout;
    this.onboardingLanguageDestinationText = onboardingLanguageDestinationText;
    this.onboardingLanguageImage = onboardingLanguageImage;
    this.onboardingLanguageSourceLayout = onboardingLanguageSourceLayout;
    this.onboardingLanguageSourceText = onboardingLanguageSourceText;
    this.onboardingLanguageSwap = onboardingLanguageSwap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingLanguageSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingLanguageSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root that bind expects; the
    // parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_onboarding_language_selection, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingLanguageSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.button_language_continue;
      MaterialButton buttonLanguageContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageContinue == null) {
        break missingId;
      }

      id = R.id.fl_native_ad;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.onboarding_app_name;
      // Looked up as a plain View because it is handed to CommonAppNameBinding.bind next, which
      // builds the nested binding.
      View onboardingAppName = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAppName == null) {
        break missingId;
      }
      // The nested bind runs before the remaining seven ids are checked, so any exception it
      // throws escapes first.
      CommonAppNameBinding binding_onboardingAppName = CommonAppNameBinding.bind(onboardingAppName);

      id = R.id.onboarding_language_card;
      // The assignment casts the lookup result to MaterialCardView, so a view of another class
      // here throws ClassCastException instead of taking the missing-id path.
      MaterialCardView onboardingLanguageCard = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLanguageCard == null) {
        break missingId;
      }

      id = R.id.onboarding_language_destination_layout;
      LinearLayout onboardingLanguageDestinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLanguageDestinationLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_language_destination_text;
      TextView onboardingLanguageDestinationText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLanguageDestinationText == null) {
        break missingId;
      }

      id = R.id.onboarding_language_image;
      ImageView onboardingLanguageImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLanguageImage == null) {
        break missingId;
      }

      id = R.id.onboarding_language_source_layout;
      LinearLayout onboardingLanguageSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLanguageSourceLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_language_source_text;
      TextView onboardingLanguageSourceText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLanguageSourceText == null) {
        break missingId;
      }

      id = R.id.onboarding_language_swap;
      ImageView onboardingLanguageSwap = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLanguageSwap == null) {
        break missingId;
      }

      // All ten lookups succeeded; casting the root to ConstraintLayout throws ClassCastException
      // if the layout root is another type.
      return new ActivityOnboardingLanguageSelectionBinding((ConstraintLayout) rootView,
          buttonLanguageContinue, flNativeAd, binding_onboardingAppName, onboardingLanguageCard,
          onboardingLanguageDestinationLayout, onboardingLanguageDestinationText,
          onboardingLanguageImage, onboardingLanguageSourceLayout, onboardingLanguageSourceText,
          onboardingLanguageSwap);
    }
    // id is the lookup that failed. For example, with the first nine views present and
    // onboarding_language_swap absent, the message is the prefix followed by that id's resource
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
