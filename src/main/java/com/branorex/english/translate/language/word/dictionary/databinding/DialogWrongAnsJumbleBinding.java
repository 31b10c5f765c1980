/*
 * Wraps the dialog_wrong_ans_jumble layout: a CardView root holding an answer text, a title
 * button, OK and try-again buttons, a bottom button container and a divider. inflate builds the
 * tree and hands it to bind, which checks the six children one by one in a fixed order and either
 * returns a binding with all of them or throws at the first one it cannot find. Callers read the
 * public fields to fill in text and attach click listeners.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogWrongAnsJumbleBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final Button btnTitle;

    @NonNull
    public final Button btnTryAgain;

    @NonNull
    public final ConstraintLayout clBottomBtn;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final View viewBtnDivider;

    private DialogWrongAnsJumbleBinding(@NonNull CardView rootView, @NonNull Button btnOk,
            @NonNull Button btnTitle, @NonNull Button btnTryAgain,
            @NonNull ConstraintLayout clBottomBtn, @NonNull TextView tvAnswer,
            @NonNull View viewBtnDivider) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.btnTitle = btnTitle;
        this.btnTryAgain = btnTryAgain;
        this.clBottomBtn = clBottomBtn;
        this.tvAnswer = tvAnswer;
        this.viewBtnDivider = viewBtnDivider;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWrongAnsJumbleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is built without container layout params and stays detached; the
        // caller adds it, for example as a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWrongAnsJumbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to create layout params here; it must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_wrong_ans_jumble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWrongAnsJumbleBinding bind(@NonNull View rootView) {
        // Each required child must be present; otherwise report the first missing ID.
        int id;
        missingId: {
            // Checks run top to bottom and stop at the first failure: if btn_ok exists but
            // btn_title and tv_answer are both absent, the exception names btn_title only.
            Button btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
            if (btnOk == null) {
                id = R.id.btn_ok;
                break missingId;
            }

            Button btnTitle = ViewBindings.findChildViewById(rootView, R.id.btn_title);
            if (btnTitle == null) {
                id = R.id.btn_title;
                break missingId;
            }

            Button btnTryAgain = ViewBindings.findChildViewById(rootView, R.id.btn_try_again);
            if (btnTryAgain == null) {
                id = R.id.btn_try_again;
                break missingId;
            }

            // The lookup's generic result is cast to the declared type, so a view with this ID
            // that is not a ConstraintLayout fails with ClassCastException rather than returning
            // null.
            ConstraintLayout clBottomBtn = ViewBindings.findChildViewById(rootView, R.id.cl_bottom_btn);
            if (clBottomBtn == null) {
                id = R.id.cl_bottom_btn;
                break missingId;
            }

            TextView tvAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_answer);
            if (tvAnswer == null) {
                id = R.id.tv_answer;
                break missingId;
            }

            // Declared as a plain View, so any kind of view with this ID satisfies the check.
            View viewBtnDivider = ViewBindings.findChildViewById(rootView, R.id.view_btn_divider);
            if (viewBtnDivider == null) {
                id = R.id.view_btn_divider;
                break missingId;
            }

            // The root must itself be a CardView or this cast throws ClassCastException.
            return new DialogWrongAnsJumbleBinding((CardView) rootView, btnOk, btnTitle, btnTryAgain,
                    clBottomBtn, tvAnswer, viewBtnDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns the package, type and entry name, so the message ends with
        // something like id/tv_answer instead of a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
