/*
 * Runs a fill-in-the-missing-letters round: it takes one entry of type "Find Keyword" from the
 * shared GlobalData.sub_Stage_GameList, shows its question and a picture, blanks half the letters
 * of the lowercased correct answer and puts ten letter choices on buttons. onCreateView fixes the
 * call order: startFragment reads the mode and host activity from the arguments, load_textToSpeech
 * starts the speech engine, findViews binds the views, and initViews picks the entry, loads the
 * picture and calls getStringData to build the board. Each button tap is checked against the
 * leftmost blank still open, and once the word is whole onAnswerCorrect either advances the shared
 * progress counters in demo mode or removes the entry from the shared list in test mode. A dialog
 * then leads to nextFragment, which swaps in a random game fragment chosen by type, or to the
 * level-completion path, while sounds and spoken prompts go through whichever host activity
 * startFragment stored.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

/**
 * The mode comes from the "Activity" argument: "TestActivity" selects the test paths with a
 * TestActivity host, and any other value uses a FragmentActivity host and the demo paths. All
 * board state lives in the fields below and is rebuilt by initViews and getStringData each time
 * the view is created.
 */
public class WordGameFragment extends Fragment implements TextToSpeech.OnInitListener, View.OnClickListener {
    /**
     * The ten letters on the buttons, in shuffled order: the distinct blanked letters collected by
     * getStringData, topped up with alphabet letters that do not occur among them, then shuffled.
     * Element i feeds the i-th button, so the list must hold at least ten entries before the
     * buttons are filled.
     */
    ArrayList<Character> letterChoices;

    // The image address prefix came from native code, whose library is not here; it is the setting
    // that points at the content server.
    public static String getImageBaseUrl() {
        // Serves as the default for the "image_path" preference read in initViews; the image file
        // name is appended to the returned prefix directly, so any separator before the file name
        // must already be part of the prefix.
        return APIBuilder.INSTANCE.getBaseUrl();
    }

    public String TAG = "TAG";
    View rootView;
    /**
     * Created from the ProximaNovaRegular.ttf asset in initViews and applied in bold to the
     * heading, the question and all ten buttons.
     */
    Typeface gameTypeface;
    /**
     * Speech engine owned by this fragment: created in load_textToSpeech, used in onClick to read
     * out the completed word, and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Shows maskedWord; every right tap rewrites it with one more letter filled in.
     */
    TextView questionView;

    /**
     * Distinct blanked letters in first-seen order; a LinkedHashSet is used so that a letter
     * blanked twice, such as both e's of "green", gets a single button.
     */
    LinkedHashSet<Character> uniqueLetters;
    /**
     * Lowercase alphabet with every letter already in letterChoices removed; filler letters are
     * taken from its start, so fillers come in alphabetical order until the shuffle.
     */
    String unusedLetters;
    /**
     * How many filler letters bring the choices up to ten: 10 minus the count of distinct blanked
     * letters, so 3 distinct letters give 7 fillers.
     */
    int extraLetterCount;
    /**
     * Holds the selected game entry; the board, heading, image name and ids are all read from
     * index 0, and a list still empty after the selection in initViews means there is no game to
     * show here.
     */
    ArrayList<DataGameObject1> gameData = new ArrayList<>();

    /**
     * Lowercased answer with the blanked positions replaced by '_'; onClick fills them back in one
     * at a time until it equals answerWord.
     */
    String maskedWord;
    /**
     * Lowercased correct answer of the entry; each tap and the final completion check are compared
     * against it.
     */
    String answerWord;
    /**
     * Current music-stream level as a fraction from 0 to 1, passed as both left and right volume
     * to every soundPool.play call.
     */
    float volume;
    TextView headingView, buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, buttonSeven, buttonEight, buttonNine, buttonTen;
    CircleImageView writeWordImage;
    Random random;
    /**
     * Length of the answer in characters, spaces included; random blank positions are drawn from 0
     * to wordLength - 1.
     */
    int wordLength = 0;
    /**
     * Number of blanks, wordLength / 2 with integer division: a 7-letter word gets 3 blanks, a
     * 5-letter word 2, a 1-letter word none.
     */
    int halfLength = 0;
    /**
     * Last position drawn by getStringData; it is only written to the log.
     */
    int lastRandomIndex = 0;
    /**
     * Host used in demo mode for speech, sound and the progress bar; startFragment sets it only
     * when the mode is not "TestActivity", so it stays null in test mode.
     */
    FragmentActivity fragmentActivity;
    /**
     * Letters taken out by replacedata, one per blanked position in left-to-right order with
     * duplicates kept; cleared at the start of each replacedata call.
     */
    ArrayList<Character> removedLetters = new ArrayList<>();
    /**
     * Blanked positions, sorted ascending; unlike pendingPositions this list is not consumed by
     * taps.
     */
    ArrayList<Integer> blankPositions = new ArrayList<>();
    /**
     * Blanked positions still open, sorted ascending so that element 0 is always the leftmost
     * blank; onClick compares each tap with answerWord at that position and removes it on a right
     * tap.
     */
    ArrayList<Integer> pendingPositions = new ArrayList<>();
    String typedText;
    ProgressBar progressBar;

    /**
     * Host in test mode; startFragment sets it only when the mode is "TestActivity".
     */
    TestActivity testActivity;
    /**
     * Guards the demo scan in initViews so that only the first eligible "Find Keyword" entry is
     * taken and removed from the shared list; startFragment resets it.
     */
    boolean keywordFound = false;
    /**
     * Index into gameData for the heading and the id check in calculate_id; this class never moves
     * it from 0.
     */
    int currentIndex = 0;
    /**
     * Position in GlobalData.sub_Stage_GameList of the game opened next; drawn in nextFragment and
     * re-drawn by calculate_id.
     */
    int randomIndex = 1;
    /**
     * Directory of the downloaded images with a trailing '/', taken from the parent of the first
     * downloaded file; it stays empty when nothing was downloaded, and the image file name is
     * appended to it.
     */
    String imageDirectory = "";
    /**
     * File name of the picture, the value under the first name of the entry's answers JSON.
     */
    String imageName = "";
    /**
     * Count of "Find Keyword" entries met during the demo scan in initViews; trueAnsStatus records
     * the solved id in GlobalData.sub_stage_id only when this count is above 1.
     */
    int keywordGameCount = 0;
    /**
     * Set when the speech engine finished initialising before any entry was chosen, so that
     * initViews speaks the prompt itself; whichever of the two runs second does the speaking.
     */
    boolean speakPending = false;
    /**
     * Mode string from the "Activity" argument, "DemoLevelActivity" when there are no arguments;
     * it is compared ignoring case everywhere, and "TestActivity" selects the test paths.
     */
    String activityName = "DemoLevelActivity";
    /**
     * Random source used only to pick one of several "Find Keyword" candidates in test mode.
     */
    Random selectionRandom = new Random();
    /**
     * Index of the test-mode candidate picked from keywordGames.
     */
    int selectedIndex = 0;
    /**
     * Test-mode candidates: every "Find Keyword" entry in the shared list, gathered without
     * removing them; cleared at the start of initViews.
     */
    ArrayList<DataGameObject1> keywordGames = new ArrayList<>();
    /**
     * Value of the "button" argument, 1 by default; it is passed on to the next fragment, to
     * CompleteLevelActivity and into the key of the stored test result.
     */
    int buttonValue = 1;

    // Picks another random game index until it differs from the current game
    private void calculate_id() {
        boolean loop;
        // Only runs when the list holds more than one entry; with one entry the index drawn in
        // nextFragment stands. Otherwise randomIndex is re-drawn until the entry it points at has
        // an id different from the current game's: ids [5, 7, 9], current id 7 and a first draw of
        // 1 keep drawing until 0 or 2 comes up.
        int size = GlobalData.sub_Stage_GameList.size();
        if (size > 1) {
            do {
                Log.e(TAG, "nextFragment: current id >> " + gameData.get(currentIndex).getId());
                Log.e(TAG, "nextFragment: new id >> " + GlobalData.sub_Stage_GameList.get(randomIndex).getId());
                if (gameData.get(currentIndex).getId() == GlobalData.sub_Stage_GameList.get(randomIndex).getId()) {
                    loop = true;
                    int size2 = GlobalData.sub_Stage_GameList.size();
                    // nextInt(size2) gives 0 to size2 - 1, always a valid list index.
                    randomIndex = random.nextInt(size2) + 0;
                    Log.e(TAG, "nextFragment: while loop >>>");
                } else {
                    loop = false;
                }
            } while (loop);
        }
    }

    /**
     * Binds every view field from rootView; it must run after onCreateView has inflated the layout
     * and before initViews, which styles these views and sets their listeners.
     */
    private void findViews() {
        questionView = rootView.findViewById(R.id.tv_match_question);
        headingView = rootView.findViewById(R.id.tv_heading);
        buttonOne = rootView.findViewById(R.id.btn_one);
        buttonTwo = rootView.findViewById(R.id.btn_two);
        buttonThree = rootView.findViewById(R.id.btn_three);
        buttonFour = rootView.findViewById(R.id.btn_four);
        buttonFive = rootView.findViewById(R.id.btn_five);
        buttonSix = rootView.findViewById(R.id.btn_six);
        buttonSeven = rootView.findViewById(R.id.btn_seven);
        buttonEight = rootView.findViewById(R.id.btn_eight);
        buttonNine = rootView.findViewById(R.id.btn_nine);
        buttonTen = rootView.findViewById(R.id.btn_ten);
        writeWordImage = rootView.findViewById(R.id.iv_writeWord);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    /**
     * Builds the board from gameData's first entry: draws halfLength distinct non-space positions,
     * blanks them through replacedata, and turns the removed letters into ten shuffled button
     * choices. Worked case: answer "Apple" becomes "apple", length 5, 2 blanks; drawing 3 then 1
     * gives "a_p_e" and removed letters [p, l], so the eight fillers a to h join them before the
     * shuffle, letters from the visible part of the word included.
     */
    private void getStringData() {
        this.answerWord = this.gameData.get(0).getCorrect_answer();
        // Both strings are lowercased, so uppercase in the stored answer never reaches the buttons
        // or the tap comparison.
        this.maskedWord = this.gameData.get(0).getCorrect_answer().toLowerCase();
        this.answerWord = this.answerWord.toLowerCase();
        this.wordLength = this.maskedWord.length();
        this.halfLength = this.wordLength / 2;
        Log.e("TAG", "String_Length >> " + this.wordLength + "-->String:-" + this.maskedWord + "---->strlenghHalf:-" + this.halfLength);
        Random r = new Random();
        // Both position lists are cleared first so a rebuilt board keeps no blanks from an earlier
        // one.
        this.pendingPositions.clear();
        this.blankPositions.clear();
        // Runs halfLength times, adding one new blank per pass; nextInt(wordLength) draws 0 to
        // wordLength - 1, so "ice cream" with 9 characters draws from 0 to 8 and rejects 3, the
        // space.
        for (int i = 0; i < this.halfLength; i++) {
            Integer randNum;
            // Pick a distinct, non-space position to blank out
            do {
                randNum = Integer.valueOf(r.nextInt(this.wordLength - 0) + 0);
            } while (this.maskedWord.charAt(randNum.intValue()) == ' ' || this.pendingPositions.contains(randNum));
            Log.e("TAG", "TandomSpace >> " + this.maskedWord.charAt(randNum.intValue()));
            this.blankPositions.add(randNum);
            this.pendingPositions.add(randNum);
            this.lastRandomIndex = this.pendingPositions.get(i).intValue();
        }
        Log.e("TAG", "generated >> " + this.lastRandomIndex + "Randomgenerated---->strlenghHalf:-" + this.halfLength);
        // replacedata fills removedLetters as a side effect, and the lines after it read that
        // list, so it has to run before the set of unique letters is built.
        this.maskedWord = replacedata(this.maskedWord, this.pendingPositions);
        Random rand = new Random();
        Log.e("TAG", "listWithoutDuplicates >> " + this.removedLetters);
        // Duplicates drop out here: removed letters [e, e] give the single choice e, and the order
        // of first appearance is kept.
        this.uniqueLetters = new LinkedHashSet<>(this.removedLetters);
        Log.e("TAG", "listWithoutDuplicates1 >>" + this.uniqueLetters.toString());
        this.letterChoices = new ArrayList<>(this.uniqueLetters);
        Log.e("TAG", "listWithoutDuplicates2 >> " + this.letterChoices.toString());
        this.unusedLetters = "";
        this.unusedLetters = "abcdefghijklmnopqrstuvwxyz";


        // String.replace removes every occurrence of each choice letter from the alphabet, leaving
        // only letters absent from the choices as filler.
        for (int i = 0; i < this.letterChoices.size(); i++) {
            String repliceString = this.letterChoices.get(i).toString().toLowerCase();
            this.unusedLetters = this.unusedLetters.replace(repliceString, "");
        }
        Log.e("TAG", "REmoveRandomLatter >>> " + this.unusedLetters);
        // Example: 2 distinct blanked letters give 8 fillers, for ten buttons in all.
        this.extraLetterCount = 10 - this.letterChoices.size();
        Log.e("TAG", "lDuplicatesSIZE >>> " + this.letterChoices.size() + "--->numLetters" + this.extraLetterCount);
        for (int i = 0; i < this.extraLetterCount; i++) {
            // Fillers come from the front of unusedLetters, so they run in alphabetical order
            // until the shuffle below mixes them with the real letters.
            this.letterChoices.add(Character.valueOf(this.unusedLetters.charAt(i)));
        }
        Log.e("TAG", "String_Size >> " + this.pendingPositions + "------> posChar" + this.letterChoices);
        // The shuffle only decides which button carries which letter; checking a tap uses
        // answerWord, so the order here has no effect on it.
        Collections.shuffle(this.letterChoices);
        this.questionView.setText(this.maskedWord);
        // Sorting makes element 0 the leftmost open blank, the one each tap in onClick is checked
        // against, so blanks are filled strictly left to right; for draws 3 then 1 the list
        // becomes [1, 3].
        Collections.sort(this.pendingPositions);
        Collections.sort(this.blankPositions);
        Log.e("TAG", "listWithoutDuplicates3 >>> " + this.removedLetters.toString());
        // Button i shows choice i; the fillers bring the list up to ten entries, so indices 0 to 9
        // exist.
        this.buttonOne.setText("" + String.valueOf(this.letterChoices.get(0)));
        this.buttonTwo.setText("" + String.valueOf(this.letterChoices.get(1)));
        this.buttonThree.setText("" + String.valueOf(this.letterChoices.get(2)));
        this.buttonFour.setText("" + String.valueOf(this.letterChoices.get(3)));
        this.buttonFive.setText("" + String.valueOf(this.letterChoices.get(4)));
        this.buttonSix.setText("" + String.valueOf(this.letterChoices.get(5)));
        this.buttonSeven.setText("" + String.valueOf(this.letterChoices.get(6)));
        this.buttonEight.setText("" + String.valueOf(this.letterChoices.get(7)));
        this.buttonNine.setText("" + String.valueOf(this.letterChoices.get(8)));
        this.buttonTen.setText("" + String.valueOf(this.letterChoices.get(9)));
    }

    /**
     * Styles the views, picks the game entry for the current mode, shows the heading, the spoken
     * prompt and the picture, reads the music volume and finally builds the board with
     * getStringData. If no entry can be chosen it calls nextFragment and builds neither image nor
     * board.
     */
    private void initViews() {
        this.gameTypeface = Typeface.createFromAsset(getActivity().getAssets(), "ProximaNovaRegular.ttf");
        this.headingView.setTypeface(this.gameTypeface, Typeface.BOLD);
        this.questionView.setTypeface(this.gameTypeface, Typeface.BOLD);
        this.buttonOne.setTypeface(this.gameTypeface, Typeface.BOLD);
        this.buttonTwo.setTypeface(this.gameTypeface, Typeface.BOLD);
        this.buttonThree.setTypeface(this.gameTypeface, Typeface.BOLD);
        this.buttonFour.setTypeface(this.gameTypeface, Typeface.BOLD);
        this.buttonFive.setTypeface(this.gameTypeface, Typeface.BOLD);
        this.buttonSix.setTypeface(this.gameTypeface, Typeface.BOLD);
        this.buttonSeven.setTypeface(this.gameTypeface, Typeface.BOLD);
        this.buttonEight.setTypeface(this.gameTypeface, Typeface.BOLD);
        this.buttonNine.setTypeface(this.gameTypeface, Typeface.BOLD);
        this.buttonTen.setTypeface(this.gameTypeface, Typeface.BOLD);
        // All ten buttons share onClick, which tells them apart by view id.
        this.buttonOne.setOnClickListener(this);
        this.buttonTwo.setOnClickListener(this);
        this.buttonThree.setOnClickListener(this);
        this.buttonFour.setOnClickListener(this);
        this.buttonFive.setOnClickListener(this);
        this.buttonSix.setOnClickListener(this);
        this.buttonSeven.setOnClickListener(this);
        this.buttonEight.setOnClickListener(this);
        this.buttonNine.setOnClickListener(this);
        this.buttonTen.setOnClickListener(this);
        // The progress bar stays visible until the picture is set or replaced by the broken-image
        // drawable; each image path below hides it.
        this.progressBar.setVisibility(View.VISIBLE);
        // Both lists are emptied so a reused fragment instance starts from no selection.
        if (this.gameData != null && this.gameData.size() > 0) {
            this.gameData.clear();
        }
        if (this.keywordGames != null && this.keywordGames.size() > 0) {
            this.keywordGames.clear();
        }
        // Demo mode: the chosen entry is taken out of the shared list here, so nextFragment cannot
        // draw it again.
        if (this.activityName.equalsIgnoreCase("DemoLevelActivity")) {
            Log.e(this.TAG, "initViews: WordGameFragment GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);
            // Shows the value kept in FragmentActivity's static final_ProgressBar, so the bar
            // carries over from one game fragment to the next.
            this.fragmentActivity.progressUpdate(FragmentActivity.final_ProgressBar);
            for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase("Find Keyword")) {
                    // Every "Find Keyword" entry met by the scan is counted, including ones after
                    // the chosen entry; trueAnsStatus reads the count.
                    this.keywordGameCount++;

                    if (!this.keywordFound) {
                        if (this.gameData != null && this.gameData.size() > 0) {
                            this.gameData.clear();
                        }
                        // Skips an entry whose id equals GlobalData.sub_stage_id, which
                        // trueAnsStatus sets to the last solved entry's id, unless the list has
                        // only one entry. Example: sub_stage_id 42 with entries of ids 42 and 57
                        // takes 57; a list holding just the id-42 entry takes that one.
                        if (GlobalData.sub_Stage_GameList.get(i).getId() != GlobalData.sub_stage_id || GlobalData.sub_Stage_GameList.size() == 1) {
                            this.gameData.add(GlobalData.sub_Stage_GameList.get(i));
                            // Removal happens at selection time in demo mode; keywordFound then
                            // stops any later entry from replacing it.
                            GlobalData.sub_Stage_GameList.remove(i);
                            this.keywordFound = true;
                        }
                    }
                }
            }
        } else {
            // Test mode with nothing left in the list: hand over to nextFragment at once and skip
            // the rest of the setup.
            if (GlobalData.sub_Stage_GameList == null || GlobalData.sub_Stage_GameList.size() <= 0) {
                nextFragment();
                return;
            } else {
                // Test mode collects every "Find Keyword" entry without removing any; the solved
                // one is removed later in test_trueAnswer.
                for (int j = 0; j < GlobalData.sub_Stage_GameList.size(); j++) {
                    if (GlobalData.sub_Stage_GameList.get(j).getType().equalsIgnoreCase("Find Keyword")) {
                        this.keywordGames.add(GlobalData.sub_Stage_GameList.get(j));
                    }
                }
                if (this.keywordGames.size() > 1) {
                    // nextInt(size) yields 0 to size - 1; with a single candidate the branch below
                    // takes it directly.
                    this.selectedIndex = this.selectionRandom.nextInt(this.keywordGames.size()) + 0;
                    this.gameData.add(this.keywordGames.get(this.selectedIndex));
                } else if (this.keywordGames.size() == 1) {
                    this.gameData.add(this.keywordGames.get(0));
                }
            }
        }
        Log.e(this.TAG, "onCreate: WordGameFragment game_data: " + this.gameData.size());
        // No entry was chosen, so this fragment passes straight on and builds no board.
        if (this.gameData != null && this.gameData.size() == 0) {
            nextFragment();
        } else {
            try {
                if (GlobalData.downloaded_image_from_storage == null || GlobalData.downloaded_image_from_storage.size() <= 0) {
                    GlobalData.full_image_List.get(0).getImagePath().equalsIgnoreCase("");
                } else {
                    // The directory is the parent of the first downloaded file plus a slash, so a
                    // file dir/pic.png gives dir/ and the entry's image name is appended to that.
                    this.imageDirectory = new File(GlobalData.downloaded_image_from_storage.get(0).getAbsolutePath()).getParent() + "/";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The speech engine finished before an entry existed, so the prompt is spoken here
                // instead of in its init callback.
                if (this.speakPending) {
                    startSpeak1(getString(R.string.fragment_word_speak));
                }
                // currentIndex is 0, so the heading is the first entry's question.
                this.headingView.setText(this.gameData.get(this.currentIndex).getQuestion());
                // The answers field is a JSON object; the value under the first name returned by
                // names() is taken as the picture's file name, so {"img":"cat.png"} gives cat.png.
                JSONObject jSONObject = new JSONObject(this.gameData.get(0).getAnswers());
                this.imageName = String.valueOf(jSONObject.get(String.valueOf(jSONObject.names().get(0))));
                // A stored "image_path" preference overrides the base from getImageBaseUrl; the
                // same string is the prefix for network loads.
                final String imageUrl = SharedPrefs.getString(getActivity(), "image_path", getImageBaseUrl());
                // With downloaded files the picture is read from imageDirectory plus imageName;
                // only when that gives no bitmap does the code fall back to the network.
                if (GlobalData.downloaded_image_from_storage != null && GlobalData.downloaded_image_from_storage.size() > 0) {
                    // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                    // decoded, which selects the network path.
                    Bitmap decodeFile = BitmapFactory.decodeFile(this.imageDirectory + this.imageName);
                    if (decodeFile == null) {
                        // The network load is tried only with a connection; offline, the
                        // broken-image drawable is shown instead.
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String imagepath = imageUrl + this.imageName;
                                // Glide loads imageUrl plus imageName as a bitmap; both listener
                                // methods return false, so Glide still hands the outcome to the
                                // target below after the progress bar is hidden or the broken icon
                                // set.
                                Glide.with(getActivity()).asBitmap().load(imagepath).listener(new RequestListener<Bitmap>() {

                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        WordGameFragment.this.progressBar.setVisibility(View.GONE);
                                        WordGameFragment.this.writeWordImage.setImageDrawable(WordGameFragment.this.getActivity().getResources().getDrawable(R.drawable.ic_action_broken));
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        WordGameFragment.this.progressBar.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(new SimpleTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        WordGameFragment.this.progressBar.setVisibility(View.GONE);
                                        // The loaded bitmap is wrapped in a RoundedBitmapDrawable
                                        // set to circular before it is shown.
                                        final RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(WordGameFragment.this.getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        WordGameFragment.this.writeWordImage.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                            }
                        } else {
                            // Offline with no local file: the progress bar is hidden and the
                            // broken-image drawable stands in for the picture.
                            this.progressBar.setVisibility(View.GONE);
                            this.writeWordImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_action_broken));
                        }
                    } else {
                        // The local file decoded, so it is shown as a circle without any network
                        // use.
                        this.progressBar.setVisibility(View.GONE);
                        final RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), decodeFile);
                        circularBitmapDrawable.setCircular(true);
                        this.writeWordImage.setImageDrawable(circularBitmapDrawable);
                    }
                } else if (!GlobalData.full_image_List.get(0).getImagePath().equalsIgnoreCase("")) {
                    // With no downloaded files, no bitmap is at hand: the image takes the network
                    // load below from the URL prefix plus imageName.
                    Bitmap base64bitmap = null;
                    if (base64bitmap == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String imagepath = imageUrl + this.imageName;
                                // Same Glide request, listener and circular target as in the
                                // downloaded-files path.
                                Glide.with(getActivity()).asBitmap().load(imagepath).listener(new RequestListener<Bitmap>() {

                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        WordGameFragment.this.progressBar.setVisibility(View.GONE);
                                        WordGameFragment.this.writeWordImage.setImageDrawable(WordGameFragment.this.getActivity().getResources().getDrawable(R.drawable.ic_action_broken));
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        WordGameFragment.this.progressBar.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(new SimpleTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        WordGameFragment.this.progressBar.setVisibility(View.GONE);
                                        final RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(WordGameFragment.this.getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        WordGameFragment.this.writeWordImage.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                            }
                        } else {
                            // Offline: the broken-image drawable is shown and the progress bar
                            // hidden.
                            this.progressBar.setVisibility(View.GONE);
                            this.writeWordImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_action_broken));
                        }
                    } else {
                        this.progressBar.setVisibility(View.GONE);
                        final RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), base64bitmap);
                        circularBitmapDrawable.setCircular(true);
                        this.writeWordImage.setImageDrawable(circularBitmapDrawable);
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // Volume keys adjust the music stream while this host is in front, the same stream
            // whose level is read next.
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            // Fraction of the maximum level, so level 6 of 15 gives 0.4; used as the sound volume
            // on every tap.
            this.volume = ((float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) / ((float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            Random r = new Random();
            // Failures while building the board are logged and leave the board as far as it got,
            // instead of ending the screen.
            try {
                getStringData();
            } catch (Exception e3) {
                Log.e("TAG", "Exception >>>>>>>>>> " + e3.getMessage());
            }
        }
    }

    /**
     * Starts the speech engine with an anonymous listener; initialisation completes later, so the
     * listener either speaks the prompt itself or leaves it to initViews through speakPending.
     */
    private void load_textToSpeech() {
        try {
            this.tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {

                @Override
                public void onInit(int status) {
                    // US English is used only when isLanguageAvailable reports exactly
                    // LANG_AVAILABLE; any other result switches the engine to the "hi" locale.
                    if (WordGameFragment.this.tts.isLanguageAvailable(Locale.US) == TextToSpeech.LANG_AVAILABLE) {
                        WordGameFragment.this.tts.setLanguage(Locale.US);
                    } else {
                        WordGameFragment.this.tts.setLanguage(new Locale("hi"));
                    }
                    // No entry selected yet: mark the prompt as pending so that initViews speaks
                    // it.
                    if (WordGameFragment.this.gameData == null || WordGameFragment.this.gameData.size() <= 0) {
                        WordGameFragment.this.speakPending = true;
                        return;
                    }
                    // The prompt goes through the host activity by startSpeak1, not through this
                    // engine.
                    WordGameFragment.this.startSpeak1(WordGameFragment.this.getString(R.string.fragment_word_speak));
                    WordGameFragment.this.speakPending = false;
                }
            });
        } catch (Exception w) {
            w.printStackTrace();
        }
    }

    /**
     * Replaces whatever sits in R.id.frameLayout with the given fragment and records the change on
     * the back stack.
     */
    private void moveToFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).addToBackStack(null).commit();
    }

    /**
     * Draws the next game at random from the shared list and opens the fragment that matches its
     * type string; the bundle passes on the mode and the button value so the next fragment runs in
     * the same mode. An empty list means every game is gone, so the completion dialog opens
     * instead.
     */
    private void nextFragment() {
        Fragment fragment;
        Bundle bundle = new Bundle();
        bundle.putString("Activity", this.activityName);
        bundle.putInt("button", this.buttonValue);
        // The list size is read before the try block, so a failure here is not caught by it.
        int game_Size = GlobalData.sub_Stage_GameList.size();
        Log.e(this.TAG, "WordGame >> nextFragment: size >> " + game_Size);
        try {
            if (game_Size > 0) {
                this.random = new Random();
                // A fresh Random on each call; the index runs from 0 to game_Size - 1.
                this.randomIndex = this.random.nextInt(game_Size) + 0;
                // Demo mode with a current game: calculate_id re-draws until the picked entry's id
                // differs from the current entry's id.
                if (this.activityName.equalsIgnoreCase("DemoLevelActivity")) {
                    if (this.gameData != null && this.gameData.size() > 0) {
                        calculate_id();
                    }
                }
                Log.e(this.TAG, "WordGame >> nextFragment: openFragment >>>> " + this.randomIndex);
                // Types are compared ignoring case, some against literals and some against string
                // resources; "Find Keyword" opens a new WordGameFragment.
                if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase("Suggestion")) {
                    fragment = new SuggestionFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase("Arrange")) {
                    fragment = new ScrableGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase("Translate in English")) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))
                        || GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase(getString(R.string.write_in_hindi))) {
                    fragment = new WriteGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                    fragment = new CompareWordsFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase("Select Image")) {
                    fragment = new ImageGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase("Find Keyword")) {
                    fragment = new WordGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                    fragment = new ScrableGame_2_Fragment();
                    fragment.setArguments(bundle);
                } else {
                    // A type none of the tests above recognises leaves fragment null for the chain
                    // below.
                    fragment = null;
                }
                if (fragment != null) {
                    moveToFragment(fragment);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase("Suggestion")) {
                    fragment = new SuggestionFragment();
                    fragment.setArguments(bundle);
                    moveToFragment(fragment);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase("Arrange")) {
                    fragment = new ScrableGameFragment();
                    fragment.setArguments(bundle);
                    moveToFragment(fragment);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase("Translate in English")) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                    moveToFragment(fragment);
                } else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                    moveToFragment(fragment);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                    moveToFragment(fragment);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))) {
                    fragment = new WriteGameFragment();
                    fragment.setArguments(bundle);
                    moveToFragment(fragment);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);
                    moveToFragment(fragment);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);
                    moveToFragment(fragment);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                    fragment = new CompareWordsFragment();
                    fragment.setArguments(bundle);
                    moveToFragment(fragment);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase("Select Image")) {
                    fragment = new ImageGameFragment();
                    fragment.setArguments(bundle);
                    moveToFragment(fragment);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase("Find Keyword")) {
                    fragment = new WordGameFragment();
                    fragment.setArguments(bundle);
                    moveToFragment(fragment);
                } else if (GlobalData.sub_Stage_GameList.get(this.randomIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                    fragment = new ScrableGame_2_Fragment();
                    fragment.setArguments(bundle);
                    moveToFragment(fragment);
                } else {
                    // Fallback for any other type string.
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                    moveToFragment(fragment);
                }
            } else {
                // The shared list is empty, so the round ends through the completion dialog.
                openCompleteDialog(getActivity());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Ends the round after the completion dialog: demo mode hands off to complete_runnable, and
     * test mode scores the run by wrong answers, stores the result and returns to
     * BeginnerActivity.
     */
    private void openCompleteLevelActivity() {
        if (this.activityName.equalsIgnoreCase("DemoLevelActivity")) {
            // The Handler is created on the calling thread's looper and runs complete_runnable 100
            // ms later; the return keeps the test scoring below from running in demo mode.
            new Handler().postDelayed(this.complete_runnable, 100);
            return;
        }
        boolean pass;
        int wrong_ans = GlobalData.Wrong_Ans_List.size();
        Log.e(this.TAG, "WordGameFragment:: openCompleteLevelActivity: wrong_ans >> " + wrong_ans);
        // Pass means fewer than five entries in GlobalData.Wrong_Ans_List: 4 wrong answers pass, 5
        // fail.
        if (wrong_ans < 5) {
            pass = true;
            Toast.makeText(getActivity(), "Test Pass", Toast.LENGTH_SHORT).show();
        } else {
            pass = false;
            Toast.makeText(getActivity(), "Test Failed!", Toast.LENGTH_SHORT).show();
        }
        // Stored under "intermediate test_" plus the button value, so button 2 writes
        // "intermediate test_2".
        SharedPrefs.savePref(getActivity(), "intermediate test_" + this.buttonValue, pass);
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing BeginnerActivity instance;
        // the stage and the pass flag travel as extras, and the host is finished afterwards.
        getActivity().startActivity(new Intent(getActivity(), BeginnerActivity.class).putExtra("stage", "InterMediate").putExtra("test pass", pass).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        getActivity().finish();
    }

    // Replaces the characters at the given positions with '_' and collects the removed letters
    private String replacedata(String msg, ArrayList<Integer> positions) {
        // Cleared first so the list describes only the blanks of this call.
        this.removedLetters.clear();
        msg.toCharArray();
        Log.e("cccccc", "" + msg.length());
        String result = msg;
        // The outer loop walks the string left to right, so removedLetters ends up in position
        // order whatever the order of positions. Example: msg "cat" with positions [2, 0] returns
        // "_a_" and collects [c, t].
        for (int i = 0; i < msg.length(); i++) {
            Log.e("cccccc111", "" + positions.size());
            for (int j = 0; j < positions.size(); j++) {
                if (i == positions.get(j).intValue()) {
                    Log.e("replacedataC", "" + msg.charAt(i));
                    // Splicing one '_' for one character keeps the length unchanged, so later
                    // indices stay valid; the removed letter is read from msg, which still holds
                    // the original characters.
                    result = result.substring(0, i) + "_" + result.substring(i + 1);
                    this.removedLetters.add(Character.valueOf(msg.charAt(i)));
                    Log.e("charsssss", this.removedLetters.toString() + "charsssss_lengtg" + this.removedLetters.size());
                }
            }
        }
        return result;
    }

    /**
     * Reads the arguments and binds the host; it must run before anything that calls startSpeak1,
     * stop_sound or progressUpdate, since those go through the host field set here.
     */
    private void startFragment() {
        // Both flags are reset so the selection and the spoken prompt start fresh for this view.
        this.keywordFound = false;
        this.speakPending = false;
        try {
            new LearnLanguageDBAdapter(getActivity());
            if (getArguments() != null) {
                // The mode string comes from the "Activity" argument; with no arguments at all the
                // demo mode is kept.
                this.activityName = getArguments().getString("Activity");
                try {
                    // Defaults to 1 when the "button" key is absent.
                    this.buttonValue = getArguments().getInt("button", 1);
                } catch (Exception e) {
                    this.buttonValue = 1;
                    e.printStackTrace();
                }
            } else {
                this.activityName = "DemoLevelActivity";
            }
            // Exactly one host field is set and the other stays null; every delegating method
            // checks the mode before choosing one.
            if (this.activityName.equalsIgnoreCase("TestActivity")) {
                this.testActivity = (TestActivity) getActivity();
            } else {
                this.fragmentActivity = (FragmentActivity) getActivity();
            }
            Log.e(this.TAG, "WordGameFragment:: startFragment: activity_name >> " + this.activityName);
        } catch (Exception e2) {
            // A failed cast or argument read is only printed, leaving the host field unset.
            e2.printStackTrace();
        }
    }

    /**
     * Test-mode success: speaks the praise line, removes the solved game from the shared list and
     * shows the completion dialog when the list is now empty, otherwise the correct-answer dialog.
     */
    private void test_trueAnswer() {
        startSpeak1(getString(R.string.right_ans));
        // Walks backward so removing index i does not shift entries not yet visited; every entry
        // with the solved game's position is dropped, so positions [3, 5, 3] with 3 solved leave
        // [5].
        for (int i = GlobalData.sub_Stage_GameList.size() - 1; i >= 0; i--) {
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == this.gameData.get(0).getPosition()) {
                GlobalData.sub_Stage_GameList.remove(i);
            }
        }
        // An empty list means every game in the test has been solved.
        if (GlobalData.sub_Stage_GameList.size() == 0) {
            openCompleteDialog(getActivity());
        } else {
            openTrueDialog(getActivity(), false);
        }
    }

    /**
     * Every case runs the same steps for its own button: stop any playing sound, read the button
     * letter, compare it with answerWord at the first element of pendingPositions, the leftmost
     * open blank, and colour the tapped button green or red while resetting the other nine. A
     * right letter fills that blank and, when the word is whole, speaks it and calls
     * onAnswerCorrect. A letter that belongs to a later blank counts as wrong until the blanks
     * before it are filled.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View v) {
        int btnId = v.getId();
        // Drawable and colour every untapped button is reset to, so only the latest tap stays
        // highlighted.
        int defaultBackground = R.drawable.bg_word_game;
        int defaultTextColor = R.color.color_main;
        switch (btnId) {
            // Handles buttonEight; a worked trace follows for "apple" shown as "a_p_e" with
            // pendingPositions [1, 3].
            case R.id.btn_eight:
                try {
                    stop_sound();
                    this.typedText = this.buttonEight.getText().toString();
                    // Leftmost open blank; once all are filled get(0) throws, the catch below
                    // swallows it, and further taps change nothing.
                    int pos = this.pendingPositions.get(0).intValue();
                    char chatAt = this.answerWord.charAt(pos);
                    Log.e("integersSize", this.pendingPositions + "------------>" + chatAt);
                    String updatedWord;
                    // matches treats the expected letter as a regular expression, which for a
                    // single letter is an exact whole-string comparison with the button text.
                    if (this.typedText.matches(String.valueOf(chatAt))) {
                        // Sound key 1 in GlobalData.mHashMapSound is the one played for a right
                        // letter, and key 0 for a wrong one.
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonEight.setBackground(getResources().getDrawable(R.drawable.bg_word_game_green));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(R.color.white));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));

                        // Example: maskedWord "a_p_e", pos 1 and letter p give "app_e"; removing
                        // the head then leaves pendingPositions at [3].
                        updatedWord = this.maskedWord.substring(0, pos) + chatAt + this.maskedWord.substring(pos + 1);
                        Log.e("str.charAt(c)", "" + this.maskedWord.charAt(pos));
                        this.maskedWord = updatedWord;
                        this.pendingPositions.remove(0);
                        this.questionView.setText(this.maskedWord);
                        // The word is complete when the filled string matches the answer; only
                        // then are the engine and onAnswerCorrect used.
                        if (this.maskedWord.matches(this.answerWord)) {
                            // QUEUE_FLUSH drops anything the engine was still saying before it
                            // reads out the finished word.
                            this.tts.speak(this.maskedWord, TextToSpeech.QUEUE_FLUSH, null);
                            onAnswerCorrect();
                        }
                    } else {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        // Wrong letter: the board and pendingPositions are unchanged, so the same
                        // blank waits for another tap.
                        this.buttonEight.setBackground(getResources().getDrawable(R.drawable.bg_word_game_red));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(R.color.white));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));

                        updatedWord = null;
                    }
                    // With no blanks left only the tapped button is disabled; the others stay
                    // clickable, but their taps end in the caught exception.
                    if (this.pendingPositions.size() == 0) {
                        this.buttonEight.setEnabled(false);
                    }
                    Log.e("integersSizeAfter", "" + this.pendingPositions);
                    Log.e("chatAt", chatAt + "------>" + updatedWord);
                    Log.e("getTextData", this.typedText);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Handles buttonFive with the same steps as the other cases.
            case R.id.btn_five:
                try {
                    stop_sound();
                    this.typedText = this.buttonFive.getText().toString();
                    int pos2 = this.pendingPositions.get(0).intValue();
                    char chatAt2 = this.answerWord.charAt(pos2);
                    Log.e("integersSize", this.pendingPositions + "------------>" + chatAt2);
                    String updatedWord;
                    // With "orange" blanked at [1, 4, 5], tapping g while position 1 is open fails
                    // here, since only the head position is compared.
                    if (this.typedText.matches(String.valueOf(chatAt2))) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonFive.setBackground(getResources().getDrawable(R.drawable.bg_word_game_green));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(R.color.white));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));
                        // Example: "orange" blanked at [1, 4, 5] shows "o_an__"; a right r fills
                        // position 1 to give "oran__" and leaves [4, 5].
                        updatedWord = this.maskedWord.substring(0, pos2) + chatAt2 + this.maskedWord.substring(pos2 + 1);
                        Log.e("str.charAt(c)", "" + this.maskedWord.charAt(pos2));
                        this.maskedWord = updatedWord;
                        this.pendingPositions.remove(0);
                        this.questionView.setText(this.maskedWord);
                        // "orange" with three blanks completes on the third right tap, the first
                        // moment no '_' remains.
                        if (this.maskedWord.matches(this.answerWord)) {
                            this.tts.speak(this.maskedWord, TextToSpeech.QUEUE_FLUSH, null);
                            onAnswerCorrect();
                        }
                    } else {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonFive.setBackground(getResources().getDrawable(R.drawable.bg_word_game_red));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(R.color.white));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));
                        updatedWord = null;
                    }
                    // Disabling happens only once the last blank is filled.
                    if (this.pendingPositions.size() == 0) {
                        this.buttonFive.setEnabled(false);
                    }
                    Log.e("integersSizeAfter", "" + this.pendingPositions);
                    Log.e("chatAt", chatAt2 + "------>" + updatedWord);
                    Log.e("getTextData", this.typedText);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            // Handles buttonFour; the catch prints any error and falls through to the return after
            // it.
            case R.id.btn_four:
               try {
                    stop_sound();
                    this.typedText = this.buttonFour.getText().toString();
                    int pos3 = this.pendingPositions.get(0).intValue();
                    char chatAt3 = this.answerWord.charAt(pos3);
                    Log.e("integersSize", this.pendingPositions + "------------>" + chatAt3);
                    String updatedWord;
                    // The button text must equal the expected letter exactly; a wrong letter keeps
                    // the blank open.
                    if (this.typedText.matches(String.valueOf(chatAt3))) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonFour.setBackground(getResources().getDrawable(R.drawable.bg_word_game_green));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));

                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(R.color.white));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));
                        // Example: "table" blanked at [0, 3] shows "_ab_e"; tapping t fills
                        // position 0 to give "tab_e" and leaves [3].
                        updatedWord = this.maskedWord.substring(0, pos3) + chatAt3 + this.maskedWord.substring(pos3 + 1);
                        Log.e("str.charAt(c)", "" + this.maskedWord.charAt(pos3));
                        this.maskedWord = updatedWord;
                        this.pendingPositions.remove(0);
                        this.questionView.setText(this.maskedWord);
                        // The strings can only match once no '_' remains, so "tab_e" waits for the
                        // l.
                        if (this.maskedWord.matches(this.answerWord)) {
                            this.tts.speak(this.maskedWord, TextToSpeech.QUEUE_FLUSH, null);
                            onAnswerCorrect();
                        }
                    } else {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonFour.setBackground(getResources().getDrawable(R.drawable.bg_word_game_red));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(R.color.white));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));
                        updatedWord = null;
                    }
                    // Only buttonFour is disabled when the last blank closes.
                    if (this.pendingPositions.size() == 0) {
                        this.buttonFour.setEnabled(false);
                    }

                    Log.e("integersSizeAfter", "" + this.pendingPositions);
                    Log.e("chatAt", chatAt3 + "------>" + updatedWord);
                    Log.e("getTextData", this.typedText);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;
            // Handles buttonNine with the same steps as the other cases.
            case R.id.btn_nine:
                try {
                    stop_sound();
                    this.typedText = this.buttonNine.getText().toString();
                    // Taps after completion throw at get(0) and are printed by the catch below.
                    int pos4 = this.pendingPositions.get(0).intValue();
                    char chatAt4 = this.answerWord.charAt(pos4);
                    Log.e("integersSize", this.pendingPositions.size() + "------------>" + chatAt4);
                    String updatedWord;
                    // Button texts are lowercase letters, matching the lowercased answer character
                    // for character.
                    if (this.typedText.matches(String.valueOf(chatAt4))) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonNine.setBackground(getResources().getDrawable(R.drawable.bg_word_game_green));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(R.color.white));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));

                        // Example: "ice cream" blanked at [0, 4, 6, 8] shows "_ce _r_a_" with the
                        // space never blanked; tapping i fills position 0 to give "ice _r_a_".
                        updatedWord = this.maskedWord.substring(0, pos4) + chatAt4 + this.maskedWord.substring(pos4 + 1);
                        Log.e("str.charAt(c)", "" + this.maskedWord.charAt(pos4));
                        this.maskedWord = updatedWord;
                        this.pendingPositions.remove(0);
                        this.questionView.setText(this.maskedWord);
                        // For "ice cream" the check succeeds on the fourth right tap.
                        if (this.maskedWord.matches(this.answerWord)) {
                            this.tts.speak(this.maskedWord, TextToSpeech.QUEUE_FLUSH, null);
                            onAnswerCorrect();
                        }
                    } else {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonNine.setBackground(getResources().getDrawable(R.drawable.bg_word_game_red));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(R.color.white));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));

                        updatedWord = null;
                    }
                    // Only buttonNine is disabled when the last blank closes.
                    if (this.pendingPositions.size() == 0) {
                        this.buttonNine.setEnabled(false);
                    }
                    Log.e("integersSizeAfter", "" + this.pendingPositions);
                    Log.e("chatAt", chatAt4 + "------>" + updatedWord);
                    Log.e("getTextData", this.typedText);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return;
            // Handles buttonOne; unlike most cases it also re-enables its button while blanks
            // remain.
            case R.id.btn_one:
                try {
                    stop_sound();
                    // This case also lowercases the button text; the texts already hold lowercase
                    // letters, since both the blanked word and the filler alphabet are lowercase.
                    this.typedText = this.buttonOne.getText().toString().toLowerCase();
                    int pos5 = this.pendingPositions.get(0).intValue();
                    char charAt5 = this.answerWord.charAt(pos5);
                    Log.e("integersSize", "" + this.pendingPositions);
                    String updatedWord;
                    if (this.typedText.matches(String.valueOf(charAt5))) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonOne.setBackground(getResources().getDrawable(R.drawable.bg_word_game_green));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(R.color.white));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));
                        // Example: "dog" has 3 / 2 = 1 blank; blanked at [2] it shows "do_", and a
                        // right g gives "dog", which completes the word on one tap.
                        updatedWord = this.maskedWord.substring(0, pos5) + charAt5 + this.maskedWord.substring(pos5 + 1);
                        Log.e("str.charAt(c)", "" + this.maskedWord.charAt(pos5));
                        this.maskedWord = updatedWord;
                        this.pendingPositions.remove(0);
                        this.questionView.setText(this.maskedWord);
                        if (this.maskedWord.matches(this.answerWord)) {
                            this.tts.speak(this.maskedWord, TextToSpeech.QUEUE_FLUSH, null);
                            onAnswerCorrect();
                        }
                    } else {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonOne.setBackground(getResources().getDrawable(R.drawable.bg_word_game_red));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(R.color.white));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));
                        updatedWord = null;
                    }
                    // Disabled once no blank remains, otherwise explicitly enabled again.
                    if (this.pendingPositions.size() == 0) {
                        this.buttonOne.setEnabled(false);
                    } else {
                        this.buttonOne.setEnabled(true);
                    }
                    Log.e("integersSizeAfter", "" + this.pendingPositions);
                    Log.e("chatAt", charAt5 + "------>" + updatedWord);
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            // Handles buttonSeven with the same steps as the other cases.
            case R.id.btn_seven:
                try {
                    stop_sound();
                    this.typedText = this.buttonSeven.getText().toString();
                    int pos6 = this.pendingPositions.get(0).intValue();
                    char chatAt6 = this.answerWord.charAt(pos6);
                    Log.e("integersSize", this.pendingPositions + "------------>" + chatAt6);
                    String updatedWord;
                    // A mismatch here plays the wrong sound and leaves the board as it was.
                    if (this.typedText.matches(String.valueOf(chatAt6))) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonSeven.setBackground(getResources().getDrawable(R.drawable.bg_word_game_green));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(R.color.white));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));

                        // Example: "house" blanked at [1, 2] shows "h__se"; tapping o fills
                        // position 1 to give "ho_se" and leaves [2].
                        updatedWord = this.maskedWord.substring(0, pos6) + chatAt6 + this.maskedWord.substring(pos6 + 1);
                        Log.e("str.charAt(c)", "" + this.maskedWord.charAt(pos6));
                        this.maskedWord = updatedWord;
                        this.pendingPositions.remove(0);
                        this.questionView.setText(this.maskedWord);
                        if (this.maskedWord.matches(this.answerWord)) {
                            this.tts.speak(this.maskedWord, TextToSpeech.QUEUE_FLUSH, null);
                            onAnswerCorrect();
                        }
                        // On the right-letter path buttonSeven is disabled here when no blank
                        // remains, and the same check runs again after the branch.
                        if (this.pendingPositions.size() == 0) {
                            this.buttonSeven.setEnabled(false);
                        }
                    } else {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonSeven.setBackground(getResources().getDrawable(R.drawable.bg_word_game_red));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));

                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(R.color.white));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));

                        updatedWord = null;
                    }
                    if (this.pendingPositions.size() == 0) {
                        this.buttonSeven.setEnabled(false);
                    }
                    Log.e("integersSizeAfter", "" + this.pendingPositions);
                    Log.e("chatAt", chatAt6 + "------>" + updatedWord);
                    Log.e("getTextData", this.typedText);
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                return;
            // Handles buttonSix with the same steps as the other cases.
            case R.id.btn_six:
                try {
                    stop_sound();
                    this.typedText = this.buttonSix.getText().toString();
                    // The blank compared is always the head of the sorted list, whichever button
                    // was tapped.
                    int pos7 = this.pendingPositions.get(0).intValue();
                    char chatAt7 = this.answerWord.charAt(pos7);
                    Log.e("integersSize", this.pendingPositions + "------------>" + chatAt7);
                    String updatedWord;
                    if (this.typedText.matches(String.valueOf(chatAt7))) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonSix.setBackground(getResources().getDrawable(R.drawable.bg_word_game_green));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(R.color.white));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));

                        // Example: "green" blanked at [2, 3] shows "gr__n" and has one e button,
                        // since the set dropped the second e; tapping e twice fills 2 and then 3.
                        updatedWord = this.maskedWord.substring(0, pos7) + chatAt7 + this.maskedWord.substring(pos7 + 1);
                        Log.e("str.charAt(c)", "" + this.maskedWord.charAt(pos7));
                        this.maskedWord = updatedWord;
                        this.pendingPositions.remove(0);
                        this.questionView.setText(this.maskedWord);
                        // "green" completes on the second tap of the same e button.
                        if (this.maskedWord.matches(this.answerWord)) {
                            this.tts.speak(this.maskedWord, TextToSpeech.QUEUE_FLUSH, null);
                            onAnswerCorrect();
                        }
                    } else {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonSix.setBackground(getResources().getDrawable(R.drawable.bg_word_game_red));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(R.color.white));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));
                        updatedWord = null;
                    }
                    // Only buttonSix is disabled when the last blank closes.
                    if (this.pendingPositions.size() == 0) {
                        this.buttonSix.setEnabled(false);
                    }
                    Log.e("integersSizeAfter", "" + this.pendingPositions);
                    Log.e("chatAt", chatAt7 + "------>" + updatedWord);
                    Log.e("getTextData", this.typedText);
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
                return;
            // Handles buttonTen with the same steps as the other cases.
            case R.id.btn_ten:
                try {
                    stop_sound();
                    this.typedText = this.buttonTen.getText().toString();
                    int pos8 = this.pendingPositions.get(0).intValue();
                    char chatAt8 = this.answerWord.charAt(pos8);
                    Log.e("integersSize", this.pendingPositions + "------------>" + chatAt8);
                    String updatedWord;
                    // Example: with "apple" at "app_e" the head blank expects l, so tapping x
                    // fails here and the board stays "app_e".
                    if (this.typedText.matches(String.valueOf(chatAt8))) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonTen.setBackground(getResources().getDrawable(R.drawable.bg_word_game_green));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(R.color.white));

                        // A right l then turns "app_e" into "apple" and empties pendingPositions.
                        updatedWord = this.maskedWord.substring(0, pos8) + chatAt8 + this.maskedWord.substring(pos8 + 1);
                        Log.e("str.charAt(c)", "" + this.maskedWord.charAt(pos8));
                        this.maskedWord = updatedWord;
                        this.pendingPositions.remove(0);
                        this.questionView.setText(this.maskedWord);
                        // The completion check runs after every fill, so the word is spoken only
                        // once, on the last blank.
                        if (this.maskedWord.matches(this.answerWord)) {
                            this.tts.speak(this.maskedWord, TextToSpeech.QUEUE_FLUSH, null);
                            onAnswerCorrect();
                        }
                    } else {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonTen.setBackground(getResources().getDrawable(R.drawable.bg_word_game_red));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(R.color.white));
                        updatedWord = null;
                    }
                    // Only buttonTen is disabled when the last blank closes.
                    if (this.pendingPositions.size() == 0) {
                        this.buttonTen.setEnabled(false);
                    }
                    Log.e("integersSizeAfter", "" + this.pendingPositions);
                    Log.e("chatAt", chatAt8 + "------>" + updatedWord);
                    Log.e("getTextData", this.typedText);
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
                return;
            // Handles buttonThree with the same steps as the other cases.
            case R.id.btn_three:
                try {
                    stop_sound();
                    this.typedText = this.buttonThree.getText().toString();
                    int pos9 = this.pendingPositions.get(0).intValue();
                    char chatAt9 = this.answerWord.charAt(pos9);
                    Log.e("integersSize", this.pendingPositions + "------>" + chatAt9);
                    String updatedWord;
                    // Only the head blank is compared, so the order of taps matters even when the
                    // letters are right.
                    if (this.typedText.matches(String.valueOf(chatAt9))) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonThree.setBackground(getResources().getDrawable(R.drawable.bg_word_game_green));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(R.color.white));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));
                        // Example: "sun" has 1 blank; blanked at [0] it shows "_un", and a right s
                        // gives "sun".
                        updatedWord = this.maskedWord.substring(0, pos9) + chatAt9 + this.maskedWord.substring(pos9 + 1);
                        Log.e("str.charAt(c)", "" + this.maskedWord.charAt(pos9));
                        this.maskedWord = updatedWord;
                        this.pendingPositions.remove(0);
                        this.questionView.setText(this.maskedWord);
                        // Once the single blank of "sun" is filled the word is complete and
                        // onAnswerCorrect runs.
                        if (this.maskedWord.matches(this.answerWord)) {
                            this.tts.speak(this.maskedWord, TextToSpeech.QUEUE_FLUSH, null);
                            onAnswerCorrect();
                        }
                    } else {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonThree.setBackground(getResources().getDrawable(R.drawable.bg_word_game_red));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTwo.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));

                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonThree.setTextColor(getResources().getColor(R.color.white));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));

                        updatedWord = null;
                    }
                    // Only buttonThree is disabled when the last blank closes.
                    if (this.pendingPositions.size() == 0) {
                        this.buttonThree.setEnabled(false);
                    }

                    Log.e("integersSizeAfter", "" + this.pendingPositions);
                    Log.e("chatAt", chatAt9 + "------>" + updatedWord);
                    Log.e("getTextData", this.typedText);
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
                return;
            // Handles buttonTwo with the same steps as the other cases.
            case R.id.btn_two:
                try {
                    stop_sound();
                    this.typedText = this.buttonTwo.getText().toString();
                    int pos10 = this.pendingPositions.get(0).intValue();
                    char charAt10 = this.answerWord.charAt(pos10);
                    Log.e("integersSize", this.pendingPositions.size() + "*****" + this.answerWord.charAt(pos10));
                    String updatedWord;
                    // The expected letter comes from answerWord, not from maskedWord, which shows
                    // '_' at open blanks.
                    if (this.typedText.matches(String.valueOf(charAt10))) {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonTwo.setBackground(getResources().getDrawable(R.drawable.bg_word_game_green));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(R.color.white));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));
                        // Example: "cake" blanked at [1, 3] shows "c_k_"; tapping a fills position
                        // 1 to give "cak_" and leaves [3].
                        updatedWord = this.maskedWord.substring(0, pos10) + charAt10 + this.maskedWord.substring(pos10 + 1);
                        Log.e("str.charAt(c)", "" + this.maskedWord.charAt(pos10));
                        this.maskedWord = updatedWord;
                        this.pendingPositions.remove(0);
                        this.questionView.setText(this.maskedWord);
                        // For "cake" the match happens after the e fills position 3.
                        if (this.maskedWord.matches(this.answerWord)) {
                            this.tts.speak(this.maskedWord, TextToSpeech.QUEUE_FLUSH, null);
                            onAnswerCorrect();
                        }
                    } else {
                        LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0).intValue(), this.volume, this.volume, 1, 0, 1.0f);
                        this.buttonTwo.setBackground(getResources().getDrawable(R.drawable.bg_word_game_red));
                        this.buttonOne.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonThree.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFour.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonFive.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSix.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonSeven.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonEight.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonNine.setBackground(getResources().getDrawable(defaultBackground));
                        this.buttonTen.setBackground(getResources().getDrawable(defaultBackground));

                        this.buttonOne.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTwo.setTextColor(getResources().getColor(R.color.white));
                        this.buttonThree.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFour.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonFive.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSix.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonSeven.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonEight.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonNine.setTextColor(getResources().getColor(defaultTextColor));
                        this.buttonTen.setTextColor(getResources().getColor(defaultTextColor));
                        updatedWord = null;
                    }
                    // Only buttonTwo is disabled when the last blank closes.
                    if (this.pendingPositions.size() == 0) {
                        this.buttonTwo.setEnabled(false);
                    }
                    Log.e("integersSizeAfter", "" + this.pendingPositions);
                    Log.e("chatAt", charAt10 + "------>" + updatedWord);
                    return;
                } catch (Exception e10) {
                    e10.printStackTrace();
                    return;
                }
                // Views other than the ten buttons are ignored.
                default:
                    break;
        }
    }

    /**
     * Speaks through the host chosen by the mode; the matching host field must have been set by
     * startFragment before any call.
     */
    public void startSpeak1(String speakText) {
        if (this.activityName.equalsIgnoreCase("TestActivity")) {
            this.testActivity.startSpeak1(speakText);
        } else {
            this.fragmentActivity.startSpeak1(speakText);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the returned view is added
        // by the fragment framework.
        this.rootView = inflater.inflate(R.layout.fragment_word_game, container, false);
        // Order matters: the mode and host come first because initViews may speak or update
        // progress, and views must be bound before initViews styles them.
        startFragment();
        load_textToSpeech();
        findViews();
        initViews();
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the engine created in load_textToSpeech; the null check covers a creation that
        // failed.
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(getActivity(), "", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops host audio whenever the fragment leaves the foreground.
        stop_sound();
    }

    /**
     * Same dialog as for a right answer, but its Next action ends the round through
     * openCompleteLevelActivity.
     */
    public void openCompleteDialog(Context context) {
        openTrueDialog(context, true);
    }

    /**
     * Shows the success dialog whose only exit is the Next area; levelComplete decides whether
     * Next opens the next game or ends the round. Any error while building it is printed and no
     * dialog appears.
     */
    public void openTrueDialog(Context context, boolean levelComplete) {
        try {
            final Dialog trueDialog = new Dialog(context);
            trueDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            trueDialog.setContentView(R.layout.dialog_new_true_answer);
            // Full display width with the height wrapping the content; the layout params below
            // then set MATCH_PARENT width, the gravity and the enter and exit animation style.
            trueDialog.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);
            // A transparent window background, so only the layout's own shapes show.
            trueDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            wmlp.copyFrom(trueDialog.getWindow().getAttributes());
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wmlp.gravity = 17;
            wmlp.windowAnimations = R.style.DialogAnimation;
            trueDialog.getWindow().setAttributes(wmlp);
            // Neither Back nor a touch outside closes the dialog, so the game only moves on
            // through Next.
            trueDialog.setCancelable(false);
            trueDialog.setCanceledOnTouchOutside(false);
            trueDialog.show();
            TextView congoTV = (TextView) trueDialog.findViewById(R.id.tv_congo);
            TextView rightTV = (TextView) trueDialog.findViewById(R.id.tv_right);
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "ProximaNovaRegular.ttf");
            congoTV.setTypeface(typeface, Typeface.BOLD);
            rightTV.setTypeface(typeface, Typeface.BOLD);
            final LinearLayout nextLayout = (LinearLayout) trueDialog.findViewById(R.id.ll_next);
            // Final copy of the flag so the click listener can read it.
            final boolean showComplete = levelComplete;
            nextLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View clickedView) {
                    // Disabled at once so a second quick tap cannot open two next screens.
                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);
                    if (trueDialog != null && trueDialog.isShowing()) {
                        trueDialog.dismiss();
                    }
                    // Plays the same sound key as a right letter.
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1).intValue(), WordGameFragment.this.volume, WordGameFragment.this.volume, 1, 0, 1.0f);
                    // false opens the next game through nextFragment, true ends the round through
                    // openCompleteLevelActivity.
                    if (!showComplete) {
                        WordGameFragment.this.nextFragment();
                    } else {
                        WordGameFragment.this.openCompleteLevelActivity();
                    }
                }
            });
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Stops sound through the host chosen by the mode, the same dispatch as startSpeak1.
     */
    public void stop_sound() {
        if (this.activityName.equalsIgnoreCase("TestActivity")) {
            this.testActivity.stop_sound();
        } else {
            this.fragmentActivity.stop_sound();
        }
    }

    /**
     * Demo-mode success: speaks the praise line, records which entry was solved, adds to the
     * shared progress counters and shows the completion dialog once the bar reaches its total,
     * otherwise the correct-answer dialog.
     */
    public void trueAnsStatus() {
        startSpeak1(getString(R.string.right_ans));
        // With more than one "Find Keyword" entry counted, the solved id is stored so the next
        // scan in initViews skips that id.
        if (this.keywordGameCount > 1) {
            GlobalData.sub_stage_id = this.gameData.get(0).getId();
        } else {
            // Otherwise a fixed id value is stored in its place.
            GlobalData.sub_stage_id = 1111111;
        }
        GlobalData.firstFalse = true;
        // Each right answer adds 10 to both the right and the wrong counter in FragmentActivity;
        // the bar shows the right total.
        FragmentActivity.progress_True += 10;
        FragmentActivity.progress_game = FragmentActivity.progress_True;
        FragmentActivity.progress_Wrong += 10;

        FragmentActivity.final_ProgressBar = FragmentActivity.progress_game;
        this.fragmentActivity.progressUpdate(FragmentActivity.progress_game);
        Log.e(this.TAG, "WordGameFragment :: trueAnsStatus: total_progressBar >>> " + FragmentActivity.Total_ProgressBar);
        // Example: final_ProgressBar 30 with Total_ProgressBar 50 becomes 40 and shows the
        // correct-answer dialog; the next right answer reaches 50 and opens the completion dialog.
        if (FragmentActivity.final_ProgressBar == FragmentActivity.Total_ProgressBar) {
            openCompleteDialog(getActivity());
        } else {
            openTrueDialog(getActivity(), false);
        }

        Log.e(this.TAG, "WordGameFragment trueAnsStatus : GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);
    }

    /**
     * Run by openCompleteLevelActivity in demo mode: opens CompleteLevelActivity with the button
     * value and the solved entry's round and sub-stage ids, then finishes the host; gameData must
     * still hold the entry when it runs.
     */
    public Runnable complete_runnable = new Runnable() {

        @Override
        public void run() {
            WordGameFragment.this.getActivity().startActivity(new Intent(WordGameFragment.this.getActivity(), CompleteLevelActivity.class).putExtra("button", WordGameFragment.this.buttonValue).putExtra("round_id", WordGameFragment.this.gameData.get(0).getRound_id()).putExtra("Sub Stage ID", WordGameFragment.this.gameData.get(0).getSub_stage_id()));
            WordGameFragment.this.getActivity().finish();
        }
    };

    /**
     * Called from onClick once the word is whole; demo mode updates shared progress in
     * trueAnsStatus, and any other mode removes the game in test_trueAnswer.
     */
    void onAnswerCorrect() {
        if (this.activityName.equalsIgnoreCase("DemoLevelActivity")) {
            trueAnsStatus();
        } else {
            test_trueAnswer();
        }
    }
}
