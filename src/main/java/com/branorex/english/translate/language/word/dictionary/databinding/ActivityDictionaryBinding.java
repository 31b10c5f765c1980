/*
 * Holds typed references to the views of the activity_dictionary layout so callers can reach them
 * without looking each one up again. An instance comes from inflate, which builds the view tree
 * and hands its root to bind, or from bind called directly on a tree that already exists. bind
 * resolves every required child in a fixed order and wraps each included sub-layout in that
 * layout's own binding class. It throws a NullPointerException naming the first absent id, so a
 * returned instance has every field set.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  /**
   * Binding for an included sub-layout, built by that class's own bind. A view missing inside the
   * include fails there, not in this class.
   */
  @NonNull
  public final DialogDownloadProgressDictionaryBinding includeLayoutDialogProgress;

  @NonNull
  public final ViewEnterTextBinding includeLayoutEnterText;

  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ViewNoDataFoundBinding layoutNoData;

  @NonNull
  public final NestedScrollView nsvDictionaryData;

  @NonNull
  public final RecyclerView rvDictionaryOtherData;

  @NonNull
  public final RecyclerView rvDictionaryWord;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdPlaceholder,
      @NonNull DialogDownloadProgressDictionaryBinding includeLayoutDialogProgress,
      @NonNull ViewEnterTextBinding includeLayoutEnterText,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ViewNoDataFoundBinding layoutNoData, @NonNull NestedScrollView nsvDictionaryData,
      @NonNull RecyclerView rvDictionaryOtherData, @NonNull RecyclerView rvDictionaryWord) {
    this.rootView = rootView;
    this.flAdPlaceholder = flAdPlaceholder;
    this.includeLayoutDialogProgress = includeLayoutDialogProgress;
    this.includeLayoutEnterText = includeLayoutEnterText;
    this.includeLayoutProgress = includeLayoutProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.layoutNoData = layoutNoData;
    this.nsvDictionaryData = nsvDictionaryData;
    this.rvDictionaryOtherData = rvDictionaryOtherData;
    this.rvDictionaryWord = rvDictionaryWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it, while attachToRoot
    // stays false. When the inflater attaches, it returns the parent instead of the new root, so
    // attaching happens separately below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    // Asking for attachment with a null parent calls addView on null, so a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are absent the error names the first one
      // checked in this sequence.
      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.include_layout_dialog_progress;
      View includeLayoutDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutDialogProgress == null) {
        break missingId;
      }
      // Binding the include here, before the next lookup, means an inner failure surfaces ahead of
      // any later missing id in this layout.
      DialogDownloadProgressDictionaryBinding binding_includeLayoutDialogProgress = DialogDownloadProgressDictionaryBinding.bind(includeLayoutDialogProgress);

      id = R.id.include_layout_enter_text;
      View includeLayoutEnterText = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutEnterText == null) {
        break missingId;
      }
      ViewEnterTextBinding binding_includeLayoutEnterText = ViewEnterTextBinding.bind(includeLayoutEnterText);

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

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      ViewNoDataFoundBinding binding_layoutNoData = ViewNoDataFoundBinding.bind(layoutNoData);

      id = R.id.nsv_dictionary_data;
      NestedScrollView nsvDictionaryData = ViewBindings.findChildViewById(rootView, id);
      if (nsvDictionaryData == null) {
        break missingId;
      }

      id = R.id.rv_dictionary_other_data;
      RecyclerView rvDictionaryOtherData = ViewBindings.findChildViewById(rootView, id);
      if (rvDictionaryOtherData == null) {
        break missingId;
      }

      id = R.id.rv_dictionary_word;
      RecyclerView rvDictionaryWord = ViewBindings.findChildViewById(rootView, id);
      if (rvDictionaryWord == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityDictionaryBinding((ConstraintLayout) rootView, flAdPlaceholder,
          binding_includeLayoutDialogProgress, binding_includeLayoutEnterText, binding_includeLayoutProgress,
          binding_includeLayoutScreenHeader, binding_layoutNoData, nsvDictionaryData,
          rvDictionaryOtherData, rvDictionaryWord);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable. For example, a missing rv_dictionary_word gives a name ending in
    // id/rv_dictionary_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
