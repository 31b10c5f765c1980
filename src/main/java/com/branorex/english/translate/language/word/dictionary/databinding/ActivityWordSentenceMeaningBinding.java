/*
 * Exposes the views of the activity_word_sentence_meaning layout as final fields: a frame for
 * native ad content, the included screen header as a nested binding, and six TextViews. The
 * inflate overloads build the view tree and pass it to bind. bind looks up each child, stops at
 * the first missing one with a NullPointerException naming it, and otherwise builds the instance
 * through the private constructor. The TextViews come in three pairs whose names differ only by a
 * Title suffix, and bind checks the two views of each pair one after the other.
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

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityWordSentenceMeaningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  /**
   * The nested binding gives access to the header's own views; this class keeps no direct fields
   * for them.
   */
  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtEnglishTitle;

  @NonNull
  public final TextView txtHindi;

  @NonNull
  public final TextView txtHindiTitle;

  @NonNull
  public final TextView txtMeaning;

  @NonNull
  public final TextView txtMeaningTitle;

  private ActivityWordSentenceMeaningBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader, @NonNull TextView txtEnglish,
      @NonNull TextView txtEnglishTitle, @NonNull TextView txtHindi,
      @NonNull TextView txtHindiTitle, @NonNull TextView txtMeaning,
      @NonNull TextView txtMeaningTitle) {
    this.rootView = rootView;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.txtEnglish = txtEnglish;
    this.txtEnglishTitle = txtEnglishTitle;
    this.txtHindi = txtHindi;
    this.txtHindiTitle = txtHindiTitle;
    this.txtMeaning = txtMeaning;
    this.txtMeaningTitle = txtMeaningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordSentenceMeaningBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordSentenceMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so layout params come from the parent
    // while adding the view stays under the attachToParent flag; passing true there with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_word_sentence_meaning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordSentenceMeaningBinding bind(@NonNull View rootView) {
    // id carries the most recently tried resource ID out of the labelled block, so the error after
    // it names the first child that was not found.
    int id;
    missingId: {
      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      // The included header is found by its ID here, and AllScreenHeaderBinding.bind then wraps
      // that view in its own typed binding.
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      // Each lookup is cast to the type of its variable, so a view with this ID that is not a
      // TextView throws ClassCastException rather than taking the missing-view path.
      id = R.id.txt_english;
      TextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txt_english_title;
      TextView txtEnglishTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglishTitle == null) {
        break missingId;
      }

      id = R.id.txt_hindi;
      TextView txtHindi = ViewBindings.findChildViewById(rootView, id);
      if (txtHindi == null) {
        break missingId;
      }

      id = R.id.txt_hindi_title;
      TextView txtHindiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHindiTitle == null) {
        break missingId;
      }

      id = R.id.txt_meaning;
      TextView txtMeaning = ViewBindings.findChildViewById(rootView, id);
      if (txtMeaning == null) {
        break missingId;
      }

      id = R.id.txt_meaning_title;
      TextView txtMeaningTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMeaningTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast requires the layout's top-level
      // view to be a ConstraintLayout.
      return new ActivityWordSentenceMeaningBinding((ConstraintLayout) rootView,
          flNativeAdPlaceHolder, binding_includeLayoutScreenHeader, txtEnglish, txtEnglishTitle,
          txtHindi, txtHindiTitle, txtMeaning, txtMeaningTitle);
    }
    // Example: if txt_hindi_title is absent, the checks for the ad frame, the header, txt_english,
    // txt_english_title and txt_hindi pass, id holds R.id.txt_hindi_title, and the message ends
    // with a name of the form package:id/txt_hindi_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
