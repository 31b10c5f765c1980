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
import com.branorex.english.translate.language.word.dictionary.view.HoloCircleSeekBar;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Beginner-level screen. It fetches round and stage data, mirrors it into the local database and
 * SharedPrefs, downloads the images the questions need, and acts as the billing handler.
 */
public class BeginnerActivity extends LearnBaseActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {
    HoloCircleSeekBar circleSeekBarTop, circleSeekBarMiddle, circleSeekBarBottom;
    ImageView imageViewLeft, round2Image, round3Image;
    LinearLayout headerLayout;
    RelativeLayout firstRoundLayout, round1Layout, round2Container;
    LinearLayout footerLayout;
    TextView testText;
    ImageView addDiamondsButton, addCoinsButton;
    TextView diamondText, coinsText;
    Dialog activeDialog, purchaseDialog, noInternetDialog;
    private Activity activity;
    private File[] allFiles;
    private View commonsubchild;
    LinearLayout diamondLayout, coinsLayout;
    AlertDialog dialog, alertDialog;
    ProgressDialog progressDialog;
    BillingProcessor billingProcessor;
    private LinearLayout ll_main_layout;
    private FirebaseAnalytics mFirebaseAnalytics;
    LearnLanguageDBAdapter dbAdapter;
    Typeface typeface;
    TextView headerText;
    public String TAG = "TAG";
    public ArrayList<Integer> saved_sub_stage_id_List = new ArrayList<>();
    public int subStageList_size = 6;
    public ArrayList<LockRoundList> lockRoundList = new ArrayList<>();
    int currentRound = 1, diamondCount = 0, levelPass = 0, bonusCoinCount = 0;
    String learnTitle = "Learn", progressLabel = "1/2";
    ArrayList<Integer> completedStageIds = new ArrayList<>();
    ArrayList<RoundDataModel> roundDataItems = new ArrayList<>();
    String currentSelection = "";
    boolean apiLoaded = false, dialogShown = false;
    ArrayList<SubStageModel> subStageModelList = new ArrayList<>();
    ArrayList<BeginerStageDataModel> beginnerStageList = new ArrayList<>();
    int questionLimit = 50, correctCount = 0, stageIndex = 0, lastStageIndex = 0, lastSubStageIndex = 0;
    String levelName = "Beginner";
    Gson gson = new Gson();
    ArrayList<InterMediateTest_1DataModel> intermediateTests = new ArrayList<>();
    boolean isOfflineMode = false;
    String savedRoundsJson = "";
    boolean isRoundApiCalled = false;
    ArrayList<VersionDataModel> roundDetailsList = new ArrayList<>();
    boolean isPermissionPending = false;
    String imagePath = "", errorMessage = "";
    private List<String> listPermissionsNeeded = new ArrayList<>();
    /**
     * Distinct request codes let the permission result tell a stage-image request (101) from a
     * round-image request (201).
     */
    private int STORAGE_PERMISSION_CODE = 101, ROUND_STORAGE_PERMISSION_CODE = 201;
    private ArrayList<DownloadImages> offline_list = new ArrayList<>(), round_offline_list = new ArrayList<>(), offline_list_round_2 = new ArrayList<>();
    private ArrayList<RoundDataModel> roundList = new ArrayList<>();
    private ArrayList<BeginerStageDataModel> stageDataList = new ArrayList<>();
    private ArrayList<SubStageModel> subStageList = new ArrayList<>();
    private ArrayList<SubStageDataModel> subStageDataList = new ArrayList<>();
    private ArrayList<BeginerStageDataModel> offline_stageDataList = new ArrayList<>();
    private ArrayList<SubStageModel> offline_subStageList = new ArrayList<>();
    private ArrayList<SubStageDataModel> offline_subStageDataList = new ArrayList<>();
    private ArrayList<RoundDataModel> offline_roundList = new ArrayList<>();
    private ArrayList<VersionDataModel> versionModelArrayList = new ArrayList<>();
    private int buyDiamonds = 0, buySuccessDiamonds = 0;


    /**
     * Fetches the beginner stages of one round, caches them in SharedPrefs, and writes stages,
     * substages and items to the database. It also queues the images of "Select Image" and "Find
     * Keyword" items for download. When GlobalData.check_vpn returns false, nothing happens at
     * all, not even a callback.
     */
    private void callDataApi(int roundID, String API_KEY_NAME, boolean isNeedToCheck, int roundNo, boolean update_round_details_data) {
        if (GlobalData.check_vpn(activity)) {
            new APIRequest("baseApiURL").getBeginnerAPIResponse(String.valueOf(roundID), new ResponseCallback2() {
                @Override
                public void ResponseFailCallBack(Object error) {
                    // The dialog is hidden and the no-internet notice shown before the log line. A
                    // null error, whose toString throws, still gets both, and that exception is
                    // swallowed.
                    try {
                        hideProgressDialog();
                        noInternet(activity);
                        Log.e(TAG, "callDataApi2 ResponseFailCallBack: >>> " + error.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void ResponseSuccessCallBack(String response) {
                    // The string form of the response is only logged; all handling is in the
                    // Object overload.
                    Log.e(TAG, "callDataApi2 ResponseSuccessCallBack: ");
                }

                @Override
                public void ResponseSuccessCallBack(Object result) {
                    Log.e(TAG, "callDataApi2 ResponseSuccessCallBack: ");
                    // Any other result type is ignored without hiding the progress dialog.
                    if (result instanceof BeginerModel) {
                        try {
                            // Each response replaces the previous one. The working lists and the
                            // global download list are emptied before refilling, so rows and
                            // images from an earlier round do not carry over.
                            stageDataList.clear();
                            subStageList.clear();
                            subStageDataList.clear();
                            offline_list.clear();
                            GlobalData.download_Images_List.clear();

                            BeginerModel data = (BeginerModel) result;
                            Log.e(TAG, "callDataApi2 getResponseMessage >>>>>" + data.getResponseMessage());

                            try {
                                // The raw stage list is cached before any database work. A
                                // serialization failure is only logged, and the inserts still run.
                                String save_api_all_data = gson.toJson(data.getData());
                                SharedPrefs.save(activity, "key_game_api_all_data", save_api_all_data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            SharedPrefs.save(activity, "image_path", data.getImage_path());
                            stageDataList.addAll(data.getData());
                            Log.e(TAG, "ResponseSuccessCallBack:2 stageDataList size >>> " + stageDataList.size());
                            // Insert stage data into database if list is not empty
                            if (stageDataList != null && stageDataList.size() != 0) {
                                for (int i = 0; i < stageDataList.size(); i++) {
                                    dbAdapter.insertStageData(stageDataList.get(i).getId(), stageDataList.get(i).getLevelId(), stageDataList.get(i).getRoundId(), stageDataList.get(i).getStage(), stageDataList.get(i).getCount());
                                }
                            }

                            // Flatten and collect all substages from stages
                            for (int j = 0; j < stageDataList.size(); j++) {
                                // Substages of all stages go into one flat list in stage order.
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
                                        // Integer.parseInt throws on a non-numeric round id, and
                                        // JSONObject below throws when answers is not a JSON
                                        // object. Either one lands in the outer catch, which
                                        // stores API_KEY_NAME as false.
                                        dbAdapter.insertSubStageData(subStageDataList.get(n).getId(), subStageDataList.get(n).getType(), Integer.parseInt(subStageList.get(m).getRoundId()), subStageDataList.get(n).getQuestion(), subStageDataList.get(n).getAnswers(), subStageDataList.get(n).getCorrectAnswer(), subStageDataList.get(n).getSubStageId(), subStageDataList.get(n).getPosition(), data.getImage_path());

                                        // Only these two item types carry image answers; items of
                                        // other types are stored without queuing downloads.
                                        if (subStageDataList.get(n).getType().equalsIgnoreCase("Select Image")) {
                                            JSONObject object = new JSONObject(subStageDataList.get(n).getAnswers());
                                            for (int j = 0; j < object.length(); j++) {
                                                // Every value of the answers object, whatever its
                                                // key, is taken as an image file name relative to
                                                // image_path. For example, image_path "img/" and
                                                // value "cat.png" give "img/cat.png", which is used
                                                // as both name and path.
                                                String localPath = String.valueOf(object.get(String.valueOf(object.names().get(j))));
                                                DownloadImages downloadImages = new DownloadImages();
                                                downloadImages.setImageName(data.getImage_path() + localPath);
                                                downloadImages.setImagePath(data.getImage_path() + localPath);

                                                if (offline_list != null && offline_list.size() > 0) {
                                                    for (int t = 0; t < offline_list.size(); t++) {
                                                        // Every add below first drops any entry with the
                                                        // same path, ignoring case. So the list never holds
                                                        // two such entries, at most one entry matches here,
                                                        // and removing it mid-scan leaves no other match
                                                        // behind.
                                                        if (offline_list.get(t).getImagePath().equalsIgnoreCase(downloadImages.getImagePath())) {
                                                            offline_list.remove(t);
                                                        }
                                                    }
                                                } else {
                                                    // Reached only when the list is null or empty; the
                                                    // fresh list makes the add below work either way.
                                                    offline_list = new ArrayList<>();
                                                }
                                                offline_list.add(downloadImages);
                                            }
                                        }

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

                            // Round details are saved only when the caller asks for it and the
                            // list is non-empty. An empty list leaves the stored value unchanged.
                            if (update_round_details_data) {
                                if (roundDetailsList != null && roundDetailsList.size() > 0) {
                                    String roundDetailsJson = gson.toJson(roundDetailsList);
                                    SharedPrefs.save(activity, "update save rounds details", roundDetailsJson);
                                }
                            }

                            // DownLoad Images
                            if (offline_list != null && offline_list.size() > 0) {
                                // The global download list was cleared at the start of this
                                // response, so it now holds exactly this response's images.
                                GlobalData.download_Images_List.addAll(offline_list);
                                Log.e(TAG, "ResponseSuccessCallBack:2  offline_list size >> " + offline_list.size());
                                try {
                                    String save_images_data = gson.toJson(offline_list);
                                    SharedPrefs.save(activity, "key_game_api_images", save_images_data);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (checkAndRequestPermissions()) {
                                    new DownLoadImagesWithPermisssion(offline_list, roundID, isNeedToCheck, roundNo).execute("");
                                } else {
                                    // Without the permission, the download is not started here and
                                    // the progress dialog is not hidden.
                                    ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), STORAGE_PERMISSION_CODE);
                                }
                            } else {
                                // offline_list is empty
                                try {
                                    hideProgressDialog();
                                    // The flag key carries the round id, so round 3 gives "API
                                    // Loaded3". In this method it is set only on this branch,
                                    // where no images need downloading.
                                    String roundLoadedKey = "API Loaded" + roundID;
                                    SharedPrefs.savePref(activity, roundLoadedKey, true);
                                    tooltipDialog(roundID, isNeedToCheck);
                                    openDialog(roundID, learnTitle, progressLabel, roundNo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (Exception e) {
                            // Any exception from parsing, JSON or the database ends up here. The
                            // flag named by API_KEY_NAME is stored as false and the no-internet
                            // notice is shown, even though the request itself succeeded.
                            hideProgressDialog();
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
     * Fetches round list 1, caches and stores it, and queues each round's image for download. The
     * rounds kept in roundDataItems come from the argument, not from the response. When
     * GlobalData.check_vpn returns false, nothing happens.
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

                    // This local list hides the roundList field, which this callback leaves
                    // untouched.
                    ArrayList<RoundDataModel> roundList = new ArrayList<>();
                    // Cleared on every success callback, even when the result is not a RoundModel.
                    round_offline_list.clear();

                    if (result instanceof RoundModel) {
                        try {
                            roundList.clear();
                            RoundModel mData = (RoundModel) result;
                            roundList.addAll(mData.getData());

                            try {
                                String save_api_all_data = gson.toJson(mData.getData());
                                SharedPrefs.save(activity, "key_game_api_round_level_1", save_api_all_data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.e(TAG, "callRoundApi ResponseSuccessCallBack: roundList size >>>> " + roundList.size());
                            if (roundList.size() > 0) {
                                // Insert roundList data into database
                                for (int i = 0; i < roundList.size(); i++) {
                                    dbAdapter.insertRoundData(roundList.get(i).getId(), roundList.get(i).getLevelId(), roundList.get(i).getName(), roundList.get(i).getUnlock(), roundList.get(i).getImage());

                                    DownloadImages downloadImages = new DownloadImages();
                                    // Concatenating with "" turns a null image into the text
                                    // "null" rather than throwing.
                                    downloadImages.setImageName(roundList.get(i).getImage() + "");
                                    downloadImages.setImagePath(roundList.get(i).getImage() + "");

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

                            // roundDataItems is replaced by the caller's list; the rounds just
                            // fetched are only passed on to the download task.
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
                                    ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(
                                            new String[listPermissionsNeeded.size()]), ROUND_STORAGE_PERMISSION_CODE);
                                }
                            }

                        } catch (Exception e) {
                            // A failure while handling the response stores the "round API key"
                            // flag as false and shows the same internet alert as a failed request.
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
}
