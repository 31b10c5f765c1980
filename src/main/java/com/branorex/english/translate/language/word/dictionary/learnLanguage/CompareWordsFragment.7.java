package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.branorex.english.translate.language.word.dictionary.R;

/**
 * Hosts twelve answer boxes and six shake animations. Each box has its own reset flag and each
 * animation has its own running flag, all kept in plain fields.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {


    /**
     * The six animations share one reset routine. Whichever one ends first clears every flagged
     * box, not only the box it shook.
     */
    Animation shakeAnim1, shakeAnim2, shakeAnim3, shakeAnim4, shakeAnim5, shakeAnim6;
    /**
     * Start values: every shakePending flag is true, and every running flag and box flag is false.
     * The twelve box flags map to boxes by declaration order, not by name: answeredWrong1 to
     * answeredWrong4 go to boxes 1 to 4, answerInProgress to 5, answeredWrong6 and answeredWrong7
     * to 6 and 7, answerPending2 to 8, answered to 9, boxHighlighted10 to 10, answered2 to 11 and
     * answerPending3 to 12.
     */
    boolean shakePending1 = true, shakePending2 = true, shakePending3 = true, shakePending4 = true,
            shakePending5 = true, shakePending6 = true, animationOneRunning = false, animationTwoRunning = false,
            animationThreeRunning = false, animationFourRunning = false, animationFiveRunning = false, animationSixRunning = false,
            answeredWrong1 = false, answeredWrong2 = false, answeredWrong3 = false, answeredWrong4 = false,
            answerInProgress = false, answeredWrong6 = false, answeredWrong7 = false, answerPending2 = false, answered = false,
            boxHighlighted10 = false, answered2 = false, answerPending3 = false;

    /**
     * Any box whose flag is set must be non-null by the time a shake animation ends, or the reset
     * below throws a NullPointerException.
     */
    LinearLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6,
            optionLayout7, optionLayout8, optionLayout9, optionLayout10, optionLayout11, optionLayout12;

    // When a shake animation ends, every flagged option box gets its default background back.
    private void animationSetup() {
        // Precondition: shakeAnim1 to shakeAnim6 must be assigned before this runs.
        // setAnimationListener replaces any earlier listener, so calling this again re-registers
        // the handlers rather than stacking them.
        shakeAnim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg) {
                // Arms the guard checked in onAnimationEnd. Without it the reset below never runs
                // for this animation.
                animationOneRunning = true;

            }

            // View.setBackground exists only from API 16, hence this annotation on every end
            // handler.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onAnimationEnd(Animation arg) {
                // Set on every end, whether or not the guard below passes, so the pending flag
                // returns to true even for an end with no matching start.
                shakePending1 = true;

                // Runs the reset at most once per start. The guard is cleared first, so a second
                // end callback for the same run finds it false and does nothing.
                if (animationOneRunning) {
                    animationOneRunning = false;
                    // Example: if answeredWrong2 and answered are true when shakeAnim3 ends, boxes
                    // 2 and 9 get bg_compare_words and both flags drop to false. When shakeAnim5
                    // ends later, it finds no flag set and changes nothing.
                    if (answeredWrong1) {
                        // getResources() needs the fragment attached to a context. An end callback
                        // arriving after detach throws IllegalStateException here.
                        optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        // The flag is cleared before clearAnimation. If detaching the box's
                        // animation fires another end handler, that handler skips this box instead
                        // of resetting it twice.
                        answeredWrong1 = false;
                        optionLayout1.clearAnimation();
                    }
                    if (answeredWrong2) {
                        optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong2 = false;
                        optionLayout2.clearAnimation();
                    }
                    if (answeredWrong3) {
                        optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong3 = false;
                        optionLayout3.clearAnimation();
                    }

                    if (answeredWrong4) {
                        optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong4 = false;
                        optionLayout4.clearAnimation();
                    }

                    // answerInProgress is box 5's reset flag, whatever its name says. It follows
                    // the same set-then-cleared rule as the other eleven.
                    if (answerInProgress) {
                        optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerInProgress = false;
                        optionLayout5.clearAnimation();
                    }
                    if (answeredWrong6) {
                        optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong6 = false;
                        optionLayout6.clearAnimation();
                    }
                    if (answeredWrong7) {
                        optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong7 = false;
                        optionLayout7.clearAnimation();
                    }
                    if (answerPending2) {
                        optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerPending2 = false;
                        optionLayout8.clearAnimation();
                    }
                    if (answered) {
                        optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answered = false;
                        optionLayout9.clearAnimation();
                    }
                    if (boxHighlighted10) {
                        optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        boxHighlighted10 = false;
                        optionLayout10.clearAnimation();
                    }
                    if (answered2) {
                        optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answered2 = false;
                        optionLayout11.clearAnimation();
                    }
                    if (answerPending3) {
                        optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerPending3 = false;
                        optionLayout12.clearAnimation();
                    }
                }
            }

            // Repeats are ignored. A repeating shake resets boxes only at its final end.
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Same pattern as shakeAnim1, with its own guard animationTwoRunning and pending flag
        // shakePending2. It clears the same twelve boxes.
        shakeAnim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationTwoRunning = true;

            }

            // Needed for setBackground, as in the first listener.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onAnimationEnd(Animation animation) {
                // Returns to true on every end of shakeAnim2, even when the guard below is already
                // false.
                shakePending2 = true;
                if (animationTwoRunning) {
                    animationTwoRunning = false;
                    if (answeredWrong1) {
                        optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong1 = false;
                        optionLayout1.clearAnimation();
                    }
                    if (answeredWrong2) {
                        optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong2 = false;
                        optionLayout2.clearAnimation();
                    }
                    if (answeredWrong3) {
                        optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong3 = false;
                        optionLayout3.clearAnimation();
                    }

                    if (answeredWrong4) {
                        optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong4 = false;
                        optionLayout4.clearAnimation();
                    }

                    if (answerInProgress) {
                        optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerInProgress = false;
                        optionLayout5.clearAnimation();
                    }
                    if (answeredWrong6) {
                        optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong6 = false;
                        optionLayout6.clearAnimation();
                    }
                    if (answeredWrong7) {
                        optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong7 = false;
                        optionLayout7.clearAnimation();
                    }
                    if (answerPending2) {
                        optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerPending2 = false;
                        optionLayout8.clearAnimation();
                    }
                    if (answered) {
                        optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answered = false;
                        optionLayout9.clearAnimation();
                    }
                    if (boxHighlighted10) {
                        optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        boxHighlighted10 = false;
                        optionLayout10.clearAnimation();
                    }
                    if (answered2) {
                        optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answered2 = false;
                        optionLayout11.clearAnimation();
                    }
                    if (answerPending3) {
                        optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerPending3 = false;
                        optionLayout12.clearAnimation();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Same pattern as shakeAnim1, guarded by animationThreeRunning and marking shakePending3.
        // An end here also resets boxes flagged while a different animation was shaking.
        shakeAnim3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationThreeRunning = true;
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onAnimationEnd(Animation animation) {
                // Returns to true on every end of shakeAnim3, even when the guard below is already
                // false.
                shakePending3 = true;
                if (animationThreeRunning) {
                    animationThreeRunning = false;
                    if (answeredWrong1) {
                        optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong1 = false;
                        optionLayout1.clearAnimation();
                    }
                    if (answeredWrong2) {
                        optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong2 = false;
                        optionLayout2.clearAnimation();
                    }
                    if (answeredWrong3) {
                        optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong3 = false;
                        optionLayout3.clearAnimation();
                    }

                    if (answeredWrong4) {
                        optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong4 = false;
                        optionLayout4.clearAnimation();
                    }

                    if (answerInProgress) {
                        optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerInProgress = false;
                        optionLayout5.clearAnimation();
                    }
                    if (answeredWrong6) {
                        optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong6 = false;
                        optionLayout6.clearAnimation();
                    }
                    if (answeredWrong7) {
                        optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong7 = false;
                        optionLayout7.clearAnimation();
                    }
                    if (answerPending2) {
                        optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerPending2 = false;
                        optionLayout8.clearAnimation();
                    }
                    if (answered) {
                        optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answered = false;
                        optionLayout9.clearAnimation();
                    }
                    if (boxHighlighted10) {
                        optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        boxHighlighted10 = false;
                        optionLayout10.clearAnimation();
                    }
                    if (answered2) {
                        optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answered2 = false;
                        optionLayout11.clearAnimation();
                    }
                    if (answerPending3) {
                        optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerPending3 = false;
                        optionLayout12.clearAnimation();
                    }
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Same pattern as shakeAnim1, guarded by animationFourRunning and marking shakePending4.
        shakeAnim4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationFourRunning = true;

            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onAnimationEnd(Animation animation) {
                // Returns to true on every end of shakeAnim4, even when the guard below is already
                // false.
                shakePending4 = true;
                if (animationFourRunning) {
                    animationFourRunning = false;
                    if (answeredWrong1) {
                        optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong1 = false;
                        optionLayout1.clearAnimation();
                    }
                    if (answeredWrong2) {
                        optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong2 = false;
                        optionLayout2.clearAnimation();
                    }
                    if (answeredWrong3) {
                        optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong3 = false;
                        optionLayout3.clearAnimation();
                    }

                    if (answeredWrong4) {
                        optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong4 = false;
                        optionLayout4.clearAnimation();
                    }

                    if (answerInProgress) {
                        optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerInProgress = false;
                        optionLayout5.clearAnimation();
                    }
                    if (answeredWrong6) {
                        optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong6 = false;
                        optionLayout6.clearAnimation();
                    }
                    if (answeredWrong7) {
                        optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong7 = false;
                        optionLayout7.clearAnimation();
                    }
                    if (answerPending2) {
                        optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerPending2 = false;
                        optionLayout8.clearAnimation();
                    }
                    if (answered) {
                        optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answered = false;
                        optionLayout9.clearAnimation();
                    }
                    if (boxHighlighted10) {
                        optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        boxHighlighted10 = false;
                        optionLayout10.clearAnimation();
                    }
                    if (answered2) {
                        optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answered2 = false;
                        optionLayout11.clearAnimation();
                    }
                    if (answerPending3) {
                        optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerPending3 = false;
                        optionLayout12.clearAnimation();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Same pattern as shakeAnim1, guarded by animationFiveRunning and marking shakePending5.
        shakeAnim5.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationFiveRunning = true;

            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onAnimationEnd(Animation animation) {
                // Returns to true on every end of shakeAnim5, even when the guard below is already
                // false.
                shakePending5 = true;
                if (animationFiveRunning) {
                    animationFiveRunning = false;
                    if (answeredWrong1) {
                        optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong1 = false;
                        optionLayout1.clearAnimation();
                    }
                    if (answeredWrong2) {
                        optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong2 = false;
                        optionLayout2.clearAnimation();
                    }
                    if (answeredWrong3) {
                        optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong3 = false;
                        optionLayout3.clearAnimation();
                    }

                    if (answeredWrong4) {
                        optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong4 = false;
                        optionLayout4.clearAnimation();
                    }

                    if (answerInProgress) {
                        optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerInProgress = false;
                        optionLayout5.clearAnimation();
                    }
                    if (answeredWrong6) {
                        optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong6 = false;
                        optionLayout6.clearAnimation();
                    }
                    if (answeredWrong7) {
                        optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong7 = false;
                        optionLayout7.clearAnimation();
                    }
                    if (answerPending2) {
                        optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerPending2 = false;
                        optionLayout8.clearAnimation();
                    }
                    if (answered) {
                        optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answered = false;
                        optionLayout9.clearAnimation();
                    }
                    if (boxHighlighted10) {
                        optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        boxHighlighted10 = false;
                        optionLayout10.clearAnimation();
                    }
                    if (answered2) {
                        optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answered2 = false;
                        optionLayout11.clearAnimation();
                    }
                    if (answerPending3) {
                        optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerPending3 = false;
                        optionLayout12.clearAnimation();
                    }
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Same pattern as shakeAnim1, guarded by animationSixRunning and marking shakePending6.
        // Adding a thirteenth box means adding its flag check to all six end handlers, or that box
        // is never reset.
        shakeAnim6.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationSixRunning = true;

            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onAnimationEnd(Animation animation) {
                // Returns to true on every end of shakeAnim6, even when the guard below is already
                // false.
                shakePending6 = true;
                if (animationSixRunning) {
                    animationSixRunning = false;
                    if (answeredWrong1) {
                        optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong1 = false;
                        optionLayout1.clearAnimation();
                    }
                    if (answeredWrong2) {
                        optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong2 = false;
                        optionLayout2.clearAnimation();
                    }
                    if (answeredWrong3) {
                        optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong3 = false;
                        optionLayout3.clearAnimation();
                    }

                    if (answeredWrong4) {
                        optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong4 = false;
                        optionLayout4.clearAnimation();
                    }

                    if (answerInProgress) {
                        optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerInProgress = false;
                        optionLayout5.clearAnimation();
                    }
                    if (answeredWrong6) {
                        optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong6 = false;
                        optionLayout6.clearAnimation();
                    }
                    if (answeredWrong7) {
                        optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answeredWrong7 = false;
                        optionLayout7.clearAnimation();
                    }
                    if (answerPending2) {
                        optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerPending2 = false;
                        optionLayout8.clearAnimation();
                    }
                    if (answered) {
                        optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answered = false;
                        optionLayout9.clearAnimation();
                    }
                    if (boxHighlighted10) {
                        optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        boxHighlighted10 = false;
                        optionLayout10.clearAnimation();
                    }
                    if (answered2) {
                        optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answered2 = false;
                        optionLayout11.clearAnimation();
                    }
                    if (answerPending3) {
                        optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                        answerPending3 = false;
                        optionLayout12.clearAnimation();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
