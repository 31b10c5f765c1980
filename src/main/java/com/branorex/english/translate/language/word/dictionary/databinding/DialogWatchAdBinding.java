/*
 * Wraps the dialog_watch_ad layout, giving typed access to its LinearLayout root, its watch button
 * and its cancel image. inflate creates the view tree and passes it to bind, which must find both
 * children before it builds the instance, so a returned binding never holds a null view.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogWatchAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnWatchAd;

    @NonNull
    public final AppCompatImageView icCancel;

    private DialogWatchAdBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnWatchAd, @NonNull AppCompatImageView icCancel) {
        this.rootView = rootView;
        this.btnWatchAd = btnWatchAd;
        this.icCancel = icCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWatchAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no layout params from a
        // container and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWatchAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params; attaching is done by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_watch_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWatchAdBinding bind(@NonNull View rootView) {
        // Each required child must be present; otherwise report the first missing ID.
        int id;
        missingId: {
            // Lookups run in field order, so if both btnWatchAd and icCancel are absent, the error
            // names btnWatchAd.
            AppCompatButton btnWatchAd = ViewBindings.findChildViewById(rootView, R.id.btnWatchAd);
            if (btnWatchAd == null) {
                id = R.id.btnWatchAd;
                break missingId;
            }

            AppCompatImageView icCancel = ViewBindings.findChildViewById(rootView, R.id.icCancel);
            if (icCancel == null) {
                id = R.id.icCancel;
                break missingId;
            }

            // Reached only when both lookups succeeded; a root that is not a LinearLayout makes
            // this cast throw ClassCastException.
            return new DialogWatchAdBinding((LinearLayout) rootView, btnWatchAd, icCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
