/*
 * Binds the ten views of the activity_chapter_details layout: an app bar, a native-ad container, a
 * header held as its own nested binding, image and plain views for previous and next, a scroll
 * view, a description text and a page counter. bind checks each required child in a fixed order
 * and stops at the first missing one, throwing a NullPointerException that names its resource. The
 * inflate methods always inflate detached, optionally add the root to a parent, and then call
 * bind. getRoot returns the ConstraintLayout root captured at bind time.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityChapterDetailsBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout ablBottomDescription;
    @NonNull
    public final FrameLayout flNativeAdPlaceHolder;
    /**
     * Wraps the included header layout; its inner views are reached through this nested binding
     * rather than through fields here.
     */
    @NonNull
    public final AllScreenHeaderBinding includeLayoutScreenHeader;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPrevious;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ScrollView svDescription;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtPageCount;
    /**
     * Typed only as View, so callers can rely on nothing beyond the base View API; the same holds
     * for viewPrevious.
     */
    @NonNull
    public final View viewNext;
    @NonNull
    public final View viewPrevious;

    private ActivityChapterDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablBottomDescription, @NonNull FrameLayout flNativeAdPlaceHolder, @NonNull AllScreenHeaderBinding includeLayoutScreenHeader, @NonNull ImageView ivNext, @NonNull ImageView ivPrevious, @NonNull ScrollView svDescription, @NonNull TextView txtDescription, @NonNull TextView txtPageCount, @NonNull View viewNext, @NonNull View viewPrevious) {
        this.rootView = rootView;
        this.ablBottomDescription = ablBottomDescription;
        this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
        this.includeLayoutScreenHeader = includeLayoutScreenHeader;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.svDescription = svDescription;
        this.txtDescription = txtDescription;
        this.txtPageCount = txtPageCount;
        this.viewNext = viewNext;
        this.viewPrevious = viewPrevious;
    }

    @NonNull
    public static ActivityChapterDetailsBinding bind(@NonNull View rootView) {
        // Lookup order is app bar, ad container, header, next and previous images, scroll view,
        // description, page count, then the next and previous views. id always holds the ID of the
        // lookup in progress so the error below can name it.
        int id = R.id.abl_bottom_description;
        AppBarLayout ablBottomDescription = ViewBindings.findChildViewById(rootView, id);
        if (ablBottomDescription != null) {
            id = R.id.fl_native_ad_place_holder;
            FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (flNativeAdPlaceHolder != null) {
                id = R.id.include_layout_screen_header;
                // The include is fetched as a plain View and handed to
                // AllScreenHeaderBinding.bind, whose result becomes the includeLayoutScreenHeader
                // field.
                View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
                if (includeLayoutScreenHeader != null) {
                    AllScreenHeaderBinding bindingIncludeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);
                    id = R.id.iv_next;
                    // findChildViewById is generic, so its result takes the type of the variable
                    // it is assigned to; a view of another type under this ID would fail the
                    // implicit cast.
                    ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
                    if (ivNext != null) {
                        id = R.id.iv_previous;
                        ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
                        if (ivPrevious != null) {
                            id = R.id.sv_description;
                            ScrollView svDescription = ViewBindings.findChildViewById(rootView, id);
                            if (svDescription != null) {
                                id = R.id.txt_description;
                                TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
                                if (txtDescription != null) {
                                    id = R.id.txt_page_count;
                                    TextView txtPageCount = ViewBindings.findChildViewById(rootView, id);
                                    if (txtPageCount != null) {
                                        id = R.id.view_next;
                                        View viewNext = ViewBindings.findChildViewById(rootView, id);
                                        if (viewNext != null) {
                                            id = R.id.view_previous;
                                            View viewPrevious = ViewBindings.findChildViewById(rootView, id);
                                            if (viewPrevious != null) {
                                                // All ten lookups succeeded. The root itself is
                                                // cast, so the layout's top element must be a
                                                // ConstraintLayout.
                                                return new ActivityChapterDetailsBinding((ConstraintLayout) rootView, ablBottomDescription, flNativeAdPlaceHolder, bindingIncludeLayoutScreenHeader, ivNext, ivPrevious, svDescription, txtDescription, txtPageCount, viewNext, viewPrevious);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; for example, if txt_page_count is absent, the seven
        // earlier lookups pass and the message names txt_page_count's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityChapterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone form: with no parent, the root gets no parent layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChapterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root, while false keeps
        // the root detached until the step below.
        View root = inflater.inflate(R.layout.activity_chapter_details, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
