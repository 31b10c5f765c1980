package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.branorex.english.translate.language.word.dictionary.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * Quiz screen with twelve option cells (optionLayout1..12, each with text optionText1..12). Each
 * Runnable below restores its fixed cell and the one cell it was paired with to the default
 * bg_compare_words background and dark2 text.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {
    public static String TAG = "TAG";
    FragmentActivity hostActivity;
    TestActivity testActivity;
    View rootView, contentView;
    float volume;
    String word1, answer1, word2, answer2, word3, answer3, word4, answer4, word5, answer5, answer6,
            answer7, word8, answer8, word9, answer9, word10, answer10, word11, answer11, word12, word6, word7, answer12;
    String[] option1Parts, option2Parts, option3Parts, option4Parts, option5Parts, option6Parts;
    boolean answerLocked = false, hintShown = false;
    LinearLayout mainSection6, mainSection3, mainSection4, choiceLayoutLeft, button1Layout,
            button2Layout, footerLayout, optionLayout1, optionLayout2, optionLayout3, optionLayout4,
            optionLayout5, optionLayout6, optionLayout7, optionLayout8, optionLayout9,
            optionLayout10, optionLayout11, optionLayout12, footerLayout2;

    int correctCount2 = 0, questionsPerRound = 4;
    TextView optionText1, optionText2, optionText3, optionText4, optionText5, optionText6, optionText7,
            optionText8, optionText9, optionText10, optionText11, optionText12, titleView, labelView;
    Animation shakeAnim1, shakeAnim2, shakeAnim3, shakeAnim4, shakeAnim5, shakeAnim6;
    boolean shakePending1 = true, shakePending2 = true, shakePending3 = true, shakePending4 = true,
            shakePending5 = true, shakePending6 = true, animationOneRunning = false,
            animationTwoRunning = false, animationThreeRunning = false, animationFourRunning = false,
            animationFiveRunning = false, animationSixRunning = false, awaitingChoice1 = false,
            awaitingChoice2 = false, awaitingChoice3 = false, answerSubmitted = false,
            awaitingChoice5 = false, awaitingChoice6 = false, awaitingChoice7 = false, awaitingChoice8 = false,
            awaitingChoice9 = false, answerPending = false, awaitingChoice10 = false, awaitingChoice11 = false, answeredCorrect1 = false, answeredCorrect2 = false,
            answeredCorrect3 = false, answeredCorrect4 = false, answeredCorrect5 = false,
            answeredCorrect6 = false, answeredCorrect7 = false, answeredCorrect8 = false,
            answeredCorrect9 = false, choice9Correct = false, answeredCorrect10 = false, answerFlagged = false;
    Random indexRandom, questionRandom;
    Typeface questionTypeface;
    Handler delayHandler1, delayHandler2, delayHandler3, delayHandler4, delayHandler5, delayHandler6,
            delayHandler7, delayHandler9, delayHandler10, delayHandler11, answerHandler, handler;
    /**
     * Both lists are created with the fragment, so they are empty rather than null before any
     * words are added.
     */
    ArrayList<String> wordList = new ArrayList<>(), answerList = new ArrayList<>();
    private TextToSpeech tts;
    // Clears the highlight of option 12 and the option it was paired with
    public Runnable timerTask_12 = new Runnable() {
        // View.setBackground(Drawable) exists only from API 16, hence the JELLY_BEAN requirement
        // on this run().
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void run() {
            // Flags are tested in this fixed order and only the first one that is set gets
            // handled. Any other set flag stays set until a later run. If no flag is set, the run
            // changes nothing.
            if (answeredCorrect2) {
                // getResources() needs the fragment to be attached to its activity. A run after
                // detach throws IllegalStateException.
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                // Clearing the flag lets the next run move on to the next set flag, instead of
                // resetting this same pair again.
                answeredCorrect2 = false;
            } else if (answeredCorrect3) {
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect3 = false;
            } else if (answeredCorrect4) {
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect4 = false;
            } else if (answeredCorrect5) {
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect5 = false;
            } else if (answeredCorrect6) {
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                optionText6.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect6 = false;
            } else if (answeredCorrect7) {
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect7 = false;
            } else if (answeredCorrect8) {
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect8 = false;
            } else if (answeredCorrect9) {
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect9 = false;
            } else if (choice9Correct) {
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                choice9Correct = false;
            } else if (answeredCorrect10) {
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect10 = false;
            } else if (answeredCorrect1) {
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect1 = false;
            }
        }
    };
    // Clears the highlight of option 1 and the option it was paired with
    public Runnable timerTask_1 = new Runnable() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void run() {
            // Same first-match rule as timerTask_12, with cell 1 as the fixed partner.
            // answeredCorrect1 is not tested here, since cell 1 is always one side of the pair.
            if (answeredCorrect2) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect2 = false;
            } else if (answeredCorrect3) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect3 = false;
            } else if (answeredCorrect4) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect4 = false;
            } else if (answeredCorrect5) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect5 = false;
            } else if (answeredCorrect6) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText6.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect6 = false;
            } else if (answeredCorrect7) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect7 = false;
            } else if (answeredCorrect8) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect8 = false;
            } else if (answeredCorrect9) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect9 = false;
            } else if (choice9Correct) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                choice9Correct = false;
            } else if (answeredCorrect10) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect10 = false;
            } else if (answerFlagged) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                answerFlagged = false;
            }
        }
    };
}
