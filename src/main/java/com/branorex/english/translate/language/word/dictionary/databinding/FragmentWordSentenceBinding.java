/*
 * Holds typed references to the two required views of the fragment_word_sentence layout: a
 * RecyclerView and an included no-data layout wrapped in its own binding. inflate passes the root
 * to bind, which throws a NullPointerException naming the first id it cannot find.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class FragmentWordSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built in bind from the layout_no_data container, not the container View itself.
   */
  @NonNull
  public final ViewNoDataFoundBinding layoutNoData;

  @NonNull
  public final RecyclerView rvWordSentence;

  private FragmentWordSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewNoDataFoundBinding layoutNoData, @NonNull RecyclerView rvWordSentence) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rvWordSentence = rvWordSentence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params; addView below attaches when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_word_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordSentenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Bound before rv_word_sentence is looked up, so a missing RecyclerView is reported only
      // after the include has been bound.
      ViewNoDataFoundBinding binding_layoutNoData = ViewNoDataFoundBinding.bind(layoutNoData);

      id = R.id.rv_word_sentence;
      RecyclerView rvWordSentence = ViewBindings.findChildViewById(rootView, id);
      if (rvWordSentence == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new FragmentWordSentenceBinding((ConstraintLayout) rootView, binding_layoutNoData,
          rvWordSentence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
