/*
 * Holds typed references to the twenty-four child views of the new_dashboard_menu layout, plus its
 * ConstraintLayout root: nine ConstraintLayout containers, thirteen AppCompatImageView views and
 * two AppCompatTextView views. inflate turns the layout into a view tree and passes its root to
 * bind, and bind can also be called on a root that was inflated elsewhere. bind resolves each
 * child by ID in field order and constructs the binding only after all are found, so every public
 * field is non-null and fixed once the object exists. A missing child stops binding with a
 * NullPointerException that names its resource.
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

public final class NewDashboardMenuBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine ConstraintLayout fields are each required; the layout must contain a descendant with
   * each matching ID, or bind throws.
   */
  @NonNull
  public final ConstraintLayout clDictionary;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ConstraintLayout clGameDistionary;

  @NonNull
  public final ConstraintLayout clLearning;

  @NonNull
  public final ConstraintLayout clLearningLessons;

  @NonNull
  public final ConstraintLayout clLessons;

  @NonNull
  public final ConstraintLayout clQuickTranslator;

  @NonNull
  public final ConstraintLayout clQuickTranslatorBtn;

  @NonNull
  public final ConstraintLayout clTranslate;

  /**
   * Typed as AppCompatImageView. findChildViewById returns its result through an unchecked generic
   * cast, so a view of another type under one of these IDs fails with ClassCastException at the
   * assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivDictionaryArrowIcon;

  @NonNull
  public final AppCompatImageView ivDictionaryIcon;

  @NonNull
  public final AppCompatImageView ivGameArrowIcon;

  @NonNull
  public final AppCompatImageView ivGameIcon;

  @NonNull
  public final AppCompatImageView ivLearningArrowIcon;

  @NonNull
  public final AppCompatImageView ivLearningIcon;

  @NonNull
  public final AppCompatImageView ivLessonsArrowIcon;

  @NonNull
  public final AppCompatImageView ivLessonsIcon;

  @NonNull
  public final AppCompatImageView ivQuickTranslatorArrow;

  @NonNull
  public final AppCompatImageView ivQuickTranslatorIcon;

  @NonNull
  public final AppCompatImageView ivQuickTranslatorRedCircle;

  @NonNull
  public final AppCompatImageView ivTranslator;

  @NonNull
  public final AppCompatImageView ivTranslatorIcon;

  /**
   * The two text fields are typed as AppCompatTextView, under the same type rule as the image
   * fields.
   */
  @NonNull
  public final AppCompatTextView quickTranstaeText;

  @NonNull
  public final AppCompatTextView translationCharactersLeft;

  /**
   * Private, so only bind can create an instance, and it does so only after every view was found.
   */
  private NewDashboardMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDictionary, @NonNull ConstraintLayout clGame,
      @NonNull ConstraintLayout clGameDistionary, @NonNull ConstraintLayout clLearning,
      @NonNull ConstraintLayout clLearningLessons, @NonNull ConstraintLayout clLessons,
      @NonNull ConstraintLayout clQuickTranslator,
      @NonNull ConstraintLayout clQuickTranslatorBtn, @NonNull ConstraintLayout clTranslate,
      @NonNull AppCompatImageView ivDictionaryArrowIcon,
      @NonNull AppCompatImageView ivDictionaryIcon, @NonNull AppCompatImageView ivGameArrowIcon,
      @NonNull AppCompatImageView ivGameIcon, @NonNull AppCompatImageView ivLearningArrowIcon,
      @NonNull AppCompatImageView ivLearningIcon, @NonNull AppCompatImageView ivLessonsArrowIcon,
      @NonNull AppCompatImageView ivLessonsIcon, @NonNull AppCompatImageView ivQuickTranslatorArrow,
      @NonNull AppCompatImageView ivQuickTranslatorIcon,
      @NonNull AppCompatImageView ivQuickTranslatorRedCircle, @NonNull AppCompatImageView ivTranslator,
      @NonNull AppCompatImageView ivTranslatorIcon, @NonNull AppCompatTextView quickTranstaeText,
      @NonNull AppCompatTextView translationCharactersLeft) {
    this.rootView = rootView;
    this.clDictionary = clDictionary;
    this.clGame = clGame;
    this.clGameDistionary = clGameDistionary;
    this.clLearning = clLearning;
    this.clLearningLessons = clLearningLessons;
    this.clLessons = clLessons;
    this.clQuickTranslator = clQuickTranslator;
    this.clQuickTranslatorBtn = clQuickTranslatorBtn;
    this.clTranslate = clTranslate;
    this.ivDictionaryArrowIcon = ivDictionaryArrowIcon;
    this.ivDictionaryIcon = ivDictionaryIcon;
    this.ivGameArrowIcon = ivGameArrowIcon;
    this.ivGameIcon = ivGameIcon;
    this.ivLearningArrowIcon = ivLearningArrowIcon;
    this.ivLearningIcon = ivLearningIcon;
    this.ivLessonsArrowIcon = ivLessonsArrowIcon;
    this.ivLessonsIcon = ivLessonsIcon;
    this.ivQuickTranslatorArrow = ivQuickTranslatorArrow;
    this.ivQuickTranslatorIcon = ivQuickTranslatorIcon;
    this.ivQuickTranslatorRedCircle = ivQuickTranslatorRedCircle;
    this.ivTranslator = ivTranslator;
    this.ivTranslatorIcon = ivTranslatorIcon;
    this.quickTranstaeText = quickTranstaeText;
    this.translationCharactersLeft = translationCharactersLeft;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers receive a ConstraintLayout directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static NewDashboardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than parent, which
    // is the view bind must search. Passing parent still lets the root's layout_ attributes become
    // layout params for that parent type.
    View root = inflater.inflate(R.layout.new_dashboard_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDashboardMenuBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break leaves this block with id set to the resource that was just looked up and not
    // found, and execution continues at the exception below.
    missingId: {
      // The lookups run in field declaration order, so the first absent view in that order is the
      // one reported, even if several are absent. If rootView is not a ViewGroup,
      // findChildViewById returns null and this first check already fails.
      id = R.id.clDictionary;
      ConstraintLayout clDictionary = ViewBindings.findChildViewById(rootView, id);
      if (clDictionary == null) {
        break missingId;
      }

      id = R.id.clGame;
      ConstraintLayout clGame = ViewBindings.findChildViewById(rootView, id);
      if (clGame == null) {
        break missingId;
      }

      id = R.id.clGameDistionary;
      ConstraintLayout clGameDistionary = ViewBindings.findChildViewById(rootView, id);
      if (clGameDistionary == null) {
        break missingId;
      }

      id = R.id.clLearning;
      ConstraintLayout clLearning = ViewBindings.findChildViewById(rootView, id);
      if (clLearning == null) {
        break missingId;
      }

      id = R.id.clLearningLessons;
      ConstraintLayout clLearningLessons = ViewBindings.findChildViewById(rootView, id);
      if (clLearningLessons == null) {
        break missingId;
      }

      id = R.id.clLessons;
      ConstraintLayout clLessons = ViewBindings.findChildViewById(rootView, id);
      if (clLessons == null) {
        break missingId;
      }

      id = R.id.clQuickTranslator;
      ConstraintLayout clQuickTranslator = ViewBindings.findChildViewById(rootView, id);
      if (clQuickTranslator == null) {
        break missingId;
      }

      id = R.id.clQuickTranslatorBtn;
      ConstraintLayout clQuickTranslatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (clQuickTranslatorBtn == null) {
        break missingId;
      }

      id = R.id.clTranslate;
      ConstraintLayout clTranslate = ViewBindings.findChildViewById(rootView, id);
      if (clTranslate == null) {
        break missingId;
      }

      // The image lookups start here; each uses the same search from rootView, so IDs only need to
      // be unique among the root's descendants for the intended view to be returned.
      id = R.id.ivDictionaryArrowIcon;
      AppCompatImageView ivDictionaryArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDictionaryArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivDictionaryIcon;
      AppCompatImageView ivDictionaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDictionaryIcon == null) {
        break missingId;
      }

      id = R.id.ivGameArrowIcon;
      AppCompatImageView ivGameArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      AppCompatImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ivLearningArrowIcon;
      AppCompatImageView ivLearningArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLearningArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivLearningIcon;
      AppCompatImageView ivLearningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLearningIcon == null) {
        break missingId;
      }

      id = R.id.ivLessonsArrowIcon;
      AppCompatImageView ivLessonsArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonsArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivLessonsIcon;
      AppCompatImageView ivLessonsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonsIcon == null) {
        break missingId;
      }

      id = R.id.ivQuickTranslatorArrow;
      AppCompatImageView ivQuickTranslatorArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickTranslatorArrow == null) {
        break missingId;
      }

      id = R.id.ivQuickTranslatorIcon;
      AppCompatImageView ivQuickTranslatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickTranslatorIcon == null) {
        break missingId;
      }

      // ivQuickTranslatorRedCircle is required like every other field; a layout variant without it
      // cannot be bound by this class.
      id = R.id.ivQuickTranslatorRedCircle;
      AppCompatImageView ivQuickTranslatorRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickTranslatorRedCircle == null) {
        break missingId;
      }

      id = R.id.ivTranslator;
      AppCompatImageView ivTranslator = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslator == null) {
        break missingId;
      }

      id = R.id.ivTranslatorIcon;
      AppCompatImageView ivTranslatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslatorIcon == null) {
        break missingId;
      }

      // The last two lookups fetch the text views; one missing here is reported only after all
      // twenty-two earlier IDs were found.
      id = R.id.quickTranstaeText;
      AppCompatTextView quickTranstaeText = ViewBindings.findChildViewById(rootView, id);
      if (quickTranstaeText == null) {
        break missingId;
      }

      id = R.id.translationCharactersLeft;
      AppCompatTextView translationCharactersLeft = ViewBindings.findChildViewById(rootView, id);
      if (translationCharactersLeft == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new NewDashboardMenuBinding((ConstraintLayout) rootView, clDictionary, clGame,
          clGameDistionary, clLearning, clLearningLessons, clLessons, clQuickTranslator,
          clQuickTranslatorBtn, clTranslate, ivDictionaryArrowIcon, ivDictionaryIcon,
          ivGameArrowIcon, ivGameIcon, ivLearningArrowIcon, ivLearningIcon, ivLessonsArrowIcon,
          ivLessonsIcon, ivQuickTranslatorArrow, ivQuickTranslatorIcon,
          ivQuickTranslatorRedCircle, ivTranslator, ivTranslatorIcon, quickTranstaeText,
          translationCharactersLeft);
    }
    // getResourceName gives the package:type/entry form of id. It throws
    // Resources.NotFoundException if that ID has no name in the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
