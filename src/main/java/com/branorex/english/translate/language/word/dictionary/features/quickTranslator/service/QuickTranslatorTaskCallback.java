/*
 * Deferred, argument-free translation fetch for text taken from one accessibility node. Type 0
 * fetches after a language update; any other type fetches without network access. The call made
 * later uses the service, node and text captured at construction.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.jvm.functions.Function0;

public final class QuickTranslatorTaskCallback implements Function0 {

    public final int taskType;
    public final QuickTranslatorAccessibilityService quickTranslatorAccessibilityService;
    public final AccessibilityNodeInfo nodeInfo;
    public final String text;

    /**
     * Text comes first here, unlike the constructors of QuickTranslatorTranslationCallback, so
     * check argument order when building one.
     */
    public QuickTranslatorTaskCallback(String text, QuickTranslatorAccessibilityService service, AccessibilityNodeInfo nodeInfo, int type) {
        this.taskType = type;
        this.text = text;
        this.quickTranslatorAccessibilityService = service;
        this.nodeInfo = nodeInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.taskType) {
            case 0:
                return QuickTranslatorAccessibilityService$initiateTranslation$1.fetchTranslationAfterLanguageUpdate(this.quickTranslatorAccessibilityService, this.nodeInfo, this.text);
            default:
                return QuickTranslatorAccessibilityService$initiateTranslation$1.fetchTranslationWithoutNetwork(this.quickTranslatorAccessibilityService, this.nodeInfo, this.text);
        }
    }
}
