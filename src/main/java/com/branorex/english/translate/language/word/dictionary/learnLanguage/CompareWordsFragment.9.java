package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.branorex.english.translate.language.word.dictionary.R;

import java.util.ArrayList;

/**
 * Matching-pairs screen. Each numbered slot shows one word, and its answer field holds the other
 * half of the pair that word came from. The optionLayout, optionText, word and answer fields with
 * the same number always belong to the same slot.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {

    /**
     * Entries are looked up by the values in selectedIndices, so each of those values must be a
     * valid index into this list.
     */
    ArrayList<String> wordList = new ArrayList<>();
    /**
     * List order decides placement: the i-th index goes into the i-th word slot that is still
     * empty when it is reached.
     */
    ArrayList<Integer> selectedIndices = new ArrayList<>();
    /**
     * Every array here is read at index 0 and index 1, so each needs at least two elements, or the
     * lookup throws ArrayIndexOutOfBoundsException. Only getData_5 reads option5Parts.
     */
    String[] option1Parts, option2Parts, option3Parts, option4Parts, option5Parts;
    /**
     * If wordN matches no half of any pair, none of the branches assigns answerN. It keeps
     * whatever it held before, which is null on first use.
     */
    String answer1, answer2, answer3, answer4, answer5, answer6, answer7, answer8, answer9, answer10;
    LinearLayout optionLayout1,optionLayout2,optionLayout3,optionLayout4,optionLayout5,optionLayout6,optionLayout7,optionLayout8,optionLayout9,optionLayout10;
    TextView optionText1,optionText2,optionText3,optionText4,optionText5,optionText6,optionText7,optionText8,optionText9,optionText10;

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

    /**
     * A word slot is filled only while it is null, so a new round must clear these first.
     * Otherwise the loops skip the filled slots and the previous words stay on screen with their
     * old answers.
     */
    String word1,word2,word3,word4,word5,word6,word7,word8,word9,word10;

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

}
