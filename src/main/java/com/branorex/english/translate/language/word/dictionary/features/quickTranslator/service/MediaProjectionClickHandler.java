/*
 * One click listener class serves six buttons of the media projection service; the actionType
 * fixed at construction picks which static MediaProjectionService handler gets the service and the
 * clicked view.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import android.view.View;

public final class MediaProjectionClickHandler implements View.OnClickListener {

    /**
     * 0 upgrade, 1 dismiss, 2 open app, 3 change direction, 4 open home; every other value, such
     * as 5 or -1, reaches the disable handler.
     */
    public final int actionType;
    public final MediaProjectionService mediaProjectionService;

    public MediaProjectionClickHandler(MediaProjectionService service, int type) {
        this.actionType = type;
        this.mediaProjectionService = service;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns at once, so exactly one handler runs per click.
        switch (this.actionType) {
            case 0:
                MediaProjectionService.onPremiumUpgradeClick(this.mediaProjectionService, view);
                return;
            case 1:
                MediaProjectionService.onPremiumDismissClick(this.mediaProjectionService, view);
                return;
            case 2:
                MediaProjectionService.onOpenAppClick(this.mediaProjectionService, view);
                return;
            case 3:
                MediaProjectionService.onChangeDirectionClick(this.mediaProjectionService, view);
                return;
            case 4:
                MediaProjectionService.onOpenHomeClick(this.mediaProjectionService, view);
                return;
            default:
                MediaProjectionService.onDisableQuickTranslatorClick(this.mediaProjectionService, view);
                return;
        }
    }
}
