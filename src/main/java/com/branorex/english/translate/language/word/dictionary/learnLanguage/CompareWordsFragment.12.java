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
 * Matching exercise of twelve option tiles. This handler pairs option 1 with whichever of options
 * 2 to 12 was selected first, compares option 1's text with that option's answer, and either locks
 * the pair as solved or marks it wrong so it can be tried again.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener{
    /**
     * The text this view shows at the moment of the tap is what gets compared, not a stored copy.
     */
    TextView optionText1;

    /**
     * Index N of each layout goes with optionSelectedN, answeredWrongN and answerN. The handler
     * sets backgrounds and the enabled state on these layouts directly, so all twelve must be
     * bound before the first tap.
     */
    LinearLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6, optionLayout7, optionLayout8, optionLayout9, optionLayout10, optionLayout11, optionLayout12;

    /**
     * Passed as both the left and the right volume to SoundPool.play, so every effect plays
     * centred at the same level.
     */
    float volume;

    /**
     * Counts solved pairs. It goes up once per correct pair and is never lowered in this handler.
     */
    int correctCount2 = 0;
    /**
     * Round length. With 4, the fourth correct pair (count going from 3 to 4) calls nextTask. The
     * test is ==, so a count that passes this value without being reset never triggers nextTask
     * again.
     */
    int questionsPerRound = 4;
    /**
     * Tried in order 1 to 6 on each mismatch. Once all six trigger flags are false, a mismatch
     * still plays the sound and sets the wrong background, but nothing shakes.
     */
    Animation shakeAnim1,shakeAnim2,shakeAnim3,shakeAnim4,shakeAnim5,shakeAnim6;

    // Each shake animation is used at most once
    boolean shakeTriggered1 = true;
    boolean shakeTriggered2 = true;
    boolean shakeTriggered3 = true;
    boolean shakeTriggered4 = true;
    boolean shakeTriggered5 = true;
    boolean shakeTriggered6 = true;

    /**
     * At most one of these should be true at a time. The handler checks options 2 to 12 in order
     * and clears only the first flag it finds set; any other set flag would stay set.
     */
    boolean optionSelected1 = false;
    boolean optionSelected2 = false;
    boolean optionSelected3 = false;
    boolean optionSelected4 = false;
    boolean optionSelected5 = false;
    boolean optionSelected6 = false;
    boolean optionSelected7 = false;
    boolean optionSelected8 = false;
    boolean optionSelected9 = false;
    boolean optionSelected10 = false;
    boolean optionSelected11 = false;
    boolean optionSelected12 = false;

    /**
     * Set only when option N is correctly paired with option 1. There is no such flag for option 1
     * itself.
     */
    boolean answerRevealed2 = false;
    boolean answerRevealed3 = false;
    boolean answerRevealed4 = false;
    boolean answerRevealed5 = false;
    boolean answerRevealed6 = false;
    boolean answerRevealed7 = false;
    boolean answerRevealed8 = false;
    boolean answerRevealed9 = false;
    boolean answerRevealed10 = false;
    boolean answerRevealed11 = false;
    boolean answerRevealed12 = false;
    
    /**
     * Posts timerTask_1 500 ms after each correct pair. It must be non-null before the first
     * match, or postDelayed throws.
     */
    Handler delayHandler1;
    
    // Track wrong answers for each option
    boolean answeredWrong1 = false;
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
    
    /**
     * answerN is the text option 1 must show to pair with option N. The compare ignores case, and
     * a null answer never matches because equalsIgnoreCase returns false for null.
     */
    String answer2, answer3, answer4, answer5, answer6, answer7, answer8, answer9, answer10, answer11, answer12, word6;



    // Handles a click on the first option: selects it, or checks it against the option selected before
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_1() {
        // The tap on option 1 is the second half of a pair only when some other option is already
        // selected. optionSelected1 is left out of this test, so a tap on option 1 never compares
        // it with itself.
        if (optionSelected2 || optionSelected3 || optionSelected4 || optionSelected5 || optionSelected6 || optionSelected7 || optionSelected8 || optionSelected9 || optionSelected10 || optionSelected11 || optionSelected12){

            // Option 1 is deselected first so that, after either outcome, no option stays
            // selected. answeredWrong1 is set before the compare and cleared only on a match, so
            // it stays true after a mismatch.
            optionSelected1 = false;
            answeredWrong1 = true;

            // This chain covers exactly the flags in the test above, so one branch always runs.
            // Only the lowest-numbered selected option is compared.
            if (optionSelected2){
                // The compare ignores case, so for example "Apple" shown on option 1 matches an
                // answer2 of "apple".
                if (optionText1.getText().toString().equalsIgnoreCase(answer2)) {

                    // With no sound pool the sound is skipped, but the match still counts and the
                    // tiles still lock. Sound key 1 plays both on a correct pair and on a first
                    // selection; key 0 plays only on a mismatch.
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    // Both tiles of a correct pair are made unclickable and disabled, so neither
                    // can be selected or paired again in this round.
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    // Set only on the match path. A mismatch leaves it untouched.
                    answerRevealed2 = true;

                    // The runnable is posted before the count is checked. So even when this match
                    // ends the round and nextTask runs at once, timerTask_1 still fires 500 ms
                    // later.
                    delayHandler1.postDelayed(timerTask_1, 500L);
                    // Clearing both wrong flags marks the pair as solved, even after earlier
                    // failed tries with these same tiles.
                    answeredWrong1 = false;
                    answeredWrong2 = false;
                    correctCount2++;
                    // nextTask runs synchronously inside the tap, after both tiles are already
                    // locked and the count already includes this pair.
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else{
                    // Mismatch sound, key 0. As on the match path, it is skipped when there is no
                    // sound pool.
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    // Both tiles of a failed pair end up flagged wrong; answeredWrong1 was already
                    // set before the compare.
                    answeredWrong2 = true;
                    // Both tiles start the same Animation instance so they shake together. The
                    // first trigger flag still true picks which animation, and that flag is then
                    // used up.
                    if (shakeTriggered1) {
                        shakeTriggered1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    }else if (shakeTriggered2) {
                        shakeTriggered2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    }else if (shakeTriggered3) {
                        shakeTriggered3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    }else if (shakeTriggered4) {
                        shakeTriggered4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    }else if (shakeTriggered5) {
                        shakeTriggered5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    }else if (shakeTriggered6) {
                        shakeTriggered6 = false;
                        optionLayout1.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }

                    // Both tiles get the wrong background and are made tappable again, so either
                    // one can start a new pair. The wrong background stays until a later selection
                    // replaces it; for option 1 that happens with bg_select_word.
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);

                }
                // The partner flag is cleared after either outcome. With option 1 also cleared,
                // the next tap always starts a fresh pair.
                optionSelected2 = false;

            }else if (optionSelected3){

                // This branch and those for options 4 to 12 repeat the option 2 branch, changing
                // only the index of answer, layout and flags. A change to one needs the same
                // change in all eleven, or options will behave differently.
                if (optionText1.getText().toString().equalsIgnoreCase(answer3)) {

                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    answerRevealed3 = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answeredWrong3 = false;
                    correctCount2++;
                    // Same round check as on the other branches. Whichever branch brings the
                    // shared count up to questionsPerRound is the one that calls nextTask.
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else{
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }


                    answeredWrong3 = true;
                    if (shakeTriggered1) {
                        shakeTriggered1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    }else if (shakeTriggered2) {
                        shakeTriggered2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    }else if (shakeTriggered3) {
                        shakeTriggered3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    }else if (shakeTriggered4) {
                        shakeTriggered4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    }else if (shakeTriggered5) {
                        shakeTriggered5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    }else if (shakeTriggered6) {
                        shakeTriggered6 = false;
                        optionLayout1.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);

                }
                optionSelected3 = false;



            }else if (optionSelected4){
                // Same flow with index 4. answerRevealed4 is set after the tiles are locked, as in
                // the other branches.
                if (optionText1.getText().toString().equalsIgnoreCase(answer4)) {

                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);

                    answerRevealed4 = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else {
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    
                    answeredWrong4 = true;
                    if (shakeTriggered1) {
                        shakeTriggered1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    }else if (shakeTriggered2) {
                        shakeTriggered2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    }else if (shakeTriggered3) {
                        shakeTriggered3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    }else if (shakeTriggered4) {
                        shakeTriggered4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    }else if (shakeTriggered5) {
                        shakeTriggered5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    }else if (shakeTriggered6) {
                        shakeTriggered6 = false;
                        optionLayout1.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);

                }
                optionSelected4 = false;


            }else if (optionSelected5){

                if (optionText1.getText().toString().equalsIgnoreCase(answer5)) {

                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    answerRevealed5 = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answeredWrong5 = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else {
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong5 = true;
                    if (shakeTriggered1) {
                        shakeTriggered1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    }else if (shakeTriggered2) {
                        shakeTriggered2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    }else if (shakeTriggered3) {
                        shakeTriggered3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    }else if (shakeTriggered4) {
                        shakeTriggered4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    }else if (shakeTriggered5) {
                        shakeTriggered5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    }else if (shakeTriggered6) {
                        shakeTriggered6 = false;
                        optionLayout1.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);

                }
                optionSelected5 = false;

            }else if (optionSelected6){

                if (optionText1.getText().toString().equalsIgnoreCase(answer6)) {

                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    answerRevealed6 = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answeredWrong6 = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else {
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong6 = true;
                    if (shakeTriggered1) {
                        shakeTriggered1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    }else if (shakeTriggered2) {
                        shakeTriggered2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    }else if (shakeTriggered3) {
                        shakeTriggered3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    }else if (shakeTriggered4) {
                        shakeTriggered4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    }else if (shakeTriggered5) {
                        shakeTriggered5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    }else if (shakeTriggered6) {
                        shakeTriggered6 = false;
                        optionLayout1.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);

                }
                optionSelected6 = false;


            }else if (optionSelected7){
                
                if (optionText1.getText().toString().equalsIgnoreCase(answer7)) {

                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }
                    
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);
                    answerRevealed7 = true;
                    
                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answeredWrong7 = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else{
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong7 = true;
                    if (shakeTriggered1) {
                        shakeTriggered1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);
                    }else if (shakeTriggered2) {
                        shakeTriggered2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    }else if (shakeTriggered3) {
                        shakeTriggered3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    }else if (shakeTriggered4) {
                        shakeTriggered4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    }else if (shakeTriggered5) {
                        shakeTriggered5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    }else if (shakeTriggered6) {
                        shakeTriggered6 = false;
                        optionLayout1.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                }
                optionSelected7 = false;

            }else if (optionSelected8){

                if (optionText1.getText().toString().equalsIgnoreCase(answer8)) {

                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    answerRevealed8 = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answeredWrong8 = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else{
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong8 = true;
                    if (shakeTriggered1) {
                        shakeTriggered1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    }else if (shakeTriggered2) {
                        shakeTriggered2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    }else if (shakeTriggered3) {
                        shakeTriggered3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    }else if (shakeTriggered4) {
                        shakeTriggered4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    }else if (shakeTriggered5) {
                        shakeTriggered5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    }else if (shakeTriggered6) {
                        shakeTriggered6 = false;
                        optionLayout1.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);

                }
                optionSelected8 = false;

            }else if (optionSelected9){

                if (optionText1.getText().toString().equalsIgnoreCase(answer9)) {

                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    answerRevealed9 = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answeredWrong9 = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else {
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong9 = true;
                    if (shakeTriggered1) {
                        shakeTriggered1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    }else if (shakeTriggered2) {
                        shakeTriggered2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    }else if (shakeTriggered3) {
                        shakeTriggered3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    }else if (shakeTriggered4) {
                        shakeTriggered4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    }else if (shakeTriggered5) {
                        shakeTriggered5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    }else if (shakeTriggered6) {
                        shakeTriggered6 = false;
                        optionLayout1.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);



                }
                optionSelected9 = false;

            }else if (optionSelected10){

                if (optionText1.getText().toString().equalsIgnoreCase(answer10)) {

                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    answerRevealed10 = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answeredWrong10 = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else{
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong10 = true;
                    if (shakeTriggered1) {
                        shakeTriggered1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout10.startAnimation(shakeAnim1);
                    }else if (shakeTriggered2) {
                        shakeTriggered2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout10.startAnimation(shakeAnim2);
                    }else if (shakeTriggered3) {
                        shakeTriggered3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout10.startAnimation(shakeAnim3);
                    }else if (shakeTriggered4) {
                        shakeTriggered4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout10.startAnimation(shakeAnim4);
                    }else if (shakeTriggered5) {
                        shakeTriggered5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    }else if (shakeTriggered6) {
                        shakeTriggered6 = false;
                        optionLayout1.startAnimation(shakeAnim6);
                        optionLayout10.startAnimation(shakeAnim6);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);


                }
                optionSelected10 = false;

            }else if (optionSelected11){

                if (optionText1.getText().toString().equalsIgnoreCase(answer11)) {

                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);
                    answerRevealed11 = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answeredWrong11 = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else{
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong11 = true;
                    if (shakeTriggered1) {
                        shakeTriggered1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    }else if (shakeTriggered2) {
                        shakeTriggered2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    }else if (shakeTriggered3) {
                        shakeTriggered3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    }else if (shakeTriggered4) {
                        shakeTriggered4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    }else if (shakeTriggered5) {
                        shakeTriggered5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    }else if (shakeTriggered6) {
                        shakeTriggered6 = false;
                        optionLayout1.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);


                }
                optionSelected11 = false;

            }else if (optionSelected12){

                if (optionText1.getText().toString().equalsIgnoreCase(answer12)) {

                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    answerRevealed12 = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answeredWrong12 = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else{
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong12 = true;
                    if (shakeTriggered1) {
                        shakeTriggered1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);
                    }else if (shakeTriggered2) {
                        shakeTriggered2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    }else if (shakeTriggered3) {
                        shakeTriggered3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    }else if (shakeTriggered4) {
                        shakeTriggered4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    }else if (shakeTriggered5) {
                        shakeTriggered5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    }else if (shakeTriggered6) {
                        shakeTriggered6 = false;
                        optionLayout1.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    }

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);


                }
                optionSelected12 = false;

            }
        }else{

            // First tap of a pair: no other option is selected, so option 1 becomes the selection.
            // It plays the same sound key as a correct pair.
            SoundPool soundPool = LearnEnglishApplication.soundPool;
            if (soundPool!=null){
                soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
            }

            // Marks option 1 as selected, so a tap on any other option can pair with it.
            optionSelected1 = true;
            // A fresh selection clears any wrong mark left on option 1 by an earlier failed pair.
            answeredWrong1 = false;
            // The selection background replaces the wrong background that a previous mismatch may
            // have left on option 1.
            optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // Option 1 is disabled while selected, so a second tap on it cannot reach this handler
            // and select it again.
            optionLayout1.setClickable(false);
            optionLayout1.setEnabled(false);

        }
    }
}
