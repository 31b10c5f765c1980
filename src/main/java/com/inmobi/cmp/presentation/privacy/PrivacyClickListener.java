/*
 * Forwards a view click to one of three static PrivacyBottomSheet handlers, selected by an int set
 * once in the constructor, with the sheet and view as arguments.
 */
package com.inmobi.cmp.presentation.privacy;

import android.view.View;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int id;
    public final PrivacyBottomSheet privacyBottomSheet;

    public PrivacyClickListener(PrivacyBottomSheet privacyBottomSheet, int i) {
        this.id = i;
        this.privacyBottomSheet = privacyBottomSheet;
    }
    // id selects which bottom sheet click handler to forward to
    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                PrivacyBottomSheet.onFirstButtonClick(privacyBottomSheet, view);
                break;
            case 1:
                PrivacyBottomSheet.onSecondButtonClick(privacyBottomSheet, view);
                break;
            // Ids outside 0 and 1 are not rejected; each one, such as 2 or 7, calls the third
            // handler.
            default:
                PrivacyBottomSheet.onThirdButtonClick(privacyBottomSheet, view);
                break;
        }
    }
}
