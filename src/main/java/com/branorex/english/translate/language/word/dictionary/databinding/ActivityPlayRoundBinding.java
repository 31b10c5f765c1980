/*
 * Binds the round-playing screen's layout, which holds a fragment container, an ad placeholder and
 * a tiled progress view, to typed fields. inflate creates the view tree and always routes its root
 * through bind, so both entry points share the same checks. bind looks up the six required
 * children one by one, wraps the two includes in nested bindings, and only then constructs the
 * object. A missing view ends binding with a NullPointerException that names its id.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.TiledProgressView;

public final class ActivityPlayRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  /**
   * TiledProgressView is a custom widget class, so the layout must declare that exact class under
   * this id for the cast in bind to succeed.
   */
  @NonNull
  public final TiledProgressView tileProgressView;

  private ActivityPlayRoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull FrameLayout flAdPlaceholder,
      @NonNull FrameLayout flFragmentContainer, @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull TiledProgressView tileProgressView) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.flAdPlaceholder = flAdPlaceholder;
    this.flFragmentContainer = flFragmentContainer;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.tileProgressView = tileProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_play_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayRoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The shared id variable is updated before every lookup, so after a break it identifies
    // exactly the lookup that returned null.
    missingId: {
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      // This lookup and the next each need a separate FrameLayout id in the layout; using the same
      // id twice would give both lookups the first matching frame.
      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      // Nested binding of the included layout; its own bind can throw for a child missing inside
      // the include.
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.tileProgressView;
      TiledProgressView tileProgressView = ViewBindings.findChildViewById(rootView, id);
      if (tileProgressView == null) {
        break missingId;
      }

      // This is reached only when every lookup above succeeded; casting the root requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityPlayRoundBinding((ConstraintLayout) rootView, clAdProgressbar,
          flAdPlaceholder, flFragmentContainer, binding_includeLayoutAdProgress,
          binding_includeLayoutScreenHeader, tileProgressView);
    }
    // Resolves the failed id to its "package:id/name" string for the message; this needs the id to
    // exist in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
