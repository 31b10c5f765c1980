/*
 * Shows the result screen after a sub stage ends: adds this play's coins to a daily total, turns
 * coins above 30 into bonus coins and each 50 bonus coins into a diamond, storing every total in
 * SharedPrefs. onCreate runs getSharedData before initViews, so a new day zeroes the coin total
 * and the finished sub stage is recorded before anything is computed. progressUpdate drives two
 * Handler runnables that step a ClipDrawable bar toward a target. The Next row reads the round's
 * sub stages from the database, drops finished ones, and opens the next level or just closes.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CompleteLevelActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Upper end of the ClipDrawable level scale, which Android defines as 0 to 10000;
     * progressUpdate maps the bar's 0..Total_ProgressBar range onto it.
     */
    public static final int MAX_LEVEL = 10000;
    /**
     * Level change per animation tick; each animation stops on the first step past its target, so
     * the bar can end up to 100 beyond the target in either direction.
     */
    public static final int LEVEL_DIFF = 100;
    /**
     * Milliseconds between animation ticks.
     */
    public static final int DELAY = 10;
    ImageView backImage;
    TextView headingText;
    TextView heading2Text;
    TextView totalCoinsText;
    LinearLayout bonusCoinsLayout;
    TextView diamondText;
    TextView bonusCoinText;
    TextView totalBonusCoinText;
    TextView hintText;
    ImageView progressImage;
    LinearLayout nextLayout;
    TextView nextText;
    Typeface typeface;
    public String TAG = "TAG";
    public String getString = "";
    /**
     * Sub stage ids finished in this round, kept as a JSON array under "save progressbar value"
     * plus round_id.
     */
    public ArrayList<Integer> new_saved_sub_stage_id_List = new ArrayList<>();
    /**
     * Bar width in the same units as final_progressbar; initViews sets it to full_coins +
     * diamond_lvl, 80 with the defaults.
     */
    public int Total_ProgressBar = 100;
    public int progress = 0;
    public int final_progressbar = 0;
    Activity activity;
    int total_bonus_coin = 0;
    int bonus_coin_sum = 0;
    int total_coins = 0;
    int total_diamand = 0;
    int diamond_plus = 0;
    /**
     * Coins earned by this play; getCoins sets it to 5..10 from the wrong answers, and
     * getBonusCoins reuses it as the bonus cap.
     */
    int coin_plus = 10;
    LearnLanguageDBAdapter dbAdapter;
    int saved_total_coins = 0;
    int saved_total_diamond = 0;
    int saved_total_bonus_coin = 0;
    int second_stage_id = 1;
    /**
     * Coin total where coins start spilling into bonus coins; the first half of the bar covers 0
     * up to this value.
     */
    int full_coins = 30;
    /**
     * Bonus coins exchanged for one diamond.
     */
    int diamond_lvl = 50;
    /**
     * Bar position when bonus coins reach diamond_lvl: the middle (40) plus the 34 units the bonus
     * half spans.
     */
    int total_progressbar_limit = 74;
    /**
     * Bar position for exactly full_coins; initViews recomputes it as half of Total_ProgressBar.
     */
    int total_progressbar_middle = 40;
    int button = 1, round_id = 1;
    Gson gson = new Gson();
    float total_percent = 0F;
    SimpleDateFormat dateFormat;
    Date currentDate;
    Date savedDate;
    Date parsedTodayDate;
    String stringCurrentDate = "";
    String stringSavedDate = "";
    ArrayList<DataGameObject1> getGameDataList = new ArrayList<>();
    /**
     * Distinct sub stage ids of the round, built in onClick and then reduced to the unfinished
     * ones.
     */
    ArrayList<Integer> tempList = new ArrayList<>();
    private ClipDrawable mImageDrawable;
    /**
     * Level the drawable shows now; only the two animation methods change it.
     */
    private int mLevel = 0;
    /**
     * progressUpdate copies each new target into level_from, so this holds the previous target,
     * which decides the direction of the next animation.
     */
    private int level_from = 0;
    private int level_to = 0;
    private Handler mUpHandler = new Handler();
    private int listSize = 1;
    /**
     * Each run moves one step and reposts itself until the target is passed.
     */
    private Runnable animateUpImage = new Runnable() {
        @Override
        public void run() {
            doTheUpAnimation(level_from, level_to);
        }
    };
    private Handler mDownHandler = new Handler();
    private Runnable animateDownImage = new Runnable() {
        @Override
        public void run() {
            doTheDownAnimation(level_from, level_to);
        }
    };
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The dialog shows only while the "BOOLEAN" pref is false and the "count" pref is exactly 3;
     * the show flag is saved before the dialog opens.
     */
    private void checkForDisplayRatingDialog() {
        int counter = SharedPrefs.getInt(activity, "count");
        boolean is_lock;
        if (!SharedPrefs.getBoolean(activity, "BOOLEAN")) {
            is_lock = false;
        } else {
            is_lock = true;
        }
        // check for lock
        if ((!is_lock)) {
            if (counter == 3) {
                SharedPrefs.savePref(CompleteLevelActivity.this, "IS_NEED_TO_SHOW_RATE_DIALOG", true);
                GlobalData.show_Rate_Dialog(activity);
            }
        }
    }

    /**
     * Lowers mLevel by one step, applies it, and reposts while mLevel is still at or above the
     * target. Example: from 7200 toward 5000 it runs 7100, 7000, … 4900 and stops. The from
     * argument is not read.
     */
    private void doTheDownAnimation(int from, int to) {
        mLevel = mLevel - LEVEL_DIFF;
        mImageDrawable.setLevel(mLevel);
        if (mLevel >= to) {
            mDownHandler.postDelayed(animateDownImage, DELAY);
        } else {
            mDownHandler.removeCallbacks(animateDownImage);
        }
    }

    /**
     * Mirror of the down step. Example: from 0 toward 7125 it runs 100, 200, … 7100, reposts, then
     * sets 7200 and stops, so the bar ends slightly past the target.
     */
    private void doTheUpAnimation(int from, int to) {
        mLevel = mLevel + LEVEL_DIFF;
        mImageDrawable.setLevel(mLevel);
        if (mLevel <= to) {
            mUpHandler.postDelayed(animateUpImage, DELAY);
        } else {
            mUpHandler.removeCallbacks(animateUpImage);
        }
    }

    /**
     * Must run before initViews, which reads every field set here.
     */
    private void findViews() {
        backImage = (ImageView) findViewById(R.id.iv_back);
        headingText = (TextView) findViewById(R.id.tv_heading);
        heading2Text = (TextView) findViewById(R.id.tv_heading2);
        totalCoinsText = (TextView) findViewById(R.id.tv_total_coins);
        bonusCoinsLayout = (LinearLayout) findViewById(R.id.ll_bonus_coins);
        diamondText = (TextView) findViewById(R.id.tv_diamond);
        bonusCoinText = (TextView) findViewById(R.id.tv_bonus_coin);
        totalBonusCoinText = (TextView) findViewById(R.id.tv_total_bonus_coin);
        hintText = (TextView) findViewById(R.id.tv_hint);
        progressImage = (ImageView) findViewById(R.id.iv_progress1);
        ImageView progressImage2 = (ImageView) findViewById(R.id.iv_progress2);
        nextLayout = (LinearLayout) findViewById(R.id.ll_next);
        nextText = (TextView) findViewById(R.id.tv_next);
    }

    @SuppressLint("SetTextI18n")
    private void getBonusCoins() {
        saved_total_bonus_coin = SharedPrefs.getInt(activity, "total bonus coin", 0);
        Log.e("Vikram", "getBonusCoins:1 " + saved_total_bonus_coin);
        Log.e("Vikram", "getBonusCoins:2 " + total_coins);
        Log.e("Vikram", "getBonusCoins:3 " + full_coins);
        if (total_coins >= full_coins) {
            bonusCoinsLayout.setVisibility(View.VISIBLE);
            total_bonus_coin = total_coins - full_coins;
            Log.e("Vikram", "getBonusCoins:4 " + coin_plus);
            if (total_bonus_coin > 10) {
                total_bonus_coin = coin_plus;
            }
        } else {
            total_bonus_coin = 0;
            bonusCoinsLayout.setVisibility(View.GONE);
        }
        Log.e("Vikram", "getBonusCoins:5 " + total_bonus_coin);
        bonusCoinText.setText("+" + (total_bonus_coin));
        bonus_coin_sum = saved_total_bonus_coin + total_bonus_coin;
        totalBonusCoinText.setText("" + (bonus_coin_sum));
        SharedPrefs.save(activity, "total bonus coin", bonus_coin_sum);
    }

    @SuppressLint("SetTextI18n")
    private void getCoins() {
        saved_total_coins = SharedPrefs.getInt(activity, "total coin", 0);
        Log.e("Vikram", "getCoins:before " + saved_total_coins);

        Log.e("Vikram", "getCoins:before1 " + GlobalData.Wrong_Ans_List.size());
        if (GlobalData.Wrong_Ans_List != null && GlobalData.Wrong_Ans_List.size() > 0) {
            if (GlobalData.Wrong_Ans_List.size() >= 5) {
                coin_plus = 5;
            } else if (GlobalData.Wrong_Ans_List.size() == 4) {
                coin_plus = 6;
            } else if (GlobalData.Wrong_Ans_List.size() == 3) {
                coin_plus = 7;
            } else if (GlobalData.Wrong_Ans_List.size() == 2) {
                coin_plus = 8;
            } else if (GlobalData.Wrong_Ans_List.size() == 1) {
                coin_plus = 9;
            } else {
                coin_plus = 10;
            }
        } else {
            coin_plus = 10;
        }
        total_coins = saved_total_coins + coin_plus;
        Log.e("Vikram", "getCoins:after " + total_coins);
        SharedPrefs.save(activity, "total coin", total_coins);
        totalCoinsText.setText("+" + (total_coins));
    }

    @SuppressLint("SetTextI18n")
    private void getDiamonds() {
        Log.e("Vikram", "getDiamonds:1 " + bonus_coin_sum);
        Log.e("Vikram", "getDiamonds:2 " + diamond_lvl);
        if (bonus_coin_sum >= (diamond_lvl)) {
            int bonus = bonus_coin_sum - diamond_lvl;
            diamond_plus = 1;
            int bonusAfterDiamond = bonus - 1;
            totalBonusCoinText.setText("" + (bonus));
            SharedPrefs.save(activity, "total bonus coin", bonus);
        } else {
            diamond_plus = 0;
        }
        saved_total_diamond = SharedPrefs.getInt(activity, "total diamond", 0);
        Log.e("Vikram", "getDiamonds:3 " + saved_total_diamond);
        Log.e("Vikram", "getDiamonds:4 " + diamond_plus);
        Log.e("Vikram", "==========================");
        total_diamand = saved_total_diamond + diamond_plus;
        diamondText.setText("" + (total_diamand));
        SharedPrefs.save(activity, "total diamond", (total_diamand));
    }

    @SuppressLint("SimpleDateFormat")
    private void getSharedData() {
        try {
            if (getIntent().getExtras() != null) {
                second_stage_id = getIntent().getIntExtra("Sub Stage ID", 1);
                button = getIntent().getIntExtra("button", 1);
                round_id = getIntent().getIntExtra("round_id", 1);
                Log.e(TAG, "onCreate: sub_stage_id >>> " + second_stage_id);
                Log.e(TAG, "onCreate: button >>> " + button);
                Log.e(TAG, "onCreate: round_id >>> " + round_id);
            }

            try {
                currentDate = new Date();
                savedDate = new Date();
                parsedTodayDate = new Date();

                // Formatting today and reparsing both strings with this day-only pattern drops the
                // time of day, so after() is true only on a later calendar day.
                dateFormat = new SimpleDateFormat("dd-MM-yyyy");

                stringCurrentDate = dateFormat.format(currentDate);
                // The string "null" marks a first run, when there is nothing to compare and no
                // reset.
                stringSavedDate = SharedPrefs.getString(activity, "current date", "null");

                if (!stringSavedDate.equalsIgnoreCase("null")) {
                    savedDate = dateFormat.parse(stringSavedDate);
                    parsedTodayDate = dateFormat.parse(stringCurrentDate);

                    // a new day resets the daily coin count
                    if (parsedTodayDate.after(savedDate)) {
                        Log.e(TAG, "onCreate: convert_current_date:: after");
                        SharedPrefs.save(activity, "total coin", 0);
                    } else {
                        Log.e(TAG, "onCreate: convert_current_date:: before");
                    }
                }

                // Today is stored whether or not a reset happened, and again in the catch, so the
                // next launch compares against it.
                SharedPrefs.save(activity, "current date", stringCurrentDate);
            } catch (Exception e) {
                SharedPrefs.save(activity, "current date", stringCurrentDate);
                e.printStackTrace();
            }

            GlobalData.refresh = false;

            try {
                String save_diff_roundId;
                save_diff_roundId = "save progressbar value" + round_id;
                getString = SharedPrefs.getString(activity, save_diff_roundId, "null");
                if (!getString.equalsIgnoreCase("null")) {
                    Type type = new TypeToken<ArrayList<Integer>>() {
                    }.getType();
                    // Gson returns null for stored JSON null; the null check below replaces it
                    // with an empty list.
                    new_saved_sub_stage_id_List = gson.fromJson(getString, type);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            boolean status = false;
            if (new_saved_sub_stage_id_List == null) {
                new_saved_sub_stage_id_List = new ArrayList<>();
            } else {
                // The membership check keeps the list free of repeats, so finishing the same sub
                // stage twice adds nothing; get(k) is unboxed, so ids compare by value.
                for (int k = 0; k < new_saved_sub_stage_id_List.size(); k++) {
                    if (new_saved_sub_stage_id_List.get(k) == second_stage_id) {
                        status = true;
                    }
                }
            }

            if (!status) {
                new_saved_sub_stage_id_List.add(second_stage_id);
            }
            Log.e(TAG, "onCreate: saved_sub_stage_id_List: size >>>> " + new_saved_sub_stage_id_List.size());
            try {
                String json = gson.toJson(new_saved_sub_stage_id_List);
                String save_diff_roundId;
                save_diff_roundId = "save progressbar value" + round_id;
                SharedPrefs.save(activity, save_diff_roundId, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        typeface = Typeface.createFromAsset(getAssets(), "ProximaNovaRegular.ttf");
        headingText.setTypeface(typeface, Typeface.BOLD);
        heading2Text.setTypeface(typeface);
        diamondText.setTypeface(typeface, Typeface.BOLD);
        totalCoinsText.setTypeface(typeface, Typeface.BOLD);
        bonusCoinText.setTypeface(typeface, Typeface.BOLD);
        totalBonusCoinText.setTypeface(typeface, Typeface.BOLD);
        hintText.setTypeface(typeface, Typeface.BOLD);
        nextText.setTypeface(typeface, Typeface.BOLD);

        dbAdapter = new LearnLanguageDBAdapter(activity);

        // iv_progress1 must hold a ClipDrawable or this cast throws; level 0 starts the bar empty.
        mImageDrawable = (ClipDrawable) progressImage.getDrawable();
        mImageDrawable.setLevel(0);
        nextLayout.setOnClickListener(CompleteLevelActivity.this);
        backImage.setOnClickListener(CompleteLevelActivity.this);

        // Order matters: getBonusCoins reads total_coins and coin_plus from getCoins, and
        // getDiamonds reads bonus_coin_sum from getBonusCoins.
        getCoins();
        getBonusCoins();
        getDiamonds();
        Total_ProgressBar = full_coins + diamond_lvl;
        total_progressbar_middle = Total_ProgressBar / 2;
        try {


            progress = total_coins;
            // First half of the bar: coins 0..30 scale to 0..40, e.g. 15 coins give 15*40/30 = 20.
            // Hiding the bonus row here also overrides getBonusCoins at exactly 30 coins.
            if (progress <= full_coins) {
                bonusCoinsLayout.setVisibility(View.GONE);
                if (progress == full_coins) {
                    final_progressbar = total_progressbar_middle;
                } else {
                    final_progressbar = (progress * (total_progressbar_middle)) / full_coins;
                }
            } else {
                bonusCoinsLayout.setVisibility(View.VISIBLE);

                // With the defaults total_percent is 40*34/40 = 34, the span of the second half;
                // bonus_coin_sum 25 gives (int)(25*34/50) = 17, plus 40, so 57.
                total_percent = (((float) ((total_progressbar_middle) * (34.0))) / 40);
                final_progressbar = (int) ((bonus_coin_sum * total_percent) / diamond_lvl) + (total_progressbar_middle);
            }

            // Exactly full_coins draws one unit short of the middle, 39.
            if (progress == full_coins) {
                final_progressbar--;
                if (final_progressbar >= total_progressbar_limit) {
                    progressUpdate(total_progressbar_limit);
                } else {
                    progressUpdate(final_progressbar);
                }
            } else if ((final_progressbar == total_progressbar_limit) || (bonus_coin_sum == diamond_lvl)) {
                progressUpdate(total_progressbar_limit);
            } else if ((final_progressbar > total_progressbar_limit) || (bonus_coin_sum > diamond_lvl)) {
                final_progressbar = (final_progressbar - total_progressbar_limit) + (total_progressbar_middle);
                progressUpdate(final_progressbar);
            } else {
                progressUpdate(final_progressbar);
            }

            Log.e(TAG, "initViews: final_progressbar >>> " + final_progressbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showIntAd() {
        GlobalData.loadGoogleInterstitial(activity, null, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                GlobalData.refresh = false;
                finish();
                break;
            case R.id.ll_next: {
                GlobalData.refresh = false;
                listSize = 1;
                // Disabling the Next row keeps a second tap from loading and launching again.
                nextLayout.setClickable(false);
                nextLayout.setEnabled(false);
                if (getGameDataList != null && getGameDataList.size() > 0) {
                    getGameDataList.clear();
                }
                getGameDataList.addAll(dbAdapter.getAllSubStageData(round_id));

                if (getGameDataList != null && getGameDataList.size() > 0) {
                    // Each id is first removed from tempList, then appended, so repeated ids from
                    // the database keep one entry at their latest position.
                    for (int i = 0; i < getGameDataList.size(); i++) {
                        if (tempList.size() > 0) {
                            for (int j = 0; j < tempList.size(); j++) {
                                if (tempList.get(j) == getGameDataList.get(i).getSub_stage_id()) {
                                    tempList.remove(j);
                                }
                            }
                        }
                        tempList.add(getGameDataList.get(i).getSub_stage_id());
                    }
                }

                // listSize counts the round's sub stages before finished ones are dropped, with 6
                // when the database returns none.
                if (tempList != null && tempList.size() > 0) {
                    listSize = tempList.size();
                } else {
                    listSize = 6;
                }

                // drop sub stages that are already completed
                if (new_saved_sub_stage_id_List != null && new_saved_sub_stage_id_List.size() > 0) {
                    for (int j = 0; j < new_saved_sub_stage_id_List.size(); j++) {
                        if (tempList != null && tempList.size() > 0) {
                            for (int k = 0; k < tempList.size(); k++) {
                                // Ids compare as strings, so equal Integer values match.
                                if (tempList.get(k).toString().equalsIgnoreCase(new_saved_sub_stage_id_List.get(j).toString())) {
                                    tempList.remove(k);
                                }
                            }
                        }
                    }
                }

                if (tempList != null && tempList.size() > 0) {
                    // The 1-based number of the next level is the finished count plus one; e.g. 6
                    // sub stages with 4 left gives 3.
                    int size = (listSize - tempList.size()) + 1;

                    // Clears shared game state from the finished play, including Wrong_Ans_List
                    // that getCoins read, before FragmentActivity starts.
                    GlobalData.sub_stage_id = 1111;
                    GlobalData.openGame = 0;
                    GlobalData.sub_Stage_GameList.clear();
                    GlobalData.Wrong_Ans_sub_Stage_GameList.clear();
                    GlobalData.hashMap_Wrong_Que.clear();
                    GlobalData.Wrong_Ans_List.clear();
                    GlobalData.started_round = round_id;
                    startActivity(new Intent(activity, FragmentActivity.class).putExtra("round_id", round_id).putExtra("level", size));
                    finish();
                } else {
                    // No unfinished sub stage is left in the round, so the screen just closes.
                    GlobalData.started_round = round_id;
                    finish();
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_level);
        activity = CompleteLevelActivity.this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CompleteLevelActivity.this);
        if (GlobalData.RestartAppLan(activity)) {
            checkForDisplayRatingDialog();
            showIntAd();
            getSharedData();
            findViews();
            initViews();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalData.loadGoogleAds(getApplicationContext());
        GlobalData.refresh = false;
    }

    /**
     * Maps a bar position onto 0..10000, dividing as integers before the float cast: 57 gives
     * 570000/80 = 7125, and 74 gives 9250. A target equal to level_to, or above MAX_LEVEL, is
     * ignored. The new target is compared with the previous one to pick up or down, and the other
     * runnable is cancelled so only one animation runs.
     */
    public void progressUpdate(int level) {
        Log.e(TAG, "CompleteLevelActivity :: progressUpdate: total_progressBar >>> " + Total_ProgressBar);
        float levelNew = (level * MAX_LEVEL) / Total_ProgressBar;

        if (level_to != levelNew) {
            int newLevel = (int) levelNew;
            if (newLevel <= MAX_LEVEL) {
                this.level_to = newLevel > MAX_LEVEL ? level_to : newLevel;
            } else {
                return;
            }
        } else {
            return;
        }

        if (this.level_to > level_from) {
            mDownHandler.removeCallbacks(animateDownImage);
            level_from = level_to;
            mUpHandler.post(animateUpImage);
        } else {
            mUpHandler.removeCallbacks(animateUpImage);
            level_from = level_to;
            mDownHandler.post(animateDownImage);
        }
    }
}
