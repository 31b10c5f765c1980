/*
 * Binds the view_new_game_type layout, whose ConstraintLayout root holds a nested
 * ConstraintLayout, three ImageViews and a TextView. inflate creates the tree and hands it to
 * bind, which first casts the root and then looks up the five children in a fixed order. It throws
 * on the first child that is absent. The root is exposed both through getRoot() and the
 * clMainGameType field, which hold the same object.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ViewNewGameTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMainGameType;

    @NonNull
    public final ConstraintLayout clTypeArrow;

    @NonNull
    public final ImageView ivGameType;

    @NonNull
    public final ImageView ivGameTypeArrow;

    @NonNull
    public final ImageView ivGameTypeSwitch;

    @NonNull
    public final TextView txtGameType;

    /**
     * Private; bind passes rootView twice, as rootView and as clMainGameType.
     */
    private ViewNewGameTypeBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout clMainGameType,
                                   @NonNull ConstraintLayout clTypeArrow,
                                   @NonNull ImageView ivGameType,
                                   @NonNull ImageView ivGameTypeArrow,
                                   @NonNull ImageView ivGameTypeSwitch,
                                   @NonNull TextView txtGameType) {
        this.rootView = rootView;
        this.clMainGameType = clMainGameType;
        this.clTypeArrow = clTypeArrow;
        this.ivGameType = ivGameType;
        this.ivGameTypeArrow = ivGameTypeArrow;
        this.ivGameTypeSwitch = ivGameTypeSwitch;
        this.txtGameType = txtGameType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNewGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent layout params and is not attached; the caller adds
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNewGameTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attach is passed as false so the inflater only borrows parent for layout params. addView
        // below attaches when asked and fails if parent is null.
        View root = inflater.inflate(R.layout.view_new_game_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNewGameTypeBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when children are also absent.
            ConstraintLayout clMainGameType = (ConstraintLayout) rootView;

            // From here id tracks the current lookup. For example, if cl_type_arrow and
            // iv_game_type are found but iv_game_type_arrow is not, the message names
            // iv_game_type_arrow.
            id = R.id.cl_type_arrow;
            ConstraintLayout clTypeArrow = ViewBindings.findChildViewById(rootView, id);
            if (clTypeArrow == null) {
                break missingId;
            }

            id = R.id.iv_game_type;
            ImageView ivGameType = ViewBindings.findChildViewById(rootView, id);
            if (ivGameType == null) {
                break missingId;
            }

            id = R.id.iv_game_type_arrow;
            ImageView ivGameTypeArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivGameTypeArrow == null) {
                break missingId;
            }

            id = R.id.iv_game_type_switch;
            ImageView ivGameTypeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivGameTypeSwitch == null) {
                break missingId;
            }

            id = R.id.txt_game_type;
            // A view of another class under txt_game_type fails the generic lookup's cast with
            // ClassCastException; a TextView subclass passes.
            TextView txtGameType = ViewBindings.findChildViewById(rootView, id);
            if (txtGameType == null) {
                break missingId;
            }

            return new ViewNewGameTypeBinding((ConstraintLayout) rootView, clMainGameType,
                    clTypeArrow, ivGameType, ivGameTypeArrow, ivGameTypeSwitch, txtGameType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
