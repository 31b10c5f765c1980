package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.BeginerStageDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.VersionDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.VersionModel;
import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Beginner stage screen. Rounds are fetched from the server and cached in both the database and
 * SharedPrefs, so the screen can be rebuilt offline.
 */
public class BeginnerActivity extends LearnBaseActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {

    public String TAG = "TAG";
    private Activity activity;
    ImageView addDiamondsButton, addCoinsButton;
    TextView diamondText, coinText, headerText;
    private LinearLayout ll_main_layout;
    private File[] allFiles;
    LearnLanguageDBAdapter dbAdapter;
    /**
     * Round id passed to the version check and offline loading in check_load_rounds.
     */
    int currentRound = 1;
    LinearLayout diamondLayout;
    LinearLayout coinsLayout;
    int diamondCount = 0;
    String currentSelection = "";
    Gson gson = new Gson();
    ArrayList<VersionDataModel> roundDetailsList = new ArrayList<>();
    private List<String> listPermissionsNeeded = new ArrayList<>();
    private ArrayList<RoundDataModel> roundList = new ArrayList<>();
    private ArrayList<VersionDataModel> versionModelArrayList = new ArrayList<>();
    /**
     * Fetches the level 2 rounds, caches them in SharedPrefs and the database, and redraws the
     * stage list. Nothing is requested when check_vpn returns false.
     */
    private void callRoundApi() {
        if (GlobalData.check_vpn(activity)) {

            APIRequest apiRequest = new APIRequest("baseApiURL");
            // Level 2 here matches the "key_game_api_round_level_2" cache and getAllRoundList(2)
            // used by the round lookups.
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
                            // The list is cleared first so a repeated response replaces the rounds
                            // rather than appending to them.
                            roundList.clear();
                            RoundModel roundModel = (RoundModel) response;
                            roundList.addAll(roundModel.getData());
                            String json = "";
                            // The JSON copy is what the round lookups read when the database
                            // returns nothing. A failure to save it does not stop the database
                            // insert or the redraw.
                            try {
                                json = gson.toJson(roundModel.getData());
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

                            // Old stage views are removed before redrawing so the stages are not
                            // shown twice.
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
        // Cleared so repeated checks do not pile up entries. The method returns true only when
        // both storage permissions are already granted.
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

    private void findViews() {

        coinText = findViewById(R.id.tv_coin);
        diamondText = findViewById(R.id.tv_diamond);
        addDiamondsButton = findViewById(R.id.iv_back);
        addCoinsButton = findViewById(R.id.iv_change_language);

        headerText = findViewById(R.id.tv_heading);

        ll_main_layout = findViewById(R.id.ll_main_layout);

        diamondLayout = findViewById(R.id.ll_diamond);
        coinsLayout = findViewById(R.id.ll_coins);
    }

    /**
     * Reads stage data from the database first. If that is null or empty, it falls back to the
     * JSON saved under "key_game_api_all_data". The fallback list is not filtered by level, and
     * null is returned if anything throws.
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

    private int getRound_id(int position) {
        try {
            int id = 0;

            ArrayList<RoundDataModel> roundDates;
            if (GlobalData.Test_roundDataList != null && GlobalData.Test_roundDataList.size() > 0) {
                // Positions are offset by 101, so position 101 reads the first round and 103 the
                // third. The same offset applies to the stored list below.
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
        // Any lookup that throws, including a position below 101 or past the end of the list, ends
        // here and yields round id 1.
        return 1;
    }

    /**
     * Round source order: GlobalData.Test_roundDataList, then the level 2 database rows, then the
     * cached level 2 JSON. Results are copied into a new list, so callers changing it leave the
     * global list as it is. Returns null on an exception.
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
     * Same source order as getRoundsUnlock, but for level 1: GlobalData.beginner_roundDataList,
     * the level 1 database rows, then "key_game_api_round_level_1".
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
     * Same source order for level 2, starting from GlobalData.intermediate_roundDataList.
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
     * A context that is not an Activity throws ClassCastException, which is caught and logged, so
     * nothing is finished.
     */
    public static void finish_beginner_activity(Context con) {
        try {
            ((Activity) con).finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void check_load_rounds(final boolean is_test, final String firebase_key, final int next_round_position, final int round_status) {

        try {

            if (is_test) {
                if (NetworkManager.isInternetConnected(getApplicationContext())) {
                    ShowProgressDialog(activity, getString(R.string.please_wait));
                    // The test branch always passes item_pos 1, is_test false and show_tool_tips
                    // true. Because of that, the normal-round version key and offline_data are
                    // used.
                    checkApiVersion(currentRound, 1, true, false, "", round_status);
                } else {
                    offline_data(currentRound, true, round_status);
                }
            } else {

                if (NetworkManager.isInternetConnected(getApplicationContext())) {
                    // The progress dialog is shown before the VPN check, so saveApiVersion runs
                    // only when that check passes.
                    ShowProgressDialog(activity, getString(R.string.please_wait));
                    if (GlobalData.check_vpn(activity)) {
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
     * Compares the server's version code for round_id with the last saved one, then either reloads
     * that round's data or uses what is stored. When check_vpn returns false, no request is made
     * and no path below runs.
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
                                // The server's version list, serialized, is kept here so it can be
                                // saved as the baseline below. It stays "" if serialization
                                // throws.
                                currentSelection = gson.toJson(versionModel.getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            versionModelArrayList.addAll(versionModel.getData());

                            if (versionModelArrayList != null && versionModelArrayList.size() > 0) {

                                // Test rounds and normal rounds keep separate saved version lists,
                                // so checking one never overwrites the other.
                                String json = !is_test ? SharedPrefs.getString(activity, "update save rounds details", "null") :
                                        SharedPrefs.getString(activity, "update save test rounds details", "null");

                                // The string "null" is the default passed to SharedPrefs and marks
                                // that nothing has been saved yet.
                                if (!json.equalsIgnoreCase("null")) {   // previously saved round versions
                                    Type type = new TypeToken<ArrayList<VersionDataModel>>() {
                                    }.getType();
                                    if (roundDetailsList != null && roundDetailsList.size() > 0) {
                                        roundDetailsList.clear();
                                    }
                                    // The list is replaced by a freshly parsed one, so the clear
                                    // above only empties the previous instance.
                                    roundDetailsList = gson.fromJson(json, type);

                                    if (roundDetailsList != null && roundDetailsList.size() > 0) {
                                        String old_saved_code = "", new_code = "";
                                        boolean is_updated = false;

                                        for (int i = 0; i < roundDetailsList.size(); i++) {
                                            // Round ids are stored as strings, so the int round_id
                                            // is compared in text form and without regard to case.
                                            if (roundDetailsList.get(i).getRoundId().equalsIgnoreCase(String.valueOf(round_id))) {
                                                String code = roundDetailsList.get(i).getCode();
                                                for (int j = 0; j < versionModelArrayList.size(); j++) {
                                                    if (versionModelArrayList.get(j).getRoundId().equalsIgnoreCase(String.valueOf(round_id))) {
                                                        new_code = versionModelArrayList.get(j).getCode();
                                                        if (code != null || !code.isEmpty() && new_code != null || !new_code.isEmpty()) {
                                                            // Only a code that differs, ignoring case, counts as
                                                            // a change. The saved entry is swapped for the
                                                            // server's id, round id and code, and the inner loop
                                                            // stops.
                                                            if (!code.equalsIgnoreCase(new_code)) {
                                                                old_saved_code = roundDetailsList.get(i).getCode();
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
                                        // This value is only logged. When no code changed it shows
                                        // the server code twice.
                                        String old_code = old_saved_code.isEmpty() ? new_code : old_saved_code;
                                        Log.e(TAG, "ResponseSuccessCallBack: old_saved_code >> " + old_code);
                                        Log.e(TAG, "ResponseSuccessCallBack: new_code >> " + new_code);

                                        // A changed version sends the round back to the network
                                        // (save_rounds for tests, callDataApi otherwise). An
                                        // unchanged one loads what is already stored on the
                                        // device.
                                        if (is_updated) {
                                            if (is_test) {
                                                save_rounds(item_pos, firebase_key, true);
                                            } else {
                                                String name = "API Loaded" + round_id;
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
                                    // On the first check there is no baseline. The server's list
                                    // becomes the saved one and the local data is used, since
                                    // there is nothing to compare against.
                                    try {
                                        if (is_test) {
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

                    // A failed version request falls back to the same offline path as an unchanged
                    // version, with the same arguments.
                    if (is_test) {
                        offline_Testdata(item_pos, round_id);
                    } else {
                        offline_data(round_id, show_tool_tips, round_status);
                    }
                }
            });
        }
    }

    private void getData(String foldername) { // folder name
        // Cleared before scanning, so the list holds only this scan's files and stays empty when
        // the folder is missing.
        GlobalData.downloaded_image_from_storage.clear();
        // A hidden folder under the external storage root. Reading it needs the storage
        // permissions checked in checkAndRequestPermissions.
        File file = new File(Environment.getExternalStorageDirectory() + "/.AppsImages/" + foldername);
        if (file.exists()) {

            allFiles = file.listFiles(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    // The extension match is case-sensitive, so a name ending in ".JPG" is
                    // skipped.
                    return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
                }
            });
            // Oldest first. Timestamps are compared rather than subtracted, so large long values
            // cannot overflow when cast to an int result.
            Arrays.sort(allFiles, new Comparator<File>() {
                @Override
                public int compare(final File object1, final File object2) {

                    long lastModified = object1.lastModified();
                    long lastModified1 = object2.lastModified();

                    return lastModified < lastModified1 ? -1 : lastModified > lastModified1 ? 1 : 0;
                }
            });

            if (allFiles.length > 0) {
                // Only the "LearnLanguages" folder fills the list. Any other name is scanned but
                // nothing is added.
                if (foldername.equalsIgnoreCase("LearnLanguages")) {
                    for (int i = 0; i < allFiles.length; i++) {
                        String fname = allFiles[i].getName();
                        // A name such as "com_example_app.jpg" becomes "com.example.app". A file
                        // named after this app's own package is skipped. Only ".jpg" is stripped,
                        // so a ".png" name never matches the package.
                        String ww = fname.replace("_", ".").replace(".jpg", "");
                        if (!ww.equals(getPackageName())) {
                            GlobalData.downloaded_image_from_storage.add(allFiles[i]);
                        }
                    }
                }
            }
        }
    }

    private void getData_2(String foldername) { // folder name
        GlobalData.downloaded_round_image_from_storage.clear();
        File file = new File(Environment.getExternalStorageDirectory() + "/.AppsImages/LearnLanguages/" + foldername);
        if (file.exists()) {

            // This local array shadows the field, so the field keeps the result of getData.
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
                // Only the "RoundImages" subfolder fills the round image list.
                if (foldername.equalsIgnoreCase("RoundImages")) {
                    for (int i = 0; i < allFiles.length; i++) {
                        String fname = allFiles[i].getName();
                        // Same package-name skip as in getData.
                        String ww = fname.replace("_", ".").replace(".jpg", "");
                        if (!ww.equals(getPackageName())) {
                            GlobalData.downloaded_round_image_from_storage.add(allFiles[i]);
                        }
                    }
                }
            }
        }
    }
}
