/*
 * Gives typed access to the see-all long video screen's views. inflate builds the view tree and
 * bind looks up six child views by ID in a fixed order. bind wraps the included ad-progress layout
 * in its own binding, and the private constructor stores the results. The first lookup that
 * returns null ends with a NullPointerException naming its ID, so a returned binding holds a
 * non-null reference in every field.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

@SuppressWarnings("deprecation")
public final class ActivitySeeAllLongVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ProgressBar idPBLoading;

  /**
   * Wraps the included ad-progress layout. Its inner views are reached through this binding, not
   * through this class.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final RecyclerView longVideoListRV;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivitySeeAllLongVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ProgressBar idPBLoading,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull AppCompatImageView ivBackArrow, @NonNull RecyclerView longVideoListRV,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.idPBLoading = idPBLoading;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.ivBackArrow = ivBackArrow;
    this.longVideoListRV = longVideoListRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeAllLongVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeAllLongVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to parent afterwards only on request.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_see_all_long_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeAllLongVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to the ID just tried, and the message is built
    // from it. Example: if ivBackArrow is absent, the first three lookups succeed and the include
    // is already wrapped, but id stays at R.id.ivBackArrow and the exception names it.
    missingId: {
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      // Runs right after the null check, before id moves on to the next view.
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.longVideoListRV;
      RecyclerView longVideoListRV = ViewBindings.findChildViewById(rootView, id);
      if (longVideoListRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires a ConstraintLayout root.
      return new ActivitySeeAllLongVideoBinding((ConstraintLayout) rootView, clAdProgressbar,
          idPBLoading, binding_includeLayoutAdProgress, ivBackArrow, longVideoListRV, toolbar);
    }
    // Converts the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
