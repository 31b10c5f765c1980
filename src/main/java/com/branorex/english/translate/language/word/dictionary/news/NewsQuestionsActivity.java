/*
 * Runs a timed four-option multiple-choice quiz over questions read from a static field on
 * NewsListDetailActivity, then opens NewsQueResultActivity with the right and wrong counts. Two
 * main-thread Handlers drive the flow: countdownRunnable ticks a 30-second timer for each
 * question, and nextQuestionRunnable waits a few seconds after an answer before setData shows the
 * next question or, past the last one, the result screen. A tap on an option goes through onClick,
 * which advances the counters with incrementIndex and then calls setRightAnswer or setWrongAnswer
 * and recolors the chosen and correct options. questionIndex is 1-based and shared by the answer
 * path, the timeout path and setData. The timer is removed on pause, back press and destroy, and
 * reposted on resume; a gift-ad icon is set up through GlobalData in onResume.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.activity.BaseActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.utils.Sound;

import java.util.ArrayList;

/**
 * Acts as the click listener for the back icon and the four option texts, and dispatches on view
 * id in onClick.
 */
public class NewsQuestionsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds this activity, set in onCreate, and used as the Context for sounds, the result Intent
     * and GlobalData calls, including inside anonymous classes.
     */
    private Activity activity;

    LinearLayout rootLayout, optionLayout1, optionLayout2, optionLayout3, optionLayout4, mainLayout;
    TextView toolbarTitle,optionNumberText1,optionNumberText2,optionNumberText3,optionNumberText4, questionNumberText, wrongAnswerText, correctAnswerText, resultText, timerText, questionText, optionText1, optionText2, optionText3, optionText4;
    ImageView moreAppImage, blastImage, backImage;

    Animation fadeInAnimation;
    /**
     * Passed to GlobalData.loadGiftAd on each resume; performGiftClick replaces it, ad close sets
     * it true and ad load sets it false.
     */
    Boolean giftAdPending = true;

    /**
     * Prefix for the question number label; initViews replaces it with R.string.game_que before
     * the first question is shown.
     */
    String questionLabel = "Quetion:";

    /**
     * questionIndex is the 1-based position of the question to show next. correctCount and
     * gameCorrectCount both rise only in setRightAnswer. wrongCount rises on a wrong tap or a
     * timeout, and gameAnsweredCount on every answer or timeout. nextDelay is the number of
     * one-second steps before moving on.
     */
    int questionIndex = 1, wrongCount = 0, correctCount = 0, answeredCount = 0, gameCorrectCount = 0, gameAnsweredCount = 0, nextDelay = 3;

    /**
     * Two separate handlers, so removing the countdown never cancels a pending move to the next
     * question, and the reverse.
     */
    Handler timerHandler = new Handler(), delayHandler = new Handler();
    /**
     * Seconds left on the current question, reset to 30 for each new one.
     */
    int timerSeconds = 30;
    /**
     * Set only when the timer was stopped by onPause or the back dialog, so onResume and the
     * dialog's "no" button repost the countdown just once and not on the first resume.
     */
    boolean isPaused = false;

    NewsListDetailResponse listDetail = null;
    NewsQuestionsResponse currentQuestion;
    ArrayList<NewsQuestionsResponse> questions = new ArrayList<>();

    /**
     * Built in initViews; before that it is null, so nothing may post it earlier.
     */
    Runnable countdownRunnable;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_questions);
        activity = this;

        // findViews must run before initViews, which writes text into the found views.
        findViews();
        initViews();
    }


    /**
     * Shows the score as correct over attempted, e.g. 2 right of 3 answered gives "2/3"; initViews
     * first calls it with 0 and the question count, e.g. "0/10".
     */
    private void setResultPrepareGame(int correct, int attempted) {
        String text = correct + "/" + attempted;
        resultText.setText(text);
    }

    /**
     * Here the denominator is the total number of questions, not the number answered.
     */
    private void setResultStartGame(int correct) {
        String text = correct + "/" + questions.size();
        resultText.setText(text);
    }

    /**
     * Called before the tapped answer is checked, so questionIndex already points at the next
     * question while currentQuestion still holds the one answered; answering question 1 makes it
     * 2, and setData then shows questions.get(1).
     */
    private void incrementIndex() {
        answeredCount++;
        gameAnsweredCount++;
        questionIndex ++;
        Log.e("TAG", "que_id:-> "+ questionIndex);
    }

    /**
     * Expects at least four entries in getQuestion_data; with fewer, get throws
     * IndexOutOfBoundsException. The A to D labels are fixed and do not depend on the data.
     */
    private void setOptions() {
        optionText1.setText(currentQuestion.getQuestion_data().get(0).getAnswer());
        optionText2.setText(currentQuestion.getQuestion_data().get(1).getAnswer());
        optionText3.setText(currentQuestion.getQuestion_data().get(2).getAnswer());
        optionText4.setText(currentQuestion.getQuestion_data().get(3).getAnswer());

        optionNumberText1.setText("A.");
        optionNumberText2.setText("B.");
        optionNumberText3.setText("C.");
        optionNumberText4.setText("D.");

    }


    /**
     * num is the 1-based option that was tapped, from 1 to 4; it builds view id names such as
     * "opt3_text", "opt3_text_number" and "ll_opt3" for num 3. These are looked up by name, so
     * they must match ids in the layout.
     */
    private void setRightAnswer(int num) {
        // Turning off clicks keeps a second tap from scoring the same question again before
        // setGameData turns them back on.
        optionText1.setClickable(false);
        optionText2.setClickable(false);
        optionText3.setClickable(false);
        optionText4.setClickable(false);

        Sound.playSoundCorrect(activity);

        correctCount++;
        gameCorrectCount++;

        // When a "from" extra is present and is not "start_exam", the score shows correct over
        // answered; otherwise it shows correct over the total number of questions.
        if (getIntent().hasExtra("from") && !getIntent().getStringExtra("from").equals("start_exam")) {
            setResultPrepareGame(gameCorrectCount, gameAnsweredCount);
        } else {
            setResultStartGame(gameCorrectCount);
        }
        correctAnswerText.setText("" + correctCount);
        Log.e("TAG", "opt4_text:->true ");

        getSelectedTextView("opt" + num + "_text").setTextColor(Color.parseColor("#FFFFFF"));
        getSelectedTextView("opt" + num + "_text_number").setTextColor(Color.parseColor("#FFFFFF"));
        getSelectedLayout("ll_opt" + num).setBackgroundResource(R.drawable.question_ans_border_green);

        // The runnable runs at once with 3 and reposts itself each second, 3, 2, 1, 0, so the next
        // question appears about three seconds after the answer.
        nextDelay = 3;
        delayHandler.post(nextQuestionRunnable);
    }

    /**
     * Only counts and sounds the miss; the caller in onClick highlights the right option and
     * schedules the next question.
     */
    private void setWrongAnswer() {
                Sound.playSoundWrong(activity);


        optionText1.setClickable(false);
        optionText2.setClickable(false);
        optionText3.setClickable(false);
        optionText4.setClickable(false);

        wrongCount++;
        // In start_exam mode the score text is left as it is, since its correct-over-total value
        // does not change on a miss.
        if (getIntent().hasExtra("from") && !getIntent().getStringExtra("from").equals("start_exam")) {
            setResultPrepareGame(gameCorrectCount, gameAnsweredCount);
        }
        wrongAnswerText.setText("" + wrongCount);
    }


    private void setData() {
        Log.e("setData", "que_id --> " + questionIndex);
        // With 10 questions, answering the tenth makes questionIndex 11, which is greater than 10,
        // so the result screen opens instead.
        if (questionIndex > questions.size()) {
            nextActivity();
        } else {
            setGameData();
        }
    }

    /**
     * Resets the per-question view state that setRightAnswer and onClick changed: black text,
     * plain borders, clickable options and a fresh 30-second timer.
     */
    private void setGameData() {

        currentQuestion = questions.get(questionIndex - 1 );
        questionText.setText(currentQuestion.getQuestion() );
        optionText1.setTextColor(Color.BLACK);
        optionText2.setTextColor(Color.BLACK);
        optionText3.setTextColor(Color.BLACK);
        optionText4.setTextColor(Color.BLACK);

        optionNumberText1.setTextColor(Color.BLACK);
        optionNumberText2.setTextColor(Color.BLACK);
        optionNumberText3.setTextColor(Color.BLACK);
        optionNumberText4.setTextColor(Color.BLACK);

        setOptions();

        // The net effect is one queued countdown run starting from 30: removeCallbacks drops the
        // post just made and any delayed tick left from the previous question.
        timerHandler.post(countdownRunnable);
        timerSeconds = 30;
        timerHandler.removeCallbacks(countdownRunnable);
        timerHandler.post(countdownRunnable);
        questionNumberText.setText(questionLabel + " " + questionIndex);

        optionText1.setClickable(true);
        optionText2.setClickable(true);
        optionText3.setClickable(true);
        optionText4.setClickable(true);

        optionLayout1.setBackgroundResource(R.drawable.question_ans_border);
        optionLayout2.setBackgroundResource(R.drawable.question_ans_border);
        optionLayout3.setBackgroundResource(R.drawable.question_ans_border);
        optionLayout4.setBackgroundResource(R.drawable.question_ans_border);

        // Fades the question area in so the change of question is visible.
        mainLayout.startAnimation(fadeInAnimation);
    }

    //go to result activity
    private void nextActivity() {
        // attended_que carries the total number of questions, not the number answered. SINGLE_TOP
        // together with finish leaves the quiz off the back stack.
        Intent intent = new Intent(activity, NewsQueResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Log.e("TAG", "right: "+correctCount);
        Log.e("TAG", "wrong: "+wrongCount);
        intent.putExtra("right",correctCount);
        intent.putExtra("wrong",wrongCount);
        intent.putExtra("attended_que",questions.size());
        startActivity(intent);
        finish();
    }

    // counts down the pause after an answer, then shows the next question
    Runnable nextQuestionRunnable = new Runnable() {
        public void run() {
            // At zero it removes any queued copy of itself before setData; otherwise it counts
            // down one step and runs again a second later.
            if (nextDelay == 0) {
                delayHandler.removeCallbacks(nextQuestionRunnable);

                setData();
            } else {
                nextDelay--;
                delayHandler.postDelayed(nextQuestionRunnable, 1000);
            }
        }
    };


    /**
     * Requires NewsListDetailActivity.data to be set with a non-empty question list, since the
     * first question is read with questions.get(0) further down.
     */
    private void initViews() {
        questions.clear();
        listDetail = NewsListDetailActivity.data;
        questions.addAll(listDetail.getData().getQuestion());

        Log.e("initViews: ", "lst_question --> "+questions);
        wrongAnswerText.setText("" + wrongCount);
        correctAnswerText.setText("" + correctCount);
        setResultPrepareGame(0, questions.size());
        questionLabel=getResources().getString(R.string.game_que);
        toolbarTitle.setText(getResources().getString(R.string.start_exam));
        // per-question timer; when it runs out the question counts as wrong
        countdownRunnable = new Runnable() {
            public void run() {
                // Each tick shows the value and then decrements it: 30 shows at start, 1 shows at
                // 29 s, and at 30 s the value is 0 and the question times out.
                if (timerSeconds == 0) {
                    // A timeout counts as answered and wrong and moves the index forward without
                    // incrementIndex, so answeredCount does not change here.
                    gameAnsweredCount++;
                    questionIndex++;
                    Log.e("TAG", "wong_ans:---> ");
                    wrongCount++;
                    wrongAnswerText.setText("" + wrongCount);
                    timerText.setText("" + timerSeconds);
                    timerSeconds = 30;
                    // setData reposts this runnable for the next question through setGameData, or
                    // opens the result screen after the last question.
                    setData();

                    if (getIntent().hasExtra("from") && !getIntent().getStringExtra("from").equals("start_exam")) {
                        Log.e("TAG", "que_idex:==>" + gameAnsweredCount);
                        setResultPrepareGame(gameCorrectCount, gameAnsweredCount);
                    }
                } else {
                    timerText.setText("" + timerSeconds);
                    timerSeconds--;
                    timerHandler.postDelayed(this, 1000);
                }
            }
        };

        // Starts the countdown for the first question; the first question is shown directly below
        // rather than through setData, which would post the timer a second time.
        timerHandler.post(countdownRunnable);

        rootLayout.setVisibility(View.VISIBLE);
        Log.e("TAG", "true: ");
                currentQuestion = questions.get(questionIndex - 1);
                questionNumberText.setText(questionLabel + " " + questionIndex);

                questionText.setText(currentQuestion.getQuestion());
                setOptions();

                // Listeners are attached only after currentQuestion is set, because onClick reads
                // it for every option tap.
                backImage.setOnClickListener(this);
                optionText1.setOnClickListener(this);
                optionText2.setOnClickListener(this);
                optionText3.setOnClickListener(this);
                optionText4.setOnClickListener(this);

    }


    private void findViews() {
        rootLayout = findViewById(R.id.main_layout);
        toolbarTitle = findViewById(R.id.toolbar_title);
        backImage = findViewById(R.id.iv_back);
        questionNumberText = findViewById(R.id.que);
        wrongAnswerText = findViewById(R.id.id_wrong_ans);
        correctAnswerText = findViewById(R.id.id_correct_ans);
        resultText = findViewById(R.id.id_result);
        timerText = findViewById(R.id.id_timer);

        optionLayout1 = findViewById(R.id.ll_opt1);
        optionLayout2 = findViewById(R.id.ll_opt2);
        optionLayout3 = findViewById(R.id.ll_opt3);
        optionLayout4 = findViewById(R.id.ll_opt4);

        mainLayout = findViewById(R.id.mainLayout);

        questionText = findViewById(R.id.que_text);
        optionText1 = findViewById(R.id.opt1_text);
        optionText2 = findViewById(R.id.opt2_text);
        optionText3 = findViewById(R.id.opt3_text);
        optionText4 = findViewById(R.id.opt4_text);

        optionNumberText1 = findViewById(R.id.opt1_text_number);
        optionNumberText2 = findViewById(R.id.opt2_text_number);
        optionNumberText3 = findViewById(R.id.opt3_text_number);
        optionNumberText4 = findViewById(R.id.opt4_text_number);

        // Only the fade-in animation is kept in a field; setGameData plays it on mainLayout for
        // each new question.
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeinfor);
        AnimationUtils.loadAnimation(this, R.anim.fadeoutfor);
        AnimationUtils.loadAnimation(this, R.anim.fadeinforfast);

    }

    /**
     * Finds a view by its resource name at runtime; getIdentifier returns 0 for an unknown name,
     * and then this method returns null.
     */
    private LinearLayout getSelectedLayout(String id) {
        int resourceId = getResources().getIdentifier(id, "id", getPackageName());
        if (resourceId != 0)
            return findViewById(resourceId);

        return null;
    }

    /**
     * Same lookup as getSelectedLayout but typed for TextView; setRightAnswer uses the result
     * without a null check.
     */
    private TextView getSelectedTextView(String id) {
        int resourceId = getResources().getIdentifier(id, "id", getPackageName());
        if (resourceId != 0)
            return findViewById(resourceId);

        return null;
    }


    @Override
    public void onBackPressed() {
        // Stops the countdown while the dialog is open and marks it paused so "no" can resume it
        // from the same second.
        isPaused = true;
        timerHandler.removeCallbacks(countdownRunnable);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getResources().getString(R.string.confirm_leave));
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Both pending runnables are removed before finish so neither touches
                        // views or opens the result screen after leaving.
                        delayHandler.removeCallbacks(nextQuestionRunnable);
                        timerHandler.removeCallbacks(countdownRunnable);

                        finish();
                    }
                });

        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Resumes only when this dialog or onPause stopped the timer;
                        // remove-then-post leaves exactly one queued tick.
                        if (isPaused) {
                            isPaused = false;
                            timerHandler.removeCallbacks(countdownRunnable);
                            timerHandler.post(countdownRunnable);
                        }
                    }
                });
        alertDialogBuilder.show();
    }



    @Override
    public void onClick(View view) {
        // Any tap stops the countdown first, so an answered question cannot also time out; a new
        // timer starts only when setGameData shows the next question.
        timerHandler.removeCallbacks(countdownRunnable);
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;


            case R.id.opt1_text:

                incrementIndex();

                // On a wrong tap, the other three options are each checked for is_right equal to
                // 1. The tapped layout turns red and the right one turns green with white text; if
                // none of the others is marked right, nothing is highlighted but the quiz still
                // moves on.
                if (currentQuestion.getQuestion_data().get(0).getIs_right()  == 1) {
                    setRightAnswer(1);
                } else {
                    setWrongAnswer();
                    if (currentQuestion.getQuestion_data().get(1).getIs_right() == 1) {
                        optionText2.setTextColor(Color.parseColor("#FFFFFF"));

                        optionNumberText2.setTextColor(Color.parseColor("#FFFFFF"));

                        optionLayout1.setBackgroundResource(R.drawable.question_ans_border_red);  // your's
                        optionLayout2.setBackgroundResource(R.drawable.question_ans_border_green);  // right
                    }
                    if (currentQuestion.getQuestion_data().get(2).getIs_right() ==1) {
                        optionText3.setTextColor(Color.parseColor("#FFFFFF"));
                        optionNumberText3.setTextColor(Color.parseColor("#FFFFFF"));
                        optionLayout1.setBackgroundResource(R.drawable.question_ans_border_red);  // your's
                        optionLayout3.setBackgroundResource(R.drawable.question_ans_border_green);  // right
                    }
                    if (currentQuestion.getQuestion_data().get(3).getIs_right() ==1) {
                        optionText4.setTextColor(Color.parseColor("#FFFFFF"));
                        optionNumberText4.setTextColor(Color.parseColor("#FFFFFF"));
                        optionLayout1.setBackgroundResource(R.drawable.question_ans_border_red);  // your's
                        optionLayout4.setBackgroundResource(R.drawable.question_ans_border_green);  // right
                    }

                    // Same three-second pause before the next question as after a right answer.
                    nextDelay = 3;
                    delayHandler.post(nextQuestionRunnable);
                }
                break;
            case R.id.opt2_text:
                incrementIndex();
                // Tapping option 2 when option 3 is the right one turns ll_opt2 red and ll_opt3
                // green.
                if (currentQuestion.getQuestion_data().get(1).getIs_right() == 1) {
                    setRightAnswer(2);
                } else {
                    setWrongAnswer();

                    if (currentQuestion.getQuestion_data().get(0).getIs_right() == 1) {
                        optionText1.setTextColor(Color.parseColor("#FFFFFF"));
                        optionNumberText1.setTextColor(Color.parseColor("#FFFFFF"));

                        optionLayout2.setBackgroundResource(R.drawable.question_ans_border_red);  // your's
                        optionLayout1.setBackgroundResource(R.drawable.question_ans_border_green);  // right
                    }
                    if (currentQuestion.getQuestion_data().get(2).getIs_right() == 1) {
                        optionText3.setTextColor(Color.parseColor("#FFFFFF"));
                        optionNumberText3.setTextColor(Color.parseColor("#FFFFFF"));
                        optionLayout2.setBackgroundResource(R.drawable.question_ans_border_red);  // your's
                        optionLayout3.setBackgroundResource(R.drawable.question_ans_border_green);  // right
                    }
                    if (  currentQuestion.getQuestion_data().get(3).getIs_right() == 1) {
                        optionText4.setTextColor(Color.parseColor("#FFFFFF"));
                        optionNumberText4.setTextColor(Color.parseColor("#FFFFFF"));
                        optionLayout2.setBackgroundResource(R.drawable.question_ans_border_red);  // your's
                        optionLayout4.setBackgroundResource(R.drawable.question_ans_border_green);  // right
                    }

                    nextDelay = 3;
                    delayHandler.post(nextQuestionRunnable);
                }
                break;
            case R.id.opt3_text:
                incrementIndex();
                // Mirrors the option 1 case, with ll_opt3 as the tapped layout marked red.
                if (   currentQuestion.getQuestion_data().get(2).getIs_right() == 1) {
                    setRightAnswer(3);
                } else {
                    setWrongAnswer();

                    if ( currentQuestion.getQuestion_data().get(0).getIs_right()== 1) {
                        optionText1.setTextColor(Color.parseColor("#FFFFFF"));
                        optionNumberText1.setTextColor(Color.parseColor("#FFFFFF"));
                        optionLayout3.setBackgroundResource(R.drawable.question_ans_border_red);  // your's
                        optionLayout1.setBackgroundResource(R.drawable.question_ans_border_green);  // right
                    }
                    if (currentQuestion.getQuestion_data().get(1).getIs_right() == 1) {
                        optionText2.setTextColor(Color.parseColor("#FFFFFF"));
                        optionNumberText2.setTextColor(Color.parseColor("#FFFFFF"));
                        optionLayout3.setBackgroundResource(R.drawable.question_ans_border_red);  // your's
                        optionLayout2.setBackgroundResource(R.drawable.question_ans_border_green);  // right
                    }
                    if ( currentQuestion.getQuestion_data().get(3).getIs_right() == 1) {
                        optionText4.setTextColor(Color.parseColor("#FFFFFF"));
                        optionNumberText4.setTextColor(Color.parseColor("#FFFFFF"));
                        optionLayout3.setBackgroundResource(R.drawable.question_ans_border_red);  // your's
                        optionLayout4.setBackgroundResource(R.drawable.question_ans_border_green);  // right
                    }

                    nextDelay = 3;
                    delayHandler.post(nextQuestionRunnable);
                }
                break;
            case R.id.opt4_text:
                incrementIndex();
                // Mirrors the option 1 case, with ll_opt4 as the tapped layout marked red.
                if (currentQuestion.getQuestion_data().get(3).getIs_right() == 1) {
                    setRightAnswer(4);
                } else {
                    setWrongAnswer();
                    if (currentQuestion.getQuestion_data().get(0).getIs_right() == 1) {
                        optionText1.setTextColor(Color.parseColor("#FFFFFF"));
                        optionNumberText1.setTextColor(Color.parseColor("#FFFFFF"));
                        optionLayout4.setBackgroundResource(R.drawable.question_ans_border_red);  // your's
                        optionLayout1.setBackgroundResource(R.drawable.question_ans_border_green);  // right
                    }
                    if ( currentQuestion.getQuestion_data().get(1).getIs_right()== 1) {
                        optionText2.setTextColor(Color.parseColor("#FFFFFF"));
                        optionNumberText2.setTextColor(Color.parseColor("#FFFFFF"));
                        optionLayout4.setBackgroundResource(R.drawable.question_ans_border_red);  // your's
                        optionLayout2.setBackgroundResource(R.drawable.question_ans_border_green);  // right
                    }
                    if ( currentQuestion.getQuestion_data().get(2).getIs_right() == 1) {
                        optionText3.setTextColor(Color.parseColor("#FFFFFF"));
                        optionNumberText3.setTextColor(Color.parseColor("#FFFFFF"));
                        optionLayout4.setBackgroundResource(R.drawable.question_ans_border_red);  // your's
                        optionLayout3.setBackgroundResource(R.drawable.question_ans_border_green);  // right
                    }

                    nextDelay = 3;
                    delayHandler.post(nextQuestionRunnable);
                }
                break;
        }


    }

    /**
     * Looks up the gift icons and loads an ad only when GlobalData.isNeedToAdShow returns true.
     */
    private void setActionBar() {
        moreAppImage = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }
    }

    /**
     * The icon stays hidden until loadInterstialAd finds or gets a loaded ad. The cast works only
     * if the animation_list_filling drawable is an animation-list.
     */
    private void loadGiftAd() {

        moreAppImage.setVisibility(View.GONE);
        moreAppImage.setBackgroundResource(R.drawable.animation_list_filling);
        // Get the background, which has been compiled to an AnimationDrawable object.
        AnimationDrawable frameAnimation = (AnimationDrawable) moreAppImage.getBackground();
        frameAnimation.start();
        loadInterstialAd();

        moreAppImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the app-wide interstitial can be requested, its listener is replaced with
                // one that hides both icons on close, failure or load. Closing the ad marks a gift
                // ad as pending again and starts a new load.
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced","ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            giftAdPending = true;
                            loadInterstialAd();
                        }

                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail","fail");
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                        }

                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded","loaded");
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
        // Reuses an interstitial that is already loaded; otherwise it clears the old listener, ad
        // and request on the application object and asks LoadAds for a new one.
        if(LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppImage.setVisibility(View.VISIBLE);
        } else {
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();

            // LoadAds must leave a new mInterstitialAd in place, since it is dereferenced right
            // after. On failure the icon is hidden and the load is retried by calling this method
            // again; on success the icon is shown.
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail","fail");
                    moreAppImage.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load","load");
                    moreAppImage.setVisibility(View.VISIBLE);
                }
            });

        }
    }




    @Override
    protected void onPause() {
        super.onPause();

        // Marks the timer as paused so onResume restarts it; nextQuestionRunnable is not removed
        // here.
        isPaused = true;
        timerHandler.removeCallbacks(countdownRunnable);
    }


    /**
     * Holds the ad type returned by GlobalData.loadGiftAd; the click callback receives its own
     * value under the same name.
     */
    private String mLoadedAdType="";
    @Override
    protected void onResume() {
        super.onResume();
        mLoadedAdType=GlobalData.loadGiftAd(activity,NewsQuestionsActivity.class.getSimpleName(),giftAdPending,moreAppImage,blastImage, new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View view, String mLoadedAdType) {
                // The click result from GlobalData decides whether a gift ad is still pending for
                // the next resume.
                giftAdPending=GlobalData.performGiftClick(activity,mLoadedAdType,NewsQuestionsActivity.class.getSimpleName());
            }
        });
        // The timer continues from the current timerSeconds, not from 30. On the first resume
        // isPaused is false, so the countdown is not posted twice.
        if (isPaused) {
            isPaused = false;
            timerHandler.removeCallbacks(countdownRunnable);
            timerHandler.post(countdownRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing both callbacks keeps queued runs from updating views or starting the result
        // screen after the activity is destroyed.
        delayHandler.removeCallbacks(nextQuestionRunnable);
        timerHandler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }
}
