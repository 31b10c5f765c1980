/*
 * Drives the home screen: it wires each feature card and tool tile to an analytics event plus an
 * activity launch or a HomeActivity method, and puts some launches behind an interstitial ad whose
 * flags come from AdsHelper2. Card visibility comes from a JSON menu config read through DBUtil
 * and parsed with Gson off the main thread, and the banner slot comes from the same ad config. A
 * premium icon appears only without an active entitlement and opens a RevenueCat paywall. onAttach
 * must build the paywall launcher before any click, and views are reached only through the
 * nullable binding cleared in onDestroyView.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.LearningTypeActivity
import com.branorex.english.translate.language.word.dictionary.activity.LessonsTypeActivity
import com.branorex.english.translate.language.word.dictionary.activity.NewPronunciationActivity
import com.branorex.english.translate.language.word.dictionary.analytics.AnalyticEvent
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.article.activity.PDFTranslatorActivity
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentHomeBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.dictionary.activity.DictionaryTypeActivity
import com.branorex.english.translate.language.word.dictionary.features.newui.settings.SettingsActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.NewGameTypeActivity
import com.branorex.english.translate.language.word.dictionary.spellChecker.NewSpellCheckerActivity
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobBannerAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.utils.homemenu.HomeDashboardMenuItemsData
import com.branorex.english.translate.language.word.dictionary.utils.revenuecat.RevenueCatAdManager
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), PaywallResultHandler {
    /**
     * Answers hasActiveEntitlements for the premium icon and performs refreshSubscriptionStatus
     * after a purchase or restore. Hilt fills it during super.onAttach, so it can be read in any
     * later lifecycle method.
     */
    @Inject
    lateinit var revenueCatAdManager: RevenueCatAdManager

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses binding?. so that
     * coroutines, ad callbacks and paywall results arriving with no view become no-ops instead of
     * touching views that no longer exist.
     */
    private var binding: FragmentHomeBinding? = null
    private var adMobBannerAdHelper: AdMobBannerAdHelper? = null

    /**
     * Assigned in onAttach. showPaywall reads it without a check, so reaching showPaywall before
     * onAttach would throw UninitializedPropertyAccessException.
     */
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    /**
     * Dispatches on Main and owns its own Job, separate from the view lifecycle. Work launched
     * here can therefore still run after the view is gone, which is why the code it runs reaches
     * views only through binding?. and checks activity before using it.
     */
    private val fragmentScope = CoroutineScope(Dispatchers.Main + Job())


    /**
     * Rebuilt on every onViewCreated and destroyed in onDestroy. Click handlers pass their
     * navigation as a lambda to showInterAd. When this is null, the run blocks below are skipped
     * and those handlers navigate directly.
     */
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null

    private fun backFillingInterstitialCallBack(
        adFilledFrom: String,
        backFillSource: String,
        onInterstitialCallBack: () -> Unit
    ) {
        EventsHelper.dispatchInterstitialEvent(adFilledFrom, backFillSource)
    }

    /**
     * Reads the stored value under the key "selcted_lan" through the Context getString extension.
     * A detached fragment (null context), a null value and an empty value all fall back to "en".
     * For example, a stored "" gives "en" and a stored "fr" gives "fr".
     * quickTranslateTextChangeAsync rewrites the tile labels only when this is "en".
     */
    private val appLanguage: String
        get() {
            val fetchedLanguage = context?.getString("selcted_lan")
            return if (fetchedLanguage.isNullOrEmpty()) "en" else fetchedLanguage
        }


    private fun handlePaywallCancelled() {
    }

    private fun handlePaywallError(error: PurchasesError) {
    }

    /**
     * First sets the icon from whatever entitlement state the manager already holds, so it can
     * hide at once. It then asks for a refresh and, only on success, sets the icon again. That
     * second update is launched on the main dispatcher so it touches views on the UI thread
     * whatever thread the callback runs on. On failure the first result stays.
     */
    private fun handlePaywallPurchase() {
        updatePremiumIconVisibility()

        revenueCatAdManager.refreshSubscriptionStatus { isSuccess ->
            if (isSuccess) {
                fragmentScope.launch(Dispatchers.Main) {
                    updatePremiumIconVisibility()
                }
            }
        }
    }

    /**
     * Same two-step icon update as a purchase: an immediate update from the current state, then a
     * second update once refreshSubscriptionStatus reports success.
     */
    private fun handlePaywallRestore() {
        Log.d("RevenueCat", "✅ Previous purchase restored successfully")
        updatePremiumIconVisibility()

        revenueCatAdManager.refreshSubscriptionStatus { isSuccess ->
            if (isSuccess) {
                fragmentScope.launch(Dispatchers.Main) {
                    updatePremiumIconVisibility()
                }
            }
        }
    }

    val fragmentTag = "HomeFragmentTag"

    /**
     * Passes the entitlement id "pro"; launchIfNeeded decides from that id whether the paywall has
     * to be shown at all.
     */
    private fun handlePremiumIconClick() {
        showPaywall("pro")
    }

    /**
     * The launcher is built once per attach, with this fragment as both the caller and the result
     * handler. It therefore exists before onViewCreated installs the premium icon listener that
     * leads to showPaywall.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Creating the RevenueCat launcher
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself. The root comes back null only if inflation left binding unset.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        // The interstitial helper belongs to the fragment rather than to its view, so it is
        // released here and not in onDestroyView.
        adMobInterstitialAdHelper?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        adMobBannerAdHelper?.onDestroy()
        // Cleared before super.onDestroyView so any callback that arrives later sees null and
        // skips its view work.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Track home fragment view on IO thread
        fragmentScope.launch(Dispatchers.IO) {
            // The same "Viewed" action goes to EventManagement twice, once in a Bundle and once in
            // a map. Any exception is swallowed so an analytics failure cannot stop the home
            // screen setup. context is read on the IO thread and may already be null by then.
            try {
                val valueHashMap = HashMap<String, String>()
                valueHashMap["action"] = "Viewed"
                val bundle = Bundle()
                bundle.putString("action", "Viewed")
                EventManagement.event(context, "HET_home_viewed", bundle, valueHashMap)
            } catch (e: Exception) {
                // Ignore analytics errors
            }
        }

        // Any previous helper is destroyed before a new one is made, so only one is ever held.
        // requireActivity throws IllegalStateException when the fragment is detached. That is
        // caught, so setup continues with either no helper or a helper whose ad did not load.
        try {
            adMobInterstitialAdHelper?.onDestroy()
            adMobInterstitialAdHelper = AdMobInterstitialAdHelper()
            adMobInterstitialAdHelper?.mContext = requireActivity()
            adMobInterstitialAdHelper?.loadInterstitialAd(null, true)
        } catch (_: IllegalStateException) {
        }

        // Runs synchronously, before the coroutine below, so the settings, text translator,
        // dictionary, quick translator and premium listeners work as soon as the view appears.
        initBasicUI()
        // Steps run in order on Main, each suspend call finishing before the next: premium icon,
        // feature listeners and visibility, banner slot, then the quick translator tile. The tile
        // step is skipped when the fragment has lost its activity by the time the banner step
        // returns.
        fragmentScope.launch {
            withContext(Dispatchers.Main) {
                updatePremiumIconVisibility()
            }
            initializeFeaturesAsync()
            loadBannerAds()
            if (activity != null) {
                quickTranslateTextChangeAsync()
            }
        }
    }

    // Picks the banner slot on a background thread and applies it on the main thread
    private suspend fun loadBannerAds() {
        // Only IllegalStateException is caught here; any other exception thrown outside the inner
        // try propagates to the launching coroutine.
        try {
            val activity = activity
            if (activity != null) {
                // The contain check comes first, so a missing "is_ads_removed" key means ads are
                // shown. With no activity the check is skipped and slot selection still runs.
                if (activity.contain("is_ads_removed") && activity.getBoolean("is_ads_removed")) {
                    return
                }
            }

            withContext(Dispatchers.Default) {
                // Starts as the below-features container, but the when below replaces it whenever
                // the config is read without throwing.
                var adDialog: View? = binding?.bannerAdBelowFeatures
                try {
                    val bannerPosition =
                        AdsHelper2.adEnabledStatesData2?.bannerAds?.homeScreenBannerPosition
                    Log.e("TAG", "loadBannerAds home banner pos: $bannerPosition")
                    // The position string is matched in lower case, so "Below_Tools_Section" picks
                    // bannerAdBelowTools. A null config or an unknown value falls into else, and
                    // "below_bottom_bar_section" also yields null, so in those cases no home
                    // container is made visible here.
                    adDialog = when (AdsHelper2.adEnabledStatesData2?.bannerAds?.homeScreenBannerPosition?.lowercase()) {
                        "below_primary_section" -> binding?.bannerAdBelowPrimary
                        "below_bottom_bar_section" -> null
                        "below_tools_section" -> binding?.bannerAdBelowTools
                        "below_features_section" -> binding?.bannerAdBelowFeatures
                        else -> null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        binding?.bannerAdBelowFeatures?.visibility = View.GONE
                    }
                }


                // Only the chosen container is set visible. The other banner containers keep
                // whatever visibility the layout gives them.
                withContext(Dispatchers.Main) {
                    adDialog?.visibility = View.VISIBLE
                }
            }
        } catch (_: IllegalStateException) {
            return
        }
    }

    /**
     * Hidden when the manager reports any active entitlement and shown otherwise. With no binding
     * it does nothing. Callers in this class run it on the main thread.
     */
    private fun updatePremiumIconVisibility() {
        binding?.homeScreenPremiumIcon?.visibility =
            if (revenueCatAdManager.hasActiveEntitlements()) View.GONE else View.VISIBLE
    }

    /**
     * Runs synchronously on the caller's thread, which is Main when launched from onViewCreated.
     * The tile shows only when the DBUtil flag is on and the overlay permission is not yet
     * granted. For example, a flag of true with the permission granted hides it, and a flag of
     * false always hides it.
     */
    private fun quickTranslateTextChangeAsync() {
        if (activity == null) {
            return
        }
        if (DBUtil.getHomePageQuickTranslatorTilesEnable() && !Settings.canDrawOverlays(
                activity
            )
        ) {
            // Logged every time this method decides to show the tiles, including on each view
            // recreation.
            createFirebaseEvent(
                "Home Quick Translate",
                "tiles appeared",
                "home_quick_translate_tiles_appeared",
                context)

            // Visibility is written only when it differs from the target, here and in the else
            // branch below.
            binding?.includeQuickTranslator?.quickTranslatorDialog?.let { quickTranslatorDialog ->
                if (quickTranslatorDialog.visibility != View.VISIBLE) {
                    quickTranslatorDialog.visibility = View.VISIBLE
                }
            }
            // Labels are rewritten only for English. Other languages keep the text from the
            // layout. A non-empty DBUtil button text fills both the title and the formatted
            // description; otherwise the quick_translate_toolbar string fills both.
            if (appLanguage == "en") {
                if (!DBUtil.getQuickTranslateButtonText().isNullOrEmpty()) {
                    binding?.includeQuickTranslator?.dialogQuickTranslateText?.text =
                        DBUtil.getQuickTranslateButtonText()
                    binding?.includeQuickTranslator?.textViewDescription?.text =
                        context?.getStringRes(
                            R.string.now_translate_any_chat_news_or_content_just_by_using_quick_translate,
                            DBUtil.getQuickTranslateButtonText()
                        )
                } else {
                    binding?.includeQuickTranslator?.dialogQuickTranslateText?.text =
                        getString(R.string.quick_translate_toolbar)
                    binding?.includeQuickTranslator?.textViewDescription?.text =
                        context?.getStringRes(
                            R.string.now_translate_any_chat_news_or_content_just_by_using_quick_translate,
                            getString(R.string.quick_translate_toolbar)
                        )
                }
            }


        } else {
            binding?.includeQuickTranslator?.quickTranslatorDialog?.let { quickTranslatorDialog ->
                if (quickTranslatorDialog.visibility != View.GONE) {
                    quickTranslatorDialog.visibility = View.GONE
                }
            }
        }
    }
    private fun initBasicUI() {
        // When appNameId equals 1 the top app bar logo is hidden; any other value leaves it as
        // laid out.
        if (LearnEnglishApplication.appNameId == 1) {
            binding?.homeScreenTopAppbar?.appLogo?.visibility = View.GONE
        }
        binding?.tvChatTranslator?.text = DBUtil.getQuickTranslateButtonText()
        binding?.homeScreenSettingsIcon?.setOnClickListener {
            EventsHelper.event(context, "HET_home_screen_settings_tap")
            val intent = Intent(context, SettingsActivity::class.java)
            startActivity(intent)
        }
        // Opens only when the host is a HomeActivity; otherwise the handler logs. A missing ad
        // config defaults the flag to true. With a helper and the flag on, the translator opens
        // inside the showInterAd callback and return@ skips the direct call. With no helper or the
        // flag off, it opens at once.
        binding?.textTranslatorCardView?.setOnClickListener { view: View? ->
            val activity = activity
            if (activity != null) {
                if (activity is HomeActivity) {
                    EventsHelper.event(context, "HET_home_screen_txt_translator_tap")

                    val isEnable = AdsHelper2.adEnabledStatesData2?.interstitialAds?.translator?.homeTranslatorInterstitialAd?:true
                    adMobInterstitialAdHelper?.run {
                        if (isEnable) {
                            showInterAd {
                                (activity as HomeActivity).openTextTranslator()
                            }

                            return@setOnClickListener
                        }
                    }

                    (activity as HomeActivity).openTextTranslator()
                } else {
                    Log.e("YourFragment", "Activity is not HomeActivity")
                }
            } else {
                Log.e("YourFragment", "Activity is null")
            }
        }
        // The flag defaults to true when the ad config is absent. In both branches activity is
        // read at the moment of navigation, inside the ad callback when there is one, so a
        // fragment detached by then starts nothing.
        binding?.dictionaryCardView?.setOnClickListener {
            EventsHelper.event(context, "HET_home_screen_dictionary_tap")
            val homeDictionaryIntentsInterstitialAd =
                AdsHelper2.adEnabledStatesData2?.interstitialAds?.dictionary?.homeDictionaryClickInterstitialAd?:true
            if (homeDictionaryIntentsInterstitialAd) {
                adMobInterstitialAdHelper?.showInterAd {
                    activity?.let { safeContext ->
                        safeContext.startActivity(DictionaryTypeActivity::class.java)
                    }
                }
            } else {
                activity?.let { safeContext ->
                    safeContext.startActivity(DictionaryTypeActivity::class.java)
                }
            }
        }
        // The cast and call sit in a try, so with a host that is not a HomeActivity the tap only
        // logs the Firebase event. "tiles" is passed as the source of the consent request.
        binding?.includeQuickTranslator?.quickTranslatorDialog?.setOnClickListener {
            createFirebaseEvent("Home Quick Translate", "tiles clicked", "home_quick_translate_tiles_clicked", context)
            try {
                (activity as HomeActivity).checkAccessibilityConsentDialog("tiles")
            } catch (_: Exception) {
            }

        }
        // Logs the tap, then hands off to the paywall launcher through handlePremiumIconClick.
        binding?.homeScreenPremiumIcon?.setOnClickListener {
            EventsHelper.event(context, "HET_home_screen_paywall_tap")
            handlePremiumIconClick()
        }

    }

    private fun initializeFeatures() {
        // Set up click listeners and visibility for each feature
        binding?.apply {
            homeScreenVoiceTranslate.setOnClickListener {
                EventsHelper.event(requireActivity(), "home_screen_voice_translate_tap")

                startActivity(
                    Intent(
                        requireActivity(),
                        NewPronunciationActivity::class.java
                    )
                )
            }

            homeScreenChatTranslate.setOnClickListener {
                EventsHelper.event(context, "home_screen_chat_translate_tap")
                try {
                    (activity as HomeActivity).openOnScreenTranslator()

                } catch (_: Exception) {
                }

            }

            homeScreenImageTranslate.setOnClickListener {
                EventsHelper.event(context, "home_screen_img_translate_tap")
                try {
                    (activity as HomeActivity).openImageTranslator()
                } catch (_: Exception) {
                }

            }


            homeScreenLanguageGames.setOnClickListener {
                activity?.let { safeContext ->
                    EventsHelper.event(safeContext, "home_screen_lng_games_tap")
                    val intent = Intent(safeContext, NewGameTypeActivity::class.java)
                    safeContext.startActivity(intent)
                } ?: run {
                    Log.e("YourFragment", "Activity is null when trying to start NewGameTypeActivity")
                }
            }

            homeScreenLearning.setOnClickListener {
                context?.let {
                    EventsHelper.event(it, "home_screen_learning_tap")
                    val intent = Intent(it, LearningTypeActivity::class.java)
                    activity?.startActivity(intent)
                }
            }
            homeScreenLessons.setOnClickListener {
                context?.let {
                    EventsHelper.event(it, "home_screen_lessons_tap")
                    val intent = Intent(it, LessonsTypeActivity::class.java)
                    activity?.startActivity(intent)
                }
            }

            dashboardTools.clSpellChecker.setOnClickListener {
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.HOME_BOTTOM_TAB,
                    "spell_checker"
                )
                createFirebaseEvent(
                    "Home",
                    "Spell Checker Clicked",
                    "home_spellchecker_clicked",
                    context
                )
                activity?.startActivity(NewSpellCheckerActivity::class.java)
            }

            dashboardTools.clPronunciation.setOnClickListener {
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.HOME_BOTTOM_TAB,
                    "pronunciation"
                )
                createFirebaseEvent(
                    "Home",
                    "Pronunciation Clicked",
                    "home_pronunication_clicked",
                    context
                )
                activity?.startActivity(NewPronunciationActivity::class.java)
            }
            dashboardTools.clPDFTranslator.setOnClickListener {

                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.HOME_BOTTOM_TAB,
                    "document_translator"
                )
                createFirebaseEvent(
                    "Home Bottom Menu",
                    "PDF translator clicked",
                    "home_bottom_menu_pdf_translator_clicked",
                    context
                )
                activity?.startActivity(PDFTranslatorActivity::class.java)

            }
            dashboardTools.clInstitutions.setOnClickListener {
                try {
                    (activity as HomeActivity).apply {
                        activity?.let { safeActivity ->
                            val connectivityManager = safeActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                            if (networkCapabilities != null) {
                                setReditectToNearestToTrue()
                                if (DBUtil.getisPrivacySeen()) {
                                    homeGetLocationPermission()
                                } else {
                                    showPrivacyPolicyDialog()
                                }
                            } else {
                                safeActivity.showNoInternetAlert()
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }
        hideOrShowFeatures()
    }

    private fun hideOrShowFeatures() {
        try {
            val dashboardData: HomeDashboardMenuItemsData = Gson().fromJson(
                DBUtil.getHomeDashboardMenuItems(), HomeDashboardMenuItemsData::class.java
            )
            Log.e("TAG", "hideOrShowFeatures data: $dashboardData")

            // Use null safety operator to handle potential null values in HomeDashboardMenuItems
            val voiceTranslatorEnabled = dashboardData.voiceTranslatorEnabled ?: true
            val chatTranslatorEnabled = dashboardData.chatTranslatorEnabled ?: true
            val languageGamesEnabled = dashboardData.languageGamesEnabled ?: true
            val imageTranslateEnabled = dashboardData.imageTranslateEnabled ?: true
            val learningEnabled = dashboardData.learningEnabled ?: true
            val lessonsEnabled = dashboardData.lessonsEnabled ?: true
            val dictionaryEnabled = dashboardData.dictionaryEnabled ?: true

            binding?.apply {
                homeScreenVoiceTranslate.visibility =
                    if (voiceTranslatorEnabled) View.VISIBLE else View.GONE
                homeScreenChatTranslate.visibility =
                    if (chatTranslatorEnabled) View.VISIBLE else View.GONE
                voiceAndChatTranslators.visibility =
                    if (voiceTranslatorEnabled || chatTranslatorEnabled) View.VISIBLE else View.GONE

                homeScreenLanguageGames.visibility =
                    if (languageGamesEnabled) View.VISIBLE else View.GONE
                homeScreenImageTranslate.visibility =
                    if (imageTranslateEnabled) View.VISIBLE else View.GONE
                imageTranslateAndGames.visibility =
                    if (languageGamesEnabled || imageTranslateEnabled) View.VISIBLE else View.GONE

                homeScreenLearning.visibility =
                    if (learningEnabled) View.VISIBLE else View.GONE
                homeScreenLessons.visibility =
                    if (lessonsEnabled) View.VISIBLE else View.GONE
                learningAndLessons.visibility =
                    if (learningEnabled || lessonsEnabled) View.VISIBLE else View.GONE
                dictionaryCardView.visibility = if (dictionaryEnabled) View.GONE else View.VISIBLE
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Listeners are set on Main before the config is parsed on IO, so taps work even if parsing is
     * slow. If Gson throws, dashboardData is null and every feature defaults to true. The map keys
     * must match the ones updateFeatureVisibility reads, because a missing key also defaults to
     * true.
     */
    private suspend fun initializeFeaturesAsync() {
        // Set up click listeners on the main thread
        withContext(Dispatchers.Main) {
            setupFeatureClickListeners()
        }

        // Load feature data in background thread
        val featuresVisibility = withContext(Dispatchers.IO) {
            val dashboardData = try {
                Gson().fromJson(
                    DBUtil.getHomeDashboardMenuItems(),
                    HomeDashboardMenuItemsData::class.java
                )
            } catch (exception: Exception) {
                null
            }

            mapOf(
                "voiceTranslatorEnabled" to (dashboardData?.voiceTranslatorEnabled ?: true),
                "chatTranslatorEnabled" to (dashboardData?.chatTranslatorEnabled ?: true),
                "gamesEnabled" to (dashboardData?.languageGamesEnabled ?: true),
                "imageTranslateEnabled" to (dashboardData?.imageTranslateEnabled ?: true),
                "learningEnabled" to (dashboardData?.learningEnabled ?: true),
                "lessonsEnabled" to (dashboardData?.lessonsEnabled ?: true),
                "dictionaryEnabled" to (dashboardData?.dictionaryEnabled ?: true)
            )
        }

        // Update UI visibility based on data in main thread
        withContext(Dispatchers.Main) {
            updateFeatureVisibility(featuresVisibility)
        }
    }

    /**
     * Replaces the listeners on every feature card and tool tile. The voice card is the only one
     * with an interstitial gate; the others navigate straight away or call into HomeActivity.
     */
    private fun setupFeatureClickListeners() {
        binding?.apply {
            homeScreenVoiceTranslate.setOnClickListener {
                // requireActivity throws IllegalStateException when the fragment is detached. That
                // is caught, so a tap arriving then does nothing. The ad flag defaults to true
                // when the config has no pronunciation entry. With a helper and the flag on, the
                // activity starts from the ad callback and return@ skips the direct start.
                try {
                    EventsHelper.event(requireActivity(), "home_screen_voice_translate_tap")

                    val intent = Intent(requireActivity(), NewPronunciationActivity::class.java)

                    val homeMenuInterstitialAdCheck = AdsHelper2.adEnabledStatesData2?.interstitialAds?.pronunciation
                        ?.homeMenuPronunciationInterstitialAd ?: true
                    adMobInterstitialAdHelper?.run {
                        if (homeMenuInterstitialAdCheck) {
                            showInterAd {
                                startActivity(intent)
                            }
                            return@setOnClickListener
                        }
                    }
                    startActivity(intent)
                } catch (_: IllegalStateException) {
                }
            }

            // Both translator cards call HomeActivity inside a try, so any other host, or any
            // exception thrown by the call, is swallowed silently.
            homeScreenChatTranslate.setOnClickListener {
                EventsHelper.event(context, "home_screen_chat_translate_tap")
                try {
                    (activity as HomeActivity).openOnScreenTranslator()
                } catch (_: Exception) {
                }
            }

            homeScreenImageTranslate.setOnClickListener {
                EventsHelper.event(context, "home_screen_img_translate_tap")
                try {
                    (activity as HomeActivity).openImageTranslator()
                } catch (_: Exception) {
                }
            }

            // A null context means the fragment is detached. The three learning cards then only
            // log an error and start nothing.
            homeScreenLanguageGames.setOnClickListener {
                val safeContext = context
                if (safeContext != null) {
                    EventsHelper.event(safeContext, "home_screen_lng_games_tap")
                    val intent = Intent(safeContext, NewGameTypeActivity::class.java)
                    activity?.startActivity(intent)
                } else {
                    Log.e("YourFragment", "Context is null when trying to start NewGameTypeActivity")
                }
            }

            homeScreenLearning.setOnClickListener {
                val safeContext = context
                if (safeContext != null) {
                    EventsHelper.event(safeContext, "home_screen_learning_tap")
                    val intent = Intent(safeContext, LearningTypeActivity::class.java)
                    activity?.startActivity(intent)
                } else {
                    Log.e("YourFragment", "Context is null when trying to start LearningTypeActivity")
                }
            }

            homeScreenLessons.setOnClickListener {
                val safeContext = context
                if (safeContext != null) {
                    EventsHelper.event(safeContext, "home_screen_lessons_tap")
                    val intent = Intent(safeContext, LessonsTypeActivity::class.java)
                    activity?.startActivity(intent)
                } else {
                    Log.e("YourFragment", "Context is null when trying to start LessonsTypeActivity")
                }
            }

            // Each tool tile sends an action event with AnalyticEvent.HOME_BOTTOM_TAB and a
            // Firebase event, then starts its screen through the startActivity extension on the
            // activity. If the fragment is detached, nothing starts.
            dashboardTools.clSpellChecker.setOnClickListener {
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.HOME_BOTTOM_TAB,
                    "spell_checker"
                )
                createFirebaseEvent(
                    "Home",
                    "Spell Checker Clicked",
                    "home_spellchecker_clicked",
                    context
                )
                activity?.let { safeActivity ->
                    safeActivity.startActivity(NewSpellCheckerActivity::class.java)
                }
            }

            dashboardTools.clPronunciation.setOnClickListener {
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.HOME_BOTTOM_TAB,
                    "pronunciation"
                )
                createFirebaseEvent(
                    "Home",
                    "Pronunciation Clicked",
                    "home_pronunication_clicked",
                    context
                )
                activity?.let { safeActivity ->
                    safeActivity.startActivity(NewPronunciationActivity::class.java)
                }
            }

            dashboardTools.clPDFTranslator.setOnClickListener {
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.HOME_BOTTOM_TAB,
                    "document_translator"
                )
                createFirebaseEvent(
                    "Home Bottom Menu",
                    "PDF translator clicked",
                    "home_bottom_menu_pdf_translator_clicked",
                    context
                )
                activity?.let { safeActivity ->
                    safeActivity.startActivity(PDFTranslatorActivity::class.java)
                }
            }

            // Inside apply, activity still resolves to the fragment's activity. A null from
            // getNetworkCapabilities, which happens for example when there is no active network,
            // shows the no-internet alert. Otherwise the redirect flag is set first, then the
            // location permission is requested if the privacy notice was already seen, or the
            // privacy dialog is shown. Any failure, including a host that is not a HomeActivity,
            // is swallowed.
            dashboardTools.clInstitutions.setOnClickListener {
                try {
                    (activity as HomeActivity).apply {
                        activity?.let { safeActivity ->
                            val connectivityManager =
                                safeActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val networkCapabilities =
                                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                            if (networkCapabilities != null) {
                                setReditectToNearestToTrue()
                                if (DBUtil.getisPrivacySeen()) {
                                    homeGetLocationPermission()
                                } else {
                                    showPrivacyPolicyDialog()
                                }
                            } else {
                                safeActivity.showNoInternetAlert()
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Each paired row stays visible while either of its two cards is enabled. For example, voice
     * false and chat true keeps voiceAndChatTranslators visible with only the chat card, while
     * both false hides the row. The dictionary card follows its own flag, and any key missing from
     * the map counts as enabled.
     */
    private fun updateFeatureVisibility(featureData: Map<String, Boolean>) {
        binding?.apply {
            val voiceTranslatorEnabled = featureData["voiceTranslatorEnabled"] ?: true
            val chatTranslatorEnabled = featureData["chatTranslatorEnabled"] ?: true
            val gamesEnabled = featureData["gamesEnabled"] ?: true
            val imageTranslateEnabled = featureData["imageTranslateEnabled"] ?: true
            val learningEnabled = featureData["learningEnabled"] ?: true
            val lessonsEnabled = featureData["lessonsEnabled"] ?: true
            val dictionaryEnabled = featureData["dictionaryEnabled"] ?: true

            homeScreenVoiceTranslate.visibility = if (voiceTranslatorEnabled) View.VISIBLE else View.GONE
            homeScreenChatTranslate.visibility = if (chatTranslatorEnabled) View.VISIBLE else View.GONE
            voiceAndChatTranslators.visibility = if (voiceTranslatorEnabled || chatTranslatorEnabled) View.VISIBLE else View.GONE

            homeScreenLanguageGames.visibility = if (gamesEnabled) View.VISIBLE else View.GONE
            homeScreenImageTranslate.visibility = if (imageTranslateEnabled) View.VISIBLE else View.GONE
            imageTranslateAndGames.visibility = if (gamesEnabled || imageTranslateEnabled) View.VISIBLE else View.GONE

            homeScreenLearning.visibility = if (learningEnabled) View.VISIBLE else View.GONE
            homeScreenLessons.visibility = if (lessonsEnabled) View.VISIBLE else View.GONE
            dictionaryCardView.visibility = if (dictionaryEnabled) View.VISIBLE else View.GONE

            learningAndLessons.visibility = if (learningEnabled || lessonsEnabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * launchIfNeeded checks the given entitlement id and shows the paywall only when that check
     * calls for it. The dismiss button lets the user close it, which comes back as a Cancelled
     * result.
     */
    private fun showPaywall(entitlementId: String) {
        paywallActivityLauncher.launchIfNeeded(
            entitlementId,
            shouldDisplayDismissButton = true
        )
    }

    override fun onActivityResult(result: PaywallResult) {
        // The when covers all four PaywallResult cases. Purchased and Restored both refresh the
        // premium icon; Cancelled and Error go to their own handlers.
        when (result) {
            is PaywallResult.Purchased -> handlePaywallPurchase()
            is PaywallResult.Cancelled -> handlePaywallCancelled()
            is PaywallResult.Restored -> handlePaywallRestore()
            is PaywallResult.Error -> handlePaywallError(result.error)
        }
    }
}
