/*
 * Sends touch events to either TextTranslatorFragment or OnScreenTranslateFragment by kind. The
 * handler's boolean result goes back to Android unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class HomeTouchListener implements View.OnTouchListener {
    public final int kind;
    /**
     * This field is typed as the base Fragment, so the cast in onTouch must match kind: an
     * OnScreenTranslateFragment for 0, otherwise a TextTranslatorFragment.
     */
    public final Fragment fragment;

    public HomeTouchListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Any nonzero kind goes to the text translator handler.
        if (this.kind != 0) {
            return TextTranslatorFragment.handleTouch((TextTranslatorFragment) this.fragment, view, motionEvent);
        }
        return OnScreenTranslateFragment.onHybridSwitchTouch((OnScreenTranslateFragment) this.fragment, view, motionEvent);
    }
}
