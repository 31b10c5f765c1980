/*
 * Forwards a view click to one of five static OptionsFragment handlers, chosen by an int fixed at
 * construction; the fragment reference is passed along with the clicked view.
 */
package com.inmobi.cmp.presentation.options;

import android.view.View;

public final class OptionsClickListener implements View.OnClickListener {
    public final int id;
    public final OptionsFragment optionsFragment;

    public OptionsClickListener(OptionsFragment optionsFragment, int i) {
        this.id = i;
        this.optionsFragment = optionsFragment;
    }
    // id selects which fragment click handler to forward to
    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                OptionsFragment.onFirstButtonClick(optionsFragment, view);
                break;
            case 1:
                OptionsFragment.onSecondButtonClick(optionsFragment, view);
                break;
            case 2:
                OptionsFragment.onThirdButtonClick(optionsFragment, view);
                break;
            case 3:
                OptionsFragment.onFourthButtonClick(optionsFragment, view);
                break;
            // Everything outside 0 to 3 ends up here, so an id of 4, 9 or -1 all invoke the fifth
            // handler.
            default:
                OptionsFragment.onFifthButtonClick(optionsFragment, view);
                break;
        }
    }
}
