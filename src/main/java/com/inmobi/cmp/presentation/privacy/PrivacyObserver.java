/*
 * Turns lifecycle Observer updates into calls on one of two static PrivacyBottomSheet String
 * callbacks, chosen by a constructor int.
 */
package com.inmobi.cmp.presentation.privacy;

import androidx.lifecycle.Observer;

public final class PrivacyObserver implements Observer {
    public final int id;
    public final PrivacyBottomSheet privacyBottomSheet;

    public PrivacyObserver(PrivacyBottomSheet privacyBottomSheet, int i) {
        this.id = i;
        this.privacyBottomSheet = privacyBottomSheet;
    }
    // id selects which bottom sheet observer callback to forward to
    @Override
    public final void onChanged(Object obj) {
        // Both branches cast to String, so a non-String value throws ClassCastException while null
        // passes; any id but 0 uses the second.
        switch (id) {
            case 0:
                PrivacyBottomSheet.onFirstTextChanged(privacyBottomSheet, (String) obj);
                break;
            default:
                PrivacyBottomSheet.onSecondTextChanged(privacyBottomSheet, (String) obj);
                break;
        }
    }
}
