/*
 * Forwards a failed Play services Task's exception, as an OnFailureListener, to one of two
 * NewTranslatorActivity handlers chosen by type.
 */
package com.branorex.english.translate.language.word.dictionary.translator;

import com.google.android.gms.tasks.OnFailureListener;

public final class TranslatorFailureListener implements OnFailureListener {

    public final int type;

    public final NewTranslatorActivity activity;

    public TranslatorFailureListener(NewTranslatorActivity activity, int type) {

        this.type = type;

        this.activity = activity;

    }

    @Override
    public final void onFailure(Exception arg1) {
        // Type 0 calls onTaskFailure and any other value calls onTranslationFailure. Both receive
        // the same activity and exception.
        switch (this.type) {
            case 0:
                NewTranslatorActivity.onTaskFailure(this.activity, arg1);
                return;
            default:
                NewTranslatorActivity.onTranslationFailure(this.activity, arg1);
                return;
        }
    }
}
