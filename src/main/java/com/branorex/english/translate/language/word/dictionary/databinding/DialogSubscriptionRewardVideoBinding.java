/*
 * Binds the reward video dialog layout, whose root is a CardView, to eight typed child views.
 * inflate creates the tree from the layout resource and forwards its root to bind. bind fetches
 * each child by id in declaration order. It builds the holder only when all eight are present, and
 * otherwise throws for the first absent id.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.widgets.SquareHeightImageView;

public final class DialogSubscriptionRewardVideoBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot. bind casts the inflated root to CardView, so a
   * top element of another class fails there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bgViewWatchVideo;

  @NonNull
  public final ImageView ivSubscriptionCloseDialog;

  /**
   * SquareHeightImageView comes from the app's widgets package. The layout must declare that class
   * for this id, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final SquareHeightImageView ivSubscriptionHintIcon;

  @NonNull
  public final ProgressBar rewardAdProgress;

  @NonNull
  public final TextView txtSubscribeNow;

  @NonNull
  public final TextView txtSubscriptionHint;

  @NonNull
  public final TextView txtSubscriptionTitle;

  @NonNull
  public final TextView txtWatchVideo;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private DialogSubscriptionRewardVideoBinding(@NonNull CardView rootView,
      @NonNull View bgViewWatchVideo, @NonNull ImageView ivSubscriptionCloseDialog,
      @NonNull SquareHeightImageView ivSubscriptionHintIcon, @NonNull ProgressBar rewardAdProgress,
      @NonNull TextView txtSubscribeNow, @NonNull TextView txtSubscriptionHint,
      @NonNull TextView txtSubscriptionTitle, @NonNull TextView txtWatchVideo) {
    this.rootView = rootView;
    this.bgViewWatchVideo = bgViewWatchVideo;
    this.ivSubscriptionCloseDialog = ivSubscriptionCloseDialog;
    this.ivSubscriptionHintIcon = ivSubscriptionHintIcon;
    this.rewardAdProgress = rewardAdProgress;
    this.txtSubscribeNow = txtSubscribeNow;
    this.txtSubscriptionHint = txtSubscriptionHint;
    this.txtSubscriptionTitle = txtSubscriptionTitle;
    this.txtWatchVideo = txtWatchVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent for layout parameters but never attaches here. The explicit addView below
    // does that, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_subscription_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionRewardVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id is overwritten before each lookup, so on a break it holds the id that failed, and later
    // ids are never looked up.
    missingId: {
      id = R.id.bg_view_watch_video;
      View bgViewWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgViewWatchVideo == null) {
        break missingId;
      }

      id = R.id.iv_subscription_close_dialog;
      ImageView ivSubscriptionCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_subscription_hint_icon;
      SquareHeightImageView ivSubscriptionHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionHintIcon == null) {
        break missingId;
      }

      // Lookup order matches the fields. For example, with both reward_ad_progress and
      // txt_watch_video missing, only reward_ad_progress is reported.
      id = R.id.reward_ad_progress;
      ProgressBar rewardAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdProgress == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_now;
      TextView txtSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribeNow == null) {
        break missingId;
      }

      id = R.id.txt_subscription_hint;
      TextView txtSubscriptionHint = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionHint == null) {
        break missingId;
      }

      id = R.id.txt_subscription_title;
      TextView txtSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.txt_watch_video;
      TextView txtWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchVideo == null) {
        break missingId;
      }

      return new DialogSubscriptionRewardVideoBinding((CardView) rootView, bgViewWatchVideo,
          ivSubscriptionCloseDialog, ivSubscriptionHintIcon, rewardAdProgress, txtSubscribeNow,
          txtSubscriptionHint, txtSubscriptionTitle, txtWatchVideo);
    }
    // Only the break path reaches here. The message ends with the full resource name of the
    // failing id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
