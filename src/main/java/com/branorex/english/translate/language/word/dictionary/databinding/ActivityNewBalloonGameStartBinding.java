/*
 * Binds the five required views of activity_new_balloon_game_start to typed final fields, wrapping
 * the included header and the check-answer button in their own bindings. inflate inflates the
 * layout and passes its root to bind, which checks each id in order and throws a
 * NullPointerException naming the first missing one. An instance that bind returns therefore has
 * no null fields.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewBalloonGameStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ImageView ivBalloonIcon;

  /**
   * Child binding of the included check-answer button; the button's inner views are reached
   * through this object.
   */
  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutCheckAnswer;

  @NonNull
  public final TextView txtBalloonQuestion;

  private ActivityNewBalloonGameStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader, @NonNull ImageView ivBalloonIcon,
      @NonNull ViewButtonCheckGameAnswerBinding layoutCheckAnswer,
      @NonNull TextView txtBalloonQuestion) {
    this.rootView = rootView;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.ivBalloonIcon = ivBalloonIcon;
    this.layoutCheckAnswer = layoutCheckAnswer;
    this.txtBalloonQuestion = txtBalloonQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBalloonGameStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBalloonGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. addView below attaches the
    // root when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_new_balloon_game_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBalloonGameStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still set.
    int id;
    // The lookups run in a fixed order and id is set before each one. If both iv_balloon_icon and
    // txt_balloon_question are absent, the exception names iv_balloon_icon because that check
    // comes first.
    missingId: {
      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.iv_balloon_icon;
      ImageView ivBalloonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBalloonIcon == null) {
        break missingId;
      }

      id = R.id.layout_check_answer;
      View layoutCheckAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckAnswer == null) {
        break missingId;
      }
      // The found view is passed to ViewButtonCheckGameAnswerBinding.bind, which binds the views
      // inside the included button layout.
      ViewButtonCheckGameAnswerBinding binding_layoutCheckAnswer = ViewButtonCheckGameAnswerBinding.bind(layoutCheckAnswer);

      id = R.id.txt_balloon_question;
      TextView txtBalloonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtBalloonQuestion == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityNewBalloonGameStartBinding((ConstraintLayout) rootView,
          flNativeAdPlaceHolder, binding_includeLayoutScreenHeader, ivBalloonIcon,
          binding_layoutCheckAnswer, txtBalloonQuestion);
    }
    // Runs only after a break, turning the numeric id left in id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
