/*
 * Binds the activity_game_result layout to typed fields: a result container, a native ad
 * placeholder, a header, a no-data view, a result list and seven text views. inflate creates the
 * view tree and calls bind on its root, while bind alone serves a tree inflated elsewhere. bind
 * looks up every required view by id in a fixed sequence, wrapping included layouts in their own
 * bindings, and throws a NullPointerException naming the first id it fails to find. Since bind
 * returns only when all lookups succeed, no field of a returned instance is null.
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

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityGameResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so it is a separate container from rootView.
   */
  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  /**
   * Included sub-layout, bound by its own class; a missing inner view throws from that class.
   */
  @NonNull
  public final ViewNoDataFoundBinding layoutNoData;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * The seven TextView fields are plain references with no included layout, each checked
   * individually in bind.
   */
  @NonNull
  public final TextView txtAttendQuestion;

  @NonNull
  public final TextView txtCong;

  @NonNull
  public final TextView txtLearningPower;

  @NonNull
  public final TextView txtRightAnswer;

  @NonNull
  public final TextView txtWrongAnswer;

  @NonNull
  public final TextView txtYourScore;

  @NonNull
  public final TextView txtYourScoreCount;

  /**
   * Private constructor; bind is the only caller and supplies views it has already checked.
   */
  private ActivityGameResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResult, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ViewNoDataFoundBinding layoutNoData, @NonNull RecyclerView rvResult,
      @NonNull TextView txtAttendQuestion, @NonNull TextView txtCong,
      @NonNull TextView txtLearningPower, @NonNull TextView txtRightAnswer,
      @NonNull TextView txtWrongAnswer, @NonNull TextView txtYourScore,
      @NonNull TextView txtYourScoreCount) {
    this.rootView = rootView;
    this.clResult = clResult;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.layoutNoData = layoutNoData;
    this.rvResult = rvResult;
    this.txtAttendQuestion = txtAttendQuestion;
    this.txtCong = txtCong;
    this.txtLearningPower = txtLearningPower;
    this.txtRightAnswer = txtRightAnswer;
    this.txtWrongAnswer = txtWrongAnswer;
    this.txtYourScore = txtYourScore;
    this.txtYourScoreCount = txtYourScoreCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; with true the
    // inflater would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_game_result, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameResultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup. In this sequence cl_result comes first, so if it and
      // txt_cong were both absent, only cl_result would be reported.
      id = R.id.cl_result;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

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
      // Binding the include right after finding it means a failure inside the header is raised
      // before later ids here are checked.
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      ViewNoDataFoundBinding binding_layoutNoData = ViewNoDataFoundBinding.bind(layoutNoData);

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.txt_attend_question;
      TextView txtAttendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendQuestion == null) {
        break missingId;
      }

      id = R.id.txt_cong;
      TextView txtCong = ViewBindings.findChildViewById(rootView, id);
      if (txtCong == null) {
        break missingId;
      }

      id = R.id.txt_learning_power;
      TextView txtLearningPower = ViewBindings.findChildViewById(rootView, id);
      if (txtLearningPower == null) {
        break missingId;
      }

      id = R.id.txt_right_answer;
      TextView txtRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtRightAnswer == null) {
        break missingId;
      }

      id = R.id.txt_wrong_answer;
      TextView txtWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongAnswer == null) {
        break missingId;
      }

      id = R.id.txt_your_score;
      TextView txtYourScore = ViewBindings.findChildViewById(rootView, id);
      if (txtYourScore == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twelve child lookups succeeded.
      id = R.id.txt_your_score_count;
      TextView txtYourScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (txtYourScoreCount == null) {
        break missingId;
      }

      // The cast of rootView happens only here, so a wrong root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityGameResultBinding((ConstraintLayout) rootView, clResult,
          flNativeAdPlaceHolder, binding_includeLayoutScreenHeader, binding_layoutNoData, rvResult,
          txtAttendQuestion, txtCong, txtLearningPower, txtRightAnswer, txtWrongAnswer, txtYourScore,
          txtYourScoreCount);
    }
    // Turns the numeric id into a readable resource name for the message, such as one ending in
    // id/txt_your_score_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
