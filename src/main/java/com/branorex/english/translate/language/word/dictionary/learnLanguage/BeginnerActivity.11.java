package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.BeginerStageDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DownloadImages;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.SubStageDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.SubStageModel;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BeginnerActivity extends LearnBaseActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {
    public String TAG = "TAG";
    private Activity activity;
    TextView textView;
    String learnTitle = "Learn";
    String progressLabel = "1/2";
    ArrayList<RoundDataModel> roundDataItems = new ArrayList<>();
    String currentSelection = "";
    boolean dialogShown = false;

    Gson gson = new Gson();
    private List<String> listPermissionsNeeded = new ArrayList<>();
    private int STORAGE_PERMISSION_CODE = 101;
    private ArrayList<DownloadImages> offline_list_round_2 = new ArrayList<>();
    private ArrayList<BeginerStageDataModel> offline_stageDataList = new ArrayList<>();
    private ArrayList<SubStageModel> offline_subStageList = new ArrayList<>();
    private ArrayList<SubStageDataModel> offline_subStageDataList = new ArrayList<>();

    /**
     * Takes exactly two lists. The first replaces roundDataItems and the second is appended to
     * offlineRoundList, so execute needs at least two arguments or lists[1] throws.
     */
    private class YourAsyncTask extends AsyncTask<ArrayList<RoundDataModel>, ArrayList<RoundDataModel>, Void> {

        ArrayList<RoundDataModel> offlineRoundList = new ArrayList<>();
        private ProgressDialog innerdialog;

        @Override
        protected Void doInBackground(ArrayList<RoundDataModel>... lists) {
            // Runs on a background thread but rewrites the activity's shared roundDataItems, so
            // nothing else should read it until onPostExecute.
            roundDataItems.clear();
            roundDataItems.addAll(lists[0]);
            offlineRoundList.addAll(lists[1]);
            return null;
        }

        @Override
        protected void onPreExecute() {
            innerdialog = new ProgressDialog(BeginnerActivity.this);
            innerdialog.setMessage("Please Wait...");
            // Not cancelable, so the user cannot dismiss it before set_all_rounds_offline has run.
            innerdialog.setCancelable(false);
            innerdialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after the copy, and the dialog is dismissed only after the
            // rounds are set.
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

        public offline_data_async(int stageIndex, boolean showTooltip, int roundIndex) {
            this.showTooltip = showTooltip;
            this.stageIndex = stageIndex;
            this.roundIndex = roundIndex;

        }


        @Override
        protected Void doInBackground(String... strings) {
            try {
                // The whole load and download is skipped when the global image list already has
                // entries; onPostExecute then opens the dialogs directly.
                if (GlobalData.download_Images_List == null || GlobalData.download_Images_List.size() == 0) {
                    offline_stageDataList.clear();
                    try {
                        // The string "null" marks a missing key. Because the check ignores case, a
                        // stored value of "NULL" is also treated as absent.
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

                    // A saved image list takes precedence. The list is rebuilt from stage data
                    // only when nothing usable was saved.
                    if (offline_list_round_2 != null && offline_list_round_2.size() > 0) {
                        GlobalData.download_Images_List.addAll(offline_list_round_2);
                        // If permission is still missing, only the request is made here and no
                        // download is started.
                        if (checkAndRequestPermissions()) {
                            new BeginnerActivity.DownLoadImagesWithPermisssion(offline_list_round_2, stageIndex, showTooltip, roundIndex).execute("");
                        } else {
                            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), STORAGE_PERMISSION_CODE);
                        }
                    } else {
                        if (offline_stageDataList != null && offline_stageDataList.size() > 0) {
                            // Each image URL is image_path plus the answer value, e.g. "<base>/" +
                            // "cat.png". Name and path are set to the same string.
                            String image_path = SharedPrefs.getString(activity, "image_path", BeginnerActivity.getImageBaseUrl());
                            offline_list_round_2 = new ArrayList<>();
                            GlobalData.download_Images_List.clear();
                            offline_subStageDataList.clear();
                            offline_subStageList.clear();

                            // Flattens stages into sub-stages, then into their data entries.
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
                                    // Only "Select Image" and "Find Keyword" entries contribute
                                    // images, and the type match ignores case. A null type throws
                                    // and ends the whole rebuild in the outer catch.
                                    if (offline_subStageDataList.get(i).getType().equalsIgnoreCase("Select Image")) {
                                        JSONObject jsonObject = new JSONObject(offline_subStageDataList.get(i).getAnswers());
                                        // Every value in the answers object is taken as an image
                                        // file name. Keys are ignored, and the order follows
                                        // names().
                                        for (int j = 0; j < jsonObject.length(); j++) {
                                            String imagesAnswer = String.valueOf(jsonObject.get(String.valueOf(jsonObject.names().get(j))));
                                            DownloadImages downloadImages = new DownloadImages();
                                            downloadImages.setImageName(image_path + imagesAnswer);
                                            downloadImages.setImagePath(image_path + imagesAnswer);
                                            // An earlier entry with the same path, ignoring case,
                                            // is removed before the new one is appended.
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
                            // Saving under key_game_api_images lets later runs take the cached
                            // branch above instead of rebuilding.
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
                                    ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), STORAGE_PERMISSION_CODE);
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
            // Shows the tooltip before opening the round dialog. Errors from either are logged and
            // otherwise ignored.
            super.onPostExecute(aVoid);
            if (GlobalData.download_Images_List != null || GlobalData.download_Images_List.size() > 0) {
                hideProgressDialog();
                Log.e(TAG, "offline_data:2 already loaded >>>> ");
                try {
                    tooltipDialog(stageIndex, showTooltip);
                    openDialog(stageIndex, learnTitle, progressLabel, roundIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


}
