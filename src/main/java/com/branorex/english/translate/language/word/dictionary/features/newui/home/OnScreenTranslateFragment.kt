/*
 * Runs the on-screen translator's control screen: it switches the translator on and off, leads the
 * user through the overlay, accessibility, notification and screen-capture permissions, and starts
 * or stops MediaProjectionService. onViewCreated builds the screen, and setInitData then loads the
 * plan data from the view model or from a cached JSON copy. handleQuickTranslateState and
 * setQuickTranslatorUI turn that data into plan rows, the watch-ad card and the character balance.
 * The steps share state through saved preferences such as is_quick_translator_enabled,
 * quick_translate_hybrid_mode, is_ads_removed and the rewarded character counters. onResume
 * rebuilds the switch and button from those values on each return, and the three registered result
 * launchers carry on the language-picker, notification and screen-capture flows.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.Manifest
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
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
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdSize
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.AnalyticEvent
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.databinding.DialogQuickTranslatorPermissionBinding
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentOnScreenTranslateBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.newui.common.languageselect.CommonLanguageSelectActivity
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
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.HowToUseQuickTranslatorActivity
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel.QuickTranslatorEvent
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel.QuickTranslatorViewModel
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder
import com.branorex.english.translate.language.word.dictionary.newInApp.ProductPurchaseHelper
import com.branorex.english.translate.language.word.dictionary.newInApp.ProductPurchaseListener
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
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isAccessibilitySettingsOn
import com.branorex.english.translate.language.word.dictionary.utils.isAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.isDisplayOverlayAndAccessibilityPermissionEnable
import com.branorex.english.translate.language.word.dictionary.utils.isServiceRunning
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.saveEarnedRewardedForQuickTranslate
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedSourceLanguageQuickTranslator
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedTargetLanguageQuickTranslator
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.utils.snack
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobBannerAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobRewardedAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.utils.ads.dialog.RewardedInterstitialDialog
import com.branorex.english.translate.language.word.dictionary.utils.revenuecat.RevenueCatAdManager
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnScreenTranslateFragment : Hilt_OnScreenTranslateFragment(),
    ProductPurchaseListener, HowToUseQuickTranslatorAdapter.OnItemHowToUseClickListener,
    OverlayPermissionDialog.DialogDisplayOverlayClickListener,
    AccessibilityPermissionDialog.DialogAccessibilityClickListener,
    PaywallResultHandler {
    /**
     * Injected, but setInitData and stickyNotificationForQuickTranslator still check isInitialized
     * before they touch it.
     */
    @Inject
    lateinit var quickTranslatorStickyNotification: QuickTranslatorStickyNotification

    /**
     * Read in finishFragment, updatePremiumIconVisibility and the paywall handlers with no
     * isInitialized check, so injection has to be done before onViewCreated runs.
     */
    @Inject
    lateinit var revenueCatAdManager: RevenueCatAdManager

    /**
     * Assigned only inside startMediaProjection, just before createScreenCaptureIntent is called
     * on it.
     */
    private lateinit var mediaProjectionManager: MediaProjectionManager
    val fragmentTag = "OnScreenTranslateFragmentTag"
    /**
     * Built in onAttach; showPaywall uses it and relies on it having been created first.
     */
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    /**
     * Holds a value only between onCreateView and onDestroyView. Every access goes through ?., so
     * callbacks that arrive after the view is gone change nothing.
     */
    internal var mBinding: FragmentOnScreenTranslateBinding? = null
    /**
     * Defaults used until observeQuickTranslateState loads the saved quick-translator pair.
     */
    private var mSourceLanguage: Language = Language("en")
    private var mTargetLanguage: Language = Language("hi")
    /**
     * Each language carries a download flag. The swap button exchanges the flags together with the
     * languages, and a picker result sets the flag for the changed side to true.
     */
    private var isSourceLanguageDownload: Boolean = true
    private var isTargetLanguageDownload: Boolean = true
    /**
     * Supplies the availableModels LiveData and the downloadLanguage and fetchDownloadedModels
     * calls used for on-device model handling.
     */
    private var mLanguageModelHelper: LanguageModelHelper = LanguageModelHelper()

    /**
     * Setting either value makes its observer store the language in the field and write its
     * display name into the matching label.
     */
    private val mSourceLanguageLiveData: MutableLiveData<Language> = MutableLiveData()
    private val mTargetLanguageLiveData: MutableLiveData<Language> = MutableLiveData()

    /**
     * Scoped to the host activity. Its state LiveData carries the subscription-plan fetch results
     * to handleQuickTranslateState.
     */
    private val viewModel: QuickTranslatorViewModel by activityViewModels()
    /**
     * Codes of the models already downloaded, replaced as a whole on each availableModels
     * emission. The picker result reads it to decide whether a network is needed.
     */
    private var languageCodeArray: MutableList<String> = mutableListOf()
    /**
     * Holds the request code for launcher, because the result callback is not given one. Only 35
     * is acted on.
     */
    private var mRequestCode: Int = 0
    private var howToUseQuickTranslatorAdapter: HowToUseQuickTranslatorAdapter? = null
    /**
     * Filled from the server response or from the cached JSON. While it is null,
     * setQuickTranslatorUI does nothing and the balance texts fall back to empty strings.
     */
    private var quickTranslatorAttributes: Attributes? = null
    /**
     * Kept so that onProductPurchased can log the title of the plan that was bought.
     */
    private var selectedSubscriptionPlan: SubscriptionPlan? = null
    /**
     * Flags set by broadcastReceiver. Their observers run only while the view is active, so a
     * broadcast that arrives in the background takes effect when the view becomes active again.
     */
    private val updateCharCountLiveData = MutableLiveData<Boolean>(false)
    private val enableDisableButtonLiveData = MutableLiveData<Boolean>(false)
    private var adMobBannerAdHelper: AdMobBannerAdHelper? = null
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null
    private var adMobRewardedAdHelper: AdMobRewardedAdHelper? = null
    /**
     * Set by handleAvailableModels to true when either the source or the target model is missing.
     */
    private var isNeedToDownloadAnyLanguage: Boolean? = null

    /**
     * The screen-recording explanation dialog. It is cleared when that dialog is dismissed or the
     * capture request starts, and dismissed in onDestroy.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Becomes true once overlayPermissionDialog has sent the user to settings. onResume then shows
     * the plain permissionDialog instead of the bottom sheet.
     */
    private var isAgreeBtnTab: Boolean? = false
    /**
     * Set by accessibilityPermission. onResume uses it to save hybrid mode once both permissions
     * are on, then clears it.
     */
    private var isAccessibilityAgreeBtnTab: Boolean? = false

    private var dialogRewardedAd: AlertDialog? = null
    private var rewardedCountDownTimer: CountDownTimer? = null
    /**
     * Created on the first watch-ad tap and reused on every later tap.
     */
    private var rewardedInterstitialDialog: RewardedInterstitialDialog? = null
    /**
     * Set from watchAds.description, or an empty string, in setWatchAdData.
     */
    private var rewardedAdDialogMessage: String? = null
    /**
     * Reused between calls. showPermissionDialog only builds a new one when none is showing.
     */
    private var permissionDialog: Dialog? = null
    private var subscriptionAdaptor: SubscriptionAdaptor? = null
    /**
     * Tells a real tap apart from the programmatic isChecked writes in onResume, which would
     * otherwise fire the change listener as well.
     */
    private var isTouched = false
    /**
     * Main-thread scope for the premium-icon refresh after a paywall result. It is cancelled in
     * onDestroyView.
     */
    private val fragmentScope = kotlinx.coroutines.CoroutineScope(Dispatchers.Main + Job())
    companion object {
        private const val ARG_CHAR_BONUS = "char_bonus"
        // The bonus goes into the arguments and is read back in onViewCreated.
        fun newInstance(bonus: Int) = OnScreenTranslateFragment().apply {
            arguments = Bundle().apply { putInt(ARG_CHAR_BONUS, bonus) }
        }
    }

    /**
     * Returns null when the fragment is detached. By default it adds CLEAR_TOP and SINGLE_TOP, and
     * the fBundle lambda fills a fresh Bundle that is attached as extras.
     */
    inline fun <reified T : Activity> Fragment.getActivityIntent(
        isAddFlag: Boolean = true,
        noinline fBundle: Bundle.() -> Unit = {},
    ): Intent? {
        val context: Context = context ?: return null
        return Intent(context, T::class.java).apply {
            if (isAddFlag) {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
            val bundle = Bundle()
            bundle.fBundle()
            putExtras(bundle)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created at attach time, so the launcher exists before the fragment starts and before
        // showPaywall can run.
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container. The framework attaches the returned root
        // itself.
        mBinding = FragmentOnScreenTranslateBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding?.toolbar?.appNameText?.text = DBUtil.getQuickTranslateButtonText()

        // --- Char bonus from arguments ---
        val bonus = arguments?.getInt(ARG_CHAR_BONUS) ?: 0
        // With no context, the method returns before the back handler, ads, data or click
        // listeners are set up.
        val ctx = context ?: return
        // The bonus is added to an existing positive total, otherwise it replaces the total. A
        // stored 500 with a bonus of 200 gives 700, while an absent or 0 total with a bonus of 200
        // gives 200. The code runs on every onViewCreated of this instance.
        ctx.save(
            "TOTAL_REWARDED_CHARACTER_COUNT_KEY",
            if (ctx.contain("TOTAL_REWARDED_CHARACTER_COUNT_KEY") && ctx.getLong("TOTAL_REWARDED_CHARACTER_COUNT_KEY") > 0)
                ctx.getLong("TOTAL_REWARDED_CHARACTER_COUNT_KEY") + bonus
            else bonus.toLong()
        )

        // Tied to viewLifecycleOwner, so the callback goes away with the view. System back uses
        // finishFragment, the same path as the toolbar button, so the interstitial rule applies to
        // both.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { finishFragment() }
            }
        )

        // --- Init helpers & UI ---
        try {
            // Loaded at creation so the ad can be ready when the user leaves. The remote ad-state
            // flag passed as showAd can switch it off, and requireActivity failures are ignored.
            adMobInterstitialAdHelper = AdMobInterstitialAdHelper()
            adMobInterstitialAdHelper?.mContext = requireActivity()
            adMobInterstitialAdHelper?.loadInterstitialAd(showAd = AdsHelper2.adEnabledStatesData2?.interstitialAds?.chatTranslator?.homeChatTranslatorBackInterstitialAd)
        } catch (e: IllegalStateException) {
        }
        // The progress overlay starts hidden and is shown only while a model downloads. Billing is
        // set up before the data load so plan taps can reach a billing client.
        hideProgressLayout()
        initProductPurchaseHelper()
        setInitData()
        loadBannerAd()
        onClickListener()
    }

    /**
     * Shows the overlay explanation bottom sheet with this fragment as listener, and does not let
     * it be cancelled. When the fragment is detached or its activity is finishing it returns
     * without showing anything. If show throws, it opens the overlay settings path directly.
     */
    private fun showOverlayPermissionDialog() {
        // displayOnOver permission
        val dialog: OverlayPermissionDialog
        try {
            dialog = OverlayPermissionDialog.newInstance().apply {
                setListener(this@OnScreenTranslateFragment)
                isCancelable = false
            }
            if (!isAdded) return

            val activity = activity ?: return
            if (activity.isFinishing) return
        } catch (e: IllegalStateException) {
            return
        }
        try {
            dialog.show(
                parentFragmentManager,
                "OverlayPermissionDialogBottomSheet"
            )
        } catch (e: Exception) {
            try {
                overlayPermissionDialog()
            } catch (e: IllegalStateException) {
            }
        }
    }


    /**
     * Starts the billing client on the UI thread with this fragment as ProductPurchaseListener, so
     * purchase results come back through onPurchasedSuccess and onProductAlreadyOwn. Any exception
     * is dropped.
     */
    private fun initProductPurchaseHelper() {
        activity?.runOnUiThread {
            try {
                context?.let { ProductPurchaseHelper.initBillingClient(it, this) }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Sets up the screen's data: it clears the sticky notification when the translator is on,
     * listens for accessibility broadcasts, and wires the how-to-use list. It hides ad views for
     * premium users, loads the plans online or from the cache, and finally registers the
     * observers.
     */
    private fun setInitData() {
        try {
            updatePremiumIconVisibility()
            // Cancel notification bar at first
            if (::quickTranslatorStickyNotification.isInitialized && context?.getBoolean(
                    "is_quick_translator_enabled"
                ) == true
            ) {
                // The sticky notification is only wanted while the translator is off (see
                // stickyNotificationForQuickTranslator), so it is removed here when the saved flag
                // is true.
                quickTranslatorStickyNotification.cancelNotificationBar()
            }
            context?.let {
                // Receives the balance and disable broadcasts sent on this action. The matching
                // unregister happens in onDestroy.
                LocalBroadcastManager.getInstance(it).registerReceiver(
                    broadcastReceiver, IntentFilter(
                        "com.het.accessibility_data"
                    )
                )
            }
            howToUseQuickTranslatorAdapter = context?.let {
                HowToUseQuickTranslatorAdapter(
                    it,
                    onClickListener = this
                )
            }
            mBinding?.rvHowToUse?.adapter = howToUseQuickTranslatorAdapter
            val subscription = activity
            if (subscription != null && subscription.contain("is_ads_removed") && subscription.getBoolean(
                    "is_ads_removed"
                )
            ) {
                // Premium users do not see the plan and ad views
                hideAdsViews()
            }

            // A non-null NetworkCapabilities for the active network counts as online. No check is
            // made on whether that network actually reaches the internet.
            val connectivityManager = activity?.let { act ->
                act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }
            val capabilities =
                connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                // The base URL comes from a string resource through APIBuilder. If either lookup
                // yields null, no request is made and the screen waits with what it has.
                context?.let { ctx ->
                    ctx.getStringRes(R.string.quick_translator_production_url)?.let { url ->
                        APIBuilder.getGetBaseUrl(url)?.let { baseUrl ->
                            viewModel.getSubscriptionPlanList(
                                baseUrl
                            )
                        }
                    }
                }
            } else {  //No internet connection (offline data)
                // Offline with a cached response, the cached plans are shown. Without one, the
                // whole scroll view is hidden and the no-internet alert is shown.
                if (context?.contain("save_quick_translator_response") == true && !context?.getString(
                        "save_quick_translator_response"
                    ).isNullOrEmpty()
                ) {
                    mBinding?.quickTranslatorScrollView?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                    setOfflineQuickTranslatorData()
                } else {
                    mBinding?.quickTranslatorScrollView?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                    activity?.showNoInternetAlert(true)
                }
            }
            // Runs in both the online and offline cases, so the language labels and model list
            // load even when no plan data exists.
            observeQuickTranslateState()
        } catch (e: IllegalStateException) {
        }
    }


    /**
     * Hides the plan picker, the premium card, the go-premium button and the watch-ad card,
     * changing visibility only when it differs.
     */
    private fun hideAdsViews() {
        mBinding?.clSelectPlanOrWatchVideo?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
        mBinding?.onScreenTranslatorPremiumCard?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
        mBinding?.goPremiumLayout?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
        mBinding?.clWatchAd?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
    }

    /**
     * Rebuilds quickTranslatorAttributes from the JSON that handleQuickTranslateState cached, then
     * draws the UI from it. An absent or empty cache leaves the screen unchanged.
     */
    private fun setOfflineQuickTranslatorData() {
        try {
            if (context?.contain("save_quick_translator_response") == true && !context?.getString(
                    "save_quick_translator_response"
                ).isNullOrEmpty()
            ) {
                val json = context?.getString("save_quick_translator_response")
                if (json?.isNotEmpty() == true) {
                    quickTranslatorAttributes =
                        Gson().fromJson(
                            json,
                            Attributes::class.java
                        )
                    setQuickTranslatorUI()
                }
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Registers the observers, then restores the saved language pair before the language observers
     * are attached and updateLanguage publishes it. Because of this order, the first labels shown
     * are the saved languages and not the en and hi defaults.
     */
    private fun observeQuickTranslateState() {
        try {
            viewModel.state.observe(viewLifecycleOwner, ::handleQuickTranslateState)
            updateCharCountLiveData.observe(viewLifecycleOwner, ::updateCharCountOrUIButton)
            enableDisableButtonLiveData.observe(
                viewLifecycleOwner,
                ::enableDisableQuickTranslateButton
            )
            // Restore the saved source language
            context?.let { ctx ->
                ctx.getSelectedSourceLanguageQuickTranslator()?.let {
                    mSourceLanguage = it.language
                    isSourceLanguageDownload = it.isNeedToDownload
                }
            }

            // Restore the saved target language
            context?.let { ctx ->
                ctx.getSelectedTargetLanguageQuickTranslator()?.let {
                    mTargetLanguage = it.language
                    isTargetLanguageDownload = it.isNeedToDownload

                }
            }
            mSourceLanguageLiveData.observe(viewLifecycleOwner, ::handleSourceLanguageLiveData)
            mTargetLanguageLiveData.observe(viewLifecycleOwner, ::handleTargetLanguageLiveData)
            mLanguageModelHelper.availableModels.observe(
                viewLifecycleOwner,
                ::handleAvailableModels
            )
            updateLanguage()
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Replaces the downloaded-code list. For example, available ["en"] with source en and target
     * hi sets the flag to true, because hi is missing.
     */
    private fun handleAvailableModels(it: List<String>) {
        languageCodeArray.clear()
        languageCodeArray.addAll(it)
        isNeedToDownloadAnyLanguage =
            !it.contains(mSourceLanguage.code) || !it.contains(mTargetLanguage.code)
    }

    private fun handleTargetLanguageLiveData(it: Language) {
        mTargetLanguage = it
        mBinding?.txtHindi?.text = it.displayName
    }

    private fun handleSourceLanguageLiveData(it: Language) {
        mSourceLanguage = it
        mBinding?.txtEng?.text = it.displayName
    }


    /**
     * Pushes both languages to their LiveData so the labels refresh, then asks for the downloaded
     * models. That reply reaches handleAvailableModels through availableModels.
     */
    private fun updateLanguage() {
        mSourceLanguageLiveData.value = mSourceLanguage
        mTargetLanguageLiveData.value = mTargetLanguage
        mLanguageModelHelper.fetchDownloadedModels()
    }

    /**
     * Acts only while the host activity is alive and the action matches. The action_type value
     * calculate_translate_balance refreshes the balance, and disable_quick_translate refreshes the
     * on/off button. Other values are ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                val action = intent?.action
                val activity = activity
                if (activity != null && !activity.isDestroyed && action != null) {
                    if (action == "com.het.accessibility_data") {
                        if (intent?.getStringExtra("action_type") == "calculate_translate_balance") {
                            updateCharCountLiveData.value = true
                        } else if (intent?.getStringExtra("action_type") == "disable_quick_translate") {
                            enableDisableButtonLiveData.value = true
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only a true value does anything. It redraws the button from the saved enabled flag, and any
     * exception is swallowed.
     */
    private fun enableDisableQuickTranslateButton(isButtonEnable: Boolean?) {
        try {
            if (isButtonEnable == true) {
                enableOrDisableQuickTranslatorButton()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * A true value recomputes the balance card. Exceptions from the calculation are swallowed, so
     * a failure leaves the old text in place.
     */
    private fun updateCharCountOrUIButton(isCountUpdate: Boolean?) {
        if (isCountUpdate == true) {
            // Update char count
            try {
                calculateRemainingPercentage()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * On success, only the first entry's attributes are used; they are cached as JSON under
     * save_quick_translator_response for offline use and then drawn. An empty data list changes
     * nothing. On error, the cached copy is drawn if there is one, and otherwise the screen stays
     * as it is.
     */
    private fun handleQuickTranslateState(it: QuickTranslatorEvent?) {
        when (it) {
            is QuickTranslatorEvent.GetSubscriptionPlanListSuccess -> {
                it.response?.let { response ->
                    if (!response.data.isNullOrEmpty()) {
                        mBinding?.ivNoDataFound?.let { view -> if (view.visibility != View.GONE) view.visibility = View.GONE }
                        mBinding?.quickTranslatorScrollView?.let { view -> if (view.visibility != View.VISIBLE) view.visibility = View.VISIBLE }
                        quickTranslatorAttributes = response.data[0].attributes
                        val data = Gson().toJson(quickTranslatorAttributes)
                        activity?.let { act ->
                            act.save(
                                "save_quick_translator_response",
                                data
                            )
                        }
                        setQuickTranslatorUI()
                    }
                }
            }

            is QuickTranslatorEvent.ResponseError -> {
                try {
                    // Fall back to the saved response
                    if (context?.contain("save_quick_translator_response") == true
                        && !context?.getString("save_quick_translator_response").isNullOrEmpty()
                    ) {
                        try {
                            mBinding?.quickTranslatorScrollView?.let { view -> if (view.visibility != View.VISIBLE) view.visibility = View.VISIBLE }
                            setOfflineQuickTranslatorData()
                        } catch (_: Exception) {
                        }
                    }
                } catch (_: IllegalStateException) {
                }
            }

            else -> {}
        }
    }

    /**
     * Fills the texts from quickTranslatorAttributes. It grants the free characters once on the
     * first visit, then shows the plans and watch-ad card to non-premium users or hides them for
     * premium users.
     */
    private fun setQuickTranslatorUI() {
        quickTranslatorAttributes?.let {
            try {
                // Set premium description title
                if (it.title?.isNotEmpty() == true) {
                    mBinding?.tvPremiumDescription?.text = it.title
                }

                //Set "How to use" instruction data
                if (!it.useInstructions.isNullOrEmpty()) {
                    mBinding?.tvHowToUseText?.let { view -> if (view.visibility != View.VISIBLE) view.visibility = View.VISIBLE }
                    // The how-to-use list and its heading are updated only when instructions
                    // exist, so an empty list keeps whatever the adapter already held.
                    howToUseQuickTranslatorAdapter?.updateHowToUseList(it.useInstructions as ArrayList<UseInstruction>)
                }

                //Set how to translate data
                mBinding?.tvGoToTranslatorDescription?.text = it.headerText
                mBinding?.tvGoToTranslatorTitle?.text = it.headerCTA


                // Set Hybrid Popup data
                mBinding?.tvStartQuickTranslator?.text = it.titleHybridMode
                mBinding?.tvHybridMode?.text = it.subtitleHybridMode
                mBinding?.tvHybridDescription?.text = it.descriptionHybridMode

                //Set "SelectPlanOrWatch Ad" headline
                mBinding?.tvSelectPlan?.text = it.subscriptionSectionTitle
                mBinding?.tvHowToUseText?.text = it.useInstructionsTitle

                // Saving free translation remaining count

                if (context?.getBoolean("is_user_navigate_first_time_qt") == false) {
                    context?.save("is_user_navigate_first_time_qt", true)
                    if (context?.contain("is_ads_removed") == false || context?.getBoolean(
                            "is_ads_removed"
                        ) == false
                    ) {
                        quickTranslatorAttributes?.freeCharacters?.let {
                            context?.let { c -> saveEarnedRewardedForQuickTranslate(c,
                                it.toInt()
                            ) }
                            calculateRemainingPercentage()
                        }

                    }
                }

                // Set subscription plans
                val ctx = context
                // Plan rows and the watch-ad card appear only when is_ads_removed is absent or
                // false. Otherwise the same four views are hidden as in hideAdsViews.
                if (ctx != null && (!ctx.contain("is_ads_removed") || !ctx.getBoolean(
                        "is_ads_removed"
                    ))
                ) {
                    setSubscriptionData()
                    setWatchAdData()
                } else {
                    mBinding?.clSelectPlanOrWatchVideo?.let { view -> if (view.visibility != View.GONE) view.visibility = View.GONE }
                    mBinding?.onScreenTranslatorPremiumCard?.let { view -> if (view.visibility != View.GONE) view.visibility = View.GONE }
                    mBinding?.goPremiumLayout?.let { view -> if (view.visibility != View.GONE) view.visibility = View.GONE }
                    mBinding?.clWatchAd?.let { view -> if (view.visibility != View.GONE) view.visibility = View.GONE }
                }
            } catch (e: IllegalStateException) {
            }


        }
    }

    /**
     * Shows the divider only when at least one plan is enabled and watch ads is enabled. A grid is
     * used when no plan has isEnabled set to false (null counts as enabled) and there are at least
     * two plans. For example, one enabled and one disabled plan go to the single-row path, which
     * adds only the enabled one.
     */
    private fun setSubscriptionData() {
        try {
            context?.let { context ->
                if (!context.contain("is_ads_removed") || !context.getBoolean("is_ads_removed")) {
                    quickTranslatorAttributes?.let { ctx ->
                        // Set watch ads
                        if ((ctx.subscriptionPlans?.filter { it.isEnabled == true }?.size
                                ?: 0) > 0 && ctx.watchAds?.isEnabled == true
                        ) {
                            mBinding?.clLineView?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                        } else {
                            mBinding?.clLineView?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                        }
                        // Set "Select premium and watch ad" name
                        if ((ctx.subscriptionPlans?.all { it.isEnabled != false } ?: true)
                            && (ctx.subscriptionPlans?.size ?: 0) > 1
                        ) {
                            ctx.subscriptionPlans?.let {
                                inflateMultiplePlanView(it)
                            }

                        } else {
                            inflateSinglePlanView(ctx.subscriptionPlans)
                        }
                    }
                }
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Shows the watch-ad card, stores its dialog text and refreshes the balance when watchAds is
     * enabled. A disabled or missing watchAds hides the card. Premium users skip this whole
     * method.
     */
    private fun setWatchAdData() {
        context?.let { ctx ->
            if (!ctx.contain("is_ads_removed") || !ctx.getBoolean("is_ads_removed")) {
                quickTranslatorAttributes?.watchAds?.let { watchAds ->
                    if (watchAds.isEnabled == true) {
                        mBinding?.clWatchAd?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                        rewardedAdDialogMessage = watchAds.description ?: ""
                        calculateRemainingPercentage()
                    } else {
                        mBinding?.clWatchAd?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                    }
                } ?: run {
                    mBinding?.clWatchAd?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                }
            }
        }
    }

    /**
     * Remaining = total − used, where a missing or non-positive value counts as 0. Total 2000 with
     * 500 used gives 1500 left, a progress of (1500 / 2000) × 100 = 75, and text such as the
     * characters_remaining string plus " 1500 " plus textSectionB. When remaining is 0 or less,
     * the balance card is hidden.
     */
    private fun calculateRemainingPercentage() {
        context?.let { ctx ->
            val totalCharacters =
                (if (ctx.contain("TOTAL_REWARDED_CHARACTER_COUNT_KEY") && ctx.getLong(
                        "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
                    ) > 0
                ) ctx.getLong("TOTAL_REWARDED_CHARACTER_COUNT_KEY") else 0L) - (if (ctx.contain(
                        "used_rewarded_character_count_key"
                    ) && ctx.getLong("used_rewarded_character_count_key") > 0
                ) ctx.getLong("used_rewarded_character_count_key") else 0L)
            if (totalCharacters > 0) {
                val totalCharacters =
                    if (ctx.contain("TOTAL_REWARDED_CHARACTER_COUNT_KEY") && ctx.getLong(
                            "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
                        ) > 0
                    ) context?.getLong("TOTAL_REWARDED_CHARACTER_COUNT_KEY") else 0L
                val usedCharacters =
                    if (ctx.contain("used_rewarded_character_count_key") && ctx.getLong(
                            "used_rewarded_character_count_key"
                        ) > 0
                    ) ctx.getLong("used_rewarded_character_count_key") else 0L
                val remainingCharacters = totalCharacters?.minus(usedCharacters)

                val remainingPercentage = totalCharacters?.let { total ->
                    remainingCharacters?.toDouble()?.div(total)?.times(100)
                }
                if (remainingPercentage != null) {
                    // The percentage is truncated by toInt, so 66.7 shows as 66.
                    mBinding?.progressBar?.progress = remainingPercentage.toInt()
                }
                val characterTxt = quickTranslatorAttributes?.watchAds?.textSectionB ?: ""
                mBinding?.tvCharLeftTranslatorBalance?.text =
                    activity?.getString(R.string.characters_remaining) + " " + remainingCharacters + " " + characterTxt
                mBinding?.tvTranslateBalance?.text =
                    quickTranslatorAttributes?.watchAds?.textSectionA ?: ""
                mBinding?.progressBar?.progressDrawable =
                    ContextCompat.getDrawable(ctx, R.drawable.curved_progress_bar)
                mBinding?.clTranslateBalance?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }

            } else {
                mBinding?.clTranslateBalance?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
            }
        }
    }

    /**
     * Inflates one row per enabled plan and appends it to llSubscriptionPlan. A null list or one
     * with no enabled plans adds nothing.
     */
    private fun inflateSinglePlanView(subscriptionPlans: List<SubscriptionPlan>?) {
        subscriptionPlans?.forEach { subscriptionPlan ->
            if (subscriptionPlan.isEnabled == true) {
                mBinding?.tvPremiumDescription?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                mBinding?.tvSelectPlan?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                val inflater = layoutInflater
                val view = inflater.inflate(
                    R.layout.item_single_subscription_plan,
                    mBinding?.root,
                    false
                )

                // Initialize the views inside the inflated layout
                val tvPlanTitle = view.findViewById<TextView>(R.id.tvPlanTitle)
                val tvPlanPrice = view.findViewById<TextView>(R.id.tvPlanPrice)
                val tvPlanOffer = view.findViewById<TextView>(R.id.tvPlanOffer)
                val offerBadge = view.findViewById<TextView>(R.id.offerBadge)
                val clOfferBadge = view.findViewById<ConstraintLayout>(R.id.clOfferBadge)
                val clSubscriptionPlan = view.findViewById<ConstraintLayout>(R.id.clSubscriptionPlan)
                val clOfferBgColor = view.findViewById<LinearLayout>(R.id.linearOfferBgColor)
                val clParentSubscriptionPlan =
                    view.findViewById<LinearLayout>(R.id.llParentSubscriptionPlan)
                val ivSelectedSubscription = view.findViewById<ImageView>(R.id.ivSelectedSubscription)

                tvPlanTitle?.text = subscriptionPlan.title
                //Set offer text if not null or offer is valid
                if (!subscriptionPlan.offerText.isNullOrEmpty()) {
                    tvPlanOffer?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                    tvPlanOffer?.text = subscriptionPlan.offerText
                } else {
                    tvPlanOffer?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                }
                //Set offer badge if not null or offer is valid
                if (!subscriptionPlan.offerBadge.isNullOrEmpty()) {
                    clOfferBadge?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                    clParentSubscriptionPlan?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                    offerBadge?.text = subscriptionPlan.offerBadge
                } else {
                    clOfferBadge?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                    clParentSubscriptionPlan?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
                }
                // The badge is styled only when it has text. A highlighted plan gets a blue
                // background, white text and a quick_translator_bg_color tint; any other plan gets
                // gray, black and color_light_gray. Both tints use SRC_ATOP, through
                // BlendModeColorFilter on Q and later and PorterDuff before that.
                if (offerBadge?.text?.isNotEmpty() == true) {
                    if (subscriptionPlan.isHighlighted == true) {
                        clOfferBgColor?.setBackgroundResource(R.drawable.subscription_blue_bg_color)
                        context?.let { activeContext ->
                            val colorTextId = activeContext.getColor(R.color.white)
                            offerBadge?.setTextColor(colorTextId)
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            clParentSubscriptionPlan?.background?.colorFilter =
                                context?.let {
                                    BlendModeColorFilter(
                                        ContextCompat.getColor(it, R.color.quick_translator_bg_color),
                                        BlendMode.SRC_ATOP
                                    )
                                }
                        } else {
                            val color = context?.let {
                                ContextCompat.getColor(
                                    it,
                                    R.color.quick_translator_bg_color
                                )
                            }
                            color?.let {
                                clParentSubscriptionPlan?.background?.setColorFilter(
                                    it,
                                    PorterDuff.Mode.SRC_ATOP
                                )
                            }
                        }
                    } else {
                        clOfferBgColor?.setBackgroundResource(R.drawable.subscription_gray_bg_color)
                        context?.let { activeContext ->
                            val colorTextId = activeContext.getColor(R.color.black)
                            offerBadge?.setTextColor(colorTextId)
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            clParentSubscriptionPlan?.background?.colorFilter =
                                context?.let {
                                    BlendModeColorFilter(
                                        ContextCompat.getColor(it, R.color.color_light_gray),
                                        BlendMode.SRC_ATOP
                                    )
                                }
                        } else {
                            val color = context?.let {
                                ContextCompat.getColor(
                                    it,
                                    R.color.color_light_gray
                                )
                            }
                            color?.let {
                                clParentSubscriptionPlan?.background?.setColorFilter(
                                    it,
                                    PorterDuff.Mode.SRC_ATOP
                                )
                            }
                        }
                    }
                }

                if (subscriptionPlan.isHighlighted == true) {
                    clSubscriptionPlan?.setBackgroundResource(R.drawable.highlighted_subscription_bg_color)
                } else {
                    clSubscriptionPlan?.setBackgroundResource(R.drawable.nonhighlighted_subscription_bg_color)
                }

                // The price text is formatted from the rs_symbol resource with "price/period". The
                // period part is then drawn at 0.8 of the normal size. For a period "month", the
                // span begins at the first place "month" appears in the formatted text and covers
                // 5 characters. A null period gives an empty 0..0 span.
                val spannable = context?.let {
                    SpannableString(
                        it.getStringRes(
                            R.string.rs_symbol,
                            "${subscriptionPlan.price}/${subscriptionPlan.subscriptionPeriod}"
                        )
                    )
                } ?: SpannableString("")
                val priceText = spannable.toString()
                val startIndex = priceText.indexOf(subscriptionPlan.subscriptionPeriod ?: "")
                val endIndex =
                    startIndex + (subscriptionPlan.subscriptionPeriod?.length ?: 0)

                val sizeSpan = RelativeSizeSpan(0.8f)
                spannable.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvPlanPrice?.text = spannable

                // A tap needs an active network. It shows the check mark on this row and starts
                // the purchase; offline, only the alert is shown.
                clSubscriptionPlan?.setOnClickListener {
                    val connectivityManager = context?.let { ctx ->
                        ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    }
                    if (connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork) != null) {
                        ivSelectedSubscription?.let { iv -> if (iv.visibility != View.VISIBLE) iv.visibility = View.VISIBLE }
                        purchaseSubscriptionPlan(
                            subscriptionPlan
                        )
                    } else {
                        activity?.showNoInternetAlert()
                    }
                }

                view.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                mBinding?.llSubscriptionPlan?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                mBinding?.llSubscriptionPlan?.addView(view)
            }
        }
    }

    /**
     * Copies the plans and sorts the copy by price in the natural ascending order of that field,
     * then shows them in a two-column grid. The click index i refers to this sorted copy.
     */
    private fun inflateMultiplePlanView(subscriptionPlan: List<SubscriptionPlan>) {
        if (subscriptionPlan.isNotEmpty()) {
            mBinding?.tvPremiumDescription?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
            mBinding?.idSubscriptionRV?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
            mBinding?.tvSelectPlan?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
            val subscriptionList = mutableListOf<SubscriptionPlan>()
            subscriptionList.addAll(subscriptionPlan)

            if (subscriptionList.size > 1) {
                subscriptionList.sortBy {
                    it.price
                }
            }
            subscriptionAdaptor = context?.let {
                SubscriptionAdaptor(subscriptionList, it) { planModel, i ->
                    val connectivityManager = activity?.let { act ->
                        act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    }
                    val capabilities = connectivityManager?.getNetworkCapabilities(
                        connectivityManager.activeNetwork
                    )
                    if (capabilities != null) {

                        // Only the tapped index stays selected and every other plan is cleared
                        // before the adapter redraws, so at most one plan shows as chosen.
                        subscriptionList.forEachIndexed { index, plan ->
                            if (i == index) {
                                plan.isSelected = true
                                subscriptionList[index] = plan
                            } else {
                                plan.isSelected = false
                                subscriptionList[index] = plan
                            }
                        }
                        subscriptionAdaptor?.notifyDataSetChanged()
                        purchaseSubscriptionPlan(planModel)
                    } else {
                        activity?.showNoInternetAlert()
                    }
                }
            }
            context?.let { ctx ->
                mBinding?.idSubscriptionRV?.layoutManager = GridLayoutManager(ctx, 2)
            }
            mBinding?.idSubscriptionRV?.adapter = subscriptionAdaptor
        }
    }

    /**
     * Returns early if the overlay permission is already granted. Otherwise it logs the view, sets
     * isAgreeBtnTab, opens the system overlay settings for this package and, 200 ms later, starts
     * PermissionDialog with is_overlay so it appears after the settings screen. If settings cannot
     * open, a snackbar is shown and PermissionDialog still follows.
     */
    private fun overlayPermissionDialog() {
        val intent: Intent
        try {
            if (!isAdded || context == null) return
            if (Settings.canDrawOverlays(context)) {
                Log.e("TAG", "overlayPermissionDialog: ")
                return
            }
            createFirebaseEvent(
                "Quick Translate",
                "display_over_apps_permission_viewed",
                "quick_translate_display_over_apps_permission_viewed",
                context
            )
            // From now on onResume treats the user as having agreed once, and uses the plain
            // dialog instead of the bottom sheet.
            isAgreeBtnTab = true
            intent = Intent(context, PermissionDialog::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                putExtra("is_overlay", true)
            }
        } catch (e: IllegalStateException) {
            return
        }
        try {
            if (!Settings.canDrawOverlays(context)) {
                val intentSettings = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${context?.packageName}")
                )
                startActivity(intentSettings)
            }
        } catch (e: Exception) {
            try {
                mBinding?.root?.snack(getString(R.string.overlay_activity_error))
            } catch (e: IllegalStateException) {
                return
            }
        }
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    startActivity(intent)
                }
            }, 200)
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Runs only when the overlay permission is on and accessibility is known to be off; a null
     * context also returns. It marks isAccessibilityAgreeBtnTab, logs, opens accessibility
     * settings and, 200 ms later, starts PermissionDialog with is_accessibility.
     */
    private fun accessibilityPermission() {
        val intent: Intent
        try {
            if (!Settings.canDrawOverlays(context)) return
            if (context?.let { isAccessibilitySettingsOn(it) } != false) return
            isAccessibilityAgreeBtnTab = true
            createFirebaseEvent(
                "Quick_translate",
                "accessibility_permisssion_viewed",
                "quick_translate_accessibility_permisssion_viewed",
                context
            )
            intent = Intent(context, PermissionDialog::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                putExtra("is_accessibility", true)
            }
        } catch (e: IllegalStateException) {
            return
        }
        try {
            if (Settings.canDrawOverlays(context)) startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        } catch (e: Exception) {
            try {
                mBinding?.root?.snack(getString(R.string.accessibility_activity_error))
            } catch (e: IllegalStateException) {
                return
            }
        }
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(intent)
            }, 200)
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Wires every tap on the screen: premium, back, hybrid switch, language swap and pickers,
     * go-to-translator, the on/off button and watch-ad.
     */
    private fun onClickListener() {
        mBinding?.goPremiumLayout?.setOnClickListener {
            handlePremiumIconClick()
        }

        mBinding?.toolbar?.commonToolbarBackButton?.setOnClickListener {
            // Handle back button click
            finishFragment()
        }

        // For appNameId 1 the toolbar logo is hidden.
        if (LearnEnglishApplication.appNameId == 1) {
            mBinding?.toolbar?.appLogo?.visibility = View.GONE
        }


        mBinding?.hybridSwitchMode?.setOnTouchListener { view, event ->
            isTouched = true // Track if touch occurs
            false
        }
        // Same handling as the landing screen's switch: only a user toggle counts, and turning
        // it on with overlay granted but accessibility off reverts it and opens the accessibility
        // sheet.
        mBinding?.hybridSwitchMode?.setOnCheckedChangeListener { view, isChecked ->
            if (isTouched) {
                isTouched = false
                val ctx = context ?: return@setOnCheckedChangeListener
                if (isChecked) {
                    if (Settings.canDrawOverlays(ctx) && !isAccessibilitySettingsOn(ctx)) {
                        // The switch throws on a state change made while it reports one, so the
                        // revert is posted.
                        view.post { view.isChecked = false }
                        accessibilityBottomSheetDialogOpen()
                    } else {
                        // Hybrid mode is saved. A running MediaProjectionService is sent its
                        // stop-foreground-notification intent, through startService before O and
                        // startForegroundService from O on.
                        createFirebaseEvent(
                            "quick_translate",
                            "hybrid_mode_clicked_for_accessibility",
                            "hybrid_mode_clicked",
                            ctx
                        )
                        ctx.save("quick_translate_hybrid_mode", "hybrid_mode_enabled")
                        if (isServiceRunning(ctx.applicationContext)) {
                            val stopServiceIntent =
                                MediaProjectionService.getStopForegroundNotificationIntent(ctx)
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                ctx.startService(stopServiceIntent)
                            } else {
                                ctx.startForegroundService(stopServiceIntent)
                            }
                        }
                    }
                } else {
                    // Turning hybrid off saves screen-capture mode. If the translator is enabled
                    // but the service is stopped, the permission chain starts (notification
                    // permission on API 33+, then the capture consent). A running service is
                    // instead told to start its foreground notification.
                    ctx.save("quick_translate_hybrid_mode", "hybrid_mode_disable")
                    if (!isServiceRunning(ctx.applicationContext) && ctx.getBoolean("is_quick_translator_enabled")) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                            enableNotificationPermission()
                        } else {
                            mediaProjectionPermission()
                        }
                    } else if (isServiceRunning(ctx.applicationContext)) {
                        val startServiceIntent =
                            MediaProjectionService.getStartForegroundNotificationIntent(ctx)
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            ctx.startService(startServiceIntent)
                        } else {
                            ctx.startForegroundService(startServiceIntent)
                        }
                    }
                }
            }
        }

        mBinding?.ivSwitchLang?.setOnClickListener {
            EventsHelper.dispatchActionEvent(
                AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                "switch_language"
            )
            // Swaps the languages and their download flags together and saves both sides, so the
            // stored pair matches the screen. updateLanguage then refreshes the labels and the
            // downloaded-model check.
            val temp = mSourceLanguage

            mSourceLanguage = mTargetLanguage
            mTargetLanguage = temp


            // Swap download states properly
            val tempIsDownload = isSourceLanguageDownload
            isSourceLanguageDownload = isTargetLanguageDownload
            isTargetLanguageDownload = tempIsDownload

            // Persist the swapped source language for the quick translator
            activity?.let { ctx ->
                ctx.setSelectedSourceLanguageQuickTranslator(
                    mSourceLanguage.code,
                    isSourceLanguageDownload
                )
            }
            // Persist the swapped target language for the quick translator
            activity?.let { ctx ->
                ctx.setSelectedTargetLanguageQuickTranslator(
                    mTargetLanguage.code,
                    isTargetLanguageDownload
                )
            }
            updateLanguage()

        }

        // Opens the picker for the source side. The result comes back through launcher with
        // request code 35, and the "from" extra tells it which side to update.
        mBinding?.llFromLanguageLayout?.setOnClickListener {
            getActivityIntent<CommonLanguageSelectActivity> {
                putString("type_of_language_selection", "from")
                putString("launch_from", "quick_translate_screen")
                putSerializable("current_selected_language", mSourceLanguage)
            }?.let { intent ->
                launchActivityForResult(intent, 35)
            }
        }

        // The same as the source picker but with "to", so the result updates the target language.
        mBinding?.llToLanguageLayout?.setOnClickListener {
            getActivityIntent<CommonLanguageSelectActivity> {
                putString("type_of_language_selection", "to")
                putString("launch_from", "quick_translate_screen")
                putSerializable("current_selected_language", mTargetLanguage)
            }?.let { intent ->
                launchActivityForResult(intent, 35)
            }
        }

        mBinding?.clGoToTranslator?.setOnClickListener {
            activity?.startActivity(NewTranslatorActivity::class.java)
        }

        // When enabled, the tap saves the flag as false, animates off, stops a running service and
        // lets the sticky notification appear. When disabled with no service running, it starts
        // the permission chain, and the flag is saved as true only after capture consent. When
        // disabled with the service already running, it saves true, starts the foreground
        // notification and redraws the button.
        mBinding?.ivEnableDisableQuickTranslator?.setOnClickListener { v ->
            try {
                if (activity?.contain("is_quick_translator_enabled") == true && activity?.getBoolean(
                        "is_quick_translator_enabled"
                    ) == true
                ) {
                    activity?.save("is_quick_translator_enabled", false)
                    animateEnableOrDisableQuickTranslate(false)
                    disableQuickTranslator()
                    if (context?.applicationContext?.let { isServiceRunning(it) } == true) {
                        val stopIntent = MediaProjectionService.getStopMediaProjectionServiceIntent(
                            context
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            activity?.startForegroundService(stopIntent)
                        } else {
                            activity?.startService(stopIntent)
                        }
                    }
                    // The flag is now false, so this can post the sticky notification if
                    // notifications are enabled in DBUtil.
                    stickyNotificationForQuickTranslator()
                } else {
                    if (context?.applicationContext?.let { isServiceRunning(it) } == false) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            enableNotificationPermission()
                        } else {
                            mediaProjectionPermission()
                        }
                    } else {
                        context?.save("is_quick_translator_enabled", true)
                        val intent =
                            MediaProjectionService.getStartForegroundNotificationIntent(context)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context?.startForegroundService(intent)
                        } else {
                            context?.startService(intent)
                        }
                        enableOrDisableQuickTranslatorButton()
                        stickyNotificationForQuickTranslator()
                    }
                }
            } catch (e: IllegalStateException) {
            }
        }


        // Click on watch video button link
        mBinding?.watchRewardedAdLayout?.setOnClickListener {
            // Opens the rewarded dialog, which credits characters when the user accepts.
            showRewardedInterstitialAdWithDialogMessage()
        }

        // Click on go premium
        mBinding?.goPremiumLayout?.setOnClickListener {
            try {
                EventsHelper.event(requireContext(), "on_screen_translate_premium_tap")
                showPaywall("pro")
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Users with is_ads_removed set or an active entitlement go straight back to the home
     * fragment. Everyone else goes back after the interstitial's callback, or directly when no
     * helper exists. The host has to be HomeActivity; a failed cast is swallowed and the screen
     * stays.
     */
    private fun finishFragment() {
        if (activity == null) return
        if ((activity?.contain("is_ads_removed") == true && activity?.getBoolean("is_ads_removed") == true)
            || revenueCatAdManager.hasActiveEntitlements()
        ) {
            // Go back to the home fragment directly if ads are removed or the user is premium
            try {
                (activity as HomeActivity).openHomeFragment()
            } catch (_: Exception) {
            }
            return
        }
        // Check if the parent activity and interstitial ad helper are available
        if (adMobInterstitialAdHelper != null && activity != null) {
            adMobInterstitialAdHelper?.showInterAd {
                try {
                    (activity as HomeActivity).openHomeFragment()
                } catch (_: Exception) {
                }
            }
        } else {
            try {
                (activity as HomeActivity).openHomeFragment()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * The dialog is built once and reused. On accept, the characters are credited before the
     * network check, so the reward is saved either way. The network only decides whether the click
     * event is logged or the no-internet alert is shown.
     */
    private fun showRewardedInterstitialAdWithDialogMessage() {
        if (rewardedInterstitialDialog == null) {
            try {
                rewardedInterstitialDialog =
                    RewardedInterstitialDialog(
                        requireActivity()
                    ) { isClicked ->
                        if (isClicked) {
                            try {
                                earnedRewardedForQuickTranslate()
                                val connectivityManager = context?.let { ctx ->
                                    ctx.getSystemService(
                                        Context.CONNECTIVITY_SERVICE
                                    ) as ConnectivityManager
                                }
                                val capabilities = connectivityManager?.getNetworkCapabilities(
                                    connectivityManager.activeNetwork
                                )
                                if (capabilities != null) {
                                    createFirebaseEvent(
                                        "quick_translate",
                                        "Watch_ad_clicked",
                                        "quick_translate_watch_ad_clicked",
                                        context
                                    )
                                } else {
                                    activity?.showNoInternetAlert()
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }

            } catch (_: Exception) {
            }
        }
        rewardedInterstitialDialog?.show()
    }

    /**
     * Passes watchAds.characters, or 1600 when that value is missing, to
     * saveEarnedRewardedForQuickTranslate, then redraws the balance from the stored counters.
     */
    private fun earnedRewardedForQuickTranslate() {
        context?.let {
            saveEarnedRewardedForQuickTranslate(it,
                quickTranslatorAttributes?.watchAds?.characters ?: 1600
            )
        }
        calculateRemainingPercentage()
    }

    /**
     * Loads a medium-rectangle banner into bannerAdOnScreenTranslate when the remote flag allows
     * it. It is released in onDestroyView.
     */
    private fun loadBannerAd() {
        try {
            if (showBannerAd()) {
                // All common banner ad codes
                val helper = AdMobBannerAdHelper()
                adMobBannerAdHelper = helper
                helper.setInitialData(
                    requireActivity(), AdSize.MEDIUM_RECTANGLE
                )
                adMobBannerAdHelper?.loadAdWithPerfectLayout(
                    mBinding?.bannerAdOnScreenTranslate!!, AdsHelper2.adEnabledStatesData2?.bannerAds?.homeChatTranslatorBannerAd
                )
            }
        } catch (e: IllegalStateException) {
        }
    }

    // Rewarded Ad
    private fun shouldShowRewardedAd(): Boolean {
        return (AdsHelper2.adEnabledStatesData2?.rewardedAds?.chatTranslator?.homeChatTranslatorExtendPremiumRewardedAd)
            ?: true
    }


    // Banner Ad
    private fun showBannerAd(): Boolean {
        // A missing remote ad-state entry counts as true, so the banner is shown by default.
        return (AdsHelper2.adEnabledStatesData2?.bannerAds?.homeChatTranslatorBannerAd)
            ?: true
    }

    /**
     * Sets the on or off icon at once, then fades the card background between white2 and blue2
     * over 500 ms. Each call starts a fresh animator.
     */
    private fun animateEnableOrDisableQuickTranslate(isEnable: Boolean) {
        context?.let { ctx ->
            val colorAnimation = if (isEnable) {
                mBinding?.ivEnableDisableQuickTranslator?.setImageDrawable(
                    context?.getDrawableRes(
                        R.drawable.on_screen_translator_on
                    )
                )
                ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    ctx.resources?.getColor(R.color.white2, null),
                    ctx.resources?.getColor(R.color.blue2, null)
                )
            } else {
                mBinding?.ivEnableDisableQuickTranslator?.setImageDrawable(
                    context?.getDrawableRes(
                        R.drawable.on_screen_translator_off
                    )
                )
                ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    ctx.resources?.getColor(R.color.blue2, null),
                    ctx.resources?.getColor(R.color.white2, null)
                )
            }
            colorAnimation.duration = 500 // Animation duration in milliseconds

            colorAnimation.addUpdateListener { animator ->
                // Apply the interpolated color to the card background
                mBinding?.onScreenTranslatorOnOff?.setCardBackgroundColor(animator.animatedValue as Int)
            }

            // Start the animation
            colorAnimation.start()
        }
    }

    private fun hideProgressLayout() {
        mBinding?.includeLayoutProgress?.root?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
    }

    private fun showProgressLayout() {
        mBinding?.includeLayoutProgress?.root?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
    }

    /**
     * Needs an active network. It passes the tapped instruction as JSON in instructions_data to
     * HowToUseQuickTranslatorActivity; a null item does nothing.
     */
    override fun onItemClick(useToUseModel: UseInstruction?) {
        val connectivityManager = context?.let { ctx ->
            ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        val capabilities =
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities != null) {
            if (useToUseModel != null) {
                // Navigate to HowToUseQuickTranslatorActivity with the instruction data
                val intent = Intent(context, HowToUseQuickTranslatorActivity::class.java)
                val data = Gson().toJson(useToUseModel)
                intent.putExtra("instructions_data", data)
                startActivity(intent)
            }
        } else {
            //Not connected
            activity?.showNoInternetAlert()
        }
    }

    /**
     * Registered as a property initializer, which happens before the fragment is created, as the
     * Activity Result API requires. It handles picker results with code 35 that carry data.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        try {
            val requestCode = mRequestCode
            val resultCode = it.resultCode
            val data = it.data
            // Cleared on every result returned here.
            isAppOpenAdShow = false
            if (requestCode == 35 && data != null) {
                val isLanguageDownload =
                    data.getBooleanExtra("is_user_select_download", false)
                val currentLanguage =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra(
                            "selected_language_is",
                            Language::class.java
                        )
                    } else {
                        data.getSerializableExtra("selected_language_is") as? Language
                    }
                // A result without the download choice is dropped, so the selection changes only
                // when the picker reports one.
                if (isLanguageDownload) {
                    // A network is needed only when the chosen model is not already downloaded.
                    // Offline in that case, the selection is thrown away.
                    if (!languageCodeArray.contains(currentLanguage?.code)) {
                        val connectivityManager = activity?.let { act ->
                            act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        }
                        val capabilities = connectivityManager?.getNetworkCapabilities(
                            connectivityManager.activeNetwork
                        )
                        if (capabilities == null) {
                            // Internet connection is required for downloading
                            activity?.showNoInternetAlert()
                            return@registerForActivityResult
                        }
                    }
                    // The type extra decides which side changes. That side's download flag is set
                    // to true and the pair is saved. An unknown type changes neither side, but the
                    // labels are still republished.
                    when (data.getStringExtra("type_of_language_selection")) {
                        "to" -> {
                            currentLanguage?.let { lang ->
                                mTargetLanguage = lang
                            }
                            isTargetLanguageDownload = true
                            // Persist the target language for the quick translator
                            context?.let { ctx ->
                                ctx.setSelectedTargetLanguageQuickTranslator(
                                    currentLanguage?.code ?: "",
                                    true
                                )
                            }
                        }

                        "from" -> {
                            currentLanguage?.let { lang ->
                                mSourceLanguage = lang
                            }
                            isSourceLanguageDownload = true

                            // Persist the source language for the quick translator
                            activity?.let { ctx ->
                                ctx.setSelectedSourceLanguageQuickTranslator(
                                    currentLanguage?.code ?: "",
                                    true
                                )
                            }

                        }
                    }
                    EventsHelper.dispatchSourceAndTargetEventForLanguageChange(
                        mSourceLanguage.displayName, mTargetLanguage.displayName
                    )
                    mSourceLanguageLiveData.value = mSourceLanguage
                    mTargetLanguageLiveData.value = mTargetLanguage
                    // Download models that are not available yet
                    mLanguageModelHelper.fetchDownloadedModels { languages ->
                        if (!languages.contains(mSourceLanguage.code)) {
                            showProgressLayout()
                            mLanguageModelHelper.downloadLanguage(mSourceLanguage) { isSuccess, exception ->
                                if (isSuccess) {
                                    mLanguageModelHelper.fetchDownloadedModels()
                                    hideProgressLayout()
                                } else {
                                    hideProgressLayout()
                                }
                            }
                        }
                        if (!languages.contains(mTargetLanguage.code)) {
                            showProgressLayout()
                            mLanguageModelHelper.downloadLanguage(mTargetLanguage) { isSuccess, error ->
                                if (isSuccess) {
                                    mLanguageModelHelper.fetchDownloadedModels()
                                    hideProgressLayout()
                                } else {
                                    hideProgressLayout()
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Records the request code before launching, so the shared launcher callback knows which flow
     * returned. Launch failures are dropped.
     */
    private fun launchActivityForResult(fIntent: Intent, fRequestCode: Int) {
        try {
            mRequestCode = fRequestCode
            launcher.launch(fIntent)
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the accessibility explanation sheet only when the fragment is attached and its
     * activity is not finishing. If showing throws, it falls back to opening the settings
     * directly.
     */
    private fun accessibilityBottomSheetDialogOpen() {
        try {
            val accessibilityPermissionDialog =
                AccessibilityPermissionDialog.createInstance(this)
            if (isAdded) {
                val activity = activity
                if (activity != null && !activity.isFinishing) {
                    accessibilityPermissionDialog.show(
                        parentFragmentManager,
                        "AccessibilityPermissionDialog"
                    )
                }
            }
        } catch (e: Exception) {
            accessibilityPermission()
        }
    }

    override fun onDisAgreeAccessibilityPermissionClick() {
    }

    override fun onAgreeAccessibilityPermissionClick() {
        accessibilityPermission()
    }

    /**
     * Declining the overlay sheet leads to the plain permission dialog, whose close button leaves
     * the screen.
     */
    override fun onDisAgreeOverLayPermissionClick() {
        showPermissionDialog()
    }

    override fun onAgreeOverLayPermissionClick() {
        overlayPermissionDialog()
    }

    /**
     * Acts only while the overlay permission is missing, and builds a new dialog only when none is
     * showing. Allow goes to the overlay settings, and the cross dismisses the dialog and leaves
     * the screen.
     */
    private fun showPermissionDialog() {
        try {
            // Handle the case where overlay permission is not granted
            if (!Settings.canDrawOverlays(context)) {
                if (permissionDialog == null || (permissionDialog != null && !permissionDialog!!.isShowing)) {
                    permissionDialog = context?.let { Dialog(it) }
                    permissionDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    permissionDialog?.setCancelable(false)
                    val binding =
                        DialogQuickTranslatorPermissionBinding.inflate(LayoutInflater.from(context))
                    permissionDialog?.setContentView(binding.root)
                    binding.btnAllowAccess.setOnClickListener {
                        permissionDialog?.dismiss()
                        overlayPermissionDialog()
                    }
                    binding.ivCrossBtn.setOnClickListener {
                        permissionDialog?.dismiss()
                        finishFragment()
                    }
                    if (permissionDialog != null) {
                        permissionDialog?.show()
                        permissionDialog?.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
            }

        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Draws the on/off button from the saved enabled flag, treating a missing key as off.
     */
    private fun enableOrDisableQuickTranslatorButton() {
        if (context?.contain("is_quick_translator_enabled") == true && context?.getBoolean(
                "is_quick_translator_enabled"
            ) == true
        ) {
            animateEnableOrDisableQuickTranslate(true)
            enableQuickTranslator()
        } else {
            animateEnableOrDisableQuickTranslate(false)
            disableQuickTranslator()
        }
    }

    private fun enableQuickTranslator() {
    }

    private fun disableQuickTranslator() {
    }

    /**
     * While the translator is enabled, the sticky notification is cancelled. While it is disabled,
     * one is created only if notifications are switched on in DBUtil. The notification object is
     * skipped entirely if it was never injected.
     */
    private fun stickyNotificationForQuickTranslator() {
        if (context?.contain("is_quick_translator_enabled") == true && context?.getBoolean(
                "is_quick_translator_enabled"
            ) == true
        ) {
            if (::quickTranslatorStickyNotification.isInitialized) {
                quickTranslatorStickyNotification.cancelNotificationBar()
            }
        } else if (::quickTranslatorStickyNotification.isInitialized) {
            if (DBUtil.getQuickTranslatorNotificationEnable()) {
                quickTranslatorStickyNotification.createQuickTranslatorStickyNotification()
            }
        }
    }

    /**
     * Shows the screen-recording explanation. Its positive action starts the capture consent, and
     * its dismissal clears alertDialog so onDestroy does not dismiss a stale dialog.
     */
    private fun mediaProjectionPermission() {
        context?.let { ctx ->
            alertDialog = PermissionDialogUtil.showScreenRecordingPermissionDialog(
                ctx,
                { ctx.startMediaProjection() },
                { alertDialog = null },
                DBUtil.getQuickTranslateButtonText()
            )
        }

    }

    /**
     * With the permission granted, or with a rationale due, it goes straight to the capture
     * explanation. Otherwise it asks for POST_NOTIFICATIONS, and requestPermissionLauncher
     * continues to the same explanation whatever the answer.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun enableNotificationPermission() {
        val context: Context? = context
        when {
            context != null && ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED                             -> {
                mediaProjectionPermission()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)       -> {
                mediaProjectionPermission()
            }

            else                                                               -> {
                requestPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        }
    }

    // Asks for the notification permission, then continues with the screen capture consent either way
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Open media permission
            mediaProjectionPermission()
        } else {
            // Open media permission
            mediaProjectionPermission()
        }
    }

    // Request the screen capture consent
    private fun Context.startMediaProjection() {
        // Clears the dialog reference, gets the system MediaProjectionManager and launches its
        // capture-consent screen through startMediaProjection. The outcome lands in that launcher.
        alertDialog = null
        mediaProjectionManager =
            getSystemService(MediaProjectionManager::class.java)!!
        startMediaProjection.launch(mediaProjectionManager.createScreenCaptureIntent())
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
    }

    /**
     * An item that is already owned is handled the same as a new purchase, so premium state is
     * saved either way.
     */
    override fun onProductAlreadyOwn() {

        onProductPurchased()
    }

    override fun onPurchasedSuccess(purchase: Purchase) {
        onProductPurchased()
    }

    override fun onBillingUnavailable() {
    }

    /**
     * Logs the chosen plan, stores it for the purchase event, then starts subscribeProduct on the
     * main thread. It does nothing if the plan has no productID or the fragment is detached.
     */
    private fun purchaseSubscriptionPlan(plan: SubscriptionPlan) {
        try {

            val firebaseBundle = hashMapOf(
                "quick_translate" to "plan_selected",
                "plan_type" to (plan.title ?: "")
            )
            val newBundle = Bundle().apply {
                putString(
                    "quick_translate",
                    "plan_selected"
                )
                putString("plan_type", plan.title ?: "")
            }
            EventManagement.event(
                context,
                "quick_translate_plan_selected",
                newBundle,
                firebaseBundle
            )

        } catch (e: Exception) {
        }
        selectedSubscriptionPlan = plan
        CoroutineScope(Dispatchers.Main).launch {
            activity?.let { act ->
                plan.productID?.let {
                    ProductPurchaseHelper.subscribeProduct(
                        act,
                        it
                    )
                }
            }

        }
    }

    /**
     * Marks the user as premium and clears the rewarded premium time and both character counters.
     * After this calculateRemainingPercentage would find 0 remaining, and the four premium and ad
     * views are hidden.
     */
    private fun onProductPurchased() {
        try {
            val firebaseBundle = hashMapOf(
                "Quick_translate" to "plan_purchased",
                "plan_type" to (selectedSubscriptionPlan?.title ?: "")
            )
            val newBundle = Bundle().apply {
                putString(
                    "Quick_translate",
                    "Plan Purchased"
                )
                putString("plan_type", (selectedSubscriptionPlan?.title ?: ""))
            }
            EventManagement.event(
                context,
                "quick_translate_plan_purchased",
                newBundle,
                firebaseBundle
            )
        } catch (e: Exception) {
        }

        context?.save("is_ads_removed", true)
        // Remove the total rewarded premium time key
        context?.save("rewarded_premium_time_key", "")
        // Remove the total rewarded character count and used rewarded count if user purchased the product
        context?.save("TOTAL_REWARDED_CHARACTER_COUNT_KEY", 0L)
        context?.save("used_rewarded_character_count_key", 0L)
        mBinding?.clSelectPlanOrWatchVideo?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
        mBinding?.onScreenTranslatorPremiumCard?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
        mBinding?.goPremiumLayout?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
        mBinding?.clWatchAd?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
    }

    private fun handlePremiumIconClick() {
        showPaywall("pro")
    }

    /**
     * Dismisses the capture dialog, cancels the timer, releases the ad helpers and unregisters the
     * local broadcast receiver added in setInitData.
     */
    override fun onDestroy() {
        try {
            alertDialog?.dismiss()
            alertDialog = null
            adMobRewardedAdHelper?.onDestroy()
            rewardedCountDownTimer?.cancel()
            AdMobBackFillHelper.onDestroy()
            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(broadcastReceiver)
            }
        } catch (e: IllegalStateException) {
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The binding is cleared first, so any later callback that reaches mBinding finds null and
        // does nothing.
        mBinding = null
        adMobBannerAdHelper?.onDestroy()
        // A cancelled scope launches nothing more, so paywall refreshes that finish after this are
        // skipped.
        fragmentScope.cancel()
        super.onDestroyView()
    }

    /**
     * Rebuilds the screen from the permissions and saved values on every return, including returns
     * from the settings screens that the permission flows open.
     */
    override fun onResume() {
        super.onResume()
        try {
            // making all premium views gone if needed in resumed state
            val subscription = activity
            if (subscription != null && subscription.contain("is_ads_removed") && subscription.getBoolean(
                    "is_ads_removed"
                )
            ) {
                // Premium users also lose the watch-video row, beyond the views hideAdsViews
                // covers.
                hideAdsViews()
                mBinding?.watchRewardedAdLayout?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
            }
            // Without the overlay permission, the button shows off. The first time, the bottom
            // sheet is offered; after the user has agreed once, the plain dialog appears instead.
            // The return skips the mode restore and the sticky-notification update.
            if (!Settings.canDrawOverlays(context)) {
                animateEnableOrDisableQuickTranslate(false)
                if (isAgreeBtnTab == false) {
                    val dialog = OverlayPermissionDialog.newInstance()
                    dialog.setListener(this)
                    dialog.isCancelable = false
                    dialog.show(
                        parentFragmentManager,
                        "OverlayPermissionDialogBottomSheet"
                    )
                } else {
                    showPermissionDialog()
                }
                return
            } else {
                // Logged on every resume while isAgreeBtnTab is true and the permission is on.
                if (Settings.canDrawOverlays(context) && isAgreeBtnTab == true) {
                    createFirebaseEvent(
                        "quick_translate",
                        "display_over_other_apps_permission_granted",
                        "quick_translate_display_over_apps_permission_granted",
                        context
                    )
                }
                // After returning from accessibility settings with both permissions on, hybrid
                // mode is saved, and the saved mode below switches it on (a second set during the
                // switch's animation would toggle it back off). The flag is then cleared so this
                // runs once per agree.
                if (isAccessibilityAgreeBtnTab == true) {
                    if (context?.let { isDisplayOverlayAndAccessibilityPermissionEnable(it) } == true) {
                        createFirebaseEvent(
                            "Quick_Translate",
                            "quick_translate_permission_granted",
                            "quick_translate_permission_granted",
                            context
                        )
                        if (!Settings.canDrawOverlays(context)) {
                            animateEnableOrDisableQuickTranslate(false)
                            if (isAgreeBtnTab == true) {
                                showPermissionDialog()
                            } else {
                                showOverlayPermissionDialog()
                            }
                            return
                        }
                        context?.save(
                            "quick_translate_hybrid_mode",
                            "hybrid_mode_enabled"
                        )
                        isAccessibilityAgreeBtnTab = false
                    }
                }
                // The saved mode decides the switch. In screen-capture mode, the button shows on
                // only if the service is running and the flag is true; otherwise the flag is saved
                // false and the button shows off. Hybrid mode needs both permissions, or it
                // reverts to screen-capture mode with the flag off. A missing or unknown value
                // falls back to screen-capture mode, switched off.
                when (context?.getString("quick_translate_hybrid_mode")) {
                    "hybrid_mode_disable" -> {
                        mBinding?.hybridSwitchMode?.isChecked = false
                        if (context?.applicationContext?.let { isServiceRunning(it) } == true && context?.getBoolean(
                                "is_quick_translator_enabled"
                            ) == true
                        ) {
                            animateEnableOrDisableQuickTranslate(true)
                        } else if (context?.applicationContext?.let { isServiceRunning(it) } == false
                            && (context?.getBoolean("is_quick_translator_enabled")
                                ?: false)
                        ) {
                            if (context?.let { isDisplayOverlayAndAccessibilityPermissionEnable(it) } == true && context?.getString(
                                    "quick_translate_hybrid_mode"
                                )?.isEmpty() == true
                            ) {
                                mBinding?.hybridSwitchMode?.isChecked = true
                                context?.save(
                                    "quick_translate_hybrid_mode",
                                    "hybrid_mode_enabled"
                                )

                                animateEnableOrDisableQuickTranslate(true)
                            } else {
                                context?.save(
                                    "is_quick_translator_enabled",
                                    false
                                )
                                animateEnableOrDisableQuickTranslate(false)
                            }
                        } else {
                            context?.save(
                                "is_quick_translator_enabled",
                                false
                            )
                            animateEnableOrDisableQuickTranslate(false)
                        }
                    }

                    "hybrid_mode_enabled" -> {
                        if (context?.let { isDisplayOverlayAndAccessibilityPermissionEnable(it) } == true) {
                            mBinding?.hybridSwitchMode?.isChecked = true
                            if (context?.contain("is_quick_translator_enabled") == true && context?.getBoolean(
                                    "is_quick_translator_enabled"
                                ) == true
                            ) {
                                animateEnableOrDisableQuickTranslate(true)
                            } else {
                                animateEnableOrDisableQuickTranslate(false)
                            }
                        } else {
                            context?.save(
                                "quick_translate_hybrid_mode",
                                "hybrid_mode_disable"
                            )
                            context?.save(
                                "is_quick_translator_enabled",
                                false
                            )
                            mBinding?.hybridSwitchMode?.isChecked = false
                            animateEnableOrDisableQuickTranslate(false)
                        }
                    }

                    else -> {
                        context?.save(
                            "quick_translate_hybrid_mode",
                            "hybrid_mode_disable"
                        )
                        context?.save(
                            "is_quick_translator_enabled",
                            false
                        )
                        mBinding?.hybridSwitchMode?.isChecked = false
                        animateEnableOrDisableQuickTranslate(false)
                    }
                }
            }
            // Runs after the mode restore so the sticky notification matches the final enabled
            // flag.
            stickyNotificationForQuickTranslator()
        } catch (e: IllegalStateException) {
        }
    }

    // Register the launcher and result handler
    private val startMediaProjection =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            try {
                // On consent, the service is started with the consent result, the translator is
                // saved as enabled in screen-capture mode, and the button is redrawn. A cancel
                // saves it as disabled. Any other result code changes nothing but the sticky
                // notification.
                if (result.resultCode == Activity.RESULT_OK) {
                    createFirebaseEvent(
                        "Quick_translate",
                        "media_projected_permission_granted",
                        "media_projection_permission_granted",
                        context
                    )
                    val intent = MediaProjectionService.getStartMediaProjectionServiceIntent(
                        context,
                        result.resultCode,
                        result.data!!
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity?.startForegroundService(intent)
                    } else {
                        activity?.startService(intent)
                    }
                    context?.save("is_quick_translator_enabled", true)
                    context?.save(
                        "quick_translate_hybrid_mode",
                        "hybrid_mode_disable"
                    )
                    enableOrDisableQuickTranslatorButton()
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    context?.save("is_quick_translator_enabled", false)
                    animateEnableOrDisableQuickTranslate(false)
                }
                stickyNotificationForQuickTranslator()
            } catch (e: IllegalStateException) {
            }
        }

    /**
     * Maps each paywall outcome to its handler. Cancel and error do nothing.
     */
    override fun onActivityResult(result: PaywallResult) {
        when (result) {
            is PaywallResult.Purchased -> handlePaywallPurchase()
            is PaywallResult.Cancelled -> handlePaywallCancelled()
            is PaywallResult.Restored -> handlePaywallRestore()
            is PaywallResult.Error -> handlePaywallError(result.error)
        }
    }

    private fun handlePaywallCancelled() {
    }

    /**
     * Asks for the current subscription state, and when it is active redraws the premium card on
     * the main thread through fragmentScope.
     */
    private fun handlePaywallPurchase() {
        revenueCatAdManager.refreshSubscriptionStatus { isActive ->
            if (isActive) {
                fragmentScope.launch(Dispatchers.Main) {
                    updatePremiumIconVisibility()
                }
            }
        }
    }

    private fun handlePaywallError(error: PurchasesError) {
    }

    /**
     * Handled the same way as a purchase: the state is refreshed and, if active, the premium card
     * is redrawn.
     */
    private fun handlePaywallRestore() {
        revenueCatAdManager.refreshSubscriptionStatus { isActive ->
            if (isActive) {
                fragmentScope.launch(Dispatchers.Main) {
                    updatePremiumIconVisibility()
                }
            }
        }
    }

    /**
     * Reads the RevenueCat entitlements, a separate source from the is_ads_removed preference that
     * governs the other premium views.
     */
    private fun updatePremiumIconVisibility() {
        val hasPremium = revenueCatAdManager.hasActiveEntitlements()
        mBinding?.onScreenTranslatorPremiumCard?.visibility = if (hasPremium) View.GONE else View.VISIBLE
    }

    private fun showPaywall(entitlementId: String) {
        // Asks the paywall launcher to show the paywall for this entitlement id with a dismiss
        // button, so the user can close it without buying.
        paywallActivityLauncher.launchIfNeeded(
            requiredEntitlementId = entitlementId,
            shouldDisplayDismissButton = true
        )
    }

}
