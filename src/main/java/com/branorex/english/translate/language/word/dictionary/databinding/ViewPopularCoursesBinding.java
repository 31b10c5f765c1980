/*
 * Holds the view_popular_courses layout's root ConstraintLayout and five child views as typed
 * final fields, so callers need no findViewById of their own. Both inflate overloads build the
 * hierarchy and pass its root to bind. Because the constructor is private, bind is the only way to
 * get an instance, and every instance holds non-null views found under one root. If a required
 * child is missing, bind throws rather than returning a partial object.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ViewPopularCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopHeader;

  @NonNull
  public final RecyclerView coursesListRV;

  @NonNull
  public final CardView crdCoursesRV;

  @NonNull
  public final AppCompatTextView tvCoursesSeeAll;

  @NonNull
  public final AppCompatTextView tvPopularCourses;

  private ViewPopularCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopHeader, @NonNull RecyclerView coursesListRV,
      @NonNull CardView crdCoursesRV, @NonNull AppCompatTextView tvCoursesSeeAll,
      @NonNull AppCompatTextView tvPopularCourses) {
    this.rootView = rootView;
    this.clTopHeader = clTopHeader;
    this.coursesListRV = coursesListRV;
    this.crdCoursesRV = crdCoursesRV;
    this.tvCoursesSeeAll = tvCoursesSeeAll;
    this.tvPopularCourses = tvPopularCourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopularCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopularCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_popular_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopularCoursesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // Any break skips the constructor call and drops to the error path, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.clTopHeader;
      ConstraintLayout clTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (clTopHeader == null) {
        break missingId;
      }

      id = R.id.coursesListRV;
      RecyclerView coursesListRV = ViewBindings.findChildViewById(rootView, id);
      if (coursesListRV == null) {
        break missingId;
      }

      id = R.id.crdCoursesRV;
      CardView crdCoursesRV = ViewBindings.findChildViewById(rootView, id);
      if (crdCoursesRV == null) {
        break missingId;
      }

      id = R.id.tvCoursesSeeAll;
      AppCompatTextView tvCoursesSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesSeeAll == null) {
        break missingId;
      }

      id = R.id.tvPopularCourses;
      AppCompatTextView tvPopularCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularCourses == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new ViewPopularCoursesBinding((ConstraintLayout) rootView, clTopHeader, coursesListRV,
          crdCoursesRV, tvCoursesSeeAll, tvPopularCourses);
    }
    // Example: if tvCoursesSeeAll is absent, id stays R.id.tvCoursesSeeAll and tvPopularCourses is
    // never searched; that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
