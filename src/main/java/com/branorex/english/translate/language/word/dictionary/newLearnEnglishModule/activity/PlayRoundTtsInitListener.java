/*
 * Text-to-speech init listener shared by two screens. It holds the activity as a
 * BaseBindingActivity and, according to kind, casts it to PlayRoundActivity or
 * StillImageResultActivity before passing the init status code to that screen's handler.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity;

import android.speech.tts.TextToSpeech;

import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity;
import com.branorex.english.translate.language.word.dictionary.ocr.StillImageResultActivity;

public final class PlayRoundTtsInitListener implements TextToSpeech.OnInitListener {

    /**
     * Typed as the common base class so that either screen fits; the concrete type must match
     * kind.
     */
    public final BaseBindingActivity activity;
    // Selects which lambda body runs.
    public final int kind;

    public PlayRoundTtsInitListener(BaseBindingActivity baseBindingActivity, int i) {
        this.kind = i;
        this.activity = baseBindingActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        BaseBindingActivity baseBindingActivity = this.activity;
        // Kind 0 requires a PlayRoundActivity and any other kind a StillImageResultActivity.
        // Pairing the wrong activity with a kind throws ClassCastException when the engine reports
        // its status.
        switch (this.kind) {
            case 0:
                PlayRoundActivity.ttsInitListener$lambda$6((PlayRoundActivity) baseBindingActivity, i);
                return;
            default:
                StillImageResultActivity.Tts_Init$lambda$1((StillImageResultActivity) baseBindingActivity, i);
                return;
        }
    }
}
