/*
 * Hands the TextToSpeech init status straight to a static handler on WordOfDayDetailActivity and
 * keeps no state of its own.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override
    public final void onInit(int i) {
        WordOfDayDetailActivity.onTtsInit(i);
    }
}
