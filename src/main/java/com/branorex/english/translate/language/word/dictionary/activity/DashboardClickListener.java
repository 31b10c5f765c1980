/*
 * Sends a view click to one of four static DashboardActivity handlers, with the captured activity
 * and the clicked view.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.view.View;

/** Forwards dashboard view clicks; kind picks the handler. */
public final class DashboardClickListener implements View.OnClickListener {
    public final int kind;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity dashboardActivity, int i) {
        this.kind = i;
        this.activity = dashboardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 reach the menu, premium and settings handlers. Kind 3 and any other
        // value, negatives included, reach the share handler.
        switch (this.kind) {
            case 0:
                DashboardActivity.onMenuButtonClick(this.activity, view);
                return;
            case 1:
                DashboardActivity.onPremiumButtonClick(this.activity, view);
                return;
            case 2:
                DashboardActivity.onSettingsButtonClick(this.activity, view);
                return;
            default:
                DashboardActivity.onShareButtonClick(this.activity, view);
                return;
        }
    }
}
