/*
 * Wraps the activity_word_of_day layout in one object exposing its root ConstraintLayout plus nine
 * child views: three LinearLayouts, two plain Views, an ImageView, a TextView, a nested
 * ConstraintLayout and a RecyclerView. inflate builds the tree from the layout and passes its root
 * to bind, which can also wrap a tree inflated elsewhere. bind looks the children up one by one in
 * field order and throws at the first missing id, so callers never receive a partly filled
 * binding. No nested binding class is used here, so topHeader's inner views are not exposed
 * through this object.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityWordOfDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout all;

  /**
   * allBottom and savedBottom are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View allBottom;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView noSavedWord;

  @NonNull
  public final LinearLayout saved;

  @NonNull
  public final View savedBottom;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * A ConstraintLayout inside the root, kept as a direct reference; its children are not bound
   * separately here.
   */
  @NonNull
  public final ConstraintLayout topHeader;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView wodRv;

  private ActivityWordOfDayBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout all,
      @NonNull View allBottom, @NonNull ImageView icBack, @NonNull TextView noSavedWord,
      @NonNull LinearLayout saved, @NonNull View savedBottom, @NonNull LinearLayout tabLayout,
      @NonNull ConstraintLayout topHeader, @NonNull RecyclerView wodRv) {
    this.rootView = rootView;
    this.all = all;
    this.allBottom = allBottom;
    this.icBack = icBack;
    this.noSavedWord = noSavedWord;
    this.saved = saved;
    this.savedBottom = savedBottom;
    this.tabLayout = tabLayout;
    this.topHeader = topHeader;
    this.wodRv = wodRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent, nothing attached, and root layout params taken only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done below if asked; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_word_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordOfDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The id is stored before each lookup so the error path can name it. For example, with
      // tab_layout absent, six lookups pass, id becomes R.id.tab_layout, and the thrown message
      // names tab_layout.
      id = R.id.all;
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_bottom;
      View allBottom = ViewBindings.findChildViewById(rootView, id);
      if (allBottom == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.no_saved_word;
      TextView noSavedWord = ViewBindings.findChildViewById(rootView, id);
      if (noSavedWord == null) {
        break missingId;
      }

      id = R.id.saved;
      LinearLayout saved = ViewBindings.findChildViewById(rootView, id);
      if (saved == null) {
        break missingId;
      }

      id = R.id.saved_bottom;
      View savedBottom = ViewBindings.findChildViewById(rootView, id);
      if (savedBottom == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_header;
      // The found view is assigned straight to ConstraintLayout, so the view at this id must be of
      // that type.
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.wod_rv;
      RecyclerView wodRv = ViewBindings.findChildViewById(rootView, id);
      if (wodRv == null) {
        break missingId;
      }

      // Both the root cast and the child types must match the layout; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityWordOfDayBinding((ConstraintLayout) rootView, all, allBottom, icBack,
          noSavedWord, saved, savedBottom, tabLayout, topHeader, wodRv);
    }
    // Runs only after a break, turning the failed int id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
