/*
 * Runs one written-answer question of a lesson. It picks a "Write in English" or "Write in Hindi"
 * entry from the shared GlobalData.sub_Stage_GameList, shows its question, and checks the typed
 * answer when Next is tapped. Setup runs in onCreateView in a fixed order: startFragment reads the
 * arguments and binds the host activity, load_textToSpeech starts the speech engine, then
 * findViews and initViews fill the screen. In demo mode a right answer removes the question and
 * raises the host's static progress counters, while a wrong one keeps it in the list and lowers
 * them; in test mode the question is removed either way and wrong answers use up five lives. Each
 * result opens a dialog whose Next button calls nextFragment, which swaps in a randomly chosen
 * game, or opens the level-complete flow.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.DatabaseAdapter;
import com.branorex.english.translate.language.word.dictionary.dictionary.CustomKeyboardView;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;

/**
 * Handles the Next button and editor actions on the answer field. Question data lives in static
 * GlobalData and FragmentActivity fields that the other game fragments share, so the fields here
 * hold only the state of the one question on screen.
 */
public class WriteGameFragment extends Fragment implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Log tag used by every Log.e call in this class.
     */
    public static final String TAG = "TAG";
    TextView countText;
    View rootView;
    TextView headingView;
    TextView questionView;
    EditText answerInput;
    LinearLayout nextButton;
    TextView nextLabel;
    Typeface typeface;
    /**
     * Created anew in nextFragment and then reused by calculate_id, so calculate_id needs
     * nextFragment to have run first.
     */
    Random random;
    /**
     * Music-stream volume as a fraction of its maximum, computed in load_textToSpeech and passed
     * to every click sound.
     */
    float volume;
    /**
     * startFragment sets exactly one of these two, chosen by activityName; startSpeak1 and
     * stop_sound choose between them with the same test, while the progress updates use
     * fragmentActivity.
     */
    FragmentActivity fragmentActivity;
    TestActivity testActivity;
    /**
     * Local speech engine. Its onInit decides when the question is first spoken, but the speaking
     * itself goes through the host's startSpeak1.
     */
    private TextToSpeech tts;
    RelativeLayout progressLayout;
    ProgressBar progressBar;
    /**
     * Position read in currentGames. initViews puts at most one game into that list, and several
     * methods read element 0 directly.
     */
    int currentIndex = 0;
    /**
     * Holds the question on screen. initViews clears it and refills it.
     */
    ArrayList<DataGameObject1> currentGames = new ArrayList<>();
    /**
     * Question text shown in questionView.
     */
    String question = "";
    /**
     * Set once the demo scan in initViews has chosen a question, so later matching entries are
     * only counted.
     */
    boolean matchPicked = false;
    /**
     * Correct answer with periods removed. onClick overwrites it with each hint it tries.
     */
    String currentAnswer = "";
    /**
     * Correct answer with punctuation, spaces and newlines removed, for a lenient comparison.
     */
    String strippedAnswer = "";
    /**
     * Text shown as the right answer in the wrong-answer dialog.
     */
    String displayAnswer = "";
    /**
     * Index into GlobalData.sub_Stage_GameList of the next game to open, drawn in nextFragment.
     */
    int randomIndex = 1;
    /**
     * List position of the chosen demo question. trueAnsStatus removes the entry at this position,
     * so it holds only while the list is unchanged since initViews.
     */
    int matchIndex = 0;
    /**
     * Number of write-type entries the demo scan found. falseAnsStatus uses it to decide whether
     * to exclude this question next time.
     */
    int matchCount = 0;
    /**
     * Set when TTS init finished before a question was chosen, so that initViews speaks the prompt
     * instead.
     */
    boolean pendingSpeak = false;
    /**
     * Mode switch. "DemoLevelActivity" runs the lesson flow and "TestActivity" the test flow; any
     * other value from the arguments follows the test branches in initViews and onClick but binds
     * fragmentActivity in startFragment.
     */
    String activityName = "DemoLevelActivity";
    /**
     * Picks the test-mode question from filteredGames.
     */
    Random rng = new Random();
    /**
     * Index in filteredGames of the picked test question.
     */
    int selectedIndex = 0;
    /**
     * Every write-type entry collected in test mode.
     */
    ArrayList<DataGameObject1> filteredGames = new ArrayList<>();
    /**
     * Level number. It is passed on in every bundle and used in the completion intent and in the
     * saved test-result key; it defaults to 1.
     */
    int button = 1;
    /**
     * Posted by openCompleteLevelActivity in demo mode. It reads currentGames.get(0) for the round
     * and sub-stage ids, so a question must be loaded when it runs, and it finishes the host after
     * starting the completion screen.
     */
    public Runnable complete_runnable = new Runnable() {
        @Override
        public void run() {
            getActivity().startActivity(new Intent(getActivity(), CompleteLevelActivity.class)
                    .putExtra("button", button)
                    .putExtra("round_id", currentGames.get(0).getRound_id())
                    .putExtra("Sub Stage ID", currentGames.get(0).getSub_stage_id()));
            getActivity().finish();
        }
    };
    /**
     * Accepted answers built from an answer with two '$' signs. When this list is non-empty,
     * onClick checks against it instead of currentAnswer.
     */
    ArrayList<String> hints = new ArrayList<>();
    /**
     * Choices that fill the '$'-marked part, taken from the game's options list or from its
     * answers JSON.
     */
    ArrayList<String> options = new ArrayList<>();

    /**
     * The call order matters. startFragment must set activityName and the host reference before
     * initViews reads them, and load_textToSpeech runs before initViews so the pendingSpeak
     * handshake works whichever side finishes first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_writing_game, container, false);
        // Keeps the system keyboard hidden on entry, and pans the window rather than resizing it
        // when a keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        startFragment();
        load_textToSpeech();
        findViews();
        initViews();
        return rootView;
    }

    /**
     * Rerolls randomIndex until the picked list entry has an id different from the question just
     * shown, so the demo flow does not open the same question twice in a row. With one entry or
     * none nothing is rerolled.
     */
    private void calculate_id() {
        boolean isDataRedundant = false;
        int size = GlobalData.sub_Stage_GameList.size();
        if (size > 1) {
            do {
                isDataRedundant = false;
                Log.e(TAG, "nextFragment: current id >> " + currentGames.get(currentIndex).getId());
                Log.e(TAG, "nextFragment: new id >> " + GlobalData.sub_Stage_GameList.get(randomIndex).getId());
                // Example: with size 3 and current id 7, if randomIndex points at an entry with id
                // 7, a new index from 0 to 2 is drawn and the test repeats.
                if (currentGames.get(currentIndex).getId() == GlobalData.sub_Stage_GameList.get(randomIndex).getId()) {
                    isDataRedundant = true;
                    int min = 0;
                    // nextInt(size) gives 0 to size-1, and min adds nothing.
                    randomIndex = random.nextInt(size) + min;
                    Log.e(TAG, "nextFragment: while loop >>>");
                }
            }
            while (isDataRedundant == true);
        }
    }

    /**
     * Must run after inflation in onCreateView and before initViews, which uses every field set
     * here.
     */
    private void findViews() {
        answerInput = rootView.findViewById(R.id.et_text);
        headingView = rootView.findViewById(R.id.tv_heading);
        questionView = rootView.findViewById(R.id.tv_heading2);
        LinearLayout keyboardWrapper = rootView.findViewById(R.id.ll_et);
        nextButton = rootView.findViewById(R.id.ll_next);
        nextLabel = rootView.findViewById(R.id.tv_next);
        progressLayout = rootView.findViewById(R.id.rel_progress);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        countText = (TextView) rootView.findViewById(R.id.tv_count);
    }

    /**
     * Hides the soft keyboard using the window token of the activity's content view. If that view
     * is missing, nothing happens.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Chooses the question, fills the screen and derives the answer forms that onClick compares
     * against. The lists are cleared first, so a repeat call starts from empty.
     */
    private void initViews() {
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "ProximaNovaRegular.ttf");
        headingView.setTypeface(typeface, Typeface.BOLD);
        questionView.setTypeface(typeface);
        answerInput.setTypeface(typeface);
        nextLabel.setTypeface(typeface, Typeface.BOLD);
        progressLayout.setVisibility(View.GONE);
        answerInput.setBackgroundColor(Color.TRANSPARENT);
        nextButton.setOnClickListener(this);
        answerInput.setOnEditorActionListener(this);
        if (currentGames != null && currentGames.size() > 0) {
            currentGames.clear();
        }
        if (filteredGames != null && filteredGames.size() > 0) {
            filteredGames.clear();
        }
        // Demo mode: the lives bar is hidden and the host bar is restored to the last stored
        // progress.
        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
            progressLayout.setVisibility(View.GONE);
            Log.e(TAG, "initViews: WriteGameFragment GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);
            fragmentActivity.progressUpdate(FragmentActivity.final_ProgressBar);
            // Each write-type entry adds to matchCount, but only the first acceptable one is
            // taken. An entry is acceptable if its id differs from GlobalData.sub_stage_id, which
            // falseAnsStatus sets after a wrong answer, or if it is the list's only element.
            // Example: [Arrange id 3, Write in English id 7, Write in Hindi id 9] with
            // sub_stage_id 7 gives matchCount 2 and picks id 9, so matchIndex is 2.
            for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.write_in_english))) {
                    matchCount++;
                    if (!matchPicked) {
                        if (currentGames != null && currentGames.size() > 0) {
                            currentGames.clear();
                        }
                        if (GlobalData.sub_Stage_GameList.get(i).getId() != GlobalData.sub_stage_id) {
                            currentGames.add(GlobalData.sub_Stage_GameList.get(i));
                            matchIndex = i;
                            matchPicked = true;
                        } else if (GlobalData.sub_Stage_GameList.size() == 1) {
                            currentGames.add(GlobalData.sub_Stage_GameList.get(i));
                            matchIndex = i;
                            matchPicked = true;
                        }
                    }
                } else if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.write_in_hindi))) {
                    matchCount++;
                    if (!matchPicked) {
                        if (currentGames != null && currentGames.size() > 0) {
                            currentGames.clear();
                        }
                        if (GlobalData.sub_Stage_GameList.get(i).getId() != GlobalData.sub_stage_id) {
                            currentGames.add(GlobalData.sub_Stage_GameList.get(i));
                            matchIndex = i;
                            matchPicked = true;
                        } else if (GlobalData.sub_Stage_GameList.size() == 1) {
                            currentGames.add(GlobalData.sub_Stage_GameList.get(i));
                            matchIndex = i;
                            matchPicked = true;
                        }
                    }
                }
            }
        } else {
            // Test mode: the bar shows the lives left out of five, at ten units each on a scale of
            // 50. Example: two recorded wrong answers give 3 lives and progress 30.
            if (GlobalData.sub_Stage_GameList != null && GlobalData.sub_Stage_GameList.size() > 0) {
                progressLayout.setVisibility(View.VISIBLE);
                progressBar.setMax(50);
                int wrongSize = 5 - GlobalData.Wrong_Ans_List.size();
                int correctProgress = wrongSize * 10;
                progressBar.setProgress(correctProgress);
                countText.setText("" + wrongSize);
                // Collects every write-type entry. One of them is then picked at random.
                for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                    if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.write_in_english))) {
                        filteredGames.add(GlobalData.sub_Stage_GameList.get(i));
                    } else if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.write_in_hindi))) {
                        filteredGames.add(GlobalData.sub_Stage_GameList.get(i));
                    }
                }
                // With no write entries currentGames stays empty, and the check further down moves
                // on through nextFragment.
                if (filteredGames.size() > 1) {
                    int min = 0;
                    selectedIndex = rng.nextInt(filteredGames.size()) + min;
                    currentGames.add(filteredGames.get(selectedIndex));
                } else if (filteredGames.size() == 1) {
                    currentGames.add(filteredGames.get(0));
                }
            } else {
                // An empty shared list sends control to nextFragment, which opens the completion
                // dialog for a size of zero.
                nextFragment();
                return;
            }
        }
        Log.e(TAG, "onCreate: WriteGameFragment game_data: " + currentGames.size());
        // A chosen question is displayed; without one, control passes straight to the next game.
        if (currentGames != null && currentGames.size() != 0) {
            try {
                // The heading, the input hint and the spoken prompt depend on the direction of the
                // question.
                if (currentGames.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.write_in_hindi))) {
                    headingView.setText(getString(R.string.heading_6));
                    answerInput.setHint("enter your answer here...");
                    // Set when TTS init ran before a question existed, so the prompt is spoken
                    // from here instead.
                    if (pendingSpeak) {
                        startSpeak1(currentGames.get(0).getQuestion() + ".  " + getString(R.string.fragment_write_hi_speak));
                    }
                } else if (currentGames.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))) {
                    headingView.setText(getString(R.string.heading_7));
                    answerInput.setHint("\u0906\u092a\u0915\u093e \u095b\u0935\u093e\u092c \u092f\u0939\u093e\u0901 \u0932\u093f\u0916\u0947\u0902...");
                    if (pendingSpeak) {
                        startSpeak1(currentGames.get(0).getQuestion() + ".  " + getString(R.string.fragment_write_eng_speak));
                    }
                }
                question = currentGames.get(currentIndex).getQuestion();
                questionView.setText(question);
                if (options != null && options.size() > 0) {
                    options.clear();
                }
                // Options come from the parsed list when it has entries. Otherwise they come from
                // the JSON array in the answers field, each element added as its string form.
                if (currentGames.get(currentIndex).getOptions_list() != null && currentGames.get(currentIndex).getOptions_list().size() > 0) {
                    options.addAll(currentGames.get(currentIndex).getOptions_list());
                } else {
                    // The JSONArray constructor throws on malformed text. The catch below then
                    // skips the answer setup that follows, and the TextWatcher is still attached.
                    JSONArray jsonArray = new JSONArray(currentGames.get(0).getAnswers());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        options.add(jsonArray.get(i).toString());
                    }
                }
                if (hints != null && hints.size() > 0) {
                    hints.clear();
                }
                // A '$' in the answer marks a replaceable part. Answers without one are compared
                // directly.
                String cAnswer = currentGames.get(currentIndex).getCorrect_answer();
                if (!cAnswer.isEmpty()) {
                    if (cAnswer.contains("$")) {
                        int count_dollarSigns = 0;
                        int position_dollarSigns = 0;
                        // split("") yields one string per character; empty pieces are skipped, and
                        // position_dollarSigns is an index into this array.
                        String[] character = cAnswer.split("");
                        if (character.length > 0) {
                            for (int i = 0; i < character.length; i++) {
                                if (!character[i].isEmpty()) {
                                    if (character[i].equalsIgnoreCase("$")) {
                                        count_dollarSigns += 1;
                                        // Only the index of the first '$' is kept.
                                        if (count_dollarSigns == 1) {
                                            position_dollarSigns = i;
                                        }
                                    }
                                }
                            }
                        }
                        Log.e(TAG, "initViews: count_dollarSigns >>>> " + count_dollarSigns);
                        // Only an answer with exactly two '$' builds hints and displayAnswer.
                        // Other counts leave hints empty and the answer fields as they were.
                        if (count_dollarSigns > 0) {
                            String firstCorrectAnswer2 = "";
                            if (count_dollarSigns == 2) {
                                StringBuilder arrangedAnswer2 = new StringBuilder();
                                // The space-free parts feed the hints, and the parts with spaces
                                // kept build displayAnswer. Example: "$un$happy" splits into "",
                                // "un", "happy", so modifiers is [un, happy] and displayAnswer is
                                // "unhappy".
                                String withoutSpace = cAnswer.replaceAll("[ ]", "");
                                String[] partsAnswerWithoutSpace = withoutSpace.split("\\$");
                                String[] partsAnswer = cAnswer.split("\\$");
                                ArrayList<String> modifiers = new ArrayList<>();
                                if (partsAnswerWithoutSpace.length > 0) {
                                    for (int i = 0; i < partsAnswerWithoutSpace.length; i++) {
                                        if (!partsAnswerWithoutSpace[i].isEmpty()) {
                                            modifiers.add(partsAnswerWithoutSpace[i]);
                                        }
                                    }
                                }
                                if (partsAnswer.length > 0) {
                                    for (int i = 0; i < partsAnswer.length; i++) {
                                        if (!partsAnswer[i].isEmpty()) {
                                            arrangedAnswer2.append(partsAnswer[i]);
                                        }
                                    }
                                }
                                if (!arrangedAnswer2.toString().isEmpty()) {
                                    firstCorrectAnswer2 = arrangedAnswer2.toString();
                                    displayAnswer = firstCorrectAnswer2;
                                }
                                String defaultPart = "";
                                String baseWord = "";
                                // The first hint is the full word; after it, each option replaces
                                // the marked part. A first '$' at index 0 or 1 marks the leading
                                // part, so options go in front of baseWord: with options [un, dis]
                                // the hints are unhappy, unhappy, dishappy. Otherwise the second
                                // part is replaced, as in "happy$ness$", where each hint is
                                // "happy" followed by an option.
                                if (modifiers.size() > 0) {
                                    defaultPart = modifiers.get(0);
                                    baseWord = modifiers.size() > 1 ? modifiers.get(1) : "";
                                    String arrangedWord = defaultPart + baseWord;
                                    hints.add("" + arrangedWord);
                                    if (position_dollarSigns <= 1) {
                                        if (options != null && options.size() > 0) {
                                            for (int i = 0; i < options.size(); i++) {
                                                String hintAnswer = options.get(i) + baseWord;
                                                hints.add("" + hintAnswer);
                                            }
                                        }
                                    } else {
                                        if (options != null && options.size() > 0) {
                                            for (int i = 0; i < options.size(); i++) {
                                                String hintAnswer = defaultPart + options.get(i);
                                                hints.add("" + hintAnswer);
                                            }
                                        }
                                    }
                                    Log.e(TAG, "initViews: hintList size >> " + options.size());
                                }
                            }
                        }
                    } else {
                        currentAnswer = cAnswer.replace(".", "");
                        displayAnswer = currentAnswer;
                        strippedAnswer = cAnswer.replaceAll("[?.,!'></;:\n`~^| ]", "");
                        Log.e(TAG, "initViews: answer >>>> " + currentAnswer);
                        Log.e(TAG, "initViews: answer2 >>>> " + strippedAnswer);
                    }
                }
            } catch (Exception e) {
                // Any failure while parsing or building answers is only printed, and the question
                // stays on screen with whatever fields were already set.
                e.printStackTrace();
            }
            // Each edit makes Next visible when the trimmed input has text and invisible
            // otherwise, so an answer of only spaces is not offered for submission.
            answerInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = answerInput.getText().toString().trim();
                    if (text.isEmpty()) {
                        nextButton.setVisibility(View.INVISIBLE);
                    } else {
                        nextButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // No question could be chosen, so the flow moves on to another game.
            nextFragment();
        }
    }

    /**
     * Reads the music-stream volume for click sounds and starts a TTS engine whose init callback
     * speaks the question prompt. Any engine already held in tts is shut down before it is
     * replaced.
     */
    private void load_textToSpeech() {
        try {
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Example: stream volume 6 of a maximum 15 gives volume 0.4.
            volume = actualVolume / maxVolume;
            if (tts != null) {
                tts.shutdown();
            }
            tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // Uses US English when the engine supports it, and Hindi otherwise.
                    if (tts.isLanguageAvailable(Locale.US) >= TextToSpeech.LANG_AVAILABLE) {
                        tts.setLanguage(Locale.US);
                    } else {
                        tts.setLanguage(new Locale("hi"));
                    }
                    // onInit and initViews can finish in either order. If a question is already
                    // chosen, it is spoken here and pendingSpeak is cleared; if not, pendingSpeak
                    // tells initViews to speak it. The type is compared here with literal names
                    // rather than string resources.
                    if (currentGames != null && currentGames.size() > 0) {
                        if (currentGames.get(currentIndex).getType().equalsIgnoreCase("Write in Hindi")) {
                            startSpeak1(currentGames.get(0).getQuestion() + ".  " + getString(R.string.fragment_write_hi_speak));
                        } else if (currentGames.get(currentIndex).getType().equalsIgnoreCase("Write in English")) {
                            startSpeak1(currentGames.get(0).getQuestion() + ".  " + getString(R.string.fragment_write_eng_speak));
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

    /**
     * Opens a random game from the shared list and passes on the mode and the level number in the
     * bundle. With an empty list it shows the completion dialog instead. Errors are only printed,
     * and this fragment then stays on screen.
     */
    private void nextFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("Activity", activityName);
        bundle.putInt("button", button);
        Fragment fragment = null;
        int size = GlobalData.sub_Stage_GameList.size();
        Log.e(TAG, "WriteGameFragment >> nextFragment: size >> " + size);
        try {
            if (size > 0) {
                random = new Random();
                int min = 0;
                randomIndex = random.nextInt(size) + min;
                // In demo mode with a question loaded, calculate_id rerolls the index so the same
                // question does not repeat.
                if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                    if (currentGames != null && currentGames.size() > 0) {
                        calculate_id();
                    }
                }
                Log.e(TAG, "WriteGameFragment >> nextFragment: openFragment >>>> " + randomIndex);
                // Maps the entry's type name to its fragment class; several types share
                // OptionsGameFragment or SpeakGameFragment.
                if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Suggestion")) {
                    fragment = new SuggestionFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Arrange")) {
                    fragment = new ScrableGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Translate in English")) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))
                        || GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.write_in_hindi))) {
                    fragment = new WriteGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                    fragment = new CompareWordsFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Select Image")) {
                    fragment = new ImageGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Find Keyword")) {
                    fragment = new WordGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                    fragment = new ScrableGame_2_Fragment();
                    fragment.setArguments(bundle);
                }
                // A null fragment means the type matched none of the names above.
                if (fragment != null) {
                    moveToFragment(fragment);
                } else {
                    // These checks repeat the ones above, so a type that matched none of them
                    // reaches the final else and gets OptionsGameFragment.
                    if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Suggestion")) {
                        fragment = new SuggestionFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Arrange")) {
                        fragment = new ScrableGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Translate in English")) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))) {
                        fragment = new WriteGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                        fragment = new SpeakGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                        fragment = new SpeakGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                        fragment = new CompareWordsFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Select Image")) {
                        fragment = new ImageGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Find Keyword")) {
                        fragment = new WordGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                        fragment = new ScrableGame_2_Fragment();
                        fragment.setArguments(bundle);
                    } else {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    }
                    moveToFragment(fragment);
                }
            } else {
                // No entries are left, so a passing dialog opens whose Next starts the completion
                // flow.
                openCompleteDialog(getActivity(), true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Demo mode hands off to complete_runnable after 100 ms. Test mode passes while fewer than
     * five wrong answers are recorded, saves that result, and returns to BeginnerActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, so an instance already in the task is brought back with the
     * activities above it closed.
     */
    private void openCompleteLevelActivity() {
        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
            Handler dialogHandler = new Handler();
            dialogHandler.postDelayed(complete_runnable, 100);
        } else {
            boolean pass_test = true;
            int wrong_ans = GlobalData.Wrong_Ans_List.size();
            Log.e(TAG, "WriteGameeFragment:: openCompleteLevelActivity: wrong_ans >> " + wrong_ans);
            if (wrong_ans < 5) {
                pass_test = true;
                Toast.makeText(getActivity(), "Test Pass", Toast.LENGTH_SHORT).show();
            } else {
                pass_test = false;
                Toast.makeText(getActivity(), "Test Failed!", Toast.LENGTH_SHORT).show();
            }
            // Example: level 3 saves its result under "intermediate test_3".
            String key = "intermediate test_" + button;
            SharedPrefs.savePref(getActivity(), key, pass_test);
            getActivity().startActivity(new Intent(getActivity(), BeginnerActivity.class).putExtra("stage", "InterMediate").putExtra("test pass", pass_test).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            getActivity().finish();
        }
    }

    /**
     * Every editor action hides the keyboard. Only IME_ACTION_NEXT is consumed; other actions
     * return false and keep their default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        hideKeyboard(getActivity());
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        try {
            // Checks the typed answer against the derived forms and routes to the demo or the test
            // handler.
            if (view.getId() == R.id.ll_next) {
                stop_sound();
                // Hiding Next stops a second submit of the same text; the TextWatcher shows it
                // again only after another edit.
                nextButton.setVisibility(View.GONE);
                boolean match = false;
                // Plays the click sound stored under key 1 at the stream volume fraction on both
                // channels, once, at normal rate.
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                // The input with the same characters removed as in strippedAnswer, so differences
                // in punctuation and spacing are ignored.
                String pickedAnswer = answerInput.getText().toString().replaceAll("[?.,!'></;:\n`~^| ]", "");
                if (hints != null && hints.size() > 0) {
                    for (int i = 0; i < hints.size(); i++) {
                        String answer = hints.get(i);
                        currentAnswer = answer.replace(".", "");
                        strippedAnswer = answer.replaceAll("[?.,!'></;:\n`~^| ]", "");
                        if (answerInput.getText().toString().equalsIgnoreCase(currentAnswer) || answerInput.getText().toString().equalsIgnoreCase(strippedAnswer)
                                || pickedAnswer.equalsIgnoreCase(currentAnswer) || pickedAnswer.equalsIgnoreCase(strippedAnswer)) {
                            match = true;
                            break;
                        }
                    }
                } else {
                    if (answerInput.getText().toString().equalsIgnoreCase(currentAnswer) || answerInput.getText().toString().equalsIgnoreCase(strippedAnswer)
                            || pickedAnswer.equalsIgnoreCase(currentAnswer) || pickedAnswer.equalsIgnoreCase(strippedAnswer)) {
                        match = true;
                    }
                }
                if (match) {
                    if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                        trueAnsStatus();
                    } else {
                        test_trueAnswer();
                    }
                } else {
                    // Demo mode shows displayAnswer, not the last hint tried, in the wrong-answer
                    // dialog.
                    if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                        falseAnsStatus();
                        openFalseDialog(getActivity(), displayAnswer, false);
                    } else {
                        test_falseAnswer();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Calls hideSoftInputFromWindow with flag 1, which is InputMethodManager.HIDE_IMPLICIT_ONLY,
     * so the keyboard is hidden only when it was not opened explicitly by the user.
     */
    public static void showkeybord(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 1);
        }
    }

    /**
     * Resets the per-question flags, then reads the mode and level from the arguments, falling
     * back to demo mode without them. The host is cast to TestActivity or FragmentActivity to
     * match the mode. Failures are printed, and the values set so far are kept.
     */
    private void startFragment() {
        GlobalData.openWriteFrag = true;
        matchPicked = false;
        pendingSpeak = false;
        try {
            new DatabaseAdapter(getActivity());
            if (getArguments() != null) {
                activityName = getArguments().getString("Activity");
                try {
                    // Level number, defaulting to 1 when the key is missing.
                    button = getArguments().getInt("button", 1);
                } catch (Exception e) {
                    button = 1;
                    e.printStackTrace();
                }
            } else {
                activityName = "DemoLevelActivity";
            }
            // The cast requires the host to be of the matching class; otherwise the exception is
            // caught below and neither host reference is set.
            if (activityName.equalsIgnoreCase("TestActivity")) {
                testActivity = (TestActivity) getActivity();
            } else {
                fragmentActivity = (FragmentActivity) getActivity();
            }
            Log.e(TAG, "WriteGameFragment:: startFragment: activity_name >> " + activityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Test-mode wrong answer: the question is dropped from the list, a wrong record is added once
     * per position, and the lives bar is updated.
     */
    private void test_falseAnswer() {
        startSpeak1(getString(R.string.wrong_ans));
        // Walks backwards so that removing an entry does not shift the ones still to be checked.
        // Every entry with this position is removed.
        for (int i = GlobalData.sub_Stage_GameList.size() - 1; i >= 0; i--) {
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == currentGames.get(0).getPosition()) {
                GlobalData.sub_Stage_GameList.remove(i);
            }
        }
        HashMap<String, Integer> wrong_map = new HashMap<>();
        boolean containsRec = false;
        // Each record is a one-entry map from game type to position. A write-type record with this
        // position means the question was already counted.
        if (GlobalData.Wrong_Ans_List != null && GlobalData.Wrong_Ans_List.size() > 0) {
            for (int j = 0; j < GlobalData.Wrong_Ans_List.size(); j++) {
                String game_type_hashmap = GlobalData.Wrong_Ans_List.get(j).keySet().toArray()[0].toString();
                if (game_type_hashmap.equalsIgnoreCase(getString(R.string.write_in_english))) {
                    String position = ((Map.Entry) GlobalData.Wrong_Ans_List.get(j).entrySet().toArray()[0]).getValue().toString();
                    if (position.equalsIgnoreCase(String.valueOf(currentGames.get(0).getPosition()))) {
                        containsRec = true;
                    }
                } else if (game_type_hashmap.equalsIgnoreCase(getString(R.string.write_in_hindi))) {
                    String position = ((Map.Entry) GlobalData.Wrong_Ans_List.get(j).entrySet().toArray()[0]).getValue().toString();
                    if (position.equalsIgnoreCase(String.valueOf(currentGames.get(0).getPosition()))) {
                        containsRec = true;
                    }
                }
            }
        }
        if (!containsRec) {
            wrong_map.put(currentGames.get(0).getType(), currentGames.get(0).getPosition());
            GlobalData.Wrong_Ans_List.add(wrong_map);
        }
        // An empty list ends the test with a failing dialog whose Next opens the completion flow.
        if (GlobalData.sub_Stage_GameList.size() == 0) {
            openCompleteDialog(getActivity(), false, true);
        } else {
            int Wrong_ans = GlobalData.Wrong_Ans_List.size();
            // Five wrong answers use up all lives: the bar drops to zero and Next leads to the
            // result. Otherwise, for example, 3 wrong answers leave 2 lives and progress 20.
            if (Wrong_ans >= 5) {
                progressBar.setProgress(0);
                countText.setText("0");
                openFalseDialog(getActivity(), displayAnswer, true);
            } else {
                int wrongSize = 5 - Wrong_ans;
                countText.setText("" + wrongSize);
                int correctProgress = wrongSize * 10;
                progressBar.setProgress(correctProgress);
                openFalseDialog(getActivity(), displayAnswer, false);
            }
        }
    }

    /**
     * Test-mode right answer: removes every entry with this question's position. It ends the test
     * when none are left, and otherwise shows the right-answer dialog that moves on.
     */
    private void test_trueAnswer() {
        startSpeak1(getString(R.string.right_ans));
        for (int i = GlobalData.sub_Stage_GameList.size() - 1; i >= 0; i--) {
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == currentGames.get(0).getPosition()) {
                GlobalData.sub_Stage_GameList.remove(i);
            }
        }
        if (GlobalData.sub_Stage_GameList.size() == 0) {
            openCompleteDialog(getActivity(), true, true);
        } else {
            openTrueDialog(getActivity(), false);
        }
    }

    /**
     * Demo-mode wrong answer: records the answer, keeps the question in play and lowers the
     * progress bar.
     */
    public void falseAnsStatus() {
        startSpeak1(getString(R.string.wrong_ans));
        // Records are keyed by id here, not by position as in test mode, and duplicates are
        // matched by id.
        HashMap<String, Integer> wrong_map = new HashMap<>();
        boolean containsRec = false;
        if (GlobalData.Wrong_Ans_List != null && GlobalData.Wrong_Ans_List.size() > 0) {
            for (int j = 0; j < GlobalData.Wrong_Ans_List.size(); j++) {
                String game_type_hashmap = GlobalData.Wrong_Ans_List.get(j).keySet().toArray()[0].toString();
                if (game_type_hashmap.equalsIgnoreCase(getString(R.string.write_in_english))) {
                    String positon = ((Map.Entry) GlobalData.Wrong_Ans_List.get(j).entrySet().toArray()[0]).getValue().toString();
                    if (positon.equalsIgnoreCase(String.valueOf(currentGames.get(0).getId()))) {
                        containsRec = true;
                    }
                } else if (game_type_hashmap.equalsIgnoreCase(getString(R.string.write_in_hindi))) {
                    String positon = ((Map.Entry) GlobalData.Wrong_Ans_List.get(j).entrySet().toArray()[0]).getValue().toString();
                    if (positon.equalsIgnoreCase(String.valueOf(currentGames.get(0).getId()))) {
                        containsRec = true;
                    }
                }
            }
        }
        if (!containsRec) {
            wrong_map.put(currentGames.get(0).getType(), currentGames.get(0).getId());
            GlobalData.Wrong_Ans_List.add(wrong_map);
        }
        // With more than one write question in the list, this id is stored so the next initViews
        // chooses a different write question. With only one, the constant below replaces it.
        if (matchCount > 1) {
            GlobalData.sub_stage_id = currentGames.get(0).getId();
        } else {
            GlobalData.sub_stage_id = 1111111;
        }
        boolean existField = false;
        // The question stays in the demo list. It is added back if no entry with its position is
        // present.
        for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == currentGames.get(0).getPosition()) {
                Log.e(TAG, "falseAnsStatus: GlobalData.sub_Stage_GameList EXIST >>>> ");
                existField = true;
            }
        }
        if (!existField) {
            DataGameObject1 gameObject = currentGames.get(0);
            GlobalData.sub_Stage_GameList.add(gameObject);
            Log.e(TAG, "falseAnsStatus: GlobalData.sub_Stage_GameList ADD DATA >>>> ");
        }
        // Progress drops by 5 per wrong answer while progress_Wrong is nonzero. The first wrong
        // answer after a right one starts from progress_game, and later ones from prog. Example:
        // progress_game 30 gives prog 25, then 20 on the next wrong answer.
        if (FragmentActivity.progress_Wrong != 0) {
            int diff = 5;
            FragmentActivity.progress_Wrong = FragmentActivity.progress_Wrong - diff;
            Log.e(TAG, "WriteGameFragment:: falseAnsStatus: GlobalData.progress_Wrong :: " + FragmentActivity.progress_Wrong);
            if (GlobalData.firstFalse) {
                FragmentActivity.prog = FragmentActivity.progress_game - diff;
                GlobalData.firstFalse = false;
            } else {
                FragmentActivity.prog = FragmentActivity.prog - diff;
            }
            FragmentActivity.final_ProgressBar = FragmentActivity.prog;
            fragmentActivity.progressUpdate(FragmentActivity.prog);
            Log.e(TAG, "WriteGameFragment:: falseAnsStatus: GlobalData.prog :: " + FragmentActivity.prog);
        }
        Log.e(TAG, "WriteGameFragment:: falseAnsStatus: GlobalData.progress_game :: " + FragmentActivity.progress_game);
        Log.e(TAG, "WriteGameFragment:: falseAnsStatus: GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);
        // With no correct progress yet, the bar is forced back to zero.
        if (FragmentActivity.progress_game == 0) {
            fragmentActivity.progressUpdate(0);
            FragmentActivity.final_ProgressBar = 0;
        }
    }

    /**
     * Replaces the content of the game container with the new fragment, tagged with its class
     * name, and adds the change to the back stack.
     */
    public void moveToFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
    }

    /**
     * Shows the wrong-answer dialog with the given answer in quotes. Back presses and outside taps
     * cannot close it, so its Next button is the only way on; the flag chooses between
     * nextFragment and the completion flow.
     */
    public void openFalseDialog(Context mContext, String answer, boolean openCompleteActivity) {
        try {
            final Dialog answerDialog = new Dialog(mContext);
            answerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            answerDialog.setContentView(R.layout.dialog_new_false_answer);
            // The dialog is full screen width with a transparent background, so the layout's own
            // shape shows, and is centered with the dialog animation.
            answerDialog.getWindow().setLayout(mContext.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            answerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(answerDialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.windowAnimations = R.style.DialogAnimation;
            answerDialog.getWindow().setAttributes(layoutParams);
            answerDialog.setCancelable(false);
            answerDialog.setCanceledOnTouchOutside(false);
            answerDialog.show();
            final LinearLayout nextLayout = (LinearLayout) answerDialog.findViewById(R.id.ll_next);
            TextView rightAnswer = (TextView) answerDialog.findViewById(R.id.tv_right_ans);
            TextView ri = (TextView) answerDialog.findViewById(R.id.tv_ri);
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "ProximaNovaRegular.ttf");
            ri.setTypeface(typeface, Typeface.BOLD);
            rightAnswer.setTypeface(typeface, Typeface.BOLD);
            rightAnswer.setText("\"" + answer + "\"");
            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabling the button first stops a quick second tap from running the
                    // navigation twice.
                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);
                    if (answerDialog != null && answerDialog.isShowing()) {
                        answerDialog.dismiss();
                    }
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    if (!openCompleteActivity) {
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
     * Shows the right-answer dialog. It behaves like openFalseDialog, but shows no answer text.
     */
    public void openTrueDialog(Context mContext, boolean openCompleteActivity) {
        try {
            final Dialog answerDialog = new Dialog(mContext);
            answerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            answerDialog.setContentView(R.layout.dialog_new_true_answer);
            answerDialog.getWindow().setLayout(mContext.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            answerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(answerDialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.windowAnimations = R.style.DialogAnimation;
            answerDialog.getWindow().setAttributes(layoutParams);
            answerDialog.setCancelable(false);
            answerDialog.setCanceledOnTouchOutside(false);
            answerDialog.show();
            TextView congratulations = (TextView) answerDialog.findViewById(R.id.tv_congo);
            TextView correct = (TextView) answerDialog.findViewById(R.id.tv_right);
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "ProximaNovaRegular.ttf");
            congratulations.setTypeface(typeface, Typeface.BOLD);
            correct.setTypeface(typeface, Typeface.BOLD);
            final LinearLayout nextLayout = (LinearLayout) answerDialog.findViewById(R.id.ll_next);
            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabled before dismissal, so a quick second tap cannot run the navigation
                    // again.
                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);
                    if (answerDialog != null && answerDialog.isShowing()) {
                        answerDialog.dismiss();
                    }
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    if (!openCompleteActivity) {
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
     * barFreeze is passed on as the dialog's flag for opening completion. The failing branch uses
     * getActivity() and displayAnswer rather than mContext.
     */
    public void openCompleteDialog(Context mContext, boolean pass_test, boolean barFreeze) {
        if (pass_test) {
            openTrueDialog(mContext, barFreeze);
        } else {
            openFalseDialog(getActivity(), displayAnswer, barFreeze);
        }
    }

    /**
     * Speech goes through the host activity chosen by activityName, with the same test that
     * startFragment used, so the matching reference must have been set.
     */
    public void startSpeak1(String phrase) {
        if (activityName.equalsIgnoreCase("TestActivity")) {
            testActivity.startSpeak1(phrase);
        } else {
            fragmentActivity.startSpeak1(phrase);
        }
    }

    /**
     * Stops host speech through the same host selection as startSpeak1.
     */
    public void stop_sound() {
        if (activityName.equalsIgnoreCase("TestActivity")) {
            testActivity.stop_sound();
        } else {
            fragmentActivity.stop_sound();
        }
    }

    /**
     * Demo-mode right answer: removes the question at matchIndex, adds 10 to the true and wrong
     * counters, and shows the new progress. firstFalse is set so the next wrong answer starts from
     * progress_game. Reaching Total_ProgressBar exactly ends the level: with a total of 50,
     * progress_True 40 becomes 50 and opens the completion path.
     */
    public void trueAnsStatus() {
        startSpeak1(getString(R.string.right_ans));
        GlobalData.firstFalse = true;
        GlobalData.sub_Stage_GameList.remove(matchIndex);
        FragmentActivity.progress_True = FragmentActivity.progress_True + 10;
        FragmentActivity.progress_game = FragmentActivity.progress_True;
        FragmentActivity.progress_Wrong = FragmentActivity.progress_Wrong + 10;
        FragmentActivity.final_ProgressBar = FragmentActivity.progress_game;
        fragmentActivity.progressUpdate(FragmentActivity.progress_game);
        Log.e(TAG, "WriteGameFragment :: trueAnsStatus: total_progressBar >>> " + FragmentActivity.Total_ProgressBar);
        if (FragmentActivity.final_ProgressBar == FragmentActivity.Total_ProgressBar) {
            openCompleteDialog(getActivity(), true, true);
        } else {
            openTrueDialog(getActivity(), false);
        }
        Log.e(TAG, "WriteGameFragment:: trueAnsStatus: GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);
    }

    /**
     * Stops any speech when the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        stop_sound();
    }

    /**
     * Stops and releases the local TTS engine before the fragment is torn down.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Key listener for a custom on-screen keyboard. Layout-switch keys swap keyboards, Enter and
     * Delete become key events on the activity, and text keys are inserted into editText.
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
        private Activity mTargetActivity;
        EditText editText;
        CustomKeyboardView keyboardView;

        /**
         * Keeps the activity that receives key events, the field that receives text, and the
         * keyboard view whose layout can change.
         */
        public BasicOnKeyboardActionListener(final Activity targetActivity, final EditText edit, CustomKeyboardView keyboard_view) {
            this.mTargetActivity = targetActivity;
            this.editText = edit;
            keyboardView = keyboard_view;
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            switch (primaryCode) {
                // custom key codes that switch between the two Hindi keyboard layouts
                case -107:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin1));
                    return;
                case -106:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin2));
                    return;
                // Enter and Delete are sent through the activity as a key-down event, so the
                // focused view handles them as it would hardware keys; only the down event is
                // sent, and any other code is ignored here.
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DEL:
                    long now = System.currentTimeMillis();
                    KeyEvent ev = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0,
                            KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                    mTargetActivity.dispatchKeyEvent(ev);
                    break;
            }
        }

        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
            // Text is inserted at the selection end, and the cursor moves past the inserted text.
            // Example: inserting two characters at 3 leaves the cursor at 5.
            int start = editText.getSelectionEnd();
            // setText replaces the whole content, so the cursor is set again afterwards. A
            // selected range stays in place, and the new text goes after it.
            String originalTxt = editText.getText().toString().substring(0, start);
            String aftertxt = editText.getText().toString().substring(start);
            editText.setText(originalTxt + text + aftertxt);
            editText.setSelection(start + text.length());
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeUp() {

        }
    }
}
