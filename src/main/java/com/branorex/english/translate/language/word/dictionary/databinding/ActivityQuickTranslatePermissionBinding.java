/*
 * Binds the quick-translate permission screen's layout to typed view references. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up twenty-six required children
 * by id in a fixed order and hands them, with the root, to the private constructor, and callers
 * then reach widgets through the public final fields. Because bind is the only path to the
 * constructor, every field of a built instance is non-null. A missing child ends binding with a
 * NullPointerException that names the resource, so no partly filled binding is ever returned.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityQuickTranslatePermissionBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is kept private and exposed only through getRoot, and bind
   * guarantees it by casting the passed root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accessibilityPermissionCl;

  @NonNull
  public final AppCompatTextView accessibilityPermissionGranted;

  @NonNull
  public final AppCompatImageView accessibilityRightImage;

  @NonNull
  public final ConstraintLayout backButtonCl;

  @NonNull
  public final ConstraintLayout cancelAccessibilityPermissionCl;

  @NonNull
  public final ConstraintLayout clCheckbox;

  @NonNull
  public final AppCompatCheckBox consentCheckBox;

  @NonNull
  public final ConstraintLayout displayOverPermissionGrantedCl;

  @NonNull
  public final AppCompatImageView ivBackButton;

  @NonNull
  public final ConstraintLayout permissionGrantedCl;

  @NonNull
  public final AppCompatTextView quickTranslatorAccessibilityPermissionDescription;

  @NonNull
  public final AppCompatTextView quickTranslatorAccessibilityPermissionTitle;

  @NonNull
  public final AppCompatTextView quickTranslatorConsentPermissionTitle;

  @NonNull
  public final AppCompatTextView quickTranslatorDescription;

  @NonNull
  public final ConstraintLayout quickTranslatorDisplayPermissionCl;

  @NonNull
  public final AppCompatTextView quickTranslatorDisplayPermissionDescription;

  @NonNull
  public final AppCompatTextView quickTranslatorDisplayPermissionGranted;

  @NonNull
  public final AppCompatTextView quickTranslatorDisplayPermissionTitle;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout setUpAccessibilityPermissionCl;

  @NonNull
  public final ConstraintLayout setUpDisplayOverPermissionCl;

  @NonNull
  public final ConstraintLayout startQuickTranslatorCl;

  @NonNull
  public final AppCompatTextView stepOneTextView;

  @NonNull
  public final AppCompatTextView stepTwoTextView;

  /**
   * Declared as a plain View, so bind accepts whatever widget class carries this id, and no cast
   * can fail for it.
   */
  @NonNull
  public final View view;

  private ActivityQuickTranslatePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accessibilityPermissionCl,
      @NonNull AppCompatTextView accessibilityPermissionGranted,
      @NonNull AppCompatImageView accessibilityRightImage,
      @NonNull ConstraintLayout backButtonCl,
      @NonNull ConstraintLayout cancelAccessibilityPermissionCl,
      @NonNull ConstraintLayout clCheckbox, @NonNull AppCompatCheckBox consentCheckBox,
      @NonNull ConstraintLayout displayOverPermissionGrantedCl,
      @NonNull AppCompatImageView ivBackButton, @NonNull ConstraintLayout permissionGrantedCl,
      @NonNull AppCompatTextView quickTranslatorAccessibilityPermissionDescription,
      @NonNull AppCompatTextView quickTranslatorAccessibilityPermissionTitle,
      @NonNull AppCompatTextView quickTranslatorConsentPermissionTitle,
      @NonNull AppCompatTextView quickTranslatorDescription,
      @NonNull ConstraintLayout quickTranslatorDisplayPermissionCl,
      @NonNull AppCompatTextView quickTranslatorDisplayPermissionDescription,
      @NonNull AppCompatTextView quickTranslatorDisplayPermissionGranted,
      @NonNull AppCompatTextView quickTranslatorDisplayPermissionTitle,
      @NonNull AppCompatImageView rightImage, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout setUpAccessibilityPermissionCl,
      @NonNull ConstraintLayout setUpDisplayOverPermissionCl,
      @NonNull ConstraintLayout startQuickTranslatorCl,
      @NonNull AppCompatTextView stepOneTextView, @NonNull AppCompatTextView stepTwoTextView,
      @NonNull View view) {
    this.rootView = rootView;
    this.accessibilityPermissionCl = accessibilityPermissionCl;
    this.accessibilityPermissionGranted = accessibilityPermissionGranted;
    this.accessibilityRightImage = accessibilityRightImage;
    this.backButtonCl = backButtonCl;
    this.cancelAccessibilityPermissionCl = cancelAccessibilityPermissionCl;
    this.clCheckbox = clCheckbox;
    this.consentCheckBox = consentCheckBox;
    this.displayOverPermissionGrantedCl = displayOverPermissionGrantedCl;
    this.ivBackButton = ivBackButton;
    this.permissionGrantedCl = permissionGrantedCl;
    this.quickTranslatorAccessibilityPermissionDescription = quickTranslatorAccessibilityPermissionDescription;
    this.quickTranslatorAccessibilityPermissionTitle = quickTranslatorAccessibilityPermissionTitle;
    this.quickTranslatorConsentPermissionTitle = quickTranslatorConsentPermissionTitle;
    this.quickTranslatorDescription = quickTranslatorDescription;
    this.quickTranslatorDisplayPermissionCl = quickTranslatorDisplayPermissionCl;
    this.quickTranslatorDisplayPermissionDescription = quickTranslatorDisplayPermissionDescription;
    this.quickTranslatorDisplayPermissionGranted = quickTranslatorDisplayPermissionGranted;
    this.quickTranslatorDisplayPermissionTitle = quickTranslatorDisplayPermissionTitle;
    this.rightImage = rightImage;
    this.scrollView = scrollView;
    this.setUpAccessibilityPermissionCl = setUpAccessibilityPermissionCl;
    this.setUpDisplayOverPermissionCl = setUpDisplayOverPermissionCl;
    this.startQuickTranslatorCl = startQuickTranslatorCl;
    this.stepOneTextView = stepOneTextView;
    this.stepTwoTextView = stepTwoTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, the one originally passed to bind; callers
    // typically hand it to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityQuickTranslatePermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a parent, and
    // the caller must place getRoot into the window or hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickTranslatePermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment while still passing parent, so the inflater can build the
    // root's layout params from parent. With attachment requested, the inflater would return the
    // parent instead of the inflated root, and bind would then look for children in the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_quick_translate_permission, parent, false);
    if (attachToParent) {
      // A precondition is that parent must be non-null whenever attachToParent is true. Otherwise
      // this call throws a NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding runs after the root has been attached. A missing child therefore throws while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuickTranslatePermissionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // This labeled block lets any failed lookup skip the return and fall through to the error
    // lines with id still holding the failing resource id. Because lookups run in field order,
    // only the first missing id is reported. For example, if both backButtonCl and view are
    // absent, the message names backButtonCl.
    missingId: {
      id = R.id.accessibilityPermissionCl;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // generic result is cast to the declared type on assignment, so a child with this id but of
      // another class throws ClassCastException here rather than taking the null path.
      ConstraintLayout accessibilityPermissionCl = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityPermissionCl == null) {
        break missingId;
      }

      id = R.id.accessibilityPermissionGranted;
      AppCompatTextView accessibilityPermissionGranted = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityPermissionGranted == null) {
        break missingId;
      }

      id = R.id.accessibilityRightImage;
      AppCompatImageView accessibilityRightImage = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityRightImage == null) {
        break missingId;
      }

      id = R.id.backButtonCl;
      ConstraintLayout backButtonCl = ViewBindings.findChildViewById(rootView, id);
      if (backButtonCl == null) {
        break missingId;
      }

      id = R.id.cancelAccessibilityPermissionCl;
      ConstraintLayout cancelAccessibilityPermissionCl = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccessibilityPermissionCl == null) {
        break missingId;
      }

      id = R.id.clCheckbox;
      ConstraintLayout clCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (clCheckbox == null) {
        break missingId;
      }

      id = R.id.consentCheckBox;
      // The consent checkbox must be an AppCompatCheckBox, not merely any CheckBox. A plain
      // framework CheckBox with this id fails the implicit cast.
      AppCompatCheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      id = R.id.displayOverPermissionGrantedCl;
      ConstraintLayout displayOverPermissionGrantedCl = ViewBindings.findChildViewById(rootView, id);
      if (displayOverPermissionGrantedCl == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      AppCompatImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.permissionGrantedCl;
      ConstraintLayout permissionGrantedCl = ViewBindings.findChildViewById(rootView, id);
      if (permissionGrantedCl == null) {
        break missingId;
      }

      id = R.id.quickTranslatorAccessibilityPermissionDescription;
      AppCompatTextView quickTranslatorAccessibilityPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorAccessibilityPermissionDescription == null) {
        break missingId;
      }

      id = R.id.quickTranslatorAccessibilityPermissionTitle;
      AppCompatTextView quickTranslatorAccessibilityPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorAccessibilityPermissionTitle == null) {
        break missingId;
      }

      id = R.id.quickTranslatorConsentPermissionTitle;
      AppCompatTextView quickTranslatorConsentPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorConsentPermissionTitle == null) {
        break missingId;
      }

      id = R.id.quickTranslatorDescription;
      AppCompatTextView quickTranslatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorDescription == null) {
        break missingId;
      }

      id = R.id.quickTranslatorDisplayPermissionCl;
      ConstraintLayout quickTranslatorDisplayPermissionCl = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorDisplayPermissionCl == null) {
        break missingId;
      }

      id = R.id.quickTranslatorDisplayPermissionDescription;
      AppCompatTextView quickTranslatorDisplayPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorDisplayPermissionDescription == null) {
        break missingId;
      }

      id = R.id.quickTranslatorDisplayPermissionGranted;
      AppCompatTextView quickTranslatorDisplayPermissionGranted = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorDisplayPermissionGranted == null) {
        break missingId;
      }

      id = R.id.quickTranslatorDisplayPermissionTitle;
      AppCompatTextView quickTranslatorDisplayPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickTranslatorDisplayPermissionTitle == null) {
        break missingId;
      }

      id = R.id.rightImage;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A ScrollView is required here, and any subclass also passes the implicit cast.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setUpAccessibilityPermissionCl;
      ConstraintLayout setUpAccessibilityPermissionCl = ViewBindings.findChildViewById(rootView, id);
      if (setUpAccessibilityPermissionCl == null) {
        break missingId;
      }

      id = R.id.setUpDisplayOverPermissionCl;
      ConstraintLayout setUpDisplayOverPermissionCl = ViewBindings.findChildViewById(rootView, id);
      if (setUpDisplayOverPermissionCl == null) {
        break missingId;
      }

      id = R.id.startQuickTranslatorCl;
      ConstraintLayout startQuickTranslatorCl = ViewBindings.findChildViewById(rootView, id);
      if (startQuickTranslatorCl == null) {
        break missingId;
      }

      id = R.id.stepOneTextView;
      AppCompatTextView stepOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepOneTextView == null) {
        break missingId;
      }

      id = R.id.stepTwoTextView;
      AppCompatTextView stepTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoTextView == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last lookup. Reaching the constructor call below means every one of the
      // twenty-six ids resolved.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The unchecked cast runs only after all children were found. A layout whose root is not a
      // ConstraintLayout therefore throws ClassCastException here, even when every child exists.
      return new ActivityQuickTranslatePermissionBinding((ConstraintLayout) rootView,
          accessibilityPermissionCl, accessibilityPermissionGranted, accessibilityRightImage,
          backButtonCl, cancelAccessibilityPermissionCl, clCheckbox, consentCheckBox,
          displayOverPermissionGrantedCl, ivBackButton, permissionGrantedCl,
          quickTranslatorAccessibilityPermissionDescription, quickTranslatorAccessibilityPermissionTitle,
          quickTranslatorConsentPermissionTitle, quickTranslatorDescription,
          quickTranslatorDisplayPermissionCl, quickTranslatorDisplayPermissionDescription,
          quickTranslatorDisplayPermissionGranted, quickTranslatorDisplayPermissionTitle, rightImage,
          scrollView, setUpAccessibilityPermissionCl, setUpDisplayOverPermissionCl,
          startQuickTranslatorCl, stepOneTextView, stepTwoTextView, view);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so callers never
    // need to null-check the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
