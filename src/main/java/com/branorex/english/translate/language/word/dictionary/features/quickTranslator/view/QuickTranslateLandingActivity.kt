/*
 * Drives the quick-translate landing screen. It loads the feature's configuration (texts, how-to
 * steps, subscription plans and watch-ad settings) from the view model, caches it as JSON, and
 * falls back to that cache when offline or on error before building the screen from it. A toggle
 * button starts or stops the screen-capture service through a chain of notification permission, an
 * in-app consent dialog and the system media-projection prompt. A hybrid switch instead relies on
 * the overlay and accessibility permissions and sends the running service its stop- or
 * start-foreground-notification intents. Saved key-value flags such as is_quick_translator_enabled
 * and quick_translate_hybrid_mode carry state between these paths and onResume, which reconciles
 * the switch and button icon with them each time the screen returns. Language pickers return
 * through request code 35, after which missing translation models are downloaded.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.media.projection.MediaProjectionManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.AnalyticEvent
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityQuickTranslateLandingBinding
import com.branorex.english.translate.language.word.dictionary.databinding.DialogQuickTranslatorPermissionBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.PermissionDialogUtil
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.adapter.HowToUseQuickTranslatorAdapter
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.adapter.SubscriptionAdaptor
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.dialog.AccessibilityPermissionDialog
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.dialog.OverlayPermissionDialog
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.dialog.PermissionDialog
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.Attributes
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.SubscriptionPlan
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.UseInstruction
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.MediaProjectionService
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.QuickTranslatorStickyNotification
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel.QuickTranslatorEvent
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel.QuickTranslatorViewModel
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder
import com.branorex.english.translate.language.word.dictionary.newInApp.ProductPurchaseHelper
import com.branorex.english.translate.language.word.dictionary.newInApp.ProductPurchaseListener
import com.branorex.english.translate.language.word.dictionary.translator.NewLanguageListActivity
import com.branorex.english.translate.language.word.dictionary.translator.NewTranslatorActivity
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.utils.LanguageModelHelper
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getLong
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedSourceLanguageQuickTranslator
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedTargetLanguageQuickTranslator
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.isAccessibilitySettingsOn
import com.branorex.english.translate.language.word.dictionary.utils.isDisplayOverlayAndAccessibilityPermissionEnable
import com.branorex.english.translate.language.word.dictionary.utils.isServiceRunning
import com.branorex.english.translate.language.word.dictionary.utils.saveEarnedRewardedForQuickTranslate
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedSourceLanguageQuickTranslator
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedTargetLanguageQuickTranslator
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.utils.snack
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own listener for billing, how-to item taps and both permission bottom sheets, so
 * several overrides below are entered from those dialogs and from the billing helper rather than
 * from this class.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class QuickTranslateLandingActivity : Hilt_QuickTranslateLandingActivity<ActivityQuickTranslateLandingBinding>(),
    ProductPurchaseListener,
    HowToUseQuickTranslatorAdapter.OnItemHowToUseClickListener,
    OverlayPermissionDialog.DialogDisplayOverlayClickListener,
    AccessibilityPermissionDialog.DialogAccessibilityClickListener {
    /**
     * Injected by Hilt; every use below checks isInitialized before cancelling or creating the
     * sticky notification.
     */
    @Inject lateinit var quickTranslatorStickyNotification: QuickTranslatorStickyNotification
    private val viewModel by viewModels<QuickTranslatorViewModel>()
    private var subscriptionAdaptor: SubscriptionAdaptor? = null
    /**
     * Set by updateLanguageCodes to true when the downloaded models lack the current source or
     * target code; stays null until the first model list arrives.
     */
    private var isNeedToDownloadAnyLanguage: Boolean? = null
    /**
     * Configuration for the whole screen, taken from the first entry of a successful response or
     * parsed from the cached JSON; every UI builder below reads it through safe calls, so a null
     * value leaves sections untouched.
     */
    private var quickTranslatorAttributes: Attributes? = null
    /**
     * Remembered by purchaseSubscriptionPlan so onProductPurchased can report the plan title; when
     * it is null, an empty title is logged.
     */
    private var selectedSubscriptionPlan: SubscriptionPlan? = null
    private var howToUseQuickTranslatorAdapter: HowToUseQuickTranslatorAdapter? = null
    override fun setBinding(layoutInflater: LayoutInflater): ActivityQuickTranslateLandingBinding =
        ActivityQuickTranslateLandingBinding.inflate(layoutInflater)

    /**
     * Fallback pair used before observeQuickTranslateState replaces both with the saved
     * quick-translator selection.
     */
    private var mSourceLanguage = Language("en")
    private var mTargetLanguage = Language("hi")
    /**
     * Download flags travel with their languages: they are swapped together on a language switch,
     * set true when a picker returns, and persisted beside the language code.
     */
    private var isSourceLanguageDownload = true
    private var isTargetLanguageDownload = true
    private var mLanguageModelHelper = LanguageModelHelper()
    private lateinit var mediaProjectionManager: MediaProjectionManager
    private val mSourceLanguageLiveData = MutableLiveData<Language>()
    private val mTargetLanguageLiveData = MutableLiveData<Language>()
    /**
     * Codes of the downloaded models, refilled on every availableModels emission;
     * fromActivityResult reads it to decide whether a network check is needed before accepting a
     * new language.
     */
    private var languageCodeArray = mutableListOf<String>()
    /**
     * Bridges from broadcastReceiver to the UI. The receiver sets true, and LiveData dispatches
     * every setValue, so a repeated true still reaches the observer. The initial false is ignored
     * by both handlers.
     */
    private val updateCharCountLiveData = MutableLiveData(false)
    private val enableDisableButtonLiveData = MutableLiveData(false)
    private var rewardedCountDownTimer: CountDownTimer? = null
    private var permissionDialog: Dialog? = null
    /**
     * Set true once the user has been sent to the overlay settings. While permission is still
     * missing, onResume uses it to log the grant and to show the custom dialog instead of the
     * bottom sheet.
     */
    private var isAgreeBtnTab: Boolean? = false
    /**
     * Set true when the user is sent to accessibility settings. onResume resets it only after both
     * permissions are present, so the hybrid-mode switch-on is retried on every resume until then.
     */
    private var isAccessibilityAgreeBtnTab: Boolean? = false
    /**
     * Screen-recording consent dialog. The reference is cleared when its buttons fire and the
     * dialog is dismissed in onDestroy, so the window does not outlive the activity.
     */
    private var alertDialog: AlertDialog? = null

    override fun getActivityContext(): BaseActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityQuickTranslateLandingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initProductPurchaseHelper()
        setInitData()
        initView()
        onClickListener()
    }

    /**
     * Starts the screen's data flow. With a network, it asks the view model for the plan list and
     * relies on observeQuickTranslateState to deliver the result. Without one, it builds the UI
     * from the cached JSON, or hides the content and shows the no-internet alert if nothing is
     * cached. Observers are attached last; a new LiveData observer receives the latest value, so a
     * result posted before then is still delivered.
     */
    private fun setInitData() {
        quickTranslateTextChange()
        //To Cancel the notification bar
        if (this::quickTranslatorStickyNotification.isInitialized && getBoolean(
                "is_quick_translator_enabled"
            )
        ) {
            // The sticky notification is meant to exist only while the feature is off, so it is
            // removed when the saved flag says the feature is on.
            quickTranslatorStickyNotification.cancelNotificationBar()
        }

        // Pairs with the unregister call in onDestroy; the filter action must match the action
        // that the receiver tests.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver, IntentFilter("com.het.accessibility_data")
        )

        // The adapter starts empty and is filled by setQuickTranslatorUI once the configuration is
        // known; item taps come back through onItemClick.
        howToUseQuickTranslatorAdapter =
            HowToUseQuickTranslatorAdapter(this, onClickListener = this)
        mBinding.rvHowToUse.adapter = howToUseQuickTranslatorAdapter

        // Ad-free users never see the plan and watch-ad section. setSubscriptionData and
        // setWatchAdData repeat the same check, so later loads do not show it again.
        if (contain("is_ads_removed") && getBoolean("is_ads_removed")) {
            if (mBinding.clSelectPlanOrWatchVideo.visibility != View.GONE) {
                mBinding.clSelectPlanOrWatchVideo.visibility = View.GONE
            }
        }

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A non-null capabilities object for the active network counts as online. With no active
        // network the call gets null and the screen counts as offline. The click handlers below
        // use the same test.
        if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null) {
            showProgressLayout()
            // Progress stays visible until onQuickTranslatorEvent handles either the success or
            // the error event.
            viewModel.getSubscriptionPlanList(APIBuilder.getGetBaseUrl(this.getStringRes(R.string.quick_translator_production_url)))

        } else {
            // The cache holds the attributes JSON saved after the last successful response.
            if (contain("save_quick_translator_response") && getString(
                    "save_quick_translator_response"
                ).isNotEmpty()
            ) {
                if (mBinding.quickTranslatorScrollView.visibility != View.VISIBLE) {
                    mBinding.quickTranslatorScrollView.visibility = View.VISIBLE
                }
                setOfflineQuickTranslatorData()
            } else {
                if (mBinding.quickTranslatorScrollView.visibility != View.GONE) {
                    mBinding.quickTranslatorScrollView.visibility = View.GONE
                }
                showNoInternetAlert(true)
            }
        }
        observeQuickTranslateState()
    }

    /**
     * Receives local broadcasts with action com.het.accessibility_data and turns the action_type
     * extra into a LiveData update. calculate_translate_balance refreshes the character balance
     * and disable_quick_translate refreshes the enable button; other types are ignored.
     * LocalBroadcastManager delivers on the main thread, which setValue needs, and any exception
     * is swallowed.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                val action = intent?.action

                // A broadcast can still arrive after destruction has begun; no LiveData is updated
                // then.
                if (isDestroyed) return
                if (action != null && action == "com.het.accessibility_data") {
                    if (intent.getStringExtra("action_type") == "calculate_translate_balance") {
                        updateCharCountLiveData.value = true
                    } else if (intent.getStringExtra("action_type") == "disable_quick_translate") {
                        enableDisableButtonLiveData.value = true
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Attaches every observer and then seeds the language state. The saved selections must be read
     * into the fields before updateLanguage pushes them into the LiveData and asks for the
     * downloaded model list.
     */
    private fun observeQuickTranslateState() {
        viewModel.state.observe(this) { state ->
            onQuickTranslatorEvent(state)
        }

        updateCharCountLiveData.observe(this) { isReward ->
            onRewardStateChanged(isReward)
        }

        enableDisableButtonLiveData.observe(this) { reset ->
            onEnableButtonStateChanged(reset)
        }

        // Loads the saved source language and its download flag, replacing the English default.
        getSelectedSourceLanguageQuickTranslator().also {
            mSourceLanguage = it.language
            isSourceLanguageDownload = it.isNeedToDownload
        }

        getSelectedTargetLanguageQuickTranslator().also {
            mTargetLanguage = it.language
            isTargetLanguageDownload = it.isNeedToDownload
        }

        mSourceLanguageLiveData.observe(this) { language ->
            updateSourceLanguageUi(language)
        }

        mTargetLanguageLiveData.observe(this) { language ->
            updateTargetLanguageUi(language)
        }

        // Every emission of downloaded model codes recomputes languageCodeArray and
        // isNeedToDownloadAnyLanguage.
        mLanguageModelHelper.availableModels.observe(this) { languageCode ->
            updateLanguageCodes(languageCode)
        }
        // Emits both languages to their observers and starts a model fetch, whose result arrives
        // through the availableModels observer above.
        updateLanguage()
    }

    /**
     * Keeps the field in step with the LiveData, so later reads in the swap and in
     * downloadMissingLanguages see the language that the screen shows.
     */
    private fun updateSourceLanguageUi(language: Language) {
        mSourceLanguage = language
        mBinding.txtEng.text = language.displayName
    }

    private fun updateTargetLanguageUi(language: Language) {
        mTargetLanguage = language
        mBinding.txtHindi.text = language.displayName
    }

    /**
     * Copies the list into the field and flags whether either current language lacks a model. For
     * example, models en and hi with source en and target hi give false; with target fr they give
     * true.
     */
    private fun updateLanguageCodes(languageCode: List<String>) {
        languageCodeArray.clear()
        languageCode.forEach { languageCodeArray.add(it) }
        isNeedToDownloadAnyLanguage =
            !(languageCode.contains(mSourceLanguage.code) && languageCode.contains(mTargetLanguage.code))
    }

    /**
     * Handles only two view-model events. Success with a non-empty data list takes the first
     * element's attributes, caches them as JSON for offline use and builds the UI; an empty or
     * null list shows the no-data image. An error falls back to the cache, and shows the no-data
     * image plus a toast when there is no cache or it fails to parse. Every other event type is
     * ignored.
     */
    private fun onQuickTranslatorEvent(state: QuickTranslatorEvent) {
        when (state) {
            is QuickTranslatorEvent.GetSubscriptionPlanListSuccess -> {
                hideProgressLayout()
                val quickTranslatorModel = state.response
                if (quickTranslatorModel != null && !quickTranslatorModel.data.isNullOrEmpty()) {

                    if (mBinding.ivNoDataFound.visibility != View.GONE) {
                        mBinding.ivNoDataFound.visibility = View.GONE
                    }
                    hideProgressLayout()

                    if (mBinding.quickTranslatorScrollView.visibility != View.VISIBLE) {
                        mBinding.quickTranslatorScrollView.visibility = View.VISIBLE
                    }

                    // Only the first entry of data is used.
                    quickTranslatorAttributes = quickTranslatorModel.data[0].attributes
                    val gson = Gson()
                    val json = gson.toJson(quickTranslatorAttributes)
                    // Replaces the previous cache, so the offline path shows the configuration
                    // from the last successful response.
                    save("save_quick_translator_response", json)

                    setQuickTranslatorUI()

                } else {
                    if (mBinding.ivNoDataFound.visibility != View.VISIBLE) {
                        mBinding.ivNoDataFound.visibility = View.VISIBLE
                    }
                }
            }
            is QuickTranslatorEvent.ResponseError -> {
                hideProgressLayout()
                if (contain("save_quick_translator_response") && getString(
                        "save_quick_translator_response"
                    ).isNotEmpty()
                ) {
                    // setOfflineQuickTranslatorData does not catch parse errors itself, so this
                    // try decides between the cached UI and the no-data fallback.
                    try {
                        if (mBinding.quickTranslatorScrollView.visibility != View.VISIBLE) {
                            mBinding.quickTranslatorScrollView.visibility = View.VISIBLE
                        }
                        setOfflineQuickTranslatorData()
                    } catch (e: Exception) {
                        if (mBinding.ivNoDataFound.visibility != View.VISIBLE) {
                            mBinding.ivNoDataFound.visibility = View.VISIBLE
                        }
                        Toast.makeText(
                            this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    if (mBinding.ivNoDataFound.visibility != View.VISIBLE) {
                        mBinding.ivNoDataFound.visibility = View.VISIBLE
                    }
                    Toast.makeText(
                        this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {}
        }
    }

    /**
     * Recomputes the balance display when the receiver reports a change; a failure is swallowed
     * and leaves the previous display in place.
     */
    private fun onRewardStateChanged(isReward: Boolean?) {
        if (isReward == true) {
            try {
                //To Calculate remaining percentage of translation characters
                calculateRemainingPercentage()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Redraws the icon and animation from the saved enabled flag after a disable_quick_translate
     * broadcast.
     */
    private fun onEnableButtonStateChanged(reset: Boolean?) {
        try {
            if (reset == true) {
                enableOrDisableQuickTranslatorButton()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Rebuilds quickTranslatorAttributes from the cached JSON and draws the UI. A Gson parse
     * failure propagates to the caller, and an empty or missing cache leaves the screen unchanged.
     */
    private fun setOfflineQuickTranslatorData() {
        if (contain("save_quick_translator_response") && getString(
                "save_quick_translator_response"
            ).isNotEmpty()
        ) {
            val json = getString("save_quick_translator_response")
            if (json.isNotEmpty()) {
                val gson = Gson()
                quickTranslatorAttributes = gson.fromJson(json, Attributes::class.java)
                setQuickTranslatorUI()
            }
        }
    }

    /**
     * Attaches every click and switch handler. The toggle and switch paths save their choice in
     * flags, which onResume and stickyNotificationForQuickTranslator read back.
     */
    private fun onClickListener() {
        mBinding.ivBackButton.setOnClickListener {
            EventsHelper.dispatchInterstitialEvent("quick translate", "dashboard")
        }

        // Marks the next checked change as coming from the user; returning false lets the switch
        // still process the touch itself.
        mBinding.hybridSwitchMode.setOnTouchListener { _, event ->
            isTouched = true
            false
        }
        // Acts only on user-driven changes. Programmatic isChecked assignments, such as those in
        // onResume or the revert just below, find isTouched false and are ignored, which keeps
        // them from re-running the permission flows.
        mBinding.hybridSwitchMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isTouched) {
                isTouched = false
                if (isChecked) {
                    val isAccessibilityEnabled = isAccessibilitySettingsOn(this)
                    // Overlay is granted but accessibility is missing: the switch is reverted and
                    // the accessibility sheet leads the user on. If the user grants it, onResume
                    // switches hybrid mode on.
                    if (Settings.canDrawOverlays(this) && !isAccessibilityEnabled) {
                        mBinding.hybridSwitchMode.isChecked = false
                        accessibilityBottomSheetDialogOpen()
                    } else {
                        // In the other case hybrid mode is saved as enabled, and a running capture
                        // service is sent its stop-foreground-notification intent.
                        createFirebaseEvent(
                            "quick_translate",
                            "hybrid_mode_clicked_for_accessibility",
                            "hybrid_mode_clicked",
                            this
                        )
                        save("quick_translate_hybrid_mode", "hybrid_mode_enabled")
                        if (isServiceRunning(applicationContext)) {
                            val stopServiceIntent =
                                MediaProjectionService.getStopForegroundNotificationIntent(this)
                            // startForegroundService exists from API 26 (O) and older versions use
                            // startService; the same split recurs for every service intent below.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                startService(stopServiceIntent)
                            } else {
                                startForegroundService(stopServiceIntent)
                            }
                        }
                    }
                } else {
                    // Leaving hybrid mode: if the feature is on but the capture service is not
                    // running, the notification and media-projection chain starts it; if the
                    // service is running, it is sent its start-foreground-notification intent.
                    save("quick_translate_hybrid_mode", "hybrid_mode_disable")
                    if (!isServiceRunning(applicationContext) && getBoolean(
                            "is_quick_translator_enabled"
                        )
                    ) {
                        // S_V2 is API 32, so this branch runs from API 33, which matches the
                        // RequiresApi on enableNotificationPermission.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                            enableNotificationPermission()
                        } else {
                            mediaProjectionPermission()
                        }
                    } else {
                        if (isServiceRunning(applicationContext)) {
                            val startServiceIntent =
                                MediaProjectionService.getStartForegroundNotificationIntent(this)
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                startService(startServiceIntent)
                            } else {
                                startForegroundService(startServiceIntent)
                            }
                        }
                    }

                }
            }
        }

        mBinding.ivSwitchLang.setOnClickListener {
            EventsHelper.dispatchActionEvent(
                AnalyticEvent.TRANSLATE_SCREEN_ACTION, "switch_language"
            )
            // Swaps both languages and their download flags, then persists the new pair. The also
            // idiom swaps without a temporary: with source true and target false, the source takes
            // false and the block sets the target to the original true.
            val selectedSource = mSourceLanguage
            mSourceLanguage = mTargetLanguage
            mTargetLanguage = selectedSource
            isSourceLanguageDownload = isTargetLanguageDownload.also {
                isTargetLanguageDownload = isSourceLanguageDownload
            }

            setSelectedSourceLanguageQuickTranslator(
                mSourceLanguage.code, isSourceLanguageDownload
            )
            setSelectedTargetLanguageQuickTranslator(
                mTargetLanguage.code, isTargetLanguageDownload
            )
            // Pushes the swapped names to the labels and refreshes the model list; no download
            // starts from here.
            updateLanguage()
        }

        // Opens the language picker for the source side and passes the current language. The
        // result returns to fromActivityResult under request code 35 and is told apart from the
        // target picker by the type_of_language_selection extra.
        mBinding.llFromLanguageLayout.setOnClickListener {
            val intent = Intent(mActivity, NewLanguageListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The first assignment replaces any existing flags and this one adds CLEAR_TOP,
            // leaving SINGLE_TOP and CLEAR_TOP set.
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val bundle = Bundle()
            bundle.putString("type_of_language_selection", "from")
            bundle.putString("launch_from", "quick_translate_screen")
            bundle.putSerializable("selected_language_is", mSourceLanguage)
            intent.putExtras(bundle)
            launchActivityForResult(intent, 35)
        }

        // Target-side counterpart of the picker above, sent with type to and the current target
        // language.
        mBinding.llToLanguageLayout.setOnClickListener {
            val intent = Intent(mActivity, NewLanguageListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val bundle = Bundle()
            bundle.putString("type_of_language_selection", "to")
            bundle.putString("launch_from", "quick_translate_screen")
            bundle.putSerializable("selected_language_is", mTargetLanguage)
            intent.putExtras(bundle)
            launchActivityForResult(intent, 35)
        }

        mBinding.clGoToTranslator.setOnClickListener {
            startActivity(NewTranslatorActivity::class.java, false, false)
        }

        // The enable button has two paths. Outside hybrid mode, turning it off stops the capture
        // service. Turning it on starts the permission chain when the service is not running, or
        // otherwise marks the feature enabled and sends the running service its
        // start-foreground-notification intent. In hybrid mode it only toggles the saved flag, and
        // stops the capture service when disabling, provided overlay and accessibility are both
        // granted; otherwise the tap has no effect.
        mBinding.clEnableDisableQuickTranslator.setOnClickListener {
            if (!mBinding.hybridSwitchMode.isChecked) {
                val isEnable = contain(
                    "is_quick_translator_enabled"
                ) && getBoolean(
                    "is_quick_translator_enabled"
                )
                if (isEnable) {
                    // Saved before the notification call because
                    // stickyNotificationForQuickTranslator reads this flag, and a false value now
                    // lets it create the sticky notification.
                    save("is_quick_translator_enabled", false)
                    // The animation view takes the place of the static icon while the disable
                    // animation plays.
                    if (mBinding.lvEnableDisableQuickAnimation.visibility != View.VISIBLE) {
                        mBinding.lvEnableDisableQuickAnimation.visibility = View.VISIBLE
                    }
                    if (mBinding.ivEnableDisableQuickTranslator.visibility != View.GONE) {
                        mBinding.ivEnableDisableQuickTranslator.visibility = View.GONE
                    }
                    disableQuickTranslator()
                    //To Stop Quick Translate Service when quick translator disabled
                    if (isServiceRunning(applicationContext)) {
                        val stopQuickTranslatorIntent =
                            MediaProjectionService.getStopMediaProjectionServiceIntent(this)
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            startService(stopQuickTranslatorIntent)
                        } else {
                            startForegroundService(stopQuickTranslatorIntent)
                        }
                    }
                    // To Create A Sticky Notification bar of Quick Translator Service
                    stickyNotificationForQuickTranslator()
                } else {
                    // The enabled flag is not saved on this path; startMediaProjection saves it
                    // only after the user grants screen capture.
                    if (!isServiceRunning(applicationContext)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            enableNotificationPermission()
                        } else {
                            mediaProjectionPermission()
                        }
                    } else {
                        // The service is already running. Marking the feature enabled first lets
                        // enableOrDisableQuickTranslatorButton pick the enabled icon and
                        // animation.
                        save("is_quick_translator_enabled", true)
                        val startServiceIntent =
                            MediaProjectionService.getStartForegroundNotificationIntent(this)
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            startService(startServiceIntent)
                        } else {
                            startForegroundService(startServiceIntent)
                        }
                        if (mBinding.lvEnableDisableQuickAnimation.visibility != View.VISIBLE) {
                            mBinding.lvEnableDisableQuickAnimation.visibility = View.VISIBLE
                        }
                        if (mBinding.ivEnableDisableQuickTranslator.visibility != View.GONE) {
                            mBinding.ivEnableDisableQuickTranslator.visibility = View.GONE
                        }
                        enableOrDisableQuickTranslatorButton()
                        // To Create A Sticky Notification bar of Quick Translator Service
                        stickyNotificationForQuickTranslator()
                    }

                }
            } else {
                // Hybrid mode does not start the capture service, so only the overlay and
                // accessibility permissions gate this path.
                if (isDisplayOverlayAndAccessibilityPermissionEnable(this)) {
                    if (mBinding.lvEnableDisableQuickAnimation.visibility != View.VISIBLE) {
                        mBinding.lvEnableDisableQuickAnimation.visibility = View.VISIBLE
                    }
                    if (mBinding.ivEnableDisableQuickTranslator.visibility != View.GONE) {
                        mBinding.ivEnableDisableQuickTranslator.visibility = View.GONE
                    }
                    val isEnable = contain(
                        "is_quick_translator_enabled"
                    ) && getBoolean(
                        "is_quick_translator_enabled"
                    )
                    if (isEnable) {
                        createFirebaseEvent(
                            "quick_translate", "disabled", "quick_translate_disabled", this
                        )
                        save("is_quick_translator_enabled", false)
                        disableQuickTranslator()
                        //To Stop Quick Translate Service when quick translator disabled
                        if (isServiceRunning(applicationContext)) {
                            val stopQuickTranslatorIntent =
                                MediaProjectionService.getStopMediaProjectionServiceIntent(this)
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                startService(stopQuickTranslatorIntent)
                            } else {
                                startForegroundService(stopQuickTranslatorIntent)
                            }
                        }
                    } else {
                        createFirebaseEvent(
                            "quick_translate", "enabled", "quick_translate_enabled", this
                        )
                        save("is_quick_translator_enabled", true)
                        enableOrDisableQuickTranslatorButton()
                    }
                    // Runs after the flag has changed, so the sticky notification matches the new
                    // state.
                    stickyNotificationForQuickTranslator()
                }
            }
        }

        // Offline taps show the alert; online taps log a watch-ad click event.
        mBinding.clWatchAd.setOnClickListener {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
                showNoInternetAlert()
            } else {
                createFirebaseEvent(
                    "quick_translate", "Watch_ad_clicked", "quick_translate_watch_ad_clicked", this
                )
            }
        }
    }

    /**
     * Shows the accessibility explanation sheet with this activity as its listener. Its agree
     * button leads to accessibilityPermission, and its disagree callback below has an empty body.
     */
    private fun accessibilityBottomSheetDialogOpen() {
        val bottomSheetDialogFragment = AccessibilityPermissionDialog.createInstance(this)
        bottomSheetDialogFragment.show(
            this.supportFragmentManager,
            "AccessibilityPermissionDialog",
        )
    }

    /**
     * Set by the switch's touch listener and cleared by the first checked change that follows.
     */
    private var isTouched: Boolean = false
    /**
     * Sends the user to the accessibility settings, but only when overlay permission is already
     * granted and accessibility is still off. The flag set here lets onResume switch hybrid mode
     * on once the user returns with both permissions. The PermissionDialog activity, marked with
     * is_accessibility, is started 200 ms after the settings screen with NEW_TASK and
     * EXCLUDE_FROM_RECENTS.
     */
    private fun accessibilityPermission() {
        // Overlay permission
        if (!Settings.canDrawOverlays(this)) return
        val isAccessibilityEnabled = isAccessibilitySettingsOn(this)
        if (!isAccessibilityEnabled) {
            isAccessibilityAgreeBtnTab = true
            // Accessibility permission
            createFirebaseEvent(
                "Quick_translate",
                "accessibility_permisssion_viewed",
                "quick_translate_accessibility_permisssion_viewed",
                this
            )
            val intent = Intent(this, PermissionDialog::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            }
            intent.putExtra("is_accessibility", true)
            try {
                if (Settings.canDrawOverlays(this)) {
                    startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                }
            } catch (e: Exception) {
                mBinding.root.snack(getString(R.string.accessibility_activity_error))
            }
            // Posted after the settings launch so the helper screen starts after it; it is posted
            // even when opening the settings failed.
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(intent)
            }, 200)
        }
    }

    /**
     * Notification permission never blocks the next step. Granted or rationale-needed both go
     * straight to the consent dialog, and the request result also leads there whether or not it
     * was granted.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun enableNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED) {
            mediaProjectionPermission()
        } else if (shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            mediaProjectionPermission()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun enableOrDisableQuickTranslatorButton() {
        val booleanValue = contain(
            "is_quick_translator_enabled"
        ) && getBoolean(
            "is_quick_translator_enabled"
        )
        if (booleanValue) {
            mBinding.ivEnableDisableQuickTranslator.setImageDrawable(
                this.getDrawableRes(
                    R.drawable.ic_enabled_btn
                )
            )
            enableQuickTranslator()
        } else {
            mBinding.ivEnableDisableQuickTranslator.setImageDrawable(
                this.getDrawableRes(
                    R.drawable.ic_disabled_btn
                )
            )
            disableQuickTranslator()
        }
    }

    private fun enableQuickTranslator() {
        mBinding.lvEnableDisableQuickAnimation.setAnimation("enable_quick_translator.json")
        mBinding.lvEnableDisableQuickAnimation.repeatCount = 0

        mBinding.lvEnableDisableQuickAnimation.playAnimation()
    }

    private fun disableQuickTranslator() {
        mBinding.lvEnableDisableQuickAnimation.setAnimation("disable_quick_translator.json")
        mBinding.lvEnableDisableQuickAnimation.repeatCount = 0

        mBinding.lvEnableDisableQuickAnimation.playAnimation()
    }

    /**
     * Shows the screen-recording consent dialog with the configured button text. Its positive
     * action launches the system capture prompt, and its dismissal only drops the stored
     * reference.
     */
    private fun mediaProjectionPermission() {
        alertDialog = PermissionDialogUtil.showScreenRecordingPermissionDialog(
            this, { launchScreenCapture(this) }, { onMediaProjectionDismissed() }, DBUtil.getQuickTranslateButtonText()
        )
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity is started. Both outcomes continue to the consent dialog.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            mediaProjectionPermission()
        } else {
            mediaProjectionPermission()
        }
    }

    /**
     * Receives the system screen-capture consent. On OK, the result code and data go to the
     * capture service in its start intent, and the feature is saved as enabled with hybrid mode
     * off before the button refresh reads those flags. On cancel, the feature is saved as disabled
     * and the static disabled icon is restored. Any other code changes nothing, and the sticky
     * notification is synced in every case.
     */
    private val startMediaProjection = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            createFirebaseEvent(
                "Quick_translate",
                "media_projected_permission_granted",
                "media_projection_permission_granted",
                this
            )

            val resultCodeIs = result.resultCode
            // The non-null assertion throws if an OK result comes back without data.
            val data = result.data!!
            val quickTranslatorIntent = MediaProjectionService.getStartMediaProjectionServiceIntent(
                this, resultCodeIs, data
            )

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                startService(quickTranslatorIntent)
            } else {
                startForegroundService(quickTranslatorIntent)
            }

            if (mBinding.lvEnableDisableQuickAnimation.visibility != View.VISIBLE) {
                mBinding.lvEnableDisableQuickAnimation.visibility = View.VISIBLE
            }
            if (mBinding.ivEnableDisableQuickTranslator.visibility != View.GONE) {
                mBinding.ivEnableDisableQuickTranslator.visibility = View.GONE
            }

            save("is_quick_translator_enabled", true)
            save("quick_translate_hybrid_mode", "hybrid_mode_disable")
            enableOrDisableQuickTranslatorButton()
        } else if (result.resultCode == RESULT_CANCELED) {
            save("is_quick_translator_enabled", false)
            if (mBinding.lvEnableDisableQuickAnimation.visibility != View.GONE) {
                mBinding.lvEnableDisableQuickAnimation.visibility = View.GONE
            }
            if (mBinding.ivEnableDisableQuickTranslator.visibility != View.VISIBLE) {
                mBinding.ivEnableDisableQuickTranslator.visibility = View.VISIBLE
            }
            mBinding.ivEnableDisableQuickTranslator.setImageDrawable(
                this.getDrawableRes(
                    R.drawable.ic_disabled_btn
                )
            )
        }
        stickyNotificationForQuickTranslator()
    }

    /**
     * Clears the dialog reference and opens the system screen-capture prompt, whose result reaches
     * startMediaProjection.
     */
    private fun launchScreenCapture(context: Context) {
        alertDialog = null
        mediaProjectionManager = context.getSystemService(MediaProjectionManager::class.java)!!
        startMediaProjection.launch(mediaProjectionManager.createScreenCaptureIntent())
    }

    private fun onMediaProjectionDismissed() {
        alertDialog = null
    }

    /**
     * A new purchase and an already-owned product lead to the same ad-free setup.
     */
    override fun onPurchasedSuccess(purchase: Purchase) {
        onProductPurchased()
    }

    override fun onProductAlreadyOwn() {
        onProductPurchased()
    }

    /**
     * Logs the purchase with the remembered plan title, then marks ads as removed and zeroes the
     * rewarded-character keys. As a result, calculateRemainingPercentage hides the balance, and
     * setSubscriptionData and setWatchAdData skip their sections on later loads. Analytics
     * failures are swallowed so the state changes still happen.
     */
    @SuppressLint("DefaultLocale")
    private fun onProductPurchased() {
        try {
            val firebaseMap = HashMap<String, String>()
            firebaseMap["Quick_translate"] = "plan_purchased"
            firebaseMap["plan_type"] = selectedSubscriptionPlan?.title ?: ""

            val params = Bundle()
            params.putString("Quick_translate", "Plan Purchased")
            params.putString("plan_type", selectedSubscriptionPlan?.title ?: "")

            EventManagement.event(this, "quick_translate_plan_purchased", params, firebaseMap)

        } catch (e: Exception) {
        }
        //Remove the watch ad UI from the quick Translator screen
        save("is_ads_removed", true)
        save("rewarded_premium_time_key", "")
        save("TOTAL_REWARDED_CHARACTER_COUNT_KEY", 0L)
        save("used_rewarded_character_count_key", 0L)
        if (mBinding.clSelectPlanOrWatchVideo.visibility != View.GONE) {
            mBinding.clSelectPlanOrWatchVideo.visibility = View.GONE
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
    }

    override fun onBillingUnavailable() {
    }


    /**
     * Called from onCreate on the main thread, where runOnUiThread runs the block at once. This
     * activity is passed as the purchase listener, and setup errors are swallowed.
     */
    private fun initProductPurchaseHelper() {
        runOnUiThread {
            try {
                ProductPurchaseHelper.initBillingClient(this, this)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Custom toolbar text applies only when the app language is en; other languages keep the text
     * from the layout. An empty or missing configured text falls back to the default string.
     */
    private fun quickTranslateTextChange() {
        if (getAppLanguage() == "en") {
            if (DBUtil.getQuickTranslateButtonText().isNullOrEmpty()) {
                mBinding.tvQuickTranslate.text = getString(R.string.quick_translate_toolbar)
            } else {
                mBinding.tvQuickTranslate.text = DBUtil.getQuickTranslateButtonText()
            }
        }
    }

    /**
     * Shows the rewarded-character balance. The total and used counts each read as 0 when missing
     * or not positive. With characters remaining, the bar shows the remaining share and the label
     * the remaining count; otherwise the balance card is hidden. For example, total 1000 and used
     * 250 give 750 remaining, 75.0 percent, progress 75, and a label of 750 followed by
     * textSectionB.
     */
    private fun calculateRemainingPercentage() {
        // Initialize the values
        val maxValue =
            if (contain(
                    "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
                ) && getLong("TOTAL_REWARDED_CHARACTER_COUNT_KEY") > 0
            ) getLong(
                "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
            ) else 0L

        val currentValue = if (contain(
                "used_rewarded_character_count_key"
            ) && getLong("used_rewarded_character_count_key") > 0
        ) {
            getLong("used_rewarded_character_count_key")
        } else 0L

        if ((maxValue - currentValue) > 0) {
            // These values shadow the outer ones: maxValue is the same total, but currentValue now
            // holds the remaining count rather than the used count.
            val maxValue = if (contain(
                    "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
                ) && getLong("TOTAL_REWARDED_CHARACTER_COUNT_KEY") > 0
            ) {
                getLong("TOTAL_REWARDED_CHARACTER_COUNT_KEY")
            } else 0L
            val currentValue = maxValue - (if (contain(
                    "used_rewarded_character_count_key"
                ) && getLong("used_rewarded_character_count_key") > 0
            ) {
                getLong("used_rewarded_character_count_key")
            } else 0L)
            // maxValue is positive here because the remaining count is above 0 and the used count
            // is at least 0, so the division is defined.
            val percentage = (currentValue.toDouble() / maxValue) * 100
            mBinding.progressBar.progress = percentage.toInt()
            val text = quickTranslatorAttributes?.watchAds?.textSectionB ?: ""
            mBinding.tvCharLeftTranslatorBalance.text = "$currentValue $text"

            mBinding.tvTranslateBalance.text = quickTranslatorAttributes?.watchAds?.textSectionA ?: ""
            mBinding.progressBar.progressDrawable = ContextCompat.getDrawable(this, R.drawable.curved_progress_bar)
            if (mBinding.clTranslateBalance.visibility != View.VISIBLE) {
                mBinding.clTranslateBalance.visibility = View.VISIBLE
            }
        } else {
            if (mBinding.clTranslateBalance.visibility != View.GONE) {
                mBinding.clTranslateBalance.visibility = View.GONE
            }
        }
    }

    /**
     * Credits the configured watch-ad characters, 1600 when attributes, watchAds or characters is
     * null, and then refreshes the balance.
     */
    private fun earnedRewardedForQuickTranslate() {
        val charactersIs = quickTranslatorAttributes?.watchAds?.characters ?: 1600
        saveEarnedRewardedForQuickTranslate(this, charactersIs)
        calculateRemainingPercentage()
    }

    /**
     * Reconciles the switch, the button icon and the saved flags with the actual permission and
     * service state each time the screen returns, including from the settings screens opened
     * above. Without overlay permission, it shows the disabled icon plus either the overlay bottom
     * sheet or the custom dialog, and returns before the sticky-notification sync.
     */
    override fun onResume() {
        super.onResume()


        if (Settings.canDrawOverlays(this)) {
            if (isAgreeBtnTab == true) {
                createFirebaseEvent(
                    "quick_translate",
                    "display_over_other_apps_permission_granted",
                    "quick_translate_display_over_apps_permission_granted",
                    this
                )
            }

            // Completes the flow started in accessibilityPermission. Once both permissions are
            // present, hybrid mode is switched on and a running capture service is sent its
            // stop-foreground-notification intent. The programmatic isChecked does not trigger the
            // switch listener because isTouched is false.
            if (isAccessibilityAgreeBtnTab == true) {
                if (isDisplayOverlayAndAccessibilityPermissionEnable(this)) {
                    createFirebaseEvent(
                        "Quick_Translate",
                        "quick_translate_permission_granted",
                        "quick_translate_permission_granted",
                        this
                    )
                    if (isServiceRunning(applicationContext)) {
                        val stopServiceIntent =
                            MediaProjectionService.getStopForegroundNotificationIntent(this)
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            startService(stopServiceIntent)
                        } else {
                            startForegroundService(stopServiceIntent)
                        }
                    }
                    mBinding.hybridSwitchMode.isChecked = true
                    save("quick_translate_hybrid_mode", "hybrid_mode_enabled")
                    isAccessibilityAgreeBtnTab = false
                }
            }

            // The saved hybrid mode decides the rest. In disabled mode, the enabled icon remains
            // only while the capture service runs with the flag set; otherwise the flag is
            // cleared. Enabled mode with both permissions shows the switch on and takes the icon
            // from the flag. Anything else, including no saved mode or hybrid mode without both
            // permissions, resets to non-hybrid and disabled.
            if (getString(
                    "quick_translate_hybrid_mode"
                ) == "hybrid_mode_disable"
            ) {
                mBinding.hybridSwitchMode.isChecked = false
                if (isServiceRunning(applicationContext) && getBoolean(
                        "is_quick_translator_enabled"
                    )
                ) {
                    mBinding.ivEnableDisableQuickTranslator.setImageDrawable(
                        this.getDrawableRes(
                            R.drawable.ic_enabled_btn
                        )
                    )
                } else if (!isServiceRunning(applicationContext) && getBoolean(
                        "is_quick_translator_enabled"
                    )
                ) {
                    if (isDisplayOverlayAndAccessibilityPermissionEnable(this) && getString(
                            "quick_translate_hybrid_mode"
                        ).isEmpty()
                    ) {
                        mBinding.hybridSwitchMode.isChecked = true
                        save("quick_translate_hybrid_mode", "hybrid_mode_enabled")
                        mBinding.ivEnableDisableQuickTranslator.setImageDrawable(
                            this.getDrawableRes(
                                R.drawable.ic_enabled_btn
                            )
                        )
                    } else {
                        save("is_quick_translator_enabled", false)
                        mBinding.ivEnableDisableQuickTranslator.setImageDrawable(
                            this.getDrawableRes(
                                R.drawable.ic_disabled_btn
                            )
                        )
                    }
                } else {
                    save("is_quick_translator_enabled", false)
                    mBinding.ivEnableDisableQuickTranslator.setImageDrawable(
                        this.getDrawableRes(
                            R.drawable.ic_disabled_btn
                        )
                    )
                }
            } else if (getString(
                    "quick_translate_hybrid_mode"
                ) == "hybrid_mode_enabled" && isDisplayOverlayAndAccessibilityPermissionEnable(this)
            ) {
                mBinding.hybridSwitchMode.isChecked = true
                if (contain(
                        "is_quick_translator_enabled"
                    ) && getBoolean(
                        "is_quick_translator_enabled"
                    )
                ) {
                    mBinding.ivEnableDisableQuickTranslator.setImageDrawable(
                        this.getDrawableRes(
                            R.drawable.ic_enabled_btn
                        )
                    )
                } else {
                    mBinding.ivEnableDisableQuickTranslator.setImageDrawable(
                        this.getDrawableRes(
                            R.drawable.ic_disabled_btn
                        )
                    )
                }
            } else {
                save("quick_translate_hybrid_mode", "hybrid_mode_disable")
                save("is_quick_translator_enabled", false)
                mBinding.hybridSwitchMode.isChecked = false
                mBinding.ivEnableDisableQuickTranslator.setImageDrawable(
                    this.getDrawableRes(
                        R.drawable.ic_disabled_btn
                    )
                )
            }
        } else {
            mBinding.ivEnableDisableQuickTranslator.setImageDrawable(
                this.getDrawableRes(
                    R.drawable.ic_disabled_btn
                )
            )
            // While isAgreeBtnTab is still false, a non-cancelable bottom sheet explains the
            // overlay permission. After the user has agreed and come back still without it, the
            // custom dialog appears instead; it either reopens the settings or closes the screen.
            if (isAgreeBtnTab == false) {
                val bottomSheetDialogFragment = OverlayPermissionDialog.newInstance()
                bottomSheetDialogFragment.setListener(this)
                bottomSheetDialogFragment.isCancelable = false
                bottomSheetDialogFragment.show(
                    supportFragmentManager, "OverlayPermissionDialogBottomSheet"
                )
            } else {
                showPermissionDialog()
            }
            // Returning here skips the sticky-notification sync until overlay permission is
            // granted.
            return
        }
        stickyNotificationForQuickTranslator()
    }

    /**
     * Shows the plans in a two-column grid sorted by ascending price. The sort works on a copy, so
     * the list order inside quickTranslatorAttributes is kept, but selection flags are set on the
     * same plan objects. For example, prices 299, 99 and 199 appear as 99, 199, 299.
     */
    @SuppressLint("InflateParams")
    private fun inflateMultiplePlanView(subscriptionPlans: List<SubscriptionPlan>) {
        if (subscriptionPlans.isNotEmpty()) {
            if (mBinding.tvPremiumDescription.visibility != View.VISIBLE) {
                mBinding.tvPremiumDescription.visibility = View.VISIBLE
            }
            if (mBinding.idSubscriptionRV.visibility != View.VISIBLE) {
                mBinding.idSubscriptionRV.visibility = View.VISIBLE
            }
            if (mBinding.tvSelectPlan.visibility != View.VISIBLE) {
                mBinding.tvSelectPlan.visibility = View.VISIBLE
            }

            val sortedPlans = ArrayList<SubscriptionPlan>()
            sortedPlans.addAll(subscriptionPlans)

            if (sortedPlans.size > 1) {
                sortedPlans.sortBy { it.price }
            }

            subscriptionAdaptor = SubscriptionAdaptor(
                sortedPlans, this
            ) { planModel: SubscriptionPlan, position: Int ->
                onPlanSelected(
                    sortedPlans,
                    planModel,
                    position
                )
            }
            mBinding.idSubscriptionRV.layoutManager = GridLayoutManager(this, 2)
            mBinding.idSubscriptionRV.adapter = subscriptionAdaptor
        }
    }

    /**
     * Marks only the tapped position as selected, redraws the grid and starts the purchase. When
     * offline, it shows the alert and leaves the selection unchanged.
     */
    private fun onPlanSelected(
        sortedSubscriptionList: ArrayList<SubscriptionPlan>, planModel: SubscriptionPlan, position: Int
    ) {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
            showNoInternetAlert()
        } else {
            sortedSubscriptionList.forEachIndexed { index, singlePlanModel ->
                if (position == index) {
                    singlePlanModel.isSelected = true
                    sortedSubscriptionList[index] = singlePlanModel
                } else {
                    singlePlanModel.isSelected = false
                    sortedSubscriptionList[index] = singlePlanModel
                }
            }
            subscriptionAdaptor?.notifyDataSetChanged()
            purchaseSubscriptionPlan(planModel)
        }
    }

    /**
     * Adds one inflated row to llSubscriptionPlan for each plan whose isEnabled is exactly true;
     * plans with null or false are skipped. Rows are appended, and the container is not cleared
     * here. Each row shows the title, the optional offer text and badge, the highlight colours and
     * the formatted price; tapping it marks the row and starts the purchase.
     */
    @SuppressLint("InflateParams")
    private fun inflateSinglePlanView(premiumPlans: List<SubscriptionPlan>?) {
        premiumPlans?.forEach { plan ->

            if (plan.isEnabled == true) {
                //Single offer plan view
                if (mBinding.tvPremiumDescription.visibility != View.VISIBLE) {
                    mBinding.tvPremiumDescription.visibility = View.VISIBLE
                }
                if (mBinding.tvSelectPlan.visibility != View.VISIBLE) {
                    mBinding.tvSelectPlan.visibility = View.VISIBLE
                }

                val view = layoutInflater.inflate(R.layout.item_single_subscription_plan, mBinding.root, false)

                // Find the TextViews and ImageViews in the inflated layout
                val tvPlanTitle = view.findViewById<TextView>(R.id.tvPlanTitle)
                val tvPlanPrice = view.findViewById<TextView>(R.id.tvPlanPrice)
                val tvPlanOffer = view.findViewById<TextView>(R.id.tvPlanOffer)
                val offerBadge = view.findViewById<TextView>(R.id.offerBadge)
                val clOfferBadge = view.findViewById<ConstraintLayout>(R.id.clOfferBadge)
                val clSubscriptionPlan = view.findViewById<ConstraintLayout>(R.id.clSubscriptionPlan)
                val linearOfferBgColor = view.findViewById<LinearLayout>(R.id.linearOfferBgColor)
                val llParentSubscriptionPlan = view.findViewById<LinearLayout>(R.id.llParentSubscriptionPlan)
                val ivSelectedSubscription = view.findViewById<ImageView>(R.id.ivSelectedSubscription)

                // Bind data to TextViews
                tvPlanTitle?.text = plan.title

                // findViewById may return null, so each view is checked before its visibility or
                // text is set; empty or null offer values hide the matching view.
                if (!plan.offerText.isNullOrEmpty()) {
                    if (tvPlanOffer != null && tvPlanOffer.visibility != View.VISIBLE) {
                        tvPlanOffer.visibility = View.VISIBLE
                    }
                    tvPlanOffer?.text = plan.offerText
                } else {
                    if (tvPlanOffer != null && tvPlanOffer.visibility != View.GONE) {
                        tvPlanOffer.visibility = View.GONE
                    }
                }

                if (!plan.offerBadge.isNullOrEmpty()) {
                    if (clOfferBadge != null && clOfferBadge.visibility != View.VISIBLE) {
                        clOfferBadge.visibility = View.VISIBLE
                    }
                    if (llParentSubscriptionPlan != null && llParentSubscriptionPlan.visibility != View.VISIBLE) {
                        llParentSubscriptionPlan.visibility = View.VISIBLE
                    }
                    offerBadge?.text = plan.offerBadge
                } else {
                    if (clOfferBadge != null && clOfferBadge.visibility != View.GONE) {
                        clOfferBadge.visibility = View.GONE
                    }
                    if (llParentSubscriptionPlan != null && llParentSubscriptionPlan.visibility != View.GONE) {
                        llParentSubscriptionPlan.visibility = View.GONE
                    }
                }

                // Reads the badge view's text, which the block above sets from a non-empty
                // offerBadge. Highlighted plans get the blue badge with white text and a tinted
                // parent; other plans get gray with black text.
                if (!offerBadge?.text.isNullOrEmpty()) {
                    if (plan.isHighlighted == true) {
                        linearOfferBgColor?.setBackgroundResource(R.drawable.subscription_blue_bg_color)
                        offerBadge?.setTextColor(getColor(R.color.white))

                        // BlendModeColorFilter exists from API 29 (Q) and earlier versions use the
                        // PorterDuff overload; both tint with SRC_ATOP.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            llParentSubscriptionPlan?.background?.colorFilter = BlendModeColorFilter(
                                ContextCompat.getColor(this, R.color.quick_translator_bg_color),
                                BlendMode.SRC_ATOP
                            )
                        } else {
                            llParentSubscriptionPlan?.background?.setColorFilter(
                                ContextCompat.getColor(this, R.color.quick_translator_bg_color),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }

                    } else {
                        linearOfferBgColor?.setBackgroundResource(R.drawable.subscription_gray_bg_color)
                        offerBadge?.setTextColor(getColor(R.color.black))

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            llParentSubscriptionPlan?.background?.colorFilter = BlendModeColorFilter(
                                ContextCompat.getColor(this, R.color.color_light_gray),
                                BlendMode.SRC_ATOP
                            )
                        } else {
                            llParentSubscriptionPlan?.background?.setColorFilter(
                                ContextCompat.getColor(this, R.color.color_light_gray),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }
                    }
                }

                // The row background depends only on isHighlighted, whether or not there is a
                // badge.
                if (plan.isHighlighted == true) {
                    clSubscriptionPlan?.setBackgroundResource(R.drawable.highlighted_subscription_bg_color)
                } else {
                    clSubscriptionPlan?.setBackgroundResource(R.drawable.nonhighlighted_subscription_bg_color)
                }

                // Builds the price text through the rs_symbol string resource and shrinks the
                // period part to 80 percent. The span covers the first occurrence of the period
                // text: for price 99 and period month, the formatted string is searched for month
                // and only that range is shrunk. A null period gives an empty search text, so the
                // span is zero-length at index 0.
                fun formatSubscriptionPrice(
                    price: Int?, subscriptionPeriod: String?
                ): Spannable {
                    val fullText = getStringRes(R.string.rs_symbol, "$price/$subscriptionPeriod")
                    val spannable = SpannableString(fullText)

                    // Find the location of the subscription period in the full text
                    val subscriptionPeriodText = subscriptionPeriod ?: ""
                    val start = fullText.indexOf(subscriptionPeriodText)
                    val end = start + subscriptionPeriod.orEmpty().length

                    // Set relative size smaller for the subscription period text
                    spannable.setSpan(
                        RelativeSizeSpan(0.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    return spannable
                }

                // Apply the formatted price to TextView
                val spannablePrice = formatSubscriptionPrice(plan.price, plan.subscriptionPeriod)
                tvPlanPrice?.text = spannablePrice

                // Handle click event for purchase
                clSubscriptionPlan?.setOnClickListener {
                    // Passes the row's own check icon so that the tap can reveal it.
                    onSinglePlanPurchaseClick(ivSelectedSubscription, plan, it)
                }

                // Add the inflated view to the main layout (UI to display)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                view.layoutParams = layoutParams
                if (mBinding.llSubscriptionPlan.visibility != View.VISIBLE) {
                    mBinding.llSubscriptionPlan.visibility = View.VISIBLE
                }
                mBinding.llSubscriptionPlan.addView(view)
            }
        }
    }

    /**
     * Offline taps show the alert. Online taps reveal this row's selection icon and start the
     * purchase; icons on other rows are not changed here.
     */
    private fun onSinglePlanPurchaseClick(view: ImageView?, planModel: SubscriptionPlan, it: View) {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
            showNoInternetAlert()
        } else {
            if (view != null && view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
            }
            purchaseSubscriptionPlan(planModel)
        }
    }

    /**
     * Logs the selection, remembers the plan for onProductPurchased and starts the subscription
     * flow on the main dispatcher. Analytics errors are swallowed so they cannot stop the
     * purchase, and a null productID ends the coroutine without subscribing.
     */
    private fun purchaseSubscriptionPlan(planModel: SubscriptionPlan) {
        try {
            val firebaseMap = HashMap<String, String>()
            firebaseMap["quick_translate"] = "plan_selected"
            firebaseMap["plan_type"] = planModel.title ?: ""

            val params = Bundle()
            params.putString("quick_translate", "plan_selected")
            params.putString("plan_type", planModel.title ?: "")

            EventManagement.event(this, "quick_translate_plan_selected", params, firebaseMap)

        } catch (e: Exception) {
        }
        selectedSubscriptionPlan = planModel
        CoroutineScope(Dispatchers.Main).launch {
            ProductPurchaseHelper.subscribeProduct(
                this@QuickTranslateLandingActivity, planModel.productID ?: return@launch
            )
        }
    }

    /**
     * Fills every text section from the attributes, loads the how-to steps, grants the configured
     * free characters on the first visit, and then builds the plan and watch-ad sections. Nothing
     * happens while the attributes are null.
     */
    private fun setQuickTranslatorUI() {
        quickTranslatorAttributes?.apply {
            if (!title.isNullOrEmpty()) {
                mBinding.tvPremiumDescription.text = title
            }
            if (!useInstructions.isNullOrEmpty()) {
                if (mBinding.tvHowToUseText.visibility != View.VISIBLE) {
                    mBinding.tvHowToUseText.visibility = View.VISIBLE
                }
                howToUseQuickTranslatorAdapter?.updateHowToUseList(useInstructions as ArrayList<UseInstruction>)
            }

            mBinding.tvGoToTranslatorDescription.text = headerText
            mBinding.tvGoToTranslatorTitle.text = headerCTA
            mBinding.tvStartQuickTranslator.text = titleHybridMode
            mBinding.tvHybridMode.text = subtitleHybridMode
            mBinding.tvHybridDescription.text = descriptionHybridMode
            mBinding.tvSelectPlan.text = subscriptionSectionTitle

            mBinding.tvHowToUseText.text = useInstructionsTitle

            // The first-visit flag is saved before the grant, so the free characters are credited
            // at most once even if the UI is rebuilt. A null freeCharacters or an ad-free user
            // still uses up the first visit without any grant.
            if (this@QuickTranslateLandingActivity.getBoolean(
                    "is_user_navigate_first_time_qt"
                ).not()
            ) {
                this@QuickTranslateLandingActivity.save("is_user_navigate_first_time_qt", true)
                if (!(this@QuickTranslateLandingActivity.contain("is_ads_removed") && this@QuickTranslateLandingActivity.getBoolean(
                        "is_ads_removed"
                    ))
                ) {
                    val freeCharacters = this.freeCharacters
                    if (freeCharacters != null) {
                        saveEarnedRewardedForQuickTranslate(
                            this@QuickTranslateLandingActivity, freeCharacters.toInt()
                        )
                        calculateRemainingPercentage()
                    }
                }
            }
            setSubscriptionData()
            setWatchAdData()
        }
    }

    /**
     * Chooses between the grid and the row layout for plans, and is skipped for ad-free users. The
     * divider appears only when at least one plan is enabled and watch ads are enabled. The grid
     * is used for two or more plans when none has isEnabled false, with null counting as enabled.
     * Otherwise the row layout adds a row for each plan whose isEnabled is true; for example,
     * three plans with one disabled produce two rows.
     */
    private fun setSubscriptionData() {
        if (!(contain("is_ads_removed") && getBoolean(
                "is_ads_removed"
            ))
        ) {
            quickTranslatorAttributes?.apply {
                val subscriptionListSize = subscriptionPlans?.filter { it.isEnabled == true }?.size ?: 0
                val watchAdEnabled = watchAds?.isEnabled == true
                when {
                    subscriptionListSize > 0 && watchAdEnabled -> {
                        if (mBinding.clLineView.visibility != View.VISIBLE) {
                            mBinding.clLineView.visibility = View.VISIBLE
                        }
                    }

                    else -> {
                        if (mBinding.clLineView.visibility != View.GONE) {
                            mBinding.clLineView.visibility = View.GONE
                        }
                    }
                }

                val isSingleOfferPlanEnabled = subscriptionPlans?.all { it.isEnabled != false } ?: true

                if ((subscriptionPlans?.size ?: 0) > 1 && isSingleOfferPlanEnabled) {
                    // Multiple Offer Plan (More Than One)
                    subscriptionPlans?.let {
                        if (mBinding.clSelectPlanOrWatchVideo.visibility != View.VISIBLE) {
                            mBinding.clSelectPlanOrWatchVideo.visibility = View.VISIBLE
                        }
                        inflateMultiplePlanView(it)
                    }
                } else {
                    // Single Offer Plan (only one)
                    if (mBinding.clSelectPlanOrWatchVideo.visibility != View.VISIBLE) {
                        mBinding.clSelectPlanOrWatchVideo.visibility = View.VISIBLE
                    }
                    inflateSinglePlanView(subscriptionPlans)
                }
            }
        }
    }

    /**
     * For users who still see ads, shows or hides the watch-ad card. An enabled configuration also
     * reveals the parent section, fills the texts and draws the balance; disabled or missing
     * watch-ad data hides the card.
     */
    private fun setWatchAdData() {
        if (!(contain("is_ads_removed") && getBoolean(
                "is_ads_removed"
            ))
        ) {
            quickTranslatorAttributes?.watchAds?.apply {
                if (isEnabled == true) {
                    //Main View
                    if (mBinding.clSelectPlanOrWatchVideo.visibility != View.VISIBLE) {
                        mBinding.clSelectPlanOrWatchVideo.visibility = View.VISIBLE
                    }
                    //Watch Ad View
                    if (mBinding.clWatchAd.visibility != View.VISIBLE) {
                        mBinding.clWatchAd.visibility = View.VISIBLE
                    }
                    mBinding.tvWatchAdText.text = title ?: ""
                    mBinding.tvCharacterTranslation.text = description ?: ""

                    calculateRemainingPercentage()
                } else {
                    //Watch Ad View
                    if (mBinding.clWatchAd.visibility != View.GONE) {
                        mBinding.clWatchAd.visibility = View.GONE
                    }

                }
            } ?: run {
                if (mBinding.clWatchAd.visibility != View.GONE) {
                    mBinding.clWatchAd.visibility = View.GONE
                }
            }
        }
    }

    override fun onClick(view: View?) {}

    /**
     * Opens the how-to detail screen with the tapped step serialized to JSON under
     * instructions_data. Offline taps show the alert, and a null item opens nothing.
     */
    override fun onItemClick(useToUseModel: UseInstruction?) {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
            showNoInternetAlert()
        } else {
            useToUseModel?.let {
                val intent = Intent(this, HowToUseQuickTranslatorActivity::class.java)
                val gson = Gson()
                val json = gson.toJson(it)
                intent.putExtra("instructions_data", json)
                startActivity(intent)
            }
        }
    }

    /**
     * Declining overlay permission in the bottom sheet leads to the custom dialog, whose close
     * button finishes this activity.
     */
    override fun onDisAgreeOverLayPermissionClick() {
        showPermissionDialog()
    }

    override fun onAgreeOverLayPermissionClick() {
        overlayPermissionDialog()
    }

    override fun onDisAgreeAccessibilityPermissionClick() {
    }

    override fun onAgreeAccessibilityPermissionClick() {
        accessibilityPermission()
    }

    /**
     * When overlay permission is missing, sends the user to this app's overlay settings and
     * records that in isAgreeBtnTab for onResume. 200 ms later it starts the PermissionDialog
     * activity marked is_overlay. A failure to open the settings shows a snackbar, and the helper
     * screen still starts.
     */
    private fun overlayPermissionDialog() {
        if (!Settings.canDrawOverlays(this)) {
            createFirebaseEvent(
                "Quick Translate",
                "display_over_apps_permission_viewed",
                "quick_translate_display_over_apps_permission_viewed",
                this
            )
            isAgreeBtnTab = true
            val intent = Intent(this, PermissionDialog::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            }
            intent.putExtra("is_overlay", true)
            try {
                if (!Settings.canDrawOverlays(this)) {
                    val permissionIntent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                            "package:${packageName}"
                        )
                    )
                    startActivity(permissionIntent)
                }
            } catch (e: Exception) {
                mBinding.root.snack(getString(R.string.overlay_activity_error))
            }
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(intent)
            }, 200)
        }
    }

    /**
     * Custom non-cancelable dialog, skipped when overlay permission is already granted or the
     * dialog is already showing, so repeated resumes do not stack copies. Allow reopens the
     * overlay flow and the cross button finishes the activity. The window is set to full width
     * after show.
     */
    private fun showPermissionDialog() {
        if (Settings.canDrawOverlays(this)) return
        if (permissionDialog?.isShowing == true) return
        permissionDialog = Dialog(this)
        permissionDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        permissionDialog?.setCancelable(false)
        val inflater = LayoutInflater.from(this)
        val view = DialogQuickTranslatorPermissionBinding.inflate(inflater)
        permissionDialog?.setContentView(view.root)
        view.btnAllowAccess.setOnClickListener {
            onAllowAccessClick(it)
        }
        view.ivCrossBtn.setOnClickListener {
            onPermissionDialogCloseClick(it)
        }
        permissionDialog?.show()
        permissionDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun onAllowAccessClick(it: View?) {
        permissionDialog?.dismiss()
        overlayPermissionDialog()
    }

    private fun onPermissionDialogCloseClick(it: View?) {
        permissionDialog?.dismiss()
        finish()
    }

    /**
     * Keeps the sticky notification opposite to the feature state: it is cancelled while the
     * feature is enabled, and created while the feature is disabled only if
     * DBUtil.getQuickTranslatorNotificationEnable() returns true.
     */
    private fun stickyNotificationForQuickTranslator() {
        if (contain("is_quick_translator_enabled") && getBoolean(
                "is_quick_translator_enabled"
            )
        ) {
            if (this::quickTranslatorStickyNotification.isInitialized) {
                //To Cancel the notification bar
                quickTranslatorStickyNotification.cancelNotificationBar()
            }
        } else {
            if (this::quickTranslatorStickyNotification.isInitialized && DBUtil.getQuickTranslatorNotificationEnable()) {
                //To Create A Sticky Notification Bar when quick Translator Service Disabled
                quickTranslatorStickyNotification.createQuickTranslatorStickyNotification()
            }
        }
    }

    /**
     * Pushes the current pair to the label observers and requests the downloaded model list, which
     * arrives through availableModels.
     */
    private fun updateLanguage() {
        mSourceLanguageLiveData.value = mSourceLanguage
        mTargetLanguageLiveData.value = mTargetLanguage
        mLanguageModelHelper.fetchDownloadedModels()
    }

    /**
     * Downloads whichever of the current source and target codes is missing from the given list,
     * each with its own progress display. A success refetches the model list so that
     * languageCodeArray catches up; a failure only hides the progress.
     */
    private fun downloadMissingLanguages(languageCode: List<String>) {
        if (!languageCode.contains(
                mSourceLanguage.code
            )
        ) {
            showProgressLayout()
            mLanguageModelHelper.downloadLanguage(mSourceLanguage) { isSuccess, _ ->
                Log.e(
                    TAG, "downloadAnyLanguage: SourceLanguage isSuccess -> $isSuccess"
                )
                if (isSuccess) {
                    mLanguageModelHelper.fetchDownloadedModels()
                    hideProgressLayout()
                } else {
                    hideProgressLayout()
                }
            }
        }
        if (!languageCode.contains(
                mTargetLanguage.code
            )
        ) {
            showProgressLayout()
            mLanguageModelHelper.downloadLanguage(mTargetLanguage) { isSuccess, _ ->
                if (isSuccess) {
                    mLanguageModelHelper.fetchDownloadedModels()
                    hideProgressLayout()
                } else {
                    hideProgressLayout()
                }
            }
        }
    }

    /**
     * Dismisses both dialogs so no window outlives the activity, cancels the timer and unregisters
     * the receiver added in setInitData, all before the base cleanup.
     */
    override fun onDestroy() {
        alertDialog?.dismiss()
        alertDialog = null
        permissionDialog?.dismiss()
        permissionDialog = null
        rewardedCountDownTimer?.cancel()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }

    /**
     * Handles request code 35 from both language pickers. Nothing is applied unless the picker
     * reports is_user_select_download. A language without a downloaded model then needs a
     * connection; otherwise the alert shows and the choice is dropped. The chosen language
     * replaces the source or target according to the type extra, is saved with its download flag
     * set to true and is pushed to the labels. The model list is then fetched, with
     * downloadMissingLanguages as the callback.
     */
    override fun fromActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.fromActivityResult(requestCode, resultCode, data)
        setAppOpenAdShow(false)
        Log.d("QuickTranslateLandingActivity", "onActivityResult")
        if (requestCode == 35 && data != null) {
            val isUserSelectedToDownload = data.getBooleanExtra("is_user_select_download", false)
            // The typed getSerializableExtra exists from API 33. Older versions use the untyped
            // call with a safe cast, which yields null for a value of the wrong type.
            val lSelectedLanguage: Language? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("selected_language_is", Language::class.java)
            } else (data.getSerializableExtra("selected_language_is") as? Language)

            if (isUserSelectedToDownload) {
                // A null selected code is never in the list, so it also goes through the network
                // check.
                if (!languageCodeArray.contains(lSelectedLanguage?.code)) {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
                        showNoInternetAlert()
                        return
                    }
                }
                val type = data.getStringExtra("type_of_language_selection")
                //Get Response data when modal is Selected
                when (type) {
                    "from" -> {
                        Log.d("QuickTranslateLandingActivity", "lSelectedLanguage : :>from")
                        // A null selection keeps the previous language object.
                        mSourceLanguage = lSelectedLanguage ?: mSourceLanguage
                        isSourceLanguageDownload = true
                        setSelectedSourceLanguageQuickTranslator(
                            lSelectedLanguage?.code ?: "", isSourceLanguageDownload
                        )
                    }

                    "to" -> {
                        mTargetLanguage = lSelectedLanguage ?: mTargetLanguage
                        isTargetLanguageDownload = true
                        setSelectedTargetLanguageQuickTranslator(
                            lSelectedLanguage?.code ?: "", isTargetLanguageDownload
                        )
                    }
                }

                EventsHelper.dispatchSourceAndTargetEventForLanguageChange(
                    mSourceLanguage.displayName, mTargetLanguage.displayName
                )

                mSourceLanguageLiveData.value = mSourceLanguage
                mTargetLanguageLiveData.value = mTargetLanguage

                // The callback receives the freshly fetched model list, so downloads are decided
                // from current data rather than from languageCodeArray.
                mLanguageModelHelper.fetchDownloadedModels { languageCode ->
                    downloadMissingLanguages(languageCode)
                }
            }
        }
    }
}
