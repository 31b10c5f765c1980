/*
 * Binds the activity_onboarding layout to typed final fields for a MaterialButton, a FrameLayout,
 * a TextView, a TabLayout and a ViewPager2. The inflate overloads inflate the layout and delegate
 * to bind, which finds the five ids in order and builds the binding only when all exist. A missing
 * id ends bind with a NullPointerException naming that id.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Root returned by getRoot, set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOnboarding;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final TextView onboardingSkipButton;

  @NonNull
  public final TabLayout tabLayoutOnboarding;

  @NonNull
  public final ViewPager2 viewpagerOnboarding;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOnboarding, @NonNull FrameLayout flNativeAd,
      @NonNull TextView onboardingSkipButton, @NonNull TabLayout tabLayoutOnboarding,
      @NonNull ViewPager2 viewpagerOnboarding) {
    this.rootView = rootView;
    this.buttonOnboarding = buttonOnboarding;
    this.flNativeAd = flNativeAd;
    this.onboardingSkipButton = onboardingSkipButton;
    this.tabLayoutOnboarding = tabLayoutOnboarding;
    this.viewpagerOnboarding = viewpagerOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; the parent contributes only layout
    // params.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.button_onboarding;
      MaterialButton buttonOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnboarding == null) {
        break missingId;
      }

      id = R.id.fl_native_ad;
      // A view with this id that is not a FrameLayout fails the implicit cast here with
      // ClassCastException, not through the missing-id path.
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.onboarding_skip_button;
      TextView onboardingSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSkipButton == null) {
        break missingId;
      }

      id = R.id.tab_layout_onboarding;
      TabLayout tabLayoutOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOnboarding == null) {
        break missingId;
      }

      id = R.id.viewpager_onboarding;
      ViewPager2 viewpagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerOnboarding == null) {
        break missingId;
      }

      // Reached only if all five lookups found a view; the root cast throws ClassCastException
      // when the root is not a ConstraintLayout.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, buttonOnboarding,
          flNativeAd, onboardingSkipButton, tabLayoutOnboarding, viewpagerOnboarding);
    }
    // For example, if fl_native_ad is absent, button_onboarding was found, id was then set to
    // fl_native_ad, and the break leaves it there, so the message names fl_native_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
