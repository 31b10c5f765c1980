package com.branorex.english.translate.language.word.dictionary.learnLanguage;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.branorex.english.translate.language.word.dictionary.R;

/**
 * Fragment whose twelve option views are highlighted in pairs. The two Runnables below put a pair
 * back to the bg_compare_words background with dark2 text, and clear the flag that marked it.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {

    /**
     * The layout and text with the same index belong to one option. The runnables always reset
     * them together, so these two sets of fields must stay aligned.
     */
    LinearLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5,
            optionLayout6, optionLayout7, optionLayout8, optionLayout9, optionLayout10,
            optionLayout11, optionLayout12;

    TextView optionText1, optionText2, optionText3, optionText4, optionText5, optionText6, optionText7,
            optionText8, optionText9, optionText10, optionText11, optionText12;


    /**
     * Each flag names the partner option of a highlighted pair, and the runnable supplies its own
     * option. answeredCorrect1 to answeredCorrect9 map to options 1 to 9, choice9Correct to option
     * 10, answeredCorrect10 to option 11 and answerFlagged to option 12. Both runnables read and
     * clear the same flags. If answeredCorrect5 is set and timerTask_2 runs first, it resets
     * options 2 and 5 and clears the flag, so timerTask_3 then has no branch to reset options 3
     * and 5.
     */
    boolean answeredCorrect1 = false, answeredCorrect2 = false, answeredCorrect3 = false, answeredCorrect4 = false,
            answeredCorrect5 = false, answeredCorrect6 = false, answeredCorrect7 = false, answeredCorrect8 = false,
            answeredCorrect9 = false, choice9Correct = false, answeredCorrect10 = false, answerFlagged = false;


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


}
