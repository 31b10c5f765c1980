package com.branorex.english.translate.language.word.dictionary.learnLanguage;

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
 * Matching screen: the user taps two option tiles in turn, and the second tap checks whether they
 * form a pair. Each tile's state lives in separate boolean fields, so its waiting, correct and
 * wrong flags must be kept in step by hand. Several of these fields carry numbers that do not
 * match the tile they belong to (see the field groups below).
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {
    /**
     * Pairs matched so far in this round. Each correct pair in this handler raises it by one.
     */
    int correctCount2 = 0;
    /**
     * nextTask() is called only when correctCount2 equals this value exactly. With 4, the call
     * happens on the fourth correct pair (3 -> 4) and not again if a fifth pair brings the count
     * from 4 to 5.
     */
    int questionsPerRound = 4;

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

    Animation shakeAnim1;
    Animation shakeAnim2;
    Animation shakeAnim3;
    Animation shakeAnim4;
    Animation shakeAnim5;
    Animation shakeAnim6;

    /**
     * For each tile, the text its partner must show, compared ignoring case. answer1, answer2 and
     * answer4 to answer12 belong to the layouts with the same number.
     */
    String answer1;
    String answer2;
    String answer4;
    String answer5;
    String answer6;
    String answer7;
    String answerText;
    String answer8;
    String answer9;
    String answer10;
    String answer11;
    String answer12;

    /**
     * These are one-shot flags for the wrong-pair shake. Each mismatch uses the lowest flag that
     * is still true and clears it: the first mismatch plays shakeAnim1, the second shakeAnim2, and
     * so on. After six mismatches all six are false, and the chain plays no shake while sound and
     * backgrounds still change. Nothing in this handler sets them back to true.
     */
    boolean shakePending1 = true;
    boolean shakePending2 = true;
    boolean shakePending3 = true;
    boolean shakePending4 = true;
    boolean shakePending5 = true;
    boolean shakePending6 = true;

    float volume;

    /**
     * The text of option 3, read again on every comparison rather than cached.
     */
    TextView optionText3;

    /**
     * These flags mean a tile is selected and waiting for its partner. awaitingChoice1, 2 and 5 to
     * 9 belong to the layouts with the same number, and awaitingChoice3 to optionLayout3.
     * answerSubmitted belongs to optionLayout4, answerPending to optionLayout10, awaitingChoice10
     * to optionLayout11 and awaitingChoice11 to optionLayout12.
     */
    boolean awaitingChoice1 = false;
    boolean awaitingChoice2 = false;

    /**
     * Runs timerTask_3 500 ms after a match, so it must be set before the first pair is matched.
     */
    Handler delayHandler3;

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

    /**
     * A tile's flag is set when its pair is matched. answeredCorrect1, 2 and 4 to 9 follow their
     * layout numbers. choice9Correct is optionLayout10, answeredCorrect10 is optionLayout11 and
     * answerFlagged is optionLayout12.
     */
    boolean answeredCorrect1 = false;
    boolean answeredCorrect2 = false;
    boolean answeredCorrect4 = false;
    boolean answeredCorrect5 = false;
    boolean answeredCorrect6 = false;
    boolean answeredCorrect7 = false;
    boolean answeredCorrect8 = false;
    boolean answeredCorrect9 = false;
    boolean choice9Correct = false;
    boolean answeredCorrect10 = false;
    boolean answerFlagged = false;

    /**
     * A tile's flag is set when it was part of the latest wrong pair and cleared when that tile is
     * matched. answeredWrong1 to 4, 6 and 7 follow their layout numbers. answerInProgress is
     * optionLayout5, answerPending2 optionLayout8, answered optionLayout9, boxHighlighted10
     * optionLayout10, answered2 optionLayout11 and answerPending3 optionLayout12.
     */
    boolean answeredWrong1 = false;
    boolean answeredWrong2 = false;
    boolean answeredWrong3 = false;
    boolean answeredWrong4 = false;
    boolean answerInProgress = false;
    boolean answeredWrong6 = false;
    boolean answeredWrong7 = false;
    boolean answerPending2 = false;
    boolean answered = false;
    boolean boxHighlighted10 = false;
    boolean answered2 = false;
    boolean answerPending3 = false;

    /**
     * View.setBackground exists only from API 16, hence the annotation. This handles a tap on
     * optionLayout3. If no other tile is waiting, option 3 becomes the waiting tile; otherwise it
     * is checked against the waiting tile.
     */
    @RequiresApi(api = 16)
    private void onClick_ll_3() {
        // awaitingChoice3 is not in this list because option 3 is disabled once selected, so it
        // takes no second click while it waits.
        if (!awaitingChoice2 && !awaitingChoice1 && !answerSubmitted && !awaitingChoice5 && !awaitingChoice6 && !awaitingChoice7 && !awaitingChoice8 && !awaitingChoice9 && !answerPending && !awaitingChoice10 && !awaitingChoice11) {
            // soundPool may be null; the visual changes below still run without sound.
            if (LearnEnglishApplication.soundPool != null) {
                // Key 1 is the same sound played on a correct pair; key 0 is played on a mismatch.
                int hindiWordSound1 = GlobalData.mHashMapSound.get(1);
                LearnEnglishApplication.soundPool.play(hindiWordSound1, volume, volume, 1, 0, 1f);
            }
            awaitingChoice3 = true;
            answeredWrong3 = false;
            optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // Disabling keeps the selected tile from being tapped again and paired with itself.
            optionLayout3.setClickable(false);
            optionLayout3.setEnabled(false);
        } else {
            // Option 3 stops being a waiting tile whatever the result. answeredWrong3 starts out
            // true here and is reset only on a match, so it stays true after a mismatch.
            awaitingChoice3 = false;
            answeredWrong3 = true;
            // The else is reached only when at least one of these flags is true, so exactly one
            // branch runs. Branches are tried in tile order 2, 1, 4, 5, 6, 7, 8, 9, 10, 11, 12.
            // Only the first true flag is handled and cleared, so any other flag that was also
            // true survives this tap.
            if (awaitingChoice2) {
                // Option 3's shown text is compared against the answer stored for tile 2, ignoring
                // case. If answer2 is null, equalsIgnoreCase returns false and the pair counts as
                // wrong.
                if (optionText3.getText().toString().equalsIgnoreCase(answer2)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        int correctSound = GlobalData.mHashMapSound.get(1);
                        LearnEnglishApplication.soundPool.play(correctSound, volume, volume, 1, 0, 1f);
                    }
                    // Both tiles of a matched pair end up disabled with the "true" background, so
                    // they leave play for the rest of the round.
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    answeredCorrect2 = true;
                    // timerTask_3 is queued to run 500 ms later before nextTask() may be called,
                    // so it is still pending when the round's last pair is matched.
                    delayHandler3.postDelayed(timerTask_3, 500);
                    answeredWrong3 = false;
                    answeredWrong2 = false;
                    correctCount2++;
                    // The check comes after the increment, so the pair that completes the round
                    // calls nextTask() in the same tap.
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        int wrongSound = GlobalData.mHashMapSound.get(0);
                        LearnEnglishApplication.soundPool.play(wrongSound, volume, volume, 1, 0, 1f);
                    }
                    // This marks tile 2 as part of a wrong pair; answeredWrong3 was already set
                    // above.
                    answeredWrong2 = true;
                    // The same Animation instance is started on both tiles so they shake together.
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout3.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout3.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout3.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout3.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout3.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout3.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }
                    // After a mismatch both tiles are re-enabled, including the one that was
                    // disabled when it was selected, so either can start the next attempt.
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                }
                // This is cleared on both outcomes, so the next tap starts a fresh selection
                // instead of comparing against tile 2 again.
                awaitingChoice2 = false;
            } else if (awaitingChoice1) {
                // Same steps as the tile 2 branch, with optionLayout1, answer1, answeredCorrect1
                // and answeredWrong1.
                if (optionText3.getText().toString().equalsIgnoreCase(answer1)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        int correctSound = GlobalData.mHashMapSound.get(1);
                        LearnEnglishApplication.soundPool.play(correctSound, volume, volume, 1, 0, 1f);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    answeredCorrect1 = true;
                    delayHandler3.postDelayed(timerTask_3, 500);
                    answeredWrong3 = false;
                    answeredWrong1 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        int wrongSound = GlobalData.mHashMapSound.get(0);
                        LearnEnglishApplication.soundPool.play(wrongSound, volume, volume, 1, 0, 1f);
                    }
                    answeredWrong1 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout3.startAnimation(shakeAnim1);
                        optionLayout1.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout3.startAnimation(shakeAnim2);
                        optionLayout1.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout3.startAnimation(shakeAnim3);
                        optionLayout1.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout3.startAnimation(shakeAnim4);
                        optionLayout1.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout3.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout3.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                }
                awaitingChoice1 = false;
            } else if (answerSubmitted) {
                // answerSubmitted is tile 4's waiting flag; it is checked against answer4 and uses
                // answeredCorrect4 and answeredWrong4.
                if (optionText3.getText().toString().equalsIgnoreCase(answer4)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        int correctSound = GlobalData.mHashMapSound.get(1);
                        LearnEnglishApplication.soundPool.play(correctSound, volume, volume, 1, 0, 1f);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    answeredCorrect4 = true;
                    delayHandler3.postDelayed(timerTask_3, 500);
                    answeredWrong3 = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        int wrongSound = GlobalData.mHashMapSound.get(0);
                        LearnEnglishApplication.soundPool.play(wrongSound, volume, volume, 1, 0, 1f);
                    }
                    answeredWrong4 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout3.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout3.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout3.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout3.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout3.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout3.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                }
                answerSubmitted = false;
            } else if (awaitingChoice5) {
                // Tile 5. On a match answeredCorrect5 is set; its wrong-pair flag is
                // answerInProgress.
                if (optionText3.getText().toString().equalsIgnoreCase(answer5)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        int correctSound = GlobalData.mHashMapSound.get(1);
                        LearnEnglishApplication.soundPool.play(correctSound, volume, volume, 1, 0, 1f);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    answeredCorrect5 = true;
                    delayHandler3.postDelayed(timerTask_3, 500);
                    answeredWrong3 = false;
                    answerInProgress = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        int wrongSound = GlobalData.mHashMapSound.get(0);
                        LearnEnglishApplication.soundPool.play(wrongSound, volume, volume, 1, 0, 1f);
                    }
                    answerInProgress = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout3.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout3.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout3.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout3.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout3.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout3.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                }
                awaitingChoice5 = false;
            } else if (awaitingChoice6) {
                // Tile 6, with answer6, answeredCorrect6 and answeredWrong6.
                if (optionText3.getText().toString().equalsIgnoreCase(answer6)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        int correctSound = GlobalData.mHashMapSound.get(1);
                        LearnEnglishApplication.soundPool.play(correctSound, volume, volume, 1, 0, 1f);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    answeredCorrect6 = true;
                    delayHandler3.postDelayed(timerTask_3, 500);
                    answeredWrong3 = false;
                    answeredWrong6 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        int wrongSound = GlobalData.mHashMapSound.get(0);
                        LearnEnglishApplication.soundPool.play(wrongSound, volume, volume, 1, 0, 1f);
                    }
                    answeredWrong6 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout3.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout3.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout3.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout3.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout3.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout3.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                }
                awaitingChoice6 = false;
            } else if (awaitingChoice7) {
                // Tile 7, with answer7, answeredCorrect7 and answeredWrong7.
                if (optionText3.getText().toString().equalsIgnoreCase(answer7)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        int correctSound = GlobalData.mHashMapSound.get(1);
                        LearnEnglishApplication.soundPool.play(correctSound, volume, volume, 1, 0, 1f);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);
                    answeredCorrect7 = true;
                    delayHandler3.postDelayed(timerTask_3, 500);
                    answeredWrong3 = false;
                    answeredWrong7 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        int wrongSound = GlobalData.mHashMapSound.get(0);
                        LearnEnglishApplication.soundPool.play(wrongSound, volume, volume, 1, 0, 1f);
                    }
                    answeredWrong7 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout3.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout3.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout3.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout3.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout3.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout3.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);
                }
                awaitingChoice7 = false;
            } else if (awaitingChoice8) {
                // Tile 8. On a match answeredCorrect8 is set; its wrong-pair flag is
                // answerPending2.
                if (optionText3.getText().toString().equalsIgnoreCase(answer8)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        int correctSound = GlobalData.mHashMapSound.get(1);
                        LearnEnglishApplication.soundPool.play(correctSound, volume, volume, 1, 0, 1f);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    answeredCorrect8 = true;
                    delayHandler3.postDelayed(timerTask_3, 500);
                    answeredWrong3 = false;
                    answerPending2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        int wrongSound = GlobalData.mHashMapSound.get(0);
                        LearnEnglishApplication.soundPool.play(wrongSound, volume, volume, 1, 0, 1f);
                    }
                    answerPending2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout3.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout3.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout3.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout3.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout3.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout3.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                }
                awaitingChoice8 = false;
            } else if (awaitingChoice9) {
                // Tile 9. On a match answeredCorrect9 is set; its wrong-pair flag is answered.
                if (optionText3.getText().toString().equalsIgnoreCase(answer9)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        int correctSound = GlobalData.mHashMapSound.get(1);
                        LearnEnglishApplication.soundPool.play(correctSound, volume, volume, 1, 0, 1f);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    answeredCorrect9 = true;
                    delayHandler3.postDelayed(timerTask_3, 500);
                    answeredWrong3 = false;
                    answered = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        int wrongSound = GlobalData.mHashMapSound.get(0);
                        LearnEnglishApplication.soundPool.play(wrongSound, volume, volume, 1, 0, 1f);
                    }
                    answered = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout3.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout3.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout3.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout3.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout3.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout3.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                }
                awaitingChoice9 = false;
            } else if (answerPending) {
                // answerPending is tile 10's waiting flag, checked against answer10. A match sets
                // choice9Correct and a mismatch sets boxHighlighted10.
                if (optionText3.getText().toString().equalsIgnoreCase(answer10)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        int correctSound = GlobalData.mHashMapSound.get(1);
                        LearnEnglishApplication.soundPool.play(correctSound, volume, volume, 1, 0, 1f);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    choice9Correct = true;
                    delayHandler3.postDelayed(timerTask_3, 500);
                    answeredWrong3 = false;
                    boxHighlighted10 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        int wrongSound = GlobalData.mHashMapSound.get(0);
                        LearnEnglishApplication.soundPool.play(wrongSound, volume, volume, 1, 0, 1f);
                    }
                    boxHighlighted10 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout3.startAnimation(shakeAnim1);
                        optionLayout10.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout3.startAnimation(shakeAnim2);
                        optionLayout10.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout3.startAnimation(shakeAnim3);
                        optionLayout10.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout3.startAnimation(shakeAnim4);
                        optionLayout10.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout3.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout3.startAnimation(shakeAnim6);
                        optionLayout10.startAnimation(shakeAnim6);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                }
                answerPending = false;
            } else if (awaitingChoice10) {
                // awaitingChoice10 is tile 11's waiting flag, checked against answer11. A match
                // sets answeredCorrect10 and a mismatch sets answered2.
                if (optionText3.getText().toString().equalsIgnoreCase(answer11)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        int correctSound = GlobalData.mHashMapSound.get(1);
                        LearnEnglishApplication.soundPool.play(correctSound, volume, volume, 1, 0, 1f);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);
                    answeredCorrect10 = true;
                    delayHandler3.postDelayed(timerTask_3, 500);
                    answeredWrong3 = false;
                    answered2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        int wrongSound = GlobalData.mHashMapSound.get(0);
                        LearnEnglishApplication.soundPool.play(wrongSound, volume, volume, 1, 0, 1f);
                    }
                    answered2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout3.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout3.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout3.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout3.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout3.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout3.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);
                }
                awaitingChoice10 = false;
            } else if (awaitingChoice11) {
                // awaitingChoice11 is tile 12's waiting flag, checked against answer12. A match
                // sets answerFlagged and a mismatch sets answerPending3.
                if (optionText3.getText().toString().equalsIgnoreCase(answer12)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        int correctSound = GlobalData.mHashMapSound.get(1);
                        LearnEnglishApplication.soundPool.play(correctSound, volume, volume, 1, 0, 1f);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    answerFlagged = true;
                    delayHandler3.postDelayed(timerTask_3, 500);
                    answeredWrong3 = false;
                    answerPending3 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        int wrongSound = GlobalData.mHashMapSound.get(0);
                        LearnEnglishApplication.soundPool.play(wrongSound, volume, volume, 1, 0, 1f);
                    }
                    answerPending3 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout3.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout3.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout3.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout3.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout3.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout3.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    }
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                }
                awaitingChoice11 = false;
            }
        }
    }
}
