/*
 * Wraps the inflated course-list item layout so callers reach its three container layouts, two
 * images and seven text views through typed fields instead of repeated id lookups. Either inflate
 * overload inflates the layout and hands the root to bind, which resolves every child by id and
 * constructs the object only once all twelve are found. A caller holding an already inflated view
 * can call bind directly. The root must be a ConstraintLayout, and once built the instance keeps
 * fixed references to those views.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ItemCoursesListBinding implements ViewBinding {
  /**
   * The layout's top view; it is kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllCourses;

  @NonNull
  public final ConstraintLayout clCourseList;

  @NonNull
  public final ConstraintLayout clCourseType;

  @NonNull
  public final AppCompatImageView ivCourseImage;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatTextView tvCourseCategory;

  @NonNull
  public final AppCompatTextView tvCourseDescription;

  @NonNull
  public final AppCompatTextView tvCourseDuration;

  @NonNull
  public final AppCompatTextView tvCourseTitle;

  @NonNull
  public final AppCompatTextView tvCourseType;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvTutor;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ItemCoursesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllCourses, @NonNull ConstraintLayout clCourseList,
      @NonNull ConstraintLayout clCourseType, @NonNull AppCompatImageView ivCourseImage,
      @NonNull AppCompatImageView ivStar, @NonNull AppCompatTextView tvCourseCategory,
      @NonNull AppCompatTextView tvCourseDescription, @NonNull AppCompatTextView tvCourseDuration,
      @NonNull AppCompatTextView tvCourseTitle, @NonNull AppCompatTextView tvCourseType,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvTutor) {
    this.rootView = rootView;
    this.clAllCourses = clAllCourses;
    this.clCourseList = clCourseList;
    this.clCourseType = clCourseType;
    this.ivCourseImage = ivCourseImage;
    this.ivStar = ivStar;
    this.tvCourseCategory = tvCourseCategory;
    this.tvCourseDescription = tvCourseDescription;
    this.tvCourseDuration = tvCourseDuration;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseType = tvCourseType;
    this.tvRate = tvRate;
    this.tvTutor = tvTutor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and a
    // given parent still supplies layout params; attaching is done separately so the returned
    // binding wraps this root either way.
    View root = inflater.inflate(R.layout.item_courses_list, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and its id is reported.
    int id;
    // A break from anywhere inside this labeled block skips the return and lands on the throw,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.clAllCourses;
      // Checks run in field order, so if several views are missing only the first in this sequence
      // is reported; for example, with clAllCourses present and clCourseList absent, id ends as
      // R.id.clCourseList.
      ConstraintLayout clAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (clAllCourses == null) {
        break missingId;
      }

      id = R.id.clCourseList;
      ConstraintLayout clCourseList = ViewBindings.findChildViewById(rootView, id);
      if (clCourseList == null) {
        break missingId;
      }

      id = R.id.clCourseType;
      ConstraintLayout clCourseType = ViewBindings.findChildViewById(rootView, id);
      if (clCourseType == null) {
        break missingId;
      }

      id = R.id.ivCourseImage;
      AppCompatImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tvCourseCategory;
      AppCompatTextView tvCourseCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCategory == null) {
        break missingId;
      }

      id = R.id.tvCourseDescription;
      AppCompatTextView tvCourseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDescription == null) {
        break missingId;
      }

      id = R.id.tvCourseDuration;
      AppCompatTextView tvCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDuration == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      AppCompatTextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseType;
      AppCompatTextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTutor;
      AppCompatTextView tvTutor = ViewBindings.findChildViewById(rootView, id);
      if (tvTutor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all twelve children exist.
      return new ItemCoursesListBinding((ConstraintLayout) rootView, clAllCourses, clCourseList,
          clCourseType, ivCourseImage, ivStar, tvCourseCategory, tvCourseDescription,
          tvCourseDuration, tvCourseTitle, tvCourseType, tvRate, tvTutor);
    }
    // getResourceName gives the full "package:type/entry" name, so the message names the absent id
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
