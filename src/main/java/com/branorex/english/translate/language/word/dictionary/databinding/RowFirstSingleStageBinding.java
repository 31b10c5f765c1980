/*
 * Holds typed references to the views of the row_first_single_stage layout, whose root is a
 * LinearLayout: one ImageView, three RelativeLayouts, a HoloCircleSeekBar from the app's widgets
 * package and a TextView. Either inflate overload inflates the layout and passes the root to bind,
 * and bind can also be called on a root inflated elsewhere. bind succeeds only when all six
 * children are found, so every public field of a returned binding is non-null.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.widgets.HoloCircleSeekBar;

public final class RowFirstSingleStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoundMain;

  @NonNull
  public final RelativeLayout relativeMain11;

  @NonNull
  public final RelativeLayout relativeMainRound;

  @NonNull
  public final RelativeLayout rlMainRound1;

  /**
   * bind assigns the found view to this type, so a view of another class under seekBar_round_main
   * fails there with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final HoloCircleSeekBar seekBarRoundMain;

  @NonNull
  public final TextView tvLevelMain1;

  private RowFirstSingleStageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoundMain, @NonNull RelativeLayout relativeMain11,
      @NonNull RelativeLayout relativeMainRound, @NonNull RelativeLayout rlMainRound1,
      @NonNull HoloCircleSeekBar seekBarRoundMain, @NonNull TextView tvLevelMain1) {
    this.rootView = rootView;
    this.ivRoundMain = ivRoundMain;
    this.relativeMain11 = relativeMain11;
    this.relativeMainRound = relativeMainRound;
    this.rlMainRound1 = rlMainRound1;
    this.seekBarRoundMain = seekBarRoundMain;
    this.tvLevelMain1 = tvLevelMain1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFirstSingleStageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFirstSingleStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout parameters and is never attached by
    // the inflater. Attaching, when asked, happens through addView so that bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.row_first_single_stage, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFirstSingleStageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out leaves it at the first
    // missing view. For instance, a layout without rl_main_round_1 passes three lookups and exits
    // with id equal to R.id.rl_main_round_1.
    missingId: {
      id = R.id.iv_round_main;
      ImageView ivRoundMain = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundMain == null) {
        break missingId;
      }

      id = R.id.relative_main_11;
      RelativeLayout relativeMain11 = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain11 == null) {
        break missingId;
      }

      id = R.id.relative_main_round;
      RelativeLayout relativeMainRound = ViewBindings.findChildViewById(rootView, id);
      if (relativeMainRound == null) {
        break missingId;
      }

      id = R.id.rl_main_round_1;
      RelativeLayout rlMainRound1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMainRound1 == null) {
        break missingId;
      }

      id = R.id.seekBar_round_main;
      HoloCircleSeekBar seekBarRoundMain = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRoundMain == null) {
        break missingId;
      }

      id = R.id.tv_level_main_1;
      TextView tvLevelMain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelMain1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here
      // even though every child was found.
      return new RowFirstSingleStageBinding((LinearLayout) rootView, ivRoundMain, relativeMain11,
          relativeMainRound, rlMainRound1, seekBarRoundMain, tvLevelMain1);
    }
    // Only reached through a break. The resource name of the failing ID makes the message name the
    // view, and the exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
