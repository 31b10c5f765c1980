/*
 * Runs one round of the language quiz. It works out the lowest sub-stage of the round not yet
 * saved as finished, loads that sub-stage's games into the shared GlobalData list, and shows a
 * fragment picked by the first game's type string. Public methods let other classes speak text
 * through a text-to-speech engine and move a clipped progress image, whose level is stepped on
 * handlers. Setup in onCreate has a fixed order: speech engine, then view lookup, then initViews,
 * which needs those views. The back key and the back icon open a confirm dialog instead of popping
 * fragments, and gift ad icons are refreshed on each resume.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.activity.BaseActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

/**
 * Acts as its own click listener for the back icon. The activity-level onInit is separate from the
 * listener that load_textToSpeech hands to the speech engine.
 */
public class FragmentActivity extends BaseActivity implements TextToSpeech.OnInitListener, View.OnClickListener {

    /**
     * Taken from the progress image in initViews. Its level runs from 0 to MAX_LEVEL and sets how
     * much of the image is shown.
     */
    private ClipDrawable mImageDrawable;
    Activity activity;
    LearnLanguageDBAdapter dbAdapter;
    public String TAG = "TAG";
    ImageView backImage, moreAppImage, blastImage;
    TextView headingText;
    public int stage_id = 1;
    /**
     * Ends up as the lowest sub-stage id of the round that is not in savedProgressIds.
     */
    int subStageId = 1;
    int gameIndex = 1;

    int level = 1;
    ArrayList<DataGameObject1> subStageData = new ArrayList<>();
    /**
     * Ids read back as JSON from SharedPreferences and treated as sub-stages already finished in
     * this round.
     */
    ArrayList<Integer> savedProgressIds = new ArrayList<>();
    /**
     * The round's sub-stage ids without repeats and minus the saved ids. After sorting, index 0 is
     * the next sub-stage to play.
     */
    ArrayList<Integer> pendingSubStageIds = new ArrayList<>();
    ImageView progressImageView;
    int roundId = 1;
    Gson gson = new Gson();
    Typeface typeface;

    /**
     * Public static, so they are shared across instances and readable from any class.
     * commonFragment zeroes them at the start of each round.
     */
    public static int progress_game = 0, progress_True = 0, progress_Wrong = 0, final_ProgressBar = 0;
    /**
     * Units of progress for the sub-stage, 10 per game; with 7 games it becomes 70. The default of
     * 100 holds only until initViews replaces it.
     */
    public static int Total_ProgressBar = 100;
    public static int prog = 0;
    /**
     * Passed to the gift-ad loader and updated from the gift click result and from the ad
     * callbacks.
     */
    Boolean adClosed = true;
    public static final int MAX_LEVEL = 10000; //This should be 10000
    public static final int LEVEL_DIFF = 100; //The quantity in which the level is incremented upon each animation
    /**
     * Level currently drawn. fromLevel holds the last target accepted by progressUpdate, and
     * toLevel holds the target being animated to.
     */
    private int mLevel = 0;
    private int fromLevel = 0;
    private int toLevel = 0;
    public static final int DELAY = 10; //Time between each animation. In this case, 10ms
    private TextToSpeech tts;
    private boolean keyboardOpen = false;

    private com.google.android.gms.ads.AdView mAdView;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Writes to headingText and progressImageView, so findViews must run first. It picks the next
     * sub-stage of roundId, loads its games and opens the first one.
     */
    private void initViews() {
        dbAdapter = new LearnLanguageDBAdapter(activity);

        typeface = Typeface.createFromAsset(getAssets(), "ProximaNovaRegular.ttf");
        headingText.setTypeface(typeface, Typeface.BOLD);
        headingText.setText("Level " + level);

        // Both shared game lists are emptied before loading, so games from an earlier round are
        // not mixed in.
        if (GlobalData.sub_Stage_GameList != null && GlobalData.sub_Stage_GameList.size() > 0) {


            GlobalData.sub_Stage_GameList.clear();

        }


        if (GlobalData.Wrong_Ans_sub_Stage_GameList != null && GlobalData.Wrong_Ans_sub_Stage_GameList.size() > 0) {


            GlobalData.Wrong_Ans_sub_Stage_GameList.clear();

        }

        try {
            // The key is the fixed prefix followed by the round id; round 3 reads the prefix with
            // 3 appended. The text "null" is the default returned for a missing key.
            String restoreId = "save progressbar value" + roundId;

            String restore_SaveProgress_History = SharedPrefs.getString(activity, restoreId, "null");

            // A missing key gives the default, so parsing is skipped. Malformed JSON throws inside
            // the try and is only logged.
            if (!restore_SaveProgress_History.equalsIgnoreCase("null")) {

                Type listType = new TypeToken<ArrayList<Integer>>() {
                }.getType();

                savedProgressIds = gson.fromJson(restore_SaveProgress_History, listType);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // fromJson can yield null, so an empty list is put back to keep the later size checks
            // and loops working.
            if (savedProgressIds == null) {
                savedProgressIds = new ArrayList<>();
            }
            subStageData.addAll(dbAdapter.getAllSubStageData(roundId));

            if (subStageData != null && subStageData.size() > 0) {
                for (int i = 0; i < subStageData.size(); i++) {
                    // Before an id is appended, an earlier equal entry is removed. Each id
                    // therefore appears once, at the place of its last occurrence; ids 4, 5, 4
                    // give 5, 4.
                    if (pendingSubStageIds.size() > 0) {
                        for (int j = 0; j < pendingSubStageIds.size(); j++) {
                            if (pendingSubStageIds.get(j) == (subStageData.get(i).getSub_stage_id())) {
                                pendingSubStageIds.remove(j);
                            }
                        }
                    }

                    pendingSubStageIds.add(subStageData.get(i).getSub_stage_id());
                }
            }

            // Each saved id is compared as decimal text and removed from the pending list. With
            // pending 1, 2, 3 and saved 1, 2, only 3 is left.
            if (savedProgressIds != null && savedProgressIds.size() > 0) {
                for (int i = 0; i < savedProgressIds.size(); i++) {
                    if (pendingSubStageIds != null && pendingSubStageIds.size() > 0) {
                        for (int j = 0; j < pendingSubStageIds.size(); j++) {
                            if (pendingSubStageIds.get(j).toString().equalsIgnoreCase(savedProgressIds.get(i).toString())) {
                                pendingSubStageIds.remove(j);
                            }
                        }
                    }
                }

            }
            // Sorting puts the lowest unfinished id first; pending 7, 3, 5 plays sub-stage 3.
            if (pendingSubStageIds != null && pendingSubStageIds.size() > 0) {
                Collections.sort(pendingSubStageIds);
                subStageId = pendingSubStageIds.get(0);
                Log.e(TAG, "initViews: sub_stage_id >> " + subStageId);
                GlobalData.sub_Stage_GameList.addAll(dbAdapter.getSubStageData(subStageId));

                // Rebuilt as 10 per loaded game, so 5 games give 50. An empty game list leaves it
                // at 0.
                Total_ProgressBar = 0;

                for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                    Total_ProgressBar += 10;
                }

                Log.e(TAG, "FragmentActivity :: initViews: total_progressBar >>> " + Total_ProgressBar);


            } else {
                // No unfinished sub-stage is left, so the activity is closed. finish does not stop
                // the rest of initViews from running.
                finish();
                Toast.makeText(activity, "This stage is already completed", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is outside the try blocks, so the progress image must hold a ClipDrawable or the
        // cast throws here. Level 0 shows none of the image.
        mImageDrawable = (ClipDrawable) progressImageView.getDrawable();
        mImageDrawable.setLevel(0);


        // The flag is set to 0 just before the test, so commonFragment always runs from here.
        GlobalData.openGame = 0;

        if (GlobalData.openGame == 0) {
            commonFragment();

        }


        backImage.setOnClickListener(this);
    }

    /**
     * Clears the shared write flag and the static score counters before opening the first game, so
     * every round starts from zero.
     */
    private void commonFragment() {
        GlobalData.openWriteFrag = false;

        progress_game = 0;
        progress_True = 0;
        progress_Wrong = 0;
        final_ProgressBar = 0;
        prog = 0;
        nextFragment();
    }

    /**
     * Must run before initViews. Only the back icon, the heading, the progress image and the two
     * gift-ad images are kept in fields; the other lookups stay local.
     */
    private void findViews() {
        LinearLayout relativeMain = (LinearLayout) findViewById(R.id.relative_main);
        backImage = (ImageView) findViewById(R.id.iv_back);
        headingText = (TextView) findViewById(R.id.tv_heading);
        LinearLayout layout = (LinearLayout) findViewById(R.id.ll_progressbar_main);
        progressImageView = (ImageView) findViewById(R.id.iv_progress1);
        ImageView img = (ImageView) findViewById(R.id.iv_progress2);
        moreAppImage = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);
    }


    /**
     * The runnables read the fromLevel and toLevel fields at the moment they run, not values
     * captured when they were posted.
     */
    private Handler mUpHandler = new Handler();
    private Runnable animateUpImage = new Runnable() {
        @Override
        public void run() {
            doTheUpAnimation(fromLevel, toLevel);
        }
    };

    private Handler mDownHandler = new Handler();
    private Runnable animateDownImage = new Runnable() {
        @Override
        public void run() {
            doTheDownAnimation(fromLevel, toLevel);
        }
    };

    /**
     * Lowers the level by LEVEL_DIFF each tick and reposts while the level is still at or above
     * the target. From 4000 down to 2000, the last level set is 1900.
     */
    private void doTheDownAnimation(int fromLevel, int mToLevel) {
        mLevel = mLevel - LEVEL_DIFF;
        mImageDrawable.setLevel(mLevel);
        if (mLevel >= mToLevel) {
            mDownHandler.postDelayed(animateDownImage, DELAY);
        } else {
            mDownHandler.removeCallbacks(animateDownImage);
        }
    }

    /**
     * Raises the level by LEVEL_DIFF every DELAY ms and reposts while it is at or below the
     * target. From 0 to 4000 it sets 100 through 4100 over 41 ticks, about 400 ms.
     */
    private void doTheUpAnimation(int fromLevel, int mToLevel) {
        mLevel = mLevel + LEVEL_DIFF;
        mImageDrawable.setLevel(mLevel);

        if (mLevel <= mToLevel) {
            mUpHandler.postDelayed(animateUpImage, DELAY);
        } else {
            mUpHandler.removeCallbacks(animateUpImage);
        }
    }

    /**
     * Stops speech but keeps the engine. destroy_sound and onDestroy also shut it down.
     */
    public void stop_sound() {
        if (tts != null) {
            tts.stop();
        }
    }

    /**
     * Needs tts to exist, since there is no null check. QUEUE_FLUSH drops anything already queued,
     * and the utterance id "done" goes in through the HashMap parameter form.
     */
    public void startSpeak1(String text) {
        HashMap<String, String> myHashAlarm = new HashMap();
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "done");
        tts.setPitch(1.0f);
        tts.setSpeechRate(0.0f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, myHashAlarm);
    }

    /**
     * Splits on single spaces and speaks each piece as its own utterance, with 200 ms of silence
     * queued after it; "good morning" becomes good, pause, morning, pause. The first piece flushes
     * older speech and later pieces are appended. Double spaces produce empty pieces, which are
     * queued too.
     */
    public void startSpeakSlow(String text) {
        HashMap<String, String> myHashAlarm = new HashMap();
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "done");

        String[] words = text.split(" ");
        Log.e(TAG, "startSpeak: " + words.length);
        for (int i = 0; i < words.length; i++) {
            if (i == 0) {
                tts.speak(words[i].trim(), TextToSpeech.QUEUE_FLUSH, myHashAlarm);
            } else {
                tts.speak(words[i].trim(), TextToSpeech.QUEUE_ADD, myHashAlarm);
            }
            tts.playSilence(200, TextToSpeech.QUEUE_ADD, null);

        }

    }

    /**
     * Flushes the queue and speaks the whole text in one utterance with no parameters.
     */
    public void speak(String txt) {
        tts.speak(txt, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Replaces whatever fills R.id.frameLayout, tags it with the class simple name, and records
     * the step on the back stack. onBackPressed here does not call super, so the back key does not
     * pop this entry.
     */
    private void moveToFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().
                replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName()).
                addToBackStack(null).commit();
    }

    /**
     * Activity-level listener. load_textToSpeech gives the engine its own anonymous listener, so
     * this method is not the one passed to that TextToSpeech.
     */
    @Override
    public void onInit(int status) {
        Log.e("onInit", "oninit");
        if (status == TextToSpeech.SUCCESS) {
            int sdkInt = Build.VERSION.SDK_INT;
        }
    }


    /**
     * Opens only the first game in the shared list, because gameIndex is forced to 0. The type is
     * matched case-insensitively, against fixed text for some types and string resources for
     * others, and several types share one fragment class. Every fragment gets the round id under
     * "button" and a caller label under "Activity".
     */
    private void nextFragment() {

        Bundle args = new Bundle();
        args.putInt("button", roundId);
        args.putString("Activity", "DemoLevelActivity");

        Fragment selectedFragment = null;


        int size = GlobalData.sub_Stage_GameList.size();

        Log.e(TAG, "DemoLevelActivity >> nextFragment: size >> " + size);

        // An empty list means nothing to play, so the activity closes.
        if (size > 0) {

            gameIndex = 0;

            Log.e(TAG, "onClick: ll_next: openFragment >>> " + gameIndex);


            if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Suggestion")) {

                selectedFragment = new SuggestionFragment();
                selectedFragment.setArguments(args);

            } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Arrange")) {


                selectedFragment = new ScrableGameFragment();
                selectedFragment.setArguments(args);

            } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Translate in English")) {


                selectedFragment = new OptionsGameFragment();
                selectedFragment.setArguments(args);

            } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {

                selectedFragment = new OptionsGameFragment();
                selectedFragment.setArguments(args);

            } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {

                selectedFragment = new OptionsGameFragment();
                selectedFragment.setArguments(args);

            } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))
                    || GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.write_in_hindi))) {

                selectedFragment = new WriteGameFragment();
                selectedFragment.setArguments(args);

            } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {

                selectedFragment = new SpeakGameFragment();
                selectedFragment.setArguments(args);


            } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {

                selectedFragment = new SpeakGameFragment();
                selectedFragment.setArguments(args);

            } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {

                selectedFragment = new CompareWordsFragment();
                selectedFragment.setArguments(args);

            } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Select Image")) {

                selectedFragment = new ImageGameFragment();
                selectedFragment.setArguments(args);


            } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Find Keyword")) {

                selectedFragment = new WordGameFragment();
                selectedFragment.setArguments(args);


            } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Speak with Arrange")) {


                selectedFragment = new ScrableGame_2_Fragment();
                selectedFragment.setArguments(args);

            }


            if (selectedFragment != null) {
                moveToFragment(selectedFragment);
            } else if (selectedFragment == null) {
                if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Suggestion")) {

                    selectedFragment = new SuggestionFragment();
                    selectedFragment.setArguments(args);

                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Arrange")) {


                    selectedFragment = new ScrableGameFragment();
                    selectedFragment.setArguments(args);

                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Translate in English")) {


                    selectedFragment = new OptionsGameFragment();
                    selectedFragment.setArguments(args);

                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {

                    selectedFragment = new OptionsGameFragment();
                    selectedFragment.setArguments(args);

                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {

                    selectedFragment = new OptionsGameFragment();
                    selectedFragment.setArguments(args);

                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))) {

                    selectedFragment = new WriteGameFragment();
                    selectedFragment.setArguments(args);

                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english))) {

                    selectedFragment = new SpeakGameFragment();
                    selectedFragment.setArguments(args);


                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {

                    selectedFragment = new SpeakGameFragment();
                    selectedFragment.setArguments(args);

                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {

                    selectedFragment = new CompareWordsFragment();
                    selectedFragment.setArguments(args);

                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Select Image")) {

                    selectedFragment = new ImageGameFragment();
                    selectedFragment.setArguments(args);


                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Find Keyword")) {

                    selectedFragment = new WordGameFragment();
                    selectedFragment.setArguments(args);


                } else if (GlobalData.sub_Stage_GameList.get(gameIndex).getType().equalsIgnoreCase("Speak with Arrange")) {


                    selectedFragment = new ScrableGame_2_Fragment();
                    selectedFragment.setArguments(args);

                } else {

                    selectedFragment = new OptionsGameFragment();
                    selectedFragment.setArguments(args);


                }

                moveToFragment(selectedFragment);
            }

        } else {
            finish();

        }
    }

    /**
     * Stops speech first so it does not play under the dialog. The dialog is 93% of the screen
     * width, 1004 px on a 1080 px screen, and it closes on an outside touch or on back.
     */
    private void openBackDialog() {

        try {
            stop_sound();

            final Dialog exit_dialog = new Dialog(activity);
            exit_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exit_dialog.setContentView(R.layout.dialog_new_exit_game);
            exit_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            exit_dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.93), WindowManager.LayoutParams.WRAP_CONTENT);
            exit_dialog.setCancelable(true);
            exit_dialog.setCanceledOnTouchOutside(true);
            exit_dialog.show();

            TextView txt_msg = (TextView) exit_dialog.findViewById(R.id.tv_exit);
            TextView txt_msg1 = (TextView) exit_dialog.findViewById(R.id.tv_message);
            // yes_btn holds the view with id btn_no and no_btn holds the view with id btn_yes. The
            // listeners follow the ids: btn_no only dismisses, while btn_yes dismisses, stops
            // speech and finishes.
            final Button yes_btn = (Button) exit_dialog.findViewById(R.id.btn_no);
            Button no_btn = (Button) exit_dialog.findViewById(R.id.btn_yes);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "ProximaNovaRegular.ttf");
            txt_msg.setTypeface(typeface, Typeface.BOLD);
            txt_msg1.setTypeface(typeface);
            no_btn.setTypeface(typeface, Typeface.BOLD);
            yes_btn.setTypeface(typeface, Typeface.BOLD);

            yes_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (exit_dialog != null && exit_dialog.isShowing()) {
                        exit_dialog.dismiss();
                    }
                }
            });

            // Exit path: dismiss the dialog, stop speech, then finish the activity.
            no_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (exit_dialog != null && exit_dialog.isShowing()) {
                        exit_dialog.dismiss();
                    }
                    if (tts != null) {
                        tts.stop();
                    }
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Setup runs only when GlobalData.RestartAppLan returns true. The level and round_id extras
     * default to 1, and the round id is also copied to GlobalData.started_round.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        activity = this;
        if (GlobalData.RestartAppLan(activity)) {
            GlobalData.openWriteFrag = false;

            if (getIntent().getExtras() != null) {
                level = getIntent().getIntExtra("level", 1);
                roundId = getIntent().getIntExtra("round_id", 1);
            }

            Log.e(TAG, "onCreate: Round_id >> " + roundId);
            GlobalData.started_round = roundId;

            load_textToSpeech();
            findViews();
            initViews();

        }
    }

    /**
     * Holds the value GlobalData.loadGiftAd returns on each resume.
     */
    private String mLoadedAdType = "";

    /**
     * Runs on every return to the screen, so the gift icons are reloaded each time. A click on
     * them stores the result of GlobalData.performGiftClick in adClosed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Log.e(TAG, "onResume: ");

        mLoadedAdType = GlobalData.loadGiftAd(activity, FragmentActivity.class.getSimpleName(), adClosed, moreAppImage, blastImage, new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View v, String path) {
                adClosed = GlobalData.performGiftClick(activity, path, FragmentActivity.class.getSimpleName());
            }
        });
    }

    private AdView fb_adView;

    /**
     * Hides the gift icon, starts its frame animation, and lets loadInterstialAd show it once an
     * interstitial is ready. A click asks the application for a new interstitial, and every
     * callback of the listener hides both gift images. onAdLoaded sets adClosed to false, and a
     * close sets it to true and loads again.
     */
    private void loadGiftAd() {
        moreAppImage.setVisibility(View.GONE);
        moreAppImage.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable frameAnimation = (AnimationDrawable) moreAppImage.getBackground();
        frameAnimation.start();
        loadInterstialAd();

        moreAppImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            adClosed = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            adClosed = false;
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastImage.setVisibility(View.GONE);
                    moreAppImage.setVisibility(View.GONE);
                }

            }
        });


    }

    /**
     * Shows the gift icon if the application's interstitial is loaded. Otherwise it drops the old
     * ad and request, asks the application to build a new one, and listens: a load shows the icon,
     * a failure hides it and calls this method again. The listener is set right after LoadAds, so
     * LoadAds must leave mInterstitialAd non-null.
     */
    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppImage.setVisibility(View.VISIBLE);
        } else {
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");
                    moreAppImage.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    moreAppImage.setVisibility(View.VISIBLE);
                }
            });

        }
    }

    /**
     * On success the listener sets Hindi by the language code "hi"; a missing or unsupported
     * language is only logged. An exception from the constructor is caught and leaves tts
     * unassigned.
     */
    private void load_textToSpeech() {

        try {
            tts = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        Log.e("TAG", "Initilization SUCCESS");
                        Locale hindiLocale = new Locale("hi");
                        int result = tts.setLanguage(hindiLocale);
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TAG", "This Language is not supported");
                        }
                    } else {
                        Log.e("TAG", "Initilization Failed!");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Speech is cut when the screen leaves the foreground, while the engine stays alive for later
     * use.
     */
    @Override
    protected void onPause() {

        super.onPause();
        stop_sound();
    }

    /**
     * progress uses the same units as Total_ProgressBar, which must be nonzero. With Total_ProgressBar 50
     * and progress 20, the target is 20 * 10000 / 50 = 4000. A target equal to the last one, or above
     * 10000, is ignored.
     */
    public void progressUpdate(final int progress) {

        Log.e(TAG, "FragmentActivity :: progressUpdate: total_progressBar >>> " + Total_ProgressBar);

        // Integer division truncates: progress 25 with Total_ProgressBar 70 gives 250000 / 70 =
        // 3571.
        int toLevel = (progress * MAX_LEVEL) / Total_ProgressBar;


        if (this.toLevel != toLevel && toLevel <= MAX_LEVEL) {
            this.toLevel = toLevel > MAX_LEVEL ? this.toLevel : toLevel;

            // The direction is chosen against the previous accepted target held in fromLevel, not
            // the drawn mLevel. The opposite runnable is cancelled first so only one animation
            // changes mLevel.
            if (this.toLevel > fromLevel) {
                //The previous progress is lesser than the current so the animation will go upwards
                mDownHandler.removeCallbacks(animateDownImage);
                // Records this target so the next call compares against it.
                fromLevel = this.toLevel;
                mUpHandler.post(animateUpImage);
            } else {
                //The previous progress is greater, so the animation will go downwards
                mUpHandler.removeCallbacks(animateUpImage);
                fromLevel = this.toLevel;
                mDownHandler.post(animateDownImage);
            }
        }
    }

    /**
     * super is not called, so back never pops the fragment back stack or closes the activity
     * directly; leaving goes through the dialog.
     */
    @Override
    public void onBackPressed() {
        Log.e(TAG, "onBackPressed: ");
        try {
            Log.e(TAG, "onBackPressed: 22");
            openBackDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the back icon is registered with this listener, in initViews.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            openBackDialog();

        }
    }

    /**
     * Returns keyboardOpen, which starts false.
     */
    public boolean keyboardShow() {
        return keyboardOpen;
    }


    public void showOrHideAd(boolean show) {
    }


    /**
     * Stops and releases the engine; the speak methods need a new TextToSpeech after this.
     */
    public void destroy_sound() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * Releases the banner through GlobalData, then after super.onDestroy stops and shuts down the
     * speech engine.
     */
    @Override
    protected void onDestroy() {
        GlobalData.destroyFBBanner(fb_adView);
        super.onDestroy();

        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }


    }

    /**
     * On every touch, hides the soft keyboard for the focused view before normal dispatch, so
     * tapping outside an input closes the keyboard. Errors here are only logged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (activity.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchTouchEvent(ev);
    }


}
