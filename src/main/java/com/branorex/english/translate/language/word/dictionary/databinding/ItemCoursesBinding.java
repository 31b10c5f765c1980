/*
 * Holds typed references to the twelve required children of the item_courses layout: three
 * ConstraintLayout containers, two AppCompatImageViews and seven AppCompatTextViews, under a
 * ConstraintLayout root. Either inflate overload inflates the layout without attaching it, adds it
 * to a parent if asked, and passes the root to bind. bind looks up each id in declaration order
 * and builds the instance only when every lookup succeeds. The first missing id ends the search
 * and is reported by resource name in a NullPointerException. There are no nested bindings here,
 * so every field is a direct view reference.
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

public final class ItemCoursesBinding implements ViewBinding {
  /**
   * The root itself, kept private; it is the view passed to bind, cast to ConstraintLayout, and is
   * separate from the three ConstraintLayout children below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found with findChildViewById, so it must be a descendant of the root, not the root itself,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clAllCourses;

  @NonNull
  public final ConstraintLayout clCourseList;

  @NonNull
  public final ConstraintLayout clCourseType;

  /**
   * AppCompat types are required: bind assigns the found view to an AppCompatImageView variable,
   * so a plain ImageView with this id fails with ClassCastException.
   */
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
   * Private; bind is the only caller, and it passes references it has already checked for null.
   */
  private ItemCoursesBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params, so the root's layout_ size attributes are
    // dropped and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; addView below attaches
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the failing one; with clAllCourses
    // through ivStar found but tvCourseCategory absent, the message names tvCourseCategory.
    missingId: {
      id = R.id.clAllCourses;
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

      // Returns from inside the block, so the exception code below runs only after a break; the
      // root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCoursesBinding((ConstraintLayout) rootView, clAllCourses, clCourseList,
          clCourseType, ivCourseImage, ivStar, tvCourseCategory, tvCourseDescription, tvCourseDuration,
          tvCourseTitle, tvCourseType, tvRate, tvTutor);
    }
    // getResourceName yields the full package:type/entry name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
