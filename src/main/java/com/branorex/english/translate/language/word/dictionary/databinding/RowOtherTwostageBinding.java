/*
 * Holds typed references to the row_other_twostage layout, whose root is a LinearLayout. It has
 * fourteen child views: three ImageViews, three LinearLayouts, four RelativeLayouts, two
 * HoloCircleSeekBar widgets and two TextViews. Either inflate overload inflates the layout and
 * passes the root to bind, which looks up every child by ID in a fixed order. A binding is
 * returned only when all fourteen are present, so each public field is non-null; otherwise bind
 * throws naming the first missing ID.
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

public final class RowOtherTwostageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain ImageView, and bind assigns whatever view sits under gg_ad_view to this
   * type, so the layout must use ImageView or a subclass there.
   */
  @NonNull
  public final ImageView ggAdView;

  @NonNull
  public final ImageView ivRound2;

  @NonNull
  public final ImageView ivRound3;

  @NonNull
  public final LinearLayout llGreedyRound;

  @NonNull
  public final LinearLayout llRound1;

  @NonNull
  public final LinearLayout llRound2;

  @NonNull
  public final RelativeLayout relative22;

  @NonNull
  public final RelativeLayout relative33;

  @NonNull
  public final RelativeLayout relativeRound1;

  @NonNull
  public final RelativeLayout relativeRound2;

  /**
   * Both seek bars use the app's own widget class; a view of another class under either ID fails
   * in bind with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final HoloCircleSeekBar seekBarRound2;

  @NonNull
  public final HoloCircleSeekBar seekBarRound3;

  @NonNull
  public final TextView tvSubLevel1;

  @NonNull
  public final TextView tvSubLevel2;

  /**
   * Private; the fifteen arguments, root first, must arrive in this order, which the call at the
   * end of bind matches.
   */
  private RowOtherTwostageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ggAdView,
      @NonNull ImageView ivRound2, @NonNull ImageView ivRound3,
      @NonNull LinearLayout llGreedyRound, @NonNull LinearLayout llRound1,
      @NonNull LinearLayout llRound2, @NonNull RelativeLayout relative22,
      @NonNull RelativeLayout relative33, @NonNull RelativeLayout relativeRound1,
      @NonNull RelativeLayout relativeRound2, @NonNull HoloCircleSeekBar seekBarRound2,
      @NonNull HoloCircleSeekBar seekBarRound3, @NonNull TextView tvSubLevel1,
      @NonNull TextView tvSubLevel2) {
    this.rootView = rootView;
    this.ggAdView = ggAdView;
    this.ivRound2 = ivRound2;
    this.ivRound3 = ivRound3;
    this.llGreedyRound = llGreedyRound;
    this.llRound1 = llRound1;
    this.llRound2 = llRound2;
    this.relative22 = relative22;
    this.relative33 = relative33;
    this.relativeRound1 = relativeRound1;
    this.relativeRound2 = relativeRound2;
    this.seekBarRound2 = seekBarRound2;
    this.seekBarRound3 = seekBarRound3;
    this.tvSubLevel1 = tvSubLevel1;
    this.tvSubLevel2 = tvSubLevel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root supplied at construction, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static RowOtherTwostageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout attributes are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOtherTwostageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and attaching is done
    // below so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.row_other_twostage, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOtherTwostageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fourteen lookups run in the order of the field declarations, and each sets id first, so
    // a break reports the first gap. Example: with relative_33 missing, the first seven lookups
    // pass, id is set to R.id.relative_33, the eighth returns null, and control leaves the block
    // with the later IDs unchecked.
    missingId: {
      id = R.id.gg_ad_view;
      ImageView ggAdView = ViewBindings.findChildViewById(rootView, id);
      if (ggAdView == null) {
        break missingId;
      }

      id = R.id.iv_round_2;
      ImageView ivRound2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRound2 == null) {
        break missingId;
      }

      id = R.id.iv_round_3;
      ImageView ivRound3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRound3 == null) {
        break missingId;
      }

      id = R.id.ll_greedy_round;
      LinearLayout llGreedyRound = ViewBindings.findChildViewById(rootView, id);
      if (llGreedyRound == null) {
        break missingId;
      }

      id = R.id.ll_round_1;
      LinearLayout llRound1 = ViewBindings.findChildViewById(rootView, id);
      if (llRound1 == null) {
        break missingId;
      }

      id = R.id.ll_round_2;
      LinearLayout llRound2 = ViewBindings.findChildViewById(rootView, id);
      if (llRound2 == null) {
        break missingId;
      }

      id = R.id.relative_22;
      RelativeLayout relative22 = ViewBindings.findChildViewById(rootView, id);
      if (relative22 == null) {
        break missingId;
      }

      id = R.id.relative_33;
      RelativeLayout relative33 = ViewBindings.findChildViewById(rootView, id);
      if (relative33 == null) {
        break missingId;
      }

      id = R.id.relative_round_1;
      RelativeLayout relativeRound1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRound1 == null) {
        break missingId;
      }

      id = R.id.relative_round_2;
      RelativeLayout relativeRound2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRound2 == null) {
        break missingId;
      }

      id = R.id.seekBar_round_2;
      HoloCircleSeekBar seekBarRound2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRound2 == null) {
        break missingId;
      }

      id = R.id.seekBar_round_3;
      HoloCircleSeekBar seekBarRound3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRound3 == null) {
        break missingId;
      }

      id = R.id.tv_sub_level_1;
      TextView tvSubLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_level_2;
      TextView tvSubLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLevel2 == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new RowOtherTwostageBinding((LinearLayout) rootView, ggAdView, ivRound2, ivRound3,
          llGreedyRound, llRound1, llRound2, relative22, relative33, relativeRound1, relativeRound2,
          seekBarRound2, seekBarRound3, tvSubLevel1, tvSubLevel2);
    }
    // getResourceName gives the full resource name, so in the example above the message ends in
    // id/relative_33; the exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
