/*
 * Resolves the dialog_conversation layout into a CardView root and six children held in final
 * fields. inflate builds the tree from the layout and passes it to bind, which finds each child by
 * ID. bind returns a complete binding or throws on the first absent view. The snake_case layout
 * IDs, such as btn_next, are stored in camelCase fields, such as btnNext.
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

public final class DialogConversationBinding implements ViewBinding {
    /**
     * Returned by getRoot and filled by casting the view given to bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnSimilarity;

    @NonNull
    public final Button btnTryAgain;

    @NonNull
    public final ConstraintLayout clBottomBtn;

    @NonNull
    public final TextView txtSpeechToText;

    /**
     * Typed as plain View, so any view class with ID view_btn_divider satisfies the lookup.
     */
    @NonNull
    public final View viewBtnDivider;

    /**
     * Private, so an instance exists only after bind has found all six views.
     */
    private DialogConversationBinding(@NonNull CardView rootView, @NonNull Button btnNext,
            @NonNull Button btnSimilarity, @NonNull Button btnTryAgain,
            @NonNull ConstraintLayout clBottomBtn, @NonNull TextView txtSpeechToText,
            @NonNull View viewBtnDivider) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSimilarity = btnSimilarity;
        this.btnTryAgain = btnTryAgain;
        this.clBottomBtn = clBottomBtn;
        this.txtSpeechToText = txtSpeechToText;
        this.viewBtnDivider = viewBtnDivider;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. The
     * inflater itself is never asked to attach, so it returns the layout root.
     */
    @NonNull
    public static DialogConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the six IDs in order and stops at the first one that is absent, reporting it in a
     * NullPointerException. A root that is not a CardView throws ClassCastException.
     */
    @NonNull
    public static DialogConversationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id records the ID being tried, so a break leaves it pointing at the missing view.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_similarity;
            Button btnSimilarity = ViewBindings.findChildViewById(rootView, id);
            if (btnSimilarity == null) {
                break missingId;
            }

            id = R.id.btn_try_again;
            Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            id = R.id.cl_bottom_btn;
            ConstraintLayout clBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (clBottomBtn == null) {
                break missingId;
            }

            id = R.id.txt_speech_to_text;
            TextView txtSpeechToText = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeechToText == null) {
                break missingId;
            }

            id = R.id.view_btn_divider;
            View viewBtnDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBtnDivider == null) {
                break missingId;
            }

            // Every lookup has succeeded here, so all constructor arguments are non-null.
            return new DialogConversationBinding((CardView) rootView, btnNext, btnSimilarity,
                    btnTryAgain, clBottomBtn, txtSpeechToText, viewBtnDivider);
        }
        // For example, if txt_speech_to_text is absent, the message ends in
        // "<package>:id/txt_speech_to_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
