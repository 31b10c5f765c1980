/*
 * Shows one sentence with its Hindi equivalent and meaning, taken from the intent extras
 * "senteng", "senthindi" and "sentmean", plus a button that speaks a combined phrase. onCreate
 * binds the views and creates a TextToSpeech engine with this activity as its init listener;
 * onInit sets Hindi and enables the speak button when that language is usable. onPause stops
 * speech, and onDestroy releases the banner and the engine.
 */
package com.branorex.english.translate.language.word.dictionary.learning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;
import com.branorex.english.translate.language.word.dictionary.model.LearningModel;

import java.util.ArrayList;
import java.util.Locale;

public class SentanceDescription extends AppCompatActivity implements TextToSpeech.OnInitListener {


    TextToSpeech tts;
    ImageView backButton, speakButton;
    TextView sentenceText, equivalentText, meaningText;
    Activity activity;
    String speechText;

    /**
     * Static, so one list is shared by every instance of this activity and outlives each of them.
     */
    public static ArrayList<LearningModel> sentancelist = new ArrayList<LearningModel>();

    private void speahOut(String text) {
        for (int i = 0; i <= sentancelist.size(); i++) {
            Log.e("", "position inside speahOut---> ");
        }

        Log.e("TAG", "" + text);

        // QUEUE_FLUSH drops anything already playing or queued, so repeated taps restart the
        // phrase instead of stacking it.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sentance_description);
        activity = this;
        backButton = findViewById(R.id.iv_back);
        final ImageView favouriteButton = findViewById(R.id.iv_fav);
        speakButton = findViewById(R.id.img_sentvoiceitem);
        sentenceText = findViewById(R.id.tv_sentance);
        equivalentText = findViewById(R.id.tv_sentequ);
        meaningText = findViewById(R.id.tv_sentmean);
        // The engine starts asynchronously; onInit on this activity runs once it is ready.
        tts = new TextToSpeech(this, this);
        NativeAdvanceHelper.loadAdBannerSize(activity,((FrameLayout) findViewById(R.id.fl_adplaceholder)));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speahOut(speechText);
            }
        });


        Intent intent = getIntent();

        String senteng = intent.getStringExtra("senteng");
        String senthindi = intent.getStringExtra("senthindi");
        String sentmean = intent.getStringExtra("sentmean");

        // The phrase joins the English sentence, a fixed linking phrase and the Hindi text; a
        // missing extra becomes the text "null" here, while setText shows it as empty.
        speechText = senteng + " kaa matlab hotaa he " + senthindi;
        sentenceText.setText(senteng);
        equivalentText.setText(senthindi);
        meaningText.setText(sentmean);

    }

    private AdView fb_adView;

    private com.google.android.gms.ads.AdView mAdView;

    @Override
    protected void onDestroy() {
        GlobalData.destroyFBBanner(fb_adView);
        super.onDestroy();
        // Speech is stopped before shutdown, and the field is nulled so nothing uses the released
        // engine afterwards.
        if (tts != null) {
            if (tts.isSpeaking()) {
                tts.stop(); // stop the tts if in speaking
            }
            tts.shutdown();
            tts = null;
        }
    }

    @Override
    public void onInit(int status) {
        Log.e("onInit", "oninit");
        if (status == TextToSpeech.SUCCESS) {

            // Hindi is set without trying US English; the speak button is enabled only when the
            // result is neither LANG_MISSING_DATA nor LANG_NOT_SUPPORTED.
            int result = tts.setLanguage(new Locale("hi"));

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            } else {
                speakButton.setEnabled(true);
            }

        } else {
            Log.e("TTS", "Initilization Failed");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The engine is only stopped, not released, so speaking still works after the activity
        // resumes.
        if (tts != null) {
            if (tts.isSpeaking()) {
                tts.stop();
            }
        }
    }
}
