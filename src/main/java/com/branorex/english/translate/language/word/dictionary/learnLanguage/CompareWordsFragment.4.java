package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.branorex.english.translate.language.word.dictionary.R;

/**
 * Each answer option is a layout and text pair with the same index, and both are restyled
 * together. Resetting restores the bg_compare_words background and the dark2 text colour.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {
    LinearLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6, optionLayout7, optionLayout8, optionLayout9, optionLayout10, optionLayout11, optionLayout12;

    TextView optionText1, optionText2, optionText3, optionText4, optionText5, optionText6, optionText7, optionText8, optionText9, optionText10, optionText11, optionText12;


    /**
     * Each flag marks an option whose highlight a timer task still has to undo. answeredCorrectN
     * goes with option N for N from 1 to 9.
     */
    boolean answeredCorrect1 = false;
    boolean answeredCorrect2 = false;
    boolean answeredCorrect3 = false;
    boolean answeredCorrect4 = false;
    boolean answeredCorrect5 = false;
    boolean answeredCorrect6 = false;
    boolean answeredCorrect7 = false;
    boolean answeredCorrect8 = false;
    boolean answeredCorrect9 = false;
    /**
     * This flag goes with option 10, not 9. The branches below pair answeredCorrect10 with option
     * 11 and answerFlagged with option 12.
     */
    boolean choice9Correct = false;
    boolean answeredCorrect10 = false;
    boolean answerFlagged = false;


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

}
