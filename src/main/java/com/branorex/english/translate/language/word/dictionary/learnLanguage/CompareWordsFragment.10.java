package com.branorex.english.translate.language.word.dictionary.learnLanguage;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.branorex.english.translate.language.word.dictionary.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * Quiz screen of twelve word tiles. Each word's answer comes from one of six two-word pairs held
 * in option1Parts to option6Parts, and one OnClickListener serves every tile and the footer.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {
    /**
     * A null slot counts as empty, and only empty slots are filled by setupQuestion.
     */
    String word1;
    String word2;
    String word3;
    String word4;
    String word5;
    String word6;
    String word7;
    String word8;
    String word9;
    String word10;
    String word11;
    String word12;
    /**
     * The answer for the word in the slot with the same number, set by the pair lookup in
     * setupQuestion.
     */
    String answer1;
    String answer2;
    String answer3;
    String answer4;
    String answer5;
    String answer6;
    String answer7;
    String answer8;
    String answer9;
    String answer10;
    String answer11;
    String answer12;
    TextView titleView;
    TextView nextText;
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
    Typeface questionTypeface;

    LinearLayout footerLayout;
    LinearLayout optionLayout1;
    LinearLayout optionLayout2;
    LinearLayout optionLayout3;
    LinearLayout optionLayout4;
    LinearLayout optionLayout5;
    LinearLayout optionLayout6;
    LinearLayout optionLayout7;
    LinearLayout optionLayout8;
    LinearLayout optionLayout9;
    LinearLayout optionLayout10;
    LinearLayout optionLayout11;
    LinearLayout optionLayout12;

    Animation shakeAnim1;
    Animation shakeAnim2;
    Animation shakeAnim3;
    Animation shakeAnim4;
    Animation shakeAnim5;
    Animation shakeAnim6;

    Handler handler;
    Handler answerHandler;
    Handler delayHandler1;
    Handler delayHandler2;
    Handler delayHandler3;
    Handler delayHandler4;
    Handler delayHandler5;
    Handler delayHandler6;
    Handler delayHandler7;
    Handler delayHandler9;
    Handler delayHandler10;
    Handler delayHandler11;

    Random indexRandom;
    ArrayList<String> wordList = new ArrayList<>();
    /**
     * Positions into wordList, not words. Only their order and the first twelve of them matter to
     * setupQuestion.
     */
    ArrayList<Integer> selectedIndices = new ArrayList<>();

    /**
     * Each parts array is read at index 0 and 1 during matching, so it must hold at least two
     * entries or setupQuestion throws ArrayIndexOutOfBoundsException. A null entry never matches,
     * because equalsIgnoreCase returns false for null.
     */
    String[] option1Parts;
    String[] option2Parts;
    String[] option3Parts;
    String[] option4Parts;
    String[] option5Parts;
    String[] option6Parts;




    /**
     * setBackground(Drawable) exists only from API 16, which is why this method and initViews
     * carry the JELLY_BEAN requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setupQuestion() {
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
}
