/*
 * Binds test_fragment, a ConstraintLayout root with one required TextView, txtTestQuestion.
 * inflate builds the layout and passes its root to bind, which returns a binding or throws an
 * exception naming the missing id.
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

public final class TestFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTestQuestion;

  private TestFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTestQuestion) {
    this.rootView = rootView;
    this.txtTestQuestion = txtTestQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout params; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_test_question;
      TextView txtTestQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtTestQuestion == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so the missing-view check runs before the type
      // check.
      return new TestFragmentBinding((ConstraintLayout) rootView, txtTestQuestion);
    }
    // With one lookup, txt_test_question is the only id that can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
