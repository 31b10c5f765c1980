/*
 * Resolves the dialog_access_user layout once: its ConstraintLayout root and nine named children
 * are exposed as final fields. inflate builds the tree from the layout resource and forwards it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind returns only when every
 * child is found and otherwise throws, so a returned instance never holds a null field.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogAccessUserBinding implements ViewBinding {
    /**
     * Filled by bind through a cast of the received view to ConstraintLayout, and handed out only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDisableQuickTranslator;

    @NonNull
    public final ConstraintLayout clMove;

    @NonNull
    public final ConstraintLayout clPremium;

    @NonNull
    public final ConstraintLayout clSettings;

    @NonNull
    public final AppCompatImageView ivAppIcon;

    @NonNull
    public final AppCompatImageView ivDisableQuickTranslator;

    @NonNull
    public final AppCompatImageView ivMove;

    @NonNull
    public final AppCompatImageView ivPremium;

    @NonNull
    public final AppCompatImageView ivSettings;

    /**
     * Reachable only from bind, after all nine lookups have returned non-null views.
     */
    private DialogAccessUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDisableQuickTranslator,
            @NonNull ConstraintLayout clMove, @NonNull ConstraintLayout clPremium,
            @NonNull ConstraintLayout clSettings, @NonNull AppCompatImageView ivAppIcon,
            @NonNull AppCompatImageView ivDisableQuickTranslator,
            @NonNull AppCompatImageView ivMove, @NonNull AppCompatImageView ivPremium,
            @NonNull AppCompatImageView ivSettings) {
        this.rootView = rootView;
        this.clDisableQuickTranslator = clDisableQuickTranslator;
        this.clMove = clMove;
        this.clPremium = clPremium;
        this.clSettings = clSettings;
        this.ivAppIcon = ivAppIcon;
        this.ivDisableQuickTranslator = ivDisableQuickTranslator;
        this.ivMove = ivMove;
        this.ivPremium = ivPremium;
        this.ivSettings = ivSettings;
    }

    /**
     * Returns the exact view passed to bind, typed as ConstraintLayout instead of View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root gets no layout parameters from its XML attributes.
     */
    @NonNull
    public static DialogAccessUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent leads to addView being called on null, so
     * supply a parent whenever attaching.
     */
    @NonNull
    public static DialogAccessUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument stays false so the call returns the layout root, not the parent.
        // Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.dialog_access_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the IDs in the order listed, and the first one not found stops the search. Its name
     * goes into a NullPointerException. A root that is not a ConstraintLayout fails with a
     * ClassCastException when the binding is constructed.
     */
    @NonNull
    public static DialogAccessUserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so after a break it names exactly the view that was
        // not found.
        missingId: {
            id = R.id.clDisableQuickTranslator;
            ConstraintLayout clDisableQuickTranslator = ViewBindings.findChildViewById(rootView, id);
            if (clDisableQuickTranslator == null) {
                break missingId;
            }

            id = R.id.clMove;
            ConstraintLayout clMove = ViewBindings.findChildViewById(rootView, id);
            if (clMove == null) {
                break missingId;
            }

            id = R.id.clPremium;
            ConstraintLayout clPremium = ViewBindings.findChildViewById(rootView, id);
            if (clPremium == null) {
                break missingId;
            }

            id = R.id.clSettings;
            ConstraintLayout clSettings = ViewBindings.findChildViewById(rootView, id);
            if (clSettings == null) {
                break missingId;
            }

            id = R.id.ivAppIcon;
            AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.ivDisableQuickTranslator;
            AppCompatImageView ivDisableQuickTranslator = ViewBindings.findChildViewById(rootView, id);
            if (ivDisableQuickTranslator == null) {
                break missingId;
            }

            id = R.id.ivMove;
            AppCompatImageView ivMove = ViewBindings.findChildViewById(rootView, id);
            if (ivMove == null) {
                break missingId;
            }

            id = R.id.ivPremium;
            AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            // All nine lookups have passed at this point, so every constructor argument is
            // non-null.
            return new DialogAccessUserBinding((ConstraintLayout) rootView,
                    clDisableQuickTranslator, clMove, clPremium, clSettings, ivAppIcon,
                    ivDisableQuickTranslator, ivMove, ivPremium, ivSettings);
        }
        // For example, if ivMove is absent, id still equals R.id.ivMove and the message reads
        // "Missing required view with ID: <package>:id/ivMove".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
