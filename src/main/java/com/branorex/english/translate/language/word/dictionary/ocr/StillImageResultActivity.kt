/*
 * Shows the result of a still-image text scan: the captured image and recognized text from the
 * launching intent, a translation made on-device with ML Kit or online, and a spoken reading of
 * both through TextToSpeech. initView settles the language pair, builds the translator, starts TTS
 * and asks the model helper for the downloaded models. The first emission of that list decides
 * whether both models are present and then fills the views and starts translation. Without both
 * models it starts model downloads and translates online in the meantime; with both it uses ML
 * Kit. Each lifecycle exit stops speech, and onDestroy also shuts down TTS and closes the
 * translator.
 */
package com.branorex.english.translate.language.word.dictionary.ocr

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityStillImageResultBinding
import com.branorex.english.translate.language.word.dictionary.newInApp.saveScannerData
import com.branorex.english.translate.language.word.dictionary.ocr.camera.utils.ImageUtil
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.utils.LanguageModelHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedTargetLanguage
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.network.NetworkUtil
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import java.util.Locale

class StillImageResultActivity : BaseBindingActivity<ActivityStillImageResultBinding>() {

    /**
     * Nullable language pair set once in initView. Only the codes are read later, through safe
     * calls.
     */
    private var sourceLanguage: Language? = null
    private var targetLanguage: Language? = null
    /**
     * Assigned in initializeTranslator; onDestroy checks isInitialized before closing it.
     */
    private lateinit var translatorClient: Translator

    override fun getActivityContext(): BaseActivity = this

    /**
     * Download conditions built with no requirements set, passed to downloadModelIfNeeded on the
     * on-device path.
     */
    private val conditions = DownloadConditions.Builder().build()
    /**
     * Written by the availableModels observer and read by checkAndTranslate; true when either code
     * is missing from the downloaded list.
     */
    private var isNeedToDownloadAnyLanguage = false
    private var mLanguageModelHelper = LanguageModelHelper()
    /**
     * Makes getIntentDataAndSet run only on the first emission. Later emissions, such as those
     * after a model download succeeds, only refresh isNeedToDownloadAnyLanguage.
     */
    private var isFirstTime = true

    override fun setBinding(inflater: LayoutInflater): ActivityStillImageResultBinding =
        ActivityStillImageResultBinding.inflate(inflater)


    override fun initView() {
        super.initView()
        Log.e(TAG, "initView: ")
        // as? yields null when the extra is absent or of another type. Later code handles null
        // through safe calls.
        // The camera screen names no languages; the translator's pair is used then.
        sourceLanguage = intent.getSerializableExtra("From") as? Language ?: getSelectedSourceLanguage().language
        // The target falls back the same way as the source.
        targetLanguage = intent.getSerializableExtra("To") as? Language ?: getSelectedTargetLanguage().language
        Log.e("LANG", "initView: $sourceLanguage$targetLanguage")
        // Must run after both languages are resolved, because the translator options are built
        // from their codes.
        initializeTranslator()
        // The TTS init callback reads targetLanguage, which is already set at this point.
        loadTextToSpeech()

        saveScannerData(mActivity)

        // The observer is registered before fetchDownloadedModels so the first result is caught.
        // Example: downloaded ["en","hi"] with source "en" and target "fr" gives false for the
        // target, so the flag is true.
        mLanguageModelHelper.availableModels.observe(mActivity) {
            Log.e(TAG, "initView: available observe completed ")
            // A null sourceLanguage checks for a null code, which a list of codes does not hold,
            // so a download is then needed.
            val collectedSourceMatchedItem = it.contains(sourceLanguage?.code)
            val collectedTargetMatchedItem = it.contains(targetLanguage?.code)

            isNeedToDownloadAnyLanguage =
                (collectedSourceMatchedItem && collectedTargetMatchedItem).not()
            Log.e(TAG, "initView: $isNeedToDownloadAnyLanguage")
            if (isFirstTime) {
                isFirstTime = false
                getIntentDataAndSet()
            }
        }
        // Triggers the emission that the observer above waits for.
        mLanguageModelHelper.fetchDownloadedModels()

    }

    /**
     * Reads the image bytes and recognized text from the extras. Either may be absent, and without
     * text nothing is translated.
     */
    private fun getIntentDataAndSet() {
        val byteArray = intent.extras?.getByteArray("image_byte_array")
        val textAsString = intent.extras?.getString("result_text_as_string")
        // Analytics failures are caught and printed so they cannot stop the result from being
        // shown.
        try {
            val map = HashMap<String, String>()
            map["action"] = "Result Showed"
            val bundle = Bundle()
            bundle.putString("action", "Result Showed")
            EventManagement.event(mActivity, "scanner_result_showed", bundle, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Labels come from a fresh Language built from each code; a null language leaves the label
        // text null.
        mBinding.txtEnglishLanguage.text = sourceLanguage?.code?.let { Language(it).displayName }
        mBinding.txtHindiLanguage.text = targetLanguage?.code?.let { Language(it).displayName }
        byteArray?.let {
            // The bytes are decoded by ImageUtil into the bitmap that is shown.
            val toBitmap = ImageUtil.toBitmap(it)
            mBinding.ivResult.setImageBitmap(toBitmap)
        }
        textAsString?.let {
            mBinding.txtDetectedText.text = it
            // The detected text is shown first; translation then runs asynchronously and ends in
            // setTranslatedText or an error.
            checkAndTranslate(it)
        }
    }

    /**
     * Download language from Google (if not downloaded already)
     * Translate String
     */
    private fun checkAndTranslate(fString: String) {
        // Branches on the flag set by the first models emission, so the on-device path is taken
        // only when both codes were listed.
        Log.e(TAG, "checkAndTranslate: $isNeedToDownloadAnyLanguage")
        if (isNeedToDownloadAnyLanguage) {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // getNetworkCapabilities returns null when there is no active network. That null is
            // the only offline check here.
            val connection = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            if (connection == null) {
                Log.e(TAG, "onClick: downloadModel Error -> No Internet")
                this@StillImageResultActivity.showNoInternetAlert(true)
            } else {
                // Model downloads run in the background and online translation starts at once
                // without waiting for them.
                downloadLanguage()
                getOnlineTranslatedData(fString)
            }


        } else {
            // already download
            translatorClient.downloadModelIfNeeded(conditions)
                .addOnSuccessListener {
                    // Translation runs only after downloadModelIfNeeded succeeds. Since both
                    // models were listed, this normally needs no download.
                    translatorClient.translate(fString)
                        .addOnSuccessListener {
                            Log.e(TAG, "OnSuccessListener: it.result -> $it")
                            setTranslatedText(it)
                        }
                        .addOnFailureListener { exception ->
                            Log.e(TAG, "OnFailureListener: Translate Error -> ${exception.message}")
                            // Hides the progress dots before reporting the failure, because
                            // setTranslatedText will not run.
                            mBinding.processDots.visibility = View.GONE
                            onResponseError()
                        }
                }
                .addOnFailureListener { exception ->
                    Log.e(TAG, "OnFailureListener: Download Model Error -> ${exception.message}")
                    // A model check failure ends the flow the same way as a translate failure.
                    mBinding.processDots.visibility = View.GONE
                    onResponseError()
                }
        }
    }

    /**
     * Online fallback through NetworkUtil. A null language code becomes the string "null" via
     * toString.
     */
    private fun getOnlineTranslatedData(fString: String) {
        NetworkUtil(this@StillImageResultActivity, onSuccess = {
            setTranslatedText(it)
            Log.d("KKKKK35432", "Translation success")

        }, onFailure = { seg ->
            Log.e(TAG, "getOnlineTranslatedData: $seg")
            onResponseError()
        }).startTranslation(
            sourceLanguage?.code.toString(),
            targetLanguage?.code.toString(),
            fString
        )
    }

    /**
     * Shared end point of both translation paths.
     */
    private fun setTranslatedText(it: String) {
        // Sets a static flag on StillImageActivity.
        StillImageActivity.isScanSuccess = true
        mBinding.txtTranslatedText.text = it
        if (mBinding.processDots.visibility != View.GONE) mBinding.processDots.visibility = View.GONE
        // Speaking goes through onClick, so the 500 ms click throttle and its non-blank checks
        // also apply to this automatic call.
        mBinding.ivSpeak.performClick()
    }

    /**
     * DownLoad Language to use for Translation
     */
    private fun downloadLanguage() {
        // Checks the network again on its own, independently of checkAndTranslate.
        val connectivityManager: ConnectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val connection = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        if (connection != null) {
            // The two downloads are independent. Each success refetches the models, which re-emits
            // availableModels and updates the flag, while isFirstTime keeps the intent from being
            // processed again.
            mLanguageModelHelper.downloadLanguage(Language(sourceLanguage?.code.toString())) { isSuccess, _ ->
                if (isSuccess) mLanguageModelHelper.fetchDownloadedModels()
            }
            mLanguageModelHelper.downloadLanguage(Language(targetLanguage?.code.toString())) { isSuccess, _ ->
                if (isSuccess) mLanguageModelHelper.fetchDownloadedModels()
            }
        }
    }

    private fun initializeTranslator() {
        // English is used for whichever side has no language, so the options never get a null
        // code.
        val sourceLang = sourceLanguage?.code ?: TranslateLanguage.ENGLISH
        val targetLang = targetLanguage?.code ?: TranslateLanguage.ENGLISH

        val options =
            TranslatorOptions.Builder().setSourceLanguage(sourceLang).setTargetLanguage(targetLang)
                .build()
        // The client is closed in onDestroy.
        translatorClient = Translation.getClient(options)
    }

    override fun initViewListener() {
        super.initViewListener()
        // All six views route to onClick below.
        setClickListener(
            mBinding.ivClose,
            mBinding.ivShareTo,
            mBinding.ivShareFrom,
            mBinding.ivCopyFrom,
            mBinding.ivCopyTo,
            mBinding.ivSpeak
        )
    }


    override fun onBackPressed() {
        finish()
        // Speech is stopped after finish so reading does not continue while the screen closes.
        muteSpeakerBox()
    }

    /**
     * Uptime of the last handled click, starting at 0 so the first click always passes.
     */
    var mLastClickTime: Long = 0

    val MIN_CLICK_INTERVAL: Long = 500L

    /**
     * Only a handled click resets mLastClickTime. Clicks at 1000, 1300 and 1600 ms: the one at
     * 1300 is dropped (300 ms gap), and the one at 1600 is handled (600 ms after 1000).
     */
    override fun onClick(v: View) {
        // preventing multiple clicks using threshold of 0.5 seconds
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        if (elapsedTime <= MIN_CLICK_INTERVAL) return
        mLastClickTime = currentClickTime
        when (v) {
            mBinding.ivClose -> onBackPressed()
            // ivShareTo and ivCopyTo act on the detected text, and ivShareFrom and ivCopyFrom on
            // the translated text.
            mBinding.ivShareTo -> shareApp(mBinding.txtDetectedText.text.toString())
            mBinding.ivShareFrom -> shareApp(mBinding.txtTranslatedText.text.toString())
            mBinding.ivCopyTo -> copyText(mBinding.txtDetectedText.text.toString())
            mBinding.ivCopyFrom -> copyText(mBinding.txtTranslatedText.text.toString())
            mBinding.ivSpeak -> {
                val text1 = mBinding.txtDetectedText.text.toString()
                val text2 = mBinding.txtTranslatedText.text.toString()
                // Both texts must be non-blank after trimming; otherwise only a toast is shown.
                if (text1.trim().isNotEmpty() && text2.trim().isNotEmpty()) {
                    speakText(text1, text2)
                } else {
                    Toast.makeText(
                        mActivity,
                        getStringRes(R.string.no_text_for_speak),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun copyText(fCopyText: String) {
        // The check is not trimmed, so whitespace-only text is still copied.
        if (fCopyText.isNotEmpty()) {
            val clip = ClipData.newPlainText("Clip", fCopyText)
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                applicationContext,
                getStringRes(R.string.text_copied_to_clipboard),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(applicationContext, getStringRes(R.string.nothing_to_copy), Toast.LENGTH_SHORT).show()
        }
    }


    private fun shareApp(text: String) {
        if (text.isEmpty()) {
            Toast.makeText(
                mActivity,
                getStringRes(R.string.nothing_to_share_text),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Called before handing off to the share chooser.
        setAppOpenAdShow(false)

        try {
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_SUBJECT, getStringRes(R.string.app_name))
            share.putExtra(Intent.EXTRA_TEXT, text)
            share.type = "text/plain"
            // Any exception from building or starting the chooser is printed rather than crashing
            // the screen.
            startActivity(Intent.createChooser(share, getStringRes(R.string.send)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun speakText(fEnglish: String, fHindi: String) {

        LanguageModelHelper()

        // Each Triple holds a language name, a code and a joining phrase. Only the code and the
        // phrase are read.
        val languageContexts = ArrayList<Triple<String, String, String>>()

        languageContexts.add(Triple("Arabic", "ar", "هذا يعني"))
        languageContexts.add(Triple("Bulgarian", "bg", "Това означава"))
        languageContexts.add(Triple("Catalan", "ca", "Significa"))
        languageContexts.add(Triple("Czech", "cs", "To znamená"))
        languageContexts.add(Triple("Danish", "da", "Det betyder"))
        languageContexts.add(Triple("Dutch", "nl", "Het betekent"))
        languageContexts.add(Triple("English", "en", "It means"))
        languageContexts.add(Triple("Estonian", "et", "See tähendab"))
        languageContexts.add(Triple("Finnish", "fi", "Se tarkoittaa"))
        languageContexts.add(Triple("French", "fr", "Cela signifie"))
        languageContexts.add(Triple("German", "de", "Es bedeutet"))
        languageContexts.add(Triple("Greek", "el", "Αυτό σημαίνει"))
        languageContexts.add(Triple("Gujarati", "gu", "તેનો અર્થ છે"))
        languageContexts.add(Triple("Haitian", "ht", "Sa vle di"))
        languageContexts.add(Triple("Hebrew", "he", "זה אומר"))
        languageContexts.add(Triple("Hindi", "hi", "का मतलब होता है"))
        languageContexts.add(Triple("Hungarian", "hu", "Ez azt jelenti"))
        languageContexts.add(Triple("Indonesian", "id", "Itu artinya"))
        languageContexts.add(Triple("Italian", "it", "Significa"))
        languageContexts.add(Triple("Japanese", "ja", "それは"))
        languageContexts.add(Triple("Latvian", "lv", "Tas nozīmē"))
        languageContexts.add(Triple("Lithuanian", "lt", "Tai reiškia"))
        languageContexts.add(Triple("Malay", "ms", "Ia bermakna"))
        languageContexts.add(Triple("Maltese", "mt", "Dan ifisser"))
        languageContexts.add(Triple("Norwegian", "no", "Det betyr"))
        languageContexts.add(Triple("Persian", "fa", "این بدان معنی است"))
        languageContexts.add(Triple("Polish", "pl", "To znaczy"))
        languageContexts.add(Triple("Portuguese", "pt", "Isso significa"))
        languageContexts.add(Triple("Romanian", "ro", "Înseamnă"))
        languageContexts.add(Triple("Russian", "ru", "Это означает"))
        languageContexts.add(Triple("Slovak", "sk", "To znamená"))
        languageContexts.add(Triple("Slovenian", "sl", "To pomeni"))
        languageContexts.add(Triple("Spanish", "es", "Significa"))
        languageContexts.add(Triple("Swedish", "sv", "Det betyder"))
        languageContexts.add(Triple("Thai", "th", "หมายความว่า"))
        languageContexts.add(Triple("Turkish", "tr", "Demek"))
        languageContexts.add(Triple("Ukrainian", "uk", "Це означає"))
        languageContexts.add(Triple("Urdu", "ur", "اس کا مطلب ہے"))
        languageContexts.add(Triple("Vietnamese", "vi", "Nó có nghĩa là"))
        languageContexts.add(Triple("Welsh", "cy", "Mae'n golygu"))

        // Each code appears once, so at most one utterance is spoken. Example: with target "fr" it
        // speaks "<detected> Cela signifie <translated>". A target code outside the list speaks
        // nothing.
        for (langContext in languageContexts) {
            if (targetLanguage?.code == langContext.second) {
                Log.e(TAG, "speakText: ")
                speakWord("$fEnglish ${langContext.third} $fHindi")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Speech stops whenever the screen leaves the foreground.
        muteSpeakerBox()
    }

    override fun onStop() {
        super.onStop()
        muteSpeakerBox()
    }

    private fun muteSpeakerBox() {
        tts?.stop()
    }

    override fun onDestroy() {
        // Stops speech, releases the TTS engine and closes the translator, in that order, before
        // the superclass teardown.
        muteSpeakerBox()
        destroySound()
        if (::translatorClient.isInitialized) translatorClient.close()
        super.onDestroy()
    }

    /**
     * Created in loadTextToSpeech and shut down in destroySound; every use goes through a safe
     * call.
     */
    private var tts: TextToSpeech? = null

    private fun destroySound() {
        tts?.stop()
        tts?.shutdown()
    }

    /**
     * Failures while constructing the engine are caught and printed. The init callback runs later
     * and sets the target code's Locale as the speech language.
     */
    private fun loadTextToSpeech() = try {
        tts = TextToSpeech(
            mActivity
        ) { status ->
            if (status == TextToSpeech.SUCCESS) {
                Log.e(TAG, "loadTextToSpeech: onInit -> SUCCESS")
                val result = tts?.setLanguage(targetLanguage?.code?.let { Locale(it) })
                // An unsupported or missing language is only logged, and the engine keeps its
                // previous language.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e(TAG, "loadTextToSpeech: onInit -> This Language is not supported")
                }
            } else {
                Log.e(TAG, "loadTextToSpeech: onInit -> Failed!")
            }
        }
        speakWord("  ")
        speakWord("  ")
    } catch (e: Exception) {
        e.printStackTrace()
    }


    override fun onResume() {
        super.onResume()
        setAppOpenAdShow(false)
        // Any speech still playing is stopped when the screen resumes.
        muteSpeakerBox()
    }

    private fun speakWord(fWord: String) {
        // QUEUE_FLUSH drops whatever is playing or queued, so each call replaces the previous
        // utterance; the utterance id is fixed.
        tts?.speak(fWord, TextToSpeech.QUEUE_FLUSH, null, "StillImageResultActivity")
    }

}
