/*
 * Holds typed references to the views of the activity_new_spot_error_game layout. inflate turns
 * that layout into a view tree and gives its root to bind. bind searches for each required child
 * by id, wraps the ad-progress, screen-header and check-answer includes in their own binding
 * classes, and hands all of them to the private constructor. It throws a NullPointerException
 * naming the first id it cannot find, so every field of a returned binding is set. Among the
 * children are two ConstraintLayout panels, a FlexboxLayout from the flexbox library and a
 * RecyclerView.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewSpotErrorGameBinding implements ViewBinding {
  /**
   * Root of the layout, private and reachable through getRoot; bind casts it to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ConstraintLayout clChooseCorrect;

  @NonNull
  public final ConstraintLayout clChooseRightAnswer;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  /**
   * FlexboxLayout comes from the Google flexbox library, so the layout depends on that library
   * being on the classpath.
   */
  @NonNull
  public final FlexboxLayout flQuestionView;

  /**
   * Included layouts are kept as their own binding objects, each made by that binding's bind on
   * the included root view.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutCheckAnswer;

  @NonNull
  public final RecyclerView rvRightOption;

  @NonNull
  public final TextView txtChooseCorrect;

  @NonNull
  public final TextView txtChooseRight;

  @NonNull
  public final TextView txtSelectWord;

  /**
   * Only bind invokes this constructor, and only once all lookups have succeeded, so no field can
   * be null.
   */
  private ActivityNewSpotErrorGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ConstraintLayout clChooseCorrect,
      @NonNull ConstraintLayout clChooseRightAnswer, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull FlexboxLayout flQuestionView, @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ViewButtonCheckGameAnswerBinding layoutCheckAnswer,
      @NonNull RecyclerView rvRightOption, @NonNull TextView txtChooseCorrect,
      @NonNull TextView txtChooseRight, @NonNull TextView txtSelectWord) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.clChooseCorrect = clChooseCorrect;
    this.clChooseRightAnswer = clChooseRightAnswer;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.flQuestionView = flQuestionView;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.layoutCheckAnswer = layoutCheckAnswer;
    this.rvRightOption = rvRightOption;
    this.txtChooseCorrect = txtChooseCorrect;
    this.txtChooseRight = txtChooseRight;
    this.txtSelectWord = txtSelectWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSpotErrorGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent to attach to and no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSpotErrorGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. Any attaching is done by addView below, which needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_spot_error_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSpotErrorGameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block lets any lookup skip the rest of the lookups and the return by breaking
    // out, leaving id set to the view that failed. Lookups follow field-name order, so if several
    // views are missing the first in that order is the one reported.
    missingId: {
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.cl_choose_correct;
      ConstraintLayout clChooseCorrect = ViewBindings.findChildViewById(rootView, id);
      if (clChooseCorrect == null) {
        break missingId;
      }

      id = R.id.cl_choose_right_answer;
      ConstraintLayout clChooseRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clChooseRightAnswer == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.fl_question_view;
      // This lookup is typed as FlexboxLayout by the assignment; if the view with this id has
      // another type, the assignment throws ClassCastException rather than breaking out.
      FlexboxLayout flQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionView == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.layout_check_answer;
      View layoutCheckAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckAnswer == null) {
        break missingId;
      }
      ViewButtonCheckGameAnswerBinding binding_layoutCheckAnswer = ViewButtonCheckGameAnswerBinding.bind(layoutCheckAnswer);

      id = R.id.rv_right_option;
      RecyclerView rvRightOption = ViewBindings.findChildViewById(rootView, id);
      if (rvRightOption == null) {
        break missingId;
      }

      id = R.id.txt_choose_correct;
      TextView txtChooseCorrect = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseCorrect == null) {
        break missingId;
      }

      id = R.id.txt_choose_right;
      TextView txtChooseRight = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseRight == null) {
        break missingId;
      }

      id = R.id.txt_select_word;
      TextView txtSelectWord = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectWord == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast unchecked, so a root of any other type throws
      // ClassCastException here.
      return new ActivityNewSpotErrorGameBinding((ConstraintLayout) rootView, clAdProgressbar,
          clChooseCorrect, clChooseRightAnswer, flNativeAdPlaceHolder, flQuestionView,
          binding_includeLayoutAdProgress, binding_includeLayoutScreenHeader, binding_layoutCheckAnswer,
          rvRightOption, txtChooseCorrect, txtChooseRight, txtSelectWord);
    }
    // Reached only through a break; getResourceName converts the numeric id into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
