package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

/**
 * Fragment that builds one row per word pair and, from the timer runnables, turns matched option
 * boxes back to their normal look.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {

    View contentView;

    ArrayList<String> wordList = new ArrayList<String>();
    ArrayList<String> answerList = new ArrayList<String>();

    TextView optionText1,optionText2,optionText3,optionText4,optionText5,optionText6,optionText7,optionText8,
    optionText9,optionText10,optionText11,optionText12;

    LinearLayout optionLayout1,optionLayout2,optionLayout3,optionLayout4,optionLayout5,optionLayout6,optionLayout7,
            optionLayout8,optionLayout9,optionLayout10,optionLayout11,optionLayout12;

    LinearLayout button1Layout,button2Layout;

    LinearLayout choiceLayoutLeft;

    /**
     * Each flag marks a pair of option boxes that is still highlighted. A timer runnable clears
     * only the first set flag it finds, so one run resets one pair.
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
    boolean choice9Correct = false;

    boolean answeredCorrect10 = false;
    boolean answerFlagged = false;
    String answer9;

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


    boolean answeredWrong1 = false;
    boolean answeredWrong2 = false;
    boolean answeredWrong3 = false;
    boolean answeredWrong4 = false;
    boolean answeredWrong5 = false;
    boolean answeredWrong6 = false;
    boolean answeredWrong7 = false;

    boolean answerPending1 = true;
    boolean answerPending2 = false;

    boolean answered = false;
    boolean boxHighlighted10 = false;
    boolean answered2 = false;

    boolean answerPending3 = false;

    ArrayList<Integer> selectedIndices = new ArrayList<Integer>();
    ArrayList<DataGameObject1> gameObjects = new ArrayList<>();
    int correctCount = 0;

    int currentIndex = 1;

    int counter = 0;

    String TAG = "DemoLevelActivity";

    Random random = new Random();

    int currentPosition = 0;

    ArrayList<DataGameObject1> gameObjectList = new ArrayList<>();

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
     * Sent to CompleteLevelActivity under the "button" extra. It starts at 1.
     */
    int buttonIndex = 1;

    /**
     * Fills answerList and wordList from the first game object, then adds one row view per answer.
     * Both lists are appended to, not reset, so each call adds to any entries they already hold.
     */
    private void addAllRows() {

        // options_list takes priority. The JSON answers are read only when that list is null or
        // empty.
        if(gameObjects.get(0).getOptions_list() != null && gameObjects.get(0).getOptions_list().size() > 0 ){

            for(int i=0;i<gameObjects.get(0).getOptions_list().size();i++){

                String str = (String) gameObjects.get(0).getOptions_list().get(i);
                // Each entry must look like "a=b": index 0 goes to answerList and index 1 to
                // wordList. An entry with no '=' or nothing after it ("a=") yields a one-element
                // array, and array[1] throws. For "a=b=c", only "b" is kept as the word.
                String[] array = str.split("=");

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
}
