/*
 * Runs a translation screen where the user types, dictates or photographs text in a source
 * language, gets it in a target language and then hears it spoken. The language pair is loaded
 * from persisted settings and saved back to them, and it is pushed through two LiveData objects
 * that refresh the labels. The pair also decides whether input uses the system IME or an in-app
 * KeyboardView. A translation goes either to the online NetworkUtil service or to on-device ML Kit
 * models, and each success swaps the cards into their result state and starts speech. Banner and
 * interstitial ads load only for users not counted as premium.
 */
package com.branorex.english.translate.language.word.dictionary.translator

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.inputmethodservice.Keyboard
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.annotation.XmlRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.akshay.harsoda.permission.helper.AksPermission
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.AnalyticEvent
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewTranslatorBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.request.QuickTranslatorNudgeOnTranslationScreenModel
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.RewardedAdType
import com.branorex.english.translate.language.word.dictionary.game.utils.CountDownTimer
import com.branorex.english.translate.language.word.dictionary.ocr.StillImageActivity
import com.branorex.english.translate.language.word.dictionary.spellChecker.NewSpellCheckerActivity
import com.branorex.english.translate.language.word.dictionary.translator.adapter.TranslatedDictionaryAdapter
import com.branorex.english.translate.language.word.dictionary.translator.model.DictionaryWords
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.utils.BasicOnKeyboardActionListener
import com.branorex.english.translate.language.word.dictionary.translator.utils.LanguageModelHelper
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.isAppOpenAdShow as appOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedTargetLanguage
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.hideKeyboardWithoutClearFocus
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.network.NetworkUtil
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.rattingCountOfTranslatorAndDictionary
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedTargetLanguage
import com.branorex.english.translate.language.word.dictionary.utils.showNewsDialogTranslationFirstTime
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.startActivityForResult
import com.branorex.english.translate.language.word.dictionary.utils.translatorCountForNewsDashboard

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All screen state lives in these fields. mSourceLanguage, mTargetLanguage and their two download
 * flags change together. Each change is saved through setSelectedSourceLanguage or
 * setSelectedTargetLanguage and followed by updateLanguage, so the labels, the speaker locale and
 * the model list keep up with the pair.
 */
class NewTranslatorActivity : BaseBindingActivity<ActivityNewTranslatorBinding>() {

    /**
     * Banner AdView created in initializationBannerAd. It is null until onCreate runs that method,
     * which is why pause, resume and destroy reach it through safe calls.
     */
    private var adView: AdView? = null
    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewTranslatorBinding =
        ActivityNewTranslatorBinding.inflate(layoutInflater)

    /**
     * True means the input field uses the system IME; false means it uses the in-app keyboardView
     * with a custom XML layout. setKeyBoardLanguage recomputes the flag from the source language,
     * and the input field's click branch in onClick switches on it.
     */
    private var isEnglishKeyboard: Boolean = true
    private var mLanguageModelHelper: LanguageModelHelper = LanguageModelHelper()
    /**
     * Defaults only; initView replaces both with the persisted selection before anything reads
     * them.
     */
    private var mSourceLanguage: Language = Language("en")
    private var mTargetLanguage = Language("hi")
    /**
     * Setting a value on either LiveData fires the observers registered in initView.
     * updateLanguage is the only place in this class that sets them.
     */
    private val mSourceLanguageLiveData = MutableLiveData<Language>()
    private val mTargetLanguageLiveData = MutableLiveData<Language>()

    /**
     * Whether the source or target model still needs a download. The value comes from the
     * persisted selection or from the picker result. downloadAnyLanguage only fetches a side whose
     * flag is true, and a language swap exchanges the two flags.
     */
    private var isSourceLanguageDownload = true
    private var isTargetLanguageDownload = true
    /**
     * Cached translation of "It means" into the target language, spoken between the word and its
     * translation. Null means the phrase must still be picked or fetched. The target observer
     * resets it, so a new target gets its own phrase.
     */
    private var mMeaningSentence: String? = null

    private lateinit var myClipboard: ClipboardManager
    var isReviewShown = false
    private var initialLayoutComplete = false
    /**
     * Loaded interstitial; null until the load callback in initializeInterstitialAd delivers one.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Load state of the interstitial: set to AD_LOADING before the request, then to AD_LOADED or
     * AD_FAILED by the callback.
     */
    private var interstitialAdType: String? = null
    /**
     * Cancelled in onDestroy if it was ever set.
     */
    private var interstitialCountDownTimer: CountDownTimer? = null
    /**
     * Successful translations in this screen instance; exitScreen finishes straight away while it
     * is 0.
     */
    private var mSuccessTranslatorCount = 0
    /**
     * True unless both current language codes appear in the downloaded model list. It sends
     * getTranslatedText to the online route, and it makes speakWithMeaningSentence use the
     * built-in phrases.
     */
    private var isNeedToDownloadAnyLanguage = false
    /**
     * Reset to false on each successful translation and checked together with the nudge model in
     * exitScreen.
     */
    private var isUserTranslatedTextAfterQTNudge: Boolean = false
    /**
     * Null until setUpDictionaryWords creates it; resetToPreTranslateUIState empties it through a
     * safe call.
     */
    private var translatedDictionaryAdapter: TranslatedDictionaryAdapter? = null
    /**
     * Read only in exitScreen; while it is null, the nudge condition there is false.
     */
    private var quickTranslatorNudgeOnTranslationScreenModel: QuickTranslatorNudgeOnTranslationScreenModel? =
        null

    override fun getActivityContext(): BaseActivity {
        return this
    }

    /**
     * Builds the screen in a fixed order. First the interstitial starts loading and the system
     * keyboard is kept hidden. Next the persisted language pair and its download flags replace the
     * field defaults, and the observers are registered. Then updateLanguage pushes the pair to
     * those observers, and setKeyBoardLanguage runs last because it reads the final
     * mSourceLanguage.
     */
    override fun initView() {
        super.initView()

        initializeInterstitialAd()

        // Keeps the system IME from opening on entry, so that setKeyBoardLanguage alone decides
        // between it and the in-app keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)

        val selectedSourceLanguage = getSelectedSourceLanguage()
        mSourceLanguage = selectedSourceLanguage.language
        isSourceLanguageDownload = selectedSourceLanguage.isNeedToDownload


        val selectedTargetLanguage = getSelectedTargetLanguage()
        mTargetLanguage = selectedTargetLanguage.language
        isTargetLanguageDownload = selectedTargetLanguage.isNeedToDownload

        myClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // Places the cursor after any text already in the field.
        mBinding.etEnterTranslatorText.setSelection(mBinding.etEnterTranslatorText.text.length)


        // Logs an analytics event for the change, then stores the new source language and shows
        // its displayName in txtEng. A failure while logging is printed and does not stop the
        // label update.
        mSourceLanguageLiveData.observe(mActivity) { language ->
            try {
                val params = HashMap<String, String>()
                params["action"] = "From language changed"
                params["language_name"] = mSourceLanguage.displayName
                val bundle = Bundle()
                bundle.putString("action", "From language changed")
                bundle.putString("language_name", mSourceLanguage.displayName)
                EventManagement.event(
                    mActivity,
                    "Translator_from_language_changed",
                    bundle,
                    params
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mSourceLanguage = language
            mBinding.txtEng.text = language.displayName
        }

        // Same steps for the target side, with one addition: mMeaningSentence is cleared, so the
        // next speech picks or fetches the phrase for the new target.
        mTargetLanguageLiveData.observe(mActivity) { language ->
            try {
                val params = HashMap<String, String>()
                params["action"] = "To Languaged"
                params["language_name"] = mTargetLanguage.displayName
                val bundle = Bundle()
                bundle.putString("action", "To Languaged")
                bundle.putString("language_name", mTargetLanguage.displayName)
                EventManagement.event(
                    mActivity,
                    "Translator_to_language_changed",
                    bundle,
                    params
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mMeaningSentence = null
            mTargetLanguage = language
            mBinding.txtHindi.text = language.displayName
        }


        // Recomputed on every emission of downloaded model codes, against the languages current at
        // that moment. Example: for en to hi, a list holding en and hi gives false, while a list
        // holding only en gives true.
        mLanguageModelHelper.availableModels
            .observe(mActivity) { languageList ->
                isNeedToDownloadAnyLanguage =
                    !(languageList.contains(mSourceLanguage.code) && languageList.contains(
                        mTargetLanguage.code
                    ))
                Log.e(
                    TAG,
                    "initView: isNeedToDownloadAnyLanguage -> $isNeedToDownloadAnyLanguage"
                )
            }


        // Pushes the pair to the observers, re-fetches the model list and sets the speaker locale
        // before the keyboard is chosen.
        updateLanguage()
        setKeyBoardLanguage()


    }


    /**
     * Routes every listed view to onClick, then adds behaviour to the input field: focus handling,
     * touch handling and a watcher on typed text.
     */
    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivSpellChecker,
            mBinding.ivSwitchLang,
            mBinding.llFromLanguageLayout,
            mBinding.llToLanguageLayout,
            mBinding.cvEnterFromLangInactive,
            mBinding.translateActionFooter.mbSend,
            mBinding.translateActionFooter.ivVoice,
            mBinding.ivVoiceFrom,
            mBinding.ivCopyFrom,
            mBinding.ivCopy1,
            mBinding.ivShare,
            mBinding.ivVoice1,
            mBinding.translateActionFooter.ivCamera,
            mBinding.etEnterTranslatorText,
            mBinding.clearActionLayout.clearActionIvCamera,
            mBinding.clearActionLayout.clearActionIvVoice,
            mBinding.clearActionLayout.buttonClear
        )

        // While a translation is in progress, focusing the field hides both the system IME and the
        // custom keyboard, so nothing can be typed into text that is being translated.
        mBinding.etEnterTranslatorText.setOnFocusChangeListener { v, hasFocus ->
            if (isProgressLayoutVisible()) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                mBinding.etEnterTranslatorText.hideKeyboardWithoutClearFocus()
                if (mBinding.keyboardView.visibility != View.GONE) {
                    mBinding.keyboardView.visibility = View.GONE
                }
            }
        }

        // While the field has focus, the parent is told not to intercept touches, so the field can
        // scroll its own text. An ACTION_SCROLL event hands control back and is consumed.
        // Otherwise the listener returns false, so the EditText still handles the touch normally.
        mBinding.etEnterTranslatorText.setOnTouchListener { v, event ->
            if (mBinding.etEnterTranslatorText.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)

                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }

        mBinding.etEnterTranslatorText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears the field when its whole content is a single space, so input cannot begin
                // with a space. Typing a space into an empty field leaves it empty, while "a "
                // stays as it is.
                if (mBinding.etEnterTranslatorText.text.toString() == " " && mBinding.etEnterTranslatorText.text.toString().length == 1) {
                    mBinding.etEnterTranslatorText.setText("")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        // When the app language is Hindi, this runs the swap button's full click path: text
        // cleared, languages swapped and persisted, keyboard reset. It runs only while the target
        // is Hindi, so the swapped pair is stored once and not flipped on later openings.
        if (getAppLanguage() == "hi" && mTargetLanguage.code == "hi") {
            // isEnglishKeyboard is set before the swap, and setKeyBoardLanguage inside the swap
            // then recomputes it from the new source language.
            isEnglishKeyboard = false
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            mBinding.etEnterTranslatorText.hideKeyboardWithoutClearFocus()
            mBinding.ivSwitchLang.callOnClick()
        }
    }

    /**
     * Handles the language picker, which both language labels start with request code 35; the
     * "type_of_language_selection" extra says which side was picked. The text on that side is
     * cleared, and the choice and its download flag are stored and persisted. Then the needed
     * models are downloaded and the labels, cards and keyboard are rebuilt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cleared on every returning result, as it is before each launch of an outside screen in
        // onClick.
        appOpenAdShow = false

        if (requestCode == 35 && data != null) {
            val isUserSelectDownload = data.getBooleanExtra("is_user_select_download", false)
            // The cast needs a Language extra; a missing one makes it throw.
            val selectedLanguage =
                data.getSerializableExtra("selected_language_is") as Language
            Log.e(TAG, "onActivityResult: $selectedLanguage")
            val typeOfLanguageSelection = data.getStringExtra("type_of_language_selection")
            // Any other selection type skips both branches but still runs the download, analytics
            // and UI refresh below, with the pair unchanged.
            when (typeOfLanguageSelection) {
                "from" -> {
                    mBinding.etEnterTranslatorText.setText("")
                    mSourceLanguage = selectedLanguage
                    isSourceLanguageDownload = isUserSelectDownload
                    setSelectedSourceLanguage(
                        selectedLanguage.code,
                        isUserSelectDownload
                    )
                }
                "to" -> {
                    mBinding.txtTransletedText.setText("")
                    mTargetLanguage = selectedLanguage
                    isTargetLanguageDownload = isUserSelectDownload
                    setSelectedTargetLanguage(
                        selectedLanguage.code,
                        isUserSelectDownload
                    )
                }
            }

            // Reads the fields, so the side that was not picked keeps its earlier flag. Picking
            // only a new target still downloads a source that is flagged as needing one.
            downloadAnyLanguage(isSourceLanguageDownload, isTargetLanguageDownload)
            EventsHelper.dispatchSourceAndTargetEventForLanguageChange(
                mSourceLanguage.displayName,
                mTargetLanguage.displayName
            )
            updateLanguage()
            resetToPreTranslateUIState()
            setKeyBoardLanguage()
        }

    }

    /**
     * Receives speech recognition results for request code 36, which both voice buttons use. Only
     * RESULT_OK with data is handled: the first transcription in EXTRA_RESULTS replaces the text
     * and is translated at once. A result without EXTRA_RESULTS, or with an empty list, makes the
     * lookup throw.
     */
    override fun fromActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.fromActivityResult(requestCode, resultCode, data)
        Log.e(
            TAG,
            "fromActivityResult: requestCode: $requestCode, resultCode: $resultCode, data: $data"
        )
        if (requestCode == 36) {

            if (resultCode == RESULT_OK && data != null) {
                clearText()
                val resultSpeech =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!![0]
                mBinding.etEnterTranslatorText.setText(
                    StringBuilder(
                        resultSpeech
                    ).toString()
                )
                // The cursor goes to the trimmed length, so if the text has trailing spaces it
                // sits before them.
                mBinding.etEnterTranslatorText.setSelection(mBinding.etEnterTranslatorText.text.toString().trim().length)
                initiateTranslation()

            }
        }

    }

    /**
     * Central click handler for every view registered in initViewListener.
     */
    override fun onClick(v: View) {
        // While the progress layout is showing, every click except back only drops focus from both
        // text fields and is then ignored. This stops a second translation or a language change
        // from starting in the middle of one.
        if (v != mBinding.includeLayoutScreenHeader.ivHeaderBack && isProgressLayoutVisible()) {
            mBinding.etEnterTranslatorText.clearFocus()
            mBinding.txtTransletedText.clearFocus()
            return
        }
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                onBackPressed()
            }
            mBinding.includeLayoutScreenHeader.ivSpellChecker -> {

                try {
                    val params = HashMap<String, String>()
                    params["action"] = "spell check button clicked"
                    val bundle = Bundle()
                    bundle.putString("action", "spell check button clicked")
                    EventManagement.event(
                        mActivity,
                        "Translator_spellcheck_button_clicked",
                        bundle,
                        params
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Hides the custom keyboard as well as the IME before the spell checker screen
                // opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                mBinding.etEnterTranslatorText.hideKeyboardWithoutClearFocus()
                if (mBinding.keyboardView.visibility != View.GONE) {
                    mBinding.keyboardView.visibility = View.GONE
                }
                startActivity(NewSpellCheckerActivity::class.java)
            }
            mBinding.ivSwitchLang -> {
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "switch_language"
                )
                // Stops any speech, since the spoken text belongs to the old pair.
                muteSpeakerBox()
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                mBinding.etEnterTranslatorText.hideKeyboardWithoutClearFocus()
                if (mBinding.keyboardView.visibility != View.GONE) {
                    mBinding.keyboardView.visibility = View.GONE
                }

                clearText()
                resetToPreTranslateUIState()

                val tmpFrom =
                    if (mBinding.etEnterTranslatorText.text.toString().trim().isNotEmpty()) mBinding.etEnterTranslatorText.text.toString()
                        .trim() else ""
                val tmpTo =
                    if (mBinding.txtTransletedText.text.toString().trim().isNotEmpty()) mBinding.txtTransletedText.text.toString()
                        .trim() else ""
                mBinding.etEnterTranslatorText.text =
                    Editable.Factory.getInstance().newEditable(tmpTo)
                mBinding.txtTransletedText.setText(tmpFrom)
                mBinding.etEnterTranslatorText.setSelection(mBinding.etEnterTranslatorText.text.length)
                // The languages and their download flags are exchanged together and both
                // persisted, so the stored selection matches what initView reads next time.
                // Example: en to hi with flags false and true becomes hi to en with flags true and
                // false.
                val tmp = mSourceLanguage
                mSourceLanguage = mTargetLanguage
                mTargetLanguage = tmp

                val tmpIsSourceDownload = isSourceLanguageDownload
                isSourceLanguageDownload = isTargetLanguageDownload
                isTargetLanguageDownload = tmpIsSourceDownload

                setSelectedSourceLanguage(
                    mSourceLanguage.code,
                    isSourceLanguageDownload
                )
                setSelectedTargetLanguage(
                    mTargetLanguage.code,
                    isTargetLanguageDownload
                )

                EventsHelper.dispatchSourceAndTargetEventForLanguageChange(
                    mSourceLanguage.displayName,
                    mTargetLanguage.displayName
                )
                // updateLanguage refreshes the labels and clears the cached phrase through the
                // target observer; setKeyBoardLanguage then picks the keyboard for the new source.
                updateLanguage()
                setKeyBoardLanguage()
            }
            mBinding.llFromLanguageLayout -> {
                // Opens the picker for the source side. Request code 35 and the "from" selection
                // type come back in onActivityResult, and the current source language travels in
                // the extras.
                startActivityForResult(
                    NewLanguageListActivity::class.java,
                    35
                ) {
                    putString("type_of_language_selection", "from")
                    putString("launch_from", "new_translate_screen")
                    putSerializable("selected_language_is", mSourceLanguage)
                }
            }
            mBinding.translateActionFooter.mbSend -> {
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "translate"
                )
                // Same entry point as a speech result; its guards stop double or empty
                // translations.
                initiateTranslation()
            }
            mBinding.translateActionFooter.ivVoice -> {

                try {
                    val params = HashMap<String, String>()
                    params["action"] = "Typebox Voice clicked"
                    val bundle = Bundle()
                    bundle.putString("action", "Typebox Voice clicked")
                    EventManagement.event(
                        mActivity,
                        "Translator_typebox_voice_clicked",
                        bundle,
                        params
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "voice"
                )
                // The recognizer language is the source code mapped by LanguageModelHelper. The
                // clear-action voice button instead passes Locale(code).toString(), for example
                // "en" for English.
                val sttIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                sttIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE, mLanguageModelHelper.getLanguageCodeForSpeechToText(
                        mSourceLanguage.code))
                sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                sttIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something")
                // Any exception while launching the recognizer becomes a toast saying speech
                // recognition is unsupported, not a crash.
                try {
                    appOpenAdShow = false
                    launchActivityForResult(sttIntent, 36)
                } catch (e: Exception) {
                    Toast.makeText(
                        applicationContext,
                        "Your device doesn't support Speech Recognition",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            mBinding.llToLanguageLayout -> {
                startActivityForResult(
                    NewLanguageListActivity::class.java,
                    35
                ) {
                    putString("type_of_language_selection", "to")
                    putString("launch_from", "new_translate_screen")
                    putSerializable("selected_language_is", mTargetLanguage)
                }
            }
            // Copies the translated text; an empty result only shows a toast and leaves the
            // clipboard alone.
            mBinding.ivCopy1 -> {

                try {
                    val params = HashMap<String, String>()
                    params["action"] = "Resultbox_copy_clicked"
                    val bundle = Bundle()
                    bundle.putString("action", "Resultbox_copy_clicked")
                    EventManagement.event(
                        mActivity,
                        "Translator_resultbox_copy_clicked",
                        bundle,
                        params
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "copy"
                )
                val text = mBinding.txtTransletedText.text.toString()
                if (text.isNotEmpty()) {
                    val clip = ClipData.newPlainText("Clip", text)
                    myClipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        applicationContext,
                        getStringRes(R.string.text_copied_to_clipboard),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        applicationContext,
                        getStringRes(R.string.nothing_to_copy),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Copies the source text from the inactive source card, which showPostTranslateUIState
            // fills, rather than from the editable field.
            mBinding.ivCopyFrom -> {
                val text = mBinding.tvInactiveTextToTranslate.text.toString()
                if (text.isNotEmpty()) {
                    val clip = ClipData.newPlainText("Clip", text)
                    myClipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        applicationContext,
                        getStringRes(R.string.text_copied_to_clipboard),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        applicationContext,
                        getStringRes(R.string.nothing_to_copy),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Both speaker buttons speak the same source-plus-translation sentence through
            // initiateSpeaker; this one logs only the pronunciation event.
            mBinding.ivVoiceFrom -> {

                try {
                    val params = HashMap<String, String>()
                    params["action"] = "Resultbox_pronunciation_clicked"
                    val bundle = Bundle()
                    bundle.putString("action", "Resultbox_pronunciation_clicked")
                    EventManagement.event(
                        mActivity,
                        "Translator_resultbox_pronunciation_clicked",
                        bundle,
                        params
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                initiateSpeaker()
            }
            mBinding.ivShare -> {

                try {
                    val params = HashMap<String, String>()
                    params["action"] = "Resultbox_share_clicked"
                    val bundle = Bundle()
                    bundle.putString("action", "Resultbox_share_clicked")
                    EventManagement.event(
                        mActivity,
                        "Translator_resultbox_share_clicked",
                        bundle,
                        params
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "share"
                )
                // An empty result shows a toast and returns before the button is disabled.
                if (mBinding.txtTransletedText.text.toString().isEmpty()) {
                    Toast.makeText(
                        mActivity,
                        getStringRes(R.string.nothing_to_share_text),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // The share button stays disabled until onResume enables it again, so repeated
                // taps cannot open several choosers.
                mBinding.ivShare.isEnabled = false
                appOpenAdShow = false
                try {
                    val i = Intent()
                    i.action = Intent.ACTION_SEND
                    i.putExtra(
                        Intent.EXTRA_SUBJECT,
                        getStringRes(R.string.app_name)
                    )
                    i.putExtra(Intent.EXTRA_TEXT, mBinding.txtTransletedText.text.toString())
                    i.type = "text/plain"
                    startActivity(
                        Intent.createChooser(
                            i,
                            getStringRes(R.string.send)
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mBinding.ivVoice1 -> {

                try {
                    val params = HashMap<String, String>()
                    params["action"] = "Resultbox_pronunciation_clicked"
                    val bundle = Bundle()
                    bundle.putString("action", "Resultbox_pronunciation_clicked")
                    EventManagement.event(
                        mActivity,
                        "Translator_resultbox_pronunciation_clicked",
                        bundle,
                        params
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "speaker"
                )
                initiateSpeaker()
            }
            // Shows whichever keyboard the source language needs. With the system keyboard, the
            // custom view is hidden and the IME is requested. Otherwise the IME is hidden, the
            // custom KeyboardView is shown and its layout is rebuilt. openDefaultKeyBoard also
            // reaches this branch through its delayed performClick.
            mBinding.etEnterTranslatorText -> {
                if (isEnglishKeyboard) {
                    if (mBinding.keyboardView.visibility != View.GONE) {
                        mBinding.keyboardView.visibility = View.GONE
                    }
                    mBinding.etEnterTranslatorText.requestFocus()
                    val imm =
                        mBinding.etEnterTranslatorText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(mBinding.etEnterTranslatorText, 0)
                } else {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    mBinding.etEnterTranslatorText.hideKeyboardWithoutClearFocus()
                    if (mBinding.keyboardView.visibility != View.VISIBLE) {
                        mBinding.keyboardView.visibility = View.VISIBLE
                    }
                    setKeyBoardLanguage()
                }
            }
            mBinding.translateActionFooter.ivCamera -> {
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "camera_capture"
                )
                appOpenAdShow = false
                // Only the first of the three callbacks, logged as the granted case, opens
                // StillImageActivity; the other two only reset appOpenAdShow.
                AksPermission.with(mActivity).permissions(Manifest.permission.CAMERA).request(
                    {
                        appOpenAdShow = false
                        Log.e(TAG, "onClick: Permission Granted")
                        startActivity(StillImageActivity::class.java, false, false)
                    },
                    {
                        appOpenAdShow = false
                    },
                    {
                        appOpenAdShow = false
                    }
                )
            }

            // Returns to the input state with both texts empty and no speech playing, then applies
            // the source keyboard again.
            mBinding.clearActionLayout.buttonClear -> {
                muteSpeakerBox()
                clearText()
                resetToPreTranslateUIState()
                setKeyBoardLanguage()
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                    "Translator_clear_clicked"
                )

                EventsHelper.logEventToFA(
                    "Translator_clear_clicked",
                    null
                )

            }

            // Unlike the footer camera button, this one first clears the texts and the result
            // state, and it logs no analytics event.
            mBinding.clearActionLayout.clearActionIvCamera -> {
                clearText()
                resetToPreTranslateUIState()
                AksPermission.with(mActivity).permissions(Manifest.permission.CAMERA).request(
                    {
                        appOpenAdShow = false
                        Log.e(TAG, "onClick: Permission Granted")
                        startActivity(StillImageActivity::class.java, false, false)
                    },
                    {
                        appOpenAdShow = false
                    },
                    {
                        appOpenAdShow = false
                    }
                )

            }

            mBinding.clearActionLayout.clearActionIvVoice -> {
                clearText()
                resetToPreTranslateUIState()
                //voice to text functionality
                val sttIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                sttIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                sttIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    Locale(mSourceLanguage.code).toString()
                )
                sttIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something")
                try {
                    appOpenAdShow = false
                    launchActivityForResult(
                        sttIntent,
                        36
                    )
                } catch (e: Exception) {
                    Toast.makeText(
                        applicationContext,
                        "Your device doesn't support Speech Recognition",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Tapping the inactive source card leaves the result state without clearing the texts,
            // so the last input can be edited again.
            mBinding.cvEnterFromLangInactive -> {
                muteSpeakerBox()
                resetToPreTranslateUIState()
                setKeyBoardLanguage()
            }
        }
    }

    /**
     * Shared by the send button and speech results. It does nothing while the progress layout is
     * showing, shows only a toast for blank input, and mutes any speech before translating.
     */
    private fun initiateTranslation() {
        if (!isProgressLayoutVisible()) {
            muteSpeakerBox()
            if (mBinding.etEnterTranslatorText.text.toString().trim().isNotEmpty()) {
                getTranslatedText()
            } else {
                Toast.makeText(
                    applicationContext,
                    getStringRes(R.string.enter_text_first),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Speaks only when both the input and the translation are non-blank, and passes their
     * untrimmed text to speakWord. It runs after each translation and again once the meaning
     * phrase is known.
     */
    private fun initiateSpeaker() {
        if (mBinding.etEnterTranslatorText.text.toString().trim().isNotEmpty() && mBinding.txtTransletedText.text.toString().trim().isNotEmpty()) {
            speakWord(mBinding.etEnterTranslatorText.text.toString(), mBinding.txtTransletedText.text.toString())
        } else {
            Toast.makeText(
                mActivity,
                getStringRes(R.string.no_text_for_speak),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Clears only the editable field and the result field; the inactive source card keeps its text
     * until the next translation.
     */
    private fun clearText() {
        mBinding.etEnterTranslatorText.setText("")
        mBinding.txtTransletedText.setText("")
    }

    /**
     * Puts the cards back into the input state: the active source card and inactive target card
     * are shown, and the result cards, clear-action bar and dictionary list are hidden. It
     * reverses showPostTranslateUIState.
     */
    private fun resetToPreTranslateUIState() {
        translatedDictionaryAdapter?.updateList(arrayListOf())
        mBinding.cvEnterFromLangActive.visibility = View.VISIBLE
        mBinding.cvEnterToLangInactive.visibility = View.VISIBLE
        mBinding.cvEnterFromLangInactive.visibility = View.GONE
        mBinding.cvEnterToLangActive.visibility = View.GONE

        mBinding.translateActionFooter.root.visibility = View.VISIBLE
        mBinding.clearActionLayout.root.visibility = View.GONE

        mBinding.llDictionaryLayout.visibility = View.GONE
        if (mBinding.lineView.visibility != View.GONE) {
            mBinding.lineView.visibility = View.GONE
        }
    }

    /**
     * Starts from the default of system keyboard and left-to-right text, then finds the source in
     * allAvailableLanguages and overrides by code. hi and gu get custom left-to-right layouts, ur
     * and ar get custom right-to-left ones, he and fa get right-to-left text with the system
     * keyboard, and any other code gets the system keyboard. If the source is not in the list,
     * neither keyboard is opened.
     */
    private fun setKeyBoardLanguage() {

        isEnglishKeyboard = true

        setLTRLan(mBinding.etEnterTranslatorText)

        // A new LanguageModelHelper is built on each call, and the match uses Language equality
        // against mSourceLanguage.
        for (element in LanguageModelHelper().allAvailableLanguages) {
            if (element == mSourceLanguage) {
                when (element.code) {
                    "hi" -> {
                        isEnglishKeyboard = false
                        openCustomKeyBoard(R.xml.kbd_hin1)
                    }
                    "gu" -> {
                        isEnglishKeyboard = false
                        openCustomKeyBoard(R.xml.kbd_guj1)
                    }
                    "ur" -> {
                        isEnglishKeyboard = false
                        setRTLLan(mBinding.etEnterTranslatorText)
                        openCustomKeyBoard(R.xml.kbd_ur)
                    }
                    "he", "fa" -> {
                        // isEnglishKeyboard stays true for these codes, so tapping the field shows
                        // the system IME even though the text runs right to left.
                        setRTLLan(mBinding.etEnterTranslatorText)
                        openDefaultKeyBoard()
                    }
                    "ar" -> {
                        isEnglishKeyboard = false
                        setRTLLan(mBinding.etEnterTranslatorText)
                        openCustomKeyBoard(R.xml.kbd_ar1)
                    }
                    else -> {
                        openDefaultKeyBoard()
                    }
                }

            }
        }
    }

    /**
     * Loads the layout from the given XML resource into keyboardView and sends key presses through
     * BasicOnKeyboardActionListener to the input field. The IME is hidden first so both keyboards
     * never show together. The slide-in animation plays only when the view was GONE, so switching
     * layouts while it is open does not animate again.
     */
    private fun openCustomKeyBoard(@XmlRes fXML: Int) {
        mBinding.keyboardView.isPreviewEnabled = false

        mBinding.etEnterTranslatorText.hideKeyboardWithoutClearFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val keyBoard = Keyboard(mActivity, fXML)

        if (mBinding.keyboardView.visibility == View.GONE) {
            val slideFromBottom = AnimationUtils.loadAnimation(mActivity, R.anim.slide_from_bottom)
            mBinding.keyboardView.showWithAnimation(slideFromBottom)
        }

        mBinding.keyboardView.keyboard = keyBoard
        mBinding.keyboardView.setOnKeyboardActionListener(
            BasicOnKeyboardActionListener(
                mActivity,
                mBinding.etEnterTranslatorText,
                mBinding.keyboardView
            )
        )
    }

    /**
     * Hides the custom keyboard, focuses the field and asks for the system IME. When
     * isEnglishKeyboard is true, a click is posted 500 ms later on the main looper; it goes
     * through the input-field branch of onClick and requests the IME again.
     */
    private fun openDefaultKeyBoard() {
        if (mBinding.keyboardView.visibility != View.GONE) {
            mBinding.keyboardView.visibility = View.GONE
        }
        mBinding.etEnterTranslatorText.requestFocus()
        val imm =
            mBinding.etEnterTranslatorText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mBinding.etEnterTranslatorText, 0)
        if (isEnglishKeyboard) {
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding.etEnterTranslatorText.performClick()
            }, 500)
        }
    }

    /**
     * Pairs left-to-right layout direction with a raw gravity value; setRTLLan uses a different
     * value for right-to-left text.
     */
    private fun setLTRLan(et: EditText) {
        et.layoutDirection = View.LAYOUT_DIRECTION_LTR
        et.gravity = 4
    }

    private fun setRTLLan(et: EditText) {
        et.layoutDirection = View.LAYOUT_DIRECTION_RTL
        et.gravity = 8
    }

    /**
     * Does nothing while mSpeakerbox is null.
     */
    private fun muteSpeakerBox() {
        mSpeakerbox?.mute()
    }

    /**
     * Logs a "Translate button clicked" event on every speech, including the automatic one after a
     * translation and taps on dictionary words, then hands off to speakWithMeaningSentence.
     */
    private fun speakWord(fWord: String, fMeaning: String) {
        try {
            val params = HashMap<String, String>()
            params["action"] = "Translate button clicked"
            val bundle = Bundle()
            bundle.putString("action", "Translate button clicked")
            EventManagement.event(
                mActivity,
                "Translator_Translate_button_clicked",
                bundle,
                params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }



        speakWithMeaningSentence(fWord, fMeaning)
    }

    /**
     * Speaks "word phrase meaning" once the phrase is known. Without a phrase, it takes a built-in
     * one when some model still needs downloading; otherwise it translates "It means" on device
     * through getMeaningSentence. Both routes then call initiateSpeaker, which comes back here
     * with the phrase set. Example: source "hola" and target en give "hola It means hello".
     */
    private fun speakWithMeaningSentence(fWord: String, fMeaning: String) {
        checkDeviceVolume()
        if (mMeaningSentence != null) {
            // No speech while paused; onPause sets isActivityPause and mutes the speaker.
            if (isActivityPause) return
            if (mSpeakerbox != null) {
                // Muting and then unmuting stops any speech still running before the new text
                // plays at speed 0.8.
                muteSpeakerBox()
                mSpeakerbox!!.unmute()
                Log.e(
                    TAG,
                    "speakWithMeaningSentence: \nfWord -> $fWord \nmeaningSentence -> $mMeaningSentence \nfMeaning -> $fMeaning"
                )
                mSpeakerbox!!.voiceSpeed = 0.8f
                mSpeakerbox!!.play("$fWord $mMeaningSentence $fMeaning")
                // Each started speech also launches the in-app review flow.
                openInAppReview()
            }
        } else {
            // A target code without a built-in phrase returns from the when, so nothing is spoken
            // and mMeaningSentence stays null until the next attempt.
            if (isNeedToDownloadAnyLanguage) {
                // Built-in "it means" phrases for target languages whose model is not downloaded yet
                when (mTargetLanguage.code) {
                    "en" -> mMeaningSentence = "It means"
                    "hi" -> mMeaningSentence = "का मतलब होता है"
                    "ar" -> mMeaningSentence = "هذا يعني"
                    "bg" -> mMeaningSentence = "Това означава"
                    "ca" -> mMeaningSentence = "Significa"
                    "cs" -> mMeaningSentence = "To znamená"
                    "da" -> mMeaningSentence = "Det betyder"
                    "nl" -> mMeaningSentence = "Het betekent"
                    "et" -> mMeaningSentence = "See tähendab"
                    "fi" -> mMeaningSentence = "Se tarkoittaa"
                    "fr" -> mMeaningSentence = "Cela signifie"
                    "de" -> mMeaningSentence = "Es bedeutet"
                    "el" -> mMeaningSentence = "Αυτό σημαίνει"
                    "gu" -> mMeaningSentence = "તેનો અર્થ છે"
                    "ht" -> mMeaningSentence = "Sa vle di"
                    "he" -> mMeaningSentence = "זה אומר"
                    "hu" -> mMeaningSentence = "Ez azt jelenti"
                    "id" -> mMeaningSentence = "Itu artinya"
                    "it" -> mMeaningSentence = "Significa"
                    "ja" -> mMeaningSentence = "それは"
                    "lv" -> mMeaningSentence = "Tas nozīmē"
                    "lt" -> mMeaningSentence = "Tai reiškia"
                    "ms" -> mMeaningSentence = "Ia bermakna"
                    "mt" -> mMeaningSentence = "Dan ifisser"
                    "no" -> mMeaningSentence = "Det betyr"
                    "fa" -> mMeaningSentence = "\u0627\u06cc\u0646 \u0628\u062f\u0627\u0646 \u0645\u0639\u0646\u06cc \u0627\u0633\u062a"
                    "pl" -> mMeaningSentence = "To znaczy"
                    "pt" -> mMeaningSentence = "Isso significa"
                    "ro" -> mMeaningSentence = "Înseamnă"
                    "ru" -> mMeaningSentence = "Это означает"
                    "sk" -> mMeaningSentence = "To znamená"
                    "sl" -> mMeaningSentence = "To pomeni"
                    "es" -> mMeaningSentence = "Significa"
                    "sv" -> mMeaningSentence = "Det betyder"
                    "th" -> mMeaningSentence = "หมายความว่า"
                    "tr" -> mMeaningSentence = "Demek"
                    "uk" -> mMeaningSentence = "Це означає"
                    "ur" -> mMeaningSentence = "اس کا مطلب ہے"
                    "vi" -> mMeaningSentence = "Nó có nghĩa là"
                    "cy" -> mMeaningSentence = "Mae'n golygu"
                    else -> return
                }
                // initiateSpeaker reads both fields again; because the phrase is now set, the call
                // goes straight to playback.
                initiateSpeaker()
            } else {
                getMeaningSentence()
            }
        }
    }

    /**
     * On-device translation of the untrimmed input. A failure hides the progress layout, logs and
     * shows the response error.
     */
    private fun translateText() {
        showProgressLayout()
        val translatorOS: TranslatorOptions = TranslatorOptions.Builder()
            .setSourceLanguage(mSourceLanguage.code)
            .setTargetLanguage(mTargetLanguage.code)
            .build()
        // A new client is built for each call from the current pair, and it is closed when the
        // task completes, whether it succeeded or failed.
        val translator = Translation.getClient(translatorOS)
        translator.translate(mBinding.etEnterTranslatorText.text.toString())
            .addOnSuccessListener { translatedText ->
                hideProgressLayout()
                setTranslatedText(translatedText)
            }.addOnFailureListener { exception ->
                hideProgressLayout()
                Log.e(TAG, "onClick: Translate Error -> ${exception.message}")
                onResponseError()
            }.addOnCompleteListener {
                translator.close()
            }
    }

    /**
     * Chooses the translation route. English to Hindi, or any pair with a model still missing,
     * prefers the online service. Offline with a missing model shows the no-internet alert;
     * offline with both models present translates on device. Online, downloads of flagged models
     * start and getTranslatedData runs. Every other pair goes straight to on-device translation.
     */
    private fun getTranslatedText() {
        mBinding.etEnterTranslatorText.hideKeyboardWithoutClearFocus()
        if (mBinding.keyboardView.visibility != View.GONE) {
            mBinding.keyboardView.visibility = View.GONE
        }
        showProgressLayout()
        EventsHelper.dispatchToAndFromEvent(
            AnalyticEvent.TRANSLATION_PERFORMED,
            mTargetLanguage.displayName,
            mSourceLanguage.displayName
        )

        // Example: en to hi with both models downloaded still goes online when a network exists,
        // while fr to de with both models downloaded goes directly to translateText.
        if ((mTargetLanguage.code == "hi" && mSourceLanguage.code == "en") || isNeedToDownloadAnyLanguage) {
            // Null capabilities, as when there is no active network, count as offline. Any network
            // with capabilities counts as online, because no specific capability is checked.
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities == null) {
                if (isNeedToDownloadAnyLanguage) {
                    hideProgressLayout()
                    Log.e(TAG, "onClick: downloadModel Error -> No Internet")
                    showNoInternetAlert()
                    return
                } else {
                    translateText()
                    return
                }
            } else {
                // The model downloads start in the background and are not awaited; the online
                // request goes out at once.
                downloadAnyLanguage(isSourceLanguageDownload, isTargetLanguageDownload)
                getTranslatedData()
                return
            }
        }

        translateText()
    }

    /**
     * Sends the trimmed input to the online service through NetworkUtil. On success the result is
     * shown as on the on-device route. On failure, on-device translation is tried when both models
     * are present; otherwise the response error is shown.
     */
    private fun getTranslatedData() {
        showProgressLayout()
        val query = mBinding.etEnterTranslatorText.text.toString().trim()
        Log.i(
            TAG,
            "getTranslatedData: \nsourceLang -> " + mSourceLanguage.code + ", \ntargetLang -> " + mTargetLanguage.code + ", \nquery -> " + query
        )
        NetworkUtil(
            this,
            { translatedData ->
                hideProgressLayout()
                setTranslatedText(translatedData)
                Log.d("KKKKK35432", "Translation success")
            },
            { error ->
                hideProgressLayout()
                if (!isNeedToDownloadAnyLanguage) {
                    translateText()
                } else {
                    onResponseError()
                }
                Log.d("KKKKK35432", "Translation failed $error")
            }).startTranslation(mSourceLanguage.code, mTargetLanguage.code, query)
    }

    /**
     * Common success path for both routes. It switches to the result state, increments the
     * per-screen and shared counters, clears the nudge flag, sets the first-translation news flag
     * and starts speech.
     */
    private fun setTranslatedText(fText: String) {
        hideProgressLayout()

        showPostTranslateUIState(fText)

        // mSuccessTranslatorCount counts this screen only; the next two counters are properties
        // imported from utils and are not reset here.
        mSuccessTranslatorCount++
        rattingCountOfTranslatorAndDictionary++
        translatorCountForNewsDashboard++
        isUserTranslatedTextAfterQTNudge = false
        if (!showNewsDialogTranslationFirstTime) {
            showNewsDialogTranslationFirstTime = true
        }
        initiateSpeaker()
    }

    /**
     * Starts model downloads for each side whose flag is true, but only when there is an active
     * network with capabilities; offline it returns without retrying. Each successful download
     * re-fetches the model list, which can change isNeedToDownloadAnyLanguage through the observer
     * in initView. The two downloads run independently, and a failure is only logged. The
     * parameters shadow the fields with the same names.
     */
    private fun downloadAnyLanguage(isSourceLanguageDownload: Boolean, isTargetLanguageDownload: Boolean) {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        if (capabilities == null) return

        if (isSourceLanguageDownload) {
            mLanguageModelHelper.downloadLanguage(mSourceLanguage) { isSuccess, e ->
                Log.e(TAG, "downloadAnyLanguage: SourceLanguage isSuccess -> $isSuccess")
                if (isSuccess) {
                    mLanguageModelHelper.fetchDownloadedModels()
                } else {
                    Log.e(
                        TAG,
                        "downloadAnyLanguage: SourceLanguage downloadModel Error -> ${e?.message}"
                    )
                }
            }
        }

        if (isTargetLanguageDownload) {
            mLanguageModelHelper.downloadLanguage(mTargetLanguage) { isSuccess, e ->
                Log.e(TAG, "downloadAnyLanguage: TargetLanguage isSuccess -> $isSuccess")
                if (isSuccess) {
                    mLanguageModelHelper.fetchDownloadedModels()
                } else {
                    Log.e(
                        TAG,
                        "downloadAnyLanguage: TargetLanguage downloadModel Error -> ${e?.message}"
                    )
                }
            }
        }
    }

    /**
     * Downloads the target model if needed, translates the English phrase "It means" into the
     * target and caches the result in mMeaningSentence; initiateSpeaker then speaks with it. A
     * failure at either step only hides the progress layout, so nothing is spoken. The cache stays
     * null, so the next speech tries again.
     */
    private fun getMeaningSentence() {
        showProgressLayout()

        mLanguageModelHelper.downloadLanguage(mTargetLanguage) { isSuccess, _ ->
            if (isSuccess) {
                mLanguageModelHelper.fetchDownloadedModels()
                // The source is fixed to English because the phrase being translated is written in
                // English.
                val translatorOS: TranslatorOptions =
                    TranslatorOptions.Builder()
                        .setSourceLanguage(Language("en").code)
                        .setTargetLanguage(mTargetLanguage.code)
                        .build()
                val translator = Translation.getClient(translatorOS)
                translator.translate("It means")
                    .addOnSuccessListener { s ->
                        hideProgressLayout()
                        mMeaningSentence = s
                        Log.e(
                            TAG,
                            "speakWithMeaningSentence: MeaningSentence -> $mMeaningSentence"
                        )
                        initiateSpeaker()
                    }.addOnFailureListener {
                        hideProgressLayout()
                    }.addOnCompleteListener {
                        translator.close()
                    }
            } else {
                hideProgressLayout()
            }
        }
    }

    private fun openInAppReview() {
        // lifecycleScope cancels the pending review if the activity is destroyed first.
        lifecycleScope.launch {
            openInAppReviewAfterDelay()
        }
    }

    /**
     * Loads at most one interstitial per screen and skips premium users and an ad that is already
     * loaded. A user counts as premium when is_ads_removed is stored true, or when
     * rewarded_premium_time_key holds a millisecond time later than now. A value one minute ahead
     * of System.currentTimeMillis keeps ads off for that minute. A stored value that is not a
     * number makes toLong throw.
     */
    private fun initializeInterstitialAd() {
        val isPremiumUser = (contain("is_ads_removed") && getBoolean("is_ads_removed")) ||
            (contain("rewarded_premium_time_key") &&
                getString("rewarded_premium_time_key").isNotEmpty() &&
                System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
        if (isPremiumUser) {
            return
        }
        if (interstitialAd != null) return
        interstitialAdType = RewardedAdType.AD_LOADING.type

        val adRequest = AdRequest.Builder().build()

        // The ad unit comes from DBUtil, with the string resource used when it is empty; a null
        // from DBUtil throws at the !!.
        var adUnitId = DBUtil.getAdMobInterstitialAdUnit()!!
        if (adUnitId.isEmpty()) adUnitId = LearnEnglishApplication.applicationContext().getString(R.string.interstitial_ad_unit)

        // Load an ad.
        InterstitialAd.load(
            this,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    // A failure leaves interstitialAd null, so another call would request again.
                    interstitialAd = null
                    interstitialAdType = RewardedAdType.AD_FAILED.type
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    interstitialAd = ad
                    interstitialAdType = RewardedAdType.AD_LOADED.type
                }
            }
        )
    }

    /**
     * Pauses the banner, marks the screen as paused so speakWithMeaningSentence will not play, and
     * silences speech.
     */
    override fun onPause() {
        adView?.let {
            adView!!.pause()
        }
        isActivityPause = true
        muteSpeakerBox()
        super.onPause()
    }

    /**
     * The speaker locale is applied again only after a real pause, since initView already set it
     * on first start. The share button, disabled before the chooser opened, is enabled again.
     */
    override fun onResume() {
        super.onResume()
        if (isActivityPause) {
            updateSpeakerLanguage()
        }
        isActivityPause = false
        mBinding.ivShare.isEnabled = true
        adView?.let {
            adView!!.resume()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, and mBinding must already be inflated by then, because
        // initializationBannerAd adds the AdView to flNativeAdPlaceHolder.
        initializationBannerAd()
    }

    /**
     * Releases speech, the interstitial countdown, the backfill helper and the banner before the
     * base teardown.
     */
    override fun onDestroy() {
        muteSpeakerBox()
        interstitialCountDownTimer?.cancel()
        AdMobBackFillHelper.onDestroy()
        adView?.destroy()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        muteSpeakerBox()
    }

    /**
     * Decides how leaving works. With no successful translation the screen just finishes. After
     * one, a non-premium user with a network finishes at once when the nudge model enables its
     * interstitial and the nudge flag is set. Otherwise clAdProgressbar is shown, an interstitial
     * event is dispatched and the method returns without finishing. Premium or offline users
     * finish.
     */
    private fun exitScreen() {
        if (mSuccessTranslatorCount < 1) {
            EventsHelper.dispatchTitleTypeEventForBackButtonPressed(
                "translator_screen",
                "interstitial_not_shown"
            )
            finish()
        } else {
            val isPremiumUser = (contain("is_ads_removed") && getBoolean("is_ads_removed")) ||
                (contain("rewarded_premium_time_key") &&
                    getString("rewarded_premium_time_key").isNotEmpty() &&
                    System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
            if (!isPremiumUser) {
                val connectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null) {
                    if (quickTranslatorNudgeOnTranslationScreenModel?.isInterstitialAdEnableOnNudge == true &&
                        isUserTranslatedTextAfterQTNudge
                    ) {
                        finish()
                        return
                    }
                    if (mBinding.clAdProgressbar.visibility != View.VISIBLE) {
                        mBinding.clAdProgressbar.visibility = View.VISIBLE
                    }
                    EventsHelper.dispatchInterstitialEvent("Translator", "Back")
                    return
                }
            }
            finish()
        }
    }

    /**
     * The AdView is always created and attached. When offline or premium, the placeholder and
     * divider are hidden and no ad is requested; the premium test is the same as in
     * initializeInterstitialAd.
     */
    private fun initializationBannerAd() {
        adView = AdView(this)
        mBinding.flNativeAdPlaceHolder.addView(adView)
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        if (capabilities == null ||
            (contain("is_ads_removed") && getBoolean("is_ads_removed")) ||
            (contain("rewarded_premium_time_key") &&
                getString("rewarded_premium_time_key").isNotEmpty() &&
                System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
        ) {
            if (mBinding.flNativeAdPlaceHolder.visibility != View.GONE) {
                mBinding.flNativeAdPlaceHolder.visibility = View.GONE
            }
            if (mBinding.lineView.visibility != View.GONE) {
                mBinding.lineView.visibility = View.GONE
            }
            return
        }
        loadBanner()
    }

    /**
     * Loads a medium rectangle banner from the DBUtil ad unit, or from the dashboard banner
     * resource when that is empty. The listener, set after loadAd is called, only logs success or
     * failure.
     */
    private fun loadBanner() {
        var adUnitId = DBUtil.getAdDashboardBannerAdUnit()!!
        if (adUnitId.isEmpty()) adUnitId = LearnEnglishApplication.applicationContext().getString(R.string.dashboard_banner_ad_unit)
        adView?.adUnitId = adUnitId
        adView?.setAdSize(AdSize.MEDIUM_RECTANGLE)
        // Create an ad request.
        val adRequest = AdRequest.Builder().build()
        adView?.loadAd(adRequest)
        adView?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d(TAG, loadAdError.message)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d(TAG, "Ad loaded")
            }
        }
    }

    /**
     * The one refresh after any change to the pair. The observers update the labels and clear the
     * cached phrase, the downloaded model list is fetched again so the download flag can be
     * recomputed, and the speaker gets the target locale.
     */
    private fun updateLanguage() {
        mSourceLanguageLiveData.value = mSourceLanguage
        mTargetLanguageLiveData.value = mTargetLanguage
        mLanguageModelHelper.fetchDownloadedModels()
        updateSpeakerLanguage()
    }

    private fun updateSpeakerLanguage() {
        // Sets the speaker locale from the target code, for example Locale("hi") for Hindi. It
        // runs on the IO dispatcher in a standalone scope that is not tied to the activity
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            val lan = Locale(mTargetLanguage.code)
            mSpeakerbox?.setLanguage(lan)
        }
    }

    /**
     * Switches to the result state. The input cards give way to the inactive source card and the
     * active result card, and the footer gives way to the clear-action bar. The source text, the
     * translation and both language labels are copied in. The input field keeps its text, which
     * initiateSpeaker still reads.
     */
    private fun showPostTranslateUIState(ftext: String) {
        val fromTxt = mBinding.etEnterTranslatorText.text.toString()
        mBinding.cvEnterFromLangActive.visibility = View.GONE
        mBinding.cvEnterToLangInactive.visibility = View.GONE
        mBinding.cvEnterFromLangInactive.visibility = View.VISIBLE
        mBinding.cvEnterToLangActive.visibility = View.VISIBLE

        mBinding.translateActionFooter.root.visibility = View.GONE
        mBinding.clearActionLayout.root.visibility = View.VISIBLE

        mBinding.txtTransletedText.text = ftext
        mBinding.tvInactiveTextToTranslate.text = fromTxt
        mBinding.fromLanguageTag.text = mBinding.txtEng.text
        mBinding.toLanguageTag.text = mBinding.txtHindi.text
    }

    /**
     * Warns when the music stream is below 30 percent of its maximum volume. Volume 4 of 15 gives
     * 26.7, so the toast shows; 5 of 15 gives 33.3 and nothing shows. The check only warns and
     * never blocks speech.
     */
    private fun checkDeviceVolume() {
        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        val volumeLevel = currentVolume / maxVolume * 100
        if (volumeLevel < 30) {
            Toast.makeText(
                applicationContext,
                R.string.device_volume_low,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shows dictionary entries for a translation. It logs the view, shows the divider for
     * non-premium users and builds a new adapter whose item taps speak the word with its
     * translation. The list is cast to ArrayList, so any other List type makes the cast throw.
     */
    private fun setUpDictionaryWords(listOfWords: List<DictionaryWords>) {
        EventsHelper.dispatchActionEvent(
            AnalyticEvent.TRANSLATE_SCREEN_ACTION,
            "Translator_dictionary_result_viewed"
        )

        EventsHelper.logEventToFA(
            "Translator_dictionary_result_viewed",
            null
        )

        val isPremiumUser = (contain("is_ads_removed") && getBoolean("is_ads_removed")) ||
            (contain("rewarded_premium_time_key") &&
                getString("rewarded_premium_time_key").isNotEmpty() &&
                System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
        if (!isPremiumUser) {
            if (mBinding.lineView.visibility != View.VISIBLE) {
                mBinding.lineView.visibility = View.VISIBLE
            }
        }
        mBinding.llDictionaryLayout.visibility = View.VISIBLE
        translatedDictionaryAdapter = TranslatedDictionaryAdapter { word ->
            speakDictionaryWord(word)
        }
        translatedDictionaryAdapter?.updateList(listOfWords as ArrayList<DictionaryWords>)
        mBinding.dictionaryRv.layoutManager = LinearLayoutManager(this)
        mBinding.dictionaryRv.adapter = translatedDictionaryAdapter ?: throw UninitializedPropertyAccessException("translatedDictionaryAdapter")
    }

    /***Speak a dictionary word with its translation*/
    private fun speakDictionaryWord(word: DictionaryWords) {
        speakWord(word.word, word.wordTranslate)
    }

}
