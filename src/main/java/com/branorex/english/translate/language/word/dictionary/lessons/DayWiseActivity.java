/*
 * Shows a vertical list of day-wise lessons fetched from a remote list API and marks each lesson
 * done when its read record covers all its chapters. onCreate binds the views and, if the internet
 * is reachable, calls getDataAPI. That method refuses to send the request over a wifi proxy or a
 * running VPN, and otherwise asks APIRequest for the list in the current language. The shared
 * responseCallback refills lessonList, rebuilds the adapter, stores how many lessons are finished
 * and may show the rate dialog. Every failure ends in a dialog that closes the screen, and
 * onResume hands the toolbar icons to GlobalData's gift-ad loader and rebinds the adapter.
 */
package com.branorex.english.translate.language.word.dictionary.lessons;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.NetworkHelper;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.WifiConfiguration;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.ApiNotSupportedException;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.NullWifiConfigurationException;
import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.utils.TinyDB;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public class DayWiseActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Passed to GlobalData.loadGiftAd on each resume and replaced by the result of
     * performGiftClick; the interstitial listeners set it true after a close and false after a
     * load.
     */
    Boolean adNotLoaded=true;
    Activity activity;
    ImageView favButton,backButton,moreAppIcon,blastIcon;
    RecyclerView recyclerView;
    /**
     * One list instance is shared with every DayWiseAdapter built here; it is cleared and refilled
     * in place, so adapters created later in onResume see the newest lessons.
     */
    ArrayList<data> lessonList=new ArrayList<>();
    DayWiseAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds whatever GlobalData.loadGiftAd returned on the most recent resume.
     */
    private String mLoadedAdType = "";
    /**
     * Receives results from APIRequest, and getDataAPI also calls its fail method directly with
     * null when a request is blocked or throws.
     */
    ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void ResponseSuccessCallBack(Object dataObject) {
            // A response can arrive after the screen is gone, so it is dropped in that case. API
            // 17 and later check isDestroyed, while older devices fall back to isFinishing, which
            // keeps the code from touching views or a dead window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isDestroyed()) {
                    return;
                }
            } else if(isFinishing()) {
                return;
            }
            // The progress dialog shown by getDataAPI is closed before the payload type is
            // checked, so it disappears even when the object is not a DayWiseModel.
            GlobalData.hideProgressDialog();
            if (dataObject instanceof DayWiseModel) {
                try {
                    DayWiseModel dayWiseModel = (DayWiseModel) dataObject;
                    Log.e("TAG", "Status--->" + dayWiseModel.getStatus());
                    // Only status 1 counts as success; any other status leaves the list and
                    // adapter as they were.
                    if (dayWiseModel != null && dayWiseModel.getStatus() == 1) {

                        // An empty data list keeps the earlier lessonList contents rather than
                        // clearing them, though the adapter is still rebuilt below.
                        if (dayWiseModel.getData().size() > 0) {
                            lessonList.clear();
                            lessonList.addAll(dayWiseModel.getData());
                            Log.e("TAG", "ResponseSuccessCallBack: " + lessonList);
                        }
                        adapter = new DayWiseAdapter(DayWiseActivity.this, lessonList);
                        recyclerView.setAdapter(adapter);
                        TinyDB tinyDB=new TinyDB(activity);
                        // count lessons whose every chapter has been read
                        int complete=0;
                        // For example, a lesson with id 7 and count "5" is complete only when the
                        // read record under key "7" holds exactly 5 entries; 4 or 6 entries both
                        // count as incomplete. A count that is not an integer throws
                        // NumberFormatException, which is caught below and skips the save and the
                        // rate dialog.
                        for (int i=0;i<lessonList.size();i++){
                            if(Integer.parseInt(lessonList.get(i).getCount())==
                                    tinyDB.getReadRecord(String.valueOf(lessonList.get(i).getId())).size()){
                                complete=complete+1;
                            }
                        }
                        // The total overwrites the stored value on every load and is read straight
                        // back, so once 3 or more lessons are complete the rate dialog is offered
                        // on each successful load.
                        SharedPrefs.save(activity, "DAY_WISE_COMPLETE_LESSION_COUNT", complete);
                        Log.e("count", "onKeyDown: "+SharedPrefs.getInt(activity, "DAY_WISE_COMPLETE_LESSION_COUNT") );
                        if (SharedPrefs.getInt(activity,"DAY_WISE_COMPLETE_LESSION_COUNT")>=3){
                            GlobalData.show_Rate_Dialog(activity);
                        }

                        Log.e("TAG", "data not null");

                    }
                } catch (Exception e) {
                    // Any parsing or UI error is only printed, which leaves the screen with the
                    // adapter that was set before.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void ResponseSuccessCallBack(String message) {

        }


        @Override
        public void ResponseFailCallBack(Object message) {
            // The message argument is ignored, so every failure shows the same check-internet
            // text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isDestroyed()) {
                    return;
                }
            } else if(isFinishing()) {
                return;
            }
            GlobalData.hideProgressDialog();
            Log.e("TAG", "ResponseFailCallBack: ");
            // The dialog is built through runOnUiThread because this method may be called off the
            // main thread. It cannot be cancelled, and OK finishes the activity, so the user never
            // stays on an unloaded list.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String msg;

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setCancelable(false);
                    msg = getResources().getString(R.string.check_ur_internet);
                    builder.setMessage(msg)
                            .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finish();
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();

                }
            });


        }
    };

    /**
     * Must run before initViews, which attaches listeners to the buttons and leads to the callback
     * setting the adapter on recyclerView. It also relies on activity already being set for the
     * layout manager.
     */
    private void findViews() {
        backButton=findViewById(R.id.iv_back);
        favButton=findViewById(R.id.iv_fav);
        moreAppIcon = findViewById(R.id.iv_more_app);
        blastIcon = findViewById(R.id.iv_blast);
        recyclerView=findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void getDataAPI() {
        // The dialog shown here is hidden only by responseCallback or onDestroy, so every exit
        // path below ends in a callback call.
        GlobalData.ShowProgressDialog(this,getResources().getString(R.string.loading));
        DistListRequest distListRequest = new DistListRequest();
        APIRequest apiRequest = new APIRequest("ListApi");
        try {

            // the request is not sent through a wifi proxy or a VPN
            if (NetworkHelper.isWifiConnected(this)) {
                WifiConfiguration wifiConfiguration = new WifiConfiguration(this);
                if (wifiConfiguration.isProxySetted()) {
                    responseCallback.ResponseFailCallBack(null);
                    return;
                }
            }
            if (NetworkHelper.isVpnRunning()) {
                responseCallback.ResponseFailCallBack(null);
                return;
            }
            // "en" requests "eng"; every other language value requests "hin".
            if (GlobalData.language.equals("en")){
                apiRequest.get_DistList(distListRequest,"eng", responseCallback);
            }else {
                apiRequest.get_DistList(distListRequest,"hin", responseCallback);
            }

        } catch (NoSuchMethodException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
            responseCallback.ResponseFailCallBack(null);
        } catch (IllegalAccessException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
            responseCallback.ResponseFailCallBack(null);
        } catch (InvocationTargetException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
            responseCallback.ResponseFailCallBack(null);
        } catch (ApiNotSupportedException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
            responseCallback.ResponseFailCallBack(null);
        } catch (NoSuchFieldException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
            responseCallback.ResponseFailCallBack(null);
        } catch (NullWifiConfigurationException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
            if (GlobalData.language.equals("en")){
                apiRequest.get_DistList(distListRequest,"eng", responseCallback);
            }else {
                apiRequest.get_DistList(distListRequest,"hin", responseCallback);
            }
        }
    }

    /**
     * Without connectivity no request is made, and a non-cancelable dialog closes the screen when
     * OK is pressed.
     */
    private void initViews() {
        backButton.setOnClickListener(this);
        favButton.setOnClickListener(this);
        if (NetworkManager.isInternetConnected(getApplicationContext())){
            getDataAPI();
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            String msg = getResources().getString(R.string.check_ur_internet);
            builder.setMessage(msg)
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }

    }
    /**
     * The icon starts hidden with a frame animation as its background, and loadInterstialAd makes
     * it visible once an interstitial is ready. On a click where requestNewInterstitial returns
     * true, the application's interstitial listener is replaced by one that hides both icons on
     * close, failure or load. After a close, it also resets adNotLoaded and starts another load.
     */
    private void loadGiftAd() {
        moreAppIcon.setVisibility(View.GONE);
        moreAppIcon.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable animationDrawable = (AnimationDrawable) moreAppIcon.getBackground();
        animationDrawable.start();
        loadInterstialAd();
        moreAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastIcon.setVisibility(View.GONE);
                            moreAppIcon.setVisibility(View.GONE);
                            adNotLoaded = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastIcon.setVisibility(View.GONE);
                            moreAppIcon.setVisibility(View.GONE);

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            adNotLoaded = false;
                            blastIcon.setVisibility(View.GONE);
                            moreAppIcon.setVisibility(View.GONE);

                        }
                    });

                }
                else{
                    Log.e("else", "else");
                    blastIcon.setVisibility(View.GONE);
                    moreAppIcon.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * If the shared interstitial is already loaded, only the icon is shown. Otherwise the old
     * listener is detached, the ad and request fields are nulled, and LoadAds must create a new
     * mInterstitialAd before a listener can be set on it. A failed load calls this method again,
     * so repeated failures keep retrying with no limit or delay.
     */
    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppIcon.setVisibility(View.VISIBLE);
        } else {
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd=null;
            LearnEnglishApplication.getInstance().ins_adRequest=null;
            LearnEnglishApplication.getInstance().LoadAds();
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");
                    moreAppIcon.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    moreAppIcon.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    /**
     * Re-finds both icons and starts the gift ad only when GlobalData.isNeedToAdShow allows it.
     */
    private void setActionBar() {
        moreAppIcon = findViewById(R.id.iv_more_app);
        blastIcon = findViewById(R.id.iv_blast);
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The favourites button does nothing while both app-center lists are empty. Otherwise it opens
     * HomeActivity with CLEAR_TOP, so an existing HomeActivity in the back stack is reused and the
     * activities above it are closed.
     */
    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (v == favButton) {
            if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_wise);
        // Set before findViews because the layout manager is built from this reference.
        activity = this;
        findViews();
        initViews();

    }

    @Override
    protected void onDestroy() {
        // Hides the progress dialog so a request still in flight cannot leave it showing over a
        // closed screen.
        GlobalData.hideProgressDialog();
        super.onDestroy();
    }

    /**
     * On first start this runs before any response arrives, so the adapter set here is bound to
     * the empty list until the callback replaces it. Each later return sets a new adapter over the
     * same list, which redraws the done icons after chapters were read on another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mLoadedAdType = GlobalData.loadGiftAd(activity, DayWiseActivity.class.getSimpleName(), adNotLoaded, moreAppIcon, blastIcon,
                new GlobalData.OnAdClickListener()
                {
                    @Override
                    public void onAdClick(View view, String adType)
                    {
                        adNotLoaded = GlobalData.performGiftClick(activity, adType, DayWiseActivity.class.getSimpleName());
                    }
                });
        GlobalData.loadGoogleAds(getApplicationContext());
        adapter = new DayWiseAdapter(this, lessonList);
        recyclerView.setAdapter(adapter);
    }
}
