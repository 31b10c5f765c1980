/*
 * One click listener class serves seven actions of the accessibility service; clickType, fixed at
 * construction, picks which static QuickTranslatorAccessibilityService handler gets the service
 * and the clicked view. Values 0 to 5 map to the same actions as in MediaProjectionClickHandler,
 * and there is an extra open-settings action.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import android.view.View;

public final class QuickTranslatorClickHandler implements View.OnClickListener {

    /**
     * 0 upgrade, 1 dismiss, 2 open app, 3 change direction, 4 open home, 5 disable; any other
     * value, such as 6 or -1, opens settings.
     */
    public final int clickType;
    public final QuickTranslatorAccessibilityService quickTranslatorAccessibilityService;

    public QuickTranslatorClickHandler(QuickTranslatorAccessibilityService service, int type) {
        this.clickType = type;
        this.quickTranslatorAccessibilityService = service;
    }

    @Override
    public final void onClick(View view) {
        // Here 5 has its own case, so only values outside 0 to 5 reach the settings handler,
        // unlike the media projection listener, where 5 falls to its default.
        switch (this.clickType) {
            case 0:
                QuickTranslatorAccessibilityService.onPremiumUpgradeClick(this.quickTranslatorAccessibilityService, view);
                return;
            case 1:
                QuickTranslatorAccessibilityService.onPremiumDismissClick(this.quickTranslatorAccessibilityService, view);
                return;
            case 2:
                QuickTranslatorAccessibilityService.onOpenAppClick(this.quickTranslatorAccessibilityService, view);
                return;
            case 3:
                QuickTranslatorAccessibilityService.onChangeDirectionClick(this.quickTranslatorAccessibilityService, view);
                return;
            case 4:
                QuickTranslatorAccessibilityService.onOpenHomeClick(this.quickTranslatorAccessibilityService, view);
                return;
            case 5:
                QuickTranslatorAccessibilityService.onDisableQuickTranslatorClick(this.quickTranslatorAccessibilityService, view);
                return;
            default:
                QuickTranslatorAccessibilityService.onOpenSettingsClick(this.quickTranslatorAccessibilityService, view);
                return;
        }
    }
}
