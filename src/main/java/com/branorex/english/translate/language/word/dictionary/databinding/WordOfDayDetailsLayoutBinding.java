/*
 * Holds the word_of_day_details_layout's root ConstraintLayout and twenty-one named child views as
 * typed final fields. Both inflate overloads build the hierarchy and hand the root to bind. bind
 * searches for every child in a fixed order and calls the private constructor only when all are
 * present; otherwise it throws naming the first missing id. Some id names, such as wod_date and
 * wod_txt, also appear in WordOfDayCardLayoutBinding. Lookups only search under the given root, so
 * each binding gets its own layout's views.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class WordOfDayDetailsLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind received, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView antonyms;

  @NonNull
  public final TextView antonymsTxt;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView detailsTxt;

  @NonNull
  public final TextView englishWord;

  @NonNull
  public final TextView hindiWord;

  /**
   * icSave and icSaveRed are separate required views, so the layout must contain both, or bind
   * throws.
   */
  @NonNull
  public final ImageView icSave;

  @NonNull
  public final ImageView icSaveRed;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView synonyms;

  @NonNull
  public final TextView synonymsTxt;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView usage;

  @NonNull
  public final TextView usageDes;

  @NonNull
  public final TextView usageDesHindi;

  @NonNull
  public final TextView wodDate;

  @NonNull
  public final TextView wodTxt;

  @NonNull
  public final TextView wodType;

  /**
   * Parameters are positional, and many share the TextView type. Swapping two of them still
   * compiles but silently routes views to the wrong fields, so keep this order matching the call
   * in bind.
   */
  private WordOfDayDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView antonyms, @NonNull TextView antonymsTxt, @NonNull LinearLayout bottomLay,
      @NonNull TextView details, @NonNull TextView detailsTxt, @NonNull TextView englishWord,
      @NonNull TextView hindiWord, @NonNull ImageView icSave, @NonNull ImageView icSaveRed,
      @NonNull ImageView ivSpeak, @NonNull LinearLayout save, @NonNull LinearLayout share,
      @NonNull TextView synonyms, @NonNull TextView synonymsTxt,
      @NonNull ConstraintLayout topLayout, @NonNull TextView usage, @NonNull TextView usageDes,
      @NonNull TextView usageDesHindi, @NonNull TextView wodDate, @NonNull TextView wodTxt,
      @NonNull TextView wodType) {
    this.rootView = rootView;
    this.antonyms = antonyms;
    this.antonymsTxt = antonymsTxt;
    this.bottomLay = bottomLay;
    this.details = details;
    this.detailsTxt = detailsTxt;
    this.englishWord = englishWord;
    this.hindiWord = hindiWord;
    this.icSave = icSave;
    this.icSaveRed = icSaveRed;
    this.ivSpeak = ivSpeak;
    this.save = save;
    this.share = share;
    this.synonyms = synonyms;
    this.synonymsTxt = synonymsTxt;
    this.topLayout = topLayout;
    this.usage = usage;
    this.usageDes = usageDes;
    this.usageDesHindi = usageDesHindi;
    this.wodDate = wodDate;
    this.wodTxt = wodTxt;
    this.wodType = wodType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordOfDayDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordOfDayDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.word_of_day_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordOfDayDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported. For example, if both usage and
      // wod_type are missing, the break at usage fires first and wod_type is never checked.
      id = R.id.antonyms;
      TextView antonyms = ViewBindings.findChildViewById(rootView, id);
      if (antonyms == null) {
        break missingId;
      }

      id = R.id.antonyms_txt;
      TextView antonymsTxt = ViewBindings.findChildViewById(rootView, id);
      if (antonymsTxt == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      // Assigning to LinearLayout casts the found view; if bottom_lay is some other view type,
      // this throws ClassCastException rather than reaching the missing-id path.
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_txt;
      TextView detailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailsTxt == null) {
        break missingId;
      }

      id = R.id.english_word;
      TextView englishWord = ViewBindings.findChildViewById(rootView, id);
      if (englishWord == null) {
        break missingId;
      }

      id = R.id.hindi_word;
      TextView hindiWord = ViewBindings.findChildViewById(rootView, id);
      if (hindiWord == null) {
        break missingId;
      }

      id = R.id.ic_save;
      ImageView icSave = ViewBindings.findChildViewById(rootView, id);
      if (icSave == null) {
        break missingId;
      }

      id = R.id.ic_save_red;
      ImageView icSaveRed = ViewBindings.findChildViewById(rootView, id);
      if (icSaveRed == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.synonyms;
      TextView synonyms = ViewBindings.findChildViewById(rootView, id);
      if (synonyms == null) {
        break missingId;
      }

      id = R.id.synonyms_txt;
      TextView synonymsTxt = ViewBindings.findChildViewById(rootView, id);
      if (synonymsTxt == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // topLayout is a child found under the root, not the root itself, so it and getRoot() are
      // separate objects.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      id = R.id.usage_des;
      TextView usageDes = ViewBindings.findChildViewById(rootView, id);
      if (usageDes == null) {
        break missingId;
      }

      id = R.id.usage_des_hindi;
      TextView usageDesHindi = ViewBindings.findChildViewById(rootView, id);
      if (usageDesHindi == null) {
        break missingId;
      }

      id = R.id.wod_date;
      TextView wodDate = ViewBindings.findChildViewById(rootView, id);
      if (wodDate == null) {
        break missingId;
      }

      id = R.id.wod_txt;
      TextView wodTxt = ViewBindings.findChildViewById(rootView, id);
      if (wodTxt == null) {
        break missingId;
      }

      id = R.id.wod_type;
      TextView wodType = ViewBindings.findChildViewById(rootView, id);
      if (wodType == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if rootView is not a ConstraintLayout, even after all twenty-one
      // lookups succeed.
      return new WordOfDayDetailsLayoutBinding((ConstraintLayout) rootView, antonyms, antonymsTxt,
          bottomLay, details, detailsTxt, englishWord, hindiWord, icSave, icSaveRed, ivSpeak, save,
          share, synonyms, synonymsTxt, topLayout, usage, usageDes, usageDesHindi, wodDate, wodTxt,
          wodType);
    }
    // Example: if usage_des_hindi is absent, id stays R.id.usage_des_hindi when the block is left,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
