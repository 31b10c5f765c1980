package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.media.SoundPool;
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

/**
 * This is a word-matching screen with twelve boxes. A tap either selects a box or, when another
 * box's selection flag is already set, checks the two as a pair, scores them and gives sound and
 * animation feedback.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {
    /**
     * The boxes are numbered 1 to 12. The handlers enable and disable them directly, so a matched
     * box stays out of play, and a mismatch puts both boxes back into play.
     */
    LinearLayout optionLayout1, optionLayout2,optionLayout3,optionLayout4,optionLayout5,optionLayout6
            ,optionLayout7,optionLayout8,optionLayout9,optionLayout10,optionLayout11,optionLayout12;
    /**
     * There are six shake animations, each tied to one shakePendingN flag. A mismatch uses the
     * first one whose flag is still true, so each one plays at most once while its flag stays
     * false.
     */
    Animation shakeAnim1,shakeAnim2,shakeAnim3,shakeAnim4,shakeAnim5,shakeAnim6;
    /**
     * answerN is the word that optionText12 must equal, ignoring case, for a pair with box N to
     * count. In onClick_ll_12, answer10 goes with optionLayout11 and answer11 with optionLayout10.
     */
    String  answer1, answer2, answer3, answer4,answer5, answer6, answer7, answer8,answer9,ansWord8
            , answer10, answer11;
    /**
     * This handler runs timerTask_12 500 ms after each correct pair. postDelayed only queues the
     * task, so it runs after this click handler has returned.
     */
    Handler answerHandler;
    /**
     * The text currently shown in box 12 is what every compare checks.
     */
    TextView optionText12;
    /**
     * A true flag means that shake animation has not been used yet. This method only ever sets
     * these flags to false.
     */
    boolean shakePending1 = true, shakePending2 = true, shakePending3 = true,
            shakePending4 = true,shakePending5 = true,shakePending6 = true;
    /**
     * answeredCorrectN becomes true when box N's pair matches. answeredWrongN becomes true on a
     * mismatch and false on a later match.
     */
    boolean answeredCorrect1 =false,answeredWrong1 = false, answeredCorrect2 =false, answeredWrong2 = false;

    /**
     * This value is passed as both the left and right volume on every play call. SoundPool expects
     * values from 0.0 to 1.0.
     */
    float volume;


    /**
     * Not every box index has both a correct flag and a wrong flag. Some boxes record a mismatch
     * in the flags declared further down.
     */
    boolean answeredWrong3 = false,answeredCorrect3 =false, answeredCorrect6 =false, answeredWrong6 = false,
            answeredCorrect8 =false, answeredCorrect11 = false,answeredWrong7 = false,answeredWrong4 = false,
            answeredCorrect4 =false, answeredCorrect10 =false,answeredCorrect5 =false,
            answeredCorrect9 =false,answeredCorrect7 =false;

    /**
     * These are the selection flags for the other boxes. In onClick_ll_12, answerSubmitted stands
     * for box 4, answerPending for box 10 and awaitingChoice10 for box 11, while awaitingChoice11
     * is the flag this method sets for box 12.
     */
    boolean awaitingChoice1 = false, awaitingChoice2 = false, awaitingChoice3 = false,
            answerSubmitted = false,awaitingChoice5 = false,awaitingChoice6 = false,awaitingChoice7 = false,
            awaitingChoice8 = false,awaitingChoice9 = false,answerPending = false,
            awaitingChoice10 = false,awaitingChoice11 = false;

    /**
     * Counts the correct pairs in this round. It is compared with questionsPerRound after each
     * match.
     */
    int correctCount2 = 0;
    int questionsPerRound = 4;
    /**
     * answerPending2, answered, answered2, boxHighlighted10 and answerInProgress record a mismatch
     * for boxes 8, 9, 11, 10 and 5 in this method, and each is cleared again on a match.
     */
    boolean answerPending2 = false, answered = false,
            boxHighlighted10 = false,
            answerInProgress = false;
    /**
     * answerPending3 stays true while box 12 is in a compared pair that has not matched. It is set
     * at the start of every compare and cleared only by a match or by a fresh selection of box 12.
     */
    boolean answered2 = false, answerPending3 = false;





    // Tap on the twelfth word box: selects it, or compares it with the box chosen before.
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_12() {
        // These are keys into GlobalData.mHashMapSound: 0 is the mismatch sound and 1 is the match
        // or selection sound. The map must hold both keys, because the result of get() is unboxed
        // into audioId and a missing key would throw a NullPointerException.
        Integer wrongBtn = 0;
        Integer correctbtn = 1;
        int audioId;
        // If any of these flags is set, another box is already selected, so this tap completes a
        // pair. If none is set, box 12 itself becomes the selection.
        if (awaitingChoice2 || awaitingChoice3 || answerSubmitted ||
                awaitingChoice5 || awaitingChoice6 || awaitingChoice7 ||
                awaitingChoice8 || awaitingChoice9|| awaitingChoice1||
                awaitingChoice10 || answerPending
        ) {
            // This is set before the outcome is known, and only the match paths clear it.
            answerPending3 = true;
            // Box 12 is now the second half of a pair, so its own selection flag must not stay
            // set.
            awaitingChoice11 = false;

            // The else-if chain handles only the first set flag, in the order awaitingChoice2,
            // awaitingChoice3, answerSubmitted, 5, 6, 7, 8, 9, awaitingChoice1, awaitingChoice10,
            // answerPending. If two flags were set, only that one is cleared and the other is left
            // for a later tap.
            if (awaitingChoice2){
                // equalsIgnoreCase treats "Apple" and "apple" as equal, and a null answer2 gives
                // false rather than an exception.
                if (optionText12.getText().toString().equalsIgnoreCase(answer2)){
                    // When soundPool is null, the pair is still scored, just without sound.
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        // The arguments are priority 1, loop 0 so the sound plays once, and rate
                        // 1f for normal speed.
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    // Both boxes get the match background and are disabled, so neither can be
                    // paired again this round.
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    answeredCorrect2 = true;
                    // timerTask_12 runs 500 ms later, and the score update below does not wait for
                    // it.
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answeredWrong2 = false;

                    correctCount2++;
                    // With questionsPerRound at 4, the fourth correct pair calls nextTask(). The
                    // test is ==, so a fifth correct pair would not call it again. nextTask() runs
                    // before awaitingChoice2 is cleared at the end of this branch.
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    // On a mismatch both boxes shake, get the wrong-answer background and are
                    // re-enabled so they can be tried again.
                    answeredWrong2 = true;
                    // The chain takes the first shakePendingN that is still true. After six
                    // mismatches none is left, and no animation plays.
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }

                    // Box 12 was disabled when it was selected (see the final else), so it has to
                    // be re-enabled here or it could not be tapped again.
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);

                }
                // The flag is cleared on both outcomes, so after a mismatch neither box remains
                // selected.
                awaitingChoice2 = false;
            }else if (awaitingChoice3){
                // This branch follows the same steps as box 2, for box 3.
                if (optionText12.getText().toString().equalsIgnoreCase(answer3)){
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    answeredCorrect3 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answeredWrong3 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answeredWrong3 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                }
                awaitingChoice3 = false;
            }else if (answerSubmitted) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer4)){
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    answeredCorrect4 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answeredWrong4 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answeredWrong4 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                }
                answerSubmitted = false;
            } else if (awaitingChoice5) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer5)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    answeredCorrect5 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                    answerPending3 = false;
                    answerInProgress = false;
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answerInProgress = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);

                }
                awaitingChoice5 = false;
            }else if (awaitingChoice6) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer6)){
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    answeredCorrect6 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answeredWrong6 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answeredWrong6 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);

                }
                awaitingChoice6 = false;
            }
            else if (awaitingChoice7) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer7)){
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);
                    answeredCorrect7 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answeredWrong7 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answeredWrong7 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    }
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);
                }
                awaitingChoice7 = false;
            }
            else if (awaitingChoice8) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer8)){
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    answeredCorrect8 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answerPending2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    answerPending2 = true;
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);

                }
                awaitingChoice8 = false;
            }
            else if (awaitingChoice9) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer9)){
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    answeredCorrect9 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answered = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answered = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);

                }
                awaitingChoice9 = false;
            }
            else if (awaitingChoice1) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer1)){
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    answeredCorrect1 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answeredWrong1 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answeredWrong1 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout1.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout1.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout1.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout1.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                }
                awaitingChoice1 = false;
            }
            else if (awaitingChoice10) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer10)){
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);
                    answeredCorrect10 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answered2 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answered2 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);
                }
                awaitingChoice10 = false;
            }
            else if (answerPending) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer11)){
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    answeredCorrect11 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    boxHighlighted10 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    boxHighlighted10 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout10.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout10.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout10.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout10.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout10.startAnimation(shakeAnim6);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);

                }
                answerPending = false;
            }

        } else {
            // This is the selection path: box 12 becomes the pending choice that the next tap on
            // another box compares against.
            awaitingChoice11 = true;
            // A new selection is not a failed pair, so any earlier mismatch mark for box 12 is
            // cleared.
            answerPending3 = false;
            // The pool is read once into a local, so the null check and the play call use the same
            // reference.
            SoundPool poolObj = LearnEnglishApplication.soundPool;
            if (poolObj != null)
            {
                // A selection plays the same sound as a match, key 1.
                audioId = GlobalData.mHashMapSound.get(correctbtn);
                poolObj.play(audioId, volume, volume, 1, 0, 1f);
            }
            // Box 12 is disabled so that a second tap cannot pair it with itself. A mismatch in
            // any branch re-enables it.
            optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            optionLayout12.setClickable(false);
            optionLayout12.setEnabled(false);


        }
    }
}
