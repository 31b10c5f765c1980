/*
 * Passes a failed Play services Task's exception to a LanguageModelHelper handler, together with
 * the stored two-argument callback.
 */
package com.branorex.english.translate.language.word.dictionary.translator.utils;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function2;

public final class LanguageModelFailureListener implements OnFailureListener {

    public final int type;

    public final Function2 callback;

    public LanguageModelFailureListener(int type, Function2 callback) {

        this.type = type;

        this.callback = callback;

    }

    @Override
    public final void onFailure(Exception arg1) {
        // Type 0 reports a model failure and any other value reports a download failure. The same
        // callback sees both.
        switch (this.type) {
            case 0:
                LanguageModelHelper.onModelFailure(this.callback, arg1);
                return;
            default:
                LanguageModelHelper.onModelDownloadFailure(this.callback, arg1);
                return;
        }
    }
}
