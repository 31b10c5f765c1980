/*
 * Shows the result of a balloon game round, reading the attended, right and wrong counts from the
 * launching intent and picking a sound from its is_game_over flag. onCreate runs its setup steps
 * in a fixed order: initViewAction fills text views that initView must already have found, and it
 * sets the activity field that onBackPressed and onResume use later. Each visit also raises a
 * persisted counter that gates the rate dialog. Leaving the screen either starts
 * BalloonGameActivity1 again or opens a new GameTypeActivity, after first finishing the static
 * GameTypeActivity instance if one exists.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.utils.Sound;

public class BalloonGameResultActivity extends Activity implements View.OnClickListener {

    private ImageView iv_back, iv_app_center;
    private TextView tv_question_attend, tv_right_ans, tv_wrong_ans;
    private Button btn_retry, btn_home;

    private Activity activity;
    /**
     * Passed to GlobalData.loadGiftAd on every resume, and replaced by the result of
     * performGiftClick after each gift tap.
     */
    Boolean giftClickable = true;
    private String mLoadedAdType = "";

    ImageView moreAppView, blastView;

    private void initView() {

        iv_back = findViewById(R.id.iv_back);
        iv_app_center = findViewById(R.id.iv_app_center);
        moreAppView = findViewById(R.id.iv_more_app);
        blastView = findViewById(R.id.iv_blast);

        tv_question_attend = findViewById(R.id.tv_question_attend);
        tv_right_ans = findViewById(R.id.tv_right_ans);
        tv_wrong_ans = findViewById(R.id.tv_wrong_ans);

        btn_home = findViewById(R.id.btn_home);
        btn_retry = findViewById(R.id.btn_retry);


        // Counts result screens across launches: the first visit stores 1, and each later visit
        // stores the old value plus one.
        if (!SharedPrefs.contain(this, "BALLON_GAME_RESULT_COUNT")) {
            SharedPrefs.save(this, "BALLON_GAME_RESULT_COUNT", 1);
        } else {
            int shownCount = SharedPrefs.getInt(this, "BALLON_GAME_RESULT_COUNT");
            SharedPrefs.save(this, "BALLON_GAME_RESULT_COUNT", shownCount + 1);
        }

        // Reads back the value just saved; from the fifth visit on (stored 4 becomes 5) the rate
        // dialog is offered on every visit, because nothing here resets the counter.
        if (SharedPrefs.contain(this, "BALLON_GAME_RESULT_COUNT")) {
            int shownCount = SharedPrefs.getInt(this, "BALLON_GAME_RESULT_COUNT");
            Log.e("count", "onKeyDown: " + shownCount);
            if (shownCount >= 5) {

                GlobalData.show_Rate_Dialog(this);
            }
        }

    }

    private void initViewAction() {
        activity = this;

        if (getIntent() != null) {
            Log.e("TAG", "getIntent().getStringExtra(\"attended_question\"):=>" + getIntent().getIntExtra("attended_question", 0));
            Log.e("TAG", "getIntent().getStringExtra(\"right_ans\"):=>" + getIntent().getIntExtra("right_ans", 0));

            // A missing extra falls back to 0, so the screen shows 0 instead of failing; the wrong
            // count is read under the key worng_ans as spelled.
            tv_question_attend.setText("" + getIntent().getIntExtra("attended_question", 0));
            tv_right_ans.setText("" + getIntent().getIntExtra("right_ans", 0));
            tv_wrong_ans.setText(String.valueOf(getIntent().getIntExtra("worng_ans", 0)));

        }

        // No sound plays when the extra is absent; true plays the game over sound and false plays
        // the completion sound.
        if (getIntent().hasExtra("is_game_over")) {
            if (getIntent().getBooleanExtra("is_game_over", false))
                Sound.playSoundGameOver(activity);
            else Sound.playSoundGameComplete(activity);
        }


    }

    private void initViewListner() {
        // Replaces the back arrow listener set in setActionBar; both listeners end in
        // onBackPressed.
        iv_app_center.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        btn_home.setOnClickListener(this);
        btn_retry.setOnClickListener(this);
    }

    private void setActionBar() {

        ImageView imgViewBack = findViewById(R.id.iv_back);
        imgViewBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Closes the existing game type screen through its static reference and then starts a new
        // one, so going back lands on a freshly created instance; activity must already be set by
        // initViewAction.
        if (GameTypeActivity.activity != null) {
            GameTypeActivity.activity.finish();
        }
        Intent intent = new Intent(this, GameTypeActivity.class);
        activity.finish();
        startActivity(intent);

        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balloon_game_result);


        setActionBar();
        initView();
        initViewAction();
        initViewListner();

    }


    @Override
    protected void onResume() {
        super.onResume();
        mLoadedAdType = GlobalData.loadGiftAd(activity, BalloonGameResultActivity.class.getSimpleName(), giftClickable, moreAppView, blastView, new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View view, String url) {
                // The click result decides the giftClickable value passed on the next resume.
                giftClickable = GlobalData.performGiftClick(activity, url, BalloonGameResultActivity.class.getSimpleName());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_retry:

                // Turned off at once so a second tap cannot start another game while this screen
                // finishes.
                btn_retry.setClickable(false);
                if (GameTypeActivity.activity != null) {
                    GameTypeActivity.activity.finish();
                }
                Intent retryIntent = new Intent(this, BalloonGameActivity1.class).putExtra("from", "restart");
                finish();
                startActivity(retryIntent);


                break;
            case R.id.btn_home:
                btn_home.setClickable(false);
                onBackPressed();
                break;
            case R.id.iv_app_center:
                // Opens HomeActivity only when either app center list holds entries; CLEAR_TOP
                // reuses an existing home screen and closes the activities above it.
                if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                    Intent intent = new Intent(this.activity, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;

        }
    }
}
