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
 * Word-pairing exercise. Tapping one tile and then another compares the second tile's text with
 * the expected answer stored for the first, then gives sound and background feedback.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {

    /**
     * The number of correct pairs so far. It is compared with questionsPerRound after each match.
     */
    int correctCount2 = 0;
    /**
     * The number of correct pairs that ends a round and calls nextTask.
     */
    int questionsPerRound = 4;

    /**
     * Six separate shake animations, each started at most once until its shakePending flag is set
     * again.
     */
    Animation shakeAnim1, shakeAnim2, shakeAnim3, shakeAnim4, shakeAnim5, shakeAnim6;
    /**
     * optionLayoutN is the tile for option N. Option 6 is the tile handled here, and any of the
     * other eleven can be its partner.
     */
    LinearLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6, optionLayout7, optionLayout8, optionLayout9, optionLayout10, optionLayout11, optionLayout12;
    TextView optionText6;

    Handler delayHandler6;

    /**
     * These are one-shot flags, used up in order 1 to 6 by successive wrong pairs. The seventh and
     * later wrong pairs find them all false and start no shake until something sets them back to
     * true.
     */
    boolean shakePending1 = true, shakePending2 = true, shakePending3 = true, shakePending4 = true, shakePending5 = true, shakePending6 = true;

    /**
     * Each flag marks one option as the pending first pick. The code pairs awaitingChoice1 to
     * awaitingChoice3 with options 1 to 3, answerSubmitted with 4, awaitingChoice5 with 5,
     * answerSelected with 6, awaitingChoice7 to awaitingChoice9 with 7 to 9, answerPending with
     * 10, awaitingChoice10 with 11 and awaitingChoice11 with 12.
     */
    boolean awaitingChoice1 = false,
            awaitingChoice2 = false,
            awaitingChoice3 = false,
            answerSubmitted = false,
            awaitingChoice5 = false,
            answerSelected = false,
            awaitingChoice7 = false,
            awaitingChoice8 = false,
            awaitingChoice9 = false,
            answerPending = false,
            awaitingChoice10 = false,
            awaitingChoice11 = false;

    /**
     * Set when a pair is matched. answeredCorrect1 to answeredCorrect5 and answeredCorrect7 to
     * answeredCorrect9 go with the option of the same number, choice9Correct with 10,
     * answeredCorrect10 with 11 and answerFlagged with 12. None of these is set for option 6
     * itself.
     */
    boolean answeredCorrect1 = false,
            answeredCorrect2 = false,
            answeredCorrect3 = false,
            answeredCorrect4 = false,
            answeredCorrect5 = false,
            answeredCorrect7 = false,
            answeredCorrect8 = false,
            answeredCorrect9 = false,
            choice9Correct = false,
            answeredCorrect10 = false,
            answerFlagged = false;

    /**
     * Set on a wrong pair and cleared on a correct one. answeredWrong1 to answeredWrong4 go with
     * options 1 to 4, answerInProgress with 5, answeredWrong6 and answeredWrong7 with 6 and 7,
     * answerPending2 with 8, answered with 9, boxHighlighted10 with 10, answered2 with 11 and
     * answerPending3 with 12.
     */
    boolean answeredWrong1 = false,
            answeredWrong2 = false,
            answeredWrong3 = false,
            answeredWrong4 = false,
            answerInProgress = false,
            answeredWrong6 = false,
            answeredWrong7 = false,
            answerPending2 = false,
            answered = false,
            boxHighlighted10 = false,
            answered2 = false,
            answerPending3 = false;

    /**
     * Passed as both the left and right volume to SoundPool, which expects a value from 0.0 to
     * 1.0.
     */
    float volume;

    /**
     * answerN is the text that option 6 must match when option N was picked first.
     */
    String answer1, answer2, answer3, answer4, answer5, answer7, word8, answer8, answer9, answer10, answer11, answer12;
    /**
     * setBackground(Drawable) exists only from API 16, the level marked here.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_6() {

        // Option 6 counts as the second tap of a pair whenever any other option's pending flag is
        // set. The flags are tested in the fixed order 2, 3, 4, 5, 1, 7, 8, 9, 10, 11, 12, so if
        // several are set at once, only the first in that order is compared and cleared, and the
        // others stay pending.
        if(awaitingChoice2 || awaitingChoice3 || answerSubmitted || awaitingChoice5 || awaitingChoice1 || awaitingChoice7 || awaitingChoice8
                || awaitingChoice9 || answerPending || awaitingChoice10 || awaitingChoice11) {
            // Option 6 is the second tap here, so it stops being the pending first pick.
            answerSelected = false;
            // This is set before the comparison and cleared only on a match, so option 6 stays
            // marked wrong after any mismatch.
            answeredWrong6 = true;
            if (awaitingChoice2) {
                // The comparison ignores case, so "Apple" matches "apple". A null answer2 makes
                // equalsIgnoreCase return false, which counts as a wrong pair.
                if (optionText6.getText().toString().equalsIgnoreCase(answer2)) {

                    // When the pool is null the pair is still scored, only without sound.
                    if (LearnEnglishApplication.soundPool != null) {
                        // Sound key 1 plays on a correct pair and on a first pick, and key 0 only
                        // on a wrong pair. The arguments give the same volume to the left and
                        // right channels, priority 1, loop 0 so it plays once, and rate 1f for
                        // normal speed.
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    // Both tiles of a correct pair get the true background and are disabled, so
                    // neither takes further taps.
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    answeredCorrect2 = true;
                    // timerTask_6 runs 500 ms later on delayHandler6. It is posted once for every
                    // correct pair that involves option 6.
                    delayHandler6.postDelayed(timerTask_6, 500);
                    answeredWrong6 = false;
                    answeredWrong2 = false;

                    // One counter is shared by all eleven partner options, so it counts correct
                    // pairs made through option 6 with any of them.
                    correctCount2++;
                    // This uses equality rather than >=, so nextTask runs only on the match that
                    // brings the count to exactly questionsPerRound. With 4, the fourth correct
                    // match triggers it, and a fifth match without a reset would not.
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong2 = true;

                    // Each wrong pair takes the next unused animation: the first wrong pair shakes
                    // with shakeAnim1, the second with shakeAnim2, and so on up to the sixth. Both
                    // tiles receive the same Animation object.
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout6.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout6.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout6.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout6.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout6.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout6.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }

                    // After a wrong pair, both tiles get the false background but stay clickable
                    // and enabled, so either can be picked again.
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);

                }
                // The pending flag is cleared after either outcome, which ends the pair. The next
                // tap on option 6 with no flag set starts a new selection.
                awaitingChoice2 = false;
            } else if (awaitingChoice3) {
                if (optionText6.getText().toString().equalsIgnoreCase(answer3)) {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    answeredCorrect3 = true;
                    delayHandler6.postDelayed(timerTask_6, 500);
                    answeredWrong6 = false;
                    answeredWrong3 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong3 = true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout6.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout6.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout6.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout6.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout6.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout6.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);

                }
                awaitingChoice3 = false;
            } else if (answerSubmitted) {
                if (optionText6.getText().toString().equalsIgnoreCase(answer4)) {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    answeredCorrect4 = true;
                    delayHandler6.postDelayed(timerTask_6, 500);
                    answeredWrong6 = false;
                    answeredWrong4 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong4 = true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout6.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout6.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout6.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout6.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout6.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout6.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);

                }
                answerSubmitted = false;
            } else if (awaitingChoice5) {
                if (optionText6.getText().toString().equalsIgnoreCase(answer5)) {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    answeredCorrect5 = true;
                    delayHandler6.postDelayed(timerTask_6, 500);
                    answeredWrong6 = false;
                    answerInProgress = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    // This flag stays true until a later correct pair with option 5 clears it.
                    answerInProgress = true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout6.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout6.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout6.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout6.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout6.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout6.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);

                }
                awaitingChoice5 = false;
            } else if (awaitingChoice1) {
                if (optionText6.getText().toString().equalsIgnoreCase(answer1)) {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    answeredCorrect1 = true;
                    delayHandler6.postDelayed(timerTask_6, 500);
                    answeredWrong6 = false;
                    answeredWrong1 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong1 = true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout6.startAnimation(shakeAnim1);
                        optionLayout1.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout6.startAnimation(shakeAnim2);
                        optionLayout1.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout6.startAnimation(shakeAnim3);
                        optionLayout1.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout6.startAnimation(shakeAnim4);
                        optionLayout1.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout6.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout6.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);

                }
                awaitingChoice1 = false;
            } else if (awaitingChoice7) {
                if (optionText6.getText().toString().equalsIgnoreCase(answer7)) {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);
                    answeredCorrect7 = true;
                    delayHandler6.postDelayed(timerTask_6, 500);
                    answeredWrong6 = false;
                    answeredWrong7 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong7 = true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout6.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout6.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout6.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout6.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout6.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout6.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                }
                awaitingChoice7 = false;
            } else if (awaitingChoice8) {
                if (optionText6.getText().toString().equalsIgnoreCase(answer8)) {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    answeredCorrect8 = true;
                    delayHandler6.postDelayed(timerTask_6, 500);
                    answeredWrong6 = false;
                    answerPending2 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answerPending2 = true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout6.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout6.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout6.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout6.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout6.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout6.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);

                }
                awaitingChoice8 = false;
            } else if (awaitingChoice9) {
                if (optionText6.getText().toString().equalsIgnoreCase(answer9)) {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    answeredCorrect9 = true;
                    delayHandler6.postDelayed(timerTask_6, 500);
                    answeredWrong6 = false;
                    answered = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    // This flag stays true until a later correct pair with option 9 clears it.
                    answered = true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout6.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout6.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout6.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout6.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout6.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout6.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);

                }
                awaitingChoice9 = false;
            } else if (answerPending) {
                if (optionText6.getText().toString().equalsIgnoreCase(answer10)) {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    // The matched flag for option 10 is choice9Correct.
                    choice9Correct = true;
                    delayHandler6.postDelayed(timerTask_6, 500);
                    answeredWrong6 = false;
                    boxHighlighted10 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    // This flag stays true until a later correct pair with option 10 clears it.
                    boxHighlighted10 = true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout6.startAnimation(shakeAnim1);
                        optionLayout10.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout6.startAnimation(shakeAnim2);
                        optionLayout10.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout6.startAnimation(shakeAnim3);
                        optionLayout10.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout6.startAnimation(shakeAnim4);
                        optionLayout10.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout6.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout6.startAnimation(shakeAnim6);
                        optionLayout10.startAnimation(shakeAnim6);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);

                }
                answerPending = false;
            } else if (awaitingChoice10) {
                if (optionText6.getText().toString().equalsIgnoreCase(answer11)) {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);
                    // The matched flag for option 11 is answeredCorrect10.
                    answeredCorrect10 = true;
                    delayHandler6.postDelayed(timerTask_6, 500);
                    answeredWrong6 = false;
                    answered2 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    // This flag stays true until a later correct pair with option 11 clears it.
                    answered2 = true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout6.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout6.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout6.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout6.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout6.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout6.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                }
                awaitingChoice10 = false;
            } else if (awaitingChoice11) {
                if (optionText6.getText().toString().equalsIgnoreCase(answer12)) {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    // The matched flag for option 12 is answerFlagged.
                    answerFlagged = true;
                    delayHandler6.postDelayed(timerTask_6, 500);
                    answeredWrong6 = false;
                    answerPending3 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    // This flag stays true until a later correct pair with option 12 clears it.
                    answerPending3 = true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout6.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout6.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout6.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout6.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout6.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout6.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    }

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);

                }
                awaitingChoice11 = false;
            }
        } else {

            // No other option is waiting, so option 6 becomes the first pick of a new pair. It
            // plays the same sound as a correct match.
            if (LearnEnglishApplication.soundPool != null) {
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
            }

            // This marks option 6 as the pending first pick, to be answered by a tap on another
            // option.
            answerSelected = true;
            answeredWrong6 = false;
            optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // The tile is disabled while highlighted, so further taps on option 6 are not
            // delivered until it is enabled again.
            optionLayout6.setClickable(false);
            optionLayout6.setEnabled(false);

        }

    }
}
