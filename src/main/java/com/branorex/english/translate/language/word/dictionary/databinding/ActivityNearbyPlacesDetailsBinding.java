/*
 * Binds the views of the layout activity_nearby_places_details to typed final fields, so callers
 * can reach them without repeated lookups. A caller either uses an inflate overload, which
 * inflates the layout and hands its root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up each required id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so every field of a built instance is non-null. The included
 * header is wrapped in its own AllScreenHeaderBinding rather than stored as a raw view.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

/**
 * The constructor is private, so instances are created only through bind. Each field is assigned
 * once and never changes, so an instance stays tied to the view tree it was built from.
 */
public final class ActivityNearbyPlacesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar detailsProgress;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final ImageView imgDirectionTop;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgWeb;

  @NonNull
  public final ImageView imgcallIcon;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final TextView lblDistance;

  @NonNull
  public final LinearLayoutCompat llDashboardTopRow;

  @NonNull
  public final LinearLayoutCompat llLearningLayout;

  @NonNull
  public final LinearLayoutCompat llTranslatorLayout;

  @NonNull
  public final LinearLayoutCompat llTranslatorLayoutAddress;

  @NonNull
  public final LinearLayoutCompat llTranslatorLayoutContact;

  @NonNull
  public final LinearLayoutCompat lldistance;

  @NonNull
  public final View llsap2;

  @NonNull
  public final ConstraintLayout mapScreen;

  @NonNull
  public final ImageView rightDirectionIcon;

  @NonNull
  public final TextView tvConNumber;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDashboardLessons;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView txtAddress;

  /**
   * Stores views that bind has already checked, which bind passes in the same order as these
   * parameters. Adding a view means changing the field, this parameter list and the call in bind
   * together.
   */
  private ActivityNearbyPlacesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar detailsProgress, @NonNull FrameLayout flNativeAdPlaceHolder,
      @NonNull ImageView imgDirectionTop, @NonNull ImageView imgShare, @NonNull ImageView imgWeb,
      @NonNull ImageView imgcallIcon, @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull TextView lblDistance, @NonNull LinearLayoutCompat llDashboardTopRow,
      @NonNull LinearLayoutCompat llLearningLayout, @NonNull LinearLayoutCompat llTranslatorLayout,
      @NonNull LinearLayoutCompat llTranslatorLayoutAddress,
      @NonNull LinearLayoutCompat llTranslatorLayoutContact, @NonNull LinearLayoutCompat lldistance,
      @NonNull View llsap2, @NonNull ConstraintLayout mapScreen,
      @NonNull ImageView rightDirectionIcon, @NonNull TextView tvConNumber,
      @NonNull TextView tvContact, @NonNull TextView tvDashboardLessons,
      @NonNull TextView tvDistance, @NonNull TextView tvWebsite, @NonNull TextView txtAddress) {
    this.rootView = rootView;
    this.detailsProgress = detailsProgress;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    this.imgDirectionTop = imgDirectionTop;
    this.imgShare = imgShare;
    this.imgWeb = imgWeb;
    this.imgcallIcon = imgcallIcon;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.lblDistance = lblDistance;
    this.llDashboardTopRow = llDashboardTopRow;
    this.llLearningLayout = llLearningLayout;
    this.llTranslatorLayout = llTranslatorLayout;
    this.llTranslatorLayoutAddress = llTranslatorLayoutAddress;
    this.llTranslatorLayoutContact = llTranslatorLayoutContact;
    this.lldistance = lldistance;
    this.llsap2 = llsap2;
    this.mapScreen = mapScreen;
    this.rightDirectionIcon = rightDirectionIcon;
    this.tvConNumber = tvConNumber;
    this.tvContact = tvContact;
    this.tvDashboardLessons = tvDashboardLessons;
    this.tvDistance = tvDistance;
    this.tvWebsite = tvWebsite;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyPlacesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyPlacesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving attachment to the next step. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_nearby_places_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the id checks for both inflate paths, so an inflated layout that lacks a required
    // view fails here rather than later at a field access.
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyPlacesDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still set.
    int id;
    // Each lookup assigns id before it searches, so a break carries exactly the id that failed,
    // and the order of the checks decides which id is reported when several are absent. For
    // example, if details_progress, fl_native_ad_place_holder and imgDirectionTop are found but
    // imgShare is not, the block exits with id equal to R.id.imgShare and the later checks do not
    // run.
    missingId: {
      id = R.id.details_progress;
      ProgressBar detailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (detailsProgress == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_place_holder;
      FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.imgDirectionTop;
      ImageView imgDirectionTop = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectionTop == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgWeb;
      ImageView imgWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgWeb == null) {
        break missingId;
      }

      id = R.id.imgcallIcon;
      ImageView imgcallIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgcallIcon == null) {
        break missingId;
      }

      id = R.id.include_layout_screen_header;
      // The view found under this id is treated as the root of the included header layout and
      // passed to AllScreenHeaderBinding.bind, which binds the header's own views.
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.lblDistance;
      TextView lblDistance = ViewBindings.findChildViewById(rootView, id);
      if (lblDistance == null) {
        break missingId;
      }

      id = R.id.llDashboardTopRow;
      LinearLayoutCompat llDashboardTopRow = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardTopRow == null) {
        break missingId;
      }

      id = R.id.llLearningLayout;
      LinearLayoutCompat llLearningLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLearningLayout == null) {
        break missingId;
      }

      id = R.id.llTranslatorLayout;
      LinearLayoutCompat llTranslatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTranslatorLayout == null) {
        break missingId;
      }

      id = R.id.llTranslatorLayoutAddress;
      LinearLayoutCompat llTranslatorLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (llTranslatorLayoutAddress == null) {
        break missingId;
      }

      id = R.id.llTranslatorLayoutContact;
      LinearLayoutCompat llTranslatorLayoutContact = ViewBindings.findChildViewById(rootView, id);
      if (llTranslatorLayoutContact == null) {
        break missingId;
      }

      id = R.id.lldistance;
      LinearLayoutCompat lldistance = ViewBindings.findChildViewById(rootView, id);
      if (lldistance == null) {
        break missingId;
      }

      id = R.id.llsap2;
      View llsap2 = ViewBindings.findChildViewById(rootView, id);
      if (llsap2 == null) {
        break missingId;
      }

      id = R.id.map_screen;
      // mapScreen is a second ConstraintLayout, separate from the root; it is looked up as a
      // descendant, not taken from rootView.
      ConstraintLayout mapScreen = ViewBindings.findChildViewById(rootView, id);
      if (mapScreen == null) {
        break missingId;
      }

      id = R.id.rightDirectionIcon;
      ImageView rightDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightDirectionIcon == null) {
        break missingId;
      }

      id = R.id.tvConNumber;
      TextView tvConNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConNumber == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDashboardLessons;
      TextView tvDashboardLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardLessons == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. Binding a view of another type
      // throws ClassCastException here, after every id check has passed.
      return new ActivityNearbyPlacesDetailsBinding((ConstraintLayout) rootView, detailsProgress,
          flNativeAdPlaceHolder, imgDirectionTop, imgShare, imgWeb, imgcallIcon,
          binding_includeLayoutScreenHeader, lblDistance, llDashboardTopRow, llLearningLayout,
          llTranslatorLayout, llTranslatorLayoutAddress, llTranslatorLayoutContact, lldistance,
          llsap2, mapScreen, rightDirectionIcon, tvConNumber, tvContact, tvDashboardLessons,
          tvDistance, tvWebsite, txtAddress);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, so the message names the layout id that was absent, such as the
    // imgShare entry in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here makes a missing view surface at bind time, with the id
    // name in the message, instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
