package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

/**
 * Typed references to the views of one gift reward card, used as a page of the gift card pager and
 * as the card inside dialog_gift_reward_card. Every field is non-null once bind returns.
 */
public final class LayoutGiftRewardCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivGiftCardIcon;

  @NonNull
  public final ScrollView svGiftCard;

  @NonNull
  public final TextView txtGiftCardDetail;

  @NonNull
  public final TextView txtGiftCardLearnMore;

  @NonNull
  public final TextView txtGiftCardSubTitle;

  @NonNull
  public final TextView txtGiftCardTitle;

  @NonNull
  public final TextView txtGiftWordMeaning;

  private LayoutGiftRewardCardBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivGiftCardIcon, @NonNull ScrollView svGiftCard, @NonNull TextView txtGiftCardDetail,
      @NonNull TextView txtGiftCardLearnMore, @NonNull TextView txtGiftCardSubTitle,
      @NonNull TextView txtGiftCardTitle, @NonNull TextView txtGiftWordMeaning) {
    this.rootView = rootView;
    this.ivGiftCardIcon = ivGiftCardIcon;
    this.svGiftCard = svGiftCard;
    this.txtGiftCardDetail = txtGiftCardDetail;
    this.txtGiftCardLearnMore = txtGiftCardLearnMore;
    this.txtGiftCardSubTitle = txtGiftCardSubTitle;
    this.txtGiftCardTitle = txtGiftCardTitle;
    this.txtGiftWordMeaning = txtGiftWordMeaning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gift_reward_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftRewardCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break from this block reports the first missing view by
    // name.
    int id;
    missingId: {
      id = R.id.iv_gift_card_icon;
      ImageView ivGiftCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCardIcon == null) {
        break missingId;
      }

      // The root carries this id, so it is taken by cast.
      ScrollView svGiftCard = (ScrollView) rootView;

      id = R.id.txt_gift_card_detail;
      TextView txtGiftCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCardDetail == null) {
        break missingId;
      }

      id = R.id.txt_gift_card_learn_more;
      TextView txtGiftCardLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCardLearnMore == null) {
        break missingId;
      }

      id = R.id.txt_gift_card_sub_title;
      TextView txtGiftCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCardSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_gift_card_title;
      TextView txtGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCardTitle == null) {
        break missingId;
      }

      id = R.id.txt_gift_word_meaning;
      TextView txtGiftWordMeaning = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftWordMeaning == null) {
        break missingId;
      }

      return new LayoutGiftRewardCardBinding((ScrollView) rootView, ivGiftCardIcon, svGiftCard,
          txtGiftCardDetail, txtGiftCardLearnMore, txtGiftCardSubTitle, txtGiftCardTitle,
          txtGiftWordMeaning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
