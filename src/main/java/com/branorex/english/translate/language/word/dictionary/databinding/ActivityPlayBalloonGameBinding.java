/*
 * Binds the balloon game screen's layout to typed view references. Either inflate overload builds
 * the tree from the layout resource and passes its root to bind. bind resolves each required child
 * by id in declaration order, turning the ad-progress and header includes into nested bindings,
 * and then builds the object through the private constructor. Every field is final and set once,
 * so the object is a fixed snapshot of one view tree; a missing view makes bind throw instead of
 * returning.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.game.widgets.BalloonView;

public final class ActivityPlayBalloonGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  /**
   * Each of the three balloon images has its own id and its own lookup, so renaming or removing
   * any one of them in the layout breaks binding.
   */
  @NonNull
  public final ImageView ivBalloon1;

  @NonNull
  public final ImageView ivBalloon2;

  @NonNull
  public final ImageView ivBalloon3;

  /**
   * BalloonView is a custom view class, and the layout must declare exactly that class under this
   * id or the assignment in bind fails.
   */
  @NonNull
  public final BalloonView layoutBalloonView;

  @NonNull
  public final TextView txtBalloonQuestion;

  private ActivityPlayBalloonGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader, @NonNull ImageView ivBalloon1,
      @NonNull ImageView ivBalloon2, @NonNull ImageView ivBalloon3,
      @NonNull BalloonView layoutBalloonView, @NonNull TextView txtBalloonQuestion) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.ivBalloon1 = ivBalloon1;
    this.ivBalloon2 = ivBalloon2;
    this.ivBalloon3 = ivBalloon3;
    this.layoutBalloonView = layoutBalloonView;
    this.txtBalloonQuestion = txtBalloonQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBalloonGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBalloonGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_play_balloon_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBalloonGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps straight past the return, and id then names the view that was
    // not found.
    missingId: {
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      // AdProgressbarBinding.bind runs its own required-view checks on the included root and may
      // throw before the remaining lookups here run.
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.iv_balloon_1;
      ImageView ivBalloon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBalloon1 == null) {
        break missingId;
      }

      id = R.id.iv_balloon_2;
      ImageView ivBalloon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBalloon2 == null) {
        break missingId;
      }

      id = R.id.iv_balloon_3;
      ImageView ivBalloon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBalloon3 == null) {
        break missingId;
      }

      id = R.id.layout_balloon_view;
      BalloonView layoutBalloonView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalloonView == null) {
        break missingId;
      }

      id = R.id.txt_balloon_question;
      TextView txtBalloonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtBalloonQuestion == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a ConstraintLayout; otherwise it
      // throws a ClassCastException even when every child was found.
      return new ActivityPlayBalloonGameBinding((ConstraintLayout) rootView, clAdProgressbar,
          binding_includeLayoutAdProgress, binding_includeLayoutScreenHeader, ivBalloon1, ivBalloon2,
          ivBalloon3, layoutBalloonView, txtBalloonQuestion);
    }
    // The numeric id is turned into its resource name so the exception message is readable; the
    // lookup order decides which name appears when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
