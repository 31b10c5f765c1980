/*
 * Binds the views of the activity_app_language_select layout: a shared toolbar and two language
 * rows, each wrapped in its own nested binding. bind looks up the three children by ID in a fixed
 * order and throws a NullPointerException naming the first one that is missing. The inflate
 * methods build the view tree and pass it to bind, and getRoot returns the ConstraintLayout root
 * that bind received.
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

public final class ActivityAppLanguageSelectBinding implements ViewBinding {
    @NonNull
    public final CommonToolbarBinding appLanguageSelectToolbarLayout;
    @NonNull
    public final AppLanguageSelectItemBinding languageEnglish;
    @NonNull
    public final AppLanguageSelectItemBinding languageHindi;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAppLanguageSelectBinding(@NonNull ConstraintLayout rootView, @NonNull CommonToolbarBinding appLanguageSelectToolbarLayout, @NonNull AppLanguageSelectItemBinding languageEnglish, @NonNull AppLanguageSelectItemBinding languageHindi) {
        this.rootView = rootView;
        this.appLanguageSelectToolbarLayout = appLanguageSelectToolbarLayout;
        this.languageEnglish = languageEnglish;
        this.languageHindi = languageHindi;
    }

    @NonNull
    public static ActivityAppLanguageSelectBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that it still holds the failing ID when a child
        // is missing; the toolbar is checked first, then English, then Hindi.
        int id = R.id.app_language_select_toolbar_layout;
        View appLanguageSelectToolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appLanguageSelectToolbarLayout != null) {
            CommonToolbarBinding bindingAppLanguageSelectToolbarLayout = CommonToolbarBinding.bind(appLanguageSelectToolbarLayout);
            id = R.id.language_english;
            View languageEnglish = ViewBindings.findChildViewById(rootView, id);
            if (languageEnglish != null) {
                AppLanguageSelectItemBinding bindingLanguageEnglish = AppLanguageSelectItemBinding.bind(languageEnglish);
                id = R.id.language_hindi;
                View languageHindi = ViewBindings.findChildViewById(rootView, id);
                if (languageHindi != null) {
                    AppLanguageSelectItemBinding bindingLanguageHindi = AppLanguageSelectItemBinding.bind(languageHindi);
                    // The cast assumes the layout's top element is a ConstraintLayout; any other
                    // root type fails here with a ClassCastException.
                    return new ActivityAppLanguageSelectBinding((ConstraintLayout) rootView, bindingAppLanguageSelectToolbarLayout, bindingLanguageEnglish, bindingLanguageHindi);
                }
            }
        }
        // Reached only when a lookup returned null; for example, if language_hindi is absent, id
        // equals R.id.language_hindi and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAppLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppLanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the inflated root itself; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_app_language_select, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
