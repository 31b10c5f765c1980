/*
 * Resolves the dialog_accessibility_bottomsheet layout into typed references: a ConstraintLayout
 * root plus seven children, including the consentCheckBox check box and two text views named
 * btnAgree and btnDisagree. inflate produces the view tree and calls bind. bind looks up each
 * child by ID and constructs the object only when all of them exist, otherwise it throws before
 * any instance is made.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogAccessibilityBottomsheetBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it is the view that bind cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnAgree;

    @NonNull
    public final AppCompatTextView btnDisagree;

    @NonNull
    public final ConstraintLayout clCheckbox;

    @NonNull
    public final AppCompatCheckBox consentCheckBox;

    @NonNull
    public final AppCompatImageView ivLearnFromNews;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleDescription;

    /**
     * Private, so the only path to an instance is bind with a complete set of views.
     */
    private DialogAccessibilityBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnAgree, @NonNull AppCompatTextView btnDisagree,
            @NonNull ConstraintLayout clCheckbox, @NonNull AppCompatCheckBox consentCheckBox,
            @NonNull AppCompatImageView ivLearnFromNews, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvTitleDescription) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.clCheckbox = clCheckbox;
        this.consentCheckBox = consentCheckBox;
        this.ivLearnFromNews = ivLearnFromNews;
        this.tvTitle = tvTitle;
        this.tvTitleDescription = tvTitleDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and without attaching, so the caller decides later where the root
     * goes.
     */
    @NonNull
    public static DialogAccessibilityBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the method calls parent.addView
     * itself.
     */
    @NonNull
    public static DialogAccessibilityBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is kept false so that the returned view is the layout root, which bind
        // expects.
        View root = inflater.inflate(R.layout.dialog_accessibility_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seven lookups run in a fixed order: btnAgree first, tvTitleDescription last. The first null
     * result ends the search and produces a NullPointerException naming that ID.
     */
    @NonNull
    public static DialogAccessibilityBottomsheetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On each break, id still holds the ID whose lookup failed, and the code after the block
        // reports it.
        missingId: {
            id = R.id.btnAgree;
            AppCompatTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btnDisagree;
            AppCompatTextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
            if (btnDisagree == null) {
                break missingId;
            }

            id = R.id.clCheckbox;
            ConstraintLayout clCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (clCheckbox == null) {
                break missingId;
            }

            id = R.id.consentCheckBox;
            AppCompatCheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (consentCheckBox == null) {
                break missingId;
            }

            id = R.id.ivLearnFromNews;
            AppCompatImageView ivLearnFromNews = ViewBindings.findChildViewById(rootView, id);
            if (ivLearnFromNews == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleDescription;
            AppCompatTextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDescription == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast here throws
            // ClassCastException if the view is not a ConstraintLayout.
            return new DialogAccessibilityBottomsheetBinding((ConstraintLayout) rootView, btnAgree,
                    btnDisagree, clCheckbox, consentCheckBox, ivLearnFromNews, tvTitle, tvTitleDescription);
        }
        // For example, if consentCheckBox is absent, the message becomes "Missing required view
        // with ID: <package>:id/consentCheckBox".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
