/*
 * Wraps an inflated dashboard-tools layout whose root is a CardView, holding that root and sixteen
 * child views: text views, ConstraintLayout containers and ImageViews. The two inflate methods
 * create the layout without attaching it during inflation and pass its root to bind, which is also
 * callable on a view inflated elsewhere. bind looks up all sixteen children in field order and
 * builds the binding only if every one is found; the first absent id stops the search and becomes
 * the message of a NullPointerException. The result keeps no state besides its final view fields.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DashboardTools2Binding implements ViewBinding {
  /**
   * Typed as CardView to match the cast in bind, so getRoot hands callers CardView methods without
   * a further cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  /**
   * Each ConstraintLayout field only fixes the class expected under its id; a view of another
   * class there makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clInstitutions;

  @NonNull
  public final ConstraintLayout clPDFTranslator;

  @NonNull
  public final ConstraintLayout clPronunciation;

  @NonNull
  public final ConstraintLayout clScanner;

  @NonNull
  public final ConstraintLayout clSpellChecker;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * AppCompat image views extend ImageView, so either a plain or an AppCompat image view under
   * these ids satisfies the lookup.
   */
  @NonNull
  public final ImageView ivInstitutions;

  @NonNull
  public final ImageView ivPDFTranslator;

  @NonNull
  public final ImageView ivPronunciation;

  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final ImageView ivSpellChecker;

  /**
   * Looked up from the CardView's subtree like every other field, so this view must sit inside
   * this layout, not in a surrounding screen.
   */
  @NonNull
  public final AppCompatTextView tvBottomHome;

  @NonNull
  public final AppCompatTextView tvInstitutions;

  @NonNull
  public final AppCompatTextView tvPDFTranslator;

  /**
   * Only stores its arguments; bind is the sole caller and passes each view only after it proved
   * non-null, which keeps the NonNull marks true.
   */
  private DashboardTools2Binding(@NonNull CardView rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull ConstraintLayout clInstitutions, @NonNull ConstraintLayout clPDFTranslator,
      @NonNull ConstraintLayout clPronunciation, @NonNull ConstraintLayout clScanner,
      @NonNull ConstraintLayout clSpellChecker, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView ivInstitutions, @NonNull ImageView ivPDFTranslator,
      @NonNull ImageView ivPronunciation, @NonNull ImageView ivScanner,
      @NonNull ImageView ivSpellChecker, @NonNull AppCompatTextView tvBottomHome,
      @NonNull AppCompatTextView tvInstitutions, @NonNull AppCompatTextView tvPDFTranslator) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.clInstitutions = clInstitutions;
    this.clPDFTranslator = clPDFTranslator;
    this.clPronunciation = clPronunciation;
    this.clScanner = clScanner;
    this.clSpellChecker = clSpellChecker;
    this.constraintLayout3 = constraintLayout3;
    this.ivInstitutions = ivInstitutions;
    this.ivPDFTranslator = ivPDFTranslator;
    this.ivPronunciation = ivPronunciation;
    this.ivScanner = ivScanner;
    this.ivSpellChecker = ivSpellChecker;
    this.tvBottomHome = tvBottomHome;
    this.tvInstitutions = tvInstitutions;
    this.tvPDFTranslator = tvPDFTranslator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTools2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the second inflate never reaches addView on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTools2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the returned view is the CardView
    // root and not the parent; a non-null parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.dashboard_tools2, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation; if parent is null while attachToParent is true, this
      // throws NullPointerException and no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTools2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById finds nothing in a root without children, so an empty CardView fails at
      // this first lookup and the message names appCompatTextView.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.clInstitutions;
      ConstraintLayout clInstitutions = ViewBindings.findChildViewById(rootView, id);
      if (clInstitutions == null) {
        break missingId;
      }

      id = R.id.clPDFTranslator;
      ConstraintLayout clPDFTranslator = ViewBindings.findChildViewById(rootView, id);
      if (clPDFTranslator == null) {
        break missingId;
      }

      id = R.id.clPronunciation;
      ConstraintLayout clPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (clPronunciation == null) {
        break missingId;
      }

      id = R.id.clScanner;
      ConstraintLayout clScanner = ViewBindings.findChildViewById(rootView, id);
      if (clScanner == null) {
        break missingId;
      }

      id = R.id.clSpellChecker;
      ConstraintLayout clSpellChecker = ViewBindings.findChildViewById(rootView, id);
      if (clSpellChecker == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ivInstitutions;
      ImageView ivInstitutions = ViewBindings.findChildViewById(rootView, id);
      if (ivInstitutions == null) {
        break missingId;
      }

      id = R.id.ivPDFTranslator;
      ImageView ivPDFTranslator = ViewBindings.findChildViewById(rootView, id);
      if (ivPDFTranslator == null) {
        break missingId;
      }

      id = R.id.ivPronunciation;
      ImageView ivPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (ivPronunciation == null) {
        break missingId;
      }

      id = R.id.ivScanner;
      ImageView ivScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivScanner == null) {
        break missingId;
      }

      id = R.id.ivSpellChecker;
      ImageView ivSpellChecker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpellChecker == null) {
        break missingId;
      }

      id = R.id.tvBottomHome;
      AppCompatTextView tvBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHome == null) {
        break missingId;
      }

      id = R.id.tvInstitutions;
      AppCompatTextView tvInstitutions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitutions == null) {
        break missingId;
      }

      id = R.id.tvPDFTranslator;
      AppCompatTextView tvPDFTranslator = ViewBindings.findChildViewById(rootView, id);
      if (tvPDFTranslator == null) {
        break missingId;
      }

      // The CardView cast runs only after all sixteen lookups succeed, so a root of the wrong
      // class with every child present throws ClassCastException here rather than the missing-view
      // error.
      return new DashboardTools2Binding((CardView) rootView, appCompatTextView, appCompatTextView2,
          clInstitutions, clPDFTranslator, clPronunciation, clScanner, clSpellChecker,
          constraintLayout3, ivInstitutions, ivPDFTranslator, ivPronunciation, ivScanner,
          ivSpellChecker, tvBottomHome, tvInstitutions, tvPDFTranslator);
    }
    // Example: if clScanner is absent, the five lookups before it succeed, id holds
    // R.id.clScanner, and the exception text ends with id/clScanner; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
