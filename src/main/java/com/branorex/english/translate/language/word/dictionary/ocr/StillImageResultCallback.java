/*
 * One-argument Kotlin callback that dispatches to four static handlers on StillImageResultActivity
 * by kind: kind 0 receives a List of text blocks, while kinds 1, 2 and any other value receive a
 * String.
 */
package com.branorex.english.translate.language.word.dictionary.ocr;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StillImageResultCallback implements Function1 {
    public final int kind;
    public final StillImageResultActivity activity;

    public StillImageResultCallback(StillImageResultActivity stillImageResultActivity, int i) {
        this.kind = i;
        this.activity = stillImageResultActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        StillImageResultActivity stillImageResultActivity = this.activity;
        // Each case casts on its own, so a caller must pair the kind with the matching argument
        // type or a ClassCastException is thrown when invoke runs; kinds above 2 and negative
        // kinds all reach onShareText.
        switch (i) {
            case 0:
                return StillImageResultActivity.onTextBlocksLoaded(stillImageResultActivity, (List) obj);
            case 1:
                return StillImageResultActivity.onTextSelected(stillImageResultActivity, (String) obj);
            case 2:
                return StillImageResultActivity.onTranslateText(stillImageResultActivity, (String) obj);
            default:
                return StillImageResultActivity.onShareText(stillImageResultActivity, (String) obj);
        }
    }
}
