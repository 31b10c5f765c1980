/*
 * A word-ordering quiz screen. It takes one "Speak with Arrange" entry from the shared
 * GlobalData.sub_Stage_GameList, speaks its prompt, and shows its words shuffled in a question
 * list; the learner taps words across into an answer list in order. onCreateView runs
 * startFragment, load_textToSpeech, findViews and initViews in that order, and initViews fills
 * game_data and binds both adapters. The next button calls checkAnswer, which branches on
 * activityName: "DemoLevelActivity" updates the static progress counters on FragmentActivity and
 * requeues wrong items, while other modes drop the item and log mistakes. Every path ends in a
 * dialog whose button calls nextFragment or the completion flow, and all of these share state
 * through GlobalData and FragmentActivity statics.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.DatabaseAdapter;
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
 * Handles taps on both the next layout and the play icon through onClick; word taps are handled by
 * the adapter listeners created in initViews and setAnswer.
 */
public class ScrableGame_2_Fragment extends Fragment implements View.OnClickListener {

    View rootView;
    /**
     * startFragment sets exactly one of hostActivity or testActivity, depending on activityName,
     * and speech and sound calls are routed to whichever one was set.
     */
    FragmentActivity hostActivity;
    TestActivity testActivity;
    Typeface typeface;

    String logTag = "TAG";


    TextView headingView, nextTextView;
    LinearLayout nextLayout;
    ImageView playIcon;


    private RecyclerView rcv_answer, rcv_question;
    private ScrabbleAnswerAdapter scrabbleAnswerAdapter;
    private ScrabbleQuestionAdapter scrabbleQuestionAdapter;
    private TextToSpeech tts;


    /**
     * Set once a game has been picked in demo mode, so the scan in initViews keeps only the first
     * eligible entry.
     */
    boolean gameSelected = false;
    /**
     * Never reassigned, so it stays 0; game_data holds at most one entry after initViews.
     */
    int currentIndex = 0;
    /**
     * Index into GlobalData.sub_Stage_GameList that nextFragment picks at random to decide which
     * fragment comes next.
     */
    int nextIndex = 1;
    /**
     * Position in sub_Stage_GameList of the demo game shown here; trueAnsStatus removes that index
     * once the game is answered correctly.
     */
    int gameIndex = 0;

    String question = "";

    /**
     * Number of "Speak with Arrange" entries seen in demo mode; falseAnsStatus uses a count above
     * 1 to decide what it stores in GlobalData.sub_stage_id.
     */
    int arrangeCount = 0;
    /**
     * Handshake with the TextToSpeech init callback: it is set when the engine becomes ready
     * before a question is loaded, so that initViews speaks the prompt instead.
     */
    boolean pendingSpeak = false;
    String activityName = "DemoLevelActivity";
    /**
     * Ratio of the current music-stream volume to its maximum, in the range 0 to 1, used for every
     * soundPool click.
     */
    float volume;

    /**
     * Used only outside demo mode to choose which arrange game to show.
     */
    Random startRandom = new Random();
    int startIndex = 0;

    /**
     * All "Speak with Arrange" entries gathered in test mode, from which one is picked at random.
     */
    ArrayList<DataGameObject1> arrangeGames = new ArrayList<>();

    /**
     * Read from the "button" argument and passed on to the next fragment and to both completion
     * activities.
     */
    int buttonNumber = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: startFragment must set activityName and the host before initViews reads
        // them, and findViews must run before initViews touches the views.
        rootView = inflater.inflate(R.layout.fragment_scrable_game_2, container, false);
        startFragment();
        load_textToSpeech();
        findViews();
        initViews();
        return rootView;
    }

    private void findViews() {
        headingView = rootView.findViewById(R.id.tv_heading);

        rcv_answer = rootView.findViewById(R.id.rcv_answer);
        rcv_question = rootView.findViewById(R.id.rcv_question);

        nextLayout = rootView.findViewById(R.id.ll_next);
        nextTextView = rootView.findViewById(R.id.tv_next);

        playIcon = rootView.findViewById(R.id.iv_play);
    }

    private void initViews() {
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "ProximaNovaRegular.ttf");
        headingView.setTypeface(typeface, Typeface.BOLD);
        nextTextView.setTypeface(typeface, Typeface.BOLD);

        nextLayout.setOnClickListener(this);

        // Both lists start empty, so that a repeated view creation on the same instance does not
        // add to entries from an earlier pass.
        if (game_data != null && game_data.size() > 0) {
            game_data.clear();
        }

        if (arrangeGames != null && arrangeGames.size() > 0) {
            arrangeGames.clear();
        }

        playIcon.setOnClickListener(this);

        try {
            if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                // Demo mode restores the host progress bar from the static value that earlier game
                // screens left behind.
                Log.e(logTag, "initViews: ScrableGameFragment_2 GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);

                hostActivity.progressUpdate(FragmentActivity.final_ProgressBar);

                // Counts every arrange entry, but keeps only the first one whose id differs from
                // GlobalData.sub_stage_id, or takes the entry anyway when the list holds just one
                // item. Example: entries A (id 3) and B (id 5), with sub_stage_id 3: A is skipped,
                // B is chosen, gameIndex becomes 1 and arrangeCount becomes 2.
                for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                    if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase("Speak with Arrange")) {
                        arrangeCount = arrangeCount + 1;

                        if (!gameSelected) {
                            if (game_data != null && game_data.size() > 0)
                                game_data.clear();

                            if (GlobalData.sub_Stage_GameList.get(i).getId() != GlobalData.sub_stage_id || GlobalData.sub_Stage_GameList.size() == 1) {
                                game_data.add(GlobalData.sub_Stage_GameList.get(i));
                                gameIndex = i;
                                gameSelected = true;
                            }
                        }
                    }
                }
            } else {
                if (GlobalData.sub_Stage_GameList != null && GlobalData.sub_Stage_GameList.size() > 0) {

                    for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                        if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase("Speak with Arrange")) {
                            arrangeGames.add(GlobalData.sub_Stage_GameList.get(i));
                        }
                    }

                    // nextInt(range) returns a value from 0 to size-1. With 3 candidates,
                    // startIndex is 0, 1 or 2.
                    if (arrangeGames.size() > 1) {
                        int max = arrangeGames.size();
                        int min = 0;
                        int range = max - min;

                        startIndex = startRandom.nextInt(range) + min;
                        game_data.add(arrangeGames.get(startIndex));

                    } else if (arrangeGames.size() == 1) {
                        game_data.add(arrangeGames.get(0));
                    }

                } else {
                    // With no games left, nextFragment finds size 0 and opens the completion
                    // dialog; the return skips setting up the adapters.
                    nextFragment();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e(logTag, "onCreate: ScrableGameFragment_2 game_data: " + game_data.size());

        // An empty game_data means nothing eligible was found. For example, the only arrange entry
        // matched sub_stage_id while the list held more than one item, so the screen moves
        // straight on.
        if (game_data != null && game_data.size() == 0) {
            nextFragment();
        } else {
            // Flexbox layout in rows lets the word chips wrap onto several lines instead of
            // scrolling in a single line.
            FlexboxLayoutManager flexboxLayoutManager_answer = new FlexboxLayoutManager(getActivity());
            flexboxLayoutManager_answer.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager_answer.setJustifyContent(JustifyContent.FLEX_START);
            rcv_answer.setLayoutManager(flexboxLayoutManager_answer);

            FlexboxLayoutManager flexboxLayoutManager_question = new FlexboxLayoutManager(getActivity());
            flexboxLayoutManager_question.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager_question.setJustifyContent(JustifyContent.FLEX_START);
            rcv_question.setLayoutManager(flexboxLayoutManager_question);

            // Tapping a placed word puts it back into the question list at remove_pos, the index
            // of the most recent pick, and removes it from the answer.
            scrabbleAnswerAdapter = new ScrabbleAnswerAdapter(
                    getActivity(),
                    al_rcv_answer,
                    new ScrabbleAnswerAdapter.OnItemClickListener() {

                        @Override
                        public void onItemClick(View view, int position) {

                            LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1);

                            al_splited_answer.add(remove_pos, al_rcv_answer.get(position));
                            scrabbleQuestionAdapter.notifyDataSetChanged();

                            al_rcv_answer.remove(position);
                            scrabbleAnswerAdapter.notifyDataSetChanged();

                            // With no words placed, the next button is hidden again, so an empty
                            // answer cannot be submitted from the screen.
                            if (al_rcv_answer.size() == 0) {
                                nextLayout.setVisibility(View.GONE);
                            }
                        }
                    });
            rcv_answer.setAdapter(scrabbleAnswerAdapter);

            try {
                if (game_data.size() > 0) {
                    question = game_data.get(currentIndex).getQuestion();

                    // Covers the case where the TTS engine finished initialising before the
                    // question existed.
                    if (pendingSpeak) {
                        if (!question.isEmpty()) {
                            startSpeak1(getString(R.string.fragment_scrable_2_speak) + "! " + question);
                        } else {
                            startSpeak1(getString(R.string.fragment_scrable_2_speak));
                        }
                    }

                    al_splited_answer.clear();
                    // The options list is preferred; otherwise the word tiles come from the
                    // answers field parsed as a JSON array, one tile per element.
                    if (game_data.get(currentIndex).getOptions_list() != null && game_data.get(currentIndex).getOptions_list().size() > 0) {
                        al_splited_answer.addAll(game_data.get(currentIndex).getOptions_list());
                    } else {
                        JSONArray jsonArray = new JSONArray(game_data.get(0).getAnswers());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            al_splited_answer.add(jsonArray.get(i).toString());
                        }


                    }
                    // setAnswer shuffles al_splited_answer in place, and that is the same list
                    // passed here.
                    setAnswer(al_splited_answer);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Besides computing volume, this creates a local TextToSpeech engine whose init callback is
     * used as the cue to speak the prompt through the host's startSpeak1.
     */
    private void load_textToSpeech() {

        try {
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Example: a stream volume of 6 out of a maximum of 15 gives a volume of 0.4.
            volume = actualVolume / maxVolume;

            // Releases any earlier engine before a new one is created, so that two engines are
            // never left running.
            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
            tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // LANG_AVAILABLE, LANG_COUNTRY_AVAILABLE or LANG_COUNTRY_VAR_AVAILABLE selects
                    // US English; anything else falls through to Hindi.
                    if (tts.isLanguageAvailable(Locale.US) >= TextToSpeech.LANG_AVAILABLE) {
                        tts.setLanguage(Locale.US);
                    } else {
                        tts.setLanguage(new Locale("hi"));
                    }

                    // Speak now if the question is loaded, otherwise let initViews speak it later
                    if (game_data != null && game_data.size() > 0) {
                        if (!question.isEmpty()) {
                            startSpeak1(getString(R.string.fragment_scrable_2_speak) + "! " + question);
                        } else {
                            startSpeak1(getString(R.string.fragment_scrable_2_speak));
                        }

                        pendingSpeak = false;
                    } else {
                        pendingSpeak = true;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* ================================= ON CLICK =================================             */
    @Override
    public void onClick(View view) {
        // The next button hides itself first, so a second tap cannot run checkAnswer twice; it
        // then stops speech and plays click sound 1.
        switch (view.getId()) {

            case R.id.ll_next:
                nextLayout.setVisibility(View.GONE);

                stop_sound();
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1);

                checkAnswer();
                break;

            case R.id.iv_play:

                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1);

                // Replays the question only when there is one; an empty question plays just the
                // click sound.
                if (!question.isEmpty()) {
                    // In demo mode the question is replayed slowly through the host activity.
                    if (hostActivity != null) {
                        hostActivity.startSpeakSlow(question);
                    } else {
                        startSpeak1(question);
                    }
                }
                break;
        }
    }

    /*================================= ON DESTROY =================================             */
    @Override
    public void onDestroy() {
        // Stops and releases the engine created in load_textToSpeech when the fragment is
        // destroyed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any speech in progress is silenced when the screen leaves the foreground.
        stop_sound();
    }

    /*================================= SPEAK ANSWER =================================             */
    private List<String> al_rcv_answer = new ArrayList<>();
    private ArrayList<String> al_splited_answer = new ArrayList<>();

    /**
     * Builds the question adapter over the shuffled list. Its click listener moves the tapped word
     * to the end of the answer list and records the position it came from, which the answer
     * listener uses to put the word back.
     */
    private void setAnswer(ArrayList<String> splited_answer) {

        Log.e("TAG", "ScrableGameFragment_2:: splited_answer.length:==> " + splited_answer.size());
        Collections.shuffle(al_splited_answer);

        // Reset so that an undo before any pick inserts at the front.
        remove_pos = 0;
        scrabbleQuestionAdapter = new ScrabbleQuestionAdapter(
                getActivity(),
                al_splited_answer,
                new ScrabbleQuestionAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        stop_sound();
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1);

                        al_rcv_answer.add(al_splited_answer.get(position));
                        scrabbleAnswerAdapter.notifyDataSetChanged();

                        al_splited_answer.remove(position);
                        scrabbleQuestionAdapter.notifyDataSetChanged();

                        // Only the most recent pick is remembered, so every undone word is
                        // reinserted at this same index.
                        remove_pos = position;

                        nextLayout.setVisibility(View.VISIBLE);
                    }
                });
        rcv_question.setAdapter(scrabbleQuestionAdapter);

    }

    /**
     * Joins the placed words with single spaces and accepts the answer if it matches the correct
     * answer, ignoring case, either as is or with all spaces removed on either side. So where the
     * tiles split the sentence does not matter.
     */
    private void checkAnswer() {
        if (al_rcv_answer.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();

            int post = 0;
            for (String answer : al_rcv_answer) {
                if (post == 0) {
                    stringBuilder.append(answer);
                } else {
                    stringBuilder.append(" " + answer);
                }

                post++;
            }

            Log.e("TAG", "ScrableGameFragment_2::  stringBuilder:==> " + stringBuilder.toString());
            Log.e("TAG", "ScrableGameFragment_2::  getCorrect_answer():==> " + game_data.get(currentIndex).getCorrect_answer());

            String correct_answer = game_data.get(currentIndex).getCorrect_answer().trim();
            String answer_without = correct_answer.replaceAll(" ", "").trim();

            String entered_ans = stringBuilder.toString().trim();
            String entered_ans_without = entered_ans.replaceAll(" ", "").trim();

            if (correct_answer.trim().equalsIgnoreCase(entered_ans) ||
                    correct_answer.equalsIgnoreCase(entered_ans_without) ||
                    answer_without.equalsIgnoreCase(entered_ans) ||
                    answer_without.equalsIgnoreCase(entered_ans_without)) {

                Log.e("TAG", "Done:==> ");

                if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                    trueAnsStatus();
                } else {
                    test_trueAnswer();
                }
            } else {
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

    private ArrayList<DataGameObject1> game_data = new ArrayList<>();
    Random gameRandom;
    private int remove_pos = 0;

    // Re-rolls the next index until it points to a game other than the current one
    private void calculate_id() {
        int max = GlobalData.sub_Stage_GameList.size();
        int min = 0;
        int range_1 = max - min;

        if (max > 1) {
            boolean status = false;

            do {
                Log.e(logTag, "nextFragment: current id >> " + game_data.get(currentIndex).getId());
                Log.e(logTag, "nextFragment: new id >> " + GlobalData.sub_Stage_GameList.get(nextIndex).getId());

                if (game_data.get(currentIndex).getId() == GlobalData.sub_Stage_GameList.get(nextIndex).getId()) {
                    nextIndex = gameRandom.nextInt(range_1) + min;
                    status = true;

                    Log.e(logTag, "nextFragment: while loop >>>");
                } else {
                    status = false;
                }
            } while (status);

        }
    }

    /**
     * Picks a random entry of sub_Stage_GameList and opens the fragment matching its type, passing
     * activityName and buttonNumber on in the bundle. An empty list opens the completion dialog
     * instead.
     */
    private void nextFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("Activity", activityName);
        bundle.putInt("button", buttonNumber);

        int size = GlobalData.sub_Stage_GameList.size();
        Log.e(logTag, "ScrableGameFragment_2 >> nextFragment: size >> " + size);

        try {
            if (size > 0) {
                gameRandom = new Random();
                int max = size;
                int min = 0;
                int range_1 = max - min;
                nextIndex = gameRandom.nextInt(range_1) + min;

                // Only demo mode avoids repeating the current game; other modes have already
                // removed it from the list before reaching here.
                if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                    if (game_data != null && game_data.size() > 0) {
                        calculate_id();
                    }
                }

                Log.e(logTag, "ScrableGameFragment_2 >> nextFragment: openFragment >>>> " + nextIndex);

                Fragment fragment_name;

                // The type string alone selects the fragment class; any type not matched below
                // falls back to OptionsGameFragment.
                if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Suggestion")) {
                    fragment_name = new SuggestionFragment();
                    fragment_name.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Arrange")) {
                    fragment_name = new ScrableGameFragment();
                    fragment_name.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Translate in English")) {
                    fragment_name = new OptionsGameFragment();
                    fragment_name.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                    fragment_name = new OptionsGameFragment();
                    fragment_name.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                    fragment_name = new OptionsGameFragment();
                    fragment_name.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))
                        || GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.write_in_hindi))) {
                    fragment_name = new WriteGameFragment();
                    fragment_name.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                    fragment_name = new SpeakGameFragment();
                    fragment_name.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                    fragment_name = new SpeakGameFragment();
                    fragment_name.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                    fragment_name = new CompareWordsFragment();
                    fragment_name.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Select Image")) {
                    fragment_name = new ImageGameFragment();
                    fragment_name.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Find Keyword")) {
                    fragment_name = new WordGameFragment();
                    fragment_name.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(nextIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                    fragment_name = new ScrableGame_2_Fragment();
                    fragment_name.setArguments(bundle);
                } else {
                    fragment_name = new OptionsGameFragment();
                    fragment_name.setArguments(bundle);
                }

                moveToFragment(fragment_name);
            } else {
                openCompleteDialog(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Demo-mode wrong answer. It logs the item once in Wrong_Ans_List, keyed by type with the id
     * as value, marks it so the next arrange screen skips it, keeps it in the game list so it
     * returns later, and lowers the progress bar.
     */
    public void falseAnsStatus() {
        startSpeak1(getString(R.string.wrong_ans));

        boolean status = false;
        HashMap<String, Integer> mHashMap = new HashMap<>();

        if (GlobalData.Wrong_Ans_List != null && GlobalData.Wrong_Ans_List.size() > 0) {
            for (int i = 0; i < GlobalData.Wrong_Ans_List.size(); i++) {
                // Each map in Wrong_Ans_List is read by its first key and first value only; a
                // match needs the type "Speak with Arrange" and the same id.
                if (GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString().equalsIgnoreCase("Speak with Arrange")) {
                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(game_data.get(0).getId()))) {
                        status = true;
                    }
                }
            }
        }

        if (!status) {
            mHashMap.put(game_data.get(0).getType(), game_data.get(0).getId());
            GlobalData.Wrong_Ans_List.add(mHashMap);
        }

        // When more than one arrange game exists, this id makes initViews on the next arrange
        // screen skip the item just failed.
        if (arrangeCount > 1) {
            GlobalData.sub_stage_id = game_data.get(0).getId();
        } else {
            GlobalData.sub_stage_id = 1111111;
        }

        boolean sub_stage_status = false;
        for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
            // Entries are matched by position; the item is appended only if no entry with that
            // position is still in the list, so it comes back for another try.
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == game_data.get(0).getPosition()) {
                sub_stage_status = true;

                Log.e(logTag, "falseAnsStatus: GlobalData.sub_Stage_GameList EXIST >>>> ");
            }
        }

        if (!sub_stage_status) {
            GlobalData.sub_Stage_GameList.add(game_data.get(0));

            Log.e(logTag, "falseAnsStatus: GlobalData.sub_Stage_GameList ADD DATA >>>> ");
        }

        // Example: progress_game 30 on the first wrong answer gives prog 25; the next wrong answer
        // gives 20. Each pass also lowers progress_Wrong by 5, and nothing changes once it reaches
        // 0.
        if (FragmentActivity.progress_Wrong != 0) {
            FragmentActivity.progress_Wrong = FragmentActivity.progress_Wrong - 5;

            Log.e(logTag, "ScrableGameFragment_2:: falseAnsStatus: GlobalData.progress_Wrong :: " + FragmentActivity.progress_Wrong);

            if (GlobalData.firstFalse) {
                FragmentActivity.prog = FragmentActivity.progress_game - 5;
                GlobalData.firstFalse = false;
            } else {
                FragmentActivity.prog = FragmentActivity.prog - 5;
            }

            FragmentActivity.final_ProgressBar = FragmentActivity.prog;
            hostActivity.progressUpdate(FragmentActivity.prog);

            Log.e(logTag, "ScrableGameFragment_2:: falseAnsStatus: GlobalData.prog :: " + FragmentActivity.prog);
        }

        Log.e(logTag, "ScrableGameFragment_2:: falseAnsStatus: GlobalData.progress_game :: " + FragmentActivity.progress_game);
        Log.e(logTag, "ScrableGameFragment_2:: falseAnsStatus: GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);

        // With no correct answers recorded yet, the bar is forced back to 0.
        if (FragmentActivity.progress_game == 0) {
            hostActivity.progressUpdate(0);
            FragmentActivity.final_ProgressBar = 0;
        }
    }

    /**
     * Demo-mode correct answer: it removes the game from the shared list, raises progress by 10,
     * and either finishes the level or moves on.
     */
    public void trueAnsStatus() {
        startSpeak1(getString(R.string.right_ans));

        // Resetting firstFalse makes the next wrong answer start its decrease from progress_game
        // instead of from the last prog value.
        GlobalData.firstFalse = true;
        GlobalData.sub_Stage_GameList.remove(gameIndex);

        // Example: progress_True 20 becomes 30, and progress_game and final_ProgressBar both
        // become 30. progress_Wrong also gains 10, restoring room for later deductions.
        FragmentActivity.progress_True = FragmentActivity.progress_True + 10;
        FragmentActivity.progress_game = FragmentActivity.progress_True;
        FragmentActivity.progress_Wrong = FragmentActivity.progress_Wrong + 10;
        FragmentActivity.final_ProgressBar = FragmentActivity.progress_game;

        hostActivity.progressUpdate(FragmentActivity.progress_game);
        Log.e(logTag, "ScrableGameFragment_2 :: trueAnsStatus: total_progressBar >>> " + FragmentActivity.Total_ProgressBar);

        // The level completes only when the bar equals Total_ProgressBar exactly.
        if (FragmentActivity.final_ProgressBar == FragmentActivity.Total_ProgressBar) {
            openCompleteDialog(getActivity());
        } else {
            openTrueDialog(getActivity(), false);
        }
        Log.e(logTag, "ScrableGameFragment_2:: trueAnsStatus : GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);
    }


    /*================================= FRAGMENT START =================================             */

    private void startFragment() {
        // Resets the selection and speech flags, reads "Activity" and "button" from the arguments,
        // and casts the host activity to the type that the mode names.
        gameSelected = false;
        pendingSpeak = false;

        try {
            new DatabaseAdapter(getActivity());

            if (getArguments() != null) {
                activityName = getArguments().getString("Activity");
                try {
                    buttonNumber = getArguments().getInt("button", 1);
                } catch (Exception e) {
                    buttonNumber = 1;
                    e.printStackTrace();
                }
            } else {
                // With no arguments, the screen defaults to demo mode.
                activityName = "DemoLevelActivity";
            }

            if (activityName.equalsIgnoreCase("TestActivity")) {
                testActivity = (TestActivity) getActivity();
            } else {
                hostActivity = (FragmentActivity) getActivity();
            }

            Log.e(logTag, "ScrableGameFragment_2:: startFragment: activity_name >> " + activityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void moveToFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Replaces the content of frameLayout and adds it to the back stack, tagged with the new
        // fragment's simple class name.
        fragmentTransaction.replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
    }

    public Runnable complete_runnable = new Runnable() {
        @Override
        public void run() {

            // Opens CompleteLevelActivity with the button number and the round and sub-stage ids
            // of the shown game, then finishes the current activity.
            getActivity().startActivity(new Intent(getActivity(), CompleteLevelActivity.class)
                    .putExtra("button", buttonNumber)
                    .putExtra("round_id", game_data.get(0).getRound_id())
                    .putExtra("Sub Stage ID", game_data.get(0).getSub_stage_id())
            );
            getActivity().finish();
        }
    };

    private void openCompleteLevelActivity() {
        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
            // Demo mode opens the completion activity after a 100 ms delay through
            // complete_runnable.
            new Handler().postDelayed(complete_runnable, 100);
        } else {
            boolean pass = false;

            int wrong_ans = GlobalData.Wrong_Ans_List.size();
            Log.e(logTag, "ScrableGame_2_Fragment:: openCompleteLevelActivity: wrong_ans >> " + wrong_ans);

            // The test passes with fewer than 5 logged mistakes; for example, 4 entries in
            // Wrong_Ans_List is a pass and 5 is a fail.
            if (wrong_ans < 5) {

                pass = true;
                Toast.makeText(getActivity(), "Test Pass", Toast.LENGTH_SHORT).show();
            } else {
                pass = false;
                Toast.makeText(getActivity(), "Test Failed!", Toast.LENGTH_SHORT).show();
            }
            // The result is saved under a key built from the button number; button 2 gives
            // "intermediate test_2".
            String level_name = "intermediate test_" + buttonNumber;
            SharedPrefs.savePref(getActivity(), level_name, pass);

            // CLEAR_TOP returns to an existing BeginnerActivity, with the stage name and the pass
            // flag as extras.
            getActivity().startActivity(new Intent(getActivity(), BeginnerActivity.class).putExtra("stage", "InterMediate").putExtra("test pass", pass).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            getActivity().finish();
        }
    }


    /**
     * Speech goes through whichever host startFragment set, chosen by activityName.
     */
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

    /*================================= SHOW DIALOGS =================================             */

    public void openTrueDialog(Context context, boolean show_complete_history) {
        // Shows a full-width result dialog that cannot be dismissed by back or outside taps, so
        // its button is the only way forward. show_complete_history chooses between the next game
        // and the completion flow.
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


            TextView tv_congo, tv_right;
            tv_congo = dialog.findViewById(R.id.tv_congo);
            tv_right = dialog.findViewById(R.id.tv_right);

            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "ProximaNovaRegular.ttf");
            tv_congo.setTypeface(typeface, Typeface.BOLD);
            tv_right.setTypeface(typeface, Typeface.BOLD);


            final LinearLayout layout = dialog.findViewById(R.id.ll_next);

            layout.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // Disabling the button on the first tap prevents a double tap from navigating
                    // twice.
                    layout.setClickable(false);
                    layout.setEnabled(false);

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1);

                    if (!show_complete_history) {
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
     * Reuses the correct-answer dialog, but its button leads to openCompleteLevelActivity.
     */
    public void openCompleteDialog(Context context) {
        openTrueDialog(context, true);
    }

    /**
     * Shows the correct answer in quotes; its button always leads to nextFragment.
     */
    public void openFalseDialog(Context context, String answer) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_new_false_answer);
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

            final LinearLayout next = dialog.findViewById(R.id.ll_next);

            TextView tv_right_ans, tv_ri;
            tv_right_ans = dialog.findViewById(R.id.tv_right_ans);
            tv_ri = dialog.findViewById(R.id.tv_ri);

            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "ProximaNovaRegular.ttf");
            tv_ri.setTypeface(typeface, Typeface.BOLD);
            tv_right_ans.setTypeface(typeface, Typeface.BOLD);

            tv_right_ans.setText("\"" + answer + "\"");

            next.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    next.setClickable(false);
                    next.setEnabled(false);

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    nextFragment();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*================================= TEST GAME =================================             */
    private void test_trueAnswer() {
        // Test-mode correct answer: it removes every entry sharing this item's position, then
        // finishes once the list is empty.
        startSpeak1(getString(R.string.right_ans));

        // Iterating backwards keeps the indices not yet visited valid while entries are removed.
        for (int i = GlobalData.sub_Stage_GameList.size() - 1; i >= 0; i--) {
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == game_data.get(0).getPosition())
                GlobalData.sub_Stage_GameList.remove(i);
        }

        if (GlobalData.sub_Stage_GameList.size() == 0) {
            openCompleteDialog(getActivity());
        } else {
            openTrueDialog(getActivity(), false);
        }
    }

    /**
     * Test-mode wrong answer: the item is dropped like a correct one, but is logged once in
     * Wrong_Ans_List keyed by type. Unlike demo mode, the value stored and compared is the
     * position, not the id.
     */
    private void test_falseAnswer() {
        startSpeak1(getString(R.string.wrong_ans));

        for (int i = GlobalData.sub_Stage_GameList.size() - 1; i >= 0; i--) {
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == game_data.get(0).getPosition())
                GlobalData.sub_Stage_GameList.remove(i);
        }

        boolean status = false;
        HashMap<String, Integer> mHashMap = new HashMap<>();

        if (GlobalData.Wrong_Ans_List != null && GlobalData.Wrong_Ans_List.size() > 0) {
            for (int i = 0; i < GlobalData.Wrong_Ans_List.size(); i++) {
                if (GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString().equalsIgnoreCase("Speak with Arrange")) {
                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(game_data.get(0).getPosition())))
                        status = true;
                }
            }
        }
        if (!status) {
            mHashMap.put(game_data.get(0).getType(), game_data.get(0).getPosition());
            GlobalData.Wrong_Ans_List.add(mHashMap);
        }

        // When the last item was just removed, the completion dialog replaces the wrong-answer
        // dialog, so the correct answer is not shown.
        if (GlobalData.sub_Stage_GameList.size() == 0) {
            openCompleteDialog(getActivity());
        } else {
            openFalseDialog(getActivity(), game_data.get(0).getCorrect_answer());
        }
    }
}
