/*
 * Adapts the eight game-type selection handlers of NewGameTypeActivity to Function1, which takes
 * the toggled state as a Boolean. Each instance keeps its activity, the view it belongs to and a
 * branch number. invoke() unboxes the flag and passes all three values to the handler that the
 * number picks.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class NewGameTypeToggleHandler implements Function1 {
    public final int lambdaId;
    /**
     * This is the view captured when the handler was built; every call passes the same one,
     * whatever view fires.
     */
    public final View view;
    public final NewGameTypeActivity activity;

    public NewGameTypeToggleHandler(NewGameTypeActivity newGameTypeActivity, View view, int i) {
        this.lambdaId = i;
        this.activity = newGameTypeActivity;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        // A null argument throws NullPointerException here, before dispatch.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        View view = this.view;
        NewGameTypeActivity newGameTypeActivity = this.activity;
        switch (i) {
            case 0:
                return NewGameTypeActivity.onFirstGameSelected(newGameTypeActivity, view, booleanValue);
            case 1:
                return NewGameTypeActivity.onSecondGameSelected(newGameTypeActivity, view, booleanValue);
            case 2:
                return NewGameTypeActivity.onThirdGameSelected(newGameTypeActivity, view, booleanValue);
            case 3:
                return NewGameTypeActivity.onFourthGameSelected(newGameTypeActivity, view, booleanValue);
            case 4:
                return NewGameTypeActivity.onFifthGameSelected(newGameTypeActivity, view, booleanValue);
            case 5:
                return NewGameTypeActivity.onSixthGameSelected(newGameTypeActivity, view, booleanValue);
            case 6:
                return NewGameTypeActivity.onSeventhGameSelected(newGameTypeActivity, view, booleanValue);
            // Ids 0 to 6 map in order to the first seven handlers, and 7 or any out-of-range value
            // goes to onEighthGameSelected; for example, id 3 with true calls
            // onFourthGameSelected(activity, view, true).
            default:
                return NewGameTypeActivity.onEighthGameSelected(newGameTypeActivity, view, booleanValue);
        }
    }
}
