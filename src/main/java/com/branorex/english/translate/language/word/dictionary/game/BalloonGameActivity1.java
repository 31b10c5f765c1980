/*
 * Runs a balloon quiz round. A question is shown, and balloons carrying candidate answers rise
 * from the bottom of the screen; touching one scores it right or wrong by its tag. Question data
 * comes from GlobalData at startup, or from the API callback, which replaces it.
 * GlobalData.balloonGameIndex picks the current question, whose answer list sets how many balloons
 * launch and when the round ends. A background AsyncTask paces the launches and hands each x
 * position to the UI thread, where launchBalloon builds the balloon. popBalloon then receives each
 * balloon with a flag telling whether the user touched it; the third wrong pick or the last pop
 * ends the round and passes the counts to the result screen.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.DisplayMetricsHandler;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.game.utils.HighScoreHelper;
import com.branorex.english.translate.language.word.dictionary.game.utils.SimpleAlertDialog;
import com.branorex.english.translate.language.word.dictionary.game.utils.SoundHelper;
import com.branorex.english.translate.language.word.dictionary.lessons.DistListRequest;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class BalloonGameActivity1 extends AppCompatActivity implements Balloon.BalloonListener {

    /**
     * Holds the latest star burst so the next pop or the delayed runnable can stop it emitting.
     */
    ParticleSystem particleSystem = null;
    private ViewGroup mContentView;
    private SoundHelper mSoundHelper;
    private TextView tv_game_question;
    private RelativeLayout rl_question;
    /**
     * Overwritten with the current question's answer count before play starts; popBalloon compares
     * mBalloonsPopped against it to end the round.
     */
    private int BALLOONS_PER_LEVEL = 100;
    /**
     * Rise time in ms is 8000 minus 1000 per level, floored at 1000; see launchBalloon.
     */
    private static final int MIN_ANIMATION_DURATION = 1000;
    private static final int MAX_ANIMATION_DURATION = 8000;
    /**
     * Bounds for the gap between launches; BalloonLauncher shrinks the upper one by 500 per level.
     */
    private static final int MIN_ANIMATION_DELAY = 500;
    private static final int MAX_ANIMATION_DELAY = 1500;
    /**
     * Wrong picks allowed before the game ends with is_game_over set to true.
     */
    private static final int NUMBER_OF_PINS = 3;

    /**
     * Zero until the first layout pass fills these in; launchBalloon uses the height as the start
     * position.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    private Activity activity;


    private ArrayList<BalloonGameDatamodel> al_balloon_question = new ArrayList<>();
    private ArrayList<BalloonGameQuestionDatamodel> al_sub_balloon_question = new ArrayList<>();
    /**
     * Filled in initViewAction and cycled in order by mNextColor.
     */
    private int[] mBalloonColors = new int[3];
    private int mLevel;
    private int mScore;
    private int mNextColor;
    /**
     * Counts touched and untouched pops alike, so balloons that are never touched still move the
     * round toward its end.
     */
    private int mBalloonsPopped;
    /**
     * Volatile because the launcher's background loop reads it while the UI thread clears it in
     * gameOver.
     */
    private volatile boolean mPlaying;
    private List<Balloon> mBalloons = new ArrayList<Balloon>();
    private List<ImageView> mPinImages = new ArrayList<ImageView>();
    /**
     * Together with mPlaying, this selects which branch goButtonClickHandler takes.
     */
    private boolean mGameStopped = true;
    /**
     * Balloons the user touched, right or wrong; sent as attended_question.
     */
    private int mAttendQues = 0;
    Handler timerHandler;
    ResponseCallback apiCallback=new ResponseCallback() {
        @Override
        public void ResponseSuccessCallBack(String response) {

        }

        @Override
        public void ResponseFailCallBack(Object error) {
            GlobalData.hideProgressDialog();
            // A failed request shows an alert whose dismissal finishes the activity.
            GlobalData.showAlertWithFinish(activity, getResources().getString(R.string.app_name), getResources().getString(R.string.check_ur_internet));

        }

        @Override
        public void ResponseSuccessCallBack(Object response) {
            GlobalData.hideProgressDialog();
            try {
                if(response instanceof BalloonGamemodel) {
                    BalloonGamemodel balloonGamemodel = (BalloonGamemodel) response;

                    Log.e("TAG", "Status--->" +balloonGamemodel.getStatus() );
                    // Only status 1 with a non-empty data list replaces the questions; any other
                    // reply leaves the screen as it was.
                    if (balloonGamemodel != null && balloonGamemodel.getStatus() == 1) {
                        if (balloonGamemodel.getData().size() > 0) {
                            al_balloon_question.clear();
                            al_balloon_question.addAll(balloonGamemodel.getData());
                            Log.e("TAG", "ResponseSuccessCallBack: "+al_balloon_question);
                            // Wraps the index back to 0 when the new list is shorter than the
                            // stored position.
                            if (GlobalData.balloonGameIndex >= al_balloon_question.size()) {
                                GlobalData.balloonGameIndex = 0;
                            }
                            tv_game_question.setText(al_balloon_question.get(GlobalData.balloonGameIndex).getQuestion());
                            al_sub_balloon_question = al_balloon_question.get(GlobalData.balloonGameIndex).getBalloongame();
                            // The answer list is shuffled in place, so balloons launch in a fresh
                            // order; launchBalloon reads it by launch index.
                            Collections.shuffle(al_sub_balloon_question);
                            BALLOONS_PER_LEVEL = al_balloon_question.get(GlobalData.balloonGameIndex).getBalloongame().size();
                            for (ImageView pinImage : mPinImages) {
                                pinImage.setImageResource(R.drawable.ic_balloon_red);
                            }
                            // From the initial state (not playing, stopped) this starts a new
                            // game; if a round is running it stops it instead.
                            goButtonClickHandler();
                        }
                        Log.e("TAG", "data not null");

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private boolean balloon_click = false;
    /**
     * Wrong picks so far; also the 1-based index of the next pin image to grey out.
     */
    private int mPinsUsed = 0;
    /**
     * Stops the star burst. It is posted one second after start and again after every pop, so a
     * burst fades about a second after the latest pop.
     */
    private Runnable updateTimerThread = new Runnable() {

        @Override
        public void run() {

            if (particleSystem != null) {
                particleSystem.stopEmitting();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balloon_game1);

        initView();
        initViewAction();

    }

    private void initViewAction() {
        // Must be set before the API callback or finishLevel uses it.
        activity = this;
        mBalloonColors[0] = Color.argb(255, 255, 102, 102);
        mBalloonColors[1] = Color.argb(255, 0, 204, 204);
        mBalloonColors[2] = Color.argb(255, 178, 255, 102);
        getWindow().setBackgroundDrawableResource(R.drawable.modern_background);
        setToFullScreen();
        // Width and height read zero before layout, so they are taken on the first global layout
        // and the listener removes itself to run only once.
        final ViewTreeObserver observer = mContentView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    mScreenHeight = mContentView.getHeight();
                    mScreenWidth = mContentView.getWidth();
                }
            });
        }
        mSoundHelper = new SoundHelper(this);
        mSoundHelper.prepareMusicPlayer(this);
        timerHandler=new Handler();
        timerHandler.postDelayed(updateTimerThread, 1000);
        // Uses the GlobalData lists as they are; unlike the API path, no shuffle happens here.
        al_balloon_question = GlobalData.ballonGameData;
        al_sub_balloon_question = GlobalData.ballonGameSubQuestion;
        // With no preloaded questions nothing starts here.
        if (al_balloon_question.size() > 0) {
            tv_game_question.setText(al_balloon_question.get(GlobalData.balloonGameIndex).getQuestion());
            BALLOONS_PER_LEVEL = al_balloon_question.get(GlobalData.balloonGameIndex).getBalloongame().size();
            goButtonClickHandler();

        }
    }

    private void initView() {
        mContentView = (ViewGroup) findViewById(R.id.activity_main);
        tv_game_question = findViewById(R.id.tv_game_question);
        rl_question = findViewById(R.id.rl_question);

        mPinImages.add((ImageView) findViewById(R.id.pushpin1));
        mPinImages.add((ImageView) findViewById(R.id.pushpin2));
        mPinImages.add((ImageView) findViewById(R.id.pushpin3));
        rl_question.bringToFront();
    }
    @Override
    protected void onDestroy() {
        GlobalData.hideProgressDialog();
        gameOver(false);
        timerHandler.removeCallbacks(updateTimerThread);
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        gameOver(false);
        timerHandler.removeCallbacks(updateTimerThread);
    }
    private void setToFullScreen() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        setToFullScreen();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Resets score and level to 0 so startLevel raises the level to 1; clearing mGameStopped
     * routes later goButtonClickHandler calls to startLevel.
     */
    private void startGame() {
        setToFullScreen();
        mScore = 0;
        mLevel = 0;
        mGameStopped = false;
        startLevel();
    }

    private void startLevel() {
        Log.e("TAG", "startLevel");
        mLevel++;
        updateDisplay();
        mPlaying = true;
        // execute returns at once, and each launch reaches the UI thread later through
        // onProgressUpdate, so the reset of mBalloonsPopped below still happens before the first
        // balloon is added.
        new BalloonLauncher().execute(mLevel);
        mBalloonsPopped = 0;
    }

    public void goButtonClickHandler() {
        if (mPlaying) {
            Log.e("TAG", "goButtonClickHandler if");
            gameOver(false);
        } else if (mGameStopped) {
            Log.e("TAG", "goButtonClickHandler else if");
            startGame();
        } else {
            Log.e("TAG", "goButtonClickHandler else");
            startLevel();
        }
    }

    /**
     * Clears the board and timer, then replaces this screen with the result screen; mPinsUsed
     * travels under the key worng_ans.
     */
    private void finishLevel(boolean isGameOver) {

        gameOver(false);
        timerHandler.removeCallbacks(updateTimerThread);
        Intent intent = new Intent(activity, BalloonGameResultActivity.class).putExtra("attended_question", mAttendQues).putExtra("right_ans", mScore).putExtra("worng_ans", mPinsUsed).putExtra("is_game_over", isGameOver);
        finish();
        startActivity(intent);
    }

    /**
     * Removes every live balloon and marks it popped, then clears mPlaying so the launcher loop
     * exits at its next check; the high-score dialog appears only when showHighScore is true and
     * the score beats the stored top score.
     */
    private void gameOver(boolean showHighScore) {
        for (Balloon balloon : mBalloons) {
            mContentView.removeView(balloon);
            balloon.setPopped(true);
        }
        mBalloons.clear();
        mPlaying = false;
        mGameStopped = true;
        if (showHighScore && HighScoreHelper.isTopScore(this, mScore)) {
            HighScoreHelper.setTopScore(this, mScore);
            String msg = String.format("Your new high score is %d", mScore);
            SimpleAlertDialog dialog = SimpleAlertDialog.newInstance("New High Score!", msg);
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    private void updateDisplay() {
    }

    private void getBalloonGameDataAPI() {
        // The request is sent only when check_vpn returns true; its reply arrives in apiCallback.
        if (GlobalData.check_vpn(activity)) {
            GlobalData.ShowProgressDialog(activity,getResources().getString(R.string.loading));
            APIRequest apiRequest = new APIRequest("baseApiURL");
            apiRequest.getBalloonGameData(new DistListRequest(), apiCallback);
        }
    }

    @Override
    public void popBalloon(Balloon balloon, boolean userTouch, String correctAnswer) {
        // Counted first so every balloon, touched or not, counts toward BALLOONS_PER_LEVEL.
        mBalloonsPopped++;
        mContentView.removeView(balloon);
        mBalloons.remove(balloon);
        final ImageView resultImage = new ImageView(getApplicationContext());
        if (userTouch) {
            balloon_click = true;
            mAttendQues++;
            mSoundHelper.playSound();
            TranslateAnimation animation;
            Log.e("TAG", "Status:==>" +balloon.getTag());
            // The tag is the answer's status string; "1" marks a right answer.
            if (balloon.getTag().toString().equals("1")) {
                mScore++;
                // A right answer slides the result icon from the balloon's position to y 0; a
                // wrong one slides it down to mScreenHeight.
                animation = new TranslateAnimation(balloon.getX(), balloon.getX(),balloon.getY(), 0f);
                resultImage.setImageResource(R.drawable.ic_right_balloon);
            }
            else {
                animation = new TranslateAnimation(balloon.getX(), balloon.getX(),balloon.getY(), mScreenHeight);
                resultImage.setImageResource(R.drawable.ic_wrong_balloon);
                mPinsUsed++;
                // Guards the index when there are more wrong picks than pin images.
                if (mPinsUsed <= mPinImages.size()) {
                    mPinImages.get(mPinsUsed - 1).setImageResource(R.drawable.ic_balloon_gray);
                }
                // For example, three wrong touches bring mPinsUsed to 3, so the game ends at once;
                // the return skips the burst, the animation and the end-of-round check.
                if(mPinsUsed==NUMBER_OF_PINS) {
                    finishLevel(true);
                    return;
                }
            }
            Log.e("TAG", "Score:==>" + mScore);

            if (particleSystem != null) {
                particleSystem.stopEmitting();
            }
            // Stars live 800 ms with at most 100 at a time; emit below releases 40 per second from
            // 20 px above the balloon.
            particleSystem = new ParticleSystem(this, 100, R.drawable.star_pink, 800);
            particleSystem.setScaleRange(0.7f, 1.3f);
            particleSystem.setSpeedRange(0.05f, 0.1f);
            particleSystem.setRotationSpeedRange(90, 180);
            particleSystem.setFadeOut(200, new AccelerateInterpolator());
            particleSystem.emit((int)balloon.getX(),(int)balloon.getY()-20, 40);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._25sdp), (int) getResources().getDimension(R.dimen._25sdp));
            resultImage.setLayoutParams(layoutParams);
            mContentView.removeView(resultImage);
            mContentView.addView(resultImage);
            animation.setDuration(1500);
            // Keeps the icon at its end position until onAnimationEnd removes it.
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Log.e("TAG", "onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Log.e("TAG", "onAnimationEnd");
                    resultImage.setVisibility(View.GONE);
                    mContentView.removeView(resultImage);
                    // For touched balloons the end check waits for the 1.5 s icon animation. With
                    // 4 answers, the fourth pop makes mBalloonsPopped 4, equal to
                    // BALLOONS_PER_LEVEL, so the result screen opens when the animation ends.
                    if (mBalloonsPopped == BALLOONS_PER_LEVEL) {
                        finishLevel(false);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Log.e("TAG", "onAnimationRepeat");
                }
            });

            resultImage.startAnimation(animation);

        }
        updateDisplay();
        timerHandler.postDelayed(updateTimerThread, 1000);
        // Check if there are more balloons to pop
        if (!userTouch && mBalloonsPopped == BALLOONS_PER_LEVEL) {
            // Untouched balloons end the round at once, since they start no animation.
            finishLevel(false);
        }
    }

    /**
     * Paces the launches on a background thread; publishProgress hands each x position to
     * onProgressUpdate on the UI thread.
     */
    private class BalloonLauncher extends AsyncTask<Integer, Integer, Void> {

        @Override
        protected Void doInBackground(Integer... params) {
            if (params.length != 1) {
                throw new AssertionError("Expected 1 param for current level");
            }
            int level = params[0];

            // At level 1 maxDelay is max(500, 1500) = 1500 and minDelay is 750; at level 3 they
            // are 500 and 250.
            int maxDelay = Math.max(MIN_ANIMATION_DELAY, MAX_ANIMATION_DELAY - ((level - 1) * 500));
            int minDelay = maxDelay / 2;

            // Resets the UI-side launch index so launchBalloon starts from the first answer.
            balloonsLaunched = 0;
            int launched = 0;
            Log.e("TAG", "BALLOONS_PER_LEVEL:==>" + al_balloon_question.get(GlobalData.balloonGameIndex).getBalloongame().size());
            // The size is read on every pass, and the loop also stops as soon as mPlaying turns
            // false. The loop counts its own launches; balloonsLaunched is advanced in
            // onProgressUpdate on the UI thread.
            while (mPlaying && launched < al_balloon_question.get(GlobalData.balloonGameIndex).getBalloongame().size()) {
                Random random = new Random();
                // x is in [0, screenWidth - 250); nextInt throws if the screen is 250 px wide or
                // less.
                publishProgress(random.nextInt(DisplayMetricsHandler.getScreenWidth() - 250));
                launched++;

                // Gives a delay in [minDelay, 2 * minDelay), so at level 1 the gap is 750 to 1499
                // ms.
                int delay = random.nextInt(minDelay) + minDelay;
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... value) {
            super.onProgressUpdate(value);
            int x = value[0];
            launchBalloon(x, balloonsLaunched);
            balloonsLaunched++;
        }

    }

    int balloonsLaunched;

    /**
     * The parameter shadows the field, so the answer index is the value passed in from
     * onProgressUpdate.
     */
    private void launchBalloon(int x, int balloonsLaunched) {

        Log.e("TAG", "launchBalloon");
        if (GlobalData.balloonGameIndex >= al_balloon_question.size()) {
            GlobalData.balloonGameIndex = 0;
        }
        // al_sub_balloon_question needs an entry for each launch index up to the current
        // question's answer count.
        Balloon balloon = new Balloon(this, mBalloonColors[mNextColor], (int) getResources().getDimension(R.dimen.balloon_size), al_sub_balloon_question.get(balloonsLaunched).getAnswer());
        mBalloons.add(balloon);
        // Colours cycle 0, 1, 2, 0 across launches.
        if (mNextColor + 1 == mBalloonColors.length) {
            mNextColor = 0;
        } else {
            mNextColor++;
        }

        balloon.setX(x);
        // Starts the balloon at the bottom edge, offset by its height, which is 0 until it has
        // been laid out.
        balloon.setY(mScreenHeight + balloon.getHeight());
        balloon.setTag(al_sub_balloon_question.get(balloonsLaunched).getStatus());
        mContentView.addView(balloon);
        // Level 1 gives max(1000, 7000) = 7000 ms; level 7 and above gives 1000 ms.
        int duration = Math.max(MIN_ANIMATION_DURATION, MAX_ANIMATION_DURATION - (mLevel * 1000));
        balloon.releaseBalloon(mScreenHeight, duration);
    }
}
