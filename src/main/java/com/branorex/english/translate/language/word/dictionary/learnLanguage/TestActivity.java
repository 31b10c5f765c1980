/*
 * Runs an intermediate test screen. It reads the button value and round id from the launching
 * intent, then loads that round's test items from the learn-language database into the shared
 * GlobalData.sub_Stage_GameList. It shows a game fragment chosen by the type of the first item. A
 * text-to-speech engine is created in onCreate and set to a Hindi locale, and speak and
 * startSpeak1 use it. Both the toolbar back icon and the system back key open an exit dialog,
 * which stops speech and closes the activity. onPause stops speech and onDestroy shuts the engine
 * down.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.activity.BaseActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class TestActivity extends BaseActivity implements TextToSpeech.OnInitListener, View.OnClickListener {
    /**
     * Tag used for every log line in this class.
     */
    private static final String TAG = "TAG";
    private AdView fb_adView;
    Activity activity = this;
    LearnLanguageDBAdapter dbAdapter;
    TextView heading;
    ArrayList<DataGameObject1> testDataList = new ArrayList<>();

    private TextToSpeech tts;
    /**
     * nextFragment resets this to 0 each time, so the first item in the shared list decides which
     * fragment opens.
     */
    int stageIndex = 1;
    ImageView backButton;

    /**
     * Defaults to 101 and is replaced by the "button" intent extra. It is passed to every fragment
     * in its bundle, and initViews derives the test number from it.
     */
    int buttonValue = 101;
    /**
     * Selects which test rows getAllTestData returns; defaults to 1 when the intent has no
     * "round_id" extra.
     */
    int roundId = 1;
    int stageNumber = 1;

    private FirebaseAnalytics mFirebaseAnalytics;
    private com.google.android.gms.ads.AdView mAdView;

    /**
     * Clears the openWriteFrag flag before the first game fragment is shown.
     */
    private void commonFragment() {
        GlobalData.openWriteFrag = false;
        nextFragment();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        heading = findViewById(R.id.tv_heading);
    }

    private void initViews() {
        dbAdapter = new LearnLanguageDBAdapter(activity);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "ProximaNovaRegular.ttf");

        // Test number is derived from the button value (101 -> 1, 102 -> 2, ...)
        stageNumber = buttonValue - 100;
        heading.setText("InterMediate Test - " + stageNumber);

        // Both shared lists are emptied so items from an earlier stage or test do not carry into
        // this one; the null checks skip lists that were never created.
        if (GlobalData.sub_Stage_GameList != null && GlobalData.sub_Stage_GameList.size() > 0) {
            GlobalData.sub_Stage_GameList.clear();
        }
        if (GlobalData.Wrong_Ans_sub_Stage_GameList != null && GlobalData.Wrong_Ans_sub_Stage_GameList.size() > 0) {
            GlobalData.Wrong_Ans_sub_Stage_GameList.clear();
        }

        try {
            // If this throws, the exception is only logged and the shared list stays empty, so
            // nextFragment finds no items and finishes.
            testDataList = dbAdapter.getAllTestData(roundId);

            if (testDataList != null && testDataList.size() > 0) {
                Log.e(TAG, "initViews: testDataList size:: >>> " + testDataList.size());
                // Items are appended to the shared list that nextFragment reads by index.
                GlobalData.sub_Stage_GameList.addAll(testDataList);
            } else {
                // finish() only schedules the close, so the code below still runs; nextFragment
                // then sees an empty list and calls finish again.
                finish();
                Toast.makeText(activity, "No Test Available!\nPlease try again letter.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set to 0 just before the check, so the first fragment is always opened here.
        GlobalData.openGame = 0;

        if (GlobalData.openGame == 0) {
            commonFragment();
        }

        backButton.setOnClickListener(this);
    }

    /**
     * Engine setup is asynchronous: the Hindi locale is applied in the callback once init
     * succeeds. A missing or unsupported language is only logged, and the engine stays usable with
     * its default voice.
     */
    private void load_textToSpeech() {
        try {
            tts = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {

                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        Log.e(TAG, "Initilization SUCCESS");
                        int result = tts.setLanguage(new Locale("hi"));
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e(TAG, "This Language is not supported");
                        }
                    } else {
                        Log.e(TAG, "Initilization Failed!");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever is in frameLayout and records the change on the back stack. The system
     * back key never pops it, because onBackPressed opens the exit dialog instead.
     */
    private void moveToFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).addToBackStack(null).commit();
    }

    /**
     * Builds a bundle with the button value and "Activity" = "TestActivity", then maps the first
     * item's type to a fragment class ignoring case. For example, "Arrange" gives
     * ScrableGameFragment and "Speak with Arrange" gives ScrableGame_2_Fragment. Several types
     * share OptionsGameFragment or SpeakGameFragment.
     */
    private void nextFragment() {

        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putInt("button", buttonValue);
        bundle.putString("Activity", "TestActivity");
        int size = GlobalData.sub_Stage_GameList.size();
        Log.e(TAG, "TestActivity >> nextFragment: size >> " + size);

        if (size > 0) {
            stageIndex = 0;
            Log.e(TAG, "onClick: ll_next: openFragment >>> " + stageIndex);

            // Types are matched against a mix of literal strings and string resources, so a
            // resource's text must equal the type stored in the database.
            if (GlobalData.sub_Stage_GameList.get(stageIndex).getType().equalsIgnoreCase("Suggestion")) {
                fragment = new SuggestionFragment();
                fragment.setArguments(bundle);
            } else if (GlobalData.sub_Stage_GameList.get(stageIndex).getType().equalsIgnoreCase("Arrange")) {
                fragment = new ScrableGameFragment();
                fragment.setArguments(bundle);
            } else if (GlobalData.sub_Stage_GameList.get(stageIndex).getType().equalsIgnoreCase("Translate in English")) {
                fragment = new OptionsGameFragment();
                fragment.setArguments(bundle);
            } else if (GlobalData.sub_Stage_GameList.get(stageIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                fragment = new OptionsGameFragment();
                fragment.setArguments(bundle);
            } else if (GlobalData.sub_Stage_GameList.get(stageIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                fragment = new OptionsGameFragment();
                fragment.setArguments(bundle);
            } else if (GlobalData.sub_Stage_GameList.get(stageIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))
                    || GlobalData.sub_Stage_GameList.get(stageIndex).getType().equalsIgnoreCase(getString(R.string.write_in_hindi))) {
                fragment = new WriteGameFragment();
                fragment.setArguments(bundle);
            } else if (GlobalData.sub_Stage_GameList.get(stageIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {
                fragment = new SpeakGameFragment();
                fragment.setArguments(bundle);
            } else if (GlobalData.sub_Stage_GameList.get(stageIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                fragment = new SpeakGameFragment();
                fragment.setArguments(bundle);
            } else if (GlobalData.sub_Stage_GameList.get(stageIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
                fragment = new CompareWordsFragment();
                fragment.setArguments(bundle);
            } else if (GlobalData.sub_Stage_GameList.get(stageIndex).getType().equalsIgnoreCase("Select Image")) {
                fragment = new ImageGameFragment();
                fragment.setArguments(bundle);
            } else if (GlobalData.sub_Stage_GameList.get(stageIndex).getType().equalsIgnoreCase("Find Keyword")) {
                fragment = new WordGameFragment();
                fragment.setArguments(bundle);
            } else if (GlobalData.sub_Stage_GameList.get(stageIndex).getType().equalsIgnoreCase("Speak with Arrange")) {
                fragment = new ScrableGame_2_Fragment();
                fragment.setArguments(bundle);
            }
            moveToFragment(fragment);
        } else {
            // No test items left means the activity closes instead of showing a game.
            finish();
        }

    }

    /**
     * Speech is stopped before the dialog appears.
     */
    private void openBackDialog() {
        try {
            stop_sound();
            final Dialog exitDialog = new Dialog(activity);
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exitDialog.setContentView(R.layout.dialog_new_exit_game);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Window window = exitDialog.getWindow();
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            // The dialog is 93% of the screen width: 1080 px wide gives 1004.4, truncated to 1004
            // px.
            window.setLayout((int) (widthPixels * 0.93), WindowManager.LayoutParams.WRAP_CONTENT);

            // Cancelling by back or an outside touch only closes the dialog, and the test
            // continues.
            exitDialog.setCancelable(true);
            exitDialog.setCanceledOnTouchOutside(true);
            exitDialog.show();

            TextView tv_exit = exitDialog.findViewById(R.id.tv_exit);
            TextView tv_message = exitDialog.findViewById(R.id.tv_message);
            Button btn_no = exitDialog.findViewById(R.id.btn_no);
            Button btn_yes = exitDialog.findViewById(R.id.btn_yes);

            Typeface typeface = Typeface.createFromAsset(getAssets(), "ProximaNovaRegular.ttf");
            tv_exit.setTypeface(typeface, Typeface.BOLD);
            tv_message.setTypeface(typeface);
            btn_yes.setTypeface(typeface, Typeface.BOLD);
            btn_no.setTypeface(typeface, Typeface.BOLD);

            tv_exit.setText("Exit Test");
            tv_message.setText(getString(R.string.exit_test_text));

            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (exitDialog != null && exitDialog.isShowing())
                        exitDialog.dismiss();
                }
            });

            // Yes dismisses the dialog, stops any speech, and ends the activity.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (exitDialog != null && exitDialog.isShowing())
                        exitDialog.dismiss();
                    if (tts != null)
                        tts.stop();
                    finish();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops speech and then releases the engine; after shutdown this engine instance can no longer
     * speak.
     */
    public void destroy_sound() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * Any touch hides the soft keyboard when a view has focus. Errors are logged so the touch is
     * still passed on to the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super is never called, so back only opens the exit dialog and never pops fragments or closes
     * directly.
     */
    @Override
    public void onBackPressed() {
        try {
            Log.e(TAG, "onBackPressed: 22");
            openBackDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            openBackDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        activity = this;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // When this check returns false, none of the setup below runs.
        if (GlobalData.RestartAppLan(activity)) {
            GlobalData.openWriteFrag = false;

            if (getIntent().getExtras() != null) {
                // Each extra keeps its default (101 and 1) when it is missing from the intent.
                buttonValue = getIntent().getIntExtra("button", 101);
                roundId = getIntent().getIntExtra("round_id", 1);
            }

            load_textToSpeech();

            FrameLayout adContainerView = findViewById(R.id.fl_adplaceholder);
            NativeAdvanceHelper.loadAdBannerSize(activity, adContainerView);

            // Must run before initViews, which sets the heading text and the back button's
            // listener.
            findViews();
            initViews();
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is released before super.onDestroy; the speech engine is shut down after it.
        GlobalData.destroyFBBanner(fb_adView);
        super.onDestroy();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * Only logs; the engine in load_textToSpeech uses its own anonymous listener, not this one.
     */
    @Override
    public void onInit(int status) {
        Log.e("onInit", "oninit");
        if (status == TextToSpeech.SUCCESS) {
            int version = Build.VERSION.SDK_INT;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stop_sound();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
    }

    /**
     * tts must already exist; QUEUE_FLUSH drops any utterance still queued or playing.
     */
    public void speak(String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * The utterance id "done" tags this utterance so a progress listener can recognise it; pitch
     * 1.0 is the normal pitch.
     */
    public void startSpeak1(String data) {
        final HashMap<String, String> myHashRender = new HashMap<>();
        String wakeUpText = data;
        myHashRender.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "done");

        tts.setPitch(1.0f);
        tts.setSpeechRate(0);
        tts.speak(wakeUpText, TextToSpeech.QUEUE_FLUSH, myHashRender);
    }

    /**
     * Null-checked, so it can be called before the engine exists, as onPause and openBackDialog
     * do.
     */
    public void stop_sound() {
        if (tts != null)
            tts.stop();
    }
}
