/*
 * Runs the suggestion step of a lesson. It moves every item of type "Suggestion" out of the shared
 * sub-stage list, shows the first item's word pairs as rows, and speaks "word meaning translation"
 * through the host activity when a row is tapped. Pressing next plays a click sound, adds ten to
 * the host activity's static progress counters, and opens the fragment that matches the type of a
 * randomly chosen item still in the shared list. When that list is empty it instead posts a
 * delayed start of the completion screen. onCreateView sets up the host and arguments first, then
 * sound and speech, then the views.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

public class SuggestionFragment extends Fragment implements View.OnClickListener, TextToSpeech.OnInitListener {

    /**
     * Set in startFragment and used by initViews, the speech callback, the click handler and
     * complete_runnable, so startFragment has to run before all of them.
     */
    FragmentActivity hostActivity;
    String logTag="TAG";
    Typeface typeface;
    TextView headingText;
    RecyclerView recyclerView;
    ReadFragRecyclerAdapter adapter;
    /**
     * Each row is a "word=translation" string, either taken from the item's option list or built
     * from its answers JSON; tapping a row splits it again at "=".
     */
    ArrayList<String> optionsList = new ArrayList<>();
    /**
     * Hold the pieces and spoken sentence of the row tapped last; they are overwritten on every
     * tap.
     */
    String answerParts[],speechText="";

    private TextToSpeech textToSpeech;
    /**
     * Suggestion items moved out of the shared list by initViews. Only the first one supplies
     * rows, and its id is the one nextFragment avoids when picking what comes next.
     */
    ArrayList<DataGameObject1> gameList = new ArrayList<>();
    /**
     * Ratio of the current music-stream volume to its maximum, in the range 0 to 1, used as both
     * the left and right volume of the click sound.
     */
    float volume;
    /**
     * Index into GlobalData.sub_Stage_GameList of the next item. nextFragment overwrites it with a
     * random index before calculate_id or any lookup reads it.
     */
    int currentIndex = 1;
    Random random;
    LinearLayout nextLayout;
    TextView nextText;
    /**
     * Defaults to 1 when the arguments carry no "button" value, and is forwarded to the next
     * fragment and to the completion screen.
     */
    int buttonId=1;
    View rootView;


    public SuggestionFragment() {
    }

    /**
     * Draws new random indexes until the chosen item's id differs from the id of the first
     * Suggestion item. It only loops when the shared list has more than one item; with exactly
     * one, nextInt(1) has already returned 0.
     */
    private void calculate_id(){
        boolean whileLoop;
        int sub_stage_size = GlobalData.sub_Stage_GameList.size();
        if (sub_stage_size > 1) {
            do {
                whileLoop = false;
                Log.e(logTag, "nextFragment: current id >> " + gameList.get(0).getId());
                Log.e(logTag, "nextFragment: new id >> " + GlobalData.sub_Stage_GameList.get(currentIndex).getId());

                if (gameList.get(0).getId() == GlobalData.sub_Stage_GameList.get(currentIndex).getId()) {
                    // For example, with three items, if index 2 has the current id, another index
                    // from 0 to 2 is drawn and checked again.
                    currentIndex = random.nextInt(sub_stage_size) + 0;
                    Log.e(logTag, "nextFragment: while loop >>>");
                    whileLoop = true;
                }
            } while (whileLoop);
        }
    }

    /**
     * Reads the round and sub stage from the host activity, whose sub stage filled the shared list,
     * since gameList is empty when this view was built after its items had left that list. It
     * finishes the host activity after starting the completion screen, which drops this level from
     * the back stack.
     */
    public Runnable complete_runnable = new Runnable() {
        @Override
        public void run() {
            // The runnable fires 500 ms after it is posted, so by then the fragment may no longer
            // be attached to an activity.
            if (getActivity() == null) {
                return;
            }
            // The button id, round id and sub-stage id travel as extras under the keys the
            // completion screen reads.
            getActivity().startActivity(new Intent(getActivity(), CompleteLevelActivity.class).
                    putExtra("button",buttonId).
                    putExtra("round_id",hostActivity.roundId).
                    putExtra("Sub Stage ID",hostActivity.subStageId));
            getActivity().finish();
        }
    };

    private void findViews() {
        headingText = (TextView)rootView.findViewById(R.id.tv_heading);
        recyclerView= (RecyclerView)rootView.findViewById(R.id.recyclerView);
        nextLayout = (LinearLayout) rootView.findViewById(R.id.ll_next);
        nextText = (TextView)rootView.findViewById(R.id.tv_next);
    }

    /**
     * Decodes with Base64 flag 0 (DEFAULT) and reads the bytes as UTF-8.
     */
    public static String fromBase64(String base64){
        byte[] bytes = Base64.decode(base64,0);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Needs findViews to have run and hostActivity to be set. It fills gameList from the shared
     * list, then either moves straight on when there is nothing to show or builds the rows and
     * their tap handler.
     */
    private void initViews() {
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "ProximaNovaRegular.ttf");
        headingText.setTypeface(typeface, Typeface.BOLD);
        nextText.setTypeface(typeface, Typeface.BOLD);
        Log.e(logTag, "initViews: SuggestionFragment GlobalData.final_ProgressBar :: "+FragmentActivity.final_ProgressBar);
        // Shows the progress value stored by the previous step, so the bar does not reset when
        // this fragment replaces another.
        hostActivity.progressUpdate(FragmentActivity.final_ProgressBar);
        nextLayout.setOnClickListener(this);

        // gameList is an instance field that starts empty, so the clear only matters if initViews
        // runs again for the same instance.
        if(gameList!=null && gameList.size()>0){
            gameList.clear();
        }
        // Moves matching items rather than copying them, so a later random pick from the shared
        // list cannot land on a Suggestion item already taken.
        for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
            if(GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase("Suggestion")){
                gameList.add(GlobalData.sub_Stage_GameList.get(i));
                GlobalData.sub_Stage_GameList.remove(i);
                // Steps back after a removal because the next element has shifted into index i;
                // without this, two adjacent Suggestion items would leave the second one behind.
                i--;
            }
        }
        Log.e(logTag, "onCreate: ReadGameFragment game_data: "+gameList.size());
        // With no Suggestion item left, the step is skipped and the next item, or the completion
        // screen, opens at once.
        if(gameList!=null && gameList.size() == 0){
            nextFragment();
        }
        else {
            try {
                if (gameList != null && gameList.size() > 0) {
                    // A non-empty option list wins; otherwise the answers string is parsed as a
                    // JSON object whose keys are words and whose values are translations.
                    if (gameList.get(0).getOptions_list() != null && gameList.get(0).getOptions_list().size() > 0) {
                        optionsList.addAll(gameList.get(0).getOptions_list());
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(gameList.get(0).getAnswers());
                            if (jsonObject.length() > 0) {
                                for (int i = 0; i < jsonObject.length(); i++) {
                                    String name = String.valueOf(jsonObject.names().get(i));
                                    // A JSON object such as {"food":"bhojan"} yields one row,
                                    // "food=bhojan". Any parse failure is caught below and leaves
                                    // optionsList empty.
                                    String value = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(i))));
                                    //{"food":"भोजन"}
                                    optionsList.add(name + "=" + value);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new ReadFragRecyclerAdapter(getActivity(), optionsList, new ReadFragRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    String currentAnswer = optionsList.get(position);
                    // For "food=bhojan" the parts are "food" and "bhojan"; a row without "=" would
                    // have no second part.
                    answerParts = currentAnswer.split("=");

                    // Speaks the word, the localized "meaning" string, then the translation, e.g.
                    // "food meaning bhojan".
                    speechText = answerParts[0] + " " +getString(R.string.meaning) + " " + answerParts[1];
                    Log.e(logTag, "onItemClick: speech >>> " + speechText);
                    startSpeak1(speechText);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Replaces the shared sound map and the application-wide SoundPool on every call. Key 0 holds
     * the wrong-answer sound and key 1 the button-press sound, which onClick plays.
     */
    private void load_textToSpeech() {
        try {
            GlobalData.mHashMapSound = new HashMap<>();
            // Allows at most two sounds at once on the music stream; the last argument is the
            // sample-rate converter quality.
            LearnEnglishApplication.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
            GlobalData.mHashMapSound.put(0, LearnEnglishApplication.soundPool.load(getActivity(), R.raw.button_sound_wrong, 1));
            GlobalData.mHashMapSound.put(1, LearnEnglishApplication.soundPool.load(getActivity(), R.raw.button_pressed, 1));
            // Makes the hardware volume keys adjust the music stream, the same stream the click
            // sound and the volume ratio use.
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            AudioManager mgrAudio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            float actVolume = (float) mgrAudio.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = (float) mgrAudio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // For example, a music volume of 6 out of a maximum of 15 gives 0.4.
            volume = actVolume / maxVolume;

            // Shuts down an earlier engine held by this instance before creating another, so two
            // engines are never left running.
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            textToSpeech = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        Log.e("TAG", "Initilization SUCCESS");

                        // Asks for Hindi. When the language data is missing or unsupported it only
                        // logs, and the intro line below is still spoken.
                        int result = textToSpeech.setLanguage(new Locale("hi"));
                        if (result == TextToSpeech.LANG_MISSING_DATA || result
                                == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TAG", "This Language is not supported");}
                        // The intro line is spoken only after a successful initialisation, through
                        // the host activity's speech method.
                        startSpeak1(getString(R.string.fragment_read_speak));
                    }
                    else {
                        Log.e("TAG", "Initilization Failed!");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the content of R.id.frameLayout, tags the new fragment with its simple class name,
     * and pushes the transaction onto the back stack.
     */
    private void moveToFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Picks the next step at random from the items still in the shared list and maps its type text
     * to a game fragment. Every choice gets the same arguments: the source "DemoLevelActivity" and
     * the current button id.
     */
    private void nextFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "DemoLevelActivity");
        bundle.putInt("button",buttonId);
        int sub_stage_size = GlobalData.sub_Stage_GameList.size();
        Log.e(logTag, "ReadFragment >> nextFragment: size >> " + sub_stage_size);
        try {
            if (sub_stage_size > 0) {
                random = new Random();
                currentIndex = random.nextInt(sub_stage_size) + 0;
                // gameList is empty when nextFragment is called from initViews, so the id check
                // runs only after a real Suggestion step.
                if (gameList != null && gameList.size() > 0) {
                    calculate_id();
                }
                Fragment fragment = null;
                Log.e(logTag, "ReadFragment >> nextFragment: openFragment >>>> " + currentIndex);
                if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Suggestion")) {
                    fragment = (Fragment) new SuggestionFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Arrange")) {
                    fragment = (Fragment) new ScrableGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Translate in English")) {
                    fragment = (Fragment) new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                    fragment = (Fragment) new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                    fragment = (Fragment) new OptionsGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))
                        || GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.write_in_hindi))) {
                    fragment = (Fragment) new WriteGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                    fragment = (Fragment) new SpeakGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                    fragment = (Fragment) new SpeakGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                    fragment = (Fragment) new CompareWordsFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Select Image")) {
                    fragment = (Fragment) new ImageGameFragment();
                    fragment.setArguments(bundle);
                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Find Keyword")) {
                    fragment = (Fragment) new WordGameFragment();
                    fragment.setArguments(bundle);
                }
                else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                    fragment = (Fragment) new ScrableGame_2_Fragment();
                    fragment.setArguments(bundle);
                }

                // The fallback chain below is reached only when no type above matched, so in
                // effect its final else gives OptionsGameFragment to any unrecognised type, and a
                // fragment is always opened.
                if (fragment != null) {
                    moveToFragment(fragment);
                } else {

                    if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Suggestion")) {
                        fragment = (Fragment) new SuggestionFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Arrange")) {
                        fragment = (Fragment) new ScrableGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Translate in English")) {
                        fragment = (Fragment) new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                        fragment = (Fragment) new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                        fragment = (Fragment) new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))) {
                        fragment = (Fragment) new WriteGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                        fragment = (Fragment) new SpeakGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                        fragment = (Fragment) new SpeakGameFragment();
                        fragment.setArguments(bundle);
                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                        fragment = (Fragment) new CompareWordsFragment();
                        fragment.setArguments(bundle);
                    }
                    else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Select Image")) {
                        fragment = (Fragment) new ImageGameFragment();
                        fragment.setArguments(bundle);
                    }   else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Find Keyword")) {
                        fragment = (Fragment) new WordGameFragment();
                        fragment.setArguments(bundle);
                    }
                    else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                        fragment = (Fragment) new ScrableGame_2_Fragment();
                        fragment.setArguments(bundle);
                    }else {
                        fragment = (Fragment) new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    }
                    moveToFragment(fragment);
                }
            } else {
                // An empty shared list means every item of the sub-stage has been played.
                openCompleteDialog(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startFragment() {
        // The cast assumes this fragment is hosted by the app's FragmentActivity, whose fields and
        // methods the rest of the class uses.
        hostActivity = (FragmentActivity) getActivity();
        try {
            if (getArguments() != null) {
                // A missing key falls back to 1; any exception while reading the arguments also
                // resets the id to 1.
                buttonId = getArguments().getInt("button",1);
            }
        } catch (Exception e) {
            buttonId=1;
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_next){
            stop_sound();
            // Uses the SoundPool and map built in load_textToSpeech, so that method must have run
            // before a click.
            LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1.0f);
            // The progress is updated before navigation, so the next fragment's initViews reads
            // the new final_ProgressBar.
            trueAnsStatus();
            nextFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_suggestion, container, false);

        // The order matters: hostActivity and buttonId first, then sound and speech, then the view
        // lookups that initViews depends on.
        startFragment();
        load_textToSpeech();
        findViews();
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Stops any speech in progress and releases the engine created in load_textToSpeech.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        Log.e("onInit", "oninit");
        if (status == TextToSpeech.SUCCESS) {
            int sdkVersion = Build.VERSION.SDK_INT;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the host activity's sound whenever the fragment leaves the foreground.
        stop_sound();
    }

    public void openCompleteDialog(Context context) {
        // The Handler is bound to the calling thread's looper, and the runnable starts the
        // completion screen 500 ms later.
        Handler handler = new Handler();
        handler.postDelayed(complete_runnable, 500);
    }

    public void startSpeak1(String str_text) {
        // Speech runs through the host activity rather than the engine created in this fragment.
        hostActivity.startSpeak1(str_text);
    }

    public void stop_sound() {
        hostActivity.stop_sound();
    }

    /**
     * A suggestion step always counts as correct. For example, with progress_True at 30, it
     * becomes 40, and progress_game and final_ProgressBar are both set to 40; progress_Wrong also
     * grows by 10.
     */
    public void trueAnsStatus() {
        GlobalData.firstFalse=true;
        FragmentActivity.progress_True = FragmentActivity.progress_True+10;
        FragmentActivity.progress_game = FragmentActivity.progress_True;
        FragmentActivity.progress_Wrong = FragmentActivity.progress_Wrong+10;
        FragmentActivity.final_ProgressBar = FragmentActivity.progress_game;
        hostActivity.progressUpdate(FragmentActivity.progress_game);
        Log.e(logTag, "SuggestionFragment:: trueAnsStatus: GlobalData.final_ProgressBar :: "+FragmentActivity.final_ProgressBar);
    }
}
