/*
 * Turns lifecycle Observer updates into calls on one of three static OptionsFragment callbacks,
 * chosen by a constructor int, casting the raw value to each callback's type.
 */
package com.inmobi.cmp.presentation.options;

import androidx.lifecycle.Observer;

public final class OptionsObserver implements Observer {
    public final int id;
    public final OptionsFragment optionsFragment;

    public OptionsObserver(OptionsFragment optionsFragment, int i) {
        this.id = i;
        this.optionsFragment = optionsFragment;
    }
    // id selects which fragment observer callback to forward to
    @Override
    public final void onChanged(Object obj) {
        switch (id) {
            case 0:
                // A non-Boolean value throws ClassCastException here; null passes the cast and
                // reaches the callback as null.
                OptionsFragment.onBooleanChanged(optionsFragment, (Boolean) obj);
                break;
            case 1:
                OptionsFragment.onFirstTextChanged(optionsFragment, (String) obj);
                break;
            default:
                OptionsFragment.onSecondTextChanged(optionsFragment, (String) obj);
                break;
        }
    }
}
