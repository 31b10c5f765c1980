/*
 * Holds typed references to the views of the fragment_new_suggestion layout: a root
 * ConstraintLayout with a heading TextView, a RecyclerView and an included answer-button layout.
 * Callers either use inflate, which creates the view tree and passes its root to bind, or call
 * bind on a view inflated elsewhere. bind looks up each required child and fails at once if one is
 * absent.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class FragmentNewSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutNextQuestion;

  @NonNull
  public final RecyclerView rvSuggestion;

  @NonNull
  public final TextView txtHeading;

  private FragmentNewSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewButtonCheckGameAnswerBinding layoutNextQuestion,
      @NonNull RecyclerView rvSuggestion, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.layoutNextQuestion = layoutNextQuestion;
    this.rvSuggestion = rvSuggestion;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the inflated root is returned and added at
    // most once, by the step below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_new_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first missing view. For example, if rv_suggestion is absent, the error message
    // names that resource.
    missingId: {
      id = R.id.layout_next_question;
      View layoutNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextQuestion == null) {
        break missingId;
      }
      // The included layout is found as a plain View and wrapped in its own binding, so its inner
      // views are reached through layoutNextQuestion.
      ViewButtonCheckGameAnswerBinding binding_layoutNextQuestion = ViewButtonCheckGameAnswerBinding.bind(layoutNextQuestion);

      id = R.id.rv_suggestion;
      RecyclerView rvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestion == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      return new FragmentNewSuggestionBinding((ConstraintLayout) rootView,
          binding_layoutNextQuestion, rvSuggestion, txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
