/*
 * Gives typed access to the short video screen's views. inflate builds the view tree and bind
 * looks up five child views by ID in order. bind wraps the included ad-progress layout in its own
 * binding type and passes all results to the private constructor. The first lookup that returns
 * null throws a NullPointerException naming its ID, so a binding never holds a null field.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.branorex.english.translate.language.word.dictionary.R;

@SuppressWarnings("deprecation")
public final class ActivityShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ProgressBar idPBLoading;

  /**
   * Binding for the included ad-progress layout. Its inner views are reached through this object.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  /**
   * Typed as LinearLayout, so the view with ID lottie_anim must be a LinearLayout or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout lottieAnim;

  @NonNull
  public final ViewPager2 shortVideoViewPager;

  private ActivityShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ProgressBar idPBLoading,
      @NonNull AdProgressbarBinding includeLayoutAdProgress, @NonNull LinearLayout lottieAnim,
      @NonNull ViewPager2 shortVideoViewPager) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.idPBLoading = idPBLoading;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.lottieAnim = lottieAnim;
    this.shortVideoViewPager = shortVideoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's root. Attaching, when asked for, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set, and the code after the block turns it into the
    // message. Example: if shortVideoViewPager is the only missing view, all four earlier lookups
    // succeed and the exception names shortVideoViewPager.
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
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.lottie_anim;
      LinearLayout lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.shortVideoViewPager;
      ViewPager2 shortVideoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoViewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout.
      return new ActivityShortVideoBinding((ConstraintLayout) rootView, clAdProgressbar, idPBLoading,
          binding_includeLayoutAdProgress, lottieAnim, shortVideoViewPager);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
