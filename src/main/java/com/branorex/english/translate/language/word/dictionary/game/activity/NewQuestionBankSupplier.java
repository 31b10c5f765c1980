/*
 * Adapts two NewQuestionBankActivity actions to Function0: id 0 runs onFirstAction, and every
 * other id runs onSecondAction. In each case the stored activity is passed and the result
 * returned.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import kotlin.jvm.functions.Function0;

public final class NewQuestionBankSupplier implements Function0 {
    public final int lambdaId;
    public final NewQuestionBankActivity activity;

    public NewQuestionBankSupplier(NewQuestionBankActivity newQuestionBankActivity, int i) {
        this.lambdaId = i;
        this.activity = newQuestionBankActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return NewQuestionBankActivity.onFirstAction(this.activity);
            default:
                return NewQuestionBankActivity.onSecondAction(this.activity);
        }
    }
}
