/*
 * Wraps the ad_progressbar layout: one LottieAnimationView and eight Guideline objects, all under
 * a ConstraintLayout root. The layout can be inflated on its own through the inflate overloads.
 * bind can also be called on a view that is already part of a larger tree, and it checks each of
 * the nine children in field order and throws a NullPointerException naming the first one that is
 * missing. The guideline fields let callers change those ConstraintLayout guides at run time, for
 * example with setGuidelinePercent, to move whatever is constrained to them.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branorex.english.translate.language.word.dictionary.R;

public final class AdProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only non-guideline child; it is the LottieAnimationView that shows the animation in this
   * layout.
   */
  @NonNull
  public final LottieAnimationView arrowIcon;

  /**
   * Guidelines take up no space on screen; they only give other views in the ConstraintLayout a
   * line to constrain against.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glBoxBottom;

  @NonNull
  public final Guideline glBoxEnd;

  @NonNull
  public final Guideline glBoxStart;

  @NonNull
  public final Guideline glBoxTop;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  private AdProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView arrowIcon, @NonNull Guideline glBottom,
      @NonNull Guideline glBoxBottom, @NonNull Guideline glBoxEnd, @NonNull Guideline glBoxStart,
      @NonNull Guideline glBoxTop, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Guideline glTop) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.glBottom = glBottom;
    this.glBoxBottom = glBoxBottom;
    this.glBoxEnd = glBoxEnd;
    this.glBoxStart = glBoxStart;
    this.glBoxTop = glBoxTop;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the attachToParent flag alone decides whether addView runs; a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.ad_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdProgressbarBinding bind(@NonNull View rootView) {
    // The last ID tried stays in id after a break, so the exception below names exactly the child
    // that failed.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      LottieAnimationView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glBoxBottom;
      Guideline glBoxBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBoxBottom == null) {
        break missingId;
      }

      id = R.id.glBoxEnd;
      Guideline glBoxEnd = ViewBindings.findChildViewById(rootView, id);
      if (glBoxEnd == null) {
        break missingId;
      }

      id = R.id.glBoxStart;
      Guideline glBoxStart = ViewBindings.findChildViewById(rootView, id);
      if (glBoxStart == null) {
        break missingId;
      }

      id = R.id.glBoxTop;
      Guideline glBoxTop = ViewBindings.findChildViewById(rootView, id);
      if (glBoxTop == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      // The cast means the view given to bind, including an included view found by another
      // binding, must be a ConstraintLayout, or this line throws ClassCastException.
      return new AdProgressbarBinding((ConstraintLayout) rootView, arrowIcon, glBottom, glBoxBottom,
          glBoxEnd, glBoxStart, glBoxTop, glEnd, glStart, glTop);
    }
    // For example, if every child exists except glBoxTop, the loop of checks stops there and the
    // message ends with a name of the form package:id/glBoxTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
