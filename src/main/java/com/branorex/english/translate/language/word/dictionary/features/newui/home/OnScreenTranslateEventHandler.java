/*
 * A Function1 that sends one argument to one of eleven static OnScreenTranslateFragment handlers.
 * The argument's expected type depends on kind: a Language for 0 and for the default, a List for 1
 * and 2, a QuickTranslatorEvent for 7, and a Boolean for 3 through 6, 8 and 9.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel.QuickTranslatorEvent;
import com.branorex.english.translate.language.word.dictionary.translator.model.Language;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OnScreenTranslateEventHandler implements Function1 {
    public final int kind;
    public final OnScreenTranslateFragment fragment;

    public OnScreenTranslateEventHandler(OnScreenTranslateFragment onScreenTranslateFragment, int kind) {
        this.kind = kind;
        this.fragment = onScreenTranslateFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        OnScreenTranslateFragment fragment = this.fragment;
        // The cast happens per branch, so a mismatched argument type throws ClassCastException
        // only when that kind is invoked.
        switch (kind) {
            case 0:
                return OnScreenTranslateFragment.updateTargetLanguageText(fragment, (Language) p1);
            case 1:
                return OnScreenTranslateFragment.onLanguageCodesUpdated(fragment, (List) p1);
            case 2:
                return OnScreenTranslateFragment.onDownloadedModelsResult(fragment, (List) p1);
            // Kinds 3 through 6 unbox to a primitive boolean, so a null argument throws
            // NullPointerException here.
            case 3:
                return OnScreenTranslateFragment.onRewardEarned(fragment, ((Boolean) p1).booleanValue());
            case 4:
                return OnScreenTranslateFragment.openHomeOnFinish(fragment, ((Boolean) p1).booleanValue());
            case 5:
                return OnScreenTranslateFragment.onPaywallRestoreResult(fragment, ((Boolean) p1).booleanValue());
            case 6:
                return OnScreenTranslateFragment.onPaywallPurchaseResult(fragment, ((Boolean) p1).booleanValue());
            case 7:
                return OnScreenTranslateFragment.onQuickTranslatorEvent(fragment, (QuickTranslatorEvent) p1);
            // Kinds 8 and 9 pass the Boolean still boxed, so a null value reaches the handler
            // unchanged.
            case 8:
                return OnScreenTranslateFragment.onRecalculateBalance(fragment, (Boolean) p1);
            case 9:
                return OnScreenTranslateFragment.onEnableStateChanged(fragment, (Boolean) p1);
            // The default covers kind 10 and any other value, and updates the source language,
            // while kind 0 updates the target language.
            default:
                return OnScreenTranslateFragment.updateSourceLanguageText(fragment, (Language) p1);
        }
    }
}
