/*
 * Binds the row_artical_item layout: a ConstraintLayout root with a ProgressBar, two ImageViews
 * and a title TextView found beneath it. inflate produces the tree, and bind checks each child in
 * turn before the private constructor stores them. The root is exposed twice, through getRoot()
 * and through clMainArticle, and both refer to one object.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class RowArticalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar articleIconProgress;

  /**
   * Same instance as rootView, assigned by cast in bind rather than found by id, so changes made
   * through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout clMainArticle;

  @NonNull
  public final ImageView ivArticleIcon;

  @NonNull
  public final ImageView ivArticleIconArrow;

  @NonNull
  public final TextView txtArticleTitle;

  private RowArticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar articleIconProgress, @NonNull ConstraintLayout clMainArticle,
      @NonNull ImageView ivArticleIcon, @NonNull ImageView ivArticleIconArrow,
      @NonNull TextView txtArticleTitle) {
    this.rootView = rootView;
    this.articleIconProgress = articleIconProgress;
    this.clMainArticle = clMainArticle;
    this.ivArticleIcon = ivArticleIcon;
    this.ivArticleIconArrow = ivArticleIconArrow;
    this.txtArticleTitle = txtArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned and attached separately, so bind always receives the layout
    // root even when attachToParent is true.
    View root = inflater.inflate(R.layout.row_artical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArticalItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.article_icon_progress;
      ProgressBar articleIconProgress = ViewBindings.findChildViewById(rootView, id);
      if (articleIconProgress == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself serves as clMainArticle. A root
      // that is not a ConstraintLayout fails at this cast with ClassCastException before the
      // remaining lookups run.
      ConstraintLayout clMainArticle = (ConstraintLayout) rootView;

      id = R.id.iv_article_icon;
      ImageView ivArticleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleIcon == null) {
        break missingId;
      }

      id = R.id.iv_article_icon_arrow;
      ImageView ivArticleIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleIconArrow == null) {
        break missingId;
      }

      id = R.id.txt_article_title;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      return new RowArticalItemBinding((ConstraintLayout) rootView, articleIconProgress,
          clMainArticle, ivArticleIcon, ivArticleIconArrow, txtArticleTitle);
    }
    // If article_icon_progress is the one missing, the cast above is never reached and id names
    // that ProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
