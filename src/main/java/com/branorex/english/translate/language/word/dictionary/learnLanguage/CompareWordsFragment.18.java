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
 * In this word-pairing exercise, a tap on an option either makes it the pending first pick or
 * checks it against the option already pending. Every option has its own pending flag, answer word
 * and correct and wrong flags, and a shared counter tracks matched pairs.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {

    /**
     * The current text of option 4 is compared with the pending option's answer word.
     */
    TextView optionText4;

    LinearLayout optionLayout1;
    LinearLayout optionLayout2;
    LinearLayout optionLayout3;
    LinearLayout optionLayout4;
    LinearLayout optionLayout5;

    /**
     * This value is passed as both left and right volume to every sound played, and SoundPool
     * takes values from 0.0 to 1.0.
     */
    float volume;

    LinearLayout optionLayout6;
    LinearLayout optionLayout7;
    LinearLayout optionLayout8;
    LinearLayout optionLayout9;
    LinearLayout optionLayout10;
    LinearLayout optionLayout11;
    LinearLayout optionLayout12;

    String word7;
    /**
     * This counter counts matched pairs in the current round, one per correct match.
     */
    int correctCount2 = 0;
    /**
     * This is the number of matched pairs that ends a round, compared for equality with
     * correctCount2.
     */
    int questionsPerRound = 4;
    /**
     * Each shake flag lets its matching animation play once on a mismatch.
     */
    boolean shakePending1 = true;
    boolean shakePending2 = true;
    boolean shakePending3 = true;

    boolean shakePending4 = true;
    boolean shakePending5 = true;
    boolean shakePending6 = true;
    /**
     * A set flag means that option is the pending first pick; a tap on option 4 consumes it and
     * clears it whatever the result.
     */
    boolean awaitingChoice1 = false;
    boolean awaitingChoice2 = false;
    boolean awaitingChoice3 = false;
    boolean answerSubmitted = false;
    boolean awaitingChoice5 = false;


    boolean awaitingChoice6 = false;
    boolean awaitingChoice7 = false;
    boolean awaitingChoice8 = false;
    boolean awaitingChoice9 = false;
    boolean answerPending = false;
    boolean awaitingChoice10 = false;


    boolean awaitingChoice11 = false;
    boolean answeredCorrect1 = false;
    boolean answeredCorrect2 = false;

    boolean answeredCorrect3 = false;

    boolean answeredCorrect5 = false;

    boolean answeredCorrect6 = false;
    boolean answeredCorrect7 = false;

    boolean answeredCorrect8 = false;
    boolean answeredCorrect9 = false;
    boolean choice9Correct = false;

    boolean answeredCorrect10 = false;
    boolean answerFlagged = false;
    boolean answeredWrong1 = false;

    boolean answeredWrong2 = false;
    boolean answeredWrong3 = false;

    boolean answeredWrong4 = false;

    boolean answeredWrong6 = false;
    boolean choice6Wrong = false;


    boolean answeredWrong7 = false;
    boolean choice8Wrong = false;
    boolean choice9Wrong = false;
    boolean answerPending3 = false;
    boolean answered2 = false;
    boolean answerPending2 = false;
    /**
     * This handler runs timerTask_4 half a second after each match.
     */
    Handler delayHandler4;
    /**
     * Both views of a wrong pair play the same shake animation together.
     */
    Animation shakeAnim1;
    Animation shakeAnim2;
    Animation shakeAnim3;
    Animation shakeAnim4;
    Animation shakeAnim5;
    Animation shakeAnim6;

    /**
     * Each option's word is compared case-insensitively with option 4's text when that option is
     * pending.
     */
    String answer1;
    String answer2;
    String answer3;

    String answer5;


    String answer6;
    String answer7;

    String answer8;
    String answer9;

    String answer10;

    String answer11;
    String answer12;




    // Tap on the fourth option: selects it when no other option is pending,
    // otherwise checks it against the pending option's word.
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_4() {
        // Only one pending flag is handled per tap, checked in the order listed here. If several
        // are set, only the first is cleared and the others stay set for later taps. Flags 1, 2,
        // 3, 5, 6, 7 and 9 pair with the option layout and answer of the same number.
        // awaitingChoice8 pairs with optionLayout11 and answer8, answerPending with optionLayout10
        // and answer10, awaitingChoice10 with optionLayout8 and answer11, and awaitingChoice11
        // with optionLayout12 and answer12.
        if (awaitingChoice2 || awaitingChoice3 || awaitingChoice1 || awaitingChoice5 || awaitingChoice6 || awaitingChoice7 || awaitingChoice8 || awaitingChoice9 || answerPending || awaitingChoice10 || awaitingChoice11) {
            // Option 4 is the second pick of a pair here, so its own first-pick mark is dropped
            // before the comparison.
            answerSubmitted = false;
            // A mismatch is assumed up front, and every match branch clears this flag again, so it
            // stays true only after a wrong pairing.
            answeredWrong4 = true;

            if (awaitingChoice2) {

                // equalsIgnoreCase makes the check case-insensitive. A null answer2 compares as
                // false and takes the mismatch path.
                if (optionText4.getText().toString().equalsIgnoreCase(answer2)) {
                    // The arguments play the sound once at normal speed: the same volume on both
                    // channels, priority 1, loop 0 and rate 1.0.
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1),
                                volume, volume, 1, 0, (float) 1.0);

                    // Both views of a matched pair are disabled, so neither can start or complete
                    // another pair. setBackground needs API 16, which is why this method requires
                    // JELLY_BEAN.
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    answeredCorrect2 = true;
                    // timerTask_4 runs 500 ms later on delayHandler4. It is queued even when this
                    // same tap finishes the round through nextTask below.
                    delayHandler4.postDelayed(timerTask_4, 500);

                    answeredWrong4 = false;
                    answeredWrong2 = false;
                    // Each matched pair adds exactly one to the round's count.
                    correctCount2++;
                    // The round ends on exact equality with questionsPerRound. With 4, the match
                    // that takes the count from 3 to 4 calls nextTask, and a count already past 4
                    // never calls it again.
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    // The sound stored under key 0 plays on a mismatch and key 1 on a match. With
                    // a null soundPool the tap is still scored, only without sound.
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume
                                , volume, 1, 0, (float) 1.0);
                    }

                    answeredWrong2 = true;
                    // The six shake flags are used one at a time. Each mismatch plays the first
                    // animation whose flag is still true and clears that flag, so the first
                    // mismatch plays shakeAnim1 and the sixth plays shakeAnim6. This method never
                    // sets the flags back, so from the seventh mismatch on no shake plays.
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout4.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout4.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout4.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout4.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout4.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout4.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }

                    // A mismatch leaves both views enabled and clickable so either can be picked
                    // again, and both show the false background.
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                }
                // The pending flag is cleared after either outcome, so a wrong guess still ends
                // this attempt and the next tap starts a new pair.
                awaitingChoice2 = false;

            } else if (awaitingChoice3) {
                if (optionText4.getText().toString().equalsIgnoreCase(answer3)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        if (LearnEnglishApplication.soundPool != null) {
                            LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1),
                                    volume, volume, 1, 0, (float) 1.0);
                        }
                    }
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    answeredCorrect3 = true;
                    delayHandler4.postDelayed(timerTask_4, 500);

                    answeredWrong3 = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume
                                , volume, 1, 0, (float) 1.0);
                    }

                    answeredWrong3 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout4.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout4.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout4.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout4.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout4.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout4.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                }
                awaitingChoice3 = false;

            } else if (awaitingChoice1) {
                if (optionText4.getText().toString().equalsIgnoreCase(answer1)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1),
                                volume, volume, 1, 0, (float) 1.0);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    answeredCorrect1 = true;
                    delayHandler4.postDelayed(timerTask_4, 500);

                    answeredWrong1 = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume
                                , volume, 1, 0, (float) 1.0);
                    }

                    answeredWrong1 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout4.startAnimation(shakeAnim1);
                        optionLayout1.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout4.startAnimation(shakeAnim2);
                        optionLayout1.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout4.startAnimation(shakeAnim3);
                        optionLayout1.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout4.startAnimation(shakeAnim4);
                        optionLayout1.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout4.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout4.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                }
                awaitingChoice1 = false;

            } else if (awaitingChoice5) {
                if (optionText4.getText().toString().equalsIgnoreCase(answer5)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1),
                                volume, volume, 1, 0, (float) 1.0);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    answeredCorrect5 = true;
                    delayHandler4.postDelayed(timerTask_4, 500);

                    // This pair records its wrong state in answeredWrong6, and both the match and
                    // the mismatch path of this branch use that flag.
                    answeredWrong6 = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume
                                , volume, 1, 0, (float) 1.0);
                    }

                    answeredWrong6 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout4.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout4.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout4.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout4.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout4.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout4.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                }
                awaitingChoice5 = false;

            } else if (awaitingChoice6) {
                if (optionText4.getText().toString().equalsIgnoreCase(answer6)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1),
                                volume, volume, 1, 0, (float) 1.0);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    answeredCorrect6 = true;
                    delayHandler4.postDelayed(timerTask_4, 500);

                    choice6Wrong = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume
                                , volume, 1, 0, (float) 1.0);
                    }

                    choice6Wrong = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout4.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout4.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout4.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout4.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout4.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout4.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                }
                awaitingChoice6 = false;

            } else if (awaitingChoice7) {
                if (optionText4.getText().toString().equalsIgnoreCase(answer7)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1),
                                volume, volume, 1, 0, (float) 1.0);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);
                    answeredCorrect7 = true;
                    delayHandler4.postDelayed(timerTask_4, 500);

                    answeredWrong7 = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume
                                , volume, 1, 0, (float) 1.0);
                    }

                    answeredWrong7 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout4.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout4.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout4.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout4.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout4.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout4.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);
                }
                awaitingChoice7 = false;

            } else if (awaitingChoice8) {
                if (optionText4.getText().toString().equalsIgnoreCase(answer8)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1),
                                volume, volume, 1, 0, (float) 1.0);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    // This branch pairs with optionLayout11, while the word it checks against is
                    // answer8.
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);
                    answeredCorrect8 = true;
                    delayHandler4.postDelayed(timerTask_4, 500);

                    choice8Wrong = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume
                                , volume, 1, 0, (float) 1.0);
                    }

                    choice8Wrong = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout4.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout4.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout4.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout4.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout4.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout4.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);
                }
                awaitingChoice8 = false;

            } else if (awaitingChoice9) {
                if (optionText4.getText().toString().equalsIgnoreCase(answer9)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1),
                                volume, volume, 1, 0, (float) 1.0);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    answeredCorrect9 = true;
                    delayHandler4.postDelayed(timerTask_4, 500);

                    choice9Wrong = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume
                                , volume, 1, 0, (float) 1.0);
                    }

                    choice9Wrong = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout4.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout4.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout4.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout4.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout4.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout4.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                }
                awaitingChoice9 = false;

            } else if (answerPending) {
                if (optionText4.getText().toString().equalsIgnoreCase(answer10)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1),
                                volume, volume, 1, 0, (float) 1.0);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    // This branch records a match in choice9Correct and a mismatch in
                    // answerPending3.
                    choice9Correct = true;
                    delayHandler4.postDelayed(timerTask_4, 500);

                    answeredWrong4 = false;
                    answerPending3 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume
                                , volume, 1, 0, (float) 1.0);
                    }

                    answerPending3 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout4.startAnimation(shakeAnim1);
                        optionLayout10.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout4.startAnimation(shakeAnim2);
                        optionLayout10.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout4.startAnimation(shakeAnim3);
                        optionLayout10.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout4.startAnimation(shakeAnim4);
                        optionLayout10.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout4.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout4.startAnimation(shakeAnim6);
                        optionLayout10.startAnimation(shakeAnim6);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                }
                answerPending = false;
            } else if (awaitingChoice10) {
                if (optionText4.getText().toString().equalsIgnoreCase(answer11)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1),
                                volume, volume, 1, 0, (float) 1.0);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    // This branch records a match in answeredCorrect10 and a mismatch in
                    // answered2.
                    answeredCorrect10 = true;
                    delayHandler4.postDelayed(timerTask_4, 500);

                    answeredWrong4 = false;
                    answered2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume
                                , volume, 1, 0, (float) 1.0);
                    }

                    answered2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout4.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout4.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout4.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout4.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout4.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout4.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                }
                awaitingChoice10 = false;

            } else if (awaitingChoice11) {

                if (optionText4.getText().toString().equalsIgnoreCase(answer12)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1),
                                volume, volume, 1, 0, (float) 1.0);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    // This branch records a match in answerFlagged and a mismatch in
                    // answerPending2.
                    answerFlagged = true;
                    delayHandler4.postDelayed(timerTask_4, 500);

                    answeredWrong4 = false;
                    answerPending2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume
                                , volume, 1, 0, (float) 1.0);
                    }

                    answerPending2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout4.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout4.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout4.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout4.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout4.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout4.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    }

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                }
                awaitingChoice11 = false;

            }


        } else {
            // No option is pending, so option 4 becomes the first pick of a new pair. The key 1
            // sound plays here as well as on a match.
            if (LearnEnglishApplication.soundPool != null)
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1),
                        volume, volume, 1, 0, (float) 1.0);
            // This is set when option 4 becomes the first pick, and the comparison path above
            // clears it again.
            answerSubmitted = true;
            // A fresh pick starts with no wrong mark on option 4.
            answeredWrong4 = false;

            optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // Disabling the picked option stops a second tap on it from being compared with
            // itself.
            optionLayout4.setClickable(false);
            optionLayout4.setEnabled(false);
        }
    }
    }
