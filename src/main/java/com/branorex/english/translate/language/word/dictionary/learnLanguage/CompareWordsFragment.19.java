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
 * Word-pairing screen with twelve tappable options. With nothing pending, a tap marks an option as
 * selected. The next tap on a different option compares the two texts, ignoring case. This handler
 * covers taps on option 5.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {
    /**
     * A matched pair is left disabled with the true background. A mismatched pair is re-enabled
     * with the false background so it can be tried again.
     */
    LinearLayout optionLayout1;
    LinearLayout optionLayout2;
    LinearLayout optionLayout3;
    LinearLayout optionLayout4;
    LinearLayout optionLayout5;
    LinearLayout optionLayout6;
    LinearLayout optionLayout7;
    LinearLayout optionLayout8;
    LinearLayout optionLayout9;
    LinearLayout optionLayout10;
    LinearLayout optionLayout11;
    LinearLayout optionLayout12;
    /**
     * Its text is what gets compared with the partner's answer field.
     */
    TextView optionText5;
    /**
     * Runs timerTask_5 half a second after each match made from option 5.
     */
    Handler delayHandler5;
    /**
     * Passed as both the left and the right volume to SoundPool.play, which takes values from 0.0
     * to 1.0.
     */
    float volume;
    /**
     * Mismatches use these in a fixed order: shakeAnim5 through shakeAnim9 for the first five,
     * then myShakeAnimation for the sixth. Both cells of a pair start the same instance.
     */
    Animation shakeAnim5, shakeAnim6, shakeAnim7, shakeAnim8, shakeAnim9;
    Animation myShakeAnimation;
    /**
     * answerN is the text option 5 must equal, ignoring case, when option N is the pending
     * selection. No answer5 is declared; option 5 is never compared with itself here.
     */
    String answer1, answer2, answer3, answer4, answer6, answer7, answer8, answer9, answer10, answer11, answer12, currentWord;
    /**
     * shouldContinueScreen1 to 6 are one-shot shake slots that mismatches use up in order, and
     * this method only ever clears them. valueFalseN is true while option N is the pending
     * selection. highlightWrongN and highlightCorrectN hold the outcome flags set below.
     */
    boolean shouldContinueScreen1 = true, shouldContinueScreen2 = true, shouldContinueScreen3 = true,
            shouldContinueScreen4 = true, shouldContinueScreen5 = true, shouldContinueScreen6 = true,
            valueFalse1 = false, valueFalse2 = false, valueFalse3 = false, valueFalse4 = false, valueFalse5 = false,
            valueFalse6 = false, valueFalse7 = false, valueFalse8 = false, valueFalse9 = false, valueFalse10 = false,
            valueFalse11 = false, valueFalse12 = false,
            highlightCorrect1 = false, highlightCorrect2 = false, highlightCorrect3 = false, highlightCorrect4 = false,
            highlightCorrect6 = false, highlightCorrect7 = false, highlightCorrect8 = false, highlightCorrect9 = false,
            highlightCorrect10 = false, highlightCorrect11 = false, highlightCorrect12 = false,
            highlightWrong1 = false, highlightWrong2 = false, highlightWrong3 = false, highlightWrong4 = false,
            highlightWrong5 = false, highlightWrong6 = false, highlightWrong7 = false, highlightWrong8 = false,
            highlightWrong9 = false, highlightWrong10 = false, highlightWrong11 = false, highlightWrong12 = false;
    /**
     * totalQuestions5 counts matched pairs, and nextTask runs when it reaches questionCounter5.
     * The test is ==, so with 4 it fires once, on the fourth match, and not on any later one.
     */
    int totalQuestions5 = 0, questionCounter5 = 4;

    // First tap selects this option; a tap after another option was selected checks the pair.
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_5() {
        // Keys into GlobalData.mHashMapSound. Key 1 plays on a match and also on a plain
        // selection; key 0 plays on a mismatch. Both keys must be present: a missing one yields
        // null, and unboxing it for play throws NullPointerException.
        Integer correctSoundKey = 1;
        Integer wrongSoundKey = 0;
        // valueFalse5 is not part of this test. Option 5 is disabled while it is pending, so a
        // repeat tap on it cannot arrive here as its own partner.
        if (valueFalse2 || valueFalse3 || valueFalse4 || valueFalse1 || valueFalse6 || valueFalse7 || valueFalse8 || valueFalse9 ||
                valueFalse10 || valueFalse11 || valueFalse12) {
            // Cleared before the comparison so that option 5 stops being the pending selection
            // whether or not the pair matches.
            valueFalse5 = false;
            // Provisional: reset to false on a match and left true on a mismatch.
            highlightWrong5 = true;
            // Only one branch runs, checked in the order 2, 3, 4, 1, then 6 to 12. If several
            // flags were set, the first in that order is compared and cleared, and the others stay
            // set.
            if (valueFalse2) {
                // equalsIgnoreCase returns false for a null argument, so an unset answer2 counts
                // as a mismatch rather than throwing.
                if (optionText5.getText().toString().equalsIgnoreCase(answer2)) {
                    // Without a sound pool the sound is skipped, but every visual change below
                    // still applies.
                    if (LearnEnglishApplication.soundPool != null) {
                        // Arguments are left volume, right volume, priority 1, loop 0 (play once)
                        // and rate 1f (normal speed).
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(correctSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    // Both cells of a matched pair are disabled, which keeps them out of any later
                    // pairing.
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    highlightCorrect2 = true;
                    // The posted task fires 500 ms later. On the final match, nextTask below
                    // therefore runs before timerTask_5 does.
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    highlightWrong5 = false;
                    highlightWrong2 = false;
                    // Example: starting from 0 with questionCounter5 = 4, the fourth match brings
                    // this to 4 and calls nextTask.
                    totalQuestions5++;
                    if (totalQuestions5 == questionCounter5) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    // Marks the partner as wrong too; highlightWrong5 was already set before the
                    // comparison.
                    highlightWrong2 = true;
                    // Takes the first unused slot, so each of the first six mismatches shakes with
                    // a different animation. From the seventh mismatch on, no shake starts, but
                    // the false background and re-enabling below still apply.
                    if (shouldContinueScreen1) {
                        shouldContinueScreen1 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    } else if (shouldContinueScreen2) {
                        shouldContinueScreen2 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    } else if (shouldContinueScreen3) {
                        shouldContinueScreen3 = false;
                        optionLayout5.startAnimation(shakeAnim7);
                        optionLayout2.startAnimation(shakeAnim7);
                    } else if (shouldContinueScreen4) {
                        shouldContinueScreen4 = false;
                        optionLayout5.startAnimation(shakeAnim8);
                        optionLayout2.startAnimation(shakeAnim8);
                    } else if (shouldContinueScreen5) {
                        shouldContinueScreen5 = false;
                        optionLayout5.startAnimation(shakeAnim9);
                        optionLayout2.startAnimation(shakeAnim9);
                    } else if (shouldContinueScreen6) {
                        shouldContinueScreen6 = false;
                        optionLayout5.startAnimation(myShakeAnimation);
                        optionLayout2.startAnimation(myShakeAnimation);
                    }
                    // Option 5 was disabled when it was selected. Re-enabling both cells lets
                    // either one be chosen again for a new attempt.
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                }
                // With this flag and valueFalse5 both cleared, no option is pending, so the next
                // tap on any enabled option starts a fresh pair.
                valueFalse2 = false;
            } else if (valueFalse3) {
                if (optionText5.getText().toString().equalsIgnoreCase(answer3)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(correctSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    highlightCorrect3 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    highlightWrong5 = false;
                    highlightWrong3 = false;
                    totalQuestions5++;
                    if (totalQuestions5 == questionCounter5) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    highlightWrong3 = true;
                    if (shouldContinueScreen1) {
                        shouldContinueScreen1 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    } else if (shouldContinueScreen2) {
                        shouldContinueScreen2 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    } else if (shouldContinueScreen3) {
                        shouldContinueScreen3 = false;
                        optionLayout5.startAnimation(shakeAnim7);
                        optionLayout3.startAnimation(shakeAnim7);
                    } else if (shouldContinueScreen4) {
                        shouldContinueScreen4 = false;
                        optionLayout5.startAnimation(shakeAnim8);
                        optionLayout3.startAnimation(shakeAnim8);
                    } else if (shouldContinueScreen5) {
                        shouldContinueScreen5 = false;
                        optionLayout5.startAnimation(shakeAnim9);
                        optionLayout3.startAnimation(shakeAnim9);
                    } else if (shouldContinueScreen6) {
                        shouldContinueScreen6 = false;
                        optionLayout5.startAnimation(myShakeAnimation);
                        optionLayout3.startAnimation(myShakeAnimation);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                }
                valueFalse3 = false;
            } else if (valueFalse4) {
                if (optionText5.getText().toString().equalsIgnoreCase(answer4)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(correctSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    highlightCorrect4 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    highlightWrong5 = false;
                    highlightWrong4 = false;
                    totalQuestions5++;
                    if (totalQuestions5 == questionCounter5) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    highlightWrong4 = true;
                    if (shouldContinueScreen1) {
                        shouldContinueScreen1 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    } else if (shouldContinueScreen2) {
                        shouldContinueScreen2 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    } else if (shouldContinueScreen3) {
                        shouldContinueScreen3 = false;
                        optionLayout5.startAnimation(shakeAnim7);
                        optionLayout4.startAnimation(shakeAnim7);
                    } else if (shouldContinueScreen4) {
                        shouldContinueScreen4 = false;
                        optionLayout5.startAnimation(shakeAnim8);
                        optionLayout4.startAnimation(shakeAnim8);
                    } else if (shouldContinueScreen5) {
                        shouldContinueScreen5 = false;
                        optionLayout5.startAnimation(shakeAnim9);
                        optionLayout4.startAnimation(shakeAnim9);
                    } else if (shouldContinueScreen6) {
                        shouldContinueScreen6 = false;
                        optionLayout5.startAnimation(myShakeAnimation);
                        optionLayout4.startAnimation(myShakeAnimation);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                }
                valueFalse4 = false;
            } else if (valueFalse1) {
                if (optionText5.getText().toString().equalsIgnoreCase(answer1)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(correctSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    highlightCorrect1 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    highlightWrong5 = false;
                    highlightWrong1 = false;
                    totalQuestions5++;
                    if (totalQuestions5 == questionCounter5) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    highlightWrong1 = true;
                    if (shouldContinueScreen1) {
                        shouldContinueScreen1 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    } else if (shouldContinueScreen2) {
                        shouldContinueScreen2 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    } else if (shouldContinueScreen3) {
                        shouldContinueScreen3 = false;
                        optionLayout5.startAnimation(shakeAnim7);
                        optionLayout1.startAnimation(shakeAnim7);
                    } else if (shouldContinueScreen4) {
                        shouldContinueScreen4 = false;
                        optionLayout5.startAnimation(shakeAnim8);
                        optionLayout1.startAnimation(shakeAnim8);
                    } else if (shouldContinueScreen5) {
                        shouldContinueScreen5 = false;
                        optionLayout5.startAnimation(shakeAnim9);
                        optionLayout1.startAnimation(shakeAnim9);
                    } else if (shouldContinueScreen6) {
                        shouldContinueScreen6 = false;
                        optionLayout5.startAnimation(myShakeAnimation);
                        optionLayout1.startAnimation(myShakeAnimation);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                }
                valueFalse1 = false;
            } else if (valueFalse6) {
                if (optionText5.getText().toString().equalsIgnoreCase(answer6)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(correctSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    highlightCorrect6 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    highlightWrong5 = false;
                    highlightWrong6 = false;
                    totalQuestions5++;
                    if (totalQuestions5 == questionCounter5) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    highlightWrong6 = true;
                    if (shouldContinueScreen1) {
                        shouldContinueScreen1 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    } else if (shouldContinueScreen2) {
                        shouldContinueScreen2 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    } else if (shouldContinueScreen3) {
                        shouldContinueScreen3 = false;
                        optionLayout5.startAnimation(shakeAnim7);
                        optionLayout6.startAnimation(shakeAnim7);
                    } else if (shouldContinueScreen4) {
                        shouldContinueScreen4 = false;
                        optionLayout5.startAnimation(shakeAnim8);
                        optionLayout6.startAnimation(shakeAnim8);
                    } else if (shouldContinueScreen5) {
                        shouldContinueScreen5 = false;
                        optionLayout5.startAnimation(shakeAnim9);
                        optionLayout6.startAnimation(shakeAnim9);
                    } else if (shouldContinueScreen6) {
                        shouldContinueScreen6 = false;
                        optionLayout5.startAnimation(myShakeAnimation);
                        optionLayout6.startAnimation(myShakeAnimation);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                }
                valueFalse6 = false;
            } else if (valueFalse7) {
                if (optionText5.getText().toString().equalsIgnoreCase(answer7)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(correctSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);
                    highlightCorrect7 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    highlightWrong5 = false;
                    highlightWrong7 = false;
                    totalQuestions5++;
                    if (totalQuestions5 == questionCounter5) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    highlightWrong7 = true;
                    if (shouldContinueScreen1) {
                        shouldContinueScreen1 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    } else if (shouldContinueScreen2) {
                        shouldContinueScreen2 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    } else if (shouldContinueScreen3) {
                        shouldContinueScreen3 = false;
                        optionLayout5.startAnimation(shakeAnim7);
                        optionLayout7.startAnimation(shakeAnim7);
                    } else if (shouldContinueScreen4) {
                        shouldContinueScreen4 = false;
                        optionLayout5.startAnimation(shakeAnim8);
                        optionLayout7.startAnimation(shakeAnim8);
                    } else if (shouldContinueScreen5) {
                        shouldContinueScreen5 = false;
                        optionLayout5.startAnimation(shakeAnim9);
                        optionLayout7.startAnimation(shakeAnim9);
                    } else if (shouldContinueScreen6) {
                        shouldContinueScreen6 = false;
                        optionLayout5.startAnimation(myShakeAnimation);
                        optionLayout7.startAnimation(myShakeAnimation);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);
                }
                valueFalse7 = false;
            } else if (valueFalse8) {
                if (optionText5.getText().toString().equalsIgnoreCase(answer8)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(correctSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    highlightCorrect8 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    highlightWrong5 = false;
                    highlightWrong8 = false;
                    totalQuestions5++;
                    if (totalQuestions5 == questionCounter5) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    highlightWrong8 = true;
                    if (shouldContinueScreen1) {
                        shouldContinueScreen1 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    } else if (shouldContinueScreen2) {
                        shouldContinueScreen2 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    } else if (shouldContinueScreen3) {
                        shouldContinueScreen3 = false;
                        optionLayout5.startAnimation(shakeAnim7);
                        optionLayout8.startAnimation(shakeAnim7);
                    } else if (shouldContinueScreen4) {
                        shouldContinueScreen4 = false;
                        optionLayout5.startAnimation(shakeAnim8);
                        optionLayout8.startAnimation(shakeAnim8);
                    } else if (shouldContinueScreen5) {
                        shouldContinueScreen5 = false;
                        optionLayout5.startAnimation(shakeAnim9);
                        optionLayout8.startAnimation(shakeAnim9);
                    } else if (shouldContinueScreen6) {
                        shouldContinueScreen6 = false;
                        optionLayout5.startAnimation(myShakeAnimation);
                        optionLayout8.startAnimation(myShakeAnimation);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                }
                valueFalse8 = false;
            } else if (valueFalse9) {
                if (optionText5.getText().toString().equalsIgnoreCase(answer9)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(correctSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    highlightCorrect9 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    highlightWrong5 = false;
                    highlightWrong9 = false;
                    totalQuestions5++;
                    if (totalQuestions5 == questionCounter5) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    highlightWrong9 = true;
                    if (shouldContinueScreen1) {
                        shouldContinueScreen1 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    } else if (shouldContinueScreen2) {
                        shouldContinueScreen2 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    } else if (shouldContinueScreen3) {
                        shouldContinueScreen3 = false;
                        optionLayout5.startAnimation(shakeAnim7);
                        optionLayout9.startAnimation(shakeAnim7);
                    } else if (shouldContinueScreen4) {
                        shouldContinueScreen4 = false;
                        optionLayout5.startAnimation(shakeAnim8);
                        optionLayout9.startAnimation(shakeAnim8);
                    } else if (shouldContinueScreen5) {
                        shouldContinueScreen5 = false;
                        optionLayout5.startAnimation(shakeAnim9);
                        optionLayout9.startAnimation(shakeAnim9);
                    } else if (shouldContinueScreen6) {
                        shouldContinueScreen6 = false;
                        optionLayout5.startAnimation(myShakeAnimation);
                        optionLayout9.startAnimation(myShakeAnimation);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                }
                valueFalse9 = false;
            } else if (valueFalse10) {
                if (optionText5.getText().toString().equalsIgnoreCase(answer10)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(correctSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    highlightCorrect10 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    highlightWrong5 = false;
                    highlightWrong10 = false;
                    totalQuestions5++;
                    if (totalQuestions5 == questionCounter5) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    highlightWrong10 = true;
                    if (shouldContinueScreen1) {
                        shouldContinueScreen1 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    } else if (shouldContinueScreen2) {
                        shouldContinueScreen2 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout10.startAnimation(shakeAnim6);
                    } else if (shouldContinueScreen3) {
                        shouldContinueScreen3 = false;
                        optionLayout5.startAnimation(shakeAnim7);
                        optionLayout10.startAnimation(shakeAnim7);
                    } else if (shouldContinueScreen4) {
                        shouldContinueScreen4 = false;
                        optionLayout5.startAnimation(shakeAnim8);
                        optionLayout10.startAnimation(shakeAnim8);
                    } else if (shouldContinueScreen5) {
                        shouldContinueScreen5 = false;
                        optionLayout5.startAnimation(shakeAnim9);
                        optionLayout10.startAnimation(shakeAnim9);
                    } else if (shouldContinueScreen6) {
                        shouldContinueScreen6 = false;
                        optionLayout5.startAnimation(myShakeAnimation);
                        optionLayout10.startAnimation(myShakeAnimation);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                }
                valueFalse10 = false;
            } else if (valueFalse11) {
                if (optionText5.getText().toString().equalsIgnoreCase(answer11)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(correctSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);
                    highlightCorrect11 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    highlightWrong5 = false;
                    highlightWrong11 = false;
                    totalQuestions5++;
                    if (totalQuestions5 == questionCounter5) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    highlightWrong11 = true;
                    if (shouldContinueScreen1) {
                        shouldContinueScreen1 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    } else if (shouldContinueScreen2) {
                        shouldContinueScreen2 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    } else if (shouldContinueScreen3) {
                        shouldContinueScreen3 = false;
                        optionLayout5.startAnimation(shakeAnim7);
                        optionLayout11.startAnimation(shakeAnim7);
                    } else if (shouldContinueScreen4) {
                        shouldContinueScreen4 = false;
                        optionLayout5.startAnimation(shakeAnim8);
                        optionLayout11.startAnimation(shakeAnim8);
                    } else if (shouldContinueScreen5) {
                        shouldContinueScreen5 = false;
                        optionLayout5.startAnimation(shakeAnim9);
                        optionLayout11.startAnimation(shakeAnim9);
                    } else if (shouldContinueScreen6) {
                        shouldContinueScreen6 = false;
                        optionLayout5.startAnimation(myShakeAnimation);
                        optionLayout11.startAnimation(myShakeAnimation);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);
                }
                valueFalse11 = false;
            } else if (valueFalse12) {
                if (optionText5.getText().toString().equalsIgnoreCase(answer12)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(correctSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    highlightCorrect12 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    highlightWrong5 = false;
                    highlightWrong12 = false;
                    totalQuestions5++;
                    if (totalQuestions5 == questionCounter5) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    highlightWrong12 = true;
                    if (shouldContinueScreen1) {
                        shouldContinueScreen1 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    } else if (shouldContinueScreen2) {
                        shouldContinueScreen2 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    } else if (shouldContinueScreen3) {
                        shouldContinueScreen3 = false;
                        optionLayout5.startAnimation(shakeAnim7);
                        optionLayout12.startAnimation(shakeAnim7);
                    } else if (shouldContinueScreen4) {
                        shouldContinueScreen4 = false;
                        optionLayout5.startAnimation(shakeAnim8);
                        optionLayout12.startAnimation(shakeAnim8);
                    } else if (shouldContinueScreen5) {
                        shouldContinueScreen5 = false;
                        optionLayout5.startAnimation(shakeAnim9);
                        optionLayout12.startAnimation(shakeAnim9);
                    } else if (shouldContinueScreen6) {
                        shouldContinueScreen6 = false;
                        optionLayout5.startAnimation(myShakeAnimation);
                        optionLayout12.startAnimation(myShakeAnimation);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                }
                valueFalse12 = false;
            }
        } else {
            // Nothing is pending, so option 5 becomes the selection. This plays the same sound key
            // as a match.
            if (LearnEnglishApplication.soundPool != null) {
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(correctSoundKey), volume, volume,
                        1, 0, 1f);
            }
            // Makes option 5 the partner that the next tap on another option is compared against.
            valueFalse5 = true;
            // Clears any wrong mark left on option 5 by an earlier mismatch.
            highlightWrong5 = false;
            // This background replaces any false background left by an earlier mismatch.
            optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // Disabled while pending, so a repeat tap on option 5 is neither handled as a new
            // selection nor paired with itself.
            optionLayout5.setClickable(false);
            optionLayout5.setEnabled(false);
        }
    }
}
