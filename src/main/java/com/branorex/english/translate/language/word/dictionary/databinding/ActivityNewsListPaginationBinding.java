/*
 * Holds typed, final references to the views of the activity_news_list_pagination layout. Callers
 * get an instance from an inflate overload, which inflates the layout and hands its root to bind,
 * or by calling bind on a view they already inflated. bind resolves each required child by id and
 * wraps the four included sub-layouts in their own binding classes. It constructs the instance
 * only once every id is found; otherwise it throws and never returns a partial binding.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewsListPaginationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; bind stores the view it was
   * passed here, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  /**
   * Holds the nested binding for the included layout rather than its raw View, so that layout's
   * inner views are reached through it.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ViewButtonWithImageBinding layoutSelectPdf;

  @NonNull
  public final RecyclerView rvArticle;

  private ActivityNewsListPaginationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ViewButtonWithImageBinding layoutSelectPdf, @NonNull RecyclerView rvArticle) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutProgress = includeLayoutProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.layoutSelectPdf = layoutSelectPdf;
    this.rvArticle = rvArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind needs,
    // rather than the parent; the parent, if any, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_news_list_pagination, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListPaginationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out at once, before the remaining ids are
      // checked.
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_progress;
      View includeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutProgress == null) {
        break missingId;
      }
      DialogProgressPleaseWaitBinding binding_includeLayoutProgress = DialogProgressPleaseWaitBinding.bind(includeLayoutProgress);

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.layout_select_pdf;
      View layoutSelectPdf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPdf == null) {
        break missingId;
      }
      ViewButtonWithImageBinding binding_layoutSelectPdf = ViewButtonWithImageBinding.bind(layoutSelectPdf);

      id = R.id.rv_article;
      RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout; it runs
      // only after every lookup succeeded, so a missing id is reported first.
      return new ActivityNewsListPaginationBinding((ConstraintLayout) rootView, clAdProgressbar,
          binding_includeLayoutAdProgress, binding_includeLayoutProgress,
          binding_includeLayoutScreenHeader, binding_layoutSelectPdf, rvArticle);
    }
    // Reached only through a break, with id naming the first view not found. For example, if
    // cl_ad_progressbar is present but include_layout_ad_progress is absent, the message ends with
    // include_layout_ad_progress's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
