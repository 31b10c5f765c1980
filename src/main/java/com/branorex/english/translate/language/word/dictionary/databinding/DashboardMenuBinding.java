/*
 * Wraps an inflated dashboard-menu layout whose root is a ConstraintLayout, holding the root and
 * fourteen child views in final fields. Both inflate methods inflate the layout without attaching
 * it and end in bind, which can also be called on a root inflated elsewhere. bind finds every
 * child first and calls the private constructor only when all fourteen exist; the first absent id
 * ends the lookups with a NullPointerException naming it. The dashboardMenu field is the root
 * itself, not a child, so it and getRoot return the same object.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DashboardMenuBinding implements ViewBinding {
  /**
   * Same object as dashboardMenu, both taken from the one root passed to bind; read only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public handle on the root view; because it is never looked up, no missing-id error can name
   * it.
   */
  @NonNull
  public final ConstraintLayout dashboardMenu;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat llArticlesLayout;

  @NonNull
  public final LinearLayoutCompat llDashboardTopRow;

  @NonNull
  public final LinearLayoutCompat llDictionaryLayout;

  @NonNull
  public final LinearLayoutCompat llGamesLayout;

  @NonNull
  public final LinearLayoutCompat llLearningLayout;

  @NonNull
  public final LinearLayoutCompat llLessonsLayout;

  @NonNull
  public final LinearLayoutCompat llTranslatorLayout;

  /**
   * The text fields are typed as the base TextView, so any TextView subclass under these ids in
   * the layout passes the cast in bind.
   */
  @NonNull
  public final TextView tvDashboardArticles;

  @NonNull
  public final TextView tvDashboardDictionary;

  @NonNull
  public final TextView tvDashboardGames;

  @NonNull
  public final TextView tvDashboardLearning;

  @NonNull
  public final TextView tvDashboardLessons;

  @NonNull
  public final TextView tvDashboardTranslator;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * dashboardMenu.
   */
  private DashboardMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dashboardMenu,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat llArticlesLayout,
      @NonNull LinearLayoutCompat llDashboardTopRow,
      @NonNull LinearLayoutCompat llDictionaryLayout,
      @NonNull LinearLayoutCompat llGamesLayout,
      @NonNull LinearLayoutCompat llLearningLayout,
      @NonNull LinearLayoutCompat llLessonsLayout,
      @NonNull LinearLayoutCompat llTranslatorLayout, @NonNull TextView tvDashboardArticles,
      @NonNull TextView tvDashboardDictionary, @NonNull TextView tvDashboardGames,
      @NonNull TextView tvDashboardLearning, @NonNull TextView tvDashboardLessons,
      @NonNull TextView tvDashboardTranslator) {
    this.rootView = rootView;
    this.dashboardMenu = dashboardMenu;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llArticlesLayout = llArticlesLayout;
    this.llDashboardTopRow = llDashboardTopRow;
    this.llDictionaryLayout = llDictionaryLayout;
    this.llGamesLayout = llGamesLayout;
    this.llLearningLayout = llLearningLayout;
    this.llLessonsLayout = llLessonsLayout;
    this.llTranslatorLayout = llTranslatorLayout;
    this.tvDashboardArticles = tvDashboardArticles;
    this.tvDashboardDictionary = tvDashboardDictionary;
    this.tvDashboardGames = tvDashboardGames;
    this.tvDashboardLearning = tvDashboardLearning;
    this.tvDashboardLessons = tvDashboardLessons;
    this.tvDashboardTranslator = tvDashboardTranslator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so the root's layout attributes get
    // no LayoutParams from a container and the caller must add getRoot somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects; the
    // parent, when non-null, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dashboard_menu, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The root needs no lookup because findChildViewById only searches below it; this cast
      // throws ClassCastException before any child is checked if the root is not a
      // ConstraintLayout.
      ConstraintLayout dashboardMenu = (ConstraintLayout) rootView;

      // Lookups run in field order, which decides the reported id: with both llGamesLayout and
      // tvDashboardGames absent, the search stops at llGamesLayout and tvDashboardGames is never
      // checked.
      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.llArticlesLayout;
      LinearLayoutCompat llArticlesLayout = ViewBindings.findChildViewById(rootView, id);
      if (llArticlesLayout == null) {
        break missingId;
      }

      id = R.id.llDashboardTopRow;
      LinearLayoutCompat llDashboardTopRow = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardTopRow == null) {
        break missingId;
      }

      id = R.id.llDictionaryLayout;
      LinearLayoutCompat llDictionaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDictionaryLayout == null) {
        break missingId;
      }

      id = R.id.llGamesLayout;
      LinearLayoutCompat llGamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGamesLayout == null) {
        break missingId;
      }

      id = R.id.llLearningLayout;
      LinearLayoutCompat llLearningLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLearningLayout == null) {
        break missingId;
      }

      id = R.id.llLessonsLayout;
      LinearLayoutCompat llLessonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLessonsLayout == null) {
        break missingId;
      }

      id = R.id.llTranslatorLayout;
      LinearLayoutCompat llTranslatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTranslatorLayout == null) {
        break missingId;
      }

      id = R.id.tvDashboardArticles;
      TextView tvDashboardArticles = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardArticles == null) {
        break missingId;
      }

      id = R.id.tvDashboardDictionary;
      TextView tvDashboardDictionary = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardDictionary == null) {
        break missingId;
      }

      id = R.id.tvDashboardGames;
      TextView tvDashboardGames = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardGames == null) {
        break missingId;
      }

      id = R.id.tvDashboardLearning;
      TextView tvDashboardLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardLearning == null) {
        break missingId;
      }

      id = R.id.tvDashboardLessons;
      TextView tvDashboardLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardLessons == null) {
        break missingId;
      }

      id = R.id.tvDashboardTranslator;
      TextView tvDashboardTranslator = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardTranslator == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts yield the same object, so the two
      // fields can't differ.
      return new DashboardMenuBinding((ConstraintLayout) rootView, dashboardMenu,
          linearLayoutCompat, llArticlesLayout, llDashboardTopRow, llDictionaryLayout,
          llGamesLayout, llLearningLayout, llLessonsLayout, llTranslatorLayout,
          tvDashboardArticles, tvDashboardDictionary, tvDashboardGames, tvDashboardLearning,
          tvDashboardLessons, tvDashboardTranslator);
    }
    // id still holds the lookup that failed, because each step sets id before searching and the
    // break skips the rest; getResourceName turns it into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
