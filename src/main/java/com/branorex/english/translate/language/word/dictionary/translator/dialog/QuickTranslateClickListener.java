/*
 * Sends a click on a QuickTranslateBottomSheet view to its cross or learn-now handler, chosen by
 * type, and passes the clicked view along.
 */
package com.branorex.english.translate.language.word.dictionary.translator.dialog;

import android.view.View;

public final class QuickTranslateClickListener implements View.OnClickListener {

    public final int type;

    public final QuickTranslateBottomSheet sheet;

    public QuickTranslateClickListener(QuickTranslateBottomSheet sheet, int type) {

        this.type = type;

        this.sheet = sheet;

    }

    @Override
    public final void onClick(View arg1) {
        // Type 0 reaches the cross handler. Every other value falls through to learn-now.
        switch (this.type) {
            case 0:
                QuickTranslateBottomSheet.onCrossClicked(this.sheet, arg1);
                return;
            default:
                QuickTranslateBottomSheet.onLearnNowClicked(this.sheet, arg1);
                return;
        }
    }
}
