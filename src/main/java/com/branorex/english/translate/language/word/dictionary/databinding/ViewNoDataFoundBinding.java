/*
 * Binds the view_no_data_found layout, a ConstraintLayout root with a FrameLayout and a TextView
 * under it. inflate builds the tree and defers to bind, which checks the two children by id and
 * throws naming the first absent one. The root is also exposed as llNoData.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ViewNoDataFoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flNativeAdPlaceHolder;

    @NonNull
    public final ConstraintLayout llNoData;

    @NonNull
    public final TextView txtNoData;

    /**
     * Only bind calls this, after both child lookups succeeded.
     */
    private ViewNoDataFoundBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FrameLayout flNativeAdPlaceHolder,
                                   @NonNull ConstraintLayout llNoData, @NonNull TextView txtNoData) {
        this.rootView = rootView;
        this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
        this.llNoData = llNoData;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no parent layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed with attach false so the inflater can make layout params for it.
        // addView below attaches when attachToParent is true, and it fails then if parent is null.
        View root = inflater.inflate(R.layout.view_no_data_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoDataFoundBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            // Looked up first, so if both children are absent the message names
            // fl_native_ad_place_holder.
            id = R.id.fl_native_ad_place_holder;
            FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (flNativeAdPlaceHolder == null) {
                break missingId;
            }

            // The root is cast, not looked up. The cast throws ClassCastException if the root is
            // not a ConstraintLayout, and it runs only after the placeholder was found.
            ConstraintLayout llNoData = (ConstraintLayout) rootView;

            id = R.id.txt_no_data;
            TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            return new ViewNoDataFoundBinding((ConstraintLayout) rootView, flNativeAdPlaceHolder,
                    llNoData, txtNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
