package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DownloadImages;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.InterMediateTest_1;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.InterMediateTest_1DataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.VersionDataModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Beginner learning screen. It downloads round images to storage, unlocks rounds with diamonds and
 * caches test questions in the database.
 */
public class BeginnerActivity extends LearnBaseActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {
    public String TAG = "TAG";
    Gson gson = new Gson();
    LearnLanguageDBAdapter dbAdapter;
    TextView diamondText;
    ArrayList<InterMediateTest_1DataModel> intermediateTests = new ArrayList<>();
    ArrayList<VersionDataModel> roundDetailsList = new ArrayList<>();
    int diamondCount = 0;
    TextView labelText;
    AlertDialog dialog;
    /**
     * Every task below uses this as its context, so it must be set before any of them runs.
     */
    private Activity activity;
    String learnTitle = "Learn";
    String progressLabel = "1/2";
    String currentText = "";
    boolean stateFlag = false;
    private ArrayList<DownloadImages> offline_list = new ArrayList<>();

    private class DownLoadImagesWithPermisssion extends AsyncTask<String, Void, Void> {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        ArrayList<String> imageNames = new ArrayList<>();
        int roundIndex = 2;
        int dialogType = 1;
        String folderName = "LearnLanguages";
        boolean success = false;
        /**
         * Shadows the activity's offline_list. The constructor points it at the caller's list.
         */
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
                            // get() blocks until Glide finishes, which is allowed only because
                            // this runs on the background thread. The image is sized to 300 by
                            // 300.
                            Bitmap bitmap = Glide.with(activity).asBitmap().load(offline_list.get(i).getImagePath()).into(300, 300).get();
                            if (bitmap != null) {
                                bitmaps.add(bitmap);
                                // Only the last path segment is kept, so "a/b/cat.png" is recorded
                                // as "cat.png".
                                File file = new File(offline_list.get(i).getImageName());
                                imageNames.add(file.getName());
                                Log.e(TAG, "doInBackground: offline_list getImageName >>>>> " + offline_list.get(i).getImageName());
                                Log.e(TAG, "doInBackground: al_ad_image_name >>>>> " + file.getName());
                            } else {
                                Log.e(TAG, "doInBackground: >>>>>>>>>>>>>>>>>>>>>>>>>> 1 " + offline_list.get(i).getImageName());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();


                            // First fallback when Glide throws: read the URL directly and decode
                            // the raw stream.
                            try {
                                /* Open a new URL and get the InputStream to load data from it. */
                                URL aURL = new URL(offline_list.get(i).getImagePath());
                                URLConnection conn = aURL.openConnection();
                                InputStream is = conn.getInputStream();

                                /* Decode url-data to a bitmap. */
                                Bitmap bitmap = BitmapFactory.decodeStream(is);
                                if (bitmap != null) {
                                    bitmaps.add(bitmap);
                                    File file = new File(offline_list.get(i).getImageName());
                                    // Drops earlier names equal to this one, ignoring case, so the
                                    // file name is listed once.
                                    for (int imgName = 0; imgName < imageNames.size(); imgName++) {
                                        if (imageNames.get(imgName).equalsIgnoreCase(file.getName())) {
                                            imageNames.remove(imgName);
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
                                // Second fallback: the same request, read through a buffered
                                // stream.
                                try {
                                    URL url = new URL(offline_list.get(i).getImagePath());
                                    URLConnection connection = url.openConnection();
                                    InputStream inputStream = connection.getInputStream();
                                    BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                                    Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
                                    if (bitmap != null) {
                                        bitmaps.add(bitmap);
                                        File file = new File(offline_list.get(i).getImageName());
                                        for (int imgName = 0; imgName < imageNames.size(); imgName++) {
                                            if (imageNames.get(imgName).equalsIgnoreCase(file.getName())) {
                                                imageNames.remove(imgName);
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
                // Success needs one decoded bitmap per listed item, so any item with an empty path
                // or a failed download makes the run fail. For 5 items with 4 decoded, success is
                // false. An empty list gives 0 == 0 and counts as success.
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
            // The dialog goes up on the UI thread before the downloads begin and is hidden in
            // onPostExecute.
            ShowProgressDialog(activity, getString(R.string.please_wait));
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                hideProgressDialog();
                // The flag key is built per round, so round 2 gives "API Loaded2". It is written
                // on every run, so a failed run overwrites an earlier success.
                String getPref = "API Loaded" + roundIndex;
                if (success) {
                    SharedPrefs.savePref(activity, getPref, true);
                    // The tooltip and the round dialog open only after every listed image was
                    // decoded.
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

    private class unlockRoundOnDiamond extends AsyncTask<Void, Void, Void> {
        /**
         * Separate from the activity's dialog field. It is shown in onPreExecute and cannot be
         * cancelled, so the user waits until the unlock is saved.
         */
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
                // The whole id list is stored as JSON, replacing any earlier list under this key.
                unLockDiamondRounds = gson.toJson(unlockedRoundIds);
                SharedPrefs.save(activity, "unlock diamond rounds", unLockDiamondRounds);
                // Once test 1 is recorded as unlocked, this check is skipped, so the flag is never
                // reset here.
                if (!SharedPrefs.getBoolean(activity, "test 1 round unlock", false)) {
                    if (allRounds != null && allRounds.size() > 0) {
                        // Test 1 counts as unlocked only when every round in the first round's unlock list is unlocked or is round 1
                        String[] unlockArrs = allRounds.get(0).getUnlock().split(",");
                        for (int arr = 0; arr < unlockArrs.length; arr++) {
                            if (unlockedRoundIds != null && unlockedRoundIds.size() > 0) {
                                int unlockCount = 0;
                                for (int i = 0; i < unlockedRoundIds.size(); i++) {
                                    // The list holds Integer objects. Comparing one with the int
                                    // from parseInt unboxes it, so values are compared, not
                                    // references.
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
                // An unlock costs three diamonds, taken from the diamondCount field rather than
                // re-read from prefs, so 10 becomes 7. It is charged only when the id list is
                // non-empty.
                diamond = diamond - 3;
                diamondText.setText("" + diamond);
                SharedPrefs.save(activity, "total diamond", diamond);
                set_all_rounds_offline(allRounds, offlineRounds);
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The task's own dialog field shadows the activity's AlertDialog, so the qualified
            // name is needed to clear the activity's one.
            BeginnerActivity.this.dialog = null;
        }
    }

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
                // The shared list is emptied before each request so questions from an earlier
                // round are not inserted again.
                intermediateTests.clear();
                // Round codes start at 101, so code 103 reads index 2 of Test_roundDataList. A
                // code below 101 or past the end of the list throws, and the catch below reports
                // it as no internet.
                int position = roundCodeBase - 101;
                roundId = GlobalData.Test_roundDataList.get(position).getId();
                Log.e(TAG, "doInBackground: save_test_data:: round_id >> " + roundId);
                APIRequest apiRequest = new APIRequest("baseApiURL");
                // All results are handled in this callback. onPostExecute does nothing, so the end
                // of the task says nothing about whether the data arrived.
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
                                    // The unlock list is stored once per response, keyed by the
                                    // round id of the first question.
                                    dbAdapter.insertUnlockRounds(intermediateTests.get(0).getRoundId(), testDataObj.getUnlock());
                                    for (int j = 0; j < intermediateTests.size(); j++) {
                                        dbAdapter.insertTestData(intermediateTests.get(j).getType(), intermediateTests.get(j).getQuestion(),
                                                intermediateTests.get(j).getAnswers(), intermediateTests.get(j).getCorrectAnswer(), intermediateTests.get(j).getRoundId(), intermediateTests.get(j).getPosition());
                                    }

                                }
                                // The round is marked loaded only when at least one question
                                // arrived. An empty answer is shown as no internet.
                                if (intermediateTests != null && intermediateTests.size() > 0) {

                                    hideProgressDialog();
                                    SharedPrefs.savePref(activity, prefKey, true);
                                    // Round details are written only when the caller asked for
                                    // them and the list has entries.
                                    if (saveRoundDetails && roundDetailsList != null && roundDetailsList.size() > 0) {
                                        String round_json = gson.toJson(roundDetailsList);
                                        SharedPrefs.save(activity, "update save test rounds details", round_json);
                                    }
                                    // Runs after the inserts and the pref are saved, so this
                                    // round's rows are already in the database.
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
}
