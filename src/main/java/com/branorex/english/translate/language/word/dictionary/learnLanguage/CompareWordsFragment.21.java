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
 * Fragment for a word-matching exercise with twelve option boxes. The first tap on a box selects
 * it. A tap on a second box while another is selected checks the pair. onClick_ll_7 handles a tap
 * on box 7, either as the first or the second tap of a pair.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {
    /**
     * Each shake animation plays at most once. They are used in order 1 to 6 as the matching
     * shakePending flags are cleared, so after six mismatched pairs no shake plays.
     */
    Animation shakeAnim1,  shakeAnim2,  shakeAnim3,  shakeAnim4,  shakeAnim5,  shakeAnim6;
    TextView optionText7;
    LinearLayout  optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6,
            optionLayout7, optionLayout8,  optionLayout9, optionLayout10, optionLayout11, optionLayout12;
    /**
     * answerN is the text that box 7's word must equal, ignoring case, when it is paired with box
     * N.
     */
    String answer1, answer2,answer3,answer4,answer5,answer6,answer7,answer8,answer9,answer10,answer11,answer12;
    float volume;
    Handler delayHandler;
    /**
     * A round ends when correctCount reaches exactly questionsPerRound. With 4, the fourth correct
     * pair calls nextTask.
     */
    int correctCount = 0, questionsPerRound = 4;
    /**
     * Pending-selection flags, one per box. The names do not follow box numbers: box 4 uses
     * answerSubmitted, box 10 answerPending, box 11 awaitingChoice10 and box 12 awaitingChoice11.
     * No awaitingChoice4 or awaitingChoice12 exists.
     */
    boolean shakePending1 = true, shakePending2 = true, shakePending3 = true,
            shakePending4 = true, shakePending5 = true, shakePending6 = true,
            awaitingChoice1 = false, awaitingChoice2 = false, awaitingChoice3 = false,answerSubmitted = false,
            awaitingChoice5 = false,awaitingChoice6 = false, awaitingChoice7 = false,
    awaitingChoice8 = false, awaitingChoice9 = false, answerPending = false, awaitingChoice10 = false,
            awaitingChoice11 = false;
    /**
     * Set when a box is matched correctly. Box 10 uses choice9Correct, box 11 answeredCorrect10,
     * and box 12 uses answerFlagged from the next group.
     */
    boolean answeredCorrect1 = false, answeredCorrect2 = false, answeredCorrect3 = false,
            answeredCorrect4 = false,answeredCorrect5 = false,answeredCorrect6 = false,
    answeredCorrect8 = false,answeredCorrect9 = false,choice9Correct = false,answeredCorrect10 = false;
    /**
     * Set when a box is part of a mismatched pair. Box 5 uses answerInProgress, box 9 answered,
     * box 10 boxHighlighted10, box 11 answered2 and box 12 answerPending3.
     */
    boolean answerFlagged = false, answeredWrong1 = false, answeredWrong2 = false,
            answeredWrong3 = false, answeredWrong4 = false,answerInProgress = false,answeredWrong6 = false,
            answerPending2 = false, answeredWrong8 = false, answered = false,
            boxHighlighted10 = false, answered2 = false, answerPending3 = false;



    /**
     * View.setBackground exists only from API 16, which is why this method is limited to Jelly
     * Bean and later.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_7() {
        // The shared pool may be null, so every play call below is guarded and feedback is simply
        // silent in that case.
        SoundPool soundPool = LearnEnglishApplication.soundPool;
        // If any other box is already selected, this tap completes a pair. Box 7's own flag is
        // left out of the test because box 7 is disabled while it is selected.
        if(awaitingChoice2 || awaitingChoice3 || answerSubmitted ||
                awaitingChoice5 || awaitingChoice6 || awaitingChoice1 ||
                awaitingChoice8 || awaitingChoice9 || answerPending ||
                awaitingChoice10 || awaitingChoice11){
            // Box 7 stops being pending whatever the outcome of the comparison.
            awaitingChoice7 = false;
            // Stays true after a mismatch. It is cleared only by a correct match or by a fresh
            // first selection.
            answerPending2 = true;

            // Only the first set flag in this chain is paired, in the order boxes 2, 3, 4, 5, 6,
            // 1, 8, 9, 10, 11, 12. Any later flags that are also set stay set.
            if(awaitingChoice2) {
                // A case-insensitive match, so "Apple" pairs with "apple".
                if(optionText7.getText().toString().equalsIgnoreCase(answer2)){
                    // Sound key 1 is used for a match and for a first selection, key 0 for a
                    // mismatch. The arguments are priority 1, loop 0 to play once, and rate 1f for
                    // normal speed.
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    // Both boxes of a correct pair get the "true" background and are disabled, so
                    // a solved pair cannot be tapped again.
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);

                    // Records that box 2 has been solved.
                    answeredCorrect2 = true;
                    // timerTask_7 is only scheduled here, 500 ms later. If this match ends the
                    // round, nextTask below runs first, while the task is still queued.
                    delayHandler.postDelayed(timerTask_7, 500);
                    answerPending2 = false;
                    // Clears any earlier mismatch mark on box 2 now that it is solved.
                    answeredWrong2 = false;
                    correctCount++;  // Increment the count of correct answers
                    // The equality test means nextTask is called once, on the tap that brings the
                    // count to exactly questionsPerRound.
                    if (correctCount == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    // Mismatch: play sound key 0, and leave both boxes usable for another try.
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    // The mark stays until box 2 is later matched correctly.
                    answeredWrong2 = true;

                    // Shake both boxes with the first animation not yet used. For example, the
                    // third mismatch since the fragment was created plays shakeAnim3, on any pair.
                    // Nothing here sets a shakePending flag back to true.
                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }

                    // Both boxes get the "false" background and are enabled again, so either one
                    // can start a new selection.
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);

                }
                // Box 2 is no longer selected. No box is pending now, so the next tap on any box
                // acts as a first selection.
                awaitingChoice2 = false;
            }else if(awaitingChoice3) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer3)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);

                    // Records that box 3 has been solved.
                    answeredCorrect3 = true;
                    delayHandler.postDelayed(timerTask_7, 500);
                    answerPending2 = false;
                    answeredWrong3 = false;
                    correctCount++;  // Increment the count of correct answers
                    if (correctCount == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answeredWrong3 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);

                }
                // Box 3 is released whether or not the pair matched.
                awaitingChoice3 = false;
            }else if(answerSubmitted) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer4)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);

                    // Records that box 4 has been solved.
                    answeredCorrect4 = true;
                    delayHandler.postDelayed(timerTask_7, 500);
                    answerPending2 = false;
                    answeredWrong4 = false;
                    correctCount++;  // Increment the count of correct answers
                    if (correctCount == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answeredWrong4 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);

                }
                // Clearing answerSubmitted releases box 4.
                answerSubmitted = false;
            }else if(awaitingChoice5) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer5)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);

                    answeredCorrect5 = true;
                    delayHandler.postDelayed(timerTask_7, 500);
                    answerPending2 = false;
                    // answerInProgress is box 5's mismatch mark. It is cleared once box 5 is
                    // solved.
                    answerInProgress = false;
                    correctCount++;  // Increment the count of correct answers
                    if (correctCount == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    // Marks box 5 as mismatched.
                    answerInProgress = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);

                }
                // Box 5 is released whether or not the pair matched.
                awaitingChoice5 = false;
            }else if(awaitingChoice6) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer6)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);

                    // Records that box 6 has been solved.
                    answeredCorrect6 = true;
                    delayHandler.postDelayed(timerTask_7, 500);
                    answerPending2 = false;
                    answeredWrong6 = false;
                    correctCount++;  // Increment the count of correct answers
                    if (correctCount == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answeredWrong6 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);

                }
                // Box 6 is released whether or not the pair matched.
                awaitingChoice6 = false;
            }else if(awaitingChoice1) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer1)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);

                    // Records that box 1 has been solved.
                    answeredCorrect1 = true;
                    delayHandler.postDelayed(timerTask_7, 500);
                    answerPending2 = false;
                    answeredWrong1 = false;
                    correctCount++;  // Increment the count of correct answers
                    if (correctCount == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answeredWrong1 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout1.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout1.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout1.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout1.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);

                }
                // Box 1 is released whether or not the pair matched.
                awaitingChoice1 = false;
            }else if(awaitingChoice8) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer8)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);

                    // Records that box 8 has been solved.
                    answeredCorrect8 = true;
                    delayHandler.postDelayed(timerTask_7, 500);
                    answerPending2 = false;
                    answeredWrong8 = false;
                    correctCount++;  // Increment the count of correct answers
                    if (correctCount == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answeredWrong8 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);

                }
                // Box 8 is released whether or not the pair matched.
                awaitingChoice8 = false;
            }else if(awaitingChoice9) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer9)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);

                    // Records that box 9 has been solved.
                    answeredCorrect9 = true;
                    delayHandler.postDelayed(timerTask_7, 500);
                    answerPending2 = false;
                    // answered is box 9's mismatch mark, cleared on a correct match.
                    answered = false;
                    correctCount++;  // Increment the count of correct answers
                    if (correctCount == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    // Marks box 9 as mismatched.
                    answered = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);

                }
                // Box 9 is released whether or not the pair matched.
                awaitingChoice9 = false;
            }else if(answerPending) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer10)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);

                    // choice9Correct records that box 10 has been solved.
                    choice9Correct = true;
                    delayHandler.postDelayed(timerTask_7, 500);
                    answerPending2 = false;
                    // boxHighlighted10 is box 10's mismatch mark.
                    boxHighlighted10 = false;
                    correctCount++;  // Increment the count of correct answers
                    if (correctCount == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    boxHighlighted10 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout10.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout10.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout10.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout10.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout10.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);

                }
                // Clearing answerPending releases box 10.
                answerPending = false;
            }else if(awaitingChoice10) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer11)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    // answeredCorrect10 records that box 11 has been solved.
                    answeredCorrect10 = true;
                    delayHandler.postDelayed(timerTask_7, 500);
                    answerPending2 = false;
                    // answered2 is box 11's mismatch mark.
                    answered2 = false;
                    correctCount++;  // Increment the count of correct answers
                    if (correctCount == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answered2 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                }
                // Clearing awaitingChoice10 releases box 11.
                awaitingChoice10 = false;
            }else if(awaitingChoice11) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer12)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);

                    // answerFlagged records that box 12 has been solved.
                    answerFlagged = true;
                    delayHandler.postDelayed(timerTask_7, 500);
                    answerPending2 = false;
                    // answerPending3 is box 12's mismatch mark.
                    answerPending3 = false;
                    correctCount++;  // Increment the count of correct answers
                    if (correctCount == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answerPending3 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);

                }
                // Clearing awaitingChoice11 releases box 12.
                awaitingChoice11 = false;
            }
        } else {
            // No other box is selected, so this tap selects box 7. It plays the same sound key as
            // a correct match.
            if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
            // A later tap on another box will see this flag and pair that box with box 7.
            awaitingChoice7 = true;
            // No pair is being checked yet, so this flag is cleared.
            answerPending2 = false;

            // Box 7 is disabled while selected, so tapping it again cannot pair it with itself. A
            // mismatch enables it again; a correct match leaves it disabled.
            optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            optionLayout7.setClickable(false);
            optionLayout7.setEnabled(false);

        }
    }
}
