/*
 * One click listener class serves eleven OnScreenTranslateFragment views. Kinds 0 through 9 are
 * matched one by one, and the default covers the rest, with each handler getting the stored
 * fragment and the clicked view.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import android.view.View;

public final class OnScreenTranslateClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final OnScreenTranslateFragment fragment;

    public OnScreenTranslateClickListener(OnScreenTranslateFragment onScreenTranslateFragment, int kind) {
        this.kind = kind;
        this.fragment = onScreenTranslateFragment;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 calls onPremiumIconClick and kind 8 calls onPremiumTap, which are separate
        // handlers.
        switch (kind) {
            case 0:
                OnScreenTranslateFragment.onPremiumIconClick(fragment, v);
                return;
            case 1:
                OnScreenTranslateFragment.onBackClick(fragment, v);
                return;
            case 2:
                OnScreenTranslateFragment.onSwitchLanguageClick(fragment, v);
                return;
            case 3:
                OnScreenTranslateFragment.onFromLanguageClick(fragment, v);
                return;
            case 4:
                OnScreenTranslateFragment.onToLanguageClick(fragment, v);
                return;
            case 5:
                OnScreenTranslateFragment.onOpenTranslatorClick(fragment, v);
                return;
            case 6:
                OnScreenTranslateFragment.onToggleQuickTranslatorClick(fragment, v);
                return;
            case 7:
                OnScreenTranslateFragment.onWatchAdClick(fragment, v);
                return;
            case 8:
                // Kinds 9 and 10 drive the overlay permission dialog: 9 runs its allow handler and
                // the default runs its close handler.
                OnScreenTranslateFragment.onPremiumTap(fragment, v);
                return;
            case 9:
                OnScreenTranslateFragment.onOverlayPermissionAllowClick(fragment, v);
                return;
            // Kind 10 and any unmatched value reach the close handler.
            default:
                OnScreenTranslateFragment.onPermissionDialogCloseClick(fragment, v);
                return;
        }
    }
}
