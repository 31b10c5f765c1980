/*
 * Provides a shared base for the app's screens. onCreate fixes mActivity, applies the stored
 * language, opens the offline response database and inflates getLayoutRes through the overridden
 * setContentView. setContentView checks the network and the ad-free flags, runs the ad hooks if
 * ads are allowed, then runs initView, initViewAction and initViewListener in that order. onResume
 * repeats the ad-free check to decide whether setUpUIAfterPurchase runs. Results of
 * launchActivityForResult return through one pre-registered launcher to fromActivityResult, tagged
 * with the last stored request code.
 */
package com.branorex.english.translate.language.word.dictionary.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.dataBase.OfflineAPIResponseDataBaseHelper
import com.branorex.english.translate.language.word.dictionary.textToSpeck.ConversionCallback
import com.branorex.english.translate.language.word.dictionary.textToSpeck.TextToSpeckFactory
import com.branorex.english.translate.language.word.dictionary.utils.NetworkMonitor
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.save
import java.util.Locale
import kotlinx.coroutines.Job

/**
 * Subclasses must supply getLayoutRes and getActivityContext. Views registered through
 * setClickListener or setProgressLayoutClick send their clicks to this activity's onClick.
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {

    val TAG: String = this::class.java.simpleName

    val REQ_CODE_VERSION_UPDATE: Int = 530

    /**
     * Registered in a field initializer so registration happens during construction, since the
     * Activity Result API throws if registerForActivityResult is called once the activity is
     * STARTED.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onLauncherResult(result) }

    /**
     * Only one code is kept. A second launch before the first result returns overwrites it, so
     * both results report the second code.
     */
    private var mRequestCode: Int = 0
    lateinit var mStarterIntent: Intent
    lateinit var mOfflineAPIResponseDBHelper: OfflineAPIResponseDataBaseHelper
    lateinit var networkMonitor: NetworkMonitor
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Set in setParamBeforeLayoutInit before super.onCreate runs. getActivityIntent,
     * launchActivity and the text-to-speech setup use it as their context.
     */
    lateinit var mActivity   : BaseActivity
    var isActivityPause: Boolean = false
    /**
     * initJob replaces this on every setContentView and onResume, and onDestroy cancels whichever
     * Job is current.
     */
    var mJob: Job = Job()

    /*Native Ads*/
    var isNeedToShowNativeAd: Boolean = true

    //region Main Life Cycle Method
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // A fresh Job is created before any init hook runs, so hooks that start coroutines get a
        // usable Job.
        initJob()
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // Ads are only set up when online and neither ads removal nor rewarded premium time is active
        if (capabilities != null) {

            // contain is checked first so that a key that was never stored counts as "not
            // removed".
            val isAdsRemoved = contain("is_ads_removed") &&
                    getBoolean("is_ads_removed")

            // The key holds an epoch-millisecond deadline as a string. If it is 5000 ms ahead of
            // the current time, ads are skipped; once the clock passes it, ads are set up again. A
            // non-numeric value makes toLong throw NumberFormatException.
            val isRewardedAdsRemoved = contain("rewarded_premium_time_key") &&
                    getString("rewarded_premium_time_key").isNotEmpty() &&
                    System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong()

            if (!(isAdsRemoved || isRewardedAdsRemoved)) {
                initNativeAds()
                initAds()
            }
        }
        // The view hooks run whether or not ads were set up, and always after the ad hooks, so
        // views can rely on ad state already being prepared.
        initView()
        initViewAction()
        initViewListener()
    }

    /**
     * Repeats the same sequence as the layout-id overload, so either way of setting content
     * triggers the ad check and the view hooks.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        initJob()
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        if (capabilities != null) {

            val isAdsRemoved = contain("is_ads_removed") &&
                    getBoolean("is_ads_removed")

            val isRewardedAdsRemoved = contain("rewarded_premium_time_key") &&
                    getString("rewarded_premium_time_key").isNotEmpty() &&
                    System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong()

            if (!(isAdsRemoved || isRewardedAdsRemoved)) {
                initNativeAds()
                initAds()
            }
        }
        initView()
        initViewAction()
        initViewListener()
    }

    @UiThread
    open fun initNativeAds() {
    }

    @UiThread
    open fun initAds() {
    }

    @UiThread
    open fun initView() {
    }

    @UiThread
    open fun initViewAction() {
    }

    @UiThread
    open fun initViewListener() {
    }

    @UiThread
    @LayoutRes
    abstract fun getLayoutRes(): Int?

    @UiThread
    abstract fun getActivityContext(): BaseActivity

    /**
     * Runs before super.onCreate, so an override must not touch views or anything set up later in
     * onCreate.
     */
    open fun setParamBeforeLayoutInit() {
        mActivity = getActivityContext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mStarterIntent = intent
        setParamBeforeLayoutInit()
        // Saved state is intentionally not passed on
        super.onCreate(null)
        // The locale is applied before the layout is inflated, so inflated views pick up strings
        // for the chosen language.
        setAppLanguage(mActivity)

        mOfflineAPIResponseDBHelper = OfflineAPIResponseDataBaseHelper(mActivity)
        // A null layout skips setContentView entirely, and with it the ad and view init hooks.
        getLayoutRes()?.let { setContentView(it) }
        // Created after the layout. onDestroy checks isInitialized because onCreate may not have
        // reached this line.
        networkMonitor = NetworkMonitor(this)
    }

    override fun onResume() {
        super.onResume()
        initJob()
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // With no active network, or while ads are removed or rewarded time is running, the
        // subclass updates its UI. If none of these holds, nothing happens here.
        if (capabilities == null) {
            setUpUIAfterPurchase()
        } else {

            val isAdsRemoved = contain("is_ads_removed") &&
                    getBoolean("is_ads_removed")

            val isRewardedAdsRemoved = contain("rewarded_premium_time_key") &&
                    getString("rewarded_premium_time_key").isNotEmpty() &&
                    System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong()

            if (isAdsRemoved || isRewardedAdsRemoved) {
                setUpUIAfterPurchase()
            }
        }
    }

    /**
     * Finishes directly instead of calling super, so the back action always closes this screen
     * with a fade.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onPause() {
        super.onPause()
        // Mutes the shared speech object when leaving the foreground; the safe call does nothing
        // if it is null.
        mSpeakerbox?.mute()
    }

    override fun onDestroy() {
        // The database helper and network callback are released before super.onDestroy, while this
        // activity is still a valid context.
        closeOfflineAPIResponseDataBase()
        if (this::networkMonitor.isInitialized) {
            networkMonitor.unregisterNetworkCallback()
        }
        mJob.cancel()
        super.onDestroy()

    }
    //endregion

    private fun initJob() {
        mJob = Job()
    }

    @UiThread
    open fun closeOfflineAPIResponseDataBase() {
        mOfflineAPIResponseDBHelper.close()
    }

    //region TextToSpeech Method

    open   fun initializeTextToSpeckFactory(message: String, fLocale: Locale) {
        // Uses the shared factory instance. Only errors are logged; completion and success
        // callbacks are ignored.
        TextToSpeckFactory.getInstance().with(object : ConversionCallback {
            override fun onErrorOccurred(errorMessage: String) {
                Log.e(TAG, "Text2Speech Error:: $errorMessage")
            }

            override fun onCompletion() {
            }

            override fun onSuccess(result: String) {
            }
        }).initialize(mActivity, message, fLocale)
    }
    //endregion

    //region ProgressBar Function
    @UiThread
    open fun setProgressLayoutClick() {
        Log.e(TAG, "setProgressLayoutClick: ")
        // The current layout must contain include_layout_progress. Otherwise assigning the lookup
        // to a non-null View throws.
        val includeLayout: View = findViewById<View>(R.id.include_layout_progress)
        includeLayout.setOnClickListener(this)
    }

    @UiThread
    open fun showProgressLayout() {
        Log.e(TAG, "showProgressLayout: ")
        val includeLayout: View = findViewById<View>(R.id.include_layout_progress)
        // Visibility is only written when it changes, so repeated calls cause no extra layout
        // work.
        if (includeLayout.visibility != View.VISIBLE)
            includeLayout.visibility = View.VISIBLE
    }

    @UiThread
    open fun hideProgressLayout() {
        Log.e(TAG, "hideProgressLayout: ")
        val includeLayout: View = findViewById<View>(R.id.include_layout_progress)
        if (includeLayout.visibility != View.GONE)
            includeLayout.visibility = View.GONE
    }

    @UiThread
    open fun isProgressLayoutVisible(): Boolean {
        val includeLayout: View = findViewById<View>(R.id.include_layout_progress)
        return includeLayout.visibility == View.VISIBLE
    }
    //endregion

    //region ActivityResult Launcher Function
    /*We can use any type activityLauncher and launch and handle its callback in child class.
* In such condition we have to override fromActivityResult() function and define callback flow*/
    @UiThread
    open fun fromActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Any exception from launch is caught and dropped, and in that case fromActivityResult is not
     * called for that request.
     */
    open fun launchActivityForResult(fIntent: Intent, fRequestCode: Int) {
        try {
            launcher?.let {
                mRequestCode = fRequestCode
                it.launch(fIntent)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Pairs the launcher's result with the code stored by the last launchActivityForResult call.
     */
    private fun onLauncherResult(result: ActivityResult) {
        val activityResult: ActivityResult = result
        fromActivityResult(mRequestCode, activityResult.resultCode, activityResult.data)
    }
    //endregion

    inline fun <reified T : Activity> getActivityIntent(
        isAddFlag: Boolean = true,
        fBundle: Bundle.() -> Unit = {}
    ): Intent {
        // For example, getActivityIntent<SomeActivity> { putString("k", "v") } adds "k" as an
        // extra. With isAddFlag set, SINGLE_TOP plus CLEAR_TOP reuses an existing instance and
        // removes the activities above it.
        val intent = Intent(mActivity, T::class.java)
        if (isAddFlag) {
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val bundle = Bundle().also(fBundle)
        intent.putExtras(bundle)
        return intent
    }

    open fun launchActivity(
        fIntent: Intent,
        isNeedToFinish: Boolean = false,
        @AnimRes @AnimatorRes fEnterAnimId: Int = android.R.anim.fade_in,
        @AnimRes @AnimatorRes fExitAnimId: Int = android.R.anim.fade_out
    ) {
        // The transition must be overridden right after startActivity to apply to this launch.
        // Finishing afterwards removes the caller once the new screen is started.
        mActivity.startActivity(fIntent)
        mActivity.overridePendingTransition(fEnterAnimId, fExitAnimId)
        if (isNeedToFinish) {
            mActivity.finish()
        }
    }

    @UiThread
    open fun FrameLayout.updateFragment(
        fFragment: Fragment,
        @AnimRes @AnimatorRes enterAnim: Int = R.anim.fade_in,
        @AnimRes @AnimatorRes exitAnim: Int = R.anim.fade_out
    ) {
        // Replaces whatever fragment is in this FrameLayout's id. commit is asynchronous and
        // throws IllegalStateException if called after the state is saved.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(enterAnim, exitAnim)
            .replace(id, fFragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }
    /*Called from onResume when there is no network or when the ads-free/rewarded premium state is active*/
    @UiThread
    open fun setUpUIAfterPurchase() {
    }


    /**
     * Returns the stored language code, falling back to "en" when the stored value is empty.
     */
    fun getAppLanguage(): String =
        if (getString("selcted_lan").isNotEmpty()) getString(
            "selcted_lan", "en"
        ) else "en"

    @UiThread
    open fun setClickListener(vararg fViews: View) {
        // Passing no views does nothing.
        val tmpVarargList = fViews.toList()
        if (tmpVarargList.isNotEmpty()) {
            tmpVarargList.forEach {
                it.setOnClickListener(this)
            }

        }
    }

    /**
     * On first run it stores "en". It then sets both the JVM default locale and the resources
     * configuration, so a stored "fr" yields Locale("fr") for later lookups. The same context is
     * returned unchanged.
     */
    fun setAppLanguage(newBase: Context): Context {
        if (!newBase.contain("selcted_lan")) {
            newBase.save("selcted_lan", "en")
        }
        var cus = Locale("en")
        if (newBase.getString("selcted_lan").isNotEmpty()) {
            cus = Locale(newBase.getString("selcted_lan", "en"))
        }

        Locale.setDefault(cus)

        val resources = newBase.resources
        val configuration: Configuration = resources.configuration
        configuration.locale = cus
        resources.updateConfiguration(configuration, resources.displayMetrics)

        return newBase
    }
}
