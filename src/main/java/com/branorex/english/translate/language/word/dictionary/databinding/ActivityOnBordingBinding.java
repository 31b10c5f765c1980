/*
 * Binds the activity_on_bording layout to typed final fields: two ConstraintLayout containers, the
 * indicator LinearLayout, a ViewPager2 and two AppCompatTextViews. Callers use inflate, which
 * inflates the layout and then calls bind, or call bind on a view they inflated themselves. bind
 * looks up the six ids in a fixed order and builds the binding only when all are found. Otherwise
 * it throws, naming the resource of the first missing id.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityOnBordingBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot; it is not one of the six children looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clOnBoarding;

  @NonNull
  public final LinearLayout layoutOnboardingIndicators;

  @NonNull
  public final ViewPager2 onboardingViewPager;

  @NonNull
  public final AppCompatTextView tvButtonOnBoardingAction;

  @NonNull
  public final AppCompatTextView tvSkip;

  private ActivityOnBordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBar, @NonNull ConstraintLayout clOnBoarding,
      @NonNull LinearLayout layoutOnboardingIndicators, @NonNull ViewPager2 onboardingViewPager,
      @NonNull AppCompatTextView tvButtonOnBoardingAction, @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.clOnBoarding = clOnBoarding;
    this.layoutOnboardingIndicators = layoutOnboardingIndicators;
    this.onboardingViewPager = onboardingViewPager;
    this.tvButtonOnBoardingAction = tvButtonOnBoardingAction;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBordingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached, and the caller must place it in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root; the parent, if
    // any, is used only for layout params.
    View root = inflater.inflate(R.layout.activity_on_bording, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBordingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.clBottomBar;
      // The generic lookup's result is cast to the declared type at this assignment. A view with
      // this id but a different class therefore throws ClassCastException instead of breaking out.
      ConstraintLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.clOnBoarding;
      ConstraintLayout clOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (clOnBoarding == null) {
        break missingId;
      }

      id = R.id.layoutOnboardingIndicators;
      LinearLayout layoutOnboardingIndicators = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboardingIndicators == null) {
        break missingId;
      }

      id = R.id.onboardingViewPager;
      ViewPager2 onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      id = R.id.tvButtonOnBoardingAction;
      AppCompatTextView tvButtonOnBoardingAction = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonOnBoardingAction == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Every field is non-null here; the root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ActivityOnBordingBinding((ConstraintLayout) rootView, clBottomBar, clOnBoarding,
          layoutOnboardingIndicators, onboardingViewPager, tvButtonOnBoardingAction, tvSkip);
    }
    // Each break leaves id at the failed lookup. For example, a missing tvSkip after five
    // successful lookups gives a message naming tvSkip's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
