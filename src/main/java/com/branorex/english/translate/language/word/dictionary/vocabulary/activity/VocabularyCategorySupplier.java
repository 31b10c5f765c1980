/*
 * No-argument Function0 that stands in for four ways VocabularyCategoryActivity finishes, chosen
 * by type: 0 finishOnBackClick, 1 finishAfterAdShown, 2 finishAfterNoAd, any other
 * finishAfterAdDismissed, each given the activity and returning its result.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.activity;

import kotlin.jvm.functions.Function0;

public final class VocabularyCategorySupplier implements Function0 {
    /**
     * Fixed per instance; values outside 0 to 2 fall through to finishAfterAdDismissed.
     */
    public final int type;
    public final VocabularyCategoryActivity activity;

    public VocabularyCategorySupplier(VocabularyCategoryActivity vocabularyCategoryActivity, int i) {
        this.type = i;
        this.activity = vocabularyCategoryActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return VocabularyCategoryActivity.finishOnBackClick(this.activity);
            case 1:
                return VocabularyCategoryActivity.finishAfterAdShown(this.activity);
            case 2:
                return VocabularyCategoryActivity.finishAfterNoAd(this.activity);
            default:
                return VocabularyCategoryActivity.finishAfterAdDismissed(this.activity);
        }
    }
}
