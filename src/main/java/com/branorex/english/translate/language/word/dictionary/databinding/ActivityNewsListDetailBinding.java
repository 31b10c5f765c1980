/*
 * Gives typed access to the views of the news list detail layout: article title, detail, meaning
 * and question texts, an icon, a scroll container, a constraint Group and three included layouts.
 * A binding comes from inflate, which inflates the layout and calls bind, or from bind on an
 * existing root. bind finds each child by ID in a fixed order and wraps the included header,
 * progress and no-data layouts in their own bindings. The first ID it cannot find ends the lookups
 * with a NullPointerException naming that ID.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewsListDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group helper, found by ID like any other child.
   */
  @NonNull
  public final Group groupMainData;

  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ImageView ivArticleIcon;

  /**
   * A nested binding for the included no-data layout, not a plain View.
   */
  @NonNull
  public final ViewNoDataFoundBinding layoutNoData;

  @NonNull
  public final ScrollView svArticleData;

  @NonNull
  public final TextView txtArticleDetail;

  @NonNull
  public final TextView txtArticleTitle;

  @NonNull
  public final TextView txtMeaning;

  @NonNull
  public final TextView txtQueAns;

  /**
   * Four TextView parameters sit next to each other, so swapping two in bind would compile and
   * wire the wrong text fields.
   */
  private ActivityNewsListDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMainData, @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader, @NonNull ImageView ivArticleIcon,
      @NonNull ViewNoDataFoundBinding layoutNoData, @NonNull ScrollView svArticleData,
      @NonNull TextView txtArticleDetail, @NonNull TextView txtArticleTitle,
      @NonNull TextView txtMeaning, @NonNull TextView txtQueAns) {
    this.rootView = rootView;
    this.groupMainData = groupMainData;
    this.includeLayoutProgress = includeLayoutProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.ivArticleIcon = ivArticleIcon;
    this.layoutNoData = layoutNoData;
    this.svArticleData = svArticleData;
    this.txtArticleDetail = txtArticleDetail;
    this.txtArticleTitle = txtArticleTitle;
    this.txtMeaning = txtMeaning;
    this.txtQueAns = txtQueAns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root instead of the parent, so bind works on the
    // right tree.
    View root = inflater.inflate(R.layout.activity_news_list_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The lookups follow this fixed order, and the first missing ID ends the block; views after
      // it are never checked.
      id = R.id.group_main_data;
      Group groupMainData = ViewBindings.findChildViewById(rootView, id);
      if (groupMainData == null) {
        break missingId;
      }

      id = R.id.include_layout_progress;
      View includeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutProgress == null) {
        break missingId;
      }
      // Binding the included progress layout can throw on its own if a view inside that layout is
      // missing.
      DialogProgressPleaseWaitBinding binding_includeLayoutProgress = DialogProgressPleaseWaitBinding.bind(includeLayoutProgress);

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.iv_article_icon;
      ImageView ivArticleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleIcon == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Resolved like the other includes: find the included root by ID, then let its own binding
      // resolve the views inside it.
      ViewNoDataFoundBinding binding_layoutNoData = ViewNoDataFoundBinding.bind(layoutNoData);

      id = R.id.sv_article_data;
      ScrollView svArticleData = ViewBindings.findChildViewById(rootView, id);
      if (svArticleData == null) {
        break missingId;
      }

      id = R.id.txt_article_detail;
      TextView txtArticleDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleDetail == null) {
        break missingId;
      }

      id = R.id.txt_article_title;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      id = R.id.txt_meaning;
      TextView txtMeaning = ViewBindings.findChildViewById(rootView, id);
      if (txtMeaning == null) {
        break missingId;
      }

      id = R.id.txt_que_ans;
      TextView txtQueAns = ViewBindings.findChildViewById(rootView, id);
      if (txtQueAns == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws a ClassCastException here,
      // after every lookup has succeeded.
      return new ActivityNewsListDetailBinding((ConstraintLayout) rootView, groupMainData,
          binding_includeLayoutProgress, binding_includeLayoutScreenHeader, ivArticleIcon,
          binding_layoutNoData, svArticleData, txtArticleDetail, txtArticleTitle, txtMeaning,
          txtQueAns);
    }
    // Example: if txt_meaning is the first missing view, id holds R.id.txt_meaning and the message
    // ends with "id/txt_meaning", in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
