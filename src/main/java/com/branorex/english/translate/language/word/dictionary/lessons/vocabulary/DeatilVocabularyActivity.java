/*
 * Lists the word pairs of one vocabulary category and manages the text-to-speech engine that the
 * list adapter uses. onCreate looks up the views, shows the "title" extra and passes the static
 * list VocabularyAdapter.vocabilitydescris to a DeatilVocabularyAdapter. The engine lives in the
 * adapter's public tts field, but this activity controls its lifecycle. onResume replaces it with
 * a new engine whose init callback is this activity, onPause stops speech, and back or destroy
 * shut it down. onResume also asks GlobalData to set up the gift ad icons and records which ad
 * type was loaded.
 */
package com.branorex.english.translate.language.word.dictionary.lessons.vocabulary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;

import java.util.Locale;

public class DeatilVocabularyActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    Activity activity;
    RecyclerView recyclerView;
    DeatilVocabularyAdapter adapter;
    TextView titleText;
    private LinearLayoutManager linearLayoutManager;
    ImageView backButton, moreAppImage, blastImage;
    ImageView favButton;
    private String mLoadedAdType = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deatil_vocabulary);
        activity=this;
        findViews();
        initViews();
    }
    private void findViews() {
        titleText = findViewById(R.id.toolbar_title);
        recyclerView = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.iv_back);
        favButton = findViewById(R.id.iv_fav);
    }

    private void initViews() {
        String title=getIntent().getStringExtra("title");

        titleText.setText(title);

        // A vertical linear layout gives one row for each word pair.
        linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        backButton.setOnClickListener(this);
        favButton.setOnClickListener(this);

        // The adapter keeps the list reference it is given, so this screen shows whatever the
        // static list in VocabularyAdapter holds when the screen is created.
        adapter = new DeatilVocabularyAdapter(activity, VocabularyAdapter.vocabilitydescris);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onBackPressed() {
        // Back only releases the engine while it is speaking. An idle engine is left for onDestroy
        // to release.
        if(adapter!=null) {
            if (adapter.tts != null && adapter.tts.isSpeaking()) {
                adapter.tts.stop();
                adapter.tts.shutdown();
                // Clearing the field lets later checks, such as the one in onDestroy, see that the
                // engine is already gone.
                adapter.tts=null;
            }
        }
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        if(adapter!=null) {
            // Unlike back, this check does not depend on isSpeaking, so an idle engine is also
            // shut down when the activity ends.
            if (adapter.tts != null) {
                adapter.tts.stop();
                adapter.tts.shutdown();
                adapter.tts=null;
            }
        }

        super.onDestroy();
    }
    /**
     * Stays true while a gift ad is still wanted. It is passed to GlobalData.loadGiftAd on resume
     * and replaced by the result of performGiftClick whenever the gift icon is clicked.
     */
    Boolean giftAdPending = true;

    private void setActionBar() {
        moreAppImage = findViewById(R.id.iv_more_app);
        blastImage= findViewById(R.id.iv_blast);
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }
    }

    private void loadGiftAd() {
        moreAppImage.setVisibility(View.GONE);
        moreAppImage.setBackgroundResource(R.drawable.animation_list_filling);
        final AnimationDrawable frameAnimation = (AnimationDrawable) moreAppImage.getBackground();
        frameAnimation.start();

        loadInterstialAd();

        moreAppImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);


                            moreAppImage.setVisibility(View.GONE);
                            giftAdPending = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastImage.setVisibility(View.GONE);

                            moreAppImage.setVisibility(View.GONE);

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            giftAdPending = false;
                            blastImage.setVisibility(View.GONE);

                            moreAppImage.setVisibility(View.GONE);

                        }

                    });
                } else {
                    Log.e("else", "else");
                    blastImage.setVisibility(View.GONE);

                    moreAppImage.setVisibility(View.GONE);

                }
            }
        });

    }

    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppImage.setVisibility(View.VISIBLE);
        } else {
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;

            LearnEnglishApplication.getInstance().LoadAds();
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");
                    moreAppImage.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    moreAppImage.setVisibility(View.VISIBLE);
                }
            });
        }

    }
    @Override
    public void onClick(View view) {

        // Routing the back icon through onBackPressed means speech is stopped in the same way as
        // for the system back key.
        if (view == backButton) {
            onBackPressed();
        }
        else if (view == favButton) {
            // HomeActivity opens only when at least one of the two app-center lists has entries.
            // Otherwise the tap does nothing.
            if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                Intent intent = new Intent(activity, HomeActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, if HomeActivity is already in the task, the
                // activities above it are closed and that instance receives the intent instead of
                // a new one being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }

    }

    @Override
    public void onInit(int status) {
        // Called for the engine created in onResume, because this activity is passed as its init
        // listener.
        if (status == TextToSpeech.SUCCESS) {
            Log.e("TAG", "onInit: "+adapter.tts.getDefaultEngine() );

            // Locale "hi" selects Hindi so the Hindi half of each pair is pronounced. A
            // missing-data or unsupported result is only logged, and speech is still attempted
            // later.
            int result = adapter.tts.setLanguage(new Locale("hi"));

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed");
        }
    }
    @Override
    protected void onPause() {
        Log.e("TAG", "onPause: " );
        if(adapter!=null) {

            if (adapter.tts != null){
                // stop drops the current and queued utterances but keeps the engine. onResume then
                // shuts it down and makes a fresh one anyway.
                adapter.tts.stop();
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The returned ad type is stored in mLoadedAdType, and the click callback refreshes
        // giftAdPending from performGiftClick.
        mLoadedAdType = GlobalData.loadGiftAd(activity, DeatilVocabularyActivity.class.getSimpleName(), giftAdPending, moreAppImage, blastImage, new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View view, String adClickedFrom) {
                giftAdPending = GlobalData.performGiftClick(activity, adClickedFrom, DeatilVocabularyActivity.class.getSimpleName());

            }
        });

        // The previous engine is shut down before it is replaced, so only one engine is held after
        // each resume.
        if (adapter.tts != null) {
            adapter.tts.shutdown();
        }
        // Because the activity is the listener, the Hindi locale is set in the activity's onInit.
        // The adapter's speahOut will not create its own engine while this field is non-null.
        adapter.tts = new TextToSpeech(this, this);
    }

}
