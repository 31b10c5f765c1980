/*
 * Forwards a view click to one of two static PartnersDetailFragment handlers, chosen by an int
 * fixed at construction, so several buttons can share one listener class.
 */
package com.inmobi.cmp.presentation.partnerdetail;

import android.view.View;

public final class PartnerDetailClickListener implements View.OnClickListener {
    public final int id;
    public final PartnersDetailFragment partnersDetailFragment;

    public PartnerDetailClickListener(PartnersDetailFragment partnersDetailFragment, int i) {
        this.id = i;
        this.partnersDetailFragment = partnersDetailFragment;
    }
    // id selects which fragment click handler to forward to
    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                PartnersDetailFragment.onFirstButtonClick(partnersDetailFragment, view);
                break;
            // Any id besides 0, for example 1, 5 or -3, goes to the second handler.
            default:
                PartnersDetailFragment.onSecondButtonClick(partnersDetailFragment, view);
                break;
        }
    }
}
