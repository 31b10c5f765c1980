/*
 * Binds the view_image_selection_game layout, whose ConstraintLayout root holds an ImageView, a
 * ProgressBar, an AutoTypeTextView and a nested ConstraintLayout. inflate builds the tree and
 * defers to bind, which checks the four children by id in order and throws on the first one
 * absent. The root itself is exposed twice, as getRoot() and as clMainImageView, so both refer to
 * the same object.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.widgets.AutoTypeTextView;

public final class ViewImageSelectionGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView civImage;

    @NonNull
    public final ConstraintLayout clMainImageView;

    @NonNull
    public final ConstraintLayout llImage;

    @NonNull
    public final ProgressBar pbImage;

    @NonNull
    public final AutoTypeTextView txtImageName;

    /**
     * Only bind calls this, with children it has already looked up.
     */
    private ViewImageSelectionGameBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView civImage,
                                          @NonNull ConstraintLayout clMainImageView,
                                          @NonNull ConstraintLayout llImage,
                                          @NonNull ProgressBar pbImage,
                                          @NonNull AutoTypeTextView txtImageName) {
        this.rootView = rootView;
        this.civImage = civImage;
        this.clMainImageView = clMainImageView;
        this.llImage = llImage;
        this.pbImage = pbImage;
        this.txtImageName = txtImageName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImageSelectionGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params; the caller attaches getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewImageSelectionGameBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attach is always false here; attaching is done by addView below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_image_selection_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewImageSelectionGameBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            id = R.id.civ_image;
            ImageView civImage = ViewBindings.findChildViewById(rootView, id);
            if (civImage == null) {
                break missingId;
            }

            // No lookup here: the root is cast directly, so this step can fail only with
            // ClassCastException, and only after civ_image was found. A missing civ_image is
            // therefore reported first even if the root type is wrong.
            ConstraintLayout clMainImageView = (ConstraintLayout) rootView;

            id = R.id.ll_image;
            ConstraintLayout llImage = ViewBindings.findChildViewById(rootView, id);
            if (llImage == null) {
                break missingId;
            }

            id = R.id.pb_image;
            ProgressBar pbImage = ViewBindings.findChildViewById(rootView, id);
            if (pbImage == null) {
                break missingId;
            }

            // If the view under this id is not an AutoTypeTextView, the generic lookup's cast
            // throws ClassCastException rather than the missing-view error.
            id = R.id.txt_image_name;
            AutoTypeTextView txtImageName = ViewBindings.findChildViewById(rootView, id);
            if (txtImageName == null) {
                break missingId;
            }

            return new ViewImageSelectionGameBinding((ConstraintLayout) rootView, civImage,
                    clMainImageView, llImage, pbImage, txtImageName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
