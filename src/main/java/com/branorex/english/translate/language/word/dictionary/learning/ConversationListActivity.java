/*
 * Shows a list of conversations fetched from a remote API and opens the chosen one in a detail
 * screen, but only while the record-audio permission is held. onCreate finds the views, then
 * initViewAction checks connectivity and the VPN test before getConversationData shows a progress
 * dialog and hands responseCallback to the request. A successful response fills al_conversation
 * and builds the adapter, whose item clicks pass through checkAndRequestPermissions to
 * openDetailScreen. The chosen item travels through the shared GlobalData.conv_data field, not the
 * intent. onResume sets up the gift ad views and Google ads through GlobalData.
 */
package com.branorex.english.translate.language.word.dictionary.learning;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.activity.BaseActivity;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.adapter.ConversationListAdapter;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.database.DBAdapter;
import com.branorex.english.translate.language.word.dictionary.response.ConversationDataResponse;
import com.branorex.english.translate.language.word.dictionary.response.ConversationResponse;

import java.util.ArrayList;
import java.util.List;

public class ConversationListActivity extends BaseActivity implements View.OnClickListener {
    private Activity activity;
    private ImageView iv_back, iv_app_center;
    private RecyclerView rcv_conversation;
    private DBAdapter dbAdapter;
    private LinearLayoutManager linearLayoutManager;
    ImageView moreAppView, blastView;
    private ConversationListAdapter conversationListAdapter;
    /**
     * Starts true and is passed to GlobalData.loadGiftAd on each resume. The gift-click callback
     * and the interstitial listeners in loadGiftAd overwrite it, so the next resume sees the
     * latest state.
     */
    Boolean giftAdClosed = true;
    /**
     * Holds whatever GlobalData.loadGiftAd returns in onResume.
     */
    private String mLoadedAdType = "";
    /**
     * The adapter is built around this same list instance, and openDetailScreen indexes it by
     * adapter position. Each successful response clears it and refills it.
     */
    private ArrayList<ConversationDataResponse> al_conversation = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);
        // initViewAction assigns the activity field, which getConversationData, the callbacks and
        // openDetailScreen all read. Any request therefore starts only after this call.
        initView();
        initViewAction();
        initViewListner();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the progress dialog that getConversationData shows, in case the activity goes
        // away while a request is still pending.
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The platform delivers an empty permissions array when a request is interrupted, and in
        // that case nothing is done.
        if (permissions.length != 0) {
            boolean isAllGranted = true;
            // If grantResults is empty while permissions is not, isAllGranted stays true and the
            // method returns without acting.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    // A result other than PERMISSION_GRANTED counts as a denial, the same test the
                    // checkSelfPermission comparisons in this class use.
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
            }
            if (!isAllGranted) {
                boolean showRationale = false;
                // Each permission falls into one of three cases. If a rationale may be shown, it
                // was denied once, and request code 1 re-asks for RECORD_AUDIO right away. If it
                // is granted, it is only logged. Otherwise it is neither rationale-eligible nor
                // granted, meaning the user chose never to ask again, and the settings dialog is
                // flagged.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        Log.e("denied", permission);
                        if (requestCode == 1) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                        }
                    } else if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                        Log.e("allowed", permission);
                    } else {
                        Log.e("set to never ask again", permission);
                        showRationale = true;
                    }
                }
                if (showRationale) {
                    // The dialog cannot be dismissed by tapping outside it. Cancel does nothing,
                    // and OK opens this package's app-details settings page so the user can grant
                    // the permission by hand.
                    new AlertDialog.Builder(this).setTitle("Permissions Required").setMessage("Please allow permission for record audio ").setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int which) {
                        }
                    }).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int which) {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ConversationListActivity.this.getPackageName(), null));
                            // NEW_TASK lets the settings screen start from inside the listener as
                            // its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ConversationListActivity.this.startActivity(intent);
                        }
                    }).setCancelable(false).create().show();
                    return;
                }
                return;
            }
            return;
        }
        return;
    }

    private List<String> listPermissionsNeeded = new ArrayList<>();
    private int AUDIO_PERMISSION_CODE = 23;

    /**
     * Returns true when RECORD_AUDIO is already held. Otherwise it starts a request with code 1
     * and returns false, so the item click is dropped. onRequestPermissionsResult never opens the
     * detail screen, so the user must tap the item again after granting.
     */
    private boolean checkAndRequestPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            return false;
        }
        return true;
    }

    /**
     * position must be a valid index into al_conversation. The item is stored in
     * GlobalData.conv_data, and the intent goes to GlobalData.loadGoogleInterstitial rather than
     * being started here.
     */
    private void openDetailScreen(int position) {
        GlobalData.conv_data = al_conversation.get(position);
        Intent intent = new Intent(activity, ConversationDetailsActivity.class);
        GlobalData.loadGoogleInterstitial(activity, intent, false);
    }
    private void getConversationData() {
        // The dialog is shown and the request is sent only when check_vpn returns true. The result
        // comes back through responseCallback.
        if (GlobalData.check_vpn(activity)) {
            BaseActivity.ShowProgressDialog(activity, getResources().getString(R.string.loading));
            APIRequest apiRequest = new APIRequest("baseApiURL");
            apiRequest.getConversarionList(responseCallback);
        }
    }

    /**
     * The String overload is empty, so only the Object overload and the failure overload react to
     * the request.
     */
    ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void ResponseSuccessCallBack(String response) {

        }

        @Override
        public void ResponseSuccessCallBack(Object data) {
            // isDestroyed exists only from API 17, so older devices fall back to isFinishing.
            // Either way, views and dialogs are not touched once the activity is going away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? !isDestroyed() : !isFinishing()) {
                BaseActivity.hideProgressDialog();
                Log.e("callWaitingAPI", "callBackConversationData");
                // Data of any other type is ignored, with the progress dialog already hidden.
                if (data instanceof ConversationResponse) {
                    try {
                        // The list is cleared before the new data is added, so a repeated success
                        // does not duplicate entries.
                        al_conversation.clear();
                        ConversationResponse conversationResponse = (ConversationResponse) data;
                        Log.e("getCode", conversationResponse.getStatus());

                        // Status "1" means success. Any other status shows the server's message
                        // through GlobalData.showAlertWithFinish.
                        if (conversationResponse != null && conversationResponse.getStatus().equals("1")) {
                            Log.e("getResponseMessage", conversationResponse.getMessage());
                            hideProgressDialog();
                            al_conversation.addAll(conversationResponse.getData());
                            // A new adapter is created on every success, wrapping the same
                            // al_conversation list.
                            conversationListAdapter = new ConversationListAdapter(activity, al_conversation, new ConversationListAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // The detail screen opens only when the permission is already
                                    // held. Otherwise the permission request starts instead.
                                    if(checkAndRequestPermissions()){
                                        openDetailScreen(position);
                                    }
                                }
                            });
                            rcv_conversation.setAdapter(conversationListAdapter);
                        } else {
                            BaseActivity.hideProgressDialog();
                            GlobalData.showAlertWithFinish(activity, getString(R.string.app_name), conversationResponse.getMessage());
                            Log.e("getResponseMessage", conversationResponse.getMessage());
                        }
                    } catch (Exception e) {
                        BaseActivity.hideProgressDialog();
                        GlobalData.showAlertWithFinish(activity, getString(R.string.app_name), getString(R.string.something_wrong));
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void ResponseFailCallBack(Object data) {
            Log.e("callBackForgotPassword", "ResponseFailCallBack");
            // Uses the same lifecycle guard as the success path before hiding the dialog and
            // showing the generic error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? !isDestroyed() : !isFinishing()) {
                BaseActivity.hideProgressDialog();
                GlobalData.showAlertWithFinish(activity, getString(R.string.app_name), getString(R.string.something_wrong));
            }
        }
    };

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_app_center = (ImageView) findViewById(R.id.iv_app_center);
        rcv_conversation = (RecyclerView) findViewById(R.id.rcv_conversation);
        moreAppView = (ImageView) findViewById(R.id.iv_more_app);
        blastView = (ImageView) findViewById(R.id.iv_blast);
        linearLayoutManager = new LinearLayoutManager(activity);
        // Conversations are listed in a single vertical column.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_conversation.setLayoutManager(linearLayoutManager);
    }

    private void initViewAction() {
        activity = this;
        dbAdapter = new DBAdapter(activity);

        // With no connection, GlobalData.noInternet is called instead. With a connection,
        // check_vpn runs here and again inside getConversationData, and both must pass before the
        // request goes out.
        if (NetworkManager.isInternetConnected(getApplicationContext())) {
            if (GlobalData.check_vpn(activity)) {
                getConversationData();
            }
        } else {
            GlobalData.noInternet(activity);
        }
    }

    private void initViewListner() {
        iv_back.setOnClickListener(this);
        iv_app_center.setOnClickListener(this);
    }

    /**
     * The gift view stays hidden while its frame animation starts, and loadInterstialAd makes it
     * visible once an ad is ready. A tap calls requestNewInterstitial, and only when that returns
     * true does a listener on the app-wide interstitial follow the ad. Closing the ad sets
     * giftAdClosed back to true and starts the next load.
     */
    private void loadGiftAd() {
        moreAppView.setVisibility(View.GONE);
        moreAppView.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable frameAnimation = (AnimationDrawable) moreAppView.getBackground();
        frameAnimation.start();
        loadInterstialAd();
        moreAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isLoaded = LearnEnglishApplication.getInstance().requestNewInterstitial();
                if (isLoaded) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastView.setVisibility(View.GONE);
                            moreAppView.setVisibility(View.GONE);
                            giftAdClosed = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastView.setVisibility(View.GONE);
                            moreAppView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            giftAdClosed = false;
                            blastView.setVisibility(View.GONE);
                            moreAppView.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastView.setVisibility(View.GONE);
                    moreAppView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * If the app-wide interstitial is loaded, the gift view is shown. Otherwise the ad object and
     * its request are dropped, LoadAds is called, and a listener is attached that shows the view
     * on load. On failure, the listener hides the view and calls this method again, so loading
     * keeps retrying from each failure callback until one succeeds.
     */
    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppView.setVisibility(View.VISIBLE);
        } else {
            // The listener is detached before the field is nulled, so the discarded ad no longer
            // calls back into this activity.
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();

            // This relies on LoadAds having assigned a fresh mInterstitialAd, since the field was
            // set to null just above.
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");
                    moreAppView.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    moreAppView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void setActionBar() {
        moreAppView = (ImageView) findViewById(R.id.iv_more_app);
        blastView = (ImageView) findViewById(R.id.iv_blast);

        // The two ad views are rebound, and the gift ad is started only when
        // GlobalData.isNeedToAdShow allows it.
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_app_center:
                // HomeActivity opens only when at least one of the two app-center lists has
                // entries. CLEAR_TOP removes any activities above an existing HomeActivity in the
                // task.
                if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume. The click callback stores the result of performGiftClick in
        // giftAdClosed, which the next resume passes back in.
        mLoadedAdType = GlobalData.loadGiftAd(activity, ConversationListActivity.class.getSimpleName(), giftAdClosed, moreAppView, blastView, new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View adview, String adType) {
                giftAdClosed = GlobalData.performGiftClick(activity, adType, ConversationListActivity.class.getSimpleName());
            }
        });
        GlobalData.loadGoogleAds(getApplicationContext());
    }
}
