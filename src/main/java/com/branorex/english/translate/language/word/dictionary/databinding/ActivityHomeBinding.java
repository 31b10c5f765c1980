/*
 * Connects the activity_home layout to typed fields. inflate builds the tree and bind checks for
 * three required children (a FrameLayout, a BottomNavigationView and a FragmentContainerView)
 * before constructing the object. The field main holds the root itself, so main and getRoot()
 * return the same ConstraintLayout.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAdBelowBottomBar;

  @NonNull
  public final BottomNavigationView homeBottomNavigation;

  @NonNull
  public final FragmentContainerView homeFragmentContainerView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAdBelowBottomBar,
      @NonNull BottomNavigationView homeBottomNavigation,
      @NonNull FragmentContainerView homeFragmentContainerView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.bannerAdBelowBottomBar = bannerAdBelowBottomBar;
    this.homeBottomNavigation = homeBottomNavigation;
    this.homeFragmentContainerView = homeFragmentContainerView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent afterwards, so bind gets the layout root even when
    // attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. On a break it holds the first missing ID, checked in
    // the order banner, navigation, then container.
    missingId: {
      id = R.id.banner_ad_below_bottom_bar;
      FrameLayout bannerAdBelowBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdBelowBottomBar == null) {
        break missingId;
      }

      id = R.id.home_bottom_navigation;
      BottomNavigationView homeBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomNavigation == null) {
        break missingId;
      }

      id = R.id.home_fragment_container_view;
      FragmentContainerView homeFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContainerView == null) {
        break missingId;
      }

      // main needs no lookup because it is the root view cast to ConstraintLayout. It therefore
      // cannot be missing, and a root of any other type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityHomeBinding((ConstraintLayout) rootView, bannerAdBelowBottomBar,
          homeBottomNavigation, homeFragmentContainerView, main);
    }
    // Resolves the missing ID to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
