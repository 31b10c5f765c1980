package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.inputmethodservice.Keyboard
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.XmlRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.akshay.harsoda.permission.helper.AksPermission
import com.google.android.gms.ads.AdSize
import com.google.gson.Gson
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.AnalyticEvent
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentTextTranslatorBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.newui.common.languageselect.CommonLanguageSelectActivity
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.request.QuickTranslatorNudgeOnTranslationScreenModel
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.QuickTranslateLandingActivity
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.QuickTranslatorNewGuideActivity
import com.branorex.english.translate.language.word.dictionary.game.utils.CountDownTimer
import com.branorex.english.translate.language.word.dictionary.ocr.StillImageActivity
import com.branorex.english.translate.language.word.dictionary.translator.adapter.TranslatedDictionaryAdapter
import com.branorex.english.translate.language.word.dictionary.translator.dialog.QuickTranslateBottomSheet
import com.branorex.english.translate.language.word.dictionary.translator.model.DictionaryWords
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.utils.BasicOnKeyboardActionListener
import com.branorex.english.translate.language.word.dictionary.translator.utils.LanguageModelHelper
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getInt
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedTargetLanguage
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.hideKeyboardWithoutClearFocus
import com.branorex.english.translate.language.word.dictionary.utils.isOpenRateAppDialog
import com.branorex.english.translate.language.word.dictionary.utils.launchInAppReview
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.rattingCountOfTranslatorAndDictionary
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedTargetLanguage
import com.branorex.english.translate.language.word.dictionary.utils.showNewsDialogTranslationFirstTime
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.translatorCountForNewsDashboard
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobBannerAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.utils.network.NetworkUtil
import com.branorex.english.translate.language.word.dictionary.utils.revenuecat.RevenueCatAdManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects revenueCatAdManager into this fragment, which finishFragment reads. The class is
 * also the click listener for the quick-translate bottom sheet that showQuickTranslatorBottomSheet
 * adds.
 */
@AndroidEntryPoint
class TextTranslatorFragment : Hilt_TextTranslatorFragment(),
    View.OnClickListener,
    com.branorex.english.translate.language.word.dictionary.translator.dialog.QuickTranslateBottomSheet.QuickTranslateBottomSheetClickListener {

    val fragmentTag = "TextTranslatorFragmentTag"
    /**
     * Non-null only between onCreateView and onDestroyView. Every view access uses mBinding?., so
     * a callback that arrives after the view is gone skips its view updates.
     */
    private var mBinding: FragmentTextTranslatorBinding? = null
    /**
     * Assigned only in setUpDictionaryWords, which is why resetToPreTranslateUIState checks
     * isInitialized before it clears the list.
     */
    private lateinit var translatedDictionaryAdapter: TranslatedDictionaryAdapter
    /**
     * Counts successful translations in this fragment instance. exitScreen takes its ad and
     * analytics branch only when this count is at least 1.
     */
    private var mSuccessTranslatorCount = 0
    /**
     * Written just before each launch so that the shared launcher callback knows which request is
     * returning. A single field tracks only the most recent request.
     */
    private var mRequestCode = 0
    /**
     * True selects the system keyboard in onClick and openDefaultKeyBoard. setKeyBoardLanguage
     * always resets it to true.
     */
    private var isEnglishKeyboard = true
    private lateinit var myClipboard: ClipboardManager
    /**
     * Parsed from the JSON config in showQuickTranslatorBottomSheet, only on a day the nudge date
     * is not yet stored. exitScreen reads its isInterstitialAdEnableOnNudge flag, so the value is
     * null until that has happened.
     */
    private var quickTranslatorNudgeOnTranslationScreenModel: QuickTranslatorNudgeOnTranslationScreenModel? =
        null

    @Inject
    lateinit var revenueCatAdManager: RevenueCatAdManager

    private var interstitialCountDownTimer: CountDownTimer? = null

    private var adMobBannerAdHelper: AdMobBannerAdHelper? = null
    /**
     * Created and preloaded in onViewCreated. finishFragment shows it on the way out and navigates
     * from its dismiss callback.
     */
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null
    private var interstitialAdType: String? = null
    private var initialLayoutComplete = false

    /**
     * Limits openInAppReview to one launch per fragment instance.
     */
    var isReviewShown = false

    /**
     * One-shot flag set by the paste button. The TextWatcher uses it to move the cursor to the end
     * of the pasted text, then clears it.
     */
    private var pasteButtonClicked = false
    /**
     * Cleared after each successful translation. exitScreen skips its interstitial events only
     * when this flag and the nudge config's interstitial flag are both true.
     */
    private var isUserTranslatedTextAfterQTNudge = false

    private var mJob = Job()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentTextTranslatorBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onDestroy() {
        // Stops speech and releases the ad helpers when the fragment itself is destroyed, which
        // happens later than onDestroyView.
        muteSpeakerBox()
        interstitialCountDownTimer?.cancel()
        adMobInterstitialAdHelper?.onDestroy()
        adMobBannerAdHelper?.onDestroy()
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the destroyed view hierarchy from being held. Callbacks that
        // arrive later see null and skip their view work.
        mBinding = null
        super.onDestroyView()
    }

    /**
     * One helper per fragment. It owns the availableModels LiveData observed in initUI and
     * performs the ML Kit model downloads.
     */
    private var mLanguageModelHelper = LanguageModelHelper()
    /**
     * Defaults used until initUI loads the persisted pair. initUI replaces them only if the
     * fragment is added at that moment.
     */
    private var mSourceLanguage: Language = Language("en")
    private var mTargetLanguage: Language = Language("hi")
    private val mSourceLanguageLiveData = MutableLiveData<Language>()
    private val mTargetLanguageLiveData = MutableLiveData<Language>()
    /**
     * True when the source or the target code is missing from the downloaded-model list.
     * getTranslatedText, speakWithMeaningSentence and onAPIResponseError use it to choose between
     * the network path and the on-device path.
     */
    private var isNeedToDownloadAnyLanguage = false
    /**
     * Cached phrase spoken between a word and its translation. The target observer clears it, so
     * the next speech fetches or looks up the phrase for the new target.
     */
    private var mMeaningSentence: String? = null
    /**
     * The persisted "needs download" choice for each side. Both flags are passed to
     * downloadAnyLanguage and are swapped together with the languages.
     */
    private var isSourceLanguageDownload: Boolean = true
    private var isTargetLanguageDownload: Boolean = true

    /**
     * Builds a new ML Kit Translator on every access, with the receiver as source and the current
     * mTargetLanguage as target. So Language("en").mTranslatorClient translates English into
     * whatever target is selected at that moment, and each caller closes its client when the task
     * completes.
     */
    private val Language.mTranslatorClient: Translator
        get() = Translation.getClient(mTranslatorOptions)

    /**
     * The target code is read when the options are built. A later change of target does not affect
     * a client that already exists.
     */
    private val Language.mTranslatorOptions: TranslatorOptions
        get() = TranslatorOptions.Builder()
            .setSourceLanguage(code)
            .setTargetLanguage(mTargetLanguage.code)
            .build()

    /**
     * The progress overlay also serves as a busy flag. initiateTranslation refuses to start while
     * it is visible, and the input's focus listener hides both keyboards during that time.
     */
    private fun isProgressLayoutVisible() =
        mBinding?.includeLayoutProgress?.root?.visibility == View.VISIBLE

    private fun showProgressLayout() {
        mBinding?.includeLayoutProgress?.root?.visibility = View.VISIBLE
    }

    private fun showTranslateButton() {
        mBinding?.translateButton?.visibility = View.VISIBLE
    }

    private fun hideTranslateButton() {
        mBinding?.translateButton?.visibility = View.GONE
    }

    private fun hideProgressLayout() {
        mBinding?.includeLayoutProgress?.root?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with every result section hidden. Later, resetToPreTranslateUIState reveals only
        // the input card and showPostTranslateUIState only the result panel.
        mBinding?.dictionaryCardView?.visibility = View.GONE
        mBinding?.examplesCardView?.visibility = View.GONE
        mBinding?.relatedWordsCardView?.visibility = View.GONE
        mBinding?.clTranslationResult?.visibility = View.GONE
        mBinding?.radioGroupTranslatorResponse?.visibility = View.GONE

        // requireActivity throws IllegalStateException when no activity is attached. That case is
        // printed and the interstitial setup is skipped.
        try {
            adMobInterstitialAdHelper = AdMobInterstitialAdHelper()
            adMobInterstitialAdHelper?.mContext = requireActivity()
            // The config flag may be null here. It is passed to the helper unchanged as showAd.
            val interstitialAds = AdsHelper2.adEnabledStatesData2?.interstitialAds?.translator?.homeTranslatorBackInterstitialAd
            adMobInterstitialAdHelper?.loadInterstitialAd(showAd = interstitialAds)
        } catch ( e: IllegalStateException ) {
            e.printStackTrace()
        }

        initializationBannerAd()
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.apply {
            addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressEvent()
                }
            })
        }
        // initUI restores the persisted languages and wires all listeners. The banner ad is
        // requested after that.
        initUI()
        loadBannerAd()
    }

    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires. Both language pickers and both voice buttons share this
     * one launcher.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            val data = result.data
            // Runs for every returning result, cancelled ones included.
            setAppOpenAdShow(false)
            // mRequestCode is 35 for the two language pickers and 36 for the two voice buttons. A
            // result is applied only when it also carries data, so cancelled pickers change nothing.
            // A speech result replaces both texts with its first recognition and translates it.
            if (mRequestCode == 36 && result.resultCode == Activity.RESULT_OK && data != null) {
                clearText()
                // Uses the first candidate from the recognizer's result list as the new input. The
                // cursor is then placed at the trimmed length.
                mBinding?.etEnterTranslatorText?.setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!![0])
                mBinding?.etEnterTranslatorText?.apply { setSelection(text.toString().trim().length) }
                initiateTranslation()
            }
            // A picker result is applied whenever data is present. The result code is not checked
            // for this request.
            if (mRequestCode == 35 && data != null) {

                // The picker returns three extras: whether the chosen model should be downloaded,
                // the chosen Language, and which side ("to" or "from") it was picked for.
                val isUserSelectDownload =
                    data.getBooleanExtra("is_user_select_download", false)
                val languageSelected =
                    data.getSerializableExtra("selected_language_is") as Language

                val typeOfLanguageSelection =
                    data.getStringExtra("type_of_language_selection")

                // A new target clears only the old translation and keeps the input so it can be
                // translated again below. A new source clears the input text instead.
                when (typeOfLanguageSelection) {
                    "to" -> {
                        mBinding?.txtTransletedText?.text = ""
                        mTargetLanguage = languageSelected
                        isTargetLanguageDownload = isUserSelectDownload
                        if (isAdded) {
                            activity?.let {
                                it.setSelectedTargetLanguage(
                                    languageSelected.code,
                                    isUserSelectDownload
                                )
                            }
                        }
                    }

                    "from" -> {
                        showTranslateButton()
                        mBinding?.etEnterTranslatorText?.setText("")
                        mSourceLanguage = languageSelected
                        isSourceLanguageDownload = isUserSelectDownload
                        if (isAdded) {
                            activity?.let {
                                it.setSelectedSourceLanguage(
                                    languageSelected.code,
                                    isUserSelectDownload
                                )
                            }
                        }

                    }

                }

                // Downloads both sides according to their flags, not only the side that just
                // changed. Without a network this does nothing.
                downloadAnyLanguage(
                    isSourceLanguageDownload,
                    isTargetLanguageDownload
                )


                EventsHelper.dispatchSourceAndTargetEventForLanguageChange(
                    mSourceLanguage.displayName,
                    mTargetLanguage.displayName
                )

                // updateLanguage pushes the new pair to the observers and refreshes the model
                // list. Then the UI returns to the input state with the system keyboard.
                updateLanguage()
                resetToPreTranslateUIState()
                setKeyBoardLanguage()

                // Only a new target triggers a translation of the kept input. For example, input
                // "hello" with a newly picked target is translated at once. A new source has
                // already emptied the box, so nothing is started.
                if (data.getStringExtra("type_of_language_selection") == "to") {
                    startTranslation()
                }
            }
        }

    /**
     * Any exception from launch is passed on to the caller, which reports it.
     */
    private fun launchActivityForResult(fIntent: Intent, fRequestCode: Int) {
        // mRequestCode is written before the launch so the callback can tell a speech result from
        // a picker result.
        try {
            mRequestCode = fRequestCode
            launcher.launch(fIntent)
        } catch (e: Exception) {
            throw e
        }
    }

    private fun initUI() {
        // The toolbar back button calls finishFragment directly. It bypasses the custom-keyboard
        // check, the rate dialog and the back analytics that system back goes through in
        // onBackPressEvent.
        mBinding?.textTranslatorToolbar?.commonToolbarBackButton?.setOnClickListener {
            finishFragment()
        }
        // Hide app logo in toolbar
        if (LearnEnglishApplication.getAppNameId() == 1) {
            mBinding?.textTranslatorToolbar?.appLogo?.visibility = View.GONE
        }
        // Enter, on its key-down event, translates from either input field. Returning true
        // consumes the key.
        mBinding?.etEnterTranslatorText?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                startTranslation()
                true
            } else false
        }
        mBinding?.editTextResultSourceLanguage?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                startTranslation()
                true
            } else false
        }
        // An empty clipboard makes primaryClip!! or getItemAt throw, and the catch swallows it, so
        // the tap does nothing. Non-null text replaces the input and sets pasteButtonClicked for
        // the TextWatcher.
        mBinding?.imagePaste?.setOnClickListener {
            try {
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val textToPaste = clipboard.primaryClip!!.getItemAt(0)!!.text
                Log.d("eorhheh", "initUI: textToPaste length = ${textToPaste?.length}")
                if (textToPaste != null) {
                    mBinding?.etEnterTranslatorText?.setText(textToPaste)
                    pasteButtonClicked = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mBinding?.translateButton?.setOnClickListener {
            startTranslation()
        }
        // The three radio buttons act as tabs: each shows its own card and hides the other two.
        mBinding?.radioButtonDictionary?.setOnClickListener {
            mBinding?.dictionaryCardView?.visibility = View.VISIBLE
            mBinding?.examplesCardView?.visibility = View.GONE
            mBinding?.relatedWordsCardView?.visibility = View.GONE
        }
        mBinding?.radioButtonExamples?.setOnClickListener {
            mBinding?.examplesCardView?.visibility = View.VISIBLE
            mBinding?.dictionaryCardView?.visibility = View.GONE
            mBinding?.relatedWordsCardView?.visibility = View.GONE
        }
        mBinding?.radioButtonRelatedWords?.setOnClickListener {
            mBinding?.relatedWordsCardView?.visibility = View.VISIBLE
            mBinding?.dictionaryCardView?.visibility = View.GONE
            mBinding?.examplesCardView?.visibility = View.GONE
        }

        // When the fragment is added, this restores the persisted language pair and download flags
        // and sets myClipboard, which both copy handlers use.
        if (isAdded) {
            activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            activity?.let {
                val resultLanguageModel = it.getSelectedSourceLanguage()
                mSourceLanguage = resultLanguageModel.language
                isSourceLanguageDownload = resultLanguageModel.isNeedToDownload
            }
            activity?.let {
                val resultLanguageModel = it.getSelectedTargetLanguage()
                mTargetLanguage = resultLanguageModel.language
                isTargetLanguageDownload = resultLanguageModel.isNeedToDownload
            }
            myClipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }

        mBinding?.etEnterTranslatorText?.apply {
            // Places the cursor after any text already in the input.
            setSelection(text?.length!!)
        }

        // LiveData delivers only the latest value once the view lifecycle is started, so several
        // updateLanguage calls made before then reach each observer only once. The event reads
        // mSourceLanguage, which updateLanguage has already set to the value it posts.
        mSourceLanguageLiveData.observe(viewLifecycleOwner) { language ->
            try {
                HashMap<String, String>().apply {
                    put("action", "From language changed")
                    put("language_name", mSourceLanguage.displayName)
                    val bundleAnalytic = Bundle()
                    bundleAnalytic.putString("action", "From language changed")
                    bundleAnalytic.putString("language_name", mSourceLanguage.displayName)
                    if (isAdded) {
                        EventManagement.event(activity, "Translator_from_language_changed", bundleAnalytic, this)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mSourceLanguage = language
            // txtEng is the source label. showPostTranslateUIState copies it into fromLanguageTag.
            mBinding?.txtEng?.text = language.displayName
        }
        mTargetLanguageLiveData.observe(viewLifecycleOwner) { language ->
            try {
                HashMap<String, String>().apply {
                    put("action", "To Languaged")
                    put("language_name", mTargetLanguage.displayName)
                    val bundleAnalytic = Bundle()
                    bundleAnalytic.putString("action", "To Languaged")
                    bundleAnalytic.putString("language_name", mTargetLanguage.displayName)
                    if (isAdded) {
                        EventManagement.event(activity, "Translator_to_language_changed", bundleAnalytic, this)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Clearing the phrase forces it to be fetched again in the new target language before
            // the next speech.
            mMeaningSentence = null
            mTargetLanguage = language
            // txtHindi is the target label. It is copied into toLanguageTag after a translation.
            mBinding?.txtHindi?.text = language.displayName
        }
        // Recomputed whenever the model list changes. For example, if en is downloaded and fr is
        // not, a pair en→fr sets the flag to true. The check reads the current fields, so
        // fetchDownloadedModels must run after any language change, as updateLanguage does.
        mLanguageModelHelper.availableModels.observe(viewLifecycleOwner) { models ->
            isNeedToDownloadAnyLanguage =
                !models.contains(mSourceLanguage.code) || !models.contains(mTargetLanguage.code)
        }
        // Fills the labels and the model state, then focuses the input with the system keyboard.
        updateLanguage()
        setKeyBoardLanguage()

        // All these views share onClick, which compares the clicked view with each binding field
        // in turn.
        mBinding?.ivSwitchLang?.setOnClickListener(this)
        mBinding?.llFromLanguageLayout?.setOnClickListener(this)
        mBinding?.llToLanguageLayout?.setOnClickListener(this)
        mBinding?.cvEnterFromLangInactive?.setOnClickListener(this)
        mBinding?.translateActionFooter?.mbSend?.setOnClickListener(this)
        mBinding?.translateActionFooter?.ivVoice?.setOnClickListener(this)
        mBinding?.ivVoiceFrom?.setOnClickListener(this)
        mBinding?.ivCopyFrom?.setOnClickListener(this)
        mBinding?.ivCopy1?.setOnClickListener(this)
        mBinding?.ivShare?.setOnClickListener(this)
        mBinding?.ivVoice1?.setOnClickListener(this)
        mBinding?.translateActionFooter?.ivCamera?.setOnClickListener(this)
        mBinding?.etEnterTranslatorText?.setOnClickListener(this)
        mBinding?.clearActionLayout?.clearActionIvCamera?.setOnClickListener(this)
        mBinding?.clearActionLayout?.clearActionIvVoice?.setOnClickListener(this)
        mBinding?.clearActionLayout?.buttonClear?.setOnClickListener(this)
        mBinding?.imageViewResultSourceLanguageClose?.setOnClickListener(this)

        // Focusing the editable source in the result panel shows the translate button again, so an
        // edited source can be translated again.
        mBinding?.editTextResultSourceLanguage?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showTranslateButton()
            }
        }
        // While a translation is in progress, any focus change on the input hides both the system
        // keyboard and the custom keyboard.
        mBinding?.etEnterTranslatorText?.setOnFocusChangeListener { _, _ ->
            if (isProgressLayoutVisible()) {
                if (isAdded) {
                    activity?.window?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    )
                }

                mBinding?.etEnterTranslatorText?.apply {
                    this.hideKeyboardWithoutClearFocus()
                }
                mBinding?.keyboardView?.apply {
                    if (visibility != View.GONE) {
                        visibility = View.GONE
                    }
                }
            }
        }
        // Keep scrolling inside the focused input instead of the parent
        mBinding?.etEnterTranslatorText?.setOnTouchListener { view, event ->
            if (mBinding?.etEnterTranslatorText?.hasFocus() == true) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                // A scroll action hands touch interception back to the parent and is consumed.
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }
            // Returning false lets the EditText handle the touch itself.
            false
        }

        mBinding?.etEnterTranslatorText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The paste icon is shown only while the input is empty.
                if (mBinding?.etEnterTranslatorText?.text?.toString()?.length == 0) {
                    mBinding?.imagePaste?.visibility = View.VISIBLE
                } else {
                    mBinding?.imagePaste?.visibility = View.GONE
                }

                // Consumes the one-shot paste flag and moves the cursor to the end of the pasted
                // text. A failed setSelection is printed and ignored.
                if (pasteButtonClicked) {
                    pasteButtonClicked = false
                    try {
                        val textLength = mBinding?.etEnterTranslatorText?.text?.toString()?.length
                        mBinding?.etEnterTranslatorText?.setSelection(textLength!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (((mBinding?.etEnterTranslatorText?.text?.toString()?.trim() == " ")
                            && (mBinding?.etEnterTranslatorText?.text?.toString()?.trim()?.length == 1))
                ) {
                    showTranslateButton()
                    mBinding?.etEnterTranslatorText?.setText("")
                }
            }
        })

        // With the app language "hi", a pair whose target is Hindi is swapped at start through the
        // switch button's handler. This works only because that listener is set above. The
        // handler persists the swapped pair and, through setKeyBoardLanguage, sets
        // isEnglishKeyboard back to true.
        if (getAppLanguage() == "hi" && mTargetLanguage.code == "hi") {
            isEnglishKeyboard = false
            if (isAdded) {
                activity?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                )
            }
            mBinding?.etEnterTranslatorText?.apply {
                this.hideKeyboardWithoutClearFocus()
            }
            mBinding?.ivSwitchLang?.callOnClick()
        }
    }

    /**
     * Reads the stored app language under "selcted_lan". A missing or empty value yields "en".
     */
    private fun getAppLanguage(): String? {
        var appLanguage: String? = "en"
        activity?.let {
            if (!it.getString("selcted_lan").isNullOrEmpty()) {
                appLanguage = activity?.let { act -> act.getString("selcted_lan", "en") }
            }
        }
        return appLanguage
    }

    /**
     * Shows a toast when media volume is below 30% of its maximum. For example, 4 of 15 gives 4f /
     * 15 * 100 ≈ 26.7 and shows the warning, while 5 of 15 (≈ 33.3) does not. The volume is
     * converted to float first, so the division is not integer division.
     */
    private fun checkDeviceVolume() {
        try {
            val currentActivity = activity ?: return
            val audioManager =
                currentActivity.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100 < 30.0
            ) {
                Toast.makeText(
                    currentActivity.applicationContext,
                    R.string.device_volume_low,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Downloads each model whose flag is true, but only when there is an active network. Each
     * successful download refreshes the model list, which recomputes isNeedToDownloadAnyLanguage
     * through its observer. Without a network nothing happens and no message is shown.
     */
    private fun downloadAnyLanguage(isSourceDownload: Boolean, isTargetModelDownload: Boolean) {
        if (isAdded) {
            activity?.let {
                val connectivityManager: ConnectivityManager =
                    it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo: NetworkCapabilities? =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                if (networkInfo != null) {
                    if (isSourceDownload) {
                        mLanguageModelHelper.downloadLanguage(mSourceLanguage) { isSuccess, _ ->
                            if (isSuccess) {
                                mLanguageModelHelper.fetchDownloadedModels()
                            }
                        }
                    }
                    if (isTargetModelDownload) {
                        mLanguageModelHelper.downloadLanguage(mTargetLanguage) { isSuccess, _ ->
                            if (isSuccess) {
                                mLanguageModelHelper.fetchDownloadedModels()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the source text from the panel that is visible: the active input card first, then the
     * editable source in the result panel, otherwise the main input. showPostTranslateUIState
     * reads it before switching visibility for that reason.
     */
    private fun returnInputText(): String {
        var inputText = mBinding?.etEnterTranslatorText?.text.toString().trim()
        if (mBinding?.cvEnterFromLangActive?.visibility == View.VISIBLE) {
            inputText = mBinding?.etEnterTranslatorText?.text.toString().trim()
        } else if (mBinding?.clTranslationResult?.visibility == View.VISIBLE) {
            inputText = mBinding?.editTextResultSourceLanguage?.text.toString().trim()
        }
        return inputText
    }

    /**
     * Replaces the system keyboard with the custom KeyboardView built from the given XML. It hides
     * the IME, slides the view in only when the view was gone, and attaches
     * BasicOnKeyboardActionListener to type into etEnterTranslatorText. A failure while attaching
     * the listener is printed.
     */
    private fun openCustomKeyBoard(@XmlRes fXML: Int) {
        mBinding?.keyboardView?.setPreviewEnabled(false)
        mBinding?.etEnterTranslatorText?.apply { this.hideKeyboardWithoutClearFocus() }
        if (isAdded) {
            activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
            val keyboard = Keyboard(activity, fXML)
            if (mBinding?.keyboardView?.visibility == View.GONE) {
                val slideUp: Animation =
                    AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom)
                mBinding?.keyboardView?.showWithAnimation(slideUp)
            }
            mBinding?.keyboardView?.keyboard = keyboard
            try {
                mBinding?.keyboardView?.setOnKeyboardActionListener(
                    activity?.let {
                        BasicOnKeyboardActionListener(
                            it,
                            mBinding?.etEnterTranslatorText!!,
                            mBinding?.keyboardView!!
                        )
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides the custom keyboard, focuses the input and requests the IME. With isEnglishKeyboard
     * true, a click is posted 500 ms later, which runs the input branch of onClick and requests
     * the IME again.
     */
    private fun openDefaultKeyBoard() {
        mBinding?.keyboardView?.apply {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
        mBinding?.etEnterTranslatorText?.apply {
            requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, 0)
        }
        if (isEnglishKeyboard) {
            // The Runnable reads mBinding when it runs, so if the view is destroyed within those
            // 500 ms the click is skipped.
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding?.etEnterTranslatorText?.performClick()
            }, 500)
        }
    }

    /**
     * Returns to the home fragment through HomeActivity. Ads are skipped when "is_ads_removed" is
     * stored as true or the injected manager reports an active entitlement. Otherwise, if the
     * back-interstitial flag is true or missing and the helper exists, navigation happens in
     * showInterAd's callback. A failed cast or navigation is swallowed, and the user stays on this
     * screen.
     */
    private fun finishFragment() {
        if (isAdded) {
            val isAdsRemoved = activity?.let {
                it.contain("is_ads_removed") &&
                        it.getBoolean("is_ads_removed")
            } == true
            if (isAdsRemoved || revenueCatAdManager.hasActiveEntitlements()) {
                try {
                    (activity as HomeActivity).openHomeFragment()
                } catch (e: Exception) {
                }
                return
            }
            val isBackInterstitialEnabled =
                AdsHelper2.adEnabledStatesData2?.interstitialAds?.translator?.homeTranslatorBackInterstitialAd
                    ?: true
            if (isBackInterstitialEnabled) {
                if (adMobInterstitialAdHelper != null) {
                    adMobInterstitialAdHelper?.showInterAd { _ ->
                        try {
                            (activity as HomeActivity).openHomeFragment()
                        } catch (e: Exception) {
                        }
                    }
                    return
                }
            }
            try {
                (activity as HomeActivity).openHomeFragment()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Speaks "word phrase meaning" once the phrase is known for the target language. There are
     * three cases: a cached phrase is spoken at once; with a model missing, the phrase is looked
     * up in the table below; otherwise getMeaningSentence translates it on the device. Both
     * lookups end in initiateSpeaker, which comes back here with the phrase cached.
     */
    private fun speakWithMeaningSentence(fWord: String, fMeaning: String) {
        checkDeviceVolume()
        if (activity == null) return
        val meaningSentence = mMeaningSentence
        if (meaningSentence != null) {
            // Nothing is spoken while paused. isActivityPause starts true and is cleared in
            // onResume.
            if (!isActivityPause) {
                val speakerBox = mSpeakerbox
                speakerBox?.let { it ->
                    muteSpeakerBox()
                    it.unmute()
                    it.voiceSpeed = 0.8f
                    it.play("$fWord $meaningSentence $fMeaning")
                    openInAppReview()
                }
            }
        } else if (isNeedToDownloadAnyLanguage) {
            LanguageModelHelper()
            // Language name, language code and the phrase "it means" in that language
            val meaningStringList = arrayListOf(
                Triple("Arabic", "ar", "\u0647\u0630\u0627 \u064a\u0639\u0646\u064a"),
                Triple("Bulgarian", "bg", "\u0422\u043e\u0432\u0430 \u043e\u0437\u043d\u0430\u0447\u0430\u0432\u0430"),
                Triple("Catalan", "ca", "Significa"),
                Triple("Czech", "cs", "To znamen\u00e1"),
                Triple("Danish", "da", "Det betyder"),
                Triple("Dutch", "nl", "Het betekent"),
                Triple("English", "en", "It means"),
                Triple("Estonian", "et", "See t\u00e4hendab"),
                Triple("Finnish", "fi", "Se tarkoittaa"),
                Triple("French", "fr", "Cela signifie"),
                Triple("German", "de", "Es bedeutet"),
                Triple("Greek", "el", "\u0391\u03c5\u03c4\u03cc \u03c3\u03b7\u03bc\u03b1\u03af\u03bd\u03b5\u03b9"),
                Triple("Gujarati", "gu", "\u0aa4\u0ac7\u0aa8\u0acb \u0a85\u0ab0\u0acd\u0aa5 \u0a9b\u0ac7"),
                Triple("Haitian", "ht", "Sa vle di"),
                Triple("Hebrew", "he", "\u05d6\u05d4 \u05d0\u05d5\u05de\u05e8"),
                Triple("Hindi", "hi", "\u0915\u093e \u092e\u0924\u0932\u092c \u0939\u094b\u0924\u093e \u0939\u0948"),
                Triple("Hungarian", "hu", "Ez azt jelenti"),
                Triple("Indonesian", "id", "Itu artinya"),
                Triple("Italian", "it", "Significa"),
                Triple("Japanese", "ja", "\u305d\u308c\u306f"),
                Triple("Latvian", "lv", "Tas noz\u012bm\u0113"),
                Triple("Lithuanian", "lt", "Tai rei\u0161kia"),
                Triple("Malay", "ms", "Ia bermakna"),
                Triple("Maltese", "mt", "Dan ifisser"),
                Triple("Norwegian", "no", "Det betyr"),
                Triple("Persian", "fa", "\u0627\u06cc\u0646 \u0628\u062f\u0627\u0646 \u0645\u0639\u0646\u06cc \u0627\u0633\u062a"),
                Triple("Polish", "pl", "To znaczy"),
                Triple("Portuguese", "pt", "Isso significa"),
                Triple("Romanian", "ro", "\u00censeamn\u0103"),
                Triple("Russian", "ru", "\u042d\u0442\u043e \u043e\u0437\u043d\u0430\u0447\u0430\u0435\u0442"),
                Triple("Slovak", "sk", "To znamen\u00e1"),
                Triple("Slovenian", "sl", "To pomeni"),
                Triple("Spanish", "es", "Significa"),
                Triple("Swedish", "sv", "Det betyder"),
                Triple("Thai", "th", "\u0e2b\u0e21\u0e32\u0e22\u0e04\u0e27\u0e32\u0e21\u0e27\u0e48\u0e32"),
                Triple("Turkish", "tr", "Demek"),
                Triple("Ukrainian", "uk", "\u0426\u0435 \u043e\u0437\u043d\u0430\u0447\u0430\u0454"),
                Triple("Urdu", "ur", "\u0627\u0633 \u06a9\u0627 \u0645\u0637\u0644\u0628 \u06c1\u06d2"),
                Triple("Vietnamese", "vi", "N\u00f3 c\u00f3 ngh\u0129a l\u00e0"),
                Triple("Welsh", "cy", "Mae'n golygu")
            )
            // Matches the target code against the table. For example, target fr caches "Cela
            // signifie" and then speaks "apple Cela signifie pomme" for that pair. A target not in
            // the table leaves mMeaningSentence null, so nothing is spoken.
            meaningStringList.forEach { pair ->
                if (mTargetLanguage.code == pair.second) {
                    mMeaningSentence = null
                    mMeaningSentence = pair.third
                    initiateSpeaker()
                }
            }
        } else {
            getMeaningSentence()
        }
    }

    /**
     * On-device translation from source to the current target. A failure hides the progress layout
     * and shows the response error.
     */
    private fun translateText() {
        showProgressLayout()
        // The client is built from the current pair and closed on completion, after either success
        // or failure.
        val translator = mSourceLanguage.mTranslatorClient
        translator.translate(returnInputText())
            .addOnSuccessListener { translatedText ->
                hideProgressLayout()
                setTranslatedText(translatedText!!)
            }
            .addOnFailureListener {
                hideProgressLayout()
                if (isAdded) {
                    activity?.let { it.onResponseError() }
                }
            }
            .addOnCompleteListener {
                translator.close()
            }
    }

    override fun onClick(v: View?) {
        when {
            // Swaps languages and texts. The trimmed input and translation are captured, both
            // boxes are cleared and the UI is reset. The old translation then becomes the new
            // input, and the old input is held in txtTransletedText. For example, en→hi with input
            // A and result B becomes hi→en with input B.
            v == mBinding?.ivSwitchLang -> {
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "switch_language"
                )
                muteSpeakerBox()
                if (isAdded) {
                    activity?.window?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    )
                }
                mBinding?.etEnterTranslatorText?.apply { this.hideKeyboardWithoutClearFocus() }
                mBinding?.keyboardView?.apply {
                    if (visibility != View.GONE) {
                        visibility = View.GONE
                    }
                }
                val sourceString = if (mBinding?.etEnterTranslatorText?.text.toString()
                        .trim().isNotEmpty()
                ) mBinding?.etEnterTranslatorText?.text.toString().trim()
                else ""

                val targetString = if (mBinding?.txtTransletedText?.text.toString()
                        .trim().isNotEmpty()
                ) mBinding?.txtTransletedText?.text.toString().trim()
                else ""
                clearText()
                resetToPreTranslateUIState()
                mBinding?.etEnterTranslatorText?.apply {
                    setText(
                        Editable.Factory.getInstance()
                            .newEditable(targetString)
                    )
                }
                mBinding?.txtTransletedText?.text = sourceString
                try {
                    mBinding?.etEnterTranslatorText?.setSelection(mBinding?.etEnterTranslatorText?.text?.length!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The download flags are swapped along with the languages so that each flag stays
                // with its language, and both sides are persisted.
                val tempSourceLanguage = mSourceLanguage
                mSourceLanguage = mTargetLanguage
                mTargetLanguage = tempSourceLanguage

                val tempIsSourceLanguageDownload = isSourceLanguageDownload
                isSourceLanguageDownload = isTargetLanguageDownload
                isTargetLanguageDownload = tempIsSourceLanguageDownload
                if (isAdded) {
                    activity?.let {
                        it.setSelectedSourceLanguage(
                            mSourceLanguage.code,
                            isSourceLanguageDownload
                        )
                    }
                    activity?.let {
                        it.setSelectedTargetLanguage(
                            mTargetLanguage.code,
                            isTargetLanguageDownload
                        )
                    }
                }
                EventsHelper.dispatchSourceAndTargetEventForLanguageChange(
                    mSourceLanguage.displayName,
                    mTargetLanguage.displayName
                )
                // Refreshes labels, model state and speaker language, then reopens the system
                // keyboard. No translation is started here.
                updateLanguage()
                setKeyBoardLanguage()
            }

            // Opens the picker for the source side and passes the current code. Here mRequestCode
            // is set directly rather than through launchActivityForResult.
            v == mBinding?.llFromLanguageLayout -> {
                context?.let {
                    val intent = Intent(context, CommonLanguageSelectActivity::class.java)
                    intent.putExtra("type_of_language_selection", "from")
                    intent.putExtra("current_selected_language", mSourceLanguage.code)
                    intent.putExtra("launch_from", "new_translate_screen")
                    mRequestCode = 35
                    launcher.launch(intent)
                }

            }
            v == mBinding?.translateActionFooter?.mbSend -> {
                startTranslation()
            }

            v == mBinding?.translateActionFooter?.ivVoice -> {
                try{
                    HashMap<String, String>().apply {
                        put("action", "Typebox Voice clicked")
                        val bundleAnalytic = Bundle()
                        bundleAnalytic.putString("action", "Typebox Voice clicked")
                        if(isAdded) {
                            EventManagement.event(activity, "Translator_typebox_voice_clicked", bundleAnalytic, this)
                        }
                    }
                } catch ( e: Exception ) {
                    e.printStackTrace()
                }
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "voice"
                )
                // Builds a speech intent in the source language, using the code from
                // getLanguageCodeForSpeechToText. The result returns to the launcher as request 36
                // and is translated at once.
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    mLanguageModelHelper.getLanguageCodeForSpeechToText(mSourceLanguage.code)
                )
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    "Say something"
                )
                // If no activity can handle the intent, the launch throws. The toast reports this
                // and nothing else changes.
                try {
                    setAppOpenAdShow(false)
                    launchActivityForResult(intent, 36)
                } catch (a: Exception) {
                    if (isAdded) {
                        activity?.let {
                            Toast.makeText(
                                activity,
                                "Your device doesn't support Speech Recognition",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

            v == mBinding?.llToLanguageLayout -> {
                if (isAdded) {
                    val intent =
                        Intent(activity, CommonLanguageSelectActivity::class.java).apply {
                            putExtra("type_of_language_selection", "to")
                            putExtra("current_selected_language", mTargetLanguage.code)
                            putExtra("launch_from", "new_translate_screen")
                        }
                    mRequestCode = 35
                    launcher.launch(intent)
                }
            }

            v == mBinding?.ivCopy1 -> {
                try{
                    HashMap<String, String>().apply {
                        put("action", "Resultbox_copy_clicked")
                        val bundleAnalytic = Bundle()
                        bundleAnalytic.putString("action", "Resultbox_copy_clicked")
                        if(isAdded) {
                            EventManagement.event(activity, "Translator_resultbox_copy_clicked", bundleAnalytic, this)
                        }
                    }
                } catch ( e: Exception ) {
                    e.printStackTrace()
                }
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "copy"
                )
                // Copies the visible translation. An empty string shows the nothing-to-copy toast
                // instead.
                val copiedText = mBinding?.txtTransletedText?.text.toString()
                if (copiedText.isNotEmpty()) {
                    val clip = ClipData.newPlainText("Clip", copiedText)
                    myClipboard.setPrimaryClip(clip)
                    if (isAdded) {
                        activity?.let {
                            Toast.makeText(
                                activity,
                                it.getStringRes(
                                    R.string.text_copied_to_clipboard
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    if (isAdded) {
                        activity?.let {
                            Toast.makeText(
                                activity,
                                it.getStringRes(
                                    R.string.nothing_to_copy
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

            v == mBinding?.ivCopyFrom -> {
                // tvInactiveTextToTranslate holds the source text captured by
                // showPostTranslateUIState.
                val copiedText = mBinding?.tvInactiveTextToTranslate?.text.toString()
                if (copiedText.isNotEmpty()) {
                    val clip = ClipData.newPlainText("Clip", copiedText)
                    myClipboard.setPrimaryClip(clip)
                    if (isAdded) {
                        activity?.let {
                            Toast.makeText(
                                activity,
                                it.getStringRes(
                                    R.string.text_copied_to_clipboard
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    if (isAdded) {
                        activity?.let {
                            Toast.makeText(
                                activity,
                                it.getStringRes(
                                    R.string.nothing_to_copy
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

            v == mBinding?.ivVoiceFrom -> {
                try {
                    HashMap<String, String>().apply {
                        put("action", "Resultbox_pronunciation_clicked")
                        val bundleAnalytic = Bundle()
                        bundleAnalytic.putString("action", "Resultbox_pronunciation_clicked")
                        if (isAdded) {
                            EventManagement.event(
                                activity,
                                "Translator_resultbox_pronunciation_clicked",
                                bundleAnalytic,
                                this
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // initiateSpeaker reads both the source and the translation, so this speaks the
                // whole pair.
                initiateSpeaker()
            }

            v == mBinding?.ivShare -> {
                try{
                    HashMap<String, String>().apply {
                        put("action", "Resultbox_share_clicked")
                        val bundleAnalytic = Bundle()
                        bundleAnalytic.putString("action", "Resultbox_share_clicked")
                        if(isAdded) {
                            EventManagement.event(activity, "Translator_resultbox_share_clicked", bundleAnalytic, this)
                        }
                    }
                } catch ( e: Exception ) {
                    e.printStackTrace()
                }
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "share"
                )
                // Nothing is shared when the translation text is empty.
                if (mBinding?.txtTransletedText?.text.toString().isEmpty()) {
                    if (isAdded) {
                        activity?.let {
                            Toast.makeText(
                                activity,
                                it.getStringRes(
                                    R.string.nothing_to_share_text
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    return
                }
                // The share button stays disabled until onResume enables it again.
                mBinding?.ivShare?.isEnabled = false
                setAppOpenAdShow(false)
                try {
                    // A plain-text ACTION_SEND intent with the app name as subject, shown through
                    // a chooser. If the launch fails, the error is printed and the button stays
                    // disabled until the next onResume.
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        if (isAdded) {
                            putExtra(
                                Intent.EXTRA_SUBJECT,
                                activity?.let { it.getStringRes(R.string.app_name) }
                            )
                        }
                        putExtra(
                            Intent.EXTRA_TEXT,
                            mBinding?.txtTransletedText?.text.toString()
                        )
                        type = "text/plain"
                    }
                    if (isAdded) {
                        startActivity(
                            Intent.createChooser(
                                intent,
                                activity?.let { it.getStringRes(R.string.send) }
                            )
                        )
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            v == mBinding?.ivVoice1 -> {
                try{
                    HashMap<String, String>().apply {
                        put("action", "Resultbox_pronunciation_clicked")
                        val bundleAnalytic = Bundle()
                        bundleAnalytic.putString("action", "Resultbox_pronunciation_clicked")
                        if(isAdded) {
                            EventManagement.event(activity, "Translator_resultbox_pronunciation_clicked", bundleAnalytic, this)
                        }
                    }
                } catch ( e: Exception ) {
                    e.printStackTrace()
                }
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "speaker"
                )
                initiateSpeaker()
            }

            // Runs on taps and on the delayed performClick from openDefaultKeyBoard. With
            // isEnglishKeyboard true it shows the IME. Otherwise it hides the IME and shows the
            // custom keyboard view, then setKeyBoardLanguage resets the flag to true and reopens
            // the IME.
            v == mBinding?.etEnterTranslatorText -> {
                if (isEnglishKeyboard) {
                    mBinding?.keyboardView?.apply {
                        if (visibility != View.GONE) {
                            visibility = View.GONE
                        }
                    }
                    mBinding?.etEnterTranslatorText?.apply {
                        requestFocus()
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(this, 0)
                    }
                } else {
                    if (isAdded) {
                        activity?.window?.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                    mBinding?.etEnterTranslatorText?.apply { this.hideKeyboardWithoutClearFocus() }
                    mBinding?.let {
                        it.keyboardView?.apply {
                            if (visibility != View.VISIBLE) {
                                visibility = View.VISIBLE
                            }
                        }
                    }
                    setKeyBoardLanguage()
                }
            }

            // Camera capture: the first AksPermission callback opens StillImageActivity, and the
            // other two only call setAppOpenAdShow(false). The current text is kept.
            v == mBinding?.translateActionFooter?.ivCamera -> {
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "camera_capture"
                )
                setAppOpenAdShow(false)
                if (isAdded) {
                    activity?.let {
                        AksPermission.with(it)
                            .permissions(Manifest.permission.CAMERA)
                            .request(
                                { _ ->
                                    setAppOpenAdShow(false)
                                    activity?.let { act ->
                                        act.startActivity(StillImageActivity::class.java, false, false)
                                    }
                                },
                                { _ -> setAppOpenAdShow(false) },
                                { _ -> setAppOpenAdShow(false) }
                            )
                    }
                }
            }

            // Both clear buttons share clearTranslation.
            v == mBinding?.clearActionLayout?.buttonClear -> {
                clearTranslation()
            }

            v == mBinding?.imageViewResultSourceLanguageClose -> {
                clearTranslation()
            }

            // Unlike the footer camera button, this clears the text and resets the UI before
            // asking for the camera.
            v == mBinding?.clearActionLayout?.clearActionIvCamera -> {
                clearText()
                resetToPreTranslateUIState()
                if (isAdded) {
                    activity?.let {
                        AksPermission.with(it)
                            .permissions(Manifest.permission.CAMERA)
                            .request(
                                { _ ->
                                    setAppOpenAdShow(false)
                                    activity?.let { act ->
                                        act.startActivity(StillImageActivity::class.java, false, false)
                                    }
                                },
                                { _ -> setAppOpenAdShow(false) },
                                { _ -> setAppOpenAdShow(false) }
                            )
                    }

                }
            }

            // Works like the footer voice button after a clear, except that the language extra is
            // Locale(code).toString() instead of the helper's speech code.
            v == mBinding?.clearActionLayout?.clearActionIvVoice -> {
                clearText()
                resetToPreTranslateUIState()
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale(mSourceLanguage.code).toString())
                intent.putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    "Say something"
                )
                try {
                    setAppOpenAdShow(false)
                    launchActivityForResult(intent, 36)
                } catch (a: Exception) {
                    if (isAdded) {
                        activity?.let {
                            Toast.makeText(
                                activity?.applicationContext,
                                "Your device doesn't support Speech Recognition",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            // Tapping the inactive source card returns to the editable input state with the system
            // keyboard.
            v == mBinding?.cvEnterFromLangInactive -> {
                muteSpeakerBox()
                resetToPreTranslateUIState()
                setKeyBoardLanguage()
            }
        }
    }

    private fun showPostTranslateUIState(ftext: String) {
        // Read while the input panel is still visible, so the source comes from the field the user
        // typed in. The result panel then shows it both as copyable text and in the editable
        // source field.
        val textToBeTranslated = returnInputText()
        mBinding?.cvEnterFromLangActive?.visibility = View.GONE
        mBinding?.cvEnterToLangInactive?.visibility = View.GONE
        mBinding?.cvEnterToLangActive?.visibility = View.GONE
        mBinding?.clTranslationResult?.visibility = View.VISIBLE
        mBinding?.translateActionFooter?.root?.visibility = View.GONE
        mBinding?.clearActionLayout?.root?.visibility = View.GONE
        mBinding?.txtTransletedText?.text = ftext
        mBinding?.tvInactiveTextToTranslate?.text = textToBeTranslated
        mBinding?.fromLanguageTag?.text = mBinding?.txtEng?.text
        mBinding?.toLanguageTag?.text = mBinding?.txtHindi?.text
        mBinding?.editTextResultSourceLanguage?.setText(textToBeTranslated)
        mBinding?.textViewResultDestinationLanguage?.text = ftext
    }

    private fun resetToPreTranslateUIState() {
        // Returns to the input state. It empties the dictionary list if the adapter exists and
        // shows only the active input card. Text fields are left as they are; clearText handles
        // those.
        if (::translatedDictionaryAdapter.isInitialized) {
            translatedDictionaryAdapter.updateList(ArrayList())
        }
        mBinding?.cvEnterFromLangActive?.visibility = View.VISIBLE
        mBinding?.cvEnterToLangInactive?.visibility = View.GONE
        mBinding?.cvEnterFromLangInactive?.visibility = View.GONE
        mBinding?.cvEnterToLangActive?.visibility = View.GONE
        mBinding?.translateActionFooter?.root?.visibility = View.GONE
        mBinding?.clearActionLayout?.root?.visibility = View.GONE
        mBinding?.llDictionaryLayout?.visibility = View.GONE
        if (mBinding?.lineView?.visibility != View.GONE) {
            mBinding?.lineView?.visibility = View.GONE
        }
        mBinding?.clTranslationResult?.visibility = View.GONE
    }

    private fun muteSpeakerBox() {
        val speakerBox = mSpeakerbox
        speakerBox?.let { it ->
            it.mute()
        }
    }

    /**
     * Downloads the target model, then translates "It means" from English with a client whose
     * target is the current mTargetLanguage. On success the phrase is cached and initiateSpeaker
     * runs. A failed download or translation hides the progress and leaves the phrase null, so
     * nothing is spoken.
     */
    private fun getMeaningSentence() {
        showProgressLayout()
        mLanguageModelHelper.downloadLanguage(mTargetLanguage) { isSuccess, _ ->
            if (isSuccess) {
                mLanguageModelHelper.fetchDownloadedModels()
                val translator = Language("en").mTranslatorClient
                translator.translate("It means")
                    .addOnSuccessListener { meaningSentence ->
                        hideProgressLayout()
                        mMeaningSentence = meaningSentence
                        initiateSpeaker()
                    }
                    .addOnFailureListener {
                        hideProgressLayout()
                    }
                    .addOnCompleteListener {
                        translator.close()
                    }
            } else {
                hideProgressLayout()
            }
        }
    }

    private fun initiateTranslation() {
        // A visible progress layout means a translation or phrase fetch is running, so a second
        // request is ignored.
        if (isProgressLayoutVisible()) return
        muteSpeakerBox()
        // Emptiness is checked on etEnterTranslatorText, while the text actually sent comes from
        // returnInputText.
        if (mBinding?.etEnterTranslatorText?.text.toString().trim().isNotEmpty()) {
            getTranslatedText()
        } else {
            if (isAdded) {
                activity?.apply {
                    Toast.makeText(
                        this,
                        this.getStringRes(R.string.enter_text_first),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Chooses the translation path. For en→hi, or when a model is missing, with a network it
     * downloads the flagged models and calls the network translator. Without a network, a missing
     * model ends in the no-internet alert, and en→hi with both models translates on the device.
     * Other pairs go straight to the network translator and fall back to the device through
     * onAPIResponseError.
     */
    private fun getTranslatedText() {
        mBinding?.etEnterTranslatorText?.apply { this.hideKeyboardWithoutClearFocus() }
        mBinding?.keyboardView?.apply {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
        showProgressLayout()
        // The target name is passed before the source name.
        EventsHelper.dispatchToAndFromEvent(
            AnalyticEvent.TRANSLATION_PERFORMED,
            mTargetLanguage.displayName,
            mSourceLanguage.displayName
        )
        if ((mTargetLanguage.code == "hi" && mSourceLanguage.code == "en") || isNeedToDownloadAnyLanguage) {
            if (isAdded) {
                activity?.let {
                    val connectivityManager: ConnectivityManager =
                        it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: NetworkCapabilities? =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (activeNetwork != null) {
                        downloadAnyLanguage(
                            isSourceLanguageDownload,
                            isTargetLanguageDownload
                        )
                        checkInputLanguage()
                        return
                    }
                }
                if (isNeedToDownloadAnyLanguage) {
                    hideProgressLayout()
                    activity?.let { it.showNoInternetAlert() }
                } else {
                    translateText()
                }
            }
        } else {
            downloadAnyLanguage(isSourceLanguageDownload, isTargetLanguageDownload)
            checkInputLanguage()
        }
    }

    /**
     * The trimmed main input, whichever panel is visible.
     */
    private fun getInputText(): String {
        return mBinding?.etEnterTranslatorText?.text.toString().trim()
    }

    private fun speakWord(fWord: String, fMeaning: String) {
        // Logs the translate-button event on every call, including dictionary-row taps and the
        // automatic speech after a translation, then speaks.
        try{
            HashMap<String, String>().apply {
                put("action", "Translate button clicked")
                val bundleAnalytic = Bundle()
                bundleAnalytic.putString("action", "Translate button clicked")
                if(isAdded) {
                    EventManagement.event(activity, "Translator_Translate_button_clicked", bundleAnalytic, this)
                }
            }
        } catch ( e: Exception ) {
            e.printStackTrace()
        }
        speakWithMeaningSentence(fWord, fMeaning)
    }

    private fun initiateSpeaker() {
        // Needs both a source from returnInputText and a non-blank translation; otherwise it shows
        // the no-text toast. It runs automatically after each translation and after the phrase has
        // been fetched.
        val result = returnInputText()
        if (result.isNotEmpty() && mBinding?.txtTransletedText?.text.toString().trim().isNotEmpty()) {
            speakWord(result, mBinding?.txtTransletedText?.text.toString())
        } else {
            if (isAdded) {
                activity?.apply {
                    Toast.makeText(
                        this,
                        this.getStringRes(R.string.no_text_for_speak),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Fallback after a network failure. With both models present it translates on the device;
     * otherwise it shows the response error, because the on-device path needs both models.
     */
    private fun onAPIResponseError() {
        try{
            hideProgressLayout()
            if (!isNeedToDownloadAnyLanguage) {
                translateText()
            } else {
                if (isAdded) {
                    activity?.let { it.onResponseError() }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the source code, the target code and the returnInputText value to NetworkUtil. Success
     * goes to setTranslatedText. Failure shows the translate button again and hands over to
     * onAPIResponseError.
     */
    private fun checkInputLanguage() {
        val inputText = returnInputText()
        showProgressLayout()
        if (isAdded) {
            activity?.let {
                NetworkUtil(
                    it,
                    { data ->
                        hideProgressLayout()
                        setTranslatedText(data)
                    },
                    { _ ->
                        hideProgressLayout()
                        showTranslateButton()
                        onAPIResponseError()
                    }
                ).startTranslation(
                    mSourceLanguage.code,
                    mTargetLanguage.code,
                    inputText
                )
            }
        }
    }

    /**
     * Common end of every successful translation, from the network or the device.
     * mSuccessTranslatorCount enables exitScreen's ad branch. When
     * rattingCountOfTranslatorAndDictionary is above 9, as it is from the tenth success on, back
     * presses try the rate dialog. This then speaks the result, may show the daily nudge and
     * requests an in-app review.
     */
    private fun setTranslatedText(fText: String) {
        hideTranslateButton()
        hideProgressLayout()
        showPostTranslateUIState(fText)
        mSuccessTranslatorCount++
        rattingCountOfTranslatorAndDictionary = rattingCountOfTranslatorAndDictionary + 1
        translatorCountForNewsDashboard = translatorCountForNewsDashboard + 1
        isUserTranslatedTextAfterQTNudge = false
        if (!showNewsDialogTranslationFirstTime) {
            showNewsDialogTranslationFirstTime = true
        }
        initiateSpeaker()
        showQuickTranslatorBottomSheet()
        showInAppReviewPrompt()
    }

    /**
     * Shows the divider above the list unless ads are removed or a rewarded-premium expiry stored
     * in milliseconds lies in the future. listOfWords must be an ArrayList because of the cast
     * below. Tapping a row speaks that word with its translation.
     */
    private fun setUpDictionaryWords(listOfWords: List<DictionaryWords>) {
        EventsHelper.dispatchActionEvent(
            AnalyticEvent.TRANSLATE_SCREEN_ACTION,
            "Translator_dictionary_result_viewed"
        )
        EventsHelper.logEventToFA("Translator_dictionary_result_viewed", null)
        if (isAdded) {
            activity?.let {
                val isAdsRemoved = it.contain("is_ads_removed") &&
                        it.getBoolean("is_ads_removed")
                // Premium holds while System.currentTimeMillis() is below the stored value. A
                // missing or empty value counts as not premium.
                val isPremium = it.contain("rewarded_premium_time_key") &&
                        it.getString("rewarded_premium_time_key").isNotEmpty() &&
                        System.currentTimeMillis() < it.getString("rewarded_premium_time_key").toLong()
                if (!(isAdsRemoved || isPremium)) {
                    if (mBinding?.lineView?.visibility != View.VISIBLE) {
                        mBinding?.lineView?.visibility = View.VISIBLE
                    }
                }
            }
        }
        mBinding?.llDictionaryLayout?.visibility = View.GONE
        // A new adapter is created on every call and replaces any earlier one.
        translatedDictionaryAdapter = TranslatedDictionaryAdapter { word ->
            speakWord(word.word, word.wordTranslate)
        }
        translatedDictionaryAdapter.updateList(listOfWords as ArrayList<DictionaryWords>)
        if (isAdded) {
            mBinding?.dictionaryRv?.layoutManager = LinearLayoutManager(activity)
        }
        mBinding?.dictionaryRv?.adapter = translatedDictionaryAdapter
    }

    //Clear Translation
    private fun clearTranslation() {
        // Returns to an empty input with the system keyboard and stops speech, then logs the clear
        // event twice, once to each analytics helper.
        showTranslateButton()
        muteSpeakerBox()
        clearText()
        resetToPreTranslateUIState()
        setKeyBoardLanguage()
        EventsHelper.dispatchActionEvent(
            AnalyticEvent.TRANSLATE_SCREEN_ACTION,
            "Translator_clear_clicked"
        )
        EventsHelper.logEventToFA("Translator_clear_clicked", null)
    }

    /**
     * Shared entry for the translate button, the Enter key, the send button and a new target. It
     * logs the action, then initiateTranslation applies the busy and empty checks.
     */
    private fun startTranslation() {
        EventsHelper.dispatchActionEvent(
            AnalyticEvent.TRANSLATE_SCREEN_ACTION,
            "translate"
        )
        initiateTranslation()
    }

    /**
     * The fields must already hold the new pair, because the observers and the model check read
     * them. fetchDownloadedModels then refreshes isNeedToDownloadAnyLanguage, and the speaker
     * switches to the target language.
     */
    private fun updateLanguage() {
        mSourceLanguageLiveData.value = mSourceLanguage
        mTargetLanguageLiveData.value = mTargetLanguage
        mLanguageModelHelper.fetchDownloadedModels()
        updateSpeakerLanguage()
    }

    /**
     * Also shows the translate button, so a cleared screen is ready for a new request.
     */
    private fun clearText() {
        showTranslateButton()
        mBinding?.etEnterTranslatorText?.setText("")
        mBinding?.txtTransletedText?.text = ""
    }

    /**
     * A missing config counts as enabled.
     */
    private fun showBannerAd(): Boolean {
        return AdsHelper2.adEnabledStatesData2?.bannerAds?.translator?.homeTranslatorBannerAd ?: true
    }

    /**
     * Hides the ad placeholder and the divider only when the fragment is not added. Exceptions are
     * ignored.
     */
    private fun initializationBannerAd() {
        try{
            if (!isAdded) {
                // Hide ad placeholder
                if (mBinding?.flNativeAdPlaceHolder?.visibility != View.GONE) {
                    mBinding?.flNativeAdPlaceHolder?.visibility = View.GONE
                }

                // Hide related views
                if (mBinding?.lineView?.visibility != View.GONE) {
                    mBinding?.lineView?.visibility = View.GONE
                }
            }
        }catch (e:Exception){
        }
    }


    /**
     * Loads a medium-rectangle banner into bannerAdTranslate when banners are enabled. An
     * IllegalStateException from requireActivity is caught and printed.
     */
    private fun loadBannerAd() {
       try{
           if (showBannerAd()) {
               adMobBannerAdHelper = AdMobBannerAdHelper()
               adMobBannerAdHelper?.setInitialData(
                   requireActivity(),
                   AdSize.MEDIUM_RECTANGLE
               )

               adMobBannerAdHelper?.loadAdWithPerfectLayout(
                   mBinding?.bannerAdTranslate!!,
                   AdsHelper2.adEnabledStatesData2?.bannerAds?.translator?.homeTranslatorBannerAd
               )
           }
       }catch (e: IllegalStateException) {
           e.printStackTrace()
       }
    }

    /**
     * Shows the quick-translate nudge at most once per calendar day, keyed by a yyyy-MM-dd string
     * in the default locale. The JSON config sets the enable flag and the threshold. Each
     * translation on a day without a stored nudge increments a stored counter. When the counter
     * reaches the threshold, it is reset, today's date is stored and the sheet is added. For
     * example, with threshold "3" the third translation shows it. An empty threshold counts as 0,
     * so the first translation shows it.
     */
    private fun showQuickTranslatorBottomSheet() {
        lifecycleScope.launch {
            // checking dialog will be showing or not
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date().time)

            if (isAdded && currentDate != activity?.let { it.getString("store_quick_translator_nudge_date") }) {
                try {
                    // A parse failure keeps the previous model, which is null on first use, so
                    // nothing is shown.
                    quickTranslatorNudgeOnTranslationScreenModel = Gson().fromJson(
                        DBUtil.getQuickTranslatorNudgeOnTranslationScreen(),
                        QuickTranslatorNudgeOnTranslationScreenModel::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                quickTranslatorNudgeOnTranslationScreenModel?.apply {
                    var translatorCounter =
                        this.translatorCountToOpenNudge.takeUnless { it.isNullOrEmpty() }
                            ?.let { Integer.parseInt(it) } ?: 0
                    if (this.isQuickTranslatorNudgeEnable == true) {
                        // show Dialog
                        context?.let { it.save("translator_count_for_qt_nudge", it.getInt("translator_count_for_qt_nudge") + 1) }
                        if (context?.let { it.getInt("translator_count_for_qt_nudge") }!! >= translatorCounter) {
                            context?.let { it.save("translator_count_for_qt_nudge", 0) }
                            context?.let { it.save("store_quick_translator_nudge_date", currentDate) }
                            // The sheet is added only to a live activity and fragment manager.
                            // commitAllowingStateLoss lets the commit go ahead even after state
                            // has been saved.
                            if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed && !requireActivity().supportFragmentManager.isDestroyed) {
                                try {
                                    val activityFragmentManager = (activity as FragmentActivity).supportFragmentManager
                                    QuickTranslateBottomSheet.newInstance().apply {
                                        setClickListener(this@TextTranslatorFragment)
                                        activityFragmentManager.beginTransaction()
                                            .add(this, "QuickTranslateBottomSheet")
                                            .commitAllowingStateLoss()
                                    }
                                } catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs an active network; otherwise it shows the no-internet alert. It clears the saved
     * quick-translate response when hybrid mode is unset. Without overlay permission it records
     * the home-page notice and opens the guide; with the permission it opens the landing screen.
     * Then it leaves through finishFragment.
     */
    private fun navigateToQuickTranslatorScreen() {
        context?.apply {
            val connectivityManager: ConnectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (activeNetwork != null) {
                if (this.getString("quick_translate_hybrid_mode").isEmpty()) {
                    if (this.getString("save_quick_translator_response").isNotEmpty()) {
                        this.save("save_quick_translator_response", "")
                    }
                }
                if (!Settings.canDrawOverlays(this)) {
                    this.save("is_user_notify_home_page_for_qt", true)
                    HashMap<String, String>().apply {
                        put("Quick Translate", "Tutorial Viewed")
                        put("from", "translator_screen_nudge")
                        val bundleAnalytic = Bundle()
                        bundleAnalytic.putString("Quick Translate", "Tutorial Viewed")
                        bundleAnalytic.putString("from", "translator_screen_nudge")
                        EventManagement.event(context, "quick_translate_tutorial_viewed", bundleAnalytic, this)
                    }
                    if (isAdded) {
                        activity?.let {
                            it.startActivity(QuickTranslatorNewGuideActivity::class.java)
                        }
                    }
                } else if (isAdded) {
                    activity?.let {
                        it.startActivity(QuickTranslateLandingActivity::class.java)
                    }
                }
                finishFragment()
                return
            }
        }
        activity?.let { it.showNoInternetAlert() }
    }

    override fun onQuickTranslateDialogDismiss() {
        isAdded
    }

    /**
     * Opens the on-screen translator in HomeActivity. A failed cast is ignored.
     */
    override fun onQuickTranslateNavigationClick() {
        try {
            (activity as HomeActivity).openOnScreenTranslator()
        } catch (e: Exception) {
        }
    }

    /**
     * Exit path for back presses. Without a successful translation it logs interstitial_not_shown
     * and leaves. Otherwise, for users without ads removed or active rewarded premium who have a
     * network, it logs the interstitial and Firebase events unless the nudge flag and
     * isUserTranslatedTextAfterQTNudge are both true. Each branch taken while the fragment is
     * added ends in finishFragment, which makes its own ad decision.
     */
    private fun exitScreen() {
        if (mSuccessTranslatorCount < 1) {
            EventsHelper.dispatchTitleTypeEventForBackButtonPressed(
                "translator_screen",
                "interstitial_not_shown"
            )
            finishFragment()
        } else {
            if (isAdded) {
                activity?.let {
                    val isAdsRemoved = it.contain("is_ads_removed") &&
                            it.getBoolean("is_ads_removed")
                    val isPremium = it.contain("rewarded_premium_time_key") &&
                            it.getString("rewarded_premium_time_key").isNotEmpty() &&
                            System.currentTimeMillis() < it.getString("rewarded_premium_time_key").toLong()

                    if (!(isAdsRemoved || isPremium)) {
                        activity?.let { currentActivity ->
                            val connectivityManager: ConnectivityManager =
                                currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val activeNetwork: NetworkCapabilities? =
                                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            if (activeNetwork != null) {
                                if (quickTranslatorNudgeOnTranslationScreenModel?.isInterstitialAdEnableOnNudge == true && isUserTranslatedTextAfterQTNudge) {
                                    finishFragment()
                                    return
                                }
                                mBinding?.clAdProgressbar?.let { progress ->
                                    if (progress.visibility != View.VISIBLE) {
                                        progress.visibility = View.VISIBLE
                                    }
                                }
                                EventsHelper.dispatchInterstitialEvent("Translator", "Back")
                                mBinding?.clAdProgressbar?.let { progress ->
                                    if (progress.visibility != View.GONE) {
                                        progress.visibility = View.GONE
                                    }
                                }
                                createFirebaseEvent(
                                    "TranslatorScreen",
                                    "Viewed",
                                    "translator_backward_interstitial_ads",
                                    context
                                )
                                finishFragment()
                                return
                            }
                        }
                    }
                }
                finishFragment()
            }
        }
    }

    private fun showInterstitialAd(from: String, to: String, onAdDismissed: () -> Unit) {
        // Dispatches the interstitial analytics event for the from/to pair.
        EventsHelper.dispatchInterstitialEvent(from, to)
    }

    private fun updateSpeakerLanguage() {
        // Sets the text-to-speech locale from the target code off the main thread; for example,
        // "hi" gives Locale("hi").
        CoroutineScope(Dispatchers.IO).launch {
            val locale = Locale(mTargetLanguage.code)
            mSpeakerbox?.setLanguage(locale)
        }
    }

    /**
     * Always resets to left-to-right input with the system keyboard, whatever the languages are.
     */
    private fun setKeyBoardLanguage() {
        isEnglishKeyboard = true
        setLTRLan(mBinding?.etEnterTranslatorText)
        openDefaultKeyBoard()
    }

    private fun setLTRLan(et: EditText?) {
        et ?: return
        et.layoutDirection = View.LAYOUT_DIRECTION_LTR
        et.gravity = 4
    }

    private fun setRTLLan(et: EditText?) {
        et ?: return
        et.layoutDirection = View.LAYOUT_DIRECTION_RTL
        et.gravity = 8
    }

    /**
     * Back first hides a visible custom keyboard and stops there. Otherwise, with a count above 9
     * (for example 10), isOpenRateAppDialog is asked to show the rate dialog with exitScreen as
     * its continuation. If it reports that no dialog was shown, the screen exits at once. Lower
     * counts exit directly.
     */
    private fun onBackPressEvent() {
        if (null != mBinding?.keyboardView && mBinding?.keyboardView?.visibility == View.VISIBLE) {
            if (null != mBinding?.keyboardView && mBinding?.keyboardView?.visibility != View.GONE) {
                mBinding?.keyboardView?.visibility = View.GONE
            }
            return
        } else {
            if (rattingCountOfTranslatorAndDictionary > 9) {
                if (isAdded) {
                    val isRateDialogShown = activity?.let {
                        it.isOpenRateAppDialog() { exitScreen() }
                    }!!
                    if (!isRateDialogShown) {
                        exitScreen()
                    }
                }
            } else {
                exitScreen()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks the screen as paused so speakWithMeaningSentence stays silent, and stops current
        // speech.
        isActivityPause = true
        muteSpeakerBox()
    }

    override fun onResume() {
        super.onResume()
        // isActivityPause starts true, so the first resume also sets the speaker language. ivShare
        // is enabled again after a share chooser returns.
        if (isActivityPause) {
            updateSpeakerLanguage()
        }
        isActivityPause = false
        mBinding?.ivShare?.isEnabled = true
    }

    override fun onStop() {
        super.onStop()
        muteSpeakerBox()
    }

    /**
     * Starts true so that nothing is spoken before the first onResume.
     */
    private var isActivityPause = true
    /**
     * Launches the review flow once per fragment instance, after speech has been played.
     */
    private fun openInAppReview() {
        lifecycleScope.launch {
            if (isAdded && !isReviewShown) {
                isReviewShown = true
                activity?.let {
                    it.launchInAppReview()
                }
            }
        }
    }
    /**
     * Unlike openInAppReview, this has no once-only guard and runs after every successful
     * translation.
     */
    private fun showInAppReviewPrompt() {
        if (isAdded) {
            activity?.let {
                it.launchInAppReview()
            }
        }
    }
}
