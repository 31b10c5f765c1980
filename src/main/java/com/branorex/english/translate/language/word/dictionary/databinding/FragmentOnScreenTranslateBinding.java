/*
 * Wraps the layout resource fragment_on_screen_translate in typed references so callers reach its
 * views through fields instead of repeated id lookups. Callers enter through one of the two
 * inflate methods, which inflate the layout and hand its root to bind, or they call bind directly
 * on a view tree that is already inflated. bind looks up every required child under the root in a
 * fixed order. If all of them are present, it passes them to the private constructor, which stores
 * each one in a final field. If any is absent, no object is built, and bind throws with the
 * resource name of the first id it could not find. Two of the fields hold the bindings of included
 * layouts instead of plain views.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.google.android.material.card.MaterialCardView;
import com.branorex.english.translate.language.word.dictionary.R;
import com.suke.widget.SwitchButton;

/**
 * Holds one final reference per required view of the layout, plus the root view. The fields are
 * set once in the constructor and never reassigned. Because the only way to get an instance is
 * through bind, which returns only after every lookup succeeded, a caller can read any field
 * without a null check for as long as it keeps this object.
 */
public final class FragmentOnScreenTranslateBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so the root element of the layout must be a ConstraintLayout or a subclass
   * of it, or that cast fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the view found under the id of the matching name. The layout's id
   * spelling is kept in R.id, so banner_ad_on_screen_translate becomes bannerAdOnScreenTranslate
   * here, while ids that are already camelCase, such as clGoToTranslator, keep their spelling.
   */
  @NonNull
  public final FrameLayout bannerAdOnScreenTranslate;

  @NonNull
  public final ConstraintLayout clEnableDisableQuickTranslator;

  @NonNull
  public final ConstraintLayout clGoToTranslator;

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

  /**
   * A separate view from clTranslateBalance with its own id. The numeric suffix comes from the id,
   * so the two fields point at two different containers in the layout, and code that updates one
   * leaves the other untouched.
   */
  @NonNull
  public final ConstraintLayout clTranslateBalance1;

  @NonNull
  public final ConstraintLayout clWatchAd;

  @NonNull
  public final ConstraintLayout clWatchAd1;

  @NonNull
  public final ConstraintLayout clWatchAdCharButton1;

  @NonNull
  public final ConstraintLayout clWatchAdImage1;

  @NonNull
  public final ConstraintLayout clWatchAdText1;

  @NonNull
  public final MaterialCardView goPremiumLayout;

  @NonNull
  public final TextView headingStartTranslate;

  /**
   * This switch and hybridSwitchMode1 have different classes, SwitchButton from the
   * com.suke.widget library and the AppCompat SwitchCompat. Their checked-state listeners are set
   * through each class's own API, so the two cannot be swapped by changing only the field type.
   */
  @NonNull
  public final SwitchButton hybridSwitchMode;

  @NonNull
  public final SwitchCompat hybridSwitchMode1;

  @NonNull
  public final RecyclerView idSubscriptionRV;

  /**
   * Not a View but the binding object of an included layout, built by
   * DialogProgressPleaseWaitBinding.bind from the include's root. Its own fields give access to
   * the views inside that included layout.
   */
  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final ImageView ivEnableDisableQuickTranslator;

  @NonNull
  public final AppCompatImageView ivEnableDisableQuickTranslator1;

  @NonNull
  public final AppCompatImageView ivNoDataFound;

  @NonNull
  public final ImageView ivSwitchLang;

  @NonNull
  public final AppCompatImageView ivWatchAd1;

  @NonNull
  public final LinearLayout llFromLanguageLayout;

  @NonNull
  public final LinearLayout llSubscriptionPlan;

  @NonNull
  public final LinearLayoutCompat llToLanguageLayout;

  @NonNull
  public final LottieAnimationView lvEnableDisableQuickAnimation;

  @NonNull
  public final MaterialCardView onScreenTranslatorOnOff;

  @NonNull
  public final MaterialCardView onScreenTranslatorPremiumCard;

  /**
   * ContentLoadingProgressBar from androidx.core, whose show and hide calls wait a short delay or
   * a minimum display time instead of switching visibility at once. Any direct setVisibility call
   * on it bypasses that timing.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ContentLoadingProgressBar progressBar1;

  @NonNull
  public final ScrollView quickTranslatorScrollView;

  @NonNull
  public final ProgressBar rewardAdProgress;

  @NonNull
  public final ProgressBar rewardAdProgress1;

  @NonNull
  public final RecyclerView rvHowToUse;

  /**
   * Also the binding of an included layout, built by CommonAppName2Binding.bind from the view
   * found under R.id.toolbar, not the toolbar view itself.
   */
  @NonNull
  public final CommonAppName2Binding toolbar;

  @NonNull
  public final AppCompatTextView tvCharLeftTranslatorBalance;

  @NonNull
  public final AppCompatTextView tvCharLeftTranslatorBalance1;

  @NonNull
  public final AppCompatTextView tvCharacterTranslation1;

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
  public final AppCompatTextView tvQuickTranslateText;

  @NonNull
  public final AppCompatTextView tvSelectPlan;

  @NonNull
  public final AppCompatTextView tvStartQuickTranslator;

  @NonNull
  public final AppCompatTextView tvTranslateBalance;

  @NonNull
  public final AppCompatTextView tvTranslateBalance1;

  @NonNull
  public final AppCompatTextView tvTranslatorFrom;

  @NonNull
  public final AppCompatTextView tvTranslatorTo;

  @NonNull
  public final AppCompatTextView tvWatchAdText1;

  @NonNull
  public final TextView txtEng;

  @NonNull
  public final TextView txtHindi;

  /**
   * Plain View references with no narrower type, so only View methods are available on this field
   * and on view11, view2 and view3 without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final MaterialCardView watchRewardedAdLayout;

  /**
   * Private so that instances come only from bind, which passes every argument non-null. The
   * parameters must stay in the same order as the arguments in bind's constructor call. Many of
   * them share a type, such as ConstraintLayout or AppCompatTextView, so a swap would still
   * compile and would silently wire one field to another view.
   */
  private FragmentOnScreenTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAdOnScreenTranslate,
      @NonNull ConstraintLayout clEnableDisableQuickTranslator,
      @NonNull ConstraintLayout clGoToTranslator, @NonNull CardView clHowToUse,
      @NonNull ConstraintLayout clInstantTranslator, @NonNull ConstraintLayout clLineView,
      @NonNull CardView clQuickTranslateButton, @NonNull ConstraintLayout clSelectLanguage,
      @NonNull CardView clSelectPlanOrWatchVideo,
      @NonNull ConstraintLayout clSubscriptionPlanContainer,
      @NonNull ConstraintLayout clTranslateBalance, @NonNull ConstraintLayout clTranslateBalance1,
      @NonNull ConstraintLayout clWatchAd, @NonNull ConstraintLayout clWatchAd1,
      @NonNull ConstraintLayout clWatchAdCharButton1,
      @NonNull ConstraintLayout clWatchAdImage1, @NonNull ConstraintLayout clWatchAdText1,
      @NonNull MaterialCardView goPremiumLayout, @NonNull TextView headingStartTranslate,
      @NonNull SwitchButton hybridSwitchMode, @NonNull SwitchCompat hybridSwitchMode1,
      @NonNull RecyclerView idSubscriptionRV,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AppCompatImageView ivArrow1, @NonNull ImageView ivEnableDisableQuickTranslator,
      @NonNull AppCompatImageView ivEnableDisableQuickTranslator1,
      @NonNull AppCompatImageView ivNoDataFound, @NonNull ImageView ivSwitchLang,
      @NonNull AppCompatImageView ivWatchAd1, @NonNull LinearLayout llFromLanguageLayout,
      @NonNull LinearLayout llSubscriptionPlan, @NonNull LinearLayoutCompat llToLanguageLayout,
      @NonNull LottieAnimationView lvEnableDisableQuickAnimation,
      @NonNull MaterialCardView onScreenTranslatorOnOff,
      @NonNull MaterialCardView onScreenTranslatorPremiumCard,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull ContentLoadingProgressBar progressBar1,
      @NonNull ScrollView quickTranslatorScrollView, @NonNull ProgressBar rewardAdProgress,
      @NonNull ProgressBar rewardAdProgress1, @NonNull RecyclerView rvHowToUse,
      @NonNull CommonAppName2Binding toolbar,
      @NonNull AppCompatTextView tvCharLeftTranslatorBalance,
      @NonNull AppCompatTextView tvCharLeftTranslatorBalance1,
      @NonNull AppCompatTextView tvCharacterTranslation1,
      @NonNull AppCompatTextView tvGoToTranslatorDescription,
      @NonNull AppCompatTextView tvGoToTranslatorTitle,
      @NonNull AppCompatTextView tvHowToUseText,
      @NonNull AppCompatTextView tvHybridDescription, @NonNull AppCompatTextView tvHybridMode,
      @NonNull AppCompatTextView tvOrText, @NonNull AppCompatTextView tvPremiumDescription,
      @NonNull AppCompatTextView tvQuickTranslateText, @NonNull AppCompatTextView tvSelectPlan,
      @NonNull AppCompatTextView tvStartQuickTranslator,
      @NonNull AppCompatTextView tvTranslateBalance,
      @NonNull AppCompatTextView tvTranslateBalance1, @NonNull AppCompatTextView tvTranslatorFrom,
      @NonNull AppCompatTextView tvTranslatorTo, @NonNull AppCompatTextView tvWatchAdText1,
      @NonNull TextView txtEng, @NonNull TextView txtHindi, @NonNull View view,
      @NonNull View view11, @NonNull View view2, @NonNull View view3,
      @NonNull MaterialCardView watchRewardedAdLayout) {
    // Plain field assignments with no copying or checks, so each field refers to the very view
    // object that lives in the hierarchy under rootView.
    this.rootView = rootView;
    this.bannerAdOnScreenTranslate = bannerAdOnScreenTranslate;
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
    this.clTranslateBalance1 = clTranslateBalance1;
    this.clWatchAd = clWatchAd;
    this.clWatchAd1 = clWatchAd1;
    this.clWatchAdCharButton1 = clWatchAdCharButton1;
    this.clWatchAdImage1 = clWatchAdImage1;
    this.clWatchAdText1 = clWatchAdText1;
    this.goPremiumLayout = goPremiumLayout;
    this.headingStartTranslate = headingStartTranslate;
    this.hybridSwitchMode = hybridSwitchMode;
    this.hybridSwitchMode1 = hybridSwitchMode1;
    this.idSubscriptionRV = idSubscriptionRV;
    this.includeLayoutProgress = includeLayoutProgress;
    this.ivArrow1 = ivArrow1;
    this.ivEnableDisableQuickTranslator = ivEnableDisableQuickTranslator;
    this.ivEnableDisableQuickTranslator1 = ivEnableDisableQuickTranslator1;
    this.ivNoDataFound = ivNoDataFound;
    this.ivSwitchLang = ivSwitchLang;
    this.ivWatchAd1 = ivWatchAd1;
    this.llFromLanguageLayout = llFromLanguageLayout;
    this.llSubscriptionPlan = llSubscriptionPlan;
    this.llToLanguageLayout = llToLanguageLayout;
    this.lvEnableDisableQuickAnimation = lvEnableDisableQuickAnimation;
    this.onScreenTranslatorOnOff = onScreenTranslatorOnOff;
    this.onScreenTranslatorPremiumCard = onScreenTranslatorPremiumCard;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.quickTranslatorScrollView = quickTranslatorScrollView;
    this.rewardAdProgress = rewardAdProgress;
    this.rewardAdProgress1 = rewardAdProgress1;
    this.rvHowToUse = rvHowToUse;
    // The included toolbar is stored as its binding, so callers reach the toolbar's inner views
    // through toolbar's own fields rather than through findViewById.
    this.toolbar = toolbar;
    this.tvCharLeftTranslatorBalance = tvCharLeftTranslatorBalance;
    this.tvCharLeftTranslatorBalance1 = tvCharLeftTranslatorBalance1;
    this.tvCharacterTranslation1 = tvCharacterTranslation1;
    this.tvGoToTranslatorDescription = tvGoToTranslatorDescription;
    this.tvGoToTranslatorTitle = tvGoToTranslatorTitle;
    this.tvHowToUseText = tvHowToUseText;
    this.tvHybridDescription = tvHybridDescription;
    this.tvHybridMode = tvHybridMode;
    this.tvOrText = tvOrText;
    this.tvPremiumDescription = tvPremiumDescription;
    this.tvQuickTranslateText = tvQuickTranslateText;
    this.tvSelectPlan = tvSelectPlan;
    this.tvStartQuickTranslator = tvStartQuickTranslator;
    this.tvTranslateBalance = tvTranslateBalance;
    this.tvTranslateBalance1 = tvTranslateBalance1;
    this.tvTranslatorFrom = tvTranslatorFrom;
    this.tvTranslatorTo = tvTranslatorTo;
    this.tvWatchAdText1 = tvWatchAdText1;
    this.txtEng = txtEng;
    this.txtHindi = txtHindi;
    this.view = view;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.watchRewardedAdLayout = watchRewardedAdLayout;
  }

  /**
   * Narrowed from the View return type of ViewBinding to ConstraintLayout, so callers that need
   * the root for layout work get it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received. After inflate, this is the view a fragment would
    // return from onCreateView.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, by delegating with null and false. With no
   * parent, LayoutInflater creates no LayoutParams for the root, so layout_ attributes on the root
   * element take effect only once a container adds the view with its own params.
   */
  @NonNull
  public static FragmentOnScreenTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with an optional parent. When attachToParent is true, the new root is added to parent
   * as its last child before binding.
   */
  @NonNull
  public static FragmentOnScreenTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always uses false for attachToRoot. LayoutInflater then builds the
    // root's LayoutParams from parent, yet returns the inflated root itself instead of parent.
    // That is the view bind needs, because bind casts it to ConstraintLayout and searches under
    // it.
    View root = inflater.inflate(R.layout.fragment_on_screen_translate, parent, false);
    // Attaching is done here by hand, after inflation, so that root stays the inflated layout's
    // own root and not the parent. The view is added with the LayoutParams that inflation created
    // from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the failure on a missing view happen in bind, so both inflate overloads fail
    // in the same way as a direct bind call.
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree, for example a view already inflated elsewhere.
   * It either returns a fully populated instance or throws, and never returns a partly filled
   * object.
   */
  @NonNull
  public static FragmentOnScreenTranslateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every break targets this label, so a single failure path after the block serves all lookups.
    // Reaching the code after the block therefore means exactly one lookup failed, and id still
    // holds that lookup's resource id. The only normal exit is the return at the end of the block.
    missingId: {
      // id is assigned before each lookup, not after, so that when the lookup returns null and
      // breaks, id already names the view that was missing.
      id = R.id.banner_ad_on_screen_translate;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // return type is taken from the variable it is assigned to, so a view with this id but
      // another class is not treated as missing; it fails with a ClassCastException at the
      // assignment instead.
      FrameLayout bannerAdOnScreenTranslate = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView. The break skips every
      // later lookup, so only the first gap is ever reported.
      if (bannerAdOnScreenTranslate == null) {
        break missingId;
      }

      id = R.id.clEnableDisableQuickTranslator;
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

      id = R.id.clTranslateBalance1;
      ConstraintLayout clTranslateBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (clTranslateBalance1 == null) {
        break missingId;
      }

      id = R.id.clWatchAd;
      ConstraintLayout clWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (clWatchAd == null) {
        break missingId;
      }

      id = R.id.clWatchAd1;
      ConstraintLayout clWatchAd1 = ViewBindings.findChildViewById(rootView, id);
      if (clWatchAd1 == null) {
        break missingId;
      }

      id = R.id.clWatchAdCharButton1;
      ConstraintLayout clWatchAdCharButton1 = ViewBindings.findChildViewById(rootView, id);
      if (clWatchAdCharButton1 == null) {
        break missingId;
      }

      id = R.id.clWatchAdImage1;
      ConstraintLayout clWatchAdImage1 = ViewBindings.findChildViewById(rootView, id);
      if (clWatchAdImage1 == null) {
        break missingId;
      }

      id = R.id.clWatchAdText1;
      ConstraintLayout clWatchAdText1 = ViewBindings.findChildViewById(rootView, id);
      if (clWatchAdText1 == null) {
        break missingId;
      }

      id = R.id.go_premium_layout;
      MaterialCardView goPremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumLayout == null) {
        break missingId;
      }

      id = R.id.heading_start_translate;
      TextView headingStartTranslate = ViewBindings.findChildViewById(rootView, id);
      if (headingStartTranslate == null) {
        break missingId;
      }

      // Looked up as SwitchButton. The element in the layout with this id must be that class or a
      // subclass for the implicit cast at this assignment to succeed.
      id = R.id.hybridSwitchMode;
      SwitchButton hybridSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (hybridSwitchMode == null) {
        break missingId;
      }

      id = R.id.hybridSwitchMode1;
      SwitchCompat hybridSwitchMode1 = ViewBindings.findChildViewById(rootView, id);
      if (hybridSwitchMode1 == null) {
        break missingId;
      }

      id = R.id.idSubscriptionRV;
      RecyclerView idSubscriptionRV = ViewBindings.findChildViewById(rootView, id);
      if (idSubscriptionRV == null) {
        break missingId;
      }

      id = R.id.include_layout_progress;
      // An include is found by the id on its include tag, and it is looked up as a plain View,
      // because only its presence is checked here before it is wrapped.
      View includeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutProgress == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding type, which does the lookups for that
      // layout's inner views. The result, not the raw view, is what goes to the constructor.
      DialogProgressPleaseWaitBinding binding_includeLayoutProgress = DialogProgressPleaseWaitBinding.bind(includeLayoutProgress);

      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivEnableDisableQuickTranslator;
      ImageView ivEnableDisableQuickTranslator = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableDisableQuickTranslator == null) {
        break missingId;
      }

      id = R.id.ivEnableDisableQuickTranslator1;
      AppCompatImageView ivEnableDisableQuickTranslator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableDisableQuickTranslator1 == null) {
        break missingId;
      }

      id = R.id.ivNoDataFound;
      AppCompatImageView ivNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataFound == null) {
        break missingId;
      }

      id = R.id.iv_switch_lang;
      ImageView ivSwitchLang = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLang == null) {
        break missingId;
      }

      id = R.id.ivWatchAd1;
      AppCompatImageView ivWatchAd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchAd1 == null) {
        break missingId;
      }

      id = R.id.llFromLanguageLayout;
      LinearLayout llFromLanguageLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lvEnableDisableQuickAnimation;
      LottieAnimationView lvEnableDisableQuickAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lvEnableDisableQuickAnimation == null) {
        break missingId;
      }

      id = R.id.on_screen_translator_on_off;
      MaterialCardView onScreenTranslatorOnOff = ViewBindings.findChildViewById(rootView, id);
      if (onScreenTranslatorOnOff == null) {
        break missingId;
      }

      id = R.id.on_screen_translator_premium_card;
      MaterialCardView onScreenTranslatorPremiumCard = ViewBindings.findChildViewById(rootView, id);
      if (onScreenTranslatorPremiumCard == null) {
        break missingId;
      }

      // Two ContentLoadingProgressBars exist, under progressBar and progressBar1. Each id gets its
      // own check, so a layout that drops one fails here even when the other is present.
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ContentLoadingProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.quickTranslatorScrollView;
      ScrollView quickTranslatorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorScrollView == null) {
        break missingId;
      }

      id = R.id.rewardAdProgress;
      ProgressBar rewardAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdProgress == null) {
        break missingId;
      }

      id = R.id.rewardAdProgress1;
      ProgressBar rewardAdProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdProgress1 == null) {
        break missingId;
      }

      id = R.id.rvHowToUse;
      RecyclerView rvHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (rvHowToUse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as the progress include: the include is found by its tag id as a plain View
      // and then bound as a nested layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // CommonAppName2Binding.bind runs only after the null check above, so it always receives the
      // included root rather than null.
      CommonAppName2Binding binding_toolbar = CommonAppName2Binding.bind(toolbar);

      id = R.id.tvCharLeftTranslatorBalance;
      AppCompatTextView tvCharLeftTranslatorBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCharLeftTranslatorBalance == null) {
        break missingId;
      }

      id = R.id.tvCharLeftTranslatorBalance1;
      AppCompatTextView tvCharLeftTranslatorBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharLeftTranslatorBalance1 == null) {
        break missingId;
      }

      id = R.id.tvCharacterTranslation1;
      AppCompatTextView tvCharacterTranslation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterTranslation1 == null) {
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

      id = R.id.tvTranslateBalance1;
      AppCompatTextView tvTranslateBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateBalance1 == null) {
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

      id = R.id.tvWatchAdText1;
      AppCompatTextView tvWatchAdText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdText1 == null) {
        break missingId;
      }

      id = R.id.txt_eng;
      TextView txtEng = ViewBindings.findChildViewById(rootView, id);
      if (txtEng == null) {
        break missingId;
      }

      id = R.id.txt_hindi;
      TextView txtHindi = ViewBindings.findChildViewById(rootView, id);
      if (txtHindi == null) {
        break missingId;
      }

      // Typed as View, so any element carrying this id is accepted, whatever its class. Only its
      // absence makes bind fail.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The last lookup. The fixed order decides which id is reported when several are absent. For
      // example, if both clGoToTranslator and txtEng are missing, the message names
      // clGoToTranslator, because it is checked third and the break leaves the block before
      // txt_eng is ever looked up.
      id = R.id.watch_rewarded_ad_layout;
      MaterialCardView watchRewardedAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchRewardedAdLayout == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument here is non-null. The cast to
      // ConstraintLayout is the one check on rootView's own class. It runs after all child
      // lookups, so a wrong root type surfaces only in a tree that has every required child.
      return new FragmentOnScreenTranslateBinding((ConstraintLayout) rootView,
          bannerAdOnScreenTranslate, clEnableDisableQuickTranslator, clGoToTranslator, clHowToUse,
          clInstantTranslator, clLineView, clQuickTranslateButton, clSelectLanguage,
          clSelectPlanOrWatchVideo, clSubscriptionPlanContainer, clTranslateBalance,
          clTranslateBalance1, clWatchAd, clWatchAd1, clWatchAdCharButton1, clWatchAdImage1,
          clWatchAdText1, goPremiumLayout, headingStartTranslate, hybridSwitchMode,
          hybridSwitchMode1, idSubscriptionRV, binding_includeLayoutProgress, ivArrow1,
          ivEnableDisableQuickTranslator, ivEnableDisableQuickTranslator1, ivNoDataFound,
          ivSwitchLang, ivWatchAd1, llFromLanguageLayout, llSubscriptionPlan, llToLanguageLayout,
          lvEnableDisableQuickAnimation, onScreenTranslatorOnOff, onScreenTranslatorPremiumCard,
          progressBar, progressBar1, quickTranslatorScrollView, rewardAdProgress, rewardAdProgress1,
          rvHowToUse, binding_toolbar, tvCharLeftTranslatorBalance, tvCharLeftTranslatorBalance1,
          tvCharacterTranslation1, tvGoToTranslatorDescription, tvGoToTranslatorTitle,
          tvHowToUseText, tvHybridDescription, tvHybridMode, tvOrText, tvPremiumDescription,
          tvQuickTranslateText, tvSelectPlan, tvStartQuickTranslator, tvTranslateBalance,
          tvTranslateBalance1, tvTranslatorFrom, tvTranslatorTo, tvWatchAdText1, txtEng, txtHindi,
          view, view11, view2, view3, watchRewardedAdLayout);
    }
    // Turns the failing numeric id into its full resource name, in package:type/entry form, so the
    // error names the missing view. For example, a missing txt_eng is reported as its package
    // followed by id/txt_eng rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException rather than returning null, so no caller ever holds a
    // binding with an unset field. Callers that want to handle a missing view must catch this
    // exception around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
