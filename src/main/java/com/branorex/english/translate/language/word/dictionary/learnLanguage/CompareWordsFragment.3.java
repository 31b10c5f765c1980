package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.branorex.english.translate.language.word.dictionary.R;

// Option layouts and texts, one flag per option, and timer tasks that reset the
// background and text colours of the options.
public class CompareWordsFragment extends Fragment implements View.OnClickListener {

    /**
     * Option layouts numbered 1 to 12. Each timer task below restores its own option together with
     * one partner option chosen by the flags.
     */
    LinearLayout optionLayout1,optionLayout2,optionLayout3,optionLayout4,optionLayout5,optionLayout6,optionLayout7,optionLayout8,optionLayout9,optionLayout10,optionLayout11,optionLayout12;
    /**
     * Text views paired by number with the layouts above. A reset always restores the layout and
     * the text of the same number together.
     */
    TextView optionText1,optionText2,optionText3,optionText4,optionText5,optionText6,optionText7,optionText8,optionText9,optionText10,optionText11,optionText12;
    /**
     * Each flag names the partner option a timer task restores beside its own. Flags 1 to 9 select
     * the option with the same number.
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
     * This flag selects option 10, not option 9.
     */
    boolean choice9Correct = false;
    /**
     * This flag selects option 11.
     */
    boolean answeredCorrect10 = false;
    /**
     * This flag selects option 12.
     */
    boolean answerFlagged = false;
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

}
