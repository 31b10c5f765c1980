/*
 * Binds a ConstraintLayout-rooted layout with two labels and one included sub-layout, which is
 * wrapped in its own binding. inflate builds the tree and passes its root to bind. bind finds the
 * include's root, hands it to ViewButtonCheckGameAnswerBinding.bind, then looks up the two labels,
 * and builds the object only when all three are present.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogNewRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: its getRoot is the include's root, and its fields give the views
   * inside the include.
   */
  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutStart;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvSubStage;

  private DialogNewRoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewButtonCheckGameAnswerBinding layoutStart, @NonNull TextView tvStage,
      @NonNull TextView tvSubStage) {
    this.rootView = rootView;
    this.layoutStart = layoutStart;
    this.tvStage = tvStage;
    this.tvSubStage = tvSubStage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's parent-dependent layout_ attributes are not applied
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so LayoutInflater returns the new root; addView afterwards requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_new_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRoundBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.layout_start;
      // Looked up as a plain View because its concrete type is handled by the nested binding.
      View layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }
      // This runs before the labels are checked, so an exception from the nested bind propagates
      // even if a label is also missing.
      ViewButtonCheckGameAnswerBinding binding_layoutStart = ViewButtonCheckGameAnswerBinding.bind(layoutStart);

      id = R.id.tv_stage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_sub_stage;
      TextView tvSubStage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubStage == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; all three lookups have already
      // passed by this point.
      return new DialogNewRoundBinding((ConstraintLayout) rootView, binding_layoutStart, tvStage,
          tvSubStage);
    }
    // id still holds the ID whose lookup returned null, because each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
