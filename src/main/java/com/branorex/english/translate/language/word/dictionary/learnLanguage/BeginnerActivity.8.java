package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.BeginerStageDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DownloadImages;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.LockRoundList;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.SubStageModel;
import com.branorex.english.translate.language.word.dictionary.view.HoloCircleSeekBar;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class BeginnerActivity extends LearnBaseActivity implements
        View.OnClickListener, BillingProcessor.IBillingHandler {



    RelativeLayout firstRoundLayout, round1Layout, round2Container;
    HoloCircleSeekBar circleSeekBarTop, circleSeekBarMiddle, circleSeekBarBottom;
    LinearLayout footerLayout;
    TextView testText;

    TextView headerText;
    LearnLanguageDBAdapter dbAdapter;
    private Activity activity;
    private FirebaseAnalytics mFirebaseAnalytics;
    Gson gson = new Gson();
    private int buyDiamonds = 0;
    TextView diamondText;
    Dialog activeDialog, purchaseDialog;
    BillingProcessor billingProcessor;
    ProgressDialog progressDialog;

    String learnTitle = "Learn";
    ArrayList<BeginerStageDataModel> beginnerStageList = new ArrayList<>();
    ArrayList<SubStageModel> subStageList = new ArrayList<>();
    ArrayList<Integer> completedStageIds = new ArrayList<>();
    String progressLabel = "1/2";
    int level_pass = 0;
    int index = 0;
    int saved_index = 0;
    int total_stage = 0;
    ArrayList<RoundDataModel> roundDataItems = new ArrayList<>();
    String currentSelection = "";
    private ArrayList<RoundDataModel> roundList = new ArrayList<>();
    boolean isRoundApiCalled = false;

    public String TAG = "TAG";
    public ArrayList<Integer> saved_sub_stage_id_List = new ArrayList<>();
    public int subStageList_size = 6;
    public ArrayList<LockRoundList> lockRoundList = new ArrayList<>();
    private void testPass_details(boolean isPass, int roundId, String roundTitle, int stage, String color_open, String color_disabled) {
        if (completedStageIds != null && completedStageIds.size() > 0) {
            completedStageIds.clear();
        }
        try {
            String sharedPrefData_unlock_list = SharedPrefs.getString(activity, "unlock diamond rounds", "null");
            if (!sharedPrefData_unlock_list.equalsIgnoreCase("null")) {
                Type type = new TypeToken<ArrayList<Integer>>() {
                }.getType();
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
                if (sharedPrefData_background.equalsIgnoreCase("null") || sharedPrefData_background.isEmpty() || sharedPrefData_background.equalsIgnoreCase("grey")) {
                    sharedPrefData_background = color_open;
                }

                new_setRounds_bgColor(sharedPrefData_background, stage, roundId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Log.e(TAG, "testPass_details: LOCK round >> " + roundId);
            LockRoundList obj = new LockRoundList();
            obj.setRound_id(roundId);
            obj.setRound_name(roundTitle);
            lockRoundList.add(obj);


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

            if (saved_sub_stage_id_List == null || saved_sub_stage_id_List.size() == 0) {
                Log.e(TAG, "onResume: saved_sub_stage_id_List: size >>> NULL ");

                saved_sub_stage_id_List = new ArrayList<>();
                level_pass = 0;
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

                level_pass = saved_sub_stage_id_List.size();
                Log.e(TAG, "tooltipDialog: Level_pass >>> " + level_pass);
                Log.e(TAG, "tooltipDialog: saved_index >>> " + saved_index);

                // move on to the next stage once every sub stage of the current one is passed
                if (beginnerStageList.size() > 0) {
                    if (total_stage == 0) {
                        total_stage = beginnerStageList.get(0).getCount();
                    } else {
                        if (level_pass >= total_stage) {
                            saved_index++;

                            if (saved_index != beginnerStageList.size()) {
                                total_stage += beginnerStageList.get(saved_index).getCount();
                            } else {
                                saved_index--;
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
            progressLabel = level_pass + "/" + subStageList_size;
            Log.e(TAG, "tooltipDialog: Level_pass >>>> " + level_pass);
            Log.e(TAG, "tooltipDialog: subStageList_size >>>> " + subStageList_size);
            isRoundApiCalled = level_pass == subStageList_size;
            Log.e(TAG, "tooltipDialog: stages_level >> " + progressLabel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
                    int number_key_pass_roundID = 111;
                    int number_key_pass_stage_send = 111;
                    for (int i = 0; i < roundEntities.size() && !flag; i++) {
                        String unlock = roundEntities.get(i).getUnlock();
                        String[] stringArray_unlock = unlock.split(",");
                        for (int s = 0; s < stringArray_unlock.length && !flag; s++) {
                            if (stringArray_unlock[s].equalsIgnoreCase(String.valueOf(GlobalData.started_round))) {
                                number_key_pass_roundID = i;
                                number_key_pass_stage_send = s;
                                flag = true;
                            }
                        }
                    }
                    if (flag && number_key_pass_roundID != 111) {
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

    private int STORAGE_PERMISSION_CODE = 101;
    private int ROUND_STORAGE_PERMISSION_CODE = 201;
    private ArrayList<DownloadImages> offline_list = new ArrayList<>();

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

    public boolean isAlertDialogShowing(AlertDialog alertDialog) {
        if (alertDialog != null) {
            return alertDialog.isShowing();
        }
        return false;
    }

    public void noInternet(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setMessage(activity.getResources().getString(R.string.check_ur_internet)).setPositiveButton(
                android.R.string.yes,
                (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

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
                    public void onClick(DialogInterface dialogInterface, int i) {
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

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //Checking the request code of our request
        if (requestCode == STORAGE_PERMISSION_CODE) {

            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownLoadImagesWithPermisssion obj = new DownLoadImagesWithPermisssion(offline_list, 1, false, 1);
                obj.execute("");
            } else {
                //Displaying another toast if permission is not granted
                DownLoadImagesWithOutPermisssion obj = new DownLoadImagesWithOutPermisssion();
                obj.execute("");
                Toast.makeText(this, "Oops you just denied the permission!", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == ROUND_STORAGE_PERMISSION_CODE) {

            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownLoadRoundsImagesWithPermisssion obj = new DownLoadRoundsImagesWithPermisssion(round_offline_list, roundDataItems, roundList);
                obj.execute("");
            } else {
                //Displaying another toast if permission is not granted
                Toast.makeText(this, "Oops you just denied the permission!", Toast.LENGTH_LONG).show();
            }
        }
    }
    private ArrayList<DownloadImages> round_offline_list = new ArrayList<>();
}
