/*
 * Runs as an unbound service that speaks one piece of text for each start request. onStart reads
 * the "speech" extra, shuts down any earlier engine and creates a new TextToSpeech with this
 * service as its init listener. When init succeeds, onInit queues the stored text. The engine sits
 * in a static field shared by all instances, and onDestroy stops and shuts it down.
 */
package com.branorex.english.translate.language.word.dictionary.lessons;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.util.Log;

public class Speaker extends Service implements TextToSpeech.OnInitListener {

    public static TextToSpeech mtts;
    String speechText = "";
    @Override
    public void onCreate() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (mtts != null) {
            Log.e("Destroy","Service");
            mtts.stop();
            mtts.shutdown();
        }

        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            mtts.speak(speechText, TextToSpeech.QUEUE_ADD,null  );
        }
        Log.e("onInit ends","Service");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        Bundle bundle = intent.getExtras();
        speechText = bundle.getString("speech");

        if (mtts != null) {
            mtts.shutdown();
        }
        mtts = new TextToSpeech(getApplicationContext(),this);
    }


}
