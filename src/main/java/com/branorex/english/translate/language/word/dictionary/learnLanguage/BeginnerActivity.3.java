package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.BeginerStageDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DownloadImages;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.SubStageModel;
import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the rounds of a level. It handles its own clicks and receives billing callbacks.
 */
public class BeginnerActivity extends LearnBaseActivity implements View.OnClickListener,
        BillingProcessor.IBillingHandler {
    public String TAG = "TAG";
    ImageView imageViewLeft, round3Image;
    ImageView round2Image;

    private Activity activity;
    LinearLayout diamondLayout;
    LinearLayout coinsLayout;

    Typeface typeface;
    TextView headerText;

    int diamondCount = 0;
    int bonusCoinCount = 0;
    ArrayList<Integer> completedStageIds = new ArrayList<>();
    String currentValue = "";
    ArrayList<SubStageModel> subStageList = new ArrayList<>();
    String levelName = "Beginner";
    Gson gson = new Gson();
    boolean isRoundApiCalled = false;
    boolean isPermissionPending = false;
    BillingProcessor billingProcessor;
    LearnLanguageDBAdapter dbAdapter;
    String errorMessage = "";
    private List<String> listPermissionsNeeded = new ArrayList<>();
    /**
     * Request code passed with the storage permission request made for round images.
     */
    private int ROUND_STORAGE_PERMISSION_CODE = 201;
    private ArrayList<BeginerStageDataModel> offline_stageDataList = new ArrayList<>();

    /**
     * Reads the sub-stages of a stage from the database. When none are stored, it scans the
     * offline stage data for entries whose round id equals stageId.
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
                            subStageList.addAll(offline_stageDataList.get(j).getGetSubStageForBeginner());
                        }
                    }
                }
            }
            return temp_List;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including one from the database, returns null instead of a list.
            return null;
        }
    }

    private void initActivity() {
        // errorMessage here holds the licenseKey string resource, which BillingProcessor receives
        // as its key.
        errorMessage = getString(R.string.licenseKey);
        dbAdapter = new LearnLanguageDBAdapter(activity);
        billingProcessor = new BillingProcessor(activity, errorMessage, this);
        if (getIntent().getExtras() != null) {
            levelName = getIntent().getStringExtra("stage");
            if (levelName.equalsIgnoreCase("InterMediate")) {
                boolean isTestPass = getIntent().getBooleanExtra("test pass", false);
            }
        }
        Log.e(TAG, "onCreate: stage_activity >>> " + levelName);
        // These globals and flags are reset each time the activity starts, so state from an
        // earlier screen does not carry over.
        GlobalData.refresh = true;
        GlobalData.started_round = 0;
        GlobalData.TotalBuyCoins = 0;
        isRoundApiCalled = false;
        isPermissionPending = false;
        buySuccessDiamonds = 0;

    }

    ImageView addDiamondsButton, addCoinsButton;
    TextView diamondText, bonusCoinText;
    boolean apiLoaded = false;

    private void initViews() {

        // dialogShown mirrors the saved "round API key" flag and decides whether the cached path
        // can be used.
        dialogShown = SharedPrefs.getBoolean(activity, "round API key", false);
        Log.e(TAG, "initViews: loadApi >>>>>> " + apiLoaded);
        Log.e(TAG, "initViews: load_RoundApi >>>>>> " + dialogShown);
        typeface = Typeface.createFromAsset(this.getAssets(), "ProximaNovaRegular.ttf");
        headerText.setTypeface(typeface, Typeface.BOLD);
        bonusCoinText.setTypeface(typeface, Typeface.BOLD);
        diamondText.setTypeface(typeface, Typeface.BOLD);


        // The first round is marked unlocked every time the views are set up.
        SharedPrefs.savePref(activity, "round unlock key1", true);
        bonusCoinCount = SharedPrefs.getInt(activity, "total bonus coin", 0);
        diamondCount = SharedPrefs.getInt(activity, "total diamond", 0);
        bonusCoinText.setText(bonusCoinCount + "");
        diamondText.setText(diamondCount + "");
        addDiamondsButton.setOnClickListener(this);
        addCoinsButton.setOnClickListener(this);
        diamondLayout.setOnClickListener(this);
        coinsLayout.setOnClickListener(this);


        boolean save_round_images = SharedPrefs.getBoolean(activity, "save round images", false);
        // The cached path is used only when both saved flags are true. Otherwise the round API is
        // called, or the no-internet message is shown.
        if (dialogShown == true && save_round_images == true) {
            try {
                ArrayList<RoundDataModel> rightList = getIntermediateRoundsList();
                ArrayList<RoundDataModel> leftList = getBeginnerRoundsList();
                // If either cached list has rounds, no API call is made. The API is called only
                // when both lists are empty.
                if ((rightList != null && rightList.size() > 0) || (leftList != null && leftList.size() > 0)) {

                    try {
                        // Images already on storage let the rounds be drawn straight away, without
                        // a download.
                        if (GlobalData.downloaded_round_image_from_storage != null && GlobalData.downloaded_round_image_from_storage.size() > 0) {
                            set_all_rounds_offline(rightList, leftList);
                        } else {
                            // The string "null" is the default for a missing key, so a stored
                            // literal "null" also counts as absent.
                            String round_game_images_list1 = SharedPrefs.getString(activity, "key_game_round_api_images", "null");
                            ArrayList<DownloadImages> round_image_offline_list = new ArrayList<>();
                            if (!round_game_images_list1.equalsIgnoreCase("null")) {
                                Type type = new TypeToken<ArrayList<DownloadImages>>() {
                                }.getType();
                                round_image_offline_list = gson.fromJson(round_game_images_list1, type);
                                Log.e(TAG, "initViews: round_image_offline_list: size: >> " + round_image_offline_list.size());
                            }
                            if (round_image_offline_list != null && round_image_offline_list.size() > 0) {
                                // The download starts only if the storage permission is already
                                // granted. Otherwise the permission is requested with
                                // ROUND_STORAGE_PERMISSION_CODE.
                                if (checkAndRequestPermissions()) {
                                    new DownLoadRoundsImagesWithPermisssion(round_image_offline_list, rightList, leftList).execute("");
                                } else {
                                    ActivityCompat.requestPermissions(activity,
                                            listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), ROUND_STORAGE_PERMISSION_CODE);
                                }
                            } else {
                                // With no saved image list, one is built from the beginner rounds
                                // only. Name and path are both set to the image string.
                                DownloadImages downloadImages_data;
                                ArrayList<DownloadImages> rounds_images_list_offline = new ArrayList<>();
                                if (leftList != null && leftList.size() > 0) {
                                    if (leftList != null && leftList.size() > 0) {
                                        for (int i = 0; i < leftList.size(); i++) {
                                            //load image in array ..//
                                            downloadImages_data = new DownloadImages();
                                            downloadImages_data.setImageName("" + leftList.get(i).getImage());
                                            downloadImages_data.setImagePath("" + leftList.get(i).getImage());
                                            // Before an image is appended, entries with an equal
                                            // path, ignoring case, are removed from the list built
                                            // so far.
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
                                        // The list is saved first, so a later start finds it under
                                        // the same key.
                                        SharedPrefs.save(activity, "key_game_round_api_images", games_images_list_only);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    // With no beginner images there is nothing to download, so the
                                    // method ends without calling the round API either.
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
                    // With both cached lists empty, the rounds come from the network. Without a
                    // connection, an alert is shown and the activity finishes.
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
     * img_id 1, 2 and 3 select the left, second and third round images. Any other id changes
     * nothing.
     */
    private void load_round_images(final int img_id, String name_path) {
        if (GlobalData.downloaded_round_image_from_storage != null && GlobalData.downloaded_round_image_from_storage.size() > 0) {
            Log.e(TAG, "nextSteps: downloaded_round_image_from_storage size >>> " + GlobalData.downloaded_round_image_from_storage.size());
            // The storage folder is taken from the parent of the first downloaded file. Every
            // round image is then looked up in that same folder.
            File finalImage = new File(GlobalData.downloaded_round_image_from_storage.get(0).getAbsolutePath());
            String fileFolder = finalImage.getParent();
            fileFolder = fileFolder + "/";
            String str = name_path;
            String[] str_arr = str.split("/");
            // Only the last path segment is kept, so "a/b/round1.png" is read from the folder as
            // "round1.png".
            String file_name_with_end = str_arr[str_arr.length - 1];
            Bitmap round_bitmap = BitmapFactory.decodeFile(fileFolder + file_name_with_end);
            try {
                // If the file cannot be decoded, the image is loaded by Glide when online, or the
                // broken icon is shown when offline.
                if (round_bitmap == null) {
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
            // With no stored files and no connection, the image view is left as it was.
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

    private void newRound_unlock(int round_id, ArrayList<RoundDataModel> rightList, ArrayList<RoundDataModel> leftList) {

        // The counter starts at 1 on the first unlock and goes up by one on each later call.
        if (!SharedPrefs.contain(this, "LEARN_LANGUAGE_COUNT")) {
            SharedPrefs.save(this, "LEARN_LANGUAGE_COUNT", 1);
        } else {
            int val = SharedPrefs.getInt(this, "LEARN_LANGUAGE_COUNT");
            val = val + 1;
            SharedPrefs.save(this, "LEARN_LANGUAGE_COUNT", val);
        }
        if (SharedPrefs.contain(this, "LEARN_LANGUAGE_COUNT")) {
            Log.e("count", "onKeyDown: " + SharedPrefs.getInt(this, "LEARN_LANGUAGE_COUNT"));

            // The count was just saved as at least 1, so this test always holds and the rate
            // dialog is requested on every call.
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
            // A stored value equal to "null", ignoring case, is treated the same as a missing key
            // and leaves the list empty.
            if (!completedStages.equalsIgnoreCase("null")) {
                Type type = new TypeToken<ArrayList<Integer>>() {
                }.getType();
                ArrayList<Integer> completedList = new ArrayList<>();
                // completedStageIds is replaced by the parsed list, not merged with it.
                completedList = gson.fromJson(completedStages, type);
                completedStageIds = completedList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean save_round_id = false;
        if (completedStageIds != null && completedStageIds.size() > 0) {
            for (int j = 0; j < completedStageIds.size(); j++) {
                if (completedStageIds.get(j) == round_id) {
                    save_round_id = true;
                }
            }
        } else {
            completedStageIds = new ArrayList<>();
        }
        // Round 1 is never stored in the unlock list, because it counts as unlocked without being
        // listed. The rest of this block, including the round redraw, runs only when the round id
        // is new.
        if (save_round_id == false && round_id != 1) {
            completedStageIds.add(round_id);
            if (completedStageIds != null && completedStageIds.size() > 0) {
                String completedStages_2 = gson.toJson(completedStageIds);
                SharedPrefs.save(activity, "unlock diamond rounds", completedStages_2);

                isPermissionPending = true;
                set_all_rounds_offline(rightList, leftList);


                boolean is_all_test_done = false;
                boolean is_single_stage_unlock = false;
                // This check runs only until the flag is first saved as true; after that, later
                // unlocks skip it.
                if (SharedPrefs.getBoolean(activity, "test 1 round unlock", false) == false) {
                    if (rightList != null && rightList.size() > 0) {
                        String unlock_stage = rightList.get(0).getUnlock();

                        // Every comma-separated part must be a bare integer, because
                        // Integer.parseInt gets it unguarded. A part such as " 3" with a space
                        // would throw here.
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
                        // This is true only if the loop ended without a break, meaning every
                        // listed id was completed or equals 1. For example, unlock "1,4" with
                        // completed [4] passes, but with completed [3] it fails.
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
     * Tints one round image by colour name. img_id 1 and 2 pick the first two images, and any
     * other value tints the third.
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
        // The colour name is saved even when no tint matched. For example, roundId 5 with "orange"
        // stores "orange" under "round background5".
        String save_round_bg = "round background" + roundId;
        SharedPrefs.save(activity, save_round_bg, pre_value);
    }


    boolean dialogShown = false;
    private int buySuccessDiamonds = 0;
}
