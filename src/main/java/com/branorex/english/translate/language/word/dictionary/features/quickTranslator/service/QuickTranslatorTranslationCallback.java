/*
 * Carries the accessibility service, source text and node so that a String result arriving later
 * can be applied to that node. The constructor used decides the route: the one taking the service
 * first sets type 0, which sends the result to the language-updated step of translation. The one
 * taking the text first sets type 1, which sends the result to the translated-text handler.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.jvm.functions.Function1;

public final class QuickTranslatorTranslationCallback implements Function1 {

    public final int callbackType;
    public final QuickTranslatorAccessibilityService quickTranslatorAccessibilityService;
    public final String text;
    public final AccessibilityNodeInfo nodeInfo;

    /**
     * The two constructors differ only in parameter order, so swapping the first two arguments
     * changes which handler later receives the result.
     */
    public QuickTranslatorTranslationCallback(QuickTranslatorAccessibilityService service, String text, AccessibilityNodeInfo nodeInfo) {
        this.callbackType = 0;
        this.quickTranslatorAccessibilityService = service;
        this.text = text;
        this.nodeInfo = nodeInfo;
    }

    public QuickTranslatorTranslationCallback(String str, QuickTranslatorAccessibilityService service, AccessibilityNodeInfo nodeInfo) {
        this.callbackType = 1;
        this.text = str;
        this.quickTranslatorAccessibilityService = service;
        this.nodeInfo = nodeInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 and 1 are ever set by the constructors; the default branch covers type 1.
        switch (this.callbackType) {
            case 0:
                return QuickTranslatorAccessibilityService$initiateTranslation$1.onLanguageUpdated(this.quickTranslatorAccessibilityService, this.text, this.nodeInfo, (String) obj);
            default:
                return QuickTranslatorAccessibilityService.onTextTranslated(this.quickTranslatorAccessibilityService, this.text, this.nodeInfo, (String) obj);
        }
    }
}
