/*
 * A no-argument Function0 that carries a string captured at construction and passes it, with the
 * stored fragment, to one of three static NewsDetailsFragment methods.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import kotlin.jvm.functions.Function0;

public final class NewsDetailsStringAction implements Function0 {
    public final int kind;
    public final NewsDetailsFragment fragment;
    /**
     * This string is fixed when the instance is built, so every invoke uses the same text no
     * matter when it runs.
     */
    public final String translate;

    public NewsDetailsStringAction(NewsDetailsFragment newsDetailsFragment, String str, int kind) {
        this.kind = kind;
        this.fragment = newsDetailsFragment;
        this.translate = str;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        NewsDetailsFragment fragment = this.fragment;
        String str = translate;
        // Kind 0 uses the selected-item method, kind 1 the Hindi-item method, and every other kind
        // the tab-item method.
        switch (kind) {
            case 0:
                return NewsDetailsFragment.translateSelectedItemText(fragment, str);
            case 1:
                return NewsDetailsFragment.translateHindiItemText(fragment, str);
            default:
                return NewsDetailsFragment.translateTabItemText(fragment, str);
        }
    }
}
