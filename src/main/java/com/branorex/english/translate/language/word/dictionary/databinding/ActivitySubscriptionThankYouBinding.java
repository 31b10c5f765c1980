/*
 * Wraps the activity_subscription_thank_you layout in one object holding its root
 * ConstraintLayout, two TextViews and a nested binding for the included next-question view.
 * Callers either inflate the layout, which hands the new view to bind, or call bind on a view that
 * was already inflated. bind looks up each child by id in turn and throws at the first one it
 * cannot find, so an instance exists only when every view is present.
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

public final class ActivitySubscriptionThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding rather than a raw view, so the included layout's own children are
   * reached through this field.
   */
  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutNextQuestion;

  @NonNull
  public final TextView txtThankYouHintBottom;

  @NonNull
  public final TextView txtThankYouHintTop;

  private ActivitySubscriptionThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewButtonCheckGameAnswerBinding layoutNextQuestion,
      @NonNull TextView txtThankYouHintBottom, @NonNull TextView txtThankYouHintTop) {
    this.rootView = rootView;
    this.layoutNextQuestion = layoutNextQuestion;
    this.txtThankYouHintBottom = txtThankYouHintBottom;
    this.txtThankYouHintTop = txtThankYouHintTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params for it. When attachToParent is true, parent must be non-null, because
    // the root is added to it directly below.
    View root = inflater.inflate(R.layout.activity_subscription_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionThankYouBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.layout_next_question;
      View layoutNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextQuestion == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if a later view is missing it
      // is simply discarded when the method throws.
      ViewButtonCheckGameAnswerBinding binding_layoutNextQuestion = ViewButtonCheckGameAnswerBinding.bind(layoutNextQuestion);

      id = R.id.txt_thank_you_hint_bottom;
      TextView txtThankYouHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtThankYouHintBottom == null) {
        break missingId;
      }

      id = R.id.txt_thank_you_hint_top;
      TextView txtThankYouHintTop = ViewBindings.findChildViewById(rootView, id);
      if (txtThankYouHintTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySubscriptionThankYouBinding((ConstraintLayout) rootView,
          binding_layoutNextQuestion, txtThankYouHintBottom, txtThankYouHintTop);
    }
    // id still holds the failed lookup, so a missing txt_thank_you_hint_top is reported by that
    // entry's name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
