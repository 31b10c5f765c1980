package com.branorex.english.translate.language.word.dictionary.learnLanguage;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.branorex.english.translate.language.word.dictionary.R;

/**
 * Fragment for a word-matching screen with twelve options, each shown as a LinearLayout holding a
 * TextView. Option n pairs optionLayoutn with optionTextn, and the timer tasks below reset both
 * halves of a pair together.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {

    LinearLayout optionLayout8;

    LinearLayout optionLayout9;

    LinearLayout optionLayout10;

    LinearLayout optionLayout11;

    LinearLayout optionLayout12;

    TextView optionText1;

    TextView optionText2;

    TextView optionText3;

    TextView optionText4;

    TextView optionText5;

    TextView optionText6;

    TextView optionText7;
    TextView optionText8;

    TextView optionText9;

    TextView optionText10;

    TextView optionText11;

    TextView optionText12;
    LinearLayout optionLayout1;

    LinearLayout optionLayout2;

    LinearLayout optionLayout3;

    LinearLayout optionLayout4;

    LinearLayout optionLayout5;

    LinearLayout optionLayout6;

    LinearLayout optionLayout7;

    // flags for options 1-12; a timer task resets the look of the flagged option and clears its flag
    boolean answeredCorrect1 = false,answeredCorrect2 = false,answeredCorrect3 = false,answeredCorrect4 = false,
            answeredCorrect5 = false,answeredCorrect6 = false,answeredCorrect7 = false,answeredCorrect8 = false,
            answeredCorrect9 = false,choice9Correct = false,answeredCorrect10 = false,answerFlagged = false;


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
}
