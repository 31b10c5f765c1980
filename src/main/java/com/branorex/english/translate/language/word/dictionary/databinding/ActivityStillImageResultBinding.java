/*
 * Binds the views of the activity_still_image_result layout to typed fields: two CardViews, seven
 * ImageViews, four TextViews, a LinearLayout, a LoadingDots indicator and a Guideline. The inflate
 * overloads create the hierarchy from the layout resource and pass its root to bind. bind looks up
 * the 16 required views under that root and hands them to the private constructor. If any lookup
 * finds nothing, bind throws a NullPointerException naming that view's id instead of returning a
 * partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyalbira.loadingdots.LoadingDots;
import com.branorex.english.translate.language.word.dictionary.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public final
 * field is non-null once bind has returned.
 */
public final class ActivityStillImageResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDetectedText;

  @NonNull
  public final CardView cvTranslatedText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopyFrom;

  @NonNull
  public final ImageView ivCopyTo;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivShareFrom;

  @NonNull
  public final ImageView ivShareTo;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout llResultImage;

  /**
   * Typed as LoadingDots, so the view declared under process_dots must be that class or a subclass
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final LoadingDots processDots;

  @NonNull
  public final TextView txtDetectedText;

  @NonNull
  public final TextView txtEnglishLanguage;

  @NonNull
  public final TextView txtHindiLanguage;

  @NonNull
  public final TextView txtTranslatedText;

  /**
   * A Guideline is still a View with an id, so it is found and held like the other views, and bind
   * fails if it is missing.
   */
  @NonNull
  public final Guideline viewDivider;

  private ActivityStillImageResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDetectedText, @NonNull CardView cvTranslatedText,
      @NonNull ImageView ivClose, @NonNull ImageView ivCopyFrom, @NonNull ImageView ivCopyTo,
      @NonNull ImageView ivResult, @NonNull ImageView ivShareFrom, @NonNull ImageView ivShareTo,
      @NonNull ImageView ivSpeak, @NonNull LinearLayout llResultImage,
      @NonNull LoadingDots processDots, @NonNull TextView txtDetectedText,
      @NonNull TextView txtEnglishLanguage, @NonNull TextView txtHindiLanguage,
      @NonNull TextView txtTranslatedText, @NonNull Guideline viewDivider) {
    this.rootView = rootView;
    this.cvDetectedText = cvDetectedText;
    this.cvTranslatedText = cvTranslatedText;
    this.ivClose = ivClose;
    this.ivCopyFrom = ivCopyFrom;
    this.ivCopyTo = ivCopyTo;
    this.ivResult = ivResult;
    this.ivShareFrom = ivShareFrom;
    this.ivShareTo = ivShareTo;
    this.ivSpeak = ivSpeak;
    this.llResultImage = llResultImage;
    this.processDots = processDots;
    this.txtDetectedText = txtDetectedText;
    this.txtEnglishLanguage = txtEnglishLanguage;
    this.txtHindiLanguage = txtHindiLanguage;
    this.txtTranslatedText = txtTranslatedText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStillImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStillImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is left to the
    // explicit addView below, so the root is what bind receives.
    View root = inflater.inflate(R.layout.activity_still_image_result, parent, false);
    // Passing true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStillImageResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: in a layout lacking only txt_hindi_language, the first 13 lookups succeed, id is
    // left at R.id.txt_hindi_language, and the break skips txt_translated_text and viewDivider.
    missingId: {
      id = R.id.cv_detected_text;
      // findChildViewById searches the root's descendants; its generic result is cast to the
      // declared type on assignment, so a view of a mismatched class throws ClassCastException
      // rather than returning null.
      CardView cvDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (cvDetectedText == null) {
        break missingId;
      }

      id = R.id.cv_translated_text;
      CardView cvTranslatedText = ViewBindings.findChildViewById(rootView, id);
      if (cvTranslatedText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_copy_from;
      ImageView ivCopyFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyFrom == null) {
        break missingId;
      }

      id = R.id.iv_copy_to;
      ImageView ivCopyTo = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTo == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_share_from;
      ImageView ivShareFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFrom == null) {
        break missingId;
      }

      id = R.id.iv_share_to;
      ImageView ivShareTo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTo == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.ll_result_image;
      LinearLayout llResultImage = ViewBindings.findChildViewById(rootView, id);
      if (llResultImage == null) {
        break missingId;
      }

      id = R.id.process_dots;
      LoadingDots processDots = ViewBindings.findChildViewById(rootView, id);
      if (processDots == null) {
        break missingId;
      }

      id = R.id.txt_detected_text;
      TextView txtDetectedText = ViewBindings.findChildViewById(rootView, id);
      if (txtDetectedText == null) {
        break missingId;
      }

      id = R.id.txt_english_language;
      TextView txtEnglishLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglishLanguage == null) {
        break missingId;
      }

      id = R.id.txt_hindi_language;
      TextView txtHindiLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtHindiLanguage == null) {
        break missingId;
      }

      id = R.id.txt_translated_text;
      TextView txtTranslatedText = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslatedText == null) {
        break missingId;
      }

      // This is the last lookup; the constructor is reached only after it succeeds, so either
      // every field is set or none is.
      id = R.id.viewDivider;
      Guideline viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout with another root class
      // fails here after all 16 views were found.
      return new ActivityStillImageResultBinding((ConstraintLayout) rootView, cvDetectedText,
          cvTranslatedText, ivClose, ivCopyFrom, ivCopyTo, ivResult, ivShareFrom, ivShareTo,
          ivSpeak, llResultImage, processDots, txtDetectedText, txtEnglishLanguage,
          txtHindiLanguage, txtTranslatedText, viewDivider);
    }
    // Reached only through a break; getResourceName turns the id left over from the failed step
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
