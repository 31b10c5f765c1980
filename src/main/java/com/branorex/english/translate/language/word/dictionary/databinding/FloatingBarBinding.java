/*
 * Wraps the floating_bar layout: a RelativeLayout root containing two CardViews, a ProgressBar, a
 * nested RelativeLayout and a TextView. inflate builds the tree and passes it to bind, which looks
 * up the five children in declaration order and returns a binding only when all of them exist;
 * otherwise it throws at the first one it cannot find. getRoot exposes the outer layout for
 * attaching to a window or container, and the fields let callers update the text, toggle the
 * progress bar or show the badge card.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class FloatingBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final CardView cvOfferBadge;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A child RelativeLayout under the root, held separately from rootView even though both have
     * the same type.
     */
    @NonNull
    public final RelativeLayout rvQuickTranslator;

    @NonNull
    public final TextView translateTextView;

    private FloatingBarBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
            @NonNull CardView cvOfferBadge, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rvQuickTranslator, @NonNull TextView translateTextView) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.cvOfferBadge = cvOfferBadge;
        this.progressBar = progressBar;
        this.rvQuickTranslator = rvQuickTranslator;
        this.translateTextView = translateTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root keeps default layout params and is left detached, which suits
        // placing it through code that manages its own parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent only for layout params; attaching happens through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.floating_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatingBarBinding bind(@NonNull View rootView) {
        // Each required child must be present; otherwise report the first missing ID.
        int id;
        missingId: {
            // If the first card is absent, the error names cardview even when later children are
            // also absent, because the block stops at the first failure.
            CardView cardview = ViewBindings.findChildViewById(rootView, R.id.cardview);
            if (cardview == null) {
                id = R.id.cardview;
                break missingId;
            }

            CardView cvOfferBadge = ViewBindings.findChildViewById(rootView, R.id.cvOfferBadge);
            if (cvOfferBadge == null) {
                id = R.id.cvOfferBadge;
                break missingId;
            }

            // The found view is cast to ProgressBar through the lookup's generic type, so a view
            // of another type with this ID throws ClassCastException.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }

            RelativeLayout rvQuickTranslator = ViewBindings.findChildViewById(rootView, R.id.rvQuickTranslator);
            if (rvQuickTranslator == null) {
                id = R.id.rvQuickTranslator;
                break missingId;
            }

            TextView translateTextView = ViewBindings.findChildViewById(rootView, R.id.translateTextView);
            if (translateTextView == null) {
                id = R.id.translateTextView;
                break missingId;
            }

            // The root must itself be a RelativeLayout or this cast throws ClassCastException.
            return new FloatingBarBinding((RelativeLayout) rootView, cardview, cvOfferBadge, progressBar,
                    rvQuickTranslator, translateTextView);
        }
        // Converts the failing ID to its resource name, so the message identifies the view rather
        // than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
