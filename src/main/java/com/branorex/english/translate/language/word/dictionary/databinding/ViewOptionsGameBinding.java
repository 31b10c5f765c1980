/*
 * Binds the view_options_game layout: a ConstraintLayout root holding a plain View, a SparkButton
 * and an AutoTypeTextView. inflate creates the tree and passes it to bind, which casts the root
 * and then looks up the three children in order. It throws naming the first child that is absent.
 * The root is exposed both through getRoot() and the clOptions field.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.animation.SparkButton;
import com.branorex.english.translate.language.word.dictionary.widgets.AutoTypeTextView;

public final class ViewOptionsGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clOptions;

    @NonNull
    public final View optionsCardView;

    @NonNull
    public final SparkButton sbOptions;

    @NonNull
    public final AutoTypeTextView txtOptions;

    /**
     * Private; bind passes the root twice, as rootView and as clOptions.
     */
    private ViewOptionsGameBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout clOptions, @NonNull View optionsCardView,
                                   @NonNull SparkButton sbOptions, @NonNull AutoTypeTextView txtOptions) {
        this.rootView = rootView;
        this.clOptions = clOptions;
        this.optionsCardView = optionsCardView;
        this.sbOptions = sbOptions;
        this.txtOptions = txtOptions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOptionsGameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent layout params and stays detached until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOptionsGameBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // addView below is the only attach step, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_options_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOptionsGameBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing child is reported.
            ConstraintLayout clOptions = (ConstraintLayout) rootView;

            id = R.id.options_card_view;
            // Typed as View, so any view class under options_card_view is accepted; only its
            // absence is an error.
            View optionsCardView = ViewBindings.findChildViewById(rootView, id);
            if (optionsCardView == null) {
                break missingId;
            }

            id = R.id.sb_options;
            // Unlike the View above, a view here that is not a SparkButton throws
            // ClassCastException from the generic lookup's cast.
            SparkButton sbOptions = ViewBindings.findChildViewById(rootView, id);
            if (sbOptions == null) {
                break missingId;
            }

            id = R.id.txt_options;
            AutoTypeTextView txtOptions = ViewBindings.findChildViewById(rootView, id);
            if (txtOptions == null) {
                break missingId;
            }

            return new ViewOptionsGameBinding((ConstraintLayout) rootView, clOptions, optionsCardView,
                    sbOptions, txtOptions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
