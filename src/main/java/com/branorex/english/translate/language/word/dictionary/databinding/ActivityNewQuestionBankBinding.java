/*
 * Binds the views of the activity_new_question_bank layout to final typed fields: an ad frame, an
 * included header and a RecyclerView. Both inflate overloads end in bind, which looks the three
 * views up in order, wraps the header include in AllScreenHeaderBinding, and constructs the object
 * only after every lookup succeeds, so no field is null.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewQuestionBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final RecyclerView rvQuestionBank;

  private ActivityNewQuestionBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdPlaceholder,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull RecyclerView rvQuestionBank) {
    this.rootView = rootView;
    this.flAdPlaceholder = flAdPlaceholder;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.rvQuestionBank = rvQuestionBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a root with no container layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_new_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewQuestionBankBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    // Only the first missing view is reported: with flAdPlaceholder and rv_question_bank both
    // absent, the message names flAdPlaceholder and the later lookups never run.
    missingId: {
      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.rv_question_bank;
      RecyclerView rvQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionBank == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityNewQuestionBankBinding((ConstraintLayout) rootView, flAdPlaceholder,
          binding_includeLayoutScreenHeader, rvQuestionBank);
    }
    // getResourceName gives a name of the form package:id/entry, so the message names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
