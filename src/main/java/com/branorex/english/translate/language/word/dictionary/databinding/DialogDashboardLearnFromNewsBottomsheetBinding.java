/*
 * Binds the views of the dialog_dashboard_learn_from_news_bottomsheet layout: two images, three
 * text views and a progress bar under a ConstraintLayout root. The inflate overloads create the
 * layout and hand its root to bind. bind resolves each child by id in a fixed order and returns a
 * filled instance, or throws naming the first id it could not find. The fields are final and set
 * once in the private constructor.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogDashboardLearnFromNewsBottomsheetBinding implements ViewBinding {
  /**
   * Root of the bound layout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLearnNow;

  @NonNull
  public final AppCompatImageView ivCrossBtn;

  @NonNull
  public final AppCompatImageView ivLearnFromNews;

  @NonNull
  public final ProgressBar rewardAdProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleDescription;

  /**
   * Only bind calls this, after confirming that each of the six views exists.
   */
  private DialogDashboardLearnFromNewsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLearnNow, @NonNull AppCompatImageView ivCrossBtn,
      @NonNull AppCompatImageView ivLearnFromNews, @NonNull ProgressBar rewardAdProgress,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleDescription) {
    this.rootView = rootView;
    this.btnLearnNow = btnLearnNow;
    this.ivCrossBtn = ivCrossBtn;
    this.ivLearnFromNews = ivLearnFromNews;
    this.rewardAdProgress = rewardAdProgress;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDashboardLearnFromNewsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; the caller is responsible for placing getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDashboardLearnFromNewsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to inflate is always false; attaching is done separately below so that
    // bind works on the new root rather than on the parent. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_dashboard_learn_from_news_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDashboardLearnFromNewsBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    // Lookups run top to bottom, and the first missing view stops the rest, so only one id is
    // reported even if several are absent.
    missingId: {
      id = R.id.btnLearnNow;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of the wrong class under this id throws ClassCastException instead of breaking out.
      AppCompatTextView btnLearnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnNow == null) {
        break missingId;
      }

      id = R.id.ivCrossBtn;
      AppCompatImageView ivCrossBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBtn == null) {
        break missingId;
      }

      id = R.id.ivLearnFromNews;
      AppCompatImageView ivLearnFromNews = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnFromNews == null) {
        break missingId;
      }

      id = R.id.reward_ad_progress;
      ProgressBar rewardAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      AppCompatTextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all lookups succeed; a layout with a different
      // root type fails here.
      return new DialogDashboardLearnFromNewsBottomsheetBinding((ConstraintLayout) rootView,
          btnLearnNow, ivCrossBtn, ivLearnFromNews, rewardAdProgress, tvTitle, tvTitleDescription);
    }
    // id still holds the value set just before the failed lookup, so the name matches the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
