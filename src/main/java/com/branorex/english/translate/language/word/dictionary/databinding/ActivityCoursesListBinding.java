/*
 * Gives typed access to the four views of the courses-list screen's layout, with the same flow as
 * the other binding: inflate builds the tree from R.layout.activity_courses_list, and bind looks
 * up each required child and hands them to a private constructor. A missing view makes bind throw,
 * naming the absent id, so a returned binding never holds null fields.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityCoursesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView coursesListRV;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  /**
   * Typed as a ConstraintLayout, not a toolbar widget, so callers get layout-level access only,
   * such as visibility or children.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityCoursesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView coursesListRV, @NonNull ProgressBar idPBLoading,
      @NonNull AppCompatImageView ivBackArrow, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.coursesListRV = coursesListRV;
    this.idPBLoading = idPBLoading;
    this.ivBackArrow = ivBackArrow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added afterwards, so a
    // null parent with true would fail at addView.
    View root = inflater.inflate(R.layout.activity_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing view
    // among the four is reported, even if several are absent.
    missingId: {
      id = R.id.coursesListRV;
      RecyclerView coursesListRV = ViewBindings.findChildViewById(rootView, id);
      if (coursesListRV == null) {
        break missingId;
      }

      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to hold.
      return new ActivityCoursesListBinding((ConstraintLayout) rootView, coursesListRV, idPBLoading,
          ivBackArrow, toolbar);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
