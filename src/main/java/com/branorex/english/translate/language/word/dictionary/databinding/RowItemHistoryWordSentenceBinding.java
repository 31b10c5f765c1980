/*
 * Holds typed references to the row_item_history_word_sentence layout: a ConstraintLayout root, a
 * LinearLayout and a TextView. Instances come from inflate, which inflates and then calls bind, or
 * from bind on an existing root. bind throws unless both children exist, so both public fields are
 * always non-null.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class RowItemHistoryWordSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHistoryDataContainer;

  @NonNull
  public final TextView txtDate;

  private RowItemHistoryWordSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHistoryDataContainer, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.llHistoryDataContainer = llHistoryDataContainer;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemHistoryWordSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root keeps no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemHistoryWordSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent only shapes the root's layout parameters. A true
    // attachToParent then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_history_word_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemHistoryWordSentenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ll_history_data_container is missing, the block exits at once with id set to it, and
    // txt_date is never searched.
    missingId: {
      id = R.id.ll_history_data_container;
      LinearLayout llHistoryDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryDataContainer == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException.
      return new RowItemHistoryWordSentenceBinding((ConstraintLayout) rootView,
          llHistoryDataContainer, txtDate);
    }
    // Turns the failing ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
