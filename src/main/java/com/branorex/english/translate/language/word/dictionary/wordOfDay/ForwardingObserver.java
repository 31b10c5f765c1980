/*
 * Forwards a lifecycle Observer change to one of two static handlers, chosen by an integer code
 * fixed at construction, so one Observer class can serve two unrelated targets.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay;

import androidx.lifecycle.Observer;

import com.inmobi.cmp.data.model.CookieDisclosure;
import com.inmobi.cmp.presentation.partnerdetail.PartnersDetailFragment;

import java.util.ArrayList;

public final class ForwardingObserver implements Observer {
    public final Object target;
    /**
     * Code 0 casts the target to WordOfDayActivity and the value to an ArrayList. Any other code
     * casts them to PartnersDetailFragment and CookieDisclosure, so a target paired with the wrong
     * code throws ClassCastException on the first change.
     */
    public final int type;

    public ForwardingObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                WordOfDayActivity.onWordListChanged((WordOfDayActivity) this.target, (ArrayList) obj);
                return;
            default:
                PartnersDetailFragment.d((PartnersDetailFragment) this.target, (CookieDisclosure) obj);
                return;
        }
    }
}
