package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.RequiresApi;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DownloadImages;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundDataModel;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class BeginnerActivity extends LearnBaseActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {

    public String TAG = "TAG";
    /**
     * This is the default sub-stage count, and resetoffline falls back to it when the value is 0.
     */
    public int subStageList_size = 6;

    private Activity activity;
    TextView bonusCoinText, diamondText;
    int diamondCount = 0, bonusCoinCount = 0;
    boolean isRoundApiCalled = false;
    boolean isPermissionPending = false;
    private ArrayList<DownloadImages> round_offline_list = new ArrayList<>();
    private ArrayList<RoundDataModel> roundList = new ArrayList<>();
    /**
     * This method is implemented in native code, so its library must be loaded before the first
     * call, or the call throws UnsatisfiedLinkError.
     */
    public static native String getImageBaseUrl();

    ProgressDialog progressDialog;
    @Override
    protected void onResume() {
        super.onResume();

        try {
            // A failure to load sounds is only logged, so the rest of onResume still runs.
            LearnEnglishApplication.load_soundPool(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // While GlobalData.refresh is set, onResume skips the whole reload of counters and rounds.
        if (!GlobalData.refresh) {
            try {

                // Both counters default to 0 when nothing has been saved yet.
                bonusCoinCount = SharedPrefs.getInt(activity, "total bonus coin", 0);
                diamondCount = SharedPrefs.getInt(activity, "total diamond", 0);
                bonusCoinText.setText(bonusCoinCount + "");
                diamondText.setText(diamondCount + "");

                ArrayList<RoundDataModel> intermediateRoundList = getIntermediateRoundsList();
                ArrayList<RoundDataModel> beginnerRoundList = getBeginnerRoundsList();

                // Unlock state and offline setup are applied only when at least one cached round
                // list has entries; with both empty, rounds come from the network, or the activity
                // ends when there is no connection.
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

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showAlertDialog(final int stageValue, final int roundId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setCancelable(true);
        alertDialog.setMessage("क्या आप वाकई यह राउंड फिरसे शुरू करना चाहते हैं?");
        alertDialog.setPositiveButton("हा",
                (dialog, which) -> {
                    dialog.dismiss();
                    // The flag is cleared before the reset, so a later round request is not
                    // treated as already made.
                    isRoundApiCalled = false;
                    resetStage(stageValue, roundId);
                });
        alertDialog.setNegativeButton("नही",
                (dialog, which) -> dialog.dismiss()
        );
        alertDialog.show();
    }

       public void showProgressDialog(Context context) {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("Please wait....");
                // Showing a dialog over a finishing activity can throw, so it is shown only while
                // the activity is still alive.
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

    String currentSelection = "";
    boolean dialogShown = false;
    Gson gson = new Gson();

    /**
     * Records a round as unlocked with diamonds, charges for it, saves both, and then rebuilds the
     * offline rounds.
     */
    public class unlockRound extends AsyncTask<Void, Void, Void> {

        /**
         * A non-cancelable dialog stays up while the task runs, and onPostExecute dismisses it.
         */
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

            // Any earlier entry for this id is dropped and the id is appended, so it ends up at
            // the end of the stored list.
            if (unlockedRoundIds != null && unlockedRoundIds.size() > 0) {
                for (int i = 0; i < unlockedRoundIds.size(); i++) {
                    if (unlockedRoundIds.get(i) == round_id) {
                        unlockedRoundIds.remove(i);
                    }
                }
                unlockedRoundIds.add(round_id);
            } else {
                unlockedRoundIds = new ArrayList<>();
                unlockedRoundIds.add(round_id);
            }
            // Both round lists are read on the worker thread and held in fields, so onPostExecute
            // can rebuild the rounds without reading them again.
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
            if (unlockedRoundIds != null && unlockedRoundIds.size() > 0) {
                unlockedRoundIds.clear();
            }
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            // Each unlock costs 3 diamonds, taken from the stored total or, with none stored, from
            // diamondCount; for example, 10 becomes 7, and both the label and the preference are
            // updated.
            if (unlockedRoundIds != null && unlockedRoundIds.size() > 0) {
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
            // Clears the activity's alertDialog field once the unlock has finished.
            alertDialog = null;
        }
    }

    AlertDialog alertDialog;

    /**
     * Resets one round's saved progress to the start and then reopens its Learn dialog at stage
     * zero.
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
                // Stores the "null" marker, which the readers of these keys treat as no saved
                // value.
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
                    // Any existing progress entry for this round is removed, and a fresh one with
                    // index 0 and total_stage 0 is appended below.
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
            // A size of 0 falls back to 6, so the dialog text reads "0/6" rather than "0/0".
            if (subStageList_size == 0) {
                subStageList_size = 6;
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            String subStageText = "0/" + subStageList_size;
            // The flag is cleared before openDialog, matching the reset done in showAlertDialog
            // before resetStage.
            isRoundApiCalled = false;
            openDialog(roundId, "Learn", subStageText, stageValue);
        }
    }

    /**
     * Downloads every round image, saves the results under imageFolder, and reloads them from
     * storage with getData_2.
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
                // Entries are handled in list order, and each download failure is caught inside
                // the loop, so one bad image does not stop the others.
                for (int i = 0; i < round_offline_list.size(); i++) {
                    Bitmap bitmap = null;
                    if (round_offline_list.get(i).getImagePath() != null && !round_offline_list.get(i).getImagePath().equalsIgnoreCase("")) {

                        // Glide first, then two plain URL stream fallbacks
                        try {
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
                            // This is the first fallback, decoding straight from the URL stream;
                            // the inner catch then tries again through a buffered stream.
                            try {
                                bitmap = BitmapFactory.decodeStream((InputStream) new URL(round_offline_list.get(i).getImagePath()).openConnection().getInputStream());
                                if (bitmap != null) {
                                    bitmaps.add(bitmap);
                                    File file = new File(round_offline_list.get(i).getImageName());
                                    // Drops a name that was already recorded for this file, so the
                                    // name is listed once before it is appended.
                                    for (int j = 0; j < imageFileNames.size(); j++) {
                                        if (imageFileNames.get(j).equalsIgnoreCase(file.getName())) {
                                            imageFileNames.remove(j);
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
                                    if (bitmap != null) {
                                        bitmaps.add(bitmap);
                                        File file = new File(round_offline_list.get(i).getImageName());
                                        for (int j = 0; j < imageFileNames.size(); j++) {
                                            if (imageFileNames.get(j).equalsIgnoreCase(file.getName())) {
                                                imageFileNames.remove(j);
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

                        // An entry with no image path stands for an image to drop, so any copy of
                        // that file name in the local round images folder is deleted.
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

                // This flag is stored whenever the loop and saves finish without throwing, however
                // many images actually downloaded.
                SharedPrefs.savePref(activity, "save round images", true);

                getData_2("RoundImages");
                Log.e(TAG, "getData: GlobalData.downloaded_round_image_from_storage size >>> " + GlobalData.downloaded_round_image_from_storage.size());
                Log.e(TAG, "DownLoadRoundsImagesWithPermisssion:: doInBackground: al_ad_bitmap: size >> " + bitmaps.size());
                Log.e(TAG, "DownLoadRoundsImagesWithPermisssion:: doInBackground: round_offline_list: size >> " + round_offline_list.size());
                // Success needs exactly one bitmap per entry in round_offline_list; any entry that
                // yields no bitmap leaves downloadSucceeded false, and onPostExecute then ends the
                // activity.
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

            // On success the rounds are rebuilt from the lists passed in and "round API key" is
            // stored as true; on failure it is stored as false and the activity closes behind the
            // internet alert.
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
     * Loads the images into memory only and writes no files; each entry that loads is appended to
     * GlobalData.full_image_List.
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
                            // The source index is kept beside each bitmap so that bitmap j pairs
                            // with download_Images_List entry imageIndexes[j] even when some loads
                            // fail; for example, if entry 1 of entries 0 to 2 fails, imageIndexes
                            // is [0, 2].
                            imageIndexes.add(i);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                for (int j = 0; j < imageIndexes.size(); j++) {
                    DownloadImages downloadImages = GlobalData.download_Images_List.get(imageIndexes.get(j));
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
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
}
