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
 * Matching screen: tiles ll_1 to ll_12 are tapped in pairs. The first tap selects a tile and the
 * second checks it against the first, giving both the true or false background. Each correct pair
 * adds to correctCount2, and the round ends when that count reaches questionsPerRound.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {

    /**
     * Tappable tiles. Each one is disabled while selected or once matched, and enabled again after
     * a mismatch.
     */
    LinearLayout ll_8;
    LinearLayout ll_9;
    LinearLayout ll_10;
    LinearLayout ll_11;
    LinearLayout ll_12;
    /**
     * Six shake animations, each used at most once according to the shakePending flags. A wrong
     * pair takes the lowest-numbered one still pending, and both tiles share it.
     */
    Animation shakeAnim1;
    Animation shakeAnim2;
    Animation shakeAnim3;
    Animation shakeAnim4;
    Animation shakeAnim5;
    Animation shakeAnim6;
    /**
     * Passed as both the left and right volume to SoundPool.play for every sound played here.
     */
    float volume;
    /**
     * Expected texts, one per partner tile. A pair is correct when optionText2's text equals the
     * partner's answer, ignoring case. There is no answer2: ll_2 is checked through its shown
     * text, never through a stored answer.
     */
    String answer1;
    String answer3;
    String answer4;
    String answer5;
    String answer6;
    String answer7;
    String word;
    String answer8;
    /**
     * Text shown on ll_2. Its current text, read at the moment of the second tap, is what gets
     * compared.
     */
    TextView optionText2;
    String answer9;
    String answer10;
    String answer11;
    /**
     * Used to run timerTask_2 500 ms after each correct pair.
     */
    Handler delayHandler;
    String answer12;
    LinearLayout ll_1;
    LinearLayout ll_2;
    LinearLayout ll_3;
    LinearLayout ll_4;
    LinearLayout ll_5;
    LinearLayout ll_6;
    LinearLayout ll_7;
    /** Correct answers tally for the current round. */
    int correctCount2 = 0;
    /** Number of correct pairs needed to finish the round. */
    int questionsPerRound = 4;
    /** Controls which shake animation to run next for wrong answers. */
    boolean shakePending1 = true;
    /**
     * Consumed in order 1 to 6. This method never sets them back to true, so once all six are
     * false a wrong pair plays no shake.
     */
    boolean shakePending2 = true;
    boolean shakePending3 = true;
    boolean shakePending4 = true;
    boolean shakePending5 = true;
    boolean shakePending6 = true;
    /** Which layout is currently selected and awaiting its pair. */
    boolean selected1 = false;
    /**
     * At most one of these is expected to be true at a time. The pair check reads only the first
     * true one, in the order 1, 3 … 12.
     */
    boolean selected2 = false;
    boolean selected3 = false;
    boolean selected4 = false;
    boolean selected5 = false;
    boolean selected6 = false;
    boolean selected7 = false;
    boolean selected8 = false;
    boolean selected9 = false;
    boolean selected10 = false;
    boolean selected11 = false;
    boolean selected12 = false;
    /** Whether each layout has already been paired correctly. */
    boolean answeredCorrect1 = false;
    /**
     * There is no answeredCorrect2. When ll_2 is matched, only the partner's flag is set.
     */
    boolean answeredCorrect3 = false;
    boolean answeredCorrect4 = false;
    boolean answeredCorrect5 = false;
    boolean answeredCorrect6 = false;
    boolean answeredCorrect7 = false;
    boolean answeredCorrect8 = false;
    boolean answeredCorrect9 = false;
    boolean answeredCorrect10 = false;
    boolean answeredCorrect11 = false;
    boolean answeredCorrect12 = false;
    /** Whether each layout has a wrong pairing being shown. */
    boolean answeredWrong1 = false;
    /**
     * Set to true at the start of every second tap and cleared again only when a match is found.
     */
    boolean answeredWrong2 = false;
    boolean answeredWrong3 = false;
    boolean answeredWrong4 = false;
    boolean answeredWrong5 = false;
    boolean answeredWrong6 = false;
    boolean answeredWrong7 = false;
    boolean answeredWrong8 = false;
    boolean answeredWrong9 = false;
    boolean answeredWrong10 = false;
    boolean answeredWrong11 = false;
    boolean answeredWrong12 = false;

    // Handles a tap on ll_2: selects it, or checks it against the layout that is already selected.
    @RequiresApi(api = 16)
    private void onClick_ll_2() {
        // No other tile is selected, so this tap makes ll_2 the selection. selected2 is not part
        // of the test because ll_2 is disabled while selected, and a disabled view gets no taps.
        if (!selected1 && !selected3 && !selected4 && !selected5
                && !selected6 && !selected7 && !selected8 && !selected9
                && !selected10 && !selected11 && !selected12) {

            // Sound is skipped while the shared pool is null. Key 1 is the same sound used for a
            // match; key 0 is used for a mismatch. The trailing arguments mean priority 1, no loop
            // and normal rate.
            if (LearnEnglishApplication.soundPool != null)
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

            // ll_2 now waits for its partner. Clearing answeredWrong2 drops any mark left from an
            // earlier mismatch.
            selected2 = true;
            answeredWrong2 = false;
            // setBackground needs API 16, which is why this method carries @RequiresApi(16).
            ll_2.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // Disabled so a second tap on ll_2 cannot pair it with itself.
            ll_2.setClickable(false);
            ll_2.setEnabled(false);

        } else {

            // Second tap of a pair. ll_2 is treated as wrong until a branch below finds a match
            // and clears answeredWrong2 again.
            selected2 = false;
            answeredWrong2 = true;
            // Exactly one branch runs, because the outer test already found a selected tile. If
            // several were selected, only the lowest-numbered one is checked.
            if (selected1) {

                // Case-insensitive match of ll_2's text against the selected tile's answer, e.g.
                // "Apple" matches "apple". Surrounding spaces are not trimmed, so "apple " does
                // not match "apple".
                if (optionText2.getText().toString().equalsIgnoreCase(answer1)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    // Both tiles stay disabled and keep the true background; nothing in this
                    // method enables them again.
                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_2.setClickable(false);
                    ll_2.setEnabled(false);
                    ll_1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_1.setClickable(false);
                    ll_1.setEnabled(false);

                    // ll_2 has no correct flag of its own, so the pair is recorded on
                    // answeredCorrect1 alone.
                    answeredWrong2 = false;
                    answeredWrong1 = false;
                    answeredCorrect1 = true;

                    // Posted before the count check, so timerTask_2 still runs 500 ms later even
                    // on the pair that calls nextTask.
                    delayHandler.postDelayed(timerTask_2, 500);
                    // Exact equality: with questionsPerRound at 4, the fourth correct pair calls
                    // nextTask once. A fifth increment gives 5 and does not call it again.
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    // Key 0 is the mismatch sound.
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong1 = true;
                    // Each mismatch takes the next unused animation. From the seventh mismatch on,
                    // no branch matches and the tiles do not shake, though the sound and the false
                    // background still apply.
                    if (shakePending1) {
                        shakePending1 = false;
                        ll_1.startAnimation(shakeAnim1);
                        ll_2.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        ll_1.startAnimation(shakeAnim2);
                        ll_2.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        ll_1.startAnimation(shakeAnim3);
                        ll_2.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        ll_1.startAnimation(shakeAnim4);
                        ll_2.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        ll_1.startAnimation(shakeAnim5);
                        ll_2.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        ll_1.startAnimation(shakeAnim6);
                        ll_2.startAnimation(shakeAnim6);
                    }
                    // Unlike a match, both tiles are enabled again so either can start a new pair.
                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_2.setClickable(true);
                    ll_2.setEnabled(true);
                    ll_1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_1.setClickable(true);
                    ll_1.setEnabled(true);
                }

                // Clears the first tile's selection in either outcome, so the next tap starts a
                // new pair.
                selected1 = false;
            } else if (selected3) {

                // Same check as with ll_1, with ll_3 as the partner.
                if (optionText2.getText().toString().equalsIgnoreCase(answer3)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_2.setClickable(false);
                    ll_2.setEnabled(false);
                    ll_3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_3.setClickable(false);
                    ll_3.setEnabled(false);

                    answeredWrong2 = false;
                    answeredWrong3 = false;
                    // Recorded on ll_3's flag only.
                    answeredCorrect3 = true;

                    // One timerTask_2 is posted per correct pair, whichever tile is the partner.
                    delayHandler.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong3 = true;
                    // The shake flags are shared by all pairings, so a mismatch here uses up the
                    // same sequence as a mismatch with ll_1.
                    if (shakePending1) {
                        shakePending1 = false;
                        ll_2.startAnimation(shakeAnim1);
                        ll_3.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        ll_2.startAnimation(shakeAnim2);
                        ll_3.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        ll_2.startAnimation(shakeAnim3);
                        ll_3.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        ll_2.startAnimation(shakeAnim4);
                        ll_3.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        ll_2.startAnimation(shakeAnim5);
                        ll_3.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        ll_2.startAnimation(shakeAnim6);
                        ll_3.startAnimation(shakeAnim6);
                    }
                    // Both tiles become tappable again with the false background.
                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_2.setClickable(true);
                    ll_2.setEnabled(true);
                    ll_3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_3.setClickable(true);
                    ll_3.setEnabled(true);
                }

                // The selection ends here whether or not the pair matched.
                selected3 = false;
            } else if (selected4) {

                // Same check with ll_4 as the partner. A match sets answeredCorrect4; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer4)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_2.setClickable(false);
                    ll_2.setEnabled(false);
                    ll_4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_4.setClickable(false);
                    ll_4.setEnabled(false);

                    answeredWrong2 = false;
                    answeredWrong4 = false;
                    answeredCorrect4 = true;

                    delayHandler.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    // A match with any partner counts toward the same round total.
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong4 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        ll_2.startAnimation(shakeAnim1);
                        ll_4.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        ll_2.startAnimation(shakeAnim2);
                        ll_4.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        ll_2.startAnimation(shakeAnim3);
                        ll_4.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        ll_2.startAnimation(shakeAnim4);
                        ll_4.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        ll_2.startAnimation(shakeAnim5);
                        ll_4.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        ll_2.startAnimation(shakeAnim6);
                        ll_4.startAnimation(shakeAnim6);
                    }
                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_2.setClickable(true);
                    ll_2.setEnabled(true);
                    ll_4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_4.setClickable(true);
                    ll_4.setEnabled(true);
                }

                selected4 = false;
            } else if (selected5) {

                // Same check with ll_5 as the partner. A match sets answeredCorrect5; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer5)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_2.setClickable(false);
                    ll_2.setEnabled(false);
                    ll_5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_5.setClickable(false);
                    ll_5.setEnabled(false);

                    answeredWrong2 = false;
                    answeredWrong5 = false;
                    answeredCorrect5 = true;

                    delayHandler.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    // answeredWrong5 stays true until ll_5 is selected again or matched.
                    answeredWrong5 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        ll_2.startAnimation(shakeAnim1);
                        ll_5.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        ll_2.startAnimation(shakeAnim2);
                        ll_5.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        ll_2.startAnimation(shakeAnim3);
                        ll_5.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        ll_2.startAnimation(shakeAnim4);
                        ll_5.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        ll_2.startAnimation(shakeAnim5);
                        ll_5.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        ll_2.startAnimation(shakeAnim6);
                        ll_5.startAnimation(shakeAnim6);
                    }
                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_2.setClickable(true);
                    ll_2.setEnabled(true);
                    ll_5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_5.setClickable(true);
                    ll_5.setEnabled(true);
                }

                selected5 = false;
            } else if (selected6) {

                // Same check with ll_6 as the partner. A match sets answeredCorrect6; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer6)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_2.setClickable(false);
                    ll_2.setEnabled(false);
                    ll_6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_6.setClickable(false);
                    ll_6.setEnabled(false);

                    answeredWrong2 = false;
                    answeredWrong6 = false;
                    answeredCorrect6 = true;

                    delayHandler.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong6 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        ll_2.startAnimation(shakeAnim1);
                        ll_6.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        ll_2.startAnimation(shakeAnim2);
                        ll_6.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        ll_2.startAnimation(shakeAnim3);
                        ll_6.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        ll_2.startAnimation(shakeAnim4);
                        ll_6.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        ll_2.startAnimation(shakeAnim5);
                        ll_6.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        ll_2.startAnimation(shakeAnim6);
                        ll_6.startAnimation(shakeAnim6);
                    }
                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_2.setClickable(true);
                    ll_2.setEnabled(true);
                    ll_6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_6.setClickable(true);
                    ll_6.setEnabled(true);
                }

                selected6 = false;
            } else if (selected7) {

                // Same check with ll_7 as the partner. A match sets answeredCorrect7; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer7)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_2.setClickable(false);
                    ll_2.setEnabled(false);
                    ll_7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_7.setClickable(false);
                    ll_7.setEnabled(false);

                    answeredWrong2 = false;
                    answeredWrong7 = false;
                    answeredCorrect7 = true;

                    delayHandler.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    // Setting the flag before the sound has no effect on the outcome; play does
                    // not read it.
                    answeredWrong7 = true;
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    if (shakePending1) {
                        shakePending1 = false;
                        ll_2.startAnimation(shakeAnim1);
                        ll_7.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        ll_2.startAnimation(shakeAnim2);
                        ll_7.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        ll_2.startAnimation(shakeAnim3);
                        ll_7.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        ll_2.startAnimation(shakeAnim4);
                        ll_7.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        ll_2.startAnimation(shakeAnim5);
                        ll_7.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        ll_2.startAnimation(shakeAnim6);
                        ll_7.startAnimation(shakeAnim6);
                    }
                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_2.setClickable(true);
                    ll_2.setEnabled(true);
                    ll_7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_7.setClickable(true);
                    ll_7.setEnabled(true);
                }

                selected7 = false;
            } else if (selected8) {

                // Same check with ll_8 as the partner. A match sets answeredCorrect8; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer8)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_2.setClickable(false);
                    ll_2.setEnabled(false);
                    ll_8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_8.setClickable(false);
                    ll_8.setEnabled(false);

                    answeredWrong2 = false;
                    answeredWrong8 = false;
                    answeredCorrect8 = true;

                    delayHandler.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong8 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        ll_2.startAnimation(shakeAnim1);
                        ll_8.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        ll_2.startAnimation(shakeAnim2);
                        ll_8.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        ll_2.startAnimation(shakeAnim3);
                        ll_8.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        ll_2.startAnimation(shakeAnim4);
                        ll_8.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        ll_2.startAnimation(shakeAnim5);
                        ll_8.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        ll_2.startAnimation(shakeAnim6);
                        ll_8.startAnimation(shakeAnim6);
                    }
                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_2.setClickable(true);
                    ll_2.setEnabled(true);
                    ll_8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_8.setClickable(true);
                    ll_8.setEnabled(true);
                }

                selected8 = false;
            } else if (selected9) {

                // Same check with ll_9 as the partner. A match sets answeredCorrect9; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer9)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_2.setClickable(false);
                    ll_2.setEnabled(false);
                    ll_9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_9.setClickable(false);
                    ll_9.setEnabled(false);

                    answeredWrong2 = false;
                    answeredWrong9 = false;
                    answeredCorrect9 = true;

                    delayHandler.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong9 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        ll_2.startAnimation(shakeAnim1);
                        ll_9.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        ll_2.startAnimation(shakeAnim2);
                        ll_9.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        ll_2.startAnimation(shakeAnim3);
                        ll_9.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        ll_2.startAnimation(shakeAnim4);
                        ll_9.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        ll_2.startAnimation(shakeAnim5);
                        ll_9.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        ll_2.startAnimation(shakeAnim6);
                        ll_9.startAnimation(shakeAnim6);
                    }
                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_2.setClickable(true);
                    ll_2.setEnabled(true);
                    ll_9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_9.setClickable(true);
                    ll_9.setEnabled(true);
                }

                selected9 = false;
            } else if (selected10) {

                // Same check with ll_10 as the partner. A match sets answeredCorrect10; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer10)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_2.setClickable(false);
                    ll_2.setEnabled(false);
                    ll_10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_10.setClickable(false);
                    ll_10.setEnabled(false);

                    answeredWrong2 = false;
                    // The order of these flag writes does not matter; nothing runs between them.
                    answeredCorrect10 = true;
                    answeredWrong10 = false;

                    delayHandler.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong10 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        ll_2.startAnimation(shakeAnim1);
                        ll_10.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        ll_2.startAnimation(shakeAnim2);
                        ll_10.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        ll_2.startAnimation(shakeAnim3);
                        ll_10.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        ll_2.startAnimation(shakeAnim4);
                        ll_10.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        ll_2.startAnimation(shakeAnim5);
                        ll_10.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        ll_2.startAnimation(shakeAnim6);
                        ll_10.startAnimation(shakeAnim6);
                    }
                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_2.setClickable(true);
                    ll_2.setEnabled(true);
                    ll_10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_10.setClickable(true);
                    ll_10.setEnabled(true);
                }

                selected10 = false;
            } else if (selected11) {

                // Same check with ll_11 as the partner. A match sets answeredCorrect11; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer11)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_2.setClickable(false);
                    ll_2.setEnabled(false);
                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_11.setClickable(false);
                    ll_11.setEnabled(false);

                    answeredWrong2 = false;
                    answeredWrong11 = false;
                    answeredCorrect11 = true;

                    delayHandler.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong11 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        ll_2.startAnimation(shakeAnim1);
                        ll_11.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        ll_2.startAnimation(shakeAnim2);
                        ll_11.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        ll_2.startAnimation(shakeAnim3);
                        ll_11.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        ll_2.startAnimation(shakeAnim4);
                        ll_11.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        ll_2.startAnimation(shakeAnim5);
                        ll_11.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        ll_2.startAnimation(shakeAnim6);
                        ll_11.startAnimation(shakeAnim6);
                    }
                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_2.setClickable(true);
                    ll_2.setEnabled(true);
                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_11.setClickable(true);
                    ll_11.setEnabled(true);
                }

                selected11 = false;
            } else if (selected12) {

                // Same check with ll_12 as the partner. A match sets answeredCorrect12; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer12)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_2.setClickable(false);
                    ll_2.setEnabled(false);
                    ll_12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_12.setClickable(false);
                    ll_12.setEnabled(false);

                    answeredWrong2 = false;
                    answeredWrong12 = false;
                    answeredCorrect12 = true;

                    delayHandler.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong12 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        ll_2.startAnimation(shakeAnim1);
                        ll_12.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        ll_2.startAnimation(shakeAnim2);
                        ll_12.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        ll_2.startAnimation(shakeAnim3);
                        ll_12.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        ll_2.startAnimation(shakeAnim4);
                        ll_12.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        ll_2.startAnimation(shakeAnim5);
                        ll_12.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        ll_2.startAnimation(shakeAnim6);
                        ll_12.startAnimation(shakeAnim6);
                    }
                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_2.setClickable(true);
                    ll_2.setEnabled(true);
                    ll_12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_12.setClickable(true);
                    ll_12.setEnabled(true);
                }

                // After this, no selected flag is true, and the next tap on any enabled tile
                // starts a new selection.
                selected12 = false;
            }
        }
    }
}
