/*
 * Connects the views of the quick-translate landing layout to typed fields, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads or hands an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by resource id and builds a nested binding for the included progress layout. It
 * then passes everything to the private constructor, and because all fields are final the
 * resulting object never changes afterwards. If any required child is absent, bind throws a
 * NullPointerException naming the first missing id rather than returning a partly filled binding.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityQuickTranslateLandingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its declared type is ConstraintLayout because
   * bind casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnableDisableQuickTranslator;

  @NonNull
  public final ConstraintLayout clGoToTranslator;

  /**
   * The cl prefix notwithstanding, this and clQuickTranslateButton and clSelectPlanOrWatchVideo
   * are CardView; the type here, the constructor parameter and the local in bind must all agree
   * with the layout's tag, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView clHowToUse;

  @NonNull
  public final ConstraintLayout clInstantTranslator;

  @NonNull
  public final ConstraintLayout clLineView;

  @NonNull
  public final CardView clQuickTranslateButton;

  @NonNull
  public final ConstraintLayout clSelectLanguage;

  @NonNull
  public final CardView clSelectPlanOrWatchVideo;

  @NonNull
  public final ConstraintLayout clSubscriptionPlanContainer;

  @NonNull
  public final ConstraintLayout clTranslateBalance;

  @NonNull
  public final ConstraintLayout clWatchAd;

  @NonNull
  public final ConstraintLayout clWatchAdCharButton;

  @NonNull
  public final ConstraintLayout clWatchAdImage;

  @NonNull
  public final ConstraintLayout clWatchAdText;

  @NonNull
  public final SwitchCompat hybridSwitchMode;

  @NonNull
  public final RecyclerView idSubscriptionRV;

  /**
   * Holds a binding object rather than a view; the views inside the included progress layout are
   * reached through its own fields, and it is created in bind from the view found under
   * include_layout_progress.
   */
  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBackButton;

  @NonNull
  public final AppCompatImageView ivEnableDisableQuickTranslator;

  @NonNull
  public final AppCompatImageView ivNoDataFound;

  @NonNull
  public final AppCompatImageView ivSwitchLang;

  @NonNull
  public final AppCompatImageView ivWatchAd;

  @NonNull
  public final LinearLayoutCompat llFromLanguageLayout;

  @NonNull
  public final LinearLayout llSubscriptionPlan;

  @NonNull
  public final LinearLayoutCompat llToLanguageLayout;

  @NonNull
  public final LottieAnimationView lvEnableDisableQuickAnimation;

  /**
   * Typed as ContentLoadingProgressBar while rewardAdProgress below is a plain ProgressBar, so
   * each must match its own tag in the layout; the two are not interchangeable in bind.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ScrollView quickTranslatorScrollView;

  @NonNull
  public final ProgressBar rewardAdProgress;

  @NonNull
  public final RecyclerView rvHowToUse;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAIPowered;

  @NonNull
  public final AppCompatTextView tvCharLeftTranslatorBalance;

  @NonNull
  public final AppCompatTextView tvCharacterTranslation;

  @NonNull
  public final AppCompatTextView tvGoToTranslatorDescription;

  @NonNull
  public final AppCompatTextView tvGoToTranslatorTitle;

  @NonNull
  public final AppCompatTextView tvHowToUseText;

  @NonNull
  public final AppCompatTextView tvHybridDescription;

  @NonNull
  public final AppCompatTextView tvHybridMode;

  @NonNull
  public final AppCompatTextView tvOrText;

  @NonNull
  public final AppCompatTextView tvPremiumDescription;

  @NonNull
  public final AppCompatTextView tvQuickTranslate;

  @NonNull
  public final AppCompatTextView tvQuickTranslateText;

  @NonNull
  public final AppCompatTextView tvSelectPlan;

  @NonNull
  public final AppCompatTextView tvStartQuickTranslator;

  @NonNull
  public final AppCompatTextView tvTranslateBalance;

  @NonNull
  public final AppCompatTextView tvTranslatorFrom;

  @NonNull
  public final AppCompatTextView tvTranslatorTo;

  @NonNull
  public final AppCompatTextView tvWatchAdText;

  @NonNull
  public final AppCompatTextView txtEng;

  @NonNull
  public final AppCompatTextView txtHindi;

  /**
   * This and view1 to view3 are typed as plain View, so any widget carrying these ids satisfies
   * the lookup, and only View methods are available without a further cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null before
   * calling. Many parameters share a type, so the compiler cannot catch two same-typed arguments
   * passed in swapped order; callers must keep the order exactly as declared here.
   */
  private ActivityQuickTranslateLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnableDisableQuickTranslator,
      @NonNull ConstraintLayout clGoToTranslator, @NonNull CardView clHowToUse,
      @NonNull ConstraintLayout clInstantTranslator, @NonNull ConstraintLayout clLineView,
      @NonNull CardView clQuickTranslateButton, @NonNull ConstraintLayout clSelectLanguage,
      @NonNull CardView clSelectPlanOrWatchVideo,
      @NonNull ConstraintLayout clSubscriptionPlanContainer,
      @NonNull ConstraintLayout clTranslateBalance, @NonNull ConstraintLayout clWatchAd,
      @NonNull ConstraintLayout clWatchAdCharButton, @NonNull ConstraintLayout clWatchAdImage,
      @NonNull ConstraintLayout clWatchAdText, @NonNull SwitchCompat hybridSwitchMode,
      @NonNull RecyclerView idSubscriptionRV,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBackButton,
      @NonNull AppCompatImageView ivEnableDisableQuickTranslator,
      @NonNull AppCompatImageView ivNoDataFound, @NonNull AppCompatImageView ivSwitchLang,
      @NonNull AppCompatImageView ivWatchAd,
      @NonNull LinearLayoutCompat llFromLanguageLayout,
      @NonNull LinearLayout llSubscriptionPlan,
      @NonNull LinearLayoutCompat llToLanguageLayout,
      @NonNull LottieAnimationView lvEnableDisableQuickAnimation,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull ScrollView quickTranslatorScrollView, @NonNull ProgressBar rewardAdProgress,
      @NonNull RecyclerView rvHowToUse, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvAIPowered,
      @NonNull AppCompatTextView tvCharLeftTranslatorBalance,
      @NonNull AppCompatTextView tvCharacterTranslation,
      @NonNull AppCompatTextView tvGoToTranslatorDescription,
      @NonNull AppCompatTextView tvGoToTranslatorTitle,
      @NonNull AppCompatTextView tvHowToUseText,
      @NonNull AppCompatTextView tvHybridDescription, @NonNull AppCompatTextView tvHybridMode,
      @NonNull AppCompatTextView tvOrText, @NonNull AppCompatTextView tvPremiumDescription,
      @NonNull AppCompatTextView tvQuickTranslate,
      @NonNull AppCompatTextView tvQuickTranslateText, @NonNull AppCompatTextView tvSelectPlan,
      @NonNull AppCompatTextView tvStartQuickTranslator,
      @NonNull AppCompatTextView tvTranslateBalance,
      @NonNull AppCompatTextView tvTranslatorFrom, @NonNull AppCompatTextView tvTranslatorTo,
      @NonNull AppCompatTextView tvWatchAdText, @NonNull AppCompatTextView txtEng,
      @NonNull AppCompatTextView txtHindi, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    // Plain assignments in declaration order with no checks of their own; the non-null guarantee
    // rests entirely on bind having rejected every missing view first.
    this.rootView = rootView;
    this.clEnableDisableQuickTranslator = clEnableDisableQuickTranslator;
    this.clGoToTranslator = clGoToTranslator;
    this.clHowToUse = clHowToUse;
    this.clInstantTranslator = clInstantTranslator;
    this.clLineView = clLineView;
    this.clQuickTranslateButton = clQuickTranslateButton;
    this.clSelectLanguage = clSelectLanguage;
    this.clSelectPlanOrWatchVideo = clSelectPlanOrWatchVideo;
    this.clSubscriptionPlanContainer = clSubscriptionPlanContainer;
    this.clTranslateBalance = clTranslateBalance;
    this.clWatchAd = clWatchAd;
    this.clWatchAdCharButton = clWatchAdCharButton;
    this.clWatchAdImage = clWatchAdImage;
    this.clWatchAdText = clWatchAdText;
    this.hybridSwitchMode = hybridSwitchMode;
    this.idSubscriptionRV = idSubscriptionRV;
    this.includeLayoutProgress = includeLayoutProgress;
    this.ivArrow = ivArrow;
    this.ivBackButton = ivBackButton;
    this.ivEnableDisableQuickTranslator = ivEnableDisableQuickTranslator;
    this.ivNoDataFound = ivNoDataFound;
    this.ivSwitchLang = ivSwitchLang;
    this.ivWatchAd = ivWatchAd;
    this.llFromLanguageLayout = llFromLanguageLayout;
    this.llSubscriptionPlan = llSubscriptionPlan;
    this.llToLanguageLayout = llToLanguageLayout;
    this.lvEnableDisableQuickAnimation = lvEnableDisableQuickAnimation;
    this.progressBar = progressBar;
    this.quickTranslatorScrollView = quickTranslatorScrollView;
    this.rewardAdProgress = rewardAdProgress;
    this.rvHowToUse = rvHowToUse;
    this.toolbar = toolbar;
    this.tvAIPowered = tvAIPowered;
    this.tvCharLeftTranslatorBalance = tvCharLeftTranslatorBalance;
    this.tvCharacterTranslation = tvCharacterTranslation;
    this.tvGoToTranslatorDescription = tvGoToTranslatorDescription;
    this.tvGoToTranslatorTitle = tvGoToTranslatorTitle;
    this.tvHowToUseText = tvHowToUseText;
    this.tvHybridDescription = tvHybridDescription;
    this.tvHybridMode = tvHybridMode;
    this.tvOrText = tvOrText;
    this.tvPremiumDescription = tvPremiumDescription;
    this.tvQuickTranslate = tvQuickTranslate;
    this.tvQuickTranslateText = tvQuickTranslateText;
    this.tvSelectPlan = tvSelectPlan;
    this.tvStartQuickTranslator = tvStartQuickTranslator;
    this.tvTranslateBalance = tvTranslateBalance;
    this.tvTranslatorFrom = tvTranslatorFrom;
    this.tvTranslatorTo = tvTranslatorTo;
    this.tvWatchAdText = tvWatchAdText;
    this.txtEng = txtEng;
    this.txtHindi = txtHindi;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, the same object on every call, already cast to
    // ConstraintLayout by bind.
    return rootView;
  }

  @NonNull
  public static ActivityQuickTranslateLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive LayoutParams for the root from, and
    // nothing is attached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickTranslateLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent's type while still returning the layout's own root. Passing true would make
    // inflate return parent instead, so bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_quick_translate_landing, parent, false);
    // Attaching is done here by hand, which means a caller passing attachToParent as true must
    // also pass a non-null parent for addView to be called on.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads converge here, so the lookup rules in bind apply to freshly inflated
    // and pre-existing layouts alike.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Lookups run strictly in the order written
   * below, and the first absent id stops the method, so later ids are never checked once one
   * fails.
   */
  @NonNull
  public static ActivityQuickTranslateLandingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The only way to leave this block without returning is a break, so reaching the code after it
    // means id holds the id that failed. For example, if clEnableDisableQuickTranslator is found
    // but clGoToTranslator is not, id is set to R.id.clGoToTranslator, the break runs, and the
    // exception names clGoToTranslator.
    missingId: {
      id = R.id.clEnableDisableQuickTranslator;
      // findChildViewById is generic in its return type, so assigning the result to a
      // ConstraintLayout local inserts a cast; a view with this id but another type throws
      // ClassCastException here instead of taking the null break.
      ConstraintLayout clEnableDisableQuickTranslator = ViewBindings.findChildViewById(rootView, id);
      if (clEnableDisableQuickTranslator == null) {
        break missingId;
      }

      id = R.id.clGoToTranslator;
      ConstraintLayout clGoToTranslator = ViewBindings.findChildViewById(rootView, id);
      if (clGoToTranslator == null) {
        break missingId;
      }

      id = R.id.clHowToUse;
      CardView clHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (clHowToUse == null) {
        break missingId;
      }

      id = R.id.clInstantTranslator;
      ConstraintLayout clInstantTranslator = ViewBindings.findChildViewById(rootView, id);
      if (clInstantTranslator == null) {
        break missingId;
      }

      id = R.id.clLineView;
      ConstraintLayout clLineView = ViewBindings.findChildViewById(rootView, id);
      if (clLineView == null) {
        break missingId;
      }

      id = R.id.clQuickTranslateButton;
      CardView clQuickTranslateButton = ViewBindings.findChildViewById(rootView, id);
      if (clQuickTranslateButton == null) {
        break missingId;
      }

      id = R.id.clSelectLanguage;
      ConstraintLayout clSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clSelectLanguage == null) {
        break missingId;
      }

      id = R.id.clSelectPlanOrWatchVideo;
      CardView clSelectPlanOrWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPlanOrWatchVideo == null) {
        break missingId;
      }

      id = R.id.clSubscriptionPlanContainer;
      ConstraintLayout clSubscriptionPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSubscriptionPlanContainer == null) {
        break missingId;
      }

      id = R.id.clTranslateBalance;
      ConstraintLayout clTranslateBalance = ViewBindings.findChildViewById(rootView, id);
      if (clTranslateBalance == null) {
        break missingId;
      }

      // The four clWatchAd containers are separate ids checked one after another, so renaming or
      // removing any one of them in the layout makes bind fail at that step.
      id = R.id.clWatchAd;
      ConstraintLayout clWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (clWatchAd == null) {
        break missingId;
      }

      id = R.id.clWatchAdCharButton;
      ConstraintLayout clWatchAdCharButton = ViewBindings.findChildViewById(rootView, id);
      if (clWatchAdCharButton == null) {
        break missingId;
      }

      id = R.id.clWatchAdImage;
      ConstraintLayout clWatchAdImage = ViewBindings.findChildViewById(rootView, id);
      if (clWatchAdImage == null) {
        break missingId;
      }

      id = R.id.clWatchAdText;
      ConstraintLayout clWatchAdText = ViewBindings.findChildViewById(rootView, id);
      if (clWatchAdText == null) {
        break missingId;
      }

      // Declared as SwitchCompat, so the layout must use that widget class, or a subclass, for
      // this id.
      id = R.id.hybridSwitchMode;
      SwitchCompat hybridSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (hybridSwitchMode == null) {
        break missingId;
      }

      id = R.id.idSubscriptionRV;
      RecyclerView idSubscriptionRV = ViewBindings.findChildViewById(rootView, id);
      if (idSubscriptionRV == null) {
        break missingId;
      }

      id = R.id.include_layout_progress;
      // Looked up as a plain View because only the include's root is needed at this stage; its
      // type is not checked against anything here.
      View includeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutProgress == null) {
        break missingId;
      }
      // Built only after the null check above succeeds, and bound against the include's root
      // rather than the whole screen, so its own lookups are scoped to the included layout.
      DialogProgressPleaseWaitBinding binding_includeLayoutProgress = DialogProgressPleaseWaitBinding.bind(includeLayoutProgress);

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      AppCompatImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivEnableDisableQuickTranslator;
      AppCompatImageView ivEnableDisableQuickTranslator = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableDisableQuickTranslator == null) {
        break missingId;
      }

      id = R.id.ivNoDataFound;
      AppCompatImageView ivNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataFound == null) {
        break missingId;
      }

      // The resource id uses underscores while the local and the field use the camel-cased form
      // ivSwitchLang; search the layout by iv_switch_lang. The same applies to txt_eng and
      // txt_hindi below.
      id = R.id.iv_switch_lang;
      AppCompatImageView ivSwitchLang = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLang == null) {
        break missingId;
      }

      id = R.id.ivWatchAd;
      AppCompatImageView ivWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchAd == null) {
        break missingId;
      }

      id = R.id.llFromLanguageLayout;
      LinearLayoutCompat llFromLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFromLanguageLayout == null) {
        break missingId;
      }

      id = R.id.llSubscriptionPlan;
      LinearLayout llSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.llToLanguageLayout;
      LinearLayoutCompat llToLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llToLanguageLayout == null) {
        break missingId;
      }

      // Declared as LottieAnimationView, so the id must sit on that animation view in the layout
      // for the cast on assignment to pass.
      id = R.id.lvEnableDisableQuickAnimation;
      LottieAnimationView lvEnableDisableQuickAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lvEnableDisableQuickAnimation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quickTranslatorScrollView;
      ScrollView quickTranslatorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorScrollView == null) {
        break missingId;
      }

      // rewardAdProgress is a plain ProgressBar; a ContentLoadingProgressBar tag would still pass
      // here because it extends ProgressBar, but the reverse assignment above would not.
      id = R.id.rewardAdProgress;
      ProgressBar rewardAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdProgress == null) {
        break missingId;
      }

      id = R.id.rvHowToUse;
      RecyclerView rvHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (rvHowToUse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The run of AppCompatTextView lookups that follows is ordered alphabetically by field name,
      // not by position on screen, so that order decides which missing id gets reported first.
      id = R.id.tvAIPowered;
      AppCompatTextView tvAIPowered = ViewBindings.findChildViewById(rootView, id);
      if (tvAIPowered == null) {
        break missingId;
      }

      id = R.id.tvCharLeftTranslatorBalance;
      AppCompatTextView tvCharLeftTranslatorBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCharLeftTranslatorBalance == null) {
        break missingId;
      }

      id = R.id.tvCharacterTranslation;
      AppCompatTextView tvCharacterTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterTranslation == null) {
        break missingId;
      }

      id = R.id.tvGoToTranslatorDescription;
      AppCompatTextView tvGoToTranslatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToTranslatorDescription == null) {
        break missingId;
      }

      id = R.id.tvGoToTranslatorTitle;
      AppCompatTextView tvGoToTranslatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToTranslatorTitle == null) {
        break missingId;
      }

      id = R.id.tvHowToUseText;
      AppCompatTextView tvHowToUseText = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseText == null) {
        break missingId;
      }

      id = R.id.tvHybridDescription;
      AppCompatTextView tvHybridDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHybridDescription == null) {
        break missingId;
      }

      id = R.id.tvHybridMode;
      AppCompatTextView tvHybridMode = ViewBindings.findChildViewById(rootView, id);
      if (tvHybridMode == null) {
        break missingId;
      }

      id = R.id.tvOrText;
      AppCompatTextView tvOrText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrText == null) {
        break missingId;
      }

      id = R.id.tvPremiumDescription;
      AppCompatTextView tvPremiumDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDescription == null) {
        break missingId;
      }

      id = R.id.tvQuickTranslate;
      AppCompatTextView tvQuickTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickTranslate == null) {
        break missingId;
      }

      id = R.id.tvQuickTranslateText;
      AppCompatTextView tvQuickTranslateText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickTranslateText == null) {
        break missingId;
      }

      id = R.id.tvSelectPlan;
      AppCompatTextView tvSelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlan == null) {
        break missingId;
      }

      id = R.id.tvStartQuickTranslator;
      AppCompatTextView tvStartQuickTranslator = ViewBindings.findChildViewById(rootView, id);
      if (tvStartQuickTranslator == null) {
        break missingId;
      }

      id = R.id.tvTranslateBalance;
      AppCompatTextView tvTranslateBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateBalance == null) {
        break missingId;
      }

      id = R.id.tvTranslatorFrom;
      AppCompatTextView tvTranslatorFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslatorFrom == null) {
        break missingId;
      }

      id = R.id.tvTranslatorTo;
      AppCompatTextView tvTranslatorTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslatorTo == null) {
        break missingId;
      }

      id = R.id.tvWatchAdText;
      AppCompatTextView tvWatchAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdText == null) {
        break missingId;
      }

      id = R.id.txt_eng;
      AppCompatTextView txtEng = ViewBindings.findChildViewById(rootView, id);
      if (txtEng == null) {
        break missingId;
      }

      id = R.id.txt_hindi;
      AppCompatTextView txtHindi = ViewBindings.findChildViewById(rootView, id);
      if (txtHindi == null) {
        break missingId;
      }

      // An id literally named view; since the local is a plain View, the lookup succeeds whatever
      // widget type carries it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every local above is known to be non-null.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast here, so a layout whose root is
      // not a ConstraintLayout throws ClassCastException at this point rather than earlier. The
      // argument order must mirror the constructor's parameter order exactly.
      return new ActivityQuickTranslateLandingBinding((ConstraintLayout) rootView,
          clEnableDisableQuickTranslator, clGoToTranslator, clHowToUse, clInstantTranslator,
          clLineView, clQuickTranslateButton, clSelectLanguage, clSelectPlanOrWatchVideo,
          clSubscriptionPlanContainer, clTranslateBalance, clWatchAd, clWatchAdCharButton,
          clWatchAdImage, clWatchAdText, hybridSwitchMode, idSubscriptionRV,
          binding_includeLayoutProgress, ivArrow, ivBackButton, ivEnableDisableQuickTranslator,
          ivNoDataFound, ivSwitchLang, ivWatchAd, llFromLanguageLayout, llSubscriptionPlan,
          llToLanguageLayout, lvEnableDisableQuickAnimation, progressBar, quickTranslatorScrollView,
          rewardAdProgress, rvHowToUse, toolbar, tvAIPowered, tvCharLeftTranslatorBalance,
          tvCharacterTranslation, tvGoToTranslatorDescription, tvGoToTranslatorTitle,
          tvHowToUseText, tvHybridDescription, tvHybridMode, tvOrText, tvPremiumDescription,
          tvQuickTranslate, tvQuickTranslateText, tvSelectPlan, tvStartQuickTranslator,
          tvTranslateBalance, tvTranslatorFrom, tvTranslatorTo, tvWatchAdText, txtEng, txtHindi,
          view, view1, view2, view3);
    }
    // getResourceName returns the full package:id/entry form of the id, so a missing clWatchAd is
    // reported with a name ending in id/clWatchAd.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive a NullPointerException carrying that full name, never a null binding and
    // never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
