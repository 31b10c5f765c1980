/*
 * Shows the score of a finished game out of a fixed 15, from the "right" and "wrong" intent
 * extras, and records it in the local database. onCreate notes whether the activity is being
 * restored, then binds views before initViews runs, because initViews needs the views and the
 * database adapter. initViews raises the stored result count (offering the rating dialog from the
 * second result on), formats and shows the counts, picks a verdict text and inserts the result row
 * unless the activity was restored. The back and favourite buttons leave or open the home screen,
 * and onResume refreshes the gift-ad buttons.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.DBAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ResultActivity extends AppCompatActivity implements View.OnClickListener {

    TextView rightAnswerView, wrongAnswerView, gameScoreView, resultStatusView;
    ImageView backButton, favButton;
    Activity activity;
    ImageView moreAppButton, blastButton;
    Boolean isAdClosed = true;
    int rightCount;
    private DBAdapter dbAdapter;
    String rightAnswerText = "", wrongAnswerText = "";
    private String mLoadedAdType = "";
    /**
     * True when the activity is recreated from saved state, e.g. after rotation; initViews then
     * skips the database insert so the same game is not stored twice.
     */
    private boolean isRestored;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        activity = this;
        isRestored = savedInstanceState != null;
        findViews();
        initViews();

    }

    private void findViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        favButton = (ImageView) findViewById(R.id.iv_fav);
        TextView main_title = (TextView) findViewById(R.id.question_attend);
        resultStatusView = (TextView) findViewById(R.id.tv_result_status);
        gameScoreView = (TextView) findViewById(R.id.tv_game_score);
        rightAnswerView = (TextView) findViewById(R.id.right_ans);
        wrongAnswerView = (TextView) findViewById(R.id.wrong_ans);
        TextView text_line = (TextView) findViewById(R.id.con_text);

        // Created here so the adapter exists before initViews inserts the result.
        dbAdapter = new DBAdapter(getApplicationContext());
    }

    /*
     * initialize views
     */
    private void initViews() {

        // The counter starts at 1 and rises by one each time initViews runs; once it reaches 2,
        // the rating dialog is offered on every later result.
        if (!SharedPrefs.contain(this, "WORD_GAME_RESULT_COUNT")) {
            SharedPrefs.save(this, "WORD_GAME_RESULT_COUNT", 1);
        } else {
            SharedPrefs.save(this, "WORD_GAME_RESULT_COUNT", SharedPrefs.getInt(this, "WORD_GAME_RESULT_COUNT") + 1);
        }

        if (SharedPrefs.contain(this, "WORD_GAME_RESULT_COUNT")) {
            Log.e("count", "onKeyDown: " + SharedPrefs.getInt(this, "WORD_GAME_RESULT_COUNT"));
            if (SharedPrefs.getInt(this, "WORD_GAME_RESULT_COUNT") >= 2) {
                GlobalData.show_Rate_Dialog(this);
            }
        }

        backButton.setOnClickListener(this);
        favButton.setOnClickListener(this);

        // Counts below 10 get a leading zero, e.g. 7 becomes "07" and 12 stays "12"; a missing
        // extra defaults to 0 and shows "00".
        if (getIntent().getIntExtra("right", 0) < 10) {
            rightAnswerText = "0" + getIntent().getIntExtra("right", 0);
        } else {
            rightAnswerText = String.valueOf(getIntent().getIntExtra("right", 0));
        }
        if (getIntent().getIntExtra("wrong", 0) < 10) {
            wrongAnswerText = "0" + getIntent().getIntExtra("wrong", 0);
        } else {
            wrongAnswerText = String.valueOf(getIntent().getIntExtra("wrong", 0));
        }

        rightAnswerView.setText(rightAnswerText);
        wrongAnswerView.setText(wrongAnswerText);
        // The total is fixed at 15, both on screen and in the stored row.
        gameScoreView.setText(rightAnswerText + "/" + "15");

        Log.e("TAG", "right: " + rightAnswerText);
        Log.e("TAG", "wrong: " + wrongAnswerText);

        // The counts are parsed back from the padded text; Integer.parseInt accepts the leading
        // zero, so "07" gives 7.
        rightCount = Integer.parseInt(rightAnswerView.getText().toString());
        int wrongCount = Integer.parseInt(wrongAnswerView.getText().toString());
        // Verdict bands: more than 10 right gives text1, 5 to 10 gives text2, fewer than 5 gives
        // text3; e.g. 11 gives text1, 5 gives text2 and 4 gives text3.
        if (rightCount > 10) {
            resultStatusView.setText(getResources().getString(R.string.learning_power_text1));
        } else if (rightCount >= 5 && rightCount <= 10) {
            resultStatusView.setText(getResources().getString(R.string.learning_power_text2));
        } else {
            resultStatusView.setText(getResources().getString(R.string.learning_power_text3));
        }

        if (isRestored) {
            return;
        }
        // Any game_type other than "Sentence" is stored as word_game; the date is today in
        // day/month/year form, formatted with the English locale.
        if (!(GlobalData.game_type.equals("Sentence"))) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            String strDate = sdf.format(new Date());
            dbAdapter.insertGameResult(strDate, "15", rightAnswerText, wrongAnswerText, "word_game");
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            String strDate = sdf.format(new Date());
            dbAdapter.insertGameResult(strDate, "15", rightAnswerText, wrongAnswerText, "sentence_game");
        }
    }

    @Override
    public void onBackPressed() {
        // The toolbar back button also comes here through onClick, so both ways out behave the
        // same.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields set in findViews; the favourite button
        // opens home only when app-center data is present.
        if (v == favButton) {
            if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                final Intent homeIntent = new Intent(activity, HomeActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
            }
        } else if (v == backButton) {
            onBackPressed();
        }
    }

    /**
     * Looks up the gift-ad buttons and starts the gift-ad setup only when
     * GlobalData.isNeedToAdShow allows it.
     */
    private void setActionBar() {
        moreAppButton = (ImageView) findViewById(R.id.iv_more_app);
        blastButton = (ImageView) findViewById(R.id.iv_blast);
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }
    }

    /**
     * Starts the filling animation on the hidden more-app button and lets loadInterstialAd decide
     * whether to show it; a click asks the application for a new interstitial, and the attached
     * listener hides both buttons on close, failure or load.
     */
    private void loadGiftAd() {
        moreAppButton.setVisibility(View.GONE);
        moreAppButton.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable frameAnimation =
                (AnimationDrawable) moreAppButton.getBackground();
        frameAnimation.start();
        loadInterstialAd();
        moreAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastButton.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                            isAdClosed = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastButton.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");

                            isAdClosed = false;
                            blastButton.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }

                    });
                } else {
                    Log.e("else", "else");
                    blastButton.setVisibility(View.GONE);
                    moreAppButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * If the shared interstitial is already loaded, the button is shown; otherwise the shared ad
     * and request are cleared and rebuilt through LoadAds, and every failed load hides the button
     * and calls this method again.
     */
    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppButton.setVisibility(View.VISIBLE);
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

                    moreAppButton.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");

                    moreAppButton.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume; the returned ad type is kept in mLoadedAdType, and a gift click
        // stores the result of performGiftClick in isAdClosed.
        mLoadedAdType = GlobalData.loadGiftAd(activity, ResultActivity.class.getSimpleName(), isAdClosed, moreAppButton, blastButton, new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View view, String pack_name) {
                isAdClosed = GlobalData.performGiftClick(activity,pack_name,ResultActivity.class.getSimpleName());
            }
        });
    }


}
