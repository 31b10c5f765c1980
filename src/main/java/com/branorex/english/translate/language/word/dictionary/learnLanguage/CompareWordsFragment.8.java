package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONObject;

/**
 * Shows one "find similar" game from GlobalData.sub_Stage_GameList as shuffled word tiles. Each
 * pair is split into two tiles, and the partner of each tile is kept in the matching answerN
 * field.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {

    public static String TAG = "TAG";
    View rootView;
    FragmentActivity hostActivity;

    LinearLayout mainSection3, mainSection4, mainSection5, mainSection6;
    LinearLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6, optionLayout7, optionLayout8, optionLayout9,
            optionLayout10, optionLayout11, optionLayout12;

    LinearLayout choiceLayoutLeft, footerLayout;
    TextView titleView, optionText1, optionText2, optionText3, optionText4, optionText5, optionText6, optionText7, optionText8, optionText9, optionText10,
            optionText11, optionText12, nextText;

    String[] option1Parts, option2Parts, option3Parts, option4Parts, option5Parts, option6Parts;
    int correctCount2 = 0;
    int questionsPerRound = 4;
    boolean answerLocked = false, hintShown = false;
    boolean isActive = true, isDone = false;
    ArrayList<String> wordList = new ArrayList<>(), answerList = new ArrayList<>();
    /**
     * wordN is the text of tile slot N, and answerN is the other half of that word's pair.
     */
    String word1, answer1, word2, answer2, word3, answer3, word4, answer4, word5, answer5, word6, answer6, word7, answer7, word8, word9, answer9, word10, word11, word12;
    Random indexRandom;

    ArrayList<Integer> selectedIndices = new ArrayList<>();
    ArrayList<DataGameObject1> gameObjects = new ArrayList<>();
    int correctCount = 0, currentIndex = 1, gameObjectCount = 0;
    String activityName = "DemoLevelActivity";
    Random gameRandom = new Random();
    int answerIndex = 0;
    ArrayList<DataGameObject1> gameObjectList = new ArrayList<>();
    Handler handler;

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
                            // wordList.
                            JSONObject all_list = new JSONObject(gameObjects.get(0).getAnswers());
                            if (all_list.length() > 0) {
                                for (int index = 0; index < all_list.length(); index++) {
                                    String options_0 = String.valueOf(all_list.names().get(index));
                                    String optional1 = String.valueOf(all_list.get(String.valueOf(all_list.names().get(index))));
                                    answerList.add("" + options_0);
                                    wordList.add("" + optional1);
                                }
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

}
