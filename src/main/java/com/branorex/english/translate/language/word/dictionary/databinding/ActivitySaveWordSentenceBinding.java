/*
 * Gives typed access to the save-word-sentence screen's views. inflate builds the view tree and
 * hands its root to bind. bind looks up eleven child views by ID in a fixed order and wraps the
 * three included layouts in their own binding types. It then passes everything to the private
 * constructor. The first lookup that returns null stops the process with a NullPointerException
 * naming that ID, so a binding only exists when every view was found. All fields are final and set
 * once, so callers read them directly instead of searching the tree again.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.branorex.english.translate.language.word.dictionary.R;

@SuppressWarnings("deprecation")
public final class ActivitySaveWordSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  /**
   * Binding for an included layout, built by passing the include's root view to that type's bind.
   * Reach the include's inner views through this object, not through fields of this class.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final TabLayout tabWordSentenceSave;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final ViewPager2 viewPagerWordSentenceSave;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. It stores the
   * references as given without checking them.
   */
  private ActivitySaveWordSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clMain, @NonNull FrameLayout flAdPlaceholder,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader, @NonNull ImageView ivHistory,
      @NonNull TabLayout tabWordSentenceSave, @NonNull TextView txtHistory,
      @NonNull ViewPager2 viewPagerWordSentenceSave) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.clHistory = clHistory;
    this.clMain = clMain;
    this.flAdPlaceholder = flAdPlaceholder;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutProgress = includeLayoutProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.ivHistory = ivHistory;
    this.tabWordSentenceSave = tabWordSentenceSave;
    this.txtHistory = txtHistory;
    this.viewPagerWordSentenceSave = viewPagerWordSentenceSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveWordSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveWordSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent. A
    // non-null parent still supplies layout params. Attaching is done afterwards with addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save_word_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveWordSentenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A null result breaks out of this labeled
    // block with id still holding that ID, so the code after the block reports exactly which view
    // was missing. Example: if cl_main is absent, the cl_ad_progressbar and cl_history lookups
    // succeed, id is left at R.id.cl_main, and the exception names cl_main.
    missingId: {
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the included type's bind always receives a
      // found view.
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

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.tab_word_sentence_save;
      TabLayout tabWordSentenceSave = ViewBindings.findChildViewById(rootView, id);
      if (tabWordSentenceSave == null) {
        break missingId;
      }

      id = R.id.txt_history;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.viewPager_word_sentence_save;
      ViewPager2 viewPagerWordSentenceSave = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWordSentenceSave == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySaveWordSentenceBinding((ConstraintLayout) rootView, clAdProgressbar,
          clHistory, clMain, flAdPlaceholder, binding_includeLayoutAdProgress,
          binding_includeLayoutProgress, binding_includeLayoutScreenHeader, ivHistory,
          tabWordSentenceSave, txtHistory, viewPagerWordSentenceSave);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
