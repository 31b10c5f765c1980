/*
 * Shows a fullscreen portrait splash screen, checks the app signature through InAppPrivacy, then
 * decides where to go next. A news extra or a pending push id opens NewsListDetailActivity, and
 * the isFromMain flag opens LearningTypeActivity first. Otherwise it binds the in-app billing
 * service, whose connection callback uses a cached preference or a purchase query to pick a 1 s or
 * 6 s delay before openNewActivityOnlyWithGoogleAd routes onward, possibly behind an interstitial.
 * The pending step is kept in delayedNavigation on timeoutHandler: it is cancelled on pause, stop
 * and destroy and posted again at once on resume.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.vending.billing.IInAppBillingService;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.example.daliynotification.NotificationJob;
import com.eyalbira.loadingdots.LoadingDots;
import com.google.android.gms.ads.AdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.billing.InAppBillingHandler;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.InAppPrivacy;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.news.NewsListDetailActivity;

import java.util.ArrayList;
import java.util.List;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;

//Splash screen class
public class SplashActivity extends Activity implements BillingProcessor.IBillingHandler {

    /**
     * Holds the navigation step that is waiting to run; onPause, onStop and onDestroy remove it
     * from timeoutHandler and onResume posts it again, so each place that schedules navigation
     * through timeoutHandler stores its Runnable here.
     */
    Runnable delayedNavigation;
    private Activity activity;
    /**
     * Filled from R.string.ads_product_key only in onCreate's billing branch, before the
     * BillingProcessor is created.
     */
    String adsProductKey = "";
    String licenseKey= "";
    private Handler timeoutHandler = new Handler();
    /**
     * Set by onPause, onStop and onDestroy; onResume uses it to tell a return after an
     * interruption from the first resume.
     */
    private boolean is_pause = false;
    BillingProcessor billingProcessor;
    /**
     * Result of the signature check in onCreate; while false, both delay methods show the privacy
     * dialog instead of scheduling navigation.
     */
    private boolean isVerified = false;
    private IInAppBillingService mService;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Callbacks for bindServices: connecting starts the ad-removal check, and losing the service
     * still schedules the ad path, so navigation is scheduled in either case.
     */
    ServiceConnection billingConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            setAdDelay();
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            // Wraps the binder in the billing AIDL interface so checkAdsPurchase can call
            // getPurchases on it.
            mService = IInAppBillingService.Stub.asInterface(service);
            Log.e("load ads", "IInAppBillingService");
            checkLoadAds();
        }
    };

    private void bindServices() {
        try {
            // BIND_AUTO_CREATE starts the service if it is not running; if binding throws, the
            // exception is only printed.
            bindService(InAppBillingHandler.getBindServiceIntent(), this.billingConnection, BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries owned one-time products, records in the is_ads_removed preference whether the ad
     * product is among them, then schedules the short purchased delay or the long ad delay. Any
     * exception, including a call made while mService is null, falls through to setAdDelay.
     */
    private void checkAdsPurchase() {
        try {
            // Uses API version 3 of the billing interface with item type "inapp"; the null
            // continuation token requests the first page.
            Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);
            int response = ownedItems.getInt("RESPONSE_CODE");
            Log.e("load ads", "response --> " + response);
            // A response code of 0 means success; any other code goes straight to the ad delay
            // without changing the preference.
            if (response == 0) {
                ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                String continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                Log.e("checkLoadAds: ", "ownedSkus --> " + ownedSkus);
                boolean purchased = false;
                // A non-empty list means the service reported owned items; an empty list falls
                // back to the BillingProcessor's own record below.
                if (purchaseDataList.size() > 0) {
                    Log.e("load ads", "load ads (purchased)");
                    // The three lists are parallel, so index i names the same purchase in each;
                    // the loop stops at the first SKU equal to the ad product key.
                    for (
                            int i = 0;
                            i < purchaseDataList.size();
                            ++i) {
                        String purchaseData = purchaseDataList.get(i);
                        String signature = signatureList.get(i);
                        String sku = ownedSkus.get(i);
                        if (sku.equals(getString(R.string.ads_product_key))) {
                            purchased = true;
                            break;
                        }
                        Log.e("checkLoadAds: ", "sku --> " + sku);
                    }

                    if (purchased) {
                        SharedPrefs.savePref(SplashActivity.this, "is_ads_removed", true);
                        setPurchasedSplashDelay();
                    } else {
                        SharedPrefs.savePref(SplashActivity.this, "is_ads_removed", false);
                        setAdDelay();
                    }
                } else {
                    // The owned product and subscription lists are only logged; the decision comes
                    // from isPurchased further down.
                    Log.e("checkLoadAds: ", "billingProcessor --> " + billingProcessor);
                    if (billingProcessor != null) {
                        Log.e("checkLoadAds:", "isPurchased --> " + billingProcessor.isPurchased(adsProductKey));
                        List<String> products = new ArrayList<>();
                        products.addAll(billingProcessor.listOwnedProducts());
                        Log.e("checkLoadAds: ", "listOwnedProducts list size --> " + products.size());
                        for (int i = 0; i < products.size(); i++) {
                            Log.e("checkLoadAds: ", "listOwnedProducts list --> " + products.get(i));
                        }
                        products.clear();
                        products.addAll(billingProcessor.listOwnedSubscriptions());
                        Log.e("checkLoadAds: ", "listOwnedSubscriptions list size --> " + products.size());
                        for (int i = 0; i < products.size(); i++) {
                            Log.e("checkLoadAds: ", "listOwnedSubscriptions list --> " + products.get(i));
                        }
                        // For example, an empty service list combined with a BillingProcessor that
                        // reports adsProductKey as purchased still stores true and takes the 1 s
                        // path.
                        if (billingProcessor.isPurchased(adsProductKey)) {
                            SharedPrefs.savePref(SplashActivity.this, "is_ads_removed", true);
                            setPurchasedSplashDelay();
                        } else {
                            Log.e("checkLoadAds:", "isPurchased else load ads");
                            SharedPrefs.savePref(SplashActivity.this, "is_ads_removed", false);
                            setAdDelay();
                        }
                    } else {
                        Log.e("checkLoadAds:", "billingProcessor else load ads");
                        SharedPrefs.savePref(SplashActivity.this, "is_ads_removed", false);
                        setAdDelay();
                    }
                }
            } else {
                setAdDelay();
            }
        } catch (Exception e) {
            e.printStackTrace();
            setAdDelay();
        }
    }


    /**
     * Runs once the billing service connects. A stored true for is_ads_removed skips the query and
     * uses the 1 s delay; a stored false or a missing key runs checkAdsPurchase again, so a
     * purchase made since the last launch is picked up.
     */
    private void checkLoadAds() {
        Log.e("checkLoadAds: ", "contain ==> " + SharedPrefs.contain(getApplicationContext(), "is_ads_removed"));
        Log.e("checkLoadAds: ", "getBoolean ==> " + SharedPrefs.getBoolean(getApplicationContext(), "is_ads_removed"));
        if (SharedPrefs.contain(getApplicationContext(), "is_ads_removed")) {
            if (SharedPrefs.getBoolean(getApplicationContext(), "is_ads_removed")) {
                setPurchasedSplashDelay();
            } else {
                checkAdsPurchase();
            }
        } else {
            checkAdsPurchase();
        }
    }


    private void openLearningActivity()
    {
        // Opens LearningTypeActivity without finishing the splash, so the user comes back here and
        // onResume runs the replaced delayedNavigation.
        Intent intent = new Intent(this, LearningTypeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Final routing step. When GlobalData says ads should show, it asks the application for an
     * interstitial: false sends the user to SplashHomeActivity at once, while true defers that
     * same navigation to the ad's close callback. When ads are not needed it goes to HomeActivity.
     * Each branch that navigates also finishes the splash.
     */
    private void openNewActivityOnlyWithGoogleAd() {
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            if (!LearnEnglishApplication.getInstance().requestNewInterstitial())
            {
                Log.e("vml", "openNewActivityOnlyWithGoogleAd: " );
                Intent intent = new Intent(this, SplashHomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
            else
            {
                // Navigation in this branch happens only in onAdClosed; the failed and loaded
                // callbacks just log and call the superclass.
                LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Log.e("vml", "onAdClosed: " );
                        Intent intent = new Intent(SplashActivity.this, SplashHomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("vml", "onAdFailedToLoad: " );
                        super.onAdFailedToLoad(errorCode);
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.e("vml", "onAdLoaded: " );
                        super.onAdLoaded();
                    }
                });
            }
        } else {
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Schedules routing after 6000 ms for users who still see ads, or shows the privacy dialog
     * when the signature check failed.
     */
    private void setAdDelay() {
        if (isVerified) {
            delayedNavigation = new Runnable() {
                @Override
                public void run() {
                    openNewActivityOnlyWithGoogleAd();
                }
            };
            // For example, a free user whose service connects at t = 0 reaches
            // openNewActivityOnlyWithGoogleAd at about t = 6 s, unless a pause removes the post
            // first.
            timeoutHandler.postDelayed(delayedNavigation, 6000);
        } else {
            InAppPrivacy.showPrivacyDialog(activity);
        }
    }

    /**
     * Same as setAdDelay but with a 1000 ms wait, used when ads are known to be removed.
     */
    private void setPurchasedSplashDelay() {
        if (isVerified) {
            delayedNavigation = new Runnable() {
                @Override
                public void run() {
                    openNewActivityOnlyWithGoogleAd();
                }
            };
            timeoutHandler.postDelayed(delayedNavigation, 1000);
        } else {
            InAppPrivacy.showPrivacyDialog(activity);
        }
    }

    /**
     * Billing errors are only logged; routing is driven by the service connection, not by the
     * BillingProcessor callbacks.
     */
    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        Log.e("checkLoadAds: ", "errorCode --> " + errorCode);
    }

    /**
     * Only logs; the ad decision does not wait for this callback.
     */
    @Override
    public void onBillingInitialized() {
        Log.e("checkLoadAds:", "onBillingInitialized");
        Log.e("checkLoadAds:", "onBillingInitialized isPurchased --> " + billingProcessor.isPurchased(adsProductKey));
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window feature and fullscreen flags are set before super.onCreate and
        // setContentView, since a window feature cannot be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        activity = SplashActivity.this;
        ProgressBar progressBar = findViewById(R.id.progressBar);
        LoadingDots loadingDots = findViewById(R.id.process_dots);
// Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Log.e("Mohan", "from ==> 0" + getIntent().getStringExtra("from"));
        Log.e("Mohan", "news_id ==> 0" + getIntent().getIntExtra("news_id", 0));

        // The string from getSignature is checked before any routing; a failed check shows the
        // privacy dialog and schedules no navigation, while the notification job below still runs.
        isVerified = InAppPrivacy.verifySignature(activity, getSignature());
        if (isVerified) {
            // Launch from a news notification: the news_id extra (0 when absent) and the from
            // extra are forwarded to NewsListDetailActivity after one second. This post uses a new
            // Handler and is not stored in delayedNavigation, so pausing does not cancel it.
            if (getIntent() != null && getIntent().hasExtra("from")) {

                Log.e("Mohan", "from ==> 1" + getIntent().getStringExtra("from"));
                Log.e("Mohan", "news_id ==> 1" + getIntent().getIntExtra("news_id", 0));

                final int newsId = getIntent().getIntExtra("news_id", 0);
                final String fromSource = getIntent().getStringExtra("from");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), NewsListDetailActivity.class);
                        intent.putExtra("news_id", newsId);
                        intent.putExtra("from", fromSource);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                }, 1000);
            } else if (!GlobalData.pushNotiNewID.equals("0"))
            {
                // A pending push id other than "0" opens that news item at once; the id must parse
                // as an int, and resetting it to "0" keeps the next launch from opening it again.
                Log.e("Mohan", "from ==> share" + GlobalData.pushNotiNewID);
                Intent intent = new Intent(getApplicationContext(), NewsListDetailActivity.class);
                intent.putExtra("news_id", Integer.parseInt(GlobalData.pushNotiNewID));
                intent.putExtra("from", "NewsPush");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                GlobalData.pushNotiNewID = "0";
                finish();

            } else {

                // Trace: the 1 ms post first swaps delayedNavigation for the ad routing step and
                // then opens LearningTypeActivity; when the user returns, onResume finds is_pause
                // true and posts that step, so the second visit routes onward.
                if(GlobalData.isFromMain) {
                    delayedNavigation = new Runnable() {
                        @Override
                        public void run() {
                            delayedNavigation = new Runnable() {
                                @Override
                                public void run() {
                                    openNewActivityOnlyWithGoogleAd();
                                }
                            };
                            openLearningActivity();
                        }
                    };
                    timeoutHandler.postDelayed(delayedNavigation, 1);
                }
                else {

                    // Keys are read first because the BillingProcessor needs the license key and
                    // the purchase checks compare against adsProductKey; bindServices then reaches
                    // checkLoadAds through the connection callback.
                    adsProductKey = getString(R.string.ads_product_key);
                    licenseKey = getString(R.string.licenseKey);
                    billingProcessor = new BillingProcessor(activity, licenseKey, this);
                    billingProcessor.initialize();
                    bindServices();
                }
            }
        } else {
            InAppPrivacy.showPrivacyDialog(activity);
        }


        try {
            // Schedules a reminder every 3 days at 10:00, counting today, whose tap relaunches
            // this splash; it runs whatever the verification result, and failures from the builder
            // are only printed.
            NotificationJob.Companion.Builder(this)
                    .setIntervalInDay(3)
                    .setHour(10)
                    .setMinute(0)
                    .setIncludeToday(true)
                    .setIcon(R.drawable.appicon)
                    .setTitle(getString(R.string.app_name))
                    .setMessage("Hi buddy, are you ready to learn new words and want to learn english?.")
                    .setStartActivity(SplashActivity.class)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the fixed value that onCreate passes to InAppPrivacy.verifySignature.
     */
    private String getSignature() {
        return "qkiwWnvSjY9TdlAExIsDVsVIMQ8=";
    }

    @Override
    protected void onDestroy() {
        // Also cancels any pending navigation, so it cannot start activities after the splash is
        // destroyed.
        super.onDestroy();
        is_pause = true;
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(delayedNavigation);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the callback stops the countdown; onResume posts the step again with no delay,
        // so whatever remained of the wait is skipped after a pause.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(delayedNavigation);
        }
        is_pause = true;
    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable PurchaseInfo details) {
        Log.e("checkLoadAds: ", "onProductPurchased");
    }

    @Override
    public void onPurchaseHistoryRestored() {
        Log.e("checkLoadAds: ", "onPurchaseHistoryRestored");
        Log.e("checkLoadAds: ", "onPurchaseHistoryRestored isPurchased --> " + billingProcessor.isPurchased(adsProductKey));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Asks GlobalData to load splash ads on every resume, including the first.
        GlobalData.loadGooglesplashAds(getApplicationContext());

        // Only a resume that follows a pause, stop or destroy posts the step again; on the first
        // resume is_pause is still false, so nothing is posted here.
        if (is_pause) {
            is_pause = false;
            if (delayedNavigation != null) {
                timeoutHandler.post(delayedNavigation);
            }
        }
    }

    @Override
    protected void onStop() {
        // Repeats the onPause cancellation, so a stopped splash holds no pending navigation.
        super.onStop();
        is_pause = true;
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(delayedNavigation);
        }
    }

    static {
        // Loads the native-lib shared library when the class is first initialized, before any
        // instance exists; if the library cannot be found, class initialization fails.
        System.loadLibrary("native-lib");
    }
}
