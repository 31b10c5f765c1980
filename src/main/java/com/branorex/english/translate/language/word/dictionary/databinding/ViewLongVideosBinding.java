/*
 * Binds the view_long_videos layout: a ConstraintLayout root with a header layout, two
 * AppCompatTextViews and a CardView around a RecyclerView. Either inflate overload creates the
 * tree and passes it to bind. bind resolves the five children in declaration order and throws a
 * NullPointerException naming the first id it cannot find. Instances come only from bind through
 * the private constructor, so every public field is non-null once an instance exists.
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

public final class ViewLongVideosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTopHeader;

    @NonNull
    public final CardView crdLongVideoRV;

    @NonNull
    public final RecyclerView longVideoListRV;

    @NonNull
    public final AppCompatTextView tvLongVideos;

    @NonNull
    public final AppCompatTextView tvLongVideosSeeAll;

    private ViewLongVideosBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout clTopHeader,
                                  @NonNull CardView crdLongVideoRV,
                                  @NonNull RecyclerView longVideoListRV,
                                  @NonNull AppCompatTextView tvLongVideos,
                                  @NonNull AppCompatTextView tvLongVideosSeeAll) {
        this.rootView = rootView;
        this.clTopHeader = clTopHeader;
        this.crdLongVideoRV = crdLongVideoRV;
        this.longVideoListRV = longVideoListRV;
        this.tvLongVideos = tvLongVideos;
        this.tvLongVideosSeeAll = tvLongVideosSeeAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLongVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no parent layout params and stays detached until
        // the caller adds getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLongVideosBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for parent. The
        // view is added below only if asked, and a null parent then fails at addView.
        View root = inflater.inflate(R.layout.view_long_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLongVideosBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            // The home short videos layout uses the same clTopHeader id, but the search covers
            // only the views under this rootView, so it finds this layout's header.
            id = R.id.clTopHeader;
            ConstraintLayout clTopHeader = ViewBindings.findChildViewById(rootView, id);
            if (clTopHeader == null) {
                break missingId;
            }

            id = R.id.crdLongVideoRV;
            // A view found under this id that is not a CardView makes the generic lookup's cast
            // throw ClassCastException, not the missing-view error.
            CardView crdLongVideoRV = ViewBindings.findChildViewById(rootView, id);
            if (crdLongVideoRV == null) {
                break missingId;
            }

            id = R.id.longVideoListRV;
            RecyclerView longVideoListRV = ViewBindings.findChildViewById(rootView, id);
            if (longVideoListRV == null) {
                break missingId;
            }

            id = R.id.tvLongVideos;
            AppCompatTextView tvLongVideos = ViewBindings.findChildViewById(rootView, id);
            if (tvLongVideos == null) {
                break missingId;
            }

            id = R.id.tvLongVideosSeeAll;
            AppCompatTextView tvLongVideosSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvLongVideosSeeAll == null) {
                break missingId;
            }

            return new ViewLongVideosBinding((ConstraintLayout) rootView, clTopHeader,
                    crdLongVideoRV, longVideoListRV, tvLongVideos, tvLongVideosSeeAll);
        }
        // getResourceName gives the full package:type/entry name, so the message states exactly
        // which id was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
