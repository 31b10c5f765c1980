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
 * Fragment for a pairing game over boxes ll_1 to ll_12: the first tap selects a box and a second
 * tap on another box checks the pair, then both go green (correct) or red (wrong).
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener{

    TextView optionText11;
    LinearLayout ll_1, ll_2, ll_3, ll_4, ll_5, ll_6, ll_7, ll_8, ll_9, ll_10, ll_11, ll_12;

    Handler delayHandler11;

    /**
     * When box N is the waiting box, box 11's text is checked against answerN, ignoring case; a
     * null answerN never matches, so that pair counts as wrong.
     */
    String answer1, answer2, answer3, answer4, answer5, answer6, answer7, answer7Pair, answer8, answer9, answer10, answer12;

    // a box is waiting for its pair
    boolean
    ll1Selected = false,
    ll2Selected = false,
    ll3Selected = false,
    ll4Selected = false,
    ll5Selected = false,
    ll6Selected = false,
    ll7Selected = false,
    ll8Selected = false,
    ll9Selected = false,
    ll10Selected = false,
    ll11Selected = false,
    ll12Selected = false;

    // a box has been paired correctly
    boolean
    ll1Matched = false,
    ll2Matched = false,
    ll3Matched = false,
    ll4Matched = false,
    ll5Matched = false,
    ll6Matched = false,
    ll7Matched = false,
    ll8Matched = false,
    ll9Matched = false,
    ll10Matched = false,
    ll12Matched = false;

    // a box was part of a wrong pair
    boolean
    ll1Wrong = false,
    ll2Wrong = false,
    ll3Wrong = false,
    ll4Wrong = false,
    ll5Wrong = false,
    ll6Wrong = false,
    ll7Wrong = false,
    ll8Wrong = false,
    ll9Wrong = false,
    ll10Wrong = false,
    ll11Wrong = false,
    ll12Wrong = false;

    /**
     * Both boxes of a wrong pair share one Animation instance, so they shake in step.
     */
    Animation shakeAnim1, shakeAnim2, shakeAnim3, shakeAnim4, shakeAnim5, shakeAnim6;

    // each shake animation is used once, in order
    boolean  shakeEnabled1 = true, shakeEnabled2 = true, shakeEnabled3 = true,
            shakeEnabled4 = true, shakeEnabled5 = true, shakeEnabled6 = true;

    /**
     * flip5Count2 counts correct pairs. The round ends when it equals pickedOptionCount: with the
     * default 4, the fourth correct pair calls nextTask. The test is ==, so nextTask runs once, at
     * that exact count.
     */
    int flip5Count2 = 0, pickedOptionCount = 4;

    /**
     * Used as both the left and right volume for SoundPool.play, which takes values from 0.0 to
     * 1.0.
     */
    float volume;

    // sound keys: 1 is played on select and on a correct pair, 0 on a wrong pair
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_11() {

        // ll11Selected is not part of this test, so a tap on box 11 while it waits would fall into
        // the else branch. Disabling box 11 on selection keeps that from happening. Only one box
        // is expected to be waiting. If several flags were set, only the first in the order 2 to
        // 9, 1, 10, 12 is resolved, and the others stay selected.
        if(ll2Selected || ll3Selected || ll4Selected || ll5Selected || ll6Selected || ll7Selected || ll8Selected || ll9Selected || ll1Selected || ll10Selected || ll12Selected){
            // Box 11 is the second tap here, so it never becomes the waiting box. Its wrong flag
            // is set up front and cleared only in a correct branch, so any mismatch leaves it
            // true.
            ll11Selected = false;
            ll11Wrong = true;

            if(ll2Selected){
                // A match needs the displayed text of box 11 to equal the other box's answer,
                // ignoring case. Leading or trailing spaces still count as a difference.
                if (optionText11.getText().toString().equalsIgnoreCase(answer2)){
                    if (LearnEnglishApplication.soundPool != null) {
                        // GlobalData.mHashMapSound must hold keys 0 and 1: get returns an Integer,
                        // and a missing key would unbox null and throw. The arguments play the
                        // sound once (loop 0) at normal rate (1f) with priority 1. With no
                        // soundPool the game goes on silently.
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    // Disabling both boxes takes a matched pair out of play for the rest of the
                    // round.
                    ll_11.setClickable(false);
                    ll_11.setEnabled(false);

                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_2.setClickable(false);
                    ll_2.setEnabled(false);
                    // Only the partner box gets a Matched flag here; box 11's matched state is
                    // held only by its disabled view and green background.
                    ll2Matched = true;

                    // timerTask_11 runs 500 ms later on delayHandler11, after this method has
                    // returned and the green backgrounds are set. It is posted again on every
                    // correct pair that involves box 11.
                    delayHandler11.postDelayed(timerTask_11, 500);

                    ll11Wrong = false;
                    ll2Wrong = false;

                    // Incremented only on a correct pair, so wrong attempts never bring the round
                    // closer to nextTask.
                    flip5Count2++;
                    if (flip5Count2 == pickedOptionCount) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    // The partner's wrong flag stays true until that box is matched in a correct
                    // pair.
                    ll2Wrong =true;

                    // Each shake animation is used at most once, in order 1 to 6. From the seventh
                    // wrong pair on no branch is taken: the boxes still turn red and the wrong
                    // sound still plays, but nothing shakes.
                    if (shakeEnabled1) {
                        shakeEnabled1 = false;
                        ll_11.startAnimation(shakeAnim1);
                        ll_2.startAnimation(shakeAnim1);
                    } else if (shakeEnabled2) {
                        shakeEnabled2 = false;
                        ll_11.startAnimation(shakeAnim2);
                        ll_2.startAnimation(shakeAnim2);
                    } else if (shakeEnabled3) {
                        shakeEnabled3 = false;
                        ll_11.startAnimation(shakeAnim3);
                        ll_2.startAnimation(shakeAnim3);
                    } else if (shakeEnabled4) {
                        shakeEnabled4 = false;
                        ll_11.startAnimation(shakeAnim4);
                        ll_2.startAnimation(shakeAnim4);
                    } else if (shakeEnabled5) {
                        shakeEnabled5 = false;
                        ll_11.startAnimation(shakeAnim5);
                        ll_2.startAnimation(shakeAnim5);
                    } else if (shakeEnabled6) {
                        shakeEnabled6 = false;
                        ll_11.startAnimation(shakeAnim6);
                        ll_2.startAnimation(shakeAnim6);
                    }

                    // Both boxes of a wrong pair stay enabled and clickable, so the player can
                    // pick either one again.
                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_11.setClickable(true);
                    ll_11.setEnabled(true);

                    ll_2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_2.setClickable(true);
                    ll_2.setEnabled(true);

                }

                // Cleared after both outcomes, so no box is waiting and the next tap starts a new
                // selection.
                ll2Selected = false;
            }
            else if (ll3Selected) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer3)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_11.setClickable(false);
                    ll_11.setEnabled(false);

                    ll_3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_3.setClickable(false);
                    ll_3.setEnabled(false);
                    ll3Matched = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    ll11Wrong = false;
                    ll3Wrong = false;

                    flip5Count2++;
                    if (flip5Count2 == pickedOptionCount) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    ll3Wrong =true;

                    if (shakeEnabled1) {
                        shakeEnabled1 = false;
                        ll_11.startAnimation(shakeAnim1);
                        ll_3.startAnimation(shakeAnim1);
                    } else if (shakeEnabled2) {
                        shakeEnabled2 = false;
                        ll_11.startAnimation(shakeAnim2);
                        ll_3.startAnimation(shakeAnim2);
                    } else if (shakeEnabled3) {
                        shakeEnabled3 = false;
                        ll_11.startAnimation(shakeAnim3);
                        ll_3.startAnimation(shakeAnim3);
                    } else if (shakeEnabled4) {
                        shakeEnabled4 = false;
                        ll_11.startAnimation(shakeAnim4);
                        ll_3.startAnimation(shakeAnim4);
                    } else if (shakeEnabled5) {
                        shakeEnabled5 = false;
                        ll_11.startAnimation(shakeAnim5);
                        ll_3.startAnimation(shakeAnim5);
                    } else if (shakeEnabled6) {
                        shakeEnabled6 = false;
                        ll_11.startAnimation(shakeAnim6);
                        ll_3.startAnimation(shakeAnim6);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_11.setClickable(true);
                    ll_11.setEnabled(true);

                    ll_3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_3.setClickable(true);
                    ll_3.setEnabled(true);
                }

                ll3Selected = false;
            }
            else if (ll4Selected) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer4)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_11.setClickable(false);
                    ll_11.setEnabled(false);

                    ll_4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_4.setClickable(false);
                    ll_4.setEnabled(false);
                    ll4Matched = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    ll11Wrong = false;
                    ll4Wrong = false;

                    flip5Count2++;
                    if (flip5Count2 == pickedOptionCount) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    ll4Wrong =true;

                    if (shakeEnabled1) {
                        shakeEnabled1 = false;
                        ll_11.startAnimation(shakeAnim1);
                        ll_4.startAnimation(shakeAnim1);
                    } else if (shakeEnabled2) {
                        shakeEnabled2 = false;
                        ll_11.startAnimation(shakeAnim2);
                        ll_4.startAnimation(shakeAnim2);
                    } else if (shakeEnabled3) {
                        shakeEnabled3 = false;
                        ll_11.startAnimation(shakeAnim3);
                        ll_4.startAnimation(shakeAnim3);
                    } else if (shakeEnabled4) {
                        shakeEnabled4 = false;
                        ll_11.startAnimation(shakeAnim4);
                        ll_4.startAnimation(shakeAnim4);
                    } else if (shakeEnabled5) {
                        shakeEnabled5 = false;
                        ll_11.startAnimation(shakeAnim5);
                        ll_4.startAnimation(shakeAnim5);
                    } else if (shakeEnabled6) {
                        shakeEnabled6 = false;
                        ll_11.startAnimation(shakeAnim6);
                        ll_4.startAnimation(shakeAnim6);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_11.setClickable(true);
                    ll_11.setEnabled(true);

                    ll_4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_4.setClickable(true);
                    ll_4.setEnabled(true);
                }

                ll4Selected = false;
            }
            else if (ll5Selected) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer5)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_11.setClickable(false);
                    ll_11.setEnabled(false);

                    ll_5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_5.setClickable(false);
                    ll_5.setEnabled(false);
                    ll5Matched = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    flip5Count2++;
                    if (flip5Count2 == pickedOptionCount) {
                        nextTask();
                    }

                    ll11Wrong = false;
                    ll5Wrong = false;

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    ll5Wrong =true;

                    if (shakeEnabled1) {
                        shakeEnabled1 = false;
                        ll_11.startAnimation(shakeAnim1);
                        ll_5.startAnimation(shakeAnim1);
                    } else if (shakeEnabled2) {
                        shakeEnabled2 = false;
                        ll_11.startAnimation(shakeAnim2);
                        ll_5.startAnimation(shakeAnim2);
                    } else if (shakeEnabled3) {
                        shakeEnabled3 = false;
                        ll_11.startAnimation(shakeAnim3);
                        ll_5.startAnimation(shakeAnim3);
                    } else if (shakeEnabled4) {
                        shakeEnabled4 = false;
                        ll_11.startAnimation(shakeAnim4);
                        ll_5.startAnimation(shakeAnim4);
                    } else if (shakeEnabled5) {
                        shakeEnabled5 = false;
                        ll_11.startAnimation(shakeAnim5);
                        ll_5.startAnimation(shakeAnim5);
                    } else if (shakeEnabled6) {
                        shakeEnabled6 = false;
                        ll_11.startAnimation(shakeAnim6);
                        ll_5.startAnimation(shakeAnim6);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_11.setClickable(true);
                    ll_11.setEnabled(true);

                    ll_5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_5.setClickable(true);
                    ll_5.setEnabled(true);
                }

                ll5Selected = false;
            }
            else if (ll6Selected) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer6)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_11.setClickable(false);
                    ll_11.setEnabled(false);

                    ll_6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_6.setClickable(false);
                    ll_6.setEnabled(false);
                    ll6Matched = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    ll11Wrong = false;
                    ll6Wrong = false;

                    flip5Count2++;
                    if (flip5Count2 == pickedOptionCount) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    ll6Wrong =true;

                    if (shakeEnabled1) {
                        shakeEnabled1 = false;
                        ll_11.startAnimation(shakeAnim1);
                        ll_6.startAnimation(shakeAnim1);
                    } else if (shakeEnabled2) {
                        shakeEnabled2 = false;
                        ll_11.startAnimation(shakeAnim2);
                        ll_6.startAnimation(shakeAnim2);
                    } else if (shakeEnabled3) {
                        shakeEnabled3 = false;
                        ll_11.startAnimation(shakeAnim3);
                        ll_6.startAnimation(shakeAnim3);
                    } else if (shakeEnabled4) {
                        shakeEnabled4 = false;
                        ll_11.startAnimation(shakeAnim4);
                        ll_6.startAnimation(shakeAnim4);
                    } else if (shakeEnabled5) {
                        shakeEnabled5 = false;
                        ll_11.startAnimation(shakeAnim5);
                        ll_6.startAnimation(shakeAnim5);
                    } else if (shakeEnabled6) {
                        shakeEnabled6 = false;
                        ll_11.startAnimation(shakeAnim6);
                        ll_6.startAnimation(shakeAnim6);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_11.setClickable(true);
                    ll_11.setEnabled(true);

                    ll_6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_6.setClickable(true);
                    ll_6.setEnabled(true);
                }

                ll6Selected = false;
            }
            else if (ll7Selected) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer7)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_11.setClickable(false);
                    ll_11.setEnabled(false);

                    ll_7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_7.setClickable(false);
                    ll_7.setEnabled(false);
                    ll7Matched = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    ll11Wrong = false;
                    ll7Wrong = false;

                    flip5Count2++;
                    if (flip5Count2 == pickedOptionCount) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    ll7Wrong =true;

                    if (shakeEnabled1) {
                        shakeEnabled1 = false;
                        ll_11.startAnimation(shakeAnim1);
                        ll_7.startAnimation(shakeAnim1);
                    } else if (shakeEnabled2) {
                        shakeEnabled2 = false;
                        ll_11.startAnimation(shakeAnim2);
                        ll_7.startAnimation(shakeAnim2);
                    } else if (shakeEnabled3) {
                        shakeEnabled3 = false;
                        ll_11.startAnimation(shakeAnim3);
                        ll_7.startAnimation(shakeAnim3);
                    } else if (shakeEnabled4) {
                        shakeEnabled4 = false;
                        ll_11.startAnimation(shakeAnim4);
                        ll_7.startAnimation(shakeAnim4);
                    } else if (shakeEnabled5) {
                        shakeEnabled5 = false;
                        ll_11.startAnimation(shakeAnim5);
                        ll_7.startAnimation(shakeAnim5);
                    } else if (shakeEnabled6) {
                        shakeEnabled6 = false;
                        ll_11.startAnimation(shakeAnim6);
                        ll_7.startAnimation(shakeAnim6);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_11.setClickable(true);
                    ll_11.setEnabled(true);

                    ll_7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_7.setClickable(true);
                    ll_7.setEnabled(true);
                }

                ll7Selected = false;
            }
            else if (ll8Selected) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer8)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_11.setClickable(false);
                    ll_11.setEnabled(false);

                    ll_8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_8.setClickable(false);
                    ll_8.setEnabled(false);
                    ll8Matched = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    ll11Wrong = false;
                    ll8Wrong = false;

                    flip5Count2++;
                    if (flip5Count2 == pickedOptionCount) {
                        nextTask();
                    }

                } else {

                    ll8Wrong =true;

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    if (shakeEnabled1) {
                        shakeEnabled1 = false;
                        ll_11.startAnimation(shakeAnim1);
                        ll_8.startAnimation(shakeAnim1);
                    } else if (shakeEnabled2) {
                        shakeEnabled2 = false;
                        ll_11.startAnimation(shakeAnim2);
                        ll_8.startAnimation(shakeAnim2);
                    } else if (shakeEnabled3) {
                        shakeEnabled3 = false;
                        ll_11.startAnimation(shakeAnim3);
                        ll_8.startAnimation(shakeAnim3);
                    } else if (shakeEnabled4) {
                        shakeEnabled4 = false;
                        ll_11.startAnimation(shakeAnim4);
                        ll_8.startAnimation(shakeAnim4);
                    } else if (shakeEnabled5) {
                        shakeEnabled5 = false;
                        ll_11.startAnimation(shakeAnim5);
                        ll_8.startAnimation(shakeAnim5);
                    } else if (shakeEnabled6) {
                        shakeEnabled6 = false;
                        ll_11.startAnimation(shakeAnim6);
                        ll_8.startAnimation(shakeAnim6);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_11.setClickable(true);
                    ll_11.setEnabled(true);

                    ll_8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_8.setClickable(true);
                    ll_8.setEnabled(true);
                }

                ll8Selected = false;
            }
            else if (ll9Selected) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer9)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_11.setClickable(false);
                    ll_11.setEnabled(false);

                    ll_9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_9.setClickable(false);
                    ll_9.setEnabled(false);
                    ll9Matched = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    ll11Wrong = false;
                    ll9Wrong = false;

                    flip5Count2++;
                    if (flip5Count2 == pickedOptionCount) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    ll9Wrong =true;

                    if (shakeEnabled1) {
                        shakeEnabled1 = false;
                        ll_11.startAnimation(shakeAnim1);
                        ll_9.startAnimation(shakeAnim1);
                    } else if (shakeEnabled2) {
                        shakeEnabled2 = false;
                        ll_11.startAnimation(shakeAnim2);
                        ll_9.startAnimation(shakeAnim2);
                    } else if (shakeEnabled3) {
                        shakeEnabled3 = false;
                        ll_11.startAnimation(shakeAnim3);
                        ll_9.startAnimation(shakeAnim3);
                    } else if (shakeEnabled4) {
                        shakeEnabled4 = false;
                        ll_11.startAnimation(shakeAnim4);
                        ll_9.startAnimation(shakeAnim4);
                    } else if (shakeEnabled5) {
                        shakeEnabled5 = false;
                        ll_11.startAnimation(shakeAnim5);
                        ll_9.startAnimation(shakeAnim5);
                    } else if (shakeEnabled6) {
                        shakeEnabled6 = false;
                        ll_11.startAnimation(shakeAnim6);
                        ll_9.startAnimation(shakeAnim6);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_11.setClickable(true);
                    ll_11.setEnabled(true);

                    ll_9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_9.setClickable(true);
                    ll_9.setEnabled(true);
                }

                ll9Selected = false;
            }
            else if (ll1Selected) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer1)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_11.setClickable(false);
                    ll_11.setEnabled(false);

                    ll_1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_1.setClickable(false);
                    ll_1.setEnabled(false);
                    ll1Matched = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    ll11Wrong = false;
                    ll1Wrong = false;

                    flip5Count2++;
                    if (flip5Count2 == pickedOptionCount) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    ll1Wrong =true;

                    if (shakeEnabled1) {
                        shakeEnabled1 = false;
                        ll_11.startAnimation(shakeAnim1);
                        ll_1.startAnimation(shakeAnim1);
                    } else if (shakeEnabled2) {
                        shakeEnabled2 = false;
                        ll_11.startAnimation(shakeAnim2);
                        ll_1.startAnimation(shakeAnim2);
                    } else if (shakeEnabled3) {
                        shakeEnabled3 = false;
                        ll_11.startAnimation(shakeAnim3);
                        ll_1.startAnimation(shakeAnim3);
                    } else if (shakeEnabled4) {
                        shakeEnabled4 = false;
                        ll_11.startAnimation(shakeAnim4);
                        ll_1.startAnimation(shakeAnim4);
                    } else if (shakeEnabled5) {
                        shakeEnabled5 = false;
                        ll_11.startAnimation(shakeAnim5);
                        ll_1.startAnimation(shakeAnim5);
                    } else if (shakeEnabled6) {
                        shakeEnabled6 = false;
                        ll_11.startAnimation(shakeAnim6);
                        ll_1.startAnimation(shakeAnim6);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_11.setClickable(true);
                    ll_11.setEnabled(true);

                    ll_1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_1.setClickable(true);
                    ll_1.setEnabled(true);
                }

                ll1Selected = false;
            }
            else if (ll10Selected) {

                if (optionText11.getText().toString().equalsIgnoreCase(answer10)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_11.setClickable(false);
                    ll_11.setEnabled(false);

                    ll_10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_10.setClickable(false);
                    ll_10.setEnabled(false);
                    ll10Matched = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    ll10Wrong = false;
                    ll11Wrong = false;

                    flip5Count2++;
                    if (flip5Count2 == pickedOptionCount) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    ll10Wrong =true;

                    if (shakeEnabled1) {
                        shakeEnabled1 = false;
                        // This branch starts the shake on box 10 before box 11; the other branches
                        // start it on box 11 first.
                        ll_10.startAnimation(shakeAnim1);
                        ll_11.startAnimation(shakeAnim1);
                    } else if (shakeEnabled2) {
                        shakeEnabled2 = false;
                        ll_10.startAnimation(shakeAnim2);
                        ll_11.startAnimation(shakeAnim2);
                    } else if (shakeEnabled3) {
                        shakeEnabled3 = false;
                        ll_10.startAnimation(shakeAnim3);
                        ll_11.startAnimation(shakeAnim3);
                    } else if (shakeEnabled4) {
                        shakeEnabled4 = false;
                        ll_10.startAnimation(shakeAnim4);
                        ll_11.startAnimation(shakeAnim4);
                    } else if (shakeEnabled5) {
                        shakeEnabled5 = false;
                        ll_10.startAnimation(shakeAnim5);
                        ll_11.startAnimation(shakeAnim5);
                    } else if (shakeEnabled6) {
                        shakeEnabled6 = false;
                        ll_10.startAnimation(shakeAnim6);
                        ll_11.startAnimation(shakeAnim6);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_11.setClickable(true);
                    ll_11.setEnabled(true);

                    ll_10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_10.setClickable(true);
                    ll_10.setEnabled(true);

                }
                ll10Selected = false;

            }else if (ll12Selected) {

                if (optionText11.getText().toString().equalsIgnoreCase(answer12)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_11.setClickable(false);
                    ll_11.setEnabled(false);

                    ll_12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    ll_12.setClickable(false);
                    ll_12.setEnabled(false);
                    ll12Matched = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    ll11Wrong = false;
                    ll12Wrong = false;

                    flip5Count2++;
                    if (flip5Count2 == pickedOptionCount) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    ll12Wrong =true;

                    if (shakeEnabled1) {
                        shakeEnabled1 = false;
                        ll_11.startAnimation(shakeAnim1);
                        ll_12.startAnimation(shakeAnim1);
                    } else if (shakeEnabled2) {
                        shakeEnabled2 = false;
                        ll_11.startAnimation(shakeAnim2);
                        ll_12.startAnimation(shakeAnim2);
                    } else if (shakeEnabled3) {
                        shakeEnabled3 = false;
                        ll_11.startAnimation(shakeAnim3);
                        ll_12.startAnimation(shakeAnim3);
                    } else if (shakeEnabled4) {
                        shakeEnabled4 = false;
                        ll_11.startAnimation(shakeAnim4);
                        ll_12.startAnimation(shakeAnim4);
                    } else if (shakeEnabled5) {
                        shakeEnabled5 = false;
                        ll_11.startAnimation(shakeAnim5);
                        ll_12.startAnimation(shakeAnim5);
                    } else if (shakeEnabled6) {
                        shakeEnabled6 = false;
                        ll_11.startAnimation(shakeAnim6);
                        ll_12.startAnimation(shakeAnim6);
                    }

                    ll_11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_11.setClickable(true);
                    ll_11.setEnabled(true);

                    ll_12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    ll_12.setClickable(true);
                    ll_12.setEnabled(true);

                }
                ll12Selected = false;

            }
        }
        else {
            // No other box is waiting, so this tap makes box 11 the waiting box; the same sound
            // key as a correct pair is played.
            if (LearnEnglishApplication.soundPool != null) {
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
            }

            ll11Selected = true;
            // A new selection clears any wrong mark left on box 11 from an earlier pair.
            ll11Wrong = false;

            // bg_select_word marks box 11 as waiting until another box is tapped.
            ll_11.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // Box 11 cannot be tapped again while it waits, because the test above does not check
            // ll11Selected.
            ll_11.setClickable(false);
            ll_11.setEnabled(false);
        }
    }

}
