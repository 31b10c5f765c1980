/*
 * Binds the PDF translator screen's layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id in
 * a fixed order, wraps the two included layouts in their own binding objects, and passes
 * everything to the private constructor. The result holds only final references, so callers read
 * its fields after a single bind instead of searching the tree again. If any required view is
 * absent, binding stops with an exception that names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityPdfTranslatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdProgressbar;

  @NonNull
  public final ConstraintLayout clMainPdfView;

  @NonNull
  public final ConstraintLayout clSelectPdf;

  @NonNull
  public final FrameLayout flTextPdfView;

  @NonNull
  public final Group groupCorruptPdfFile;

  /**
   * This is a nested binding over the included layout's root, not a plain View, so the included
   * layout's children are reached through its own fields.
   */
  @NonNull
  public final AdProgressbarBinding includeLayoutAdProgress;

  @NonNull
  public final AllScreenHeaderBinding includeLayoutScreenHeader;

  @NonNull
  public final ImageView ivCorruptPdfFile;

  @NonNull
  public final ProgressBar pbPdfView;

  @NonNull
  public final PDFView pdfViewBartek;

  @NonNull
  public final TextView txtCorruptPdfFileHint;

  @NonNull
  public final TextView txtCorruptPdfFileTitle;

  @NonNull
  public final TextView txtMeaning;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityPdfTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdProgressbar, @NonNull ConstraintLayout clMainPdfView,
      @NonNull ConstraintLayout clSelectPdf, @NonNull FrameLayout flTextPdfView,
      @NonNull Group groupCorruptPdfFile, @NonNull AdProgressbarBinding includeLayoutAdProgress,
      @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
      @NonNull ImageView ivCorruptPdfFile, @NonNull ProgressBar pbPdfView,
      @NonNull PDFView pdfViewBartek, @NonNull TextView txtCorruptPdfFileHint,
      @NonNull TextView txtCorruptPdfFileTitle, @NonNull TextView txtMeaning) {
    this.rootView = rootView;
    this.clAdProgressbar = clAdProgressbar;
    this.clMainPdfView = clMainPdfView;
    this.clSelectPdf = clSelectPdf;
    this.flTextPdfView = flTextPdfView;
    this.groupCorruptPdfFile = groupCorruptPdfFile;
    this.includeLayoutAdProgress = includeLayoutAdProgress;
    this.includeLayoutScreenHeader = includeLayoutScreenHeader;
    this.ivCorruptPdfFile = ivCorruptPdfFile;
    this.pbPdfView = pbPdfView;
    this.pdfViewBartek = pdfViewBartek;
    this.txtCorruptPdfFileHint = txtCorruptPdfFileHint;
    this.txtCorruptPdfFileTitle = txtCorruptPdfFileTitle;
    this.txtMeaning = txtMeaning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by the explicit addView below, which throws a NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.activity_pdf_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfTranslatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break in this labeled block skips the return and falls to the error path, with id still
    // holding the id that failed; lookups run top to bottom, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.cl_ad_progressbar;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when nothing matches; a view of another class under this id fails the assignment with
      // a ClassCastException.
      ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clAdProgressbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search above never matches the
      // root's own id; a root that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout clMainPdfView = (ConstraintLayout) rootView;

      id = R.id.clSelectPdf;
      ConstraintLayout clSelectPdf = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPdf == null) {
        break missingId;
      }

      id = R.id.fl_text_pdf_view;
      FrameLayout flTextPdfView = ViewBindings.findChildViewById(rootView, id);
      if (flTextPdfView == null) {
        break missingId;
      }

      id = R.id.group_corrupt_pdf_file;
      Group groupCorruptPdfFile = ViewBindings.findChildViewById(rootView, id);
      if (groupCorruptPdfFile == null) {
        break missingId;
      }

      id = R.id.include_layout_ad_progress;
      View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutAdProgress == null) {
        break missingId;
      }
      // The nested bind does its own lookups, so a view missing inside the included layout throws
      // from there and reports that inner id, not this include's id.
      AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

      id = R.id.include_layout_screen_header;
      View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutScreenHeader == null) {
        break missingId;
      }
      AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

      id = R.id.iv_corrupt_pdf_file;
      ImageView ivCorruptPdfFile = ViewBindings.findChildViewById(rootView, id);
      if (ivCorruptPdfFile == null) {
        break missingId;
      }

      id = R.id.pb_pdf_view;
      ProgressBar pbPdfView = ViewBindings.findChildViewById(rootView, id);
      if (pbPdfView == null) {
        break missingId;
      }

      id = R.id.pdf_view_bartek;
      PDFView pdfViewBartek = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewBartek == null) {
        break missingId;
      }

      id = R.id.txt_corrupt_pdf_file_hint;
      TextView txtCorruptPdfFileHint = ViewBindings.findChildViewById(rootView, id);
      if (txtCorruptPdfFileHint == null) {
        break missingId;
      }

      id = R.id.txt_corrupt_pdf_file_title;
      TextView txtCorruptPdfFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCorruptPdfFileTitle == null) {
        break missingId;
      }

      id = R.id.txt_meaning;
      TextView txtMeaning = ViewBindings.findChildViewById(rootView, id);
      if (txtMeaning == null) {
        break missingId;
      }

      return new ActivityPdfTranslatorBinding((ConstraintLayout) rootView, clAdProgressbar,
          clMainPdfView, clSelectPdf, flTextPdfView, groupCorruptPdfFile, binding_includeLayoutAdProgress,
          binding_includeLayoutScreenHeader, ivCorruptPdfFile, pbPdfView, pdfViewBartek,
          txtCorruptPdfFileHint, txtCorruptPdfFileTitle, txtMeaning);
    }
    // getResourceName yields the full "package:id/name" form of the failed id, for example ending
    // in "id/txt_meaning", and would itself throw Resources.NotFoundException for an id with no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a partial binding is never returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
