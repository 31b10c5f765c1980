/*
 * Runs one speaking question of a language-learning game: it picks a speaking-type entry from the
 * shared GlobalData.sub_Stage_GameList, shows its question, has the host activity read it aloud,
 * and opens the system speech recognizer when the mic is tapped. onCreateView sets things up in a
 * fixed order: startFragment reads the arguments and casts the host, load_textToSpeech creates a
 * TextToSpeech engine, then findViews and initViews bind the views and load the question through
 * getData. onActivityResult compares the recognizer's candidates with the expected answer, both as
 * given and with punctuation and spaces removed, and sends the outcome to practice-mode or
 * test-mode scoring depending on activityName. Scoring changes shared static state in GlobalData
 * and FragmentActivity, then shows a modal dialog whose Next button either replaces this fragment
 * with a randomly chosen game through nextFragment or ends the level.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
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

import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class SpeakGameFragment extends Fragment implements View.OnClickListener,
        TextToSpeech.OnInitListener {
    /**
     * Request code for the recognizer activity; onActivityResult acts only on results that carry
     * this code.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    public String TAG = "TAG";
    View rootView;
    Typeface typeface;
    TextView headingText;
    TextView questionText;
    TextView nextText;
    ImageView micImage;
    LinearLayout nextLayout;
    SpeechRecognizer speechRecognizer;
    /**
     * Expected spoken text of the current question, compared case-insensitively with each
     * recognizer candidate.
     */
    String correctAnswer = "";
    /**
     * Same text as correctAnswer with the character class in getData removed, so speech that
     * differs only in punctuation or spacing still matches.
     */
    String strippedAnswer = "";
    /**
     * Ratio of the current to the maximum music-stream volume, so it runs from 0.0 to 1.0 and is
     * passed as both channel volumes to soundPool.play; for example, level 6 of a maximum 15 gives
     * 0.4.
     */
    float volume;
    /**
     * After getData this holds at most one entry, because both modes add a single item to the list
     * they have just cleared; the rest of the class reads index 0 or currentIndex.
     */
    ArrayList<DataGameObject1> gameData = new ArrayList<>();
    TextToSpeech tts;
    /**
     * Stops the practice-mode scan after the first eligible speaking entry; startFragment resets
     * it to false for each new view.
     */
    boolean gameSelected = false;

    /**
     * Stays 0 in the shown code, so it always addresses the single entry in gameData.
     */
    int currentIndex = 0;
    Random random;
    /**
     * Index into sub_Stage_GameList of the game that opens next; nextFragment draws it at random
     * and calculate_id may draw it again.
     */
    int gameIndex = 1;
    /**
     * Position in sub_Stage_GameList of the entry chosen in practice mode; trueAnsStatus removes
     * the entry at this index, so the list must not be reordered between getData and scoring.
     */
    int gameListIndex = 0;
    /**
     * Number of speaking entries getData saw; falseAnsStatus uses it to decide what to store in
     * GlobalData.sub_stage_id.
     */
    int speakGameCount = 0;
    /**
     * Set when the speech engine finishes starting before a question is loaded, so getData speaks
     * the prompt itself; together with onInit this covers both orders of events.
     */
    boolean speakPending = false;

    /**
     * "DemoLevelActivity" selects practice mode with progress-bar scoring; any other value selects
     * the test flow in getData and the scoring code, and "TestActivity" also selects TestActivity
     * as the host.
     */
    String activityName = "DemoLevelActivity";

    Random shuffleRandom = new Random();
    int randomIndex = 0;
    /**
     * Test mode collects every speaking entry here and draws one of them with shuffleRandom.
     */
    ArrayList<DataGameObject1> speakGames = new ArrayList<>();
    /**
     * Only one of these two host references is set by startFragment, chosen by activityName; code
     * for the other mode must not touch the unset one.
     */
    FragmentActivity fragmentActivity;
    TestActivity testActivity;
    /**
     * Taken from the "button" argument (default 1) and passed on to every next fragment, to the
     * completion screen and into the saved test-result key.
     */
    int buttonId = 1;

    /**
     * Draws gameIndex again until the entry there has an id different from the current question's,
     * so practice mode tends not to repeat the same question at once. With one entry no new draw
     * is made. Example: ids [7, 9, 12] and current id 9; a draw of 1 hits id 9 and loops, then a
     * draw of 2 hits id 12 and stops.
     */
    private void calculate_id() {
        // get the position(id)
        // set the condition in while loop to check current id is same as game id

        int size = GlobalData.sub_Stage_GameList.size();

        if (size > 1) {
            boolean loop;
            do {
                Log.e(TAG, "nextFragment: current id >> " + gameData.get(currentIndex).getId());
                Log.e(TAG, "nextFragment: new id >> " + GlobalData.sub_Stage_GameList.get(gameIndex).getId());

                // Only the id is compared, so a different entry that shares the current id is also
                // skipped.
                if (gameData.get(currentIndex).getId() == GlobalData.sub_Stage_GameList.get(gameIndex).getId()) {
                    gameIndex = random.nextInt(size) + 0;
                    Log.e(TAG, "nextFragment: while loop >>>");
                    loop = true;
                } else {
                    loop = false;
                }

            } while (loop);
        }
    }

    /**
     * Needs rootView to be inflated first, and must run before initViews and getData, which use
     * these fields.
     */
    private void findViews() {
        headingText = rootView.findViewById(R.id.tv_heading);
        questionText = rootView.findViewById(R.id.tv_heading2);
        micImage = rootView.findViewById(R.id.iv_mic);
        nextLayout = rootView.findViewById(R.id.ll_next);
        nextText = rootView.findViewById(R.id.tv_next);
    }

    /**
     * Loads the question for this view: it resets the controls, picks one speaking entry for the
     * current mode, then shows its text and works out the two answer forms used for matching.
     */
    private void getData(int generate_no) {
        // A fresh question starts with the Next row hidden and the mic usable again.
        nextLayout.setVisibility(View.GONE);
        micImage.setClickable(true);
        micImage.setEnabled(true);

        Log.e(TAG, "SpeakGameFragment getData: generate_No ::: " + currentIndex);

        // Both lists are rebuilt from GlobalData on each call, so nothing is kept from a previous
        // question.
        if (gameData != null && gameData.size() > 0) gameData.clear();

        if (speakGames != null && speakGames.size() > 0) speakGames.clear();

        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {

            Log.e(TAG, "initViews: SpeakGameFragment GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);

            // Redraws the host's progress bar with the value kept in the static final_ProgressBar,
            // so a new fragment shows the score reached so far.
            fragmentActivity.progressUpdate(FragmentActivity.final_ProgressBar);

            for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                    // The counter goes up for every speaking entry, even after one has been
                    // chosen, so it ends up as the total number of speaking entries in the list.
                    speakGameCount++;
                    if (!gameSelected) {

                        if (gameData != null && gameData.size() > 0) gameData.clear();

                        // Skips the entry whose id equals GlobalData.sub_stage_id, which
                        // falseAnsStatus sets after a wrong answer, unless the list has only one
                        // entry. Example: speaking entries with ids 4 and 8 and sub_stage_id 4
                        // give entry 8. If every speaking entry is skipped, gameData stays empty
                        // and the fragment moves on.
                        if (GlobalData.sub_Stage_GameList.get(i).getId() != GlobalData.sub_stage_id || GlobalData.sub_Stage_GameList.size() == 1) {
                            gameData.add(GlobalData.sub_Stage_GameList.get(i));
                            gameListIndex = i;
                            gameSelected = true;
                        }
                    }

                } else if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                    speakGameCount++;
                    if (!gameSelected) {

                        if (gameData != null && gameData.size() > 0) gameData.clear();

                        if (GlobalData.sub_Stage_GameList.get(i).getId() != GlobalData.sub_stage_id || GlobalData.sub_Stage_GameList.size() == 1) {
                            gameData.add(GlobalData.sub_Stage_GameList.get(i));
                            gameListIndex = i;
                            gameSelected = true;
                        }
                    }

                }
            }
        } else {

            // Test mode keeps every speaking entry and picks one at random instead of taking the
            // first.
            if (GlobalData.sub_Stage_GameList != null && GlobalData.sub_Stage_GameList.size() > 0) {

                for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                    if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                        speakGames.add(GlobalData.sub_Stage_GameList.get(i));

                    } else if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                        speakGames.add(GlobalData.sub_Stage_GameList.get(i));
                    }
                }

                if (speakGames.size() > 1) {
                    int size = speakGames.size();
                    // nextInt(size) returns 0 to size-1; with three speaking entries one of
                    // indices 0, 1 or 2 is used.
                    randomIndex = shuffleRandom.nextInt(size) + 0;
                    gameData.add(speakGames.get(randomIndex));
                } else if (speakGames.size() == 1)
                    gameData.add(speakGames.get(0));

            } else {
                // With no entries left, nextFragment sees a size of 0 and opens the completion
                // dialog; the return keeps the rest of this method from running.
                nextFragment();
                return;
            }
        }

        Log.e(TAG, "onCreate: SpeakGameFragment game_data: " + gameData.size());
        // When no speaking entry was found, the fragment hands over to another game at once.
        if (gameData != null && gameData.size() == 0) nextFragment();
        else
            // get the data into the view
            if (gameData != null && gameData.size() > 0) {
                // The engine came up before the data, so onInit could not speak; the prompt is
                // spoken here instead.
                if (speakPending)
                    startSpeak1(gameData.get(0).getQuestion() + "!  " + getString(R.string.fragment_speakgame_speak));
                questionText.setText(gameData.get(currentIndex).getQuestion());
                correctAnswer = gameData.get(currentIndex).getCorrect_answer();
                // The character class removes punctuation, spaces and newlines before matching.
                // The hyphen inside the brackets is escaped, so digits are kept.
                // Example: "Don't go!" becomes "Dontgo".
                strippedAnswer = correctAnswer.replaceAll("[?.!'></\\-;:\n`~^| ]", "");
            }
    }

    /**
     * Sets the font on the labels, attaches this fragment as the click listener for the Next row
     * and the mic, then loads the question; getActivity must not be null here.
     */
    private void initViews() {
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "ProximaNovaRegular.ttf");

        headingText.setTypeface(typeface, Typeface.BOLD);
        questionText.setTypeface(typeface);
        nextText.setTypeface(typeface, Typeface.BOLD);

        nextLayout.setOnClickListener(this);
        micImage.setOnClickListener(this);


        getData(currentIndex);
    }

    /**
     * Points the hardware volume keys at the music stream, works out volume, and creates a
     * TextToSpeech engine. The engine is only configured here; all spoken output goes through
     * startSpeak1 to the host activity. Any exception is printed and setup goes on without an
     * engine.
     */
    private void load_textToSpeech() {
        try {
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            float streamVolumeCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float streamVolumeMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            volume = streamVolumeCurrent / streamVolumeMax;
            tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {

                @Override
                public void onInit(int status) {
                    // isLanguageAvailable returns LANG_AVAILABLE or a higher code when US English
                    // is supported, so Hindi is set only when it reports a missing or unsupported
                    // language.
                    if (tts.isLanguageAvailable(Locale.US) >= TextToSpeech.LANG_AVAILABLE) {
                        tts.setLanguage(Locale.US);
                    } else {
                        tts.setLanguage(new Locale("hi"));
                    }

                    // If the question is already loaded, the prompt is spoken now and the pending
                    // flag cleared; otherwise getData will speak it once the data arrives.
                    if (gameData != null && gameData.size() > 0) {
                        startSpeak1(gameData.get(0).getQuestion() + "!  " + getString(R.string.fragment_speakgame_speak));
                        speakPending = false;
                    } else speakPending = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever is in R.id.frameLayout with the given fragment, tagged with its class
     * name; adding to the back stack lets Back return to this question.
     */
    private void moveToFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Picks a random entry from sub_Stage_GameList and opens the fragment that matches its type,
     * passing on the mode and button id in the bundle so the next game keeps them. Three types
     * share OptionsGameFragment and both speaking types reopen this class. An empty list opens the
     * completion dialog instead. Any exception is printed and nothing opens.
     */
    private void nextFragment() {
        Fragment fragment;
        Bundle bundle = new Bundle();
        bundle.putString("Activity", activityName);
        bundle.putInt("button", buttonId);


        int size = GlobalData.sub_Stage_GameList.size();
        Log.e(TAG, "SpeakGame >> nextFragment: size >> " + size);

        try {
            if (size > 0) {
                // A new Random is made on each call; gameIndex is then a uniform draw from 0 to
                // size-1.
                random = new Random();
                gameIndex = random.nextInt(size) + 0;

                // Only practice mode with a loaded question steers away from the current id; test
                // mode has already removed answered entries from the list.
                if (activityName.equalsIgnoreCase("DemoLevelActivity") && gameData != null && gameData.size() > 0)
                    calculate_id();

                Log.e(TAG, "SpeakGame >> nextFragment: openFragment >>>> " + gameIndex);

                if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Suggestion")) {
                    fragment = new SuggestionFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Arrange")) {
                    fragment = new ScrableGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Translate in English")) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))
                        || GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.write_in_hindi))) {
                    fragment = new WriteGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                    fragment = new CompareWordsFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Select Image")) {
                    fragment = new ImageGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Find Keyword")) {
                    fragment = new WordGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                    fragment = new ScrableGame_2_Fragment();
                    fragment.setArguments(bundle);
                } else fragment = null;

                // An unknown type leaves fragment null. The fallback chain below tests only types
                // the first chain already handles, so in that case it reaches its final else and
                // opens OptionsGameFragment.
                if (fragment != null) moveToFragment(fragment);
                else {
                    if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Suggestion")) {
                        fragment = new SuggestionFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Arrange")) {
                        fragment = new ScrableGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Translate in English")) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))) {
                        fragment = new WriteGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                        fragment = new SpeakGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                        fragment = new SpeakGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                        fragment = new CompareWordsFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Select Image")) {
                        fragment = new ImageGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Find Keyword")) {
                        fragment = new WordGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                        fragment = new ScrableGame_2_Fragment();
                        fragment.setArguments(bundle);
                    } else {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    }

                    moveToFragment(fragment);
                }


            } else {
                openCompleteDialog(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the last space-separated word of the recognized text; text with no spaces gives back
     * the whole string.
     */
    private void recognition(String speechRecognition) {
        Log.e("TAG", "SpeakGameFragment SPEECH : " + speechRecognition);

        String[] split = speechRecognition.split(" ");
        String lastWord = split[split.length - 1];
        speak(" " + lastWord);
    }

    private void speak(String speakingText) {
        int sdkInt = Build.VERSION.SDK_INT;
    }

    /**
     * Resets the per-view flags and reads the arguments. Without arguments the fragment runs in
     * practice mode. The host is cast to TestActivity or FragmentActivity to match activityName; a
     * failed cast is caught and printed, leaving that reference null.
     */
    private void startFragment() {
        gameSelected = false;
        speakPending = false;
        try {
            new LearnLanguageDBAdapter(getActivity());

            if (getArguments() != null) {
                activityName = getArguments().getString("Activity");
                try {
                    // getInt falls back to 1 when the "button" key is absent.
                    buttonId = getArguments().getInt("button", 1);
                } catch (Exception ex) {
                    buttonId = 1;
                    ex.printStackTrace();
                }
            } else activityName = "DemoLevelActivity";

            if (activityName.equalsIgnoreCase("TestActivity")) {
                testActivity = ((TestActivity) getActivity());
            } else {
                fragmentActivity = ((FragmentActivity) getActivity());
            }


            Log.e(TAG, "SpeakGameFragment:: startFragment: activity_name >> " + activityName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Test-mode handling of a wrong answer: it announces it, removes the question from the shared
     * list, records it once in Wrong_Ans_List, then shows the completion dialog if no games remain
     * or the wrong-answer dialog otherwise.
     */
    private void test_falseAnswer() {
        startSpeak1(getString(R.string.wrong_ans));

        // Goes backwards so that removing an item does not shift the indices still to be checked.
        // Example: positions [3, 5, 3] with current position 3; i=2 is removed, i=1 kept, i=0
        // removed, leaving [5].
        for (int i = GlobalData.sub_Stage_GameList.size() - 1; i >= 0; i--) {
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == gameData.get(0).getPosition()) {
                GlobalData.sub_Stage_GameList.remove(i);
            }
        }

        HashMap<String, Integer> hashMap = new HashMap<>();

        boolean falseExist = false;

        // Each element of Wrong_Ans_List is a map with a single entry from game type to number;
        // for the two speaking types, this loop checks whether the current position is already
        // stored.
        if (GlobalData.Wrong_Ans_List != null && GlobalData.Wrong_Ans_List.size() > 0) {

            for (int i = 0; i < GlobalData.Wrong_Ans_List.size(); i++) {

                // toArray()[0] takes the first key, which is the only one in the maps this class
                // builds.
                String type = GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString();

                if (type.equalsIgnoreCase(getString(R.string.speak_to_english))) {

                    // The stored number is compared as text; a stored 12 matches position 12
                    // because both become "12".
                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(gameData.get(0).getPosition()))) {
                        falseExist = true;
                    }

                } else if (GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {

                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(gameData.get(0).getPosition()))) {
                        falseExist = true;
                    }
                }
            }
        }

        // A question enters Wrong_Ans_List only once, so the number of wrong answers counted in
        // openCompleteLevelActivity does not grow when the same question is failed again.
        if (!falseExist) {
            hashMap.put(gameData.get(0).getType(), gameData.get(0).getPosition());
            GlobalData.Wrong_Ans_List.add(hashMap);
        }

        // The completion dialog takes the place of the wrong-answer dialog when this was the last
        // remaining game.
        if (GlobalData.sub_Stage_GameList.size() == 0) openCompleteDialog(getActivity());
        else
            openFalseDialog(getActivity(), questionText.getText().toString());

    }

    /**
     * Test-mode handling of a correct answer: it announces it, removes every entry with the same
     * position, then opens the completion dialog or the next-question dialog.
     */
    private void test_trueAnswer() {
        startSpeak1(getString(R.string.right_ans));

        for (int i = GlobalData.sub_Stage_GameList.size() - 1; i >= 0; i--) {
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == gameData.get(0).getPosition()) {
                GlobalData.sub_Stage_GameList.remove(i);
            }
        }

        if (GlobalData.sub_Stage_GameList.size() == 0) openCompleteDialog(getActivity());
        else
            openTrueDialog(getActivity(), false);
    }

    /**
     * Practice-mode handling of a wrong answer. Unlike test mode, it records the entry by id,
     * keeps the question in the list so it comes back later, and takes 5 off the progress bar. The
     * caller shows the wrong-answer dialog afterwards.
     */
    public void falseAnsStatus() {
        startSpeak1(getString(R.string.wrong_ans));
        HashMap<String, Integer> hashMap = new HashMap<>();

        boolean falseExist = false;

        if (GlobalData.Wrong_Ans_List != null && GlobalData.Wrong_Ans_List.size() > 0) {

            for (int i = 0; i < GlobalData.Wrong_Ans_List.size(); i++) {

                String type = GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString();

                if (type.equalsIgnoreCase(getString(R.string.speak_to_english))) {

                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(gameData.get(0).getId()))) {
                        falseExist = true;
                    }

                } else if (GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {

                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(gameData.get(0).getId()))) {
                        falseExist = true;
                    }
                }
            }
        }

        if (!falseExist) {
            hashMap.put(gameData.get(0).getType(), gameData.get(0).getId());
            GlobalData.Wrong_Ans_List.add(hashMap);
        }

        // With more than one speaking game, the failed id is stored so that getData picks a
        // different speaking entry next time; otherwise the constant 1111111 is stored.
        if (speakGameCount > 1) {
            GlobalData.sub_stage_id = gameData.get(0).getId();
        } else GlobalData.sub_stage_id = 1111111;

        boolean stage_Exist = false;

        // Puts the failed entry back if no entry with its position is left in the list, so it will
        // be asked again.
        for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == gameData.get(0).getPosition()) {
                stage_Exist = true;
                Log.e(TAG, "falseAnsStatus: GlobalData.sub_Stage_GameList EXIST >>>> ");
            }
        }

        if (!stage_Exist) {
            GlobalData.sub_Stage_GameList.add(gameData.get(0));
            Log.e(TAG, "falseAnsStatus: GlobalData.sub_Stage_GameList ADD DATA >>>> ");
        }

        // No points are taken off while progress_Wrong is 0.
        if (FragmentActivity.progress_Wrong != 0) {
            FragmentActivity.progress_Wrong = FragmentActivity.progress_Wrong - 5;

            Log.e(TAG, "SpeakGameFragment falseAnsStatus: GlobalData.progress_Wrong :: " + FragmentActivity.progress_Wrong);

            // The first wrong answer after a correct one counts down from progress_game and later
            // ones from the running prog. Example: progress_game 30 gives prog 25, then 20 on the
            // next wrong answer.
            if (GlobalData.firstFalse) {
                FragmentActivity.prog = FragmentActivity.progress_game - 5;
                GlobalData.firstFalse = false;
            } else {
                FragmentActivity.prog = FragmentActivity.prog - 5;
            }

            FragmentActivity.final_ProgressBar = FragmentActivity.prog;

            fragmentActivity.progressUpdate(FragmentActivity.prog);

            Log.e(TAG, "SpeakGameFragment falseAnsStatus: GlobalData.prog :: " + FragmentActivity.prog);
        }

        Log.e(TAG, "SpeakGameFragment falseAnsStatus: GlobalData.progress_game :: " + FragmentActivity.progress_game);
        // A score of 0 forces both the bar and the stored value back to 0.
        if (FragmentActivity.progress_game == 0) {
            fragmentActivity.progressUpdate(0);
            FragmentActivity.final_ProgressBar = 0;
        }
        Log.e(TAG, "SpeakGameFragment falseAnsStatus: GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);
    }

    /**
     * Sends speech to whichever host this fragment runs in; startFragment must have set that host
     * reference.
     */
    public void startSpeak1(String speakWord) {
        if (activityName.equalsIgnoreCase("TestActivity")) {
            testActivity.startSpeak1(speakWord);
        } else fragmentActivity.startSpeak1(speakWord);
    }

    /**
     * Stops the host's speech output, following the same choice of host as startSpeak1.
     */
    public void stop_sound() {
        if (activityName.equalsIgnoreCase("TestActivity")) {
            testActivity.stop_sound();
        } else {
            fragmentActivity.stop_sound();
        }
    }

    /**
     * Practice-mode handling of a correct answer: it drops the entry at gameListIndex, adds 10 to
     * the progress counters, and ends the level when the bar reaches exactly Total_ProgressBar.
     */
    public void trueAnsStatus() {
        startSpeak1(getString(R.string.right_ans));

        GlobalData.sub_Stage_GameList.remove(gameListIndex);

        // The next wrong answer will count down from the new progress_game instead of the older
        // prog.
        GlobalData.firstFalse = true;

        // Example: progress_True 20 becomes 30 and progress_game becomes 30; if Total_ProgressBar
        // is 30, the completion dialog opens.
        FragmentActivity.progress_True = FragmentActivity.progress_True + 10;
        FragmentActivity.progress_game = FragmentActivity.progress_True;
        FragmentActivity.progress_Wrong = FragmentActivity.progress_Wrong + 10;

        FragmentActivity.final_ProgressBar = FragmentActivity.progress_game;

        fragmentActivity.progressUpdate(FragmentActivity.progress_game);

        Log.e(TAG, "SpeakGameFragment :: trueAnsStatus: total_progressBar >>> " + FragmentActivity.Total_ProgressBar);

        if (FragmentActivity.final_ProgressBar == FragmentActivity.Total_ProgressBar)
            openCompleteDialog(getActivity());
        else
            openTrueDialog(getActivity(), false);

        Log.e(TAG, "SpeakGameFragment trueAnsStatus : GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);
    }

    /**
     * Starts a new FragmentActivity and finishes the current host, so Back does not return here.
     */
    public void nextTask() {
        Intent intent = new Intent(getActivity(), FragmentActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Handles the recognizer's answer. A candidate counts as correct when it matches either form
     * of the answer as given, or when it matches once stripped with the same character class
     * getData uses. A correct answer locks the controls and scores; anything else shows what was
     * heard and scores a miss for the current mode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == Activity.RESULT_OK && null != data) {
                    // The recognizer returns its candidates in the EXTRA_RESULTS list, most likely
                    // first.
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    String result1 = "";
                    String result2 = "";
                    Log.e(TAG, "SpeakGameFragment onActivityResult: result :: " + result.size());
                    if (result != null && result.size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            Log.e(TAG, "SpeakGameFragment onActivityResult: result text :: " + result.get(i));

                            String text = result.get(i);
                            String strippedText = text.replaceAll("[?.!'></\\-;:\n`~^| ]", "");

                            // Example: answer "Don't go!" strips to "Dontgo"; a candidate "dont
                            // go" fails the raw check, but its stripped form "dontgo" matches
                            // "Dontgo" ignoring case and is kept in result2. When several
                            // candidates match, the last one is kept.
                            if (text.equalsIgnoreCase(correctAnswer) || text.equalsIgnoreCase(strippedAnswer)) {
                                result1 = text;
                            } else if (strippedText.equalsIgnoreCase(correctAnswer) || strippedText.equalsIgnoreCase(strippedAnswer)) {
                                result2 = strippedText;
                            }
                        }
                    }

                    Log.e(TAG, "SpeakGameFragment onActivityResult: after recognition :: " + result1);

                    if (result1.equalsIgnoreCase(correctAnswer) || result1.equalsIgnoreCase(strippedAnswer) || result2.equalsIgnoreCase(correctAnswer) || result2.equalsIgnoreCase(strippedAnswer)) {
                        // The Next row and mic are disabled before scoring so a second tap cannot
                        // score the same question again while the dialog is open.
                        nextLayout.setVisibility(View.GONE);
                        nextLayout.setClickable(false);
                        nextLayout.setEnabled(false);
                        micImage.setClickable(false);
                        micImage.setEnabled(false);

                        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                            trueAnsStatus();
                        } else {
                            test_trueAnswer();
                        }
                    } else {
                        // Shows the top recognizer candidate so the learner can see what was
                        // heard.
                        Toast.makeText(getActivity(), result.get(0), Toast.LENGTH_SHORT).show();

                        // Practice mode shows the wrong-answer dialog itself after scoring;
                        // test_falseAnswer chooses its own dialog.
                        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                            falseAnsStatus();
                            openFalseDialog(getActivity(), questionText.getText().toString());
                        } else {
                            test_falseAnswer();
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both taps stop any speech in progress first and play the click sound stored under key 1
        // in GlobalData.mHashMapSound.
        int id = v.getId();
        if (id == R.id.ll_next) {
            nextLayout.setVisibility(View.GONE);
            stop_sound();
            LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
        } else if (id == R.id.iv_mic) {
            stop_sound();
            LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
            try {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // The check is case-insensitive against the literal "speak to hindi", so Hindi
                // entries are recognized as "hi" and every other type uses the device's default
                // language tag.
                if (gameData.get(0).getType().toLowerCase().equalsIgnoreCase("speak to hindi"))
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "hi");
                else intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());

                // Names this fragment's package as the calling package for the recognizer.
                intent.putExtra("calling_package", this.getClass().getPackage().getName());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));

                // If the device has no activity that handles the recognizer intent, the user gets
                // a toast instead of a crash.
                try {
                    startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
                } catch (Exception a) {
                    Toast.makeText(getActivity(), getString(R.string.speech_not_supported),
                            Toast.LENGTH_SHORT).show();
                }
            } catch (ActivityNotFoundException a) {
                a.printStackTrace();
                Toast.makeText(getActivity(), getString(R.string.speech_not_supported),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The steps below run in order: startFragment sets the host used by speech calls, and
        // findViews must fill the view fields before initViews and getData use them.
        rootView = inflater.inflate(R.layout.fragment_speak_game, container, false);
        startFragment();
        load_textToSpeech();
        findViews();
        initViews();
        return rootView;
    }

    /**
     * The engine in load_textToSpeech has its own anonymous listener, so the setup work happens
     * there, not in this callback.
     */
    @Override
    public void onInit(int status) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Stops and releases the speech engine when the view goes away; errors are caught and
            // printed.
            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Releases the engine and the speech recognizer again when the fragment is destroyed;
            // each step is inside the try so one failure cannot crash teardown.
            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }

            if (speechRecognizer != null) speechRecognizer.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Silences the host's speech when the fragment leaves the screen.
        stop_sound();
    }

    /**
     * Shows the success dialog with its completion flag set, so its Next button ends the level
     * instead of opening another game.
     */
    public void openCompleteDialog(Context context) {
        openTrueDialog(context, true);
    }

    /**
     * Ends the level for the current mode. Practice mode posts complete_runnable 100 ms later on
     * this thread's Handler. Test mode passes with fewer than 5 recorded wrong answers (4 passes,
     * 5 fails), saves the result, and returns to BeginnerActivity.
     */
    public void openCompleteLevelActivity() {

        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {

            Handler h = new Handler();
            h.postDelayed(complete_runnable, 100);

        } else {
            int wrong_ans = GlobalData.Wrong_Ans_List.size();
            Log.e(TAG, "SpeakGameFragment:: openCompleteLevelActivity: wrong_ans >> " + wrong_ans);
            boolean passed;
            if (wrong_ans < 5) {
                passed = true;
                Toast.makeText(getActivity(), "Test Pass", Toast.LENGTH_SHORT).show();
            } else {
                passed = false;
                Toast.makeText(getActivity(), "Test Failed!", Toast.LENGTH_SHORT).show();
            }

            // The preference key includes the button id; for example, buttonId 2 gives
            // "intermediate test_2".
            String button = "intermediate test_" + buttonId;

            SharedPrefs.savePref(getActivity(), button, passed);

            // FLAG_ACTIVITY_CLEAR_TOP, followed by finish, removes the game screens above
            // BeginnerActivity from the task.
            getActivity().startActivity(new Intent(getActivity(), BeginnerActivity.class)
                    .putExtra("stage", "InterMediate")
                    .putExtra("test pass", passed)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            getActivity().finish();
        }
    }

    /**
     * Shows a full-width, non-cancellable dialog with the question text in quotes; the only way
     * out is its Next button, which opens the next game.
     */
    public void openFalseDialog(Context context, String questionText) {
        try {
            Dialog dialog1 = new Dialog(context);

            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog1.setContentView(R.layout.dialog_new_false_answer);

            dialog1.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog1.getWindow().getAttributes());

            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            lp.windowAnimations = R.style.DialogAnimation;

            dialog1.getWindow().setAttributes(lp);


            // Back and outside taps are ignored, so the flow always goes on through the Next
            // button.
            dialog1.setCancelable(false);
            dialog1.setCanceledOnTouchOutside(false);
            dialog1.show();

            LinearLayout nextLayout = dialog1.findViewById(R.id.ll_next);
            TextView textView1 = dialog1.findViewById(R.id.tv_right_ans);
            TextView tv_ri = dialog1.findViewById(R.id.tv_ri);

            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "ProximaNovaRegular.ttf");
            tv_ri.setTypeface(typeface, Typeface.BOLD);
            textView1.setTypeface(typeface, Typeface.BOLD);
            textView1.setText("\"" + questionText + "\"");

            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The button is disabled first so a quick second tap cannot call nextFragment
                    // twice.
                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);

                    if (dialog1 != null && dialog1.isShowing()) {
                        dialog1.dismiss();
                    }

                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    // The next game replaces this fragment, so this question's view is torn down
                    // afterwards.
                    nextFragment();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the success dialog; dialogTrigger decides whether Next opens another game (false) or
     * ends the level (true).
     */
    public void openTrueDialog(Context context, final boolean dialogTrigger) {
        try {
            Dialog dialog1 = new Dialog(context);

            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog1.setContentView(R.layout.dialog_new_true_answer);

            dialog1.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog1.getWindow().getAttributes());

            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            lp.windowAnimations = R.style.DialogAnimation;

            dialog1.getWindow().setAttributes(lp);

            // Like the wrong-answer dialog, this one can only be left through its Next button.
            dialog1.setCancelable(false);
            dialog1.setCanceledOnTouchOutside(false);
            dialog1.show();

            TextView congoText, rightText;
            congoText = dialog1.findViewById(R.id.tv_congo);
            rightText = dialog1.findViewById(R.id.tv_right);

            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "ProximaNovaRegular.ttf");
            congoText.setTypeface(typeface, Typeface.BOLD);
            rightText.setTypeface(typeface, Typeface.BOLD);

            LinearLayout nextLayout = dialog1.findViewById(R.id.ll_next);

            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);


                    if (dialog1 != null && dialog1.isShowing()) {
                        dialog1.dismiss();
                    }

                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);

                    // The flag is final so the click listener can read the value given to
                    // openTrueDialog.
                    if (!dialogTrigger) {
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
     * Opens the level-completion screen with the button id and the round and sub-stage ids of the
     * current question, then finishes the host; gameData must still hold an entry when it runs.
     */
    public Runnable complete_runnable = new Runnable() {
        @Override
        public void run() {
            getActivity().startActivity(new Intent(getActivity(), CompleteLevelActivity.class)
                    .putExtra("button", buttonId)
                    .putExtra("round_id", gameData.get(0).getRound_id())
                    .putExtra("Sub Stage ID", gameData.get(0).getSub_stage_id()));
            getActivity().finish();
        }
    };
}
