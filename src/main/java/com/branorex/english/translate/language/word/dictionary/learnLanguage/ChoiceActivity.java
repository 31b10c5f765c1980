/*
 * Presents two learning paths and opens the intermediate test, fetching its questions first when
 * needed. Tapping the second path reads preference flags and then either starts the test from the
 * local database, or asks the server for per-round version codes and compares them with the stored
 * ones. When no data is saved yet, or a round's code has changed, save_rounds downloads the rounds
 * and the save_test_data task downloads the questions into LearnLanguageDBAdapter. These steps
 * pass state through the shared fields roundDataList, testDataList, roundId and versionJson. Every
 * successful path ends in offline_Testdata, which resets GlobalData game state and launches
 * TestActivity; onResume and the gift-ad methods handle advertising separately.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.activity.BaseActivity;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.InterMediateTest_1;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.InterMediateTest_1DataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.VersionDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.VersionModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Serves as the click listener for the back button and both path layouts, which initViews
 * registers. It also owns the download callbacks that write to dbAdapter.
 */
public class ChoiceActivity extends BaseActivity implements View.OnClickListener {

    private Activity activity;
    private AdView fb_adView;
    private com.google.android.gms.ads.AdView mAdView;
    Typeface typeface;
    ImageView backButton;
    TextView textView1, textView2;
    LearnLanguageDBAdapter dbAdapter;
    LinearLayout learnOneLayout, learnTwoLayout;
    /**
     * Mirrors the "save test data_101" preference and is re-read on every tap of the second path.
     * It picks whether checkApiVersion runs as a version comparison (false) or as a first download
     * (true).
     */
    boolean savedTestData = false;
    /**
     * Starts as "3" for the save_test_data method. The save_test_data task overwrites it with the
     * id of the first downloaded round before requesting questions.
     */
    String roundId = "3";
    /**
     * Filled by the question-download callbacks and cleared at the start of each download, so a
     * repeated download does not append to an earlier result.
     */
    ArrayList<InterMediateTest_1DataModel> testDataList = new ArrayList<>();
    /**
     * Cleared at the start of save_rounds. The save_test_data task reads its first element to pick
     * the round whose questions it requests.
     */
    ArrayList<RoundDataModel> roundDataList = new ArrayList<>();
    /**
     * Holds the "activity" extra from the starting intent, or "" when the extra is absent. onClick
     * compares it case-insensitively with "beginner" to decide whether to clear the back stack
     * above BeginnerActivity.
     */
    String previousActivity = "";
    /**
     * Starts true. It becomes false when a gift interstitial finishes loading, and true again when
     * that ad is closed. onResume passes it to GlobalData.loadGiftAd, and a gift click replaces it
     * with the result of performGiftClick.
     */
    Boolean giftAdReady = true;
    ImageView giftAdImage, giftAdIcon;

    private static final String TAG = "TAG";

    /**
     * JSON of the server's version list, or of the merged stored list when a round's code has
     * changed. It is written to the "update save test rounds details" preference either right away
     * or only after the questions have been saved.
     */
    String versionJson = "";
    Gson gson = new Gson();
    private FirebaseAnalytics mFirebaseAnalytics;
    private String mLoadedAdType = "";
    /**
     * Server version entries from the latest checkApiVersion response. It is cleared before each
     * fill so entries from earlier checks are not compared again.
     */
    private ArrayList<VersionDataModel> versionModelArrayList = new ArrayList<>();


    /**
     * Sends a request only when GlobalData.check_vpn returns true; otherwise no callback runs.
     * testRoundId is matched as a string against round ids, so 3 becomes "3". With isBeginner true
     * (no saved test data), the server list is stored and save_rounds downloads everything. With
     * isBeginner false, the stored code for the round is compared with the server's: for example,
     * stored {roundId "3", code "a"} against server {roundId "3", code "b"} differ, so the stored
     * entry is swapped for the server's, versionJson becomes the merged list, and save_rounds
     * runs; equal codes go straight to offline_Testdata.
     */
    private void checkApiVersion(int testRoundId, boolean isBeginner) {
        if (GlobalData.check_vpn(activity)) {


            APIRequest api = new APIRequest("baseApiURL");
            api.getVersionCodeResponse(new ResponseCallback() {
                @Override
                public void ResponseSuccessCallBack(Object obj) {

                    Log.e(TAG, "checkApiVersion ResponseSuccessCallBack: ");
                    if (obj instanceof VersionModel) {
                        final VersionModel versionModel = (VersionModel) obj;

                        try {
                            // Cleared before the copy so a second check in the same activity
                            // compares only the newest response.
                            versionModelArrayList.clear();
                            Log.e(TAG, "checkApiVersion getResponseMessage >>>> " + versionModel.getResponseMessage());
                            try {
                                // Serialized before the list copy. The result is what the two else
                                // branches store as the version preference (a changed version
                                // replaces it with the merged list). If serialization
                                // throws, versionJson keeps its previous value, which starts as
                                // "".
                                versionJson = gson.toJson(versionModel.getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // A null data list makes addAll throw a NullPointerException, which
                            // the outer catch turns into offline_Testdata.
                            versionModelArrayList.addAll(versionModel.getData());


                            // An empty server list skips every branch below, so nothing further is
                            // started from this callback.
                            if (versionModelArrayList != null && versionModelArrayList.size() > 0) {
                                if (!isBeginner) {
                                    // The literal default "null" stands for a missing key, so the
                                    // comparison below detects a first run that has no stored
                                    // versions.
                                    String versionString = SharedPrefs.getString(activity, "update save test rounds details",
                                            "null");
                                    if (!versionString.equalsIgnoreCase("null")) {


                                        // The anonymous TypeToken subclass keeps the generic
                                        // element type, so Gson builds VersionDataModel objects
                                        // instead of generic maps.
                                        Type type2 = new TypeToken<ArrayList<VersionDataModel>>() {
                                        }.getType();
                                        ArrayList<VersionDataModel> versionsList = new ArrayList();
                                        if (versionsList.size() > 0) {
                                            versionsList.clear();
                                        }


                                        versionsList = gson.fromJson(
                                                versionString, type2);
                                        // Gson can return null for such input, so both null and an
                                        // empty list skip the comparison. In that case no branch
                                        // below starts the test or a download.
                                        if (versionsList != null && versionsList.size() > 0) {

                                            String prefRoundCode = "";
                                            String roundCode = "";

                                            // Finds the stored entry for the requested round. Only
                                            // the first match is used, because the loop breaks
                                            // once it is handled.
                                            for (int i = 0; i < versionsList.size(); i++) {

                                                if (versionsList.get(i).getRoundId().equalsIgnoreCase(String.valueOf(testRoundId))) {

                                                    prefRoundCode = versionsList.get(i).getCode();

                                                    // Scans the server list for the same round. If
                                                    // several server entries match, each later one's
                                                    // code overwrites roundCode.
                                                    for (int j = 0; j < versionModelArrayList.size(); j++) {
                                                        if (versionModelArrayList.get(j).getRoundId()
                                                                .equalsIgnoreCase(String.valueOf(testRoundId))) {

                                                            roundCode = versionModelArrayList.get(j).getCode();

                                                            if (prefRoundCode != null || !prefRoundCode.isEmpty() && roundCode != null || !roundCode.isEmpty()) {
                                                                // The codes are compared ignoring case, so "A1" and
                                                                // "a1" count as the same version and keep the stored
                                                                // entry.
                                                                if (!prefRoundCode.equalsIgnoreCase(roundCode)) {
                                                                    versionsList.remove(i);
                                                                    VersionDataModel versionDataModel =
                                                                            new VersionDataModel();
                                                                    versionDataModel.setId(versionModelArrayList.get(j).getId());
                                                                    versionDataModel.setRoundId(versionModelArrayList.get(j).getRoundId());
                                                                    versionDataModel.setCode(versionModelArrayList.get(j).getCode());

                                                                    versionsList.add(versionDataModel);


                                                                }
                                                            }

                                                        }

                                                    }

                                                    // The replacement was appended at the end, so
                                                    // the loop stops here rather than read its new
                                                    // code as the stored one.
                                                    break;
                                                }
                                            }
                                            // Keeps the merged list for save_test_data to write
                                            // under the same key once the download has succeeded.
                                            // The matched round now carries the server's id,
                                            // round id and code.
                                            if (versionsList != null && versionsList.size() > 0) {
                                                versionJson = gson.toJson(versionsList);
                                            }


                                            if (prefRoundCode == null && (prefRoundCode.isEmpty() || roundCode == null) && roundCode.isEmpty()) {
                                                offline_Testdata();
                                            } else {
                                                // A changed code triggers a full re-download through
                                                // save_rounds. An unchanged code reuses the
                                                // questions already in the database.
                                                if (!prefRoundCode.equalsIgnoreCase(roundCode)) {
                                                    save_rounds();
                                                } else {
                                                    offline_Testdata();

                                                }


                                            }

                                        }

                                    } else {
                                        // Saved questions exist but no version list was stored
                                        // yet. The current server list is recorded as the
                                        // baseline, and the local data is used without
                                        // downloading.
                                        try {
                                            SharedPrefs.save(activity, "update save test rounds details",
                                                    versionJson);
                                            offline_Testdata();

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                } else {
                                    // Stores the server versions before the download starts, and
                                    // save_rounds then fetches rounds and questions. The
                                    // save_test_data task writes versionJson again once the
                                    // questions are saved.
                                    try {
                                        SharedPrefs.save(activity, "update save test rounds details",
                                                versionJson);
                                        save_rounds();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }


                            }


                        } catch (Exception e) {
                            // Any exception during parsing or comparison falls back to the locally
                            // stored test, which also hides the progress dialog.
                            e.printStackTrace();
                            offline_Testdata();

                        }
                    }

                }

                @Override

                public void ResponseSuccessCallBack(String data) {
                    Log.e(TAG, "checkApiVersion ResponseSuccessCallBack: ");


                }


                @Override
                public void ResponseFailCallBack(Object obj) {
                    // A failed version request still opens the test from local data through
                    // offline_Testdata.
                    offline_Testdata();

                }
            });


        }
    }

    /**
     * Must run after setContentView, since every lookup resolves against the inflated
     * activity_choice layout. It fills the fields that initViews and the gift-ad code use.
     */
    private void findViews() {
        TextView textView = findViewById(R.id.tv_heading);
        textView1 = findViewById(R.id.tv_1);
        textView2 = findViewById(R.id.tv_2);
        backButton = findViewById(R.id.iv_back);
        giftAdImage = findViewById(R.id.iv_more_app);
        giftAdIcon = findViewById(R.id.iv_blast);
        learnOneLayout = findViewById(R.id.ll_learn_1);
        learnTwoLayout = findViewById(R.id.ll_learn_2);
        ImageView accountIcon1 = findViewById(R.id.iv_1), accountIcon2 = findViewById(R.id.iv_2);
        LinearLayout fb_adLayout = findViewById(R.id.fb_banner_container);

    }

    /**
     * Depends on findViews having run, because it dereferences textView1, textView2, backButton
     * and both layouts. Registering this activity as their listener routes their taps into
     * onClick.
     */
    private void initViews() {
        typeface = Typeface.createFromAsset(getAssets(), "ProximaNovaRegular.ttf");
        textView1.setTypeface(typeface, Typeface.BOLD);
        textView2.setTypeface(typeface, Typeface.BOLD);
        backButton.setOnClickListener(this);
        learnOneLayout.setOnClickListener(this);
        learnTwoLayout.setOnClickListener(this);
        LearnEnglishApplication.load_soundPool(activity);

    }


    /**
     * Hides the gift image and starts its frame animation, then lets loadInterstialAd decide
     * whether the image becomes visible. The click handler asks the application for a new
     * interstitial and attaches listeners that hide the gift views and update giftAdReady.
     */
    private void loadGiftAd() {

        giftAdImage.setVisibility(View.GONE);
        giftAdImage.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable frameAnimation = (AnimationDrawable) giftAdImage.getBackground();
        frameAnimation.start();
        loadInterstialAd();


        giftAdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When requestNewInterstitial returns false, the else branch below hides both gift
                // views at once instead of attaching a listener.
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            giftAdIcon.setVisibility(View.GONE);
                            giftAdImage.setVisibility(View.GONE);
                            // Closing the ad marks the gift as ready again and starts loading the
                            // next interstitial.
                            giftAdReady = true;
                            loadInterstialAd();

                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            giftAdIcon.setVisibility(View.GONE);
                            giftAdImage.setVisibility(View.GONE);

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            giftAdReady = false;
                            giftAdIcon.setVisibility(View.GONE);
                            giftAdImage.setVisibility(View.GONE);
                        }
                    });

                } else {
                    Log.e("else", "else");
                    giftAdIcon.setVisibility(View.GONE);
                    giftAdImage.setVisibility(View.GONE);
                }

            }
        });

    }


    /**
     * Shows the gift image when the shared interstitial is already loaded. Otherwise it discards
     * the old ad and request, has LoadAds build a new one, and listens for the result. Each load
     * failure calls this method again, so failures lead to repeated reloads until one succeeds.
     */
    private void loadInterstialAd() {

        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            giftAdImage.setVisibility(View.VISIBLE);
        } else {
            // The listener is removed before the reference is dropped, so the discarded ad no
            // longer changes this activity's views.
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();

            // Relies on LoadAds having assigned a new mInterstitialAd; if it had not, this call
            // would throw a NullPointerException.
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");
                    giftAdImage.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    giftAdImage.setVisibility(View.VISIBLE);
                }

            });
        }
    }


    /**
     * Opens the store listing through the market scheme. When no app can handle that intent,
     * ActivityNotFoundException is caught and the web page for the same package id is opened
     * instead.
     */
    private void rate_app() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.ll_learn_1:
                // Both branches hand a BeginnerActivity intent to
                // GlobalData.loadGoogleInterstitial. When the user came from the beginner screen,
                // FLAG_ACTIVITY_CLEAR_TOP returns to the existing instance instead of stacking
                // another one.
                if (!previousActivity.equalsIgnoreCase("beginner")) {
                    Intent intent = new Intent(activity, BeginnerActivity.class).putExtra("stage", "Beginner");
                    GlobalData.loadGoogleInterstitial(activity, intent, false);
                } else {
                    Intent intent = new Intent(activity, BeginnerActivity.class).putExtra("stage", "Beginner").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    GlobalData.loadGoogleInterstitial(activity, intent, false);
                }
                break;

            case R.id.ll_learn_2:
                // A passed test blocks entry first, then an unlocked round. Only when both flags
                // are false does the data check run. Its four cases: saved and online runs the
                // version check, saved and offline opens local data, unsaved and online runs the
                // first download, and unsaved and offline shows the no-internet dialog.
                boolean isTestPass_3 = SharedPrefs.getBoolean(activity, "intermediate test_101", false);
                boolean isRoundUnlock_3 = SharedPrefs.getBoolean(activity, "test 1 round unlock", false);
                if (isTestPass_3) {
                    Toast.makeText(activity, "Test Already Pass", Toast.LENGTH_SHORT).show();
                } else {
                    if (isRoundUnlock_3) {
                        Toast.makeText(activity, "Test Not Available!", Toast.LENGTH_SHORT).show();
                    } else {


                        savedTestData = SharedPrefs.getBoolean(activity, "save test data_101", false);
                        if (savedTestData) {
                            if (NetworkManager.isInternetConnected(getApplicationContext())) {
                                // The dialog shown here is hidden by offline_Testdata or by a
                                // failure handler in the download chain.
                                ShowProgressDialog(activity, getString(R.string.please_wait));
                                checkApiVersion(3, false);
                            } else {
                                offline_Testdata();
                            }
                        } else {
                            if (NetworkManager.isInternetConnected(getApplicationContext())) {
                                ShowProgressDialog(activity, getString(R.string.please_wait));
                                checkApiVersion(3, true);
                            } else {
                                try {
                                    noInternet(activity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                }

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice);
        // activity is set before findViews and initViews because initViews passes it to
        // load_soundPool.
        activity = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(ChoiceActivity.this);
        findViews();
        initViews();
        // dbAdapter is created only when GlobalData.RestartAppLan returns true, and every download
        // callback writes through it. The previousActivity extra is also read only in that case.
        if (GlobalData.RestartAppLan(activity)) {
            dbAdapter = new LearnLanguageDBAdapter(activity);

            if (getIntent().getExtras() != null) {
                previousActivity = getIntent().getStringExtra("activity");
                if (previousActivity == null) {
                    previousActivity = "";
                }
            }
        }

    }


    @Override
    protected void onDestroy() {
        GlobalData.destroyFBBanner(fb_adView);
        // Hides the shared progress dialog so it does not outlive this activity's window when a
        // download is still pending.
        BaseActivity.hideProgressDialog();

        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Finishes directly, so no GlobalData state is reset on the way back.
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resets the started round counter every time this screen comes back to the foreground,
        // for example after returning from TestActivity.
        GlobalData.started_round = 0;
        // The native banner is loaded or its placeholder hidden depending on
        // GlobalData.isNeedToAdShow. The gift ad below checks the same condition, and when it is
        // false the banner container is hidden.
        if (GlobalData.isNeedToAdShow(getApplicationContext()))
            NativeAdvanceHelper.loadAdBannerSize(activity, activity.findViewById(R.id.fl_adplaceholder));
        else activity.findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);

        if (GlobalData.isNeedToAdShow(ChoiceActivity.this)) {
            // loadGiftAd receives the current giftAdReady value. The click callback stores
            // whatever performGiftClick returns as the new readiness.
            mLoadedAdType = GlobalData.loadGiftAd(activity,
                    ChoiceActivity.class.getSimpleName(), giftAdReady,
                    giftAdImage, giftAdIcon, new GlobalData.OnAdClickListener() {
                        @Override
                        public void onAdClick(View view, String activityName) {
                            giftAdReady = GlobalData.performGiftClick(activity, activityName, ChoiceActivity.class.getSimpleName());
                        }
                    });
        } else
            findViewById(R.id.fb_banner_container).setVisibility(View.GONE);

    }

    /**
     * Builds a dialog that cannot be cancelled by back or outside taps; only its single button
     * dismisses it. Callers wrap it in try/catch because it may be shown from network callbacks
     * while the activity is going away.
     */
    public void noInternet(Activity activity) {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);

        builder.setMessage(activity.getResources().getString(R.string.check_ur_internet)).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Runs only when GlobalData.check_vpn returns true. It requests the round list with argument 2
     * and inserts each round into the database. It then starts the save_test_data task, which
     * takes its round id from this list, so the task must run only after the list is filled.
     */
    private void save_rounds() {
        if ((GlobalData.check_vpn(activity))) {
            try {
                roundDataList.clear();
                APIRequest api = new APIRequest("baseApiURL");
                api.getRoundApiResponse(2, new ResponseCallback() {
                    @Override
                    public void ResponseSuccessCallBack(Object obj) {
                        Log.e(TAG, "save_rounds:: ResponseSuccessCallBack: ");
                        try {
                            if (obj instanceof RoundModel) {
                                final RoundModel roundModel = (RoundModel) obj;
                                roundDataList.addAll(roundModel.getData());

                                Log.e(TAG, "save_rounds:: ResponseSuccessCallBack: roundDataList size >>>> " + roundDataList.size());

                                // Each round is inserted with id, level, name, unlock flag and
                                // image. Inserting happens before the emptiness check below
                                // decides whether to continue.
                                if (roundDataList != null && roundDataList.size() != 0) {
                                    for (int i = 0; i < roundDataList.size(); i++) {
                                        dbAdapter.insertRoundData(
                                                roundDataList.get(i).getId(),
                                                roundDataList.get(i).getLevelId(),
                                                roundDataList.get(i).getName(),
                                                roundDataList.get(i).getUnlock(),
                                                roundDataList.get(i).getImage()
                                        );

                                    }


                                }


                                if (roundDataList != null && roundDataList.size() > 0) {
                                    // The VPN check is repeated here, so the question download
                                    // starts only if it still passes when the round response
                                    // arrives.
                                    if ((GlobalData.check_vpn(activity))) {
                                        new save_test_data().execute();
                                    }

                                } else {
                                    // An empty round list ends the chain with the no-internet
                                    // dialog, and the questions are not requested.
                                    hideProgressDialog();
                                    try {
                                        noInternet(activity);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "save_rounds:: ResponseSuccessCallBack: Exception >>> " + e);
                            hideProgressDialog();
                            try {
                                noInternet(activity);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override

                    public void ResponseSuccessCallBack(String data) {
                        Log.e(TAG, "save_rounds:: ResponseSuccessCallBack: ");


                    }

                    @Override
                    public void ResponseFailCallBack(Object obj) {
                        hideProgressDialog();
                        try {
                            noInternet(activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                });

            } catch (Exception e) {
                Log.e(TAG, "save_rounds:: ResponseSuccessCallBack: Exception >>> " + e);
                hideProgressDialog();
                e.printStackTrace();
                try {
                    noInternet(activity);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }
    }

    /**
     * Downloads questions for the current roundId and stores each one. On success it sets the
     * "save test data_101" flag and opens the test. Unlike the save_test_data task, it neither
     * records round unlock state nor writes versionJson.
     */
    private void save_test_data() {
        try {
            testDataList.clear();
            APIRequest api = new APIRequest("baseApiURL");
            api.getInterMediateTestData(roundId, new ResponseCallback() {


                @Override
                public void ResponseSuccessCallBack(Object obj) {
                    Log.e(TAG, "ResponseSuccessCallBack: ");
                    try {
                        if (obj instanceof InterMediateTest_1) {
                            final InterMediateTest_1 interMediateTest_1 = (InterMediateTest_1) obj;
                            testDataList.addAll(interMediateTest_1.getData());

                            Log.e(TAG, "save_data ResponseSuccessCallBack: TestDataList size >>>> " + testDataList.size());

                            if (testDataList != null && testDataList.size() != 0) {
                                for (int i = 0; i < testDataList.size(); i++) {
                                    dbAdapter.insertTestData(
                                            testDataList.get(i).getType(),
                                            testDataList.get(i).getQuestion(),
                                            testDataList.get(i).getAnswers(),
                                            testDataList.get(i).getCorrectAnswer(),
                                            testDataList.get(i).getRoundId(),
                                            testDataList.get(i).getPosition()
                                    );

                                }

                            }

                            // Only a non-empty result sets the saved flag, so an empty response
                            // leaves the next tap on the first-download path.
                            if (testDataList != null && testDataList.size() > 0) {
                                hideProgressDialog();
                                SharedPrefs.savePref(activity, "save test data_101", true);
                                offline_Testdata();
                            } else {
                                hideProgressDialog();
                                try {
                                    noInternet(activity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "ResponseSuccessCallBack: Exception >>> " + e);
                        hideProgressDialog();
                        try {
                            noInternet(activity);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                @Override

                public void ResponseSuccessCallBack(String data) {
                    Log.e(TAG, "ResponseSuccessCallBack: ");


                }

                @Override
                public void ResponseFailCallBack(Object obj) {
                    hideProgressDialog();
                    try {
                        noInternet(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            });
        } catch (Exception e) {
            Log.e(TAG, "ResponseSuccessCallBack: Exception >>> " + e);
            e.printStackTrace();
            hideProgressDialog();
            try {
                noInternet(activity);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * doInBackground only builds the request and starts it through APIRequest, then returns null.
     * The database writes, preference updates and navigation all happen in the response callbacks.
     */
    private class save_test_data extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                testDataList.clear();
                // Uses the first downloaded round's id as a string. If roundDataList is empty,
                // get(0) throws, and the catch below shows the no-internet dialog; save_rounds
                // executes this task only when the list is non-empty.
                roundId = String.valueOf(roundDataList.get(0).getId());
                APIRequest api = new APIRequest("baseApiURL");
                api.getInterMediateTestData(roundId, new ResponseCallback() {


                    @Override
                    public void ResponseSuccessCallBack(Object obj) {
                        Log.e(TAG, "save_data:: ResponseSuccessCallBack: ");
                        try {
                            if (obj instanceof InterMediateTest_1) {
                                final InterMediateTest_1 interMediateTest_1 = (InterMediateTest_1) obj;
                                testDataList.addAll(interMediateTest_1.getData());

                                Log.e(TAG, "save_data::  ResponseSuccessCallBack: TestDataList size >>>> " + testDataList.size());

                                if (testDataList != null && testDataList.size() != 0) {
                                    // Records the unlock state from the response against the round
                                    // id of the first question. The round id of every question is
                                    // still stored individually below.
                                    dbAdapter.insertUnlockRounds(
                                            testDataList.get(0).getRoundId(),
                                            interMediateTest_1.getUnlock()
                                    );
                                    for (int i = 0; i < testDataList.size(); i++) {
                                        dbAdapter.insertTestData(
                                                testDataList.get(i).getType(),
                                                testDataList.get(i).getQuestion(),
                                                testDataList.get(i).getAnswers(),
                                                testDataList.get(i).getCorrectAnswer(),
                                                testDataList.get(i).getRoundId(),
                                                testDataList.get(i).getPosition()
                                        );

                                    }

                                }

                                // Sets the saved flag and writes versionJson only after questions
                                // were stored. The next version check then compares against the
                                // codes of the data actually present.
                                if (testDataList != null && testDataList.size() > 0) {
                                    hideProgressDialog();
                                    SharedPrefs.savePref(activity, "save test data_101", true);
                                    SharedPrefs.save(activity, "update save test rounds details", versionJson);
                                    offline_Testdata();
                                } else {
                                    hideProgressDialog();
                                    try {
                                        noInternet(activity);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "save_data:: ResponseSuccessCallBack: Exception >>> " + e);
                            hideProgressDialog();
                            try {
                                noInternet(activity);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override

                    public void ResponseSuccessCallBack(String data) {
                        Log.e(TAG, "save_data:: ResponseSuccessCallBack: ");


                    }

                    @Override
                    public void ResponseFailCallBack(Object obj) {
                        hideProgressDialog();
                        try {
                            noInternet(activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
            } catch (Exception e) {
                Log.e(TAG, "save_data:: ResponseSuccessCallBack: Exception >>> " + e);
                hideProgressDialog();
                e.printStackTrace();
                try {
                    noInternet(activity);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }


    /**
     * Hides any progress dialog and clears the GlobalData answer and game lists so the test starts
     * without results from an earlier session. It then starts TestActivity with button 101 and
     * round id 3. Every success and fallback path in this activity ends here.
     */
    public void offline_Testdata() {
        hideProgressDialog();
        GlobalData.sub_stage_id = 1111;
        GlobalData.openGame = 0;
        GlobalData.sub_Stage_GameList.clear();
        GlobalData.Wrong_Ans_sub_Stage_GameList.clear();
        GlobalData.hashMap_Wrong_Que.clear();
        GlobalData.Wrong_Ans_List.clear();
        startActivity(new Intent(activity, TestActivity.class).putExtra("button", 101).putExtra("round_id", 3));
    }


}
