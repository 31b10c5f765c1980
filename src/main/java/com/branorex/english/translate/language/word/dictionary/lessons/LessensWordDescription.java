/*
 * Shows an English word with its meaning, decoded from a Base64 UTF-8 extra, and reads a joined
 * sentence aloud with TextToSpeech. onCreate sets up an engine whose listener prefers US English
 * and falls back to Hindi. onResume, which follows onCreate, replaces it with an engine that
 * reports to this activity's onInit, which switches to Hindi and enables the speak button. onStop
 * stops and releases the engine, and the next onResume builds another, so speech is available only
 * while the screen is in front.
 */
package com.branorex.english.translate.language.word.dictionary.lessons;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.model.LessensWordModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class LessensWordDescription extends AppCompatActivity implements TextToSpeech.OnInitListener {


    ImageView backButton,favButton;
    TextView englishWordView,hindiMeaningView;
    ImageView speakButton;

    TextToSpeech tts;
    String speakText,englishWord,hindiWord;
    ArrayList<LessensWordModel> wordList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lessens_word_description);

        backButton = findViewById(R.id.iv_back);
        favButton = findViewById(R.id.iv_fav);
        englishWordView = findViewById(R.id.tv_desword);
        hindiMeaningView = findViewById(R.id.tv_deshindiequ);
        speakButton = findViewById(R.id.img_worddesvoice);
        tts = new TextToSpeech(this, this);
        // The engine created just above is shut down and replaced. This listener picks US English
        // when available, otherwise Hindi.
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {

                if (tts.isLanguageAvailable(Locale.US) >= TextToSpeech.LANG_AVAILABLE) {

                    tts.setLanguage(Locale.US);

                } else {

                    tts.setLanguage(new Locale("hi"));
                }
            }

        });
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              speahOut(speakText);
            }
        });

        Intent intent = getIntent();
        englishWord = intent.getStringExtra("word_eng");
        hindiWord = intent.getStringExtra("word_hin");
        // "word_hin" must be present and hold valid Base64; malformed input makes Base64.decode
        // throw IllegalArgumentException.
        byte[] data = Base64.decode(hindiWord, Base64.DEFAULT);
        String text = new String(data, StandardCharsets.UTF_8);
        englishWordView.setText(englishWord);
        // Joins the English word, a fixed phrase and the decoded meaning, separated by spaces.
        speakText=englishWord+" kaa matlab hotaa he "+text;
        hindiMeaningView.setText(text);
    }

    @Override
    public void onInit(int status) {
        Log.e( "onInit","oninit");
        if (status == TextToSpeech.SUCCESS) {
            int language = tts.setLanguage(new Locale("hi"));
            if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            } else {
                speakButton.setEnabled(true);

            }

        }else {
            Log.e("TTS", "Initilization Failed");
        }
    }

    /**
     * Speaks text on the current engine with QUEUE_FLUSH, so a new tap cuts off the previous
     * reading.
     */
    private void speahOut(String text) {

        for (int i = 0; i <= wordList.size(); i++) {


            Log.e("", "position inside speahOut---> ");

        }
        Log.e("TAG", "" + text);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }


    @Override
    protected void onResume() {
        super.onResume();

        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this, this);

    }

    @Override
    protected void onStop() {
        super.onStop();

        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }


}
