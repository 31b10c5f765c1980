/*
 * Forwards clicks in the subscription sheet to one of two static handlers, passing the captured
 * sheet and the clicked view. Type 0 goes to the benefits-close handler, and any other value goes
 * to the watch-ad handler.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.dialog;

import android.view.View;

public final class SubscriptionSheetClickListener implements View.OnClickListener {
    public final int type;
    public final SubscriptionBottomSheet sheet;

    public SubscriptionSheetClickListener(SubscriptionBottomSheet subscriptionBottomSheet, int type) {
        this.type = type;
        this.sheet = subscriptionBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SubscriptionBottomSheet.onBenefitsCloseClicked(sheet, view);
                return;
            default:
                SubscriptionBottomSheet.onWatchAdClicked(sheet, view);
                return;
        }
    }
}
