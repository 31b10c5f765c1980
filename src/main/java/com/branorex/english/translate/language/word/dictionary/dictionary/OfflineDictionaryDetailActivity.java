/*
 * Shows the meanings of one word, taken from two intent extras. The comma-separated
 * "hindi_meaning" string becomes one row per meaning. Each row's speak icon reads the English
 * word, a fixed phrase and that meaning aloud through TextToSpeech. findViews creates an engine,
 * and initViews shuts it down and replaces it with the one speak uses. Speech stops in onPause,
 * and the engine is shut down in onDestroy. The gift-ad icons are handled as on the search screen.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OfflineDictionaryDetailActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    /**
     * Comes from Arrays.asList, so it is fixed-size and cannot be added to or removed from.
     */
    List<String> hindiMeanings;
    LinearLayout dictionaryContainer;
    ImageView ivBlast, ivMoreApp;
    /**
     * Same role as on the search screen. onResume passes it to GlobalData, and performGiftClick or
     * the interstitial callbacks update it.
     */
    Boolean giftAdShown = true;
    TextToSpeech textToSpeech;
    private Activity activity;
    private String mLoadedAdType = "";
    private ImageView iv_back, iv_app_center;
    private TextView tv_toolbar_title;

    private void findViews() {
        dictionaryContainer = findViewById(R.id.ll_dictionary_data);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_app_center = (ImageView) findViewById(R.id.iv_app_center);
        // This first engine uses the activity's empty onInit. initViews shuts it down and replaces
        // it.
        textToSpeech = new TextToSpeech(this, this);
        tv_toolbar_title = (TextView) findViewById(R.id.tv_toolbar_title);
        ivMoreApp = (ImageView) findViewById(R.id.iv_more_app);
        ivBlast = (ImageView) findViewById(R.id.iv_blast);
    }

    private void initViewListner() {
        iv_app_center.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    /**
     * Must run after findViews, because it uses the toolbar title, the container and the first
     * engine. Without the "hindi_meaning" extra, split would be called on null.
     */
    private void initViews() {
        hindiMeanings = new ArrayList<>();
        // Splitting keeps spaces and empty parts. "a, b" gives the rows "a" and " b", and "a,,b"
        // gives three rows, one of them empty.
        hindiMeanings = Arrays.asList(getIntent().getStringExtra("hindi_meaning").split(","));
        tv_toolbar_title.setText(getIntent().getStringExtra("english_meaning"));

        // Prefers US English, and falls back to Hindi only when isLanguageAvailable returns
        // less than LANG_AVAILABLE.
        if (textToSpeech != null) {
            // Releases the engine made in findViews before the one that speak will use is created.
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (textToSpeech.isLanguageAvailable(Locale.US)>=TextToSpeech.LANG_AVAILABLE){
                    textToSpeech.setLanguage(Locale.US);
                }else {
                    textToSpeech.setLanguage(new Locale("hi"));

                }
            }
        });

        // Clearing the container first stops rows from adding up if this runs more than once.
        dictionaryContainer.removeAllViews();
        for (int i = 0; i < hindiMeanings.size(); i++) {
            // Each meaning gets its own inflated row, so every speak icon has its own listener.
            View rowView = getLayoutInflater().inflate(R.layout.row_offline_dic_details, null);
            TextView txtHindiWord = rowView.findViewById(R.id.tv_hindi_word);
            ImageView ivSpeak = rowView.findViewById(R.id.iv_speak);
            txtHindiWord.setText(hindiMeanings.get(i));
            dictionaryContainer.addView(rowView);
            // A final copy of the loop index, so each listener speaks its own row's meaning.
            final int position = i;
            ivSpeak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The English word is read from the intent again on each click, not stored.
                    speak(hindiMeanings.get(position), getIntent().getStringExtra("english_meaning"));
                }
            });
        }
    }


    /**
     * Same gift-icon logic as on the search screen. The icon starts hidden and animated,
     * loadInterstialAd shows it when an ad is ready, and a click attaches the listener only if
     * requestNewInterstitial succeeds.
     */
    private void loadGiftAd() {
        ivMoreApp.setVisibility(View.GONE);
        ivMoreApp.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable frameAnimation = (AnimationDrawable) ivMoreApp.getBackground();
        frameAnimation.start();
        loadInterstialAd();

        ivMoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            ivBlast.setVisibility(View.GONE);
                            ivMoreApp.setVisibility(View.GONE);
                            giftAdShown = true;
                            loadInterstialAd();
                        }

                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            ivBlast.setVisibility(View.GONE);
                            ivMoreApp.setVisibility(View.GONE);
                        }

                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            giftAdShown = false;
                            ivBlast.setVisibility(View.GONE);
                            ivMoreApp.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    ivBlast.setVisibility(View.GONE);
                    ivMoreApp.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A loaded interstitial shows the icon. Otherwise the old ad is cleared and a new one is
     * created, and this method runs again after each load failure.
     */
    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            ivMoreApp.setVisibility(View.VISIBLE);
        } else {
            // The listener is detached before the shared ad is dropped, so the old one no longer
            // reaches this screen.
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");
                    ivMoreApp.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    ivMoreApp.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Looks up the gift-ad views again and starts loadGiftAd only when ads are allowed.
     */
    private void setActionBar() {
        ivMoreApp = (ImageView) findViewById(R.id.iv_more_app);
        ivBlast = (ImageView) findViewById(R.id.iv_blast);
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }
    }

    /**
     * QUEUE_FLUSH drops any speech still playing or queued before the new text starts. API 21 and
     * later use the overload with a Bundle and utterance id, both null here; older versions use
     * the deprecated HashMap overload.
     */
    @SuppressWarnings("deprecation")
    private void speak(String hindiWord, String englishMeaning) {

        if (Build.VERSION.SDK_INT >= 21) {
            // For English word "book" and meaning m, the spoken text is "book", then the fixed
            // phrase, then m.
            textToSpeech.speak(englishMeaning + " kaa matlab hotaa he " + hindiWord, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            textToSpeech.speak(englishMeaning + " kaa matlab hotaa he " + hindiWord, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * Listener for the first engine only. The engine that speaks uses its own onInit in initViews.
     */
    @Override
    public void onInit(int status) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_app_center:
                // Opens HomeActivity only when at least one app-center list has entries, clearing
                // the screens above it.
                if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                    Intent intentMyApps = new Intent(getApplicationContext(), HomeActivity.class);
                    intentMyApps.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intentMyApps);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_dictionary_detail);
        activity = OfflineDictionaryDetailActivity.this;
        findViews();
        initViews();
        initViewListner();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any speech when the screen loses focus. The engine stays alive for later clicks.
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the gift-ad icons on each resume and keeps the returned ad type.
        mLoadedAdType = GlobalData.loadGiftAd(activity, OfflineDictionaryDetailActivity.class.getSimpleName(), giftAdShown,
                ivMoreApp, ivBlast, new GlobalData.OnAdClickListener() {
                    @Override
                    public void onAdClick(View view, String adType) {
                        giftAdShown = GlobalData.performGiftClick(activity, adType, OfflineDictionaryDetailActivity.class.getSimpleName());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops and then shuts down the engine that initViews created, before the activity is
        // destroyed.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
