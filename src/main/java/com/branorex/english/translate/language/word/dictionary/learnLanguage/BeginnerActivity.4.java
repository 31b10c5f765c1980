package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.BeginerStageDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DownloadImages;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.SubStageDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.SubStageModel;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Beginner stage screen. It also receives click and billing callbacks through the two interfaces
 * it implements.
 */
public class BeginnerActivity extends LearnBaseActivity implements View.OnClickListener,
        BillingProcessor.IBillingHandler {

    private Activity activity;
    public String TAG = "TAG";

    Typeface typeface;
    String strValue = "";
    Gson gson =  new Gson();
    boolean isRoundApiCalled = false;


    private List<String> listPermissionsNeeded = new ArrayList<>();
    private int STORAGE_PERMISSION_CODE = 101;

    private ArrayList<DownloadImages> offline_list_round_2 = new ArrayList<>();
    private ArrayList<BeginerStageDataModel> offline_stageDataList = new ArrayList<>();

    private ArrayList<SubStageModel> offline_subStageList = new ArrayList<>();
    private ArrayList<SubStageDataModel> offline_subStageDataList = new ArrayList<>();

    /**
     * Prepares the images the rounds use, then opens the round. An empty
     * GlobalData.download_Images_List means no images are loaded yet. A non-empty one skips all
     * loading and goes straight to the tooltip and round dialog.
     */
    private void offline_data(int stageIndex, boolean showTooltip, int roundIndex) {
        try {

            if (GlobalData.download_Images_List == null || GlobalData.download_Images_List.size() == 0) {
                offline_stageDataList.clear();
                try {
                    // The default "null" string marks a missing preference. A stored value equal
                    // to "null", in any letter case, is treated as missing too.
                    String videoJsonString = SharedPrefs.getString(activity, "key_game_api_all_data", "null");
                    if (!videoJsonString.equalsIgnoreCase("null")) {
                        Type fooType = new TypeToken<ArrayList<BeginerStageDataModel>>() {}.getType();
                        offline_stageDataList = gson.fromJson(videoJsonString, fooType);
                    }

                    // An image list cached by an earlier run takes priority over rebuilding it
                    // from the stage data (see the branch below).
                    String round2_images = SharedPrefs.getString(activity, "key_game_api_images", "null");
                    if (!round2_images.equalsIgnoreCase("null")) {
                        Type fooType = new TypeToken<ArrayList<DownloadImages>>() {}.getType();
                        offline_list_round_2 = gson.fromJson(round2_images, fooType);
                        Log.e(TAG, "offline_data: offline_list_round_2: size: >> " + offline_list_round_2.size());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (offline_list_round_2 != null && offline_list_round_2.size() > 0) {
                    GlobalData.download_Images_List.addAll(offline_list_round_2);
                    // Downloading starts only when the storage permissions are already held.
                    // Otherwise they are requested with STORAGE_PERMISSION_CODE and no download
                    // starts here.
                    if (checkAndRequestPermissions()) {
                        new DownLoadImagesWithPermisssion(offline_list_round_2, stageIndex, showTooltip, roundIndex).execute("");
                    } else {
                        ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray
                                (new String[listPermissionsNeeded.size()]), STORAGE_PERMISSION_CODE);
                    }
                } else if (offline_stageDataList != null && offline_stageDataList.size() > 0) {
                    // Every image URL is this base plus a file name taken from an answer. For
                    // example, base "img/" and answer "cat.png" give "img/cat.png". The base falls
                    // back to getImageBaseUrl() when nothing is saved.
                    String str_imagePath = SharedPrefs.getString(activity, "image_path", getImageBaseUrl());
                    offline_list_round_2 = new ArrayList<>();
                    // The global list is cleared so that after the rebuild it holds only the
                    // images derived below.
                    GlobalData.download_Images_List.clear();
                    offline_subStageDataList.clear();
                    offline_subStageList.clear();

                    // Flattens stages into sub-stages and then into question data. The image names
                    // are read from the question data.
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
                            // Only "Select Image" and "Find Keyword" questions carry image names.
                            // Their answers field is a JSON object, and each of its values is a
                            // file name; the keys are ignored. For example,
                            // {"a":"cat.png","b":"dog.png"} adds two entries.
                            if (offline_subStageDataList.get(i).getType().equalsIgnoreCase("Select Image")) {
                                JSONObject jsonObject = new JSONObject(offline_subStageDataList.get(i).getAnswers());
                                for (int j = 0; j < jsonObject.length(); j++) {
                                    String JSONImageVal = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(j))));
                                    DownloadImages d = new DownloadImages();
                                    d.setImageName(str_imagePath + JSONImageVal);
                                    d.setImagePath(str_imagePath + JSONImageVal);
                                    // Any earlier entry with the same path, ignoring case, is
                                    // removed before the new one is appended. Every add goes
                                    // through this check, so the list never holds two equal paths
                                    // and at most one match is found.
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
                            // Handled the same way as "Select Image". This is a separate if, not
                            // an else branch.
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

                    // Saving the rebuilt list under key_game_api_images lets the next run take the
                    // cached branch instead of rebuilding.
                    if (offline_list_round_2 != null && offline_list_round_2.size() > 0) {
                        GlobalData.download_Images_List.addAll(offline_list_round_2);
                        try {
                            String JsonValueForDialog = gson.toJson(offline_list_round_2);
                            SharedPrefs.save(activity, "key_game_api_images", JsonValueForDialog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Log.e(TAG, "offline_data:2  offline_list_round_2 size >> " + offline_list_round_2.size());

                        if (checkAndRequestPermissions()) {
                            new DownLoadImagesWithPermisssion(offline_list_round_2, stageIndex, showTooltip, roundIndex).execute("");
                        } else {
                            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray
                                    (new String[listPermissionsNeeded.size()]), STORAGE_PERMISSION_CODE);
                        }
                    }
                }
            } else {
                // Images are already loaded, so the method shows the tooltip and then the round
                // dialog using the current str_stage and str_sub_stage.
                hideProgressDialog();
                Log.e(TAG, "offline_data:2 already loaded >>>> ");
                try {
                    tooltipDialog(stageIndex, showTooltip);
                    openDialog(stageIndex, str_stage, str_sub_stage, roundIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "offline_data:2 Exception >> " + e);
        }
    }
    private void onbackbtn() {

        SharedPrefs.getBoolean(activity, "intermediate test_101", false);
        SharedPrefs.getBoolean(activity, "test 1 round unlock", false);


        finish();

    }


    Dialog activeDialog;
    TextView start_Round_stage;
    /**
     * Default title and progress text used when offline_data opens the round dialog.
     */
    String str_stage = "Learn", str_sub_stage = "1/2";
    int levelPass = 0;

    /**
     * Shows the start dialog for a round. When isRoundApiCalled is set, the method shows a
     * completion toast and the alert dialog instead, and no start dialog is created.
     */
    private void openDialog(final int round_id, String stageTitle, String subStageProgress, final int roundIndex) {
        try {
            if (isRoundApiCalled){
                Toast.makeText(activity, "This stage is already completed", Toast.LENGTH_SHORT).show();
                // showAlertDialog runs only on API 17 (JELLY_BEAN_MR1) or newer. Older devices get
                // only the toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    showAlertDialog(round_id, roundIndex);
                }
            } else {
            // Any dialog still showing is dismissed first, so repeated calls never stack two round
            // dialogs.
            if (activeDialog != null && activeDialog.isShowing()) {
                activeDialog.dismiss();
            }
            activeDialog = new Dialog(activity);
            activeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activeDialog.setContentView(R.layout.dialog_new_round);
            activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // This sets both dimensions to MATCH_PARENT. The attributes applied below then
            // override the width to WRAP_CONTENT, because the later setAttributes call wins.
            activeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(activeDialog.getWindow().getAttributes());
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.NO_GRAVITY;
            lp.windowAnimations = R.style.DialogAnimation;
            activeDialog.getWindow().setAttributes(lp);
            // The back key closes the dialog, but a touch outside it does not.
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
                    // Resets the shared game state before the game screen opens, so questions and
                    // wrong answers from a previous round do not carry over.
                    GlobalData.sub_stage_id = 1111;
                    GlobalData.openGame = 0;

                    GlobalData.sub_Stage_GameList.clear();
                    GlobalData.Wrong_Ans_sub_Stage_GameList.clear();
                    GlobalData.hashMap_Wrong_Que.clear();
                    GlobalData.Wrong_Ans_List.clear();

                    GlobalData.started_round = round_id;
                    // The level extra is one above levelPass. With levelPass at 0, the game starts
                    // at level 1.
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

}
