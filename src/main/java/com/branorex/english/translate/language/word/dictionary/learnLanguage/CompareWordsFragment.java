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
import com.branorex.english.translate.language.word.dictionary.R;

import java.util.ArrayList;
import java.util.Random;
import android.content.Intent;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;
import org.json.JSONObject;
import android.util.Log;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import java.util.Collections;
import android.view.animation.AnimationUtils;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import java.util.Locale;
import android.media.SoundPool;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;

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


    boolean answeredWrong1 = false;
    boolean answeredWrong2 = false;
    boolean answeredWrong3 = false;
    boolean answeredWrong4 = false;
    boolean answeredWrong6 = false;
    boolean answeredWrong7 = false;
    boolean answerPending2 = false;

    boolean answered = false;
    boolean boxHighlighted10 = false;
    boolean answered2 = false;

    boolean answerPending3 = false;

    ArrayList<Integer> selectedIndices = new ArrayList<Integer>();
    ArrayList<DataGameObject1> gameObjects = new ArrayList<>();
    int correctCount = 0;

    int currentIndex = 1;

    ArrayList<DataGameObject1> gameObjectList = new ArrayList<>();

    /**
     * Sent to CompleteLevelActivity under the "button" extra. It starts at 1.
     */
    int buttonIndex = 1;
    boolean answerInProgress = false;
    LinearLayout mainSection5;
    TextView nextText;
    int gameObjectCount = 0;
    String activityName = "DemoLevelActivity";
    Random gameRandom = new Random();
    int answerIndex = 0;

    // Restores the default look of the highlighted pair that includes the second option
    public Runnable timerTask_2 = new Runnable() {

        // View.setBackground exists only from API 16, hence the annotation. getResources() needs
        // the fragment attached to a context, and the views must be touched on the main thread.
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void run() {
            // Because this is an else-if chain, one run resets at most one pair. If several flags
            // are true, the first in this order wins and the others stay set for a later run.
            // answeredCorrect2 is not checked here because it would pair option 2 with itself.
            if (answeredCorrect1) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                // Clearing the flag makes a repeated run skip this pair. It also stops timerTask_3
                // from resetting options 1 and 3 for the same flag.
                answeredCorrect1 = false;
            } else if (answeredCorrect3) {
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect3 = false;
            } else if (answeredCorrect4) {
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect4 = false;
            } else if (answeredCorrect5) {
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect5 = false;
            } else if (answeredCorrect6) {
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                optionText6.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect6 = false;
            } else if (answeredCorrect7) {
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect7 = false;
            } else if (answeredCorrect8) {
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect8 = false;
            } else if (answeredCorrect9) {
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect9 = false;
            } else if (choice9Correct) {
                // choice9Correct resets option 10, not option 9. Option 9 is covered by
                // answeredCorrect9 above.
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                choice9Correct = false;
            } else if (answeredCorrect10) {
                // answeredCorrect10 resets option 11.
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect10 = false;
            } else if (answerFlagged) {
                // answerFlagged resets option 12, the last option.
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                answerFlagged = false;
            }
        }

    };

    // Restores the default look of the highlighted pair that includes the third option
    public Runnable timerTask_3 = new Runnable() {

        // The same API level, attachment and main-thread requirements apply as for timerTask_2.
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void run() {
            // The order differs from timerTask_2. answeredCorrect2 is checked first, then
            // answeredCorrect1 pairs option 1 with option 3. With both flags set, this run resets
            // options 2 and 3, while timerTask_2 would reset options 1 and 2. answeredCorrect3 is
            // not checked here.
            if (answeredCorrect2) {
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                // timerTask_2 never checks answeredCorrect2, so of the two runnables this branch
                // is the one that clears it.
                answeredCorrect2 = false;
            } else if (answeredCorrect1) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect1 = false;
            } else if (answeredCorrect4) {
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect4 = false;
            } else if (answeredCorrect5) {
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect5 = false;
            } else if (answeredCorrect6) {
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                optionText6.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect6 = false;
            } else if (answeredCorrect7) {
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect7 = false;
            } else if (answeredCorrect8) {
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect8 = false;
            } else if (answeredCorrect9) {
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect9 = false;
            } else if (choice9Correct) {
                // choice9Correct pairs option 3 with option 10, matching its meaning in
                // timerTask_2.
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                choice9Correct = false;
            } else if (answeredCorrect10) {
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect10 = false;
            } else if (answerFlagged) {
                // answerFlagged pairs option 3 with option 12, the last option.
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                answerFlagged = false;
            }
        }

    };

    /**
     * Gives option 4 and the option of the first set flag the bg_compare_words background and
     * dark2 text, then clears only that flag. Flags are checked in the order 2, 3, 1, 5, 6, 7, 8,
     * 9, then choice9Correct, answeredCorrect10 and answerFlagged. So if flags 2 and 5 are both
     * set, one run restores options 4 and 2 and leaves flag 5 set for a later run. With no flag
     * set, a run changes nothing.
     */
    public Runnable timerTask_4 = new Runnable(){
        // View.setBackground is only available from API 16, so the annotation limits these calls
        // to that level and up.
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void run(){
            // getResources() needs the fragment attached to a context. A run after the fragment is
            // detached throws IllegalStateException.
            if(answeredCorrect2){
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                // Clearing the flag means the next run moves on to the next set flag instead of
                // restoring the same pair again.
                answeredCorrect2 = false;
            }
            else if(answeredCorrect3){
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect3 = false;
            }
            else if(answeredCorrect1){
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect1 = false;
            }
            else if(answeredCorrect5){
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect5 = false;
            }
            else if(answeredCorrect6){
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                optionText6.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect6 = false;
            }
            else if(answeredCorrect7){
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect7 = false;
            }
            else if(answeredCorrect8){
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect8 = false;
            }
            else if(answeredCorrect9){
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect9 = false;
            }
            else if(choice9Correct){
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                choice9Correct = false;
            }
            else if(answeredCorrect10){
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect10 = false;
            }
            else if(answerFlagged){
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                answerFlagged = false;
            }
        }
    };

    /**
     * Works like timerTask_4 but restores option 5 with its partner. The order here is 2, 3, 4, 1,
     * 6, 7, 8, 9, then choice9Correct, answeredCorrect10 and answerFlagged.
     */
    public Runnable timerTask_5 = new Runnable(){
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void run(){
            // This task has no branch for answeredCorrect5, so that flag stays set after any run
            // of this task.
            if(answeredCorrect2){
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect2 = false;
            }
            else if(answeredCorrect3){
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect3 = false;
            }
            else if(answeredCorrect4){
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect4 = false;
            }
            else if(answeredCorrect1){
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect1 = false;
            }
            else if(answeredCorrect6){
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                optionText6.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect6 = false;
            }
            else if(answeredCorrect7){
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect7 = false;
            }
            else if(answeredCorrect8){
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect8 = false;
            }
            else if(answeredCorrect9){
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect9 = false;
            }
            else if(choice9Correct){
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                choice9Correct = false;
            }
            else if(answeredCorrect10){
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect10 = false;
            }
            else if(answerFlagged){
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                // Once this last branch is passed, every flag this task reads has been checked, so
                // at most one flag is cleared per run.
                answerFlagged = false;
            }
        }
    };

    // Resets option 6 and the first flagged option to the default look
    public Runnable timerTask_6 = new Runnable() {
        // View.setBackground exists only from API 16, hence the annotation. getResources() throws
        // IllegalStateException if the fragment is detached, and the views may only be touched on
        // the main thread, so the task must be posted there while attached.
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void run() {
                // Only the first set flag in this chain is reset and cleared on each run. Any
                // other set flags stay true until a later run. The order is 2, 3, 4, 5, 1, 7, 8,
                // 9, then options 10 to 12. For example, with flags 1 and 3 both set, option 3 is
                // reset first. answeredCorrect6 is never read or cleared here.
                if (answeredCorrect2) {
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionText6.setTextColor(getResources().getColor(R.color.dark2));
                    optionText2.setTextColor(getResources().getColor(R.color.dark2));
                    answeredCorrect2 = false;
                } else if (answeredCorrect3) {
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionText6.setTextColor(getResources().getColor(R.color.dark2));
                    optionText3.setTextColor(getResources().getColor(R.color.dark2));
                    answeredCorrect3 = false;
                } else if (answeredCorrect4) {
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionText6.setTextColor(getResources().getColor(R.color.dark2));
                    optionText4.setTextColor(getResources().getColor(R.color.dark2));
                    answeredCorrect4 = false;
                } else if (answeredCorrect5) {
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionText6.setTextColor(getResources().getColor(R.color.dark2));
                    optionText5.setTextColor(getResources().getColor(R.color.dark2));
                    answeredCorrect5 = false;
                } else if (answeredCorrect1) {
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionText1.setTextColor(getResources().getColor(R.color.dark2));
                    optionText6.setTextColor(getResources().getColor(R.color.dark2));
                    answeredCorrect1 = false;
                } else if (answeredCorrect7) {
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionText6.setTextColor(getResources().getColor(R.color.dark2));
                    optionText7.setTextColor(getResources().getColor(R.color.dark2));
                    answeredCorrect7 = false;
                } else if (answeredCorrect8) {
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionText6.setTextColor(getResources().getColor(R.color.dark2));
                    optionText8.setTextColor(getResources().getColor(R.color.dark2));
                    answeredCorrect8 = false;
                } else if (answeredCorrect9) {
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionText6.setTextColor(getResources().getColor(R.color.dark2));
                    optionText9.setTextColor(getResources().getColor(R.color.dark2));
                    answeredCorrect9 = false;
                } else if (choice9Correct) {
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionText6.setTextColor(getResources().getColor(R.color.dark2));
                    optionText10.setTextColor(getResources().getColor(R.color.dark2));
                    choice9Correct = false;
                } else if (answeredCorrect10) {
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionText6.setTextColor(getResources().getColor(R.color.dark2));
                    optionText11.setTextColor(getResources().getColor(R.color.dark2));
                    answeredCorrect10 = false;
                } else if (answerFlagged) {
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                    optionText6.setTextColor(getResources().getColor(R.color.dark2));
                    optionText12.setTextColor(getResources().getColor(R.color.dark2));
                    answerFlagged = false;
                }



        }
    };

    // Resets option 7 and the first flagged option to the default look
    public Runnable timerTask_7 = new Runnable() {
        // Same preconditions as timerTask_6: API 16 or later, fragment attached, main thread.
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void run() {
            // The same first-match rule applies: one flag is cleared per run, in the order 2 to 6,
            // then 1, then 8 onward. answeredCorrect7 is never read or cleared here. Comparing
            // with ==true behaves the same as testing the flag directly.
            if (answeredCorrect2==true) {
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect2=false;
            } else if (answeredCorrect3) {
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect3=false;
            } else if (answeredCorrect4) {
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect4=false;
            } else if (answeredCorrect5) {
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect5=false;
            } else if (answeredCorrect6) {
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                optionText6.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect6=false;
            } else if (answeredCorrect1) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect1=false;
            } else if (answeredCorrect8) {
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect8=false;
            } else if (answeredCorrect9) {
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect9=false;
            } else if (choice9Correct) {
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                choice9Correct=false;
            } else if (answeredCorrect10) {
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect10=false;
            } else if (answerFlagged) {
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                answerFlagged=false;
            }
        }
    };

    // resets option 8 and the first flagged option to the default background and text colour
    public Runnable timerTask_8= new Runnable() {
        // The @RequiresApi is there because View.setBackground(Drawable) exists only from API 16.
        // getResources() on a Fragment throws IllegalStateException when the fragment is not
        // attached, so this must not run after the fragment is detached. It changes views, so it
        // has to run on the main thread.
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public void run() {

            // Only the first set flag in this else-if chain is handled per run. The order is
            // options 2 to 7, then 1, then 9 to 12. Any other set flags stay set and stay
            // highlighted until a later run. If no flag is set, nothing happens, and option 8
            // keeps whatever look it has.
            if (answeredCorrect2) {
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect2 = false;
            } else if (answeredCorrect3) {
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect3 = false;
            } else if (answeredCorrect4) {
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect4 = false;
            } else if (answeredCorrect5) {
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect5 = false;
            } else if (answeredCorrect6) {
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                optionText6.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect6 = false;
            } else if (answeredCorrect7) {
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect7 = false;
            } else if (answeredCorrect1) {
                // Option 1 is checked after option 7. If both answeredCorrect1 and
                // answeredCorrect7 are set, option 7 is reset first.
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect1 = false;
            } else if (answeredCorrect9) {
                // answeredCorrect9 pairs with option 9 here. answeredCorrect8 is not checked in
                // this task, because option 8 is already reset in every branch.
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect9 = false;
            } else if (choice9Correct) {
                // choice9Correct belongs to option 10, not option 9. Clearing it resets
                // optionLayout10 and optionText10.
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                choice9Correct = false;
            } else if (answeredCorrect10) {
                // answeredCorrect10 belongs to option 11. The flag numbers from here on are one
                // lower than the option numbers they reset.
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect10 = false;
            } else if (answerFlagged) {
                // answerFlagged belongs to option 12, the last option checked. It is reset only
                // when no other flag is set.
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                answerFlagged = false;
            }

        }
    };

    // resets option 9 and the first flagged option to the default background and text colour
    public Runnable timerTask_9 = new Runnable() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public void run() {

            // Same order as timerTask_8, except that answeredCorrect8 takes the slot
            // answeredCorrect9 has there. Only the first set flag is cleared per run, and nothing
            // changes when no flag is set.
            if (answeredCorrect2) {
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect2 = false;
            } else if (answeredCorrect3) {
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect3 = false;
            } else if (answeredCorrect4) {
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect4 = false;
            } else if (answeredCorrect5) {
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect5 = false;
            } else if (answeredCorrect6) {
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                optionText6.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect6 = false;
            } else if (answeredCorrect7) {
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect7 = false;
            } else if (answeredCorrect8) {
                // answeredCorrect8 pairs with option 8. answeredCorrect9 is not checked in this
                // task, because option 9 is already reset in every branch.
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect8 = false;
            } else if (answeredCorrect1) {
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect1 = false;
            } else if (choice9Correct) {
                // choice9Correct again belongs to option 10, so option 10 is reset alongside
                // option 9.
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                choice9Correct = false;
            } else if (answeredCorrect10) {
                // answeredCorrect10 again belongs to option 11.
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                answeredCorrect10 = false;
            } else if (answerFlagged) {
                // answerFlagged again belongs to option 12 and is reached only when every earlier
                // flag is false.
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                answerFlagged = false;
            }
        }
    };

    public Runnable
            timerTask_10 = new Runnable() {
        // setBackground(Drawable) needs API 16, so this runnable is limited to Jelly Bean and
        // later.
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void run() {
            // The order of these checks decides which pair is reset when several flags are set.
            // Flags 2 to 9 come before 1, then 10, then answerFlagged. Each branch restores option
            // 10 together with its partner box.
            if(answeredCorrect2){

                // getResources() needs the fragment to be attached, so this must run before the
                // fragment is detached.
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect2 = false;
            }else if(answeredCorrect3){

                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect3 = false;
            }else if(answeredCorrect4){
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect4 = false;
            }else if(answeredCorrect5){
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect5 = false;
            }else if(answeredCorrect6){
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                optionText6.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect6 = false;
            }else if(answeredCorrect7){
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect7 = false;
            }else if(answeredCorrect8){
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect8 = false;
            }else if(answeredCorrect9){
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect9 = false;
            }else if(answeredCorrect1){

                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect1 = false;
            }else if(answeredCorrect10){
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect10 = false;
            }else if(answerFlagged){
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                answerFlagged = false;
            }
        }
    };

    /**
     * Same reset as timerTask_10, but option 11 is the box that is always restored, along with its
     * partner.
     */
    public Runnable
            timerTask_11 = new Runnable() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void run() {

            if(answeredCorrect2){

                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                optionText2.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect2 = false;
            }else if(answeredCorrect3){

                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                optionText3.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect3 = false;
            }else if(answeredCorrect4){
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                optionText4.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect4 = false;
            }else if(answeredCorrect5){
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                optionText5.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect5 = false;
            }else if(answeredCorrect6){
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                optionText6.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect6 = false;
            }else if(answeredCorrect7){
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                optionText7.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect7 = false;
            }else if(answeredCorrect8){
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                optionText8.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect8 = false;
            }else if(answeredCorrect9){
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                optionText9.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect9 = false;
            }else if(choice9Correct){
                // Only this runnable checks choice9Correct. It restores the pair formed by options
                // 11 and 10.
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                optionText10.setTextColor(getResources().getColor(R.color.dark2));

                choice9Correct = false;
            }else if(answeredCorrect1){

                optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText1.setTextColor(getResources().getColor(R.color.dark2));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));

                answeredCorrect10 = false;
            }else if(answerFlagged){
                optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
                optionText11.setTextColor(getResources().getColor(R.color.dark2));
                optionText12.setTextColor(getResources().getColor(R.color.dark2));
                answerFlagged = false;
            }
        }
    };

    /**
     * Opens the completion screen with the round and sub-stage ids of the first game object, then
     * closes the host activity.
     */
    public Runnable complete_runnable = new Runnable() {
        @Override
        public void run() {
            // gameObjects must hold at least one entry, or get(0) throws. getActivity() is null
            // once the fragment is detached.
            getActivity().startActivity(new Intent(getActivity(), CompleteLevelActivity.class).
                    putExtra("button", buttonIndex).putExtra("round_id", gameObjects.get(0).getRound_id()).
                    putExtra("Sub Stage ID", gameObjects.get(0).getSub_stage_id()));
            // Finishing after the start means Back from the completion screen does not return to
            // this level.
            getActivity().finish();
        }
    };

    /**
     * Fills answerList and wordList from the first game object, then adds one row view per answer.
     * Both lists are appended to, not reset, so each call adds to any entries they already hold.
     */
    private void addAllRows() {

        // options_list takes priority. The JSON answers are read only when that list is null or
        // empty.
        if(gameObjects.get(0).getOptions_list() != null && gameObjects.get(0).getOptions_list().size() > 0 ){

            for(int i=0;i<gameObjects.get(0).getOptions_list().size();i++){

                String entry = gameObjects.get(0).getOptions_list().get(i);
                // Each entry must look like "a=b": index 0 goes to answerList and index 1 to
                // wordList. An entry with no '=' or nothing after it ("a=") yields a one-element
                // array, and array[1] throws. For "a=b=c", only "b" is kept as the word.
                String[] array = entry.split("=");

                // Concatenating with "" turns the element into a String, so a null would be stored
                // as "null".
                answerList.add(""+array[0]);
                wordList.add(""+array[1]);
            }
        }else {

            try {
                // Fallback format: a JSON object whose keys become answers and whose values become
                // words, kept at matching positions in the two lists.
                JSONObject jsonObject = new JSONObject(gameObjects.get(0).getAnswers());

                if (jsonObject.length() > 0) {

                    for (int i = 0; i < jsonObject.length(); i++) {

                        String key = String.valueOf(jsonObject.names().get(i));
                        // The key is looked up again by name, so the value always belongs to the
                        // same key even though it is read through names().
                        String value = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(i))));

                        answerList.add(""+key);
                        wordList.add(""+value);
                    }

                }
            }catch (Exception e){
                // On a parse error the lists keep whatever was added before the failure, and the
                // rows below are built from that.
                e.printStackTrace();
            }
        }

        if(answerList != null && answerList.size() > 0){

            // Clears rows from an earlier call so they do not pile up in the container.
            if(choiceLayoutLeft.getChildCount() > 0){
                choiceLayoutLeft.removeAllViews();
            }

            for(int j=0;j<answerList.size();j++){

                // With a null parent, the layout_* attributes on the row root are ignored, and the
                // LinearLayout gives the row default layout params when it is added.
                contentView = getLayoutInflater().inflate(R.layout.row_compare_words, null);
                // These fields are overwritten on each pass, so after the loop they point at the
                // last row's buttons.
                button1Layout = contentView.findViewById(R.id.ll_btn_1);
                button2Layout = contentView.findViewById(R.id.ll_btn_2);
                TextView tv_word_1 = contentView.findViewById(R.id.tv_word_1);
                TextView tv_word_2 = contentView.findViewById(R.id.tv_word_2);

                // The handlers receive no row position, so every row's first button runs the same
                // click_btn_1 and every second button runs click_btn_2.
                button1Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click_btn_1();
                    }
                });
                button2Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click_btn_2();
                    }
                });

                // Rows are added in answerList order, so row j matches answerList[j] and
                // wordList[j].
                choiceLayoutLeft.addView(contentView);
            }
        }
    }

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

    /**
     * Expects gameObjects to hold an entry at correctCount and currentIndex to be a valid index.
     * With zero or one game in the list the loop exits at once and keeps currentIndex.
     */
    private void calculate_id() {
        // Re-roll currentIndex until it points at a game other than the current one
        do {
            int total_data = GlobalData.sub_Stage_GameList.size();
            if (total_data > 1) {
                Log.e(TAG, "nextFragment: current id >> " + gameObjects.get(correctCount).getId());
                Log.e(TAG, "nextFragment: new id >> " + GlobalData.sub_Stage_GameList.get(currentIndex).getId());
                if (gameObjects.get(correctCount).getId() == GlobalData.sub_Stage_GameList.get(currentIndex).getId()) {
                    // The range is 0 to total_data - 1, so the same entry can come up again. The
                    // loop then simply checks it once more.
                    currentIndex = indexRandom.nextInt(total_data) + 0;
                    Log.e(TAG, "nextFragment: while loop >>>");
                    continue;
                }
                break;
            }
            break;
        } while (true);
    }

    private void findViews() {
        titleView = rootView.findViewById(R.id.tv_heading);

        LinearLayout mainSection1 = rootView.findViewById(R.id.ll_main_1);
        LinearLayout mainSection2 = rootView.findViewById(R.id.ll_main_2);
        mainSection3 = rootView.findViewById(R.id.ll_main_3);
        mainSection4 = rootView.findViewById(R.id.ll_main_4);
        mainSection5 = rootView.findViewById(R.id.ll_main_5);
        mainSection6 = rootView.findViewById(R.id.ll_main_6);

        choiceLayoutLeft = rootView.findViewById(R.id.ll_main_layout);

        optionLayout1 = rootView.findViewById(R.id.ll_1);
        optionLayout2 = rootView.findViewById(R.id.ll_2);
        optionLayout3 = rootView.findViewById(R.id.ll_3);
        optionLayout4 = rootView.findViewById(R.id.ll_4);
        optionLayout5 = rootView.findViewById(R.id.ll_5);
        optionLayout6 = rootView.findViewById(R.id.ll_6);
        optionLayout7 = rootView.findViewById(R.id.ll_7);
        optionLayout8 = rootView.findViewById(R.id.ll_8);
        optionLayout9 = rootView.findViewById(R.id.ll_9);
        optionLayout10 = rootView.findViewById(R.id.ll_10);
        optionLayout11 = rootView.findViewById(R.id.ll_11);
        optionLayout12 = rootView.findViewById(R.id.ll_12);

        optionText1 = rootView.findViewById(R.id.tv_1);
        optionText2 = rootView.findViewById(R.id.tv_2);
        optionText3 = rootView.findViewById(R.id.tv_3);
        optionText4 = rootView.findViewById(R.id.tv_4);
        optionText5 = rootView.findViewById(R.id.tv_5);
        optionText6 = rootView.findViewById(R.id.tv_6);
        optionText7 = rootView.findViewById(R.id.tv_7);
        optionText8 = rootView.findViewById(R.id.tv_8);
        optionText9 = rootView.findViewById(R.id.tv_9);
        optionText10 = rootView.findViewById(R.id.tv_10);
        optionText11 = rootView.findViewById(R.id.tv_11);
        optionText12 = rootView.findViewById(R.id.tv_12);

        footerLayout = rootView.findViewById(R.id.ll_next);
        nextText = rootView.findViewById(R.id.tv_next);
    }

    /**
     * setBackground on the option layouts needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void getData() {
        footerLayout.setVisibility(View.GONE);

        // selectedIndices must start empty. The permutation loop below stops only when its size
        // equals exactly twice the pair count.
        correctCount2 = 0;
        selectedIndices.clear();

        if (gameObjects != null && gameObjects.size() > 0) {
            gameObjects.clear();
        }

        if (gameObjectList != null && gameObjectList.size() > 0) {
            gameObjectList.clear();
        }

        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
            Log.e(TAG, "initViews: Compare_Words_Fragment GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);
            hostActivity.progressUpdate(FragmentActivity.final_ProgressBar);
            for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                    gameObjectCount++;
                    // Once answerLocked is set, later "find similar" entries are only counted in
                    // gameObjectCount and never picked.
                    if (!answerLocked) {
                        if (gameObjects != null && gameObjects.size() > 0) {
                            gameObjects.clear();
                        }
                        // The entry whose id equals sub_stage_id is skipped unless it is the only
                        // game left.
                        if (GlobalData.sub_Stage_GameList.get(i).getId() != GlobalData.sub_stage_id || GlobalData.sub_Stage_GameList.size() == 1) {
                            gameObjects.add(GlobalData.sub_Stage_GameList.get(i));
                            // The picked game leaves the shared list, so later picks from that
                            // list cannot return it.
                            GlobalData.sub_Stage_GameList.remove(i);
                            answerLocked = true;
                        }
                    }
                }
            }
        } else {
            // This branch picks at random among all matching games and leaves the shared list
            // unchanged.
            if (GlobalData.sub_Stage_GameList != null && GlobalData.sub_Stage_GameList.size() > 0) {
                for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                    if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                        gameObjectList.add(GlobalData.sub_Stage_GameList.get(i));
                    }
                }
                if (gameObjectList.size() > 1) {
                    int correctAnswer = gameObjectList.size();
                    // Pick one of the matching games at random
                    answerIndex = gameRandom.nextInt(correctAnswer) + 0;
                    gameObjects.add(gameObjectList.get(answerIndex));
                } else if (gameObjectList.size() == 1) {
                    gameObjects.add(gameObjectList.get(0));
                }
            } else {
                // With an empty shared list there is nothing to show, so the flow moves straight
                // on.
                nextFragment();
                return;
            }

        }

        Log.e(TAG, "onCreate: Compare_Words_Fragment game_data: " + gameObjects.size());
        if (gameObjects != null && gameObjects.size() == 0) {
            // No matching game was found, so this screen is skipped.
            nextFragment();
        } else {
            try {

                if (gameObjects != null && gameObjects.size() > 0) {
                    if (hintShown) {
                        startSpeak1(getString(R.string.fragment_compare_speak));
                    }
                    if (gameObjects.get(0).getOptions_list() != null && gameObjects.get(0).getOptions_list().size() > 0) {

                        for (int index = 0; index < gameObjects.get(0).getOptions_list().size(); index++) {
                            // Each option reads "left=right". The left side goes to answerList and
                            // the right side to wordList. An option without "=" throws here, and
                            // the outer catch drops the rest of the setup.
                            String[] trueFalse = gameObjects.get(0).getOptions_list().get(index).split("=");
                            answerList.add("" + trueFalse[0]);
                            wordList.add("" + trueFalse[1]);
                        }
                    } else {
                        try {
                            // This is used only when there is no options list. The answers field
                            // is read as a JSON object: keys fill answerList and values fill
                            // wordList, and each pair becomes a "key=value" option, since the pair
                            // count and the tiles below are read from the options list.
                            JSONObject all_list = new JSONObject(gameObjects.get(0).getAnswers());
                            if (all_list.length() > 0) {
                                ArrayList<String> options_list = new ArrayList<>();
                                for (int index = 0; index < all_list.length(); index++) {
                                    String options_0 = String.valueOf(all_list.names().get(index));
                                    String optional1 = String.valueOf(all_list.get(String.valueOf(all_list.names().get(index))));
                                    answerList.add("" + options_0);
                                    wordList.add("" + optional1);
                                    options_list.add(options_0 + "=" + optional1);
                                }
                                gameObjects.get(0).setOptions_list(options_list);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // After this step wordList holds both halves of every pair. For example, 3 pairs
                // give 6 words, options_list_size becomes 6, and selectedIndices becomes a random
                // ordering of 0 to 5.
                if (answerList != null && answerList.size() > 0) {
                    Collections.shuffle(answerList);
                    wordList.addAll(answerList);
                    Collections.shuffle(wordList);
                    int options_list_size = gameObjects.get(0).getOptions_list().size();
                    // questionsPerRound counts pairs, not tiles.
                    questionsPerRound = options_list_size;
                    Log.e(TAG, "Compare_Words_Fragment :: getData: options_list_size >>> " + options_list_size);
                    options_list_size = options_list_size * 2;

                    // Collect a random order of distinct slot indices
                    int declarationIndex = indexRandom.nextInt(options_list_size) + 0;
                    boolean add = false;
                    do {
                        if (selectedIndices.size() == 0) {
                            selectedIndices.add(declarationIndex);
                            Log.e(TAG, "Compare_Words_Fragment :: getData: countItemsList:: add >>> " + declarationIndex);
                        } else {
                            declarationIndex = indexRandom.nextInt(options_list_size) + 0;
                            do {
                                if (add) add = false;
                                for (int x = 0; x < selectedIndices.size(); x++) {
                                    if (selectedIndices.get(x).equals(declarationIndex)) {
                                        declarationIndex = indexRandom.nextInt(options_list_size) + 0;
                                        add = true;
                                    }
                                }
                            } while (add);
                            selectedIndices.add(declarationIndex);
                            Log.e(TAG, "Compare_Words_Fragment :: getData: countItemsList:: add >>> " + declarationIndex);

                        }
                    } while (selectedIndices.size() != options_list_size);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // getData_N fills the first empty slot in order, so every slot has to be cleared
            // before it runs.
            word1 = null;
            word2 = null;
            word3 = null;
            word4 = null;
            word5 = null;
            word6 = null;
            word7 = null;
            word8 = null;
            word9 = null;
            word10 = null;
            word11 = null;
            word12 = null;

            try {
                if (gameObjects != null && gameObjects.size() > 0) {
                    int optionsListSize = gameObjects.get(0).getOptions_list().size();
                    // The layout depends on the pair count. 3 pairs show only section 3, while 4
                    // to 6 pairs turn on sections 4 to 6 step by step. Any other count changes no
                    // section and fills no tiles.
                    if (optionsListSize == 3) {
                        mainSection3.setVisibility(View.VISIBLE);
                        mainSection4.setVisibility(View.GONE);
                        mainSection5.setVisibility(View.GONE);
                        mainSection6.setVisibility(View.GONE);

                        String item1 = gameObjects.get(0).getOptions_list().get(0);
                        String item2 = gameObjects.get(0).getOptions_list().get(1);
                        String item3 = gameObjects.get(0).getOptions_list().get(2);

                        // getData_N uses these split pairs to find each tile's partner.
                        option1Parts = item1.split("=");
                        option2Parts = item2.split("=");
                        option3Parts = item3.split("=");

                        getData_3();


                    } else if (optionsListSize == 4) {
                        mainSection4.setVisibility(View.VISIBLE);
                        mainSection5.setVisibility(View.GONE);
                        mainSection6.setVisibility(View.GONE);

                        String item1 = gameObjects.get(0).getOptions_list().get(0);
                        String item2 = gameObjects.get(0).getOptions_list().get(1);
                        String item3 = gameObjects.get(0).getOptions_list().get(2);
                        String item4 = gameObjects.get(0).getOptions_list().get(3);

                        option1Parts = item1.split("=");
                        option2Parts = item2.split("=");
                        option3Parts = item3.split("=");
                        option4Parts = item4.split("=");

                        getData_4();

                    } else if (optionsListSize == 5) {
                        mainSection4.setVisibility(View.VISIBLE);
                        mainSection5.setVisibility(View.VISIBLE);
                        mainSection6.setVisibility(View.GONE);

                        String item1 = gameObjects.get(0).getOptions_list().get(0);
                        String item2 = gameObjects.get(0).getOptions_list().get(1);
                        String item3 = gameObjects.get(0).getOptions_list().get(2);
                        String item4 = gameObjects.get(0).getOptions_list().get(3);
                        String item5 = gameObjects.get(0).getOptions_list().get(4);

                        option1Parts = item1.split("=");
                        option2Parts = item2.split("=");
                        option3Parts = item3.split("=");
                        option4Parts = item4.split("=");
                        option5Parts = item5.split("=");

                        getData_5();


                    } else if (optionsListSize == 6) {
                        mainSection4.setVisibility(View.VISIBLE);
                        mainSection5.setVisibility(View.VISIBLE);
                        mainSection6.setVisibility(View.VISIBLE);

                        String item1 = gameObjects.get(0).getOptions_list().get(0);
                        String item2 = gameObjects.get(0).getOptions_list().get(1);
                        String item3 = gameObjects.get(0).getOptions_list().get(2);
                        String item4 = gameObjects.get(0).getOptions_list().get(3);
                        String item5 = gameObjects.get(0).getOptions_list().get(4);
                        String item6 = gameObjects.get(0).getOptions_list().get(5);

                        option1Parts = item1.split("=");
                        option2Parts = item2.split("=");
                        option3Parts = item3.split("=");
                        option4Parts = item4.split("=");
                        option5Parts = item5.split("=");
                        option6Parts = item6.split("=");

                        getData_6();

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills six tiles from a three-pair game and records each tile's partner. It needs at least
     * six entries in selectedIndices and two parts in each of option1Parts to option3Parts.
     * Otherwise the partner lookup throws.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void getData_3() {
        for (int i = 0; i < selectedIndices.size(); i++) {
            // Slots fill in selectedIndices order. Since that is a permutation, each word lands in
            // exactly one slot.
            if (word1 == null) {
                word1 = wordList.get(selectedIndices.get(i));
            } else if (word2 == null) {
                word2 = wordList.get(selectedIndices.get(i));
            } else if (word3 == null) {
                word3 = wordList.get(selectedIndices.get(i));
            } else if (word4 == null) {
                word4 = wordList.get(selectedIndices.get(i));
            } else if (word5 == null) {
                word5 = wordList.get(selectedIndices.get(i));
            } else if (word6 == null) {
                word6 = wordList.get(selectedIndices.get(i));
            }
        }
        // The lookup ignores case and the first matching pair wins, so a word found in two pairs
        // always maps to the earlier one. Whichever side matches, the answer is the other side. If
        // nothing matches, answerN keeps its previous value.
        if (word1.equalsIgnoreCase(option1Parts[0])) {
            answer1 = option1Parts[1];
        } else if (word1.equalsIgnoreCase(option1Parts[1])) {
            answer1 = option1Parts[0];
        } else if (word1.equalsIgnoreCase(option2Parts[0])) {
            answer1 = option2Parts[1];
        } else if (word1.equalsIgnoreCase(option2Parts[1])) {
            answer1 = option2Parts[0];
        } else if (word1.equalsIgnoreCase(option3Parts[0])) {
            answer1 = option3Parts[1];
        } else if (word1.equalsIgnoreCase(option3Parts[1])) {
            answer1 = option3Parts[0];
        }


        if (word2.equalsIgnoreCase(option1Parts[0])) {
            answer2 = option1Parts[1];
        } else if (word2.equalsIgnoreCase(option1Parts[1])) {
            answer2 = option1Parts[0];
        } else if (word2.equalsIgnoreCase(option2Parts[0])) {
            answer2 = option2Parts[1];
        } else if (word2.equalsIgnoreCase(option2Parts[1])) {
            answer2 = option2Parts[0];
        } else if (word2.equalsIgnoreCase(option3Parts[0])) {
            answer2 = option3Parts[1];
        } else if (word2.equalsIgnoreCase(option3Parts[1])) {
            answer2 = option3Parts[0];
        }


        if (word3.equalsIgnoreCase(option1Parts[0])) {
            answer3 = option1Parts[1];
        } else if (word3.equalsIgnoreCase(option1Parts[1])) {
            answer3 = option1Parts[0];
        } else if (word3.equalsIgnoreCase(option2Parts[0])) {
            answer3 = option2Parts[1];
        } else if (word3.equalsIgnoreCase(option2Parts[1])) {
            answer3 = option2Parts[0];
        } else if (word3.equalsIgnoreCase(option3Parts[0])) {
            answer3 = option3Parts[1];
        } else if (word3.equalsIgnoreCase(option3Parts[1])) {
            answer3 = option3Parts[0];
        }


        if (word4.equalsIgnoreCase(option1Parts[0])) {
            answer4 = option1Parts[1];
        } else if (word4.equalsIgnoreCase(option1Parts[1])) {
            answer4 = option1Parts[0];
        } else if (word4.equalsIgnoreCase(option2Parts[0])) {
            answer4 = option2Parts[1];
        } else if (word4.equalsIgnoreCase(option2Parts[1])) {
            answer4 = option2Parts[0];
        } else if (word4.equalsIgnoreCase(option3Parts[0])) {
            answer4 = option3Parts[1];
        } else if (word4.equalsIgnoreCase(option3Parts[1])) {
            answer4 = option3Parts[0];
        }


        if (word5.equalsIgnoreCase(option1Parts[0])) {
            answer5 = option1Parts[1];
        } else if (word5.equalsIgnoreCase(option1Parts[1])) {
            answer5 = option1Parts[0];
        } else if (word5.equalsIgnoreCase(option2Parts[0])) {
            answer5 = option2Parts[1];
        } else if (word5.equalsIgnoreCase(option2Parts[1])) {
            answer5 = option2Parts[0];
        } else if (word5.equalsIgnoreCase(option3Parts[0])) {
            answer5 = option3Parts[1];
        } else if (word5.equalsIgnoreCase(option3Parts[1])) {
            answer5 = option3Parts[0];
        }


        if (word6.equalsIgnoreCase(option1Parts[0])) {
            answer6 = option1Parts[1];
        } else if (word6.equalsIgnoreCase(option1Parts[1])) {
            answer6 = option1Parts[0];
        } else if (word6.equalsIgnoreCase(option2Parts[0])) {
            answer6 = option2Parts[1];
        } else if (word6.equalsIgnoreCase(option2Parts[1])) {
            answer6 = option2Parts[0];
        } else if (word6.equalsIgnoreCase(option3Parts[0])) {
            answer6 = option3Parts[1];
        } else if (word6.equalsIgnoreCase(option3Parts[1])) {
            answer6 = option3Parts[0];
        }


        optionText1.setText(word1);
        optionText2.setText(word2);
        optionText3.setText(word3);

        optionText4.setText(word4);
        optionText5.setText(word5);
        optionText6.setText(word6);

        // These settings reset each tile's click state and background for the new round.
        optionLayout1.setClickable(true);
        optionLayout2.setClickable(true);
        optionLayout3.setClickable(true);
        optionLayout4.setClickable(true);
        optionLayout5.setClickable(true);
        optionLayout6.setClickable(true);

        optionLayout1.setEnabled(true);
        optionLayout2.setEnabled(true);
        optionLayout3.setEnabled(true);
        optionLayout4.setEnabled(true);
        optionLayout5.setEnabled(true);
        optionLayout6.setEnabled(true);

        optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));

    }

    // Fills the first eight empty word slots from the selected indices, looks up each word's
    // partner in the four option pairs, then shows the words and re-enables their layouts.
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void getData_4() {
        // Each index fills the first slot that is still null, in list order. Indices beyond the
        // eighth free slot are still walked but do nothing. If fewer than eight slots get a word,
        // a null slot is left, and its equalsIgnoreCase call below throws NullPointerException.
        for(int i=0;i<selectedIndices.size();i++){
            // For example, with every slot null and indices {3, 0, 5, ...}, word1 =
            // wordList.get(3) and word2 = wordList.get(0). A repeated index puts the same word in
            // two slots, and both slots get the same answer.
            if(word1==null)word1=wordList.get(selectedIndices.get(i));
            else if(word2==null)word2=wordList.get(selectedIndices.get(i));
            else if(word3==null)word3=wordList.get(selectedIndices.get(i));
            else if(word4==null)word4=wordList.get(selectedIndices.get(i));
            else if(word5==null)word5=wordList.get(selectedIndices.get(i));
            else if(word6==null)word6=wordList.get(selectedIndices.get(i));
            else if(word7==null)word7=wordList.get(selectedIndices.get(i));
            else if(word8==null)word8=wordList.get(selectedIndices.get(i));

        }

        // Pairs are tried from 1 to 4, first half before second half, and the first hit wins. A
        // word found in two pairs therefore takes its partner from the lower-numbered pair.
        // Matching ignores case, but the answer keeps the exact text stored in the pair.
        if (word1.equalsIgnoreCase(option1Parts[0])) {
            // Worked example: option1Parts = {"a", "b"} and word1 = "A" gives answer1 = "b". With
            // word1 = "b" instead, the next branch gives answer1 = "a".
            answer1 = option1Parts[1];
        } else if (word1.equalsIgnoreCase(option1Parts[1])) {
            answer1 = option1Parts[0];
        } else if (word1.equalsIgnoreCase(option2Parts[0])) {
            answer1 = option2Parts[1];
        } else if (word1.equalsIgnoreCase(option2Parts[1])) {
            answer1 = option2Parts[0];
        } else if (word1.equalsIgnoreCase(option3Parts[0])) {
            answer1 = option3Parts[1];
        } else if (word1.equalsIgnoreCase(option3Parts[1])) {
            answer1 = option3Parts[0];
        } else if (word1.equalsIgnoreCase(option4Parts[0])) {
            answer1 = option4Parts[1];
        } else if (word1.equalsIgnoreCase(option4Parts[1])) {
            answer1 = option4Parts[0];
        }

        if (word2.equalsIgnoreCase(option1Parts[0])) {
            answer2 = option1Parts[1];
        } else if (word2.equalsIgnoreCase(option1Parts[1])) {
            answer2 = option1Parts[0];
        } else if (word2.equalsIgnoreCase(option2Parts[0])) {
            answer2 = option2Parts[1];
        } else if (word2.equalsIgnoreCase(option2Parts[1])) {
            answer2 = option2Parts[0];
        } else if (word2.equalsIgnoreCase(option3Parts[0])) {
            answer2 = option3Parts[1];
        } else if (word2.equalsIgnoreCase(option3Parts[1])) {
            answer2 = option3Parts[0];
        } else if (word2.equalsIgnoreCase(option4Parts[0])) {
            answer2 = option4Parts[1];
        } else if (word2.equalsIgnoreCase(option4Parts[1])) {
            answer2 = option4Parts[0];
        }

        if (word3.equalsIgnoreCase(option1Parts[0])) {
            answer3 = option1Parts[1];
        } else if (word3.equalsIgnoreCase(option1Parts[1])) {
            answer3 = option1Parts[0];
        } else if (word3.equalsIgnoreCase(option2Parts[0])) {
            answer3 = option2Parts[1];
        } else if (word3.equalsIgnoreCase(option2Parts[1])) {
            answer3 = option2Parts[0];
        } else if (word3.equalsIgnoreCase(option3Parts[0])) {
            answer3 = option3Parts[1];
        } else if (word3.equalsIgnoreCase(option3Parts[1])) {
            answer3 = option3Parts[0];
        } else if (word3.equalsIgnoreCase(option4Parts[0])) {
            answer3 = option4Parts[1];
        } else if (word3.equalsIgnoreCase(option4Parts[1])) {
            answer3 = option4Parts[0];
        }

        if (word4.equalsIgnoreCase(option1Parts[0])) {
            answer4 = option1Parts[1];
        } else if (word4.equalsIgnoreCase(option1Parts[1])) {
            answer4 = option1Parts[0];
        } else if (word4.equalsIgnoreCase(option2Parts[0])) {
            answer4 = option2Parts[1];
        } else if (word4.equalsIgnoreCase(option2Parts[1])) {
            answer4 = option2Parts[0];
        } else if (word4.equalsIgnoreCase(option3Parts[0])) {
            answer4 = option3Parts[1];
        } else if (word4.equalsIgnoreCase(option3Parts[1])) {
            answer4 = option3Parts[0];
        } else if (word4.equalsIgnoreCase(option4Parts[0])) {
            answer4 = option4Parts[1];
        } else if (word4.equalsIgnoreCase(option4Parts[1])) {
            answer4 = option4Parts[0];
        }

        if (word5.equalsIgnoreCase(option1Parts[0])) {
            answer5 = option1Parts[1];
        } else if (word5.equalsIgnoreCase(option1Parts[1])) {
            answer5 = option1Parts[0];
        } else if (word5.equalsIgnoreCase(option2Parts[0])) {
            answer5 = option2Parts[1];
        } else if (word5.equalsIgnoreCase(option2Parts[1])) {
            answer5 = option2Parts[0];
        } else if (word5.equalsIgnoreCase(option3Parts[0])) {
            answer5 = option3Parts[1];
        } else if (word5.equalsIgnoreCase(option3Parts[1])) {
            answer5 = option3Parts[0];
        } else if (word5.equalsIgnoreCase(option4Parts[0])) {
            answer5 = option4Parts[1];
        } else if (word5.equalsIgnoreCase(option4Parts[1])) {
            answer5 = option4Parts[0];
        }

        if (word6.equalsIgnoreCase(option1Parts[0])) {
            answer6 = option1Parts[1];
        } else if (word6.equalsIgnoreCase(option1Parts[1])) {
            answer6 = option1Parts[0];
        } else if (word6.equalsIgnoreCase(option2Parts[0])) {
            answer6 = option2Parts[1];
        } else if (word6.equalsIgnoreCase(option2Parts[1])) {
            answer6 = option2Parts[0];
        } else if (word6.equalsIgnoreCase(option3Parts[0])) {
            answer6 = option3Parts[1];
        } else if (word6.equalsIgnoreCase(option3Parts[1])) {
            answer6 = option3Parts[0];
        } else if (word6.equalsIgnoreCase(option4Parts[0])) {
            answer6 = option4Parts[1];
        } else if (word6.equalsIgnoreCase(option4Parts[1])) {
            answer6 = option4Parts[0];
        }

        if (word7.equalsIgnoreCase(option1Parts[0])) {
            answer7 = option1Parts[1];
        } else if (word7.equalsIgnoreCase(option1Parts[1])) {
            answer7 = option1Parts[0];
        } else if (word7.equalsIgnoreCase(option2Parts[0])) {
            answer7 = option2Parts[1];
        } else if (word7.equalsIgnoreCase(option2Parts[1])) {
            answer7 = option2Parts[0];
        } else if (word7.equalsIgnoreCase(option3Parts[0])) {
            answer7 = option3Parts[1];
        } else if (word7.equalsIgnoreCase(option3Parts[1])) {
            answer7 = option3Parts[0];
        } else if (word7.equalsIgnoreCase(option4Parts[0])) {
            answer7 = option4Parts[1];
        } else if (word7.equalsIgnoreCase(option4Parts[1])) {
            answer7 = option4Parts[0];
        }

        if (word8.equalsIgnoreCase(option1Parts[0])) {
            answer8 = option1Parts[1];
        } else if (word8.equalsIgnoreCase(option1Parts[1])) {
            answer8 = option1Parts[0];
        } else if (word8.equalsIgnoreCase(option2Parts[0])) {
            answer8 = option2Parts[1];
        } else if (word8.equalsIgnoreCase(option2Parts[1])) {
            answer8 = option2Parts[0];
        } else if (word8.equalsIgnoreCase(option3Parts[0])) {
            answer8 = option3Parts[1];
        } else if (word8.equalsIgnoreCase(option3Parts[1])) {
            answer8 = option3Parts[0];
        } else if (word8.equalsIgnoreCase(option4Parts[0])) {
            answer8 = option4Parts[1];
        } else if (word8.equalsIgnoreCase(option4Parts[1])) {
            answer8 = option4Parts[0];
        }

        // Only the words are displayed; the answers stay in their fields. Each text shows the word
        // of the same slot, so the slot numbers must keep matching the word and answer numbers.
        optionText1.setText(word1);
        optionText2.setText(word2);
        optionText3.setText(word3);
        optionText4.setText(word4);
        optionText5.setText(word5);
        optionText6.setText(word6);
        optionText7.setText(word7);
        optionText8.setText(word8);

        // In this four-pair layout only slots 1 to 8 are reset. Layouts and texts 9 and 10 keep
        // whatever clickable, enabled, text and background state they already had.
        optionLayout1.setClickable(true);
        optionLayout2.setClickable(true);
        optionLayout3.setClickable(true);
        optionLayout4.setClickable(true);
        optionLayout5.setClickable(true);
        optionLayout6.setClickable(true);
        optionLayout7.setClickable(true);
        optionLayout8.setClickable(true);
        // Both clickable and enabled are set back to true, so a slot is reopened whichever of the
        // two was turned off before.
        optionLayout1.setEnabled(true);
        optionLayout2.setEnabled(true);
        optionLayout3.setEnabled(true);
        optionLayout4.setEnabled(true);
        optionLayout5.setEnabled(true);
        optionLayout6.setEnabled(true);
        optionLayout7.setEnabled(true);
        optionLayout8.setEnabled(true);
        // View.setBackground exists from API 16 (Jelly Bean) onward, which is why both methods
        // carry the RequiresApi annotation. Every layout gets the same drawable resource,
        // replacing any background set on it since the last call.
        optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
    }

    // Same as getData_4, but for ten words and five option pairs.
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void getData_5() {
        // Same filling rule as getData_4, but over ten slots. At least ten free slots must end up
        // filled, or word9 or word10 stays null and its lookup below throws.
        for(int i=0;i<selectedIndices.size();i++){
            if(word1==null)word1=wordList.get(selectedIndices.get(i));
            else if(word2==null)word2=wordList.get(selectedIndices.get(i));
            else if(word3==null)word3=wordList.get(selectedIndices.get(i));
            else if(word4==null)word4=wordList.get(selectedIndices.get(i));
            else if(word5==null)word5=wordList.get(selectedIndices.get(i));
            else if(word6==null)word6=wordList.get(selectedIndices.get(i));
            else if(word7==null)word7=wordList.get(selectedIndices.get(i));
            else if(word8==null)word8=wordList.get(selectedIndices.get(i));
            else if(word9==null)word9=wordList.get(selectedIndices.get(i));
            else if(word10==null)word10=wordList.get(selectedIndices.get(i));

        }

        // The lookup order matches getData_4, with pair 5 tried last. A word shared with any of
        // pairs 1 to 4 therefore takes its partner from that earlier pair.
        if (word1.equalsIgnoreCase(option1Parts[0])) {
            answer1 = option1Parts[1];
        } else if (word1.equalsIgnoreCase(option1Parts[1])) {
            answer1 = option1Parts[0];
        } else if (word1.equalsIgnoreCase(option2Parts[0])) {
            answer1 = option2Parts[1];
        } else if (word1.equalsIgnoreCase(option2Parts[1])) {
            answer1 = option2Parts[0];
        } else if (word1.equalsIgnoreCase(option3Parts[0])) {
            answer1 = option3Parts[1];
        } else if (word1.equalsIgnoreCase(option3Parts[1])) {
            answer1 = option3Parts[0];
        } else if (word1.equalsIgnoreCase(option4Parts[0])) {
            answer1 = option4Parts[1];
        } else if (word1.equalsIgnoreCase(option4Parts[1])) {
            answer1 = option4Parts[0];
        }else if (word1.equalsIgnoreCase(option5Parts[0])) {
            answer1 = option5Parts[1];
        } else if (word1.equalsIgnoreCase(option5Parts[1])) {
            answer1 = option5Parts[0];
        }

        if (word2.equalsIgnoreCase(option1Parts[0])) {
            answer2 = option1Parts[1];
        } else if (word2.equalsIgnoreCase(option1Parts[1])) {
            answer2 = option1Parts[0];
        } else if (word2.equalsIgnoreCase(option2Parts[0])) {
            answer2 = option2Parts[1];
        } else if (word2.equalsIgnoreCase(option2Parts[1])) {
            answer2 = option2Parts[0];
        } else if (word2.equalsIgnoreCase(option3Parts[0])) {
            answer2 = option3Parts[1];
        } else if (word2.equalsIgnoreCase(option3Parts[1])) {
            answer2 = option3Parts[0];
        } else if (word2.equalsIgnoreCase(option4Parts[0])) {
            answer2 = option4Parts[1];
        } else if (word2.equalsIgnoreCase(option4Parts[1])) {
            answer2 = option4Parts[0];
        }else if (word2.equalsIgnoreCase(option5Parts[0])) {
            answer2 = option5Parts[1];
        } else if (word2.equalsIgnoreCase(option5Parts[1])) {
            answer2 = option5Parts[0];
        }

        if (word3.equalsIgnoreCase(option1Parts[0])) {
            answer3 = option1Parts[1];
        } else if (word3.equalsIgnoreCase(option1Parts[1])) {
            answer3 = option1Parts[0];
        } else if (word3.equalsIgnoreCase(option2Parts[0])) {
            answer3 = option2Parts[1];
        } else if (word3.equalsIgnoreCase(option2Parts[1])) {
            answer3 = option2Parts[0];
        } else if (word3.equalsIgnoreCase(option3Parts[0])) {
            answer3 = option3Parts[1];
        } else if (word3.equalsIgnoreCase(option3Parts[1])) {
            answer3 = option3Parts[0];
        } else if (word3.equalsIgnoreCase(option4Parts[0])) {
            answer3 = option4Parts[1];
        } else if (word3.equalsIgnoreCase(option4Parts[1])) {
            answer3 = option4Parts[0];
        }else if (word3.equalsIgnoreCase(option5Parts[0])) {
            answer3 = option5Parts[1];
        } else if (word3.equalsIgnoreCase(option5Parts[1])) {
            answer3 = option5Parts[0];
        }

        if (word4.equalsIgnoreCase(option1Parts[0])) {
            answer4 = option1Parts[1];
        } else if (word4.equalsIgnoreCase(option1Parts[1])) {
            answer4 = option1Parts[0];
        } else if (word4.equalsIgnoreCase(option2Parts[0])) {
            answer4 = option2Parts[1];
        } else if (word4.equalsIgnoreCase(option2Parts[1])) {
            answer4 = option2Parts[0];
        } else if (word4.equalsIgnoreCase(option3Parts[0])) {
            answer4 = option3Parts[1];
        } else if (word4.equalsIgnoreCase(option3Parts[1])) {
            answer4 = option3Parts[0];
        } else if (word4.equalsIgnoreCase(option4Parts[0])) {
            answer4 = option4Parts[1];
        } else if (word4.equalsIgnoreCase(option4Parts[1])) {
            answer4 = option4Parts[0];
        }else if (word4.equalsIgnoreCase(option5Parts[0])) {
            answer4 = option5Parts[1];
        } else if (word4.equalsIgnoreCase(option5Parts[1])) {
            answer4 = option5Parts[0];
        }

        if (word5.equalsIgnoreCase(option1Parts[0])) {
            answer5 = option1Parts[1];
        } else if (word5.equalsIgnoreCase(option1Parts[1])) {
            answer5 = option1Parts[0];
        } else if (word5.equalsIgnoreCase(option2Parts[0])) {
            answer5 = option2Parts[1];
        } else if (word5.equalsIgnoreCase(option2Parts[1])) {
            answer5 = option2Parts[0];
        } else if (word5.equalsIgnoreCase(option3Parts[0])) {
            answer5 = option3Parts[1];
        } else if (word5.equalsIgnoreCase(option3Parts[1])) {
            answer5 = option3Parts[0];
        } else if (word5.equalsIgnoreCase(option4Parts[0])) {
            answer5 = option4Parts[1];
        } else if (word5.equalsIgnoreCase(option4Parts[1])) {
            answer5 = option4Parts[0];
        }else if (word5.equalsIgnoreCase(option5Parts[0])) {
            answer5 = option5Parts[1];
        } else if (word5.equalsIgnoreCase(option5Parts[1])) {
            answer5 = option5Parts[0];
        }

        if (word6.equalsIgnoreCase(option1Parts[0])) {
            answer6 = option1Parts[1];
        } else if (word6.equalsIgnoreCase(option1Parts[1])) {
            answer6 = option1Parts[0];
        } else if (word6.equalsIgnoreCase(option2Parts[0])) {
            answer6 = option2Parts[1];
        } else if (word6.equalsIgnoreCase(option2Parts[1])) {
            answer6 = option2Parts[0];
        } else if (word6.equalsIgnoreCase(option3Parts[0])) {
            answer6 = option3Parts[1];
        } else if (word6.equalsIgnoreCase(option3Parts[1])) {
            answer6 = option3Parts[0];
        } else if (word6.equalsIgnoreCase(option4Parts[0])) {
            answer6 = option4Parts[1];
        } else if (word6.equalsIgnoreCase(option4Parts[1])) {
            answer6 = option4Parts[0];
        }else if (word6.equalsIgnoreCase(option5Parts[0])) {
            answer6 = option5Parts[1];
        } else if (word6.equalsIgnoreCase(option5Parts[1])) {
            answer6 = option5Parts[0];
        }

        if (word7.equalsIgnoreCase(option1Parts[0])) {
            answer7 = option1Parts[1];
        } else if (word7.equalsIgnoreCase(option1Parts[1])) {
            answer7 = option1Parts[0];
        } else if (word7.equalsIgnoreCase(option2Parts[0])) {
            answer7 = option2Parts[1];
        } else if (word7.equalsIgnoreCase(option2Parts[1])) {
            answer7 = option2Parts[0];
        } else if (word7.equalsIgnoreCase(option3Parts[0])) {
            answer7 = option3Parts[1];
        } else if (word7.equalsIgnoreCase(option3Parts[1])) {
            answer7 = option3Parts[0];
        } else if (word7.equalsIgnoreCase(option4Parts[0])) {
            answer7 = option4Parts[1];
        } else if (word7.equalsIgnoreCase(option4Parts[1])) {
            answer7 = option4Parts[0];
        }else if (word7.equalsIgnoreCase(option5Parts[0])) {
            answer7 = option5Parts[1];
        } else if (word7.equalsIgnoreCase(option5Parts[1])) {
            answer7 = option5Parts[0];
        }

        if (word8.equalsIgnoreCase(option1Parts[0])) {
            answer8 = option1Parts[1];
        } else if (word8.equalsIgnoreCase(option1Parts[1])) {
            answer8 = option1Parts[0];
        } else if (word8.equalsIgnoreCase(option2Parts[0])) {
            answer8 = option2Parts[1];
        } else if (word8.equalsIgnoreCase(option2Parts[1])) {
            answer8 = option2Parts[0];
        } else if (word8.equalsIgnoreCase(option3Parts[0])) {
            answer8 = option3Parts[1];
        } else if (word8.equalsIgnoreCase(option3Parts[1])) {
            answer8 = option3Parts[0];
        } else if (word8.equalsIgnoreCase(option4Parts[0])) {
            answer8 = option4Parts[1];
        } else if (word8.equalsIgnoreCase(option4Parts[1])) {
            answer8 = option4Parts[0];
        }else if (word8.equalsIgnoreCase(option5Parts[0])) {
            answer8 = option5Parts[1];
        } else if (word8.equalsIgnoreCase(option5Parts[1])) {
            answer8 = option5Parts[0];
        }


        // Only getData_5 fills word9 and word10. getData_4 never reads them, so they may stay null
        // in the four-pair round.
        if (word9.equalsIgnoreCase(option1Parts[0])) {
            answer9 = option1Parts[1];
        } else if (word9.equalsIgnoreCase(option1Parts[1])) {
            answer9 = option1Parts[0];
        } else if (word9.equalsIgnoreCase(option2Parts[0])) {
            answer9 = option2Parts[1];
        } else if (word9.equalsIgnoreCase(option2Parts[1])) {
            answer9 = option2Parts[0];
        } else if (word9.equalsIgnoreCase(option3Parts[0])) {
            answer9 = option3Parts[1];
        } else if (word9.equalsIgnoreCase(option3Parts[1])) {
            answer9 = option3Parts[0];
        } else if (word9.equalsIgnoreCase(option4Parts[0])) {
            answer9 = option4Parts[1];
        } else if (word9.equalsIgnoreCase(option4Parts[1])) {
            answer9 = option4Parts[0];
        }else if (word9.equalsIgnoreCase(option5Parts[0])) {
            answer9 = option5Parts[1];
        } else if (word9.equalsIgnoreCase(option5Parts[1])) {
            answer9 = option5Parts[0];
        }


        if (word10.equalsIgnoreCase(option1Parts[0])) {
            answer10 = option1Parts[1];
        } else if (word10.equalsIgnoreCase(option1Parts[1])) {
            answer10 = option1Parts[0];
        } else if (word10.equalsIgnoreCase(option2Parts[0])) {
            answer10 = option2Parts[1];
        } else if (word10.equalsIgnoreCase(option2Parts[1])) {
            answer10 = option2Parts[0];
        } else if (word10.equalsIgnoreCase(option3Parts[0])) {
            answer10 = option3Parts[1];
        } else if (word10.equalsIgnoreCase(option3Parts[1])) {
            answer10 = option3Parts[0];
        } else if (word10.equalsIgnoreCase(option4Parts[0])) {
            answer10 = option4Parts[1];
        } else if (word10.equalsIgnoreCase(option4Parts[1])) {
            answer10 = option4Parts[0];
        }else if (word10.equalsIgnoreCase(option5Parts[0])) {
            answer10 = option5Parts[1];
        } else if (word10.equalsIgnoreCase(option5Parts[1])) {
            answer10 = option5Parts[0];
        }

        // The texts are set after all ten answers have been computed, so a lookup that throws
        // stops the method before any text on screen has changed.
        optionText1.setText(word1);
        optionText2.setText(word2);
        optionText3.setText(word3);
        optionText4.setText(word4);
        optionText5.setText(word5);
        optionText6.setText(word6);
        optionText7.setText(word7);
        optionText8.setText(word8);
        optionText9.setText(word9);
        optionText10.setText(word10);

        // In this mode all ten layouts are reopened. The shape of this block matches getData_4,
        // with slots 9 and 10 added.
        optionLayout1.setClickable(true);
        optionLayout2.setClickable(true);
        optionLayout3.setClickable(true);
        optionLayout4.setClickable(true);
        optionLayout5.setClickable(true);
        optionLayout6.setClickable(true);
        optionLayout7.setClickable(true);
        optionLayout8.setClickable(true);
        optionLayout9.setClickable(true);
        optionLayout10.setClickable(true);
        optionLayout1.setEnabled(true);
        optionLayout2.setEnabled(true);
        optionLayout3.setEnabled(true);
        optionLayout4.setEnabled(true);
        optionLayout5.setEnabled(true);
        optionLayout6.setEnabled(true);
        optionLayout7.setEnabled(true);
        optionLayout8.setEnabled(true);
        optionLayout9.setEnabled(true);
        optionLayout10.setEnabled(true);
        // Slots 9 and 10 get the same default drawable as the others, so all ten look alike at the
        // start of a five-pair round.
        optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
    }

    /**
     * setBackground(Drawable) exists only from API 16, which is why this method and initViews
     * carry the JELLY_BEAN requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void getData_6() {
        // Fill the first empty word slot with each selected word, in order
        for (int i = 0; i < selectedIndices.size(); i++) {
            // A slot is filled only while it is still null, so words left from an earlier round
            // are kept and new picks go to later slots. Callers must clear word1 to word12 before
            // this runs if every tile should change.
            if (word1 == null) {
                // Each selected index must be a valid position in wordList, or get throws
                // IndexOutOfBoundsException. A repeated index puts the same word on two tiles.
                word1 = wordList.get(selectedIndices.get(i));
            } else if (word2 == null) {
                word2 = wordList.get(selectedIndices.get(i));
            } else if (word3 == null) {
                word3 = wordList.get(selectedIndices.get(i));
            } else if (word4 == null) {
                word4 = wordList.get(selectedIndices.get(i));
            } else if (word5 == null) {
                word5 = wordList.get(selectedIndices.get(i));
            } else if (word6 == null) {
                word6 = wordList.get(selectedIndices.get(i));
            } else if (word7 == null) {
                word7 = wordList.get(selectedIndices.get(i));
            } else if (word8 == null) {
                word8 = wordList.get(selectedIndices.get(i));
            } else if (word9 == null) {
                word9 = wordList.get(selectedIndices.get(i));
            } else if (word10 == null) {
                word10 = wordList.get(selectedIndices.get(i));
            } else if (word11 == null) {
                word11 = wordList.get(selectedIndices.get(i));
            } else if (word12 == null) {
                word12 = wordList.get(selectedIndices.get(i));
            }
        }

        // Each word's answer is the other half of the pair it belongs to
        if (word1.equalsIgnoreCase(option1Parts[0])) {
            answer1 = option1Parts[1];
        } else if (word1.equalsIgnoreCase(option1Parts[1])) {
            answer1 = option1Parts[0];
        } else if (word1.equalsIgnoreCase(option2Parts[0])) {
            answer1 = option2Parts[1];
        } else if (word1.equalsIgnoreCase(option2Parts[1])) {
            answer1 = option2Parts[0];
        } else if (word1.equalsIgnoreCase(option3Parts[0])) {
            answer1 = option3Parts[1];
        } else if (word1.equalsIgnoreCase(option3Parts[1])) {
            answer1 = option3Parts[0];
        } else if (word1.equalsIgnoreCase(option4Parts[0])) {
            answer1 = option4Parts[1];
        } else if (word1.equalsIgnoreCase(option4Parts[1])) {
            answer1 = option4Parts[0];
        } else if (word1.equalsIgnoreCase(option5Parts[0])) {
            answer1 = option5Parts[1];
        } else if (word1.equalsIgnoreCase(option5Parts[1])) {
            answer1 = option5Parts[0];
        } else if (word1.equalsIgnoreCase(option6Parts[0])) {
            answer1 = option6Parts[1];
        } else if (word1.equalsIgnoreCase(option6Parts[1])) {
            answer1 = option6Parts[0];
        }

        // Same lookup as for word1. Each block writes only its own answer field, so the twelve
        // answers are independent of one another.
        if (word2.equalsIgnoreCase(option1Parts[0])) {
            answer2 = option1Parts[1];
        } else if (word2.equalsIgnoreCase(option1Parts[1])) {
            answer2 = option1Parts[0];
        } else if (word2.equalsIgnoreCase(option2Parts[0])) {
            answer2 = option2Parts[1];
        } else if (word2.equalsIgnoreCase(option2Parts[1])) {
            answer2 = option2Parts[0];
        } else if (word2.equalsIgnoreCase(option3Parts[0])) {
            answer2 = option3Parts[1];
        } else if (word2.equalsIgnoreCase(option3Parts[1])) {
            answer2 = option3Parts[0];
        } else if (word2.equalsIgnoreCase(option4Parts[0])) {
            answer2 = option4Parts[1];
        } else if (word2.equalsIgnoreCase(option4Parts[1])) {
            answer2 = option4Parts[0];
        } else if (word2.equalsIgnoreCase(option5Parts[0])) {
            answer2 = option5Parts[1];
        } else if (word2.equalsIgnoreCase(option5Parts[1])) {
            answer2 = option5Parts[0];
        } else if (word2.equalsIgnoreCase(option6Parts[0])) {
            answer2 = option6Parts[1];
        } else if (word2.equalsIgnoreCase(option6Parts[1])) {
            answer2 = option6Parts[0];
        }

        if (word3.equalsIgnoreCase(option1Parts[0])) {
            answer3 = option1Parts[1];
        } else if (word3.equalsIgnoreCase(option1Parts[1])) {
            answer3 = option1Parts[0];
        } else if (word3.equalsIgnoreCase(option2Parts[0])) {
            answer3 = option2Parts[1];
        } else if (word3.equalsIgnoreCase(option2Parts[1])) {
            answer3 = option2Parts[0];
        } else if (word3.equalsIgnoreCase(option3Parts[0])) {
            answer3 = option3Parts[1];
        } else if (word3.equalsIgnoreCase(option3Parts[1])) {
            answer3 = option3Parts[0];
        } else if (word3.equalsIgnoreCase(option4Parts[0])) {
            answer3 = option4Parts[1];
        } else if (word3.equalsIgnoreCase(option4Parts[1])) {
            answer3 = option4Parts[0];
        } else if (word3.equalsIgnoreCase(option5Parts[0])) {
            answer3 = option5Parts[1];
        } else if (word3.equalsIgnoreCase(option5Parts[1])) {
            answer3 = option5Parts[0];
        } else if (word3.equalsIgnoreCase(option6Parts[0])) {
            answer3 = option6Parts[1];
        } else if (word3.equalsIgnoreCase(option6Parts[1])) {
            answer3 = option6Parts[0];
        }

        if (word4.equalsIgnoreCase(option1Parts[0])) {
            answer4 = option1Parts[1];
        } else if (word4.equalsIgnoreCase(option1Parts[1])) {
            answer4 = option1Parts[0];
        } else if (word4.equalsIgnoreCase(option2Parts[0])) {
            answer4 = option2Parts[1];
        } else if (word4.equalsIgnoreCase(option2Parts[1])) {
            answer4 = option2Parts[0];
        } else if (word4.equalsIgnoreCase(option3Parts[0])) {
            answer4 = option3Parts[1];
        } else if (word4.equalsIgnoreCase(option3Parts[1])) {
            answer4 = option3Parts[0];
        } else if (word4.equalsIgnoreCase(option4Parts[0])) {
            answer4 = option4Parts[1];
        } else if (word4.equalsIgnoreCase(option4Parts[1])) {
            answer4 = option4Parts[0];
        } else if (word4.equalsIgnoreCase(option5Parts[0])) {
            answer4 = option5Parts[1];
        } else if (word4.equalsIgnoreCase(option5Parts[1])) {
            answer4 = option5Parts[0];
        } else if (word4.equalsIgnoreCase(option6Parts[0])) {
            answer4 = option6Parts[1];
        } else if (word4.equalsIgnoreCase(option6Parts[1])) {
            answer4 = option6Parts[0];
        }

        if (word5.equalsIgnoreCase(option1Parts[0])) {
            answer5 = option1Parts[1];
        } else if (word5.equalsIgnoreCase(option1Parts[1])) {
            answer5 = option1Parts[0];
        } else if (word5.equalsIgnoreCase(option2Parts[0])) {
            answer5 = option2Parts[1];
        } else if (word5.equalsIgnoreCase(option2Parts[1])) {
            answer5 = option2Parts[0];
        } else if (word5.equalsIgnoreCase(option3Parts[0])) {
            answer5 = option3Parts[1];
        } else if (word5.equalsIgnoreCase(option3Parts[1])) {
            answer5 = option3Parts[0];
        } else if (word5.equalsIgnoreCase(option4Parts[0])) {
            answer5 = option4Parts[1];
        } else if (word5.equalsIgnoreCase(option4Parts[1])) {
            answer5 = option4Parts[0];
        } else if (word5.equalsIgnoreCase(option5Parts[0])) {
            answer5 = option5Parts[1];
        } else if (word5.equalsIgnoreCase(option5Parts[1])) {
            answer5 = option5Parts[0];
        } else if (word5.equalsIgnoreCase(option6Parts[0])) {
            answer5 = option6Parts[1];
        } else if (word5.equalsIgnoreCase(option6Parts[1])) {
            answer5 = option6Parts[0];
        }

        if (word6.equalsIgnoreCase(option1Parts[0])) {
            answer6 = option1Parts[1];
        } else if (word6.equalsIgnoreCase(option1Parts[1])) {
            answer6 = option1Parts[0];
        } else if (word6.equalsIgnoreCase(option2Parts[0])) {
            answer6 = option2Parts[1];
        } else if (word6.equalsIgnoreCase(option2Parts[1])) {
            answer6 = option2Parts[0];
        } else if (word6.equalsIgnoreCase(option3Parts[0])) {
            answer6 = option3Parts[1];
        } else if (word6.equalsIgnoreCase(option3Parts[1])) {
            answer6 = option3Parts[0];
        } else if (word6.equalsIgnoreCase(option4Parts[0])) {
            answer6 = option4Parts[1];
        } else if (word6.equalsIgnoreCase(option4Parts[1])) {
            answer6 = option4Parts[0];
        } else if (word6.equalsIgnoreCase(option5Parts[0])) {
            answer6 = option5Parts[1];
        } else if (word6.equalsIgnoreCase(option5Parts[1])) {
            answer6 = option5Parts[0];
        } else if (word6.equalsIgnoreCase(option6Parts[0])) {
            answer6 = option6Parts[1];
        } else if (word6.equalsIgnoreCase(option6Parts[1])) {
            answer6 = option6Parts[0];
        }

        if (word7.equalsIgnoreCase(option1Parts[0])) {
            answer7 = option1Parts[1];
        } else if (word7.equalsIgnoreCase(option1Parts[1])) {
            answer7 = option1Parts[0];
        } else if (word7.equalsIgnoreCase(option2Parts[0])) {
            answer7 = option2Parts[1];
        } else if (word7.equalsIgnoreCase(option2Parts[1])) {
            answer7 = option2Parts[0];
        } else if (word7.equalsIgnoreCase(option3Parts[0])) {
            answer7 = option3Parts[1];
        } else if (word7.equalsIgnoreCase(option3Parts[1])) {
            answer7 = option3Parts[0];
        } else if (word7.equalsIgnoreCase(option4Parts[0])) {
            answer7 = option4Parts[1];
        } else if (word7.equalsIgnoreCase(option4Parts[1])) {
            answer7 = option4Parts[0];
        } else if (word7.equalsIgnoreCase(option5Parts[0])) {
            answer7 = option5Parts[1];
        } else if (word7.equalsIgnoreCase(option5Parts[1])) {
            answer7 = option5Parts[0];
        } else if (word7.equalsIgnoreCase(option6Parts[0])) {
            answer7 = option6Parts[1];
        } else if (word7.equalsIgnoreCase(option6Parts[1])) {
            answer7 = option6Parts[0];
        }

        if (word8.equalsIgnoreCase(option1Parts[0])) {
            answer8 = option1Parts[1];
        } else if (word8.equalsIgnoreCase(option1Parts[1])) {
            answer8 = option1Parts[0];
        } else if (word8.equalsIgnoreCase(option2Parts[0])) {
            answer8 = option2Parts[1];
        } else if (word8.equalsIgnoreCase(option2Parts[1])) {
            answer8 = option2Parts[0];
        } else if (word8.equalsIgnoreCase(option3Parts[0])) {
            answer8 = option3Parts[1];
        } else if (word8.equalsIgnoreCase(option3Parts[1])) {
            answer8 = option3Parts[0];
        } else if (word8.equalsIgnoreCase(option4Parts[0])) {
            answer8 = option4Parts[1];
        } else if (word8.equalsIgnoreCase(option4Parts[1])) {
            answer8 = option4Parts[0];
        } else if (word8.equalsIgnoreCase(option5Parts[0])) {
            answer8 = option5Parts[1];
        } else if (word8.equalsIgnoreCase(option5Parts[1])) {
            answer8 = option5Parts[0];
        } else if (word8.equalsIgnoreCase(option6Parts[0])) {
            answer8 = option6Parts[1];
        } else if (word8.equalsIgnoreCase(option6Parts[1])) {
            answer8 = option6Parts[0];
        }

        if (word9.equalsIgnoreCase(option1Parts[0])) {
            answer9 = option1Parts[1];
        } else if (word9.equalsIgnoreCase(option1Parts[1])) {
            answer9 = option1Parts[0];
        } else if (word9.equalsIgnoreCase(option2Parts[0])) {
            answer9 = option2Parts[1];
        } else if (word9.equalsIgnoreCase(option2Parts[1])) {
            answer9 = option2Parts[0];
        } else if (word9.equalsIgnoreCase(option3Parts[0])) {
            answer9 = option3Parts[1];
        } else if (word9.equalsIgnoreCase(option3Parts[1])) {
            answer9 = option3Parts[0];
        } else if (word9.equalsIgnoreCase(option4Parts[0])) {
            answer9 = option4Parts[1];
        } else if (word9.equalsIgnoreCase(option4Parts[1])) {
            answer9 = option4Parts[0];
        } else if (word9.equalsIgnoreCase(option5Parts[0])) {
            answer9 = option5Parts[1];
        } else if (word9.equalsIgnoreCase(option5Parts[1])) {
            answer9 = option5Parts[0];
        } else if (word9.equalsIgnoreCase(option6Parts[0])) {
            answer9 = option6Parts[1];
        } else if (word9.equalsIgnoreCase(option6Parts[1])) {
            answer9 = option6Parts[0];
        }

        if (word10.equalsIgnoreCase(option1Parts[0])) {
            answer10 = option1Parts[1];
        } else if (word10.equalsIgnoreCase(option1Parts[1])) {
            answer10 = option1Parts[0];
        } else if (word10.equalsIgnoreCase(option2Parts[0])) {
            answer10 = option2Parts[1];
        } else if (word10.equalsIgnoreCase(option2Parts[1])) {
            answer10 = option2Parts[0];
        } else if (word10.equalsIgnoreCase(option3Parts[0])) {
            answer10 = option3Parts[1];
        } else if (word10.equalsIgnoreCase(option3Parts[1])) {
            answer10 = option3Parts[0];
        } else if (word10.equalsIgnoreCase(option4Parts[0])) {
            answer10 = option4Parts[1];
        } else if (word10.equalsIgnoreCase(option4Parts[1])) {
            answer10 = option4Parts[0];
        } else if (word10.equalsIgnoreCase(option5Parts[0])) {
            answer10 = option5Parts[1];
        } else if (word10.equalsIgnoreCase(option5Parts[1])) {
            answer10 = option5Parts[0];
        } else if (word10.equalsIgnoreCase(option6Parts[0])) {
            answer10 = option6Parts[1];
        } else if (word10.equalsIgnoreCase(option6Parts[1])) {
            answer10 = option6Parts[0];
        }

        if (word11.equalsIgnoreCase(option1Parts[0])) {
            answer11 = option1Parts[1];
        } else if (word11.equalsIgnoreCase(option1Parts[1])) {
            answer11 = option1Parts[0];
        } else if (word11.equalsIgnoreCase(option2Parts[0])) {
            answer11 = option2Parts[1];
        } else if (word11.equalsIgnoreCase(option2Parts[1])) {
            answer11 = option2Parts[0];
        } else if (word11.equalsIgnoreCase(option3Parts[0])) {
            answer11 = option3Parts[1];
        } else if (word11.equalsIgnoreCase(option3Parts[1])) {
            answer11 = option3Parts[0];
        } else if (word11.equalsIgnoreCase(option4Parts[0])) {
            answer11 = option4Parts[1];
        } else if (word11.equalsIgnoreCase(option4Parts[1])) {
            answer11 = option4Parts[0];
        } else if (word11.equalsIgnoreCase(option5Parts[0])) {
            answer11 = option5Parts[1];
        } else if (word11.equalsIgnoreCase(option5Parts[1])) {
            answer11 = option5Parts[0];
        } else if (word11.equalsIgnoreCase(option6Parts[0])) {
            answer11 = option6Parts[1];
        } else if (word11.equalsIgnoreCase(option6Parts[1])) {
            answer11 = option6Parts[0];
        }

        if (word12.equalsIgnoreCase(option1Parts[0])) {
            answer12 = option1Parts[1];
        } else if (word12.equalsIgnoreCase(option1Parts[1])) {
            answer12 = option1Parts[0];
        } else if (word12.equalsIgnoreCase(option2Parts[0])) {
            answer12 = option2Parts[1];
        } else if (word12.equalsIgnoreCase(option2Parts[1])) {
            answer12 = option2Parts[0];
        } else if (word12.equalsIgnoreCase(option3Parts[0])) {
            answer12 = option3Parts[1];
        } else if (word12.equalsIgnoreCase(option3Parts[1])) {
            answer12 = option3Parts[0];
        } else if (word12.equalsIgnoreCase(option4Parts[0])) {
            answer12 = option4Parts[1];
        } else if (word12.equalsIgnoreCase(option4Parts[1])) {
            answer12 = option4Parts[0];
        } else if (word12.equalsIgnoreCase(option5Parts[0])) {
            answer12 = option5Parts[1];
        } else if (word12.equalsIgnoreCase(option5Parts[1])) {
            answer12 = option5Parts[0];
        } else if (word12.equalsIgnoreCase(option6Parts[0])) {
            answer12 = option6Parts[1];
        } else if (word12.equalsIgnoreCase(option6Parts[1])) {
            answer12 = option6Parts[0];
        }

        // Text is set only after all answers are worked out, so the tiles never show a word whose
        // answer is still from the previous round.
        optionText1.setText(word1);
        optionText2.setText(word2);
        optionText3.setText(word3);
        optionText4.setText(word4);
        optionText5.setText(word5);
        optionText6.setText(word6);
        optionText7.setText(word7);
        optionText8.setText(word8);
        optionText9.setText(word9);
        optionText10.setText(word10);
        optionText11.setText(word11);
        optionText12.setText(word12);

        // Every tile is made clickable and enabled again at the start of each question, so nothing
        // set on a tile in an earlier round carries over.
        optionLayout1.setClickable(true);
        optionLayout2.setClickable(true);
        optionLayout3.setClickable(true);
        optionLayout4.setClickable(true);
        optionLayout5.setClickable(true);
        optionLayout6.setClickable(true);
        optionLayout7.setClickable(true);
        optionLayout8.setClickable(true);
        optionLayout9.setClickable(true);
        optionLayout10.setClickable(true);
        optionLayout11.setClickable(true);
        optionLayout12.setClickable(true);

        optionLayout1.setEnabled(true);
        optionLayout2.setEnabled(true);
        optionLayout3.setEnabled(true);
        optionLayout4.setEnabled(true);
        optionLayout5.setEnabled(true);
        optionLayout6.setEnabled(true);
        optionLayout7.setEnabled(true);
        optionLayout8.setEnabled(true);
        optionLayout9.setEnabled(true);
        optionLayout10.setEnabled(true);
        optionLayout11.setEnabled(true);
        optionLayout12.setEnabled(true);

        // All tiles are reset to the same neutral background, so a tile styled in an earlier round
        // does not keep that look into the new question.
        optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
        optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_compare_words));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initViews() {
        // Each call returns a separate Animation object, so the six can run on different views at
        // the same time without sharing state.
        shakeAnim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_anim);
        shakeAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_anim);
        shakeAnim3 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_anim);
        shakeAnim4 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_anim);
        shakeAnim5 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_anim);
        shakeAnim6 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_anim);

        // A Handler built without a Looper binds to the calling thread's Looper, so initViews must
        // run on a thread that has one, such as the main thread.
        delayHandler1 = new Handler();
        delayHandler2 = new Handler();
        delayHandler3 = new Handler();
        delayHandler4 = new Handler();
        delayHandler5 = new Handler();
        delayHandler6 = new Handler();
        delayHandler7 = new Handler();
        handler = new Handler();
        delayHandler9 = new Handler();
        delayHandler10 = new Handler();
        delayHandler11 = new Handler();
        answerHandler = new Handler();

        // The font file must exist in the app's assets. Otherwise createFromAsset throws and view
        // setup stops here.
        questionTypeface = Typeface.createFromAsset(getActivity().getAssets(), "ProximaNovaRegular.ttf");
        // The title and next label use the bold style of the shared typeface, while the option
        // tiles use the regular style.
        titleView.setTypeface(questionTypeface, Typeface.BOLD);
        nextText.setTypeface(questionTypeface, Typeface.BOLD);
        optionText1.setTypeface(questionTypeface);
        optionText2.setTypeface(questionTypeface);
        optionText3.setTypeface(questionTypeface);
        optionText4.setTypeface(questionTypeface);
        optionText5.setTypeface(questionTypeface);
        optionText6.setTypeface(questionTypeface);
        optionText7.setTypeface(questionTypeface);
        optionText8.setTypeface(questionTypeface);
        optionText9.setTypeface(questionTypeface);
        optionText10.setTypeface(questionTypeface);
        optionText11.setTypeface(questionTypeface);
        optionText12.setTypeface(questionTypeface);

        // A single Random instance is kept in a field and reused, rather than created again for
        // each pick.
        indexRandom = new Random();

        // All twelve tiles share this fragment as their listener, so onClick has to tell them
        // apart by the clicked view.
        optionLayout1.setOnClickListener(this);
        optionLayout2.setOnClickListener(this);
        optionLayout3.setOnClickListener(this);
        optionLayout4.setOnClickListener(this);
        optionLayout5.setOnClickListener(this);
        optionLayout6.setOnClickListener(this);
        optionLayout7.setOnClickListener(this);
        optionLayout8.setOnClickListener(this);
        optionLayout9.setOnClickListener(this);
        optionLayout10.setOnClickListener(this);
        optionLayout11.setOnClickListener(this);
        optionLayout12.setOnClickListener(this);

        // The footer goes through the same onClick as the tiles and needs its own branch there.
        footerLayout.setOnClickListener(this);

        // These calls come after every field above is assigned. Moving them earlier would leave
        // any views, handlers or the Random they read still null.
        getData();
        animationSetup();
    }

    private void load_textToSpeech() {

        try {
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

            // The float cast comes before the division so the result is a fraction from 0 to 1
            // rather than integer 0; a stream at 7 of 15 gives about 0.47.
            volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            // onInit runs later, once the engine is ready, so tts is already assigned when the
            // callback reads it.
            tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // LANG_AVAILABLE or a country-level result selects US English; every other
                    // result switches the engine to the "hi" locale.
                    if (tts.isLanguageAvailable(Locale.US) >= TextToSpeech.LANG_AVAILABLE) {
                        tts.setLanguage(Locale.US);
                    } else {
                        tts.setLanguage(new Locale("hi"));
                    }

                    // The prompt is spoken only when exercise data is loaded; hintShown records
                    // whether that prompt was skipped.
                    if(gameObjects !=null && gameObjects.size()>0) {
                        startSpeak1(getString(R.string.fragment_compare_speak));
                        hintShown=false;
                    }else {

                        hintShown=true;

                    }
                }
            });
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Replaces the content of frameLayout, tags it with the class's simple name, and adds it to
     * the back stack so Back returns here.
     */
    private void moveToFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    private void nextFragment()
    {
        Bundle bundle=new Bundle();
        // These two keys pass the level context on to whichever fragment opens next.
        bundle.putString("Activity",activityName);
        bundle.putInt("button",buttonIndex);
        int size = GlobalData.sub_Stage_GameList.size();

        Log.e(TAG, "Compare_Words_Fragment ::  >> nextFragment: size >> "+ size);
        try {
            // An empty game list means the stage is finished, so the completion dialog opens
            // instead.
            if(size>0) {

                questionRandom = new Random();
                // Picks an index in [0, size); a size of 5 gives 0 to 4, so get(currentIndex)
                // below stays in range.
                currentIndex = 0 + questionRandom.nextInt(size - 0);
                // calculate_id runs only on the demo level when objects are loaded; the type
                // lookup below reads currentIndex after this call.
                if(activityName.equalsIgnoreCase("DemoLevelActivity")) {

                    if(gameObjects!=null && gameObjects.size()>0)
                    {
                        calculate_id();

                    }

                }

                Log.e(TAG, "Compare_Words_Fragment >> nextFragment: openFragment >>>> "+ currentIndex);
                Fragment fragment;
                // Types are compared case-insensitively, some against literals and some against
                // string resources, so resource text must match the stored type text.
                if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Suggestion")) {
                    fragment = new SuggestionFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Arrange")) {
                    fragment = new ScrableGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Translate in English")) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))
                        || GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.write_in_hindi))) {
                    fragment = new WriteGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                    // Find-similar items reopen this same fragment class with fresh arguments.
                    fragment = new CompareWordsFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Select Image")) {
                    fragment = new ImageGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Find Keyword")) {
                    fragment = new WordGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                    fragment = new ScrableGame_2_Fragment();
                    fragment.setArguments(bundle);

                } else {
                    // Null marks a type that none of the branches above recognised.
                    fragment=null;
                }

                if(fragment!=null)
                {
                    moveToFragment(fragment);
                }else {
                    // Reached only when no type matched; this chain ends in an OptionsGameFragment
                    // default, so a fragment is always opened.
                    if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Suggestion")) {
                        fragment = new SuggestionFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Arrange")) {
                        fragment = new ScrableGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Translate in English")) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))) {
                        fragment = new WriteGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                        fragment = new SpeakGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                        fragment = new SpeakGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                        fragment = new CompareWordsFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Select Image")) {
                        fragment = new ImageGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Find Keyword")) {
                        fragment = new WordGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                        fragment = new ScrableGame_2_Fragment();
                        fragment.setArguments(bundle);

                    } else {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);

                    }
                    moveToFragment(fragment);
                }

            }else {
                openCompleteDialog(getActivity());
            }
        }catch (Exception e){e.printStackTrace();}

    }

    // Handles a click on the first option: selects it, or checks it against the option selected before
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_1() {
        // The tap on option 1 is the second half of a pair only when some other option is already
        // selected. optionSelected1 is left out of this test, so a tap on option 1 never compares
        // it with itself.
        if (awaitingChoice2 || awaitingChoice3 || answerSubmitted || awaitingChoice5 || awaitingChoice6 || awaitingChoice7 || awaitingChoice8 || awaitingChoice9 || answerPending || awaitingChoice10 || awaitingChoice11){

            // Option 1 is deselected first so that, after either outcome, no option stays
            // selected. answeredWrong1 is set before the compare and cleared only on a match, so
            // it stays true after a mismatch.
            awaitingChoice1 = false;
            answeredWrong1 = true;

            // This chain covers exactly the flags in the test above, so one branch always runs.
            // Only the lowest-numbered selected option is compared.
            if (awaitingChoice2){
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
                    answeredCorrect2 = true;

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
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false;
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
                awaitingChoice2 = false;

            }else if (awaitingChoice3){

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
                    answeredCorrect3 = true;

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
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false;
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
                awaitingChoice3 = false;



            }else if (answerSubmitted){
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

                    answeredCorrect4 = true;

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
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false;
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
                answerSubmitted = false;


            }else if (awaitingChoice5){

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
                    answeredCorrect5 = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answerInProgress = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else {
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answerInProgress = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false;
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
                awaitingChoice5 = false;

            }else if (awaitingChoice6){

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
                    answeredCorrect6 = true;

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
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false;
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
                awaitingChoice6 = false;


            }else if (awaitingChoice7){
                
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
                    answeredCorrect7 = true;
                    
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
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false;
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
                awaitingChoice7 = false;

            }else if (awaitingChoice8){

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
                    answeredCorrect8 = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answerPending2 = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else{
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answerPending2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false;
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
                awaitingChoice8 = false;

            }else if (awaitingChoice9){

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
                    answeredCorrect9 = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answered = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else {
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answered = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false;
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
                awaitingChoice9 = false;

            }else if (answerPending){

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
                    choice9Correct = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    boxHighlighted10 = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else{
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    boxHighlighted10 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout10.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout10.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout10.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout10.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false;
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
                answerPending = false;

            }else if (awaitingChoice10){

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
                    answeredCorrect10 = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answered2 = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else{
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answered2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false;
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
                awaitingChoice10 = false;

            }else if (awaitingChoice11){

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
                    answerFlagged = true;

                    delayHandler1.postDelayed(timerTask_1, 500L);
                    answeredWrong1 = false;
                    answerPending3 = false;
                    correctCount2++;
                    if(correctCount2==questionsPerRound) {
                        nextTask();
                    }

                }else{
                    if (LearnEnglishApplication.soundPool!=null){
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answerPending3 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false;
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
                awaitingChoice11 = false;

            }
        }else{

            // First tap of a pair: no other option is selected, so option 1 becomes the selection.
            // It plays the same sound key as a correct pair.
            SoundPool soundPool = LearnEnglishApplication.soundPool;
            if (soundPool!=null){
                soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
            }

            // Marks option 1 as selected, so a tap on any other option can pair with it.
            awaitingChoice1 = true;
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

    /**
     * setBackground(Drawable) exists only from API 16 (JELLY_BEAN), and this method calls it in
     * every path.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    // Handles a click on option 10: selects it, or checks it against the option selected before
    private void onClick_ll_10() {
        // Any of these flags means another option was picked first and is waiting for its partner,
        // so option 10 is the second pick and gets compared. The flags are tested in the fixed
        // order 2, 3, answerSubmitted, 5, 6, 7, 8, 9, 1, 10, 11. Only the first one found set is
        // handled and cleared. If two were ever set at once, the later ones would still be set on
        // the next click.
        if (awaitingChoice2 || awaitingChoice3 || answerSubmitted || awaitingChoice5 || awaitingChoice6 || awaitingChoice7 || awaitingChoice8 || awaitingChoice9 || awaitingChoice1 || awaitingChoice10 || awaitingChoice11) {
            // Option 10 is used up as the second pick, so the first-pick flag is cleared whatever
            // the outcome of the comparison.
            answerPending = false;
            // Set true for the comparison. Every match path sets it back to false, but the miss
            // paths leave it true, so after a miss it stays true until option 10 is matched or
            // picked first again.
            boxHighlighted10 = true;
            if (awaitingChoice2) {
                // equalsIgnoreCase ignores case, so "Apple" matches "apple". If answer2 is null,
                // this returns false and the click counts as a miss. The same rule holds for every
                // answerN compared below.
                if (optionText10.getText().toString().equalsIgnoreCase(answer2)) {
                    // When soundPool is null the sound is skipped, but colouring and scoring still
                    // go ahead. Key 1 of mHashMapSound plays on a match and on a plain first pick.
                    // Key 0 plays on a miss.
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    // A match locks both boxes with the true background and turns off clicking and
                    // enabling, so the solved pair cannot be picked again in this round.
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    // answeredCorrect2 records that the option 2 pair is solved. No branch here
                    // ever sets it back to false.
                    answeredCorrect2 = true;
                    // timerTask_10 runs 500 ms later on delayHandler10. The handler must be
                    // assigned before the first match, or this line throws a NullPointerException.
                    // Every match posts its own run, so two matches within 500 ms queue two runs.
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    answeredWrong2 = false;
                    // correctCount2 counts matches across all pairs in the round. With
                    // questionsPerRound = 4, the fourth match makes the count 4 and calls
                    // nextTask. The test uses ==, so a fifth match without correctCount2 being
                    // reset gives 5 and does not call it again.
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    // answeredWrong2 is set on a miss and cleared again by a later match of the
                    // same pair. Each branch keeps its own miss flag like this one.
                    answeredWrong2 = true;
                    // Each of the six shake animations is used at most once. The first flag still
                    // pending picks its animation and is cleared. From the seventh miss on, all
                    // six flags are false, so a miss still plays the sound and sets the false
                    // background but nothing shakes. Both boxes start the same Animation object,
                    // so they shake in step.
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }
                    // A miss gives both boxes the false background and leaves them clickable and
                    // enabled, so either can be picked again. Only the background and the miss
                    // flag record the miss.
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                }
                // The waiting flag is cleared on both outcomes. After a miss, the next click on
                // option 10 makes a new first pick instead of rechecking option 2.
                awaitingChoice2 = false;
            } else if (awaitingChoice3) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer3)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    answeredCorrect3 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    answeredWrong3 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong3 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                }
                awaitingChoice3 = false;
            } else if (answerSubmitted) {
                // answerSubmitted is option 4's waiting flag here. It pairs option 10 with answer4
                // and optionLayout4, and it is cleared like the other waiting flags.
                if (optionText10.getText().toString().equalsIgnoreCase(answer4)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    answeredCorrect4 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong4 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                }
                answerSubmitted = false;
            } else if (awaitingChoice5) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer5)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    answeredCorrect5 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    correctCount2++;
                    // In this branch nextTask runs before boxHighlighted10 and answerInProgress
                    // are reset. Anything nextTask reads therefore still sees boxHighlighted10 as
                    // true. Every other branch resets its flags before calling nextTask.
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                    boxHighlighted10 = false;
                    answerInProgress = false;
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    // For the option 5 pair, answerInProgress acts as the miss flag: it is true
                    // after a miss and false after a match.
                    answerInProgress = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                }
                awaitingChoice5 = false;
            } else if (awaitingChoice6) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer6)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    answeredCorrect6 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    answeredWrong6 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong6 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                }
                awaitingChoice6 = false;
            } else if (awaitingChoice7) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer7)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);
                    answeredCorrect7 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    answeredWrong7 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong7 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);
                }
                awaitingChoice7 = false;
            } else if (awaitingChoice8) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer8)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    answeredCorrect8 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    // For the option 8 pair, answerPending2 is the miss flag. It is cleared on a
                    // match and set on a miss.
                    answerPending2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    // Here the miss flag is set before the sound plays, unlike the other branches.
                    // The order makes no difference to the outcome.
                    answerPending2 = true;
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                }
                awaitingChoice8 = false;
            } else if (awaitingChoice9) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer9)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    answeredCorrect9 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    // For the option 9 pair, answered is the miss flag. It is false after a match
                    // and true after a miss.
                    answered = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answered = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                }
                awaitingChoice9 = false;
            } else if (awaitingChoice1) {
                if (optionText10.getText().toString().equalsIgnoreCase(answer1)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    answeredCorrect1 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    answeredWrong1 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong1 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout1.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout1.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout1.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout1.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                }
                awaitingChoice1 = false;
            } else if (awaitingChoice10) {
                // awaitingChoice10 pairs option 10 with answer11 and optionLayout11, not with
                // itself. Keep the flag, the answer string and the layout of each branch together
                // when renaming or adding options, because the numbers in the names do not line
                // up.
                if (optionText10.getText().toString().equalsIgnoreCase(answer11)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);
                    // answeredCorrect10 records the solved pair of option 10 and optionLayout11.
                    answeredCorrect10 = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    // For the optionLayout11 pair, answered2 is the miss flag. It is false after a
                    // match and true after a miss.
                    answered2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answered2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);
                }
                awaitingChoice10 = false;
            } else if (awaitingChoice11) {
                // awaitingChoice11 pairs option 10 with answer12 and optionLayout12. This branch
                // records a match in answerFlagged and a miss in answerPending3, not in an
                // answeredCorrectN and answeredWrongN pair.
                if (optionText10.getText().toString().equalsIgnoreCase(answer12)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    // answerFlagged marks the optionLayout12 pair as solved. It plays the part the
                    // answeredCorrectN flags play in the other branches.
                    answerFlagged = true;
                    delayHandler10.postDelayed(timerTask_10, 500);
                    boxHighlighted10 = false;
                    // answerPending3 is the miss flag for the optionLayout12 pair.
                    answerPending3 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answerPending3 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    }
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                }
                awaitingChoice11 = false;
            }
        } else {
            // No other option is waiting, so option 10 becomes the first pick of a pair. It plays
            // the key 1 sound, records answerPending and shows the bg_select_word background. It
            // sets answerPending, not an awaitingChoice flag, so the flags tested above only ever
            // stand for the other options.
            if (LearnEnglishApplication.soundPool != null)
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                        1), volume, volume, 1, 0, 1f);
            answerPending = true;
            boxHighlighted10 = false;
            // The selection background replaces any earlier true or false background on option 10.
            optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // A disabled view does not deliver clicks, so a second tap on the picked box cannot be
            // compared against itself.
            optionLayout10.setClickable(false);
            optionLayout10.setEnabled(false);
        }
    }

    // sound keys: 1 is played on select and on a correct pair, 0 on a wrong pair
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_11() {

        // ll11Selected is not part of this test, so a tap on box 11 while it waits would fall into
        // the else branch. Disabling box 11 on selection keeps that from happening. Only one box
        // is expected to be waiting. If several flags were set, only the first in the order 2 to
        // 9, 1, 10, 12 is resolved, and the others stay selected.
        if(awaitingChoice2 || awaitingChoice3 || answerSubmitted || awaitingChoice5 || awaitingChoice6 || awaitingChoice7 || awaitingChoice8 || awaitingChoice9 || awaitingChoice1 || answerPending || awaitingChoice11){
            // Box 11 is the second tap here, so it never becomes the waiting box. Its wrong flag
            // is set up front and cleared only in a correct branch, so any mismatch leaves it
            // true.
            awaitingChoice10 = false;
            answered2 = true;

            if(awaitingChoice2){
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

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    // Disabling both boxes takes a matched pair out of play for the rest of the
                    // round.
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    // Only the partner box gets a Matched flag here; box 11's matched state is
                    // held only by its disabled view and green background.
                    answeredCorrect2 = true;

                    // timerTask_11 runs 500 ms later on delayHandler11, after this method has
                    // returned and the green backgrounds are set. It is posted again on every
                    // correct pair that involves box 11.
                    delayHandler11.postDelayed(timerTask_11, 500);

                    answered2 = false;
                    answeredWrong2 = false;

                    // Incremented only on a correct pair, so wrong attempts never bring the round
                    // closer to nextTask.
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    // The partner's wrong flag stays true until that box is matched in a correct
                    // pair.
                    answeredWrong2 =true;

                    // Each shake animation is used at most once, in order 1 to 6. From the seventh
                    // wrong pair on no branch is taken: the boxes still turn red and the wrong
                    // sound still plays, but nothing shakes.
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout11.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout11.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout11.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout11.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout11.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout11.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }

                    // Both boxes of a wrong pair stay enabled and clickable, so the player can
                    // pick either one again.
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);

                }

                // Cleared after both outcomes, so no box is waiting and the next tap starts a new
                // selection.
                awaitingChoice2 = false;
            }
            else if (awaitingChoice3) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer3)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    answeredCorrect3 = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    answered2 = false;
                    answeredWrong3 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong3 =true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout11.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout11.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout11.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout11.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout11.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout11.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                }

                awaitingChoice3 = false;
            }
            else if (answerSubmitted) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer4)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    answeredCorrect4 = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    answered2 = false;
                    answeredWrong4 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong4 =true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout11.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout11.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout11.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout11.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout11.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout11.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                }

                answerSubmitted = false;
            }
            else if (awaitingChoice5) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer5)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    answeredCorrect5 = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                    answered2 = false;
                    answerInProgress = false;

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answerInProgress =true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout11.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout11.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout11.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout11.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout11.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout11.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                }

                awaitingChoice5 = false;
            }
            else if (awaitingChoice6) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer6)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    answeredCorrect6 = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    answered2 = false;
                    answeredWrong6 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong6 =true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout11.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout11.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout11.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout11.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout11.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout11.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                }

                awaitingChoice6 = false;
            }
            else if (awaitingChoice7) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer7)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);
                    answeredCorrect7 = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    answered2 = false;
                    answeredWrong7 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong7 =true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout11.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout11.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout11.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout11.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout11.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout11.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);
                }

                awaitingChoice7 = false;
            }
            else if (awaitingChoice8) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer8)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    answeredCorrect8 = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    answered2 = false;
                    answerPending2 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {

                    answerPending2 =true;

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout11.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout11.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout11.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout11.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout11.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout11.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                }

                awaitingChoice8 = false;
            }
            else if (awaitingChoice9) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer9)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    answeredCorrect9 = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    answered2 = false;
                    answered = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answered =true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout11.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout11.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout11.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout11.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout11.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout11.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                }

                awaitingChoice9 = false;
            }
            else if (awaitingChoice1) {
                if (optionText11.getText().toString().equalsIgnoreCase(answer1)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    answeredCorrect1 = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    answered2 = false;
                    answeredWrong1 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answeredWrong1 =true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout11.startAnimation(shakeAnim1);
                        optionLayout1.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout11.startAnimation(shakeAnim2);
                        optionLayout1.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout11.startAnimation(shakeAnim3);
                        optionLayout1.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout11.startAnimation(shakeAnim4);
                        optionLayout1.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout11.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout11.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                }

                awaitingChoice1 = false;
            }
            else if (answerPending) {

                if (optionText11.getText().toString().equalsIgnoreCase(answer10)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    choice9Correct = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    boxHighlighted10 = false;
                    answered2 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    boxHighlighted10 =true;

                    if (shakePending1) {
                        shakePending1 = false;
                        // This branch starts the shake on box 10 before box 11; the other branches
                        // start it on box 11 first.
                        optionLayout10.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout10.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout10.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout10.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout10.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout10.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);

                }
                answerPending = false;

            }else if (awaitingChoice11) {

                if (optionText11.getText().toString().equalsIgnoreCase(answer12)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    answerFlagged = true;

                    delayHandler11.postDelayed(timerTask_11, 500);

                    answered2 = false;
                    answerPending3 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {

                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    }

                    answerPending3 =true;

                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout11.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout11.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout11.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout11.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout11.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout11.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    }

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);

                }
                awaitingChoice11 = false;

            }
        }
        else {
            // No other box is waiting, so this tap makes box 11 the waiting box; the same sound
            // key as a correct pair is played.
            if (LearnEnglishApplication.soundPool != null) {
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
            }

            awaitingChoice10 = true;
            // A new selection clears any wrong mark left on box 11 from an earlier pair.
            answered2 = false;

            // bg_select_word marks box 11 as waiting until another box is tapped.
            optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // Box 11 cannot be tapped again while it waits, because the test above does not check
            // ll11Selected.
            optionLayout11.setClickable(false);
            optionLayout11.setEnabled(false);
        }
    }

    // Tap on the twelfth word box: selects it, or compares it with the box chosen before.
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_12() {
        // These are keys into GlobalData.mHashMapSound: 0 is the mismatch sound and 1 is the match
        // or selection sound. The map must hold both keys, because the result of get() is unboxed
        // into audioId and a missing key would throw a NullPointerException.
        Integer wrongBtn = 0;
        Integer correctbtn = 1;
        int audioId;
        // If any of these flags is set, another box is already selected, so this tap completes a
        // pair. If none is set, box 12 itself becomes the selection.
        if (awaitingChoice2 || awaitingChoice3 || answerSubmitted ||
                awaitingChoice5 || awaitingChoice6 || awaitingChoice7 ||
                awaitingChoice8 || awaitingChoice9|| awaitingChoice1||
                awaitingChoice10 || answerPending
        ) {
            // This is set before the outcome is known, and only the match paths clear it.
            answerPending3 = true;
            // Box 12 is now the second half of a pair, so its own selection flag must not stay
            // set.
            awaitingChoice11 = false;

            // The else-if chain handles only the first set flag, in the order awaitingChoice2,
            // awaitingChoice3, answerSubmitted, 5, 6, 7, 8, 9, awaitingChoice1, awaitingChoice10,
            // answerPending. If two flags were set, only that one is cleared and the other is left
            // for a later tap.
            if (awaitingChoice2){
                // equalsIgnoreCase treats "Apple" and "apple" as equal, and a null answer2 gives
                // false rather than an exception.
                if (optionText12.getText().toString().equalsIgnoreCase(answer2)){
                    // When soundPool is null, the pair is still scored, just without sound.
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        // The arguments are priority 1, loop 0 so the sound plays once, and rate
                        // 1f for normal speed.
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    // Both boxes get the match background and are disabled, so neither can be
                    // paired again this round.
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    answeredCorrect2 = true;
                    // timerTask_12 runs 500 ms later, and the score update below does not wait for
                    // it.
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answeredWrong2 = false;

                    correctCount2++;
                    // With questionsPerRound at 4, the fourth correct pair calls nextTask(). The
                    // test is ==, so a fifth correct pair would not call it again. nextTask() runs
                    // before awaitingChoice2 is cleared at the end of this branch.
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    // On a mismatch both boxes shake, get the wrong-answer background and are
                    // re-enabled so they can be tried again.
                    answeredWrong2 = true;
                    // The chain takes the first shakePendingN that is still true. After six
                    // mismatches none is left, and no animation plays.
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }

                    // Box 12 was disabled when it was selected (see the final else), so it has to
                    // be re-enabled here or it could not be tapped again.
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);

                }
                // The flag is cleared on both outcomes, so after a mismatch neither box remains
                // selected.
                awaitingChoice2 = false;
            }else if (awaitingChoice3){
                // This branch follows the same steps as box 2, for box 3.
                if (optionText12.getText().toString().equalsIgnoreCase(answer3)){
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    answeredCorrect3 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answeredWrong3 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answeredWrong3 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                }
                awaitingChoice3 = false;
            }else if (answerSubmitted) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer4)){
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    answeredCorrect4 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answeredWrong4 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answeredWrong4 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                }
                answerSubmitted = false;
            } else if (awaitingChoice5) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer5)) {
                    if (LearnEnglishApplication.soundPool != null) {
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    answeredCorrect5 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                    answerPending3 = false;
                    answerInProgress = false;
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answerInProgress = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);

                }
                awaitingChoice5 = false;
            }else if (awaitingChoice6) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer6)){
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    answeredCorrect6 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answeredWrong6 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answeredWrong6 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);

                }
                awaitingChoice6 = false;
            }
            else if (awaitingChoice7) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer7)){
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);
                    answeredCorrect7 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answeredWrong7 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answeredWrong7 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    }
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);
                }
                awaitingChoice7 = false;
            }
            else if (awaitingChoice8) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer8)){
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    answeredCorrect8 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answerPending2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    answerPending2 = true;
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);

                }
                awaitingChoice8 = false;
            }
            else if (awaitingChoice9) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer9)){
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    answeredCorrect9 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answered = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answered = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);

                }
                awaitingChoice9 = false;
            }
            else if (awaitingChoice1) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer1)){
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    answeredCorrect1 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answeredWrong1 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answeredWrong1 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout1.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout1.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout1.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout1.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                }
                awaitingChoice1 = false;
            }
            else if (awaitingChoice10) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer11)){
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);
                    answeredCorrect10 = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    answered2 = false;

                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    answered2 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);
                }
                awaitingChoice10 = false;
            }
            else if (answerPending) {
                if (optionText12.getText().toString().equalsIgnoreCase(answer10)){
                    if (LearnEnglishApplication.soundPool != null){
                        audioId = GlobalData.mHashMapSound.get(correctbtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    choice9Correct = true;
                    answerHandler.postDelayed(timerTask_12, 500);
                    answerPending3 = false;
                    boxHighlighted10 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                    {
                        nextTask();
                    }
                }else {
                    if (LearnEnglishApplication.soundPool != null)
                    {
                        audioId = GlobalData.mHashMapSound.get(wrongBtn);
                        LearnEnglishApplication.soundPool.play(audioId, volume, volume, 1, 0, 1f);
                    }

                    boxHighlighted10 = true;
                    if (shakePending1) {
                        shakePending1 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim1);
                        optionLayout10.startAnimation(shakeAnim1);
                    }else if (shakePending2) {
                        shakePending2 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim2);
                        optionLayout10.startAnimation(shakeAnim2);
                    }else if (shakePending3) {
                        shakePending3 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim3);
                        optionLayout10.startAnimation(shakeAnim3);
                    }else if (shakePending4) {
                        shakePending4 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim4);
                        optionLayout10.startAnimation(shakeAnim4);
                    }else if (shakePending5) {
                        shakePending5 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    }else if (shakePending6) {
                        shakePending6 = false; // prevent further triggering
                        optionLayout12.startAnimation(shakeAnim6);
                        optionLayout10.startAnimation(shakeAnim6);
                    }

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);

                }
                answerPending = false;
            }

        } else {
            // This is the selection path: box 12 becomes the pending choice that the next tap on
            // another box compares against.
            awaitingChoice11 = true;
            // A new selection is not a failed pair, so any earlier mismatch mark for box 12 is
            // cleared.
            answerPending3 = false;
            // The pool is read once into a local, so the null check and the play call use the same
            // reference.
            SoundPool poolObj = LearnEnglishApplication.soundPool;
            if (poolObj != null)
            {
                // A selection plays the same sound as a match, key 1.
                audioId = GlobalData.mHashMapSound.get(correctbtn);
                poolObj.play(audioId, volume, volume, 1, 0, 1f);
            }
            // Box 12 is disabled so that a second tap cannot pair it with itself. A mismatch in
            // any branch re-enables it.
            optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            optionLayout12.setClickable(false);
            optionLayout12.setEnabled(false);


        }
    }

    // Handles a tap on ll_2: selects it, or checks it against the layout that is already selected.
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_2() {
        // No other tile is selected, so this tap makes ll_2 the selection. selected2 is not part
        // of the test because ll_2 is disabled while selected, and a disabled view gets no taps.
        if (!awaitingChoice1 && !awaitingChoice3 && !answerSubmitted && !awaitingChoice5
                && !awaitingChoice6 && !awaitingChoice7 && !awaitingChoice8 && !awaitingChoice9
                && !answerPending && !awaitingChoice10 && !awaitingChoice11) {

            // Sound is skipped while the shared pool is null. Key 1 is the same sound used for a
            // match; key 0 is used for a mismatch. The trailing arguments mean priority 1, no loop
            // and normal rate.
            if (LearnEnglishApplication.soundPool != null)
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

            // ll_2 now waits for its partner. Clearing answeredWrong2 drops any mark left from an
            // earlier mismatch.
            awaitingChoice2 = true;
            answeredWrong2 = false;
            // setBackground needs API 16, which is why this method carries @RequiresApi(16).
            optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // Disabled so a second tap on ll_2 cannot pair it with itself.
            optionLayout2.setClickable(false);
            optionLayout2.setEnabled(false);

        } else {

            // Second tap of a pair. ll_2 is treated as wrong until a branch below finds a match
            // and clears answeredWrong2 again.
            awaitingChoice2 = false;
            answeredWrong2 = true;
            // Exactly one branch runs, because the outer test already found a selected tile. If
            // several were selected, only the lowest-numbered one is checked.
            if (awaitingChoice1) {

                // Case-insensitive match of ll_2's text against the selected tile's answer, e.g.
                // "Apple" matches "apple". Surrounding spaces are not trimmed, so "apple " does
                // not match "apple".
                if (optionText2.getText().toString().equalsIgnoreCase(answer1)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    // Both tiles stay disabled and keep the true background; nothing in this
                    // method enables them again.
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);

                    // ll_2 has no correct flag of its own, so the pair is recorded on
                    // answeredCorrect1 alone.
                    answeredWrong2 = false;
                    answeredWrong1 = false;
                    answeredCorrect1 = true;

                    // Posted before the count check, so timerTask_2 still runs 500 ms later even
                    // on the pair that calls nextTask.
                    delayHandler2.postDelayed(timerTask_2, 500);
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
                        optionLayout1.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout1.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout1.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout1.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout1.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout1.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }
                    // Unlike a match, both tiles are enabled again so either can start a new pair.
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                }

                // Clears the first tile's selection in either outcome, so the next tap starts a
                // new pair.
                awaitingChoice1 = false;
            } else if (awaitingChoice3) {

                // Same check as with ll_1, with ll_3 as the partner.
                if (optionText2.getText().toString().equalsIgnoreCase(answer3)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);

                    answeredWrong2 = false;
                    answeredWrong3 = false;
                    // Recorded on ll_3's flag only.
                    answeredCorrect3 = true;

                    // One timerTask_2 is posted per correct pair, whichever tile is the partner.
                    delayHandler2.postDelayed(timerTask_2, 500);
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
                        optionLayout2.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout2.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout2.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout2.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout2.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout2.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }
                    // Both tiles become tappable again with the false background.
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                }

                // The selection ends here whether or not the pair matched.
                awaitingChoice3 = false;
            } else if (answerSubmitted) {

                // Same check with ll_4 as the partner. A match sets answeredCorrect4; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer4)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);

                    answeredWrong2 = false;
                    answeredWrong4 = false;
                    answeredCorrect4 = true;

                    delayHandler2.postDelayed(timerTask_2, 500);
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
                        optionLayout2.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout2.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout2.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout2.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout2.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout2.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                }

                answerSubmitted = false;
            } else if (awaitingChoice5) {

                // Same check with ll_5 as the partner. A match sets answeredCorrect5; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer5)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);

                    answeredWrong2 = false;
                    answerInProgress = false;
                    answeredCorrect5 = true;

                    delayHandler2.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    // answeredWrong5 stays true until ll_5 is selected again or matched.
                    answerInProgress = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout2.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout2.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout2.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout2.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout2.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout2.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                }

                awaitingChoice5 = false;
            } else if (awaitingChoice6) {

                // Same check with ll_6 as the partner. A match sets answeredCorrect6; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer6)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);

                    answeredWrong2 = false;
                    answeredWrong6 = false;
                    answeredCorrect6 = true;

                    delayHandler2.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answeredWrong6 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout2.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout2.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout2.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout2.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout2.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout2.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                }

                awaitingChoice6 = false;
            } else if (awaitingChoice7) {

                // Same check with ll_7 as the partner. A match sets answeredCorrect7; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer7)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    answeredWrong2 = false;
                    answeredWrong7 = false;
                    answeredCorrect7 = true;

                    delayHandler2.postDelayed(timerTask_2, 500);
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
                        optionLayout2.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout2.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout2.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout2.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout2.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout2.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    }
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);
                }

                awaitingChoice7 = false;
            } else if (awaitingChoice8) {

                // Same check with ll_8 as the partner. A match sets answeredCorrect8; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer8)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);

                    answeredWrong2 = false;
                    answerPending2 = false;
                    answeredCorrect8 = true;

                    delayHandler2.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answerPending2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout2.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout2.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout2.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout2.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout2.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout2.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                }

                awaitingChoice8 = false;
            } else if (awaitingChoice9) {

                // Same check with ll_9 as the partner. A match sets answeredCorrect9; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer9)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);

                    answeredWrong2 = false;
                    answered = false;
                    answeredCorrect9 = true;

                    delayHandler2.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answered = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout2.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout2.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout2.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout2.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout2.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout2.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                }

                awaitingChoice9 = false;
            } else if (answerPending) {

                // Same check with ll_10 as the partner. A match sets answeredCorrect10; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer10)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);

                    answeredWrong2 = false;
                    // The order of these flag writes does not matter; nothing runs between them.
                    choice9Correct = true;
                    boxHighlighted10 = false;

                    delayHandler2.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    boxHighlighted10 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout2.startAnimation(shakeAnim1);
                        optionLayout10.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout2.startAnimation(shakeAnim2);
                        optionLayout10.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout2.startAnimation(shakeAnim3);
                        optionLayout10.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout2.startAnimation(shakeAnim4);
                        optionLayout10.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout2.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout2.startAnimation(shakeAnim6);
                        optionLayout10.startAnimation(shakeAnim6);
                    }
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                }

                answerPending = false;
            } else if (awaitingChoice10) {

                // Same check with ll_11 as the partner. A match sets answeredCorrect11; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer11)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    answeredWrong2 = false;
                    answered2 = false;
                    answeredCorrect10 = true;

                    delayHandler2.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answered2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout2.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout2.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout2.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout2.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout2.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout2.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);
                }

                awaitingChoice10 = false;
            } else if (awaitingChoice11) {

                // Same check with ll_12 as the partner. A match sets answeredCorrect12; a mismatch
                // re-enables both tiles.
                if (optionText2.getText().toString().equalsIgnoreCase(answer12)) {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);

                    answeredWrong2 = false;
                    answerPending3 = false;
                    answerFlagged = true;

                    delayHandler2.postDelayed(timerTask_2, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();

                } else {

                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answerPending3 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout2.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout2.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout2.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout2.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout2.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout2.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    }
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                }

                // After this, no selected flag is true, and the next tap on any enabled tile
                // starts a new selection.
                awaitingChoice11 = false;
            }
        }
    }

    /**
     * View.setBackground exists only from API 16, hence the annotation. This handles a tap on
     * optionLayout3. If no other tile is waiting, option 3 becomes the waiting tile; otherwise it
     * is checked against the waiting tile.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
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

    // Tap on the fourth option: selects it when no other option is pending,
    // otherwise checks it against the pending option's word.
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_4() {
        // Only one pending flag is handled per tap, checked in the order listed here. If several
        // are set, only the first is cleared and the others stay set for later taps. Flags 1, 2,
        // 3, 5, 6, 7, 8 and 9 pair with the option layout and answer of the same number.
        // answerPending pairs with optionLayout10 and answer10, awaitingChoice10 with
        // optionLayout11 and answer11, and awaitingChoice11 with optionLayout12 and answer12.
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
                    answerInProgress = false;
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

                    answerInProgress = true;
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
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    answeredCorrect8 = true;
                    delayHandler4.postDelayed(timerTask_4, 500);

                    answerPending2 = false;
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

                    answerPending2 = true;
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

                    answered = false;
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

                    answered = true;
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
                    boxHighlighted10 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume
                                , volume, 1, 0, (float) 1.0);
                    }

                    boxHighlighted10 = true;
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
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);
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
        if (awaitingChoice2 || awaitingChoice3 || answerSubmitted || awaitingChoice1 || awaitingChoice6 || awaitingChoice7 || awaitingChoice8 || awaitingChoice9 ||
                answerPending || awaitingChoice10 || awaitingChoice11) {
            // Cleared before the comparison so that option 5 stops being the pending selection
            // whether or not the pair matches.
            awaitingChoice5 = false;
            // Provisional: reset to false on a match and left true on a mismatch.
            answerInProgress = true;
            // Only one branch runs, checked in the order 2, 3, 4, 1, then 6 to 12. If several
            // flags were set, the first in that order is compared and cleared, and the others stay
            // set.
            if (awaitingChoice2) {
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
                    answeredCorrect2 = true;
                    // The posted task fires 500 ms later. On the final match, nextTask below
                    // therefore runs before timerTask_5 does.
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    answerInProgress = false;
                    answeredWrong2 = false;
                    // Example: starting from 0 with questionCounter5 = 4, the fourth match brings
                    // this to 4 and calls nextTask.
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    // Marks the partner as wrong too; highlightWrong5 was already set before the
                    // comparison.
                    answeredWrong2 = true;
                    // Takes the first unused slot, so each of the first six mismatches shakes with
                    // a different animation. From the seventh mismatch on, no shake starts, but
                    // the false background and re-enabling below still apply.
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout5.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout5.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout5.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout5.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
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
                awaitingChoice2 = false;
            } else if (awaitingChoice3) {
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
                    answeredCorrect3 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    answerInProgress = false;
                    answeredWrong3 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    answeredWrong3 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout5.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout5.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout5.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout5.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                }
                awaitingChoice3 = false;
            } else if (answerSubmitted) {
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
                    answeredCorrect4 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    answerInProgress = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    answeredWrong4 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout5.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout5.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout5.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout5.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                }
                answerSubmitted = false;
            } else if (awaitingChoice1) {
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
                    answeredCorrect1 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    answerInProgress = false;
                    answeredWrong1 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    answeredWrong1 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout5.startAnimation(shakeAnim1);
                        optionLayout1.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout5.startAnimation(shakeAnim2);
                        optionLayout1.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout5.startAnimation(shakeAnim3);
                        optionLayout1.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout5.startAnimation(shakeAnim4);
                        optionLayout1.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                }
                awaitingChoice1 = false;
            } else if (awaitingChoice6) {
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
                    answeredCorrect6 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    answerInProgress = false;
                    answeredWrong6 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    answeredWrong6 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout5.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout5.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout5.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout5.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                }
                awaitingChoice6 = false;
            } else if (awaitingChoice7) {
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
                    answeredCorrect7 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    answerInProgress = false;
                    answeredWrong7 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    answeredWrong7 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout5.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout5.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout5.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout5.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);
                }
                awaitingChoice7 = false;
            } else if (awaitingChoice8) {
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
                    answeredCorrect8 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    answerInProgress = false;
                    answerPending2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    answerPending2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout5.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout5.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout5.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout5.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                }
                awaitingChoice8 = false;
            } else if (awaitingChoice9) {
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
                    answeredCorrect9 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    answerInProgress = false;
                    answered = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    answered = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout5.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout5.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout5.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout5.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                }
                awaitingChoice9 = false;
            } else if (answerPending) {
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
                    choice9Correct = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    answerInProgress = false;
                    boxHighlighted10 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    boxHighlighted10 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout5.startAnimation(shakeAnim1);
                        optionLayout10.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout5.startAnimation(shakeAnim2);
                        optionLayout10.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout5.startAnimation(shakeAnim3);
                        optionLayout10.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout5.startAnimation(shakeAnim4);
                        optionLayout10.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout10.startAnimation(shakeAnim6);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                }
                answerPending = false;
            } else if (awaitingChoice10) {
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
                    answeredCorrect10 = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    answerInProgress = false;
                    answered2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    answered2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout5.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout5.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout5.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout5.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);
                }
                awaitingChoice10 = false;
            } else if (awaitingChoice11) {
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
                    answerFlagged = true;
                    delayHandler5.postDelayed(timerTask_5, 500L);
                    answerInProgress = false;
                    answerPending3 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if (LearnEnglishApplication.soundPool != null) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(wrongSoundKey), volume, volume,
                                1, 0, 1f);
                    }
                    answerPending3 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout5.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout5.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout5.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout5.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout5.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout5.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    }
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                }
                awaitingChoice11 = false;
            }
        } else {
            // Nothing is pending, so option 5 becomes the selection. This plays the same sound key
            // as a match.
            if (LearnEnglishApplication.soundPool != null) {
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(correctSoundKey), volume, volume,
                        1, 0, 1f);
            }
            // Makes option 5 the partner that the next tap on another option is compared against.
            awaitingChoice5 = true;
            // Clears any wrong mark left on option 5 by an earlier mismatch.
            answerInProgress = false;
            // This background replaces any false background left by an earlier mismatch.
            optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // Disabled while pending, so a repeat tap on option 5 is neither handled as a new
            // selection nor paired with itself.
            optionLayout5.setClickable(false);
            optionLayout5.setEnabled(false);
        }
    }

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
            awaitingChoice6 = false;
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
            awaitingChoice6 = true;
            answeredWrong6 = false;
            optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            // The tile is disabled while highlighted, so further taps on option 6 are not
            // delivered until it is enabled again.
            optionLayout6.setClickable(false);
            optionLayout6.setEnabled(false);

        }

    }

    /**
     * View.setBackground exists only from API 16, which is why this method is limited to Jelly
     * Bean and later.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_7() {
        // The shared pool may be null, so every play call below is guarded and feedback is simply
        // silent in that case.
        SoundPool soundPool = LearnEnglishApplication.soundPool;
        // If any other box is already selected, this tap completes a pair. Box 7's own flag is
        // left out of the test because box 7 is disabled while it is selected.
        if(awaitingChoice2 || awaitingChoice3 || answerSubmitted ||
                awaitingChoice5 || awaitingChoice6 || awaitingChoice1 ||
                awaitingChoice8 || awaitingChoice9 || answerPending ||
                awaitingChoice10 || awaitingChoice11){
            // Box 7 stops being pending whatever the outcome of the comparison.
            awaitingChoice7 = false;
            // Stays true after a mismatch. It is cleared only by a correct match or by a fresh
            // first selection.
            answeredWrong7 = true;

            // Only the first set flag in this chain is paired, in the order boxes 2, 3, 4, 5, 6,
            // 1, 8, 9, 10, 11, 12. Any later flags that are also set stay set.
            if(awaitingChoice2) {
                // A case-insensitive match, so "Apple" pairs with "apple".
                if(optionText7.getText().toString().equalsIgnoreCase(answer2)){
                    // Sound key 1 is used for a match and for a first selection, key 0 for a
                    // mismatch. The arguments are priority 1, loop 0 to play once, and rate 1f for
                    // normal speed.
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    // Both boxes of a correct pair get the "true" background and are disabled, so
                    // a solved pair cannot be tapped again.
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);

                    // Records that box 2 has been solved.
                    answeredCorrect2 = true;
                    // timerTask_7 is only scheduled here, 500 ms later. If this match ends the
                    // round, nextTask below runs first, while the task is still queued.
                    delayHandler7.postDelayed(timerTask_7, 500);
                    answeredWrong7 = false;
                    // Clears any earlier mismatch mark on box 2 now that it is solved.
                    answeredWrong2 = false;
                    correctCount2++;  // Increment the count of correct answers
                    // The equality test means nextTask is called once, on the tap that brings the
                    // count to exactly questionsPerRound.
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    // Mismatch: play sound key 0, and leave both boxes usable for another try.
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    // The mark stays until box 2 is later matched correctly.
                    answeredWrong2 = true;

                    // Shake both boxes with the first animation not yet used. For example, the
                    // third mismatch since the fragment was created plays shakeAnim3, on any pair.
                    // Nothing here sets a shakePending flag back to true.
                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }

                    // Both boxes get the "false" background and are enabled again, so either one
                    // can start a new selection.
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);

                }
                // Box 2 is no longer selected. No box is pending now, so the next tap on any box
                // acts as a first selection.
                awaitingChoice2 = false;
            }else if(awaitingChoice3) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer3)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);

                    // Records that box 3 has been solved.
                    answeredCorrect3 = true;
                    delayHandler7.postDelayed(timerTask_7, 500);
                    answeredWrong7 = false;
                    answeredWrong3 = false;
                    correctCount2++;  // Increment the count of correct answers
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answeredWrong3 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);

                }
                // Box 3 is released whether or not the pair matched.
                awaitingChoice3 = false;
            }else if(answerSubmitted) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer4)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);

                    // Records that box 4 has been solved.
                    answeredCorrect4 = true;
                    delayHandler7.postDelayed(timerTask_7, 500);
                    answeredWrong7 = false;
                    answeredWrong4 = false;
                    correctCount2++;  // Increment the count of correct answers
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answeredWrong4 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);

                }
                // Clearing answerSubmitted releases box 4.
                answerSubmitted = false;
            }else if(awaitingChoice5) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer5)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);

                    answeredCorrect5 = true;
                    delayHandler7.postDelayed(timerTask_7, 500);
                    answeredWrong7 = false;
                    // answerInProgress is box 5's mismatch mark. It is cleared once box 5 is
                    // solved.
                    answerInProgress = false;
                    correctCount2++;  // Increment the count of correct answers
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    // Marks box 5 as mismatched.
                    answerInProgress = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);

                }
                // Box 5 is released whether or not the pair matched.
                awaitingChoice5 = false;
            }else if(awaitingChoice6) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer6)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);

                    // Records that box 6 has been solved.
                    answeredCorrect6 = true;
                    delayHandler7.postDelayed(timerTask_7, 500);
                    answeredWrong7 = false;
                    answeredWrong6 = false;
                    correctCount2++;  // Increment the count of correct answers
                    if (correctCount2 == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answeredWrong6 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);

                }
                // Box 6 is released whether or not the pair matched.
                awaitingChoice6 = false;
            }else if(awaitingChoice1) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer1)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);

                    // Records that box 1 has been solved.
                    answeredCorrect1 = true;
                    delayHandler7.postDelayed(timerTask_7, 500);
                    answeredWrong7 = false;
                    answeredWrong1 = false;
                    correctCount2++;  // Increment the count of correct answers
                    if (correctCount2 == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answeredWrong1 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout1.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout1.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout1.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout1.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);

                }
                // Box 1 is released whether or not the pair matched.
                awaitingChoice1 = false;
            }else if(awaitingChoice8) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer8)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);

                    // Records that box 8 has been solved.
                    answeredCorrect8 = true;
                    delayHandler7.postDelayed(timerTask_7, 500);
                    answeredWrong7 = false;
                    answerPending2 = false;
                    correctCount2++;  // Increment the count of correct answers
                    if (correctCount2 == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answerPending2 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);

                }
                // Box 8 is released whether or not the pair matched.
                awaitingChoice8 = false;
            }else if(awaitingChoice9) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer9)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);

                    // Records that box 9 has been solved.
                    answeredCorrect9 = true;
                    delayHandler7.postDelayed(timerTask_7, 500);
                    answeredWrong7 = false;
                    // answered is box 9's mismatch mark, cleared on a correct match.
                    answered = false;
                    correctCount2++;  // Increment the count of correct answers
                    if (correctCount2 == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    // Marks box 9 as mismatched.
                    answered = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout9.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout9.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout9.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout9.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout9.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout9.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);

                }
                // Box 9 is released whether or not the pair matched.
                awaitingChoice9 = false;
            }else if(answerPending) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer10)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);

                    // choice9Correct records that box 10 has been solved.
                    choice9Correct = true;
                    delayHandler7.postDelayed(timerTask_7, 500);
                    answeredWrong7 = false;
                    // boxHighlighted10 is box 10's mismatch mark.
                    boxHighlighted10 = false;
                    correctCount2++;  // Increment the count of correct answers
                    if (correctCount2 == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    boxHighlighted10 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout10.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout10.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout10.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout10.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout10.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);

                }
                // Clearing answerPending releases box 10.
                answerPending = false;
            }else if(awaitingChoice10) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer11)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);

                    // answeredCorrect10 records that box 11 has been solved.
                    answeredCorrect10 = true;
                    delayHandler7.postDelayed(timerTask_7, 500);
                    answeredWrong7 = false;
                    // answered2 is box 11's mismatch mark.
                    answered2 = false;
                    correctCount2++;  // Increment the count of correct answers
                    if (correctCount2 == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answered2 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);

                }
                // Clearing awaitingChoice10 releases box 11.
                awaitingChoice10 = false;
            }else if(awaitingChoice11) {
                if(optionText7.getText().toString().equalsIgnoreCase(answer12)){
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);

                    // answerFlagged records that box 12 has been solved.
                    answerFlagged = true;
                    delayHandler7.postDelayed(timerTask_7, 500);
                    answeredWrong7 = false;
                    // answerPending3 is box 12's mismatch mark.
                    answerPending3 = false;
                    correctCount2++;  // Increment the count of correct answers
                    if (correctCount2 == questionsPerRound) {
                        nextTask();  // <-- Move to next round
                    }
                } else {
                    if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1,0,1f);
                    answerPending3 = true;

                    if(shakePending1){
                        shakePending1 = false;
                        optionLayout7.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);
                    }else if(shakePending2){
                        shakePending2 = false;
                        optionLayout7.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    }else if(shakePending3){
                        shakePending3 = false;
                        optionLayout7.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    }else if(shakePending4){
                        shakePending4 = false;
                        optionLayout7.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    }else if(shakePending5){
                        shakePending5 = false;
                        optionLayout7.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    }else if(shakePending6){
                        shakePending6 = false;
                        optionLayout7.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    }

                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);

                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);

                }
                // Clearing awaitingChoice11 releases box 12.
                awaitingChoice11 = false;
            }
        } else {
            // No other box is selected, so this tap selects box 7. It plays the same sound key as
            // a correct match.
            if(soundPool != null)soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1,0,1f);
            // A later tap on another box will see this flag and pair that box with box 7.
            awaitingChoice7 = true;
            // No pair is being checked yet, so this flag is cleared.
            answeredWrong7 = false;

            // Box 7 is disabled while selected, so tapping it again cannot pair it with itself. A
            // mismatch enables it again; a correct match leaves it disabled.
            optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            optionLayout7.setClickable(false);
            optionLayout7.setEnabled(false);

        }
    }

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
                || awaitingChoice7 || awaitingChoice1 || awaitingChoice9 || answerPending || awaitingChoice10
                || awaitingChoice11) {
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
            } else if (awaitingChoice9) {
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
                    answered = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answered = true;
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
                awaitingChoice9 = false;
            } else if (answerPending) {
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

                    choice9Correct = true;
                    handler.postDelayed(timerTask_8, 500);


                    answerPending2 = false;
                    boxHighlighted10 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    boxHighlighted10 = true;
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
                answerPending = false;
            } else if (awaitingChoice10) {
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

                    answeredCorrect10 = true;
                    handler.postDelayed(timerTask_8, 500);


                    answerPending2 = false;
                    answered2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answered2 = true;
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
                awaitingChoice10 = false;
            } else if (awaitingChoice11) {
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

                    answerFlagged = true;
                    handler.postDelayed(timerTask_8, 500);


                    answerPending2 = false;
                    answerPending3 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound) {
                        nextTask();
                    }

                } else {
                    //wrong audio
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                    answerPending3 = true;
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
                awaitingChoice11 = false;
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

    /**
     * Tap on option 9, written after onClick_ll_10 with boxes 9 and 10 exchanged: it selects option 9,
     * or checks it against the option selected before.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void onClick_ll_9() {
        if (awaitingChoice2 || awaitingChoice3 || answerSubmitted || awaitingChoice5 || awaitingChoice6 || awaitingChoice7 || awaitingChoice8 || answerPending || awaitingChoice1 || awaitingChoice10 || awaitingChoice11) {
            awaitingChoice9 = false;
            answered = true;
            if (awaitingChoice2) {
                if (optionText9.getText().toString().equalsIgnoreCase(answer2)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout2.setClickable(false);
                    optionLayout2.setEnabled(false);
                    answeredCorrect2 = true;
                    delayHandler9.postDelayed(timerTask_9, 500);
                    answered = false;
                    answeredWrong2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout9.startAnimation(shakeAnim1);
                        optionLayout2.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout9.startAnimation(shakeAnim2);
                        optionLayout2.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout9.startAnimation(shakeAnim3);
                        optionLayout2.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout9.startAnimation(shakeAnim4);
                        optionLayout2.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout9.startAnimation(shakeAnim5);
                        optionLayout2.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout9.startAnimation(shakeAnim6);
                        optionLayout2.startAnimation(shakeAnim6);
                    }
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                    optionLayout2.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout2.setClickable(true);
                    optionLayout2.setEnabled(true);
                }
                awaitingChoice2 = false;
            } else if (awaitingChoice3) {
                if (optionText9.getText().toString().equalsIgnoreCase(answer3)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout3.setClickable(false);
                    optionLayout3.setEnabled(false);
                    answeredCorrect3 = true;
                    delayHandler9.postDelayed(timerTask_9, 500);
                    answered = false;
                    answeredWrong3 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong3 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout9.startAnimation(shakeAnim1);
                        optionLayout3.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout9.startAnimation(shakeAnim2);
                        optionLayout3.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout9.startAnimation(shakeAnim3);
                        optionLayout3.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout9.startAnimation(shakeAnim4);
                        optionLayout3.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout9.startAnimation(shakeAnim5);
                        optionLayout3.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout9.startAnimation(shakeAnim6);
                        optionLayout3.startAnimation(shakeAnim6);
                    }
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                    optionLayout3.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout3.setClickable(true);
                    optionLayout3.setEnabled(true);
                }
                awaitingChoice3 = false;
            } else if (answerSubmitted) {
                if (optionText9.getText().toString().equalsIgnoreCase(answer4)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout4.setClickable(false);
                    optionLayout4.setEnabled(false);
                    answeredCorrect4 = true;
                    delayHandler9.postDelayed(timerTask_9, 500);
                    answered = false;
                    answeredWrong4 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong4 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout9.startAnimation(shakeAnim1);
                        optionLayout4.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout9.startAnimation(shakeAnim2);
                        optionLayout4.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout9.startAnimation(shakeAnim3);
                        optionLayout4.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout9.startAnimation(shakeAnim4);
                        optionLayout4.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout9.startAnimation(shakeAnim5);
                        optionLayout4.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout9.startAnimation(shakeAnim6);
                        optionLayout4.startAnimation(shakeAnim6);
                    }
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                    optionLayout4.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout4.setClickable(true);
                    optionLayout4.setEnabled(true);
                }
                answerSubmitted = false;
            } else if (awaitingChoice5) {
                if (optionText9.getText().toString().equalsIgnoreCase(answer5)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout5.setClickable(false);
                    optionLayout5.setEnabled(false);
                    answeredCorrect5 = true;
                    delayHandler9.postDelayed(timerTask_9, 500);
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                    answered = false;
                    answerInProgress = false;
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answerInProgress = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout9.startAnimation(shakeAnim1);
                        optionLayout5.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout9.startAnimation(shakeAnim2);
                        optionLayout5.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout9.startAnimation(shakeAnim3);
                        optionLayout5.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout9.startAnimation(shakeAnim4);
                        optionLayout5.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout9.startAnimation(shakeAnim5);
                        optionLayout5.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout9.startAnimation(shakeAnim6);
                        optionLayout5.startAnimation(shakeAnim6);
                    }
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                    optionLayout5.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout5.setClickable(true);
                    optionLayout5.setEnabled(true);
                }
                awaitingChoice5 = false;
            } else if (awaitingChoice6) {
                if (optionText9.getText().toString().equalsIgnoreCase(answer6)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout6.setClickable(false);
                    optionLayout6.setEnabled(false);
                    answeredCorrect6 = true;
                    delayHandler9.postDelayed(timerTask_9, 500);
                    answered = false;
                    answeredWrong6 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong6 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout9.startAnimation(shakeAnim1);
                        optionLayout6.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout9.startAnimation(shakeAnim2);
                        optionLayout6.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout9.startAnimation(shakeAnim3);
                        optionLayout6.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout9.startAnimation(shakeAnim4);
                        optionLayout6.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout9.startAnimation(shakeAnim5);
                        optionLayout6.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout9.startAnimation(shakeAnim6);
                        optionLayout6.startAnimation(shakeAnim6);
                    }
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                    optionLayout6.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout6.setClickable(true);
                    optionLayout6.setEnabled(true);
                }
                awaitingChoice6 = false;
            } else if (awaitingChoice7) {
                if (optionText9.getText().toString().equalsIgnoreCase(answer7)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout7.setClickable(false);
                    optionLayout7.setEnabled(false);
                    answeredCorrect7 = true;
                    delayHandler9.postDelayed(timerTask_9, 500);
                    answered = false;
                    answeredWrong7 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong7 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout9.startAnimation(shakeAnim1);
                        optionLayout7.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout9.startAnimation(shakeAnim2);
                        optionLayout7.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout9.startAnimation(shakeAnim3);
                        optionLayout7.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout9.startAnimation(shakeAnim4);
                        optionLayout7.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout9.startAnimation(shakeAnim5);
                        optionLayout7.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout9.startAnimation(shakeAnim6);
                        optionLayout7.startAnimation(shakeAnim6);
                    }
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                    optionLayout7.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout7.setClickable(true);
                    optionLayout7.setEnabled(true);
                }
                awaitingChoice7 = false;
            } else if (awaitingChoice8) {
                if (optionText9.getText().toString().equalsIgnoreCase(answer8)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout8.setClickable(false);
                    optionLayout8.setEnabled(false);
                    answeredCorrect8 = true;
                    delayHandler9.postDelayed(timerTask_9, 500);
                    answered = false;
                    answerPending2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    answerPending2 = true;
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout9.startAnimation(shakeAnim1);
                        optionLayout8.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout9.startAnimation(shakeAnim2);
                        optionLayout8.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout9.startAnimation(shakeAnim3);
                        optionLayout8.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout9.startAnimation(shakeAnim4);
                        optionLayout8.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout9.startAnimation(shakeAnim5);
                        optionLayout8.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout9.startAnimation(shakeAnim6);
                        optionLayout8.startAnimation(shakeAnim6);
                    }
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                    optionLayout8.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout8.setClickable(true);
                    optionLayout8.setEnabled(true);
                }
                awaitingChoice8 = false;
            } else if (answerPending) {
                if (optionText9.getText().toString().equalsIgnoreCase(answer10)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout10.setClickable(false);
                    optionLayout10.setEnabled(false);
                    choice9Correct = true;
                    delayHandler9.postDelayed(timerTask_9, 500);
                    answered = false;
                    boxHighlighted10 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    boxHighlighted10 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout9.startAnimation(shakeAnim1);
                        optionLayout10.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout9.startAnimation(shakeAnim2);
                        optionLayout10.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout9.startAnimation(shakeAnim3);
                        optionLayout10.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout9.startAnimation(shakeAnim4);
                        optionLayout10.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout9.startAnimation(shakeAnim5);
                        optionLayout10.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout9.startAnimation(shakeAnim6);
                        optionLayout10.startAnimation(shakeAnim6);
                    }
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                    optionLayout10.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout10.setClickable(true);
                    optionLayout10.setEnabled(true);
                }
                answerPending = false;
            } else if (awaitingChoice1) {
                if (optionText9.getText().toString().equalsIgnoreCase(answer1)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout1.setClickable(false);
                    optionLayout1.setEnabled(false);
                    answeredCorrect1 = true;
                    delayHandler9.postDelayed(timerTask_9, 500);
                    answered = false;
                    answeredWrong1 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answeredWrong1 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout9.startAnimation(shakeAnim1);
                        optionLayout1.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout9.startAnimation(shakeAnim2);
                        optionLayout1.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout9.startAnimation(shakeAnim3);
                        optionLayout1.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout9.startAnimation(shakeAnim4);
                        optionLayout1.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout9.startAnimation(shakeAnim5);
                        optionLayout1.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout9.startAnimation(shakeAnim6);
                        optionLayout1.startAnimation(shakeAnim6);
                    }
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                    optionLayout1.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout1.setClickable(true);
                    optionLayout1.setEnabled(true);
                }
                awaitingChoice1 = false;
            } else if (awaitingChoice10) {
                if (optionText9.getText().toString().equalsIgnoreCase(answer11)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout11.setClickable(false);
                    optionLayout11.setEnabled(false);
                    answeredCorrect10 = true;
                    delayHandler9.postDelayed(timerTask_9, 500);
                    answered = false;
                    answered2 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answered2 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout9.startAnimation(shakeAnim1);
                        optionLayout11.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout9.startAnimation(shakeAnim2);
                        optionLayout11.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout9.startAnimation(shakeAnim3);
                        optionLayout11.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout9.startAnimation(shakeAnim4);
                        optionLayout11.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout9.startAnimation(shakeAnim5);
                        optionLayout11.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout9.startAnimation(shakeAnim6);
                        optionLayout11.startAnimation(shakeAnim6);
                    }
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                    optionLayout11.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout11.setClickable(true);
                    optionLayout11.setEnabled(true);
                }
                awaitingChoice10 = false;
            } else if (awaitingChoice11) {
                if (optionText9.getText().toString().equalsIgnoreCase(answer12)) {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                1), volume, volume, 1, 0, 1f);
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout9.setClickable(false);
                    optionLayout9.setEnabled(false);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_true_compare_words));
                    optionLayout12.setClickable(false);
                    optionLayout12.setEnabled(false);
                    answerFlagged = true;
                    delayHandler9.postDelayed(timerTask_9, 500);
                    answered = false;
                    answerPending3 = false;
                    correctCount2++;
                    if (correctCount2 == questionsPerRound)
                        nextTask();
                } else {
                    if (LearnEnglishApplication.soundPool != null)
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                                0), volume, volume, 1, 0, 1f);
                    answerPending3 = true;
                    if (shakePending1) {
                        shakePending1 = false;
                        optionLayout9.startAnimation(shakeAnim1);
                        optionLayout12.startAnimation(shakeAnim1);
                    } else if (shakePending2) {
                        shakePending2 = false;
                        optionLayout9.startAnimation(shakeAnim2);
                        optionLayout12.startAnimation(shakeAnim2);
                    } else if (shakePending3) {
                        shakePending3 = false;
                        optionLayout9.startAnimation(shakeAnim3);
                        optionLayout12.startAnimation(shakeAnim3);
                    } else if (shakePending4) {
                        shakePending4 = false;
                        optionLayout9.startAnimation(shakeAnim4);
                        optionLayout12.startAnimation(shakeAnim4);
                    } else if (shakePending5) {
                        shakePending5 = false;
                        optionLayout9.startAnimation(shakeAnim5);
                        optionLayout12.startAnimation(shakeAnim5);
                    } else if (shakePending6) {
                        shakePending6 = false;
                        optionLayout9.startAnimation(shakeAnim6);
                        optionLayout12.startAnimation(shakeAnim6);
                    }
                    optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout9.setClickable(true);
                    optionLayout9.setEnabled(true);
                    optionLayout12.setBackground(getResources().getDrawable(R.drawable.bg_false_compare_words));
                    optionLayout12.setClickable(true);
                    optionLayout12.setEnabled(true);
                }
                awaitingChoice11 = false;
            }
        } else {
            if (LearnEnglishApplication.soundPool != null)
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(
                        1), volume, volume, 1, 0, 1f);
            awaitingChoice9 = true;
            answered = false;
            optionLayout9.setBackground(getResources().getDrawable(R.drawable.bg_select_word));
            optionLayout9.setClickable(false);
            optionLayout9.setEnabled(false);
        }
    }

    private void openCompleteLevelActivity() {
        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
            // Demo mode does no scoring. It hands off to complete_runnable after 100 ms.
            new Handler().postDelayed(complete_runnable, 100);
        } else {

            int wrong_ans = GlobalData.Wrong_Ans_List.size();
            Log.e(TAG, "Compare_Words_Fragment:: openCompleteLevelActivity: wrong_ans >> " + wrong_ans);

            boolean test_pass;
            // A test passes with fewer than 5 wrong answers, so 4 passes and 5 fails.
            if (wrong_ans < 5) {
                test_pass = true;
                Toast.makeText(getActivity(), "Test Pass", Toast.LENGTH_SHORT).show();
            } else {
                test_pass = false;
                Toast.makeText(getActivity(), "Test Failed!", Toast.LENGTH_SHORT).show();
            }
            // The result is stored per button, so buttonIndex 3 gives the key "intermediate
            // test_3".
            String key_name = "intermediate test_" + buttonIndex;
            SharedPrefs.savePref(getActivity(), key_name, test_pass);


            // CLEAR_TOP brings an existing BeginnerActivity forward and drops the activities above
            // it. This activity is then finished.
            getActivity().startActivity(new Intent(getActivity(), BeginnerActivity.class)
                    .putExtra("stage", "InterMediate").putExtra("test pass", test_pass)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            getActivity().finish();
        }


    }

    /**
     * Runs once per view creation. It clears the answer and hint flags and reads the mode from the
     * arguments. Without arguments the fragment runs in demo mode.
     */
    private void startFragment() {
        answerLocked = false;
        hintShown = false;
        try {
            LearnLanguageDBAdapter dbAdapter = new LearnLanguageDBAdapter(getActivity());
            if (getArguments() != null) {
                activityName = getArguments().getString("Activity");
                try {
                    // The button index falls back to 1 when the argument is absent.
                    buttonIndex = getArguments().getInt("button", 1);
                } catch (Exception e) {
                    buttonIndex = 1;
                    e.printStackTrace();
                }
            } else {
                activityName = "DemoLevelActivity";
            }

            // Only one of the two host fields is set. startSpeak1 and stop_sound pick the field by
            // the same activityName test, so the two must stay in step.
            if (activityName.equalsIgnoreCase("TestActivity")) {
                testActivity = (TestActivity) getActivity();
            } else {
                hostActivity = (FragmentActivity) getActivity();
            }
            Log.e(TAG, "Compare_Words_Fragment:: startFragment: activity_name >> " + activityName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scores a correct answer in test mode. Entries whose position matches the current task are
     * removed from the shared sub-stage list, and an empty list is what ends the test.
     */
    private void test_trueAnswer() {
        startSpeak1(getString(R.string.right_ans));
        for (int i = GlobalData.sub_Stage_GameList.size() - 1; i >= 0; i--) {
            // gameObjects must hold at least one element here, or get(0) throws.
            if (GlobalData.sub_Stage_GameList.get(i).getPosition()==gameObjects.get(0).getPosition()) {
                GlobalData.sub_Stage_GameList.remove(i);
            }
        }
        if (GlobalData.sub_Stage_GameList.size()==0) {
            openCompleteDialog(getActivity());
        } else {
            openTrueDialog(getActivity(),false);
        }
    }

    public void nextTask() {
        stop_sound();
        SoundPool soundPool = LearnEnglishApplication.soundPool;
        if (soundPool != null) {
            // Key 1 holds the applause sound. The lookup is unboxed to int, so the entry must
            // exist whenever the pool is present.
            int soundIdApplause = GlobalData.mHashMapSound.get(1);
            // Plays at the same left and right volume, priority 1, no loop and normal rate.
            soundPool.play(soundIdApplause, volume, volume, 1, 0, (float) 1.0);
        }
        // Scored the same way as the next button: demo mode by progress, a test by its task list.
        if (activityName.equalsIgnoreCase("DemoLevelActivity")) trueAnsStatus();
        else test_trueAnswer();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        // Every button stops current speech first, so a new prompt does not overlap the old one.
        switch (v.getId()) {
            case R.id.ll_1:
                stop_sound();
                onClick_ll_1();
                break;
            case R.id.ll_2:
                stop_sound();
                onClick_ll_2();
                break;
            case R.id.ll_3:
                stop_sound();
                onClick_ll_3();
                break;
            case R.id.ll_4:
                stop_sound();
                onClick_ll_4();
                break;
            case R.id.ll_5:
                stop_sound();
                onClick_ll_5();
                break;
            case R.id.ll_6:
                stop_sound();
                onClick_ll_6();
                break;
            case R.id.ll_7:
                stop_sound();
                onClick_ll_7();
                break;
            case R.id.ll_8:
                stop_sound();
                onClick_ll_8();
                break;
            case R.id.ll_9:
                stop_sound();
                onClick_ll_9();
                break;
            case R.id.ll_10:
                stop_sound();
                onClick_ll_10();
                break;
            case R.id.ll_11:
                stop_sound();
                onClick_ll_11();
                break;
            case R.id.ll_12:
                stop_sound();
                onClick_ll_12();
                break;
            case R.id.ll_next:
                stop_sound();
                SoundPool soundPool = LearnEnglishApplication.soundPool;
                if (soundPool != null) {
                    int soundIdApplause = GlobalData.mHashMapSound.get(1);
                    soundPool.play(soundIdApplause, volume, volume, 1, 0, (float) 1.0);
                }
                // Demo mode scores by progress, and the other modes score by the remaining-task
                // list.
                if (activityName.equalsIgnoreCase("DemoLevelActivity")) trueAnsStatus();
                else test_trueAnswer();
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // startFragment runs first, so activityName and the host field are set before
        // text-to-speech and the views are prepared.
        rootView = inflater.inflate(R.layout.fragment_comapare_words, container, false);
        this.startFragment();
        load_textToSpeech();
        findViews();
        initViews();
        return rootView;

    }

    @Override
    public void onDestroy() {
        // Shutting down releases the text-to-speech engine once the fragment is gone.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Speech stops whenever the fragment leaves the foreground.
        stop_sound();
    }

    public void openCompleteDialog(final Context context) {
        openTrueDialog(context, true);
    }

    /**
     * The dialog fills the screen width and cannot be cancelled. Its next button is the only way
     * to move on.
     */
    public void openTrueDialog(final Context context, final boolean isComplete) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_new_true_answer);
            dialog.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            lp.windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setAttributes(lp);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            TextView tv_congo = dialog.findViewById(R.id.tv_congo);
            TextView tv_right = dialog.findViewById(R.id.tv_right);

            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "ProximaNovaRegular.ttf");
            tv_congo.setTypeface(typeface, Typeface.BOLD);
            tv_right.setTypeface(typeface, Typeface.BOLD);

            final LinearLayout nextLayout = dialog.findViewById(R.id.ll_next);

            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The button is disabled before anything else, so a double tap cannot advance
                    // twice.
                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                    SoundPool soundPool = LearnEnglishApplication.soundPool;
                    if (soundPool != null) {
                        int soundIdApplause = GlobalData.mHashMapSound.get(1);
                        soundPool.play(soundIdApplause, volume, volume, 1, 0, (float) 1.0);
                    }
                    // isComplete decides between the next task and finishing the level.
                    if (!isComplete) {
                        nextFragment();
                    } else {
                        openCompleteLevelActivity();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startSpeak1(String text) {
        if (activityName.equalsIgnoreCase("TestActivity")) {
            testActivity.startSpeak1(text);
        } else {
            hostActivity.startSpeak1(text);
        }
    }

    public void stop_sound() {
        if (activityName.equalsIgnoreCase("TestActivity")) {
            testActivity.stop_sound();
        } else {
            hostActivity.stop_sound();
        }
    }

    private void click_btn_1() {
    }

    private void click_btn_2() {
    }

    /**
     * Scores a correct answer in progress mode. Each call adds 10 to the progress, and the level
     * completes only when the progress equals Total_ProgressBar exactly. For example, a total of
     * 100 is reached after ten correct answers starting from 0.
     */
    public void trueAnsStatus() {
        startSpeak1(getString(R.string.right_ans));
        // With more than one game object, the first one's id becomes the sub-stage id. Otherwise
        // the fixed value 1111111 is used.
        if (gameObjectCount>1) {
            GlobalData.sub_stage_id = gameObjects.get(0).getId();
        } else {
            GlobalData.sub_stage_id = 1111111;
        }
        GlobalData.firstFalse = true;
        FragmentActivity.progress_True+=10;
        FragmentActivity.progress_game = FragmentActivity.progress_True;
        FragmentActivity.progress_Wrong+=10;
        FragmentActivity.final_ProgressBar = FragmentActivity.progress_game;
        hostActivity.progressUpdate(FragmentActivity.progress_game);

        Log.e(TAG, "Compare_Words_Fragment :: trueAnsStatus: GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);
        Log.e(TAG, "Compare_Words_Fragment ::  :: onClick: total_progressBar >>> " + FragmentActivity.Total_ProgressBar);
        if (FragmentActivity.final_ProgressBar == FragmentActivity.Total_ProgressBar) {
            openCompleteDialog(getActivity());
        } else {
            openTrueDialog(getActivity(),false);
        }
    }
}
