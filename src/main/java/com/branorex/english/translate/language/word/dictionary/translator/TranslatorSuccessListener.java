/*
 * Turns a Play services Task success into a call on a TranslatorCallback1, through one of two
 * NewTranslatorActivity helpers chosen by type.
 */
package com.branorex.english.translate.language.word.dictionary.translator;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class TranslatorSuccessListener implements OnSuccessListener {

    public final int type;

    /**
     * Declared as Function1 but cast to TranslatorCallback1 in onSuccess. Any other Function1
     * implementation therefore throws ClassCastException there.
     */
    public final Function1 callback1;

    public TranslatorSuccessListener(int type, Function1 callback1) {

        this.type = type;

        this.callback1 = callback1;

    }

    @Override
    public final void onSuccess(Object arg0) {
        switch (this.type) {
            case 0:
                NewTranslatorActivity.deliverSuccess((TranslatorCallback1) this.callback1, arg0);
                return;
            default:
                NewTranslatorActivity.deliverSuccessResult((TranslatorCallback1) this.callback1, arg0);
                return;
        }
    }
}
