/*
 * Binds the subscription bottom sheet layout to sixteen typed child views plus its
 * ConstraintLayout root. inflate turns the layout resource into a view tree and passes the root to
 * bind. bind looks up every required child by id in a fixed order, stops at the first one that is
 * absent, and turns it into an exception naming that id. Only bind calls the private constructor,
 * so every instance holds all sixteen non-null children, and the fields never change afterwards.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogSubscriptionBottomsheetBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot. bind gets it by casting the inflated root, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLineView;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final LinearLayout llFirstLayout;

  /**
   * This field is typed as HorizontalScrollView. The element with this id in the layout must be
   * that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView llFirstScrollViewLayout;

  @NonNull
  public final LinearLayout llSecondLayout;

  @NonNull
  public final HorizontalScrollView llSecondScrollViewLayout;

  @NonNull
  public final LinearLayout llThirdLayout;

  @NonNull
  public final LinearLayout llTimerLayout;

  @NonNull
  public final ScrollView premiumScrollView;

  @NonNull
  public final AppCompatTextView premiumSubscriptionMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvGetAccessNow;

  @NonNull
  public final AppCompatTextView tvOrText;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor is private so that bind, after checking every lookup, is the only way to build
   * an instance. Arguments are stored as given.
   */
  private DialogSubscriptionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLineView, @NonNull ConstraintLayout clTimer,
      @NonNull LinearLayout llFirstLayout,
      @NonNull HorizontalScrollView llFirstScrollViewLayout,
      @NonNull LinearLayout llSecondLayout,
      @NonNull HorizontalScrollView llSecondScrollViewLayout,
      @NonNull LinearLayout llThirdLayout, @NonNull LinearLayout llTimerLayout,
      @NonNull ScrollView premiumScrollView,
      @NonNull AppCompatTextView premiumSubscriptionMessage, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvGetAccessNow, @NonNull AppCompatTextView tvOrText,
      @NonNull View view, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clLineView = clLineView;
    this.clTimer = clTimer;
    this.llFirstLayout = llFirstLayout;
    this.llFirstScrollViewLayout = llFirstScrollViewLayout;
    this.llSecondLayout = llSecondLayout;
    this.llSecondScrollViewLayout = llSecondScrollViewLayout;
    this.llThirdLayout = llThirdLayout;
    this.llTimerLayout = llTimerLayout;
    this.premiumScrollView = premiumScrollView;
    this.premiumSubscriptionMessage = premiumSubscriptionMessage;
    this.progressBar = progressBar;
    this.tvGetAccessNow = tvGetAccessNow;
    this.tvOrText = tvOrText;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree with no parent layout parameters, and the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters, and attaching happens just below. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_subscription_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. id is reassigned before each lookup, so after a
   * break it still names the view that was missing.
   */
  @NonNull
  public static DialogSubscriptionBottomsheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order. If clLineView and clTimer were both absent, only clLineView is
      // reported, because the first break leaves the block and the later ids are never looked up.
      id = R.id.clLineView;
      ConstraintLayout clLineView = ViewBindings.findChildViewById(rootView, id);
      if (clLineView == null) {
        break missingId;
      }

      id = R.id.clTimer;
      ConstraintLayout clTimer = ViewBindings.findChildViewById(rootView, id);
      if (clTimer == null) {
        break missingId;
      }

      id = R.id.llFirstLayout;
      LinearLayout llFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFirstLayout == null) {
        break missingId;
      }

      id = R.id.llFirstScrollViewLayout;
      HorizontalScrollView llFirstScrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFirstScrollViewLayout == null) {
        break missingId;
      }

      id = R.id.llSecondLayout;
      LinearLayout llSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSecondLayout == null) {
        break missingId;
      }

      id = R.id.llSecondScrollViewLayout;
      HorizontalScrollView llSecondScrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSecondScrollViewLayout == null) {
        break missingId;
      }

      id = R.id.llThirdLayout;
      LinearLayout llThirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLayout == null) {
        break missingId;
      }

      id = R.id.llTimerLayout;
      LinearLayout llTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimerLayout == null) {
        break missingId;
      }

      id = R.id.premiumScrollView;
      ScrollView premiumScrollView = ViewBindings.findChildViewById(rootView, id);
      if (premiumScrollView == null) {
        break missingId;
      }

      id = R.id.premiumSubscriptionMessage;
      AppCompatTextView premiumSubscriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (premiumSubscriptionMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvGetAccessNow;
      AppCompatTextView tvGetAccessNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAccessNow == null) {
        break missingId;
      }

      id = R.id.tvOrText;
      AppCompatTextView tvOrText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrText == null) {
        break missingId;
      }

      id = R.id.view;
      // Plain View fields accept any view class, so only their presence is checked here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeeded. The root cast throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new DialogSubscriptionBottomsheetBinding((ConstraintLayout) rootView, clLineView,
          clTimer, llFirstLayout, llFirstScrollViewLayout, llSecondLayout,
          llSecondScrollViewLayout, llThirdLayout, llTimerLayout, premiumScrollView,
          premiumSubscriptionMessage, progressBar, tvGetAccessNow, tvOrText, view, view1, view2);
    }
    // getResourceName yields the full name in package:id/entry form, so a missing tvOrText would
    // be reported with entry tvOrText. Callers see NullPointerException for any absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
