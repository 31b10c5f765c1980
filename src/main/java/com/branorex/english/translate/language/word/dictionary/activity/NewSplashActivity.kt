/*
 * Runs the splash screen, which gathers startup state and then decides where the app goes next.
 * onCreate records an app open, starts the dynamic-link lookup, the premium refresh and the ad ID
 * fetch, and waits one second. When offline it navigates at once; otherwise it starts Remote
 * Config and the InMobi consent flow side by side. Both isFirebaseRCCompleted and
 * isInMobiCompleted must be true before checkAllTasksCompleted shows a splash interstitial or app
 * open ad and calls startNextActivity, whose body runs only once. An update or migration dialog
 * sets isShouldUpdate and stops navigation; otherwise the user is sent to onboarding or to
 * HomeActivity, where a RevenueCat paywall may open on top.
 */
package com.branorex.english.translate.language.word.dictionary.activity

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivitySplashBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.features.newui.onboarding.OnboardingActivity
import com.branorex.english.translate.language.word.dictionary.features.newui.onboarding.OnboardingLanguageSelectionActivity
import com.branorex.english.translate.language.word.dictionary.forceUpdate.ForceUpdateConfig
import com.branorex.english.translate.language.word.dictionary.forceUpdate.Migrate
import com.branorex.english.translate.language.word.dictionary.forceUpdate.RemoteConfigDTO
import com.branorex.english.translate.language.word.dictionary.utils.NetworkUtils
import com.branorex.english.translate.language.word.dictionary.utils.Preferences
import com.branorex.english.translate.language.word.dictionary.utils.RemoteConfigHelper
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.utils.revenuecat.RevenueCatAdManager
import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.ChoiceCmpCallback
import com.inmobi.cmp.core.model.ACData
import com.inmobi.cmp.core.model.TCData
import com.inmobi.cmp.data.model.ChoiceStylesResources
import com.inmobi.cmp.model.ChoiceError
import com.inmobi.cmp.model.NonIABData
import com.inmobi.cmp.model.PingReturn
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt entry point that also receives paywall results and consent events, because it passes itself
 * to PaywallActivityLauncher and to ChoiceCmp.startChoice.
 */
@AndroidEntryPoint
class NewSplashActivity : Hilt_NewSplashActivity<ActivitySplashBinding>(), PaywallResultHandler,
    ChoiceCmpCallback {
    // AppOpen Ads
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher
    /**
     * Set only when loadAppOpen's load succeeds. Cleared after the ad is dismissed or fails to
     * show, and when the user turns out to be premium. showInterstitialAd uses it as a fallback
     * only while it is non-null.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Filled asynchronously by handleFirebaseIntent. proceedToDashboard prefers it over the
     * launching intent's data, so it takes effect only if the lookup finished before navigation.
     */
    private var deeplinkUrlFromDynamicLink: String? = null
    /**
     * First of the two gates read by checkAllTasksCompleted. firebaseRCCompleted sets it on every
     * Remote Config outcome except a shown update or migration dialog.
     */
    private var isFirebaseRCCompleted = false
    /**
     * Second gate. It is set by the consent callbacks that end the CMP flow, or directly in
     * onCreate when the CMP is skipped.
     */
    private var isInMobiCompleted = false
    /**
     * Set when an update or migration dialog is shown. checkAllTasksCompleted and
     * startNextActivity both stop on it, so the dialog's button is the only way forward.
     */
    private var isShouldUpdate = false

    //ADMob Ads
    private var adView: AdView? = null
    /**
     * The banner's global layout listener stays registered for every later layout pass, so this
     * flag is what limits it to a single loadAd call.
     */
    private var initialLayoutComplete = false

    /**
     * Injected by Hilt. Used for the subscription refresh and for the entitlement check before the
     * paywall.
     */
    @Inject
    lateinit var revenueCatAdManager: RevenueCatAdManager

    override fun initView() {
        super.initView()

        // Initialize Firebase Remote Config
        remoteConfig = Firebase.remoteConfig
        // Six hours is 21600 seconds; fetchAndActivate reuses fetched values younger than that
        // instead of fetching again.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(6)
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Values from the app_update_config XML resource apply until a fetch is activated. Both
        // calls here return tasks that are not awaited, and they must run before initRemoteConfig
        // reads values.
        remoteConfig.setDefaultsAsync(R.xml.app_update_config)
    }

    /**
     * Starts the InMobi Choice CMP with this activity as its callback. The result arrives later
     * through the ChoiceCmpCallback methods below, and one of them has to set isInMobiCompleted or
     * startup keeps waiting.
     */
    private fun inmobi(v: View) {
        ChoiceCmp.startChoice(
            application,
            "com.branorex.english.translate.language.word.dictionary",
            "YOUR_INMOBI_PCODE",
            this,
            ChoiceStylesResources()
        )
    }

    /**
     * A CMP error counts as completion so startup does not wait on consent. No ads are loaded from
     * here.
     */
    override fun onCmpError(error: ChoiceError) {
        Log.d("inMobi", "onCmpError ::${error.message}")
        isInMobiCompleted = true
        checkAllTasksCompleted()
    }

    override fun onCmpLoaded(info: PingReturn) {
        Log.d("inMobi", "onCmpLoaded ::${info}")
        // Only an explicit false counts here; null or true leaves the flow waiting for a consent
        // callback. Saving GDPR_CONCERN makes onCreate skip the CMP on later launches.
        if (info.gdprApplies == false) {
            isInMobiCompleted = true
            save("GDPR_CONCERN", true)
            initializeAndLoadAds()
        }
    }

    override fun onCmpUIShown(info: PingReturn) {
        Log.d("inMobi", "onCmpUIShown ::${info}")
    }

    override fun onCCPAConsentGiven(consentString: String) {
        Log.d("inMobi", "onCCPAConsentGiven ::${consentString}")
    }

    /**
     * Completes the consent gate and saves GDPR_CONCERN. Unlike the IAB path, it goes straight to
     * checkAllTasksCompleted without loading ads.
     */
    override fun onGoogleVendorConsentGiven(acData: ACData) {
        Log.d("inMobi", "onGoogleVendorConsentGiven ::${acData}")
        isInMobiCompleted = true
        save("GDPR_CONCERN", true)
        checkAllTasksCompleted()
    }

    /**
     * Completes the consent gate and starts ad loading. initializeAndLoadAds reaches
     * checkAllTasksCompleted on its own when ads are removed or onboarding is incomplete.
     */
    override fun onIABVendorConsentGiven(tcData: TCData) {
        Log.d("inMobi", "onIABVendorConsentGiven ::${tcData}")
        isInMobiCompleted = true
        save("GDPR_CONCERN", true)
        initializeAndLoadAds()
    }

    /**
     * Logging only; neither this nor onCCPAConsentGiven sets the consent gate.
     */
    override fun onNonIABVendorConsentGiven(nonIABData: NonIABData) {
        Log.d("inMobi", "onNonIABVendorConsentGiven ::${nonIABData}")
    }

    /**
     * Final routing for users who finished onboarding. Offline users go straight home. A
     * non-subscriber whose DBUtil flag and Preferences check both pass also gets the paywall.
     */
    private fun onNavigateToDashboard() {
        // activeNetwork is null when nothing is connected, and getNetworkCapabilities then returns
        // null, so no capabilities is treated as offline.
        if ((getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkCapabilities(
                (getSystemService(
                    CONNECTIVITY_SERVICE
                ) as ConnectivityManager).activeNetwork
            ) == null
        ) {
            proceedToDashboard()
            return
        }

        Log.e(TAG, "onNavigateToDashboard revenuecat: " + revenueCatAdManager.hasActiveEntitlements())
        if (!revenueCatAdManager.hasActiveEntitlements()) {
            Log.e(TAG, "onNavigateToDashboard get key: " + DBUtil.getShowPaywallOnStart() + " " + Preferences.getInstance(this).shouldShowPaywall())
            val shouldShowPaywall = DBUtil.getShowPaywallOnStart() && Preferences.getInstance(this).shouldShowPaywall()
            // HomeActivity is started first so it sits under the paywall. The show time is saved
            // only on this branch.
            if (shouldShowPaywall) {
                // Navigate to dashboard first, then show paywall
                proceedToDashboard()
                showPaywall("pro")
                // Save the paywall show time
                Preferences.getInstance(this).lastPaywallShowTime = System.currentTimeMillis()
            } else {
                proceedToDashboard()
            }
        } else {
            // User has active subscription, proceed to dashboard
            proceedToDashboard()
        }
    }

    /**
     * No launch happens once the activity is finishing or destroyed. s goes to launchIfNeeded as
     * the required entitlement identifier, and the paywall gets a dismiss button.
     */
    private fun showPaywall(s: String) {
        if (!isFinishing && !isDestroyed) {
            paywallActivityLauncher.launchIfNeeded(s, shouldDisplayDismissButton = true)
        }
    }

    /**
     * Opens HomeActivity with one deeplink under DEEPLINK_DATA_KEY, chosen in this order: the
     * dynamic link's deeplink parameter, then the intent's data URI, then a deeplink string extra.
     * When none of them exists, no key is put.
     */
    private fun proceedToDashboard() {
        startActivity(
            HomeActivity::class.java,
            false,
            false,
            fBundle = {
                val deeplinkUrl = deeplinkUrlFromDynamicLink
                if (deeplinkUrl != null) {
                    putString("DEEPLINK_DATA_KEY", deeplinkUrl)
                } else if (intent.data != null) {
                    putString("DEEPLINK_DATA_KEY", intent.data.toString())
                } else if (intent.extras != null) {
                    // Any extras bundle makes this branch put a value, and that value is null when
                    // the bundle holds no deeplink string.
                    putString("DEEPLINK_DATA_KEY", intent.extras!!.getString("deeplink"))
                }
            })
    }

    /**
     * When offline it completes at once, so the gate never waits on a fetch that cannot run.
     */
    private fun initRemoteConfig() {
        Log.e("initRemoteConfig", "load")
        if (!NetworkUtils.isNetworkAvailable(this)) {
            firebaseRCCompleted()
            return
        }
        val activity = this@NewSplashActivity

        // The listener is scoped to the activity. A destroyed or finishing activity still marks
        // Remote Config done, and a failed fetch skips the update checks entirely.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
            // Check if activity is still valid before processing
            if (activity.isDestroyed || activity.isFinishing) {
                firebaseRCCompleted()
                return@addOnCompleteListener
            }

            if (task.isSuccessful) {
                processRemoteConfig()
            } else {
                firebaseRCCompleted()
            }
        }
    }

    /**
     * The helper's result and error arguments are not read. Once its callback fires,
     * appUpdateConfig is parsed from JSON, and exactly one of three things happens: the migration
     * dialog, the update dialog, or completion.
     */
    private fun processRemoteConfig() {
        RemoteConfigHelper.getInstance().fetchRemoteConfigData { result, error ->

            val gson = Gson()
            val config = remoteConfig.getValue("appUpdateConfig").asString()
            val remoteConfigDTO = gson.fromJson(config, RemoteConfigDTO::class.java)
            // Migration takes precedence over the version check.
            if (remoteConfigDTO.migrate.enabled) {//set this to show dialog
                showAppMigrateDialog(remoteConfigDTO.migrate)
            } else {
                // An update is required when the minimum is greater than 90000312. For example,
                // 90000313 shows the dialog, while 90000312 itself completes normally.
                if (remoteConfigDTO.forceUpdateConfig.minAppVersionSupported.toInt() > 90000312) {
                    showUpdateDialog(remoteConfigDTO.forceUpdateConfig)
                } else {
                    firebaseRCCompleted()
                }
            }
        }
    }

    /**
     * Shows a non-cancelable dialog for appUpdate.appPackageName and never calls
     * firebaseRCCompleted, so the splash stops here. Tapping Update opens the store listing and
     * finishes this activity.
     */
    private fun showAppMigrateDialog(appUpdate: Migrate) {
        isShouldUpdate = true
        val builder = AlertDialog.Builder(this@NewSplashActivity)
        builder.setTitle(appUpdate.title)
        builder.setMessage(appUpdate.message)
        // A market URI needs the Play Store app. Without it, ActivityNotFoundException is thrown
        // and the https store page opens in a browser instead.
        builder.setPositiveButton("Update") { dialog: DialogInterface?, which: Int ->
            try {
                // Start Google Play Store app
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${appUpdate.appPackageName}")))
            } catch (anfe: ActivityNotFoundException) {
                // If Play Store app is not installed, open it in browser
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${appUpdate.appPackageName}")))
            }
            finish()
        }
        builder.setCancelable(false)
        builder.create().show()
    }

    /**
     * Same blocking, non-cancelable flow as the migration dialog, but it points at this app's own
     * packageName.
     */
    private fun showUpdateDialog(confing: ForceUpdateConfig) {
        isShouldUpdate = true
        val builder = AlertDialog.Builder(this@NewSplashActivity)
        builder.setTitle(confing.title)
        builder.setMessage(confing.message)
        builder.setPositiveButton("Update") { dialog: DialogInterface?, which: Int ->
            try {
                // Start Google Play Store app
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}")))
            } catch (anfe: ActivityNotFoundException) {
                // If Play Store app is not installed, open it in browser
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")))
            }
            finish()
        }
        builder.setCancelable(false)
        builder.create().show()
    }

    private fun firebaseRCCompleted() {
        isFirebaseRCCompleted = true
        checkAllTasksCompleted()
    }

    /**
     * Called from several callbacks and possibly other threads, so it moves to the UI thread and
     * acts only when both gates are true. Repeat calls do not navigate twice, because
     * startNextActivity runs its body only once.
     */
    private fun checkAllTasksCompleted() {
        runOnUiThread(Runnable {
            if (isFirebaseRCCompleted && isInMobiCompleted) {
                // Proceed to next activity
                if (isShouldUpdate) return@Runnable
                showInterstitialAd {
                    if (shouldGoToDashboard()) {
                        startNextActivity()
                    } else {
                        startNextActivity()
                    }
                }
            }
        })
    }

    /**
     * Set on first entry, before any other check, so even a call that isShouldUpdate blocks uses
     * up the single run.
     */
    private var isStartNextActivityCalled = false

    private fun startNextActivity() {
        if (isStartNextActivityCalled) return
        isStartNextActivityCalled = true
        if (isShouldUpdate) return
        // Only logs an offline analytics event; routing below is the same online or offline.
        if ((getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkCapabilities(
                (getSystemService(
                    CONNECTIVITY_SERVICE
                ) as ConnectivityManager).activeNetwork
            ) == null
        ) {
            createFirebaseEvent(
                "Splash_Activity",
                "Track_offline_status_of_the_user",
                "user_offline",
                this@NewSplashActivity
            )
        }

        Log.e(TAG, "startNextActivity dashboard: " + shouldGoToDashboard())
        // Users with both onboarding flags go to the dashboard flow. Other users go to
        // OnboardingActivity, unless DBUtil says to skip onboarding, in which case language
        // selection opens. The splash finishes after every branch.
        if (shouldGoToDashboard()) {
            onNavigateToDashboard()
        } else if (!DBUtil.getSkipOnBoardingFlow()) {
            startActivity(
                OnboardingActivity::class.java,
                false,
                false)
        } else {
            val intent = Intent(this, OnboardingLanguageSelectionActivity::class.java)
            startActivity(intent)
            finish()
        }
        finish()
    }

    /**
     * Resolves a Firebase Dynamic Link from the launch intent, with listeners bound to this
     * activity. For example, a link whose query holds deeplink=lesson1 stores lesson1, and a link
     * without that parameter stores null.
     */
    private fun handleFirebaseIntent() {
        Firebase.dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Clicked Deeplink
                try {
                    deeplinkUrlFromDynamicLink = pendingDynamicLinkData.link?.getQueryParameter(
                        "deeplink"
                    )

                    Log.v(
                        "FirebaseDynamicLink",
                        "params---> {$deeplinkUrlFromDynamicLink}"
                    )
                } catch (e: Exception) {
                    Log.v("FirebaseDynamicLink", "exception $e")
                }
            }
            .addOnFailureListener(this) { e -> Log.w(TAG, "getDynamicLink:onFailure", e) }
    }

    /**
     * These steps run before the coroutine below, so the dynamic-link lookup and premium refresh
     * have at least the ad ID fetch plus one second to finish before any navigation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventsHelper.event(this, "HET_splash_screen_view")
        setAppNameAndLogo()
        // Resets the application-wide full-screen-ad flag at the start of each splash.
        LearnEnglishApplication.setFullScreenAdShowing(false)
        handleFirebaseIntent()
        // Created here because it registers for an activity result, which has to happen before the
        // activity is started.
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
        Preferences.getInstance(this).increaseAppOpenCount()

        // Clears cached ad-enabled states before rebuilding them, so states from an earlier launch
        // are not reused.
        AdsHelper2.adEnabledStatesData2 = null
        AdsHelper2().prepareAdsEnabledData()


        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed,
        // so delay and getAdId suspend without blocking the UI.
        lifecycleScope.launch {
            updatePremiumStatus()
            val adId = getAdId()
            DBUtil.setAdvertisementId(adId)
            delay(1000)
            // When offline, Remote Config, consent and ads are skipped and navigation starts
            // directly; neither gate is set on this path.
            if ((getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkCapabilities(
                    (getSystemService(
                        CONNECTIVITY_SERVICE
                    ) as ConnectivityManager).activeNetwork
                ) == null
            ) {
                Log.d("SplashActivity", "Device is offline, proceeding directly")
                createFirebaseEvent(
                    "Splash_Activity",
                    "Track_offline_status_of_the_user",
                    "user_offline",
                    this@NewSplashActivity
                )
                startNextActivity()

                return@launch
            }
            if ((getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkCapabilities(
                    (getSystemService(
                        CONNECTIVITY_SERVICE
                    ) as ConnectivityManager).activeNetwork
                ) != null
            ) {
                initRemoteConfig()
                // The CMP runs only when both GDPR_CONCERN and is_user_navigate_first_time_qt are
                // false. The !! requires getBoolean to return non-null for both keys. Otherwise
                // the consent gate is set here and ads load.
                if (!getBoolean(
                        "GDPR_CONCERN"
                    )!! && !getBoolean("is_user_navigate_first_time_qt")!!
                ) {
                    inmobi(mBinding.clRootView)
                } else {
                    isInMobiCompleted = true
                    initializeAndLoadAds()
                }
            }
        }
    }

    /**
     * Runs asynchronously, and the callback runs on the UI thread and saves is_ads_removed. Later
     * ad loading reads that flag, so loading is suppressed only if this callback already ran; the
     * view hiding and appOpenAd reset cover ads loaded before it.
     */
    private fun updatePremiumStatus() {
        try {
            revenueCatAdManager.refreshSubscriptionStatus { isPremium ->
                runOnUiThread {
                    if (isPremium) {
                        save("is_ads_removed", true)
                        adView?.visibility = View.GONE
                        mBinding.flGoogleAd.visibility = View.GONE
                        mBinding.clAdProgressbar.visibility = View.GONE
                        appOpenAd = null
                    } else {
                        save("is_ads_removed", false)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("SplashActivity", "Error updating premium status: ${e.message}")
        }
    }

    override fun setBinding(inflater: LayoutInflater): ActivitySplashBinding = ActivitySplashBinding.inflate(inflater)

    override fun getActivityContext(): BaseActivity = this

    override fun onClick(v: View) {

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        isActivityPause = true
    }

    private var activityActive = false
    override fun onStart() {
        super.onStart()
        activityActive = true
    }

    override fun onStop() {
        super.onStop()
        activityActive = false
    }

    /**
     * When offline it returns without touching either gate. When is_ads_removed is true, no ad
     * loads and checkAllTasksCompleted runs at once. Otherwise it loads the interstitial, app
     * open, banner and application-level ads.
     */
    private fun initializeAndLoadAds() {
        if ((getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkCapabilities(
                (getSystemService(
                    CONNECTIVITY_SERVICE
                ) as ConnectivityManager).activeNetwork
            ) == null
        ) {
            return
        }

        if (contain("is_ads_removed")) {
            val status: Boolean? = getBoolean("is_ads_removed")
            // The preceding contain check is what the !! relies on to find a stored value.
            if (status!!) {
                checkAllTasksCompleted()
                return
            }
        }

        loadAd()
        initializeMobileAdsSdk()
    }

    private fun initializeMobileAdsSdk() {
        loadBannerAd()
        (application as LearnEnglishApplication).loadAd(this)
    }

    private fun loadAd() {
        // loadSplashInterstitialAd may already call checkAllTasksCompleted here, before the app
        // open load even starts.
        loadSplashInterstitialAd()
        loadAppOpen()
    }

    /**
     * Returns silently for ad-free or offline users. A failed load leaves appOpenAd null, which
     * makes showInterstitialAd skip the app open fallback.
     */
    private fun loadAppOpen() {
        if (contain("is_ads_removed")) {
            val status: Boolean? = getBoolean("is_ads_removed")
            if (status!!) {
                return
            }
        }
        if ((getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkCapabilities(
                (getSystemService(
                    CONNECTIVITY_SERVICE
                ) as ConnectivityManager).activeNetwork
            ) == null
        ) {
            return
        }
        // The load is posted to the UI thread, and the catch only covers exceptions thrown while
        // starting it.
        runOnUiThread {
            try {
                val request = AdRequest.Builder().build()
                AppOpenAd.load(
                    this,
                    DBUtil.getAdOpenAdUnit(),
                    request,
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(ad: AppOpenAd) {
                            appOpenAd = ad
                            Log.d(TAG, "AppOpen onAdLoaded.")
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                        }
                    },
                )
            } catch (e: Exception) {
                Log.e(TAG, "Error loading app open ad: ${e.message}")
            }
        }
    }

    /**
     * Returns an empty string when offline, when the lookup throws, or when the ID is null;
     * onCreate stores the result through DBUtil.setAdvertisementId.
     */
    suspend fun getAdId(): String {
        Log.d("ADID", "inside getAdID")
        if ((getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkCapabilities(
                (getSystemService(
                    CONNECTIVITY_SERVICE
                ) as ConnectivityManager).activeNetwork
            ) == null
        ) {
            Log.d("ADID", "offline mode, skipping ad ID fetch")
            return ""
        }

        // getAdvertisingIdInfo is a blocking call that must not run on the main thread, so it is
        // moved to Dispatchers.Default.
        return withContext(Dispatchers.Default) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this@NewSplashActivity)
                adInfo.id ?: ""
            } catch (e: Exception) {
                Log.d("ADID", "exception....")
                ""
            }
        }
    }

    /**
     * When ads are removed the container is only hidden. Otherwise the AdView is added at once,
     * and loading waits until the container has been laid out.
     */
    private fun loadBannerAd() {
        val isAdsRemoved =
            contain("is_ads_removed") && getBoolean(
                "is_ads_removed"
            ) == true
        if (isAdsRemoved) {
            mBinding.flGoogleAd.visibility = View.GONE
        } else {
            adView = AdView(this)
            mBinding.flGoogleAd.addView(adView)
            // Load the splash banner once the container has been laid out
            mBinding.flGoogleAd.viewTreeObserver.addOnGlobalLayoutListener {
                // Checked on every layout pass. While the DBUtil flag is false, the AdView stays
                // empty and initialLayoutComplete stays false, so a later pass can still load once
                // the flag turns true.
                if (!DBUtil.getIsSplashBannerAd()) return@addOnGlobalLayoutListener
                adView?.let {
                    if (!initialLayoutComplete) {
                        initialLayoutComplete = true
                        it.adUnitId = getSplashBannerAdUnit()
                        it.setAdSize(AdSize.BANNER)
                        val adRequest: AdRequest = AdRequest.Builder().build()
                        it.loadAd(adRequest)
                        it.adListener = object : AdListener() {
                            override fun onAdImpression() {
                                super.onAdImpression()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getSplashBannerAdUnit(): String {
        return DBUtil.getAdBannerAdSplashUnit()
    }

    /**
     * Locale.getDefault().toString() includes any country part, so only a locale string of exactly
     * en qualifies. For example, en with network country in gives id 1, while en_IN gives 0.
     * networkCountryIso is lowercase and can be empty without a network, which also gives 0.
     */
    private fun setAppNameAndLogo() {
        val langCode = Locale.getDefault().toString()
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val userCountryCode = telephonyManager.networkCountryIso
        if (langCode == "en" && userCountryCode == "in") {
            LearnEnglishApplication.setAppNameId(1)
        } else {
            LearnEnglishApplication.setAppNameId(0)
        }
    }

    /**
     * Without ads, or before onboarding is complete, no interstitial is prepared and the gate
     * check runs at once. Otherwise a splash-mode helper is configured without a loading dialog
     * and starts loading.
     */
    private fun loadSplashInterstitialAd() {
        val isAdsRemoved =
            contain("is_ads_removed") && getBoolean(
                "is_ads_removed"
            ) == true
        val isOnBoardingCompleted =
            getBoolean("is_on_boarding_completed") == true

        if (isAdsRemoved || !isOnBoardingCompleted) {
            checkAllTasksCompleted()
            return
        }
        adMobInterstitialAdHelper = AdMobInterstitialAdHelper().apply {
            mContext = this@NewSplashActivity
        }
        adMobInterstitialAdHelper?.showLoadingDialog = false
        adMobInterstitialAdHelper?.isSplashScreen = true
        // A non-empty timing string must be numeric for toLong to parse it. For example, "5000"
        // gives 5000, while null or an empty string gives 10000.
        val adWaitingTime =
            DBUtil.getInterstitialSplashAdTiming()?.takeIf { it.isNotEmpty() }?.toLong() ?: 10000L
        adMobInterstitialAdHelper?.adWaitingTime = adWaitingTime
        adMobInterstitialAdHelper?.adTypeForOnPaidEventListener = "interstitial_splash"
        // The enabled flag comes from the rebuilt AdsHelper2 data through safe calls, so it
        // reaches the helper as null when those states are absent.
        adMobInterstitialAdHelper?.loadInterstitialAd(
            DBUtil.getAdMobInterstitialSplashAdUnit(),
            AdsHelper2.adEnabledStatesData2?.interstitialAds?.splash?.splashInterstitialAd
        )
    }

    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null
    /**
     * onComplete runs after a shown interstitial, after the app open fallback, or immediately when
     * no helper exists. The !! requires a stored is_on_boarding_completed value whenever a helper
     * was created.
     */
    private fun showInterstitialAd(onComplete: () -> Unit) {
        // Falls back to the app open ad when the interstitial was not shown
        if (adMobInterstitialAdHelper != null && getBoolean(
                "is_on_boarding_completed"
            )!!
        ) {
            adMobInterstitialAdHelper?.showInterAd { status ->
                if (status) {
                    onComplete()
                } else {
                    if (appOpenAd != null) {
                        showAdIfAvailable(onComplete)
                    } else {
                        onComplete()
                    }
                }
            }
        } else {
            onComplete()
        }
    }

    override fun onDestroy() {
        // Releases the interstitial helper before the base class teardown.
        adMobInterstitialAdHelper?.onDestroy()
        super.onDestroy()
    }

    /**
     * contain is checked before each !!, and && short-circuits, so a missing key yields false
     * without dereferencing a null.
     */
    private fun shouldGoToDashboard(): Boolean {
        return contain("is_on_boarding_completed") && getBoolean("is_on_boarding_completed")!! &&
                contain("is_on_boarding_quick_translate_completed") && getBoolean("is_on_boarding_quick_translate_completed")!!
    }

    /**
     * Showing the ad and then either dismissing it or failing to show it both clear appOpenAd and
     * call onComplete, so navigation continues in every case. An impression also logs a splash
     * analytics event.
     */
    private fun showAdIfAvailable(
        onComplete: () -> Unit,
    ) {
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                onComplete()
                Log.d(TAG, "AppOpen onAdDismissedFullScreenContent.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                onComplete()
                Log.d(TAG, "AppOpen onAdFailedToShowFullScreenContent: ${adError.message}")
            }

            override fun onAdImpression() {
                createFirebaseEvent(
                    "InterstitialSplashActivity",
                    "Viewed",
                    "splash_interstitial_ads_viewed",
                    this@NewSplashActivity
                )
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "AppOpen onAdShowedFullScreenContent.")
            }
        }
        appOpenAd?.show(this)
    }

    /**
     * Every outcome ends in proceedToDashboard. Only cancellation logs an extra event, and the
     * error details are not used.
     */
    override fun onActivityResult(result: PaywallResult) {
        Log.d("RevenueCat", "⚡ Received paywall result: ${result.javaClass.simpleName}")

        when (result) {
            is PaywallResult.Purchased -> {
                handlePaywallPurchase()
            }

            is PaywallResult.Restored -> {
                handlePaywallRestore()
            }

            is PaywallResult.Cancelled -> {
                handlePaywallCancelled()
            }

            is PaywallResult.Error -> {
                handlePaywallError(result.error)
            }
        }
    }

    private fun handlePaywallPurchase() {
        proceedToDashboard()
    }

    private fun handlePaywallRestore() {
        proceedToDashboard()
    }

    private fun handlePaywallCancelled() {
        EventsHelper.event(this, "HET_first_paywall_dismiss")
        proceedToDashboard()
    }

    private fun handlePaywallError(error: PurchasesError) {
        // Just proceed to dashboard on error
        proceedToDashboard()
    }

}
