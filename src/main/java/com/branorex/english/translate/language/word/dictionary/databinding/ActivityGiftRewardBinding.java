/*
 * Holds typed references to the activity_gift_reward layout: a ConstraintLayout Group, a screen
 * header, a no-data view and a ViewPager2. inflate builds the tree and passes its root to bind,
 * which resolves each view by id in a fixed order and binds included layouts through their own
 * classes. The first missing id aborts the call with a NullPointerException that names it.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityGiftRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper found by id like any child view; its fields are checked and stored
   * the same way.
   */
  @NonNull
  public final Group groupGiftCardData;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ViewNoDataFoundBinding layoutNoData;

  @NonNull
  public final ViewPager2 viewPagerGiftCard;

  /**
   * Only bind constructs instances, after every argument has been found.
   */
  private ActivityGiftRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupGiftCardData, @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ViewNoDataFoundBinding layoutNoData, @NonNull ViewPager2 viewPagerGiftCard) {
    this.rootView = rootView;
    this.groupGiftCardData = groupGiftCardData;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.layoutNoData = layoutNoData;
    this.viewPagerGiftCard = viewPagerGiftCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; attachment is done by hand
    // below when asked for, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRewardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent the first checked one is named.
      id = R.id.group_gift_card_data;
      Group groupGiftCardData = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftCardData == null) {
        break missingId;
      }

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      ViewNoDataFoundBinding binding_layoutNoData = ViewNoDataFoundBinding.bind(layoutNoData);

      id = R.id.viewPager_gift_card;
      ViewPager2 viewPagerGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGiftCard == null) {
        break missingId;
      }

      // rootView is cast only once all lookups pass; a root of another type throws
      // ClassCastException here.
      return new ActivityGiftRewardBinding((ConstraintLayout) rootView, groupGiftCardData,
          binding_includeLayoutScreenHeader, binding_layoutNoData, viewPagerGiftCard);
    }
    // Converts the id to its resource name, such as one ending in id/viewPager_gift_card, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
