/*
 * Binds the views of the activity_new_spell_checker layout to typed final fields. inflate creates
 * the tree from that layout and hands the root to bind. bind finds each child by id and builds
 * nested binding objects for the five included layouts: ad progress, text entry, please-wait
 * progress, screen header and check-answer button. The private constructor then stores the
 * results. A missing child stops bind with a NullPointerException that names its resource id, so a
 * binding that is returned is always complete.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewSpellCheckerBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is a ConstraintLayout only because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final ViewEnterTextBinding includeLayoutEnterText;

  /**
   * Binding objects for included layouts. Each is created by the included layout's own bind and
   * stored in place of the bare included view.
   */
  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutCheckAnswer;

  @NonNull
  public final RecyclerView rvSuggestion;

  @NonNull
  public final TextView txtResult;

  /**
   * Private, so a binding can only come from bind and always has every view filled in.
   */
  private ActivityNewSpellCheckerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull ViewEnterTextBinding includeLayoutEnterText,
      @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ViewButtonCheckGameAnswerBinding layoutCheckAnswer,
      @NonNull RecyclerView rvSuggestion, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutEnterText = includeLayoutEnterText;
    this.includeLayoutProgress = includeLayoutProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.layoutCheckAnswer = layoutCheckAnswer;
    this.rvSuggestion = rvSuggestion;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSpellCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With no container, the inflater has no parent from
    // which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSpellCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind requires.
    // Attaching is done afterwards by addView, so a null parent with attachToParent true fails at
    // that call.
    View root = inflater.inflate(R.layout.activity_new_spell_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSpellCheckerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Any null lookup breaks out to the throw below. Because id is updated before each search, the
    // message names exactly the view that was not found. Checks follow field-name order, so only
    // the earliest missing view is reported.
    missingId: {
      id = R.id.cl_ad_progressbar;
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_enter_text;
      View includeLayoutEnterText = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutEnterText == null) {
        break missingId;
      }
      // Text-entry and please-wait layouts are wrapped the same way as the other includes, each
      // through its own binding's bind on the included root.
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

      id = R.id.layout_check_answer;
      View layoutCheckAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckAnswer == null) {
        break missingId;
      }
      ViewButtonCheckGameAnswerBinding binding_layoutCheckAnswer = ViewButtonCheckGameAnswerBinding.bind(layoutCheckAnswer);

      id = R.id.rv_suggestion;
      RecyclerView rvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestion == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // All lookups succeeded. The unchecked cast throws ClassCastException if the inflated root
      // is not a ConstraintLayout.
      return new ActivityNewSpellCheckerBinding((ConstraintLayout) rootView, clAdProgressbar,
          flNativeAdPlaceHolder, binding_includeLayoutAdProgress, binding_includeLayoutEnterText,
          binding_includeLayoutProgress, binding_includeLayoutScreenHeader, binding_layoutCheckAnswer,
          rvSuggestion, txtResult);
    }
    // Only a break reaches here; the numeric id is turned into its full resource name so the
    // exception tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
