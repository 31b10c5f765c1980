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
 * Matching screen built from twelve option tiles. A tap either marks a tile as the pending pick
 * or, if another tile is already pending, checks the pair. This handler covers tile 8, which it
 * pairs with whichever other tile is pending.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {

    /**
     * Text of tile 8. Its content is compared against the stored answer for the pending tile, so
     * it decides whether the pair matches.
     */
    TextView optionText8;

    /**
     * Tiles 1 to 12. A tile's background shows its state: selected, matched or mismatched. Matched
     * tiles are also disabled for the rest of the round.
     */
    LinearLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5,
            optionLayout6, optionLayout7, optionLayout8, optionLayout9, optionLayout10,
            optionLayout11, optionLayout12;
    /**
     * Six shake animations, each started at most once per set of shakePending flags. The same
     * Animation instance is started on both tiles of a wrong pair, so both shake in step.
     */
    Animation shakeAnim1, shakeAnim2, shakeAnim3, shakeAnim4, shakeAnim5, shakeAnim6;
    /**
     * Passed as both the left and right volume to SoundPool.play, which expects a value from 0.0
     * to 1.0.
     */
    float volume;
    /**
     * Schedules timerTask_8 500 ms after every correct pair. It must be set before any tap reaches
     * this handler, since every match posts to it.
     */
    Handler handler;
    /**
     * Expected text per tile. answerN is what tile 8's text must equal, ignoring case, for tile N
     * and tile 8 to count as a match. A null answerN never matches, because equalsIgnoreCase
     * returns false for null, so that pair always takes the miss path.
     */
    String answer1, answer2, answer3, answer4, answer5, answer6, answer7, answer8, answer9,
            answer10, answer11, answer12;

    /**
     * Matched pairs so far in this round. It is compared with questionsPerRound after every match.
     */
    int correctCount2 = 0;
    /**
     * Pairs needed to finish a round. The check uses ==, so nextTask runs only on the match that
     * brings the count to exactly 4. A count already past 4 never calls it again.
     */
    int questionsPerRound = 4;

    /**
     * One-shot flags, one per shake animation, consumed in order from 1 to 6 across all wrong
     * pairs. After six misses no flag is left, and a wrong pair still gets the mismatch background
     * and sound but no shake.
     */
    boolean shakePending1 = true, shakePending2 = true, shakePending3 = true,
            shakePending4 = true, shakePending5 = true, shakePending6 = true;

    /**
     * Pending-pick flags, one per tile, set when that tile is tapped first. For tile 4 the flag is
     * answerSubmitted and for tile 9 it is answerPending; the rest follow the awaitingChoiceN
     * pattern. This handler clears the one it resolves, so at most one is expected to be true at a
     * time.
     */
    boolean awaitingChoice1 = false, awaitingChoice2 = false, awaitingChoice3 = false,
            answerSubmitted = false, awaitingChoice5 = false,
            awaitingChoice6 = false, awaitingChoice7 = false, awaitingChoice8 = false,
            answerPending = false, awaitingChoice10 = false, awaitingChoice11 = false,
            awaitingChoice12 = false;
    /**
     * Per-tile matched markers, set when a tile takes part in a correct pair. There is no
     * answeredCorrect8: tile 8's own state lives in awaitingChoice8 and answerPending2.
     */
    boolean answeredCorrect1 = false, answeredCorrect2 = false, answeredCorrect3 = false,
            answeredCorrect4 = false, answeredCorrect5 = false,
            answeredCorrect6 = false, answeredCorrect7 = false, answeredCorrect9 = false,
            answeredCorrect10 = false, answeredCorrect11 = false, answeredCorrect12 = false;

    /**
     * Per-tile mismatch markers, set on a wrong pair and cleared on a correct one. The slot for
     * tile 5 is answerInProgress and the slot for tile 8 is answerPending2.
     */
    boolean answeredWrong1 = false, answeredWrong2 = false,
            answeredWrong3 = false, answeredWrong4 = false, answerInProgress = false,
            answeredWrong6 = false,
            answeredWrong7 = false, answerPending2 = false, answeredWrong9 = false,
            answeredWrong10 = false, answeredWrong11 = false, answeredWrong12 = false;


    /**
     * Handles a tap on tile 8. If another tile is pending, tile 8 is the second pick and the pair
     * is judged; otherwise tile 8 becomes the pending pick. View.setBackground needs API 16, hence
     * the level requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)

    private void onClick_ll_8() {
        // awaitingChoice8 is left out of this test because tile 8 cannot pair with itself. While
        // pending it is disabled, so a repeat tap does not arrive here.
        if (awaitingChoice2 || awaitingChoice3 || answerSubmitted || awaitingChoice5 || awaitingChoice6
                || awaitingChoice7 || awaitingChoice1 || answerPending || awaitingChoice10 || awaitingChoice11
                || awaitingChoice12) {
            // Tile 8 is the second pick on this path, so it is never left pending afterwards.
            awaitingChoice8 = false;
            // Marks tile 8 as part of a pair under test. Only the match branches clear it, so
            // after a miss it stays true until tile 8 is picked first again.
            answerPending2 = true;
            // Branches run in the order 2, 3, 4, 5, 6, 7, 1, 9, 10, 11, 12. If more than one flag
            // were set, only the first in that order is resolved and the others stay pending.
            if (awaitingChoice2) {
                String checkAnswerText = optionText8.getText().toString();
                // Key 1 in mHashMapSound is the match sound and key 0 the miss sound. Both keys
                // must be present, because the looked-up id is passed to play as an int. Sound is
                // skipped while soundPool is null. Play arguments are priority 1, loop 0 for a
                // single play, and rate 1f for normal speed.
                if (checkAnswerText.equalsIgnoreCase(answer2)) {
                    //correct audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    // Both tiles get the matched background and are disabled, so neither can be
                    // picked again this round.
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);

                    // awaitingChoice2 itself is cleared after the if/else, on both outcomes.
                    answeredCorrect2 = true;
                    // timerTask_8 is posted before the count check, so it is still scheduled when
                    // nextTask runs on the last pair.
                    handler.postDelayed(timerTask_8, 500);


                    // The pair is resolved, so tile 8's marker and tile 2's mismatch marker are
                    // cleared, which drops any earlier miss on either.
                    answerPending2 = false;
                    answeredWrong2 = false;
                    // With questionsPerRound at 4, successive matches bring the count to 1, 2, 3
                    // and 4, and only the fourth calls nextTask.
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong2 = true;
                    // Only the first flag still set is consumed. The first miss of the round
                    // shakes with shakeAnim1, the second with shakeAnim2, and so on up to six.
                    if (shakePending1) {
                        shakePending1 = false;

                        optionLayout8.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);

                    } else if (shakePending2) {
                        shakePending2 = false;

                        optionLayout8.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;

                        optionLayout8.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;

                        optionLayout8.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;

                        optionLayout8.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;

                        optionLayout8.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }

                    // Both tiles stay enabled after a miss so either can be picked again. The
                    // pending flag cleared below means the next tap starts a new pair.
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                }
                // Cleared on both outcomes, so no tile is left pending once tile 8 has been the
                // second pick.
                awaitingChoice2 = false;
            } else if (awaitingChoice3) {
                // Tile 3 pending: same steps as the tile 2 branch, checked against answer3.
                String checkAnswerText = optionText8.getText().toString();
                if (checkAnswerText.equalsIgnoreCase(answer3)) {
                    //correct audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);

                    answeredCorrect3 = true;
                    handler.postDelayed(timerTask_8, 500);


                    answerPending2 = false;
                    // Clears tile 3's mismatch marker once its pair is matched.
                    answeredWrong3 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();

                    }
                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    // Stays true until tile 3 is part of a correct pair.
                    answeredWrong3 = true;
                    if (shakePending1) {
                        shakePending1 = false;

                        optionLayout8.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);

                    } else if (shakePending2) {
                        shakePending2 = false;

                        optionLayout8.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;

                        optionLayout8.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;

                        optionLayout8.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;

                        optionLayout8.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;

                        optionLayout8.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                }
                awaitingChoice3 = false;
            } else if (answerSubmitted) {
                // Tile 4 pending, tracked by answerSubmitted rather than an awaitingChoice flag,
                // and checked against answer4.
                String checkAnswerText = optionText8.getText().toString();
                if (checkAnswerText.equalsIgnoreCase(answer4)) {
                    //correct audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);

                    answeredCorrect4 = true;
                    handler.postDelayed(timerTask_8, 500);


                    answerPending2 = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();

                    }
                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong4 = true;
                    if (shakePending1) {
                        shakePending1 = false;

                        optionLayout8.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);

                    } else if (shakePending2) {
                        shakePending2 = false;

                        optionLayout8.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;

                        optionLayout8.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;

                        optionLayout8.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;

                        optionLayout8.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;

                        optionLayout8.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                }
                // answerSubmitted is tile 4's pending flag, so clearing it ends that pick.
                answerSubmitted = false;
            } else if (awaitingChoice5) {
                // Tile 5 pending, checked against answer5.
                String checkAnswerText = optionText8.getText().toString();
                if (checkAnswerText.equalsIgnoreCase(answer5)) {
                    //correct audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);

                    answeredCorrect5 = true;
                    handler.postDelayed(timerTask_8, 500);


                    answerPending2 = false;
                    // answerInProgress is tile 5's mismatch marker; a match clears it.
                    answerInProgress = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    // Tile 5's mismatch marker, kept in answerInProgress rather than an
                    // answeredWrong field.
                    answerInProgress = true;
                    if (shakePending1) {
                        shakePending1 = false;

                        optionLayout8.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);

                    } else if (shakePending2) {
                        shakePending2 = false;

                        optionLayout8.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;

                        optionLayout8.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;

                        optionLayout8.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;

                        optionLayout8.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;

                        optionLayout8.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                }
                awaitingChoice5 = false;
            } else if (awaitingChoice6) {
                // Tile 6 pending, checked against answer6.
                String checkAnswerText = optionText8.getText().toString();
                if (checkAnswerText.equalsIgnoreCase(answer6)) {
                    //correct audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);

                    answeredCorrect6 = true;
                    handler.postDelayed(timerTask_8, 500);


                    answerPending2 = false;
                    answeredWrong6 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();

                    }
                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong6 = true;
                    if (shakePending1) {
                        shakePending1 = false;

                        optionLayout8.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);

                    } else if (shakePending2) {
                        shakePending2 = false;

                        optionLayout8.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;

                        optionLayout8.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;

                        optionLayout8.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;

                        optionLayout8.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;

                        optionLayout8.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                }
                awaitingChoice6 = false;
            } else if (awaitingChoice7) {
                // Tile 7 pending, checked against answer7.
                String checkAnswerText = optionText8.getText().toString();
                if (checkAnswerText.equalsIgnoreCase(answer7)) {
                    //correct audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    answeredCorrect7 = true;
                    handler.postDelayed(timerTask_8, 500);


                    answerPending2 = false;
                    answeredWrong7 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();

                    }

                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong7 = true;
                    if (shakePending1) {
                        shakePending1 = false;

                        optionLayout8.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);

                    } else if (shakePending2) {
                        shakePending2 = false;

                        optionLayout8.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;

                        optionLayout8.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;

                        optionLayout8.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;

                        optionLayout8.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;

                        optionLayout8.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    }

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);
                }
                awaitingChoice7 = false;
            } else if (awaitingChoice1) {
                // Tile 1 pending. It is tested after tile 7, not first, so it only wins when none
                // of tiles 2 to 7 are pending.
                String checkAnswerText = optionText8.getText().toString();
                if (checkAnswerText.equalsIgnoreCase(answer1)) {
                    //correct audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);

                    answeredCorrect1 = true;
                    handler.postDelayed(timerTask_8, 500);


                    answerPending2 = false;
                    answeredWrong1 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong1 = true;
                    if (shakePending1) {
                        shakePending1 = false;

                        optionLayout8.startAnimation(shakeAnim1);
                        optionLayout1.startAnimation(shakeAnim1);

                    } else if (shakePending2) {
                        shakePending2 = false;

                        optionLayout8.startAnimation(shakeAnim2);
                        optionLayout1.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;

                        optionLayout8.startAnimation(shakeAnim3);
                        optionLayout1.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;

                        optionLayout8.startAnimation(shakeAnim4);
                        optionLayout1.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;

                        optionLayout8.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;

                        optionLayout8.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    }

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                }
                awaitingChoice1 = false;
            } else if (answerPending) {
                // Tile 9 pending, tracked by answerPending rather than an awaitingChoice flag, and
                // checked against answer9.
                String checkAnswerText = optionText8.getText().toString();
                if (checkAnswerText.equalsIgnoreCase(answer9)) {
                    //correct audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);

                    // Tile 9's matched marker keeps the usual name even though its pending flag
                    // does not.
                    answeredCorrect9 = true;
                    handler.postDelayed(timerTask_8, 500);


                    answerPending2 = false;
                    answeredWrong9 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong9 = true;
                    if (shakePending1) {
                        shakePending1 = false;

                        optionLayout8.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);

                    } else if (shakePending2) {
                        shakePending2 = false;

                        optionLayout8.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;

                        optionLayout8.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;

                        optionLayout8.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;

                        optionLayout8.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;

                        optionLayout8.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                }
                // answerPending is tile 9's pending flag, so clearing it ends that pick.
                answerPending = false;
            } else if (awaitingChoice10) {
                // Tile 10 pending, checked against answer10.
                String checkAnswerText = optionText8.getText().toString();
                if (checkAnswerText.equalsIgnoreCase(answer10)) {
                    //correct audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);

                    answeredCorrect10 = true;
                    handler.postDelayed(timerTask_8, 500);


                    answerPending2 = false;
                    answeredWrong10 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong10 = true;
                    if (shakePending1) {
                        shakePending1 = false;

                        optionLayout8.startAnimation(shakeAnim1);
                        optionLayout10.startAnimation(shakeAnim1);

                    } else if (shakePending2) {
                        shakePending2 = false;

                        optionLayout8.startAnimation(shakeAnim2);
                        optionLayout10.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;

                        optionLayout8.startAnimation(shakeAnim3);
                        optionLayout10.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;

                        optionLayout8.startAnimation(shakeAnim4);
                        optionLayout10.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;

                        optionLayout8.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;

                        optionLayout8.startAnimation(shakeAnim6);
                        optionLayout10.startAnimation(shakeAnim6);
                    }

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                }
                awaitingChoice10 = false;
            } else if (awaitingChoice11) {
                // Tile 11 pending, checked against answer11.
                String checkAnswerText = optionText8.getText().toString();
                if (checkAnswerText.equalsIgnoreCase(answer11)) {
                    //correct audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    answeredCorrect11 = true;
                    handler.postDelayed(timerTask_8, 500);


                    answerPending2 = false;
                    answeredWrong11 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong11 = true;
                    if (shakePending1) {
                        shakePending1 = false;

                        optionLayout8.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);

                    } else if (shakePending2) {
                        shakePending2 = false;

                        optionLayout8.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;

                        optionLayout8.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;

                        optionLayout8.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;

                        optionLayout8.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;

                        optionLayout8.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);
                }
                awaitingChoice11 = false;
            } else if (awaitingChoice12) {
                // Tile 12 pending, checked against answer12; this is the last branch tried.
                String checkAnswerText = optionText8.getText().toString();
                if (checkAnswerText.equalsIgnoreCase(answer12)) {
                    //correct audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);

                    answeredCorrect12 = true;
                    handler.postDelayed(timerTask_8, 500);


                    answerPending2 = false;
                    answeredWrong12 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong12 = true;
                    if (shakePending1) {
                        shakePending1 = false;

                        optionLayout8.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);

                    } else if (shakePending2) {
                        shakePending2 = false;

                        optionLayout8.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;

                        optionLayout8.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;

                        optionLayout8.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;

                        optionLayout8.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;

                        optionLayout8.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    }

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                }
                // After this, no pending flag remains set, so the next tap on any tile starts a
                // fresh pair.
                awaitingChoice12 = false;
            }
        } else {
            //correct audio
            if (LearnEnglishApplication.soundPool != null)
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

            // nothing selected yet: this option becomes the pending choice
            awaitingChoice8 = true;
            // Tile 8 starts a fresh pick, so any leftover pair marker from an earlier miss is
            // dropped. The sound played just before is the same key-1 sound used for a match.
            answerPending2 = false;
            // The select background marks tile 8 as the pending pick.
            optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // Disabling the pending tile keeps a second tap on tile 8 from being handled as
            // another first pick. It is enabled again after a miss, or stays disabled as matched.
            optionLayout8.setClickable(false);
            optionLayout8.setEnabled(false);

        }
    }

}
