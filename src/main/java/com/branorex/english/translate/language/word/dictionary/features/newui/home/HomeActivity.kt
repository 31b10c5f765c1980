/*
 * Hosts the main screen, where a bottom navigation bar swaps translator, news and home fragments
 * into one container. The activity itself gates ads, location features and in-app deep links. In
 * onCreate it inflates the binding, selects the home tab and routes any deep link. If location is
 * already granted it starts the background sync and measurement work; otherwise it shows a
 * one-time privacy dialog whose OK button leads to the location permission request. Permission
 * grants, location-settings results and rewarded-ad results all lead to gotoNearestInstitutions
 * and NearbyPlacesActivity, where a DBUtil flag decides whether a rewarded ad comes first. Ad-free
 * status comes from the RevenueCat entitlement together with the saved is_ads_removed key, and it
 * controls the banner below the bottom bar and the interstitial event before the quick translator
 * or document translator.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.akshay.harsoda.permission.helper.AksPermission
import com.obrazo.sdk.CRMeasurementSDK
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.ChoiceActivity
import com.branorex.english.translate.language.word.dictionary.activity.LearningTypeActivity
import com.branorex.english.translate.language.word.dictionary.activity.LessonsTypeActivity
import com.branorex.english.translate.language.word.dictionary.activity.NewPronunciationActivity
import com.branorex.english.translate.language.word.dictionary.analytics.AnalyticEvent
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.article.activity.NewsListPaginationActivity
import com.branorex.english.translate.language.word.dictionary.article.activity.PDFTranslatorActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityHomeBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.dictionary.activity.DictionaryActivity
import com.branorex.english.translate.language.word.dictionary.dictionary.activity.DictionaryTypeActivity
import com.branorex.english.translate.language.word.dictionary.dictionary.utils.DictionaryType
import com.branorex.english.translate.language.word.dictionary.features.courses.view.CoursesListActivity
import com.branorex.english.translate.language.word.dictionary.features.longVideo.view.SeeAllLongVideoActivity
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsListModel
import com.branorex.english.translate.language.word.dictionary.features.news.utils.EventAction
import com.branorex.english.translate.language.word.dictionary.features.news.utils.EventScreen
import com.branorex.english.translate.language.word.dictionary.features.news.view.NewsDetailsActivity
import com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsViewModel
import com.branorex.english.translate.language.word.dictionary.features.newui.settings.SettingsActivity
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.QuickTranslatorNewGuideActivity
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel.QuickTranslatorViewModel
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.view.ShortVideoActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.NewGameTypeActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.NewWordSentencesGameMenuActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.WordSearchGameActivity
import com.branorex.english.translate.language.word.dictionary.location_extraction_module.ExtractionSyncManager
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.NearbyPlacesActivity
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionActivity
import com.branorex.english.translate.language.word.dictionary.ocr.StillImageActivity
import com.branorex.english.translate.language.word.dictionary.spellChecker.NewSpellCheckerActivity
import com.branorex.english.translate.language.word.dictionary.utils.DashboardForwardAdsValidation
import com.branorex.english.translate.language.word.dictionary.utils.EducationalRewardVideoDialog
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.NetworkMonitor
import com.branorex.english.translate.language.word.dictionary.utils.Preferences
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobBannerAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.utils.ads.dialog.RewardedInterstitialDialog
import com.branorex.english.translate.language.word.dictionary.utils.revenuecat.RevenueCatAdManager
import com.branorex.english.translate.language.word.dictionary.wordOfDay.WordOfDayActivity
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import com.beldero.deeplinkhelper.core.DeeplinkHandler
import com.beldero.deeplinkhelper.model.DeeplinkComponent

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetDialog
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Filled in from onCreate's coroutine on Dispatchers.Default, so it stays null for the first
     * moments after creation; showInAppReview calls Preferences.getInstance itself rather than
     * reading this field.
     */
    private var preferences: Preferences? = null

    /**
     * Assigned at the start of onCreate; any view access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHomeBinding

    /**
     * Serves as both the unique work name and the tag of the sync request in startSync.
     */
    private val EX_WORK_TAG = "EX_WORK_TAG"

    @JvmField
    var adMobBannerAdHelper: AdMobBannerAdHelper? = null

    /**
     * Injected by Hilt. hasActiveEntitlements, together with the saved is_ads_removed key, decides
     * whether the banner and interstitial paths run.
     */
    @Inject lateinit var revenueCatAdManager: RevenueCatAdManager

    /**
     * Set when overlay permission is missing and the guide activity is launched; onResume reads it
     * once to show OnScreenTranslateFragment on return.
     */
    private var wentToOnScreenTranslatorOnboarding: Boolean = false

    /**
     * Created on the first rewarded prompt in gotoNearestInstitutions and reused afterwards, so
     * its completion callback is the one captured at first creation; onDestroy dismisses it.
     */
    private var rewardedInterstitialDialog: RewardedInterstitialDialog ?=null

    private var mSubscriptionRewardVideoDialog: EducationalRewardVideoDialog? = null

    /**
     * The viewModels() delegate is lazy; onCreate calls emptyMethod on both view models so they
     * are created at startup instead of on first use.
     */
    private final val quickTranslatorViewModel: QuickTranslatorViewModel by viewModels()

    private final val newsViewModel: NewsViewModel by viewModels()

    /**
     * Once setReditectToNearestToTrue sets it, it stays true for this instance, so every later
     * location grant continues into gotoNearestInstitutions.
     */
    private var reditectToNearest = false

    /**
     * Set only by onCreate when permission was already granted, and read by the grant callback. A
     * second enqueue under the same name is dropped while the first is pending or running, because
     * startSync uses ExistingWorkPolicy.KEEP.
     */
    private var syncStarted = false

    /**
     * Used by launchActivityForResult to start SubscriptionActivity. It is registered as a field
     * initializer because registerForActivityResult must be called before the activity reaches
     * STARTED.
     */
    private val launcher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
        }

    private lateinit var networkMonitor: NetworkMonitor

    /**
     * The result maps each requested permission to whether it was granted. Either fine or coarse
     * counts, so a user who grants only approximate location still gets sync, measurement and the
     * nearby redirect. getOrDefault treats a permission missing from the map as denied.
     */
    private val locationPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(
    )
    ) { permissions ->
        if (permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) ||
            permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)
        ) {
            try {
                // syncStarted is true only when onCreate found permission already granted;
                // startOokla has its own once-per-instance guard.
                if (!syncStarted) startSync()
                startOokla()
                // The same action value goes to EventManagement twice, once in a String map and
                // once in a Bundle.
                val params = HashMap<String, String>()
                params["action"] = "Location Permission Given"
                val bundle = bundleOf(
                    "action" to "Location Permission Given",
                )
                EventManagement.event(
                    this@HomeActivity,
                    "home_location_permission_given",
                    bundle, params
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Only callers that set reditectToNearest are sent on to the nearby-places flow after
            // granting.
            if (reditectToNearest)
                gotoNearestInstitutions()
        } else {
            // With location denied, the rewarded-ad gate is turned off. The next
            // gotoNearestInstitutions call then takes the direct branch, which checks location
            // services and sets the flag back to true on success.
            DBUtil.setShowNearbyEducationalRewardAds(false)
            try {
                val params = HashMap<String, String>()
                params["action"] = "Location Permission denied"
                val bundle = bundleOf(
                    "action" to "Location Permission denied",
                )
                EventManagement.event(
                    this@HomeActivity,
                    "home_location_permission_denied",
                    bundle, params
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    /**
     * Receives the outcome of the location-settings resolution dialog launched by
     * enableLocationSettings. RESULT_OK means the user turned location on, so the flag is set and
     * NearbyPlacesActivity opens directly with no rewarded ad; any other result leaves the user
     * here.
     */
    private var resultLauncher =
        registerForActivityResult<IntentSenderRequest, ActivityResult>(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                DBUtil.setShowNearbyEducationalRewardAds(true)
                startActivity(
                    Intent(
                        this@HomeActivity,
                        NearbyPlacesActivity::class.java
                    )
                )
            }
        }


    /**
     * Keeps this activity instance from requesting a second review flow; it is set only when the
     * review request succeeds.
     */
    private var isReviewShown = false
    /**
     * Holds the privacy dialog so the OK and Cancel listeners, which are created before the
     * dialog, can dismiss it.
     */
    private var alert: AlertDialog? = null

    /**
     * Order matters here. The binding must exist before initializeUI installs the navigation
     * listener, and that listener must exist before highlightBottomNavigationItem selects the home
     * tab, because selecting a tab is what loads its fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Callers pass SKIP_LOCATION_DIALOG true to suppress the privacy dialog on this launch;
        // the value defaults to false when the extra is absent.
        val skipDialog = intent.getBooleanExtra("SKIP_LOCATION_DIALOG", false)
        Log.e("TAG","showPrivacyPolicyDialog: "+skipDialog)
        initializeUI()
        // Touching the view models forces their lazy creation now.
        quickTranslatorViewModel.emptyMethod()
        newsViewModel.emptyMethod()
        // With permission already granted, background work starts at once and no dialog is shown.
        // Otherwise the privacy dialog, which is shown at most once per the DBUtil flag, leads to
        // the permission request.
        if (isLocationPermissionGranted()) {
            startOokla()
            startSync()
            syncStarted = true
        } else {
            if (!skipDialog) showPrivacyPolicyDialog()
        }
        highlightBottomNavigationItem(R.id.home_screen_bottom_bar_home)
        // Handles a deep link carried by the launch intent; intents that arrive later come through
        // onNewIntent.
        initInternalDeepLinking(intent)
        // Runs on the main thread by default and is cancelled with the activity's lifecycle, so
        // the delays below never resume after destruction.
        lifecycleScope.launch {
            try {
                // Ads apply only when there is no active entitlement and is_ads_removed is either
                // unsaved or false. For example, no entitlement plus a saved false still runs
                // loadBannerAd.
                if (!revenueCatAdManager.hasActiveEntitlements() && (!contain("is_ads_removed") || !getBoolean("is_ads_removed"))) {
                    withContext(Dispatchers.Main) {
                        loadBannerAd()
                    }
                }
                
                // Preferences.getInstance runs off the main thread; the coroutine resumes on Main
                // afterwards.
                withContext(Dispatchers.Default) {
                    preferences = Preferences.getInstance(this@HomeActivity)
                }

                // Startup is staggered: in-app messaging starts about 500 ms in, and the review
                // prompt about 2.5 s after onCreate. Both are skipped if an earlier step throws
                // into the catch below.
                delay(500)
                initializeAds()
                initializeInAppMessaging()

                delay(2000)
                // Runs after both delays, so the review prompt does not compete with the first
                // frames of the home screen.
                showInAppReview()
            } catch (e: Exception) {
                Log.e("HomeActivity", "Error in initialization", e)
            }
        }
        showTooltips()
    }



    /**
     * Deep links that arrive while this activity already exists are routed here.
     */
    override fun onNewIntent(intent: Intent) { super.onNewIntent(intent); initInternalDeepLinking(intent) }
    override fun onDestroy() {
        // Dismissing a dialog that is still showing prevents a leaked window when the activity is
        // destroyed.
        rewardedInterstitialDialog?.dismiss()
        // cleanup banner ad
        adMobBannerAdHelper?.onDestroy()
        super.onDestroy()
    }

    private fun initializeUI() {
        initializeBottomNavigation()
    }

    private fun hideBottomBarBanner() {
        binding.bannerAdBelowBottomBar.visibility = View.GONE
    }

    /**
     * Records whether the ad config placed the banner below the bottom bar. showBottomBarBanner
     * reads it, so switching back to the home tab reveals the banner only when this is true.
     */
    @JvmField
    var showBottomBarBannerAd: Boolean = false

    /**
     * Only toggles the visibility of the banner slot below the bottom bar. The saved
     * is_ads_removed flag short-circuits it; otherwise the ad config is read on Dispatchers.IO and
     * the view changes happen back on Main.
     */
    fun loadBannerAd() {
        if (contain("is_ads_removed") && getBoolean("is_ads_removed"))  {
            hideBottomBarBanner()
            showBottomBarBannerAd = false
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val adsData = AdsHelper2.adEnabledStatesData2
                // The comparison is case-insensitive via Locale.ROOT, so
                // "Below_Bottom_Bar_Section" matches. A null config, or a null at any level of the
                // chain, yields false and hides the banner.
                val isHomeBannerBelowBottomBar = adsData?.bannerAds?.homeScreenBannerPosition?.lowercase(Locale.ROOT) == "below_bottom_bar_section"
                withContext(Dispatchers.Main) {
                    // Must be assigned before showBottomBarBanner runs, because that method checks
                    // this flag.
                    showBottomBarBannerAd = isHomeBannerBelowBottomBar
                    if (isHomeBannerBelowBottomBar) showBottomBarBanner() else hideBottomBarBanner()
                }
            } catch (e: Exception) {
                Log.e("HomeActivity", "Error loading banner ad", e)
                // Any failure while reading the config leaves the banner hidden and the flag
                // false.
                withContext(Dispatchers.Main) {
                    hideBottomBarBanner()
                    showBottomBarBannerAd = false
                }
            }
        }
    }

    /**
     * Does nothing when the flag is false, so home-tab paths can call it unconditionally.
     */
    private fun showBottomBarBanner() {
        if (showBottomBarBannerAd)
            binding.bannerAdBelowBottomBar.visibility = View.VISIBLE
    }


    /**
     * Asks Play services whether the current device settings satisfy a high-accuracy request. A
     * resolvable failure opens the system dialog through resultLauncher.
     */
    private fun enableLocationSettings() {
        // 1000.toLong() widens to Long before the multiply, giving intervals of 30000L and 5000L
        // milliseconds.
        val locationRequest: LocationRequest =
            LocationRequest.create().setInterval(30 * 1000.toLong()).setFastestInterval(5 * 1000.toLong())
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val result: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())

        result.addOnSuccessListener(
            this
        ) { _: LocationSettingsResponse? ->

        }.addOnFailureListener(this) { exception: Exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest: IntentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution).build()
                    // The answer comes back in resultLauncher, which opens NearbyPlacesActivity on
                    // RESULT_OK.
                    resultLauncher.launch(intentSenderRequest)
                } catch (sendException: IntentSender.SendIntentException) {
                }
            }
        }
    }

    /**
     * Each tab logs an event and then shows its screen. The listener returns true for every item,
     * so the tapped or programmatically selected item becomes the checked one. Only the home tab
     * shows the banner; the others hide it.
     */
    private fun initializeBottomNavigation() {
        binding.homeBottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.home_screen_bottom_bar_camera -> {
                    EventsHelper.event(this, "open_img_translate")
                    // Passing true means StillImageFragment is swapped in only after camera
                    // permission is granted; a denial reselects the home tab.
                    openStillImageFragment(true)
                }

                R.id.home_screen_bottom_bar_chat -> {
                    EventsHelper.event(this, "open_on_screen_translate")
                    // May launch the overlay guide activity instead of a fragment when overlay
                    // permission is missing.
                    gotoOnScreenTranslatorOnboarding()
                    hideBottomBarBanner()
                }

                R.id.home_screen_bottom_bar_home -> {
                    EventsHelper.event(this, "open_home")
                    val fragment = HomeFragment()
                    // changeFragment skips this when a visible fragment already carries the tag.
                    changeFragment(fragment, isReplace = true, fragment.fragmentTag)
                    showBottomBarBanner()
                }

                R.id.home_screen_bottom_bar_translate -> {
                    EventsHelper.event(this, "open_txt_translate")
                    val fragment = TextTranslatorFragment()
                    changeFragment(fragment, isReplace = true, fragment.fragmentTag)
                    hideBottomBarBanner()
                }

                // Despite its id, this tab logs open_news and shows NewsDetailsFragment.
                R.id.home_screen_bottom_bar_voice_record -> {
                    EventsHelper.event(this, "open_news")
                    val fragment = NewsDetailsFragment()
                    changeFragment(fragment, isReplace = true, fragment.fragmentTag)
                    hideBottomBarBanner()
                }
            }
            true
        }
    }

    /**
     * Skips the very first app open (appOpenCount == 1), a review already requested in this
     * instance, and the remote toggle being off. For example, on the third open with the toggle
     * on, the Play review flow is requested.
     */
    private fun showInAppReview() {
        if (Preferences.getInstance(this).appOpenCount != 1 && !isReviewShown) {
            if (DBUtil.getIsDashboardReviewOn()) {
                lifecycleScope.launch {
                    val reviewManager = ReviewManagerFactory.create(this@HomeActivity)
                    // requestReviewFlow is asynchronous; the flow launches only from its
                    // completion callback, and only when the request succeeded.
                    reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                        if (request.isSuccessful) {
                            isReviewShown = true
                            reviewManager.launchReviewFlow(this@HomeActivity, request.result)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fires the in-app messaging trigger event, then fetches the FCM token only to log that one
     * arrived; the token value itself is not logged. Exceptions thrown here are swallowed.
     */
    private fun initializeInAppMessaging() {
        try {
            Firebase.inAppMessaging.triggerEvent("InAppMessengingTrigger")
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String?> ->
                if (!task.isSuccessful) return@addOnCompleteListener
                Log.i("PUSH_TOKEN", "Push token received")
            }
        } catch (e: Exception) {
        }
    }

    private fun initializeAds() {
    }

    /**
     * Called with changeFrag false. After camera permission is granted, selecting the camera tab
     * runs the nav listener, which calls openStillImageFragment(true); with permission now held,
     * that call swaps in StillImageFragment.
     */
    fun openImageTranslator() {
        openStillImageFragment(changeFrag = false)
        hideBottomBarBanner()
    }

    /**
     * Selecting the home tab runs the listener that loads HomeFragment. If home is already
     * selected, nothing reloads and only the banner is shown again.
     */
    fun openHomeFragment() {
        highlightBottomNavigationItem(R.id.home_screen_bottom_bar_home)
        showBottomBarBanner()
    }

    /**
     * The fragment is replaced here first, then the tab is highlighted; the highlight runs the nav
     * listener only if another tab was selected.
     */
    fun openTextTranslator()
    {
        val fragment = TextTranslatorFragment()
        changeFragment(fragment, isReplace = true, fragment.fragmentTag)
        highlightBottomNavigationItem(R.id.home_screen_bottom_bar_translate)
        hideBottomBarBanner()
    }


    /**
     * fromNav only picks the analytics event name. Both paths then request camera permission and,
     * on a grant, open StillImageActivity while keeping this activity on the back stack.
     */
    private fun openScannerRequested(fromNav: Boolean) {
        if (fromNav) {
            try {
                val params = HashMap<String, String>()
                params["action"] = "Scanner Clicked"
                val bundle = bundleOf(
                    "action" to "Scanner Clicked",
                )
                EventManagement.event(
                    this@HomeActivity,
                    "home_menu_scanner_clicked",
                    bundle, params
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                val params = HashMap<String, String>()
                params["action"] = "Scanner Clicked"
                val bundle = bundleOf(
                    "action" to "Scanner Clicked",
                )
                EventManagement.event(
                    this@HomeActivity,
                    "home_scanner_clicked",
                    bundle, params
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Cleared before the permission request and again in every result callback.
        isAppOpenAdShow = false
        AksPermission.with(this)
            .permissions(Manifest.permission.CAMERA)
            .request({ granted ->
                isAppOpenAdShow = false
                startActivity(StillImageActivity::class.java, closeCurrentActivity = false)
            }, { denied ->
                isAppOpenAdShow = false
            }, { permanentlyDenied ->
                isAppOpenAdShow = false
            })
    }

    private fun openImageScannerFragment()
    {
        highlightBottomNavigationItem(R.id.home_screen_bottom_bar_camera)
        hideBottomBarBanner()
    }

    fun openOnScreenTranslator()
    {
        // Selecting the chat item runs its listener, which opens the screen; only an already
        // selected item needs the direct call.
        if (binding.homeBottomNavigation.selectedItemId == R.id.home_screen_bottom_bar_chat) {
            gotoOnScreenTranslatorOnboarding()
        }
        highlightBottomNavigationItem(R.id.home_screen_bottom_bar_chat)
        hideBottomBarBanner()
    }


    /**
     * Camera permission gates both uses. The nav listener passes true to replace the container
     * now, while openImageTranslator passes false to select the camera tab, which re-enters this
     * method with true. A denial, temporary or permanent, returns the bar to the home tab.
     */
    private fun openStillImageFragment(changeFrag: Boolean) {
        isAppOpenAdShow = false
        AksPermission.with(this)
            .permissions(Manifest.permission.CAMERA)
            .request({ granted ->
                isAppOpenAdShow = false
                if (changeFrag) {
                    val fragment = StillImageFragment()
                    changeFragment(fragment, isReplace = true, fragment.getFragmentTag())
                } else {
                    highlightBottomNavigationItem(R.id.home_screen_bottom_bar_camera)
                }
                hideBottomBarBanner()
            }, { denied ->
                isAppOpenAdShow = false
                highlightBottomNavigationItem(R.id.home_screen_bottom_bar_home)
            }, { permanentlyDenied ->
                isAppOpenAdShow = false
                highlightBottomNavigationItem(R.id.home_screen_bottom_bar_home)
            })
    }

    /**
     * True when either fine or coarse location is granted; callers treat approximate location as
     * enough.
     */
    private fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The callback may arrive off the main thread, so view changes run in runOnUiThread. A
     * subscribed result hides and tears down the banner and saves is_ads_removed, which makes
     * loadBannerAd and backFillingInterstitialCallBack treat the user as ad-free later. An
     * unsubscribed result changes nothing.
     */
    fun refreshSubscriptionStatus() {
        revenueCatAdManager.refreshSubscriptionStatus { isSubscribed ->
            if (isSubscribed) {
                runOnUiThread {
                    binding.bannerAdBelowBottomBar.visibility = View.GONE
                    showBottomBarBannerAd = false
                    adMobBannerAdHelper?.onDestroy()
                    save("is_ads_removed", true)
                }
            }
        }
    }

    /**
     * Returning from the overlay guide shows OnScreenTranslateFragment once. The flag is cleared
     * first so later resumes do not repeat it, and canDrawOverlays is not re-checked here.
     */
    override fun onResume() {
        super.onResume()
        if (wentToOnScreenTranslatorOnboarding) {
            wentToOnScreenTranslatorOnboarding = false
            Log.d("KKK333222", "onResume() HOme")
            val fragment = OnScreenTranslateFragment()
            changeFragment(fragment, isReplace = true, fragment.fragmentTag)
        }
    }

    /**
     * Without overlay permission, the guide activity opens and a saved flag records that the user
     * was sent there; with permission, the fragment appears directly.
     */
    private fun gotoOnScreenTranslatorOnboarding() {
        if(!Settings.canDrawOverlays(this)){
            save("is_user_notify_home_page_for_qt", true)
            wentToOnScreenTranslatorOnboarding = true
            val intent = Intent(this, QuickTranslatorNewGuideActivity::class.java)
            intent.putExtra("is_new_ui", true)
            startActivity(intent)
        }else{
            val fragment = OnScreenTranslateFragment()
            changeFragment(fragment, isReplace = true, fragment.fragmentTag)
        }
    }

    /**
     * Location services must be on before NearbyPlacesActivity opens. Otherwise the settings check
     * may prompt the user, and resultLauncher finishes the navigation.
     */
    private fun gotoInstitutions() {
        if (isLocationEnabled(applicationContext))
            startActivity(Intent(this, NearbyPlacesActivity::class.java))
        else
            enableLocationSettings()
    }

    /**
     * With the DBUtil flag on and the remote rewarded-ad switch on or absent, a rewarded dialog
     * runs first and a completed ad leads to gotoInstitutions; with the switch off,
     * gotoInstitutions runs directly. With the flag off, a location-on check sets the flag back to
     * true and opens the screen. Exceptions are logged.
     */
    private fun gotoNearestInstitutions() {
        try {
            if(DBUtil.getShowNearbyEducationalRewardAds()) {
                // A null anywhere in the config chain falls back to true, so a missing config
                // still shows the rewarded prompt.
                if (AdsHelper2.adEnabledStatesData2?.rewardedAds?.educationalInstitute?.homeEducationalInstitutePopUpWatchVideoRewardedAd ?: true) {
                    // Built once and reused; later calls only show it again.
                    if (rewardedInterstitialDialog == null)
                        rewardedInterstitialDialog =
                            RewardedInterstitialDialog(this@HomeActivity) { isAdCompleted ->
                                if (isAdCompleted) {
                                    gotoInstitutions()
                                }
                            }

                    rewardedInterstitialDialog?.show()
                    // The description is set after show(), on the dialog's own view; the safe call
                    // skips it if the view is not found.
                    rewardedInterstitialDialog?.findViewById<TextView>(R.id.tvWatchVideoDescription)?.text = getString(R.string.watch_videp_educational)
                } else {
                    gotoInstitutions()
                }

            } else {
                if (isLocationEnabled(applicationContext)){
                    // Turning the flag back on means the next visit goes through the rewarded
                    // prompt again.
                    DBUtil.setShowNearbyEducationalRewardAds(true)
                    startActivity(Intent(this, NearbyPlacesActivity::class.java))
                }
                else
                    enableLocationSettings()
            }
        } catch (e: Exception) {
            Log.e("error", "${e.printStackTrace()}")
        }
    }


    /**
     * From Android 9 (P) the LocationManager flag is used. Earlier versions read
     * Settings.Secure.LOCATION_MODE, where any mode other than LOCATION_MODE_OFF, such as battery
     * saving, counts as enabled, and a missing setting defaults to off.
     */
    private fun isLocationEnabled(context: Context): Boolean {
        var locationMode = 0
        val isEnable: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lm = context.getSystemService(LOCATION_SERVICE) as LocationManager
            isEnable = lm!!.isLocationEnabled
        } else {
            locationMode = Settings.Secure.getInt(
                context.contentResolver, Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
            isEnable = locationMode != Settings.Secure.LOCATION_MODE_OFF
        }

        return isEnable
    }


    /**
     * Opts the next location-permission grant into continuing with gotoNearestInstitutions.
     */
    fun setReditectToNearestToTrue(){
        reditectToNearest =true
    }


    private fun checkInternet() {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (cm.getNetworkCapabilities(cm.activeNetwork) == null) {
            if (DBUtil.getIsInternetOfflineDialog()){
                showNoInternetDialog()
            }
        }

        networkMonitor = NetworkMonitor(this@HomeActivity)
        networkMonitor.isConnected().observe(this, { isConnected ->
            if(DBUtil.getIsInternetOfflineDialog() && !isConnected){
                showNoInternetDialog()
            }
        })
    }

    /**
     * Starts the measurement SDK at most once per activity instance. The flag is set before the
     * call, so a start that throws is not retried, and the exception is ignored.
     */
    private fun startOokla() {
        try {
            if (!isOoklaStarted) {
                isOoklaStarted = true
                CRMeasurementSDK.startMeasuring(this@HomeActivity)
            }
        } catch (e: Exception) {

        }
    }

    private var isOoklaStarted=false

    /**
     * Enqueues ExtractionSyncManager as unique work under EX_WORK_TAG with KEEP, so further calls
     * add nothing while one run is pending or running.
     */
    private fun startSync() {
        val workManager = WorkManager.getInstance(this)
        val syncRequest = OneTimeWorkRequest.Builder(ExtractionSyncManager::class.java)
            .addTag(EX_WORK_TAG)
            .build()
        workManager.enqueueUniqueWork(EX_WORK_TAG, ExistingWorkPolicy.KEEP, syncRequest)
    }


    /**
     * Shows a non-cancelable welcome and privacy dialog, at most once as recorded by
     * DBUtil.getisPrivacySeen. OK logs consent, continues into homeGetLocationPermission and
     * dismisses; Cancel logs and dismisses. Any exception while building the dialog is logged and
     * no dialog appears.
     */
    fun showPrivacyPolicyDialog() {
        try {
            if(DBUtil.getisPrivacySeen())
                return
            val params = HashMap<String, String>()
            params["action"] = "Monedata Privacy Viewed"
            val eventBundle = bundleOf(
                "action" to "Monedata Privacy Viewed",
            )
            EventManagement.event(
                this@HomeActivity,
                "home_monedata_privacy_viewed",
                eventBundle, params
            )
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            val inflater = this@HomeActivity.layoutInflater
            val dialogView: View = inflater.inflate(R.layout.privacydialog, null)
            builder.setView(dialogView)
            val app_desc = dialogView.findViewById<TextView>(R.id.txt_welcome_to_app)
            val dialogTxtPrivacy = dialogView.findViewById<TextView>(R.id.txt_privacy_policy_text)
            val btn_ok = dialogView.findViewById<TextView>(R.id.txt_dialog_OK)
            val btn_cancel = dialogView.findViewById<TextView>(R.id.txt_Cancel)
            app_desc.text =
                getString(R.string.welcome_to_) + " " + getStringRes(
                    R.string.app_name
                )
            // Overwritten below by LinkMovementMethod, which extends ScrollingMovementMethod, so
            // the text still scrolls while the spans become clickable.
            dialogTxtPrivacy.movementMethod = ScrollingMovementMethod()
            val text = getString(R.string.privacy_policy_text)
            val sb = SpannableString(text)
            // Only the first occurrence of each phrase gets a span; 14 and 8 are the lengths of
            // "Privacy Policy" and "settings". If a translated string lacks a phrase, indexOf
            // returns -1, setSpan throws, and the outer catch logs it with no dialog shown.
            var startIndex = text.indexOf("Privacy Policy")
            sb.setSpan(MyClickableSpan(text, this), startIndex, startIndex + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            startIndex = text.indexOf("settings")
            // alert is still null at this point; the span's alert is assigned once the dialog is
            // created.
            val settingsSpan = MyClickableSpan_(text, alert, this)
            sb.setSpan(settingsSpan, startIndex, startIndex + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            dialogTxtPrivacy.text = sb
            dialogTxtPrivacy.movementMethod = LinkMovementMethod.getInstance()
            btn_ok.setOnClickListener { view: View? ->
                try {
                    val params = HashMap<String, String>()
                    params["action"] = "Monedata Privacy Agreed"
                    val bundle = bundleOf(
                        "action" to "Monedata Privacy Agreed",
                    )
                    EventManagement.event(
                        this@HomeActivity,
                        "home_monedata_privacy_agreed",
                        bundle, params
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The permission flow starts before the dismiss. If permission is already held,
                // this goes straight on to gotoNearestInstitutions.
                homeGetLocationPermission()
                if (alert != null) alert!!.dismiss()
            }
            // Marked seen before the dialog is shown, so leaving the app without tapping a button
            // still counts as seen.
            DBUtil.setisPrivacySeen(true)
            btn_cancel.setOnClickListener { view: View? ->
                try {
                    val params = HashMap<String, String>()
                    params["action"] = "Monedata Privacy disagreed"
                    val bundle = bundleOf(
                        "action" to "Monedata Privacy disagreed",
                    )
                    EventManagement.event(
                        this@HomeActivity,
                        "home_monedata_privacy_disagreed",
                        bundle, params
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (alert != null) alert!!.dismiss()
            }
            val mAlertDialog = builder.create()
            alert = mAlertDialog
            // The "settings" link dismisses this dialog, which exists only now.
            settingsSpan.alert = mAlertDialog
            val window: Window?  = mAlertDialog.getWindow()
            if (window != null)
                // A transparent window background means only the inflated layout's own background
                // is drawn, not the default dialog frame.
                window.setBackgroundDrawable(ColorDrawable(0))

            alert!!.show()
        } catch (e: Exception) {
            Log.e("open_opensignal_dialog :- ", "" + e)
        }
    }

    /**
     * Public entry to the nearby-places flow. With permission held it continues immediately;
     * otherwise the grant callback decides, and a grant continues to gotoNearestInstitutions only
     * when reditectToNearest is set.
     */
    fun homeGetLocationPermission() {
        if (isLocationPermissionGranted()) {
            gotoNearestInstitutions()
        } else {
            locationPermissionRequest.launch(arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ))
        }
    }

    private fun showTooltips() {

    }


    /**
     * Link span for the "Privacy Policy" phrase. A click opens the policy URL in whatever app
     * handles ACTION_VIEW; a missing handler is caught and logged.
     */
    class MyClickableSpan(var clicked: String, var activity: Activity) :
        ClickableSpan() {
        override fun onClick(tv: View) {
            // Program code to handle the event when word is clicked
            try {
                val i = Intent(Intent.ACTION_VIEW)
                i.setData(Uri.parse("https://dictionary-app.example/privacy-policy"))
                activity.startActivity(i)
            } catch (e: java.lang.Exception) {
                Log.e("Error ", "" + e)
            }
        }

        /**
         * super is not called, so the link color is not applied; the phrase keeps the normal text
         * color and is only underlined and faux-bolded.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
            ds.isFakeBoldText = true
        }
    }

    /**
     * Span for the "settings" phrase. It dismisses the privacy dialog if one was assigned, then
     * opens the settings screen from the activity package, which is a different class from the
     * newui SettingsActivity used by the settings deep link.
     */
    class MyClickableSpan_(
        var clicked: String,
        var alert: AlertDialog?,
        var context: Activity?
    ) : ClickableSpan() {
        override fun onClick(tv: View) {
            if (alert != null) alert!!.dismiss()
            if (context != null) context!!.startActivity(
                Intent(
                    context,
                    com.branorex.english.translate.language.word.dictionary.activity.SettingsActivity::class.java
                )
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
            ds.isFakeBoldText = true
        }
    }

    /**
     * Every path ends in navigateToQuickTranslatorScreen. A valid ad check with showInterstitialAd
     * true first goes through backFillingInterstitialCallBack, which may dispatch an interstitial
     * event before continuing. The deep link passes the default value, true.
     */
    fun checkAccessibilityConsentDialog(
        navigateFrom: String,
        showInterstitialAd: Boolean = true,
    ) {
        DashboardForwardAdsValidation.checkAdValidation("chat_translator", this@HomeActivity) { isValid ->
            if (isValid) {
                if (showInterstitialAd) {
                    backFillingInterstitialCallBack(
                        "Dashboard",
                        "Quick Translator"
                    ) {
                        navigateToQuickTranslatorScreen(navigateFrom)
                    }

                } else {
                    navigateToQuickTranslatorScreen(navigateFrom)
                }
            } else {
                navigateToQuickTranslatorScreen(navigateFrom)
            }
        }
    }



    /**
     * Users with no entitlement and no is_ads_removed flag get the interstitial event dispatched
     * before the callback. Ad-free users get the callback at once.
     */
    private fun backFillingInterstitialCallBack(
        from: String,
        to: String,
        onInterstitialCallBack: () -> Unit,
    ) {
        if (!revenueCatAdManager.hasActiveEntitlements() && (!contain("is_ads_removed") || !getBoolean("is_ads_removed"))) {
            EventsHelper.dispatchInterstitialEvent(from, to)
            onInterstitialCallBack.invoke()
        } else {
            onInterstitialCallBack.invoke()
        }
    }

    /**
     * With no active network, an alert is shown and nothing else happens. Otherwise a cached quick
     * translator response is cleared when hybrid mode is unset, the tutorial event is logged when
     * overlay permission is missing, and openOnScreenTranslator takes over.
     */
    private fun navigateToQuickTranslatorScreen(navigateFrom: String) {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (cm.getNetworkCapabilities(cm.activeNetwork) == null) {
            showNoInternetAlert()
        } else {
            // These getString calls take String keys, so they resolve to the imported preference
            // helper rather than Activity.getString(Int). For example, an empty hybrid mode with a
            // non-empty cache clears the cache; a set hybrid mode keeps it.
            if (getString("quick_translate_hybrid_mode").isEmpty() &&
                getString("save_quick_translator_response").isNotEmpty()
            ) {
                save("save_quick_translator_response", "")
            }
            if (!Settings.canDrawOverlays(this@HomeActivity)){
                save("is_user_notify_home_page_for_qt", true)
                val params = HashMap<String, String>()
                params["Quick Translate"] = "Tutorial Viewed"
                params["from"] = navigateFrom
                val bundle = bundleOf(
                    "Quick Translate" to "Tutorial Viewed",
                    "from" to navigateFrom
                )
                EventManagement.event(
                    this@HomeActivity,
                    "quick_translate_tutorial_viewed",
                    bundle, params
                )
            }
            openOnScreenTranslator()
        }
    }

    /**
     * Builds an explicit intent for T. With isAddFlag, SINGLE_TOP plus CLEAR_TOP bring an existing
     * T on the back stack forward instead of stacking a copy. The fBundle lambda fills a fresh
     * Bundle, so getActivityIntent<SettingsActivity> { putInt("tab", 1) } adds one int extra.
     * Being inline and reified lets T::class.java resolve at the call site.
     */
    inline fun <reified T : Activity> getActivityIntent(
        isAddFlag: Boolean = true,
        fBundle: Bundle.() -> Unit = {},
    ): Intent {
        val intent = Intent(this, T::class.java)
        if (isAddFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        intent.putExtras(Bundle().apply { fBundle() })
        return intent
    }

    /**
     * overridePendingTransition must follow startActivity to apply to that transition. Finishing
     * afterwards removes this activity once the new one starts.
     */
    private fun launchActivity(
        fIntent: Intent,
        isNeedToFinish: Boolean,
        @AnimatorRes @AnimRes fEnterAnimId: Int,
        @AnimatorRes @AnimRes fExitAnimId: Int,
    ) {
        startActivity(fIntent)
        overridePendingTransition(fEnterAnimId, fExitAnimId)
        if (isNeedToFinish) this.finish()
    }

    private var newsListModelResponse: NewsListModel?= null

    /**
     * Only a non-empty DEEPLINK_DATA_KEY extra is processed. The handler's first callback covers
     * links it handles itself; the second passes a component that handleInternalDeeplink routes.
     */
    fun initInternalDeepLinking(intent: Intent) {
        val deeplinkData = intent.getStringExtra("DEEPLINK_DATA_KEY")
        if (!deeplinkData.isNullOrEmpty()) {
            Log.v("Dashboard Activity", "Deeplink data via intent --> \$deeplinkData")
            DeeplinkHandler(this).handleDeepLink(deeplinkData, {
                Log.v("Dashboard Activity", "common deeplink handled")
            }, { component ->
                handleInternalDeeplink(component!!)
            })
            // Clears the extras of getIntent(), so a recreated activity that re-reads its intent
            // in onCreate does not replay the link.
            this.intent.replaceExtras(Bundle())
        }
    }

    /**
     * Matching is done on the lowercased deeplink string, so "SpellChecker" and "spellchecker"
     * pick the same branch. Unknown values and "home_menu" do nothing.
     */
    private fun handleInternalDeeplink(linkComponent: DeeplinkComponent) {
        Log.v("DashboardActivityInternal", "link component--> $linkComponent")

        val deepLinkAction = linkComponent.deeplink.lowercase(Locale.ROOT)
        when (deepLinkAction) {
            "spellchecker" -> {
                EventsHelper.dispatchActionSectionEvent(
                    event = AnalyticEvent.HOME_PAGE_ACTION,
                    action = "spell_checker",
                    section = "tools"
                )
                startActivity(NewSpellCheckerActivity::class.java)
            }

            "quicktranslator" -> {
                createFirebaseEvent("Home Quick Translate Sticky PN", "notification clicked", "home_qt_notification_clicked",this)
                // Goes through the ad validation and the overlay check before the quick translator
                // opens.
                checkAccessibilityConsentDialog("stcikypn")
            }

            "longvideolist" -> {
                // No active network gives null capabilities, which shows the no-internet alert
                // instead of opening the list.
                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                if (cm.getNetworkCapabilities(cm.activeNetwork) == null) {
                    showNoInternetAlert()
                } else {
                    startActivity(Intent(this@HomeActivity, SeeAllLongVideoActivity::class.java))
                }
            }

            "sentencegameprepareexam" -> {
                // SENTANCE_KEY_GAME_TYPE is 1 for the prepare-exam links and 2 for the start-exam
                // links, each paired with a Word or Sentence key_game_type.
                val intent = Intent(this@HomeActivity, NewWordSentencesGameMenuActivity::class.java)
                intent.putExtra(
                    "key_game_type",
                    WordSentenceType.Sentence
                )
                intent.putExtra(
                    "SENTANCE_KEY_GAME_TYPE",
                    1
                )
                startActivity(intent)
            }

            "dictionaryoffline" -> {
                EventsHelper.dispatchActionEvent(AnalyticEvent.HOME_PAGE_ACTION,"offline")
                val dictIntent = Intent(this@HomeActivity, DictionaryActivity::class.java)
                // The dictionary type travels as the enum ordinal, keyed by the class name. The
                // receiver must decode it with the same key, and reordering DictionaryType
                // constants changes which type a given ordinal selects.
                dictIntent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                val bundle = Bundle()
                dictIntent.putExtras(bundle)
                dictIntent.putExtra(
                    DictionaryType::class.java.getName(),
                    DictionaryType.OFFLINE.ordinal
                )
                launchActivity(dictIntent, false, android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "translator" -> {
                openTextTranslator()
            }

            "ballongame" -> {
                // Deeplink_Game_type values across these branches are: jumblesentence 1,
                // scrabblegame 2, ballongame 3, spoterrorgame 4, wordgame 5 and hangmangame 6.
                val intent = Intent(this@HomeActivity, NewGameTypeActivity::class.java)
                intent.putExtra("Deeplink_Game_type", 3)
                startActivity(intent)

            }

            "jumblesentence" -> {
                val intent = Intent(this@HomeActivity, NewGameTypeActivity::class.java)
                intent.putExtra("Deeplink_Game_type", 1)
                startActivity(intent)
            }



            "documenttranslator" -> {
                try {
                    // Here intent is the activity's getIntent(), not a parameter. A non-empty
                    // launch_from adds the notification-clicked analytics event.
                    val launchFrom = intent.getStringExtra("launch_from")
                    if (!launchFrom.isNullOrEmpty()) {
                        createFirebaseEvent(EventScreen.PDF_TRANSLATOR.eventScreen, EventAction.NOTIFICATION_CLICKED.eventAction, "pdf_translator_notification_clicked", this@HomeActivity)
                    }
                } catch (e: Exception) { /* ignore */ }
                EventsHelper.dispatchActionSectionEvent(
                    event = AnalyticEvent.HOME_PAGE_ACTION,
                    action = "document_translator",
                    section = "tools"
                )
                // The document translator opens directly for ad-free users or during a rewarded
                // premium window. rewarded_premium_time_key holds an end time compared against
                // System.currentTimeMillis, so a stored value of now plus 60000 opens it directly
                // for the next minute.
                if ((contain("is_ads_removed") && getBoolean("is_ads_removed")
                            ) ||
                    (contain("rewarded_premium_time_key") && getString(
                        "rewarded_premium_time_key").isNotEmpty() &&
                            System.currentTimeMillis() < getString(
                        "rewarded_premium_time_key").toLong())
                )
                {
                    startActivity(PDFTranslatorActivity::class.java)
                }
                else{
                    // Everyone else still reaches the same screen, after an interstitial event
                    // from PDF Translator to Detail is dispatched when the user is not ad-free.
                    backFillingInterstitialCallBack(
                        "PDF Translator",
                        "Detail"
                    ){
                        startActivity(PDFTranslatorActivity::class.java)
                    }
                }

            }

            "wordgamestartexam" -> {
                val intent = Intent(this@HomeActivity, NewWordSentencesGameMenuActivity::class.java)
                intent.putExtra(
                    "key_game_type",
                    WordSentenceType.Word
                )
                intent.putExtra(
                    "SENTANCE_KEY_GAME_TYPE",
                    2
                )
                startActivity(intent)
            }

            "articles" -> {
                startActivity(NewsListPaginationActivity::class.java)
            }

            "sentencegame" -> {
                EventsHelper.dispatchActionEvent(AnalyticEvent.GAMES_HOME_ACTION,"sentence")
                val gameIntent = Intent(this@HomeActivity, WordSearchGameActivity::class.java)
                gameIntent.putExtra(
                    "key_game_type",
                    WordSentenceType.Sentence
                )
                startActivity(gameIntent)


            }

            "hangmangame" -> {
                val intent = Intent(this@HomeActivity, NewGameTypeActivity::class.java)
                intent.putExtra("Deeplink_Game_type", 6)
                startActivity(intent)
            }

            "learningbegineer" -> {
                EventsHelper.dispatchActionSectionEvent(
                    event = AnalyticEvent.HOME_PAGE_ACTION,
                    action = "learning",
                    section = "features"
                )
                val intent = Intent(this@HomeActivity, ChoiceActivity::class.java)
                // ChoiceActivity gets Deeplink_Learning_english_type 1 here. LearningTypeActivity
                // gets Deeplink_Learning_type 1 for word and sentence, 2 for conversation and 3
                // for English.
                intent.putExtra("Deeplink_Learning_english_type", 1)
                startActivity(intent)
            }

            "scrabblegame" -> {
                val intent = Intent(this@HomeActivity, NewGameTypeActivity::class.java)
                intent.putExtra("Deeplink_Game_type", 2)
                startActivity(intent)
            }

            "lessonsvicabulary" -> {
                EventsHelper.dispatchActionSectionEvent(
                    event = AnalyticEvent.SIDE_BAR_ACTION,
                    action = "lessons",
                    section = "features"
                )
                val intent = Intent(this@HomeActivity, LessonsTypeActivity::class.java)
                // Deeplink_Lessions_type is 2 for vocabulary and 1 for daily lessons.
                intent.putExtra(
                    "Deeplink_Lessions_type",
                    2
                )
                startActivity(intent)
            }

            "wordsearchgame" -> {
                EventsHelper.dispatchActionEvent(AnalyticEvent.GAMES_HOME_ACTION,"word_search")
                // Opens WordSearchGameActivity with no key_game_type extra, whereas the
                // sentencegame branch passes WordSentenceType.Sentence to the same activity.
                startActivity(Intent(this@HomeActivity, WordSearchGameActivity::class.java))
            }

            "spoterrorgame" -> {
                val intent = Intent(this@HomeActivity, NewGameTypeActivity::class.java)
                intent.putExtra("Deeplink_Game_type", 4)
                startActivity(intent)
            }

            "pronunciation" -> {
                EventsHelper.dispatchActionSectionEvent(
                    event = AnalyticEvent.HOME_PAGE_ACTION,
                    action = "pronunciation",
                    section = "tools"
                )
                startActivity(NewPronunciationActivity::class.java)
            }

            "wordgameprepareexam" -> {
                val intent = Intent(this@HomeActivity, NewWordSentencesGameMenuActivity::class.java)
                intent.putExtra(
                    "key_game_type",
                    WordSentenceType.Word
                )
                intent.putExtra(
                    "SENTANCE_KEY_GAME_TYPE",
                    1
                )
                startActivity(intent)
            }

            "lessonsdaily" -> {
                EventsHelper.dispatchActionSectionEvent(
                    event = AnalyticEvent.SIDE_BAR_ACTION,
                    action = "lessons",
                    section = "features"
                )
                val intent = Intent(this@HomeActivity, LessonsTypeActivity::class.java)
                intent.putExtra(
                    "Deeplink_Lessions_type",
                    1
                )
                startActivity(intent)
            }

            "courseslist" -> {
                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                if (cm.getNetworkCapabilities(cm.activeNetwork) == null) {
                    showNoInternetAlert()
                } else {
                    startActivity(Intent(this@HomeActivity, CoursesListActivity::class.java))
                }

            }

            "shortvideolist" -> {
                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                if (cm.getNetworkCapabilities(cm.activeNetwork) == null) {
                    showNoInternetAlert()
                } else {
                    startActivity(Intent(this@HomeActivity, ShortVideoActivity::class.java))
                }
            }

            "wordgame" -> {
                val intent = Intent(this@HomeActivity, NewGameTypeActivity::class.java)
                intent.putExtra("Deeplink_Game_type", 5)
                startActivity(intent)
            }

            "lessons" -> {
                startActivity(LessonsTypeActivity::class.java)
            }

            "games" -> {
                startActivity(NewGameTypeActivity::class.java)
            }

            "premiumsubscription" -> {
                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                if (cm.getNetworkCapabilities(cm.activeNetwork) == null) {
                    showNoInternetAlert()
                } else {
                    val subsIntent = Intent(this@HomeActivity, SubscriptionActivity::class.java)
                    subsIntent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    val bundle = Bundle()
                    subsIntent.putExtras(bundle)
                    // Launched through the registered launcher; CLEAR_TOP with SINGLE_TOP reuses
                    // an existing SubscriptionActivity, and launch exceptions are swallowed in
                    // launchActivityForResult.
                    launchActivityForResult(subsIntent, 16)
                }
            }

            "dictionary" -> {
                EventsHelper.dispatchActionSectionEvent(
                    event = AnalyticEvent.HOME_PAGE_ACTION,
                    action = "dictionary",
                    section = "features"
                )
                startActivity(DictionaryTypeActivity::class.java)
            }

            "learningenglish" -> {
                EventsHelper.dispatchActionSectionEvent(
                    event = AnalyticEvent.HOME_PAGE_ACTION,
                    action = "learning",
                    section = "features"
                )
                val learnIntent = Intent(this@HomeActivity, LearningTypeActivity::class.java);
                learnIntent.putExtra("Deeplink_Learning_type", 3)
                startActivity(learnIntent)
            }

            "learningwordandsentence" -> {
                EventsHelper.dispatchActionSectionEvent(
                    event = AnalyticEvent.HOME_PAGE_ACTION,
                    action = "learning",
                    section = "features"
                )
                val learnIntent = Intent(this@HomeActivity, LearningTypeActivity::class.java);
                learnIntent.putExtra("Deeplink_Learning_type", 1)
                startActivity(learnIntent)
            }

            "learningconversation" -> {
                EventsHelper.dispatchActionSectionEvent(
                    event = AnalyticEvent.HOME_PAGE_ACTION,
                    action = "learning",
                    section = "features"
                )
                val learnIntent = Intent(this@HomeActivity, LearningTypeActivity::class.java);
                learnIntent.putExtra("Deeplink_Learning_type", 2)
                startActivity(learnIntent)
            }

            "sentencegamestartexam" -> {
                val intent = Intent(this@HomeActivity, NewWordSentencesGameMenuActivity::class.java)
                intent.putExtra(
                    "key_game_type",
                    WordSentenceType.Sentence
                )
                intent.putExtra(
                    "SENTANCE_KEY_GAME_TYPE",
                    2
                )
                startActivity(intent)
            }

            "dictionaryonline" -> {
                EventsHelper.dispatchActionEvent(AnalyticEvent.HOME_PAGE_ACTION,"online")
                val dictIntent = Intent(this@HomeActivity, DictionaryActivity::class.java)
                dictIntent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                val bundle = Bundle()
                dictIntent.putExtras(bundle)
                dictIntent.putExtra(
                    DictionaryType::class.java.getName(),
                    DictionaryType.ONLINE.ordinal
                )
                launchActivity(dictIntent, false, android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "newslist" -> {

                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                if (cm.getNetworkCapabilities(cm.activeNetwork) == null) {
                    showNoInternetAlert()
                } else {
                    val newsIntent = Intent(this@HomeActivity, NewsDetailsActivity::class.java)
                    // Opens at position 0, with news_data holding the JSON of
                    // newsListModelResponse, or an empty string when it is null.
                    newsIntent.putExtra("news_selected_position", 0)
                    if (newsListModelResponse != null) {
                        newsIntent.putExtra("news_data", Gson().toJson(newsListModelResponse!!))
                    } else {
                        newsIntent.putExtra("news_data", "")
                    }
                    newsIntent.putExtra("list_type", "full_screen_news")
                    startActivity(newsIntent)
                }

            }

            "settings" -> {
                // This is the newui SettingsActivity, not the one opened by the privacy dialog's
                // settings link.
                startActivity(SettingsActivity::class.java)
            }

            "learning" -> {
                EventsHelper.dispatchActionSectionEvent(
                    event = AnalyticEvent.HOME_PAGE_ACTION,
                    action = "learning",
                    section = "features"
                )
                startActivity(LearningTypeActivity::class.java)
            }

            "scanner" -> {
                // false logs home_scanner_clicked rather than the menu variant of the event.
                openScannerRequested(false)
            }

            "wordofthedaylist" -> {
                EventsHelper.dispatchActionSectionEvent(
                    event = AnalyticEvent.SIDE_BAR_ACTION,
                    action = "wordofthedaylist",
                    section = "features"
                )
                startActivity(WordOfDayActivity::class.java)
            }

            "home_menu" -> {
            }
        }
    }

    private fun launchActivityForResult(
        fIntent: Intent,
        fRequestCode: Int,
    ) {
        try {
            launcher.launch(fIntent)
        } catch (e: Exception) {
        }
    }

    /**
     * Setting selectedItemId runs the navigation listener, which loads that tab's screen. The
     * equality check keeps a reselect from running it again, and any exception is ignored.
     */
    private fun highlightBottomNavigationItem(itemId: Int) {
        try {
            if (binding.homeBottomNavigation.selectedItemId != itemId) {
                binding.homeBottomNavigation.selectedItemId = itemId
            }
        } catch (e: Exception) {}
    }

    /**
     * Commits are skipped once state is saved, because a commit then would throw
     * IllegalStateException, and also while finishing or destroyed. commit() is asynchronous, so a
     * fragment just committed may not be found by tag until its transaction runs.
     */
    private fun changeFragment(newFragment: Fragment,
        isReplace: Boolean,
        fragmentTag: String
    ) {
        if (supportFragmentManager.isStateSaved || isFinishing || isDestroyed) return
        val existingFragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        // Skip if the requested fragment is already shown
        if (existingFragment != null && existingFragment.isVisible) return

        val transaction = supportFragmentManager.beginTransaction()

        if (isReplace) {
            // replace removes whatever fragment occupies the container; the add branch would stack
            // the new fragment on top instead.
            transaction.replace(binding.homeFragmentContainerView.id, newFragment, fragmentTag)
        } else {
            transaction.add(binding.homeFragmentContainerView.id, newFragment, fragmentTag)
        }

        transaction.commit()
    }
}
