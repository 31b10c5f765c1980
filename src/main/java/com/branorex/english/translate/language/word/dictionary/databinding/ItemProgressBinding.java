/*
 * Binds the item_progress layout, which pairs a progress bar with retry controls and error and
 * reload text. inflate builds the tree and passes its root to bind. bind looks up four children
 * plus a constraint Group by ID and fails with a NullPointerException naming the first absent ID.
 * The clLoadMoreMain field is not a separate child: it is the root itself, so it and getRoot
 * return the same object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind takes it from the root by cast
   * and not by ID lookup.
   */
  @NonNull
  public final ConstraintLayout clLoadMoreMain;

  @NonNull
  public final ImageView ivLoadMoreRetry;

  @NonNull
  public final ProgressBar loadMoreProgress;

  /**
   * A ConstraintLayout Group, whose visibility applies to the views it references within the same
   * parent.
   */
  @NonNull
  public final Group reloadGroup;

  @NonNull
  public final TextView txtLoadMoreError;

  @NonNull
  public final TextView txtLoadMoreReload;

  private ItemProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoadMoreMain, @NonNull ImageView ivLoadMoreRetry,
      @NonNull ProgressBar loadMoreProgress, @NonNull Group reloadGroup,
      @NonNull TextView txtLoadMoreError, @NonNull TextView txtLoadMoreReload) {
    this.rootView = rootView;
    this.clLoadMoreMain = clLoadMoreMain;
    this.ivLoadMoreRetry = ivLoadMoreRetry;
    this.loadMoreProgress = loadMoreProgress;
    this.reloadGroup = reloadGroup;
    this.txtLoadMoreError = txtLoadMoreError;
    this.txtLoadMoreReload = txtLoadMoreReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView so that inflate returns
    // the layout root for bind.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Taken from the root by cast, with no lookup and no id assignment. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout clLoadMoreMain = (ConstraintLayout) rootView;

      // The first lookup that assigns id. Every later break happens after an assignment, so id is
      // always set when the labelled block is left early.
      id = R.id.iv_load_more_retry;
      ImageView ivLoadMoreRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadMoreRetry == null) {
        break missingId;
      }

      id = R.id.load_more_progress;
      ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.reload_group;
      Group reloadGroup = ViewBindings.findChildViewById(rootView, id);
      if (reloadGroup == null) {
        break missingId;
      }

      id = R.id.txt_load_more_error;
      TextView txtLoadMoreError = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadMoreError == null) {
        break missingId;
      }

      id = R.id.txt_load_more_reload;
      TextView txtLoadMoreReload = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadMoreReload == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clLoadMoreMain, so both fields hold
      // the same instance.
      return new ItemProgressBinding((ConstraintLayout) rootView, clLoadMoreMain, ivLoadMoreRetry,
          loadMoreProgress, reloadGroup, txtLoadMoreError, txtLoadMoreReload);
    }
    // Runs only on the failure path. The message names the first missing child in lookup order;
    // for example, with both load_more_progress and txt_load_more_reload absent, it names
    // load_more_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
