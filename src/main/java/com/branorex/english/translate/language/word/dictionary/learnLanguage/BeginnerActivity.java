/*
 * Drives a screen that lists learning rounds grouped under tests. It fetches round, stage and
 * question data from the server and caches it in the database, in SharedPreferences and as image
 * files on external storage, then opens a round or a test when tapped. onCreate runs initActivity,
 * findViews and initViews. initViews either redraws from cached rounds and stored pictures, or
 * calls callRoundApi, which chains into addAllStages and a picture download before
 * set_all_rounds_offline draws the rows. A round tap goes through check_load_rounds, then
 * saveApiVersion and callDataApi on a first load, or checkApiVersion and offline_data later; both
 * paths end in DownLoadImagesWithPermisssion, tooltipDialog and openDialog. Progress lives in
 * preference keys suffixed with a round id, and onResume calls unlockRound to open the next round
 * once GlobalData.started_round is finished.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback2;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.BeginerModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.BeginerStageDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DownloadImages;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.InterMediateTest_1DataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.LockRoundList;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.SubStageDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.SubStageModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.VersionDataModel;
import com.branorex.english.translate.language.word.dictionary.widgets.HoloCircleSeekBar;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import androidx.core.content.ContextCompat;
import com.google.gson.reflect.TypeToken;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.VersionModel;
import java.io.FilenameFilter;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Comparator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;
import androidx.annotation.RequiresApi;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.AdapterView;
import android.widget.ListView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;
import java.util.HashMap;
import android.os.AsyncTask;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.InterMediateTest_1;
import java.net.URLConnection;

public class BeginnerActivity extends LearnBaseActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {
    /**
     * Seek bars of the three row slots. set_all_rounds_offline rebinds them to each newly inflated
     * row, so set_progress and testPass_details must run while they still point at the row just
     * built.
     */
    HoloCircleSeekBar circleSeekBarTop, circleSeekBarMiddle, circleSeekBarBottom;
    /**
     * Slot images 1, 2 and 3 used by load_round_images and new_setRounds_bgColor; like the seek
     * bars, they always refer to the most recently inflated row.
     */
    ImageView imageViewLeft, round2Image, round3Image;
    LinearLayout headerLayout;
    /**
     * Clickable areas of slot 1, 2 and 3 in the current row; testPass_details enables them when
     * the round is open.
     */
    RelativeLayout firstRoundLayout, round1Layout, round2Container;
    /**
     * Test row of the group being drawn; testPass_details enables it while a round of the group is
     * locked and dims it when the round counts as passed.
     */
    LinearLayout footerLayout;
    TextView testText;
    /**
     * Despite their names, findViews binds these to the iv_back and iv_change_language views, and
     * onClick routes iv_back to onbackbtn.
     */
    ImageView addDiamondsButton, addCoinsButton;
    TextView diamondText, bonusCoinText;
    /**
     * activeDialog holds the round start dialog, purchaseDialog the shop and noInternetDialog the
     * locked-round list from openUnlockRoundDialog; each is dismissed before a new one replaces
     * it.
     */
    Dialog activeDialog, purchaseDialog, noInternetDialog;
    private Activity activity;
    /**
     * Image files found by getData in the LearnLanguages folder, sorted oldest first.
     */
    private File[] allFiles;
    /**
     * Two-slot row inflated at an odd unlock index. It must survive into the next loop pass
     * because the following even index fills its second slot.
     */
    private View commonsubchild;
    LinearLayout diamondLayout, coinsLayout;
    /**
     * alertDialog is the unlock confirmation from openUnlockRoundDialog; unlockRound.onPostExecute
     * sets it back to null so a new confirmation can open.
     */
    AlertDialog dialog, alertDialog;
    ProgressDialog progressDialog;
    /**
     * Created in initActivity with the licenseKey string; serves purchases and onActivityResult
     * and is released in onDestroy.
     */
    LearnBillingProcessor billingProcessor;
    private LinearLayout ll_main_layout;
    private FirebaseAnalytics mFirebaseAnalytics;
    LearnLanguageDBAdapter dbAdapter;
    Typeface typeface;
    TextView headerText;
    public String TAG = "TAG";
    /**
     * Ids of the passed sub stages of one round, read from "save progressbar value" plus the round
     * id; its size becomes levelPass.
     */
    public ArrayList<Integer> saved_sub_stage_id_List = new ArrayList<>();
    /**
     * Sub stage count of the round last measured by set_progress or tooltipDialog; resetoffline
     * uses it as the progress denominator, with 6 when it is 0.
     */
    public int subStageList_size = 6;
    /**
     * Rounds left locked by testPass_details during the latest redraw; the shop's unlock option
     * and UnlockRoundAdapter read it.
     */
    public ArrayList<LockRoundList> lockRoundList = new ArrayList<>();
    /**
     * currentRound is the id of the last tapped round, read by check_load_rounds; levelPass is the
     * passed sub stage count, and FragmentActivity receives levelPass plus one as its level.
     */
    int currentRound = 1, diamondCount = 0, levelPass = 0, bonusCoinCount = 0;
    /**
     * Stage title and "passed/total" label written by tooltipDialog and shown by openDialog; the
     * initial values appear only if openDialog runs before any tooltipDialog.
     */
    String learnTitle = "Learn", progressLabel = "1/2";
    /**
     * Round ids unlocked outside the normal order, stored as JSON under "unlock diamond rounds";
     * newRound_unlock and testPass_details reload it on each call.
     */
    ArrayList<Integer> completedStageIds = new ArrayList<>();
    /**
     * Level 2 group list kept so a delayed round-picture permission grant in
     * onRequestPermissionsResult can redraw with it.
     */
    ArrayList<RoundDataModel> roundDataItems = new ArrayList<>();
    /**
     * JSON of the latest version-code list from the server; saved as the comparison baseline when
     * none exists yet.
     */
    String currentSelection = "";
    /**
     * dialogShown holds the "round API key" flag, set only after all round pictures were
     * downloaded; initViews draws from cache only when it is true.
     */
    boolean apiLoaded = false, dialogShown = false;
    ArrayList<SubStageModel> subStageModelList = new ArrayList<>();
    ArrayList<BeginerStageDataModel> beginnerStageList = new ArrayList<>();
    /**
     * questionLimit and correctCount are the maximum and value last given to a seek bar by
     * set_progress.
     */
    int questionLimit = 50, correctCount = 0, stageIndex = 0, lastStageIndex = 0, lastSubStageIndex = 0;
    String levelName = "Beginner";
    Gson gson = new Gson();
    ArrayList<InterMediateTest_1DataModel> intermediateTests = new ArrayList<>();
    boolean isOfflineMode = false;
    String savedRoundsJson = "";
    /**
     * True when tooltipDialog finds every sub stage of the round passed; openDialog then offers a
     * restart instead of starting the round.
     */
    boolean isRoundApiCalled = false;
    /**
     * Stored version codes per round, loaded in checkApiVersion; saved again only after refreshed
     * data has been stored.
     */
    ArrayList<VersionDataModel> roundDetailsList = new ArrayList<>();
    /**
     * Set after the list was redrawn so onResume skips a second redraw in the same pass; onResume
     * clears it at its end.
     */
    boolean isPermissionPending = false;
    /**
     * imagePath holds the product id of the chosen diamond pack, not a file path; errorMessage
     * holds the licenseKey string given to the billing processor.
     */
    String imagePath = "", errorMessage = "";
    /**
     * Filled by checkAndRequestPermissions and sent by every permission request, so that check
     * must run before any request.
     */
    private List<String> listPermissionsNeeded = new ArrayList<>();
    /**
     * Request codes that let onRequestPermissionsResult tell question-image downloads from
     * round-picture downloads.
     */
    private int STORAGE_PERMISSION_CODE = 101, ROUND_STORAGE_PERMISSION_CODE = 201;
    /**
     * offline_list holds question images from the latest callDataApi, round_offline_list the round
     * pictures from addAllStages, and offline_list_round_2 question images rebuilt from cache by
     * offline_data.
     */
    private ArrayList<DownloadImages> offline_list = new ArrayList<>(), round_offline_list = new ArrayList<>(), offline_list_round_2 = new ArrayList<>();
    /**
     * Download arguments saved by requestStoragePermission and replayed in
     * onRequestPermissionsResult after a grant.
     */
    private ArrayList<DownloadImages> pendingImageList = new ArrayList<>();
    private int pendingRoundIndex = 1, pendingDialogType = 1;
    private boolean pendingShowTooltip = false;
    private ArrayList<RoundDataModel> roundList = new ArrayList<>();
    private ArrayList<BeginerStageDataModel> stageDataList = new ArrayList<>();
    private ArrayList<SubStageModel> subStageList = new ArrayList<>();
    private ArrayList<SubStageDataModel> subStageDataList = new ArrayList<>();
    /**
     * Working lists rebuilt from the cached JSON in offline_data, getSubStageList and
     * set_progress.
     */
    private ArrayList<BeginerStageDataModel> offline_stageDataList = new ArrayList<>();
    private ArrayList<SubStageModel> offline_subStageList = new ArrayList<>();
    private ArrayList<SubStageDataModel> offline_subStageDataList = new ArrayList<>();
    private ArrayList<RoundDataModel> offline_roundList = new ArrayList<>();
    private ArrayList<VersionDataModel> versionModelArrayList = new ArrayList<>();
    /**
     * buyDiamonds is the size of the chosen pack, credited by onProductPurchased;
     * buySuccessDiamonds records it when a purchase starts.
     */
    private int buyDiamonds = 0, buySuccessDiamonds = 0;
    /**
     * Current stage position in tooltipDialog.
     */
    int index = 0;
    /**
     * Stage index read from and written back to the per-round progress entry in tooltipDialog.
     */
    int saved_index = 0;
    /**
     * Sum of the sub stage counts of the stages up to saved_index, as tooltipDialog keeps it.
     */
    int total_stage = 0;


    /**
     * Downloads the questions of round roundID, stores them and queues their images. It then
     * either starts the image download or, with nothing to download, marks the round loaded and
     * opens its dialog. API_KEY_NAME is the loaded-flag key reset to false on failure;
     * isNeedToCheck goes to tooltipDialog; roundNo is the slot number passed on to openDialog.
     * update_round_details_data is true when checkApiVersion saw a changed code, so the new code
     * is saved only after the new data arrives. Nothing runs unless GlobalData.check_vpn returns
     * true.
     */
    private void callDataApi(int roundID, String API_KEY_NAME, boolean isNeedToCheck, int roundNo, boolean update_round_details_data) {
        if (GlobalData.check_vpn(activity)) {
            // The request is asynchronous, so the callbacks below run after this method has
            // returned.
            new APIRequest("baseApiURL").getBeginnerAPIResponse(String.valueOf(roundID), new ResponseCallback2() {
                @Override
                public void ResponseFailCallBack(Object error) {
                    try {
                        hideProgressDialog();
                        // A failed request closes the progress dialog and shows the alert; the
                        // round's loaded flag keeps its previous value.
                        noInternet(activity);
                        Log.e(TAG, "callDataApi2 ResponseFailCallBack: >>> " + error.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void ResponseSuccessCallBack(String response) {
                    Log.e(TAG, "callDataApi2 ResponseSuccessCallBack: ");
                }

                @Override
                public void ResponseSuccessCallBack(Object result) {
                    Log.e(TAG, "callDataApi2 ResponseSuccessCallBack: ");
                    if (result instanceof BeginerModel) {
                        try {
                            // Lists are cleared first so another round's stages or images do not
                            // mix in. The global image list is cleared too, because offline_data
                            // treats a non-empty global list as images already loaded.
                            stageDataList.clear();
                            subStageList.clear();
                            subStageDataList.clear();
                            offline_list.clear();
                            GlobalData.download_Images_List.clear();

                            BeginerModel data = (BeginerModel) result;
                            Log.e(TAG, "callDataApi2 getResponseMessage >>>>>" + data.getResponseMessage());

                            try {
                                // The whole stage list is cached as JSON so
                                // getGetBeginerStageDataList and offline_data can rebuild it
                                // offline; only the latest response is kept under this key.
                                String save_api_all_data = gson.toJson(data.getData());
                                SharedPrefs.save(activity, "key_game_api_all_data", save_api_all_data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The base image path is stored so offline_data can rebuild full image
                            // addresses; every question image address is this path followed by a
                            // value from an answer.
                            SharedPrefs.save(activity, "image_path", data.getImage_path());
                            stageDataList.addAll(data.getData());
                            Log.e(TAG, "ResponseSuccessCallBack:2 stageDataList size >>> " + stageDataList.size());
                            // Insert stage data into database if list is not empty
                            if (stageDataList != null && stageDataList.size() != 0) {
                                for (int i = 0; i < stageDataList.size(); i++) {
                                    // Each stage row is inserted with its level, round, stage name
                                    // and sub stage count; tooltipDialog later uses the count to
                                    // advance between stages.
                                    dbAdapter.insertStageData(stageDataList.get(i).getId(), stageDataList.get(i).getLevelId(), stageDataList.get(i).getRoundId(), stageDataList.get(i).getStage(), stageDataList.get(i).getCount());
                                }
                            }

                            // Flatten and collect all substages from stages
                            for (int j = 0; j < stageDataList.size(); j++) {
                                // Sub stages of every stage are gathered into one list for
                                // insertion and for question extraction.
                                subStageList.addAll(stageDataList.get(j).getGetSubStageForBeginner());
                            }
                            Log.e(TAG, "ResponseSuccessCallBack:2 subStageList size >>> " + subStageList.size());

                            // Insert substage list into database
                            if (subStageList != null && subStageList.size() != 0) {
                                for (int k = 0; k < subStageList.size(); ++k) {
                                    dbAdapter.insertSubStage(subStageList.get(k).getId(), subStageList.get(k).getLevelId(), subStageList.get(k).getRoundId(), subStageList.get(k).getStageId(), subStageList.get(k).getSubStage());
                                }
                            }

                            // Collect all substage data
                            for (int m = 0; m < subStageList.size(); m++) {
                                subStageDataList.addAll(subStageList.get(m).getGetData());
                                Log.e(TAG, "ResponseSuccessCallBack:2 subStageDataList size >>> " + subStageDataList.size());

                                // Insert substage data items into the database
                                if (subStageDataList != null && subStageDataList.size() != 0) {
                                    for (int n = 0; n < subStageDataList.size(); ++n) {
                                        // Each question is stored together with the base image
                                        // path, so the database alone can show it offline; the
                                        // round id comes from the sub stage's string round id,
                                        // parsed to an int.
                                        dbAdapter.insertSubStageData(subStageDataList.get(n).getId(), subStageDataList.get(n).getType(), Integer.parseInt(subStageList.get(m).getRoundId()), subStageDataList.get(n).getQuestion(), subStageDataList.get(n).getAnswers(), subStageDataList.get(n).getCorrectAnswer(), subStageDataList.get(n).getSubStageId(), subStageDataList.get(n).getPosition(), data.getImage_path());

                                        // For these question types the answers field is a JSON
                                        // object whose values are image paths relative to the base
                                        // path. Each value becomes one entry whose name and path
                                        // are the full address: with base path P and answers
                                        // {"a":"x.png","b":"y.png"}, P+x.png and P+y.png are
                                        // queued.
                                        if (subStageDataList.get(n).getType().equalsIgnoreCase("Select Image")) {
                                            JSONObject object = new JSONObject(subStageDataList.get(n).getAnswers());
                                            for (int j = 0; j < object.length(); j++) {
                                                String localPath = String.valueOf(object.get(String.valueOf(object.names().get(j))));
                                                DownloadImages downloadImages = new DownloadImages();
                                                downloadImages.setImageName(data.getImage_path() + localPath);
                                                downloadImages.setImagePath(data.getImage_path() + localPath);

                                                // An entry with the same address, compared
                                                // case-insensitively, is removed before the new one
                                                // is appended. Because every add does this, the list
                                                // holds at most one entry per address.
                                                if (offline_list != null && offline_list.size() > 0) {
                                                    for (int t = 0; t < offline_list.size(); t++) {
                                                        if (offline_list.get(t).getImagePath().equalsIgnoreCase(downloadImages.getImagePath())) {
                                                            offline_list.remove(t);
                                                        }
                                                    }
                                                } else {
                                                    offline_list = new ArrayList<>();
                                                }
                                                offline_list.add(downloadImages);
                                            }
                                        }

                                        // Same extraction as for image questions; a question of
                                        // either type adds its answer images to the same list.
                                        if (subStageDataList.get(n).getType().equalsIgnoreCase("Find Keyword")) {
                                            JSONObject object = new JSONObject(subStageDataList.get(n).getAnswers());
                                            for (int j = 0; j < object.length(); j++) {
                                                String localPath = String.valueOf(object.get(String.valueOf(object.names().get(j))));
                                                DownloadImages downloadImages = new DownloadImages();
                                                downloadImages.setImageName(data.getImage_path() + localPath);
                                                downloadImages.setImagePath(data.getImage_path() + localPath);

                                                if (offline_list != null && offline_list.size() > 0) {
                                                    for (int t = 0; t < offline_list.size(); t++) {
                                                        if (offline_list.get(t).getImagePath().equalsIgnoreCase(downloadImages.getImagePath())) {
                                                            offline_list.remove(t);
                                                        }
                                                    }
                                                } else {
                                                    offline_list = new ArrayList<>();
                                                }
                                                offline_list.add(downloadImages);
                                            }
                                        }
                                    }
                                }
                            }

                            // Set only when checkApiVersion saw a changed code: the refreshed
                            // version list, already holding the new code, is saved now that the
                            // new questions are in the database. If the request had failed, the
                            // old code would still be stored and the next check would see the
                            // change again.
                            if (update_round_details_data) {
                                if (roundDetailsList != null && roundDetailsList.size() > 0) {
                                    String roundDetailsJson = gson.toJson(roundDetailsList);
                                    SharedPrefs.save(activity, "update save rounds details", roundDetailsJson);
                                }
                            }

                            // DownLoad Images
                            if (offline_list != null && offline_list.size() > 0) {
                                // The global list records what this session is downloading;
                                // offline_data checks it to decide whether images are already
                                // available.
                                GlobalData.download_Images_List.addAll(offline_list);
                                Log.e(TAG, "ResponseSuccessCallBack:2  offline_list size >> " + offline_list.size());
                                try {
                                    String save_images_data = gson.toJson(offline_list);
                                    SharedPrefs.save(activity, "key_game_api_images", save_images_data);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // checkAndRequestPermissions must run first because it fills
                                // listPermissionsNeeded, which requestStoragePermission sends;
                                // after a grant, onRequestPermissionsResult replays this download
                                // with the same arguments.
                                if (checkAndRequestPermissions()) {
                                    new DownLoadImagesWithPermisssion(offline_list, roundID, isNeedToCheck, roundNo).execute("");
                                } else {
                                    requestStoragePermission(offline_list, roundID, isNeedToCheck, roundNo);
                                }
                            } else {
                                // offline_list is empty
                                try {
                                    hideProgressDialog();
                                    // With no images the round counts as loaded at once, so the
                                    // next tap on it goes through checkApiVersion instead of
                                    // downloading again.
                                    String roundLoadedKey = "API Loaded" + roundID;
                                    SharedPrefs.savePref(activity, roundLoadedKey, true);
                                    // tooltipDialog must run before openDialog because it computes
                                    // learnTitle, progressLabel and isRoundApiCalled, which
                                    // openDialog uses.
                                    tooltipDialog(roundID, isNeedToCheck);
                                    openDialog(roundID, learnTitle, progressLabel, roundNo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (Exception e) {
                            hideProgressDialog();
                            // Clearing the loaded flag sends the next tap on this round down the
                            // first-load path again.
                            SharedPrefs.savePref(activity, API_KEY_NAME, false);
                            noInternet(activity);
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Second half of the first load. callRoundApi passes the level 2 rounds here; this method
     * fetches the level 1 rounds, caches and stores them, queues each round picture and downloads
     * them. DownLoadRoundsImagesWithPermisssion then draws the list with the level 2 rounds as
     * test groups and the level 1 rounds as playable rounds. Despite its name it adds no views
     * itself.
     */
    private void addAllStages(ArrayList<RoundDataModel> intermediateroundList) {
        if (GlobalData.check_vpn(activity)) {
            new APIRequest("baseApiURL").getRoundApiResponse(1, new ResponseCallback() {
                @Override
                public void ResponseFailCallBack(Object error) {
                    GlobalData.showAlertWithFinish(activity, getString(R.string.app_name), getString(R.string.check_ur_internet));
                }

                @Override
                public void ResponseSuccessCallBack(Object result) {

                    Log.e(TAG, "callRoundApi ResponseSuccessCallBack: intermediateroundList size:: >> " + intermediateroundList.size());

                    // This local list shadows the field of the same name; the level 1 rounds
                    // fetched here reach the drawing code only through the download task.
                    ArrayList<RoundDataModel> roundList = new ArrayList<>();
                    // Round pictures are collected fresh on each call.
                    round_offline_list.clear();

                    if (result instanceof RoundModel) {
                        try {
                            roundList.clear();
                            RoundModel mData = (RoundModel) result;
                            roundList.addAll(mData.getData());

                            try {
                                String save_api_all_data = gson.toJson(mData.getData());
                                // Cached so getBeginnerRoundsList can work when the database has
                                // no level 1 rows.
                                SharedPrefs.save(activity, "key_game_api_round_level_1", save_api_all_data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.e(TAG, "callRoundApi ResponseSuccessCallBack: roundList size >>>> " + roundList.size());
                            if (roundList.size() > 0) {
                                // Insert roundList data into database
                                for (int i = 0; i < roundList.size(); i++) {
                                    // Each round is stored and its picture queued. getImage is
                                    // used as a full address here, unlike question images, which
                                    // are prefixed with a base path.
                                    dbAdapter.insertRoundData(roundList.get(i).getId(), roundList.get(i).getLevelId(), roundList.get(i).getName(), roundList.get(i).getUnlock(), roundList.get(i).getImage());

                                    DownloadImages downloadImages = new DownloadImages();
                                    downloadImages.setImageName(roundList.get(i).getImage() + "");
                                    downloadImages.setImagePath(roundList.get(i).getImage() + "");

                                    // Same de-duplication as for question images: at most one
                                    // entry per picture address.
                                    if (round_offline_list != null && round_offline_list.size() > 0) {
                                        for (int t = 0; t < round_offline_list.size(); t++) {
                                            if (round_offline_list.get(t).getImagePath().equalsIgnoreCase(roundList.get(i).getImage())) {
                                                round_offline_list.remove(t);
                                            }
                                        }
                                    } else {
                                        round_offline_list = new ArrayList<>();
                                    }
                                    round_offline_list.add(downloadImages);
                                }
                            }

                            if (roundDataItems != null && roundDataItems.size() > 0) {
                                roundDataItems.clear();
                            }

                            // roundDataItems keeps the groups so onRequestPermissionsResult can
                            // redraw after a delayed storage grant; it has to be set before the
                            // permission request below.
                            roundDataItems.addAll(intermediateroundList);

                            // DownLoad Round Images
                            if (round_offline_list != null && round_offline_list.size() > 0) {
                                try {
                                    String save_round_images_data = gson.toJson(round_offline_list);
                                    SharedPrefs.save(activity, "key_game_round_api_images", save_round_images_data);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (checkAndRequestPermissions()) {
                                    new DownLoadRoundsImagesWithPermisssion(round_offline_list, intermediateroundList, roundList).execute("");
                                } else {
                                    // After the user answers, onRequestPermissionsResult starts
                                    // the round-picture download with round_offline_list,
                                    // roundDataItems and getBeginnerRoundsList.
                                    ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(
                                            new String[listPermissionsNeeded.size()]), ROUND_STORAGE_PERMISSION_CODE);
                                }
                            }

                        } catch (Exception e) {
                            // Clearing this flag makes initViews fetch rounds from the server next
                            // time instead of drawing from cache.
                            SharedPrefs.savePref(activity, "round API key", false);
                            GlobalData.showAlertWithFinish(activity, getString(R.string.app_name), getString(R.string.check_ur_internet));
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void ResponseSuccessCallBack(String response) {
                    Log.e(TAG, "callRoundApi ResponseSuccessCallBack: ");
                }

            });
        }
    }

    /**
     * Starts the first load of the list. It fetches the level 2 rounds, whose unlock field lists
     * the ids of the playable rounds in each group, then caches and stores them. It clears the
     * list view and hands the rounds to addAllStages, which fetches the level 1 rounds. initViews
     * and onResume call it when no rounds are cached, after showing the progress dialog.
     */
    private void callRoundApi() {
        if (GlobalData.check_vpn(activity)) {

            APIRequest apiRequest = new APIRequest("baseApiURL");
            apiRequest.getRoundApiResponse(2, new ResponseCallback() {
                @Override
                public void ResponseSuccessCallBack(String response) {
                    Log.e(TAG, "callRoundApi ResponseSuccessCallBack: ");
                }

                @Override
                public void ResponseSuccessCallBack(Object response) {
                    Log.e(TAG, "callRoundApi ResponseSuccessCallBack: ");
                    if (response instanceof RoundModel) {

                        try {
                            roundList.clear();
                            RoundModel roundModel = (RoundModel) response;
                            roundList.addAll(roundModel.getData());
                            String json = "";
                            try {
                                json = gson.toJson(roundModel.getData());
                                // Cached for getIntermediateRoundsList, getRound_id and
                                // getRoundsUnlock when the database has no level 2 rows.
                                SharedPrefs.save(activity, "key_game_api_round_level_2", json);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (roundList != null && roundList.size() > 0) {
                                for (int i = 0; i < roundList.size(); i++) {
                                    dbAdapter.insertRoundData(
                                            roundList.get(i).getId(),
                                            roundList.get(i).getLevelId(),
                                            roundList.get(i).getName(),
                                            roundList.get(i).getUnlock(),
                                            roundList.get(i).getImage()
                                    );
                                }
                            }

                            // Old rows are removed before the new round lists arrive;
                            // set_all_rounds_offline clears the view again when it draws.
                            if (ll_main_layout.getChildCount() > 0) {
                                ll_main_layout.removeAllViews();
                            }
                            addAllStages(roundList);

                        } catch (Exception e) {
                            SharedPrefs.savePref(activity, "round API key", false);
                            GlobalData.showAlertWithFinish(activity, getString(R.string.app_name), getString(R.string.check_ur_internet));
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void ResponseFailCallBack(Object response) {
                    GlobalData.showAlertWithFinish(activity, getString(R.string.app_name), getString(R.string.check_ur_internet));
                }
            });
        }
    }

    // --------------------------------- Check And Request Permissions -----------------------------------------------------
    private boolean checkAndRequestPermissions() {
        // Only checks, never asks: it rebuilds listPermissionsNeeded with each storage permission
        // not yet granted and returns true when both are granted. When it returns false, callers
        // request the permissions in listPermissionsNeeded themselves. Clearing first keeps
        // entries from an earlier check out of the next request.
        listPermissionsNeeded.clear();
        int writeExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (writeExternalStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (READ_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        Log.e("TAG", "listPermissionsNeeded===>" + listPermissionsNeeded);
        return listPermissionsNeeded.isEmpty();
    }

    /**
     * Saves the download arguments in the pending fields so onRequestPermissionsResult can start
     * the same DownLoadImagesWithPermisssion after a grant. listPermissionsNeeded must already be
     * filled by checkAndRequestPermissions. A second request before the answer overwrites the
     * pending values.
     */
    private void requestStoragePermission(ArrayList<DownloadImages> imageList, int roundIndex, boolean showTooltip, int dialogType) {
        pendingImageList = imageList;
        pendingRoundIndex = roundIndex;
        pendingShowTooltip = showTooltip;
        pendingDialogType = dialogType;
        ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), STORAGE_PERMISSION_CODE);
    }

    /**
     * Binds the header views once. Round row views are bound per row later, in
     * set_all_rounds_offline.
     */
    private void findViews() {

        bonusCoinText = findViewById(R.id.tv_coin);
        diamondText = findViewById(R.id.tv_diamond);
        // The field names do not match the bound ids: iv_back is the view onClick treats as the
        // back button.
        addDiamondsButton = findViewById(R.id.iv_back);
        addCoinsButton = findViewById(R.id.iv_change_language);

        headerText = findViewById(R.id.tv_heading);

        ll_main_layout = findViewById(R.id.ll_main_layout);

        diamondLayout = findViewById(R.id.ll_diamond);
        coinsLayout = findViewById(R.id.ll_coins);
    }

    /**
     * Returns the stages of a round: database rows for the given level first, then, when those are
     * missing, the whole stage list cached by callDataApi. That cache is not filtered by level and
     * holds only the last response. The string "null" is the default that marks a missing cache
     * entry. Returns an empty list when neither source has data, and null on any exception.
     */
    private ArrayList<BeginerStageDataModel> getGetBeginerStageDataList(int level) {
        try {
            ArrayList<BeginerStageDataModel> beginerStageDataModelArrayList = new ArrayList<>();
            ArrayList<BeginerStageDataModel> stageData = dbAdapter.getBeginerStageDataList(level);
            if (stageData == null || stageData.size() == 0) {

                stageData = new ArrayList<>();
                String json = SharedPrefs.getString(activity, "key_game_api_all_data", "null");
                if (!json.equalsIgnoreCase("null")) {

                    Type type = new TypeToken<ArrayList<BeginerStageDataModel>>() {

                    }.getType();
                    stageData = gson.fromJson(json, type);
                }
            }

            return stageData;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps a test number to a round id. Test numbers start at 101, so position 101 reads index 0
     * and 102 reads index 1. GlobalData.Test_roundDataList is used when filled, else the level 2
     * rounds from the database, else those from the cached JSON. Any exception, including an index
     * past the end, returns 1.
     */
    private int getRound_id(int position) {
        try {
            int id = 0;

            ArrayList<RoundDataModel> roundDates;
            if (GlobalData.Test_roundDataList != null && GlobalData.Test_roundDataList.size() > 0) {
                id = GlobalData.Test_roundDataList.get(position - 101).getId();
            } else {
                roundDates = dbAdapter.getAllRoundList(2);// mid = 2 roundsList
                if (roundDates == null || roundDates.size() == 0) {
                    roundDates = new ArrayList<>();
                    try {
                        String json = SharedPrefs.getString(activity, "key_game_api_round_level_2", "null");
                        if (!json.equalsIgnoreCase("null")) {

                            Type type = new TypeToken<ArrayList<RoundDataModel>>() {

                            }.getType();
                            roundDates = gson.fromJson(json, type);
                        }
                        Log.e(TAG, "getRound_id: roundDataList: size: >> " + roundDates.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                id = roundDates.get(position - 101).getId();
            }
            return id;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Returns all level 2 rounds in a new list, using the same source order as getRound_id;
     * returns null only when an exception escapes the inner parse.
     */
    private ArrayList<RoundDataModel> getRoundsUnlock() {
        try {
            ArrayList<RoundDataModel> roundDates = new ArrayList<>();
            if (GlobalData.Test_roundDataList != null && GlobalData.Test_roundDataList.size() > 0) {
                roundDates.addAll(GlobalData.Test_roundDataList);
            } else {
                ArrayList<RoundDataModel> allRoundList = dbAdapter.getAllRoundList(2);// mid = 2 roundsList
                if (allRoundList == null || allRoundList.size() == 0) {
                    allRoundList = new ArrayList<>();
                    try {
                        String json = SharedPrefs.getString(activity, "key_game_api_round_level_2", "null");
                        if (!json.equalsIgnoreCase("null")) {

                            Type type = new TypeToken<ArrayList<RoundDataModel>>() {

                            }.getType();
                            allRoundList = gson.fromJson(json, type);
                        }
                        Log.e(TAG, "getRound_id: roundDataList: size: >> " + allRoundList.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                roundDates.addAll(allRoundList);
            }
            return roundDates;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the level 1 rounds in a new list: GlobalData.beginner_roundDataList when filled,
     * else database rows for level 1, else the JSON cached by addAllStages. Callers may add or
     * remove entries without changing the source lists. Returns an empty list when no source has
     * data, and null on an outer exception.
     */
    private ArrayList<RoundDataModel> getBeginnerRoundsList() {
        try {

            ArrayList<RoundDataModel> roundDates = new ArrayList<>();
            if (GlobalData.beginner_roundDataList != null && GlobalData.beginner_roundDataList.size() > 0) {
                roundDates.addAll(GlobalData.beginner_roundDataList);
            } else {
                ArrayList<RoundDataModel> allRoundList = dbAdapter.getAllRoundList(1);// beginner = 1 roundsList
                if (allRoundList == null || allRoundList.size() == 0) {
                    allRoundList = new ArrayList<>();
                    try {
                        String json = SharedPrefs.getString(activity, "key_game_api_round_level_1", "null");
                        if (!json.equalsIgnoreCase("null")) {

                            Type type = new TypeToken<ArrayList<RoundDataModel>>() {

                            }.getType();
                            allRoundList = gson.fromJson(json, type);
                        }
                        Log.e(TAG, "getBeginnerRoundsList: roundDataList: size: >> " + allRoundList.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                roundDates.addAll(allRoundList);
            }
            return roundDates;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same lookup for level 2 rounds, which set_all_rounds_offline uses as test groups; the
     * fallback cache is the one written by callRoundApi and save_rounds' callers.
     */
    private ArrayList<RoundDataModel> getIntermediateRoundsList() {
        try {
            ArrayList<RoundDataModel> roundDates = new ArrayList<>();
            if (GlobalData.intermediate_roundDataList != null && GlobalData.intermediate_roundDataList.size() > 0) {
                roundDates.addAll(GlobalData.intermediate_roundDataList);
            } else {
                ArrayList<RoundDataModel> allRoundList = dbAdapter.getAllRoundList(2);// mid = 2 roundsList
                if (allRoundList == null || allRoundList.size() == 0) {
                    allRoundList = new ArrayList<>();
                    try {
                        String json = SharedPrefs.getString(activity, "key_game_api_round_level_2", "null");
                        if (!json.equalsIgnoreCase("null")) {

                            Type type = new TypeToken<ArrayList<RoundDataModel>>() {

                            }.getType();
                            allRoundList = gson.fromJson(json, type);
                        }
                        Log.e(TAG, "getIntermediateRoundsList: roundDataList: size: >> " + allRoundList.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                roundDates.addAll(allRoundList);
            }
            return roundDates;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Finishes the given context when it is an Activity; any other context type throws
     * ClassCastException, which is caught and printed.
     */
    public static void finish_beginner_activity(Context con) {
        try {
            ((Activity) con).finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from a round tap after the round is known to be unlocked. is_test carries the round's
     * "API Loaded" flag: when the data was loaded before, online taps go to checkApiVersion to
     * compare version codes, and offline taps rebuild from cache. A first load needs the network
     * and goes to saveApiVersion. The round is always currentRound, set by the tap handler just
     * before the call; firebase_key is the loaded-flag key and round_status the slot number 1 to
     * 3.
     */
    private void check_load_rounds(final boolean is_test, final String firebase_key, final int next_round_position, final int round_status) {

        try {

            if (is_test) {
                if (NetworkManager.isInternetConnected(getApplicationContext())) {
                    ShowProgressDialog(activity, getString(R.string.please_wait));
                    // checkApiVersion reads item_pos and firebase_key only when its is_test
                    // argument is true, and here it is false, so the round path runs.
                    checkApiVersion(currentRound, 1, true, false, "", round_status);
                } else {
                    // Offline with data loaded before: stages and images come from cache and the
                    // dialog opens without the network.
                    offline_data(currentRound, true, round_status);
                }
            } else {

                if (NetworkManager.isInternetConnected(getApplicationContext())) {
                    ShowProgressDialog(activity, getString(R.string.please_wait));
                    if (GlobalData.check_vpn(activity)) {
                        // The last two arguments are false, so saveApiVersion calls callDataApi
                        // without saving refreshed version details.
                        saveApiVersion(currentRound, firebase_key, true, round_status, false, false);
                    }
                } else {
                    noInternet(activity);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether the cached data of a round or test is current. It fetches the server's
     * version codes and compares the code stored for round_id with the server's. A different code
     * triggers a fresh download, save_rounds for tests or callDataApi for rounds, which also saves
     * the updated list; an equal or missing code uses the cached data. With no saved list yet, the
     * server list becomes the baseline. A failed request also falls back to cached data. Round and
     * test codes use separate preference keys.
     */
    private void checkApiVersion(final int round_id, final int item_pos, final boolean show_tool_tips, final boolean is_test, final String firebase_key, final int round_status) {
        if (GlobalData.check_vpn(activity)) {

            APIRequest apiRequest = new APIRequest("baseApiURL");
            apiRequest.getVersionCodeResponse(new ResponseCallback() {
                @Override
                public void ResponseSuccessCallBack(String response) {
                    Log.e(TAG, "checkApiVersion ResponseSuccessCallBack: ");
                }

                @Override
                public void ResponseSuccessCallBack(Object response) {
                    Log.e(TAG, "checkApiVersion ResponseSuccessCallBack: ");
                    if (response instanceof VersionModel) {
                        try {
                            versionModelArrayList.clear();
                            VersionModel versionModel = (VersionModel) response;
                            Log.e(TAG, "checkApiVersion getResponseMessage >>>> " + versionModel.getResponseMessage());

                            try {
                                // Kept so the baseline branch below can save the server list
                                // unchanged.
                                currentSelection = gson.toJson(versionModel.getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            versionModelArrayList.addAll(versionModel.getData());

                            if (versionModelArrayList != null && versionModelArrayList.size() > 0) {

                                // Round codes and test codes are stored under different keys, so
                                // refreshing one never marks the other as current.
                                String json = !is_test ? SharedPrefs.getString(activity, "update save rounds details", "null") :
                                        SharedPrefs.getString(activity, "update save test rounds details", "null");

                                if (!json.equalsIgnoreCase("null")) {   // previously saved round versions
                                    Type type = new TypeToken<ArrayList<VersionDataModel>>() {
                                    }.getType();
                                    if (roundDetailsList != null && roundDetailsList.size() > 0) {
                                        roundDetailsList.clear();
                                    }
                                    // The saved list replaces the field; it is written back only
                                    // after a successful refresh.
                                    roundDetailsList = gson.fromJson(json, type);

                                    if (roundDetailsList != null && roundDetailsList.size() > 0) {
                                        String old_saved_code = "", new_code = "";
                                        boolean is_updated = false;

                                        for (int i = 0; i < roundDetailsList.size(); i++) {
                                            // Only the entry for round_id is compared. Codes
                                            // compare case-insensitively, and a null or empty code
                                            // on either side counts as unchanged; a round missing
                                            // from the saved list also counts as unchanged.
                                            // Example: saved "3" and server "4" replace the saved
                                            // entry and set is_updated; saved "4" and server "4"
                                            // leave it.
                                            if (roundDetailsList.get(i).getRoundId().equalsIgnoreCase(String.valueOf(round_id))) {
                                                String code = roundDetailsList.get(i).getCode();
                                                for (int j = 0; j < versionModelArrayList.size(); j++) {
                                                    if (versionModelArrayList.get(j).getRoundId().equalsIgnoreCase(String.valueOf(round_id))) {
                                                        new_code = versionModelArrayList.get(j).getCode();
                                                        if (code != null && !code.isEmpty() && new_code != null && !new_code.isEmpty()) {
                                                            if (!code.equalsIgnoreCase(new_code)) {
                                                                old_saved_code = roundDetailsList.get(i).getCode();
                                                                // The changed entry is removed and the server's
                                                                // version appended, so the list saved after the
                                                                // refresh holds the new code.
                                                                roundDetailsList.remove(i);

                                                                VersionDataModel model = new VersionDataModel();
                                                                model.setId(versionModelArrayList.get(j).getId());
                                                                model.setRoundId(versionModelArrayList.get(j).getRoundId());
                                                                model.setCode(versionModelArrayList.get(j).getCode());
                                                                roundDetailsList.add(model);
                                                                is_updated = true;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The old and new codes are only logged.
                                        String old_code = old_saved_code.isEmpty() ? new_code : old_saved_code;
                                        Log.e(TAG, "ResponseSuccessCallBack: old_saved_code >> " + old_code);
                                        Log.e(TAG, "ResponseSuccessCallBack: new_code >> " + new_code);

                                        if (is_updated) {
                                            if (is_test) {
                                                // saveRoundDetails is true here, so save_test_data
                                                // writes roundDetailsList to the test key once the
                                                // test questions are stored.
                                                save_rounds(item_pos, firebase_key, true);
                                            } else {
                                                String name = "API Loaded" + round_id;
                                                // update_round_details_data is true, so callDataApi
                                                // saves the refreshed version list once the new
                                                // questions are inserted.
                                                callDataApi(round_id, name, show_tool_tips, round_status, true);
                                            }
                                        } else {
                                            if (is_test) {
                                                offline_Testdata(item_pos, round_id);
                                            } else {
                                                offline_data(round_id, show_tool_tips, round_status);
                                            }
                                        }
                                        Log.e(TAG, "ResponseSuccessCallBack: endddddddd >>");
                                    }
                                } else {
                                    try {
                                        if (is_test) {
                                            // First check for this kind of data: the server list
                                            // is saved as is, and cached data is used because
                                            // there is no older code to compare with.
                                            SharedPrefs.save(activity, "update save test rounds details", currentSelection);
                                            offline_Testdata(item_pos, round_id);
                                        } else {
                                            SharedPrefs.save(activity, "update save rounds details", currentSelection);
                                            offline_data(round_id, show_tool_tips, round_status);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void ResponseFailCallBack(Object response) {

                    // On a failed request the cached data is used instead of blocking the tap.
                    if (is_test) {
                        offline_Testdata(item_pos, round_id);
                    } else {
                        offline_data(round_id, show_tool_tips, round_status);
                    }
                }
            });
        }
    }

    /**
     * Rebuilds GlobalData.downloaded_image_from_storage from the jpg, jpeg and png files in
     * .AppsImages/<foldername> on external storage, oldest first by last-modified time. Files are
     * added only when foldername is LearnLanguages. A file whose name, with underscores turned
     * into dots and ".jpg" removed, equals the package name is skipped; for package a.b.c, a file
     * a_b_c.jpg is left out.
     */
    private void getData(String foldername) { // folder name
        GlobalData.downloaded_image_from_storage.clear();
        File file = new File(Environment.getExternalStorageDirectory() + "/.AppsImages/" + foldername);
        if (file.exists()) {

            allFiles = file.listFiles(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
                }
            });
            // Orders ascending by lastModified with an explicit three-way comparison of the two
            // long values.
            Arrays.sort(allFiles, new Comparator<File>() {
                @Override
                public int compare(final File object1, final File object2) {

                    long lastModified = object1.lastModified();
                    long lastModified1 = object2.lastModified();

                    return lastModified < lastModified1 ? -1 : lastModified > lastModified1 ? 1 : 0;
                }
            });

            if (allFiles.length > 0) {
                if (foldername.equalsIgnoreCase("LearnLanguages")) {
                    for (int i = 0; i < allFiles.length; i++) {
                        String fname = allFiles[i].getName();
                        String ww = fname.replace("_", ".").replace(".jpg", "");
                        if (!ww.equals(getPackageName())) {
                            GlobalData.downloaded_image_from_storage.add(allFiles[i]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same scan for the round pictures in .AppsImages/LearnLanguages/RoundImages, filling
     * GlobalData.downloaded_round_image_from_storage, whose first file gives load_round_images its
     * folder. The local allFiles shadows the field, which stays untouched.
     */
    private void getData_2(String foldername) { // folder name
        GlobalData.downloaded_round_image_from_storage.clear();
        File file = new File(Environment.getExternalStorageDirectory() + "/.AppsImages/LearnLanguages/" + foldername);
        if (file.exists()) {

            File[] allFiles = file.listFiles(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
                }
            });
            Arrays.sort(allFiles, new Comparator<File>() {
                @Override
                public int compare(final File object1, final File object2) {

                    long lastModified = object1.lastModified();
                    long lastModified1 = object2.lastModified();

                    return lastModified < lastModified1 ? -1 : lastModified > lastModified1 ? 1 : 0;
                }
            });

            if (allFiles.length > 0) {
                if (foldername.equalsIgnoreCase("RoundImages")) {
                    for (int i = 0; i < allFiles.length; i++) {
                        String fname = allFiles[i].getName();
                        String ww = fname.replace("_", ".").replace(".jpg", "");
                        if (!ww.equals(getPackageName())) {
                            GlobalData.downloaded_round_image_from_storage.add(allFiles[i]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the sub stages of a round. stageId is compared with getRoundId, so callers pass a
     * round id. Database rows come first; without them the cached stage list is filtered to that
     * round and its sub stages flattened. Also leaves the cached list in offline_stageDataList.
     * Returns null on an exception; callers read the result inside their own try blocks.
     */
    private ArrayList<SubStageModel> getSubStageList(int stageId) {
        try {
            ArrayList<SubStageModel> temp_List = new ArrayList<>();
            temp_List = dbAdapter.getAllSubStageList(stageId);
            if (temp_List == null || temp_List.size() == 0) {
                temp_List = new ArrayList<>();
                offline_stageDataList = getGetBeginerStageDataList(stageId);
                if (offline_stageDataList != null && offline_stageDataList.size() > 0) {
                    for (int j = 0; j < offline_stageDataList.size(); j++) {
                        if (offline_stageDataList.get(j).getRoundId() == stageId) {
                            temp_List.addAll(offline_stageDataList.get(j).getGetSubStageForBeginner());
                        }
                    }
                }
            }
            return temp_List;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Prepares state before any view work: the database adapter and billing processor must exist
     * before initViews and any purchase. GlobalData.refresh set to true makes onResume skip its
     * reload while it stays true, so the first resume does not redraw what initViews draws.
     * started_round 0 keeps unlockRound idle until openDialog starts a round.
     */
    private void initActivity() {
        errorMessage = getString(R.string.licenseKey);
        dbAdapter = new LearnLanguageDBAdapter(activity);
        // The licenseKey string resource goes to the billing processor, and this activity receives
        // its callbacks through BillingProcessor.IBillingHandler.
        billingProcessor = new LearnBillingProcessor(activity, errorMessage, this);
        if (getIntent().getExtras() != null) {
            levelName = getIntent().getStringExtra("stage");
            if (levelName.equalsIgnoreCase("InterMediate")) {
                boolean isTestPass = getIntent().getBooleanExtra("test pass", false);
            }
        }
        Log.e(TAG, "onCreate: stage_activity >>> " + levelName);
        // The counters reset here belong to the whole session: purchases count from zero and no
        // round is in progress.
        GlobalData.refresh = true;
        GlobalData.started_round = 0;
        GlobalData.TotalBuyCoins = 0;
        isRoundApiCalled = false;
        isPermissionPending = false;
        buySuccessDiamonds = 0;

    }

    /**
     * Chooses how the round list is first drawn. With the "round API key" and "save round images"
     * flags both set, the rounds come from GlobalData, the database or the JSON cache. If their
     * pictures are already listed in memory, the list is drawn at once. Otherwise the pictures are
     * downloaded again, from the cached picture list or else from the level 1 rounds' image
     * addresses, and drawing follows the download. Without cached rounds or flags, rounds are
     * fetched with callRoundApi when online.
     */
    private void initViews() {

        dialogShown = SharedPrefs.getBoolean(activity, "round API key", false);
        Log.e(TAG, "initViews: loadApi >>>>>> " + apiLoaded);
        Log.e(TAG, "initViews: load_RoundApi >>>>>> " + dialogShown);
        typeface = Typeface.createFromAsset(this.getAssets(), "ProximaNovaRegular.ttf");
        headerText.setTypeface(typeface, Typeface.BOLD);
        bonusCoinText.setTypeface(typeface, Typeface.BOLD);
        diamondText.setTypeface(typeface, Typeface.BOLD);


        // Round 1 is always unlocked; every round tap checks "round unlock key" plus the round id.
        SharedPrefs.savePref(activity, "round unlock key1", true);
        // Header totals come from the same preference keys that purchases and unlocks update.
        bonusCoinCount = SharedPrefs.getInt(activity, "total bonus coin", 0);
        diamondCount = SharedPrefs.getInt(activity, "total diamond", 0);
        bonusCoinText.setText(bonusCoinCount + "");
        diamondText.setText(diamondCount + "");
        addDiamondsButton.setOnClickListener(this);
        addCoinsButton.setOnClickListener(this);
        diamondLayout.setOnClickListener(this);
        coinsLayout.setOnClickListener(this);


        boolean save_round_images = SharedPrefs.getBoolean(activity, "save round images", false);
        if (dialogShown == true && save_round_images == true) {
            try {
                // rightList holds the level 2 groups and leftList the playable level 1 rounds,
                // matching the parameter order of set_all_rounds_offline.
                ArrayList<RoundDataModel> rightList = getIntermediateRoundsList();
                ArrayList<RoundDataModel> leftList = getBeginnerRoundsList();
                if ((rightList != null && rightList.size() > 0) || (leftList != null && leftList.size() > 0)) {

                    try {
                        // Filled by getData_2 after a picture download in this process; when it
                        // has files, drawing needs no download.
                        if (GlobalData.downloaded_round_image_from_storage != null && GlobalData.downloaded_round_image_from_storage.size() > 0) {
                            set_all_rounds_offline(rightList, leftList);
                        } else {
                            String round_game_images_list1 = SharedPrefs.getString(activity, "key_game_round_api_images", "null");
                            ArrayList<DownloadImages> round_image_offline_list = new ArrayList<>();
                            if (!round_game_images_list1.equalsIgnoreCase("null")) {
                                Type type = new TypeToken<ArrayList<DownloadImages>>() {
                                }.getType();
                                round_image_offline_list = gson.fromJson(round_game_images_list1, type);
                                Log.e(TAG, "initViews: round_image_offline_list: size: >> " + round_image_offline_list.size());
                            }
                            if (round_image_offline_list != null && round_image_offline_list.size() > 0) {
                                if (checkAndRequestPermissions()) {
                                    new DownLoadRoundsImagesWithPermisssion(round_image_offline_list, rightList, leftList).execute("");
                                } else {
                                    ActivityCompat.requestPermissions(activity,
                                            listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), ROUND_STORAGE_PERMISSION_CODE);
                                }
                            } else {
                                DownloadImages downloadImages_data;
                                ArrayList<DownloadImages> rounds_images_list_offline = new ArrayList<>();
                                // Only level 1 round pictures are queued, because those are the
                                // rounds shown with pictures.
                                if (leftList != null && leftList.size() > 0) {
                                    if (leftList != null && leftList.size() > 0) {
                                        for (int i = 0; i < leftList.size(); i++) {
                                            //load image in array ..//
                                            downloadImages_data = new DownloadImages();
                                            downloadImages_data.setImageName("" + leftList.get(i).getImage());
                                            downloadImages_data.setImagePath("" + leftList.get(i).getImage());
                                            // Same de-duplication as elsewhere: at most one entry
                                            // per picture address.
                                            if (rounds_images_list_offline.size() > 0) {
                                                for (int j = 0; j < rounds_images_list_offline.size(); j++) {
                                                    if (rounds_images_list_offline.get(j).getImagePath().equalsIgnoreCase(leftList.get(i).getImage())) {
                                                        rounds_images_list_offline.remove(j);
                                                    }
                                                }
                                            } else {
                                                rounds_images_list_offline = new ArrayList<>();
                                            }
                                            rounds_images_list_offline.add(downloadImages_data);
                                        }
                                    }
                                }

                                if (rounds_images_list_offline != null && rounds_images_list_offline.size() > 0) {
                                    try {
                                        String games_images_list_only = gson.toJson(rounds_images_list_offline);
                                        SharedPrefs.save(activity, "key_game_round_api_images", games_images_list_only);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    // Without any picture address the method returns before
                                    // requesting permission or downloading.
                                    return;
                                }
                                if (checkAndRequestPermissions()) {
                                    new DownLoadRoundsImagesWithPermisssion(rounds_images_list_offline, rightList, leftList).execute("");
                                } else {
                                    ActivityCompat.requestPermissions(activity,
                                            listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), ROUND_STORAGE_PERMISSION_CODE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    if (NetworkManager.isInternetConnected(getApplicationContext())) {
                        ShowProgressDialog(activity, getString(R.string.please_wait));
                        callRoundApi();
                    } else {
                        GlobalData.showAlertWithFinish(activity, getString(R.string.app_name), getString(R.string.check_ur_internet));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (NetworkManager.isInternetConnected(getApplicationContext())) {
                ShowProgressDialog(activity, getString(R.string.please_wait));
                callRoundApi();
            } else {
                GlobalData.noInternet(activity);
            }
        }

    }

    /**
     * Shows a round picture in slot img_id: 1 is imageViewLeft, 2 round2Image and 3 round3Image.
     * It must be called right after set_all_rounds_offline binds that slot's view. With stored
     * pictures, it decodes the file named like the last path segment of name_path from the folder
     * of the first stored file. If that fails, Glide loads name_path when online, or the
     * broken-image icon shows offline. Without stored pictures it uses Glide only when online and
     * otherwise leaves the view unchanged.
     */
    private void load_round_images(final int img_id, String name_path) {
        if (GlobalData.downloaded_round_image_from_storage != null && GlobalData.downloaded_round_image_from_storage.size() > 0) {
            Log.e(TAG, "nextSteps: downloaded_round_image_from_storage size >>> " + GlobalData.downloaded_round_image_from_storage.size());
            File finalImage = new File(GlobalData.downloaded_round_image_from_storage.get(0).getAbsolutePath());
            String fileFolder = finalImage.getParent();
            fileFolder = fileFolder + "/";
            // Example: an address ending in /rounds/fruit.png looks for fruit.png, which matches
            // how DownLoadRoundsImagesWithPermisssion names saved files.
            String[] str_arr = name_path.split("/");
            String file_name_with_end = str_arr[str_arr.length - 1];
            Bitmap round_bitmap = BitmapFactory.decodeFile(fileFolder + file_name_with_end);
            try {
                if (round_bitmap == null) {
                    if (NetworkManager.isInternetConnected(activity)) {
                        // Glide loads asynchronously, and the target chooses the view by img_id
                        // when the picture arrives.
                        Glide.with(activity).load(name_path).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (img_id == 1) {
                                    imageViewLeft.setImageDrawable(resource);
                                } else if (img_id == 2) {
                                    round2Image.setImageDrawable(resource);
                                } else if (img_id == 3) {
                                    round3Image.setImageDrawable(resource);
                                }
                            }
                        });
                    } else {
                        if (img_id == 1) {
                            imageViewLeft.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_broken));
                        } else if (img_id == 2) {
                            round2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_broken));
                        } else if (img_id == 3) {
                            round3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_broken));
                        }
                    }
                } else {
                    if (img_id == 1) {
                        imageViewLeft.setImageBitmap(round_bitmap);
                    } else if (img_id == 2) {
                        round2Image.setImageBitmap(round_bitmap);
                    } else if (img_id == 3) {
                        round3Image.setImageBitmap(round_bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (NetworkManager.isInternetConnected(activity)) {
                Glide.with(activity).load(name_path).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (img_id == 1) {
                            imageViewLeft.setImageDrawable(resource);
                        } else if (img_id == 2) {
                            round2Image.setImageDrawable(resource);
                        } else if (img_id == 3) {
                            round3Image.setImageDrawable(resource);
                        }
                    }
                });
            }
        }
    }

    /**
     * Unlocks round_id after a round is finished. It counts the event under LEARN_LANGUAGE_COUNT
     * and shows the rate dialog. It then adds round_id to the "unlock diamond rounds" list, the
     * same list diamond purchases fill, and redraws the list. While "test 1 round unlock" is
     * false, it sets that flag when every id in the first group's unlock field is unlocked or is
     * 1. Round 1 and ids already in the list are not added, and in that case nothing is redrawn.
     */
    private void newRound_unlock(int round_id, ArrayList<RoundDataModel> rightList, ArrayList<RoundDataModel> leftList) {

        // The counter starts at 1 and rises by one per call, so it is at least 1 below and
        // GlobalData.show_Rate_Dialog runs on every call.
        if (!SharedPrefs.contain(this, "LEARN_LANGUAGE_COUNT")) {
            SharedPrefs.save(this, "LEARN_LANGUAGE_COUNT", 1);
        } else {
            int val = SharedPrefs.getInt(this, "LEARN_LANGUAGE_COUNT");
            val = val + 1;
            SharedPrefs.save(this, "LEARN_LANGUAGE_COUNT", val);
        }
        if (SharedPrefs.contain(this, "LEARN_LANGUAGE_COUNT")) {
            Log.e("count", "onKeyDown: " + SharedPrefs.getInt(this, "LEARN_LANGUAGE_COUNT"));

            if (SharedPrefs.getInt(this, "LEARN_LANGUAGE_COUNT") >= 1) {
                GlobalData.show_Rate_Dialog(this);
            }
        }

        if (completedStageIds != null && completedStageIds.size() > 0) {
            completedStageIds.clear();
        }

        try {
            String completedStages = SharedPrefs.getString(activity,
                    "unlock diamond rounds", "null");
            if (!completedStages.equalsIgnoreCase("null")) {
                Type type = new TypeToken<ArrayList<Integer>>() {
                }.getType();
                ArrayList<Integer> completedList = new ArrayList<>();
                completedList = gson.fromJson(completedStages, type);
                // Loaded fresh on each call, so unlocks bought with diamonds since the last call
                // are seen.
                completedStageIds = completedList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean save_round_id = false;
        if (completedStageIds != null && completedStageIds.size() > 0) {
            for (int j = 0; j < completedStageIds.size(); j++) {
                // The list holds Integer objects and round_id is an int, so this comparison
                // unboxes and compares values.
                if (completedStageIds.get(j) == round_id) {
                    save_round_id = true;
                }
            }
        } else {
            completedStageIds = new ArrayList<>();
        }
        if (save_round_id == false && round_id != 1) {
            completedStageIds.add(round_id);
            if (completedStageIds != null && completedStageIds.size() > 0) {
                String completedStages_2 = gson.toJson(completedStageIds);
                SharedPrefs.save(activity, "unlock diamond rounds", completedStages_2);

                // Marks that a redraw happened. onResume calls unlockRound before its own redraw,
                // and skips that redraw while this flag is set.
                isPermissionPending = true;
                set_all_rounds_offline(rightList, leftList);


                boolean is_all_test_done = false;
                boolean is_single_stage_unlock = false;
                if (SharedPrefs.getBoolean(activity, "test 1 round unlock", false) == false) {
                    if (rightList != null && rightList.size() > 0) {
                        String unlock_stage = rightList.get(0).getUnlock();

                        // Example: first group unlock "1,2,3" with unlocked list [2,3] passes 1 by
                        // the rule below and finds 2 and 3, so the flag is saved true; with [2]
                        // the loop stops at 3 and saves false.
                        String[] unlock_stage_array = unlock_stage.split(",");
                        for (int u = 0; u < unlock_stage_array.length; u++) {
                            boolean temp_stage_unlock = false;
                            if (completedStageIds != null && completedStageIds.size() > 0) {
                                for (int j = 0; j < completedStageIds.size(); j++) {
                                    if (completedStageIds.get(j) == Integer.parseInt(unlock_stage_array[u])) {
                                        temp_stage_unlock = true;
                                        is_single_stage_unlock = true;
                                    }
                                }
                                // Round 1 counts as unlocked without being in the list.
                                if (Integer.parseInt(unlock_stage_array[u]) == 1) {
                                    temp_stage_unlock = true;
                                    is_single_stage_unlock = true;
                                }
                                if (temp_stage_unlock == true) {
                                    continue;
                                } else {
                                    is_single_stage_unlock = false;
                                    break;
                                }
                            } else {
                                completedStageIds = new ArrayList<>();
                                is_single_stage_unlock = false;
                                break;
                            }
                        }
                        if (is_single_stage_unlock == true) {
                            is_all_test_done = true;
                        }
                        if (is_all_test_done == true) {
                            SharedPrefs.savePref(activity, "test 1 round unlock", true);
                        } else {
                            SharedPrefs.savePref(activity, "test 1 round unlock", false);
                        }
                    }
                }


            }
        }
    }

    /**
     * Tints slot img_id (1, 2, or anything else for slot 3) with the colour resource for
     * pre_value, compared case-insensitively; an unknown name leaves the tint unchanged. pre_value
     * is saved under "round background" plus roundId in every case, including grey for a locked
     * round, and testPass_details restores the saved colour on the next draw.
     */
    private void new_setRounds_bgColor(String pre_value, int img_id, int roundId) {
        if (img_id == 1) {
            if (pre_value.equalsIgnoreCase("red")) {
                imageViewLeft.setColorFilter(getResources().getColor(R.color.color_red));
            } else if (pre_value.equalsIgnoreCase("green")) {
                imageViewLeft.setColorFilter(getResources().getColor(R.color.color_green2));
            } else if (pre_value.equalsIgnoreCase("yellow")) {
                imageViewLeft.setColorFilter(getResources().getColor(R.color.color_yellow));
            } else if (pre_value.equalsIgnoreCase("pink")) {
                imageViewLeft.setColorFilter(getResources().getColor(R.color.color_pink));
            } else if (pre_value.equalsIgnoreCase("grey")) {
                imageViewLeft.setColorFilter(getResources().getColor(R.color.color_grey));
            } else if (pre_value.equalsIgnoreCase("blue")) {
                imageViewLeft.setColorFilter(getResources().getColor(R.color.color_blue));
            } else if (pre_value.equalsIgnoreCase("purple")) {
                imageViewLeft.setColorFilter(getResources().getColor(R.color.color_purple));
            }
        } else if (img_id == 2) {
            if (pre_value.equalsIgnoreCase("red")) {
                round2Image.setColorFilter(getResources().getColor(R.color.color_red));
            } else if (pre_value.equalsIgnoreCase("green")) {
                round2Image.setColorFilter(getResources().getColor(R.color.color_green2));
            } else if (pre_value.equalsIgnoreCase("yellow")) {
                round2Image.setColorFilter(getResources().getColor(R.color.color_yellow));
            } else if (pre_value.equalsIgnoreCase("pink")) {
                round2Image.setColorFilter(getResources().getColor(R.color.color_pink));
            } else if (pre_value.equalsIgnoreCase("grey")) {
                round2Image.setColorFilter(getResources().getColor(R.color.color_grey));
            } else if (pre_value.equalsIgnoreCase("blue")) {
                round2Image.setColorFilter(getResources().getColor(R.color.color_blue));
            } else if (pre_value.equalsIgnoreCase("purple")) {
                round2Image.setColorFilter(getResources().getColor(R.color.color_purple));
            }
        } else {
            if (pre_value.equalsIgnoreCase("red")) {
                round3Image.setColorFilter(getResources().getColor(R.color.color_red));
            } else if (pre_value.equalsIgnoreCase("green")) {
                round3Image.setColorFilter(getResources().getColor(R.color.color_green2));
            } else if (pre_value.equalsIgnoreCase("yellow")) {
                round3Image.setColorFilter(getResources().getColor(R.color.color_yellow));
            } else if (pre_value.equalsIgnoreCase("pink")) {
                round3Image.setColorFilter(getResources().getColor(R.color.color_pink));
            } else if (pre_value.equalsIgnoreCase("grey")) {
                round3Image.setColorFilter(getResources().getColor(R.color.color_grey));
            } else if (pre_value.equalsIgnoreCase("blue")) {
                round3Image.setColorFilter(getResources().getColor(R.color.color_blue));
            } else if (pre_value.equalsIgnoreCase("purple")) {
                round3Image.setColorFilter(getResources().getColor(R.color.color_purple));
            }
        }
        // Saved after tinting, so an unknown colour name is stored too.
        String save_round_bg = "round background" + roundId;
        SharedPrefs.save(activity, save_round_bg, pre_value);
    }

    /**
     * Shows a round from data loaded before. Callers pass the round id first, then the tooltip
     * flag, then the slot number. If this session has no image list yet, it takes the cached image
     * list, or rebuilds one from the cached stage data and stored base path, and downloads the
     * images; the download task then opens the dialog. When GlobalData.download_Images_List is
     * already filled, the dialog opens at once. When neither cache exists, nothing is opened.
     */
    private void offline_data(int stageIndex, boolean showTooltip, int roundIndex) {
        try {

            if (GlobalData.download_Images_List == null || GlobalData.download_Images_List.size() == 0) {
                offline_stageDataList.clear();
                try {
                    String videoJsonString = SharedPrefs.getString(activity, "key_game_api_all_data", "null");
                    if (!videoJsonString.equalsIgnoreCase("null")) {
                        Type fooType = new TypeToken<ArrayList<BeginerStageDataModel>>() {}.getType();
                        offline_stageDataList = gson.fromJson(videoJsonString, fooType);
                    }

                    // Image list cached by callDataApi or by an earlier rebuild here.
                    String round2_images = SharedPrefs.getString(activity, "key_game_api_images", "null");
                    if (!round2_images.equalsIgnoreCase("null")) {
                        Type fooType = new TypeToken<ArrayList<DownloadImages>>() {}.getType();
                        offline_list_round_2 = gson.fromJson(round2_images, fooType);
                        Log.e(TAG, "offline_data: offline_list_round_2: size: >> " + offline_list_round_2.size());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A cached list is used before any rebuild. It is copied into the global list, so
                // a later call in this session goes straight to the dialog.
                if (offline_list_round_2 != null && offline_list_round_2.size() > 0) {
                    GlobalData.download_Images_List.addAll(offline_list_round_2);
                    if (checkAndRequestPermissions()) {
                        new DownLoadImagesWithPermisssion(offline_list_round_2, stageIndex, showTooltip, roundIndex).execute("");
                    } else {
                        requestStoragePermission(offline_list_round_2, stageIndex, showTooltip, roundIndex);
                    }
                } else if (offline_stageDataList != null && offline_stageDataList.size() > 0) {
                    // Base path stored by callDataApi; when none was stored, the server address
                    // from getImageBaseUrl is used.
                    String str_imagePath = SharedPrefs.getString(activity, "image_path", getImageBaseUrl());
                    offline_list_round_2 = new ArrayList<>();
                    GlobalData.download_Images_List.clear();
                    offline_subStageDataList.clear();
                    offline_subStageList.clear();

                    for (int i = 0; i < offline_stageDataList.size(); i++) {
                        offline_subStageList.addAll(offline_stageDataList.get(i).getGetSubStageForBeginner());
                    }
                    if (offline_subStageList != null && offline_subStageList.size()>0){
                        for (int i=0; i<offline_subStageList.size(); i++){
                            offline_subStageDataList.addAll(offline_subStageList.get(i).getGetData());
                        }
                    }

                    if (offline_subStageDataList != null && offline_subStageDataList.size()>0){
                        for (int i = 0; i < offline_subStageDataList.size(); i++) {
                            // Same extraction as callDataApi, so the rebuilt list matches what a
                            // fresh response would produce.
                            if (offline_subStageDataList.get(i).getType().equalsIgnoreCase("Select Image")) {
                                JSONObject jsonObject = new JSONObject(offline_subStageDataList.get(i).getAnswers());
                                for (int j = 0; j < jsonObject.length(); j++) {
                                    String JSONImageVal = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(j))));
                                    DownloadImages d = new DownloadImages();
                                    d.setImageName(str_imagePath + JSONImageVal);
                                    d.setImagePath(str_imagePath + JSONImageVal);
                                    if (offline_list_round_2 != null && offline_list_round_2.size() > 0) {
                                        for (int k = 0; k < offline_list_round_2.size(); k++) {
                                            if (offline_list_round_2.get(k).getImagePath().equalsIgnoreCase(d.getImagePath())) {
                                                offline_list_round_2.remove(k);
                                            }
                                        }
                                    } else {
                                        offline_list_round_2 = new ArrayList<>();
                                    }
                                    offline_list_round_2.add(d);
                                }
                            }
                            if (offline_subStageDataList.get(i).getType().equalsIgnoreCase("Find Keyword")) {
                                JSONObject jsonObject = new JSONObject(offline_subStageDataList.get(i).getAnswers());
                                for (int j = 0; j < jsonObject.length(); j++) {
                                    String JSONImageVal = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(j))));
                                    DownloadImages d = new DownloadImages();
                                    d.setImageName(str_imagePath + JSONImageVal);
                                    d.setImagePath(str_imagePath + JSONImageVal);
                                    if (offline_list_round_2 != null && offline_list_round_2.size() > 0) {
                                        for (int k = 0; k < offline_list_round_2.size(); k++) {
                                            if (offline_list_round_2.get(k).getImagePath().equalsIgnoreCase(d.getImagePath())) {
                                                offline_list_round_2.remove(k);
                                            }
                                        }
                                    } else {
                                        offline_list_round_2 = new ArrayList<>();
                                    }
                                    offline_list_round_2.add(d);
                                }
                            }
                        }
                    }

                    if (offline_list_round_2 != null && offline_list_round_2.size() > 0) {
                        GlobalData.download_Images_List.addAll(offline_list_round_2);
                        try {
                            String JsonValueForDialog = gson.toJson(offline_list_round_2);
                            // The rebuilt list is cached so the next session can skip the rebuild.
                            SharedPrefs.save(activity, "key_game_api_images", JsonValueForDialog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Log.e(TAG, "offline_data:2  offline_list_round_2 size >> " + offline_list_round_2.size());

                        if (checkAndRequestPermissions()) {
                            new DownLoadImagesWithPermisssion(offline_list_round_2, stageIndex, showTooltip, roundIndex).execute("");
                        } else {
                            requestStoragePermission(offline_list_round_2, stageIndex, showTooltip, roundIndex);
                        }
                    }
                }
            } else {
                // Images are already loaded, so the method shows the tooltip and then the round
                // dialog using the current learnTitle and progressLabel.
                hideProgressDialog();
                Log.e(TAG, "offline_data:2 already loaded >>>> ");
                try {
                    tooltipDialog(stageIndex, showTooltip);
                    openDialog(stageIndex, learnTitle, progressLabel, roundIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "offline_data:2 Exception >> " + e);
        }
    }

    /**
     * The header back view and the system back button both end here and finish the activity.
     */
    private void onbackbtn() {

        SharedPrefs.getBoolean(activity, "intermediate test_101", false);
        SharedPrefs.getBoolean(activity, "test 1 round unlock", false);


        finish();

    }

    /**
     * Opens the start dialog for round_id with the stage title and progress label computed by
     * tooltipDialog. When isRoundApiCalled is set, every sub stage is passed; it then shows a
     * toast and, on API 17 and above, the restart confirmation, passing round_id and roundIndex.
     * roundIndex is the slot number carried through the load chain.
     */
    private void openDialog(final int round_id, String stageTitle, String subStageProgress, final int roundIndex) {
        try {
            if (isRoundApiCalled){
                Toast.makeText(activity, "This stage is already completed", Toast.LENGTH_SHORT).show();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    showAlertDialog(round_id, roundIndex);
                }
            } else {
            // Any earlier start dialog is closed so only one is ever open.
            if (activeDialog != null && activeDialog.isShowing()) {
                activeDialog.dismiss();
            }
            activeDialog = new Dialog(activity);
            activeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activeDialog.setContentView(R.layout.dialog_new_round);
            activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            activeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(activeDialog.getWindow().getAttributes());
            // Content width and full height, with the dialog animation style and no gravity.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.NO_GRAVITY;
            lp.windowAnimations = R.style.DialogAnimation;
            activeDialog.getWindow().setAttributes(lp);
            activeDialog.setCancelable(true);
            activeDialog.setCanceledOnTouchOutside(false);
            activeDialog.show();

            LinearLayout ll_start = (LinearLayout) activeDialog.findViewById(R.id.ll_start);
            LinearLayout ll_level_complete = (LinearLayout) activeDialog.findViewById(R.id.ll_level_complete);
            TextView tv_start = (TextView) activeDialog.findViewById(R.id.tv_start);

            TextView tv_stage = (TextView) activeDialog.findViewById(R.id.tv_stage);
            TextView tv_sub_stage = (TextView) activeDialog.findViewById(R.id.tv_sub_stage);
            TextView tv_level_complete = (TextView) activeDialog.findViewById(R.id.tv_level_complete);
            tv_stage.setTypeface(typeface, Typeface.BOLD);
            tv_sub_stage.setTypeface(typeface, Typeface.BOLD);
            tv_start.setTypeface(typeface, Typeface.BOLD);
            tv_level_complete.setTypeface(typeface, Typeface.BOLD);

            tv_stage.setText("" + stageTitle);
            tv_sub_stage.setText("" + subStageProgress);
            ll_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e(TAG, "onItemClick: round_Id >>>> " + round_id);
                    // Resets the shared game state before FragmentActivity reads it: sub stage id
                    // set to 1111, openGame to 0, and the question and wrong-answer lists cleared,
                    // so nothing from an earlier round carries over.
                    GlobalData.sub_stage_id = 1111;
                    GlobalData.openGame = 0;

                    GlobalData.sub_Stage_GameList.clear();
                    GlobalData.Wrong_Ans_sub_Stage_GameList.clear();
                    GlobalData.hashMap_Wrong_Que.clear();
                    GlobalData.Wrong_Ans_List.clear();

                    // Recorded so unlockRound, run from onResume on return, checks this round's
                    // progress and unlocks the next round.
                    GlobalData.started_round = round_id;
                    // level is levelPass plus one: with 2 sub stages passed the game starts at
                    // level 3. levelPass holds the value from whichever of tooltipDialog or
                    // set_progress ran last when the button is pressed.
                    startActivity(new Intent(activity, FragmentActivity.class).putExtra("round_id", round_id).putExtra("level", levelPass + 1));
                    if (activeDialog != null && activeDialog.isShowing()) {
                        activeDialog.dismiss();
                    }
                }
            });


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shop dialog with two panes. The first, ll_hide_1, shows the totals and offers to unlock a
     * locked round for three diamonds or to buy diamonds. The second, ll_hide_2, lists four packs
     * with prices from the billing processor. A pack tap stores its size in buyDiamonds and its
     * product id in imagePath; ll_buy starts the purchase, and onProductPurchased credits
     * buyDiamonds.
     */
    private void openPurchaseDialog(String scoreText) {

        try {

            if (purchaseDialog != null && purchaseDialog.isShowing())
                purchaseDialog.dismiss();

            purchaseDialog = new Dialog(activity);
            purchaseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            purchaseDialog.setContentView(R.layout.dialog_purchase);

            purchaseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 80 percent of the screen width and 60 percent of its height: on a 1080 by 1920 pixel
            // screen the window is 864 by 1152.
            purchaseDialog.getWindow().setLayout((int) (0.8 * getResources().getDisplayMetrics().widthPixels), (int) (0.6 * getResources().getDisplayMetrics().heightPixels));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(purchaseDialog.getWindow().getAttributes());
            lp.width = (int) (0.8 * getResources().getDisplayMetrics().widthPixels);
            lp.height = (int) (0.6 * getResources().getDisplayMetrics().heightPixels);
            lp.gravity = Gravity.NO_GRAVITY;
            lp.windowAnimations = R.style.DialogAnimation;
            purchaseDialog.getWindow().setAttributes(lp);

            purchaseDialog.setCancelable(true);
            purchaseDialog.setCanceledOnTouchOutside(true);
            purchaseDialog.show();
            // Reset so a buy tap before choosing a pack is refused.
            buyDiamonds = 0;

            TextView tv_coin = (TextView) purchaseDialog.findViewById(R.id.tv_coin);
            TextView tv_diamond = (TextView) purchaseDialog.findViewById(R.id.tv_diamond);
            TextView tv_unlock = (TextView) purchaseDialog.findViewById(R.id.tv_unlock);
            TextView tv_purchase = (TextView) purchaseDialog.findViewById(R.id.tv_purchase);
            TextView tv_str_1 = (TextView) purchaseDialog.findViewById(R.id.tv_str_1);
            TextView tv_str_2 = (TextView) purchaseDialog.findViewById(R.id.tv_str_2);

            int iTotal = SharedPrefs.getInt(activity, "total bonus coin", 0);
            int diamonds_total = SharedPrefs.getInt(activity, "total diamond", 0);

            tv_coin.setTypeface(typeface, Typeface.BOLD);
            tv_diamond.setTypeface(typeface, Typeface.BOLD);
            tv_unlock.setTypeface(typeface, Typeface.BOLD);
            tv_purchase.setTypeface(typeface, Typeface.BOLD);
            tv_str_1.setTypeface(typeface, Typeface.BOLD);
            tv_str_2.setTypeface(typeface, Typeface.BOLD);

            tv_coin.setText(iTotal + "");
            tv_diamond.setText(diamonds_total + "");

            LinearLayout ll_unlock = purchaseDialog.findViewById(R.id.ll_unlock);
            LinearLayout ll_purchase = purchaseDialog.findViewById(R.id.ll_purchase);
            LinearLayout ll_hide_1 = purchaseDialog.findViewById(R.id.ll_hide_1);
            LinearLayout ll_hide_2 = purchaseDialog.findViewById(R.id.ll_hide_2);
            LinearLayout ll_iv_close = purchaseDialog.findViewById(R.id.ll_iv_close);

            ImageView iv_close = purchaseDialog.findViewById(R.id.iv_close);

            LinearLayout ll_50 = purchaseDialog.findViewById(R.id.ll_50);
            LinearLayout ll_100 = purchaseDialog.findViewById(R.id.ll_100);
            LinearLayout ll_300 = purchaseDialog.findViewById(R.id.ll_300);
            LinearLayout ll_500 = purchaseDialog.findViewById(R.id.ll_500);
            LinearLayout ll_buy = purchaseDialog.findViewById(R.id.ll_buy);
            LinearLayout ll_bottom = purchaseDialog.findViewById(R.id.ll_bottom);

            TextView tv_coins_50 = purchaseDialog.findViewById(R.id.tv_coins_50);
            TextView tv_coins_100 = purchaseDialog.findViewById(R.id.tv_coins_100);
            TextView tv_coins_300 = purchaseDialog.findViewById(R.id.tv_coins_300);
            TextView tv_coins_500 = purchaseDialog.findViewById(R.id.tv_coins_500);

            TextView tv_price_50 = purchaseDialog.findViewById(R.id.tv_price_50);
            TextView tv_price_100 = purchaseDialog.findViewById(R.id.tv_price_100);
            TextView tv_price_300 = purchaseDialog.findViewById(R.id.tv_price_300);
            TextView tv_price_500 = purchaseDialog.findViewById(R.id.tv_price_500);

            TextView tv_buy = purchaseDialog.findViewById(R.id.tv_buy);
            tv_buy.setTypeface(typeface, Typeface.BOLD);

            tv_coins_50.setTypeface(typeface);
            tv_coins_100.setTypeface(typeface);
            tv_coins_300.setTypeface(typeface);
            tv_coins_500.setTypeface(typeface);

            tv_price_50.setTypeface(typeface);
            tv_price_100.setTypeface(typeface);
            tv_price_300.setTypeface(typeface);
            tv_price_500.setTypeface(typeface);

            ll_hide_1.setVisibility(View.VISIBLE);
            ll_hide_2.setVisibility(View.GONE);
            ll_iv_close.setVisibility(View.GONE);
            iv_close.setVisibility(View.GONE);

            // Copy for the listener; the unlock check uses the total read when the dialog opened.
            int finalDiamonds_total = diamonds_total;

            ll_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // buyDiamonds stays 0 until a pack is tapped, so this refuses a purchase
                    // without a choice.
                    if (buyDiamonds != 0) {

                        if (purchaseDialog != null && purchaseDialog.isShowing()) {
                            purchaseDialog.dismiss();
                        }

                        if (NetworkManager.isInternetConnected(activity)) {
                            if (billingProcessor != null) {

                                try {


                                    if (!imagePath.isEmpty()) {

                                        // imagePath holds the chosen product id;
                                        // buySuccessDiamonds records the pack size as the purchase
                                        // starts.
                                        billingProcessor.purchase(BeginnerActivity.this, imagePath);
                                        buySuccessDiamonds = buyDiamonds;

                                        Log.e(TAG, "onClick:ll_buy buyDiamonds >>>> " + buyDiamonds);
                                    } else {

                                        Toast.makeText(activity, "Failed Try again!", Toast.LENGTH_SHORT).show();

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    GlobalData.showAlert(activity, "", getString(R.string.something_wrong));
                                }

                            }
                        } else {
                            noInternet(activity);
                        }
                    } else {
                        Toast.makeText(activity, "Please choose your diamonds pack", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            ll_unlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e(TAG, "onClick: openPurchaseDialog:: lockRoundList size >>> " + lockRoundList.size());
                    if(lockRoundList.size()>0)
                    {
                        // Three diamonds is the price of one unlock, subtracted in
                        // unlockRound.onPostExecute after the user confirms.
                        if(finalDiamonds_total>=3)
                        {
                            if (purchaseDialog != null && purchaseDialog.isShowing())
                                purchaseDialog.dismiss();

                            openUnlockRoundDialog();

                        }else{
                            Toast.makeText(activity, "You have not enough diamonds!", Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        Toast.makeText(activity, "You have already unlock all rounds", Toast.LENGTH_SHORT).show();
                    }


                }
            });

            ll_purchase.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {

                    // Opening the pack pane clears any earlier pack choice and the session
                    // purchase total.
                    buyDiamonds = 0;
                    GlobalData.TotalBuyCoins = 0;

                    ll_hide_2.setVisibility(View.VISIBLE);
                    ll_hide_1.setVisibility(View.GONE);
                    ll_iv_close.setVisibility(View.VISIBLE);
                    iv_close.setVisibility(View.VISIBLE);

                    String details_50 = "";
                    String details_100 = "";
                    String details_300 = "";
                    String details_500 = "";

                    if (billingProcessor != null) {

                        ShowProgressDialog(activity, "Please wait...");
                        // Listing details of the 50 pack act as a probe: when they are null, the
                        // billing data counts as unavailable and the dialog closes with an error.
                        if (billingProcessor.getPurchaseListingDetails("com.learn.english.coin50") != null) {

                            if (NetworkManager.isInternetConnected(activity)) {

                                try {

                                    details_50 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin50").priceText;
                                    details_100 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin100").priceText;
                                    details_300 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin300").priceText;
                                    details_500 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin500").priceText;

                                    try {

                                        String strDiamods_pack_1 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin50").title;
                                        String strDiamods_pack_2 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin100").title;
                                        String strDiamods_pack_3 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin300").title;
                                        String strDiamods_pack_4 = billingProcessor.getPurchaseListingDetails("com.learn.english.coin500").title;

                                        if (strDiamods_pack_1 != null && !strDiamods_pack_1.isEmpty()) {

                                            // A pack's count is the first space-separated word of
                                            // its product title: a title such as "50 Diamonds"
                                            // shows "50", which the pack listeners later parse
                                            // into buyDiamonds.
                                            String[] packWords_1 = strDiamods_pack_1.split(" ");
                                            String[] packWords_2 = strDiamods_pack_2.split(" ");
                                            String[] packWords_3 = strDiamods_pack_3.split(" ");
                                            String[] packWords_4 = strDiamods_pack_4.split(" ");

                                            if (packWords_1.length > 0) {

                                                String diamods_pack_1 = packWords_1[0];
                                                String diamods_pack_2 = packWords_2[0];
                                                String diamods_pack_3 = packWords_3[0];
                                                String diamods_pack_4 = packWords_4[0];

                                                tv_coins_50.setText(diamods_pack_1);
                                                tv_coins_100.setText(diamods_pack_2);
                                                tv_coins_300.setText(diamods_pack_3);
                                                tv_coins_500.setText(diamods_pack_4);

                                                Log.e(TAG, "openPurchaseDialog: diamods_pack_1 >>> " + diamods_pack_1);
                                                Log.e(TAG, "openPurchaseDialog: diamods_pack_2 >>> " + diamods_pack_2);
                                                Log.e(TAG, "openPurchaseDialog: diamods_pack_3 >>> " + diamods_pack_3);
                                                Log.e(TAG, "openPurchaseDialog: diamods_pack_4 >>> " + diamods_pack_4);
                                            }

                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    Log.e(TAG, "openPurchaseDialog: Details 1 >>> " + details_50);
                                    Log.e(TAG, "openPurchaseDialog: Details 2 >>> " + details_100);
                                    Log.e(TAG, "openPurchaseDialog: Details 3 >>> " + details_300);
                                    Log.e(TAG, "openPurchaseDialog: Details 4 >>> " + details_500);

                                    hideProgressDialog();

                                } catch (Exception ex) {
                                    hideProgressDialog();
                                    ex.printStackTrace();

                                    if (purchaseDialog != null && purchaseDialog.isShowing())
                                        purchaseDialog.dismiss();

                                    GlobalData.showAlert(activity, "", getString(R.string.something_wrong));
                                }
                            } else {
                                hideProgressDialog();
                                if (purchaseDialog != null && purchaseDialog.isShowing())
                                    purchaseDialog.dismiss();

                                noInternet(activity);
                            }
                        } else {
                            hideProgressDialog();
                            Log.e(TAG, "onClick: billPr.getPurchaseListingDetails() == null");

                            if (purchaseDialog != null && purchaseDialog.isShowing())
                                purchaseDialog.dismiss();

                            GlobalData.showAlert(activity, "", getString(R.string.something_wrong));
                        }
                    } else {
                        Log.e(TAG, "onClick: billPr == null");

                        if (purchaseDialog != null && purchaseDialog.isShowing())
                            purchaseDialog.dismiss();

                        GlobalData.showAlert(activity, "", getString(R.string.something_wrong));
                    }


                    // The 50 pack's price decides for all four: without it, every price shows 0.
                    if (details_50 != null && !details_50.isEmpty()) {
                        tv_price_50.setText(details_50);
                        tv_price_100.setText(details_100);
                        tv_price_300.setText(details_300);
                        tv_price_500.setText(details_500);
                    } else {
                        tv_price_50.setText("0");
                        tv_price_100.setText("0");
                        tv_price_300.setText("0");
                        tv_price_500.setText("0");
                    }

                    // All prices start unhighlighted; a pack tap highlights only its own price.
                    tv_price_50.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_100.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_300.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_500.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));

                    tv_price_50.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_100.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_300.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_500.setTextColor(getResources().getColor(R.color.colorAccent));

                }
            });

            iv_close.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {

                    // Closing the pack pane returns to the first pane and drops the chosen pack
                    // and product id.
                    buyDiamonds = 0;
                    imagePath = "";

                    ll_hide_1.setVisibility(View.VISIBLE);
                    ll_hide_2.setVisibility(View.GONE);
                    ll_iv_close.setVisibility(View.GONE);
                    iv_close.setVisibility(View.GONE);

                }
            });
            ll_50.setOnClickListener(new View.OnClickListener() {

                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {

                    // Parses the count shown for this pack, so the amount credited follows the
                    // product title; the highlighted price marks the current choice.
                    buyDiamonds = Integer.parseInt(tv_coins_50.getText().toString());
                    imagePath = "com.learn.english.coin50";

                    tv_price_50.setBackground(getResources().getDrawable(R.drawable.bg_diamonds));
                    tv_price_100.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_300.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_500.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));

                    tv_price_50.setTextColor(getResources().getColor(R.color.white));
                    tv_price_100.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_300.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_500.setTextColor(getResources().getColor(R.color.colorAccent));

                }
            });

            ll_100.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {

                    buyDiamonds = Integer.parseInt(tv_coins_100.getText().toString());
                    imagePath = "com.learn.english.coin100";

                    tv_price_50.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_100.setBackground(getResources().getDrawable(R.drawable.bg_diamonds));
                    tv_price_300.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_500.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));

                    tv_price_50.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_100.setTextColor(getResources().getColor(R.color.white));
                    tv_price_300.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_500.setTextColor(getResources().getColor(R.color.colorAccent));

                }
            });

            ll_300.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {
                    buyDiamonds = Integer.parseInt(tv_coins_300.getText().toString());
                    imagePath = "com.learn.english.coin300";

                    tv_price_50.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_100.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_300.setBackground(getResources().getDrawable(R.drawable.bg_diamonds));
                    tv_price_500.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));

                    tv_price_50.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_100.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_300.setTextColor(getResources().getColor(R.color.white));
                    tv_price_500.setTextColor(getResources().getColor(R.color.colorAccent));


                }
            });

            ll_500.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {
                    buyDiamonds = Integer.parseInt(tv_coins_500.getText().toString());
                    imagePath = "com.learn.english.coin500";

                    tv_price_50.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_100.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_300.setBackground(getResources().getDrawable(R.drawable.bg_diamonds2));
                    tv_price_500.setBackground(getResources().getDrawable(R.drawable.bg_diamonds));

                    tv_price_50.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_100.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_300.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_price_500.setTextColor(getResources().getColor(R.color.white));
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Lists lockRoundList, the rounds left locked by the last draw, in a dialog of 80 by 80
     * percent of the screen held in noInternetDialog. Tapping one asks for confirmation and, on
     * the positive button, runs the unlockRound task, which records the round as unlocked, takes
     * three diamonds and redraws.
     */
    private void openUnlockRoundDialog() {
        try {
            if (noInternetDialog != null && noInternetDialog.isShowing()) {
                noInternetDialog.dismiss();
            }
            noInternetDialog = new Dialog(activity);
            noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            noInternetDialog.setContentView(R.layout.dialog_unlock_round_list);
            noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            noInternetDialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.80), (int) (getResources().getDisplayMetrics().heightPixels * 0.80));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(noInternetDialog.getWindow().getAttributes());
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
            lp.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.80);
            lp.gravity = Gravity.NO_GRAVITY;
            lp.windowAnimations = R.style.DialogAnimation;
            noInternetDialog.getWindow().setAttributes(lp);
            noInternetDialog.setCancelable(true);
            noInternetDialog.setCanceledOnTouchOutside(true);
            noInternetDialog.show();

            ListView listView = noInternetDialog.findViewById(R.id.listview);
            UnlockRoundAdapter unlockSpecificationListAdapter = new UnlockRoundAdapter(activity, lockRoundList);
            listView.setAdapter(unlockSpecificationListAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The round name is quoted for the confirmation message.
                    final String selectedItem = "\"" + lockRoundList.get(position).getRound_name() + "\"";
                    int roundId = lockRoundList.get(position).getRound_id();

                    String userMessage = "Are you sure you want to unlock " + selectedItem.toUpperCase() + " round?";
                    String hindiMessage = "क्या आप वाकई " + selectedItem + " राउंड अनलॉक करना चाहते हैं?";

                    // Guards against stacking confirmations on repeated taps;
                    // unlockRound.onPostExecute sets alertDialog back to null.
                    if (!isAlertDialogShowing(alertDialog)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        alertDialog = builder.create();
                        builder.setCancelable(true);
                        builder.setMessage(hindiMessage);
                        builder.setPositiveButton(
                                "हा",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                        noInternetDialog.dismiss();
                                        new unlockRound(roundId).execute();
                                    }
                                }).setNegativeButton(
                                "नही",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                }
                        );
                        // builder.show creates and shows the dialog and returns it, so alertDialog
                        // refers to the visible one.
                        alertDialog = builder.show();
                        alertDialog.show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the app's store page through the market scheme, and falls back to the web page when no
     * installed app handles that scheme and ActivityNotFoundException is thrown.
     */
    private void rate_app() {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateIntent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(rateIntent);
        }
    }

    /**
     * Passes the round id first and the slot number second; resetoffline's constructor names them
     * roundId and stageValue, so the id stays the first value.
     */
    private void resetStage(int roundCodeBase, int roundId) {
        new resetoffline(roundCodeBase, roundId).execute();
    }

    /**
     * First-load path. It fetches the server's version codes and saves them unconditionally as the
     * baseline under the round or test key, then loads the data: save_rounds for a test,
     * callDataApi for a round. The data is loaded even when the version request fails or its
     * result cannot be read. roundCodeBase is the round id or test number, roundId the preference
     * flag key, roundDBId the slot number and isViewPagerVisible the flag for saving refreshed
     * version details.
     */
    private void saveApiVersion(final int roundCodeBase, final String roundId, final boolean isShowTooltip, final int roundDBId, final boolean isViewPagerVisible, final boolean isTest) {
        APIRequest apiRequest = new APIRequest("baseApiURL");
        apiRequest.getVersionCodeResponse(new ResponseCallback() {
            @Override
            public void ResponseFailCallBack(Object responseMessage) {
                if (isTest) {
                    save_rounds(roundCodeBase, roundId, isViewPagerVisible);
                } else {
                    callDataApi(roundCodeBase, roundId, isShowTooltip, roundDBId, isViewPagerVisible);
                }
            }

            @Override
            public void ResponseSuccessCallBack(Object responseMessage) {
                Log.e(TAG, "saveApiVersion ResponseSuccessCallBack: ");
                if (responseMessage instanceof VersionModel) {
                    try {
                        versionModelArrayList.clear();
                        VersionModel versionModel = (VersionModel) responseMessage;

                        Log.e(TAG, "saveApiVersion getResponseMessage >>>> " + versionModel.getResponseMessage());
                        try {
                            String unlock = gson.toJson(versionModel.getData());
                            currentSelection = unlock;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        versionModelArrayList.addAll(versionModel.getData());
                        if (versionModelArrayList != null && versionModelArrayList.size() > 0) {
                            try {
                                if (isTest) {
                                    SharedPrefs.save(activity, "update save test rounds details", currentSelection);
                                } else {
                                    SharedPrefs.save(activity, "update save rounds details", currentSelection);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (isTest) {
                            save_rounds(roundCodeBase, roundId, isViewPagerVisible);
                        } else {
                            callDataApi(roundCodeBase, roundId, isShowTooltip, roundDBId, isViewPagerVisible);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (isTest) {
                            save_rounds(roundCodeBase, roundId, isViewPagerVisible);
                        } else {
                            callDataApi(roundCodeBase, roundId, isShowTooltip, roundDBId, isViewPagerVisible);
                        }
                    }
                }
            }

            @Override
            public void ResponseSuccessCallBack(String responseMessage) {
                Log.e(TAG, "saveApiVersion ResponseSuccessCallBack: ");
            }
        });
    }

    /**
     * Test path. It refetches the level 2 rounds into GlobalData.Test_roundDataList and the
     * database, then starts save_test_data, which maps the test number to a round and downloads
     * its questions. An empty result shows the no-internet alert.
     */
    private void save_rounds(final int roundCodeBase, final String roundId, final boolean isViewPagerVisible) {
        if (GlobalData.check_vpn(activity)) {
            try {
                // Cleared before the request, so a failed request leaves the list empty instead of
                // holding old rounds.
                GlobalData.Test_roundDataList.clear();
                APIRequest apiRequest = new APIRequest("baseApiURL");
                apiRequest.getRoundApiResponse(2, new ResponseCallback() {
                    @Override
                    public void ResponseFailCallBack(Object responseMessage) {
                        hideProgressDialog();
                        noInternet(activity);
                    }

                    @Override
                    public void ResponseSuccessCallBack(Object responseMessage) {
                        Log.e(TAG, "save_rounds:: ResponseSuccessCallBack: ");
                        try {
                            if (responseMessage instanceof RoundModel) {
                                RoundModel roundModel = (RoundModel) responseMessage;
                                GlobalData.Test_roundDataList.addAll(roundModel.getData());
                                Log.e(TAG, "save_rounds:: ResponseSuccessCallBack: roundDataList size >>>> " + GlobalData.Test_roundDataList.size());
                                if (GlobalData.Test_roundDataList != null && GlobalData.Test_roundDataList.size() != 0) {
                                    for (int i = 0; i < GlobalData.Test_roundDataList.size(); i++) {
                                        dbAdapter.insertRoundData(GlobalData.Test_roundDataList.get(i).getId(), GlobalData.Test_roundDataList.get(i).getLevelId(), GlobalData.Test_roundDataList.get(i).getName(), GlobalData.Test_roundDataList.get(i).getUnlock(), GlobalData.Test_roundDataList.get(i).getImage());
                                    }
                                }
                                if (GlobalData.Test_roundDataList != null && GlobalData.Test_roundDataList.size() > 0) {
                                    if (GlobalData.check_vpn(activity)) {
                                        new save_test_data(roundCodeBase, roundId, isViewPagerVisible).execute();
                                    }
                                } else {
                                    hideProgressDialog();
                                    noInternet(activity);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "save_rounds:: ResponseSuccessCallBack: Exception >>> " + e);
                            hideProgressDialog();
                            noInternet(activity);
                        }
                    }

                    @Override
                    public void ResponseSuccessCallBack(String responseMessage) {
                        Log.e(TAG, "save_rounds:: ResponseSuccessCallBack: ");
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "save_rounds:: ResponseSuccessCallBack: Exception >>> " + e);
                hideProgressDialog();
                e.printStackTrace();
                noInternet(activity);
            }
        }
    }

    /**
     * Writes finalBitmap to .AppsImages/<difficultyLevelName>/<name> on external storage, taking
     * the name at position in loadExploreImages, so callers keep bitmaps and names in two lists
     * with matching indexes. The bytes are PNG whatever extension the name carries, and PNG
     * ignores the quality value 100. Returns the absolute path even when writing fails, since
     * errors are only printed.
     */
    private String saveImage(Bitmap finalBitmap, int position, String difficultyLevelName, ArrayList<String> loadExploreImages) {
        String image_name = loadExploreImages.get(position);
        String imagePath = "";
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/.AppsImages/" + difficultyLevelName);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        File file = new File(myDir, image_name);
        imagePath = file.getAbsolutePath();
        try {
            OutputStream fOut = null;
            fOut = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imagePath;
    }

    /**
     * Redraws the whole list. Callers pass the level 2 rounds first, used as test groups, and the
     * level 1 rounds second, the playable rounds. For each group with an unlock field it adds a
     * test row, then one slot per id in that comma-separated field, looked up in the second list.
     * The first id gets a large single row, each odd index starts a two-slot row and each
     * following even index fills its second slot. Example: unlock "4,5,6,7" gives a single row for
     * 4, a pair for 5 and 6, and a half-filled pair for 7.
     */
    private void set_all_rounds_offline(final ArrayList<RoundDataModel> beginner_RoundList, final ArrayList<RoundDataModel> all_beginner_RoundList) {

        try{

            ShowProgressDialog(BeginnerActivity.this, getString(com.branorex.english.translate.language.word.dictionary.R.string.please_wait));

            if(ll_main_layout.getChildCount() > 0){
                ll_main_layout.removeAllViews();
            }

            if(lockRoundList != null && lockRoundList.size() > 0 ){
                lockRoundList.clear();
            }



            for(int i = 0; i < beginner_RoundList.size(); i++){

                View inflatedView_2;
                if(beginner_RoundList.get(i).getUnlock() != null) {

                    final int position = i;
                    // Test numbers are 100 plus the one-based group position: group 0 is test 101,
                    // which save_test_data and unlockRound map back by subtracting 101.
                    int testId = 100+(position+1);
                    String testKey = "intermediate test"+ "_" + testId;
                    // Whether the group's test is passed; it decides whether the group's rounds
                    // start unlocked in testPass_details.
                    boolean level_passed = SharedPrefs.getBoolean(activity, testKey, false);
                    inflatedView_2 = getLayoutInflater().inflate(R.layout.row_intermediate_test, null, false);
                    ll_main_layout.addView(inflatedView_2);
                    footerLayout = inflatedView_2.findViewById(R.id.ll_test);
                    testText = inflatedView_2.findViewById(R.id.tv_test);
                    testText.setTypeface(typeface);
                    if(!level_passed) {
                        testText.setText("Test - " + (position + 1));
                    } else {
                        testText.setText("Test - " + (position + 1)+" Passed");
                    }

                    footerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Log.e(TAG, "onClick: position >>>>>>>>> "+ position);
                            int testId = 100+(position+1);


                            // Key set by save_test_data once this test's questions are stored;
                            // start_intermediateTest reads it to choose the cached or the
                            // first-load path.
                            savedRoundsJson = "save test data"+"_"+testId;

                            int roundId = beginner_RoundList.get(position).getId();
                            start_intermediateTest(testId, roundId,savedRoundsJson);
                        }
                    });

                    String unlockIds = beginner_RoundList.get(i).getUnlock();
                    String[] splitStr = unlockIds.split(",");

                    for(int j = 0; j < splitStr.length; j++){

                        for(int k = 0; k < all_beginner_RoundList.size(); k++){

                            // Ids compare as strings. The break after a match stops at the first
                            // round with that id, and an id with no round adds nothing.
                            if(splitStr[j].equalsIgnoreCase(String.valueOf(all_beginner_RoundList.get(k).getId()))){

                                final int roundId = all_beginner_RoundList.get(k).getId();
                                String roundImageName = all_beginner_RoundList.get(k).getImage();
                                final String roundName = all_beginner_RoundList.get(k).getName();
                                String subRoundName = all_beginner_RoundList.get(k).getName();
                                final int roundPosition = k;

                                if (j == 0) {
                                    inflatedView_2 = getLayoutInflater().inflate(R.layout.row_first_single_stage, null, false);
                                    ll_main_layout.addView(inflatedView_2);

                                    firstRoundLayout = inflatedView_2.findViewById(R.id.relative_main_round);
                                    circleSeekBarTop = inflatedView_2.findViewById(R.id.seekBar_round_main);
                                    imageViewLeft = inflatedView_2.findViewById(R.id.iv_round_main);

                                    TextView main_1 = inflatedView_2.findViewById(R.id.tv_level_main_1);
                                    main_1.setTypeface(typeface);
                                    main_1.setText(subRoundName);

                                    load_round_images(1, roundImageName);

                                    // Round 1 is always open and red; any other first round takes
                                    // its lock state from testPass_details.
                                    if (all_beginner_RoundList.get(k).getId() == 1) {
                                        firstRoundLayout.setClickable(true);
                                        firstRoundLayout.setEnabled(true);
                                        new_setRounds_bgColor("red", 1, roundId);
                                        circleSeekBarTop.setVisibility(View.VISIBLE);
                                        circleSeekBarTop.setPointerPaint(getResources().getColor(com.branorex.english.translate.language.word.dictionary.R.color.white), getResources().getColor(com.branorex.english.translate.language.word.dictionary.R.color.point_halo_color));

                                    } else {
                                        // testPass_details runs before set_progress: it sets
                                        // visibility and the base colour, and set_progress may
                                        // then replace the colour once half or all sub stages are
                                        // passed.
                                        testPass_details(level_passed, roundId, roundName, 1, "red", "grey");
                                    }

                                    set_progress(1, roundId, "pink");
                                    firstRoundLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // The id is read at tap time from the captured list;
                                            // currentRound is a field because check_load_rounds
                                            // reads it.
                                            currentRound = all_beginner_RoundList.get(roundPosition).getId();
                                            String round_name = all_beginner_RoundList.get(roundPosition).getName();

                                            Log.e(TAG, "onClick: relative_main_round:: round_id >> " + currentRound);
                                            String unlock_key = "round unlock key" + currentRound;
                                            // The unlock flag was written by testPass_details, or
                                            // by initViews for round 1, during the last draw.
                                            boolean unlockRounds = SharedPrefs.getBoolean(activity, unlock_key, false);

                                            if (unlockRounds) {

                                                String roundLoadKey = "API Loaded" + currentRound;
                                                boolean load_round_main_API = SharedPrefs.getBoolean(activity, roundLoadKey, false);

                                                Log.e(TAG, "initViews: load_round_main_API >>>>>> " + load_round_main_API);
                                                check_load_rounds(load_round_main_API, roundLoadKey, currentRound, 1);

                                            } else {
                                                openPurchaseDialog(round_name);
                                            }
                                        }
                                    });

                                } else {
                                    // An odd unlock index starts a new two-round row; the following even index fills that row's second slot.
                                    if (j % 2 != 0) {
                                        commonsubchild = getLayoutInflater().inflate(R.layout.row_other_twostage, null, false);

                                        final LinearLayout ll_round_1 = commonsubchild.findViewById(R.id.ll_round_1);
                                        headerLayout = commonsubchild.findViewById(R.id.ll_round_2);

                                        round1Layout = commonsubchild.findViewById(R.id.relative_round_1);
                                        round2Container = commonsubchild.findViewById(R.id.relative_round_2);

                                        TextView roundName_2 = commonsubchild.findViewById(R.id.tv_sub_level_1);
                                        circleSeekBarMiddle = commonsubchild.findViewById(R.id.seekBar_round_2);
                                        round2Image = commonsubchild.findViewById(R.id.iv_round_2);

                                        roundName_2.setText(subRoundName);
                                        headerLayout.setVisibility(View.GONE);
                                        roundName_2.setTypeface(typeface);

                                        load_round_images(2, roundImageName);

                                        // Colours follow the group index: groups 0, 2 and 4 use a
                                        // blue background and the others purple, while the
                                        // progress colour runs yellow, blue, red, yellow, red,
                                        // blue for groups 0 to 5 and is yellow from group 6 on.
                                        if (i == 0) {
                                            testPass_details(level_passed, roundId, roundName, 2, "blue", "grey");
                                            set_progress(2, roundId, "yellow");
                                        } else if (i == 1) {
                                            testPass_details(level_passed, roundId, roundName, 2, "purple", "grey");
                                            set_progress(2, roundId, "blue");
                                        } else if (i == 2) {
                                            testPass_details(level_passed, roundId, roundName, 2, "blue", "grey");
                                            set_progress(2, roundId, "red");
                                        } else if (i == 3) {
                                            testPass_details(level_passed, roundId, roundName, 2, "purple", "grey");
                                            set_progress(2, roundId, "yellow");
                                        } else if (i == 4) {
                                            testPass_details(level_passed, roundId, roundName, 2, "blue", "grey");
                                            set_progress(2, roundId, "red");
                                        } else if (i == 5) {
                                            testPass_details(level_passed, roundId, roundName, 2, "purple", "grey");
                                            set_progress(2, roundId, "blue");
                                        } else {
                                            testPass_details(level_passed, roundId, roundName, 2, "purple", "grey");
                                            set_progress(2, roundId, "yellow");
                                        }

                                        round1Layout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                currentRound = all_beginner_RoundList.get(roundPosition).getId();
                                                String round_name = all_beginner_RoundList.get(roundPosition).getName();

                                                Log.e(TAG, "onClick: ll_round_1:: beginner_RoundList:: round_id >> " + currentRound);
                                                String unlock_key = "round unlock key" + currentRound;
                                                boolean unlockRounds = SharedPrefs.getBoolean(activity, unlock_key, false);

                                                if (unlockRounds) {

                                                    String roundLoadKey = "API Loaded" + currentRound;
                                                    boolean load_round_sub_API = SharedPrefs.getBoolean(activity, roundLoadKey, false);

                                                    Log.e(TAG, "initViews: load_round_sub_API >>>>>> " + load_round_sub_API);
                                                    check_load_rounds(load_round_sub_API, roundLoadKey, currentRound, 2);

                                                } else {
                                                    openPurchaseDialog(round_name);
                                                }

                                            }
                                        });

                                        // The row is added now; its second slot stays hidden until
                                        // the next even index fills it.
                                        ll_main_layout.addView(commonsubchild);
                                    } else {
                                        Log.e(TAG, "set_all_rounds_offline: j ==> " + j);


                                        // The second slot reuses commonsubchild, the row added at
                                        // the previous odd index, and makes its hidden half
                                        // visible.
                                        headerLayout = commonsubchild.findViewById(R.id.ll_round_2);

                                        round2Container = commonsubchild.findViewById(R.id.relative_round_2);

                                        TextView roundName_3 = commonsubchild.findViewById(R.id.tv_sub_level_2);
                                        circleSeekBarBottom = commonsubchild.findViewById(R.id.seekBar_round_3);
                                        round3Image = commonsubchild.findViewById(R.id.iv_round_3);


                                        headerLayout.setVisibility(View.VISIBLE);

                                        roundName_3.setText(subRoundName);
                                        roundName_3.setTypeface(typeface);

                                        load_round_images(3, roundImageName);

                                        // Same colour choice by group index as for the first slot
                                        // of the pair.
                                        if (i == 0) {
                                            testPass_details(level_passed, roundId, roundName, 3, "blue", "grey");
                                            set_progress(3, roundId, "yellow");
                                        } else if (i == 1) {
                                            testPass_details(level_passed, roundId, roundName, 3, "purple", "grey");
                                            set_progress(3, roundId, "blue");
                                        } else if (i == 2) {
                                            testPass_details(level_passed, roundId, roundName, 3, "blue", "grey");
                                            set_progress(3, roundId, "red");
                                        } else if (i == 3) {
                                            testPass_details(level_passed, roundId, roundName, 3, "purple", "grey");
                                            set_progress(3, roundId, "yellow");
                                        } else if (i == 4) {
                                            testPass_details(level_passed, roundId, roundName, 3, "blue", "grey");
                                            set_progress(3, roundId, "red");
                                        } else if (i == 5) {
                                            testPass_details(level_passed, roundId, roundName, 3, "purple", "grey");
                                            set_progress(3, roundId, "blue");
                                        } else {
                                            testPass_details(level_passed, roundId, roundName, 3, "purple", "grey");
                                            set_progress(3, roundId, "yellow");
                                        }


                                        round2Container.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                currentRound = all_beginner_RoundList.get(roundPosition).getId();
                                                String round_name = all_beginner_RoundList.get(roundPosition).getName();

                                                Log.e(TAG, "onClick: ll_round_2:: beginner_RoundList:: round_id >> " + currentRound);
                                                String unlock_key = "round unlock key" + currentRound;
                                                boolean unlockRounds = SharedPrefs.getBoolean(activity, unlock_key, false);

                                                if (unlockRounds) {

                                                    String roundLoadKey = "API Loaded" + currentRound;
                                                    boolean load_round_sub_API = SharedPrefs.getBoolean(activity, roundLoadKey, false);

                                                    Log.e(TAG, "initViews: load_round_sub_API >>>>>> " + load_round_sub_API);
                                                    check_load_rounds(load_round_sub_API, roundLoadKey, currentRound, 3);

                                                } else {
                                                    openPurchaseDialog(round_name);
                                                }

                                            }
                                        });
                                    }
                                }
                                // Only the first round with a matching id is drawn for each unlock
                                // id.
                                break;
                            }
                        }
                    }
                }
            }

            hideProgressDialog();

        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Draws the progress of round roundId in slot round. It counts the passed sub stages, stored
     * under "save progressbar value" plus the id, against the round's sub stages, using 6 when the
     * round has none. The seek bar maximum is ten per sub stage and the value ten per passed one,
     * or 2 when none is passed, so a sliver shows. Half or more passed paints roundColor; all
     * passed paints green and hides the pointer. Example: 6 sub stages with 3 passed give max 60,
     * value 30 and the round colour.
     */
    private void set_progress(final int round, final int roundId, final String roundColor) {

        try{

            if(subStageList != null && subStageList.size() > 0){
                subStageList.clear();
            }

            if(offline_stageDataList != null && offline_stageDataList.size() > 0 ){
                offline_stageDataList.clear();
            }

            subStageList = getSubStageList(roundId);

            if(saved_sub_stage_id_List != null && saved_sub_stage_id_List.size() > 0){
                saved_sub_stage_id_List.clear();
            }

            String saved_key = "save progressbar value"+roundId;

            String sava_progress_list = SharedPrefs.getString(activity,saved_key, "null");

            if(!sava_progress_list.equalsIgnoreCase("null")){
                Type type = new TypeToken<ArrayList<Integer>>(){}.getType();
                saved_sub_stage_id_List = gson.fromJson( sava_progress_list, type);
            }

            levelPass = (saved_sub_stage_id_List.size());
            int subStageList_size = (subStageList.size());
            // The field gets the real count, possibly 0, before the local falls back to 6; it also
            // overwrites the shared levelPass and subStageList for later readers.
            this.subStageList_size = subStageList_size;

            if(subStageList_size == 0){
                subStageList_size = 6;
            }

            // Max seekbar value
            questionLimit = (subStageList_size)*10;

            if(levelPass == 0){
                correctCount = 2;
            }else{
                // Seekbar progress value
                correctCount = (levelPass)*10;
            }

            Log.e(TAG, "set_progress: max_seekbar >>> "+questionLimit);
            Log.e(TAG, "set_progress: seekbar_progress >>> "+correctCount);

            // Integer division: with 5 sub stages, 2 passed already reach half.
            if(levelPass >= ((subStageList_size)/2)){
                new_setRounds_bgColor(roundColor, round, roundId);
            }

            if(round == 1){
                circleSeekBarTop.setMax(questionLimit);
                circleSeekBarTop.setValue(correctCount);

                if(subStageList_size == levelPass){
                    new_setRounds_bgColor("green", round, roundId);
                    circleSeekBarTop.setPointerPaint(getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent));
                }

            }else if(round == 2){
                circleSeekBarMiddle.setMax(questionLimit);
                circleSeekBarMiddle.setValue(correctCount);

                if(subStageList_size == levelPass){
                    new_setRounds_bgColor("green", round, roundId);
                    circleSeekBarMiddle.setPointerPaint(getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent));
                }

            }else if(round == 3){
                circleSeekBarBottom.setMax(questionLimit);
                circleSeekBarBottom.setValue(correctCount);

                if(subStageList_size == levelPass){
                    new_setRounds_bgColor("green", round, roundId);
                    circleSeekBarBottom.setPointerPaint(getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent));
                }

            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Alternative colouring for one slot. Slot 1 gets red with pink progress. Other slots, when
     * level_passed is true and bgColor is a group index rather than 111, get progress on
     * background colours from that index: 0 yellow on blue, 1 blue on purple, 2 red on blue, 3
     * yellow on purple, 4 red on blue, 5 blue on purple, higher values yellow on purple. Otherwise
     * they get a blue background and yellow progress.
     */
    private void set_rounds(final ArrayList<RoundDataModel> beginner_RoundList, final ArrayList<RoundDataModel> all_beginner_RoundList, int round, int roundId, boolean level_passed, int bgColor) {

        if(round == 1){

            new_setRounds_bgColor("red", round, roundId);

            circleSeekBarTop.setPointerPaint(getResources().getColor(R.color.white), getResources().getColor(R.color.point_halo_color));
            set_progress(round, roundId, "pink");

        }else{

            String progressColor = "yellow";

            if(level_passed && (bgColor != 111)){

                // Colour group decides the progress colour and the round background colour
                String roundBgColor = "purple";
                switch (bgColor) {
                    case 0:
                        roundBgColor = "blue";
                        break;
                    case 1:
                        progressColor = "blue";
                        break;
                    case 2:
                        progressColor = "red";
                        roundBgColor = "blue";
                        break;
                    case 3:
                        break;
                    case 4:
                        progressColor = "red";
                        roundBgColor = "blue";
                        break;
                    case 5:
                        progressColor = "blue";
                        break;
                }

                // Here set_progress runs before the background call, so the mapped background
                // replaces any tint set_progress applied; in the other branch the order is
                // reversed and set_progress can replace blue once half the sub stages are passed.
                set_progress(round, roundId, progressColor);
                new_setRounds_bgColor(roundBgColor, round, roundId);
                if(round == 2){
                    circleSeekBarMiddle.setPointerPaint(getResources().getColor(R.color.white), getResources().getColor(R.color.point_halo_color));
                }else{
                    circleSeekBarBottom.setPointerPaint(getResources().getColor(R.color.white), getResources().getColor(R.color.point_halo_color));
                }

            }else{

                new_setRounds_bgColor("blue", round, roundId);
                if(round == 2){
                    circleSeekBarMiddle.setPointerPaint(getResources().getColor(R.color.white), getResources().getColor(R.color.point_halo_color));
                }else{
                    circleSeekBarBottom.setPointerPaint(getResources().getColor(R.color.white), getResources().getColor(R.color.point_halo_color));
                }
                set_progress(round, roundId, progressColor);
            }
        }

    }

    /**
     * Opens the test for group roundId under test number testId. levelKey, "save test data_" plus
     * the test number, is set by save_test_data after the questions are stored. With it, online
     * taps check version codes and offline taps open TestActivity on the stored questions; without
     * it, the questions are fetched first, which needs the network.
     */
    private void start_intermediateTest(int testId, int roundId, String levelKey) {

        try{

            // True once this test's questions were stored by save_test_data.
            isOfflineMode = SharedPrefs.getBoolean(activity,levelKey, false);

            // Test data already saved: refresh it when online, otherwise use the saved data
            if(isOfflineMode){
                if(NetworkManager.isInternetConnected(getApplicationContext())) {

                    ShowProgressDialog(activity, getString(R.string.please_wait));
                    checkApiVersion(roundId, testId, true, true, levelKey, 1);

                }else{
                    offline_Testdata(testId, roundId);
                }
            }else{
                if (NetworkManager.isInternetConnected(getApplicationContext())) {

                    ShowProgressDialog(activity, getString(R.string.please_wait));
                    if(GlobalData.check_vpn(activity)){
                        saveApiVersion(testId, levelKey,true, 1, false, true);
                    }
                } else {
                    noInternet(activity);
                }
            }

        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Sets the lock state of one round slot and of its group's test row. A round counts as passed
     * when its group's test is passed (isPass) or its id is in the "unlock diamond rounds" list.
     * Passed rounds dim and disable the test row, set "round unlock key" plus the id, enable the
     * slot with a visible seek bar and restore its saved tint. Locked rounds join lockRoundList,
     * enable the test row, clear the unlock key, hide the seek bar and get color_disabled. Each
     * call rewrites the test row, so the group's last drawn round decides it.
     */
    private void testPass_details(boolean isPass, int roundId, String roundTitle, int stage, String color_open, String color_disabled) {
        if (completedStageIds != null && completedStageIds.size() > 0) {
            completedStageIds.clear();
        }
        try {
            String sharedPrefData_unlock_list = SharedPrefs.getString(activity, "unlock diamond rounds", "null");
            if (!sharedPrefData_unlock_list.equalsIgnoreCase("null")) {
                Type type = new TypeToken<ArrayList<Integer>>() {
                }.getType();
                // Reloaded on each call so unlocks bought with diamonds show on the next draw.
                completedStageIds = gson.fromJson(sharedPrefData_unlock_list, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (completedStageIds != null && completedStageIds.size() > 0) {
            for (int i = 0; i < completedStageIds.size(); i++) {
                if (completedStageIds.get(i) == roundId) {
                    isPass = true;
                }
            }
        }

        if (isPass) {
            footerLayout.setClickable(false);
            footerLayout.setEnabled(false);
            testText.setAlpha(0.5f);

            String key = "round unlock key" + roundId;
            SharedPrefs.savePref(activity, key, true);

            if (stage == 1) {
                firstRoundLayout.setClickable(true);
                firstRoundLayout.setEnabled(true);

                circleSeekBarTop.setVisibility(View.VISIBLE);
                circleSeekBarTop.setPointerPaint(getResources().getColor(R.color.white), getResources().getColor(R.color.point_halo_color));
            } else if (stage == 2) {
                round1Layout.setClickable(true);
                round1Layout.setEnabled(true);

                circleSeekBarMiddle.setVisibility(View.VISIBLE);
                circleSeekBarMiddle.setPointerPaint(getResources().getColor(R.color.white), getResources().getColor(R.color.point_halo_color));
            } else if (stage == 3) {
                round2Container.setClickable(true);
                round2Container.setEnabled(true);

                circleSeekBarBottom.setVisibility(View.VISIBLE);
                circleSeekBarBottom.setPointerPaint(getResources().getColor(R.color.white), getResources().getColor(R.color.point_halo_color));
            }

            try {
                String round_id_background = "round background" + roundId;
                String sharedPrefData_background = SharedPrefs.getString(activity, round_id_background, "null");
                // A saved grey, an empty value or the "null" string written by resetoffline means
                // no open colour was stored, since the locked branch saves the disabled colour
                // through new_setRounds_bgColor; color_open is used instead.
                if (sharedPrefData_background.equalsIgnoreCase("null") || sharedPrefData_background.isEmpty() || sharedPrefData_background.equalsIgnoreCase("grey")) {
                    sharedPrefData_background = color_open;
                }

                new_setRounds_bgColor(sharedPrefData_background, stage, roundId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Log.e(TAG, "testPass_details: LOCK round >> " + roundId);
            LockRoundList lockRound = new LockRoundList();
            lockRound.setRound_id(roundId);
            lockRound.setRound_name(roundTitle);
            lockRoundList.add(lockRound);


            footerLayout.setClickable(true);
            footerLayout.setEnabled(true);
            testText.setAlpha(1.0f);

            String key = "round unlock key" + roundId;
            SharedPrefs.savePref(activity, key, false);

            if (stage == 1) {
                circleSeekBarTop.setVisibility(View.GONE);
            } else if (stage == 2) {
                circleSeekBarMiddle.setVisibility(View.GONE);
            } else if (stage == 3) {
                circleSeekBarBottom.setVisibility(View.GONE);
            }

            new_setRounds_bgColor(color_disabled, stage, roundId);
        }
    }

    /**
     * Shows nothing despite its name: it works out where the user stands in round _roundID for
     * openDialog. It loads the stages and sub stages, counts passed sub stages into levelPass and
     * keeps a per-round entry {round_id, index, total_stage} in the "all rounds progress hashmap"
     * preference. index is the current stage, and total_stage the sum of the sub stage counts of
     * the stages up to it. It sets learnTitle, progressLabel and isRoundApiCalled.
     */
    private void tooltipDialog(int _roundID, boolean isTest) {
        try {
            isRoundApiCalled = false;

            saved_index = 0;
            index = 0;
            total_stage = 0;

            beginnerStageList.clear();
            subStageList.clear();
            saved_sub_stage_id_List.clear();

            beginnerStageList = getGetBeginerStageDataList(_roundID);
            subStageList = getSubStageList(_roundID);

            Log.e(TAG, "tooltipDialog: getSubStageList: size >>>> " + subStageList.size());
            Log.e(TAG, "tooltipDialog: getBeginerStageDataList: size >>>> " + beginnerStageList.size());

            try {
                String sharedPrefData_progressbar_key = "save progressbar value" + _roundID;
                String sharedPrefData_progressbar = SharedPrefs.getString(activity, sharedPrefData_progressbar_key, "null");
                if (!sharedPrefData_progressbar.equalsIgnoreCase("null")) {
                    Type type = new TypeToken<ArrayList<Integer>>() {
                    }.getType();
                    saved_sub_stage_id_List = gson.fromJson(sharedPrefData_progressbar, type);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e(TAG, "tooltipDialog: index >>>> " + index);

            // No progress yet: the round starts at stage 0 and its entry is reset to index 0 and
            // total 0.
            if (saved_sub_stage_id_List == null || saved_sub_stage_id_List.size() == 0) {
                Log.e(TAG, "onResume: saved_sub_stage_id_List: size >>> NULL ");

                saved_sub_stage_id_List = new ArrayList<>();
                levelPass = 0;
                index = 0;
                if (beginnerStageList != null && beginnerStageList.size() > 0) {
                    learnTitle = beginnerStageList.get(0).getStage();
                }

                ArrayList<HashMap<String, String>> hashMaps = new ArrayList<>();
                Type type = new TypeToken<ArrayList<HashMap<String, String>>>() {
                }.getType();
                String sharedPrefData_sub_stage_index_hashmapList = SharedPrefs.getString(activity, "all rounds progress hashmap", "null");
                if (!sharedPrefData_sub_stage_index_hashmapList.equalsIgnoreCase("null")) {
                    hashMaps = gson.fromJson(sharedPrefData_sub_stage_index_hashmapList, type);
                }

                // The old entry for this round is removed so the list holds one entry per round
                // id.
                if (hashMaps != null && hashMaps.size() > 0) {
                    for (int i = 0; i < hashMaps.size(); i++) {
                        String roundID = hashMaps.get(i).get("round_id");
                        if (roundID.equalsIgnoreCase(String.valueOf(_roundID))) {
                            hashMaps.remove(i);
                        }
                    }
                } else {
                    hashMaps = new ArrayList<>();
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("round_id", String.valueOf(_roundID));
                map.put("index", String.valueOf(index));
                map.put("total_stage", "0");
                hashMaps.add(map);

                String sharedPrefData_sub_stage_index_hashmapList_add = gson.toJson(hashMaps);
                SharedPrefs.save(activity, "all rounds progress hashmap", sharedPrefData_sub_stage_index_hashmapList_add);
            } else {
                Log.e(TAG, "tooltipDialog: saved_sub_stage_id_List: size >>> " + saved_sub_stage_id_List.size());

                ArrayList<HashMap<String, String>> hashMaps = new ArrayList<>();
                Type type = new TypeToken<ArrayList<HashMap<String, String>>>() {
                }.getType();
                String sharedPrefData_sub_stage_index_hashmapList = SharedPrefs.getString(activity, "all rounds progress hashmap", "null");
                if (!sharedPrefData_sub_stage_index_hashmapList.equalsIgnoreCase("null")) {
                    hashMaps = gson.fromJson(sharedPrefData_sub_stage_index_hashmapList, type);
                }

                if (hashMaps != null && hashMaps.size() > 0) {
                    for (int i = 0; i < hashMaps.size(); i++) {
                        String roundID = hashMaps.get(i).get("round_id");
                        if (roundID.equalsIgnoreCase(String.valueOf(_roundID))) {
                            saved_index = Integer.parseInt(hashMaps.get(i).get("index"));
                            total_stage = Integer.parseInt(hashMaps.get(i).get("total_stage"));
                        }
                    }
                }

                Log.e(TAG, "tooltipDialog: saved_index >>> " + saved_index);
                Log.e(TAG, "tooltipDialog: total_stage >>> " + total_stage);

                levelPass = saved_sub_stage_id_List.size();
                Log.e(TAG, "tooltipDialog: Level_pass >>> " + levelPass);
                Log.e(TAG, "tooltipDialog: saved_index >>> " + saved_index);

                // move on to the next stage once every sub stage of the current one is passed
                if (beginnerStageList.size() > 0) {
                    // Example with stage counts 3 and 3: the first visit with progress sets the
                    // total to 3. With 3 passed, 3 >= 3 moves to index 1 and a total of 6. With 6
                    // passed, index 2 equals the stage count, so it steps back to 1 and the last
                    // stage stays current. One call advances at most one stage.
                    if (total_stage == 0) {
                        total_stage = beginnerStageList.get(0).getCount();
                    } else {
                        if (levelPass >= total_stage) {
                            saved_index++;

                            if (saved_index != beginnerStageList.size()) {
                                total_stage += beginnerStageList.get(saved_index).getCount();
                            } else {
                                saved_index--;
                                // This value is replaced by the equality check at the end of the
                                // method.
                                isRoundApiCalled = isTest;
                            }
                        }
                    }

                    if (hashMaps != null && hashMaps.size() > 0) {
                        for (int i = 0; i < hashMaps.size(); i++) {
                            String roundID = hashMaps.get(i).get("round_id");
                            if (roundID.equalsIgnoreCase(String.valueOf(_roundID))) {
                                hashMaps.remove(i);
                            }
                        }
                    }

                    HashMap<String, String> map = new HashMap<>();
                    map.put("round_id", String.valueOf(_roundID));
                    map.put("index", String.valueOf(saved_index));
                    map.put("total_stage", String.valueOf(total_stage));
                    hashMaps.add(map);

                    String sharedPrefData_sub_stage_index_hashmapList_add = gson.toJson(hashMaps);
                    SharedPrefs.save(activity, "all rounds progress hashmap", sharedPrefData_sub_stage_index_hashmapList_add);

                    learnTitle = beginnerStageList.get(saved_index).getStage();
                }
            }

            subStageList_size = subStageList.size();
            // Example: 4 of 6 passed gives "4/6".
            progressLabel = levelPass + "/" + subStageList_size;
            Log.e(TAG, "tooltipDialog: Level_pass >>>> " + levelPass);
            Log.e(TAG, "tooltipDialog: subStageList_size >>>> " + subStageList_size);
            // All sub stages passed makes openDialog offer a restart; a round with no sub stages
            // and none passed also gives 0 == 0.
            isRoundApiCalled = levelPass == subStageList_size;
            Log.e(TAG, "tooltipDialog: stages_level >> " + progressLabel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onResume after a game. When GlobalData.started_round is set and every sub stage of
     * that round is in its passed list, it unlocks the next round through newRound_unlock.
     * roundEntities are the level 2 groups and roundEntities_site the level 1 rounds. The next
     * round is the following id in the same group's unlock list. After a group's last id it is the
     * first id of the next group, but only when that group's test is not passed. When the current
     * group's test is passed, only the step after its last id applies.
     */
    private void unlockRound(ArrayList<RoundDataModel> roundEntities, ArrayList<RoundDataModel> roundEntities_site) {
        try {
            ArrayList<DataGameObject1> datagameModelList1 = new ArrayList<>();
            ArrayList<Integer> unique_stage_id_List = new ArrayList<>();

            ArrayList<Integer> saved_sub_stage_id_List = new ArrayList<>();
            Log.e(TAG, "unlockRound: GlobalData.started_round  >>> "+GlobalData.started_round);
            if (GlobalData.started_round != 0) {
                ShowProgressDialog(activity, getString(R.string.please_wait));
                try {
                    String sharedPrefData_progressbar_key = "save progressbar value" + GlobalData.started_round;
                    String sharedPrefData_progressbar = SharedPrefs.getString(activity, sharedPrefData_progressbar_key, "null");
                    if (!sharedPrefData_progressbar.equalsIgnoreCase("null")) {
                        Type type = new TypeToken<ArrayList<Integer>>() {
                        }.getType();
                        saved_sub_stage_id_List = gson.fromJson(sharedPrefData_progressbar, type);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (saved_sub_stage_id_List == null) {
                    saved_sub_stage_id_List = new ArrayList<>();
                }

                if (datagameModelList1.size() > 0) {
                    datagameModelList1.clear();
                }
                // The round's unique sub stage ids come from its stored question rows; an id seen
                // again is removed and re-added, so each appears once.
                datagameModelList1.addAll(dbAdapter.getAllSubStageData(GlobalData.started_round));
                if (datagameModelList1.size() > 0) {
                    for (int i = 0; i < datagameModelList1.size(); i++) {
                        if (unique_stage_id_List.size() > 0) {
                            for (int j = 0; j < unique_stage_id_List.size(); j++) {
                                if (unique_stage_id_List.get(j) == datagameModelList1.get(i).getSub_stage_id()) {
                                    unique_stage_id_List.remove(j);
                                }
                            }
                        }
                        unique_stage_id_List.add(datagameModelList1.get(i).getSub_stage_id());
                    }
                }

                // Removing the passed ids leaves the sub stages still to do; an empty list means
                // the round is complete.
                if (saved_sub_stage_id_List != null && saved_sub_stage_id_List.size() > 0) {
                    for (int j = 0; j < saved_sub_stage_id_List.size(); j++) {
                        if (unique_stage_id_List.size() > 0) {
                            for (int i = 0; i < unique_stage_id_List.size(); i++) {
                                if (unique_stage_id_List.get(i).toString().equalsIgnoreCase(saved_sub_stage_id_List.get(j).toString())) {
                                    unique_stage_id_List.remove(i);
                                }
                            }
                        }
                    }
                }
                if (unique_stage_id_List.size() == 0 && roundEntities != null && roundEntities.size() > 0) {
                    boolean flag = false;
                    // 111 means the round was not found in any group's unlock list.
                    int number_key_pass_roundID = 111;
                    int number_key_pass_stage_send = 111;
                    for (int i = 0; i < roundEntities.size() && !flag; i++) {
                        String unlock = roundEntities.get(i).getUnlock();
                        String[] stringArray_unlock = unlock.split(",");
                        for (int s = 0; s < stringArray_unlock.length && !flag; s++) {
                            // Example: groups "1,2,3" and "4,5". Finishing round 2 finds group 0
                            // at position 1 and unlocks 3. Finishing 3 moves on to group 1 and
                            // unlocks 4 if test 102 is not passed.
                            if (stringArray_unlock[s].equalsIgnoreCase(String.valueOf(GlobalData.started_round))) {
                                number_key_pass_roundID = i;
                                number_key_pass_stage_send = s;
                                flag = true;
                            }
                        }
                    }
                    if (flag && number_key_pass_roundID != 111) {
                        // Same key as set_all_rounds_offline builds: group index plus 101.
                        String check_test_pass_key = "intermediate test_" + (number_key_pass_roundID + 101);
                        Boolean isThisTest_checkPass_data = SharedPrefs.getBoolean(activity, check_test_pass_key, false);
                        if (!isThisTest_checkPass_data) {
                            String unlock = roundEntities.get(number_key_pass_roundID).getUnlock();
                            String[] stringArray_unlock_new = unlock.split(",");
                            if ((number_key_pass_stage_send + 1) < stringArray_unlock_new.length) {
                                int newRound = Integer.parseInt(stringArray_unlock_new[number_key_pass_stage_send + 1]);
                                newRound_unlock(newRound, roundEntities, roundEntities_site);
                            } else {
                                number_key_pass_roundID++;
                                if (number_key_pass_roundID < roundEntities.size()) {
                                    String check_test_pass_key_intermediate = "intermediate test_" + (number_key_pass_roundID + 101);
                                    Boolean isThisTest_checkPass_data_intermediate = SharedPrefs.getBoolean(activity, check_test_pass_key_intermediate, false);
                                    if (!isThisTest_checkPass_data_intermediate) {
                                        String unlock1 = roundEntities.get(number_key_pass_roundID).getUnlock();
                                        String[] stringArray_unlock_new1 = unlock1.split(",");
                                        newRound_unlock(Integer.parseInt(stringArray_unlock_new1[0]), roundEntities, roundEntities_site);
                                    }
                                }
                            }
                        } else {
                            // if test complete for this units
                            Log.e(TAG, "unlockRound: test passed out");

                            String unlock = roundEntities.get(number_key_pass_roundID).getUnlock();
                            String[] stringArray_unlock_new = unlock.split(",");
                            if (stringArray_unlock_new[stringArray_unlock_new.length - 1].equalsIgnoreCase(String.valueOf(GlobalData.started_round))) {
                                number_key_pass_roundID++;
                                if (number_key_pass_roundID < roundEntities.size()) {
                                    String check_test_pass_key_intermediate = "intermediate test_" + (number_key_pass_roundID + 101);
                                    Boolean isThisTest_checkPass_data_intermediate = SharedPrefs.getBoolean(activity, check_test_pass_key_intermediate, false);
                                    if (!isThisTest_checkPass_data_intermediate) {
                                        String unlock1 = roundEntities.get(number_key_pass_roundID).getUnlock();
                                        String[] stringArray_unlock_new1 = unlock1.split(",");
                                        newRound_unlock(Integer.parseInt(stringArray_unlock_new1[0]), roundEntities, roundEntities_site);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            hideProgressDialog();
        } catch (Exception e) {
            hideProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Dismisses progressDialog when it is showing and clears the reference, so showProgressDialog
     * builds a new one next time; a dialog that exists but is hidden keeps its reference.
     */
    public void dismissProgressDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null dialog counts as not showing.
     */
    public boolean isAlertDialogShowing(AlertDialog alertDialog) {
        if (alertDialog != null) {
            return alertDialog.isShowing();
        }
        return false;
    }

    /**
     * Non-cancellable alert with the check-internet message and one button that only dismisses it;
     * the user stays on the screen.
     */
    public void noInternet(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setMessage(activity.getResources().getString(R.string.check_ur_internet)).setPositiveButton(
                android.R.string.yes,
                (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Opens TestActivity for test number button and round rounID, after resetting the same shared
     * game state as the start button in openDialog.
     */
    public void offline_Testdata(int button, int rounID) {
        hideProgressDialog();
        GlobalData.sub_stage_id = 1111;
        GlobalData.openGame = 0;
        GlobalData.sub_Stage_GameList.clear();
        GlobalData.Wrong_Ans_sub_Stage_GameList.clear();
        GlobalData.hashMap_Wrong_Que.clear();
        GlobalData.Wrong_Ans_List.clear();
        startActivity(new Intent(activity, TestActivity.class).putExtra("button",button).putExtra("round_id", rounID));
    }

    /**
     * Purchase results go to the billing processor first; only results it does not handle reach
     * the default handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        onbackbtn();
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        Log.e(TAG, "onBillingError: " + error);
    }

    @Override
    public void onBillingInitialized() {
        Log.e(TAG, "onBillingInitialized: ");
    }

    /**
     * Header clicks: iv_back leaves, ll_coins explains how to get diamonds and ll_diamond opens
     * the shop; registered views without a case do nothing.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                onbackbtn();
                break;
            case R.id.ll_coins:
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                builder.setMessage(getString(R.string.get_diamonds_hint));
                builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                });

                builder.show();
                break;
            case R.id.ll_diamond:
                openPurchaseDialog("");
                break;
        }
    }

    /**
     * Setup runs only when GlobalData.RestartAppLan returns true. initActivity must come before
     * initViews because initViews uses dbAdapter, and findViews must come before initViews because
     * initViews sets typefaces and texts on the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginner);
        activity = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        if (GlobalData.RestartAppLan(activity)) {
            initActivity();
            findViews();
            initViews();
        }
    }

    /**
     * Releases the billing processor and closes the start dialog so neither outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingProcessor != null) {
            billingProcessor.release();
        }
        Log.e(TAG, "onDestroy: BeginnerActivity ");
        if (activeDialog != null) {
            if (activeDialog.isShowing()) {
                activeDialog.dismiss();
            }
        }
    }

    /**
     * Credits the pack chosen in the shop: buyDiamonds is added to the stored total and the header
     * updated. Example: a stored 10 plus a 50 pack gives 60. The amount comes from the field, not
     * from productId, so it depends on the choice made before the purchase; with buyDiamonds 0
     * nothing is credited and the label stays.
     */
    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable PurchaseInfo details) {
        Log.e(TAG, "onProductPurchased: buyDiamonds >>> " + buyDiamonds);
        if (purchaseDialog != null) {
            if (purchaseDialog.isShowing()) {
                purchaseDialog.dismiss();
            }
        }

        int totalCoins = 0;
        if (buyDiamonds != 0) {
            totalCoins = buyDiamonds + SharedPrefs.getInt(activity, "total diamond", 0);
            SharedPrefs.save(activity, "total diamond", totalCoins);
            Toast.makeText(activity, buyDiamonds + " Diamonds Buy Successfully", Toast.LENGTH_SHORT).show();
        }

        if (diamondText == null) {
            diamondText = findViewById(R.id.tv_diamond);
        }

        if (totalCoins > 0) {
            diamondText.setText("" + totalCoins);
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        Log.e(TAG, "onPurchaseHistoryRestored: ");
    }

    /**
     * Replays the download that waited for storage access, checking only the first result. A
     * question-image grant reruns DownLoadImagesWithPermisssion with the pending arguments; a
     * denial runs DownLoadImagesWithOutPermisssion over GlobalData.download_Images_List, which
     * callers filled before asking, and no dialog opens. A round-picture grant redraws through
     * DownLoadRoundsImagesWithPermisssion with round_offline_list, roundDataItems and the level 1
     * rounds; a denial only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //Checking the request code of our request
        if (requestCode == STORAGE_PERMISSION_CODE) {

            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownLoadImagesWithPermisssion downloadTask = new DownLoadImagesWithPermisssion(pendingImageList, pendingRoundIndex, pendingShowTooltip, pendingDialogType);
                downloadTask.execute("");
            } else {
                //Displaying another toast if permission is not granted
                DownLoadImagesWithOutPermisssion downloadTask = new DownLoadImagesWithOutPermisssion();
                downloadTask.execute("");
                Toast.makeText(this, "Oops you just denied the permission!", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == ROUND_STORAGE_PERMISSION_CODE) {

            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownLoadRoundsImagesWithPermisssion downloadTask = new DownLoadRoundsImagesWithPermisssion(round_offline_list, roundDataItems, getBeginnerRoundsList());
                downloadTask.execute("");
            } else {
                //Displaying another toast if permission is not granted
                Toast.makeText(this, "Oops you just denied the permission!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The image address prefix came from native code, whose library is not here; it is the setting
     * that points at the content server.
     */
    public static String getImageBaseUrl() {
        // Also the fallback for the "image_path" preference in offline_data when no response has
        // stored a base path.
        return APIBuilder.INSTANCE.getBaseUrl();
    }

    /**
     * Reloads the sound pool and then, unless GlobalData.refresh is set, refreshes the coin and
     * diamond totals, runs unlockRound for a just-finished round and redraws the list; with no
     * cached rounds it fetches them. unlockRound goes first because a new unlock redraws and sets
     * isPermissionPending, which makes this method skip its redraw; the flag is cleared at the end
     * for the next resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            LearnEnglishApplication.load_soundPool(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!GlobalData.refresh) {
            try {

                bonusCoinCount = SharedPrefs.getInt(activity, "total bonus coin", 0);
                diamondCount = SharedPrefs.getInt(activity, "total diamond", 0);
                bonusCoinText.setText(bonusCoinCount + "");
                diamondText.setText(diamondCount + "");

                ArrayList<RoundDataModel> intermediateRoundList = getIntermediateRoundsList();
                ArrayList<RoundDataModel> beginnerRoundList = getBeginnerRoundsList();

                if (intermediateRoundList != null && intermediateRoundList.size() > 0 || beginnerRoundList != null && beginnerRoundList.size() > 0) {
                    unlockRound(intermediateRoundList, beginnerRoundList);
                }

                if ((intermediateRoundList != null && intermediateRoundList.size() > 0) || (beginnerRoundList != null && beginnerRoundList.size() > 0)) {

                    if (!isPermissionPending) {
                        set_all_rounds_offline(intermediateRoundList, beginnerRoundList);
                        isPermissionPending = true;
                    }
                }else {
                    if (NetworkManager.isInternetConnected(getApplicationContext())) {
                        ShowProgressDialog(activity, getString(R.string.please_wait));
                        callRoundApi();
                    } else {
                        GlobalData.showAlertWithFinish(activity, getString(R.string.app_name), getString(R.string.check_ur_internet));
                    }
                }
                isPermissionPending = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restart confirmation for a completed round: the positive button clears isRoundApiCalled and
     * runs resetStage with the round id and slot number, which clears the round's progress and
     * reopens the start dialog at 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showAlertDialog(final int stageValue, final int roundId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setCancelable(true);
        alertDialog.setMessage("क्या आप वाकई यह राउंड फिरसे शुरू करना चाहते हैं?");
        alertDialog.setPositiveButton("हा",
                (dialog, which) -> {
                    dialog.dismiss();
                    isRoundApiCalled = false;
                    resetStage(stageValue, roundId);
                });
        alertDialog.setNegativeButton("नही",
                (dialog, which) -> dialog.dismiss()
        );
        alertDialog.show();
    }

       /**
        * Creates progressDialog only when none exists, and shows it only while the activity is not
        * finishing.
        */
       public void showProgressDialog(Context context) {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("Please wait....");
                if (!activity.isFinishing()) {
                    progressDialog.show();
                }
            } else {
                if (progressDialog.isShowing()) {
                    showProgressDialog(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Diamond unlock of one round, started from openUnlockRoundDialog. The background step reads
     * the "unlock diamond rounds" list, moves round_id to its end without duplicating it and loads
     * both round lists. The main-thread step takes three diamonds from the stored total, saves the
     * list and redraws, so testPass_details now treats the round as passed.
     */
    public class unlockRound extends AsyncTask<Void, Void, Void> {

        private final ProgressDialog dialog = new ProgressDialog(BeginnerActivity.this);
        ArrayList<Integer> unlockedRoundIds = new ArrayList<>();
        ArrayList<RoundDataModel> intermediateRoundsList = new ArrayList<>(), beginnerRoundsList = new ArrayList<>();

        private int round_id;
        private unlockRound(int round_id) {
            this.round_id = round_id;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try{
                /*------for unlock round of diamond-------*/
                String getSelectedItem = SharedPrefs.getString(activity, "unlock diamond rounds", "null");

                if (!getSelectedItem.equalsIgnoreCase("null")) {
                    Type type = new TypeToken<ArrayList<Integer>>() {
                    }.getType();
                    unlockedRoundIds = gson.fromJson(getSelectedItem, type);
                }

            }catch (Exception e){
                e.printStackTrace();
            }

            if (unlockedRoundIds != null && unlockedRoundIds.size() > 0) {
                for (int i = 0; i < unlockedRoundIds.size(); i++) {
                    // Integer elements compared with the int round_id are unboxed, so this is a
                    // value comparison.
                    if (unlockedRoundIds.get(i) == round_id) {
                        unlockedRoundIds.remove(i);
                    }
                }
                unlockedRoundIds.add(round_id);
            } else {
                unlockedRoundIds = new ArrayList<>();
                unlockedRoundIds.add(round_id);
            }
            intermediateRoundsList.addAll(getIntermediateRoundsList());
            beginnerRoundsList.addAll(getBeginnerRoundsList());

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog.setMessage("Please wait....");
            dialog.setCancelable(false);
            dialog.show();
            // Cleared before doInBackground fills it again from preferences.
            if (unlockedRoundIds != null && unlockedRoundIds.size() > 0) {
                unlockedRoundIds.clear();
            }
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            if (unlockedRoundIds != null && unlockedRoundIds.size() > 0) {
                // Reads the stored total, with diamondCount as the default: 10 becomes 7. The list
                // holds at least round_id after doInBackground, so this branch runs.
                int diamond = SharedPrefs.getInt(activity, "total diamond", diamondCount);
                diamond = diamond - 3;
                diamondText.setText(diamond + "");
                SharedPrefs.save(activity, "total diamond", diamond);

                String selectedData = gson.toJson(unlockedRoundIds);
                SharedPrefs.save(activity, "unlock diamond rounds", selectedData);

                set_all_rounds_offline(intermediateRoundsList, beginnerRoundsList);
            }

            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Clears the guard so the next list tap can open a new confirmation.
            alertDialog = null;
        }
    }

    /**
     * Clears a round's progress so it can be replayed. The passed sub stage list and background
     * colour are overwritten with the string "null", which readers treat as absent, and the
     * round's progress entry is reset to index 0 and total 0. The list is then redrawn and the
     * start dialog reopened at 0.
     */
    public class resetoffline extends AsyncTask<Void, Void, Void> {

        private final ProgressDialog dialog = new ProgressDialog(BeginnerActivity.this);
        ArrayList<RoundDataModel> beginnerRoundsList = new ArrayList<>(), intermediateRoundsList = new ArrayList<>();
        int roundId, stageValue;

        public resetoffline(int roundId, int stageValue) {
            this.roundId = roundId;
            this.stageValue = stageValue;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                // Writing "null" has the same effect as removing the key, because every reader
                // compares against that string.
                String key = "save progressbar value" + roundId;
                SharedPrefs.save(activity, key, "null");
            } catch (Exception e) {
                e.printStackTrace();
            }

            ArrayList<HashMap<String, String>> allRoundsProgressList = new ArrayList<>();
            String localData = SharedPrefs.getString(activity, "all rounds progress hashmap", "null");
            if (!localData.equalsIgnoreCase("null")) {
                Type type = new TypeToken<ArrayList<HashMap<String, String>>>() {
                }.getType();
                allRoundsProgressList = gson.fromJson(localData, type);
            }

            if (allRoundsProgressList != null && allRoundsProgressList.size() > 0) {
                for (int i = 0; i < allRoundsProgressList.size(); i++) {
                    if (allRoundsProgressList.get(i).get("round_id").equalsIgnoreCase(String.valueOf(roundId))) {
                        allRoundsProgressList.remove(i);
                    }
                }
            } else {
                allRoundsProgressList = new ArrayList<>();
            }

            HashMap<String, String> hashData = new HashMap<>();
            hashData.put("round_id", String.valueOf(roundId));
            hashData.put("index", "0");
            hashData.put("total_stage", "0");
            allRoundsProgressList.add(hashData);
            String data = gson.toJson(allRoundsProgressList);
            SharedPrefs.save(activity, "all rounds progress hashmap", data);

            String key = "round background" + roundId;
            SharedPrefs.save(activity, key, "null");

            Log.e(TAG, "resetStage: set_all_rounds_offline");

            intermediateRoundsList.addAll(getIntermediateRoundsList());
            beginnerRoundsList.addAll(getBeginnerRoundsList());

            return null;
        }

        @Override
        public void onPreExecute() {
            dialog.setMessage("Please wait....");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        public void onPostExecute(Void aVoid) {
            set_all_rounds_offline(intermediateRoundsList, beginnerRoundsList);
            // subStageList_size holds what the redraw just before last wrote through set_progress;
            // 0 falls back to 6, giving "0/6".
            if (subStageList_size == 0) {
                subStageList_size = 6;
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            String subStageText = "0/" + subStageList_size;
            isRoundApiCalled = false;
            openDialog(roundId, "Learn", subStageText, stageValue);
        }
    }

    /**
     * Downloads round pictures into .AppsImages/LearnLanguages/RoundImages and draws the list when
     * every one succeeded. bitmaps and imageFileNames grow together, one name per bitmap, and
     * saveImage pairs them by index. Success also sets "round API key", which initViews needs to
     * draw from cache next time; failure clears it and shows the check-internet alert through
     * GlobalData.showAlertWithFinish.
     */
    private class DownLoadRoundsImagesWithPermisssion extends AsyncTask<String, Void, Void> {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        String imageFolder = "LearnLanguages/RoundImages";
        ArrayList<String> imageFileNames = new ArrayList<>();
        private ArrayList<DownloadImages> round_offline_list = new ArrayList<>();
        private ArrayList<RoundDataModel> intermediateroundList = new ArrayList<>(), roundList = new ArrayList<>();
        boolean downloadSucceeded = false;

        public DownLoadRoundsImagesWithPermisssion(ArrayList<DownloadImages> round_offline_list, ArrayList<RoundDataModel> intermediateroundList, ArrayList<RoundDataModel> roundList) {
            this.round_offline_list = round_offline_list;
            this.intermediateroundList = intermediateroundList;
            this.roundList = roundList;
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {

                downloadSucceeded = false;
                bitmaps.clear();
                for (int i = 0; i < round_offline_list.size(); i++) {
                    Bitmap bitmap = null;
                    if (round_offline_list.get(i).getImagePath() != null && !round_offline_list.get(i).getImagePath().equalsIgnoreCase("")) {

                        // Glide first, then two plain URL stream fallbacks
                        try {
                            // Glide's blocking get cannot run on the main thread, which is why
                            // this work sits in doInBackground; the picture is requested at 300 by
                            // 300.
                            bitmap = Glide.with(activity)
                                    .asBitmap()
                                    .load(round_offline_list.get(i).getImagePath())
                                    .into(300, 300)
                                    .get();

                            if (bitmap != null) {
                                bitmaps.add(bitmap);
                                File file = new File(round_offline_list.get(i).getImageName());
                                imageFileNames.add(file.getName());
                                Log.e(TAG, "doInBackground: round_offline_list getImageName >>>>> " + round_offline_list.get(i).getImageName());
                                Log.e(TAG, "doInBackground: al_ad_image_name >>>>> " + file.getName());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                // First fallback: decode straight from the address's input stream.
                                try (InputStream urlStream = new URL(round_offline_list.get(i).getImagePath()).openConnection().getInputStream()) {
                                    bitmap = BitmapFactory.decodeStream(urlStream);
                                }
                                if (bitmap != null) {
                                    bitmaps.add(bitmap);
                                    File file = new File(round_offline_list.get(i).getImageName());
                                    // The new bitmap is appended before its name, so removing
                                    // index j from both lists drops the older copy with the same
                                    // name, and the lists line up again once the name is appended.
                                    for (int j = 0; j < imageFileNames.size(); j++) {
                                        if (imageFileNames.get(j).equalsIgnoreCase(file.getName())) {
                                            imageFileNames.remove(j);
                                            bitmaps.remove(j);
                                        }
                                    }
                                    imageFileNames.add(file.getName());
                                    Log.e(TAG, "doInBackground: Exception::1 round_offline_list getImageName >>>>> " + round_offline_list.get(i).getImageName());
                                    Log.e(TAG, "doInBackground: Exception::1 al_ad_image_name >>>>> " + file.getName());
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                try {
                                    InputStream in = new URL(round_offline_list.get(i).getImagePath()).openConnection().getInputStream();
                                    BufferedInputStream buf = new BufferedInputStream(in);
                                    bitmap = BitmapFactory.decodeStream(buf);
                                    buf.close();
                                    if (bitmap != null) {
                                        bitmaps.add(bitmap);
                                        File file = new File(round_offline_list.get(i).getImageName());
                                        for (int j = 0; j < imageFileNames.size(); j++) {
                                            if (imageFileNames.get(j).equalsIgnoreCase(file.getName())) {
                                                imageFileNames.remove(j);
                                                bitmaps.remove(j);
                                            }
                                        }
                                        imageFileNames.add(file.getName());
                                        Log.e(TAG, "doInBackground: Exception::2 round_offline_list getImageName >>>>> " + round_offline_list.get(i).getImageName());
                                        Log.e(TAG, "doInBackground: Exception::2 al_ad_image_name >>>>> " + file.getName());
                                    }
                                } catch (Exception exe) {
                                    exe.printStackTrace();
                                }

                            }
                        }

                    } else {

                        // An entry without an address removes any stored file of that name, so a
                        // picture dropped by the server disappears locally.
                        String image_name = new File(round_offline_list.get(i).getImageName()).getName();

                        File extStorageDirectory = new File(Environment.getExternalStorageDirectory() + "/.AppsImages/LearnLanguages/RoundImages");
                        if (extStorageDirectory.exists()) {
                            new File(extStorageDirectory, image_name).delete();
                        }

                    }
                }

                if (bitmaps.size() > 0) {
                    for (int j = 0; j < bitmaps.size(); j++) {
                        saveImage(bitmaps.get(j), j, imageFolder, imageFileNames);
                    }
                }

                // Set even when some downloads failed; initViews also needs "round API key", which
                // only full success sets.
                SharedPrefs.savePref(activity, "save round images", true);

                // Rescans the folder so load_round_images finds the new files during the redraw.
                getData_2("RoundImages");
                Log.e(TAG, "getData: GlobalData.downloaded_round_image_from_storage size >>> " + GlobalData.downloaded_round_image_from_storage.size());
                Log.e(TAG, "DownLoadRoundsImagesWithPermisssion:: doInBackground: al_ad_bitmap: size >> " + bitmaps.size());
                Log.e(TAG, "DownLoadRoundsImagesWithPermisssion:: doInBackground: round_offline_list: size >> " + round_offline_list.size());
                // Success means one bitmap per entry: 5 entries with one failed download give 4 !=
                // 5, and an entry without an address also counts as missing.
                if (bitmaps.size() == round_offline_list.size()) {
                    downloadSucceeded = true;
                } else {
                    downloadSucceeded = false;
                }

            } catch (Exception e) {
                downloadSucceeded = false;
                e.printStackTrace();
                hideProgressDialog();
            }

            return null;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            downloadSucceeded = false;
            ShowProgressDialog(activity,getString(R.string.please_wait));
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            if(downloadSucceeded) {
                set_all_rounds_offline(intermediateroundList, roundList);
                SharedPrefs.savePref(activity, "round API key", true);
            }else{
                hideProgressDialog();
                SharedPrefs.savePref(activity, "round API key", false);
                GlobalData.showAlertWithFinish(activity, getString(R.string.app_name), getString(R.string.check_ur_internet));
            }
        }
    }

    /**
     * Used when storage access is refused. It loads GlobalData.download_Images_List with Glide
     * into memory only and records each loaded entry in GlobalData.full_image_List; nothing is
     * written to storage and no dialog opens. imageIndexes keeps the list index of each bitmap, so
     * bitmaps and entries still pair up when some loads fail.
     */
    private class DownLoadImagesWithOutPermisssion extends AsyncTask<String, Void, Void> {

        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        ArrayList<Integer> imageIndexes = new ArrayList<>();

        @Override
        protected Void doInBackground(String... strings) {

            try {

                for (int i = 0; i < GlobalData.download_Images_List.size(); i++) {
                    Bitmap bitmap = null;
                    if (GlobalData.download_Images_List.get(i).getImagePath() != null && !GlobalData.download_Images_List.get(i).getImagePath().equalsIgnoreCase("")) {

                        try {

                            bitmap = Glide.with(activity)
                                    .asBitmap()
                                    .load(GlobalData.download_Images_List.get(i).getImagePath())
                                    .into(300, 300)
                                    .get();

                            bitmaps.add(bitmap);
                            imageIndexes.add(i);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                for (int j = 0; j < imageIndexes.size(); j++) {
                    DownloadImages downloadImages = GlobalData.download_Images_List.get(imageIndexes.get(j));
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The compressed stream is not kept; only the entry is recorded.
                    bitmaps.get(j).compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    GlobalData.full_image_List.add(downloadImages);
                }
                Log.e(TAG, "doInBackground: GlobalData.full_image_List size >>> " + GlobalData.full_image_List.size());

            } catch (Exception e) {
                e.printStackTrace();
                hideProgressDialog();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowProgressDialog(activity, getString(R.string.please_wait));
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            hideProgressDialog();

        }
    }

    /**
     * Downloads the question images of a round into .AppsImages/LearnLanguages and then opens the
     * round. roundIndex holds the round id and dialogType the slot number, as callDataApi and
     * offline_data pass them. It uses the same Glide-then-stream fallbacks and paired bitmap and
     * name lists as the round-picture task. On success the round's "API Loaded" flag is set and
     * the dialog opens; with any image missing, the flag is cleared, so the next tap loads again,
     * and the no-internet alert shows.
     */
    private class DownLoadImagesWithPermisssion extends AsyncTask<String, Void, Void> {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        ArrayList<String> imageNames = new ArrayList<>();
        int roundIndex = 2;
        int dialogType = 1;
        String folderName = "LearnLanguages";
        boolean success = false;
        private ArrayList<DownloadImages> offline_list = new ArrayList<>();
        boolean showTooltip;

        public DownLoadImagesWithPermisssion(ArrayList<DownloadImages> offline_list, int roundIndex, boolean showTooltip, int dialogType) {
            this.offline_list = offline_list;
            this.roundIndex = roundIndex;
            this.showTooltip = showTooltip;
            this.dialogType = dialogType;
        }

        @Override
        protected Void doInBackground(String... strings) {
            try {
                success = false;
                bitmaps.clear();
                for (int i = 0; i < offline_list.size(); i++) {
                    if (offline_list.get(i).getImagePath() != null && !offline_list.get(i).getImagePath().equalsIgnoreCase("")) {
                        try {
                            Bitmap bitmap = Glide.with(activity).asBitmap().load(offline_list.get(i).getImagePath()).into(300, 300).get();
                            if (bitmap != null) {
                                bitmaps.add(bitmap);
                                File file = new File(offline_list.get(i).getImageName());
                                imageNames.add(file.getName());
                                Log.e(TAG, "doInBackground: offline_list getImageName >>>>> " + offline_list.get(i).getImageName());
                                Log.e(TAG, "doInBackground: al_ad_image_name >>>>> " + file.getName());
                            } else {
                                Log.e(TAG, "doInBackground: >>>>>>>>>>>>>>>>>>>>>>>>>> 1 " + offline_list.get(i).getImageName());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();


                            try {
                                /* Open a new URL and get the InputStream to load data from it. */
                                URL aURL = new URL(offline_list.get(i).getImagePath());
                                URLConnection conn = aURL.openConnection();
                                InputStream is = conn.getInputStream();

                                /* Decode url-data to a bitmap. */
                                Bitmap bitmap = BitmapFactory.decodeStream(is);
                                is.close();
                                if (bitmap != null) {
                                    bitmaps.add(bitmap);
                                    File file = new File(offline_list.get(i).getImageName());
                                    // Same pairing rule as the round-picture task: removing index
                                    // imgName from both lists keeps bitmaps and names aligned.
                                    for (int imgName = 0; imgName < imageNames.size(); imgName++) {
                                        if (imageNames.get(imgName).equalsIgnoreCase(file.getName())) {
                                            imageNames.remove(imgName);
                                            bitmaps.remove(imgName);
                                        }
                                    }
                                    imageNames.add(file.getName());
                                    Log.e(TAG, "doInBackground: Exception::1 offline_list getImageName >>>>> " + offline_list.get(i).getImageName());
                                    Log.e(TAG, "doInBackground: Exception::1 al_ad_image_name >>>>> " + file.getName());
                                } else {
                                    Log.e(TAG, "doInBackground: >>>>>>>>>>>>>>>>>>>>>>>>>> 2 " + offline_list.get(i).getImageName());
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                try {
                                    URL url = new URL(offline_list.get(i).getImagePath());
                                    URLConnection connection = url.openConnection();
                                    InputStream inputStream = connection.getInputStream();
                                    BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                                    Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
                                    bufferedInputStream.close();
                                    if (bitmap != null) {
                                        bitmaps.add(bitmap);
                                        File file = new File(offline_list.get(i).getImageName());
                                        for (int imgName = 0; imgName < imageNames.size(); imgName++) {
                                            if (imageNames.get(imgName).equalsIgnoreCase(file.getName())) {
                                                imageNames.remove(imgName);
                                                bitmaps.remove(imgName);
                                            }
                                        }
                                        imageNames.add(file.getName());
                                        Log.e(TAG, "doInBackground: Exception::2 offline_list getImageName >>>>> " + offline_list.get(i).getImageName());
                                        Log.e(TAG, "doInBackground: Exception::2 al_ad_image_name >>>>> " + file.getName());
                                    } else {
                                        Log.e(TAG, "doInBackground: >>>>>>>>>>>>>>>>>>>>>>>>>> 3 " + offline_list.get(i).getImageName());
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                    Log.e(TAG, "doInBackground: Exception e2 >>>> " + offline_list.get(i).getImageName());
                                }
                            }
                        }
                    } else {
                        // No image path: remove any previously stored copy of this image
                        Log.e(TAG, "doInBackground: else >>>>>>>>>>>>>>>>>> " + offline_list.get(i).getImageName());
                        String photoName = new File(offline_list.get(i).getImageName()).getName();
                        File file = new File(Environment.getExternalStorageDirectory() + "/.AppsImages/" + folderName);
                        if (file.exists()) {
                            boolean delete = new File(file, photoName).delete();
                        }
                    }
                }

                if (bitmaps.size() > 0) {
                    for (int b = 0; b < bitmaps.size(); b++) {
                        saveImage(bitmaps.get(b), b, folderName, imageNames);
                    }
                }

                getData("LearnLanguages");
                Log.e(TAG, "getData: GlobalData.downloaded_image_from_storage size >>> " + GlobalData.downloaded_image_from_storage.size());


                Log.e(TAG, "DownLoadImagesWithPermisssion:: doInBackground: al_ad_bitmap >>> " + bitmaps.size());
                Log.e(TAG, "DownLoadImagesWithPermisssion:: doInBackground: offline_list >>> " + offline_list.size());
                // Every entry must yield a bitmap, including those without an address, for the
                // round to count as loaded.
                if (bitmaps.size() == offline_list.size()) {
                    success = true;
                } else {
                    success = false;
                }
            } catch (Exception e) {
                success = false;
                e.printStackTrace();
                hideProgressDialog();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            success = false;
            ShowProgressDialog(activity, getString(R.string.please_wait));
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                hideProgressDialog();
                String getPref = "API Loaded" + roundIndex;
                if (success) {
                    SharedPrefs.savePref(activity, getPref, true);
                    // tooltipDialog runs first because it sets learnTitle, progressLabel and
                    // isRoundApiCalled, which openDialog reads.
                    tooltipDialog(roundIndex, showTooltip);
                    openDialog(roundIndex, learnTitle, progressLabel, dialogType);
                } else {
                    SharedPrefs.savePref(activity, getPref, false);
                    noInternet(activity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves an already updated unlock list and re-evaluates "test 1 round unlock" against the
     * first group's unlock field, as newRound_unlock does. On the main thread it takes three
     * diamonds from the diamondCount field, saves the new total and redraws. Unlike unlockRound,
     * it starts from the in-memory diamondCount rather than the stored total.
     */
    private class unlockRoundOnDiamond extends AsyncTask<Void, Void, Void> {
        private final ProgressDialog dialog = new ProgressDialog(BeginnerActivity.this);
        ArrayList<Integer> unlockedRoundIds = new ArrayList<>();
        ArrayList<RoundDataModel> allRounds = new ArrayList<>();
        ArrayList<RoundDataModel> offlineRounds = new ArrayList<>();

        public unlockRoundOnDiamond(ArrayList<Integer> unlockedRoundIds, ArrayList<RoundDataModel> allRounds, ArrayList<RoundDataModel> offlineRounds) {
            this.unlockedRoundIds = unlockedRoundIds;
            this.allRounds = allRounds;
            this.offlineRounds = offlineRounds;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            String unLockDiamondRounds = "";
            boolean unlocked_all_rounds = true;
            if (unlockedRoundIds != null && unlockedRoundIds.size() > 0) {
                unLockDiamondRounds = gson.toJson(unlockedRoundIds);
                SharedPrefs.save(activity, "unlock diamond rounds", unLockDiamondRounds);
                if (!SharedPrefs.getBoolean(activity, "test 1 round unlock", false)) {
                    if (allRounds != null && allRounds.size() > 0) {
                        // Test 1 counts as unlocked only when every round in the first round's unlock list is unlocked or is round 1
                        String[] unlockArrs = allRounds.get(0).getUnlock().split(",");
                        for (int arr = 0; arr < unlockArrs.length; arr++) {
                            if (unlockedRoundIds != null && unlockedRoundIds.size() > 0) {
                                int unlockCount = 0;
                                for (int i = 0; i < unlockedRoundIds.size(); i++) {
                                    if (unlockedRoundIds.get(i) == Integer.parseInt(unlockArrs[arr])) {
                                        unlockCount = 1;
                                        unlocked_all_rounds = true;
                                    }
                                }
                                if (Integer.parseInt(unlockArrs[arr]) == 1) {
                                    unlocked_all_rounds = true;
                                    unlockCount = 1;
                                }

                                if (unlockCount == 1) {
                                    unlockCount = 0;
                                } else {
                                    unlocked_all_rounds = false;
                                    break;
                                }

                            } else {
                                unlockedRoundIds = new ArrayList<>();
                                unlocked_all_rounds = false;
                                break;
                            }
                        }
                        if (!unlocked_all_rounds) {
                            SharedPrefs.savePref(activity, "test 1 round unlock", false);

                        } else {
                            SharedPrefs.savePref(activity, "test 1 round unlock", true);

                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Please wait....");
            dialog.setCancelable(false);
            dialog.show();
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (unlockedRoundIds != null && unlockedRoundIds.size() > 0) {
                int diamond = diamondCount;
                diamond = diamond - 3;
                diamondText.setText("" + diamond);
                SharedPrefs.save(activity, "total diamond", diamond);
                set_all_rounds_offline(allRounds, offlineRounds);
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Clears the activity's dialog field once the task ends.
            BeginnerActivity.this.dialog = null;
        }
    }

    /**
     * Fetches and stores the questions of one test. The test number maps to a round in
     * GlobalData.Test_roundDataList by subtracting 101, so test 101 is index 0. doInBackground
     * only starts the asynchronous request, so the task can finish before the response arrives.
     * The callback stores the group's unlock list and each question, sets prefKey so later taps go
     * through checkApiVersion, optionally saves the refreshed version details and opens
     * TestActivity. An empty result shows the no-internet alert.
     */
    private class save_test_data extends AsyncTask<String, Void, Void> {
        int roundCodeBase = 101;
        int roundId = 1;
        String prefKey = "";
        boolean saveRoundDetails = false;

        public save_test_data(int roundCodeBase, String prefKey, boolean saveRoundDetails) {
            this.roundCodeBase = roundCodeBase;
            this.prefKey = prefKey;
            this.saveRoundDetails = saveRoundDetails;
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                intermediateTests.clear();
                // Example: test 102 reads the round at index 1.
                int position = roundCodeBase - 101;
                roundId = GlobalData.Test_roundDataList.get(position).getId();
                Log.e(TAG, "doInBackground: save_test_data:: round_id >> " + roundId);
                APIRequest apiRequest = new APIRequest("baseApiURL");
                apiRequest.getInterMediateTestData(String.valueOf(roundId), new ResponseCallback() {
                    @Override
                    public void ResponseFailCallBack(Object ResponseObject) {
                        hideProgressDialog();
                        noInternet(activity);
                    }

                    @Override
                    public void ResponseSuccessCallBack(Object ResponseObject) {
                        Log.e(TAG, "save_data:: ResponseSuccessCallBack: ");
                        try {
                            if (ResponseObject instanceof InterMediateTest_1) {
                                InterMediateTest_1 testDataObj = (InterMediateTest_1) ResponseObject;

                                intermediateTests.addAll(testDataObj.getData());
                                Log.e(TAG, "save_data::  ResponseSuccessCallBack: TestDataList size >>>> " + intermediateTests.size());
                                if (intermediateTests != null && intermediateTests.size() != 0) {
                                    dbAdapter.insertUnlockRounds(intermediateTests.get(0).getRoundId(), testDataObj.getUnlock());
                                    for (int j = 0; j < intermediateTests.size(); j++) {
                                        dbAdapter.insertTestData(intermediateTests.get(j).getType(), intermediateTests.get(j).getQuestion(),
                                                intermediateTests.get(j).getAnswers(), intermediateTests.get(j).getCorrectAnswer(), intermediateTests.get(j).getRoundId(), intermediateTests.get(j).getPosition());
                                    }

                                }
                                if (intermediateTests != null && intermediateTests.size() > 0) {

                                    hideProgressDialog();
                                    SharedPrefs.savePref(activity, prefKey, true);
                                    if (saveRoundDetails && roundDetailsList != null && roundDetailsList.size() > 0) {
                                        String round_json = gson.toJson(roundDetailsList);
                                        SharedPrefs.save(activity, "update save test rounds details", round_json);
                                    }
                                    offline_Testdata(roundCodeBase, roundId);
                                } else {
                                    hideProgressDialog();
                                    noInternet(activity);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "save_data:: ResponseSuccessCallBack: Exception >>> " + e);
                            hideProgressDialog();
                            noInternet(activity);
                        }
                    }

                    @Override
                    public void ResponseSuccessCallBack(String Message) {
                        Log.e(TAG, "save_data:: ResponseSuccessCallBack: ");
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "save_data:: ResponseSuccessCallBack: Exception >>> " + e);
                hideProgressDialog();
                e.printStackTrace();
                noInternet(activity);
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Copies lists[0] into roundDataItems and lists[1] into its own list off the main thread, then
     * redraws with them behind a modal progress dialog; lists[0] holds the groups and lists[1] the
     * playable rounds, in set_all_rounds_offline's order.
     */
    private class YourAsyncTask extends AsyncTask<ArrayList<RoundDataModel>, ArrayList<RoundDataModel>, Void> {

        ArrayList<RoundDataModel> offlineRoundList = new ArrayList<>();
        private ProgressDialog innerdialog;

        @Override
        protected Void doInBackground(ArrayList<RoundDataModel>... lists) {
            roundDataItems.clear();
            roundDataItems.addAll(lists[0]);
            offlineRoundList.addAll(lists[1]);
            return null;
        }

        @Override
        protected void onPreExecute() {
            innerdialog = new ProgressDialog(BeginnerActivity.this);
            innerdialog.setMessage("Please Wait...");
            innerdialog.setCancelable(false);
            innerdialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            set_all_rounds_offline(roundDataItems, offlineRoundList);
            if (innerdialog.isShowing()) {
                innerdialog.dismiss();

            }
        }
    }

    // Loads the cached stage data and builds the list of images to download for offline use.
    private class offline_data_async extends AsyncTask<String, Void, Void> {

        Boolean showTooltip;
        int stageIndex;
        int roundIndex;

        /**
         * Arguments come in offline_data's order: round id, tooltip flag, slot number.
         */
        public offline_data_async(int stageIndex, boolean showTooltip, int roundIndex) {
            this.showTooltip = showTooltip;
            this.stageIndex = stageIndex;
            this.roundIndex = roundIndex;

        }


        @Override
        protected Void doInBackground(String... strings) {
            try {
                // Same decisions as offline_data; when a download is needed, the download task it
                // starts opens the dialog itself.
                if (GlobalData.download_Images_List == null || GlobalData.download_Images_List.size() == 0) {
                    offline_stageDataList.clear();
                    try {
                        String offlineDataKey = SharedPrefs.getString(activity, "key_game_api_all_data", "null");
                        if (!offlineDataKey.equalsIgnoreCase("null")) {
                            Type type = new TypeToken<ArrayList<BeginerStageDataModel>>() {
                            }.getType();
                            offline_stageDataList = gson.fromJson(offlineDataKey, type);
                        }

                        String imagesData = SharedPrefs.getString(activity, "key_game_api_images", "null");
                        if (!imagesData.equalsIgnoreCase("null")) {
                            Type type = new TypeToken<ArrayList<DownloadImages>>() {
                            }.getType();
                            offline_list_round_2 = gson.fromJson(imagesData, type);
                            Log.e(TAG, "offline_data: offline_list_round_2: size: >> " + offline_list_round_2.size());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (offline_list_round_2 != null && offline_list_round_2.size() > 0) {
                        GlobalData.download_Images_List.addAll(offline_list_round_2);
                        if (checkAndRequestPermissions()) {
                            new BeginnerActivity.DownLoadImagesWithPermisssion(offline_list_round_2, stageIndex, showTooltip, roundIndex).execute("");
                        } else {
                            requestStoragePermission(offline_list_round_2, stageIndex, showTooltip, roundIndex);
                        }
                    } else {
                        if (offline_stageDataList != null && offline_stageDataList.size() > 0) {
                            String image_path = SharedPrefs.getString(activity, "image_path", BeginnerActivity.getImageBaseUrl());
                            offline_list_round_2 = new ArrayList<>();
                            GlobalData.download_Images_List.clear();
                            offline_subStageDataList.clear();
                            offline_subStageList.clear();

                            for (int i = 0; i < offline_stageDataList.size(); i++) {
                                offline_subStageList.addAll(offline_stageDataList.get(i).getGetSubStageForBeginner());
                            }


                            if (offline_subStageList != null && offline_subStageList.size() > 0) {
                                for (int i = 0; i < offline_subStageList.size(); i++) {
                                    offline_subStageDataList.addAll(offline_subStageList.get(i).getGetData());
                                }

                            }

                            if (offline_subStageDataList != null && offline_subStageDataList.size() > 0) {
                                for (int i = 0; i < offline_subStageDataList.size(); i++) {
                                    if (offline_subStageDataList.get(i).getType().equalsIgnoreCase("Select Image")) {
                                        JSONObject jsonObject = new JSONObject(offline_subStageDataList.get(i).getAnswers());
                                        for (int j = 0; j < jsonObject.length(); j++) {
                                            String imagesAnswer = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(j))));
                                            DownloadImages downloadImages = new DownloadImages();
                                            downloadImages.setImageName(image_path + imagesAnswer);
                                            downloadImages.setImagePath(image_path + imagesAnswer);
                                            if (offline_list_round_2 != null && offline_list_round_2.size() > 0) {
                                                for (int k = 0; k < offline_list_round_2.size(); k++) {
                                                    if (offline_list_round_2.get(k).getImagePath().equalsIgnoreCase(downloadImages.getImagePath())) {
                                                        offline_list_round_2.remove(k);
                                                    }
                                                }
                                            } else {
                                                offline_list_round_2 = new ArrayList<>();
                                            }

                                            offline_list_round_2.add(downloadImages);
                                        }
                                    }

                                    if (offline_subStageDataList.get(i).getType().equalsIgnoreCase("Find Keyword")) {

                                        JSONObject jsonObject = new JSONObject(offline_subStageDataList.get(i).getAnswers());
                                        for (int j = 0; j < jsonObject.length(); j++) {
                                            String imagesAnswer = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(j))));
                                            DownloadImages downloadImages = new DownloadImages();
                                            downloadImages.setImageName(image_path + imagesAnswer);
                                            downloadImages.setImagePath(image_path + imagesAnswer);
                                            if (offline_list_round_2 != null && offline_list_round_2.size() > 0) {
                                                for (int k = 0; k < offline_list_round_2.size(); k++) {
                                                    if (offline_list_round_2.get(k).getImagePath().equalsIgnoreCase(downloadImages.getImagePath())) {
                                                        offline_list_round_2.remove(k);
                                                    }
                                                }
                                            } else {
                                                offline_list_round_2 = new ArrayList<>();
                                            }
                                            offline_list_round_2.add(downloadImages);
                                        }
                                    }

                                }
                            }
                            if (offline_list_round_2 != null && offline_list_round_2.size() > 0) {
                                GlobalData.download_Images_List.addAll(offline_list_round_2);
                                try {
                                    String offlineData = gson.toJson(offline_list_round_2);
                                    SharedPrefs.save(activity, "key_game_api_images", offlineData);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Log.e(TAG, "offline_data:2  offline_list_round_2 size >> " + offline_list_round_2.size());
                                if (checkAndRequestPermissions()) {
                                    new BeginnerActivity.DownLoadImagesWithPermisssion(offline_list_round_2, stageIndex, showTooltip, roundIndex).execute("");
                                } else {
                                    requestStoragePermission(offline_list_round_2, stageIndex, showTooltip, roundIndex);
                                }

                            }


                        }

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "offline_data:2 Exception >> " + e);
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            if (GlobalData.download_Images_List != null || GlobalData.download_Images_List.size() > 0) {
                ShowProgressDialog(BeginnerActivity.this, "Please Wait...");
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (GlobalData.download_Images_List != null || GlobalData.download_Images_List.size() > 0) {
                hideProgressDialog();
                Log.e(TAG, "offline_data:2 already loaded >>>> ");
                try {
                    // Opens the start dialog with whatever tooltipDialog computes at this point,
                    // as offline_data does when images are already loaded.
                    tooltipDialog(stageIndex, showTooltip);
                    openDialog(stageIndex, learnTitle, progressLabel, roundIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
