/*
 * Binds the activity_lessons_type layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id and wraps the included header and the
 * two game-type rows in their own bindings. The instance is created only when every lookup
 * succeeds, so each public field is non-null once it exists. Otherwise bind throws, naming the
 * first id it could not find. getRoot returns the ConstraintLayout root for the caller to show.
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

public final class ActivityLessonsTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  /**
   * Wraps the included header layout, so its inner views are reached through this nested binding
   * rather than through this class.
   */
  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  /**
   * llDayWise and llVocabulary use the same included row binding type and differ only by the
   * include id each was found under.
   */
  @NonNull
  public final ViewNewGameTypeBinding llDayWise;

  @NonNull
  public final ViewNewGameTypeBinding llVocabulary;

  private ActivityLessonsTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdPlaceholder, @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ViewNewGameTypeBinding llDayWise, @NonNull ViewNewGameTypeBinding llVocabulary) {
    this.rootView = rootView;
    this.flAdPlaceholder = flAdPlaceholder;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.llDayWise = llDayWise;
    this.llVocabulary = llVocabulary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it. The root is added on the next line only when asked.
    View root = inflater.inflate(R.layout.activity_lessons_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonsTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      // The include is converted right after its lookup, so any failure inside the nested bind
      // happens before llDayWise is looked up.
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.llDayWise;
      View llDayWise = ViewBindings.findChildViewById(rootView, id);
      if (llDayWise == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_llDayWise = ViewNewGameTypeBinding.bind(llDayWise);

      id = R.id.llVocabulary;
      View llVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (llVocabulary == null) {
        break missingId;
      }
      ViewNewGameTypeBinding binding_llVocabulary = ViewNewGameTypeBinding.bind(llVocabulary);

      // The cast requires the layout root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ActivityLessonsTypeBinding((ConstraintLayout) rootView, flAdPlaceholder,
          binding_includeLayoutScreenHeader, binding_llDayWise, binding_llVocabulary);
    }
    // Example: if flAdPlaceholder and the header exist but llDayWise does not, id still holds
    // R.id.llDayWise when the block is left. The message gives that resource name, and
    // llVocabulary is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
