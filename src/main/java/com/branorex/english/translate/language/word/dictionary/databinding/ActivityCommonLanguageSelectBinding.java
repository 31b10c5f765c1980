/*
 * Holds typed references to every view that the language-selection screen's layout needs, so
 * callers never look views up by id themselves. The code path is inflate, which builds the view
 * tree from R.layout.activity_common_language_select, then bind, which finds each required child
 * under the root and passes them all to the private constructor. If any required view is missing,
 * bind throws instead of returning a partial binding. The toolbar is held as a nested
 * CommonToolbarBinding rather than a raw view.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityCommonLanguageSelectBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the root it is given to
   * CoordinatorLayout, so any other root type fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutLanguageSelect;

  @NonNull
  public final TextView languageSelectFrom;

  @NonNull
  public final ConstraintLayout languageSelectSelectedLayout;

  @NonNull
  public final TextView languageSelectTo;

  /**
   * Nested binding for the toolbar, created by CommonToolbarBinding.bind on the view found under
   * R.id.language_select_toolbar, so its own children are already resolved.
   */
  @NonNull
  public final CommonToolbarBinding languageSelectToolbar;

  @NonNull
  public final ImageView languageSelectedDownloadIcon;

  @NonNull
  public final TextView languageSelectedText;

  @NonNull
  public final TextView othersHeadingText;

  @NonNull
  public final RecyclerView recyclerViewLanguageList;

  @NonNull
  public final EditText searchLanguage;

  @NonNull
  public final LinearLayout selectLanguageEditTextLayout;

  @NonNull
  public final LinearLayout selectLanguageFromToLayout;

  @NonNull
  public final TextView selectedHeadingText;

  /**
   * Private, so instances come only from bind, after every field has been found non-null.
   */
  private ActivityCommonLanguageSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutLanguageSelect, @NonNull TextView languageSelectFrom,
      @NonNull ConstraintLayout languageSelectSelectedLayout, @NonNull TextView languageSelectTo,
      @NonNull CommonToolbarBinding languageSelectToolbar,
      @NonNull ImageView languageSelectedDownloadIcon, @NonNull TextView languageSelectedText,
      @NonNull TextView othersHeadingText, @NonNull RecyclerView recyclerViewLanguageList,
      @NonNull EditText searchLanguage, @NonNull LinearLayout selectLanguageEditTextLayout,
      @NonNull LinearLayout selectLanguageFromToLayout, @NonNull TextView selectedHeadingText) {
    this.rootView = rootView;
    this.appBarLayoutLanguageSelect = appBarLayoutLanguageSelect;
    this.languageSelectFrom = languageSelectFrom;
    this.languageSelectSelectedLayout = languageSelectSelectedLayout;
    this.languageSelectTo = languageSelectTo;
    this.languageSelectToolbar = languageSelectToolbar;
    this.languageSelectedDownloadIcon = languageSelectedDownloadIcon;
    this.languageSelectedText = languageSelectedText;
    this.othersHeadingText = othersHeadingText;
    this.recyclerViewLanguageList = recyclerViewLanguageList;
    this.searchLanguage = searchLanguage;
    this.selectLanguageEditTextLayout = selectLanguageEditTextLayout;
    this.selectLanguageFromToLayout = selectLanguageFromToLayout;
    this.selectedHeadingText = selectedHeadingText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root element, so the
    // returned root carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // always done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that now
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCommonLanguageSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any lookup that returns null leaves this labeled block early and falls through to the throw
    // below; the return inside is reached only when all thirteen views were found.
    missingId: {
      id = R.id.app_bar_layout_language_select;
      AppBarLayout appBarLayoutLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutLanguageSelect == null) {
        break missingId;
      }

      id = R.id.language_select_from;
      TextView languageSelectFrom = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectFrom == null) {
        break missingId;
      }

      id = R.id.language_select_selected_layout;
      ConstraintLayout languageSelectSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectSelectedLayout == null) {
        break missingId;
      }

      id = R.id.language_select_to;
      TextView languageSelectTo = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectTo == null) {
        break missingId;
      }

      id = R.id.language_select_toolbar;
      // Fetched as a plain View because it is the root of an included layout; its own children are
      // checked by the nested bind on the next step.
      View languageSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectToolbar == null) {
        break missingId;
      }
      // This call applies the same all-or-throw rule to the toolbar's children, so a missing
      // toolbar child surfaces here, before the remaining lookups run.
      CommonToolbarBinding binding_languageSelectToolbar = CommonToolbarBinding.bind(languageSelectToolbar);

      id = R.id.language_selected_download_icon;
      ImageView languageSelectedDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectedDownloadIcon == null) {
        break missingId;
      }

      id = R.id.language_selected_text;
      TextView languageSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectedText == null) {
        break missingId;
      }

      id = R.id.others_heading_text;
      TextView othersHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (othersHeadingText == null) {
        break missingId;
      }

      id = R.id.recycler_view_language_list;
      RecyclerView recyclerViewLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguageList == null) {
        break missingId;
      }

      id = R.id.search_language;
      EditText searchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (searchLanguage == null) {
        break missingId;
      }

      id = R.id.select_language_edit_text_layout;
      LinearLayout selectLanguageEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageEditTextLayout == null) {
        break missingId;
      }

      id = R.id.select_language_from_to_layout;
      LinearLayout selectLanguageFromToLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageFromToLayout == null) {
        break missingId;
      }

      id = R.id.selected_heading_text;
      TextView selectedHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (selectedHeadingText == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a CoordinatorLayout; otherwise
      // this throws ClassCastException instead of the missing-view error.
      return new ActivityCommonLanguageSelectBinding((CoordinatorLayout) rootView,
          appBarLayoutLanguageSelect, languageSelectFrom, languageSelectSelectedLayout,
          languageSelectTo, binding_languageSelectToolbar, languageSelectedDownloadIcon,
          languageSelectedText, othersHeadingText, recyclerViewLanguageList, searchLanguage,
          selectLanguageEditTextLayout, selectLanguageFromToLayout, selectedHeadingText);
    }
    // Here id still holds the lookup that failed, so if search_language were absent the message
    // would carry that resource's full name, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
