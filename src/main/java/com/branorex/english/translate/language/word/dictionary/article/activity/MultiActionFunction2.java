/*
 * Adapts a Kotlin two-argument function to one of six static callbacks spread over activities and
 * fragments, chosen by an integer fixed at construction. The caller builds an instance with the
 * receiving object and an id, then hands it to code that expects a Function2. Each invoke() casts
 * the target and both arguments to the types that id's callback takes, and returns whatever that
 * callback returns.
 */
package com.branorex.english.translate.language.word.dictionary.article.activity;

import com.branorex.english.translate.language.word.dictionary.game.activity.NewQuestionBankActivity;
import com.branorex.english.translate.language.word.dictionary.giftReward.GiftRewardActivity;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment.NewSuggestionFragment;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundAnswerModel;
import com.branorex.english.translate.language.word.dictionary.wordSentence.fragment.HistoryWordSentenceFragment;
import com.branorex.english.translate.language.word.dictionary.wordSentence.fragment.WordSentenceFragment;

import kotlin.jvm.functions.Function2;

public final class MultiActionFunction2 implements Function2 {
    // selects which callback invoke() forwards to
    public final int actionId;
    /**
     * Receiver passed as the first argument to the chosen static callback. Its runtime class must
     * match the class the actionId branch casts to, or invoke() throws ClassCastException.
     */
    public final Object target;

    public MultiActionFunction2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Ids 0 to 4 map to their own callbacks. Any other value, including negatives or 6 and up,
        // falls to the WordSentenceFragment branch. For id 0, p1 must be a non-null Boolean and p2
        // a non-null Integer, since unboxing a null throws NullPointerException.
        switch (this.actionId) {
            case 0:
                return NewsListPaginationActivity.onArticleContentClicked((NewsListPaginationActivity) this.target, ((Boolean) p1).booleanValue(), ((Integer) p2).intValue());
            case 1:
                return NewQuestionBankActivity.speakWordFromAdapter((NewQuestionBankActivity) this.target, (String) p1, (String) p2);
            case 2:
                return GiftRewardActivity.relaySpeakWord((GiftRewardActivity) this.target, (String) p1, (String) p2);
            case 3:
                return NewSuggestionFragment.onAnswerItemClick((NewSuggestionFragment) this.target, (RoundAnswerModel) p1, ((Integer) p2).intValue());
            case 4:
                return HistoryWordSentenceFragment.invokeSpeech((HistoryWordSentenceFragment) this.target, (String) p1, (String) p2);
            default:
                return WordSentenceFragment.forwardSpeechClick((WordSentenceFragment) this.target, (String) p1, (String) p2);
        }
    }
}
