/*
 * Adapts two item-click handlers of NewScrabbleJumbleGameActivity to Function2, which takes a
 * String and an Integer position. Id 0 reaches onFirstItemClick, and every other id reaches
 * onSecondItemClick.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import kotlin.jvm.functions.Function2;

public final class NewScrabbleJumbleStringIntFunction implements Function2 {
    public final int lambdaId;
    public final NewScrabbleJumbleGameActivity activity;

    public NewScrabbleJumbleStringIntFunction(NewScrabbleJumbleGameActivity newScrabbleJumbleGameActivity, int i) {
        this.lambdaId = i;
        this.activity = newScrabbleJumbleGameActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        // Both arguments are cast before the switch, whatever the id. The String may be null, but
        // a null Integer throws NullPointerException when unboxed.
        String str = (String) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return NewScrabbleJumbleGameActivity.onFirstItemClick(this.activity, str, intValue);
            default:
                return NewScrabbleJumbleGameActivity.onSecondItemClick(this.activity, str, intValue);
        }
    }
}
