package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Build;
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

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;

import java.util.ArrayList;

// Fragment for the compare-words exercise. It handles the answer flow: scoring a
// correct answer, showing the result dialogs, playing sounds, and moving on to the
// next task or finishing the level. It also holds the start-up setup and the click
// dispatch for the answer buttons.
public class CompareWordsFragment extends Fragment implements View.OnClickListener {
    FragmentActivity hostActivity;
    TestActivity testActivity;
    String activityName = "DemoLevelActivity", word8;
    public static String TAG = "TAG";
    View rootView;
    ArrayList<DataGameObject1> gameObjects = new ArrayList<>();
    int gameObjectCount = 0;
    float volume;

    boolean answerLocked = false;
    boolean hintShown = false;
    private TextToSpeech tts;

    int buttonIndex = 1;

    private void openCompleteLevelActivity() {
        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
            // Demo mode does no scoring. It hands off to complete_runnable after 100 ms.
            new Handler().postDelayed(complete_runnable, 100);
        } else {

            int wrong_ans = GlobalData.Wrong_Ans_List.size();
            Log.e(TAG, "Compare_Words_Fragment:: openCompleteLevelActivity: wrong_ans >> " + wrong_ans);

            boolean test_pass;
            // A test passes with fewer than 5 wrong answers, so 4 passes and 5 fails.
            if (wrong_ans < 5) {
                test_pass = true;
                Toast.makeText(getActivity(), "Test Pass", Toast.LENGTH_SHORT).show();
            } else {
                test_pass = false;
                Toast.makeText(getActivity(), "Test Failed!", Toast.LENGTH_SHORT).show();
            }
            // The result is stored per button, so buttonIndex 3 gives the key "intermediate
            // test_3".
            String key_name = "intermediate test_" + buttonIndex;
            SharedPrefs.savePref(getActivity(), key_name, test_pass);


            // CLEAR_TOP brings an existing BeginnerActivity forward and drops the activities above
            // it. This activity is then finished.
            getActivity().startActivity(new Intent(getActivity(), BeginnerActivity.class)
                    .putExtra("stage", "InterMediate").putExtra("test pass", test_pass)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            getActivity().finish();
        }


    }


    /**
     * Runs once per view creation. It clears the answer and hint flags and reads the mode from the
     * arguments. Without arguments the fragment runs in demo mode.
     */
    private void startFragment() {
        answerLocked = false;
        hintShown = false;
        try {
            LearnLanguageDBAdapter dbAdapter = new LearnLanguageDBAdapter(getActivity());
            if (getArguments() != null) {
                activityName = getArguments().getString("Activity");
                try {
                    // The button index falls back to 1 when the argument is absent.
                    buttonIndex = getArguments().getInt("button", 1);
                } catch (Exception e) {
                    buttonIndex = 1;
                    e.printStackTrace();
                }
            } else {
                activityName = "DemoLevelActivity";
            }

            // Only one of the two host fields is set. startSpeak1 and stop_sound pick the field by
            // the same activityName test, so the two must stay in step.
            if (activityName.equalsIgnoreCase("TestActivity")) {
                testActivity = (TestActivity) getActivity();
            } else {
                hostActivity = (FragmentActivity) getActivity();
            }
            Log.e(TAG, "Compare_Words_Fragment:: startFragment: activity_name >> " + activityName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Scores a correct answer in test mode. Entries whose position matches the current task are
     * removed from the shared sub-stage list, and an empty list is what ends the test.
     */
    private void test_trueAnswer() {
        startSpeak1(getString(R.string.right_ans));
        for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
            // gameObjects must hold at least one element here, or get(0) throws.
            if (GlobalData.sub_Stage_GameList.get(i).getPosition()==gameObjects.get(0).getPosition()) {
                GlobalData.sub_Stage_GameList.remove(i);
            }
        }
        if (GlobalData.sub_Stage_GameList.size()==0) {
            openCompleteDialog(getActivity());
        } else {
            openTrueDialog(getActivity(),false);
        }
    }


    public void nextTask() {
        stop_sound();
        SoundPool soundPool = LearnEnglishApplication.soundPool;
        if (soundPool != null) {
            // Key 1 holds the applause sound. The lookup is unboxed to int, so the entry must
            // exist whenever the pool is present.
            int soundIdApplause = GlobalData.mHashMapSound.get(1);
            // Plays at the same left and right volume, priority 1, no loop and normal rate.
            soundPool.play(soundIdApplause, volume, volume, 1, 0, (float) 1.0);
        }
        trueAnsStatus();
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        // Every button stops current speech first, so a new prompt does not overlap the old one.
        switch (v.getId()) {
            case R.id.ll_1:
                stop_sound();
                onClick_ll_1();
                break;
            case R.id.ll_2:
                stop_sound();
                onClick_ll_2();
                break;
            case R.id.ll_3:
                stop_sound();
                onClick_ll_3();
                break;
            case R.id.ll_4:
                stop_sound();
                onClick_ll_4();
                break;
            case R.id.ll_5:
                stop_sound();
                onClick_ll_5();
                break;
            case R.id.ll_6:
                stop_sound();
                onClick_ll_6();
                break;
            case R.id.ll_7:
                stop_sound();
                onClick_ll_7();
                break;
            case R.id.ll_8:
                stop_sound();
                onClick_ll_8();
                break;
            case R.id.ll_9:
                stop_sound();
                onClick_ll_9();
                break;
            case R.id.ll_10:
                stop_sound();
                onClick_ll_10();
                break;
            case R.id.ll_11:
                stop_sound();
                onClick_ll_11();
                break;
            case R.id.ll_12:
                stop_sound();
                onClick_ll_12();
                break;
            case R.id.ll_next:
                stop_sound();
                SoundPool soundPool = LearnEnglishApplication.soundPool;
                if (soundPool != null) {
                    int soundIdApplause = GlobalData.mHashMapSound.get(1);
                    soundPool.play(soundIdApplause, volume, volume, 1, 0, (float) 1.0);
                }
                // Demo mode scores by progress, and the other modes score by the remaining-task
                // list.
                if (activityName.equalsIgnoreCase("DemoLevelActivity")) trueAnsStatus();
                else test_trueAnswer();
                break;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // startFragment runs first, so activityName and the host field are set before
        // text-to-speech and the views are prepared.
        rootView = inflater.inflate(R.layout.fragment_comapare_words, container, false);
        this.startFragment();
        load_textToSpeech();
        findViews();
        initViews();
        return rootView;

    }

    @Override
    public void onDestroy() {
        // Shutting down releases the text-to-speech engine once the fragment is gone.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Speech stops whenever the fragment leaves the foreground.
        stop_sound();
    }


    public void openCompleteDialog(final Context context) {
        openTrueDialog(context, true);
    }


    /**
     * The dialog fills the screen width and cannot be cancelled. Its next button is the only way
     * to move on.
     */
    public void openTrueDialog(final Context context, final boolean isComplete) {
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

            TextView tv_congo = dialog.findViewById(R.id.tv_congo);
            TextView tv_right = dialog.findViewById(R.id.tv_right);

            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "ProximaNovaRegular.ttf");
            tv_congo.setTypeface(typeface, Typeface.BOLD);
            tv_right.setTypeface(typeface, Typeface.BOLD);

            final LinearLayout nextLayout = dialog.findViewById(R.id.ll_next);

            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The button is disabled before anything else, so a double tap cannot advance
                    // twice.
                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                    SoundPool soundPool = LearnEnglishApplication.soundPool;
                    if (soundPool != null) {
                        int soundIdApplause = GlobalData.mHashMapSound.get(1);
                        soundPool.play(soundIdApplause, volume, volume, 1, 0, (float) 1.0);
                    }
                    // isComplete decides between the next task and finishing the level.
                    if (!isComplete) {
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

    private void click_btn_1() {
    }

    private void click_btn_2() {
    }


    /**
     * Scores a correct answer in progress mode. Each call adds 10 to the progress, and the level
     * completes only when the progress equals Total_ProgressBar exactly. For example, a total of
     * 100 is reached after ten correct answers starting from 0.
     */
    public void trueAnsStatus() {
        startSpeak1(getString(R.string.right_ans));
        // With more than one game object, the first one's id becomes the sub-stage id. Otherwise
        // the fixed value 1111111 is used.
        if (gameObjectCount>1) {
            GlobalData.sub_stage_id = gameObjects.get(0).getId();
        } else {
            GlobalData.sub_stage_id = 1111111;
        }
        GlobalData.firstFalse = true;
        FragmentActivity.progress_True+=10;
        FragmentActivity.progress_game = FragmentActivity.progress_True;
        FragmentActivity.progress_Wrong+=10;
        FragmentActivity.final_ProgressBar = FragmentActivity.progress_game;
        hostActivity.progressUpdate(FragmentActivity.progress_game);

        Log.e(TAG, "Compare_Words_Fragment :: trueAnsStatus: GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);
        Log.e(TAG, "Compare_Words_Fragment ::  :: onClick: total_progressBar >>> " + FragmentActivity.Total_ProgressBar);
        if (FragmentActivity.final_ProgressBar == FragmentActivity.Total_ProgressBar) {
            openCompleteDialog(getActivity());
        } else {
            openTrueDialog(getActivity(),false);
        }
    }


}
