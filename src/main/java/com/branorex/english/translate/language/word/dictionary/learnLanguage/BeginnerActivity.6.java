package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.gson.Gson;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.LockRoundList;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.VersionDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.VersionModel;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class BeginnerActivity extends LearnBaseActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {

    public String TAG = "TAG";

    private Activity activity;
    Dialog noInternetDialog;
    AlertDialog dialog, alertDialog;
    TextView textView;

    public ArrayList<LockRoundList> lockRoundList = new ArrayList<>();

    /**
     * Dismisses any list dialog still showing before a new one is built, so only one unlock list
     * is ever on screen and the field always points at the visible one.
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
            // The window is sized to 80% of the screen in each direction, e.g. 1080 x 2400 px
            // gives 864 x 1920 px.
            noInternetDialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.80), (int) (getResources().getDisplayMetrics().heightPixels * 0.80));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // Copying the current attributes first keeps every other window setting; only size,
            // gravity and animation are overridden.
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
            // Rows come straight from lockRoundList, so a click position indexes that same list.
            UnlockRoundAdapter unlockSpecificationListAdapter = new UnlockRoundAdapter(activity, lockRoundList);
            listView.setAdapter(unlockSpecificationListAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    final String selectedItem = "\"" + lockRoundList.get(position).getRound_name() + "\"";
                    // The id is read when the row is clicked, so the confirm button unlocks that
                    // round even if the list changes while the dialog is open.
                    int roundId = lockRoundList.get(position).getRound_id();

                    String userMessage = "Are you sure you want to unlock " + selectedItem.toUpperCase() + " round?";
                    String hindiMessage = "क्या आप वाकई " + selectedItem + " राउंड अनलॉक करना चाहते हैं?";

                    if (!isAlertDialogShowing(dialog)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        alertDialog = builder.create();
                        builder.setCancelable(true);
                        builder.setMessage(hindiMessage);
                        builder.setPositiveButton(
                                "हा",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int whichButton) {
                                        // Both the confirmation and the round list are closed
                                        // before the unlock task starts.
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
                        alertDialog = builder.show();
                        alertDialog.show();
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while building the dialog is only logged, and no dialog appears.
            e.printStackTrace();
        }
    }

    private void rate_app() {
        try {
            // Tries the store app first. If no activity handles the market URI, the same listing
            // opens through the web URL.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateIntent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(rateIntent);
        }
    }

    private void resetStage(int roundCodeBase, int roundId) {
        // Runs the reset as a resetoffline task rather than on the calling thread.
        new resetoffline(roundCodeBase, roundId).execute();
    }

    LearnLanguageDBAdapter db;
    int diamondCount = 0;
    /**
     * Holds the JSON of the last version data that was serialized. It is what gets written to
     * SharedPrefs.
     */
    String currentSelection = "";
    Gson gson = new Gson();
    private ArrayList<VersionDataModel> versionModelArrayList = new ArrayList<>();

    /**
     * The version request never blocks the flow. On failure, success or exception it continues
     * with save_rounds for tests or callDataApi otherwise, carrying the same arguments through.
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
                        // Cleared first so the list reflects only this response and not earlier
                        // calls.
                        versionModelArrayList.clear();
                        VersionModel versionModel = (VersionModel) responseMessage;

                        Log.e(TAG, "saveApiVersion getResponseMessage >>>> " + versionModel.getResponseMessage());
                        try {
                            String unlock = gson.toJson(versionModel.getData());
                            currentSelection = unlock;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The version data is stored only when the response carries at least one
                        // entry. Test and non-test data use separate preference keys.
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
     * Does nothing unless GlobalData.check_vpn returns true, both before the request and again
     * before save_test_data starts.
     */
    private void save_rounds(final int roundCodeBase, final String roundId, final boolean isViewPagerVisible) {
        if (GlobalData.check_vpn(activity)) {
            try {
                // The shared test round list is emptied before the request so the response is not
                // appended to rows from an earlier call.
                GlobalData.Test_roundDataList.clear();
                APIRequest apiRequest = new APIRequest("baseApiURL");
                apiRequest.getRoundApiResponse(2, new ResponseCallback() {
                    @Override
                    public void ResponseFailCallBack(Object responseMessage) {
                        // A failed request hides the progress dialog and shows the no-internet
                        // message instead of continuing.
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
                                    // Every returned round is written to the database before the
                                    // test data task runs.
                                    for (int i = 0; i < GlobalData.Test_roundDataList.size(); i++) {
                                        db.insertRoundData(GlobalData.Test_roundDataList.get(i).getId(), GlobalData.Test_roundDataList.get(i).getLevelId(), GlobalData.Test_roundDataList.get(i).getName(), GlobalData.Test_roundDataList.get(i).getUnlock(), GlobalData.Test_roundDataList.get(i).getImage());
                                    }
                                }
                                if (GlobalData.Test_roundDataList != null && GlobalData.Test_roundDataList.size() > 0) {
                                    if (GlobalData.check_vpn(activity)) {
                                        new save_test_data(roundCodeBase, roundId, isViewPagerVisible).execute();
                                    }
                                } else {
                                    // An empty round list is treated like a failed request.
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
     * The file name is loadExploreImages at position, so position must be a valid index into that
     * list.
     */
    private String saveImage(Bitmap finalBitmap, int position, String difficultyLevelName, ArrayList<String> loadExploreImages) {
        String image_name = loadExploreImages.get(position);
        String imagePath = "";
        String root = Environment.getExternalStorageDirectory().toString();
        // Images are grouped in one folder per difficultyLevelName under the external storage
        // root. The folder is created on first use.
        File myDir = new File(root + "/.AppsImages/" + difficultyLevelName);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        File file = new File(myDir, image_name);
        // The path is fixed before writing and is returned even if the write below fails, so a
        // returned path does not prove the file exists.
        imagePath = file.getAbsolutePath();
        try {
            OutputStream fOut = null;
            fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imagePath;
    }

}
