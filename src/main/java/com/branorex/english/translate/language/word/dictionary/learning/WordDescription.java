/*
 * Shows one dictionary word with its Hindi equivalent and an optional sentence from the launching
 * Intent, and speaks a phrase built from them. onCreate makes two text-to-speech engines. firstTts
 * reports to this activity's onInit, which enables the voice icon when Hindi is usable. tts picks
 * US English or Hindi in its own listener, and speahOut speaks through it. onPause stops tts if it
 * is speaking, and onDestroy releases both engines.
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

public class WordDescription extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private ArrayList<LearningModel> wordlist = new ArrayList<>();
    ImageView backButton, voiceIcon;

    TextView wordText, meaningText, hindiText;
    String textToSpeak;
    TextToSpeech tts;
    TextToSpeech firstTts;
    Activity activity;
    private AdView fb_adView;
    private com.google.android.gms.ads.AdView mAdView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.word_description);
        activity = this;

        backButton = findViewById(R.id.iv_back);
        ImageView favIcon = findViewById(R.id.iv_fav);

        voiceIcon = findViewById(R.id.img_wordvoiceitem);
        wordText = findViewById(R.id.tv_word);
        hindiText = findViewById(R.id.tv_hindiequ);
        meaningText = findViewById(R.id.tv_meaning);

         // The first engine is kept in firstTts and only the second engine stays in tts. The
         // activity's onInit checks Hindi on firstTts.
         firstTts = new TextToSpeech(this, this);
        NativeAdvanceHelper.loadAdBannerSize(activity, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                // isLanguageAvailable returns LANG_AVAILABLE or a higher value, such as
                // LANG_COUNTRY_AVAILABLE, when US English is usable. Lower results are negative
                // codes for missing data or no support, and these fall back to Hindi.
                if (tts.isLanguageAvailable(Locale.US) >= TextToSpeech.LANG_AVAILABLE) {
                    tts.setLanguage(Locale.US);
                } else {
                    tts.setLanguage(new Locale("hi"));
                }
            }
        });

        voiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads textToSpeak when the icon is clicked, so it speaks the phrase built at the
                // end of onCreate.
                WordDescription.this.speahOut(textToSpeak);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent in = getIntent();
        // The caller passes the word under wordeng and its Hindi equivalent under wordhindi.
        String word = in.getStringExtra("wordeng");
        String equvalent = in.getStringExtra("wordhindi");
        // The sentence extra is optional. Without it, meaningText keeps whatever text the layout
        // gives it.
        if (in != null && in.hasExtra("senteng")) {
            String mean = in.getStringExtra("senteng");
            meaningText.setText(mean);
        }
        // Parts are joined with spaces. For example, "apple" and "seb" give "apple kaa
        // matlab hotaa he seb".
        textToSpeak = (word) + " kaa matlab hotaa he " + (equvalent);
        wordText.setText(word);
        hindiText.setText(equvalent);
        Log.e("Tag", word);
        Log.e("Tag1", equvalent);
    }


    @Override
    protected void onDestroy() {
        GlobalData.destroyFBBanner(fb_adView);
        super.onDestroy();
        // Stop and shutdown run whenever the engine exists, whether speaking or idle.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        if (firstTts != null) {
            firstTts.shutdown();
        }
    }


    @Override
    public void onInit(int status) {
        Log.e("onInit", "oninit");
        // Hindi is accepted unless setLanguage reports missing data or no support. The voice icon
        // is enabled only on that accepted path.
        if (status == TextToSpeech.SUCCESS) {

            int result = firstTts.setLanguage(new Locale("hi"));

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            } else {
                voiceIcon.setEnabled(true);
            }

        } else {
            Log.e("TTS", "Initilization Failed");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }
    }

    /**
     * Speaks through tts, not firstTts. QUEUE_FLUSH drops anything still queued, so a repeated tap
     * restarts the phrase.
     */
    private void speahOut(String textToSpeak) {
        for (int i = 0; i <= wordlist.size(); i++)
            Log.e("", "position inside speahOut---> ");
        String text = textToSpeak;
        Log.e("TAG", "" + text);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
