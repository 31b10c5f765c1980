/*
 * Shows one news item passed in as JSON through the intent and lets the user translate it into
 * Hindi in three ways: tapping a word, selecting text, or translating the whole description
 * inline. Each request picks a route. It goes to the remote translator through NewsViewModel when
 * a network is active and the DBUtil flag allows it, and otherwise to the on-device ML Kit
 * English-to-Hindi translator. An API error event retries offline with the stored text.
 * newsTranslateType is the shared state that decides where a finished translation lands: the
 * inline Hindi view, or one of two LiveData fields the bottom sheets read.
 * isNeedToDownloadAnyLanguage is kept current by observing LanguageModelHelper's available models,
 * and offlineTranslateText reads it before translating.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewsDetailReadMoreBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsResult
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.SelectedTextToTranslateBottomSheet
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.TabToTranslateBottomSheet
import com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsEvent
import com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsViewModel
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.utils.LanguageModelHelper
import com.branorex.english.translate.language.word.dictionary.utils.Constant
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getClickableText
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedText
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Hilt entry point that also receives the speaker and copy callbacks from both translate bottom
 * sheets. Its layout binding comes from setBinding.
 */
@AndroidEntryPoint
class NewsDetailReadMore :
    Hilt_NewsDetailReadMore<ActivityNewsDetailReadMoreBinding>(),
    SelectedTextToTranslateBottomSheet.SelectedTextToTranslateClickListener,
    TabToTranslateBottomSheet.TabToTranslateClickListener {

    private val viewModel: NewsViewModel by viewModels()
    /**
     * Set by each of the three entry points before a translation starts. setTranslatedText and the
     * offline failure handler both branch on it. An asynchronous result is routed by whatever
     * value is current when it arrives, not by the value at request time.
     */
    private var newsTranslateType: String? = null
    /**
     * Stays null when the intent extra is missing or empty. The translate and share click handlers
     * then do nothing.
     */
    private var newsListModel: NewsResult? = null
    /**
     * Kept so the TranslatorApiResponseError branch can retry the same text offline. If it is null
     * there, an empty string is translated.
     */
    private var textForTranslate: String? = null

    // On-device translation (ML Kit en -> hi)
    private var mLanguageModelHelper = LanguageModelHelper()
    /**
     * These codes are sent to the API and checked against the downloaded model list in
     * updateDownloadNeeded.
     */
    private var mSourceLanguage = Language("en")
    private var mTargetLanguage = Language("hi")
    /**
     * Never reassigned in this class, so downloadAnyLanguage always requests both the source and
     * target models.
     */
    private var isSourceLanguageDownload = true
    private var isTargetLanguageDownload = true
    /**
     * Stays false until availableModels first emits. Until then offlineTranslateText skips the
     * download step and translates straight away, leaving translateText's own
     * downloadModelIfNeeded to fetch the model.
     */
    private var isNeedToDownloadAnyLanguage = false

    /**
     * Lazy, so the clipboard service is looked up only on the first copy.
     */
    private val myClipboard: ClipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun getActivityContext(): BaseActivity
        = this

    /**
     * Logs and then runs the callback synchronously. The back-press callback passes finish() here.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() newsReadMoreScreenBackButtonEnabled")
        onComplete.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setData()
        observeApiViewModelData()
        onClickListeners()
        // Registered with this activity as the lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity {
                finish()
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewsDetailReadMoreBinding {
        return ActivityNewsDetailReadMoreBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
    }

    /**
     * Only two event types are handled and all others are ignored. On success a non-null
     * response_data is routed like an offline result, with any exception swallowed. On error the
     * stored text is retried through the offline path, and a toast appears if models are missing
     * and there is no network.
     */
    private fun observeApiViewModelData() {
        viewModel.state.observe(this) { event ->
            if (event is NewsEvent.GetTranslatorApiSuccess) {
                event.response?.response_data?.let { responseData ->
                    try {
                        setTranslatedText(responseData)
                    } catch (e: Exception) {
                    }
                }
            } else if (event is NewsEvent.TranslatorApiResponseError) {
                // API failed, fall back to the offline translator
                offlineTranslateText(
                    {
                        translateText(textForTranslate ?: "")
                    },
                    {
                        Toast.makeText(this, getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
                    }
                )
            }
        }
    }

    private fun setData() {
        // Both text views show their full text and the read-more control is hidden, because this
        // screen always shows the item expanded.
        mBinding.newsDetailReadMore.tvDescription.maxLines = Int.MAX_VALUE
        mBinding.newsDetailReadMore.tvTranslateToHindi.maxLines = Int.MAX_VALUE
        if (mBinding.newsDetailReadMore.clReadMoreOrLess.visibility != View.GONE) {
            mBinding.newsDetailReadMore.clReadMoreOrLess.visibility = View.GONE
        }

        mBinding.newsDetailReadMore.tvDescription.setTextIsSelectable(false)

        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            // The key must match the one used by the screen that starts this activity. The JSON is
            // mapped straight onto NewsResult with Gson.
            val dataJson = bundle.getString("news_read_more_data")
            if (!dataJson.isNullOrEmpty()) {
                newsListModel = Gson().fromJson(dataJson, NewsResult::class.java)

            }
        }

        //Set the selected news data here
        newsListModel?.let {
            // The pattern uses 12-hour "hh". A null pubDate, an empty one, or any parse failure
            // gives a null date, which leaves tvDate's text null.
            val fmt = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
            val date = try { fmt.parse(it.pubDate ?: "") } catch (e: Exception) { null }

            val formatter = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
            mBinding.newsDetailReadMore.tvDate.text = date?.let {
                formatter.format(it).toString()
            }

            // A period is always appended, so a null title shows as ".".
            mBinding.newsDetailReadMore.tvTitle.text = "${it.title ?: ""}."
            mBinding.newsDetailReadMore.newsSource.text = it.source_id ?: ""

            // Falls back to content when description is null or empty. The text set here is also
            // what the translate button and the word and selection helpers read later.
            mBinding.newsDetailReadMore.tvDescription.text = if (!it.description.isNullOrEmpty()) {
                it.description ?: ""
            } else {
                it.content ?: ""
            }

            // Clearing the cached translation and the visible flag means the first tap on the
            // translate button always starts a fresh translation.
            it.translateToHindiText = ""
            it.showAndHideTranslateText = false

            val placeHolder =
                RequestOptions().placeholder(R.drawable.ic_newsbannerdefault)
                    .error(R.drawable.ic_newsbannerdefault)

            // The placeholder drawable is shown while loading and also on error. RoundedCorners
            // takes its radius in pixels.
            Glide.with(this).load(it.image_url)
                .transform(CenterCrop(), RoundedCorners(10))
                .apply(placeHolder)
                .into(mBinding.newsDetailReadMore.ivNewsImage)
        }

        // Recomputes isNeedToDownloadAnyLanguage on each emission. updateLanguage below starts the
        // fetch that feeds this LiveData.
        mLanguageModelHelper.availableModels.observe(
            mActivity,
            androidx.lifecycle.Observer {
                updateDownloadNeeded(it)
            }
        )

        updateLanguage()

        // These helpers receive the text already assigned above, so this block has to stay after
        // the title and description are set. Taps go to the tab-to-translate flow and selections
        // go to the select-to-translate flow.
        mActivity.getClickableText(
            mBinding.newsDetailReadMore.tvDescription.text.toString(),
            mBinding.newsDetailReadMore.tvDescription, false
        ) { text ->
            onTextTabItemClick(text)
        }

        mActivity.getClickableText(
            mBinding.newsDetailReadMore.tvTitle.text.toString(),
            mBinding.newsDetailReadMore.tvTitle, false
        ) { text ->
            onTextTabItemClick(text)
        }

        mActivity.getSelectedText(
            mBinding.newsDetailReadMore.tvTitle.text.toString(),
            mBinding.newsDetailReadMore.tvTitle
        ) { text ->
            onSelectedOnItemClick(text)
        }

        mActivity.getSelectedText(
            mBinding.newsDetailReadMore.tvDescription.text.toString(),
            mBinding.newsDetailReadMore.tvDescription
        ) { text ->
            onSelectedOnItemClick(text)
        }
    }

    /**
     * The translate button toggles the inline Hindi view. First tap: the flag goes from false to
     * true and the cache is empty, so a translation starts and setTranslatedText shows it. Second
     * tap: the flag goes to false and the cache is filled, so translateEngToHindi hides it. Third
     * tap: it shows again without translating.
     */
    private fun onClickListeners() {
        mBinding.newsDetailReadMore.tvTranslateInHindi.setOnClickListener {
            newsListModel?.let {
                val boolean = it.showAndHideTranslateText
                it.showAndHideTranslateText = !boolean
                if (it.translateToHindiText.isNullOrEmpty()) {
                    onTranslateToHindiItemClick(
                        mBinding.newsDetailReadMore.tvDescription.text.toString()
                    )
                } else {
                    translateEngToHindi(
                        it.showAndHideTranslateText,
                        it.translateToHindiText ?: ""
                    )
                }
                // The analytics event fires only when the toggle expands, not when it collapses.
                if (it.showAndHideTranslateText) {
                    createFirebaseEvent(
                        "NewsDetailsActivity",
                        "expand", "news_expand_clicked", mActivity
                    )
                }
            }
        }
        mBinding.newsDetailReadMore.tvShare.setOnClickListener {
            newsListModel?.let {
                try {
                    createFirebaseEvent(
                        "News", "share_clicked", "news_share_clicked",
                        this
                    )
                    // Shares the title plus the app's share link as plain text through the system
                    // chooser. Any exception is swallowed.
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "Title : ${it.title} \nDownload this app to learn English from News:${
                                getString(R.string.news_share_link)
                            }"
                        )
                        type = "text/plain"
                    }
                    val shareIntent =
                        Intent.createChooser(sendIntent, getStringRes(R.string.send))
                    startActivity(shareIntent)
                } catch (e: Exception) {
                }
            }
        }
        // Closes the screen directly rather than going through finishThisActivity.
        mBinding.ivBackButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Each call builds a new ML Kit client, downloads the model if needed, translates, and closes
     * the client in the complete listener whether or not it succeeded. On failure the inline view
     * is collapsed only for the click-to-translate type, and a toast is shown in every case.
     */
    private fun translateText(fText: String) {
        val translator = getMTranslatorClient(
            mSourceLanguage
        )
        translator.downloadModelIfNeeded()
            .onSuccessTask { translator.translate(fText) }
            .addOnSuccessListener { setTranslatedText(it) }
            .addOnFailureListener {
                newsListModel?.let { model ->
                    if (newsTranslateType == Constant.NewsTranslateType.CLICK_TO_TRANSLATE.value) {
                        model.showAndHideTranslateText = false
                        translateEngToHindi(false, "")
                    }
                }
                Toast.makeText(this, getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
            }
            .addOnCompleteListener { translator.close() }
    }

    /**
     * The translated text goes to one place based on newsTranslateType. For click-to-translate it
     * is cached on the model and shown only if the toggle is still on. For the other two types it
     * is posted to the LiveData read by the matching bottom sheet. A null or unknown type drops
     * the result.
     */
    private fun setTranslatedText(fText: String) {
        if (newsTranslateType == Constant.NewsTranslateType.CLICK_TO_TRANSLATE.value) {
            newsListModel?.let {
                it.translateToHindiText = fText
                translateEngToHindi(it.showAndHideTranslateText, it.translateToHindiText ?: "")
            }
        } else if (newsTranslateType == Constant.NewsTranslateType.SELECT_TO_TRANSLATE.value) {
            try {
                viewModel.selectToTranslateText.value = fText
            } catch (e: Exception) {
            }
        } else if (newsTranslateType == Constant.NewsTranslateType.TAB_TO_TRANSLATE.value) {
            viewModel.translateText.value = fText
        }
    }

    private fun translateEngToHindi(boolean: Boolean, fText: String) {
        // The translation view is shown only when the toggle is on and the text is non-empty.
        // Otherwise the view is hidden and the button label goes back to the translate prompt.
        if (boolean && !fText.isNullOrEmpty()) {
            mBinding.newsDetailReadMore.tvTranslateToHindi.visibility = View.VISIBLE
            mBinding.newsDetailReadMore.tvTranslateToHindi.text = fText
            mBinding.newsDetailReadMore.tvTranslateInHindi.text =
                mActivity.getString(R.string.hide_translation)
        } else {
            mBinding.newsDetailReadMore.tvTranslateToHindi.visibility = View.GONE
            mBinding.newsDetailReadMore.tvTranslateInHindi.text =
                mActivity.getString(R.string.translate_in_hindi)
        }
    }

    /**
     * The order of steps matters. The type is set, the sheet's LiveData is cleared so it cannot
     * show an earlier result, the text is stored, and the sheet is shown. Only then is the route
     * chosen. Everything is wrapped so failures are swallowed.
     */
    private fun onSelectedOnItemClick(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        try {
            createFirebaseEvent(
                "News", "select to translate",
                "news_select_to_translate",
                this
            )
        } catch (e: Exception) {
        }
        try {
            newsTranslateType = Constant.NewsTranslateType.SELECT_TO_TRANSLATE.value
            viewModel.selectToTranslateText.value = ""
            textForTranslate = text
            val selectedTextToTranslateBottomSheet =
                SelectedTextToTranslateBottomSheet.createInstance(
                    viewModel,
                    this,
                    text ?: ""
                )
            selectedTextToTranslateBottomSheet.show(
                supportFragmentManager,
                "SelectedTextToTranslateBottomSheet"
            )
            // Use the offline translator when there is no network or the API is disabled
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Goes offline when there is no active network or the remote translator is disabled
            // for news. Otherwise the request goes to the view model, and the result comes back
            // through observeApiViewModelData.
            if (networkCapabilities == null || !DBUtil.getTranslateAPIOnNewsSectionEnable()) {
                // offline translator
                offlineTranslateText(
                    {
                        translateText(text)
                    },
                    {
                        // if internet isn't connected
                        selectedTextToTranslateBottomSheet.dismissAllowingStateLoss()
                        Toast.makeText(this, getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
                    }
                )
            } else {
                viewModel.getTranslatorApi(text ?: "", this, mSourceLanguage.code, mTargetLanguage.code)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Works the same way as the selection flow, except it sets the tab-to-translate type, clears
     * translateText, and opens the tab bottom sheet. Two analytics events are logged before the
     * translation starts.
     */
    private fun onTextTabItemClick(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        try {
            createFirebaseEvent(
                "News", "word clicked", "news_word_clicked",
                this
            )
            createFirebaseEvent(
                "News", "tap to translate",
                "news_tap_to_translate",
                this
            )
        } catch (e: Exception) {
        }
        try {
            newsTranslateType = Constant.NewsTranslateType.TAB_TO_TRANSLATE.value
            viewModel.translateText.value = ""
            textForTranslate = text
            val tabToTranslateBottomSheet = TabToTranslateBottomSheet.createInstance(
                viewModel,
                this,
                text ?: ""
            )
            tabToTranslateBottomSheet.show(supportFragmentManager, "TabToTranslateBottomSheet")
            // Use the offline translator when there is no network or the API is disabled
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities == null || !DBUtil.getTranslateAPIOnNewsSectionEnable()) {
                // offline translator
                offlineTranslateText(
                    {
                        translateText(text)
                    },
                    {
                        // if internet isn't connected
                        tabToTranslateBottomSheet.dismissAllowingStateLoss()
                        Toast.makeText(this, getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
                    }
                )
            } else {
                viewModel.getTranslatorApi(text ?: "", this, mSourceLanguage.code, mTargetLanguage.code)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Translates the whole description for the inline view. No bottom sheet is shown, and apart
     * from the analytics call these steps are not wrapped in try/catch.
     */
    private fun onTranslateToHindiItemClick(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        try {
            createFirebaseEvent(
                "News", "Translate in Hindi",
                "news_translate_in_hindi_clicked",
                this
            )
        } catch (e: Exception) {
        }
        newsTranslateType = Constant.NewsTranslateType.CLICK_TO_TRANSLATE.value
        textForTranslate = text
        // Use the offline translator when there is no network or the API is disabled
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (networkCapabilities == null || !DBUtil.getTranslateAPIOnNewsSectionEnable()) {
            // offline translator
            offlineTranslateText(
                {
                    translateText(text)
                },
                {
                    // if internet isn't connected
                    Toast.makeText(this, getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
                }
            )
        } else {
            viewModel.getTranslatorApi(text, this, mSourceLanguage.code, mTargetLanguage.code)
        }
    }

    /**
     * Callback from the bottom sheets. Unlike onSpeakerEnglishClick, it logs no analytics event.
     */
    override fun onSpeakerClick(fClickedWord: String, fText: String) {
        speakWord(fClickedWord, fText)
    }

    override fun onSpeakerEnglishClick(fClickedWord: String, fText: String) {
        try {
            createFirebaseEvent(
                "News", "pronunciation clicked",
                "news_pronunciation_clicked",
                this
            )
        } catch (e: Exception) {
        }
        speakWord(fClickedWord, fText)
    }

    override fun onCopyToClipBoardClick(copyText: String) {
        // An empty string puts nothing on the clipboard and shows the nothing-to-copy toast.
        if (copyText.length > 0) {
            val clip: ClipData = ClipData.newPlainText("Clip", copyText)
            myClipboard.setPrimaryClip(clip)
            Toast.makeText(this, getStringRes(R.string.text_copied_to_clipboard), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, getStringRes(R.string.nothing_to_copy), Toast.LENGTH_SHORT).show()
        }
    }

    private fun resumedNativeAds() {
    }

    /**
     * Does nothing while the activity is paused or when no speaker exists. The speaker is muted
     * and then unmuted before playing, and it speaks the word and its meaning inside a fixed
     * sentence template.
     */
    private fun speakWord(fWord: String, fMeaning: String) {
        if (isActivityPause) {
            return
        }
        mSpeakerbox?.let {
            it.mute()
            it.unmute()
            it.play("$fWord kaa matlab hotaa he $fMeaning")
        }
    }

    // On-device translation (ML Kit)

    private fun updateLanguage() {
        // Asks for the list of downloaded models, which updates the observed LiveData and then
        // isNeedToDownloadAnyLanguage, and sets the speaker locale.
        mLanguageModelHelper.fetchDownloadedModels()
        updateSpeakerLanguage()
    }

    private fun onSourceDownloadResult(
        success: Boolean,
        error: Exception?,
    ) {
        // After a successful download the model list is fetched again, so the observer can clear
        // isNeedToDownloadAnyLanguage. The error is ignored.
        if (success) {
            mLanguageModelHelper.fetchDownloadedModels()
        }
    }

    private fun onTargetDownloadResult(
        success: Boolean,
        error: Exception?,
    ) {
        if (success) {
            mLanguageModelHelper.fetchDownloadedModels()
        }
    }

    private fun downloadAnyLanguage(
        isSourceLanguageDownload: Boolean,
        isTargetLanguageDownload: Boolean
    ) {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Downloads are started only when a network is active. The source and target requests run
        // independently, each with its own result callback.
        if (networkCapabilities != null) {
            if (isSourceLanguageDownload) {
                mLanguageModelHelper.downloadLanguage(
                    mSourceLanguage,
                    ::onSourceDownloadResult
                )
            }
            if (isTargetLanguageDownload) {
                mLanguageModelHelper.downloadLanguage(
                    mTargetLanguage,
                    ::onTargetDownloadResult
                )
            }
        }
    }

    private fun updateSpeakerLanguage() {
        // The speaker always uses Hindi. The same call in onResume reapplies it after the activity
        // comes back.
        val locale = Locale("hi")
        mSpeakerbox?.setLanguage(locale)
    }

    private fun getMTranslatorOptions(fLanguage: Language): TranslatorOptions {
        // Always builds English-to-Hindi options, whatever language is passed in.
        return TranslatorOptions.Builder()
            .setSourceLanguage("en")
            .setTargetLanguage("hi")
            .build()
    }

    private fun getMTranslatorClient(fLanguage: Language): Translator {
        return Translation.getClient(getMTranslatorOptions(fLanguage))
    }

    override fun onStop() {
        // Speech is silenced when the screen stops and again when it is destroyed.
        mSpeakerbox?.mute()
        super.onStop()
    }

    override fun onDestroy() {
        mSpeakerbox?.mute()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        resumedNativeAds()
        updateSpeakerLanguage()
    }

    private fun updateDownloadNeeded(fAvailableModels: List<String>) {
        // Becomes true if either code is missing. For example, an available list of only "en"
        // lacks "hi" and gives true, while a list with both gives false.
        isNeedToDownloadAnyLanguage = !fAvailableModels.contains(
            mSourceLanguage.code
        ) ||
            !fAvailableModels.contains(mTargetLanguage.code)
        Log.e(
            TAG,
            "initView: isNeedToDownloadAnyLanguage -> $isNeedToDownloadAnyLanguage"
        )
    }

    private fun offlineTranslateText(
        onTranslateText: () -> Unit,
        onInternetConnection: () -> Unit,
    ) {
        // When models are missing and there is no network, only the failure callback runs. With a
        // network, the model downloads are started and the translation callback runs at once
        // without waiting for them. When no model is missing, the translation callback runs
        // directly.
        if (isNeedToDownloadAnyLanguage) {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities == null) {
                onInternetConnection.invoke()
            } else {
                downloadAnyLanguage(
                    isSourceLanguageDownload,
                    isTargetLanguageDownload
                )
                onTranslateText.invoke()
            }
        } else {
            onTranslateText.invoke()
        }
    }
}
