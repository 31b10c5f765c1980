/*
 * Holds typed references to the views of the fragment_word_sentence_option_game layout: two
 * TextViews and four include containers, each wrapped in a ViewQuestionOptionsBinding. The four
 * includes are bound the same way, one after another, and each nested binding is made from its own
 * container view. bind checks ids in field order and throws a NullPointerException naming the
 * first one absent, so no instance exists with a missing view.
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

public final class FragmentWordSentenceOptionGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of four bindings of the same type; they differ only in the container id each was bound
   * from, layout_options_1 to layout_options_4.
   */
  @NonNull
  public final ViewQuestionOptionsBinding layoutOptions1;

  @NonNull
  public final ViewQuestionOptionsBinding layoutOptions2;

  @NonNull
  public final ViewQuestionOptionsBinding layoutOptions3;

  @NonNull
  public final ViewQuestionOptionsBinding layoutOptions4;

  @NonNull
  public final TextView txtCurrentQuestionCount;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Private; only bind calls it, after all six references were found.
   */
  private FragmentWordSentenceOptionGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewQuestionOptionsBinding layoutOptions1,
      @NonNull ViewQuestionOptionsBinding layoutOptions2,
      @NonNull ViewQuestionOptionsBinding layoutOptions3,
      @NonNull ViewQuestionOptionsBinding layoutOptions4,
      @NonNull TextView txtCurrentQuestionCount, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.layoutOptions1 = layoutOptions1;
    this.layoutOptions2 = layoutOptions2;
    this.layoutOptions3 = layoutOptions3;
    this.layoutOptions4 = layoutOptions4;
    this.txtCurrentQuestionCount = txtCurrentQuestionCount;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordSentenceOptionGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordSentenceOptionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; when attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_word_sentence_option_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordSentenceOptionGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_options_1;
      View layoutOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions1 == null) {
        break missingId;
      }
      // Each option container is bound right after its own null check; a missing layout_options_3,
      // for example, stops the lookup before layout_options_4 is checked, and the message names
      // layout_options_3.
      ViewQuestionOptionsBinding binding_layoutOptions1 = ViewQuestionOptionsBinding.bind(layoutOptions1);

      id = R.id.layout_options_2;
      View layoutOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions2 == null) {
        break missingId;
      }
      ViewQuestionOptionsBinding binding_layoutOptions2 = ViewQuestionOptionsBinding.bind(layoutOptions2);

      id = R.id.layout_options_3;
      View layoutOptions3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions3 == null) {
        break missingId;
      }
      ViewQuestionOptionsBinding binding_layoutOptions3 = ViewQuestionOptionsBinding.bind(layoutOptions3);

      id = R.id.layout_options_4;
      View layoutOptions4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions4 == null) {
        break missingId;
      }
      ViewQuestionOptionsBinding binding_layoutOptions4 = ViewQuestionOptionsBinding.bind(layoutOptions4);

      // These plain TextViews are found only after all four option bindings exist.
      id = R.id.txt_current_question_count;
      TextView txtCurrentQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentQuestionCount == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // after all lookups succeed.
      return new FragmentWordSentenceOptionGameBinding((ConstraintLayout) rootView,
          binding_layoutOptions1, binding_layoutOptions2, binding_layoutOptions3,
          binding_layoutOptions4, txtCurrentQuestionCount, txtQuestion);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the id
    // stored last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
