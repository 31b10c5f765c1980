/*
 * Forwards clicks on the learn-from-news dashboard sheet to one of its two static handlers,
 * passing the sheet captured at construction and the clicked view. Type 0 goes to the cross
 * handler, and any other value goes to the learn-now handler.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.dialog;

import android.view.View;

public final class DashboardSheetClickListener implements View.OnClickListener {
    public final int type;
    public final DashboardLearnFromNewsBottomSheet sheet;

    public DashboardSheetClickListener(DashboardLearnFromNewsBottomSheet dashboardLearnFromNewsBottomSheet, int type) {
        this.type = type;
        this.sheet = dashboardLearnFromNewsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DashboardLearnFromNewsBottomSheet.onCrossClick(sheet, view);
                return;
            default:
                DashboardLearnFromNewsBottomSheet.onLearnNowClick(sheet, view);
                return;
        }
    }
}
