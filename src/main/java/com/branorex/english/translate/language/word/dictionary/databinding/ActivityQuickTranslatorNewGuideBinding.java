/*
 * Binds the quick-translator guide screen's layout to typed references. inflate loads the layout
 * and passes its root to bind, which finds the seven required children in field order and passes
 * them with the root to the private constructor. Because only bind builds instances, every field
 * is non-null once an object exists. The first missing child stops binding with a
 * NullPointerException that names its resource.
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

public final class ActivityQuickTranslatorNewGuideBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts the root it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout is required for this id, and any other widget class fails the cast during bind.
   */
  @NonNull
  public final LinearLayout layoutQuickTranslatorIndicators;

  @NonNull
  public final AppCompatTextView quickTranslatorDescription;

  @NonNull
  public final AppCompatTextView quickTranslatorIntroducing;

  @NonNull
  public final AppCompatTextView quickTranslatorTitle;

  /**
   * Typed as ViewPager2, so the layout must use that widget class for this id.
   */
  @NonNull
  public final ViewPager2 quickTranslatorViewPager;

  @NonNull
  public final ConstraintLayout setUpQuickTranslatorCl;

  @NonNull
  public final AppCompatTextView tvSetUpQuickTranslate;

  private ActivityQuickTranslatorNewGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutQuickTranslatorIndicators,
      @NonNull AppCompatTextView quickTranslatorDescription,
      @NonNull AppCompatTextView quickTranslatorIntroducing,
      @NonNull AppCompatTextView quickTranslatorTitle,
      @NonNull ViewPager2 quickTranslatorViewPager,
      @NonNull ConstraintLayout setUpQuickTranslatorCl,
      @NonNull AppCompatTextView tvSetUpQuickTranslate) {
    this.rootView = rootView;
    this.layoutQuickTranslatorIndicators = layoutQuickTranslatorIndicators;
    this.quickTranslatorDescription = quickTranslatorDescription;
    this.quickTranslatorIntroducing = quickTranslatorIntroducing;
    this.quickTranslatorTitle = quickTranslatorTitle;
    this.quickTranslatorViewPager = quickTranslatorViewPager;
    this.setUpQuickTranslatorCl = setUpQuickTranslatorCl;
    this.tvSetUpQuickTranslate = tvSetUpQuickTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickTranslatorNewGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must place getRoot into the hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickTranslatorNewGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach keeps the returned view the inflated
    // root, which bind needs, while still giving it layout params from parent.
    View root = inflater.inflate(R.layout.activity_quick_translator_new_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws before binding
      // starts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickTranslatorNewGuideBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, with id holding the missing
    // resource id. Only the first missing child in this order is reported.
    missingId: {
      id = R.id.layoutQuickTranslatorIndicators;
      LinearLayout layoutQuickTranslatorIndicators = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickTranslatorIndicators == null) {
        break missingId;
      }

      id = R.id.quickTranslatorDescription;
      AppCompatTextView quickTranslatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorDescription == null) {
        break missingId;
      }

      id = R.id.quickTranslatorIntroducing;
      AppCompatTextView quickTranslatorIntroducing = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorIntroducing == null) {
        break missingId;
      }

      id = R.id.quickTranslatorTitle;
      AppCompatTextView quickTranslatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorTitle == null) {
        break missingId;
      }

      id = R.id.quickTranslatorViewPager;
      // The implicit generic cast makes a non-ViewPager2 view with this id throw
      // ClassCastException rather than being reported as missing.
      ViewPager2 quickTranslatorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorViewPager == null) {
        break missingId;
      }

      id = R.id.setUpQuickTranslatorCl;
      ConstraintLayout setUpQuickTranslatorCl = ViewBindings.findChildViewById(rootView, id);
      if (setUpQuickTranslatorCl == null) {
        break missingId;
      }

      id = R.id.tvSetUpQuickTranslate;
      AppCompatTextView tvSetUpQuickTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUpQuickTranslate == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all seven children resolved.
      return new ActivityQuickTranslatorNewGuideBinding((ConstraintLayout) rootView,
          layoutQuickTranslatorIndicators, quickTranslatorDescription, quickTranslatorIntroducing,
          quickTranslatorTitle, quickTranslatorViewPager, setUpQuickTranslatorCl,
          tvSetUpQuickTranslate);
    }
    // getResourceName renders the failing id as its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
