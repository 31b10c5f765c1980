/*
 * Runs the onboarding screen where the user picks a source and a target language before reaching
 * the home screen. On creation it shows a native ad, preloads an interstitial when ads are not
 * removed and a network is present, and starts an IP-based lookup that guesses a source language
 * from the country (or, for India, the region) and pairs it with a default target. Tapping either
 * language row opens a picker through an activity-result launcher, and the picker's answer is
 * routed back to the right side by its "from"/"to" type extra; the swap button exchanges the two
 * choices. The continue button may first show the interstitial, then saves both languages for the
 * main and quick translators, marks onboarding complete and replaces the task with the home
 * screen. The sourceLanguage and targetLanguage fields are the shared state that every path reads
 * and writes, and each change to them is also persisted.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.onboarding

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityOnboardingLanguageSelectionBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.newui.common.languageselect.CommonLanguageSelectActivity
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedSourceLanguageQuickTranslator
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedTargetLanguage
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedTargetLanguageQuickTranslator
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URL

class OnboardingLanguageSelectionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnboardingLanguageSelectionBinding
    /**
     * Current source choice; null until detection, the picker or the defaults set it, in which
     * case navigateToTranslate and the picker fall back to "hi".
     */
    private var sourceLanguage: Language? = null
    /**
     * Current target choice; null until set, with "en" as the fallback wherever it is read.
     */
    private var targetLanguage: Language? = null
    /**
     * Stays null when ads are removed or no network was found in onCreate, which makes the
     * continue button navigate straight to home.
     */
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null
    private var adMobNativeAdHelper: AdMobNativeAdHelper? = null
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Which side the picker is opened for; the row click listener sets it just before
     * gotoLanguageSelectActivity reads it.
     */
    private var isSourceSelection = true

    companion object {
        private const val TAG = "OnboardingLanguageSelection"
    }

    /**
     * Registered as a property initializer so it exists at construction, since the Activity Result
     * API requires registration before the activity reaches STARTED.
     */
    private val languageSelectionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onLanguageSelectionResult
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize UI
        initUI()

        // Initialize native ad
        adMobNativeAdHelper = AdMobNativeAdHelper()
        adMobNativeAdHelper?.setInitialData(this)

        // Load native ad for onboarding language screen
        val nativeAdsData = AdsHelper2.adEnabledStatesData2
        // The ad config comes from AdsHelper2.adEnabledStatesData2; if that data or its nativeAds
        // part is null, a null onboardLangNativeAd value is passed on.
        adMobNativeAdHelper?.loadAdWithPerfectLayout(
            NativeAdsSize.Medium,
            binding.flNativeAd,
            binding.flNativeAd,
            nativeAdsData?.nativeAds?.onboardLangNativeAd
        )

        // Setup click listeners with indices
        binding.onboardingLanguageSourceLayout.setOnClickListener(OnboardingLanguageClickListener(this, 0))
        // Indices match the when in OnboardingLanguageClickListener.onClick: 0 opens the source
        // picker, 1 the target picker, 2 swaps, 3 continues.
        binding.onboardingLanguageDestinationLayout.setOnClickListener(OnboardingLanguageClickListener(this, 1))
        binding.onboardingLanguageSwap.setOnClickListener(OnboardingLanguageClickListener(this, 2))
        binding.buttonLanguageContinue.setOnClickListener(OnboardingLanguageClickListener(this, 3))

        // Initialize ad
        loadInterstitialAd()

        // Automatically detect the user's local language
        detectLocalLanguage()
    }


    /**
     * Runs on lifecycleScope, so the lookup is cancelled with the activity and the result is
     * applied on the main thread.
     */
    private fun detectLocalLanguage() {
        lifecycleScope.launch {
            try {
                // Get the local language from the API
                val apiLanguageCode = getLanguageCodeFromIP()
                // This runs back on the main thread after withContext, where the bindings can be
                // touched. getLanguageCodeFromIP catches its own exceptions, so the fallback below
                // only runs if updating the UI or saving throws.
                // A language the user picked while detection was running is kept.
                if (sourceLanguage == null && targetLanguage == null) {
                    // Example: a lookup result of "de" gives source "de" and target "en"; a result
                    // of "en" gives target "ru".
                    updateSourceLanguage(apiLanguageCode)
                }
            } catch (e: Exception) {
                // Log the error for debugging purposes
                Log.e(TAG, "Error detecting language", e)

                // Default fallback languages if an exception occurs
                setDefaultLanguages()
            }
        }
    }

    /**
     * Does the network I/O on Dispatchers.IO and never throws to its caller: a failed request, bad
     * JSON, a missing field or a status other than "success" all yield "hi".
     */
    private suspend fun getLanguageCodeFromIP(): String {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL("https://pro.ip-api.com/json/?key=YOUR_IP_API_KEY")
                val response = JSONObject(url.readText())
                Log.e(TAG, "getLanguageCodeFromIP: $response")
                if (response.getString("status") == "success") {
                    val countryCode = response.getString("countryCode")
                    // For India the region field is mapped instead of the country, e.g. region
                    // "KA" gives "kn" and an unlisted region gives "hi".
                    if (countryCode == "IN") {
                        val countryName = response.getString("region")
                        getPrimaryLanguageCodeFromRegionCode(countryName)
                    } else {
                        getLanguageCodeFromCountryCode(countryCode)
                    }
                } else {
                    "hi"
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error fetching IP data", e)
                "hi"
            }
        }
    }

    /**
     * Upper-cases the code first, so "de" and "DE" both match; any code not listed gives "en",
     * which updateDestinationLanguage then pairs with "ru".
     */
    private fun getLanguageCodeFromCountryCode(countryCode: String): String {
        return when (countryCode.uppercase()) {
            "US" -> "es"
            "GB" -> "cy"
            "AU" -> "zh"
            "CA" -> "fr"
            "AF" -> "ps"
            "AL" -> "sq"
            "DZ" -> "ar"
            "AD" -> "ca"
            "AO" -> "pt"
            "AG" -> "es"
            "AR" -> "es"
            "AM" -> "hy"
            "AT" -> "de"
            "AZ" -> "az"
            "BS" -> "es"
            "BH" -> "ar"
            "BD" -> "bn"
            "BB" -> "es"
            "BY" -> "be"
            "BE" -> "nl"
            "BZ" -> "es"
            "BJ" -> "fr"
            "BT" -> "dz"
            "BO" -> "es"
            "BA" -> "bs"
            "BW" -> "tn"
            "BR" -> "pt"
            "BN" -> "ms"
            "BG" -> "bg"
            "BF" -> "fr"
            "BI" -> "fr"
            "CV" -> "pt"
            "CM" -> "fr"
            "CF" -> "fr"
            "TD" -> "fr"
            "CL" -> "es"
            "CN" -> "zh"
            "CO" -> "es"
            "KM" -> "ar"
            "CG", "CD" -> "fr"
            "CR" -> "es"
            "HR" -> "hr"
            "CU" -> "es"
            "CY" -> "el"
            "CZ" -> "cs"
            "DK" -> "da"
            "DJ" -> "fr"
            "DM" -> "fr"
            "DO" -> "es"
            "EC" -> "es"
            "EG" -> "ar"
            "SV" -> "es"
            "GQ" -> "es"
            "ER" -> "ti"
            "EE" -> "et"
            "SZ" -> "sw"
            "ET" -> "am"
            "FJ" -> "fj"
            "FI" -> "fi"
            "FR" -> "fr"
            "GA" -> "fr"
            "GM" -> "mnk"
            "GE" -> "ka"
            "DE" -> "de"
            "GH" -> "ak"
            "GR" -> "el"
            "GD" -> "fr"
            "GT" -> "es"
            "GN" -> "fr"
            "GW" -> "pt"
            "GY" -> "hi"
            "HT" -> "ht"
            "HN" -> "es"
            "HU" -> "hu"
            "IS" -> "is"
            "IN" -> "hi"
            "ID" -> "id"
            "IR" -> "fa"
            "IQ" -> "ar"
            "IE" -> "ga"
            "IL" -> "he"
            "IT" -> "it"
            "JM" -> "jam"
            "JP" -> "ja"
            "JO" -> "ar"
            "KZ" -> "kk"
            "KE" -> "sw"
            "KI" -> "gil"
            "KP" -> "ko"
            "KR" -> "ko"
            "KW" -> "ar"
            "KG" -> "ky"
            "KH" -> "km"
            "LA" -> "lo"
            "LV" -> "lv"
            "LB" -> "ar"
            "LS" -> "st"
            "LR" -> "kpe"
            "LY" -> "ar"
            "LI" -> "de"
            "LT" -> "lt"
            "LU" -> "lb"
            "MG" -> "mg"
            "MW" -> "ny"
            "MY" -> "ms"
            "MV" -> "dv"
            "ML" -> "bm"
            "MT" -> "mt"
            "MH" -> "mh"
            "MR" -> "ar"
            "MU" -> "mfe"
            "MX" -> "es"
            "FM" -> "chk"
            "ME" -> "sr"
            "MA" -> "ar"
            "MC" -> "fr"
            "MD" -> "ro"
            "MZ" -> "pt"
            "MM" -> "my"
            "MN" -> "mn"
            "NA" -> "af"
            "NR" -> "na"
            "NP" -> "ne"
            "NL" -> "nl"
            "NZ" -> "mi"
            "NI" -> "es"
            "NE" -> "fr"
            "NG" -> "yo"
            "NO" -> "no"
            "OM" -> "ar"
            "PK" -> "ur"
            "PW" -> "pau"
            "PA" -> "es"
            "PG" -> "tpi"
            "PY" -> "gn"
            "PE" -> "es"
            "PH" -> "tl"
            "PL" -> "pl"
            "PT" -> "pt"
            "QA" -> "ar"
            "RO" -> "ro"
            "RU" -> "ru"
            "RW" -> "rw"
            "KN" -> "fr"
            "LC" -> "fr"
            "VC" -> "fr"
            "WS" -> "sm"
            "ST" -> "pt"
            "SA" -> "ar"
            "SM" -> "it"
            "SN" -> "fr"
            "RS" -> "sr"
            "SC" -> "fr"
            "SL" -> "men"
            "SG" -> "zh"
            "SK" -> "sk"
            "SI" -> "sl"
            "SB" -> "mel"
            "SO" -> "so"
            "ZA" -> "zu"
            "SS" -> "en"
            "ES" -> "es"
            "LK" -> "si"
            "SD" -> "ar"
            "SR" -> "nl"
            "SE" -> "sv"
            "CH" -> "de"
            "SY" -> "ar"
            "TJ" -> "tg"
            "TZ" -> "sw"
            "TH" -> "th"
            "TL" -> "tet"
            "TG" -> "fr"
            "TO" -> "to"
            "TT" -> "hi"
            "TN" -> "ar"
            "TR" -> "tr"
            "TM" -> "tk"
            "TV" -> "tvl"
            "UG" -> "sw"
            "UA" -> "uk"
            "AE" -> "ar"
            "UY" -> "es"
            "UZ" -> "uz"
            "VU" -> "bi"
            "VA" -> "la"
            "VE" -> "es"
            "VN" -> "vi"
            "YE" -> "ar"
            "ZM" -> "bem"
            "ZW" -> "sn"
            else -> "en" // Default to English
        }
    }

    /**
     * Takes the region code of an Indian IP and upper-cases it before matching; an unknown or
     * empty code gives "hi", the same result as the lookup's own failure fallback.
     */
    private fun getPrimaryLanguageCodeFromRegionCode(regionCode: String): String {
        return when (regionCode.uppercase()) {
            "AP" -> "te" // Andhra Pradesh: Telugu
            "AS" -> "as" // Assam: Assamese
            "BR" -> "hi" // Bihar: Hindi
            "CG" -> "hi" // Chhattisgarh: Hindi
            "GA" -> "kok" // Goa: Konkani
            "GJ" -> "gu" // Gujarat: Gujarati
            "HR" -> "hi" // Haryana: Hindi
            "HP" -> "hi" // Himachal Pradesh: Hindi
            "JH" -> "hi" // Jharkhand: Hindi
            "KA" -> "kn" // Karnataka: Kannada
            "KL" -> "ml" // Kerala: Malayalam
            "MP" -> "hi" // Madhya Pradesh: Hindi
            "MH" -> "mr" // Maharashtra: Marathi
            "MN" -> "mni" // Manipur: Meitei/Manipuri
            "ML" -> "kha" // Meghalaya: Khasi
            "MZ" -> "lus" // Mizoram: Lushai/Mizo
            "NL" -> "en"  // Nagaland: English
            "OR" -> "or" // Odisha: Odia
            "PB" -> "pa" // Punjab: Punjabi
            "RJ" -> "hi" // Rajasthan: Hindi
            "SK" -> "ne" // Sikkim: Nepali
            "TN" -> "ta" // Tamil Nadu: Tamil
            "TG" -> "te" // Telangana: Telugu
            "TR" -> "bn" // Tripura: Bengali
            "UP" -> "hi" // Uttar Pradesh: Hindi
            "UK" -> "hi" // Uttarakhand: Hindi
            "WB" -> "bn" // West Bengal: Bengali
            "AN" -> "hi" // Andaman and Nicobar Islands: Hindi
            "CH" -> "pa" // Chandigarh: Punjabi
            "DN" -> "gu" // Dadra and Nagar Haveli: Gujarati
            "DD" -> "gu" // Daman and Diu: Gujarati
            "LA" -> "hi" // Ladakh: Hindi
            "LD" -> "ml" // Lakshadweep: Malayalam
            "DL" -> "hi" // Delhi: Hindi
            "JK" -> "ur" // Jammu and Kashmir: Urdu
            "PY" -> "ta" // Puducherry: Tamil
            else -> "hi" // Default to Hindi
        }
    }

    /**
     * Sets, shows and saves the source, then always resets the target through
     * updateDestinationLanguage, so any earlier target choice is replaced.
     */
    private fun updateSourceLanguage(languageCode: String) {
        sourceLanguage = Language(languageCode)
        binding.onboardingLanguageSourceText.text = sourceLanguage?.displayName
        setSelectedSourceLanguage(languageCode, true)
        updateDestinationLanguage(languageCode)
    }

    /**
     * The target depends only on the source code: "en" gives "ru", so the pair is never English to
     * English, and every other code gives "en".
     */
    private fun updateDestinationLanguage(sourceLanguageCode: String) {
        val destinationLanguageCode = when (sourceLanguageCode) {
            "en" -> "ru" // English source gets Russian as target
            else -> "en" // Default to English
        }

        targetLanguage = Language(destinationLanguageCode)
        binding.onboardingLanguageDestinationText.text = targetLanguage?.displayName
        setSelectedTargetLanguage(destinationLanguageCode, true)
    }

    /**
     * Passes the side and the current code for that side; the returned result carries the type
     * extra back, and onLanguageSelectionResult uses it to decide which row to update.
     */
    private fun gotoLanguageSelectActivity() {
        val intent = Intent(this, CommonLanguageSelectActivity::class.java)
        intent.putExtra("type_of_language_selection", if (isSourceSelection) "from" else "to")
        intent.putExtra(
            "current_selected_language",
            if (isSourceSelection) {
                sourceLanguage?.code ?: "hi"
            } else {
                targetLanguage?.code ?: "en"
            }
        )
        languageSelectionLauncher.launch(intent)
    }

    private fun initUI() {
        // Show/hide app logo based on app name ID
        if (LearnEnglishApplication.appNameId == 1) {
            // Only appNameId 1 hides the logo; any other value leaves the visibility set by the
            // layout.
            binding.onboardingAppName.appLogo.visibility = View.GONE
        }
    }

    /**
     * Called once, from onCreate; network presence is judged by whether the active network has
     * capabilities, so a connection made later does not start a load.
     */
    private fun loadInterstitialAd() {
        // Ads are skipped only when the flag exists and is true; a missing flag means the ad
        // loads.
        if (contain("is_ads_removed") && getBoolean("is_ads_removed")) {
            return
        }

        // Check network connectivity
        val connectivityManager =
            getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        if (networkCapabilities != null) {
            // Initialize ad helper
            adMobInterstitialAdHelper = AdMobInterstitialAdHelper().apply {
                mContext = this@OnboardingLanguageSelectionActivity
                isSplashScreen = true
                adTypeForOnPaidEventListener = "interstitial_splash"

                // Load ad
                loadInterstitialAd(
                    DBUtil.getSplashInterstitialAdUnitId(),
                    AdsHelper2.adEnabledStatesData2?.interstitialAds?.splash?.splashInterstitialAd
                )
            }
        }
    }

    /**
     * Callback from showInterAd; the event is logged only when the ad was shown, but navigation
     * happens in both cases.
     */
    private fun onInterstitialResult(isAdShown: Boolean) {
        if (isAdShown) {
            createFirebaseEvent(
                "OnboardingLanguageSelectionActivity",
                "Viewed",
                "onboarding_interstitial_ads_viewed",
                this
            )
        }
        navigateToTranslate()
    }

    private fun navigateToTranslate() {

        // Null fields fall back to "hi" and "en", the same defaults used by the picker and
        // setDefaultLanguages.
        val sourceLang = sourceLanguage?.code ?: "hi"
        val targetLang = targetLanguage?.code ?: "en"
        // Writes the pair to both the main and the quick-translator settings before marking
        // onboarding complete, so the screens after this one read the final choice.
        setSelectedSourceLanguage(sourceLang, true)
        setSelectedTargetLanguage(targetLang, true)
        setSelectedSourceLanguageQuickTranslator(sourceLang, true)
        setSelectedTargetLanguageQuickTranslator(targetLang, true)
        setOnBoardingCompleted()

        // Log completion event
        EventsHelper.event(this, "HET_onboarding_ended")

        // Navigate to home
        val intent = Intent(this, HomeActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes this activity and everything beneath it,
            // so Back from home does not return to onboarding.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish()
    }

    /**
     * Both onboarding flags are set together, whichever path led here.
     */
    private fun setOnBoardingCompleted() {
        save("is_on_boarding_completed", true)
        save("is_on_boarding_quick_translate_completed", true)
    }

    /**
     * Swaps the displayed texts and the fields separately, and unlike updateSourceLanguage applies
     * no default target. Example: source hi, target en becomes source en, target hi, and both are
     * saved. If one side is null, only the non-null side is saved and the other stored preference
     * stays as it was.
     */
    private fun swapLanguages() {
        val currentSource = sourceLanguage
        val currentTarget = targetLanguage

        // Swap TextViews
        val tempText = binding.onboardingLanguageSourceText.text.toString()
        binding.onboardingLanguageSourceText.text =
            binding.onboardingLanguageDestinationText.text.toString()
        binding.onboardingLanguageDestinationText.text = tempText

        // Swap Language objects
        sourceLanguage = currentTarget
        targetLanguage = currentSource

        // Update stored preferences
        sourceLanguage?.let { setSelectedSourceLanguage(it.code, true) }
        targetLanguage?.let { setSelectedTargetLanguage(it.code, true) }
    }

    /**
     * Cancelled results and results without data change nothing. A type extra other than "from" or
     * "to" also leaves both sides untouched.
     */
    private fun onLanguageSelectionResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val lang = data.getSerializableExtra("selected_language_is") as Language

                val typeForLangSelection = data.getStringExtra("type_of_language_selection")
                if (typeForLangSelection == "from") {
                    binding.onboardingLanguageSourceText.text = lang.displayName
                    // Choosing a source resets the target through updateDestinationLanguage, e.g.
                    // picking "en" sets the target to "ru" and discards an earlier target pick.
                    updateDestinationLanguage(lang.code)
                    sourceLanguage = lang
                    setSelectedSourceLanguage(
                        lang.code,
                        true
                    )
                } else if (typeForLangSelection == "to") {

                    // A target pick changes only the target; the source stays as it was.
                    binding.onboardingLanguageDestinationText.text = lang.displayName
                    targetLanguage = lang
                    setSelectedTargetLanguage(
                        lang.code,
                        true
                    )
                }
            }
        }
    }

    /**
     * Reached only from the catch in detectLocalLanguage. updateSourceLanguage("hi") then
     * refreshes the source row and, through updateDestinationLanguage, shows and saves "en" as the
     * target.
     */
    private fun setDefaultLanguages() {
        // Default to Hindi as source and English as target
        sourceLanguage = Language("hi")
        targetLanguage = Language("en")

        // Save defaults
        setSelectedSourceLanguage("hi", true)
        setSelectedTargetLanguage("en", true)

        // Update UI
        updateSourceLanguage("hi")
    }

    override fun onDestroy() {
        // The ad helpers are released before the activity is torn down.
        adMobInterstitialAdHelper?.onDestroy()
        adMobNativeAdHelper?.onDestroy()
        super.onDestroy()
    }

    /**
     * A single class serves all four buttons, dispatching on the index given in onCreate; any
     * other index does nothing.
     */
    private class OnboardingLanguageClickListener(private val activity: OnboardingLanguageSelectionActivity, private val index: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    activity.isSourceSelection = true
                    activity.gotoLanguageSelectActivity()
                }
                1 -> {
                    activity.isSourceSelection = false
                    activity.gotoLanguageSelectActivity()
                }
                2 -> activity.swapLanguages()
                3 -> {
                    // The interstitial is shown only when ads are not removed and a helper exists.
                    // The return stops a second navigation, because the ad callback already calls
                    // navigateToTranslate through onInterstitialResult.
                    if (!activity.contain("is_ads_removed") || !activity.getBoolean("is_ads_removed")) {
                        val interstitialAdHelper = activity.adMobInterstitialAdHelper
                        if (interstitialAdHelper != null) {
                            interstitialAdHelper.showInterAd { activity.onInterstitialResult(it) }
                            return
                        }
                    }
                    activity.navigateToTranslate()
                }
            }
        }
    }
}
