/*
 * Runs a timed four-option quiz over word or sentence questions, either as an exam of 15 questions
 * or as a practice round that walks the whole list. Questions come from the server when a network
 * is available, are cached in TinyDB on each good reply, and are read back from that cache when
 * offline. Two main-thread Handlers drive play: a one-second countdown gives each question 30
 * seconds, and after an answer a three-tick delay keeps the green and red borders on screen before
 * setData moves on. Every answer or timeout advances questionIndex, which setData compares with
 * the end rule of the mode before it loads the next question, opens the result screen or offers a
 * replay. Lifecycle, back and toolbar handlers stop and restart the countdown so that it keeps its
 * remaining seconds across pauses.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.utils.Sound;
import com.branorex.english.translate.language.word.dictionary.utils.TinyDB;
import com.branorex.english.translate.language.word.dictionary.lessons.DistListRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Exam mode applies when the "from" extra equals "start_exam"; setData and initViews treat any
 * other value, or a missing extra, as practice mode.
 */
public class GameActivity1 extends AppCompatActivity implements View.OnClickListener {
    Activity activity;
    TinyDB tinyDb;

    TextView questionText;
    TextView option1Text, option2Text, option3Text, option4Text,
            option1Number, option2Number, option3Number, option4Number, toolbarTitle, questionCounterText;

    LinearLayout mainLayout;
    Animation blinkAnimation;
    data currentQuestion;
    LinearLayout gameLayout;
    LinearLayout layoutOption1, layoutOption2, layoutOption3,layoutOption4;
    /**
     * questionIndex is both the question number shown and the list position read, and it starts at
     * 1; each answer or timeout adds one. totalAnswered counts answers plus timeouts, and
     * examCorrectCount is raised in exactly the same places as correctCount.
     */
    int questionIndex = 1, wrongCount = 0, correctCount = 0, attemptCount = 0, examCorrectCount = 0, totalAnswered = 0;
    /**
     * Static, so these outlive this instance and are shared with any other GameActivity1;
     * onDestroy clears them only while they still point at this instance's own views.
     */
    public static TextView id_correct_ans, id_wrong_ans;
    TextView resultText, timerText;
    List<Integer> usedIndexes = new ArrayList<>();
    ArrayList<data> questionList = new ArrayList<>();
    /**
     * Ticks left before the next question loads after an answer; each answer resets it to 3, which
     * gives about three seconds of feedback.
     */
    int nextQuestionDelayCount = 3;

    /**
     * Created on the main thread while the activity is constructed, so both handlers run their
     * runnables there and may update views directly.
     */
    Handler timerHandler = new Handler();
    /**
     * Seconds left for the current question. Removing the callbacks keeps this value, so a
     * restarted countdown continues from where it stopped instead of from 30.
     */
    int timerCount = 30;
    Handler nextQuestionDelayHandler = new Handler();
    /**
     * Set when onPause or the back dialog stops the countdown. onResume and the dialog's no button
     * restart it only while this is set and clear it first, so the two paths do not both repost
     * it.
     */
    boolean pausedGame = false;
    /**
     * Replaced by the localized R.string.game_que text in initViews before its first use.
     */
    String quetion_Label = "Quetion:";
    ImageView moreAppImage;
    ImageView blastImage;
    ImageView backImage;
    ImageView favImage;
    /**
     * Gift-ad click state: passed to GlobalData.loadGiftAd on every resume, replaced by the result
     * of performGiftClick, set false when an interstitial loads and true again after it closes.
     */
    Boolean giftClickable = true;

    @Override
    public void onBackPressed() {
        // Marks the pause so the no button knows the countdown has to be restarted.
        pausedGame = true;
        // Capture the stop point of the ans timer
        timerHandler.removeCallbacks(timerRunnable);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.confirm_leave));
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The pending feedback delay is removed as well, or setData could still fire after
                // finish and load a question or start ResultActivity.
                nextQuestionDelayHandler.removeCallbacks(nextQuestionDelayRunnable);
                timerHandler.removeCallbacks(timerRunnable);
                finish();
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // If onResume already restarted the countdown, for example after the app returned
                // to the foreground with this dialog open, pausedGame is false and no second chain
                // is posted.
                if (pausedGame) {
                    pausedGame = false;
                    timerHandler.post(timerRunnable);
                }
            }
        });
        builder.show();
    }

    /**
     * Shown when practice mode runs out of questions. The guard avoids showing a dialog on an
     * activity that is gone, using isDestroyed from API 17 and isFinishing below it.
     */
    private void exitGame() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed()) {
                return;
            }
        } else {
            if (isFinishing()) {
                return;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.game_leave));
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The replay always opens exam mode and carries the current intent's "type" extra
                // under the key "game_type".
                Intent i = (new Intent(GameActivity1.this, GameActivity1.class)).putExtra("game_type", getIntent().getStringExtra("type")).putExtra("from", "start_exam");
                finish();
                startActivity(i);
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // No leaves the game for the game type screen instead of replaying.
                Intent question_activity = new Intent(GameActivity1.this, GameTypeActivity.class);
                finish();
                startActivity(question_activity);
            }
        });
        builder.show();
    }

    /**
     * Binds the views and sets the first score labels; it has to run before initViews, which reads
     * and fills these fields.
     */
    private void findViews() {
        gameLayout = findViewById(R.id.main_layout);
        toolbarTitle = findViewById(R.id.toolbar_title);
        backImage = findViewById(R.id.iv_back);
        favImage = findViewById(R.id.iv_fav);

        questionCounterText = findViewById(R.id.que);
        id_wrong_ans = findViewById(R.id.id_wrong_ans);
        id_correct_ans = findViewById(R.id.id_correct_ans);
        resultText = findViewById(R.id.id_result);
        timerText = findViewById(R.id.id_timer);
        // The static labels were just rebound to this instance's views, so both counters start at
        // 0 here.
        id_wrong_ans.setText("" + wrongCount);
        id_correct_ans.setText("" + correctCount);

        Log.e("GameActivity1: ", "from --> "+getIntent().getStringExtra("from"));

        // Only a present "from" extra other than "start_exam" gets the practice label, 0/0 since
        // questionIndex - 1 is 0 at start; every other case, including a missing extra, shows 0/15
        // through setResultStartGame.
        if(getIntent().hasExtra("from") && !getIntent().getStringExtra("from").equals("start_exam")){
            setResultPrepareGame(0, questionIndex - 1);
        }else {
            setResultStartGame(totalAnswered);
        }

        layoutOption1 = findViewById(R.id.ll_opt1);
        layoutOption2 = findViewById(R.id.ll_opt2);
        layoutOption3 = findViewById(R.id.ll_opt3);
        layoutOption4 = findViewById(R.id.ll_opt4);

        mainLayout = findViewById(R.id.mainLayout);

        questionText = (TextView) findViewById(R.id.que_text);
        option1Text = (TextView) findViewById(R.id.opt1_text);
        option2Text = (TextView) findViewById(R.id.opt2_text);
        option3Text = (TextView) findViewById(R.id.opt3_text);
        option4Text = (TextView) findViewById(R.id.opt4_text);
        option1Number = (TextView) findViewById(R.id.opt1_text_number);
        option2Number = (TextView) findViewById(R.id.opt2_text_number);
        option3Number = (TextView) findViewById(R.id.opt3_text_number);
        option4Number = (TextView) findViewById(R.id.opt4_text_number);

        // Only blinkAnimation is kept; setGameData replays it on mainLayout each time a question
        // is shown.
        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeinfor);
        AnimationUtils.loadAnimation(this, R.anim.fadeoutfor);
        AnimationUtils.loadAnimation(this, R.anim.fadeinforfast);
    }

    /**
     * Requests the full question list. DistListRequest is sent as built, with no fields set here,
     * the endpoint is picked by GlobalData.game_type, and the reply arrives in apiCallback. When
     * check_vpn returns false nothing is requested and no dialog is shown.
     */
    private void getDataAPI() {

        if (GlobalData.check_vpn(activity)) {
            // Hidden again in both apiCallback result branches and in onDestroy.
            GlobalData.ShowProgressDialog(GameActivity1.this, getResources().getString(R.string.loading));
            DistListRequest req = new DistListRequest();
            APIRequest apiRequest = new APIRequest("baseApiURL");
            if (GlobalData.game_type.equals("Sentence")) {
                apiRequest.getSentenceGameDetails(req, apiCallback);
            } else {
                apiRequest.getWordGameDetails(req, apiCallback);
            }
        }
    }

    /**
     * Wires the click listeners, sets the mode title and loads the first question, from the server
     * when connected and from the TinyDB cache otherwise.
     */
    private void initViews() {
        backImage.setOnClickListener(this);
        favImage.setOnClickListener(this);

        quetion_Label = getResources().getString(R.string.game_que);

        if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("start_exam")) {
            toolbarTitle.setText(getResources().getString(R.string.start_exam));
        } else {
            toolbarTitle.setText(getResources().getString(R.string.prepare_exam));
        }
        questionCounterText.setText(quetion_Label + " " + questionIndex);

        // Connected: the list comes from the API and the countdown starts only on a 202 reply.
        // Offline: the list cached by the last good reply for the current game type is used.
        if (NetworkManager.isInternetConnected(getApplicationContext())) {
            if (GlobalData.check_vpn(activity)) {
                getDataAPI();
            }
        } else {
            // The countdown is posted before the cache is checked; noInternet removes it again
            // when the cache is empty, so that case ends with only the dialog on screen.
            timerHandler.post(timerRunnable);
            gameLayout.setVisibility(View.VISIBLE);
            Log.e("TAG", "true: ");
            questionList.clear();
            if (GlobalData.game_type.equals("Sentence")) {
                if (tinyDb.getAdListObject(GlobalData.GAME_LIST).size() > 0) {
                    questionList.addAll(tinyDb.getAdListObject(GlobalData.GAME_LIST));
                    // Shuffled on every load, so question order differs between runs.
                    Collections.shuffle(questionList);
                    // Reads position 1, not 0, because questionIndex starts at 1; the cache must
                    // hold at least two entries for this get to succeed.
                    currentQuestion = questionList.get(questionIndex);
                    questionText.setText(currentQuestion.getQuestion());
                    // Each question is read as having at least four question_data entries, shown
                    // in order as options A to D.
                    option1Text.setText(((question_data) currentQuestion.getQuestion_data().get(0)).getAnswer());
                    option2Text.setText(((question_data) currentQuestion.getQuestion_data().get(1)).getAnswer());
                    option3Text.setText(((question_data) currentQuestion.getQuestion_data().get(2)).getAnswer());
                    option4Text.setText(((question_data) currentQuestion.getQuestion_data().get(3)).getAnswer());
                    option1Number.setText("A.");
                    option2Number.setText("B.");
                    option3Number.setText("C.");
                    option4Number.setText("D.");
                } else {
                    noInternet();
                }
            } else {
                if (tinyDb.getAdListObject(GlobalData.GAME_WORD_LIST).size() > 0) {

                    questionList.addAll(tinyDb.getAdListObject(GlobalData.GAME_WORD_LIST));
                    Collections.shuffle(questionList);
                    currentQuestion = questionList.get(questionIndex);
                    questionText.setText(currentQuestion.getQuestion());
                    option1Text.setText(((question_data) currentQuestion.getQuestion_data().get(0)).getAnswer());
                    option2Text.setText(((question_data) currentQuestion.getQuestion_data().get(1)).getAnswer());
                    option3Text.setText(((question_data) currentQuestion.getQuestion_data().get(2)).getAnswer());
                    option4Text.setText(((question_data) currentQuestion.getQuestion_data().get(3)).getAnswer());
                    option1Number.setText("A.");
                    option2Number.setText("B.");
                    option3Number.setText("C.");
                    option4Number.setText("D.");

                } else {
                    noInternet();
                }
            }
        }
        // Set after the first question is filled. setOnClickListener also makes the TextViews
        // clickable; the answer handlers turn that off and setGameData turns it back on for each
        // new question.
        option1Text.setOnClickListener(this);
        option2Text.setOnClickListener(this);
        option3Text.setOnClickListener(this);
        option4Text.setOnClickListener(this);
    }

    /**
     * Non-cancelable, so the only way out is the button, which finishes the activity; the
     * countdown is removed first so it stops ticking behind the dialog.
     */
    private void noInternet() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        timerHandler.removeCallbacks(timerRunnable);
        builder.setMessage(getResources().getString(R.string.check_ur_internet)).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Looks up the gift icons and starts the interstitial flow only when GlobalData.isNeedToAdShow
     * allows it; moreAppImage and blastImage are assigned only here.
     */
    private void setActionBar() {
        moreAppImage = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }
    }

    /**
     * Receives the reply of getSentenceGameDetails or getWordGameDetails; the Object overload
     * below handles a result and ResponseFailCallBack a failure.
     */
    ResponseCallback apiCallback = new ResponseCallback() {
        @Override
        public void ResponseSuccessCallBack(String raw) {

        }

        @Override
        public void ResponseFailCallBack(Object error) {
            // The reply can arrive after the user has left, and a dialog cannot be attached to a
            // destroyed window, so each result first checks the activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isDestroyed()) {
                    return;
                }
            } else {
                if (isFinishing()) {
                    return;
                }
            }
            GlobalData.hideProgressDialog();
            Log.e("TAG", "ResponseFailCallBack: ");

            // The check is repeated inside the posted Runnable because the activity can be
            // destroyed between posting and running.
            runOnUiThread(new Runnable() {
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (isDestroyed()) {
                            return;
                        }
                    } else {
                        if (isFinishing()) {
                            return;
                        }
                    }
                    // Stops any countdown before the blocking dialog, whose only button finishes
                    // the activity.
                    timerHandler.removeCallbacks(timerRunnable);
                    AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity1.this);
                    builder.setCancelable(false);
                    builder.setMessage(getResources().getString(R.string.check_ur_internet)).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();
                }
            });
        }

        @Override
        public void ResponseSuccessCallBack(Object response) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isDestroyed()) {
                    return;
                }
            } else {
                if (isFinishing()) {
                    return;
                }
            }
            GlobalData.hideProgressDialog();


            // Anything other than a Gamemodel with code 202 and a non-empty data list loads no
            // question and starts no countdown; only the progress dialog is hidden.
            if (response instanceof Gamemodel) {

                questionList.clear();
                try {
                    Gamemodel gamemodel = (Gamemodel) response;
                    Log.e("TAG", "Gamemodel--->" + gamemodel);
                    if (gamemodel != null) {
                        if (gamemodel.getCode() == 202) {
                            if (gamemodel.getData().size() > 0) {

                                questionList.addAll(gamemodel.getData());

                                if (GlobalData.game_type.equals("Sentence")) {
                                    // Stored before the shuffle, under the key for the current
                                    // game type, so the offline path in initViews can replay this
                                    // list later.
                                    tinyDb.putListObject(GlobalData.GAME_LIST, questionList);
                                } else {
                                    tinyDb.putListObject(GlobalData.GAME_WORD_LIST, questionList);
                                }

                                Collections.shuffle(questionList);


                                questionCounterText.setText(quetion_Label + " " + questionIndex);
                                // The countdown starts here, only once questions have arrived.
                                timerHandler.post(timerRunnable);

                                // Same rule as the offline path: position 1 is the first question,
                                // so at least two entries are needed; a shorter list throws, and
                                // the exception is caught and printed below.
                                currentQuestion = questionList.get(questionIndex);

                                gameLayout.setVisibility(View.VISIBLE);
                                questionText.setText(currentQuestion.getQuestion());

                                questionCounterText.setText(quetion_Label + " " + questionIndex);
                                option1Text.setText(((question_data) currentQuestion.getQuestion_data().get(0)).getAnswer());
                                option2Text.setText(((question_data) currentQuestion.getQuestion_data().get(1)).getAnswer());
                                option3Text.setText(((question_data) currentQuestion.getQuestion_data().get(2)).getAnswer());
                                option4Text.setText(((question_data) currentQuestion.getQuestion_data().get(3)).getAnswer());
                                option1Number.setText("A.");
                                option2Number.setText("B.");
                                option3Number.setText("C.");
                                option4Number.setText("D.");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };


    @Override
    public void onClick(View v) {
        // Every click stops the countdown, including back and fav. Back restarts it only through
        // the dialog's "no" button, and fav through onPause and onResume or its own else branch.
        timerHandler.removeCallbacks(timerRunnable);
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_fav:
                // Home is opened only when either app center list has entries; otherwise the
                // countdown is posted again right away.
                if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                    Intent homeIntent = new Intent(activity, HomeActivity.class);
                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(homeIntent);
                } else {
                    timerHandler.post(timerRunnable);
                }
                break;
            // Each option case follows the same steps for its own index: count the attempt,
            // advance questionIndex, disable all four options, then grade the option by its
            // is_right flag compared with the string "1".
            case R.id.opt1_text:
                attemptCount = attemptCount + 1;
                totalAnswered = totalAnswered + 1;
                // Advanced before grading, so when the delay fires setData already sees the number
                // of the next question.
                questionIndex = questionIndex + 1;
                Log.e("TAG", "que_id:-> "+questionIndex);
                if (currentQuestion != null) {

                // Correct pick: both correct counters rise and the label is refreshed by mode,
                // exam as n/15 and practice as n/answered; for example 4 right out of 6 answered
                // shows 4/6.
                if (((question_data) currentQuestion.getQuestion_data().get(0)).getIs_right().equals("1")) {
                    option1Text.setClickable(false);
                    option2Text.setClickable(false);
                    option3Text.setClickable(false);
                    option4Text.setClickable(false);
                    Sound.playSoundCorrect(activity);
                    correctCount = correctCount + 1;
                    examCorrectCount = examCorrectCount + 1;

                    if(getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("start_exam")){
                        setResultStartGame(examCorrectCount);
                    }else {
                        setResultPrepareGame(examCorrectCount, totalAnswered);
                    }

                    id_correct_ans.setText("" + correctCount);
                    option1Text.setTextColor(Color.WHITE);
                    option1Number.setTextColor(Color.WHITE);
                    Log.e("TAG", "opt1_text:->true ");
                    layoutOption1.setBackgroundResource(R.drawable.question_ans_border_green);
                        // Three ticks of one second: the runnable sees 3, 2 and 1, then reloads on
                        // 0, about three seconds after this post.
                        nextQuestionDelayCount = 3;
                        nextQuestionDelayHandler.post(nextQuestionDelayRunnable);
                } else {
                    Sound.playSoundWrong(activity);

                    option1Text.setClickable(false);
                    option2Text.setClickable(false);
                    option3Text.setClickable(false);
                    option4Text.setClickable(false);

                    wrongCount = wrongCount + 1;
                    if(getIntent().hasExtra("from") && !getIntent().getStringExtra("from").equals("start_exam")){
                        setResultPrepareGame(examCorrectCount, totalAnswered);
                    }
                    id_wrong_ans.setText("" + wrongCount);

                    // The picked option turns red only together with a green correct one, so the
                    // red border appears only when another option is marked "1"; each option so
                    // marked turns green.
                    if (((question_data) currentQuestion.getQuestion_data().get(1)).getIs_right().equals("1")) {
                        option2Text.setTextColor(Color.WHITE);
                        option2Number.setTextColor(Color.WHITE);
                        layoutOption1.setBackgroundResource(R.drawable.question_ans_border_red);

                        layoutOption2.setBackgroundResource(R.drawable.question_ans_border_green);
                    }
                    if (((question_data) currentQuestion.getQuestion_data().get(2)).getIs_right().equals("1")) {
                        option3Text.setTextColor(Color.WHITE);
                        option3Number.setTextColor(Color.WHITE);
                        layoutOption1.setBackgroundResource(R.drawable.question_ans_border_red);

                        layoutOption3.setBackgroundResource(R.drawable.question_ans_border_green);
                    }
                    if (((question_data) currentQuestion.getQuestion_data().get(3)).getIs_right().equals("1")) {
                        option4Text.setTextColor(Color.WHITE);
                        option4Number.setTextColor(Color.WHITE);

                        layoutOption1.setBackgroundResource(R.drawable.question_ans_border_red);
                        layoutOption4.setBackgroundResource(R.drawable.question_ans_border_green);
                    }

                    nextQuestionDelayCount = 3;
                    nextQuestionDelayHandler.post(nextQuestionDelayRunnable);

                }
                }
                break;
            // Same flow as the first option, grading question_data index 1 and checking the other
            // three for the right answer.
            case R.id.opt2_text:
                totalAnswered = totalAnswered + 1;
                questionIndex = questionIndex + 1;
                attemptCount = attemptCount + 1;
                Log.e("TAG", "que_id:-> "+questionIndex);

                if (currentQuestion != null) {

                if (((question_data) currentQuestion.getQuestion_data().get(1)).getIs_right().equals("1")) {
                    Sound.playSoundCorrect(activity);
                    option1Text.setClickable(false);
                    option2Text.setClickable(false);
                    option3Text.setClickable(false);
                    option4Text.setClickable(false);
                    correctCount = correctCount + 1;
                    id_correct_ans.setText("" + correctCount);

                    examCorrectCount = examCorrectCount + 1;

                    if(getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("start_exam")){
                        setResultStartGame(examCorrectCount);
                    }else {
                        setResultPrepareGame(examCorrectCount, totalAnswered);
                    }
                    Log.e("TAG", "opt2_text:->true ");
                    option2Text.setTextColor(Color.WHITE);
                    option2Number.setTextColor(Color.WHITE);
                    layoutOption2.setBackgroundResource(R.drawable.question_ans_border_green);
                    nextQuestionDelayCount = 3;
                    nextQuestionDelayHandler.post(nextQuestionDelayRunnable);
                } else {
                    Sound.playSoundWrong(activity);

                    option1Text.setClickable(false);
                    option2Text.setClickable(false);
                    option3Text.setClickable(false);
                    option4Text.setClickable(false);

                    wrongCount = wrongCount + 1;
                    if(getIntent().hasExtra("from") && !getIntent().getStringExtra("from").equals("start_exam")){
                        setResultPrepareGame(examCorrectCount, totalAnswered);
                    }
                    id_wrong_ans.setText("" + wrongCount);

                    if (currentQuestion != null) {

                    if (((question_data) currentQuestion.getQuestion_data().get(0)).getIs_right().equals("1")) {
                        option1Text.setTextColor(Color.WHITE);
                        option1Number.setTextColor(Color.WHITE);
                        layoutOption2.setBackgroundResource(R.drawable.question_ans_border_red);

                        layoutOption1.setBackgroundResource(R.drawable.question_ans_border_green);
                    }
                    if (((question_data) currentQuestion.getQuestion_data().get(2)).getIs_right().equals("1")) {
                        option3Text.setTextColor(Color.WHITE);
                        option3Number.setTextColor(Color.WHITE);
                        layoutOption2.setBackgroundResource(R.drawable.question_ans_border_red);

                        layoutOption3.setBackgroundResource(R.drawable.question_ans_border_green);
                    }
                    if (((question_data) currentQuestion.getQuestion_data().get(3)).getIs_right().equals("1")) {
                        option4Text.setTextColor(Color.WHITE);
                        option4Number.setTextColor(Color.WHITE);
                        layoutOption2.setBackgroundResource(R.drawable.question_ans_border_red);
                        layoutOption4.setBackgroundResource(R.drawable.question_ans_border_green);
                    }
                }

                    nextQuestionDelayCount = 3;
                    nextQuestionDelayHandler.post(nextQuestionDelayRunnable);
                }
                }

                break;
            // Same flow as the first option, grading question_data index 2.
            case R.id.opt3_text:
                attemptCount = attemptCount + 1;
                totalAnswered = totalAnswered + 1;
                questionIndex = questionIndex + 1;
                Log.e("TAG", "que_id:-> "+questionIndex);

                if (currentQuestion != null) {

                if (((question_data) currentQuestion.getQuestion_data().get(2)).getIs_right().equals("1")) {
                    Sound.playSoundCorrect(activity);
                    option1Text.setClickable(false);
                    option2Text.setClickable(false);
                    option3Text.setClickable(false);
                    option4Text.setClickable(false);
                    correctCount = correctCount + 1;
                    id_correct_ans.setText("" + correctCount);

                    examCorrectCount = examCorrectCount + 1;
                    if(getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("start_exam")){
                        setResultStartGame(examCorrectCount);
                    }else {
                        setResultPrepareGame(examCorrectCount, totalAnswered);
                    }
                    Log.e("TAG", "opt3_text:->true ");
                    option3Text.setTextColor(Color.WHITE);
                    option3Number.setTextColor(Color.WHITE);
                    layoutOption3.setBackgroundResource(R.drawable.question_ans_border_green);
                        nextQuestionDelayCount = 3;
                        nextQuestionDelayHandler.post(nextQuestionDelayRunnable);
                } else {

                    Sound.playSoundWrong(activity);

                    option1Text.setClickable(false);
                    option2Text.setClickable(false);
                    option3Text.setClickable(false);
                    option4Text.setClickable(false);

                    wrongCount = wrongCount + 1;
                    if(getIntent().hasExtra("from") && !getIntent().getStringExtra("from").equals("start_exam")){
                        setResultPrepareGame(examCorrectCount, totalAnswered);
                    }
                    id_wrong_ans.setText("" + wrongCount);

                    if (((question_data) currentQuestion.getQuestion_data().get(0)).getIs_right().equals("1")) {
                        option1Text.setTextColor(Color.WHITE);
                        option1Number.setTextColor(Color.WHITE);
                        layoutOption3.setBackgroundResource(R.drawable.question_ans_border_red);

                        layoutOption1.setBackgroundResource(R.drawable.question_ans_border_green);
                    }
                    if (((question_data) currentQuestion.getQuestion_data().get(1)).getIs_right().equals("1")) {
                        option2Text.setTextColor(Color.WHITE);
                        option2Number.setTextColor(Color.WHITE);
                        layoutOption3.setBackgroundResource(R.drawable.question_ans_border_red);

                        layoutOption2.setBackgroundResource(R.drawable.question_ans_border_green);
                    }
                    if (((question_data) currentQuestion.getQuestion_data().get(3)).getIs_right().equals("1")) {
                        option4Text.setTextColor(Color.WHITE);
                        option4Number.setTextColor(Color.WHITE);
                        layoutOption3.setBackgroundResource(R.drawable.question_ans_border_red);

                        layoutOption4.setBackgroundResource(R.drawable.question_ans_border_green);
                    }

                    nextQuestionDelayCount = 3;
                    nextQuestionDelayHandler.post(nextQuestionDelayRunnable);
                }
                }
                break;
            // Same flow, grading index 3; here the options are disabled after the delay is posted,
            // which makes no difference because the delay runs only after this handler returns.
            case R.id.opt4_text:
                attemptCount = attemptCount + 1;
                totalAnswered = totalAnswered + 1;
                questionIndex = questionIndex + 1;
                Log.e("TAG", "que_id:-> "+questionIndex);
                if (currentQuestion != null) {

                if (((question_data) currentQuestion.getQuestion_data().get(3)).getIs_right().equals("1")) {

                    Sound.playSoundCorrect(activity);
                    Log.e("TAG", "opt4_text:->true ");
                    correctCount = correctCount + 1;
                    id_correct_ans.setText("" + correctCount);

                    examCorrectCount = examCorrectCount + 1;

                    if(getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("start_exam")){
                        setResultStartGame(examCorrectCount);
                    }else {
                        setResultPrepareGame(examCorrectCount, totalAnswered);
                    }

                    option4Text.setTextColor(Color.WHITE);
                    option4Number.setTextColor(Color.WHITE);
                    layoutOption4.setBackgroundResource(R.drawable.question_ans_border_green);
                        nextQuestionDelayCount = 3;
                        nextQuestionDelayHandler.post(nextQuestionDelayRunnable);

                    option1Text.setClickable(false);
                    option2Text.setClickable(false);
                    option3Text.setClickable(false);
                    option4Text.setClickable(false);

                } else {

                    Sound.playSoundWrong(activity);

                    option1Text.setClickable(false);
                    option2Text.setClickable(false);
                    option3Text.setClickable(false);
                    option4Text.setClickable(false);

                    wrongCount = wrongCount + 1;

                    if(getIntent().hasExtra("from") && !getIntent().getStringExtra("from").equals("start_exam")){
                        setResultPrepareGame(examCorrectCount, totalAnswered);
                    }

                    id_wrong_ans.setText("" + wrongCount);

                    if (((question_data) currentQuestion.getQuestion_data().get(0)).getIs_right().equals("1")) {
                        Log.e("TAG", "opt4_text:->false1 ");
                        option1Text.setTextColor(Color.WHITE);
                        option1Number.setTextColor(Color.WHITE);
                        layoutOption4.setBackgroundResource(R.drawable.question_ans_border_red);

                        layoutOption1.setBackgroundResource(R.drawable.question_ans_border_green);
                    }
                    if (((question_data) currentQuestion.getQuestion_data().get(1)).getIs_right().equals("1")) {
                        Log.e("TAG", "opt4_text:->false2 ");
                        option2Text.setTextColor(Color.WHITE);
                        option2Number.setTextColor(Color.WHITE);
                        layoutOption4.setBackgroundResource(R.drawable.question_ans_border_red);

                        layoutOption2.setBackgroundResource(R.drawable.question_ans_border_green);
                    }
                    if (((question_data) currentQuestion.getQuestion_data().get(2)).getIs_right().equals("1")) {
                        Log.e("TAG", "opt4_text:->false3 ");
                        option3Text.setTextColor(Color.WHITE);
                        option3Number.setTextColor(Color.WHITE);
                        layoutOption4.setBackgroundResource(R.drawable.question_ans_border_red);

                        layoutOption3.setBackgroundResource(R.drawable.question_ans_border_green);
                    }

                    nextQuestionDelayCount = 3;
                    nextQuestionDelayHandler.post(nextQuestionDelayRunnable);
                }
                }
                break;
        }
    }


    /**
     * The order matters: activity and tinyDb are set before initViews, which reads the cache and
     * passes activity to check_vpn, and findViews binds the views that initViews fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game1);
        activity = this;
        tinyDb = new TinyDB(getApplicationContext());
        findViews();
        initViews();
    }

    /**
     * Both runnables are removed so neither fires against this instance once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        GlobalData.hideProgressDialog();
        nextQuestionDelayHandler.removeCallbacks(nextQuestionDelayRunnable);
        timerHandler.removeCallbacks(timerRunnable);
        // A replay started from exitGame can create the next GameActivity1, which rebinds the
        // static labels, before this onDestroy runs; comparing with this instance's own views
        // keeps the newer references intact.
        if (id_correct_ans == findViewById(R.id.id_correct_ans)) {
            id_correct_ans = null;
        }
        if (id_wrong_ans == findViewById(R.id.id_wrong_ans)) {
            id_wrong_ans = null;
        }
        super.onDestroy();
    }

    /**
     * Stops the countdown while the screen is hidden and keeps timerCount; the feedback delay is
     * left running.
     */
    @Override
    protected void onPause() {
        super.onPause();
        pausedGame = true;
        timerHandler.removeCallbacks(timerRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the gift ad on every resume; the click callback stores the clickable state
        // returned by performGiftClick for the next call.
        mLoadedAdType = GlobalData.loadGiftAd(activity, GameActivity1.class.getSimpleName(), giftClickable, moreAppImage, blastImage, new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View v, String relVu) {
                giftClickable = GlobalData.performGiftClick(activity, relVu, GameActivity1.class.getSimpleName());
            }
        });
        // Removing before posting leaves exactly one countdown chain even if one was already
        // queued.
        if (pausedGame)
        {
            pausedGame = false;
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler.post(timerRunnable);
        }
    }

    /**
     * Holds the value returned by GlobalData.loadGiftAd on the latest resume.
     */
    private String mLoadedAdType = "";

    /**
     * Starts the filling animation on a hidden gift icon; loadInterstialAd reveals the icon once
     * an interstitial is ready.
     */
    private void loadGiftAd() {
        moreAppImage.setVisibility(View.GONE);
        moreAppImage.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable frameAnimation = (AnimationDrawable) moreAppImage.getBackground();
        frameAnimation.start();

        loadInterstialAd();

        moreAppImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When requestNewInterstitial returns false both icons are hidden at once.
                // Otherwise the new listener hides both icons on every outcome, blocks gift clicks
                // while an ad is loaded, and re-enables them and loads the next ad after it
                // closes.
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            giftClickable = true;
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
                            giftClickable = false;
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

    /**
     * Shows the gift icon if an interstitial is ready; otherwise drops the old ad object and
     * request, has the application build a new one through LoadAds and listens on it. This relies
     * on LoadAds assigning a new mInterstitialAd, since setAdListener is called on it right after.
     */
    private void loadInterstialAd() {
        // check if ad is already loaded or not

        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppImage.setVisibility(View.VISIBLE);
        } else {
            // load a new ad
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
                    // Each failure hides the icon and starts another load right away, so loading
                    // repeats until one succeeds.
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

    /**
     * Called when the feedback delay ends or the countdown times out, with questionIndex already
     * advanced. Exam mode ends at exactly 16, after positions 1 to 15, so its list needs at least
     * 16 entries; practice ends when questionIndex reaches the list size, so a 10-entry list shows
     * positions 1 to 9 and then opens exitGame.
     */
    public void setData() {

        if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("start_exam")) {
            if (questionIndex == 16) {
                Log.e("TAG", "que_id == 15------> ");
                usedIndexes.clear();
                nextActivity();
            } else {
                setGameData();
            }
        } else {
            Log.e("TAG", "que_idl:==>"+questionIndex );
            Log.e("TAG", "dataList.size():==>"+questionList.size() );
            if (questionIndex >= questionList.size()) {
                // Both handlers stop so nothing ticks or reloads while the replay dialog is up.
                nextQuestionDelayHandler.removeCallbacks(nextQuestionDelayRunnable);
                timerHandler.removeCallbacks(timerRunnable);
                exitGame();
            } else {
                setGameData();
            }
        }
    }

    /**
     * Loads the question at questionIndex and resets the options to their unanswered look: black
     * text, labels A to D, default borders and clickable again.
     */
    private void setGameData() {

        if (questionList != null) {
            if (questionList.size() > 0) {
                currentQuestion = questionList.get(questionIndex);
                if (currentQuestion != null) {
                    questionText.setText(currentQuestion.getQuestion());

                    option1Text.setText(((question_data) currentQuestion.getQuestion_data().get(0)).getAnswer());
                    option2Text.setText(((question_data) currentQuestion.getQuestion_data().get(1)).getAnswer());
                    option3Text.setText(((question_data) currentQuestion.getQuestion_data().get(2)).getAnswer());
                    option4Text.setText(((question_data) currentQuestion.getQuestion_data().get(3)).getAnswer());
                    // The first post is removed two lines later, before the main thread can run
                    // it, so one countdown remains, starting from the reset value of 30.
                    timerHandler.post(timerRunnable);
                    timerCount = 30;
                    timerHandler.removeCallbacks(timerRunnable);
                    timerHandler.post(timerRunnable);
                    questionCounterText.setText(quetion_Label + " " + questionIndex);
                    option1Text.setTextColor(Color.BLACK);
                    option2Text.setTextColor(Color.BLACK);
                    option3Text.setTextColor(Color.BLACK);
                    option4Text.setTextColor(Color.BLACK);
                    option1Number.setTextColor(Color.BLACK);
                    option2Number.setTextColor(Color.BLACK);
                    option3Number.setTextColor(Color.BLACK);
                    option4Number.setTextColor(Color.BLACK);

                    option1Number.setText("A.");
                    option2Number.setText("B.");
                    option3Number.setText("C.");
                    option4Number.setText("D.");

                    option1Text.setClickable(true);
                    option2Text.setClickable(true);
                    option3Text.setClickable(true);
                    option4Text.setClickable(true);

                    layoutOption1.setBackgroundResource(R.drawable.question_ans_border);
                    layoutOption2.setBackgroundResource(R.drawable.question_ans_border);
                    layoutOption3.setBackgroundResource(R.drawable.question_ans_border);
                    layoutOption4.setBackgroundResource(R.drawable.question_ans_border);

                    mainLayout.startAnimation(blinkAnimation);
                }
            }
        }
    }

    /**
     * Counts nextQuestionDelayCount down once per second and calls setData on 0; removing its own
     * callbacks first drops any second pending chain.
     */
    Runnable nextQuestionDelayRunnable = new Runnable() {
        @Override
        public void run() {
            if (nextQuestionDelayCount == 0) {
                nextQuestionDelayHandler.removeCallbacks(nextQuestionDelayRunnable);
                setData();
            } else {
                nextQuestionDelayCount--;
                nextQuestionDelayHandler.postDelayed(nextQuestionDelayRunnable, 1 * 1000);
            }
        }
    };

    /**
     * Shows the remaining seconds and reschedules itself each second; from 30 it shows 30 down to
     * 1, and the run 30 seconds after the start handles the timeout.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // A timeout counts as a wrong answer and moves on at once, with no highlight and no
            // three-second delay; setData then reloads, which restarts the countdown, or ends the
            // game.
            if (timerCount == 0) {
                totalAnswered = totalAnswered + 1;
                questionIndex = questionIndex + 1;

                Log.e("TAG", "wong_ans:---> ");
                wrongCount = wrongCount + 1;
                id_wrong_ans.setText("" + wrongCount);
                // Shows 0 until the next question's countdown replaces it.
                timerText.setText("" + timerCount);

                timerCount = 30;
                setData();

                // In exam mode the label is left alone because neither part of n/15 changed.
                if (getIntent().hasExtra("from") && !getIntent().getStringExtra("from").equals("start_exam")) {
                    Log.e("TAG", "que_idex:==>" + totalAnswered );
                    setResultPrepareGame(examCorrectCount, totalAnswered);
                }


            } else {
                timerText.setText("" + timerCount);
                timerCount--;
                timerHandler.postDelayed(timerRunnable, 1 * 1000);
            }
        }
    };


    /**
     * Practice label: correct answers over questions answered or timed out, for example 3/5.
     */
    private void setResultPrepareGame(int correctCount, int count){
        resultText.setText(correctCount+"/"+count);
    }

    /**
     * Exam label: correct answers over the fixed 15 questions of an exam.
     */
    private void setResultStartGame(int correctCount){
        resultText.setText(correctCount+"/"+15);
    }

    /**
     * Hands the counts and game type to ResultActivity and finishes. attended_que is questionIndex
     * - 1, which is 15 when reached from the exam end check in setData.
     */
    private void nextActivity() {


        Intent i = new Intent(GameActivity1.this, ResultActivity.class);
        Log.e("TAG", "right: "+correctCount);
        Log.e("TAG", "wrong: "+wrongCount);
        i.putExtra("right", correctCount);
        i.putExtra("wrong", wrongCount);
        i.putExtra("game_type", GlobalData.game_type);
        i.putExtra("attended_que", questionIndex-1);
        startActivity(i);
        finish();

    }
}
