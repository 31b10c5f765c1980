package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;

/*
 * Click logic for the word comparison quiz: it plays sounds, colours the chosen
 * option, runs shake animations on wrong answers and advances the round.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {
    /**
     * Each answerN holds the word that option 10's text must equal for its pair to count. There is
     * no answer10, because option 10 is only ever the side being compared.
     */
    String answer1, answer2, answer3, answer4, answer5, answer6, answer7, extraWord, answer8, answer9, answer11, answer12;
    Animation shakeAnim1, shakeAnim2, shakeAnim3, shakeAnim4, shakeAnim5, shakeAnim6;
    /**
     * All six shake flags start true, and this method only ever clears them, which limits each
     * instance to six shakes. boxHighlighted10 starts false.
     */
    boolean shakePending1 = true, shakePending2 = true, shakePending3 = true, shakePending4 = true, shakePending5 = true, shakePending6 = true, boxHighlighted10 = false;
    /**
     * At most one of these waiting flags is acted on per click of option 10, and it is always
     * cleared afterwards.
     */
    boolean awaitingChoice2, awaitingChoice3, answerSubmitted, awaitingChoice5, awaitingChoice6, awaitingChoice7, awaitingChoice8, awaitingChoice9, awaitingChoice1, awaitingChoice10, awaitingChoice11;
    boolean answerPending, answerFlagged, answeredWrong1, answeredWrong2, answeredWrong3, answeredWrong4, answerInProgress, answeredWrong6, answeredWrong7, answerPending2, answered, answered2, answerPending3;
    boolean answeredCorrect1, answeredCorrect2, answeredCorrect3, answeredCorrect4, answeredCorrect5, answeredCorrect6, answeredCorrect7, answeredCorrect8, answeredCorrect9, answeredCorrect10;
    /**
     * questionsPerRound is the number of matches after which nextTask runs. correctCount2 starts
     * at 0 and rises by one per match.
     */
    int correctCount2 = 0, questionsPerRound = 4;
    float volume;
    Handler delayHandler10;
    LinearLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6, optionLayout7, optionLayout8, optionLayout9, optionLayout11, optionLayout12;
    LinearLayout optionLayout10;
    /**
     * The text of this view is what every branch compares against the answer strings.
     */
    TextView optionText10;

    /**
     * setBackground(Drawable) exists only from API 16 (JELLY_BEAN), and this method calls it in
     * every path.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    // Handles a click on option 10: selects it, or checks it against the option selected before
    private void onClick_ll_10() {
        // Any of these flags means another option was picked first and is waiting for its partner,
        // so option 10 is the second pick and gets compared. The flags are tested in the fixed
        // order 2, 3, answerSubmitted, 5, 6, 7, 8, 9, 1, 10, 11. Only the first one found set is
        // handled and cleared. If two were ever set at once, the later ones would still be set on
        // the next click.
        if (awaitingChoice2 || awaitingChoice3 || answerSubmitted || awaitingChoice5 || awaitingChoice6 || awaitingChoice7 || awaitingChoice8 || awaitingChoice9 || awaitingChoice1 || awaitingChoice10 || awaitingChoice11) {
            // Option 10 is used up as the second pick, so the first-pick flag is cleared whatever
            // the outcome of the comparison.
            answerPending = false;
            // Set true for the comparison. Every match path sets it back to false, but the miss
            // paths leave it true, so after a miss it stays true until option 10 is matched or
            // picked first again.
            boxHighlighted10 = true;
            if (awaitingChoice2) {
                // equalsIgnoreCase ignores case, so "Apple" matches "apple". If answer2 is null,
                // this returns false and the click counts as a miss. The same rule holds for every
                // answerN compared below.
                if (optionText10.getText().toString().equalsIgnoreCase(answer2)) {
                    // When soundPool is null the sound is skipped, but colouring and scoring still
                    // go ahead. Key 1 of mHashMapSound plays on a match and on a plain first pick.
                    // Key 0 plays on a miss.
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    // A match locks both boxes with the true background and turns off clicking and
                    // enabling, so the solved pair cannot be picked again in this round.
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    // answeredCorrect2 records that the option 2 pair is solved. No branch here
                    // ever sets it back to false.
                    answeredCorrect2 = true;
                    // timerTask_10 runs 500 ms later on delayHandler10. The handler must be
                    // assigned before the first match, or this line throws a NullPointerException.
                    // Every match posts its own run, so two matches within 500 ms queue two runs.
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    answeredWrong2 = false;
                    // correctCount2 counts matches across all pairs in the round. With
                    // questionsPerRound = 4, the fourth match makes the count 4 and calls
                    // nextTask. The test uses ==, so a fifth match without correctCount2 being
                    // reset gives 5 and does not call it again.
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    // answeredWrong2 is set on a miss and cleared again by a later match of the
                    // same pair. Each branch keeps its own miss flag like this one.
                    answeredWrong2 = true;
                    // Each of the six shake animations is used at most once. The first flag still
                    // pending picks its animation and is cleared. From the seventh miss on, all
                    // six flags are false, so a miss still plays the sound and sets the false
                    // background but nothing shakes. Both boxes start the same Animation object,
                    // so they shake in step.
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }
                    // A miss gives both boxes the false background and leaves them clickable and
                    // enabled, so either can be picked again. Only the background and the miss
                    // flag record the miss.
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                }
                // The waiting flag is cleared on both outcomes. After a miss, the next click on
                // option 10 makes a new first pick instead of rechecking option 2.
                awaitingChoice2 = false;
            } else if (awaitingChoice3) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer3)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    answeredCorrect3 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    answeredWrong3 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong3 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                }
                awaitingChoice3 = false;
            } else if (answerSubmitted) {
                // answerSubmitted is option 4's waiting flag here. It pairs option 10 with answer4
                // and optionLayout4, and it is cleared like the other waiting flags.
                if (optionText10.getText().toString().equalsIgnoreCase(answer4)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    answeredCorrect4 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong4 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                }
                answerSubmitted = false;
            } else if (awaitingChoice5) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer5)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    answeredCorrect5 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    correctCount2++;
                    // In this branch nextTask runs before boxHighlighted10 and answerInProgress
                    // are reset. Anything nextTask reads therefore still sees boxHighlighted10 as
                    // true. Every other branch resets its flags before calling nextTask.
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                    boxHighlighted10 = false;
                    answerInProgress = false;
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    // For the option 5 pair, answerInProgress acts as the miss flag: it is true
                    // after a miss and false after a match.
                    answerInProgress = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                }
                awaitingChoice5 = false;
            } else if (awaitingChoice6) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer6)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    answeredCorrect6 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    answeredWrong6 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong6 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                }
                awaitingChoice6 = false;
            } else if (awaitingChoice7) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer7)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);
                    answeredCorrect7 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    answeredWrong7 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong7 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);
                }
                awaitingChoice7 = false;
            } else if (awaitingChoice8) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer8)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    answeredCorrect8 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    // For the option 8 pair, answerPending2 is the miss flag. It is cleared on a
                    // match and set on a miss.
                    answerPending2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    // Here the miss flag is set before the sound plays, unlike the other branches.
                    // The order makes no difference to the outcome.
                    answerPending2 = true;
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                }
                awaitingChoice8 = false;
            } else if (awaitingChoice9) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer9)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    answeredCorrect9 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    // For the option 9 pair, answered is the miss flag. It is false after a match
                    // and true after a miss.
                    answered = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answered = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                }
                awaitingChoice9 = false;
            } else if (awaitingChoice1) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer1)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    answeredCorrect1 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    answeredWrong1 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong1 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout1.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout1.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout1.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout1.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                }
                awaitingChoice1 = false;
            } else if (awaitingChoice10) {
                // awaitingChoice10 pairs option 10 with answer11 and optionLayout11, not with
                // itself. Keep the flag, the answer string and the layout of each branch together
                // when renaming or adding options, because the numbers in the names do not line
                // up.
                if (optionText10.getText().toString().equalsIgnoreCase(answer11)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);
                    // answeredCorrect10 records the solved pair of option 10 and optionLayout11.
                    answeredCorrect10 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    // For the optionLayout11 pair, answered2 is the miss flag. It is false after a
                    // match and true after a miss.
                    answered2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answered2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);
                }
                awaitingChoice10 = false;
            } else if (awaitingChoice11) {
                // awaitingChoice11 pairs option 10 with answer12 and optionLayout12. This branch
                // records a match in answerFlagged and a miss in answerPending3, not in an
                // answeredCorrectN and answeredWrongN pair.
                if (optionText10.getText().toString().equalsIgnoreCase(answer12)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    // answerFlagged marks the optionLayout12 pair as solved. It plays the part the
                    // answeredCorrectN flags play in the other branches.
                    answerFlagged = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    // answerPending3 is the miss flag for the optionLayout12 pair.
                    answerPending3 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answerPending3 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                }
                awaitingChoice11 = false;
            }
        } else {
            // No other option is waiting, so option 10 becomes the first pick of a pair. It plays
            // the key 1 sound, records answerPending and shows the bg_select_word background. It
            // sets answerPending, not an awaitingChoice flag, so the flags tested above only ever
            // stand for the other options.
            if (LearnEnglishApplication.soundPool != null)
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                        1), volume, volume, 1, 0, 1f);
            answerPending = true;
            boxHighlighted10 = false;
            // The selection background replaces any earlier true or false background on option 10.
            optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // A disabled view does not deliver clicks, so a second tap on the picked box cannot be
            // compared against itself.
            optionLayout10.setClickable(false);
            optionLayout10.setEnabled(false);
        }
    }
}
