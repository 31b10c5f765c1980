/*
 * Binds the text-translator screen layout to typed view references. inflate loads
 * R.layout.fragment_text_translator and hands the resulting root to bind. bind looks up every
 * required id beneath that root, and either builds an instance holding all of them or throws an
 * exception naming the first id it could not find. Five included layouts are not stored as bare
 * views: their roots are passed to their own binding classes, and those binding objects become
 * fields here. Instances come only from bind, so callers go through inflate or bind, then read the
 * public final fields and getRoot; no view is looked up again after construction.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.widgets.CustomKeyboardView;

/**
 * Holds one reference per required view of the layout. Every field is final and is filled once in
 * the private constructor, so a binding object is either complete or never created, and callers
 * need no null checks on its fields.
 */
public final class FragmentTextTranslatorBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView antonymsHeadingText;

  @NonNull
  public final TextView antonymsValueText;

  @NonNull
  public final FrameLayout bannerAdTranslate;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ConstraintLayout clMainTranslateContainer;

  @NonNull
  public final ConstraintLayout clNativeAdPlaceHolder;

  @NonNull
  public final ConstraintLayout clSelectLanguage;

  @NonNull
  public final ConstraintLayout clTranslationResult;

  /**
   * Not a view but a nested binding built from the included layout's root; reach the views inside
   * that include through this object's own fields.
   */
  @NonNull
  public final ClearActionLayoutBinding clearActionLayout;

  /**
   * Each of the four Active/Inactive containers is a separate ConstraintLayout found by its own
   * id; this class sets no visibility or state on them and only holds the references.
   */
  @NonNull
  public final ConstraintLayout cvEnterFromLangActive;

  @NonNull
  public final ConstraintLayout cvEnterFromLangInactive;

  @NonNull
  public final ConstraintLayout cvEnterToLangActive;

  @NonNull
  public final ConstraintLayout cvEnterToLangInactive;

  @NonNull
  public final TextView definitionHeadingText;

  @NonNull
  public final TextView definitionValueText;

  @NonNull
  public final MaterialCardView dictionaryCardView;

  @NonNull
  public final RecyclerView dictionaryRv;

  @NonNull
  public final MaterialDivider dividerResultCard;

  @NonNull
  public final EditText editTextResultSourceLanguage;

  @NonNull
  public final EditText etEnterTranslatorText;

  @NonNull
  public final MaterialCardView examplesCardView;

  @NonNull
  public final TextView examplesHeadingText;

  @NonNull
  public final TextView examplesValueText;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final TextView fromLanguageTag;

  @NonNull
  public final ImageView imagePaste;

  @NonNull
  public final ImageView imageViewDefinitionListen;

  @NonNull
  public final ImageView imageViewResultSourceLanguageClose;

  /**
   * Nested binding for the include with id include_layout_ad_progress, built by
   * AdProgressbarBinding.bind from the root found under that id.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  /**
   * Nested binding for the include_layout_progress include; it is created inside bind as soon as
   * its root is found, before the following lookups run.
   */
  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  /**
   * The numbered copy, share and voice icons are distinct ids; similar names do not make them
   * aliases, and each is found and stored separately.
   */
  @NonNull
  public final ImageView ivCopy1;

  @NonNull
  public final ImageView ivCopy11;

  @NonNull
  public final ImageView ivCopyFrom;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare1;

  @NonNull
  public final ImageView ivSwitchLang;

  @NonNull
  public final ImageView ivVoice1;

  @NonNull
  public final ImageView ivVoice11;

  @NonNull
  public final ImageView ivVoiceFrom;

  @NonNull
  public final ImageView ivVoiceFrom1;

  /**
   * Typed as CustomKeyboardView, so the element placed under id keyboardView must be that class or
   * a subclass for the lookup in bind to assign it.
   */
  @NonNull
  public final CustomKeyboardView keyboardView;

  /**
   * Held only as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayoutCompat llDictionaryLayout;

  @NonNull
  public final LinearLayoutCompat llFromLanguageLayout;

  @NonNull
  public final LinearLayoutCompat llToLanguageLayout;

  /**
   * The NestedScrollView found under id nsv; as with every field, the reference is fixed for the
   * life of this binding.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RadioButton radioButtonDictionary;

  @NonNull
  public final RadioButton radioButtonExamples;

  @NonNull
  public final RadioButton radioButtonRelatedWords;

  /**
   * The group and the three radio buttons are separate fields, each found by its own id in bind;
   * none of them is obtained through another.
   */
  @NonNull
  public final RadioGroup radioGroupTranslatorResponse;

  @NonNull
  public final MaterialCardView relatedWordsCardView;

  @NonNull
  public final TextView relatedWordsHeadingText;

  @NonNull
  public final TextView relatedWordsValueText;

  @NonNull
  public final TextView textDestinationLanguage;

  @NonNull
  public final TextView textSourceLanguage;

  @NonNull
  public final TextView textSourceLanguageColon;

  /**
   * Nested binding for the toolbar include, built by CommonAppName2Binding.bind; the field name
   * follows the include's id text_translator_toolbar, not the binding class name.
   */
  @NonNull
  public final CommonAppName2Binding textTranslatorToolbar;

  @NonNull
  public final TextView textViewResultDestinationLanguage;

  @NonNull
  public final TextView toLanguageTag;

  /**
   * Nested binding for the footer include with id translate_action_footer, built by
   * TranslateActionLayoutBinding.bind.
   */
  @NonNull
  public final TranslateActionLayoutBinding translateActionFooter;

  @NonNull
  public final MaterialButton translateButton;

  @NonNull
  public final TextView tvInactiveTextToTranslate;

  @NonNull
  public final TextView tvInactiveTranslatedPrompt;

  @NonNull
  public final TextView txtEng;

  @NonNull
  public final TextView txtHindi;

  @NonNull
  public final TextView txtTransletedText;

  private FragmentTextTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView antonymsHeadingText, @NonNull TextView antonymsValueText,
      @NonNull FrameLayout bannerAdTranslate, @NonNull ConstraintLayout clAdProgressbar,
      @NonNull ConstraintLayout clMainTranslateContainer,
      @NonNull ConstraintLayout clNativeAdPlaceHolder, @NonNull ConstraintLayout clSelectLanguage,
      @NonNull ConstraintLayout clTranslationResult,
      @NonNull ClearActionLayoutBinding clearActionLayout,
      @NonNull ConstraintLayout cvEnterFromLangActive,
      @NonNull ConstraintLayout cvEnterFromLangInactive,
      @NonNull ConstraintLayout cvEnterToLangActive,
      @NonNull ConstraintLayout cvEnterToLangInactive, @NonNull TextView definitionHeadingText,
      @NonNull TextView definitionValueText, @NonNull MaterialCardView dictionaryCardView,
      @NonNull RecyclerView dictionaryRv, @NonNull MaterialDivider dividerResultCard,
      @NonNull EditText editTextResultSourceLanguage, @NonNull EditText etEnterTranslatorText,
      @NonNull MaterialCardView examplesCardView, @NonNull TextView examplesHeadingText,
      @NonNull TextView examplesValueText, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull TextView fromLanguageTag, @NonNull ImageView imagePaste,
      @NonNull ImageView imageViewDefinitionListen,
      @NonNull ImageView imageViewResultSourceLanguageClose,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress, @NonNull ImageView ivCopy1,
      @NonNull ImageView ivCopy11, @NonNull ImageView ivCopyFrom, @NonNull ImageView ivShare,
      @NonNull ImageView ivShare1, @NonNull ImageView ivSwitchLang, @NonNull ImageView ivVoice1,
      @NonNull ImageView ivVoice11, @NonNull ImageView ivVoiceFrom,
      @NonNull ImageView ivVoiceFrom1, @NonNull CustomKeyboardView keyboardView,
      @NonNull View lineView, @NonNull LinearLayoutCompat llDictionaryLayout,
      @NonNull LinearLayoutCompat llFromLanguageLayout,
      @NonNull LinearLayoutCompat llToLanguageLayout, @NonNull NestedScrollView nsv,
      @NonNull RadioButton radioButtonDictionary, @NonNull RadioButton radioButtonExamples,
      @NonNull RadioButton radioButtonRelatedWords,
      @NonNull RadioGroup radioGroupTranslatorResponse,
      @NonNull MaterialCardView relatedWordsCardView, @NonNull TextView relatedWordsHeadingText,
      @NonNull TextView relatedWordsValueText, @NonNull TextView textDestinationLanguage,
      @NonNull TextView textSourceLanguage, @NonNull TextView textSourceLanguageColon,
      @NonNull CommonAppName2Binding textTranslatorToolbar,
      @NonNull TextView textViewResultDestinationLanguage, @NonNull TextView toLanguageTag,
      @NonNull TranslateActionLayoutBinding translateActionFooter,
      @NonNull MaterialButton translateButton, @NonNull TextView tvInactiveTextToTranslate,
      @NonNull TextView tvInactiveTranslatedPrompt, @NonNull TextView txtEng,
      @NonNull TextView txtHindi, @NonNull TextView txtTransletedText) {
    // Plain assignments, one per parameter; nothing is checked here because bind has already
    // stopped on any null before reaching the call.
    this.rootView = rootView;
    this.antonymsHeadingText = antonymsHeadingText;
    this.antonymsValueText = antonymsValueText;
    this.bannerAdTranslate = bannerAdTranslate;
    this.clAdProgressbar = clAdProgressbar;
    this.clMainTranslateContainer = clMainTranslateContainer;
    this.clNativeAdPlaceHolder = clNativeAdPlaceHolder;
    this.clSelectLanguage = clSelectLanguage;
    this.clTranslationResult = clTranslationResult;
    // The sub-binding is stored, not the raw include view; the raw view stays reachable through
    // that binding's getRoot.
    this.clearActionLayout = clearActionLayout;
    this.cvEnterFromLangActive = cvEnterFromLangActive;
    this.cvEnterFromLangInactive = cvEnterFromLangInactive;
    this.cvEnterToLangActive = cvEnterToLangActive;
    this.cvEnterToLangInactive = cvEnterToLangInactive;
    this.definitionHeadingText = definitionHeadingText;
    this.definitionValueText = definitionValueText;
    this.dictionaryCardView = dictionaryCardView;
    this.dictionaryRv = dictionaryRv;
    this.dividerResultCard = dividerResultCard;
    this.editTextResultSourceLanguage = editTextResultSourceLanguage;
    this.etEnterTranslatorText = etEnterTranslatorText;
    this.examplesCardView = examplesCardView;
    this.examplesHeadingText = examplesHeadingText;
    this.examplesValueText = examplesValueText;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.fromLanguageTag = fromLanguageTag;
    this.imagePaste = imagePaste;
    this.imageViewDefinitionListen = imageViewDefinitionListen;
    this.imageViewResultSourceLanguageClose = imageViewResultSourceLanguageClose;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutProgress = includeLayoutProgress;
    this.ivCopy1 = ivCopy1;
    this.ivCopy11 = ivCopy11;
    this.ivCopyFrom = ivCopyFrom;
    this.ivShare = ivShare;
    this.ivShare1 = ivShare1;
    this.ivSwitchLang = ivSwitchLang;
    this.ivVoice1 = ivVoice1;
    this.ivVoice11 = ivVoice11;
    this.ivVoiceFrom = ivVoiceFrom;
    this.ivVoiceFrom1 = ivVoiceFrom1;
    this.keyboardView = keyboardView;
    this.lineView = lineView;
    this.llDictionaryLayout = llDictionaryLayout;
    this.llFromLanguageLayout = llFromLanguageLayout;
    this.llToLanguageLayout = llToLanguageLayout;
    this.nsv = nsv;
    this.radioButtonDictionary = radioButtonDictionary;
    this.radioButtonExamples = radioButtonExamples;
    this.radioButtonRelatedWords = radioButtonRelatedWords;
    this.radioGroupTranslatorResponse = radioGroupTranslatorResponse;
    this.relatedWordsCardView = relatedWordsCardView;
    this.relatedWordsHeadingText = relatedWordsHeadingText;
    this.relatedWordsValueText = relatedWordsValueText;
    this.textDestinationLanguage = textDestinationLanguage;
    this.textSourceLanguage = textSourceLanguage;
    this.textSourceLanguageColon = textSourceLanguageColon;
    this.textTranslatorToolbar = textTranslatorToolbar;
    this.textViewResultDestinationLanguage = textViewResultDestinationLanguage;
    this.toLanguageTag = toLanguageTag;
    this.translateActionFooter = translateActionFooter;
    this.translateButton = translateButton;
    this.tvInactiveTextToTranslate = tvInactiveTextToTranslate;
    this.tvInactiveTranslatedPrompt = tvInactiveTranslatedPrompt;
    this.txtEng = txtEng;
    this.txtHindi = txtHindi;
    this.txtTransletedText = txtTransletedText;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; this is the view to place in a
   * hierarchy, and the fields of this object point at views found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: it delegates with parent null and attachToParent false, so
   * the root is inflated detached.
   */
  @NonNull
  public static FragmentTextTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not turned into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. parent may be null only when
   * attachToParent is false, because the add step calls parent.addView directly.
   */
  @NonNull
  public static FragmentTextTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. With true, inflate would return
    // parent rather than the layout's own root, and bind needs the root. Passing parent still lets
    // the inflater build LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_text_translator, parent, false);
    // Attachment is done by hand after inflation, so the returned view is always the layout root.
    // Example: attachToParent true with a FrameLayout parent inflates with FrameLayout params,
    // adds the root as the parent's last child, then binds.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if it throws, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. rootView must be the layout's ConstraintLayout
   * root and must contain every required id. The first missing id ends the search with a
   * NullPointerException, and a root of another class fails at the cast before construction.
   */
  @NonNull
  public static FragmentTextTranslatorBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. Only the
    // return at the end of the block leaves the method normally, so reaching the line after the
    // block means some view was missing.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed.
      // Lookups follow the field order, so when several ids are missing, the one reported is the
      // earliest in this sequence.
      id = R.id.antonyms_heading_text;
      // findChildViewById searches beneath rootView and returns null when no view has the id. Its
      // result is cast to the declared local type, so a view of another class under this id would
      // raise ClassCastException instead of the missing-view error.
      TextView antonymsHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (antonymsHeadingText == null) {
        break missingId;
      }

      id = R.id.antonyms_value_text;
      TextView antonymsValueText = ViewBindings.findChildViewById(rootView, id);
      if (antonymsValueText == null) {
        break missingId;
      }

      id = R.id.banner_ad_translate;
      FrameLayout bannerAdTranslate = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdTranslate == null) {
        break missingId;
      }

      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.clMainTranslateContainer;
      ConstraintLayout clMainTranslateContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMainTranslateContainer == null) {
        break missingId;
      }

      id = R.id.cl_native_ad_place_holder;
      ConstraintLayout clNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.clSelectLanguage;
      ConstraintLayout clSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clSelectLanguage == null) {
        break missingId;
      }

      id = R.id.cl_translation_result;
      ConstraintLayout clTranslationResult = ViewBindings.findChildViewById(rootView, id);
      if (clTranslationResult == null) {
        break missingId;
      }

      id = R.id.clear_action_layout;
      // Included layouts are fetched as plain View because only their root is needed here; their
      // children are reached through the nested binding.
      View clearActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearActionLayout == null) {
        break missingId;
      }
      // The nested binding is built right away, before the next lookup; its local name differs
      // from the raw view's, so both stay in scope until the constructor call.
      ClearActionLayoutBinding binding_clearActionLayout = ClearActionLayoutBinding.bind(clearActionLayout);

      id = R.id.cvEnterFromLangActive;
      ConstraintLayout cvEnterFromLangActive = ViewBindings.findChildViewById(rootView, id);
      if (cvEnterFromLangActive == null) {
        break missingId;
      }

      id = R.id.cvEnterFromLangInactive;
      ConstraintLayout cvEnterFromLangInactive = ViewBindings.findChildViewById(rootView, id);
      if (cvEnterFromLangInactive == null) {
        break missingId;
      }

      id = R.id.cvEnterToLangActive;
      ConstraintLayout cvEnterToLangActive = ViewBindings.findChildViewById(rootView, id);
      if (cvEnterToLangActive == null) {
        break missingId;
      }

      id = R.id.cvEnterToLangInactive;
      ConstraintLayout cvEnterToLangInactive = ViewBindings.findChildViewById(rootView, id);
      if (cvEnterToLangInactive == null) {
        break missingId;
      }

      id = R.id.definition_heading_text;
      TextView definitionHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (definitionHeadingText == null) {
        break missingId;
      }

      id = R.id.definition_value_text;
      TextView definitionValueText = ViewBindings.findChildViewById(rootView, id);
      if (definitionValueText == null) {
        break missingId;
      }

      id = R.id.dictionary_card_view;
      MaterialCardView dictionaryCardView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryCardView == null) {
        break missingId;
      }

      id = R.id.dictionaryRv;
      RecyclerView dictionaryRv = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryRv == null) {
        break missingId;
      }

      id = R.id.divider_result_card;
      MaterialDivider dividerResultCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerResultCard == null) {
        break missingId;
      }

      id = R.id.edit_text_result_source_language;
      EditText editTextResultSourceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (editTextResultSourceLanguage == null) {
        break missingId;
      }

      id = R.id.et_enter_translator_text;
      EditText etEnterTranslatorText = ViewBindings.findChildViewById(rootView, id);
      if (etEnterTranslatorText == null) {
        break missingId;
      }

      id = R.id.examples_card_view;
      MaterialCardView examplesCardView = ViewBindings.findChildViewById(rootView, id);
      if (examplesCardView == null) {
        break missingId;
      }

      id = R.id.examples_heading_text;
      TextView examplesHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (examplesHeadingText == null) {
        break missingId;
      }

      id = R.id.examples_value_text;
      TextView examplesValueText = ViewBindings.findChildViewById(rootView, id);
      if (examplesValueText == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.from_language_tag;
      TextView fromLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguageTag == null) {
        break missingId;
      }

      id = R.id.image_paste;
      ImageView imagePaste = ViewBindings.findChildViewById(rootView, id);
      if (imagePaste == null) {
        break missingId;
      }

      id = R.id.image_view_definition_listen;
      ImageView imageViewDefinitionListen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDefinitionListen == null) {
        break missingId;
      }

      id = R.id.image_view_result_source_language_close;
      ImageView imageViewResultSourceLanguageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResultSourceLanguageClose == null) {
        break missingId;
      }

      // Same two-step pattern as the clear action include: find the include root by id, stop if it
      // is absent, then wrap it in its binding.
      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_progress;
      View includeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutProgress == null) {
        break missingId;
      }
      DialogProgressPleaseWaitBinding binding_includeLayoutProgress = DialogProgressPleaseWaitBinding.bind(includeLayoutProgress);

      id = R.id.iv_copy_1;
      ImageView ivCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy1 == null) {
        break missingId;
      }

      id = R.id.iv_copy_11;
      ImageView ivCopy11 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy11 == null) {
        break missingId;
      }

      id = R.id.iv_copy_from;
      ImageView ivCopyFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyFrom == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share1;
      ImageView ivShare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.iv_switch_lang;
      ImageView ivSwitchLang = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLang == null) {
        break missingId;
      }

      id = R.id.iv_voice_1;
      ImageView ivVoice1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice1 == null) {
        break missingId;
      }

      id = R.id.iv_voice_11;
      ImageView ivVoice11 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice11 == null) {
        break missingId;
      }

      id = R.id.iv_voice_from;
      ImageView ivVoiceFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceFrom == null) {
        break missingId;
      }

      id = R.id.iv_voice_from1;
      ImageView ivVoiceFrom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceFrom1 == null) {
        break missingId;
      }

      // The custom keyboard is looked up like any other view; its declared type must match the
      // class the layout places under this id.
      id = R.id.keyboardView;
      CustomKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // Typed only as View, so any view class under lineView passes the lookup.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llDictionaryLayout;
      LinearLayoutCompat llDictionaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDictionaryLayout == null) {
        break missingId;
      }

      id = R.id.llFromLanguageLayout;
      LinearLayoutCompat llFromLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFromLanguageLayout == null) {
        break missingId;
      }

      id = R.id.llToLanguageLayout;
      LinearLayoutCompat llToLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llToLanguageLayout == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.radio_button_dictionary;
      RadioButton radioButtonDictionary = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDictionary == null) {
        break missingId;
      }

      id = R.id.radio_button_examples;
      RadioButton radioButtonExamples = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonExamples == null) {
        break missingId;
      }

      id = R.id.radio_button_related_words;
      RadioButton radioButtonRelatedWords = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRelatedWords == null) {
        break missingId;
      }

      // The group is checked after its three buttons because checks run in name order, not layout
      // nesting order; a missing group is reported only when all three buttons were found.
      id = R.id.radio_group_translator_response;
      RadioGroup radioGroupTranslatorResponse = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTranslatorResponse == null) {
        break missingId;
      }

      id = R.id.related_words_card_view;
      MaterialCardView relatedWordsCardView = ViewBindings.findChildViewById(rootView, id);
      if (relatedWordsCardView == null) {
        break missingId;
      }

      id = R.id.related_words_heading_text;
      TextView relatedWordsHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (relatedWordsHeadingText == null) {
        break missingId;
      }

      id = R.id.related_words_value_text;
      TextView relatedWordsValueText = ViewBindings.findChildViewById(rootView, id);
      if (relatedWordsValueText == null) {
        break missingId;
      }

      id = R.id.text_destination_language;
      TextView textDestinationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textDestinationLanguage == null) {
        break missingId;
      }

      id = R.id.text_source_language;
      TextView textSourceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textSourceLanguage == null) {
        break missingId;
      }

      id = R.id.text_source_language_colon;
      TextView textSourceLanguageColon = ViewBindings.findChildViewById(rootView, id);
      if (textSourceLanguageColon == null) {
        break missingId;
      }

      // Toolbar include: the id text_translator_toolbar resolves to the include root, which is
      // then given to CommonAppName2Binding.bind.
      id = R.id.text_translator_toolbar;
      View textTranslatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textTranslatorToolbar == null) {
        break missingId;
      }
      CommonAppName2Binding binding_textTranslatorToolbar = CommonAppName2Binding.bind(textTranslatorToolbar);

      id = R.id.text_view_result_destination_language;
      TextView textViewResultDestinationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultDestinationLanguage == null) {
        break missingId;
      }

      id = R.id.to_language_tag;
      TextView toLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (toLanguageTag == null) {
        break missingId;
      }

      id = R.id.translate_action_footer;
      View translateActionFooter = ViewBindings.findChildViewById(rootView, id);
      if (translateActionFooter == null) {
        break missingId;
      }
      // Last of the five nested bindings; after it, only plain views remain to be found.
      TranslateActionLayoutBinding binding_translateActionFooter = TranslateActionLayoutBinding.bind(translateActionFooter);

      id = R.id.translate_button;
      MaterialButton translateButton = ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      id = R.id.tvInactiveTextToTranslate;
      TextView tvInactiveTextToTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveTextToTranslate == null) {
        break missingId;
      }

      id = R.id.tvInactiveTranslatedPrompt;
      TextView tvInactiveTranslatedPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveTranslatedPrompt == null) {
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

      // Final lookup; if it succeeds, every required view is present and control falls through to
      // the constructor call.
      id = R.id.txt_transleted_text;
      TextView txtTransletedText = ViewBindings.findChildViewById(rootView, id);
      if (txtTransletedText == null) {
        break missingId;
      }

      // Reached only when no break fired. rootView is cast to ConstraintLayout here, after all
      // lookups, so a root of another class shows up only once every id has matched. Nested
      // bindings are passed in place of their raw include views.
      return new FragmentTextTranslatorBinding((ConstraintLayout) rootView, antonymsHeadingText,
          antonymsValueText, bannerAdTranslate, clAdProgressbar, clMainTranslateContainer,
          clNativeAdPlaceHolder, clSelectLanguage, clTranslationResult, binding_clearActionLayout,
          cvEnterFromLangActive, cvEnterFromLangInactive, cvEnterToLangActive,
          cvEnterToLangInactive, definitionHeadingText, definitionValueText, dictionaryCardView,
          dictionaryRv, dividerResultCard, editTextResultSourceLanguage, etEnterTranslatorText,
          examplesCardView, examplesHeadingText, examplesValueText, flNativeAdPlaceHolder,
          fromLanguageTag, imagePaste, imageViewDefinitionListen, imageViewResultSourceLanguageClose,
          binding_includeLayoutAdProgress, binding_includeLayoutProgress, ivCopy1, ivCopy11,
          ivCopyFrom, ivShare, ivShare1, ivSwitchLang, ivVoice1, ivVoice11, ivVoiceFrom,
          ivVoiceFrom1, keyboardView, lineView, llDictionaryLayout, llFromLanguageLayout,
          llToLanguageLayout, nsv, radioButtonDictionary, radioButtonExamples,
          radioButtonRelatedWords, radioGroupTranslatorResponse, relatedWordsCardView,
          relatedWordsHeadingText, relatedWordsValueText, textDestinationLanguage,
          textSourceLanguage, textSourceLanguageColon, binding_textTranslatorToolbar,
          textViewResultDestinationLanguage, toLanguageTag, binding_translateActionFooter,
          translateButton, tvInactiveTextToTranslate, tvInactiveTranslatedPrompt, txtEng, txtHindi,
          txtTransletedText);
    }
    // Turns the numeric id of the failed lookup into its full resource name, in package:type/entry
    // form, so the message names the view rather than a number. Example: if only txt_eng is
    // absent, every check through tvInactiveTranslatedPrompt passes, id holds R.id.txt_eng, and
    // the message ends in id/txt_eng.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind either returns a complete binding or throws;
    // callers never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
