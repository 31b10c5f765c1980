/*
 * Forwards a view click to one of two static handlers on a CCPAPrivacyFragment, chosen by an int
 * fixed at construction.
 */
package com.inmobi.cmp.presentation.ccpa;

import android.view.View;

public final class CcpaClickListener implements View.OnClickListener {
    public final int id;
    public final CCPAPrivacyFragment ccpaFragment;

    public CcpaClickListener(CCPAPrivacyFragment ccpaFragment, int i) {
        this.id = i;
        this.ccpaFragment = ccpaFragment;
    }
    // id selects which fragment click handler to forward to
    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                CCPAPrivacyFragment.onFirstButtonClick(ccpaFragment, view);
                break;
            // Any id other than 0, negative or large, reaches the second handler; nothing is
            // rejected.
            default:
                CCPAPrivacyFragment.onSecondButtonClick(ccpaFragment, view);
                break;
        }
    }
}
