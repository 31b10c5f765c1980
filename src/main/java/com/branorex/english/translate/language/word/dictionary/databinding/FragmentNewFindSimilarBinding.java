/*
 * Holds typed references to the RecyclerView and heading TextView of
 * R.layout.fragment_new_find_similar. The inflate overloads funnel into bind, which checks both
 * ids in name order and throws a NullPointerException naming the first one absent. Only bind
 * constructs the object, so both fields are always non-null.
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

public final class FragmentNewFindSimilarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAnswerOption;

  @NonNull
  public final TextView txtHeading;

  private FragmentNewFindSimilarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAnswerOption, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.rvAnswerOption = rvAnswerOption;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFindSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFindSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so the returned binding wraps the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_new_find_similar, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFindSimilarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup; if rv_answer_option is found but txt_heading is not, the
    // break leaves id equal to R.id.txt_heading.
    missingId: {
      id = R.id.rv_answer_option;
      RecyclerView rvAnswerOption = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerOption == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentNewFindSimilarBinding((ConstraintLayout) rootView, rvAnswerOption,
          txtHeading);
    }
    // Converts the saved int id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
