/*
 * Binds the view_home_short_videos layout: a ConstraintLayout root holding a header layout, two
 * text views, and a card around a RecyclerView. Callers inflate through either inflate overload or
 * wrap an existing tree with bind, and both paths end in bind. bind resolves the five children in
 * a fixed order and stops at the first absent one. The public fields are final and set only by the
 * private constructor after every lookup has succeeded, so code using them needs no null checks.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ViewHomeShortVideosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTopHeader;

    @NonNull
    public final CardView crdShortVideosListRV;

    @NonNull
    public final AppCompatTextView quickLearnVideos;

    @NonNull
    public final RecyclerView shortVideosListRV;

    @NonNull
    public final AppCompatTextView tvShortVideosSeeAll;

    /**
     * Private: bind is the only caller, and it passes only views it has already found.
     */
    private ViewHomeShortVideosBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout clTopHeader,
                                       @NonNull CardView crdShortVideosListRV,
                                       @NonNull AppCompatTextView quickLearnVideos,
                                       @NonNull RecyclerView shortVideosListRV,
                                       @NonNull AppCompatTextView tvShortVideosSeeAll) {
        this.rootView = rootView;
        this.clTopHeader = clTopHeader;
        this.crdShortVideosListRV = crdShortVideosListRV;
        this.quickLearnVideos = quickLearnVideos;
        this.shortVideosListRV = shortVideosListRV;
        this.tvShortVideosSeeAll = tvShortVideosSeeAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeShortVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent layout params and is left detached; the caller
        // must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeShortVideosBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, since the flag and the parent
        // are not checked together.
        View root = inflater.inflate(R.layout.view_home_short_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeShortVideosBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        // Lookups run in field order, so with both quickLearnVideos and tvShortVideosSeeAll absent
        // only quickLearnVideos is reported.
        missingId: {
            id = R.id.clTopHeader;
            // findChildViewById is generic, so the assignment casts the found view; a view of
            // another class under this id throws ClassCastException instead of the missing-view
            // error.
            ConstraintLayout clTopHeader = ViewBindings.findChildViewById(rootView, id);
            if (clTopHeader == null) {
                break missingId;
            }

            id = R.id.crdShortVideosListRV;
            CardView crdShortVideosListRV = ViewBindings.findChildViewById(rootView, id);
            if (crdShortVideosListRV == null) {
                break missingId;
            }

            id = R.id.quickLearnVideos;
            AppCompatTextView quickLearnVideos = ViewBindings.findChildViewById(rootView, id);
            if (quickLearnVideos == null) {
                break missingId;
            }

            id = R.id.shortVideosListRV;
            RecyclerView shortVideosListRV = ViewBindings.findChildViewById(rootView, id);
            if (shortVideosListRV == null) {
                break missingId;
            }

            id = R.id.tvShortVideosSeeAll;
            AppCompatTextView tvShortVideosSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvShortVideosSeeAll == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout, and it runs only after all the children above were found.
            return new ViewHomeShortVideosBinding((ConstraintLayout) rootView, clTopHeader,
                    crdShortVideosListRV, quickLearnVideos, shortVideosListRV, tvShortVideosSeeAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
