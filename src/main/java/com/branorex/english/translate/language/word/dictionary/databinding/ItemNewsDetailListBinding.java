/*
 * Wraps one inflated item_news_detail_list layout, whose root is a CardView, and holds its icon
 * and title views. inflate creates the tree and passes the root to bind. bind returns a binding
 * only if both children are found, and otherwise throws with the absent id's name.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ItemNewsDetailListBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivNewsIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemNewsDetailListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivNewsIcon, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivNewsIcon = ivNewsIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_news_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ivNewsIcon resolves but tvTitle does not, id is R.id.tvTitle at the break,
    // and the exception message names tvTitle.
    missingId: {
      id = R.id.ivNewsIcon;
      AppCompatImageView ivNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens after both lookups. A root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      return new ItemNewsDetailListBinding((CardView) rootView, ivNewsIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
