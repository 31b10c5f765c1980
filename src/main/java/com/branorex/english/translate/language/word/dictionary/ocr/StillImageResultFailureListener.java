/*
 * Play services task failure listener that hands the exception to one of two static handlers on
 * StillImageResultActivity, recognition failure for kind 0 and translation failure for anything
 * else, and returns nothing.
 */
package com.branorex.english.translate.language.word.dictionary.ocr;

import com.google.android.gms.tasks.OnFailureListener;

public final class StillImageResultFailureListener implements OnFailureListener {
    public final int kind;
    public final StillImageResultActivity activity;

    public StillImageResultFailureListener(StillImageResultActivity stillImageResultActivity, int i) {
        this.kind = i;
        this.activity = stillImageResultActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        int i = this.kind;
        StillImageResultActivity stillImageResultActivity = this.activity;
        // Only kind 0 selects the recognition handler; every other value selects the translation
        // handler.
        switch (i) {
            case 0:
                StillImageResultActivity.onRecognitionFailure(stillImageResultActivity, exc);
                return;
            default:
                StillImageResultActivity.onTranslationFailure(stillImageResultActivity, exc);
                return;
        }
    }
}
