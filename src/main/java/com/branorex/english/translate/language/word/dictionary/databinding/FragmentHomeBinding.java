/*
 * Gives typed access to the views of the R.layout.fragment_home layout so callers never look them
 * up by id themselves. Both inflate methods build the view tree and pass its root to bind. Bind
 * finds each required view by id, wraps the three included sub-layouts in their own binding
 * classes, and only then calls the private constructor, which stores everything in final fields.
 * If any required view is absent, bind throws before a binding object exists, so a returned
 * binding has every field set. The root is kept private and reached through getRoot.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.branorex.english.translate.language.word.dictionary.R;

/**
 * Instances can only come from bind, because the constructor is private; every field is assigned
 * exactly once there and cannot change afterwards.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout there; it is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAdBelowFeatures;

  @NonNull
  public final FrameLayout bannerAdBelowPrimary;

  @NonNull
  public final FrameLayout bannerAdBelowTools;

  /**
   * Holds the nested binding built from the view found at R.id.dashboardTools, not that view
   * itself.
   */
  @NonNull
  public final DashboardTools2Binding dashboardTools;

  @NonNull
  public final MaterialCardView dictionaryCardView;

  @NonNull
  public final TextView featuresHeadingText;

  @NonNull
  public final MaterialCardView homeScreenChatTranslate;

  @NonNull
  public final MaterialCardView homeScreenImageTranslate;

  @NonNull
  public final TextView homeScreenItem2Text;

  @NonNull
  public final MaterialCardView homeScreenLanguageGames;

  @NonNull
  public final MaterialCardView homeScreenLearning;

  @NonNull
  public final MaterialCardView homeScreenLessons;

  @NonNull
  public final ImageView homeScreenPremiumIcon;

  @NonNull
  public final ScrollView homeScreenScrollView;

  @NonNull
  public final ImageView homeScreenSettingsIcon;

  @NonNull
  public final LinearLayout homeScreenToolbar;

  /**
   * Holds the nested binding built from the view at R.id.home_screen_top_appbar; the raw view is
   * not stored anywhere in this class.
   */
  @NonNull
  public final CommonAppNameBinding homeScreenTopAppbar;

  @NonNull
  public final MaterialCardView homeScreenVoiceTranslate;

  @NonNull
  public final ImageView homeScreenVoiceTranslateIcon;

  @NonNull
  public final TextView homeScreenVoiceTranslateText;

  @NonNull
  public final LinearLayout imageTranslateAndGames;

  /**
   * Holds the nested binding built from the view at R.id.includeQuickTranslator, so code reaches
   * that included layout through this object.
   */
  @NonNull
  public final DialogQuickTranslatorBinding includeQuickTranslator;

  @NonNull
  public final LinearLayout learningAndLessons;

  @NonNull
  public final TextView primaryHeadingText;

  @NonNull
  public final MaterialCardView textTranslatorCardView;

  @NonNull
  public final TextView toolsHeadingText;

  @NonNull
  public final TextView tvChatTranslator;

  @NonNull
  public final LinearLayout voiceAndChatTranslators;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so no argument is ever
   * null; parameters follow the same alphabetical order as the fields.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAdBelowFeatures, @NonNull FrameLayout bannerAdBelowPrimary,
      @NonNull FrameLayout bannerAdBelowTools, @NonNull DashboardTools2Binding dashboardTools,
      @NonNull MaterialCardView dictionaryCardView, @NonNull TextView featuresHeadingText,
      @NonNull MaterialCardView homeScreenChatTranslate,
      @NonNull MaterialCardView homeScreenImageTranslate, @NonNull TextView homeScreenItem2Text,
      @NonNull MaterialCardView homeScreenLanguageGames,
      @NonNull MaterialCardView homeScreenLearning, @NonNull MaterialCardView homeScreenLessons,
      @NonNull ImageView homeScreenPremiumIcon, @NonNull ScrollView homeScreenScrollView,
      @NonNull ImageView homeScreenSettingsIcon, @NonNull LinearLayout homeScreenToolbar,
      @NonNull CommonAppNameBinding homeScreenTopAppbar,
      @NonNull MaterialCardView homeScreenVoiceTranslate,
      @NonNull ImageView homeScreenVoiceTranslateIcon,
      @NonNull TextView homeScreenVoiceTranslateText, @NonNull LinearLayout imageTranslateAndGames,
      @NonNull DialogQuickTranslatorBinding includeQuickTranslator,
      @NonNull LinearLayout learningAndLessons, @NonNull TextView primaryHeadingText,
      @NonNull MaterialCardView textTranslatorCardView, @NonNull TextView toolsHeadingText,
      @NonNull TextView tvChatTranslator, @NonNull LinearLayout voiceAndChatTranslators) {
    this.rootView = rootView;
    this.bannerAdBelowFeatures = bannerAdBelowFeatures;
    this.bannerAdBelowPrimary = bannerAdBelowPrimary;
    this.bannerAdBelowTools = bannerAdBelowTools;
    this.dashboardTools = dashboardTools;
    this.dictionaryCardView = dictionaryCardView;
    this.featuresHeadingText = featuresHeadingText;
    this.homeScreenChatTranslate = homeScreenChatTranslate;
    this.homeScreenImageTranslate = homeScreenImageTranslate;
    this.homeScreenItem2Text = homeScreenItem2Text;
    this.homeScreenLanguageGames = homeScreenLanguageGames;
    this.homeScreenLearning = homeScreenLearning;
    this.homeScreenLessons = homeScreenLessons;
    this.homeScreenPremiumIcon = homeScreenPremiumIcon;
    this.homeScreenScrollView = homeScreenScrollView;
    this.homeScreenSettingsIcon = homeScreenSettingsIcon;
    this.homeScreenToolbar = homeScreenToolbar;
    this.homeScreenTopAppbar = homeScreenTopAppbar;
    this.homeScreenVoiceTranslate = homeScreenVoiceTranslate;
    this.homeScreenVoiceTranslateIcon = homeScreenVoiceTranslateIcon;
    this.homeScreenVoiceTranslateText = homeScreenVoiceTranslateText;
    this.imageTranslateAndGames = imageTranslateAndGames;
    this.includeQuickTranslator = includeQuickTranslator;
    this.learningAndLessons = learningAndLessons;
    this.primaryHeadingText = primaryHeadingText;
    this.textTranslatorCardView = textTranslatorCardView;
    this.toolsHeadingText = toolsHeadingText;
    this.tvChatTranslator = tvChatTranslator;
    this.voiceAndChatTranslators = voiceAndChatTranslators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was handed to bind, typed as ConstraintLayout because bind cast
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so the inflater uses parent
    // only to build the root's layout params; the attach happens in the next step, and the same
    // root goes to bind either way.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout and which contains every
   * id below; each view is searched for under rootView.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, and id always holds the id being
      // searched. For example, if both banner_ad_below_primary and home_screen_toolbar were
      // missing, the block would break while id still held banner_ad_below_primary, so only that
      // earlier one would be reported.
      id = R.id.banner_ad_below_features;
      FrameLayout bannerAdBelowFeatures = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdBelowFeatures == null) {
        break missingId;
      }

      id = R.id.banner_ad_below_primary;
      FrameLayout bannerAdBelowPrimary = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdBelowPrimary == null) {
        break missingId;
      }

      id = R.id.banner_ad_below_tools;
      FrameLayout bannerAdBelowTools = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdBelowTools == null) {
        break missingId;
      }

      id = R.id.dashboardTools;
      // Found as a plain View because it is the root of an included layout, not a single widget;
      // it has to exist before it can be given to the nested bind.
      View dashboardTools = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTools == null) {
        break missingId;
      }
      // The nested binding is created right away, so whatever it does with this view happens
      // before any of the later lookups.
      DashboardTools2Binding binding_dashboardTools = DashboardTools2Binding.bind(dashboardTools);

      id = R.id.dictionary_card_view;
      MaterialCardView dictionaryCardView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryCardView == null) {
        break missingId;
      }

      id = R.id.features_heading_text;
      TextView featuresHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (featuresHeadingText == null) {
        break missingId;
      }

      id = R.id.home_screen_chat_translate;
      MaterialCardView homeScreenChatTranslate = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenChatTranslate == null) {
        break missingId;
      }

      id = R.id.home_screen_image_translate;
      MaterialCardView homeScreenImageTranslate = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenImageTranslate == null) {
        break missingId;
      }

      id = R.id.home_screen_item2_text;
      TextView homeScreenItem2Text = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenItem2Text == null) {
        break missingId;
      }

      id = R.id.home_screen_language_games;
      MaterialCardView homeScreenLanguageGames = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenLanguageGames == null) {
        break missingId;
      }

      id = R.id.home_screen_learning;
      MaterialCardView homeScreenLearning = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenLearning == null) {
        break missingId;
      }

      id = R.id.home_screen_lessons;
      MaterialCardView homeScreenLessons = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenLessons == null) {
        break missingId;
      }

      id = R.id.home_screen_premium_icon;
      ImageView homeScreenPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenPremiumIcon == null) {
        break missingId;
      }

      id = R.id.home_screen_scroll_view;
      ScrollView homeScreenScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenScrollView == null) {
        break missingId;
      }

      id = R.id.home_screen_settings_icon;
      ImageView homeScreenSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenSettingsIcon == null) {
        break missingId;
      }

      id = R.id.home_screen_toolbar;
      LinearLayout homeScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenToolbar == null) {
        break missingId;
      }

      id = R.id.home_screen_top_appbar;
      // Also an included layout, so it is fetched as a plain View and checked before being wrapped
      // on the next step.
      View homeScreenTopAppbar = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenTopAppbar == null) {
        break missingId;
      }
      CommonAppNameBinding binding_homeScreenTopAppbar = CommonAppNameBinding.bind(homeScreenTopAppbar);

      id = R.id.home_screen_voice_translate;
      MaterialCardView homeScreenVoiceTranslate = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenVoiceTranslate == null) {
        break missingId;
      }

      id = R.id.home_screen_voice_translate_icon;
      ImageView homeScreenVoiceTranslateIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenVoiceTranslateIcon == null) {
        break missingId;
      }

      id = R.id.home_screen_voice_translate_text;
      TextView homeScreenVoiceTranslateText = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenVoiceTranslateText == null) {
        break missingId;
      }

      id = R.id.image_translate_and_games;
      LinearLayout imageTranslateAndGames = ViewBindings.findChildViewById(rootView, id);
      if (imageTranslateAndGames == null) {
        break missingId;
      }

      id = R.id.includeQuickTranslator;
      View includeQuickTranslator = ViewBindings.findChildViewById(rootView, id);
      if (includeQuickTranslator == null) {
        break missingId;
      }
      // The third and last nested binding; like the other two, it is built in the middle of the
      // lookups rather than at the end.
      DialogQuickTranslatorBinding binding_includeQuickTranslator = DialogQuickTranslatorBinding.bind(includeQuickTranslator);

      id = R.id.learning_and_lessons;
      LinearLayout learningAndLessons = ViewBindings.findChildViewById(rootView, id);
      if (learningAndLessons == null) {
        break missingId;
      }

      id = R.id.primary_heading_text;
      TextView primaryHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (primaryHeadingText == null) {
        break missingId;
      }

      id = R.id.text_translator_card_view;
      MaterialCardView textTranslatorCardView = ViewBindings.findChildViewById(rootView, id);
      if (textTranslatorCardView == null) {
        break missingId;
      }

      id = R.id.tools_heading_text;
      TextView toolsHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (toolsHeadingText == null) {
        break missingId;
      }

      id = R.id.tvChatTranslator;
      TextView tvChatTranslator = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTranslator == null) {
        break missingId;
      }

      id = R.id.voice_and_chat_translators;
      LinearLayout voiceAndChatTranslators = ViewBindings.findChildViewById(rootView, id);
      if (voiceAndChatTranslators == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type would throw ClassCastException here, even though
      // every lookup has passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bannerAdBelowFeatures,
          bannerAdBelowPrimary, bannerAdBelowTools, binding_dashboardTools, dictionaryCardView,
          featuresHeadingText, homeScreenChatTranslate, homeScreenImageTranslate,
          homeScreenItem2Text, homeScreenLanguageGames, homeScreenLearning, homeScreenLessons,
          homeScreenPremiumIcon, homeScreenScrollView, homeScreenSettingsIcon, homeScreenToolbar,
          binding_homeScreenTopAppbar, homeScreenVoiceTranslate, homeScreenVoiceTranslateIcon,
          homeScreenVoiceTranslateText, imageTranslateAndGames, binding_includeQuickTranslator,
          learningAndLessons, primaryHeadingText, textTranslatorCardView, toolsHeadingText,
          tvChatTranslator, voiceAndChatTranslators);
    }
    // Only reached through a break. The resource name has the form package:type/entry, for example
    // "com.branorex.english.translate.language.word.dictionary:id/home_screen_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller of inflate or bind ever receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
