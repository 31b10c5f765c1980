/*
 * Sends a view click to one of two static HomeActivity handlers, passing the stored activity and
 * the clicked view, with the kind fixed at construction choosing the handler.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import android.view.View;

public final class HomeActivityClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;

    public HomeActivityClickListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero kind takes the disagree path, so only exactly 0 reaches the agree handler.
        if (this.kind != 0) {
            HomeActivity.onPrivacyDisagreeClicked(this.activity, view);
        } else {
            HomeActivity.onPrivacyAgreeClicked(this.activity, view);
        }
    }
}
