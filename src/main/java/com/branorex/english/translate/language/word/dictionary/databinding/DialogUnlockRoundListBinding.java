/*
 * Wraps the dialog_unlock_round_list layout so callers get its LinearLayout root and its one
 * required ListView without looking either up by ID. inflate builds the view tree and hands it to
 * bind, which checks for the list before creating an instance.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogUnlockRoundListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listview;

    /**
     * Private, so every instance comes through bind, which has already confirmed the list view
     * exists.
     */
    private DialogUnlockRoundListBinding(@NonNull LinearLayout rootView,
            @NonNull ListView listview) {
        this.rootView = rootView;
        this.listview = listview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnlockRoundListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnlockRoundListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root's layout params for that container, while
        // false leaves it detached until the check below; parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_unlock_round_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnlockRoundListBinding bind(@NonNull View rootView) {
        // Each required child must be present; otherwise report the first missing ID.
        int id;
        missingId: {
            ListView listview = ViewBindings.findChildViewById(rootView, R.id.listview);
            if (listview == null) {
                id = R.id.listview;
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a LinearLayout.
            return new DialogUnlockRoundListBinding((LinearLayout) rootView, listview);
        }
        // Turns the numeric ID into its resource name so the error names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
