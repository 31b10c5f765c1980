/*
 * Resolves the dialog_conversation_item_click layout into a CardView root and six children: two
 * buttons, two text views, a ConstraintLayout and a plain View. inflate creates the tree and
 * forwards it to bind. bind finds each child by ID and builds the binding only if all six are
 * present, so fields of a returned instance are never null.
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

public final class DialogConversationItemClickBinding implements ViewBinding {
    /**
     * Reached through getRoot and filled by casting bind's argument to CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnPlay;

    @NonNull
    public final ConstraintLayout clBottomBtn;

    @NonNull
    public final TextView txtAnswer;

    @NonNull
    public final TextView txtTips;

    @NonNull
    public final View viewBtnDivider;

    /**
     * Private, so callers must go through bind or inflate to get an instance.
     */
    private DialogConversationItemClickBinding(@NonNull CardView rootView,
            @NonNull Button btnCancel, @NonNull Button btnPlay,
            @NonNull ConstraintLayout clBottomBtn, @NonNull TextView txtAnswer,
            @NonNull TextView txtTips, @NonNull View viewBtnDivider) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPlay = btnPlay;
        this.clBottomBtn = clBottomBtn;
        this.txtAnswer = txtAnswer;
        this.txtTips = txtTips;
        this.viewBtnDivider = viewBtnDivider;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConversationItemClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. The
     * inflater's own attach flag is always false, so the root is returned for bind.
     */
    @NonNull
    public static DialogConversationItemClickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_conversation_item_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The IDs cl_bottom_btn and view_btn_divider are also used by DialogConversationBinding. Each
     * binding searches only beneath the root it is given. The first absent ID ends the search with
     * a NullPointerException, and a non-CardView root causes a ClassCastException.
     */
    @NonNull
    public static DialogConversationItemClickBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each lookup, id is set to the ID being searched for, so a break leaves it naming
        // the missing view.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_play;
            Button btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.cl_bottom_btn;
            ConstraintLayout clBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (clBottomBtn == null) {
                break missingId;
            }

            id = R.id.txt_answer;
            TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
            if (txtAnswer == null) {
                break missingId;
            }

            id = R.id.txt_tips;
            TextView txtTips = ViewBindings.findChildViewById(rootView, id);
            if (txtTips == null) {
                break missingId;
            }

            id = R.id.view_btn_divider;
            View viewBtnDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBtnDivider == null) {
                break missingId;
            }

            // Reached only after all six lookups returned views.
            return new DialogConversationItemClickBinding((CardView) rootView, btnCancel, btnPlay,
                    clBottomBtn, txtAnswer, txtTips, viewBtnDivider);
        }
        // For example, if btn_play is absent, id equals R.id.btn_play and the message ends in
        // "<package>:id/btn_play".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
