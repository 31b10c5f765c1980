/*
 * Runs one multiple-choice question inside a lesson or test host activity. It takes one game of
 * the three option-question types from the shared GlobalData.sub_Stage_GameList, puts the correct
 * answer on a randomly chosen card among three or four, and reads the question and options aloud
 * through the host's speech methods. A card or star tap records a choice, and the next button
 * locks it and calls checkAns. checkAns updates the shared wrong-answer list, the game pool and
 * the static progress counters on FragmentActivity, then the delayed TimeTasked opens a result
 * dialog. That dialog's button either replaces this fragment with another randomly drawn game
 * through nextFragment or finishes the level or test.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.animation.SparkButton;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.DatabaseAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * Keeps every view reference and all per-question state in instance fields. The click handler,
 * checkAns, the delayed TimeTasked runnable and the dialogs therefore all read the same
 * selectedOption, selectedAnswer, correctAnswer and optionSlot values. State that must outlive one
 * question lives outside the instance, in GlobalData and in static fields of FragmentActivity, and
 * getData reads it again each time a new instance is created.
 */
public class OptionsGameFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = "TAG";
    /**
     * startFragment assigns one of these two host references, chosen by activity_name.
     * startSpeak1, stop_sound and the progress calls use the one that matches the same test, so
     * the other one is left unset.
     */
    TestActivity testActivity;
    FragmentActivity hostActivity;
    /**
     * Hint text for the wrong-answer dialog. checkAns clears it first, then on a wrong pick fills
     * it from the correctHint field whose correctChoice text matches the picked text.
     */
    String feedbackAnswer = "";

    View rootView;
    /**
     * Each card has two text views. optionTextN shows a distractor. optionTextNN receives the
     * correct answer when optionSlot equals N, at the moment the display method hides
     * secondaryLayoutN and shows secondaryLayoutN2.
     */
    TextView headingText, questionText, optionText1, optionText2, optionText3, optionText4;
    TextView optionText11, optionText22, optionText33, optionText44;
    LinearLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4;
    LinearLayout secondaryLayout1,secondaryLayout2,secondaryLayout3,secondaryLayout4;
    LinearLayout secondaryLayout12,secondaryLayout22,secondaryLayout32,secondaryLayout42;
    /**
     * checkAns puts the right-answer mark on optionIconNN when the correct card is the optionSlot
     * card, and otherwise on the plain optionIconN.
     */
    ImageView optionIcon1, optionIcon2, optionIcon3, optionIcon4;
    ImageView optionIcon11, optionIcon22, optionIcon33, optionIcon44;
    LinearLayout nextLayout;
    TextView nextText;
    CardView cardView1, cardView2, cardView3, cardView4;

    Animation rightInAnimation, leftInAnimation, bounceAnimation, endAnimation;
    Typeface proximaTypeface;
    SparkButton starButton1, starButton2, starButton3, starButton4;
    /**
     * Ratio of the current to the maximum music-stream volume, from 0 to 1. It is passed as both
     * the left and right volume to every soundPool.play call in this fragment.
     */
    float volume;
    Handler handler;
    /**
     * Holds at most one game, the question on screen. Both getData paths clear it before adding a
     * single entry, and the rest of the class reads it at index 0 or currentIndex.
     */
    ArrayList<DataGameObject1> gameList = new ArrayList<>();
    String questionString = "";
    /**
     * choiceTextN start as the raw option texts. The display methods then shift them so that they
     * hold only the distractors.
     */
    String choiceText1 = "", choiceText2 = "", choiceText3 = "", choiceText4 = "";
    String correctChoice1 = "", correctChoice2 = "", correctChoice3 = "", correctChoice4 = "";
    String[] option1Parts,option2Parts,option3Parts,option4Parts;
    String choiceHint1 = "", choiceHint2 = "", choiceHint3 = "", choiceHint4 = "";
    String correctHint1 = "", correctHint2 = "", correctHint3 = "", correctHint4 = "";

    /**
     * One-based number of the card that shows the correct answer. options_3_display draws it from
     * 1 to 3 and options_4_display from 1 to 4. onClick and checkAns compare it with the tapped
     * card to decide between the NN views and the plain views.
     */
    int optionSlot = 1;
    String selectedAnswer = "";
    boolean foundGame = false;
    String correctAnswer = "";
    /**
     * selectedOptionIndex exists only for animateEnd and the animation listener, which reset it.
     * randomIndex is the slot in sub_Stage_GameList that nextFragment draws for the next game.
     */
    int selectedOptionIndex = 0, randomIndex = 1;
    /**
     * trueAnsStatus sets this to true and every wrong branch of checkAns sets it to false.
     * TimeTasked picks the true or false dialog from it, and the next button skips checkAns while
     * it is true.
     */
    boolean answeredCorrectly = false;
    int selectedOption = 0;
    /**
     * Nothing in this class changes currentIndex, so gameList.get(currentIndex) and
     * gameList.get(0) refer to the same game.
     */
    int currentIndex = 0;
    /**
     * Index of the shown game inside sub_Stage_GameList. Only getData's lesson path sets it, and
     * trueAnsStatus removes the pool entry at this index.
     */
    int gameListPosition = 0;
    Random gameRandom, optionRandom;
    /**
     * Set once by the next button. From then on disableAllViews takes effect and a second press
     * cannot grade the answer again.
     */
    boolean answerLocked = false;
    /**
     * Number of option-type games that getData's lesson path counted in the pool. falseAnsStatus
     * checks whether it is above 1 to decide what to store in GlobalData.sub_stage_id.
     */
    int gameCount = 0;
    /**
     * Set by the speech engine's init callback when it runs before the options are on screen. It
     * tells the display methods to speak the announcement themselves.
     */
    boolean speakPending = false;
    String spokenOption1 = "", spokenOption2 = "", spokenOption3 = "", spokenOption4 = "";
    /**
     * Set by the display methods once the spokenOption texts are filled. The init callback reads
     * it to decide whether to speak at once.
     */
    boolean optionsReady = false;

    /**
     * "DemoLevelActivity" selects the lesson logic throughout, and any other value selects the
     * test logic. Only "TestActivity" makes startFragment treat the host as TestActivity.
     */
    String activity_name = "DemoLevelActivity";
    /**
     * r, n and game_data serve only getData's test path, which collects every option-type game and
     * draws one of them at random.
     */
    Random r = new Random();
    int n = 0;
    ArrayList<DataGameObject1> game_data = new ArrayList<>();
    /**
     * Button number forwarded in the bundle to every next game fragment. It is also used in the
     * test result preference key and in the level-complete intent.
     */
    int buttonNumber = 1;

    private TextToSpeech tts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_option_game, container, false);
        startFragment();
        load_textToSpeech();
        findViews();
        initViews();
        return rootView;
    }

    /**
     * Resets the per-question flags, then reads the bundle built by nextFragment: "Activity" for
     * the host type and "button" for the button number, defaulting to 1. Without arguments the
     * fragment runs as a lesson. A failed cast of the host is caught by the outer catch and only
     * printed.
     */
    private void startFragment() {
        answeredCorrectly = false;
        selectedOption = 0;
        foundGame = false;
        feedbackAnswer =  "";
        answerLocked = false;
        speakPending = false;
        try {
            new DatabaseAdapter(getActivity());
            if (getArguments() != null) {
                // getString returns null when the key is absent. The equalsIgnoreCase call below
                // then throws, and the outer catch stops both host fields from being set.
                activity_name = getArguments().getString("Activity");
                try {
                    buttonNumber = getArguments().getInt("button",1);
                } catch (Exception e) {
                    buttonNumber = 1;
                    e.printStackTrace();
                }
            }
            else
            {
                activity_name = "DemoLevelActivity";
            }
            // The cast follows the argument, not the real host class. A host that does not match
            // the named type makes the cast throw here.
            if (activity_name.equalsIgnoreCase("TestActivity"))
                testActivity = (TestActivity) getActivity();
            else
                hostActivity = (FragmentActivity) getActivity();
            Log.e(TAG, "OptionsGameFragment:: startFragment: activity_name >> " + activity_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        // Handler created on the thread that runs onCreateView, the main thread. checkAns posts
        // TimeTasked through it so that the result dialog opens after the delay.
        handler = new Handler();
        rightInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.app_right_in);
        leftInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.app_left_in);
        bounceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce2);
        // endAnimation only gets a listener here. When it ends, the listener calls animateEnd, and
        // when it starts, the listener clears selectedOptionIndex.
        endAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animate1);

        // Loads the bundled font once for the question screen. The dialogs load the same asset
        // again with their own context.
        proximaTypeface = Typeface.createFromAsset(getActivity().getAssets(), "ProximaNovaRegular.ttf");
        headingText.setTypeface(proximaTypeface,Typeface.BOLD);
        questionText.setTypeface(proximaTypeface);
        optionText1.setTypeface(proximaTypeface);
        optionText2.setTypeface(proximaTypeface);
        optionText3.setTypeface(proximaTypeface);
        optionText4.setTypeface(proximaTypeface);
        optionText11.setTypeface(proximaTypeface);
        optionText22.setTypeface(proximaTypeface);
        optionText33.setTypeface(proximaTypeface);
        optionText44.setTypeface(proximaTypeface);
        nextText.setTypeface(proximaTypeface, Typeface.BOLD);

        nextLayout.setOnClickListener(this);
        // The four cards slide in from alternating sides and the question text bounces, all
        // started while the view is still being built.
        cardView1.startAnimation(rightInAnimation);
        cardView2.startAnimation(leftInAnimation);
        cardView3.startAnimation(rightInAnimation);
        cardView4.startAnimation(leftInAnimation);
        questionText.startAnimation(bounceAnimation);
        endAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onAnimationEnd(Animation animation) {
                OptionsGameFragment.this.animateEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Clears the recorded selection when endAnimation begins. A tap during the
                // animation sets it again before animateEnd reads it.
                selectedOptionIndex = 0;
            }
        });

        // Both the star buttons and the card layouts route to this fragment's onClick, which
        // treats a star tap the same as a tap on its card.
        starButton1.setOnClickListener(this);
        starButton2.setOnClickListener(this);
        starButton3.setOnClickListener(this);
        starButton4.setOnClickListener(this);
        optionLayout1.setOnClickListener(this);
        optionLayout2.setOnClickListener(this);
        optionLayout3.setOnClickListener(this);
        optionLayout4.setOnClickListener(this);
        // Runs last because it fills the views bound by findViews. It may also call nextFragment,
        // which needs the host activity already set by startFragment.
        getData();
    }

    /**
     * Reads the music-stream volume for the sound effects and starts a TextToSpeech engine whose
     * init callback builds the spoken announcement. Any failure here, such as a missing audio
     * service, is caught and printed, which leaves volume at 0 and tts unset.
     */
    private void load_textToSpeech() {
        try {
            // Makes the hardware volume keys adjust the music stream while this screen is shown,
            // the same stream whose level is read below.
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            // Integer levels are cast to float before dividing. For example, a level of 6 out of a
            // maximum of 15 gives 0.4 instead of the integer result 0.
            float volumeLevel = ((float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volume = volumeLevel;
            tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // Sets the engine to the "hi" locale. The status argument is not checked
                    // before the engine is used.
                    tts.setLanguage(new Locale("hi"));
                    // Speak now if the options are already shown, otherwise let the display methods speak them
                    if (gameList != null && gameList.size() > 0 && optionsReady)
                    {
                        // Three-option games announce three spokenOption texts and all others
                        // announce four. In both cases the announcement is the question, a
                        // type-specific phrase, a spoken "options" phrase, then the card texts in
                        // card order. Fill-in-the-blank games leave out the question. A type
                        // matching none of the three strings speaks nothing here.
                        if (gameList.get(currentIndex).getOptions_list().size() == 3) {
                            if (gameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                                String toSpeak = gameList.get(0).getQuestion() + getString(R.string.fragment_options_hi_speak) + ".  " + getString(R.string.options_speak) + "  " + spokenOption1 + "!    " + spokenOption2 + "!    " + spokenOption3;
                                startSpeak1(toSpeak);
                            } else if (gameList.get(currentIndex).getType().equalsIgnoreCase("Translate in English")) {
                                String toSpeak = gameList.get(0).getQuestion() + getString(R.string.fragment_options_eng_speak) + ".  " + getString(R.string.options_speak) + "  " + spokenOption1 + "!   " + spokenOption2 + "!   " + spokenOption3;
                                startSpeak1(toSpeak);
                            } else if (gameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                                String toSpeak = getString(R.string.fragment_options_fillblank_speak) +  ".  " + getString(R.string.options_speak) + "  " + spokenOption1 + "!   " + spokenOption2 + "!   " + spokenOption3;
                                startSpeak1(toSpeak);
                            }
                        } else {
                            if (gameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                                String toSpeak = gameList.get(0).getQuestion() + getString(R.string.fragment_options_hi_speak) + ".  " + getString(R.string.options_speak) + "  " + spokenOption1 + "!    " + spokenOption2 + "!    " + spokenOption3 + "!    " + spokenOption4;
                                startSpeak1(toSpeak);
                            } else if (gameList.get(currentIndex).getType().equalsIgnoreCase("Translate in English")) {
                                String toSpeak = gameList.get(0).getQuestion() + getString(R.string.fragment_options_eng_speak) + ".  " + getString(R.string.options_speak) + "  " + spokenOption1 + "!   " + spokenOption2 + "!   " + spokenOption3 + "!   " + spokenOption4;
                                startSpeak1(toSpeak);
                            } else if (gameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                                String toSpeak = getString(R.string.fragment_options_fillblank_speak) + ".  " + getString(R.string.options_speak) + "  " + spokenOption1 + "!   " + spokenOption2 + "!   " + spokenOption3 + "!   " + spokenOption4;
                                startSpeak1(toSpeak);
                            }
                        }
                        // The announcement has been made, so the display methods must not speak it
                        // again.
                        speakPending = false;
                    }
                    else
                    {
                        // The options are not ready yet, so options_3_display or options_4_display
                        // speaks once it has filled the spokenOption texts.
                        speakPending = true;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns off taps on all four cards and star buttons, but only once answerLocked is set. The
     * selection handlers call it after every tap, so before the next button is pressed it does
     * nothing and the user can still change the choice.
     */
    private void disableAllViews() {
        if (answerLocked) {
            starButton1.setClickable(false);
            starButton2.setClickable(false);
            starButton3.setClickable(false);
            starButton4.setClickable(false);
            optionLayout1.setClickable(false);
            optionLayout2.setClickable(false);
            optionLayout3.setClickable(false);
            optionLayout4.setClickable(false);
            starButton1.setEnabled(false);
            starButton2.setEnabled(false);
            starButton3.setEnabled(false);
            starButton4.setEnabled(false);
            optionLayout1.setEnabled(false);
            optionLayout2.setEnabled(false);
            optionLayout3.setEnabled(false);
            optionLayout4.setEnabled(false);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void animateEnd() {
        if (selectedOptionIndex != 0) {
            Log.e(TAG, "animateEnd: OptionsGameFragment clickable true");
            if (selectedOptionIndex == 1) {
                optionIcon1.setImageResource(R.drawable.ic_action_circle);
                optionIcon2.setImageResource(R.drawable.ic_action_circle);
                optionIcon3.setImageResource(R.drawable.ic_action_circle);
                optionIcon4.setImageResource(R.drawable.ic_action_circle);
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.select_options));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.select_options));
            } else if (selectedOptionIndex == 2) {
                optionIcon1.setImageResource(R.drawable.ic_action_circle);
                optionIcon2.setImageResource(R.drawable.ic_action_circle);
                optionIcon3.setImageResource(R.drawable.ic_action_circle);
                optionIcon4.setImageResource(R.drawable.ic_action_circle);
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.select_options));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.select_options));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.select_options));
            } else if (selectedOptionIndex == 3) {
                optionIcon1.setImageResource(R.drawable.ic_action_circle);
                optionIcon2.setImageResource(R.drawable.ic_action_circle);
                optionIcon3.setImageResource(R.drawable.ic_action_circle);
                optionIcon4.setImageResource(R.drawable.ic_action_circle);
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.select_options));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.select_options));
            } else if (selectedOptionIndex == 4) {
                optionIcon1.setImageResource(R.drawable.ic_action_circle);
                optionIcon2.setImageResource(R.drawable.ic_action_circle);
                optionIcon3.setImageResource(R.drawable.ic_action_circle);
                optionIcon4.setImageResource(R.drawable.ic_action_circle);
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.select_options));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.select_options));
            }
            selectedOptionIndex = 0;
        } else {
            selectedOptionIndex = 0;
            Log.e(TAG, "animateEnd: OptionsGameFragment clickable false");
            optionIcon1.setImageResource(R.drawable.ic_action_circle);
            optionIcon2.setImageResource(R.drawable.ic_action_circle);
            optionIcon3.setImageResource(R.drawable.ic_action_circle);
            optionIcon4.setImageResource(R.drawable.ic_action_circle);
            optionLayout1.setBackground(getResources().getDrawable(R.drawable.select_options));
            optionLayout2.setBackground(getResources().getDrawable(R.drawable.select_options));
            optionLayout3.setBackground(getResources().getDrawable(R.drawable.select_options));
            optionLayout4.setBackground(getResources().getDrawable(R.drawable.select_options));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void checkAns() {
        feedbackAnswer = "";
        if (selectedOption == 1) {
            // For example, a card showing "Apple " is trimmed to "Apple" and matches a
            // correctAnswer of "apple", because the comparison ignores case.
            if (selectedAnswer.equalsIgnoreCase(correctAnswer)) {
                starButton1.setChecked(true);
                starButton1.playAnimation();
                // Lessons update the progress bar and the retry pool through trueAnsStatus. Tests
                // only drop the game from the pool through test_trueAnswer.
                if(activity_name.equalsIgnoreCase("DemoLevelActivity"))
                {
                    trueAnsStatus();
                }
                else
                {
                    test_trueAnswer();
                }

                nextText.setText(R.string.btn_next);
                Handler select_handler = new Handler();
                // The tick appears one second later, alongside the star's spark animation. It goes
                // on the NN icon when this card holds the correct answer and on the plain icon
                // otherwise, and then the star is hidden.
                select_handler.postDelayed(new Runnable() {
                    public void run() {
                        if (optionSlot == 1) {
                            optionIcon11.setVisibility(View.VISIBLE);
                            optionIcon11.setImageResource(R.drawable.ic_right);
                        } else {
                            optionIcon1.setVisibility(View.VISIBLE);
                            optionIcon1.setImageResource(R.drawable.ic_right);
                        }
                        starButton1.setVisibility(View.INVISIBLE);
                    }
                }, 1000);
                // Marks the chosen card with the right-answer background and disables every card,
                // so nothing can be tapped while TimeTasked is pending.
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.select_options1));
                starButton1.setClickable(false);
                optionLayout1.setClickable(false);
                optionLayout2.setClickable(false);
                optionLayout3.setClickable(false);
                optionLayout4.setClickable(false);
                starButton1.setEnabled(false);
                optionLayout1.setEnabled(false);
                optionLayout2.setEnabled(false);
                optionLayout3.setEnabled(false);
                optionLayout4.setEnabled(false);
                // The one-second delay matches the tick delay above, so the result dialog appears
                // after the mark is shown.
                handler.postDelayed(TimeTasked, 1000);
            } else {
                answeredCorrectly = false;
                // Looks up the hint by text, not by card, using the unshuffled correctChoice and
                // correctHint copies. For example, with options "dog=pet" and "wolf=wild" and a
                // pick of "wolf", feedbackAnswer becomes "wild" whichever card showed it. If no
                // text matches, feedbackAnswer stays empty and the dialog hides the hint.
                if(selectedAnswer.equalsIgnoreCase(correctChoice1))
                    feedbackAnswer = correctHint1;
                else if(selectedAnswer.equalsIgnoreCase(correctChoice2))
                    feedbackAnswer = correctHint2;
                else if(selectedAnswer.equalsIgnoreCase(correctChoice3))
                    feedbackAnswer = correctHint3;
                else if(selectedAnswer.equalsIgnoreCase(correctChoice4))
                    feedbackAnswer = correctHint4;
                if(activity_name.equalsIgnoreCase("DemoLevelActivity"))
                {
                    falseAnsStatus();
                }
                else
                {
                    test_falseAnswer();
                }
                // Re-enables the cards after a wrong pick. Because answerLocked stays true, the
                // next button cannot grade this question again.
                starButton1.setClickable(true);
                optionLayout1.setClickable(true);
                optionLayout2.setClickable(true);
                optionLayout3.setClickable(true);
                optionLayout4.setClickable(true);
                starButton1.setEnabled(true);
                optionLayout1.setEnabled(true);
                optionLayout2.setEnabled(true);
                optionLayout3.setEnabled(true);
                optionLayout4.setEnabled(true);
                // A wrong pick opens the false dialog after only 100 ms, since no tick animation
                // has to finish first.
                handler.postDelayed(TimeTasked, 100);
            }
        } else if (selectedOption == 2) {
            // Card 2 follows the same steps as card 1. The tick goes on optionIcon22 when
            // optionSlot is 2.
            if (selectedAnswer.equalsIgnoreCase(correctAnswer)) {
                starButton2.setChecked(true);
                starButton2.playAnimation();
                if(activity_name.equalsIgnoreCase("DemoLevelActivity"))
                {
                    trueAnsStatus();
                }
                else
                {
                    test_trueAnswer();
                }
                nextText.setText(R.string.btn_next);
                Handler select_handler = new Handler();
                select_handler.postDelayed(new Runnable() {
                    public void run() {
                        if (optionSlot == 2) {
                            optionIcon22.setVisibility(View.VISIBLE);
                            optionIcon22.setImageResource(R.drawable.ic_right);
                        } else {
                            optionIcon2.setVisibility(View.VISIBLE);
                            optionIcon2.setImageResource(R.drawable.ic_right);
                        }
                        starButton2.setVisibility(View.INVISIBLE);
                    }
                }, 1000);
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.select_options1));
                starButton2.setClickable(false);
                optionLayout1.setClickable(false);
                optionLayout2.setClickable(false);
                optionLayout3.setClickable(false);
                optionLayout4.setClickable(false);
                starButton2.setEnabled(false);
                optionLayout1.setEnabled(false);
                optionLayout2.setEnabled(false);
                optionLayout3.setEnabled(false);
                optionLayout4.setEnabled(false);
                handler.postDelayed(TimeTasked, 1000);
            } else {
                answeredCorrectly = false;
                if(selectedAnswer.equalsIgnoreCase(correctChoice1))
                    feedbackAnswer = correctHint1;
                else if(selectedAnswer.equalsIgnoreCase(correctChoice2))
                    feedbackAnswer = correctHint2;
                else if(selectedAnswer.equalsIgnoreCase(correctChoice3))
                    feedbackAnswer = correctHint3;
                else if(selectedAnswer.equalsIgnoreCase(correctChoice4))
                    feedbackAnswer = correctHint4;
                if(activity_name.equalsIgnoreCase("DemoLevelActivity"))
                {
                    falseAnsStatus();
                }
                else
                {
                    test_falseAnswer();
                }
                starButton2.setClickable(true);
                optionLayout1.setClickable(true);
                optionLayout2.setClickable(true);
                optionLayout3.setClickable(true);
                optionLayout4.setClickable(true);
                starButton2.setEnabled(true);
                optionLayout1.setEnabled(true);
                optionLayout2.setEnabled(true);
                optionLayout3.setEnabled(true);
                optionLayout4.setEnabled(true);
                handler.postDelayed(TimeTasked, 100);
            }
        } else if (selectedOption == 3) {
            // Card 3 follows the same right-or-wrong steps with starButton3 and optionLayout3.
            if (selectedAnswer.equalsIgnoreCase(correctAnswer)) {
                starButton3.setChecked(true);
                starButton3.playAnimation();
                if(activity_name.equalsIgnoreCase("DemoLevelActivity"))
                {
                    trueAnsStatus();
                }
                else
                {
                    test_trueAnswer();
                }
                nextText.setText(R.string.btn_next);
                Handler select_handler = new Handler();
                select_handler.postDelayed(new Runnable() {
                    public void run() {
                        if (optionSlot == 3) {
                            optionIcon33.setVisibility(View.VISIBLE);
                            optionIcon33.setImageResource(R.drawable.ic_right);
                        } else {
                            optionIcon2.setVisibility(View.VISIBLE);
                            optionIcon2.setImageResource(R.drawable.ic_right);
                        }
                        starButton3.setVisibility(View.INVISIBLE);
                    }
                }, 1000);
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.select_options1));
                starButton3.setClickable(false);
                optionLayout1.setClickable(false);
                optionLayout2.setClickable(false);
                optionLayout3.setClickable(false);
                optionLayout4.setClickable(false);
                starButton3.setEnabled(false);
                optionLayout1.setEnabled(false);
                optionLayout2.setEnabled(false);
                optionLayout3.setEnabled(false);
                optionLayout4.setEnabled(false);
                handler.postDelayed(TimeTasked, 1000);
            } else {
                answeredCorrectly = false;
                if(selectedAnswer.equalsIgnoreCase(correctChoice1))
                    feedbackAnswer = correctHint1;
                else if(selectedAnswer.equalsIgnoreCase(correctChoice2))
                    feedbackAnswer = correctHint2;
                else if(selectedAnswer.equalsIgnoreCase(correctChoice3))
                    feedbackAnswer = correctHint3;
                else if(selectedAnswer.equalsIgnoreCase(correctChoice4))
                    feedbackAnswer = correctHint4;
                if(activity_name.equalsIgnoreCase("DemoLevelActivity"))
                {
                    if(activity_name.equalsIgnoreCase("DemoLevelActivity"))
                    {
                        falseAnsStatus();
                    }
                    else
                    {
                        test_falseAnswer();
                    }
                }
                else
                {
                    test_falseAnswer();
                }
                starButton3.setClickable(true);
                optionLayout1.setClickable(true);
                optionLayout2.setClickable(true);
                optionLayout3.setClickable(true);
                optionLayout4.setClickable(true);
                starButton3.setEnabled(true);
                optionLayout1.setEnabled(true);
                optionLayout2.setEnabled(true);
                optionLayout3.setEnabled(true);
                optionLayout4.setEnabled(true);
                handler.postDelayed(TimeTasked, 100);
            }
        } else if (selectedOption == 4) {
            // Card 4 follows the same steps. The tick goes on optionIcon44 when optionSlot is 4.
            if (selectedAnswer.equalsIgnoreCase(correctAnswer)) {
                starButton4.setChecked(true);
                starButton4.playAnimation();
                if(activity_name.equalsIgnoreCase("DemoLevelActivity"))
                {
                    trueAnsStatus();
                }
                else
                {
                    test_trueAnswer();
                }
                nextText.setText(R.string.btn_next);
                Handler select_handler = new Handler();
                select_handler.postDelayed(new Runnable() {
                    public void run() {
                        if (optionSlot == 4) {
                            optionIcon44.setVisibility(View.VISIBLE);
                            optionIcon44.setImageResource(R.drawable.ic_right);
                        } else {
                            optionIcon4.setVisibility(View.VISIBLE);
                            optionIcon4.setImageResource(R.drawable.ic_right);
                        }
                        starButton4.setVisibility(View.INVISIBLE);
                    }
                }, 1000);
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.select_options1));
                starButton4.setClickable(false);
                optionLayout1.setClickable(false);
                optionLayout2.setClickable(false);
                optionLayout3.setClickable(false);
                optionLayout4.setClickable(false);
                starButton4.setEnabled(false);
                optionLayout1.setEnabled(false);
                optionLayout2.setEnabled(false);
                optionLayout3.setEnabled(false);
                optionLayout4.setEnabled(false);
                handler.postDelayed(TimeTasked, 1000);
            } else {
                answeredCorrectly = false;
                if(selectedAnswer.equalsIgnoreCase(correctChoice1))
                    feedbackAnswer = correctHint1;
                else if(selectedAnswer.equalsIgnoreCase(correctChoice2))
                    feedbackAnswer = correctHint2;
                else if(selectedAnswer.equalsIgnoreCase(correctChoice3))
                    feedbackAnswer = correctHint3;
                else if(selectedAnswer.equalsIgnoreCase(correctChoice4))
                    feedbackAnswer = correctHint4;
                if(activity_name.equalsIgnoreCase("DemoLevelActivity"))
                {
                    falseAnsStatus();
                }
                else
                {
                    test_falseAnswer();
                }
                starButton4.setClickable(true);
                optionLayout1.setClickable(true);
                optionLayout2.setClickable(true);
                optionLayout3.setClickable(true);
                optionLayout4.setClickable(true);
                starButton4.setEnabled(true);
                optionLayout1.setEnabled(true);
                optionLayout2.setEnabled(true);
                optionLayout3.setEnabled(true);
                optionLayout4.setEnabled(true);
                handler.postDelayed(TimeTasked, 100);
            }
        }
    }
    /**
     * Records a wrong answer in lesson mode. First, it adds a type-to-id entry to
     * GlobalData.Wrong_Ans_List unless one with the same id and an option-game type already
     * exists. Next, it stores which game getData should skip next time and keeps the game in the
     * retry pool. Last, it takes five points off the progress bar while progress_Wrong is above
     * zero.
     */
    public void falseAnsStatus()
    {
        startSpeak1(getString(R.string.wrong_ans));
        HashMap<String, Integer> hashMap = new HashMap<>();
        boolean false_id = false;
        if (GlobalData.Wrong_Ans_List != null && GlobalData.Wrong_Ans_List.size() > 0)
        {
            for (int i = 0; i < GlobalData.Wrong_Ans_List.size(); i ++) {
                // Each Wrong_Ans_List entry is a single-pair map, so the first key is the game
                // type and the first entry's value is the id. Only entries whose type is one of
                // the three option types are checked.
                if (GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString().equalsIgnoreCase("Translate in English"))
                {
                    // Both sides are compared as strings. For example, a stored Integer 42 matches
                    // a current game id of 42 through String.valueOf.
                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(gameList.get(0).getId()))) {
                        false_id = true;
                    }
                }
                else if (GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString().equalsIgnoreCase(getString(R.string.translate_in_hindi)))
                {
                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(gameList.get(0).getId()))) {
                        false_id = true;
                    }
                }
                else if (GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString().equalsIgnoreCase(getString(R.string.fill_in_blank)))
                {
                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(gameList.get(0).getId()))) {
                        false_id = true;
                    }
                }
            }
        }
        // Each map put here holds exactly one pair, which is the shape the lookups above rely on
        // when they read toArray()[0].
        if (!false_id) {
            hashMap.put(gameList.get(0).getType(), gameList.get(0).getId());
            GlobalData.Wrong_Ans_List.add(hashMap);
        }
        // getData skips a game whose id equals sub_stage_id unless it is the only one in the pool.
        // Storing this game's id keeps the next option question from being the same game. When at
        // most one option game was counted, a fixed constant is stored instead.
        if (gameCount > 1) {
            GlobalData.sub_stage_id = gameList.get(0).getId();
        } else {
            GlobalData.sub_stage_id = 1111111;
        }
        /*****************sub stage false game list*****************************/
        boolean already_exist = false;
        // The retry pool is deduplicated by position, not id. The wrong game is added back only if
        // no pool entry has the same position.
        for (int i = 0; i <GlobalData.sub_Stage_GameList.size(); i ++)
        {
            if(GlobalData.sub_Stage_GameList.get(i).getPosition() == gameList.get(0).getPosition())
            {
                Log.e(TAG, "falseAnsStatus: GlobalData.sub_Stage_GameList EXIST >>>> ");
                already_exist = true;
            }
        }
        if(!already_exist)
        {
            GlobalData.sub_Stage_GameList.add(gameList.get(0));
            Log.e(TAG, "falseAnsStatus: GlobalData.sub_Stage_GameList ADD DATA >>>> ");
        }
        // Example: with progress_game and progress_Wrong at 30 and firstFalse true, a wrong answer
        // sets progress_Wrong to 25 and prog to 25, and clears firstFalse. A second wrong answer
        // gives 20 and 20. While progress_Wrong is 0, wrong answers leave the bar unchanged.
        if (FragmentActivity.progress_Wrong != 0)
        {
            FragmentActivity.progress_Wrong = FragmentActivity.progress_Wrong-5;
            Log.e(TAG, "OptionsGameFragment falseAnsStatus: GlobalData.progress_Wrong :: "+ FragmentActivity.progress_Wrong);
            if (GlobalData.firstFalse)
            {
                FragmentActivity.prog = FragmentActivity.progress_game - 5;
                GlobalData.firstFalse = false;
            }
            else
            {
                FragmentActivity.prog = FragmentActivity.prog-5;
            }
            FragmentActivity.final_ProgressBar = FragmentActivity.prog;
            hostActivity.progressUpdate(FragmentActivity.prog);
            Log.e(TAG, "OptionsGameFragment falseAnsStatus: GlobalData.prog :: "+ FragmentActivity.prog);
        }
        Log.e(TAG, "OptionsGameFragment falseAnsStatus: GlobalData.progress_game :: "+ FragmentActivity.progress_game);
        // When no correct answer has yet raised progress_game, the bar is forced to 0 whatever the
        // deduction above did.
        if (FragmentActivity.progress_game == 0)
        {
            hostActivity.progressUpdate(0);
            FragmentActivity.final_ProgressBar = 0;
        }
        Log.e(TAG, "OptionsGameFragment falseAnsStatus: GlobalData.final_ProgressBar :: "+ FragmentActivity.final_ProgressBar);
    }
    /**
     * Records a right answer in lesson mode. It removes the game from the retry pool at the index
     * getData recorded, raises progress_True by 10 and copies it to progress_game and the bar, and
     * raises progress_Wrong by 10. Setting firstFalse again makes the next wrong answer deduct
     * from this new total. For example, progress_True 30 becomes 40, so the bar shows 40 even
     * after earlier deductions to 20.
     */
    public void trueAnsStatus()
    {
        startSpeak1(getString(R.string.right_ans));
        answeredCorrectly = true;
        /*****************sub stage game****************************/

        GlobalData.sub_Stage_GameList.remove(gameListPosition);
        GlobalData.firstFalse = true;
        FragmentActivity.progress_True = FragmentActivity.progress_True+10;
        FragmentActivity.progress_game = FragmentActivity.progress_True;
        FragmentActivity.progress_Wrong = FragmentActivity.progress_Wrong+10;
        Log.e(TAG, "OptionsGameFragment trueAnsStatus: GlobalData.progress_game :: "+ FragmentActivity.progress_game);
        Log.e(TAG, "OptionsGameFragment trueAnsStatus1: GlobalData.progress_Wrong :: "+ FragmentActivity.progress_Wrong);
        FragmentActivity.final_ProgressBar = FragmentActivity.progress_game;
        hostActivity.progressUpdate(FragmentActivity.progress_game);
        Log.e(TAG, "OptionsGameFragment trueAnsStatus : GlobalData.final_ProgressBar :: "+ FragmentActivity.final_ProgressBar);
    }
    /**
     * Shows the wrong-answer dialog with the correct answer in quotes and, when available, the
     * hint. The dialog cannot be dismissed by Back or by touching outside it, so its next button
     * is the only way on, and that button moves to the next game.
     */
    public void openOptionsFalseDialog(Context context, String correct_ans, String feedback) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_new_false_answer);
            // Sets the window width to the full screen width in pixels. The layout params below
            // then request MATCH_PARENT and center the dialog.
            dialog.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            wmlp.copyFrom(dialog.getWindow().getAttributes());
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            wmlp.windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setAttributes(wmlp);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            final LinearLayout nextLayout = (LinearLayout) dialog.findViewById(R.id.ll_next);
            final TextView rightAns = (TextView) dialog.findViewById(R.id.tv_right_ans);
            final  TextView ri = (TextView) dialog.findViewById(R.id.tv_ri);
            final TextView hintText  = (TextView) dialog.findViewById(R.id.tv_hint);

            Typeface mFontProximaBldIt = Typeface.createFromAsset(context.getAssets(), "ProximaNovaRegular.ttf");
            ri.setTypeface(mFontProximaBldIt, Typeface.BOLD);
            rightAns.setTypeface(mFontProximaBldIt, Typeface.BOLD);
            hintText.setTypeface(mFontProximaBldIt);

            // getData stores the text "null" as a hint placeholder when an option has no hint, so
            // both the empty and the "null" case hide the hint view.
            if (feedback.isEmpty() || feedback.equalsIgnoreCase("null"))
            {
                hintText.setVisibility(View.GONE);
            }
            else
            {
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(""+feedback);
            }

            rightAns.setText("\""+correct_ans+"\"");
            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disables the button before dismissing, so a quick second tap cannot run
                    // nextFragment twice.
                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Plays the sound registered under key 1. The option taps play key 0.
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    nextFragment();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses and opens the next game. Each new fragment gets the same "Activity" and "button"
     * arguments this one received. A random pool index selects the game's type, and the type
     * string maps to a fragment class. When the pool is empty, the completion dialog opens
     * instead. Any exception, such as a null type, is caught and only printed, which leaves the
     * current screen in place.
     */
    private void nextFragment() {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putString("Activity", activity_name);
        bundle.putInt("button",buttonNumber);
        int size = GlobalData.sub_Stage_GameList.size();
        Log.e(TAG, "OptionsGameFragment >> nextFragment: size >> " + size);
        try {
            if (size > 0) {
                // Picks the next game uniformly from the whole pool. For example, with 5 games randomIndex
                // is 0 to 4. gameRandom must be set here before calculate_id uses it.
                gameRandom = new Random();
                randomIndex = gameRandom.nextInt(size) + 0;
                // Only lessons re-roll the index to avoid showing the same game twice. Tests
                // remove answered games from the pool, so the current game is already gone.
                if(activity_name.equalsIgnoreCase("DemoLevelActivity"))
                {
                    if (gameList != null && gameList.size() > 0)
                        calculate_id();
                }
                Log.e(TAG, "OptionsGameFragment >> nextFragment: openFragment >>>> " + randomIndex);
                Log.e(TAG, "nextFragment:dd digan"+ GlobalData.sub_Stage_GameList.get(randomIndex).getType());
                // Type strings are compared case-insensitively. Both translate types and
                // fill-in-the-blank map back to OptionsGameFragment, and the write and speak types
                // each share one fragment class.
                if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Suggestion"))
                {
                    fragment = new SuggestionFragment();
                    fragment.setArguments(bundle);
                }
                else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Arrange"))
                {
                    fragment = new ScrableGameFragment();
                    fragment.setArguments(bundle);
                }
                else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Translate in English"))
                {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                }
                else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi)))
                {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                }
                else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank)))
                {
                    fragment = new OptionsGameFragment();
                    fragment.setArguments(bundle);
                }
                else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english))
                        || GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.write_in_hindi)))
                {
                    fragment = new WriteGameFragment();
                    fragment.setArguments(bundle);
                }
                else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english)))
                {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);
                }
                else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi)))
                {
                    fragment = new SpeakGameFragment();
                    fragment.setArguments(bundle);
                }
                else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.find_similar)))
                {
                    fragment = new CompareWordsFragment();
                    fragment.setArguments(bundle);
                }
                else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Select Image"))
                {
                    fragment = new ImageGameFragment();
                    fragment.setArguments(bundle);
                }
                else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Find Keyword"))
                {
                    fragment = new WordGameFragment();
                    fragment.setArguments(bundle);
                }
                else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Speak with Arrange"))
                {
                    fragment = new ScrableGame_2_Fragment();
                    fragment.setArguments(bundle);
                }
                Log.e(TAG, "nextFragment:digan=========---->>> "+fragment );
                if (fragment != null) {
                    moveToFragment(fragment);
                }
                else if (fragment == null)
                {
                    if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Suggestion"))
                    {
                        fragment = new SuggestionFragment();
                        fragment.setArguments(bundle);
                    }
                    else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Arrange"))
                    {
                        fragment = new ScrableGameFragment();
                        fragment.setArguments(bundle);
                    }
                    else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Translate in English"))
                    {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    }
                    else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi)))
                    {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    }
                    else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank)))
                    {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                    }
                    else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.write_in_english)))
                    {
                        fragment = new WriteGameFragment();
                        fragment.setArguments(bundle);
                    }
                    else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_english)))
                    {
                        fragment = new SpeakGameFragment();
                        fragment.setArguments(bundle);
                    }
                    else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.speak_to_hindi)))
                    {
                        fragment = new SpeakGameFragment();
                        fragment.setArguments(bundle);
                    }
                    else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase(getString(R.string.find_similar)))
                    {
                        fragment = new CompareWordsFragment();
                        fragment.setArguments(bundle);
                    }
                    else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Select Image"))
                    {
                        fragment = new ImageGameFragment();
                        fragment.setArguments(bundle);
                    }
                    else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Find Keyword"))
                    {
                        fragment = new WordGameFragment();
                        fragment.setArguments(bundle);
                    }
                    else if (GlobalData.sub_Stage_GameList.get(randomIndex).getType().equalsIgnoreCase("Speak with Arrange"))
                    {
                        fragment = new ScrableGame_2_Fragment();
                        fragment.setArguments(bundle);
                    }
                    if (fragment != null) {
                        moveToFragment(fragment);
                    }
                    else
                    {
                        fragment = new OptionsGameFragment();
                        fragment.setArguments(bundle);
                        moveToFragment(fragment);
                    }
                }
            } else {
                // An empty pool means every game has been answered, so the completion dialog opens
                // and its button leads to openCompleteLevelActivity.
                openCompleteDialog(getActivity());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Picks another random game until it differs from the current one
    private void  calculate_id() {
        // Re-rolls randomIndex until the picked game's id differs from the current one. With a single game
        // in the pool no re-roll is done, so that same game can come back.
        boolean new_flag = false;
        // Uses the same gameRandom that nextFragment created, so nextFragment must set it before
        // calling here.
        int size = GlobalData.sub_Stage_GameList.size();
        if(size > 1){
            do{
                Log.e(TAG, "nextFragment: current id >> " + gameList.get(currentIndex).getId());
                Log.e(TAG, "nextFragment: new id >> " + GlobalData.sub_Stage_GameList.get(randomIndex).getId());
                // Compares game ids rather than positions, so two pool entries with the same id
                // count as the same game.
                if(gameList.get(currentIndex).getId() == GlobalData.sub_Stage_GameList.get(randomIndex).getId()){
                    new_flag = true;
                    randomIndex = gameRandom.nextInt(size) + 0;
                    Log.e(TAG, "nextFragment: while loop >>>");
                }
                else {
                    new_flag = false;
                }
            }while (new_flag);
        }
    }

    /**
     * Ends the level or test. Lessons open CompleteLevelActivity after 100 ms through
     * complete_runnable. Tests grade by the number of recorded wrong answers, save the result, and
     * return to BeginnerActivity with the result attached.
     */
    private void openCompleteLevelActivity() {
        if(activity_name.equalsIgnoreCase("DemoLevelActivity"))
        {
            new Handler().postDelayed(complete_runnable, 100);
        }
        else
        {
            int size = GlobalData.Wrong_Ans_List.size();
            Log.e(TAG, "OptionsGameFragment:: openCompleteLevelActivity: wrong_ans >> " + size);
            boolean wrong;
            // The flag named wrong actually holds the pass result. For example, 4 recorded wrong
            // answers store true with "Test Pass", and 5 or more store false with "Test Failed!".
            if (size < 5) {
                wrong = true;
                Toast.makeText(getActivity(), "Test Pass", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Test Failed!", Toast.LENGTH_SHORT).show();
                wrong = false;
            }
            // The key includes the button number, so each test button keeps its own stored pass
            // result, for example "intermediate test_2".
            String key="intermediate test_"+buttonNumber;
            SharedPrefs.savePref(getActivity(),key,wrong);
            // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing BeginnerActivity,
            // and finish closes the host, so Back does not return to the test.
            getActivity().startActivity(new Intent(getActivity(), BeginnerActivity.class).putExtra("stage", "InterMediate").putExtra("test pass",wrong).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            getActivity().finish();

        }

    }

    /**
     * Opens the level-complete screen with the button number and the shown game's round and
     * sub-stage ids, then finishes the host. It needs gameList to still hold the current game.
     */
    public Runnable complete_runnable = new Runnable() {
        @Override
        public void run() {
            getActivity().startActivity(new Intent(getActivity(), CompleteLevelActivity.class).putExtra("button",buttonNumber).putExtra("round_id", gameList.get(0).getRound_id()).putExtra("Sub Stage ID", gameList.get(0).getSub_stage_id()));
            getActivity().finish();
        }
    };

    /**
     * Posted by checkAns after grading. A right lesson answer completes the level when the bar
     * total equals Total_ProgressBar and otherwise opens the success dialog. In tests, an empty
     * pool completes the test for either result. A wrong answer otherwise opens the false dialog
     * with the correct answer and the hint.
     */
    public Runnable TimeTasked = new Runnable() {
        @Override
        public void run() {
            if (answeredCorrectly)
            {
                if(activity_name.equalsIgnoreCase("DemoLevelActivity"))
                {
                    Log.e(TAG, "OptionsGameFragment :: run: total_progressBar >>> "+ FragmentActivity.Total_ProgressBar);
                    // Completion is an exact equality test. For example, with Total_ProgressBar
                    // 100 and 10 points per right answer, the dialog switches to completion once
                    // the bar reaches exactly 100.
                    if (FragmentActivity.final_ProgressBar == FragmentActivity.Total_ProgressBar)
                    {
                        openCompleteDialog(getActivity());
                    }
                    else
                    {
                        openTrueDialog(getActivity(),false);
                    }
                }
                else
                {
                    // The pool size is read after test_trueAnswer or test_falseAnswer has removed
                    // this game, so the last question of a test leads straight to completion.
                    if(GlobalData.sub_Stage_GameList.size() == 0)
                    {
                        openCompleteDialog(getActivity());
                    }
                    else
                    {
                        openTrueDialog(getActivity(),false);
                    }
                }

            } else {
                if (activity_name.equalsIgnoreCase("DemoLevelActivity"))
                {
                    openOptionsFalseDialog(getActivity(), correctAnswer,feedbackAnswer);
                }
                else
                {
                    if(GlobalData.sub_Stage_GameList.size() == 0)
                    {
                        openCompleteDialog(getActivity());
                    }
                    else
                    {
                        openOptionsFalseDialog(getActivity(), correctAnswer,feedbackAnswer);
                    }
                }
            }

        }
    };

    /**
     * Shows the success dialog. The complete flag decides what its next button does: false moves
     * to the next game and true ends the level or test. Back and outside touches are disabled, so
     * that button is the only exit.
     */
    public void openTrueDialog(final Context context, final boolean complete) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_new_true_answer);
            dialog.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            wmlp.copyFrom(dialog.getWindow().getAttributes());
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            wmlp.windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setAttributes(wmlp);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            final TextView congrats = (TextView) dialog.findViewById(R.id.tv_congo);
            final TextView right = (TextView) dialog.findViewById(R.id.tv_right);

            Typeface mFontProximaBldIt = Typeface.createFromAsset(context.getAssets(), "ProximaNovaRegular.ttf");
            congrats.setTypeface(mFontProximaBldIt, Typeface.BOLD);
            right.setTypeface(mFontProximaBldIt, Typeface.BOLD);

            final LinearLayout nextLayout = (LinearLayout) dialog.findViewById(R.id.ll_next);
            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                    // The button disables itself before acting, so a double tap cannot start two
                    // transitions.
                    if (!complete)
                        nextFragment();
                    else
                        openCompleteLevelActivity();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Completion reuses the success dialog with the complete flag set.
     */
    public void openCompleteDialog(Context context) {
        openTrueDialog(context, true);
    }

    /**
     * Removes every pool entry with the shown game's position. It walks backwards so that each
     * removal only shifts entries that have already been checked.
     */
    private void test_trueAnswer() {
        startSpeak1(getString(R.string.right_ans));
        for (int i = GlobalData.sub_Stage_GameList.size() - 1; i >= 0; i--) {
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == gameList.get(0).getPosition()) {
                GlobalData.sub_Stage_GameList.remove(i);
            }
        }
    }
    /**
     * Records a wrong test answer. Like test_trueAnswer, it first removes the game from the pool
     * by position, then adds a type-to-position pair to Wrong_Ans_List unless an option-type entry
     * already holds that position. openCompleteLevelActivity counts the entries in that list to
     * grade the test.
     */
    private void test_falseAnswer() {
        startSpeak1(getString(R.string.wrong_ans));
        for (int i = GlobalData.sub_Stage_GameList.size() - 1; i >= 0; i--) {
            if (GlobalData.sub_Stage_GameList.get(i).getPosition() == gameList.get(0).getPosition()) {
                GlobalData.sub_Stage_GameList.remove(i);
            }
        }

        HashMap<String, Integer> hashMap = new HashMap<>();
        boolean false_id = false;
        if (GlobalData.Wrong_Ans_List != null && GlobalData.Wrong_Ans_List.size() > 0)
        {
            for (int i = 0; i < GlobalData.Wrong_Ans_List.size(); i ++) {
                if (GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString().equalsIgnoreCase("Translate in English"))
                {
                    // Tests key wrong answers by position, while lessons key them by id.
                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(gameList.get(0).getPosition()))) {
                        false_id = true;
                    }
                }
                else if (GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString().equalsIgnoreCase(getString(R.string.translate_in_hindi)))
                {
                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(gameList.get(0).getPosition()))) {
                        false_id = true;
                    }
                }
                else if (GlobalData.Wrong_Ans_List.get(i).keySet().toArray()[0].toString().equalsIgnoreCase(getString(R.string.fill_in_blank)))
                {
                    if (((Map.Entry) GlobalData.Wrong_Ans_List.get(i).entrySet().toArray()[0]).getValue().toString().equalsIgnoreCase(String.valueOf(gameList.get(0).getPosition()))) {
                        false_id = true;
                    }
                }
            }
        }
        if (!false_id) {
            hashMap.put(gameList.get(0).getType(), gameList.get(0).getPosition());
            GlobalData.Wrong_Ans_List.add(hashMap);
        }
    }

    /**
     * Replaces whatever is in the host's frameLayout container, tags the fragment with its simple
     * class name and adds a back stack entry, so Back returns to the previous game fragment.
     */
    public void moveToFragment(Fragment fragment) {
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
    }

    /**
     * Restarts FragmentActivity as a new activity and finishes the current host.
     */
    public void nextTask() {
        startActivity(new Intent(getActivity(), FragmentActivity.class));
        getActivity().finish();
    }

    /**
     * Sends speech to the host chosen in startFragment. The same "TestActivity" test picks the
     * reference that was assigned there.
     */
    public void startSpeak1(String toSpeak) {
        if(activity_name.equalsIgnoreCase("TestActivity"))
            testActivity.startSpeak1(toSpeak);
        else
            hostActivity.startSpeak1(toSpeak);
    }

    /**
     * Stops speech through the same host choice as startSpeak1.
     */
    public void stop_sound() {
        if(activity_name.equalsIgnoreCase("TestActivity"))
            testActivity.stop_sound();
        else
            hostActivity.stop_sound();
    }

    /**
     * Picks the question and fills the cards. In lessons it takes the first option-type game in
     * the pool that is not the one just answered wrongly. In tests it draws a random option-type
     * game. With no game, it hands over to nextFragment. Otherwise, options come either from an
     * options_list of "text=hint" strings or from an answers JSON object, and only counts of three
     * or four are displayed.
     */
    private void getData() {
        selectedAnswer = "";
        // Hides all four correct-answer layouts. The display method shows only the one on the
        // optionSlot card.
        secondaryLayout12.setVisibility(View.GONE);
        secondaryLayout22.setVisibility(View.GONE);
        secondaryLayout32.setVisibility(View.GONE);
        secondaryLayout42.setVisibility(View.GONE);
        optionRandom = new Random();

        if (gameList != null && gameList.size() > 0)
        {
            gameList.clear();
        }

        if (game_data != null && game_data.size() > 0)
        {
            game_data.clear();
        }


        try {
            // Lessons also redraw the bar at the value left by the previous game before picking a
            // question.
            if(activity_name.equalsIgnoreCase("DemoLevelActivity")) {

                Log.e(TAG, "initViews: OptionsGameFragment GlobalData.final_ProgressBar :: "+ FragmentActivity.final_ProgressBar);

                hostActivity.progressUpdate(FragmentActivity.final_ProgressBar);

                for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++) {
                    if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi))) {
                        gameCount++;
                        if (!foundGame) {
                            if (gameList != null && gameList.size() > 0) {
                                gameList.clear();
                            }
                            // Example: with sub_stage_id 12 and a pool of an Arrange game (id 5),
                            // an option game with id 12 and an option game with id 7, index 1 is
                            // skipped and index 2 is taken, so gameListPosition is 2 and gameCount
                            // ends at 2.
                            if (GlobalData.sub_Stage_GameList.get(i).getId() != GlobalData.sub_stage_id || GlobalData.sub_Stage_GameList.size() == 1) {
                                gameList.add(GlobalData.sub_Stage_GameList.get(i));
                                gameListPosition = i;
                                foundGame = true;
                            }
                        }
                    }
                    else if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase("Translate in English")) {
                        gameCount++;
                        if (!foundGame) {
                            if (gameList != null && gameList.size() > 0) {
                                gameList.clear();
                            }
                            if (GlobalData.sub_Stage_GameList.get(i).getId() != GlobalData.sub_stage_id || GlobalData.sub_Stage_GameList.size() == 1) {
                                gameList.add(GlobalData.sub_Stage_GameList.get(i));
                                gameListPosition = i;
                                foundGame = true;
                            }
                        }
                    }
                    else if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.fill_in_blank))) {
                        gameCount++;
                        if (!foundGame) {
                            if (gameList != null && gameList.size() > 0) {
                                gameList.clear();
                            }
                            if (GlobalData.sub_Stage_GameList.get(i).getId() != GlobalData.sub_stage_id || GlobalData.sub_Stage_GameList.size() == 1) {
                                gameList.add(GlobalData.sub_Stage_GameList.get(i));
                                gameListPosition = i;
                                foundGame = true;
                            }
                        }
                    }
                }
            }
            else {
                // Test path: collects every option-type game, then draws one at random. With an
                // empty pool it goes straight to nextFragment, which opens the completion dialog.
                if (GlobalData.sub_Stage_GameList != null && GlobalData.sub_Stage_GameList.size() > 0)
                {
                    for (int i = 0; i < GlobalData.sub_Stage_GameList.size(); i++)
                    {
                        if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi)))
                        {
                            game_data.add(GlobalData.sub_Stage_GameList.get(i));
                        }
                        else if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase("Translate in English")) {
                            game_data.add(GlobalData.sub_Stage_GameList.get(i));
                        }
                        else if (GlobalData.sub_Stage_GameList.get(i).getType().equalsIgnoreCase(getString(R.string.fill_in_blank)))
                        {
                            game_data.add(GlobalData.sub_Stage_GameList.get(i));
                        }
                    }
                    // Example: three option games in game_data give n from 0 to 2, and the game at
                    // that index becomes the one shown.
                    if (game_data.size() > 1) {
                        int size = game_data.size();
                        n = r.nextInt(size) + 0;
                        gameList.add(game_data.get(n));
                    } else if(game_data.size() == 1){
                        gameList.add(game_data.get(0));
                    }
                }
                else
                {
                    nextFragment();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e(TAG, "onCreate: OptionsGameFragment game_data: " + gameList.size());
        // No option-type game was found, for example because every such game was skipped, so this
        // fragment hands over to another game.
        if (gameList != null && gameList.size() == 0)
        {
            nextFragment();
        }
        else
        {
            try {
                if (gameList != null && gameList.size() > 0)
                {
                    questionString = gameList.get(currentIndex).getQuestion();
                    questionText.setText(questionString);
                    // Trimmed so that the comparisons in checkAns and the display methods are not
                    // thrown off by stray spaces in the stored answer.
                    correctAnswer = gameList.get(currentIndex).getCorrect_answer().trim();
                    if (gameList.get(currentIndex).getOptions_list() != null && gameList.get(currentIndex).getOptions_list().size() > 0)
                    {
                        Log.e(TAG, "getData: OptionsGame getOptions_list: size >>> " + gameList.get(currentIndex).getOptions_list());
                        // Each entry is split on "=" into text and hint. Example: "apple=a fruit"
                        // gives the choice "apple" and the hint "a fruit". Only the first option's
                        // part count is checked. If it has a hint but a later option does not, the
                        // index error lands in the catch, which sets every hint to "null".
                        if (gameList.get(currentIndex).getOptions_list().size() == 4) {
                            option1Parts = gameList.get(currentIndex).getOptions_list().get(0).split("=");
                            option2Parts = gameList.get(currentIndex).getOptions_list().get(1).split("=");
                            option3Parts = gameList.get(currentIndex).getOptions_list().get(2).split("=");
                            option4Parts = gameList.get(currentIndex).getOptions_list().get(3).split("=");
                            try {
                                choiceText1 = option1Parts[0];
                                choiceText2 = option2Parts[0];
                                choiceText3 = option3Parts[0];
                                choiceText4 = option4Parts[0];
                                // The correctChoice and correctHint copies keep the original
                                // text-to-hint pairing, while the choice fields are reshuffled by
                                // the display methods. checkAns looks up the feedback hint in
                                // these copies. The JSON path fills them too.
                                correctChoice1 = option1Parts[0];
                                correctChoice2 = option2Parts[0];
                                correctChoice3 = option3Parts[0];
                                correctChoice4 = option4Parts[0];
                                if (option1Parts.length == 2) {
                                    choiceHint1 = option1Parts[1];
                                    choiceHint2 = option2Parts[1];
                                    choiceHint3 = option3Parts[1];
                                    choiceHint4 = option4Parts[1];
                                    correctHint1 = option1Parts[1];
                                    correctHint2 = option2Parts[1];
                                    correctHint3 = option3Parts[1];
                                    correctHint4 = option4Parts[1];
                                } else {
                                    choiceHint1 = "null";
                                    choiceHint2 = "null";
                                    choiceHint3 = "null";
                                    choiceHint4 = "null";
                                    correctHint1 = "null";
                                    correctHint2 = "null";
                                    correctHint3 = "null";
                                    correctHint4 = "null";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                choiceHint1 = "null";
                                choiceHint2 = "null";
                                choiceHint3 = "null";
                                choiceHint4 = "null";
                                correctHint1 = "null";
                                correctHint2 = "null";
                                correctHint3 = "null";
                                correctHint4 = "null";
                            }

                            options_4_display();
                        } else if (gameList.get(currentIndex).getOptions_list().size() == 3) {
                            // With three options the fourth card is removed from the layout, and
                            // options_3_display uses cards 1 to 3.
                            cardView4.setVisibility(View.GONE);
                            option1Parts = gameList.get(currentIndex).getOptions_list().get(0).split("=");
                            option2Parts = gameList.get(currentIndex).getOptions_list().get(1).split("=");
                            option3Parts = gameList.get(currentIndex).getOptions_list().get(2).split("=");
                            try {
                                choiceText1 = option1Parts[0];
                                choiceText2 = option2Parts[0];
                                choiceText3 = option3Parts[0];
                                correctChoice1 = option1Parts[0];
                                correctChoice2 = option2Parts[0];
                                correctChoice3 = option3Parts[0];
                                if (option1Parts.length == 2) {
                                    choiceHint1 = option1Parts[1];
                                    choiceHint2 = option2Parts[1];
                                    choiceHint3 = option3Parts[1];
                                    correctHint1 = option1Parts[1];
                                    correctHint2 = option2Parts[1];
                                    correctHint3 = option3Parts[1];
                                }
                                else {
                                    choiceHint1 = "null";
                                    choiceHint2 = "null";
                                    choiceHint3 = "null";
                                    correctHint1 = "null";
                                    correctHint2 = "null";
                                    correctHint3 = "null";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                choiceHint1 = "null";
                                choiceHint2 = "null";
                                choiceHint3 = "null";
                                correctHint1 = "null";
                                correctHint2 = "null";
                                correctHint3 = "null";
                            }
                            options_3_display();
                        }
                    } else {
                        // Without an options list, the answers JSON object supplies the options:
                        // each key is a choice text and its value is that choice's hint. With any
                        // count other than three or four, no display method runs and the cards
                        // stay empty.
                        JSONObject jsonObject = new JSONObject(gameList.get(currentIndex).getAnswers());
                        Log.e(TAG, "getData: OptionsGame jsonObject >> " + jsonObject);
                        if (jsonObject.length() == 4) {
                            try {
                                choiceText1 = String.valueOf(jsonObject.names().get(0));
                                choiceText2 = String.valueOf(jsonObject.names().get(1));
                                choiceText3 = String.valueOf(jsonObject.names().get(2));
                                choiceText4 = String.valueOf(jsonObject.names().get(3));
                                // JSON hint values go into choiceHintN. The correctChoiceN and
                                // correctHintN copies keep the original pairing for the hint
                                // lookup in checkAns.
                                choiceHint1 = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(0))));
                                choiceHint2 = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(1))));
                                choiceHint3 = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(2))));
                                choiceHint4 = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(3))));
                                correctChoice1 = choiceText1;
                                correctChoice2 = choiceText2;
                                correctChoice3 = choiceText3;
                                correctChoice4 = choiceText4;
                                correctHint1 = choiceHint1;
                                correctHint2 = choiceHint2;
                                correctHint3 = choiceHint3;
                                correctHint4 = choiceHint4;
                            } catch (Exception e) {
                                e.printStackTrace();
                                choiceHint1 = "null";
                                choiceHint2 = "null";
                                choiceHint3 = "null";
                                choiceHint4 = "null";
                                correctHint1 = "null";
                                correctHint2 = "null";
                                correctHint3 = "null";
                                correctHint4 = "null";
                            }
                            options_4_display();
                        } else if (jsonObject.length() == 3) {
                            cardView4.setVisibility(View.GONE);
                            try {
                                choiceText1 = String.valueOf(jsonObject.names().get(0));
                                choiceText2 = String.valueOf(jsonObject.names().get(1));
                                choiceText3 = String.valueOf(jsonObject.names().get(2));
                                choiceHint1 = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(0))));
                                choiceHint2 = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(1))));
                                choiceHint3 = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(2))));
                                correctChoice1 = choiceText1;
                                correctChoice2 = choiceText2;
                                correctChoice3 = choiceText3;
                                correctHint1 = choiceHint1;
                                correctHint2 = choiceHint2;
                                correctHint3 = choiceHint3;
                            } catch (Exception e) {
                                e.printStackTrace();
                                choiceHint1 = "null";
                                choiceHint2 = "null";
                                choiceHint3 = "null";
                                correctHint1 = "null";
                                correctHint2 = "null";
                                correctHint3 = "null";
                            }
                            options_3_display();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "getData: optionsGameFrament Exception >>> " + e);
            }
        }
    }

    private void options_3_display() {
        // Example: options "red", "blue", "green" with the correct answer "red". choiceText1
        // matches, so the distractors become "blue" and "green". With optionSlot 2, card 1 shows
        // "green", card 2 shows "red" and card 3 shows "blue". If the correct answer is the last
        // choice, or matches none, nothing shifts and the third choice text is not shown.
        optionSlot = optionRandom.nextInt(3) + 1;
        if (choiceText1.equalsIgnoreCase(correctAnswer)) {
            choiceText1 = choiceText2;
            choiceText2 = choiceText3;
            choiceHint1 = choiceHint2;
            choiceHint2 = choiceHint3;
        }else if (choiceText2.equalsIgnoreCase(correctAnswer)) {
            choiceText1 = choiceText1;
            choiceText2 = choiceText3;
            choiceHint1 = choiceHint1;
            choiceHint2 = choiceHint3;
        }

        Log.e(TAG, "optionsGameFrament:: options_3_display: opt_1 >>> " + choiceText1);
        Log.e(TAG, "optionsGameFrament:: options_3_display: opt_2 >>> " + choiceText2);
        Log.e(TAG, "optionsGameFrament:: options_3_display: opt_3 >>> " + choiceText3);

        // Each case hides the plain layout of the correct card, shows its NN layout with the
        // correct answer, and fills the other cards with distractors. It then copies the visible
        // texts, in card order, into the spokenOption fields used by the announcement.
        if (optionSlot == 1)
        {
            secondaryLayout1.setVisibility(View.GONE);
            secondaryLayout12.setVisibility(View.VISIBLE);
            optionText11.setText(correctAnswer);
            optionText2.setText(choiceText1);
            optionText3.setText(choiceText2);

            spokenOption1 = optionText11.getText().toString();
            spokenOption2 = optionText2.getText().toString();
            spokenOption3 = optionText3.getText().toString();
            choiceHint2 = choiceHint1;
            choiceHint3 = choiceHint2;

            optionsReady = true;
        }
        else if (optionSlot == 2)
        {
            secondaryLayout2.setVisibility(View.GONE);
            secondaryLayout22.setVisibility(View.VISIBLE);
            optionText22.setText(correctAnswer);
            optionText1.setText(choiceText2);
            optionText3.setText(choiceText1);
            choiceHint1 = choiceHint3;
            choiceHint3 = choiceHint1;

            spokenOption1 = optionText1.getText().toString();
            spokenOption2 = optionText22.getText().toString();
            spokenOption3 = optionText3.getText().toString();

            optionsReady = true;
        }
        else if (optionSlot == 3)
        {
            secondaryLayout3.setVisibility(View.GONE);
            secondaryLayout32.setVisibility(View.VISIBLE);
            optionText33.setText(correctAnswer);
            optionText2.setText(choiceText2);
            optionText1.setText(choiceText1);
            choiceHint2 = choiceHint2;
            choiceHint1 = choiceHint1;

            spokenOption1 = optionText1.getText().toString();
            spokenOption2 = optionText2.getText().toString();
            spokenOption3 = optionText33.getText().toString();

            optionsReady = true;
        }

        // Sets the heading for the game type. The announcement is spoken here only when the speech
        // engine finished initialising before the options were displayed.
        if (gameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi)))
        {
            headingText.setText(getString(R.string.heading_2));
            if (speakPending)
            {
                String toSpeak = gameList.get(0).getQuestion() + getString(R.string.fragment_options_hi_speak) + ".  " + getString(R.string.options_speak)+ "  " + spokenOption1 + "!    " + spokenOption2 + "!    " + spokenOption3;
                startSpeak1(toSpeak);
            }
        }
        else if (gameList.get(currentIndex).getType().equalsIgnoreCase("Translate in English"))
        {
            headingText.setText(getString(R.string.heading_3));
            if (speakPending)
            {
                String toSpeak = gameList.get(0).getQuestion() + getString(R.string.fragment_options_eng_speak) + ".  " + getString(R.string.options_speak)+ "  " + spokenOption1 + "!   " + spokenOption2 + "!   " + spokenOption3;
                startSpeak1(toSpeak);
            }
        }
        else if (gameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank)))
        {
            headingText.setText(getString(R.string.heading_4));
            if (speakPending)
            {
                String toSpeak = getString(R.string.fragment_options_fillblank_speak) + ".  " + getString(R.string.options_speak)+ "  " + spokenOption1 + "!   " + spokenOption2 + "!   " + spokenOption3;
                startSpeak1(toSpeak);
            }
        }
    }
    private void options_4_display() {
        // Example: options cat, dog, cow, hen with the correct answer "dog". The second branch
        // below leaves the distractors cat, cow and hen in choiceText1 to 3. With optionSlot 3,
        // the cards read cat, cow, dog, hen. With optionSlot 2, they read hen, dog, cat, cow.
        optionSlot = optionRandom.nextInt(4) + 1;
        if (choiceText1.equalsIgnoreCase(correctAnswer)) {
            choiceText1 = choiceText2;
            choiceText2 = choiceText3;
            choiceText3 = choiceText4;
            choiceHint1 = choiceHint2;
            choiceHint2 = choiceHint3;
            choiceHint3 = choiceHint4;
        } else if (choiceText2.equalsIgnoreCase(correctAnswer)) {
            choiceText1 = choiceText1;
            choiceText2 = choiceText3;
            choiceText3 = choiceText4;
            choiceHint1 = choiceHint1;
            choiceHint2 = choiceHint3;
            choiceHint3 = choiceHint4;
        }  else if (choiceText3.equalsIgnoreCase(correctAnswer)) {
            choiceText1 = choiceText1;
            choiceText2 = choiceText2;
            choiceText3 = choiceText4;
            choiceHint1 = choiceHint1;
            choiceHint2 = choiceHint2;
            choiceHint3 = choiceHint4;
        }

        Log.e(TAG, "optionsGameFrament:: options_3_display: opt_1 >>> " + choiceText1);
        Log.e(TAG, "optionsGameFrament:: options_3_display: opt_2 >>> " + choiceText2);
        Log.e(TAG, "optionsGameFrament:: options_3_display: opt_3 >>> " + choiceText3);
        Log.e(TAG, "optionsGameFrament:: options_3_display: opt_4 >>> " + choiceText4);

        // As in options_3_display, the correct card switches to its NN layout, the other three
        // cards take the three distractors, and the spokenOption fields follow card order.
        if (optionSlot == 1)
        {
            secondaryLayout1.setVisibility(View.GONE);
            secondaryLayout12.setVisibility(View.VISIBLE);
            optionText11.setText(correctAnswer);
            optionText2.setText(choiceText1);
            optionText3.setText(choiceText2);
            optionText4.setText(choiceText3);

            spokenOption1 = optionText11.getText().toString();
            spokenOption2 = optionText2.getText().toString();
            spokenOption3 = optionText3.getText().toString();
            spokenOption4 = optionText4.getText().toString();
            choiceHint2 = choiceHint1;
            choiceHint3 = choiceHint2;
            choiceHint4 = choiceHint3;

            optionsReady = true;
        }
        else if (optionSlot == 2)
        {
            secondaryLayout2.setVisibility(View.GONE);
            secondaryLayout22.setVisibility(View.VISIBLE);
            optionText22.setText(correctAnswer);
            optionText1.setText(choiceText3);
            optionText3.setText(choiceText1);
            optionText4.setText(choiceText2);
            choiceHint1 = choiceHint3;
            choiceHint3 = choiceHint1;
            choiceHint4 = choiceHint2;

            spokenOption1 = optionText1.getText().toString();
            spokenOption2 = optionText22.getText().toString();
            spokenOption3 = optionText3.getText().toString();
            spokenOption4 = optionText4.getText().toString();

            optionsReady = true;
        }
        else if (optionSlot == 3)
        {
            secondaryLayout3.setVisibility(View.GONE);
            secondaryLayout32.setVisibility(View.VISIBLE);
            optionText33.setText(correctAnswer);
            optionText2.setText(choiceText2);
            optionText1.setText(choiceText1);
            optionText4.setText(choiceText3);
            choiceHint2 = choiceHint2;
            choiceHint1 = choiceHint1;
            choiceHint4 = choiceHint3;

            spokenOption1 = optionText1.getText().toString();
            spokenOption2 = optionText2.getText().toString();
            spokenOption3 = optionText33.getText().toString();
            spokenOption4 = optionText4.getText().toString();

            optionsReady = true;
        }
        else if (optionSlot == 4)
        {
            secondaryLayout4.setVisibility(View.GONE);
            secondaryLayout42.setVisibility(View.VISIBLE);
            optionText44.setText(correctAnswer);
            optionText2.setText(choiceText2);
            optionText3.setText(choiceText3);
            optionText1.setText(choiceText1);
            choiceHint2 = choiceHint2;
            choiceHint3 = choiceHint3;
            choiceHint1 = choiceHint1;

            spokenOption1 = optionText1.getText().toString();
            spokenOption2 = optionText2.getText().toString();
            spokenOption3 = optionText3.getText().toString();
            spokenOption4 = optionText44.getText().toString();

            optionsReady = true;
        }

        // The heading and the deferred announcement follow the same rules as in options_3_display,
        // with a fourth spoken option added.
        if (gameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.translate_in_hindi)))
        {
            headingText.setText(getString(R.string.heading_2));
            if (speakPending)
            {
                String toSpeak = gameList.get(0).getQuestion() + getString(R.string.fragment_options_hi_speak) + ".  " + getString(R.string.options_speak)+ "  " + spokenOption1 + "!    " + spokenOption2 + "!    " + spokenOption3 + "!    " + spokenOption4;
                startSpeak1(toSpeak);
            }
        }
        else if (gameList.get(currentIndex).getType().equalsIgnoreCase("Translate in English"))
        {
            headingText.setText(getString(R.string.heading_3));
            if (speakPending)
            {
                String toSpeak = gameList.get(0).getQuestion() + getString(R.string.fragment_options_eng_speak) + ".  " + getString(R.string.options_speak)+ "  " + spokenOption1 + "!   " + spokenOption2 + "!   " + spokenOption3 + "!   " + spokenOption4;
                startSpeak1(toSpeak);
            }
        }
        else if (gameList.get(currentIndex).getType().equalsIgnoreCase(getString(R.string.fill_in_blank)))
        {
            headingText.setText(getString(R.string.heading_4));
            if (speakPending)
            {
                String toSpeak = getString(R.string.fragment_options_fillblank_speak) + ".  " + getString(R.string.options_speak)+ "  " + spokenOption1 + "!   " + spokenOption2 + "!   " + spokenOption3 + "!   " + spokenOption4;
                startSpeak1(toSpeak);
            }
        }
    }

    /**
     * Binds every view from the inflated layout. It must run before initViews and getData, which
     * use these fields without null checks.
     */
    private void findViews() {

        headingText = (TextView) rootView.findViewById(R.id.tv_heading);
        cardView1 = (CardView) rootView.findViewById(R.id.cardView_1);
        cardView2 = (CardView) rootView.findViewById(R.id.cardView_2);
        cardView3 = (CardView) rootView.findViewById(R.id.cardView_3);
        cardView4 = (CardView) rootView.findViewById(R.id.cardView_4);

        optionLayout1 = (LinearLayout) rootView.findViewById(R.id.ll_opt_1);
        optionLayout2 = (LinearLayout) rootView.findViewById(R.id.ll_opt_2);
        optionLayout3 = (LinearLayout) rootView.findViewById(R.id.ll_opt_3);
        optionLayout4 = (LinearLayout) rootView.findViewById(R.id.ll_opt_4);

        secondaryLayout1 = (LinearLayout) rootView.findViewById(R.id.ll_opt_sec_11);
        secondaryLayout2 = (LinearLayout) rootView.findViewById(R.id.ll_opt_sec_21);
        secondaryLayout3 = (LinearLayout) rootView.findViewById(R.id.ll_opt_sec_31);
        secondaryLayout4 = (LinearLayout) rootView.findViewById(R.id.ll_opt_sec_41);

        secondaryLayout12 = (LinearLayout) rootView.findViewById(R.id.ll_opt_sec_12);
        secondaryLayout22 = (LinearLayout) rootView.findViewById(R.id.ll_opt_sec_22);
        secondaryLayout32 = (LinearLayout) rootView.findViewById(R.id.ll_opt_sec_32);
        secondaryLayout42 = (LinearLayout) rootView.findViewById(R.id.ll_opt_sec_42);


        optionText1 = (TextView) rootView.findViewById(R.id.tv_option_1);
        optionText2 = (TextView) rootView.findViewById(R.id.tv_option_2);
        optionText3 = (TextView) rootView.findViewById(R.id.tv_option_3);
        optionText4 = (TextView) rootView.findViewById(R.id.tv_option_4);

        optionText11 = (TextView) rootView.findViewById(R.id.tv_option_11);
        optionText22 = (TextView) rootView.findViewById(R.id.tv_option_22);
        optionText33 = (TextView) rootView.findViewById(R.id.tv_option_33);
        optionText44 = (TextView) rootView.findViewById(R.id.tv_option_44);

        questionText = (TextView) rootView.findViewById(R.id.tv_q1);

        optionIcon1 = (ImageView) rootView.findViewById(R.id.iv_opt1);
        optionIcon2 = (ImageView) rootView.findViewById(R.id.iv_opt2);
        optionIcon3 = (ImageView) rootView.findViewById(R.id.iv_opt3);
        optionIcon4 = (ImageView) rootView.findViewById(R.id.iv_opt4);

        optionIcon11 = (ImageView) rootView.findViewById(R.id.iv_opt11);
        optionIcon22 = (ImageView) rootView.findViewById(R.id.iv_opt22);
        optionIcon33 = (ImageView) rootView.findViewById(R.id.iv_opt33);
        optionIcon44 = (ImageView) rootView.findViewById(R.id.iv_opt44);

        starButton1 = (SparkButton) rootView.findViewById(R.id.star_button1);
        starButton2 = (SparkButton) rootView.findViewById(R.id.star_button2);
        starButton3 = (SparkButton) rootView.findViewById(R.id.star_button3);
        starButton4 = (SparkButton) rootView.findViewById(R.id.star_button4);

        nextLayout = (LinearLayout)  rootView.findViewById(R.id.ll_next);
        nextText = (TextView) rootView.findViewById(R.id.tv_next);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_opt_1: {
                stop_sound();
                try {
                    // Only this first handler guards the sound call. In the other handlers, a
                    // missing sound entry would throw out of onClick.
                    LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                selectedOptionIndex = 1;
                selectedOption = 1;
                // Example: with optionSlot 3, a tap on card 3 reads optionText33, which holds the
                // correct answer, while a tap on card 1 reads the distractor in optionText1.
                if (optionSlot != 1) {
                    selectedAnswer = optionText1.getText().toString().trim();
                } else {
                    selectedAnswer = optionText11.getText().toString().trim();
                }
                optionIcon1.setImageResource(R.drawable.ic_radio_on);
                starButton1.setInactiveImage(R.drawable.ic_radio_on);
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.select_option));
                nextLayout.setVisibility(View.VISIBLE);

                optionIcon2.setImageResource(R.drawable.ic_action_circle);
                optionIcon3.setImageResource(R.drawable.ic_action_circle);
                optionIcon4.setImageResource(R.drawable.ic_action_circle);
                starButton2.setInactiveImage(R.drawable.ic_action_circle);
                starButton3.setInactiveImage(R.drawable.ic_action_circle);
                starButton4.setInactiveImage(R.drawable.ic_action_circle);
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                // This call has an effect only after answerLocked is set, so during selection the
                // other cards stay tappable.
                disableAllViews();
                // Clears any animation still attached to the four card layouts once a choice is
                // made.
                optionLayout1.clearAnimation();
                optionLayout2.clearAnimation();
                optionLayout3.clearAnimation();
                optionLayout4.clearAnimation();
                break;
            }
            case R.id.ll_opt_2: {
                stop_sound();
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                selectedOptionIndex = 2;
                selectedOption = 2;
                if (optionSlot != 2) {
                    selectedAnswer = optionText2.getText().toString().trim();
                } else {
                    selectedAnswer = optionText22.getText().toString().trim();
                }
                optionIcon2.setImageResource(R.drawable.ic_radio_on);
                starButton2.setInactiveImage(R.drawable.ic_radio_on);
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.select_option));
                nextLayout.setVisibility(View.VISIBLE);
                optionIcon1.setImageResource(R.drawable.ic_action_circle);
                optionIcon3.setImageResource(R.drawable.ic_action_circle);
                optionIcon4.setImageResource(R.drawable.ic_action_circle);
                starButton1.setInactiveImage(R.drawable.ic_action_circle);
                starButton3.setInactiveImage(R.drawable.ic_action_circle);
                starButton4.setInactiveImage(R.drawable.ic_action_circle);

                optionLayout1.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                disableAllViews();
                optionLayout1.clearAnimation();
                optionLayout2.clearAnimation();
                optionLayout3.clearAnimation();
                optionLayout4.clearAnimation();

                break;
            }
            case R.id.ll_opt_3: {
                stop_sound();
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                selectedOptionIndex = 3;
                selectedOption = 3;
                if (optionSlot != 3) {
                    selectedAnswer = optionText3.getText().toString().trim();
                } else {
                    selectedAnswer = optionText33.getText().toString().trim();
                }
                optionIcon3.setImageResource(R.drawable.ic_radio_on);
                starButton3.setInactiveImage(R.drawable.ic_radio_on);
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.select_option));
                nextLayout.setVisibility(View.VISIBLE);

                optionIcon1.setImageResource(R.drawable.ic_action_circle);
                optionIcon2.setImageResource(R.drawable.ic_action_circle);
                optionIcon4.setImageResource(R.drawable.ic_action_circle);
                starButton1.setInactiveImage(R.drawable.ic_action_circle);
                starButton2.setInactiveImage(R.drawable.ic_action_circle);
                starButton4.setInactiveImage(R.drawable.ic_action_circle);

                optionLayout1.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                disableAllViews();
                optionLayout1.clearAnimation();
                optionLayout2.clearAnimation();
                optionLayout3.clearAnimation();
                optionLayout4.clearAnimation();
                break;
            }
            case R.id.ll_opt_4: {
                stop_sound();
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                selectedOptionIndex = 4;
                selectedOption = 4;
                if (optionSlot != 4) {
                    selectedAnswer = optionText4.getText().toString().trim();
                } else {
                    selectedAnswer = optionText44.getText().toString().trim();
                }
                optionIcon4.setImageResource(R.drawable.ic_radio_on);
                starButton4.setInactiveImage(R.drawable.ic_radio_on);
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.select_option));
                nextLayout.setVisibility(View.VISIBLE);
                optionIcon1.setImageResource(R.drawable.ic_action_circle);
                optionIcon2.setImageResource(R.drawable.ic_action_circle);
                optionIcon3.setImageResource(R.drawable.ic_action_circle);
                starButton1.setInactiveImage(R.drawable.ic_action_circle);
                starButton2.setInactiveImage(R.drawable.ic_action_circle);
                starButton3.setInactiveImage(R.drawable.ic_action_circle);

                optionLayout1.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                disableAllViews();
                optionLayout1.clearAnimation();
                optionLayout2.clearAnimation();
                optionLayout3.clearAnimation();
                optionLayout4.clearAnimation();
                break;
            }
            // The star taps select their card exactly as the card taps do, but they leave any
            // layout animation in place.
            case R.id.star_button1: {
                stop_sound();
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);

                selectedOptionIndex = 1;
                selectedOption = 1;
                // The star buttons, like the card taps, choose the visible text by optionSlot.
                if (optionSlot != 1) {
                    selectedAnswer = optionText1.getText().toString().trim();
                } else {
                    selectedAnswer = optionText11.getText().toString().trim();
                }
                optionIcon1.setImageResource(R.drawable.ic_radio_on);
                starButton1.setInactiveImage(R.drawable.ic_radio_on);
                optionLayout1.setBackground(getResources().getDrawable(R.drawable.select_option));
                nextLayout.setVisibility(View.VISIBLE);

                optionIcon4.setImageResource(R.drawable.ic_action_circle);
                optionIcon2.setImageResource(R.drawable.ic_action_circle);
                optionIcon3.setImageResource(R.drawable.ic_action_circle);
                starButton4.setInactiveImage(R.drawable.ic_action_circle);
                starButton2.setInactiveImage(R.drawable.ic_action_circle);
                starButton3.setInactiveImage(R.drawable.ic_action_circle);

                optionLayout4.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                disableAllViews();
                break;
            }
            case R.id.star_button2: {
                stop_sound();
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                selectedOptionIndex = 2;
                selectedOption = 2;
                if (optionSlot != 2) {
                    selectedAnswer = optionText2.getText().toString().trim();
                } else {
                    selectedAnswer = optionText22.getText().toString().trim();
                }
                optionIcon2.setImageResource(R.drawable.ic_radio_on);
                starButton2.setInactiveImage(R.drawable.ic_radio_on);
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.select_option));
                nextLayout.setVisibility(View.VISIBLE);

                optionIcon1.setImageResource(R.drawable.ic_action_circle);
                optionIcon4.setImageResource(R.drawable.ic_action_circle);
                optionIcon3.setImageResource(R.drawable.ic_action_circle);
                starButton1.setInactiveImage(R.drawable.ic_action_circle);
                starButton4.setInactiveImage(R.drawable.ic_action_circle);
                starButton3.setInactiveImage(R.drawable.ic_action_circle);

                optionLayout1.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                disableAllViews();
                break;
            }

            case R.id.star_button3: {
                stop_sound();
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                selectedOptionIndex = 3;
                selectedOption = 3;
                if (optionSlot != 3) {
                    selectedAnswer = optionText3.getText().toString().trim();
                } else {
                    selectedAnswer = optionText33.getText().toString().trim();
                }
                optionIcon3.setImageResource(R.drawable.ic_radio_on);
                starButton3.setInactiveImage(R.drawable.ic_radio_on);
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.select_option));
                nextLayout.setVisibility(View.VISIBLE);

                optionIcon1.setImageResource(R.drawable.ic_action_circle);
                optionIcon2.setImageResource(R.drawable.ic_action_circle);
                optionIcon4.setImageResource(R.drawable.ic_action_circle);
                starButton1.setInactiveImage(R.drawable.ic_action_circle);
                starButton2.setInactiveImage(R.drawable.ic_action_circle);
                starButton4.setInactiveImage(R.drawable.ic_action_circle);

                optionLayout1.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                disableAllViews();
                break;
            }

            case R.id.star_button4: {
                stop_sound();
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(0), volume, volume, 1, 0, 1f);
                selectedOptionIndex = 4;
                selectedOption = 4;
                if (optionSlot != 4) {
                    selectedAnswer = optionText4.getText().toString().trim();
                } else {
                    selectedAnswer = optionText44.getText().toString().trim();
                }
                optionIcon4.setImageResource(R.drawable.ic_radio_on);
                starButton4.setInactiveImage(R.drawable.ic_radio_on);
                optionLayout4.setBackground(getResources().getDrawable(R.drawable.select_option));
                nextLayout.setVisibility(View.VISIBLE);
                optionIcon1.setImageResource(R.drawable.ic_action_circle);
                optionIcon2.setImageResource(R.drawable.ic_action_circle);
                optionIcon3.setImageResource(R.drawable.ic_action_circle);
                starButton1.setInactiveImage(R.drawable.ic_action_circle);
                starButton2.setInactiveImage(R.drawable.ic_action_circle);
                starButton3.setInactiveImage(R.drawable.ic_action_circle);

                optionLayout1.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout2.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                optionLayout3.setBackground(getResources().getDrawable(R.drawable.select_options_def));
                disableAllViews();
                break;
            }
            // The next button. It hides and disables itself and every card before grading, so no
            // further taps are possible while TimeTasked is pending. answerLocked makes sure
            // checkAns runs at most once for this fragment instance.
            case R.id.ll_next: {
                stop_sound();
                nextLayout.setClickable(false);
                nextLayout.setEnabled(false);
                nextLayout.setVisibility(View.GONE);
                LearnEnglishApplication.soundPool.play(GlobalData.mHashMapSound.get(1), volume, volume, 1, 0, 1f);
                starButton1.setClickable(false);
                starButton2.setClickable(false);
                starButton3.setClickable(false);
                starButton4.setClickable(false);
                optionLayout1.setClickable(false);
                optionLayout2.setClickable(false);
                optionLayout3.setClickable(false);
                optionLayout4.setClickable(false);
                starButton1.setEnabled(false);
                starButton2.setEnabled(false);
                starButton3.setEnabled(false);
                starButton4.setEnabled(false);
                optionLayout1.setEnabled(false);
                optionLayout2.setEnabled(false);
                optionLayout3.setEnabled(false);
                optionLayout4.setEnabled(false);
                // Setting the lock before grading also makes later disableAllViews calls take
                // effect. answeredCorrectly is still false for a new question, so checkAns runs
                // here.
                if (!answerLocked) {
                    answerLocked = true;
                    nextLayout.setVisibility(View.GONE);
                    nextLayout.setClickable(false);
                    nextLayout.setEnabled(false);
                    if (!answeredCorrectly) {
                        checkAns();
                    }
                }
                break;
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        stop_sound();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The speech engine goes with the view. onCreateView starts a new one if the view returns.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shuts the engine down at fragment destruction as well. The tts field still refers to the
        // same engine after onDestroyView, so this call reaches it a second time.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }
}
