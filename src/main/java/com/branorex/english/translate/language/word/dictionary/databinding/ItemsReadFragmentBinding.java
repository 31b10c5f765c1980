/*
 * Binds the items_read_fragment layout, whose root is a LinearLayout, to four children: an
 * ImageView, a nested LinearLayout and two TextViews. Its field names are camelCase while the ids
 * it looks up are snake_case, for example ll_out_play1 for llOutPlay1. inflate creates the tree
 * and passes it to bind, which checks the ids in order and throws a NullPointerException with the
 * name of the first one it cannot find. A returned binding therefore always has all four fields
 * set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ItemsReadFragmentBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; a different root class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final LinearLayout llOutPlay1;

  @NonNull
  public final TextView tvEn1;

  @NonNull
  public final TextView tvHi1;

  private ItemsReadFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay1,
      @NonNull LinearLayout llOutPlay1, @NonNull TextView tvEn1, @NonNull TextView tvHi1) {
    this.rootView = rootView;
    this.ivPlay1 = ivPlay1;
    this.llOutPlay1 = llOutPlay1;
    this.tvEn1 = tvEn1;
    this.tvHi1 = tvHi1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root, not parent, comes back; parent is added to only
    // when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.items_read_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsReadFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // As elsewhere, control leaves this block early only through break. For example, if tv_en_1 is
    // absent, iv_play1 and ll_out_play1 have already been found and tv_hi_1 is never looked up.
    missingId: {
      id = R.id.iv_play1;
      ImageView ivPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay1 == null) {
        break missingId;
      }

      id = R.id.ll_out_play1;
      LinearLayout llOutPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (llOutPlay1 == null) {
        break missingId;
      }

      // The id here is tv_en_1 while the field is tvEn1, so renaming the view in the layout means
      // changing this reference as well.
      id = R.id.tv_en_1;
      TextView tvEn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEn1 == null) {
        break missingId;
      }

      id = R.id.tv_hi_1;
      TextView tvHi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHi1 == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so an absent child is reported
      // before a wrong root type.
      return new ItemsReadFragmentBinding((LinearLayout) rootView, ivPlay1, llOutPlay1, tvEn1,
          tvHi1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
