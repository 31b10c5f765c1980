/*
 * Builds a typed holder for the views of the activity_new_complete_level layout, either by
 * inflating that layout or by looking views up under an already inflated root. Both inflate
 * overloads end in bind, which finds each required view by id in a fixed order and hands them all
 * to the private constructor at once. The result either has every field filled or is never
 * created: the first id that cannot be found stops bind with a NullPointerException naming that
 * id. Three entries are themselves nested bindings for included layouts, so their inner views are
 * reached through those objects.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewCompleteLevelBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same view object passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ConstraintLayout clResultData;

  /**
   * The six Guideline fields are looked up and checked for null like any other view, so removing a
   * guideline from the layout makes bind throw even though nothing may read it.
   */
  @NonNull
  public final Guideline glBonusCoinBottom;

  @NonNull
  public final Guideline glBottomRibbon;

  @NonNull
  public final Guideline glStarCenter;

  @NonNull
  public final Guideline glTopBoy;

  @NonNull
  public final Guideline glTopResultData;

  @NonNull
  public final Guideline glTopStarHint;

  /**
   * Holds a binding object rather than a View: bind wraps the included view with
   * AdProgressbarBinding.bind, so views inside the include are reached as
   * includeLayoutAdProgress.someField.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  /**
   * Nested binding built by AllScreenHeaderBinding.bind over the included header view, in the same
   * way as includeLayoutAdProgress.
   */
  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ImageView ivBonusCoin;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivProgressBg;

  @NonNull
  public final ImageView ivRibbon;

  @NonNull
  public final ImageView ivStar;

  /**
   * Nested binding built by ViewButtonCheckGameAnswerBinding.bind over the view with id
   * layout_next_question.
   */
  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutNextQuestion;

  /**
   * Typed ConstraintLayout while llCoins and llDiamond are LinearLayout; the view in the layout
   * must really be of the declared class, because the assignment in bind casts the looked-up view
   * and fails with ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout llBonusCoins;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final ConstraintLayout newStarUi;

  @NonNull
  public final ConstraintLayout oldCoinUi;

  @NonNull
  public final TextView txtAttendQuestion;

  @NonNull
  public final TextView txtBonusCoin;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtNumberAttendQuestion;

  @NonNull
  public final TextView txtNumberWrongAnswer;

  @NonNull
  public final TextView txtStarHint;

  @NonNull
  public final TextView txtTotalBonusCoin;

  @NonNull
  public final TextView txtTotalCoins;

  @NonNull
  public final TextView txtTotalDiamond;

  @NonNull
  public final TextView txtWrongAnswer;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * returned non-null; that is what backs the NonNull annotations on the public fields.
   */
  private ActivityNewCompleteLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ConstraintLayout clResultData,
      @NonNull Guideline glBonusCoinBottom, @NonNull Guideline glBottomRibbon,
      @NonNull Guideline glStarCenter, @NonNull Guideline glTopBoy,
      @NonNull Guideline glTopResultData, @NonNull Guideline glTopStarHint,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader, @NonNull ImageView ivBonusCoin,
      @NonNull ImageView ivBoy, @NonNull ImageView ivCoin, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivProgress, @NonNull ImageView ivProgressBg, @NonNull ImageView ivRibbon,
      @NonNull ImageView ivStar, @NonNull ViewButtonCheckGameAnswerBinding layoutNextQuestion,
      @NonNull ConstraintLayout llBonusCoins, @NonNull LinearLayout llCoins,
      @NonNull LinearLayout llDiamond, @NonNull ConstraintLayout newStarUi,
      @NonNull ConstraintLayout oldCoinUi, @NonNull TextView txtAttendQuestion,
      @NonNull TextView txtBonusCoin, @NonNull TextView txtHeading, @NonNull TextView txtHint,
      @NonNull TextView txtNumberAttendQuestion, @NonNull TextView txtNumberWrongAnswer,
      @NonNull TextView txtStarHint, @NonNull TextView txtTotalBonusCoin,
      @NonNull TextView txtTotalCoins, @NonNull TextView txtTotalDiamond,
      @NonNull TextView txtWrongAnswer) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.clResultData = clResultData;
    this.glBonusCoinBottom = glBonusCoinBottom;
    this.glBottomRibbon = glBottomRibbon;
    this.glStarCenter = glStarCenter;
    this.glTopBoy = glTopBoy;
    this.glTopResultData = glTopResultData;
    this.glTopStarHint = glTopStarHint;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.ivBonusCoin = ivBonusCoin;
    this.ivBoy = ivBoy;
    this.ivCoin = ivCoin;
    this.ivDiamond = ivDiamond;
    this.ivProgress = ivProgress;
    this.ivProgressBg = ivProgressBg;
    this.ivRibbon = ivRibbon;
    this.ivStar = ivStar;
    this.layoutNextQuestion = layoutNextQuestion;
    this.llBonusCoins = llBonusCoins;
    this.llCoins = llCoins;
    this.llDiamond = llDiamond;
    this.newStarUi = newStarUi;
    this.oldCoinUi = oldCoinUi;
    this.txtAttendQuestion = txtAttendQuestion;
    this.txtBonusCoin = txtBonusCoin;
    this.txtHeading = txtHeading;
    this.txtHint = txtHint;
    this.txtNumberAttendQuestion = txtNumberAttendQuestion;
    this.txtNumberWrongAnswer = txtNumberWrongAnswer;
    this.txtStarHint = txtStarHint;
    this.txtTotalBonusCoin = txtTotalBonusCoin;
    this.txtTotalCoins = txtTotalCoins;
    this.txtTotalDiamond = txtTotalDiamond;
    this.txtWrongAnswer = txtWrongAnswer;
  }

  /**
   * Returns the root view given to bind, which callers typically pass to setContentView or attach
   * to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityNewCompleteLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; with attachToParent true and
   * parent null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityNewCompleteLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // which bind needs; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_new_complete_level, parent, false);
    // Attaching is done by hand afterwards, so with a parent and true the root is added as the
    // parent's last child before the views are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCompleteLevelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left either by a return of the finished binding or by a break; after a break,
    // id still holds the resource id whose lookup failed, and the code below the block turns it
    // into an error.
    missingId: {
      id = R.id.cl_ad_progressbar;
      // findChildViewById is generic, so the returned view takes the type of the variable it is
      // assigned to; a view of another class fails with ClassCastException here, not with the
      // missing-view error.
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      // Lookups run in the order written, so only the first absent id is reported; for example, if
      // cl_ad_progressbar exists and cl_result_data does not, the break leaves id equal to
      // R.id.cl_result_data.
      id = R.id.cl_result_data;
      ConstraintLayout clResultData = ViewBindings.findChildViewById(rootView, id);
      if (clResultData == null) {
        break missingId;
      }

      id = R.id.gl_bonus_coin_bottom;
      Guideline glBonusCoinBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBonusCoinBottom == null) {
        break missingId;
      }

      id = R.id.gl_bottom_ribbon;
      Guideline glBottomRibbon = ViewBindings.findChildViewById(rootView, id);
      if (glBottomRibbon == null) {
        break missingId;
      }

      id = R.id.gl_star_center;
      Guideline glStarCenter = ViewBindings.findChildViewById(rootView, id);
      if (glStarCenter == null) {
        break missingId;
      }

      id = R.id.gl_top_boy;
      Guideline glTopBoy = ViewBindings.findChildViewById(rootView, id);
      if (glTopBoy == null) {
        break missingId;
      }

      id = R.id.gl_top_result_data;
      Guideline glTopResultData = ViewBindings.findChildViewById(rootView, id);
      if (glTopResultData == null) {
        break missingId;
      }

      id = R.id.gl_top_star_hint;
      Guideline glTopStarHint = ViewBindings.findChildViewById(rootView, id);
      if (glTopStarHint == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      // The nested bind runs at once, so a required view missing inside the included layout throws
      // from AdProgressbarBinding.bind before any later lookup here runs.
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.iv_bonus_coin;
      ImageView ivBonusCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusCoin == null) {
        break missingId;
      }

      id = R.id.iv_boy;
      ImageView ivBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_progress_bg;
      ImageView ivProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.iv_ribbon;
      ImageView ivRibbon = ViewBindings.findChildViewById(rootView, id);
      if (ivRibbon == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.layout_next_question;
      View layoutNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextQuestion == null) {
        break missingId;
      }
      // As with the other includes, a failure inside this nested bind comes from
      // ViewButtonCheckGameAnswerBinding, not from this class's error below.
      ViewButtonCheckGameAnswerBinding binding_layoutNextQuestion = ViewButtonCheckGameAnswerBinding.bind(layoutNextQuestion);

      id = R.id.ll_bonus_coins;
      ConstraintLayout llBonusCoins = ViewBindings.findChildViewById(rootView, id);
      if (llBonusCoins == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.ll_diamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.new_star_ui;
      ConstraintLayout newStarUi = ViewBindings.findChildViewById(rootView, id);
      if (newStarUi == null) {
        break missingId;
      }

      id = R.id.old_coin_ui;
      ConstraintLayout oldCoinUi = ViewBindings.findChildViewById(rootView, id);
      if (oldCoinUi == null) {
        break missingId;
      }

      id = R.id.txt_attend_question;
      TextView txtAttendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendQuestion == null) {
        break missingId;
      }

      id = R.id.txt_bonus_coin;
      TextView txtBonusCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusCoin == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txt_number_attend_question;
      TextView txtNumberAttendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberAttendQuestion == null) {
        break missingId;
      }

      id = R.id.txt_number_wrong_answer;
      TextView txtNumberWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberWrongAnswer == null) {
        break missingId;
      }

      id = R.id.txt_star_hint;
      TextView txtStarHint = ViewBindings.findChildViewById(rootView, id);
      if (txtStarHint == null) {
        break missingId;
      }

      id = R.id.txt_total_bonus_coin;
      TextView txtTotalBonusCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBonusCoin == null) {
        break missingId;
      }

      id = R.id.txt_total_coins;
      TextView txtTotalCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCoins == null) {
        break missingId;
      }

      id = R.id.txt_total_diamond;
      TextView txtTotalDiamond = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDiamond == null) {
        break missingId;
      }

      id = R.id.txt_wrong_answer;
      TextView txtWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongAnswer == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other root type
      // throws ClassCastException at this point after all lookups passed.
      return new ActivityNewCompleteLevelBinding((ConstraintLayout) rootView, clAdProgressbar,
          clResultData, glBonusCoinBottom, glBottomRibbon, glStarCenter, glTopBoy,
          glTopResultData, glTopStarHint, binding_includeLayoutAdProgress,
          binding_includeLayoutScreenHeader, ivBonusCoin, ivBoy, ivCoin, ivDiamond, ivProgress,
          ivProgressBg, ivRibbon, ivStar, binding_layoutNextQuestion, llBonusCoins, llCoins,
          llDiamond, newStarUi, oldCoinUi, txtAttendQuestion, txtBonusCoin, txtHeading, txtHint,
          txtNumberAttendQuestion, txtNumberWrongAnswer, txtStarHint, txtTotalBonusCoin,
          txtTotalCoins, txtTotalDiamond, txtWrongAnswer);
    }
    // getResourceName yields the form package:type/entry, so a missing cl_result_data produces a
    // message ending in :id/cl_result_data; an id unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
