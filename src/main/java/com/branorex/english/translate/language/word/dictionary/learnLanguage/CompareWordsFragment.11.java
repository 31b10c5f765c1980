package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * Exercise screen that speaks a prompt on start, then hands off to a randomly chosen exercise type
 * from GlobalData.sub_Stage_GameList.
 */
public class CompareWordsFragment extends Fragment implements View.OnClickListener {

    public static String TAG = "TAG";
    String answer7;
    private TextToSpeech tts;
    Random questionRandom;
    boolean hintShown=false;
    float volume;
    ArrayList<DataGameObject1> gameObjects = new ArrayList<>();
    int currentIndex = 1;
    String activityName= "DemoLevelActivity";
    int buttonIndex=1;

    private void load_textToSpeech() {

        try {
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

            // The float cast comes before the division so the result is a fraction from 0 to 1
            // rather than integer 0; a stream at 7 of 15 gives about 0.47.
            volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            // onInit runs later, once the engine is ready, so tts is already assigned when the
            // callback reads it.
            tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // Only an exact LANG_AVAILABLE result selects US English; every other result
                    // switches the engine to the "hi" locale.
                    if (tts.isLanguageAvailable(Locale.US) == TextToSpeech.LANG_AVAILABLE) {
                        tts.setLanguage(Locale.US);
                    } else {
                        tts.setLanguage(new Locale("hi"));
                    }

                    // The prompt is spoken only when exercise data is loaded; hintShown records
                    // whether that prompt was skipped.
                    if(gameObjects !=null && gameObjects.size()>0) {
                        startSpeak1(getString(R.string.fragment_compare_speak));
                        hintShown=false;
                    }else {

                        hintShown=true;

                    }
                }
            });
        }catch (Exception e){e.printStackTrace();}
    }



    /**
     * Replaces the content of frameLayout, tags it with the class's simple name, and adds it to
     * the back stack so Back returns here.
     */
    private void moveToFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    private void nextFragment()
    {
        Bundle bundle=new Bundle();
        // These two keys pass the level context on to whichever fragment opens next.
        bundle.putString("Activity",activityName);
        bundle.putInt("button",buttonIndex);
        int size = GlobalData.sub_Stage_GameList.size();

        Log.e(TAG, "Compare_Words_Fragment ::  >> nextFragment: size >> "+ size);
        try {
            // An empty game list means the stage is finished, so the completion dialog opens
            // instead.
            if(size>0) {

                questionRandom = new Random();
                // Picks an index in [0, size); a size of 5 gives 0 to 4, so get(currentIndex)
                // below stays in range.
                currentIndex = 0 + questionRandom.nextInt(size - 0);
                // calculate_id runs only on the demo level when objects are loaded; the type
                // lookup below reads currentIndex after this call.
                if(activityName.equalsIgnoreCase("DemoLevelActivity")) {

                    if(gameObjects!=null && gameObjects.size()>0)
                    {
                        calculate_id();

                    }

                }

                Log.e(TAG, "Compare_Words_Fragment >> nextFragment: openFragment >>>> "+ currentIndex);
                Fragment fragment;
                // Types are compared case-insensitively, some against literals and some against
                // string resources, so resource text must match the stored type text.
                if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Suggestion")) {
                    fragment = new SuggestionFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Arrange")) {
                    fragment = new ScrableGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Translate in English")) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))) {
                    fragment = new WriteGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                    // Find-similar items reopen this same fragment class with fresh arguments.
                    fragment = new CompareWordsFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Select Image")) {
                    fragment = new ImageGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Find Keyword")) {
                    fragment = new WordGameFragment();
                    fragment.setArguments(bundle);

                } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                    fragment = new ScrableGame_2_Fragment();
                    fragment.setArguments(bundle);

                } else {
                    // Null marks a type that none of the branches above recognised.
                    fragment=null;
                }

                if(fragment!=null)
                {
                    moveToFragment(fragment);
                }else {
                    // Reached only when no type matched; this chain ends in an OptionsGameFragment
                    // default, so a fragment is always opened.
                    if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Suggestion")) {
                        fragment = new SuggestionFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Arrange")) {
                        fragment = new ScrableGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Translate in English")) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))) {
                        fragment = new WriteGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                        fragment = new SpeakGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                        fragment = new SpeakGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                        fragment = new CompareWordsFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Select Image")) {
                        fragment = new ImageGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Find Keyword")) {
                        fragment = new WordGameFragment();
                        fragment.setArguments(bundle);

                    } else if (GlobalData.sub_Stage_GameList.get(currentIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                        fragment = new ScrableGame_2_Fragment();
                        fragment.setArguments(bundle);

                    } else {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);

                    }
                    moveToFragment(fragment);
                }

            }else {
                openCompleteDialog(getActivity());
            }
        }catch (Exception e){e.printStackTrace();}

    }

}
