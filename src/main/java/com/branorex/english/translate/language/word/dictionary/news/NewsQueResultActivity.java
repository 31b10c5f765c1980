/*
 * Shows a quiz result screen from counts passed in the launching Intent. onCreate inflates the
 * layout, binds views in findViews, then initViews reads the extras "right", "wrong" and
 * "attended_que", pads values below 10 with a zero for display and picks a status message from the
 * right-answer count. A gift-ad path (setActionBar, loadGiftAd, loadInterstialAd) shows an
 * animated button while the application's shared interstitial ad is loaded and reloads it after it
 * closes or fails. onResume hands the gift button to GlobalData, with adPending carrying ad state
 * between those listeners and that call.
 */
package com.branorex.english.translate.language.word.dictionary.news;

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
import com.branorex.english.translate.language.word.dictionary.database.DBAdapter;

public class NewsQueResultActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in findViews with the application context rather than the activity.
     */
    private DBAdapter dbAdapter;

    TextView gameScoreText, resultStatusText;
    TextView rightAnswerText, wrongAnswerText;
    TextView questionAttendedText;
    String rightCountText = "", wrongCountText = "";
    ImageView backButton;
    int learningPower;
    ImageView favButton;
    Activity activity;
    /**
     * Starts true, is cleared when the gift interstitial loads, is set again when it closes, and
     * is passed to GlobalData.loadGiftAd on every resume.
     */
    Boolean adPending = true;
    private String mLoadedAdType = "";
    ImageView moreAppButton, blastImage;
    /**
     * Stays 0 when the launching Intent carries no "attended_que" extra.
     */
    int attendedQuestions = 0;

    private void findViews() {
        backButton = findViewById(R.id.iv_back); //back button
        favButton = findViewById(R.id.iv_fav); //home button
        questionAttendedText = findViewById(R.id.question_attend); //no. of questions attended
        resultStatusText = findViewById(R.id.tv_result_status);
        gameScoreText = findViewById(R.id.tv_game_score);  // points scored in game
        rightAnswerText = findViewById(R.id.right_ans);   //correct answers
        wrongAnswerText = findViewById(R.id.wrong_ans); //wrong answers
        TextView contextText = findViewById(R.id.con_text);
        dbAdapter = new DBAdapter(getApplicationContext());
    }

    private void initViews() {
        resultStatusText.setVisibility(View.GONE);
        backButton.setOnClickListener(this);   //back button click
        favButton.setOnClickListener(this);    //link to home activity

        Intent intent = getIntent();

        // Counts below 10 get one leading zero, so 7 shows as "07" and 12 as "12"; a missing extra
        // becomes "00".
        if (intent.getIntExtra("right", 0) < 10) {
            rightCountText = "0" + intent.getIntExtra("right", 0);
        } else {
            rightCountText = String.valueOf(intent.getIntExtra("right", 0));
        }

        if (intent.getIntExtra("wrong", 0) < 10) {
            wrongCountText = "0" + intent.getIntExtra("wrong", 0);
        } else {
            wrongCountText = String.valueOf(intent.getIntExtra("wrong", 0));
        }

        if (getIntent() != null && getIntent().hasExtra("attended_que")) {
            attendedQuestions = getIntent().getIntExtra("attended_que", 0);
        }

        rightAnswerText.setText(rightCountText);
        wrongAnswerText.setText(wrongCountText);

        // The denominator is padded the same way: 7 right of 9 attended gives "07/09", of 12 gives
        // "07/12".
        if (attendedQuestions < 10) {
            gameScoreText.setText(rightCountText + "/0" + attendedQuestions);
            questionAttendedText.setText("0" + attendedQuestions);
        } else {
            gameScoreText.setText(rightCountText + "/" + attendedQuestions);
            questionAttendedText.setText(String.valueOf(attendedQuestions));
        }


        Log.e("TAG", "right: " + rightCountText);
        Log.e("TAG", "wrong: " + wrongCountText);


        // Parses the padded text back, so "07" yields 7; Integer.parseInt accepts the leading
        // zero.
        learningPower = Integer.parseInt(rightAnswerText.getText().toString());
        Integer.parseInt(wrongAnswerText.getText().toString());

        // Three bands: 11 or more correct picks text1, 5 to 10 picks text2, anything below 5, such
        // as 4, picks text3.
        if (learningPower > 10) {
            resultStatusText.setText(getResources().getString(R.string.learning_power_text1));
        } else if (learningPower >= 5 && learningPower <= 10) {
            resultStatusText.setText(getResources().getString(R.string.learning_power_text2));

        } else {
            resultStatusText.setText(getResources().getString(R.string.learning_power_text3));
        }
    }

    private void loadGiftAd() {
        moreAppButton.setVisibility(View.GONE);
        moreAppButton.setBackgroundResource(R.drawable.animation_list_filling);
        // The cast needs the background to be an animation-list drawable; any other drawable type
        // throws ClassCastException.
        AnimationDrawable frameAnimation = (AnimationDrawable) moreAppButton.getBackground();
        frameAnimation.start();

        loadInterstialAd();


        moreAppButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The listener is attached only when requestNewInterstitial returns true;
                // otherwise both images are just hidden.
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {

                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                            // Marks the ad as needed again and starts the next load, so the button
                            // can come back for the following ad.
                            adPending = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastImage.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            // Cleared here so the next onResume passes false to
                            // GlobalData.loadGiftAd.
                            adPending = false;
                            blastImage.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastImage.setVisibility(View.GONE);
                    moreAppButton.setVisibility(View.GONE);
                }


            }
        });
    }

    private void loadInterstialAd() {
        // A ready ad only reveals the gift button; no new request is made.
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppButton.setVisibility(View.VISIBLE);
        } else {
            // The old listener is detached before the ad object and request are dropped, so the
            // discarded ad no longer calls back into this screen.
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;

            // LoadAds has to leave a new mInterstitialAd on the application, since the next
            // statement dereferences it.
            LearnEnglishApplication.getInstance().LoadAds();

            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");
                    moreAppButton.setVisibility(View.GONE);
                    // Each failure runs this method again, which requests a fresh ad.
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

    private void setActionBar() {
        moreAppButton = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);
        if (GlobalData.isNeedToAdShow(getApplicationContext()))
            loadGiftAd();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == favButton) {
            // Home opens only if either app-center list has entries; otherwise the tap does
            // nothing.
            if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                Intent k = new Intent(activity, HomeActivity.class);
                // CLEAR_TOP reuses an existing HomeActivity in the task and closes the activities
                // above it, this one included.
                k.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(k);
            }
        } else if (v == backButton) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // Set before findViews and initViews, because onClick and onResume pass this field as the
        // context.
        activity = this;

        findViews();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLoadedAdType = GlobalData.loadGiftAd(activity, NewsQueResultActivity.class.getSimpleName(), adPending,
                moreAppButton, blastImage, new GlobalData.OnAdClickListener() {
                    @Override
                    public void onAdClick(View view, String adType) {
                        // The returned flag replaces adPending, so GlobalData decides whether the
                        // gift ad is still pending after a click.
                        adPending = GlobalData.performGiftClick(activity, adType, NewsQueResultActivity.class.getSimpleName());
                    }
                });
    }



}
