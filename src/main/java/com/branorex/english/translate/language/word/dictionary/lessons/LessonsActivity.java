/*
 * Shows the lessons menu screen and sends taps to other screens. onCreate inflates the layout,
 * then setActionBar wires the back and pronunciation buttons, findViews looks up the two lesson
 * buttons, and initViews registers the activity as their click listener, so findViews must run
 * before initViews. onClick compares the tapped view with the stored buttons to choose
 * DayWiseActivity or VocabularyCategoryActivity. Each time the screen resumes, the native ad slot
 * is either filled through NativeAdvanceHelper or hidden, depending on GlobalData.isNeedToAdShow.
 * onDestroy hands the Facebook banner to GlobalData before the base teardown.
 */
package com.branorex.english.translate.language.word.dictionary.lessons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.activity.NewPronunciationActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;
import com.branorex.english.translate.language.word.dictionary.vocabulary.activity.VocabularyCategoryActivity;

public class LessonsActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout backButton,pronunciationButton;
    LinearLayout dayWiseButton, vocabularyButton;
    Activity activity;
    ImageView adImage;
    private String mLoadedAdType = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lessons_activity);
        // The activity is kept in a field so the anonymous listeners below can build Intents with
        // it, because inside those classes `this` is the listener and not the activity.
        activity=this;
        setActionBar();
        findViews();
        initViews();
    }
    private void setActionBar() {
        backButton=(LinearLayout)findViewById(R.id.ll_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header back button goes through onBackPressed, so it behaves exactly like
                // the system back key.
                onBackPressed();
            }
        });
        pronunciationButton=(LinearLayout)findViewById(R.id.ll_pronunciation);
        pronunciationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(activity, NewPronunciationActivity.class);
                startActivity(intent);
            }
        });
    }

    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            adImage.setVisibility(View.VISIBLE);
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
                    adImage.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    adImage.setVisibility(View.VISIBLE);
                }
            });
        }
    }
    private void initViews() {
        // Both lesson buttons share this activity as their listener, and onClick tells them apart
        // by reference.
        dayWiseButton.setOnClickListener(this);
        vocabularyButton.setOnClickListener(this);
    }

    private void findViews() {
        dayWiseButton = findViewById(R.id.ic_daywise);
        vocabularyButton = findViewById(R.id.ic_voabulary);
    }

    @Override
    public void onClick(View view) {
        // Identity comparison against the stored views, so any other view routed here starts
        // nothing.
        if (view == dayWiseButton) {
            startActivity(new Intent(this, DayWiseActivity.class));
        } else if (view == vocabularyButton) {
            startActivity(new Intent(this, VocabularyCategoryActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is released before super.onDestroy so it is torn down while the activity
        // still exists.
        GlobalData.destroyFBBanner(fb_adView);
        super.onDestroy();
    }

    com.google.android.gms.ads.AdView mAdView;
    private AdView fb_adView;
    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume rather than once in onCreate, so the ad slot follows the current
        // setting each time the screen returns to the foreground.
        if(GlobalData.isNeedToAdShow(getApplicationContext()))
        {
            // This local FrameLayout hides the field of the same name and is the container into
            // which the medium-size native ad is loaded.
            FrameLayout mAdView = findViewById(R.id.fl_adplaceholder);
            NativeAdvanceHelper.loadAdMediumSize(activity,mAdView);
        }
        else
            findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
    }
}
