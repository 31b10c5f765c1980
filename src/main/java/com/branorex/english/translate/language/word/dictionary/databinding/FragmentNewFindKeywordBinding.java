/*
 * Builds typed references to the children of the R.layout.fragment_new_find_keyword view tree so
 * callers can reach them without their own id lookups. Both inflate overloads end in bind, which
 * resolves each required id in name order, stops at the first one absent and throws a
 * NullPointerException naming it. Only bind calls the private constructor, and only after every
 * lookup has succeeded, so each public field is non-null and is assigned once. The include at
 * layout_image_question is exposed as its own ViewImageSelectionGameBinding rather than as a plain
 * view.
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
import com.branorex.english.translate.language.word.dictionary.widgets.AutoTypeTextView;

public final class FragmentNewFindKeywordBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout, and returned by getRoot. bind casts the given root to
   * this type, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding over the view found at R.id.layout_image_question, so that layout's inner
   * views are reached through this object.
   */
  @NonNull
  public final ViewImageSelectionGameBinding layoutImageQuestion;

  @NonNull
  public final TextView txtAnswerHint1;

  @NonNull
  public final TextView txtAnswerHint2;

  @NonNull
  public final TextView txtAnswerHint3;

  @NonNull
  public final TextView txtAnswerHint4;

  @NonNull
  public final TextView txtAnswerHint6;

  @NonNull
  public final TextView txtAnswerHint7;

  @NonNull
  public final TextView txtAnswerHint8;

  @NonNull
  public final TextView txtAnswerHint9;

  @NonNull
  public final TextView txtMatchQuestion;

  @NonNull
  public final AutoTypeTextView txtQuestion;

  /**
   * Private, so instances come only from bind, which passes a found, non-null value for every
   * parameter.
   */
  private FragmentNewFindKeywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewImageSelectionGameBinding layoutImageQuestion,
      @NonNull TextView txtAnswerHint1, @NonNull TextView txtAnswerHint2,
      @NonNull TextView txtAnswerHint3, @NonNull TextView txtAnswerHint4,
      @NonNull TextView txtAnswerHint6, @NonNull TextView txtAnswerHint7,
      @NonNull TextView txtAnswerHint8, @NonNull TextView txtAnswerHint9,
      @NonNull TextView txtMatchQuestion, @NonNull AutoTypeTextView txtQuestion) {
    this.rootView = rootView;
    this.layoutImageQuestion = layoutImageQuestion;
    this.txtAnswerHint1 = txtAnswerHint1;
    this.txtAnswerHint2 = txtAnswerHint2;
    this.txtAnswerHint3 = txtAnswerHint3;
    this.txtAnswerHint4 = txtAnswerHint4;
    this.txtAnswerHint6 = txtAnswerHint6;
    this.txtAnswerHint7 = txtAnswerHint7;
    this.txtAnswerHint8 = txtAnswerHint8;
    this.txtAnswerHint9 = txtAnswerHint9;
    this.txtMatchQuestion = txtMatchQuestion;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFindKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFindKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root in a separate step, so bind
    // receives the layout root itself rather than the parent. Passing parent still lets the root's
    // layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_new_find_keyword, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFindKeywordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_image_question;
      // findChildViewById searches below rootView, so a null result means this include is not in
      // the tree that was passed in.
      View layoutImageQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageQuestion == null) {
        break missingId;
      }
      // The found include root is wrapped in its own binding before the text views are looked up.
      ViewImageSelectionGameBinding binding_layoutImageQuestion = ViewImageSelectionGameBinding.bind(layoutImageQuestion);

      id = R.id.txt_answer_hint_1;
      // The lookup's result type comes from this assignment, so a view of another class under this
      // id throws ClassCastException here instead of reaching the null check.
      TextView txtAnswerHint1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerHint1 == null) {
        break missingId;
      }

      id = R.id.txt_answer_hint_2;
      TextView txtAnswerHint2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerHint2 == null) {
        break missingId;
      }

      id = R.id.txt_answer_hint_3;
      TextView txtAnswerHint3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerHint3 == null) {
        break missingId;
      }

      id = R.id.txt_answer_hint_4;
      TextView txtAnswerHint4 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerHint4 == null) {
        break missingId;
      }

      id = R.id.txt_answer_hint_6;
      TextView txtAnswerHint6 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerHint6 == null) {
        break missingId;
      }

      id = R.id.txt_answer_hint_7;
      TextView txtAnswerHint7 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerHint7 == null) {
        break missingId;
      }

      id = R.id.txt_answer_hint_8;
      TextView txtAnswerHint8 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerHint8 == null) {
        break missingId;
      }

      id = R.id.txt_answer_hint_9;
      TextView txtAnswerHint9 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerHint9 == null) {
        break missingId;
      }

      id = R.id.txt_match_question;
      TextView txtMatchQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchQuestion == null) {
        break missingId;
      }

      id = R.id.txt_question;
      // Needs the AutoTypeTextView widget class; a plain TextView carrying this id fails the cast.
      AutoTypeTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentNewFindKeywordBinding((ConstraintLayout) rootView, binding_layoutImageQuestion,
          txtAnswerHint1, txtAnswerHint2, txtAnswerHint3, txtAnswerHint4, txtAnswerHint6,
          txtAnswerHint7, txtAnswerHint8, txtAnswerHint9, txtMatchQuestion, txtQuestion);
    }
    // Reached only through a break. If hint views 1 and 2 resolve but txt_answer_hint_3 returns
    // null, id still holds R.id.txt_answer_hint_3, and getResourceName turns it into its
    // package:id/txt_answer_hint_3 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
