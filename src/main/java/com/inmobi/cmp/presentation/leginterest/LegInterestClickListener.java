/*
 * Forwards a view click to one of three static LegInterestFragment handlers, picked by an int set
 * once in the constructor, letting one listener class serve several buttons.
 */
package com.inmobi.cmp.presentation.leginterest;

import android.view.View;

public final class LegInterestClickListener implements View.OnClickListener {
    public final int id;
    public final LegInterestFragment legInterestFragment;

    public LegInterestClickListener(LegInterestFragment legInterestFragment, int i) {
        this.id = i;
        this.legInterestFragment = legInterestFragment;
    }
    // id selects which fragment click handler to forward to
    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                LegInterestFragment.onFirstButtonClick(legInterestFragment, view);
                break;
            case 1:
                LegInterestFragment.onSecondButtonClick(legInterestFragment, view);
                break;
            // Ids other than 0 and 1, such as 2 or -1, all fall through to the third handler.
            default:
                LegInterestFragment.onThirdButtonClick(legInterestFragment, view);
                break;
        }
    }
}
