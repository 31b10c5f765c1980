/*
 * Forwards button clicks in SelectedTextToTranslateBottomSheet to one of five static handlers, so
 * one listener class can be set on several views with a different action code each.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view.dialog;

import android.view.View;

// Shared click listener for SelectedTextToTranslateBottomSheet; the action selects which handler runs.
public final class SelectedTextToTranslateClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it decides the handler for every click on this instance.
     */
    public final int action;
    public final SelectedTextToTranslateBottomSheet sheet;

    public SelectedTextToTranslateClickListener(SelectedTextToTranslateBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 pick the first four handlers; every other value, such as 4 or 7, runs the
        // fifth, so an out-of-range code is not rejected.
        switch (action) {
            case 0:
                SelectedTextToTranslateBottomSheet.onFirstButtonClick(sheet, view);
                return;
            case 1:
                SelectedTextToTranslateBottomSheet.onSecondButtonClick(sheet, view);
                return;
            case 2:
                SelectedTextToTranslateBottomSheet.onThirdButtonClick(sheet, view);
                return;
            case 3:
                SelectedTextToTranslateBottomSheet.onFourthButtonClick(sheet, view);
                return;
            default:
                SelectedTextToTranslateBottomSheet.onFifthButtonClick(sheet, view);
                return;
        }
    }
}
