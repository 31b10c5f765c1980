/*
 * Wraps one inflated item_news_detail layout and holds its twenty required views in final fields.
 * The view types are mixed: a plain View, ConstraintLayouts, a FrameLayout, a LinearLayout, image
 * views and text views. inflate creates the tree and passes its root to bind. bind resolves
 * children by id in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. clMain is not searched for. It is the root view itself, so the binding exposes that
 * object through both clMain and getRoot. A returned binding holds no null view.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ItemNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying the boxView id passes the lookup.
   */
  @NonNull
  public final View boxView;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by an id search.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNewsBytes;

  @NonNull
  public final ConstraintLayout clReadMoreOrLess;

  @NonNull
  public final ConstraintLayout clTapTheWord;

  @NonNull
  public final ConstraintLayout clTranslateInHindi;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Filled from the id fl_native_ad_place_holder, whose spelling differs from this field name.
   */
  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final AppCompatImageView ivNewsImage;

  /**
   * Filled from the id lottie_anim, and the view there must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout lottieAnim;

  @NonNull
  public final AppCompatTextView newsSource;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvReadMoreOrLess;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Declared as TextView rather than AppCompatTextView, unlike the other text fields.
   */
  @NonNull
  public final TextView tvSwipe1;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTranslateInHindi;

  @NonNull
  public final AppCompatTextView tvTranslateToHindi;

  /**
   * Only bind calls this. It passes the root view twice, once as rootView and once as clMain.
   */
  private ItemNewsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View boxView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clNewsBytes,
      @NonNull ConstraintLayout clReadMoreOrLess, @NonNull ConstraintLayout clTapTheWord,
      @NonNull ConstraintLayout clTranslateInHindi, @NonNull ConstraintLayout constraintLayout2,
      @NonNull FrameLayout flNativeAdPlaceHolder, @NonNull AppCompatImageView ivNewsImage,
      @NonNull LinearLayout lottieAnim, @NonNull AppCompatTextView newsSource,
      @NonNull AppCompatImageView share, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvReadMoreOrLess,
      @NonNull AppCompatTextView tvShare, @NonNull TextView tvSwipe1,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTranslateInHindi,
      @NonNull AppCompatTextView tvTranslateToHindi) {
    this.rootView = rootView;
    this.boxView = boxView;
    this.clMain = clMain;
    this.clNewsBytes = clNewsBytes;
    this.clReadMoreOrLess = clReadMoreOrLess;
    this.clTapTheWord = clTapTheWord;
    this.clTranslateInHindi = clTranslateInHindi;
    this.constraintLayout2 = constraintLayout2;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.ivNewsImage = ivNewsImage;
    this.lottieAnim = lottieAnim;
    this.newsSource = newsSource;
    this.share = share;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvReadMoreOrLess = tvReadMoreOrLess;
    this.tvShare = tvShare;
    this.tvSwipe1 = tvSwipe1;
    this.tvTitle = tvTitle;
    this.tvTranslateInHindi = tvTranslateInHindi;
    this.tvTranslateToHindi = tvTranslateToHindi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. If attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw after any addView above, so the root can be left
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if boxView and every view through share resolve but tvDate does not, id is
    // R.id.tvDate at the break. The lookups from tvDescription to tvTranslateToHindi never run.
    missingId: {
      id = R.id.boxView;
      // findChildViewById searches only below rootView. A root that is not a ViewGroup makes this
      // first lookup fail.
      View boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById never returns rootView itself. This
      // cast runs after only boxView has been checked, so a root that is not a ConstraintLayout
      // throws ClassCastException here before any later id is tried.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clNewsBytes;
      ConstraintLayout clNewsBytes = ViewBindings.findChildViewById(rootView, id);
      if (clNewsBytes == null) {
        break missingId;
      }

      id = R.id.clReadMoreOrLess;
      ConstraintLayout clReadMoreOrLess = ViewBindings.findChildViewById(rootView, id);
      if (clReadMoreOrLess == null) {
        break missingId;
      }

      id = R.id.clTapTheWord;
      ConstraintLayout clTapTheWord = ViewBindings.findChildViewById(rootView, id);
      if (clTapTheWord == null) {
        break missingId;
      }

      id = R.id.clTranslateInHindi;
      ConstraintLayout clTranslateInHindi = ViewBindings.findChildViewById(rootView, id);
      if (clTranslateInHindi == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivNewsImage;
      AppCompatImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LinearLayout lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.newsSource;
      AppCompatTextView newsSource = ViewBindings.findChildViewById(rootView, id);
      if (newsSource == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReadMoreOrLess;
      AppCompatTextView tvReadMoreOrLess = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoreOrLess == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSwipe1;
      // The stored view must be a TextView or a subclass of it.
      TextView tvSwipe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTranslateInHindi;
      AppCompatTextView tvTranslateInHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateInHindi == null) {
        break missingId;
      }

      id = R.id.tvTranslateToHindi;
      AppCompatTextView tvTranslateToHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateToHindi == null) {
        break missingId;
      }

      // Repeats the root cast. It cannot fail here because the same cast already succeeded when
      // clMain was assigned.
      return new ItemNewsDetailBinding((ConstraintLayout) rootView, boxView, clMain, clNewsBytes,
          clReadMoreOrLess, clTapTheWord, clTranslateInHindi, constraintLayout2,
          flNativeAdPlaceHolder, ivNewsImage, lottieAnim, newsSource, share, tvDate, tvDescription,
          tvReadMoreOrLess, tvShare, tvSwipe1, tvTitle, tvTranslateInHindi, tvTranslateToHindi);
    }
    // id holds the last value set before the break, so the resource name is that of the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
