/*
 * Gives typed access to every view in the activity_new_translator layout through final fields, so
 * callers never repeat id lookups. Either inflate overload inflates the layout, attaches it to a
 * parent if asked, and passes the root to bind. bind looks up each required id under that root,
 * wraps each included sub-layout in its own binding, and only then calls the private constructor.
 * If any id is absent, bind throws a NullPointerException naming that resource, so no half-built
 * binding is ever returned. After construction no field is reassigned.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.widgets.CustomKeyboardView;

/**
 * Instances can only come from bind, because the constructor is private. Every field refers to a
 * view inside one inflated tree, so a binding stays tied to that tree and must be rebuilt if the
 * layout is inflated again.
 */
public final class ActivityNewTranslatorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It holds the same view that was passed to bind,
   * after bind has cast it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ConstraintLayout clMainTranslateContainer;

  @NonNull
  public final ConstraintLayout clNativeAdPlaceHolder;

  /**
   * This field holds a nested binding rather than a view. It is built from the included layout's
   * root view, so that layout's own children are reached through it.
   */
  @NonNull
  public final ClearActionLayoutBinding clearActionLayout;

  @NonNull
  public final ConstraintLayout cvEnterFromLangActive;

  @NonNull
  public final ConstraintLayout cvEnterFromLangInactive;

  @NonNull
  public final ConstraintLayout cvEnterToLangActive;

  @NonNull
  public final ConstraintLayout cvEnterToLangInactive;

  @NonNull
  public final RecyclerView dictionaryRv;

  @NonNull
  public final EditText etEnterTranslatorText;

  @NonNull
  public final LinearLayout flNativeAdPlaceHolder;

  @NonNull
  public final TextView fromLanguageTag;

  /**
   * Nested binding for an included layout, built the same way as clearActionLayout. Its own bind
   * can fail on its own missing children.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  /**
   * Nested binding over the included progress layout; bind wraps it right after it finds that
   * view.
   */
  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  /**
   * Nested binding of type TranslatorScreenHeaderBinding over the included header; the vocabulary
   * screen binds a different header type under the same id.
   */
  @NonNull
  public final TranslatorScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ImageView ivCopy1;

  @NonNull
  public final ImageView ivCopyFrom;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSwitchLang;

  @NonNull
  public final ImageView ivVoice1;

  @NonNull
  public final ImageView ivVoiceFrom;

  @NonNull
  public final CustomKeyboardView keyboardView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayoutCompat llDictionaryLayout;

  @NonNull
  public final LinearLayoutCompat llFromLanguageLayout;

  @NonNull
  public final LinearLayoutCompat llToLanguageLayout;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView toLanguageTag;

  /**
   * Nested binding over the included footer; bind wraps it only after the plain footer view is
   * found.
   */
  @NonNull
  public final TranslateActionLayoutBinding translateActionFooter;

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

  /**
   * Stores each argument without checking it. The non-null contract is kept only by bind, which
   * calls this constructor after every lookup has returned a view.
   */
  private ActivityNewTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ConstraintLayout clMainTranslateContainer,
      @NonNull ConstraintLayout clNativeAdPlaceHolder, @NonNull ClearActionLayoutBinding clearActionLayout,
      @NonNull ConstraintLayout cvEnterFromLangActive,
      @NonNull ConstraintLayout cvEnterFromLangInactive,
      @NonNull ConstraintLayout cvEnterToLangActive,
      @NonNull ConstraintLayout cvEnterToLangInactive, @NonNull RecyclerView dictionaryRv,
      @NonNull EditText etEnterTranslatorText, @NonNull LinearLayout flNativeAdPlaceHolder,
      @NonNull TextView fromLanguageTag, @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull TranslatorScreenHeaderBinding includeLayoutScreenHeader, @NonNull ImageView ivCopy1,
      @NonNull ImageView ivCopyFrom, @NonNull ImageView ivShare, @NonNull ImageView ivSwitchLang,
      @NonNull ImageView ivVoice1, @NonNull ImageView ivVoiceFrom,
      @NonNull CustomKeyboardView keyboardView, @NonNull View lineView,
      @NonNull LinearLayoutCompat llDictionaryLayout,
      @NonNull LinearLayoutCompat llFromLanguageLayout, @NonNull LinearLayoutCompat llToLanguageLayout,
      @NonNull NestedScrollView nsv, @NonNull TextView toLanguageTag,
      @NonNull TranslateActionLayoutBinding translateActionFooter,
      @NonNull TextView tvInactiveTextToTranslate, @NonNull TextView tvInactiveTranslatedPrompt,
      @NonNull TextView txtEng, @NonNull TextView txtHindi, @NonNull TextView txtTransletedText) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.clMainTranslateContainer = clMainTranslateContainer;
    this.clNativeAdPlaceHolder = clNativeAdPlaceHolder;
    this.clearActionLayout = clearActionLayout;
    this.cvEnterFromLangActive = cvEnterFromLangActive;
    this.cvEnterFromLangInactive = cvEnterFromLangInactive;
    this.cvEnterToLangActive = cvEnterToLangActive;
    this.cvEnterToLangInactive = cvEnterToLangInactive;
    this.dictionaryRv = dictionaryRv;
    this.etEnterTranslatorText = etEnterTranslatorText;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.fromLanguageTag = fromLanguageTag;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutProgress = includeLayoutProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.ivCopy1 = ivCopy1;
    this.ivCopyFrom = ivCopyFrom;
    this.ivShare = ivShare;
    this.ivSwitchLang = ivSwitchLang;
    this.ivVoice1 = ivVoice1;
    this.ivVoiceFrom = ivVoiceFrom;
    this.keyboardView = keyboardView;
    this.lineView = lineView;
    this.llDictionaryLayout = llDictionaryLayout;
    this.llFromLanguageLayout = llFromLanguageLayout;
    this.llToLanguageLayout = llToLanguageLayout;
    this.nsv = nsv;
    this.toLanguageTag = toLanguageTag;
    this.translateActionFooter = translateActionFooter;
    this.tvInactiveTextToTranslate = tvInactiveTextToTranslate;
    this.tvInactiveTranslatedPrompt = tvInactiveTranslatedPrompt;
    this.txtEng = txtEng;
    this.txtHindi = txtHindi;
    this.txtTransletedText = txtTransletedText;
  }

  /**
   * Returns the root handed to bind, with the narrower ConstraintLayout type permitted by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. The view is inflated without layout params from a
   * parent and is not attached, so the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityNewTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it.
   * The parent is still used when it is present but attachToParent is false.
   */
  @NonNull
  public static ActivityNewTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater.inflate returns the parent
    // rather than the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_new_translator, parent, false);
    if (attachToParent) {
      // Attachment is done here instead, so root remains the layout's own top view whichever way
      // the flag is set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order and stops at the first one that is absent. For example, if
   * et_enter_translator_text is missing, id still holds that value when the block is left, and the
   * later lookups never run.
   */
  @NonNull
  public static ActivityNewTranslatorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // A break from this labeled block skips the return and falls through to the error path after
    // the block. The only normal exit is the return statement at the end.
    missingId: {
      id = R.id.cl_ad_progressbar;
      // Searches the views under rootView for the id and returns null when it is not found. The
      // result is cast to the declared type, so a view of another class under the same id fails
      // with ClassCastException instead.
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

      id = R.id.clear_action_layout;
      // An included layout is fetched as a plain View, because only its root id matters here. It
      // gets its typed binding on the next step.
      View clearActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearActionLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws its own NullPointerException for that
      // layout's children. It runs before the remaining lookups here.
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

      id = R.id.dictionaryRv;
      RecyclerView dictionaryRv = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryRv == null) {
        break missingId;
      }

      id = R.id.et_enter_translator_text;
      EditText etEnterTranslatorText = ViewBindings.findChildViewById(rootView, id);
      if (etEnterTranslatorText == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_place_holder;
      LinearLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.from_language_tag;
      TextView fromLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguageTag == null) {
        break missingId;
      }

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

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      TranslatorScreenHeaderBinding binding_includeLayoutScreenHeader = TranslatorScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.iv_copy_1;
      ImageView ivCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy1 == null) {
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

      id = R.id.iv_voice_from;
      ImageView ivVoiceFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceFrom == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      CustomKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // Typed as plain View, so this lookup accepts a view of any class under the id.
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
      TranslateActionLayoutBinding binding_translateActionFooter = TranslateActionLayoutBinding.bind(translateActionFooter);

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

      id = R.id.txt_transleted_text;
      TextView txtTransletedText = ViewBindings.findChildViewById(rootView, id);
      if (txtTransletedText == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has succeeded, so a root that is not
      // a ConstraintLayout surfaces here as ClassCastException. The arguments must follow the
      // constructor's parameter order. Many of them share a type, so swapping two of them would
      // still compile and would bind the wrong fields.
      return new ActivityNewTranslatorBinding((ConstraintLayout) rootView, clAdProgressbar,
          clMainTranslateContainer, clNativeAdPlaceHolder, binding_clearActionLayout,
          cvEnterFromLangActive, cvEnterFromLangInactive, cvEnterToLangActive,
          cvEnterToLangInactive, dictionaryRv, etEnterTranslatorText, flNativeAdPlaceHolder,
          fromLanguageTag, binding_includeLayoutAdProgress, binding_includeLayoutProgress,
          binding_includeLayoutScreenHeader, ivCopy1, ivCopyFrom, ivShare, ivSwitchLang, ivVoice1,
          ivVoiceFrom, keyboardView, lineView, llDictionaryLayout, llFromLanguageLayout,
          llToLanguageLayout, nsv, toLanguageTag, binding_translateActionFooter,
          tvInactiveTextToTranslate, tvInactiveTranslatedPrompt, txtEng, txtHindi,
          txtTransletedText);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form. A missing
    // nsv, for example, yields a name ending in id/nsv.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first absent view only. Views after it in the lookup order are not checked, so
    // fixing one id can reveal the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
