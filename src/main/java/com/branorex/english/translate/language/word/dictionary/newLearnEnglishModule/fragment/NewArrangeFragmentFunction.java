/*
 * Adapts a two-argument Kotlin callback, taking a word string and an integer, to one of two static
 * handlers on NewArrangeFragment, chosen by the kind fixed at construction.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment;

import kotlin.jvm.functions.Function2;

public final class NewArrangeFragmentFunction implements Function2 {
    public final int kind;
    public final NewArrangeFragment fragment;

    public NewArrangeFragmentFunction(NewArrangeFragment newArrangeFragment, int i) {
        this.kind = i;
        this.fragment = newArrangeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both casts run before dispatch, so a non-String word or a null or non-Integer second
        // argument throws here.
        String str = (String) obj;
        int intValue = ((Integer) obj2).intValue();
        // Kind 0 goes to onOptionWordClicked, and every other kind value goes to
        // onAnswerWordClicked.
        switch (i) {
            case 0:
                return NewArrangeFragment.onOptionWordClicked(this.fragment, str, intValue);
            default:
                return NewArrangeFragment.onAnswerWordClicked(this.fragment, str, intValue);
        }
    }
}
