/*
 * Runs one "Select Image" question of a language game. It takes a question from the shared
 * GlobalData.sub_Stage_GameList, shows its text with up to four captioned circular pictures in a
 * randomly exchanged order, and grades a tapped picture by comparing its caption with the
 * question's correct answer. onCreateView runs setup in a fixed order: startFragment reads the
 * mode and host activity, TextToSpeakOut starts the speech engine, findViews binds widgets, and
 * initViews picks the question and calls nextSteps to fill the screen. Answers change shared
 * static state (the game list, GlobalData.Wrong_Ans_List, GlobalData.sub_stage_id and the progress
 * counters on FragmentActivity) and open a result dialog whose Next button leads to nextFragment
 * or to the end of the level. The "Activity" argument selects demo or test mode, and the two modes
 * differ in how the question is picked, what a miss records and where the level ends.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.AsyncTask;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * Besides being a fragment it declares TextToSpeech.OnInitListener and View.OnClickListener, but
 * the shown code gives the speech engine in TextToSpeakOut an anonymous listener and gives every
 * view in initLister its own anonymous click listener, so neither class-level callback is
 * registered by this class itself.
 */
public class ImageGameFragment extends Fragment implements TextToSpeech.OnInitListener, View.OnClickListener {
    /**
     * Widgets bound in findViews. headingView and questionView are looked up with the same id, so
     * both refer to one heading view: initViews styles it through headingView and nextSteps writes
     * the question through questionView. hintText1 to hintText4 are the captions under the four
     * slots, and the click handlers grade a tap by this caption text, not by the picture.
     */
    TextView headingView, questionView, hintText2, hintText1, hintText3, hintText4;
    /**
     * The four tappable circular pictures. Slot numbers line up across fields: optionImageViewN is
     * filled together with hintTextN and progressBarN, and nextSteps always handles all three for
     * the same N.
     */
    CircleImageView optionImageView1, optionImageView2, optionImageView3, optionImageView4;
    /**
     * Kept as a field, unlike the containers of slots 1 to 3, because nextSteps hides it with
     * View.GONE when the question has only three options.
     */
    RelativeLayout optionLayout4;
    ImageView speakButton;
    View rootView;

    /**
     * Per-screen counters. clickCount is reset in nextSteps and raised by every option tap;
     * gameCount is set in initViews to the number of loaded questions; elapsedSeconds and
     * scorePercent are filled by nextSteps only when it runs with currentIndex already on the last
     * question; soundStreamId keeps the stream id returned when the wrong-answer sound starts.
     */
    int gameCount, clickCount, score, soundStreamId, elapsedSeconds, scorePercent;
    /**
     * Playback volume passed to every soundPool.play call, the ratio of the current to the maximum
     * music-stream level computed in initViews. Example: level 9 of 15 gives 0.6. It keeps its
     * default of 0 until initViews reaches that step, which happens inside onCreateView, before
     * any tap can be handled.
     */
    float volume;
    /**
     * The question on this screen. initViews adds at most one entry, and the rest of the class
     * reads index 0 or currentPosition, which nothing in this class changes from 0, so every
     * handler assumes the list holds the question once the screen is shown.
     */
    ArrayList<DataGameObject1> currentList = new ArrayList<>();

    /**
     * Engine created in TextToSpeakOut; the speak button and SpeakOut read it, and onDestroy stops
     * and shuts it down. Spoken feedback for answers goes through the host activity's startSpeak1
     * instead of this engine.
     */
    private TextToSpeech tts;
    /**
     * Index of the current question within currentList; startFragment resets it to -1 and
     * nextSteps advances it. With one question the first nextSteps call moves it from -1 to 0.
     */
    int currentIndex = -1;
    Typeface typeface;
    int currentPosition = 0;
    /**
     * Demo-mode flag for the scan in initViews, so that only the first eligible "Select Image"
     * entry is taken; startFragment clears it for each new view.
     */
    boolean selectedFound = false;
    /**
     * Set by the speech engine's callback when it finds no question loaded yet; nextSteps speaks
     * the question if the flag is already set when it runs. startFragment clears it for each new
     * view.
     */
    boolean speakPending = false;
    /**
     * Folder of the downloaded images with a trailing slash, taken from the first file in
     * GlobalData.downloaded_image_from_storage; each local image path is this folder plus an
     * option's image key. Example: a first file "/a/b/cat.png" gives "/a/b/". It stays empty when
     * no downloaded files are listed.
     */
    String imageDirectory = "";
    /**
     * Only one of these host references is set by startFragment, chosen by activityName, and the
     * other stays null, so code must use only the one that matches the mode; startSpeak1 and
     * stop_sound make that choice by name.
     */
    FragmentActivity activity;
    TestActivity testActivity;
    /**
     * Index into GlobalData.sub_Stage_GameList of the entry whose type decides the next screen;
     * nextFragment draws it and calculate_id may redraw it.
     */
    int randomIndex = 1;
    /**
     * Demo mode: the index in GlobalData.sub_Stage_GameList at which initViews found the question;
     * trueAnsStatus removes the entry at this index, so the shared list must keep its order and
     * length until then.
     */
    int listIndex = 0;
    /**
     * Demo mode: how many "Select Image" entries initViews saw in the whole list, counting those
     * after the chosen one too. falseAnsStatus uses it to decide whether another image question
     * can be picked instead of the missed one.
     */
    int selectImageCount = 0;
    /**
     * Mode name from the "Activity" argument, demo by default. Answer handling treats
     * "DemoLevelActivity" in any case as demo and every other value as test, while startSpeak1 and
     * stop_sound pick the test host only for "TestActivity", so these two names are the values the
     * class expects.
     */
    String activityName = "DemoLevelActivity";
    /**
     * Created fresh by nextFragment right before calculate_id reads it, so calculate_id must be
     * called only after nextFragment has set it.
     */
    Random random;
    /**
     * Slot layout for the current question, 1 to 4, or 1 to 3 for three options. Value k exchanges
     * option 1 and option k between slots 1 and k; 1 keeps the parsed order.
     */
    int optionArrangement;
    /**
     * Created in initViews and read in nextSteps, so initViews must run before nextSteps.
     */
    Random optionRandom;

    /**
     * Test mode: source of the random pick among selectImageList; randomPosition keeps the drawn
     * index, from 0 to the list size minus one.
     */
    Random randomSource = new Random();
    int randomPosition = 0;

    /**
     * Test mode: every "Select Image" entry of the shared list, rebuilt by initViews each time it
     * runs.
     */
    ArrayList<DataGameObject1> selectImageList = new ArrayList<>();
    /**
     * Loading spinners, made visible in initViews; each is hidden once its slot gets a picture or
     * the broken-image icon. A slot whose download is skipped because the image prefix is empty
     * keeps its spinner.
     */
    ProgressBar progressBar1, progressBar2, progressBar3, progressBar4;

    /**
     * Captions of the options: the keys of the question's answers JSON in the order names()
     * returns them; optionArrangement decides which slot shows each one.
     */
    String optionText1, optionText2, optionText3, optionText4;
    public static String TAG = "TAG";
    /**
     * Button number from the "button" argument, 1 if absent; it is forwarded to the next fragment,
     * to the completion screen and into the test preference key.
     */
    int buttonNumber = 1;
    /**
     * Image keys paired with optionText1 to 4: the JSON value stored under each caption, appended
     * to imageDirectory for a local file or to the stored prefix for a download.
     */
    String optionImageKey1;
    String optionImageKey2;
    String optionImageKey3;
    String optionImageKey4;

    /**
     * startTime is stamped in initViews right before nextSteps; nextSteps measures elapsedMillis
     * from it in its last-question branch.
     */
    long startTime, elapsedMillis;
    /**
     * Set by each slot's handler when the tapped caption is the correct answer.
     */
    boolean answered;

    /**
     * Scales bitmap to a pixels-by-pixels square and returns a new ARGB image in which only the
     * inscribed circle keeps the source pixels and the corners are transparent. Example: pixels
     * 100 draws a circle of radius 50 centred at (50, 50) and copies the bitmap through it. A null
     * bitmap or a failed allocation ends in the catch blocks and null is returned, so callers must
     * check the result; pixels must be positive for the scaling and allocation calls to accept it.
     */
    public static Bitmap getRoundedRectBitmap(Bitmap bitmap, int pixels) {
        Bitmap result = null;
        try {
            Bitmap scaledBitmap;
            // A bitmap already at the target size is reused as it is rather than scaled again.
            if (bitmap.getWidth() == pixels && bitmap.getHeight() == pixels) {
                scaledBitmap = bitmap;
            } else {
                // filter false samples the nearest pixels without smoothing; a non-square input is
                // stretched to the square, not cropped.
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, pixels, pixels, false);
            }
            // ARGB_8888 keeps an alpha channel, which the corners need in order to stay
            // transparent.
            result = Bitmap.createBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());

            paint.setAntiAlias(true);
            // Starts from fully transparent pixels, so everything outside the circle drawn next
            // stays clear.
            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawCircle(scaledBitmap.getWidth() / 2, scaledBitmap.getHeight() / 2, scaledBitmap.getWidth() / 2, paint);
            // SRC_IN keeps the source only where the destination already has alpha, so the bitmap
            // drawn next shows through the opaque circle and nowhere else; the circle must be
            // drawn before this mode is set, or nothing would be kept.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(scaledBitmap, rect, rect, paint);
        } catch (NullPointerException e) {
        } catch (OutOfMemoryError o) {
        }
        return result;
    }

    /**
     * Creates the speech engine for the question. Setup finishes later in the callback, after
     * onCreateView has usually moved on, so the callback checks whether initViews has already
     * loaded a question: if so it has the host speak the question with a fixed suffix, otherwise
     * it sets speakPending for nextSteps. An exception from the constructor is printed and tts
     * then stays null.
     */
    private void TextToSpeakOut() {
        try {
            tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        // Both locale results are checked separately below; the Hindi request is
                        // made second, so it is the last language set on the engine before
                        // anything is spoken with it.
                        int result = tts.setLanguage(Locale.US);
                        int hindiResult = tts.setLanguage(new Locale("hi"));
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTS", "ENGLISH Language is not supported");
                        }
                        if (hindiResult == TextToSpeech.LANG_MISSING_DATA
                                || hindiResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTS", "hindi Language is not supported");
                        }
                        // The spoken text is the question followed by the fragment_imagegame_speak
                        // string, and it goes through the host activity's startSpeak1 rather than
                        // this engine.
                        if (currentList != null && currentList.size() > 0) {
                            startSpeak1(currentList.get(0).getQuestion() + getString(R.string.fragment_imagegame_speak));
                            speakPending = false;
                        } else {
                            speakPending = true;
                        }
                    } else {
                        Log.e("TTS", "Initilization Failed!");
                    }
                }
            });
        } catch (Exception e) {
            // A failure here is only printed; the question is then not spoken by this path, and
            // tts stays null.
            e.printStackTrace();
        }
    }

    /**
     * Demo mode only: after nextFragment has drawn randomIndex, keeps redrawing it while the drawn
     * entry has the same id as the current question, so the next screen comes from a different
     * question. Example: ids [7, 9, 7] with current id 7: a draw of 0 or 2 matches and redraws, a
     * draw of 1 ends the loop. With one entry nothing is checked. For the loop to end, at least
     * one entry must carry a different id.
     */
    private void calculate_id() {
        boolean newIdFound = false;
        int size = GlobalData.sub_Stage_GameList.size();
        if (size > 1) {
            do {
                Log.e(TAG, "nextFragment: current id >> " + currentList.get(currentPosition).getId());
                Log.e(TAG, "nextFragment: new id >> " + GlobalData.sub_Stage_GameList.get(randomIndex).getId());
                if (currentList.get(currentPosition).getId() == GlobalData.sub_Stage_GameList.get(randomIndex).getId()) {
                    randomIndex = random.nextInt(size) + 0;
                    newIdFound = true;
                    Log.e(TAG, "nextFragment: while loop >>>");
                } else {
                    newIdFound = false;
                }
            } while (newIdFound);
        }
    }

    /**
     * Binds every widget from rootView, so it must run after onCreateView has inflated the layout
     * and before initViews or initLister touch any view field. The row and main containers of
     * slots 1 to 3 are only looked up into locals.
     */
    private void findViews() {
        headingView = (TextView) rootView.findViewById(R.id.tv_heading);
        RelativeLayout layoutForName1 = (RelativeLayout) rootView.findViewById(R.id.rv_people1);
        RelativeLayout layoutForName2 = (RelativeLayout) rootView.findViewById(R.id.rv_people2);
        RelativeLayout layoutForName3 = (RelativeLayout) rootView.findViewById(R.id.rv_people3);
        RelativeLayout layoutForName4 = (RelativeLayout) rootView.findViewById(R.id.rv_people4);
        RelativeLayout layout1 = (RelativeLayout) rootView.findViewById(R.id.rl_main_1);
        RelativeLayout layout2 = (RelativeLayout) rootView.findViewById(R.id.rl_main_2);
        RelativeLayout layout3 = (RelativeLayout) rootView.findViewById(R.id.rl_main_3);
        optionLayout4 = (RelativeLayout) rootView.findViewById(R.id.rl_main_4);
        optionImageView1 = (CircleImageView) rootView.findViewById(R.id.iv_people1);
        optionImageView2 = (CircleImageView) rootView.findViewById(R.id.iv_people2);
        optionImageView3 = (CircleImageView) rootView.findViewById(R.id.iv_people3);
        optionImageView4 = (CircleImageView) rootView.findViewById(R.id.iv_people4);
        hintText1 = (TextView) rootView.findViewById(R.id.tv_hint_1);
        hintText2 = (TextView) rootView.findViewById(R.id.tv_hint_2);
        hintText3 = (TextView) rootView.findViewById(R.id.tv_hint_3);
        hintText4 = (TextView) rootView.findViewById(R.id.tv_hint_4);
        speakButton = (ImageView) rootView.findViewById(R.id.iv_speak);
        questionView = (TextView) rootView.findViewById(R.id.tv_heading);
        progressBar1 = (ProgressBar) rootView.findViewById(R.id.progressBar_1);
        progressBar2 = (ProgressBar) rootView.findViewById(R.id.progressBar_2);
        progressBar3 = (ProgressBar) rootView.findViewById(R.id.progressBar_3);
        progressBar4 = (ProgressBar) rootView.findViewById(R.id.progressBar_4);
    }

    private void initLister() {
        // Grades a tap on slot 1. The caption under the slot, not the picture, is compared with
        // the question's correct answer ignoring case, so the right slot is whichever one
        // nextSteps gave the correct caption. Example: captions Cat, Dog, Fox, Owl with
        // arrangement 3 put Fox in slot 1 and Cat in slot 3, so a correct answer of Cat is found
        // in slot 3. A right tap gets a border in color_main, a wrong one a red border; both lock
        // all four slots first.
        optionImageView1.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                clickCount++;

                Log.e("iv_people1", clickCount + "");
                if (hintText1.getText().toString().equalsIgnoreCase(currentList.get(0).getCorrect_answer())) {
                    Log.e("ScoreRight", score + "");
                    // Sound key 1 is played on a right answer and by the dialogs' Next buttons;
                    // key 0 is played on a wrong answer.
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume,
                            volume, 1, 0, 1f);
                    Log.e("Play", "play2");
                    optionImageView1.setBorderColor(getResources().getColor(R.color.color_main));
                    optionImageView1.setBorderWidth(5);
                    // All four slots are made both unclickable and disabled together, so a second
                    // tap cannot grade the question again; they stay locked for the rest of this
                    // fragment, and the next question comes in a new fragment.
                    optionImageView1.setClickable(false);
                    optionImageView2.setClickable(false);
                    optionImageView3.setClickable(false);
                    optionImageView4.setClickable(false);

                    optionImageView1.setEnabled(false);
                    optionImageView2.setEnabled(false);
                    optionImageView3.setEnabled(false);
                    optionImageView4.setEnabled(false);
                    answered = true;

                    // Demo mode updates the shared progress and opens its own dialog inside
                    // trueAnsStatus; every other mode name takes test_trueAnswer.
                    if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                        trueAnsStatus();
                    } else {
                        test_trueAnswer();
                    }

                } else {
                    optionImageView1.setClickable(false);
                    optionImageView2.setClickable(false);
                    optionImageView3.setClickable(false);
                    optionImageView4.setClickable(false);

                    optionImageView1.setEnabled(false);
                    optionImageView2.setEnabled(false);
                    optionImageView3.setEnabled(false);
                    optionImageView4.setEnabled(false);

                    // Wrong answer: the slots are locked the same way, the wrong-answer sound
                    // plays if the sound pool exists, and the tapped slot gets a red border.
                    if (LearnEnglishApplication.soundPool != null) {
                        soundStreamId = LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume,
                                volume, 1, 0, 1f);
                        Log.e("Play", "play");
                    }
                    optionImageView1.setBorderColor(getResources().getColor(R.color.color_red));
                    optionImageView1.setBorderWidth(5);

                    // Demo mode has falseAnsStatus record the miss and lower the progress before
                    // the dialog with the correct answer opens; in test mode test_falseAnswer
                    // records the miss itself and opens either that dialog or the completion
                    // dialog.
                    if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                        falseAnsStatus();
                        openFalseDialog(getActivity(), currentList.get(0).getCorrect_answer());

                    } else {
                        test_falseAnswer();
                    }

                }
            }
        });
        // Same grading as slot 1, reading hintText2 and marking optionImageView2.
        optionImageView2.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                clickCount++;

                Log.e("iv_people2", clickCount + "");
                if (hintText2.getText().toString().equalsIgnoreCase(currentList.get(0).getCorrect_answer())) {
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume,
                            volume, 1, 0, 1f);
                    Log.e("ScoreRight", score + "");
                    optionImageView2.setBorderColor(getResources().getColor(R.color.color_main));
                    optionImageView2.setBorderWidth(5);
                    optionImageView1.setClickable(false);
                    optionImageView2.setClickable(false);
                    optionImageView3.setClickable(false);
                    optionImageView4.setClickable(false);
                    optionImageView1.setEnabled(false);
                    optionImageView2.setEnabled(false);
                    optionImageView3.setEnabled(false);
                    optionImageView4.setEnabled(false);
                    answered = true;


                    if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                        trueAnsStatus();
                    } else {
                        test_trueAnswer();
                    }

                } else {
                    optionImageView1.setClickable(false);
                    optionImageView2.setClickable(false);
                    optionImageView3.setClickable(false);
                    optionImageView4.setClickable(false);
                    optionImageView1.setEnabled(false);
                    optionImageView2.setEnabled(false);
                    optionImageView3.setEnabled(false);
                    optionImageView4.setEnabled(false);

                    if (LearnEnglishApplication.soundPool != null) {
                        soundStreamId = LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume,
                                volume, 1, 0, 1f);
                    }

                    optionImageView2.setBorderColor(getResources().getColor(R.color.color_red));
                    optionImageView2.setBorderWidth(5);

                    if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                        falseAnsStatus();
                        openFalseDialog(getActivity(), currentList.get(0).getCorrect_answer());

                    } else {
                        test_falseAnswer();
                    }

                }
            }
        });
        // Same grading as slot 1 for slot 3; TargetApi here and RequiresApi on the other handlers
        // are lint annotations and do not change what runs.
        optionImageView3.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                clickCount++;

                Log.e("iv_people3", clickCount + "");
                if (hintText3.getText().toString().equalsIgnoreCase(currentList.get(0).getCorrect_answer())) {
                    Log.e("ScoreRight", score + "");
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume,
                            volume, 1, 0, 1f);
                    optionImageView3.setBorderColor(getResources().getColor(R.color.color_main));
                    optionImageView3.setBorderWidth(5);
                    optionImageView1.setClickable(false);
                    optionImageView2.setClickable(false);
                    optionImageView3.setClickable(false);
                    optionImageView4.setClickable(false);
                    optionImageView1.setEnabled(false);
                    optionImageView2.setEnabled(false);
                    optionImageView3.setEnabled(false);
                    optionImageView4.setEnabled(false);
                    answered = true;


                    if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                        trueAnsStatus();
                    } else {
                        test_trueAnswer();
                    }
                } else {
                    optionImageView1.setClickable(false);
                    optionImageView2.setClickable(false);
                    optionImageView3.setClickable(false);
                    optionImageView4.setClickable(false);
                    optionImageView1.setEnabled(false);
                    optionImageView2.setEnabled(false);
                    optionImageView3.setEnabled(false);
                    optionImageView4.setEnabled(false);

                    if (LearnEnglishApplication.soundPool != null) {
                        soundStreamId = LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume,
                                volume, 1, 0, 1f);
                    }

                    optionImageView3.setBorderColor(getResources().getColor(R.color.color_red));
                    optionImageView3.setBorderWidth(5);

                    if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                        falseAnsStatus();
                        openFalseDialog(getActivity(), currentList.get(0).getCorrect_answer());

                    } else {
                        test_falseAnswer();
                    }

                }
            }
        });

        // Same grading as slot 1, reading hintText4 and marking optionImageView4; with three
        // options this slot's container is hidden with View.GONE, so it cannot be tapped.
        optionImageView4.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                clickCount++;

                Log.e("iv_people4", clickCount + "");
                if (hintText4.getText().toString().equalsIgnoreCase(currentList.get(0).getCorrect_answer())) {
                    Log.e("ScoreRight", score + "");
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume,
                            volume, 1, 0, 1f);
                    optionImageView4.setBorderColor(getResources().getColor(R.color.color_main));
                    optionImageView4.setBorderWidth(5);
                    optionImageView1.setClickable(false);
                    optionImageView2.setClickable(false);
                    optionImageView3.setClickable(false);
                    optionImageView4.setClickable(false);
                    optionImageView1.setEnabled(false);
                    optionImageView2.setEnabled(false);
                    optionImageView3.setEnabled(false);
                    optionImageView4.setEnabled(false);

                    answered = true;

                    if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                        trueAnsStatus();
                    } else {
                        test_trueAnswer();
                    }
                } else {
                    optionImageView1.setClickable(false);
                    optionImageView2.setClickable(false);
                    optionImageView3.setClickable(false);
                    optionImageView4.setClickable(false);
                    optionImageView1.setEnabled(false);
                    optionImageView2.setEnabled(false);
                    optionImageView3.setEnabled(false);
                    optionImageView4.setEnabled(false);

                    if (LearnEnglishApplication.soundPool != null) {
                        soundStreamId = LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume,
                                volume, 1, 0, 1f);
                    }
                    optionImageView4.setBorderColor(getResources().getColor(R.color.color_red));
                    optionImageView4.setBorderWidth(5);


                    if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                        falseAnsStatus();
                        openFalseDialog(getActivity(), currentList.get(0).getCorrect_answer());

                    } else {
                        test_falseAnswer();
                    }

                }
            }
        });

        // Replays the question: plays sound key 1, spins the icon with the clockwise animation,
        // and reads the heading text aloud with this fragment's own engine. QUEUE_FLUSH drops
        // anything the engine is still saying or has queued, so repeated taps restart the reading.
        // tts must have been created by TextToSpeakOut.
        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume,
                        volume, 1, 0, 1f);
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.clockwise);
                speakButton.startAnimation(myAnim);
                tts.speak(questionView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);


            }
        });

    }

    /**
     * Chooses the question and fills the screen. Demo mode takes the first eligible "Select Image"
     * entry in list order; test mode takes one at random. With no question it hands over to
     * nextFragment; otherwise it stamps startTime, runs nextSteps and sets the sound volume and
     * gameCount. It relies on findViews having bound every widget and on startFragment having set
     * activityName and the host reference.
     */
    private void initViews() {

        Random position = new Random();
        optionRandom = new Random();
        // Loaded from the assets for this view; each dialog loads the same font file again for its
        // own views.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "ProximaNovaRegular.ttf");

        headingView.setTypeface(typeface, Typeface.BOLD);
        hintText1.setTypeface(typeface);
        hintText2.setTypeface(typeface);
        hintText3.setTypeface(typeface);
        hintText4.setTypeface(typeface);
        progressBar1.setVisibility(View.VISIBLE);
        progressBar2.setVisibility(View.VISIBLE);
        progressBar3.setVisibility(View.VISIBLE);
        progressBar4.setVisibility(View.VISIBLE);

        // Listeners are attached before a question is chosen; the handlers read currentList only
        // when a slot is tapped.
        initLister();

        if (currentList != null && currentList.size() > 0) {
            currentList.clear();
        }
        if (selectImageList != null && selectImageList.size() > 0) {
            selectImageList.clear();
        }

        // Demo mode: redraws the host's progress bar from the stored shared value before scanning
        // the list.
        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {

            Log.e(TAG, "initViews: ImageGameFragment GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);

            activity.progressUpdate(FragmentActivity.final_ProgressBar);

            // Scans the whole list: every "Select Image" entry raises selectImageCount, but only
            // the first whose id differs from GlobalData.sub_stage_id is taken, unless the list
            // has a single entry, which is then taken whatever its id. Example: entries [Select
            // Image id 4, Arrange id 5, Select Image id 6] with sub_stage_id 4 give a count of 2,
            // pick id 6 and set listIndex to 2. If every image entry carries the excluded id,
            // currentList stays empty.
            for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase("Select Image")) {
                    selectImageCount++;
                    if (selectedFound == false) {
                        if (currentList != null && currentList.size() > 0) {
                            currentList.clear();
                        }
                        if (GlobalData.sub_Stage_GameList.get(i).getId() != GlobalData.sub_stage_id || GlobalData.sub_Stage_GameList.size() == 1) {
                            currentList.add(GlobalData.sub_Stage_GameList.get(i));
                            listIndex = i;
                            selectedFound = true;
                        }
                    }
                }
            }

        } else {

            if (GlobalData.sub_Stage_GameList != null && GlobalData.sub_Stage_GameList.size() > 0) {

                for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                    if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase("Select Image")) {
                        selectImageList.add(GlobalData.sub_Stage_GameList.get(i));
                    }
                }

                //   GENERATE RANDOM POSITION
                if (selectImageList.size() > 1) {
                    // nextInt(size) yields 0 to size minus one; for example three image entries
                    // give 0, 1 or 2, each with the same chance.
                    int size = selectImageList.size();
                    randomPosition = randomSource.nextInt(size) + 0;
                    currentList.add(selectImageList.get(randomPosition));
                } else if (selectImageList.size() == 1) {
                    currentList.add(selectImageList.get(0));
                }

            } else {
                // No entries are left, so nextFragment finds size 0 and opens the completion
                // dialog; the return skips the question setup below.
                nextFragment();
                return;
            }
        }

        Log.e(TAG, "onCreate: ImageGameFragment game_data: " + currentList.size());

        // No eligible question: control passes to another screen at once, and the rest of setup,
        // volume included, is skipped.
        if (currentList != null && currentList.size() == 0) {
            nextFragment();
        } else {
            try {
                // startTime is stamped right before nextSteps so the time measured there starts
                // with this screen. An exception from nextSteps is printed and setup goes on to
                // the volume step.
                startTime = System.currentTimeMillis();
                nextSteps();
            } catch (Exception e1) {
                e1.printStackTrace();
            }


            ArrayList<Integer> resources = new ArrayList<>();
            Random randomGenerator = new Random();

            // Lets the hardware volume keys adjust the music stream while this screen is in front,
            // the same stream whose level sets the volume ratio below.
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            volume = actualVolume / maxVolume;
            // One when a question was loaded, since this branch runs only with a non-empty list.
            gameCount = currentList.size();
        }

    }

    /**
     * Swaps the game screen in R.id.frameLayout for the given fragment, tagged with its class's
     * simple name, and adds the swap to the back stack so Back returns to the previous screen.
     * commit schedules the change rather than running it at once, so code after this call still
     * runs in the old fragment.
     */
    private void moveToFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Picks the next game screen. A random entry of the shared list is drawn (in demo mode,
     * redrawn away from the current question id by calculate_id) and its type, compared ignoring
     * case, decides the fragment class. An empty list opens the completion dialog instead.
     * Exceptions inside the try, such as from getString on a fragment that is no longer attached,
     * are printed and no screen change happens.
     */
    private void nextFragment() {
        Fragment fragment = null;
        // The bundle carries the mode under "Activity" and the button number under "button", the
        // same keys this class's startFragment reads, so a new ImageGameFragment starts in the
        // same mode with the same button.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", activityName);
        bundle.putInt("button", buttonNumber);
        int size = GlobalData.sub_Stage_GameList.size();
        Log.e(TAG, "ImageGame >> nextFragment: size >> " + size);
        try {
            // Size 0 skips the choice and opens the completion dialog.
            if (size > 0) {
                random = new Random();
                randomIndex = random.nextInt(size) + 0;
                // Only demo mode steers away from the current question; in test mode the answered
                // entry has already been removed by test_trueAnswer or test_falseAnswer before
                // Next leads here.
                if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
                    if (currentList != null && currentList.size() > 0) {
                        calculate_id();
                    }
                }
                Log.e(TAG, "ImageGame >> nextFragment: openFragment >>>> " + randomIndex);
                // Types are matched partly against literals and partly against string resources,
                // so a change in either place changes the routing. "Translate in English",
                // translate_in_hindi and fill_in_blank all lead to OptionsGameFragment, both speak
                // types lead to SpeakGameFragment, and "Select Image" leads to a new instance of
                // this class.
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
                }else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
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
                // fragment is still null only when the type matched none of the tests above.
                if (fragment != null) {
                    moveToFragment(fragment);
                } else {

                    // Every test in this second chain repeats one that already failed above, so
                    // control reaches the final else and an OptionsGameFragment is shown for any
                    // type the first chain did not name.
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
                    }else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi))) {
                        fragment = new SpeakGameFragment();
                        fragment.setArguments(bundle);
                    }else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.find_similar))) {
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
                //Complete Dailog
                openCompleteDialog(getActivity());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Builds the question on screen: the text, the option labels in their shuffled slots, and one
     * picture per slot from a file or the network. All failures are caught and logged
     * per block.
     */
    final void nextSteps() {
        // The tap count restarts for each question shown.
        clickCount = 0;
        Log.e("TAG", "nextSteps");
        Log.e("TAG", currentIndex + "---->" + currentList.size());
        // With one question this branch is taken only on a call made after currentIndex has
        // reached 0; it then measures the time since startTime and locks the slots. Example:
        // 250000 ms gives elapsedSeconds 250 and, with gameCount 1, scorePercent 1 * 250 / 100 = 2
        // in integer arithmetic.
        if (currentIndex == currentList.size() - 1) {
            elapsedMillis = System.currentTimeMillis() - startTime;
            elapsedSeconds = ((int) (elapsedMillis / 1000));
            scorePercent = ((gameCount * elapsedSeconds) / 100);
            Log.e("TAG", elapsedSeconds + "");
            optionImageView1.setEnabled(false);
            optionImageView2.setEnabled(false);
            optionImageView3.setEnabled(false);
            optionImageView4.setEnabled(false);

        } else {
            // The first call moves currentIndex from -1 to 0.
            currentIndex++;
        }
        Log.e("TAG", currentPosition + "---->" + currentList.size());

        ArrayList<String> arrayList = new ArrayList<>();
        // 1 to 4 for four options; the three-option branch below draws it again from a smaller
        // range.
        optionArrangement = optionRandom.nextInt(4) + 1;
        int listSize = currentList.get(0).getOptions_list().size();
        Random positionRandom = new Random();

        Log.e(TAG, "nextSteps: option :: " + optionArrangement);

        String key;

        // The question text comes from the entry at currentPosition, which stays 0.
        key = (currentList.get(currentPosition).getQuestion());
        // Speaks the question here only when the engine's callback has already run and found no
        // question loaded.
        if (speakPending) {
            startSpeak1(currentList.get(0).getQuestion() + getString(R.string.fragment_imagegame_speak));
        }
        questionView.setText("" + key);
        JSONObject options;

        try {
            // The answers field is parsed as a JSON object mapping each caption to its image key.
            // Android's JSONObject keeps keys in the order they appear in the text, so names()
            // fixes optionText1 to 4 in that order. Example:
            // {"Cat":"c.png","Dog":"d.png","Fox":"f.png","Owl":"o.png"} gives optionText1 "Cat"
            // and optionImageKey1 "c.png". One caption must equal the correct answer, ignoring
            // case, for any tap to count as right.
            options = new JSONObject(currentList.get(0).getAnswers());
            // Only objects of exactly four or three keys are read; with any other count, or when
            // parsing fails, the captions and keys keep their earlier values, which are null in a
            // new fragment.
            if (options.length() == 4) {
                optionText1 = String.valueOf(options.names().get(0));
                optionText2 = String.valueOf(options.names().get(1));
                optionText3 = String.valueOf(options.names().get(2));
                optionText4 = String.valueOf(options.names().get(3));

                // String.valueOf turns any JSON value into text, so a numeric value such as 5
                // becomes the key "5".
                optionImageKey1 = String.valueOf(options.get(String.valueOf(options.names().get(0))));
                optionImageKey2 = String.valueOf(options.get(String.valueOf(options.names().get(1))));
                optionImageKey3 = String.valueOf(options.get(String.valueOf(options.names().get(2))));
                optionImageKey4 = String.valueOf(options.get(String.valueOf(options.names().get(3))));
            } else if (options.length() == 3) {
                // With three options, the fourth slot is removed from the layout so no empty image
                // is shown, and the arrangement is drawn from 1 to 3 so every option stays visible.
                optionLayout4.setVisibility(View.GONE);
                optionArrangement = optionRandom.nextInt(3) + 1;
                optionText1 = String.valueOf(options.names().get(0));
                optionText2 = String.valueOf(options.names().get(1));
                optionText3 = String.valueOf(options.names().get(2));

                optionImageKey1 = String.valueOf(options.get(String.valueOf(options.names().get(0))));
                optionImageKey2 = String.valueOf(options.get(String.valueOf(options.names().get(1))));
                optionImageKey3 = String.valueOf(options.get(String.valueOf(options.names().get(2))));
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            Log.e(TAG, "nextSteps: jsonObject Exception >>> " + e1);
        }

        // The folder comes from the first downloaded file alone, so every option image is looked
        // for in that one folder. When no files are listed, GlobalData.full_image_List must hold
        // at least one entry, since get(0) is read here; an exception from it ends nextSteps
        // before the captions are set and is printed by the catch in initViews.
        if (GlobalData.downloaded_image_from_storage != null && GlobalData.downloaded_image_from_storage.size() > 0) {
            Log.e(TAG, "nextSteps: downloaded_image_from_storage size >>> " + GlobalData.downloaded_image_from_storage.size());
            File imageFilePath = new File(GlobalData.downloaded_image_from_storage.get(0).getAbsolutePath());
            imageDirectory = imageFilePath.getParent() + "/";
        } else if (GlobalData.full_image_List.get(0).getImagePath().equalsIgnoreCase("")) {

        }

        // The stored "image_path" value, or getImageBaseUrl() when none is stored. It is joined to
        // each key by plain concatenation, so the prefix must already end with its separator; for
        // example prefix "p/" and key "c.png" give "p/c.png".
        final String imageUrl = SharedPrefs.getString(getActivity(), "image_path", getImageBaseUrl());


        // Arrangement 1 keeps the parsed order: slot N shows option N and its picture. In every
        // arrangement the image keys move together with the captions, so each caption stays under
        // its own picture and grading by caption stays correct.
        if (optionArrangement == 1) {
            hintText1.setText(optionText1);
            hintText2.setText(optionText2);
            hintText3.setText(optionText3);
            hintText4.setText(optionText4);

            try {

                // Local images are tried first whenever any downloaded files are listed.
                // decodeFile returns null for a missing or unreadable file instead of throwing,
                // and such a slot falls back to a download of the same key.
                if (GlobalData.downloaded_image_from_storage != null && GlobalData.downloaded_image_from_storage.size() > 0) {

                    Bitmap bm1 = BitmapFactory.decodeFile(imageDirectory + optionImageKey1);
                    Bitmap bm2 = BitmapFactory.decodeFile(imageDirectory + optionImageKey2);
                    Bitmap bm3 = BitmapFactory.decodeFile(imageDirectory + optionImageKey3);
                    Bitmap bm4 = BitmapFactory.decodeFile(imageDirectory + optionImageKey4);

                    // Each slot takes one of three paths: a decoded file becomes a circular
                    // drawable at once; a missing file is fetched over the network when connected;
                    // with no connection the broken-image icon is shown. The spinner is hidden on
                    // every path except a download skipped for an empty prefix.
                    if (bm1 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey1;

                                // Glide.with(getActivity()) binds the request to the host
                                // activity's lifecycle; asBitmap makes the result a Bitmap so it
                                // can be wrapped in a circular drawable.
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            // On failure the spinner hides and the broken-image
                                            // icon replaces the picture; returning false lets
                                            // Glide go on with its normal failure handling for the
                                            // target.
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                                        boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView1.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            // Returning false here lets Glide still hand the
                                            // bitmap to the target below, which is where the
                                            // picture is set.
                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                                           DataSource dataSource, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            // Receives the loaded bitmap and shows it cropped to a
                                            // circle by RoundedBitmapDrawable.setCircular.
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar1.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView1.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            // Offline: the broken-image icon is shown at once and no request is
                            // made.
                            progressBar1.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView1.setImageDrawable(myDrawable);
                        }
                    } else {
                        // Local file decoded: it is shown at once as a circular drawable, with no
                        // network request.
                        progressBar1.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm1);
                        dr.setCircular(true);
                        optionImageView1.setImageDrawable(dr);

                    }
                    if (bm2 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey2;

                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                                        boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView2.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                                           DataSource dataSource, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar2.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView2.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar2.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView2.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar2.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm2);
                        dr.setCircular(true);
                        optionImageView2.setImageDrawable(dr);

                    }
                    if (bm3 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey3;

                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                                        boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView3.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                                           DataSource dataSource, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar3.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView3.setImageDrawable(dr);
                                            }
                                        });
                            }
                        } else {
                            progressBar3.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView3.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar3.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm3);
                        dr.setCircular(true);
                        optionImageView3.setImageDrawable(dr);

                    }
                    if (bm4 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey4;

                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                                        boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView4.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                                           DataSource dataSource, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar4.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView4.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar4.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView4.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar4.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm4);
                        dr.setCircular(true);
                        optionImageView4.setImageDrawable(dr);

                    }
                } else if (!GlobalData.full_image_List.get(0).getImagePath().equalsIgnoreCase("")) {
                    // This branch runs only when there are no downloaded files and the first
                    // full_image_List entry has a non-empty path: the images were loaded through
                    // Glide from the base URL joined with each key, and none is on storage.
                    Log.e(TAG, "nextSteps: 1: GlobalData.full_image_List.size() >> " + GlobalData.full_image_List.size());

                    // With no bitmap at hand, each slot takes the network load below (with the
                    // same key as its label), just as a missing file does in the branch above.
                    Bitmap bm1 = null;
                    Bitmap bm2 = null;
                    Bitmap bm3 = null;
                    Bitmap bm4 = null;

                    if (bm1 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey1;

                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                                        boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView1.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                                           DataSource dataSource, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar1.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView1.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar1.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView1.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar1.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm1);
                        dr.setCircular(true);
                        optionImageView1.setImageDrawable(dr);

                    }
                    if (bm2 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey2;

                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                                        boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView2.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                                           DataSource dataSource, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar2.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView2.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar2.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView2.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar2.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm2);
                        dr.setCircular(true);
                        optionImageView2.setImageDrawable(dr);

                    }
                    if (bm3 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey3;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                                        boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView3.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                                           DataSource dataSource, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar3.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView3.setImageDrawable(dr);
                                            }
                                        });
                            }
                        } else {
                            progressBar3.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView3.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar3.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm3);
                        dr.setCircular(true);
                        optionImageView3.setImageDrawable(dr);

                    }
                    if (bm4 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey4;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView4.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar4.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView4.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar4.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView4.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar4.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm4);
                        dr.setCircular(true);
                        optionImageView4.setImageDrawable(dr);

                    }

                }
            } catch (Exception e1) {
                // An exception in this block is printed and ends the block, so the slots after the
                // failing one keep their spinner and whatever they showed before.
                e1.printStackTrace();
                Log.e(TAG, "nextSteps: Exception >>> " + e1);
            }
        } else if (optionArrangement == 2) {
            // Arrangement 2 exchanges slots 1 and 2. Example: options Cat, Dog, Fox, Owl show as
            // Dog, Cat, Fox, Owl, so the correct caption moves with its picture.
            hintText1.setText(optionText2);
            hintText2.setText(optionText1);
            hintText3.setText(optionText3);
            hintText4.setText(optionText4);

            try {

                // Files are again preferred whenever any downloaded files are listed; a slot whose
                // file is missing falls back to a download of the same exchanged key.
                if (GlobalData.downloaded_image_from_storage != null && GlobalData.downloaded_image_from_storage.size() > 0) {
                    // Keys 2 and 1 are read for slots 1 and 2, matching the exchanged captions
                    // above; the download fallbacks below use the same exchanged keys.
                    Bitmap bm1 = BitmapFactory.decodeFile(imageDirectory + optionImageKey2);
                    Bitmap bm2 = BitmapFactory.decodeFile(imageDirectory + optionImageKey1);
                    Bitmap bm3 = BitmapFactory.decodeFile(imageDirectory + optionImageKey3);
                    Bitmap bm4 = BitmapFactory.decodeFile(imageDirectory + optionImageKey4);

                    if (bm1 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey2;

                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView1.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar1.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView1.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar1.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView1.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar1.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm1);
                        dr.setCircular(true);
                        optionImageView1.setImageDrawable(dr);

                    }
                    if (bm2 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey1;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView2.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar2.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView2.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar2.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView2.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar2.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm2);
                        dr.setCircular(true);
                        optionImageView2.setImageDrawable(dr);

                    }
                    if (bm3 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey3;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView3.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar3.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView3.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar3.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView3.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar3.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm3);
                        dr.setCircular(true);
                        optionImageView3.setImageDrawable(dr);

                    }
                    if (bm4 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey4;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView4.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar4.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView4.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar4.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView4.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar4.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm4);
                        dr.setCircular(true);
                        optionImageView4.setImageDrawable(dr);

                    }
                } else if (!GlobalData.full_image_List.get(0).getImagePath().equalsIgnoreCase("")) {
                    // This is the no-file path for arrangement 2. The swap of keys 1 and 2 is the
                    // same as in the file path above.
                    Log.e(TAG, "nextSteps: 2: GlobalData.full_image_List.size() >> " + GlobalData.full_image_List.size());
                    Bitmap bm1 = null;
                    Bitmap bm2 = null;
                    Bitmap bm3 = null;
                    Bitmap bm4 = null;

                    if (bm1 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey2;

                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView1.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar1.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView1.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar1.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView1.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar1.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm1);
                        dr.setCircular(true);
                        optionImageView1.setImageDrawable(dr);

                    }
                    if (bm2 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey1;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView2.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar2.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView2.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar2.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView2.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar2.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm2);
                        dr.setCircular(true);
                        optionImageView2.setImageDrawable(dr);

                    }
                    if (bm3 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey3;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView3.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar3.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView3.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar3.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView3.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar3.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm3);
                        dr.setCircular(true);
                        optionImageView3.setImageDrawable(dr);

                    }
                    if (bm4 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey4;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView4.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar4.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView4.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar4.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView4.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar4.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm4);
                        dr.setCircular(true);
                        optionImageView4.setImageDrawable(dr);

                    }
                }
            } catch (Exception e1) {
                // As in arrangement 1, an exception ends only this block and is printed.
                e1.printStackTrace();
                Log.e(TAG, "nextSteps: Exception >>> " + e1);
            }
        } else if (optionArrangement == 3) {
            // Arrangement 3 exchanges slots 1 and 3: Cat, Dog, Fox, Owl show as Fox, Dog, Cat,
            // Owl.
            hintText1.setText(optionText3);
            hintText2.setText(optionText2);
            hintText3.setText(optionText1);
            hintText4.setText(optionText4);

            try {

                if (GlobalData.downloaded_image_from_storage != null && GlobalData.downloaded_image_from_storage.size() > 0) {

                    // Slot 1 reads key 3 and slot 3 reads key 1, matching the captions; slots 2
                    // and 4 keep their own keys.
                    Bitmap bm1 = BitmapFactory.decodeFile(imageDirectory + optionImageKey3);
                    Bitmap bm2 = BitmapFactory.decodeFile(imageDirectory + optionImageKey2);
                    Bitmap bm3 = BitmapFactory.decodeFile(imageDirectory + optionImageKey1);
                    Bitmap bm4 = BitmapFactory.decodeFile(imageDirectory + optionImageKey4);

                    if (bm1 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey3;

                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView1.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar1.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView1.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar1.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView1.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar1.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm1);
                        dr.setCircular(true);
                        optionImageView1.setImageDrawable(dr);

                    }
                    if (bm2 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey2;

                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView2.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                return false;
                                            }

                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar2.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView2.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar2.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView2.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar2.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm2);
                        dr.setCircular(true);
                        optionImageView2.setImageDrawable(dr);

                    }
                    if (bm3 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey1;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView3.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar3.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView3.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar3.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView3.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar3.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm3);
                        dr.setCircular(true);
                        optionImageView3.setImageDrawable(dr);

                    }
                    if (bm4 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey4;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView4.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar4.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView4.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar4.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView4.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar4.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm4);
                        dr.setCircular(true);
                        optionImageView4.setImageDrawable(dr);

                    }

                } else if (!GlobalData.full_image_List.get(0).getImagePath().equalsIgnoreCase("")) {
                    // This is the no-file path for arrangement 3, with keys 1 and 3 exchanged as
                    // above.
                    Log.e(TAG, "nextSteps: 3: GlobalData.full_image_List.size() >> " + GlobalData.full_image_List.size());

                    Bitmap bm1 = null;
                    Bitmap bm2 = null;
                    Bitmap bm3 = null;
                    Bitmap bm4 = null;

                    if (bm1 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey3;

                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView1.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar1.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView1.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar1.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView1.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar1.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm1);
                        dr.setCircular(true);
                        optionImageView1.setImageDrawable(dr);

                    }
                    if (bm2 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey2;

                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView2.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                return false;
                                            }

                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar2.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView2.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar2.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView2.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar2.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm2);
                        dr.setCircular(true);
                        optionImageView2.setImageDrawable(dr);

                    }
                    if (bm3 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey1;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView3.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar3.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView3.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar3.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView3.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar3.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm3);
                        dr.setCircular(true);
                        optionImageView3.setImageDrawable(dr);

                    }
                    if (bm4 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey4;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView4.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar4.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView4.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar4.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView4.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar4.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm4);
                        dr.setCircular(true);
                        optionImageView4.setImageDrawable(dr);

                    }

                }
            } catch (Exception e1) {
                e1.printStackTrace();
                Log.e(TAG, "nextSteps: Exception >>>> " + e1);
            }
        } else if (optionArrangement == 4) {
            // Arrangement 4 exchanges slots 1 and 4: Cat, Dog, Fox, Owl show as Owl, Dog, Fox,
            // Cat. It is drawn only for four options, because the three-option branch draws from 1
            // to 3.
            hintText1.setText(optionText4);
            hintText2.setText(optionText2);
            hintText3.setText(optionText3);
            hintText4.setText(optionText1);

            try {

                if (GlobalData.downloaded_image_from_storage != null && GlobalData.downloaded_image_from_storage.size() > 0) {

                    // Slot 1 reads key 4 and slot 4 reads key 1, matching the captions; slots 2
                    // and 3 keep their own keys.
                    Bitmap bm1 = BitmapFactory.decodeFile(imageDirectory + optionImageKey4);
                    Bitmap bm2 = BitmapFactory.decodeFile(imageDirectory + optionImageKey2);
                    Bitmap bm3 = BitmapFactory.decodeFile(imageDirectory + optionImageKey3);
                    Bitmap bm4 = BitmapFactory.decodeFile(imageDirectory + optionImageKey1);

                    // setting image to imageViews
                    if (bm1 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey4;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView1.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar1.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView1.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar1.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView1.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar1.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm1);
                        dr.setCircular(true);
                        optionImageView1.setImageDrawable(dr);
                    }
                    if (bm2 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey2;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView2.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                return false;
                                            }

                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar2.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView2.setImageDrawable(dr);
                                            }
                                        });
                            }
                        } else {
                            progressBar2.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView2.setImageDrawable(myDrawable);
                        }

                    } else {
                        progressBar2.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm2);
                        dr.setCircular(true);
                        optionImageView2.setImageDrawable(dr);

                    }
                    if (bm3 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey3;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView3.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar3.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView3.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar3.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView3.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar3.setVisibility(View.GONE);

                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm3);
                        dr.setCircular(true);
                        optionImageView3.setImageDrawable(dr);
                    }
                    if (bm4 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey1;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView4.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar4.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView4.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar4.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView4.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar4.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm4);
                        dr.setCircular(true);
                        optionImageView4.setImageDrawable(dr);

                    }
                } else if (!GlobalData.full_image_List.get(0).getImagePath().equalsIgnoreCase("")) {
                    // This is the no-file path for arrangement 4, with keys 1 and 4 exchanged.
                    Log.e(TAG, "nextSteps: 4: GlobalData.full_image_List.size() >> " + GlobalData.full_image_List.size());

                    Bitmap bm1 = null;
                    Bitmap bm2 = null;
                    Bitmap bm3 = null;
                    Bitmap bm4 = null;

                    if (bm1 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey4;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView1.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar1.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar1.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView1.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar1.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView1.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar1.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm1);
                        dr.setCircular(true);
                        optionImageView1.setImageDrawable(dr);
                    }
                    if (bm2 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey2;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView2.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar2.setVisibility(View.GONE);
                                                return false;
                                            }

                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar2.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView2.setImageDrawable(dr);
                                            }
                                        });
                            }
                        } else {
                            progressBar2.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView2.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar2.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm2);
                        dr.setCircular(true);
                        optionImageView2.setImageDrawable(dr);

                    }
                    if (bm3 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey3;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView3.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar3.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar3.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView3.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar3.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView3.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar3.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm3);
                        dr.setCircular(true);
                        optionImageView3.setImageDrawable(dr);

                    }
                    if (bm4 == null) {
                        if (NetworkManager.isInternetConnected(getActivity())) {
                            if (!imageUrl.isEmpty()) {
                                String finalImageUrl = imageUrl + optionImageKey1;
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(finalImageUrl)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                                                optionImageView4.setImageDrawable(myDrawable);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar4.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                progressBar4.setVisibility(View.GONE);
                                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                dr.setCircular(true);
                                                optionImageView4.setImageDrawable(dr);
                                            }
                                        });

                            }
                        } else {
                            progressBar4.setVisibility(View.GONE);
                            Drawable myDrawable = getActivity().getResources().getDrawable(R.drawable.ic_action_broken);
                            optionImageView4.setImageDrawable(myDrawable);
                        }
                    } else {
                        progressBar4.setVisibility(View.GONE);
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bm4);
                        dr.setCircular(true);
                        optionImageView4.setImageDrawable(dr);

                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                Log.e(TAG, "nextSteps: Exception >>> " + e1);
            }
        }


    }

    /**
     * Ends the level once the completion dialog's Next is tapped. Demo mode starts the completion
     * screen through complete_runnable after a short delay; test mode decides pass or fail from
     * the shared wrong-answer list, records the test as taken and returns to BeginnerActivity.
     */
    private void openCompleteLevelActivity() {

        if (activityName.equalsIgnoreCase("DemoLevelActivity")) {
            // A no-argument Handler uses the looper of the calling thread, the main thread here
            // because this runs from a click, so complete_runnable runs there after 100 ms.
            new Handler().postDelayed(complete_runnable, 100);
        } else {
            // test_pass stays false unless the count check below passes.
            boolean test_pass = false;
            int wrong_ans = GlobalData.Wrong_Ans_List.size();
            Log.e(TAG, "ImageGameFragment:: openCompleteLevelActivity: wrong_ans >> " + wrong_ans);
            // Fewer than five recorded wrong answers pass: 4 passes, 5 fails. The count is every
            // entry in GlobalData.Wrong_Ans_List, whichever game screen added it.
            if (wrong_ans < 5) {
                Toast.makeText(getActivity(), "Test Pass", Toast.LENGTH_SHORT).show();
                test_pass = true;
            } else {
                Toast.makeText(getActivity(), "Test Failed!", Toast.LENGTH_SHORT).show();
            }
            String stage_name = "intermediate test_" + buttonNumber;
            // The preference key joins the fixed text with the button number, for example button 2
            // gives "intermediate test_2", and it is stored as true on both pass and fail.
            SharedPrefs.savePref(getActivity(), stage_name, true);
            // CLEAR_TOP brings an existing BeginnerActivity in the task to the top and closes the
            // activities above it; the result travels in the "test pass" extra, and the host is
            // finished afterward.
            getActivity().startActivity(new Intent(getActivity(), BeginnerActivity.class).putExtra("stage", "InterMediate").putExtra("test pass", test_pass)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            getActivity().finish();
        }

    }


    /**
     * Opens CompleteLevelActivity with the button number and the round and sub-stage ids of this
     * screen's question, then finishes the host. It runs after a delay, so it relies on the
     * fragment still being attached and on currentList still holding the question.
     */
    public Runnable complete_runnable = new Runnable() {
        @Override
        public void run() {
            getActivity().startActivity(new Intent(getActivity(), CompleteLevelActivity.class)
                    .putExtra("button", buttonNumber)
                    .putExtra("round_id", currentList.get(0).getRound_id()).putExtra("Sub Stage ID", currentList.get(0).getSub_stage_id()));
            getActivity().finish();
        }
    };

    /**
     * Resets the per-screen flags and counters, then reads the mode and button number from the
     * arguments and stores a typed reference to the host activity. It runs first in onCreateView
     * because initViews, startSpeak1 and the answer handlers all depend on activityName and the
     * host reference.
     */
    private void startFragment() {
        selectedFound = false;
        speakPending = false;
        currentIndex = -1;
        selectImageCount = 0;

        try {
            LearnLanguageDBAdapter dbAdapter = new LearnLanguageDBAdapter(getActivity());
            // getArguments is null when the fragment was made without a bundle; the mode is then
            // demo and buttonNumber keeps its default of 1.
            if (getArguments() != null) {
                // A bundle given to this fragment must include the "Activity" key, since the name
                // is compared right after; nextFragment always puts it.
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

            // The host must be a TestActivity in test mode and a FragmentActivity otherwise; a
            // failed cast is printed by the catch and leaves the reference for this mode null.
            if (activityName.equalsIgnoreCase("TestActivity")) {
                testActivity = (TestActivity) getActivity();
            } else {
                activity = (FragmentActivity) getActivity();
            }
            Log.e(TAG, "ImageGameFragment:: startFragment: activity_name >> " + activityName);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Test-mode wrong answer. It speaks the wrong-answer message, removes the question from the
     * shared list by its position, records the position as missed once, and then opens the
     * completion dialog if the list is now empty or otherwise the dialog with the correct answer.
     */
    private void test_falseAnswer() {

        startSpeak1(getString(R.string.wrong_ans));

        // Iterating from the end lets entries be removed without skipping the one after. Example:
        // positions [3, 5, 3] with current position 3 leave [5].
        for (int i = GlobalData.sub_Stage_GameList.size() - 1; i >= 0; i--) {
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == currentList.get(0).getPosition()) {
                GlobalData.sub_Stage_GameList.remove(i);
            }
        }
        boolean string_exist = false;

        HashMap<String, Integer> hashMap = new HashMap<>();

        if (GlobalData.Wrong_Ans_List != null && GlobalData.Wrong_Ans_List.size() > 0) {
            for (int j = 0; j < GlobalData.Wrong_Ans_List.size(); j++) {
                // Each element of the wrong-answer list is a single-entry map from a type name to
                // a number, so toArray()[0] reads its only key and its only entry; the number is
                // compared as text, so position 12 matches "12".
                if (GlobalData.Wrong_Ans_List.get(j).keySet().toArray()[0].toString().equalsIgnoreCase("Select Image")) {
                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(j).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(currentList.get(0).getPosition()))) {
                        string_exist = true;
                    }
                }
            }
        }
        if (string_exist == false) {
            // Test mode stores the question's position under its type, while demo mode stores the
            // id in the same list; the duplicate check above matches by position.
            hashMap.put(currentList.get(0).getType(), currentList.get(0).getPosition());
            GlobalData.Wrong_Ans_List.add(hashMap);
        }

        // An empty list means every test question has been answered, so the completion dialog is
        // shown instead of the wrong-answer dialog, and its Next leads to
        // openCompleteLevelActivity.
        if (GlobalData.sub_Stage_GameList.size() == 0) {
            openCompleteDialog(getActivity());
        } else {
            openFalseDialog(getActivity(), currentList.get(0).getCorrect_answer());
        }


    }

    /**
     * Test-mode right answer: speaks the right-answer message, removes every entry with this
     * question's position, and opens the completion dialog when nothing is left or otherwise the
     * right-answer dialog, whose Next moves on through nextFragment.
     */
    private void test_trueAnswer() {

        startSpeak1(getString(R.string.right_ans));

        // Same backward removal by position as in test_falseAnswer.
        for (int i = GlobalData.sub_Stage_GameList.size() - 1; i >= 0; i--) {
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == currentList.get(0).getPosition()) {
                GlobalData.sub_Stage_GameList.remove(i);
            }
        }

        if (GlobalData.sub_Stage_GameList.size() == 0) {
            //Complete Dailog
            openCompleteDialog(getActivity());
        } else {
            openTrueDialog(getActivity(), false);
        }

    }


    /**
     * Demo-mode wrong answer. It speaks the wrong-answer message, records the question id as
     * missed once, sets which id the next image screen must skip, keeps the question in the shared
     * list so it comes back, and lowers the shared progress values. The caller opens the
     * wrong-answer dialog afterward.
     */
    public void falseAnsStatus() {
        startSpeak1(getString(R.string.wrong_ans));

        boolean string_exist = false;
        HashMap<String, Integer> hashMap = new HashMap<>();
        if (GlobalData.Wrong_Ans_List != null && GlobalData.Wrong_Ans_List.size() > 0) {
            for (int j = 0; j < GlobalData.Wrong_Ans_List.size(); j++) {
                // Here stored values are compared with the question id, the value this method
                // records.
                if (GlobalData.Wrong_Ans_List.get(j).keySet().toArray()[0].toString().equalsIgnoreCase("Select Image")) {
                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(j).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(currentList.get(0).getId()))) {
                        string_exist = true;
                    }
                }
            }
        }
        if (string_exist == false) {
            hashMap.put(currentList.get(0).getType(), currentList.get(0).getId());
            GlobalData.Wrong_Ans_List.add(hashMap);
        }

        // With more than one image question the missed id is stored, so the next run of initViews
        // skips it and takes another image entry; with one or none the fixed constant is stored
        // instead, so the missed id is no longer the one excluded.
        if (selectImageCount > 1) {
            GlobalData.sub_stage_id=currentList.get(0).getId();
        } else {
            GlobalData.sub_stage_id = 1111111;
        }


        // The question stays in the list after a miss; if no entry with its position is found, it
        // is appended at the end so it can be asked again.
        boolean item_exist = false;
        for (int k = 0; k < GlobalData.sub_Stage_GameList.size(); k++) {
            if (GlobalData.sub_Stage_GameList.get(k).getPosition() == currentList.get(0).getPosition()) {
                item_exist = true;
                Log.e(TAG, "falseAnsStatus: GlobalData.sub_Stage_GameList EXIST >>>> ");
            }
        }
        if (item_exist == false) {
            GlobalData.sub_Stage_GameList.add(currentList.get(0));
            Log.e(TAG, "falseAnsStatus: GlobalData.sub_Stage_GameList ADD DATA >>>> ");
        }

        // Progress drops by 5 per miss while progress_Wrong is not 0. The first miss after a right
        // answer (firstFalse, set by trueAnsStatus) starts from progress_game; later misses keep
        // lowering prog. Example: progress_game 30 and progress_Wrong 30: the first miss gives
        // progress_Wrong 25 and prog 25, the next 20 and 20. final_ProgressBar follows prog and
        // the host redraws with it.
        if (FragmentActivity.progress_Wrong != 0) {
            FragmentActivity.progress_Wrong = FragmentActivity.progress_Wrong - 5;
            Log.e(TAG, "ImageGameFragment falseAnsStatus: GlobalData.progress_Wrong :: " + FragmentActivity.progress_Wrong);
            if (GlobalData.firstFalse) {
                FragmentActivity.prog = FragmentActivity.progress_game - 5;
                GlobalData.firstFalse = false;
            } else {
                FragmentActivity.prog = FragmentActivity.prog - 5;
            }
            FragmentActivity.final_ProgressBar = FragmentActivity.prog;
            activity.progressUpdate(FragmentActivity.prog);
            Log.e(TAG, "ImageGameFragment falseAnsStatus: GlobalData.prog :: " + FragmentActivity.prog);
        }
        Log.e(TAG, "ImageGameFragment falseAnsStatus: GlobalData.progress_game :: " + FragmentActivity.progress_game);

        // When progress_game is 0 the bar is set to 0, replacing any value set above.
        if (FragmentActivity.progress_game == 0) {
            activity.progressUpdate(0);
            FragmentActivity.final_ProgressBar = 0;
        }
        Log.e(TAG, "ImageGameFragment falseAnsStatus: GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Inflates the layout and runs setup in a fixed order: startFragment sets the mode and host,
     * TextToSpeakOut starts the engine whose callback fires later, findViews binds the widgets,
     * and initViews needs all of these before it loads the question. If initViews called
     * nextFragment, a replacement is already scheduled when this view is returned.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_image, container, false);
        startFragment();

        TextToSpeakOut();
        findViews();
        initViews();
        return rootView;
    }

    /**
     * Stops any speech and shuts the engine down to release it; tts is null when its creation
     * threw, hence the check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * The engine made in TextToSpeakOut is given an anonymous listener, not this one. On success
     * on devices below API 21 this shows a long toast with empty text.
     */
    @Override
    public void onInit(int initStatus) {
        if (initStatus == TextToSpeech.SUCCESS && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(getActivity(), "",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops the host's sound when the screen leaves the foreground, routed by mode as in
     * stop_sound.
     */
    @Override
    public void onPause() {
        super.onPause();
        stop_sound();
    }

    /**
     * The completion dialog is the right-answer dialog in complete mode, whose Next leads to
     * openCompleteLevelActivity instead of another question.
     */
    public void openCompleteDialog(Context context) {
        openTrueDialog(context, true);
    }

    /**
     * Shows the correct answer in a full-width, centered dialog that neither Back nor an outside
     * tap can close, so its Next button is the only way on. Next disables itself before anything
     * else, so a quick double tap cannot call nextFragment twice. Any exception while building the
     * dialog is printed and no dialog appears.
     */
    public void openFalseDialog(Context mContext, String falseAns) {
        try {
            final Dialog alertDialog = new Dialog(mContext);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog_new_false_answer);
            // The window is sized to the screen width and given a transparent background, so only
            // the layout's own shapes are visible.
            alertDialog.getWindow().setLayout(mContext.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            // Copies the window's current attributes before overriding width, height, gravity and
            // the open and close animation, so the other attributes are kept.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;

            layoutParams.windowAnimations = R.style.DialogAnimation;
            alertDialog.getWindow().setAttributes(layoutParams);
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();

            // The views are looked up on the dialog after setContentView, which is when its layout
            // exists.
            final LinearLayout nextLayout = (LinearLayout) alertDialog.findViewById(R.id.ll_next);
            TextView tvRightAns = (TextView) alertDialog.findViewById(R.id.tv_right_ans);
            TextView tvRight = (TextView) alertDialog.findViewById(R.id.tv_ri);
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "ProximaNovaRegular.ttf");

            tvRight.setTypeface(typeface, Typeface.BOLD);
            tvRightAns.setTypeface(typeface, Typeface.BOLD);

            // The answer is wrapped in quotation marks, so Cat shows as "Cat".
            tvRightAns.setText("\"" + falseAns + "\"");

            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume,
                            volume, 1, 0, 1f);
                    nextFragment();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same window setup as openFalseDialog with the right-answer layout. complete chooses what
     * Next does: false moves to another question through nextFragment, true ends the level through
     * openCompleteLevelActivity.
     */
    public void openTrueDialog(Context mContext, boolean complete) {
        try {

            final Dialog alertDialog = new Dialog(mContext);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog_new_true_answer);
            alertDialog.getWindow().setLayout(mContext.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;

            layoutParams.windowAnimations = R.style.DialogAnimation;
            alertDialog.getWindow().setAttributes(layoutParams);
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();

            TextView congratulation = (TextView) alertDialog.findViewById(R.id.tv_congo);
            TextView tvRight = (TextView) alertDialog.findViewById(R.id.tv_right);
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "ProximaNovaRegular.ttf");
            congratulation.setTypeface(typeface, Typeface.BOLD);
            tvRight.setTypeface(typeface, Typeface.BOLD);

            final LinearLayout nextLayout = (LinearLayout) alertDialog.findViewById(R.id.ll_next);

            // Next disables itself first so a second tap cannot repeat the move, then closes the
            // dialog if it is still showing and plays sound key 1.
            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume,
                            volume, 1, 0, 1f);
                    if (!complete) {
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
     * AsyncTask that shows a non-cancelable "Please Wait" dialog, does nothing in the background,
     * then reads the heading text with tts and closes the dialog. It needs tts and the heading
     * view to be ready when it finishes.
     */
    private class SpeakOut extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;


        @Override
        protected String doInBackground(String... params) {

            Log.e("TAG", "doInBackground SpeakOut");

            return null;
        }

        @Override
        protected void onPreExecute() {

            Log.e("TAG", "onPreExecute SpeakOut");
            super.onPreExecute();
            // onPreExecute and onPostExecute both run on the main thread, so the dialog is created
            // and dismissed there.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            Log.e("TAG", "onPostExecute SpeakOut");
            // QUEUE_FLUSH drops any speech in progress before reading the heading.
            tts.speak(questionView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
            progressDialog.dismiss();
        }
    }

    /**
     * Routes speech to the host: testActivity for "TestActivity" in any case, the demo host for
     * every other name. The matching reference must have been set by startFragment.
     */
    public void startSpeak1(String speakText) {
        if (activityName.equalsIgnoreCase("TestActivity")) {
            testActivity.startSpeak1(speakText);
        } else {
            activity.startSpeak1(speakText);
        }
    }

    /**
     * Same routing by mode name as startSpeak1, for stopping the host's sound.
     */
    public void stop_sound() {
        if (activityName.equalsIgnoreCase("TestActivity")) {
            testActivity.stop_sound();
        } else {
            activity.stop_sound();
        }
    }


    /**
     * Demo-mode right answer. It speaks the right-answer message, removes the question from the
     * shared list, raises the shared progress counters by 10, and opens the completion dialog when
     * the bar has reached the total or otherwise the right-answer dialog.
     */
    public void trueAnsStatus() {
        startSpeak1(getString(R.string.right_ans));

        Log.e(TAG, "trueAnsStatus: sub_Stage_GameList.remove >>>> " + currentList.get(0).getId());

        // Removes by the index recorded in initViews, not by id, so the shared list must be
        // unchanged since initViews ran.
        GlobalData.sub_Stage_GameList.remove(listIndex);

        // Marks the next miss as the first after a right answer, so falseAnsStatus bases its drop
        // on the fresh progress_game.
        GlobalData.firstFalse = true;

        // Example: progress_True 20 and progress_Wrong 25 become 30 and 35; progress_game and
        // final_ProgressBar both become 30, and the host redraws with 30.
        FragmentActivity.progress_True = FragmentActivity.progress_True + 10;
        FragmentActivity.progress_game = FragmentActivity.progress_True;
        FragmentActivity.progress_Wrong = FragmentActivity.progress_Wrong + 10;
        FragmentActivity.final_ProgressBar = FragmentActivity.progress_game;
        activity.progressUpdate(FragmentActivity.progress_game);

        Log.e(TAG, "ImageGameFragment :: trueAnsStatus: total_progressBar >>> " + FragmentActivity.Total_ProgressBar);

        // Completion needs exact equality with the total; progress moves in steps of 10 up and 5
        // down.
        if (FragmentActivity.final_ProgressBar == FragmentActivity.Total_ProgressBar) {
            openCompleteDialog(getActivity());
        } else {
            openTrueDialog(getActivity(), false);
        }

        Log.e(TAG, "ImageGameFragment trueAnsStatus : GlobalData.final_ProgressBar :: " + FragmentActivity.final_ProgressBar);

    }

    /**
     * The image address prefix came from native code, whose library is not here; it is the setting
     * that points at the content server.
     */
    public static String getImageBaseUrl() {
        // nextSteps uses this as the default image prefix when no "image_path" preference is
        // stored.
        return APIBuilder.INSTANCE.getBaseUrl();
    }
}
