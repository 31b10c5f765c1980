/*
 * Gives typed access to every view with an id in the dashboard layout, whose outermost view is a
 * DrawerLayout, and to the bindings of the sub-layouts it includes. A caller either runs inflate,
 * which inflates the layout and passes its root to bind, or runs bind directly on a root view it
 * already has. bind looks up each required id below that root in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that id. When every lookup
 * succeeds, the private constructor stores the results in final fields, so one instance always
 * refers to one view tree.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.branorex.english.translate.language.word.dictionary.R;

/**
 * An instance exists only after every required view has been found, so no public field is ever
 * null.
 */
public final class ActivityDashboardNewBinding implements ViewBinding {
  /**
   * This field holds the layout's outermost view and is returned by getRoot. It is not the public
   * rootView field, which is an inner ConstraintLayout whose id is rootView.
   */
  @NonNull
  private final DrawerLayout rootView_;

  @NonNull
  public final ConstraintLayout adsCl;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView appHeaderIcon;

  @NonNull
  public final LottieAnimationView arrowIcon;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ConstraintLayout clCourses;

  @NonNull
  public final ConstraintLayout clLongVideo;

  @NonNull
  public final ConstraintLayout clNewsdListRV;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clShortVideos;

  @NonNull
  public final ConstraintLayout clsShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CardView crdNearest;

  @NonNull
  public final CardView crdNewsdListRV;

  /**
   * Holds a nested binding rather than a view, so the views of the included menu layout are
   * reached through this object.
   */
  @NonNull
  public final DashboardMenuBinding dashboardMenu;

  @NonNull
  public final DashboardToolsBinding dashboardTools;

  /**
   * Refers to the same object as rootView_, because bind fills both from the one cast of the root
   * view.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout flGoogleAd;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final LottieAnimationView hangmanLoading;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgCap;

  /**
   * Each include field holds a binding that bind created for the view tree of an included layout.
   */
  @NonNull
  public final ViewPopularCoursesBinding includeCoursesVideos;

  @NonNull
  public final NewDashboardMenuBinding includeHomeDashboardMenu;

  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final ViewLongVideosBinding includeLongVideos;

  @NonNull
  public final DialogQuickTranslatorBinding includeQuickTranslator;

  @NonNull
  public final ViewHomeShortVideosBinding includeShortVideos;

  @NonNull
  public final ImageView ivDrawerToggle;

  @NonNull
  public final AppCompatImageView ivDrawerToggle1;

  @NonNull
  public final ImageView ivPremiumIcon;

  @NonNull
  public final LottieAnimationView ivWordOfTheDay;

  @NonNull
  public final AppCompatImageView ivWordOfTheDay1;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ConstraintLayout nearestConstraintLayout;

  /**
   * Holds the ConstraintLayout found by the id rootView, somewhere below the drawer. Code that
   * needs the top of the tree should call getRoot, not read this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNewsdListRV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Toolbar toolbarDashboard;

  @NonNull
  public final AppCompatTextView tvEnglishToHindi;

  @NonNull
  public final TextView tvNearestTitle;

  @NonNull
  public final AppCompatTextView tvTranslator;

  @NonNull
  public final TextView tvletsLearn;

  @NonNull
  public final TextView tvshareDetails;

  @NonNull
  public final RecyclerView wodRv;

  @NonNull
  public final WordOfDayCardLayoutBinding wordOfDayDashboard;

  /**
   * The constructor is private, so bind is the only path that creates an instance. The parameters
   * follow the same order as the fields. Adding a view therefore means changing the parameter
   * list, the assignments and the argument list in bind together.
   */
  private ActivityDashboardNewBinding(@NonNull DrawerLayout rootView_,
      @NonNull ConstraintLayout adsCl, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView appHeaderIcon, @NonNull LottieAnimationView arrowIcon,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout clAdProgressbar,
      @NonNull ConstraintLayout clCourses, @NonNull ConstraintLayout clLongVideo,
      @NonNull ConstraintLayout clNewsdListRV, @NonNull ConstraintLayout clShare,
      @NonNull ConstraintLayout clShortVideos, @NonNull ConstraintLayout clsShare,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull CardView crdNearest,
      @NonNull CardView crdNewsdListRV, @NonNull DashboardMenuBinding dashboardMenu,
      @NonNull DashboardToolsBinding dashboardTools, @NonNull DrawerLayout drawer,
      @NonNull LinearLayout flGoogleAd, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull LottieAnimationView hangmanLoading, @NonNull Toolbar homeToolbar,
      @NonNull ImageView imageView2, @NonNull ImageView imgCap,
      @NonNull ViewPopularCoursesBinding includeCoursesVideos,
      @NonNull NewDashboardMenuBinding includeHomeDashboardMenu,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull ViewLongVideosBinding includeLongVideos,
      @NonNull DialogQuickTranslatorBinding includeQuickTranslator,
      @NonNull ViewHomeShortVideosBinding includeShortVideos, @NonNull ImageView ivDrawerToggle,
      @NonNull AppCompatImageView ivDrawerToggle1, @NonNull ImageView ivPremiumIcon,
      @NonNull LottieAnimationView ivWordOfTheDay, @NonNull AppCompatImageView ivWordOfTheDay1,
      @NonNull NavigationView navigationView, @NonNull ConstraintLayout nearestConstraintLayout,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvNewsdListRV,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView,
      @NonNull ConstraintLayout toolbar, @NonNull Toolbar toolbarDashboard,
      @NonNull AppCompatTextView tvEnglishToHindi, @NonNull TextView tvNearestTitle,
      @NonNull AppCompatTextView tvTranslator, @NonNull TextView tvletsLearn,
      @NonNull TextView tvshareDetails, @NonNull RecyclerView wodRv,
      @NonNull WordOfDayCardLayoutBinding wordOfDayDashboard) {
    this.rootView_ = rootView_;
    this.adsCl = adsCl;
    this.appBarLayout = appBarLayout;
    this.appHeaderIcon = appHeaderIcon;
    this.arrowIcon = arrowIcon;
    this.bottomNavigation = bottomNavigation;
    this.clAdProgressbar = clAdProgressbar;
    this.clCourses = clCourses;
    this.clLongVideo = clLongVideo;
    this.clNewsdListRV = clNewsdListRV;
    this.clShare = clShare;
    this.clShortVideos = clShortVideos;
    this.clsShare = clsShare;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.crdNearest = crdNearest;
    this.crdNewsdListRV = crdNewsdListRV;
    this.dashboardMenu = dashboardMenu;
    this.dashboardTools = dashboardTools;
    this.drawer = drawer;
    this.flGoogleAd = flGoogleAd;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.hangmanLoading = hangmanLoading;
    this.homeToolbar = homeToolbar;
    this.imageView2 = imageView2;
    this.imgCap = imgCap;
    this.includeCoursesVideos = includeCoursesVideos;
    this.includeHomeDashboardMenu = includeHomeDashboardMenu;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLongVideos = includeLongVideos;
    this.includeQuickTranslator = includeQuickTranslator;
    this.includeShortVideos = includeShortVideos;
    this.ivDrawerToggle = ivDrawerToggle;
    this.ivDrawerToggle1 = ivDrawerToggle1;
    this.ivPremiumIcon = ivPremiumIcon;
    this.ivWordOfTheDay = ivWordOfTheDay;
    this.ivWordOfTheDay1 = ivWordOfTheDay1;
    this.navigationView = navigationView;
    this.nearestConstraintLayout = nearestConstraintLayout;
    this.rootView = rootView;
    this.rvNewsdListRV = rvNewsdListRV;
    this.scrollView = scrollView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.toolbarDashboard = toolbarDashboard;
    this.tvEnglishToHindi = tvEnglishToHindi;
    this.tvNearestTitle = tvNearestTitle;
    this.tvTranslator = tvTranslator;
    this.tvletsLearn = tvletsLearn;
    this.tvshareDetails = tvshareDetails;
    this.wodRv = wodRv;
    this.wordOfDayDashboard = wordOfDayDashboard;
  }

  /**
   * Returns the DrawerLayout at the top of the inflated tree, which is the view an activity would
   * pass to setContentView.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent. LayoutInflater cannot resolve the layout_ attributes of the root
   * against a parent, so the root's own layout parameters from XML are not applied.
   */
  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it receives addView directly.
   */
  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the layout's root, and bind needs the root. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_dashboard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws after the view is already in the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the DrawerLayout root of this layout. Any other view type fails with a
   * ClassCastException at the drawer cast instead of the missing-id exception.
   */
  @NonNull
  public static ActivityDashboardNewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, the code below can still
    // name the last id that was tried.
    int id;
    // Every failed lookup breaks out of this block to the throw at its end. The only way to leave
    // the block normally is the return, once all lookups have passed. Lookups run in a fixed
    // order, so only the first missing id is reported. For example, if both appHeaderIcon and
    // wodRv were absent, the message names appHeaderIcon.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView but never matches
      // rootView itself. Its generic return type is inferred from the local variable, so a view
      // that has the id but a different class throws a ClassCastException here rather than taking
      // the break.
      id = R.id.ads_cl;
      ConstraintLayout adsCl = ViewBindings.findChildViewById(rootView, id);
      if (adsCl == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appHeaderIcon;
      ImageView appHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderIcon == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      LottieAnimationView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.clCourses;
      ConstraintLayout clCourses = ViewBindings.findChildViewById(rootView, id);
      if (clCourses == null) {
        break missingId;
      }

      id = R.id.clLongVideo;
      ConstraintLayout clLongVideo = ViewBindings.findChildViewById(rootView, id);
      if (clLongVideo == null) {
        break missingId;
      }

      id = R.id.clNewsdListRV;
      ConstraintLayout clNewsdListRV = ViewBindings.findChildViewById(rootView, id);
      if (clNewsdListRV == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.clShortVideos;
      ConstraintLayout clShortVideos = ViewBindings.findChildViewById(rootView, id);
      if (clShortVideos == null) {
        break missingId;
      }

      id = R.id.clsShare;
      ConstraintLayout clsShare = ViewBindings.findChildViewById(rootView, id);
      if (clsShare == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.crdNearest;
      CardView crdNearest = ViewBindings.findChildViewById(rootView, id);
      if (crdNearest == null) {
        break missingId;
      }

      id = R.id.crdNewsdListRV;
      CardView crdNewsdListRV = ViewBindings.findChildViewById(rootView, id);
      if (crdNewsdListRV == null) {
        break missingId;
      }

      // Included layouts are looked up as a plain View, because only the nested binding knows what
      // is inside them.
      id = R.id.dashboardMenu;
      View dashboardMenu = ViewBindings.findChildViewById(rootView, id);
      if (dashboardMenu == null) {
        break missingId;
      }
      // DashboardMenuBinding.bind checks the views inside the included layout with its own rules,
      // so a missing id there fails inside that call and never reaches the throw of this method.
      DashboardMenuBinding binding_dashboardMenu = DashboardMenuBinding.bind(dashboardMenu);

      id = R.id.dashboardTools;
      View dashboardTools = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTools == null) {
        break missingId;
      }
      DashboardToolsBinding binding_dashboardTools = DashboardToolsBinding.bind(dashboardTools);

      // The drawer needs no lookup because it is the root itself. This cast has no null check and
      // cannot take the break.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.fl_google_ad;
      LinearLayout flGoogleAd = ViewBindings.findChildViewById(rootView, id);
      if (flGoogleAd == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.hangman_loading;
      LottieAnimationView hangmanLoading = ViewBindings.findChildViewById(rootView, id);
      if (hangmanLoading == null) {
        break missingId;
      }

      id = R.id.homeToolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgCap;
      ImageView imgCap = ViewBindings.findChildViewById(rootView, id);
      if (imgCap == null) {
        break missingId;
      }

      id = R.id.includeCoursesVideos;
      View includeCoursesVideos = ViewBindings.findChildViewById(rootView, id);
      if (includeCoursesVideos == null) {
        break missingId;
      }
      // As with the menu above, a failure inside the included courses layout is reported by
      // ViewPopularCoursesBinding.bind, not by this method.
      ViewPopularCoursesBinding binding_includeCoursesVideos = ViewPopularCoursesBinding.bind(includeCoursesVideos);

      id = R.id.includeHomeDashboardMenu;
      View includeHomeDashboardMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeDashboardMenu == null) {
        break missingId;
      }
      NewDashboardMenuBinding binding_includeHomeDashboardMenu = NewDashboardMenuBinding.bind(includeHomeDashboardMenu);

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.includeLongVideos;
      View includeLongVideos = ViewBindings.findChildViewById(rootView, id);
      if (includeLongVideos == null) {
        break missingId;
      }
      ViewLongVideosBinding binding_includeLongVideos = ViewLongVideosBinding.bind(includeLongVideos);

      id = R.id.includeQuickTranslator;
      View includeQuickTranslator = ViewBindings.findChildViewById(rootView, id);
      if (includeQuickTranslator == null) {
        break missingId;
      }
      // Inner lookups in the quick translator layout happen in DialogQuickTranslatorBinding.bind,
      // after every earlier id here has already been found.
      DialogQuickTranslatorBinding binding_includeQuickTranslator = DialogQuickTranslatorBinding.bind(includeQuickTranslator);

      id = R.id.includeShortVideos;
      View includeShortVideos = ViewBindings.findChildViewById(rootView, id);
      if (includeShortVideos == null) {
        break missingId;
      }
      ViewHomeShortVideosBinding binding_includeShortVideos = ViewHomeShortVideosBinding.bind(includeShortVideos);

      id = R.id.ivDrawerToggle;
      ImageView ivDrawerToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerToggle == null) {
        break missingId;
      }

      id = R.id.ivDrawerToggle1;
      AppCompatImageView ivDrawerToggle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerToggle1 == null) {
        break missingId;
      }

      id = R.id.ivPremiumIcon;
      ImageView ivPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumIcon == null) {
        break missingId;
      }

      id = R.id.ivWordOfTheDay;
      LottieAnimationView ivWordOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (ivWordOfTheDay == null) {
        break missingId;
      }

      id = R.id.ivWordOfTheDay1;
      AppCompatImageView ivWordOfTheDay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWordOfTheDay1 == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.nearestConstraintLayout;
      ConstraintLayout nearestConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearestConstraintLayout == null) {
        break missingId;
      }

      // The local name rootView_ here holds the inner ConstraintLayout with id rootView. It
      // becomes the constructor's rootView parameter. The field rootView_ gets the cast root
      // instead, so the two names swap meaning between this method and the fields.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rvNewsdListRV;
      RecyclerView rvNewsdListRV = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsdListRV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDashboard;
      Toolbar toolbarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDashboard == null) {
        break missingId;
      }

      id = R.id.tvEnglishToHindi;
      AppCompatTextView tvEnglishToHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishToHindi == null) {
        break missingId;
      }

      id = R.id.tvNearestTitle;
      TextView tvNearestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNearestTitle == null) {
        break missingId;
      }

      id = R.id.tvTranslator;
      AppCompatTextView tvTranslator = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslator == null) {
        break missingId;
      }

      id = R.id.tvletsLearn;
      TextView tvletsLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvletsLearn == null) {
        break missingId;
      }

      id = R.id.tvshareDetails;
      TextView tvshareDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvshareDetails == null) {
        break missingId;
      }

      // The id in the resource uses an underscore (wod_rv), while the field name is camel case.
      // The message on failure shows the resource form.
      id = R.id.wod_rv;
      RecyclerView wodRv = ViewBindings.findChildViewById(rootView, id);
      if (wodRv == null) {
        break missingId;
      }

      id = R.id.wordOfDayDashboard;
      View wordOfDayDashboard = ViewBindings.findChildViewById(rootView, id);
      if (wordOfDayDashboard == null) {
        break missingId;
      }
      // This is the last lookup. Reaching the return below means all of the ids were found.
      WordOfDayCardLayoutBinding binding_wordOfDayDashboard = WordOfDayCardLayoutBinding.bind(wordOfDayDashboard);

      // The first argument is the root cast to DrawerLayout, which becomes the rootView_ field.
      // The drawer argument is that same object. Arguments are positional, so swapping two views
      // of the same type would compile but wire the wrong fields.
      return new ActivityDashboardNewBinding((DrawerLayout) rootView, adsCl, appBarLayout,
          appHeaderIcon, arrowIcon, bottomNavigation, clAdProgressbar, clCourses, clLongVideo,
          clNewsdListRV, clShare, clShortVideos, clsShare, collapsingToolbarLayout, crdNearest,
          crdNewsdListRV, binding_dashboardMenu, binding_dashboardTools, drawer, flGoogleAd,
          flNativeAdPlaceHolder, hangmanLoading, homeToolbar, imageView2, imgCap,
          binding_includeCoursesVideos, binding_includeHomeDashboardMenu,
          binding_includeLayoutAdProgress, binding_includeLongVideos,
          binding_includeQuickTranslator, binding_includeShortVideos, ivDrawerToggle,
          ivDrawerToggle1, ivPremiumIcon, ivWordOfTheDay, ivWordOfTheDay1, navigationView,
          nearestConstraintLayout, rootView_, rvNewsdListRV, scrollView, textView, toolbar,
          toolbarDashboard, tvEnglishToHindi, tvNearestTitle, tvTranslator, tvletsLearn,
          tvshareDetails, wodRv, binding_wordOfDayDashboard);
    }
    // Turns the numeric id left from the failed step into its full resource name, in the form
    // package:type/entry. For example, if clShare were missing, id still equals R.id.clShare, and
    // the message ends with the package name followed by :id/clShare.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException whose message names the id, so a caller sees
    // which view the layout lacks rather than a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
