/*
 * Runs one "Arrange" round of a language game: it picks an Arrange question from the shared
 * GlobalData.sub_Stage_GameList, shows the question's words as shuffled tiles, and lets the user
 * tap them into order. onCreateView reads the arguments, sets up volume and speech, finds the
 * views and loads the question. Tapping Next checks the built sentence and branches on
 * activityName into one of two flows. The practice flow updates the progress bar on the host
 * FragmentActivity and re-queues wrong questions; the test flow removes questions and records
 * wrong ones. Either flow then shows a result dialog whose Next button calls nextFragment, which
 * picks a random remaining entry and swaps in the fragment for its type, or ends the level when
 * the list is empty, with state shared through static fields of GlobalData and FragmentActivity.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.widgets.AutoTypeTextView;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;

/**
 * Registered as click listener only for the Next layout; onClick ignores any other view id.
 */
public class ScrableGameFragment extends Fragment implements View.OnClickListener {

    View rootView;
    private AutoTypeTextView tv_question;
    TextView headingText,nextText;
    String logTag = "TAG";
    private TextToSpeech tts;
    private RecyclerView rcv_answer, rcv_question;
    private ScrabbleAnswerAdapter scrabbleAnswerAdapter;
    private ScrabbleQuestionAdapter scrabbleQuestionAdapter;

    LinearLayout nextLayout;
    Typeface typeface;
    /**
     * Playback volume for soundPool effects, as a 0 to 1 fraction of the music stream level; it
     * stays 0 until load_textToSpeech sets it.
     */
    float volume;
    /**
     * Set once initViews in practice mode has chosen a question, so later Arrange entries in the
     * same scan are only counted, not taken.
     */
    boolean firstArrangeFound = false;
    /**
     * game_data holds at most one question in this class, so currentIndex stays 0 and addresses
     * the same entry as the get(0) calls; nextIndex is the random pick in sub_Stage_GameList for
     * the next screen.
     */
    int currentIndex = 0, nextIndex = 1;
    /**
     * arrangeListIndex is where the chosen question sits in sub_Stage_GameList, which
     * trueAnsStatus removes; arrangeCount is how many Arrange entries the practice scan saw, read
     * by falseAnsStatus.
     */
    int arrangeListIndex = 0, arrangeCount = 0;

    /**
     * Set when the speech engine finished init before a question was loaded, so initViews speaks
     * the question itself.
     */
    boolean speakQuestionPending = false;

    /**
     * startFragment assigns only one of these two host references, chosen by activityName; the
     * other stays null.
     */
    TestActivity testActivity;
    FragmentActivity hostActivity;

    /**
     * Default mode; startFragment overwrites it from the "Activity" argument, and branches compare
     * it to "DemoLevelActivity" or "TestActivity" ignoring case.
     */
    String activityName = "DemoLevelActivity";
    Random pickRandom = new Random();
    int randomIndex = 0;

    /**
     * Test mode only: every Arrange entry from the shared list, from which one question is drawn
     * at random.
     */
    ArrayList<DataGameObject1> arrangeList = new ArrayList<>();

    /**
     * Level button number handed on to the next fragment and to the completion screens; defaults
     * to 1.
     */
    int buttonNumber = 1;

    private ArrayList<DataGameObject1> game_data = new ArrayList<>();
    /**
     * Opens the level-complete screen with the button number and the round and sub-stage ids of
     * game_data's first entry, then finishes the host, so it must only run while game_data holds
     * the current question.
     */
    public Runnable complete_runnable = new Runnable() {
        @Override
        public void run() {
            getActivity().startActivity(new Intent(getActivity(), CompleteLevelActivity.class).putExtra("button", buttonNumber).putExtra("round_id", game_data.get(0).getRound_id()).putExtra("Sub Stage ID", game_data.get(0).getSub_stage_id()));
            getActivity().finish();
        }
    };
    /**
     * Created in nextFragment before calculate_id draws from it, so calculate_id must not be
     * called on its own first.
     */
    Random random;

    /**
     * Re-rolls nextIndex until the picked entry's id differs from the current question's id, so
     * practice mode does not show the same question twice in a row. Example: current id 7 and a
     * pick landing on id 7 draw a new index and compare again; a single-entry list keeps its first
     * pick.
     */
    private void calculate_id() {
        int dictionary_size = GlobalData.sub_Stage_GameList.size();
        if (dictionary_size > 1) {
            boolean follow_while_flag;
            do {
                follow_while_flag = false;
                Log.e(logTag, "nextFragment: current id >> " + game_data.get(currentIndex).getId());
                Log.e(logTag, "nextFragment: new id >> " + GlobalData.sub_Stage_GameList.get(nextIndex).getId());

                if (game_data.get(currentIndex).getId() == GlobalData.sub_Stage_GameList.get(nextIndex).getId()) {
                    follow_while_flag = true;
                    int dictionaryListSize = GlobalData.sub_Stage_GameList.size();
                    nextIndex = 0 + random.nextInt(dictionaryListSize);
                    Log.e(logTag, "nextFragment: while loop >>>");
                }
            } while (follow_while_flag);
        }
    }

    private void checkAnswer() {

        // An empty answer row is graded as wrong, the same as a mismatched one.
        if (al_rcv_answer.size() > 0) {

            StringBuilder stringBuilder = new StringBuilder();
            int pos = 0;
            for (String answer_text : al_rcv_answer) {
                if (pos == 0) {
                    stringBuilder.append(answer_text);
                } else {
                    stringBuilder.append(" " + answer_text);
                }


                pos++;
            }
            Log.e("TAG", "ScrableGameFragment::  stringBuilder:==> " + stringBuilder.toString());
            Log.e("TAG", "ScrableGameFragment::  getCorrect_answer():==> " + game_data.get(currentIndex).getCorrect_answer());

            // Both texts are also compared with all spaces removed, so answers differing only in
            // spacing pass: expected "good morning" matches tiles "good" "morning" and a single
            // tile "goodmorning", all ignoring case.
            String correctAnswer_1 = game_data.get(currentIndex).getCorrect_answer().trim();
            String correctAnswer_2_withoutSpaces = correctAnswer_1.replaceAll(" ","").trim();

            String answer_1 = stringBuilder.toString().trim();
            String answer_2_withoutSpaces = answer_1.replaceAll(" ","").trim();

            if (correctAnswer_1.trim().equalsIgnoreCase(answer_1) || correctAnswer_1.equalsIgnoreCase(answer_2_withoutSpaces) || correctAnswer_2_withoutSpaces.equalsIgnoreCase(answer_1) || correctAnswer_2_withoutSpaces.equalsIgnoreCase(answer_2_withoutSpaces)) {
                Log.e("TAG", "Done:==> ");
                // Practice mode updates progress and opens the result dialog through
                // trueAnsStatus; test mode goes through test_trueAnswer, which leaves the progress
                // bar alone.
                if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                    trueAnsStatus();
                } else {
                    test_trueAnswer();
                }

            } else {
                // In practice mode the wrong-answer dialog is opened here with the expected
                // sentence; in test mode test_falseAnswer opens it itself or ends the test.
                if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                    falseAnsStatus();
                    openFalseDialog(getActivity(), game_data.get(currentIndex).getCorrect_answer());
                } else {
                    test_falseAnswer();
                }

            }


        } else {

            if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                falseAnsStatus();
                openFalseDialog(getActivity(), game_data.get(currentIndex).getCorrect_answer());
            } else {
                test_falseAnswer();
            }
        }
    }

    /**
     * Must run before initViews, which sets fonts, listeners and adapters on these views.
     */
    private void findViews() {
        headingText = rootView.findViewById(R.id.tv_heading);
        tv_question = rootView.findViewById(R.id.tv_sentense);

        rcv_answer = rootView.findViewById(R.id.rcv_answer);
        rcv_question = rootView.findViewById(R.id.rcv_question);

        nextLayout = rootView.findViewById(R.id.ll_next);
        nextText = rootView.findViewById(R.id.tv_next);
    }

    private void initViews() {

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "ProximaNovaRegular.ttf");

        headingText.setTypeface(typeface, Typeface.BOLD);
        tv_question.setTypeface(typeface);
        nextText.setTypeface(typeface, Typeface.BOLD);

        nextLayout.setOnClickListener(this);

        // Both lists are emptied so a re-created view loads its question from the shared list
        // again instead of keeping an earlier one.
        if (game_data != null && game_data.size() > 0) {
            game_data.clear();
        }

        if (arrangeList != null && arrangeList.size() > 0) {
            arrangeList.clear();
        }

        // Practice mode counts every Arrange entry and takes the first whose id differs from
        // GlobalData.sub_stage_id, which falseAnsStatus sets after a wrong answer, unless the
        // whole list has one entry. Example: Arrange ids 4 and 9 with sub_stage_id 4 give question
        // 9 and its list position.
        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
            Log.e(logTag, "initViews: ScrableGameFragment GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);
            // Shows the bar value carried over in FragmentActivity.final_ProgressBar before any
            // answer changes it.
            hostActivity.progressUpdate(FragmentActivity.final_ProgressBar);
            int i = 0;
            for (i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase("Arrange")) {
                    arrangeCount = arrangeCount + 1;
                    if (!firstArrangeFound) {
                        if (game_data != null && game_data.size() > 0) {
                            game_data.clear();
                        }
                        if (GlobalData.sub_Stage_GameList.get(i).getId() != GlobalData.sub_stage_id || GlobalData.sub_Stage_GameList.size() == 1) {
                            game_data.add(GlobalData.sub_Stage_GameList.get(i));
                            arrangeListIndex = i;
                            firstArrangeFound = true;
                        }
                    }
                }
            }
        } else {
            // Test mode collects all Arrange entries and picks one at random; an empty shared list
            // moves on at once, and nextFragment then opens the completion dialog.
            if (GlobalData.sub_Stage_GameList != null && GlobalData.sub_Stage_GameList.size() > 0) {

                //get arrange list from sub-stage list
                for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                    if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase("Arrange")) {
                        arrangeList.add(GlobalData.sub_Stage_GameList.get(i));
                    }
                }

                //fetch random number
                if (arrangeList.size() > 1) {
                    int dictionaryListSize = arrangeList.size();
                    randomIndex = 0 + pickRandom.nextInt(dictionaryListSize);
                    game_data.add(arrangeList.get(randomIndex));

                } else if (arrangeList.size() == 1) {
                    game_data.add(arrangeList.get(0));
                }
            } else {
                nextFragment();
                return;
            }
        }

        Log.e(logTag, "onCreate: ScrableGameFragment game_data: " + game_data.size());

        //no arrange question left
        if (game_data != null && game_data.size() == 0) {

            //create new fragment
            nextFragment();
        } else {

            // Flexbox rows wrap tiles onto new lines like text, starting at the left edge.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rcv_answer.setLayoutManager(flexboxLayoutManager);

            FlexboxLayoutManager flexboxLayoutManager_question = new FlexboxLayoutManager(getActivity());
            flexboxLayoutManager_question.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager_question.setJustifyContent(JustifyContent.FLEX_START);
            rcv_question.setLayoutManager(flexboxLayoutManager_question);

            // Tapping a chosen tile puts it back into the pool at remove_pos, the spot of the last
            // tile taken out, then hides Next once nothing is chosen.
            scrabbleAnswerAdapter = new ScrabbleAnswerAdapter(getActivity(), al_rcv_answer, new ScrabbleAnswerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    // The sound under key 0 plays on every tile tap; key 1 is used for the Next
                    // and dialog buttons.
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                    al_splited_answer.add(remove_pos, al_rcv_answer.get(pos));
                    scrabbleQuestionAdapter.notifyDataSetChanged();
                    al_rcv_answer.remove(pos);
                    scrabbleAnswerAdapter.notifyDataSetChanged();

                    if (al_rcv_answer.size() == 0) {
                        nextLayout.setVisibility(View.GONE);
                    }
                }
            });
            rcv_answer.setAdapter(scrabbleAnswerAdapter);

            try {
                if (game_data.size() > 0) {

                    //change heading text according to type
                    if (game_data.get(currentIndex).getType().equalsIgnoreCase("Arrange")) {
                        headingText.setText(getString(R.string.heading_1));
                    }

                    // Covers the case where speech init finished before this question was loaded;
                    // otherwise the onInit callback speaks it.
                    if (speakQuestionPending) {
                        startSpeak1(game_data.get(0).getQuestion() + ".  " + getString(R.string.fragment_scrable_1_speak));
                    }

                    tv_question.setTextAutoTyping("" + game_data.get(currentIndex).getQuestion());
                    tv_question.setTypingSpeed(50);

                    al_splited_answer.clear();
                    // Tiles come from the question's options list when present, else from its
                    // answers field parsed as a JSON array with each element taken as a string; a
                    // parse failure is caught below and setAnswer is skipped.
                    if (game_data.get(currentIndex).getOptions_list() != null && game_data.get(currentIndex).getOptions_list().size() > 0) {
                        al_splited_answer.addAll(game_data.get(currentIndex).getOptions_list());
                    } else {
                        JSONArray answerList = new JSONArray(game_data.get(0).getAnswers());
                        for (int i = 0; i < answerList.length(); i++) {
                            al_splited_answer.add(answerList.get(i).toString());
                        }
                    }

                    setAnswer(al_splited_answer);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sets the effect volume to the music stream's current level over its maximum, e.g. 6 of 15
     * gives 0.4, and routes the volume keys to that stream. An earlier engine is stopped and shut
     * down before a new one is created.
     */
    private void load_textToSpeech() {

        try {
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            volume = actualVolume / maxVolume;

            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
            // onInit may run before or after initViews has loaded the question; the pending flag
            // handles the first case. Speech itself is sent through the host's startSpeak1.
            tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {

                @Override
                public void onInit(int status) {
                    // Locale "hi" selects Hindi for this engine.
                    tts.setLanguage(new Locale("hi"));

                    if (game_data != null && game_data.size() > 0) {

                        startSpeak1(game_data.get(0).getQuestion() + ".  " + getString(R.string.fragment_scrable_1_speak));
                        speakQuestionPending = false;
                    } else {
                        speakQuestionPending = true;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // replacing fragment
    private void moveToFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Each swap is added to the back stack, so Back pops it.
        fragmentTransaction.replace(R.id.frameLayout, fragment).addToBackStack(null).commit();
    }

    /**
     * Picks a random entry of the shared list and opens the fragment for its type, passing
     * activityName and buttonNumber along; an empty list shows the completion dialog instead.
     */
    private void nextFragment() {

        Bundle bundle = new Bundle();
        bundle.putString("Activity", activityName);
        bundle.putInt("button", buttonNumber);

        Fragment fragment = null;
        int dictionary_size = GlobalData.sub_Stage_GameList.size();
        Log.e(logTag, "ScrableGameFragment >> nextFragment: size >> " + dictionary_size);

        try {
            if (dictionary_size > 0) {
                random = new Random();
                nextIndex = 0 + random.nextInt(dictionary_size);

                // Only practice mode with a loaded question re-rolls to avoid repeating the
                // current id.
                if (activityName.equalsIgnoreCase("DemoLevelActivity") && game_data != null && game_data.size() > 0) {
                    calculate_id();
                }
                Log.e(logTag, "nextFragment: digan" + GlobalData.sub_Stage_GameList.get(nextIndex).getType());

                // Types are matched ignoring case, some against literals and some against string
                // resources.
                if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Suggestion")) {
                    fragment = new SuggestionFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Arrange")) {

                    fragment = new ScrableGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Translate in English")) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))
                        || GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.write_in_hindi))) {
                    fragment = new WriteGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                    fragment = new CompareWordsFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Select Image")) {
                    fragment = new ImageGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Find Keyword")) {
                    fragment = new WordGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Speak with Arrange")) {

                    fragment = new ScrableGame_2_Fragment();
                    fragment.setArguments(bundle);
                }

                // When no type matched above, the second chain ends in OptionsGameFragment as a
                // default, so an entry of any type still leads to a fragment.
                if (fragment != null) {

                    moveToFragment(fragment);
                } else {
                    if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Suggestion")) {
                        fragment = new SuggestionFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Arrange")) {
                        fragment = new ScrableGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Translate in English")) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))) {
                        fragment = new WriteGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                        fragment = new SpeakGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                        fragment = new SpeakGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                        fragment = new CompareWordsFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Select Image")) {
                        fragment = new ImageGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Find Keyword")) {
                        fragment = new WordGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Speak with Arrange")) {

                        fragment = new ScrableGame_2_Fragment();
                        fragment.setArguments(bundle);
                    } else {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    }
                    moveToFragment(fragment);
                }
            } else {
                // No entries remain: the completion dialog leads, through openTrueDialog with last
                // set, to openCompleteLevelActivity.
                openCompleteDialog(getActivity());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //open complete activity
    private void openCompleteLevelActivity() {


        // Practice mode opens the completion screen after a 100 ms delay through
        // complete_runnable.
        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
            new Handler().postDelayed(complete_runnable, 100);

        } else {

            boolean test_result;
            // Test mode passes with fewer than 5 recorded wrong answers: 4 pass, 5 fail. The
            // result is saved under a key built from the button number, e.g. "intermediate
            // test_2", before BeginnerActivity opens with FLAG_ACTIVITY_CLEAR_TOP.
            int maxWrongAnswerForTest = GlobalData.Wrong_Ans_List.size();
            Log.e(logTag, "ScrableGameFragment:: openCompleteLevelActivity: wrong_ans >> " + maxWrongAnswerForTest);

            if (maxWrongAnswerForTest < 5) {
                test_result = true;
                Toast.makeText(getActivity(), "Test Pass", Toast.LENGTH_SHORT).show();
            } else {
                test_result = false;
                Toast.makeText(getActivity(), "Test Failed!", Toast.LENGTH_SHORT).show();
            }
            String testBeginner = "intermediate test_" + buttonNumber;
            SharedPrefs.savePref(getActivity(), testBeginner, test_result);
            getActivity().startActivity(new Intent(getActivity(), BeginnerActivity.class).putExtra("stage", "InterMediate").putExtra("test pass", test_result).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            getActivity().finish();
        }

    }

    /**
     * Tiles still in the pool, shown by the question list.
     */
    private ArrayList<String> al_splited_answer = new ArrayList<>();
    /**
     * Tiles chosen so far in tap order, shown by the answer list and read by checkAnswer.
     */
    private List<String> al_rcv_answer = new ArrayList<>();
    /**
     * Pool index of the last tile moved out, so a returned tile goes back to the same spot.
     */
    private int remove_pos = 0;

    /**
     * Shuffles the pool field in place (the parameter is only logged) and binds it to the question
     * list; a tapped pool tile moves to the end of the answer row. Example: pool [a, b, c], tap b
     * gives answer [b], pool [a, c], remove_pos 1, and tapping b in the answer row restores [a, b,
     * c].
     */
    private void setAnswer(ArrayList<String> translateArr) {

        Log.e("TAG", "ScrableGameFragment:: splited_answer.length:==> " + translateArr.size());

        Collections.shuffle(al_splited_answer);
        remove_pos = 0;

        scrabbleQuestionAdapter = new ScrabbleQuestionAdapter(getActivity(), al_splited_answer, new ScrabbleQuestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

                // Cuts off any speech still playing before the tap sound.
                stop_sound();

                try {
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                al_rcv_answer.add(al_splited_answer.get(pos));
                scrabbleAnswerAdapter.notifyDataSetChanged();


                al_splited_answer.remove(pos);
                scrabbleQuestionAdapter.notifyDataSetChanged();

                remove_pos = pos;

                // Next becomes available as soon as at least one tile is chosen.
                nextLayout.setVisibility(View.VISIBLE);

            }
        });
        rcv_question.setAdapter(scrabbleQuestionAdapter);

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.ll_next) {
            // Next is hidden first so a second tap cannot grade the same answer twice; in this
            // class it reappears only when a tile is chosen.
            nextLayout.setVisibility(View.GONE);

            stop_sound();

            LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

            checkAnswer();

        }

    }

    /**
     * Resets the flags used by initViews and the speech callback, reads the mode and button number
     * from the arguments, and binds the matching host; without arguments it falls back to practice
     * mode.
     */
    private void startFragment() {
        firstArrangeFound = false;
        speakQuestionPending = false;

        try {
            new LearnLanguageDBAdapter(getActivity());

            if (getArguments() != null) {
                activityName = getArguments().getString("Activity");
                try {
                    buttonNumber = getArguments().getInt("button", 1);
                } catch (Exception e) {
                    buttonNumber = 1;
                    e.printStackTrace();
                }
            } else {
                activityName = "DemoLevelActivity";
            }

            // Only "TestActivity", ignoring case, selects the test host; any other name casts the
            // host to FragmentActivity.
            if (activityName.equalsIgnoreCase("TestActivity")) {
                testActivity = (TestActivity) getActivity();
            } else {
                hostActivity = (FragmentActivity) getActivity();
            }
            Log.e(logTag, "ScrableGameFragment:: startFragment: activity_name >> " + activityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: startFragment sets activityName and the host reference the later calls
        // use, and findViews must come before initViews.
        rootView = inflater.inflate(R.layout.fragment_scrable_game, container, false);

        startFragment();
        load_textToSpeech();
        findViews();
        initViews();

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine created in load_textToSpeech.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Silences host speech when the fragment leaves the foreground.
        super.onPause();
        stop_sound();
    }

    /**
     * Uses the true-answer dialog with last set, whose Next button ends the level instead of
     * loading another question.
     */
    public void openCompleteDialog(Context context) {
        openTrueDialog(context, true);
    }

    /**
     * Shows a full-width dialog that can't be cancelled, quoting the expected sentence; its Next
     * button is the only way out and leads to nextFragment.
     */
    public void openFalseDialog(Context context, String reason) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_new_false_answer);
            dialog.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels, LinearLayout.LayoutParams.WRAP_CONTENT);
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

            final LinearLayout nextLayout = dialog.findViewById(R.id.ll_next);
            TextView tv_answer = dialog.findViewById(R.id.tv_right_ans);
            TextView tvRi = dialog.findViewById(R.id.tv_ri);

            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "ProximaNovaRegular.ttf");
            tvRi.setTypeface(typeface, Typeface.BOLD);
            tv_answer.setTypeface(typeface, Typeface.BOLD);

            tv_answer.setText("\"" + reason + "\"");

            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button is disabled before anything else so a double tap cannot open two
                    // next fragments.
                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    nextFragment();


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same window setup as openFalseDialog; last chooses between moving to another question and
     * ending the level.
     */
    public void openTrueDialog(Context context, boolean last) {

        try {

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_new_true_answer);
            dialog.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels, LinearLayout.LayoutParams.WRAP_CONTENT);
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

            TextView tv_correct_answer = dialog.findViewById(R.id.tv_congo);
            TextView tv_next = dialog.findViewById(R.id.tv_right);
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "ProximaNovaRegular.ttf");
            tv_correct_answer.setTypeface(typeface, Typeface.BOLD);
            tv_next.setTypeface(typeface, Typeface.BOLD);


            final LinearLayout nextLayout = dialog.findViewById(R.id.ll_next);
            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    if (!last) {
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

    /**
     * Routed to whichever host startFragment bound, so activityName must not change after
     * startFragment.
     */
    public void startSpeak1(String toSpeak) {

        if (activityName.equalsIgnoreCase("TestActivity")) {
            testActivity.startSpeak1(toSpeak);
        } else {
            hostActivity.startSpeak1(toSpeak);
        }
    }

    /**
     * Routed the same way as startSpeak1, to the host bound in startFragment.
     */
    public void stop_sound() {

        if (activityName.equalsIgnoreCase("TestActivity")) {
            testActivity.stop_sound();
        } else {
            hostActivity.stop_sound();
        }
    }

    /**
     * Practice scoring removes the answered entry by the index saved in initViews, so the shared
     * list must not have been reordered since. Each right answer adds 10 to progress_True and
     * progress_Wrong; progress_True becomes the bar value. Example: progress_True 40 becomes 50,
     * and a Total_ProgressBar of 50 opens the completion dialog.
     */
    public void trueAnsStatus() {
        startSpeak1(getString(R.string.right_ans));

        // Marks that the next wrong answer is the first after a right one, so falseAnsStatus
        // starts its penalty from progress_game.
        GlobalData.firstFalse = true;
        GlobalData.sub_Stage_GameList.remove(arrangeListIndex);
        FragmentActivity.progress_True = FragmentActivity.progress_True + 10;

        FragmentActivity.progress_game = FragmentActivity.progress_True;
        FragmentActivity.progress_Wrong = FragmentActivity.progress_Wrong + 10;
        FragmentActivity.final_ProgressBar = FragmentActivity.progress_game;
        hostActivity.progressUpdate(FragmentActivity.progress_game);
        Log.e(logTag, "ScrableGameFragment :: trueAnsStatus: total_progressBar >>> " + FragmentActivity.Total_ProgressBar);

        if (FragmentActivity.final_ProgressBar == FragmentActivity.Total_ProgressBar) {
            openCompleteDialog(getActivity());
        } else {
            openTrueDialog(getActivity(), false);
        }

        Log.e(logTag, "ScrableGameFragment:: trueAnsStatus : GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);
    }

    /**
     * Removes every entry sharing this question's position, walking backwards so removals do not
     * shift entries not yet checked; an emptied list ends the test.
     */
    private void test_trueAnswer() {

        startSpeak1(getString(R.string.right_ans));

        for (int j = GlobalData.sub_Stage_GameList.size() - 1; j >= 0; j--) {
            if (GlobalData.sub_Stage_GameList.get(j).getPosition() == game_data.get(0).getPosition()) {
                GlobalData.sub_Stage_GameList.remove(j);
            }
        }

        if (GlobalData.sub_Stage_GameList.size() == 0) {
            openCompleteDialog(getActivity());
        } else {
            openTrueDialog(getActivity(), false);
        }
    }

    /**
     * Practice scoring for a wrong answer: records it once, keeps the question in the shared list
     * for a retry, and lowers the bar.
     */
    public void falseAnsStatus() {
        startSpeak1(getString(R.string.wrong_ans));


        HashMap<String, Integer> map = new HashMap<String, Integer>();

        boolean list_data_found = false;
        if (GlobalData.Wrong_Ans_List != null && GlobalData.Wrong_Ans_List.size() > 0) {

            //do not add same word again and again
            for (int i = 0; i < GlobalData.Wrong_Ans_List.size(); i++) {


                // Each record is a one-entry map from question type to id; it matches when its key
                // is "Arrange" and its value's text equals this question's id.
                if (GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString().equalsIgnoreCase("Arrange") && ((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(game_data.get(0).getId()))) {
                    list_data_found = true;
                }
            }
        }

        //add data without repeated words
        if (!list_data_found) {
            map.put(game_data.get(0).getType(), game_data.get(0).getId());
            GlobalData.Wrong_Ans_List.add(map);
        }

        //remember this question so the next Arrange round picks another one
        if (arrangeCount > 1) {
            GlobalData.sub_stage_id = game_data.get(0).getId();
        } else {
            // With only one Arrange entry a fixed value is stored instead of this id, so initViews
            // does not skip that entry unless its id equals that value.
            GlobalData.sub_stage_id = 1111111;
        }


        //new data is added into list for next repeat
        boolean list_found = false;
        // Entries are matched by position, not id, and the question is appended only when none
        // matches, so this step never adds a second copy.
        for (int j = 0; j < GlobalData.sub_Stage_GameList.size(); j++) {
            if (GlobalData.sub_Stage_GameList.get(j).getPosition() == game_data.get(0).getPosition()) {
                Log.e(logTag, "falseAnsStatus: GlobalData.sub_Stage_GameList EXIST >>>> ");
                list_found = true;
            }
        }

        if (!list_found) {
            GlobalData.sub_Stage_GameList.add(game_data.get(0));
            Log.e(logTag, "falseAnsStatus: GlobalData.sub_Stage_GameList ADD DATA >>>> ");
        }


        // The penalty applies only while progress_Wrong is non-zero. Example: progress_game 30
        // with firstFalse set gives prog 25; a second wrong answer in a row gives 20.
        if (FragmentActivity.progress_Wrong != 0) {

            FragmentActivity.progress_Wrong = FragmentActivity.progress_Wrong - 5;


            Log.e(logTag, "ScrableGameFragment:: falseAnsStatus: GlobalData.progress_Wrong :: " + FragmentActivity.progress_Wrong);

            if (GlobalData.firstFalse) {
                FragmentActivity.prog = FragmentActivity.progress_game - 5;
                GlobalData.firstFalse = false;
            } else {
                FragmentActivity.prog = FragmentActivity.prog - 5;
            }

            FragmentActivity.final_ProgressBar = FragmentActivity.prog;
            hostActivity.progressUpdate(FragmentActivity.final_ProgressBar);

            Log.e(logTag, "ScrableGameFragment:: falseAnsStatus: GlobalData.prog :: " + FragmentActivity.prog);
        }

        Log.e(logTag, "ScrableGameFragment:: falseAnsStatus: GlobalData.progress_game :: " + FragmentActivity.progress_game);
        Log.e(logTag, "ScrableGameFragment:: falseAnsStatus: GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);

        // Zero progress pins the bar at 0, replacing the -5 that a first wrong answer at 0 would
        // have produced above.
        if (FragmentActivity.progress_game == 0) {
            hostActivity.progressUpdate(0);
            FragmentActivity.final_ProgressBar = 0;
        }

    }

    /**
     * Test scoring removes the question from the shared list rather than re-queuing it, and keys
     * its record by type with the position as value; an emptied list ends the test, otherwise the
     * wrong-answer dialog shows the expected sentence.
     */
    private void test_falseAnswer() {
        startSpeak1(getString(R.string.wrong_ans));

        for (int j = GlobalData.sub_Stage_GameList.size() - 1; j >= 0; j--) {
            if (GlobalData.sub_Stage_GameList.get(j).getPosition() == game_data.get(0).getPosition()) {
                GlobalData.sub_Stage_GameList.remove(j);
            }
        }

        HashMap<String, Integer> map = new HashMap<String, Integer>();

        boolean list_data_found = false;
        if (GlobalData.Wrong_Ans_List != null && GlobalData.Wrong_Ans_List.size() > 0) {

            //do not add same word again and again
            for (int i = 0; i < GlobalData.Wrong_Ans_List.size(); i++) {


                // Records match on the "Arrange" key and this question's position, so each
                // position is recorded once.
                if (GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString().equalsIgnoreCase("Arrange") && ((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(game_data.get(0).getPosition()))) {
                    list_data_found = true;
                }
            }
        }

        //add data without repeated words
        if (!list_data_found) {
            map.put(game_data.get(0).getType(), game_data.get(0).getPosition());
            GlobalData.Wrong_Ans_List.add(map);
        }

        if (GlobalData.sub_Stage_GameList.size() == 0) {
            openCompleteDialog(getActivity());
        } else {
            openFalseDialog(getActivity(), game_data.get(0).getCorrect_answer());
        }
    }
}
