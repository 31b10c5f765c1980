/*
 * Binds the R.layout.fragment_new_speak view tree: a constraint Group, a mic image, heading,
 * question and touch-prompt text views, and a check-answer include wrapped in
 * ViewButtonCheckGameAnswerBinding. inflate delegates to bind, which looks up the ids in name
 * order and throws a NullPointerException naming the first one absent. Only a fully resolved tree
 * produces an instance, so no field is null.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.widgets.AutoTypeTextView;

public final class FragmentNewSpeakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group helper found by id like any view; changing its visibility applies to
   * the views it references.
   */
  @NonNull
  public final Group groupMic;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutNextQuestion;

  @NonNull
  public final TextView txtHeading;

  /**
   * Must be the AutoTypeTextView widget class; bind's lookup fails with ClassCastException on a
   * plain TextView.
   */
  @NonNull
  public final AutoTypeTextView txtQuestion;

  @NonNull
  public final TextView txtTouchHere;

  private FragmentNewSpeakBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupMic,
      @NonNull ImageView ivMic, @NonNull ViewButtonCheckGameAnswerBinding layoutNextQuestion,
      @NonNull TextView txtHeading, @NonNull AutoTypeTextView txtQuestion,
      @NonNull TextView txtTouchHere) {
    this.rootView = rootView;
    this.groupMic = groupMic;
    this.ivMic = ivMic;
    this.layoutNextQuestion = layoutNextQuestion;
    this.txtHeading = txtHeading;
    this.txtQuestion = txtQuestion;
    this.txtTouchHere = txtTouchHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind gets the layout root
    // itself.
    View root = inflater.inflate(R.layout.fragment_new_speak, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSpeakBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id currently being checked. If group_mic and iv_mic resolve but
    // layout_next_question does not, the throw below names layout_next_question.
    missingId: {
      id = R.id.group_mic;
      Group groupMic = ViewBindings.findChildViewById(rootView, id);
      if (groupMic == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.layout_next_question;
      View layoutNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextQuestion == null) {
        break missingId;
      }
      // The include is wrapped immediately, and the wrapped binding is what the constructor
      // receives.
      ViewButtonCheckGameAnswerBinding binding_layoutNextQuestion = ViewButtonCheckGameAnswerBinding.bind(layoutNextQuestion);

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_question;
      AutoTypeTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_touch_here;
      TextView txtTouchHere = ViewBindings.findChildViewById(rootView, id);
      if (txtTouchHere == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new FragmentNewSpeakBinding((ConstraintLayout) rootView, groupMic, ivMic,
          binding_layoutNextQuestion, txtHeading, txtQuestion, txtTouchHere);
    }
    // Converts the int id from the break into a resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
