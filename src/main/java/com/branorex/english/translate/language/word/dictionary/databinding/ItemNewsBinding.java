/*
 * Wraps one inflated item_news layout and holds its seven required child views in final fields.
 * inflate creates the tree and passes its root to bind. bind looks the children up by id in a
 * fixed order and builds the binding only when all of them exist. The first absent id ends the
 * search and becomes part of a NullPointerException message, so a returned binding never holds a
 * null view.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ItemNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was given, so it is the same
   * object that was inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNews;

  @NonNull
  public final ConstraintLayout clNewsList;

  @NonNull
  public final ConstraintLayout clTopHeader;

  @NonNull
  public final AppCompatImageView ivNewsIcon;

  @NonNull
  public final AppCompatTextView learnFromNews;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, which has already checked each view for null.
   */
  private ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNews,
      @NonNull ConstraintLayout clNewsList, @NonNull ConstraintLayout clTopHeader,
      @NonNull AppCompatImageView ivNewsIcon, @NonNull AppCompatTextView learnFromNews,
      @NonNull AppCompatTextView tvSeeAll, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clNews = clNews;
    this.clNewsList = clNewsList;
    this.clTopHeader = clTopHeader;
    this.ivNewsIcon = ivNewsIcon;
    this.learnFromNews = learnFromNews;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must be
    // non-null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, the exception comes from here after any addView above,
    // leaving the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if clNews, clNewsList and clTopHeader resolve but ivNewsIcon does not, id is
    // R.id.ivNewsIcon at the break, and that id's resource name is put into the exception message.
    missingId: {
      id = R.id.clNews;
      // The search covers only views under rootView, so the root's own id would not match here.
      ConstraintLayout clNews = ViewBindings.findChildViewById(rootView, id);
      if (clNews == null) {
        break missingId;
      }

      id = R.id.clNewsList;
      ConstraintLayout clNewsList = ViewBindings.findChildViewById(rootView, id);
      if (clNewsList == null) {
        break missingId;
      }

      id = R.id.clTopHeader;
      ConstraintLayout clTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (clTopHeader == null) {
        break missingId;
      }

      id = R.id.ivNewsIcon;
      AppCompatImageView ivNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      id = R.id.learnFromNews;
      AppCompatTextView learnFromNews = ViewBindings.findChildViewById(rootView, id);
      if (learnFromNews == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all seven views were found. A root of a
      // different class fails with ClassCastException instead.
      return new ItemNewsBinding((ConstraintLayout) rootView, clNews, clNewsList, clTopHeader,
          ivNewsIcon, learnFromNews, tvSeeAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
