/*
 * Runs a dictionary lookup screen that works in one of two modes chosen by an intent extra:
 * offline or online. In offline mode it downloads and unzips a word database, following progress
 * through EventBus DownloadProgressModel events, and then opens it through DictionaryDBHelper.
 * Once that helper exists, even online mode reads from it instead of the network. A search can
 * start from the keyboard action, a suggestion pick, a voice result or a tap inside a result list,
 * and every path ends in findWordData, which fills two adapters: one with word and meaning rows,
 * the other with grouped extra sections. Results can be spoken through the shared speaker box or
 * shared through a dialog, and whether sharing is allowed is kept in the header icon's alpha.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.AnalyticEvent
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityDictionaryBinding
import com.branorex.english.translate.language.word.dictionary.dictionary.adapter.DictionaryOtherDataAdapter
import com.branorex.english.translate.language.word.dictionary.dictionary.adapter.DictionaryWordAdapter
import com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.async_download.UnzipTask
import com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.manager.DownloadManager
import com.branorex.english.translate.language.word.dictionary.dictionary.model.DictionaryResponseDataModel
import com.branorex.english.translate.language.word.dictionary.dictionary.model.MainDictionaryModel
import com.branorex.english.translate.language.word.dictionary.dictionary.utils.DictionaryDBHelper
import com.branorex.english.translate.language.word.dictionary.dictionary.utils.DictionaryType
import com.branorex.english.translate.language.word.dictionary.dictionary.utils.DownloadProgressModel
import com.branorex.english.translate.language.word.dictionary.dictionary.utils.DownloadType
import com.branorex.english.translate.language.word.dictionary.dictionary.widgets.ShareDictionaryWordDialog
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.dpToPx
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.rattingCountOfTranslatorAndDictionary
import java.io.File
import java.util.Locale
import kotlin.Triple
import kotlin.text.Regex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one search screen. The base class supplies mBinding, mActivity and the hooks overridden
 * here. View changes happen in EventBus callbacks marked for the main thread and in API callbacks
 * started from a coroutine on Dispatchers.Main.
 */
class DictionaryActivity : BaseBindingActivity<ActivityDictionaryBinding>() {

    /**
     * The screen's mode, read from the intent in initView before anything depends on it. It picks
     * the title, the analytics event, whether a download may start and which events onMessageEvent
     * reacts to.
     */
    private var mWhere: DictionaryType = DictionaryType.ONLINE
    /**
     * Null until initOfflineDataBase runs. While it is null there are no typing suggestions and
     * online searches go to the network; once it is set, both modes search the local database.
     */
    private var mDBHelper: DictionaryDBHelper? = null

    private var mWordAdapter: DictionaryWordAdapter? = null
    private var mOtherDataAdapter: DictionaryOtherDataAdapter? = null
    /**
     * One list reused on every keystroke: it is emptied and refilled, then wrapped in a fresh
     * ArrayAdapter for the dropdown.
     */
    private val suggestionWordList = ArrayList<String>()
    /**
     * Built in initView. Its callback re-enables the share icon only while a shareable result is
     * still shown.
     */
    private var mShareWordDialog :ShareDictionaryWordDialog? = null
    /**
     * Set in initView from the mode and sent with every search event, typed or spoken.
     */
    private lateinit var eventType: AnalyticEvent

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityDictionaryBinding {
        return ActivityDictionaryBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the header, speaker and share dialog, registers for EventBus, reads the mode, then
     * checks for the offline database. The mode must be read before
     * checkAndDownloadOfflineDataBase, since that call only starts a download in offline mode.
     */
    override fun initView() {
        super.initView()
        // The share icon starts dimmed and disabled until a search yields a single-word result.
        updateShareIcon(false)
        // With a maximum of 100, the int progress from download events reads directly as a
        // percentage in updateProgress.
        mBinding.includeLayoutDialogProgress.progressIndicator.setMaxProgress(100.0)
        setSpeakerLanguage()
        // Runs when the dialog hands control back. Alpha 1f is the mark that updateShareIcon(true)
        // leaves, so the icon is re-enabled only if a shareable result is still on screen.
        mShareWordDialog = ShareDictionaryWordDialog(mActivity){
            if (mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.alpha==1f)
                mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled = true
            else
                mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled=false
        }
        // Registered before the database check below, so a DOWNLOAD_START from a download that
        // check begins can reach onMessageEvent. It is unregistered in onDestroy.
        EventBus.getDefault().register(mActivity)
        // The extra holds an ordinal of DictionaryType; for example, 1 selects the second constant
        // in declaration order.
        intent.apply {
            // A missing extra falls back to the first dictionary type
            val type = getIntExtra(DictionaryType::class.java.name,-1).takeUnless { it == -1 }
                ?.let { DictionaryType::class.java.enumConstants[it] }
                ?: DictionaryType::class.java.enumConstants[0]
            mWhere = type ?: DictionaryType.ONLINE
        }

        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setImageDrawable(getDrawableRes(R.drawable.ic_share_blue))
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setColorFilter(Color.WHITE)
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
        // The right icon of the input row starts voice input rather than clearing text, as onClick
        // shows.
        mBinding.includeLayoutEnterText.ivClearText.setImageDrawable(getDrawableRes(R.drawable.ic_mic_black))
        initAdapters()
        // This may open the database at once, start a download, or do nothing, depending on the
        // file on disk and the mode.
        checkAndDownloadOfflineDataBase()
        // Sets the title and the analytics event used by later searches. eventType is lateinit, so
        // it must be assigned here before any search can fire.
        when(mWhere){
            DictionaryType.OFFLINE -> {
                eventType = AnalyticEvent.OFFLINE_DICTIONARY_SEARCHED
                mBinding.includeLayoutScreenHeader.txtHeaderTitle.setText(getStringRes(R.string.offline_dictionary))
            }
            DictionaryType.ONLINE -> {
                eventType = AnalyticEvent.ONLINE_DICTIONARY_SEARCHED
                mBinding.includeLayoutScreenHeader.txtHeaderTitle.setText(getStringRes(R.string.online_dictionary))
            }
        }
    }

    /**
     * Wires the three clickable icons to onClick, and wires the input box to suggestions and
     * search triggers.
     */
    override fun initViewListener() {
        super.initViewListener()

        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon,
            mBinding.includeLayoutEnterText.ivClearText
        )

        mBinding.includeLayoutEnterText.etEnterWord.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }
            // Suggestions come only from the local database, so before initOfflineDataBase runs,
            // or for empty text, the dropdown gets an empty list. This also fires when
            // setDataAndFindData replaces the text.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                suggestionWordList.removeAll(suggestionWordList)
                suggestionWordList.clear()
                mDBHelper?.let {
                    text?.let {enteredText->
                        if (enteredText.isNotEmpty()){
                            it.searchEnglishSuggestionWord(enteredText.toString()).also {list->
                                suggestionWordList.addAll(list)
                            }
                        }
                    }
                }
                // A new ArrayAdapter over the same list is set on each change.
                mBinding.includeLayoutEnterText.etEnterWord.setAdapter(
                    ArrayAdapter(mActivity,
                        android.R.layout.simple_list_item_1, suggestionWordList)
                )
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The Done, Go and Search keys all run a search and consume the action. Any other action
        // returns false, so default handling goes on.
        mBinding.includeLayoutEnterText.etEnterWord.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH-> {
                    EventsHelper.dispatchTypeActionEvent(eventType,mBinding.includeLayoutEnterText.etEnterWord.text.toString(),"text_entry")
                    findWordData()
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
        // Picking a suggestion has already put it in the box, so the search reads it from the text
        // and logs it as a text entry, like a typed word.
        mBinding.includeLayoutEnterText.etEnterWord.setOnItemClickListener { _, _, _, _ ->
            EventsHelper.dispatchTypeActionEvent(eventType,mBinding.includeLayoutEnterText.etEnterWord.text.toString(),"text_entry")
            findWordData()
        }
    }

    override fun onClick(v: View) {
        when(v){
            mBinding.includeLayoutScreenHeader.ivHeaderBack->{
                onBackPressed()
            }

            // The icon is disabled at once so repeated taps cannot open the dialog twice. The
            // dialog callback or onResume turns it back on, but only while its alpha is 1f.
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon->{
                mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled=false
                muteSpeakerBox()
                // Analytics errors are printed and ignored, so the dialog still opens.
                try {
                    val map = HashMap<String, String>()
                    map["action"] = "Share button clicked"
                    val bundle = Bundle()
                    bundle.putString("action", "Share button clicked")
                    if (mWhere == DictionaryType.OFFLINE){
                        EventManagement.event(mActivity,"offline_dictionary_share_button_clicked",bundle,map)
                    }else{
                        EventManagement.event(mActivity,"online_dictionary_share_button_clicked",bundle,map)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mShareWordDialog?.showShareDictionaryWordDialog()
            }
            // Hides the keyboard before launching speech recognition; the spoken text comes back
            // in fromActivityResult.
            mBinding.includeLayoutEnterText.ivClearText->{
                muteSpeakerBox()
                mBinding.includeLayoutEnterText.etEnterWord.run {
                    this.clearFocus()
                    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(this.windowToken, 0)
                }
                listen()
            }
        }
    }


    /**
     * Receives download and unzip progress on the main thread. In offline mode each stage keeps
     * the progress dialog shown and updates its texts: the download start and the unzip start
     * reset it to 0%, and progress events set the percent. DOWNLOAD_DONE closes the dialog and
     * opens the database; DOWNLOAD_CANCEL closes it, disables input and shows the error. In online
     * mode only DOWNLOAD_DONE matters: it opens the database, and from then on online searches run
     * locally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadProgressModel) {
        when(mWhere){
            DictionaryType.OFFLINE -> {
                when (event.processType) {
                    DownloadType.DOWNLOAD_START -> {
                        try {
                            val map = HashMap<String, String>()
                            map["action"] = "downloading started"
                            val bundle = Bundle()
                            bundle.putString("action", "downloading started")
                            EventManagement.event(mActivity,"offline_dictionary_downloading_started",bundle,map)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        updateText(
                            getStringRes(R.string.offline_dictionary_download_title),
                            getStringRes(R.string.offline_dictionary_download_hint)
                        )
                        // Visibility is written only when it differs; the same pattern repeats
                        // across this handler.
                        if (mBinding.includeLayoutDialogProgress.clBoxDialog.visibility != View.VISIBLE)
                            mBinding.includeLayoutDialogProgress.clBoxDialog.visibility = View.VISIBLE
                    }
                    DownloadType.DOWNLOAD_PROGRESS -> {
                        updateProgress(
                            getStringRes(R.string.offline_dictionary_download_title),
                            getStringRes(R.string.offline_dictionary_download_hint),
                            event.progress
                        )
                        if (mBinding.includeLayoutDialogProgress.clBoxDialog.visibility != View.VISIBLE)
                            mBinding.includeLayoutDialogProgress.clBoxDialog.visibility = View.VISIBLE
                    }
                    DownloadType.DOWNLOAD_DONE -> {
                        try {
                            val map = HashMap<String, String>()
                            map["action"] = "downloading completed"
                            val bundle = Bundle()
                            bundle.putString("action", "downloading completed")
                            EventManagement.event(mActivity,"offline_dictionary_downloading_completed",bundle,map)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (mBinding.includeLayoutDialogProgress.clBoxDialog.visibility != View.GONE)
                            mBinding.includeLayoutDialogProgress.clBoxDialog.visibility = View.GONE

                        // After this the helper is set, so suggestions and searches use the local
                        // data.
                        initOfflineDataBase()
                    }
                    DownloadType.DOWNLOAD_CANCEL -> {
                        if (mBinding.includeLayoutDialogProgress.clBoxDialog.visibility != View.GONE)
                            mBinding.includeLayoutDialogProgress.clBoxDialog.visibility = View.GONE
                        // With both the text box and the mic disabled, nothing can be searched,
                        // and nothing in this class enables them again.
                        mBinding.includeLayoutEnterText.etEnterWord.isEnabled = false
                        mBinding.includeLayoutEnterText.ivClearText.isEnabled = false

                        onResponseError(true)
                    }
                    DownloadType.START_UNZIP -> {
                        updateText(
                            getStringRes(R.string.offline_dictionary_unzip_title),
                            getStringRes(R.string.offline_dictionary_unzip_hint)
                        )
                        if (mBinding.includeLayoutDialogProgress.clBoxDialog.visibility != View.VISIBLE)
                            mBinding.includeLayoutDialogProgress.clBoxDialog.visibility = View.VISIBLE
                    }
                    DownloadType.UNZIP_PROGRESS -> {
                        updateProgress(
                            getStringRes(R.string.offline_dictionary_unzip_title),
                            getStringRes(R.string.offline_dictionary_unzip_hint),
                            event.progress
                        )
                        if (mBinding.includeLayoutDialogProgress.clBoxDialog.visibility != View.VISIBLE)
                            mBinding.includeLayoutDialogProgress.clBoxDialog.visibility = View.VISIBLE
                    }
                }
            }
            DictionaryType.ONLINE -> {
                when (event.processType) {
                    DownloadType.DOWNLOAD_DONE -> {
                        if (mBinding.includeLayoutDialogProgress.clBoxDialog.visibility != View.GONE)
                            mBinding.includeLayoutDialogProgress.clBoxDialog.visibility = View.GONE
                        initOfflineDataBase()
                    }
                    else -> {

                    }
                }
            }
        }
    }


    /**
     * Clears the pause flag so speakWord may talk again. It also restores the share icon's enabled
     * state from its alpha, undoing the disable done when the dialog was opened.
     */
    override fun onResume() {
        super.onResume()
        isActivityPause = false
        if(mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.alpha==1f)
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled = true
        else
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled=false
    }

    override fun onStop() {
        super.onStop()
        muteSpeakerBox()
    }

    /**
     * Sets isActivityPause so speakWord stays silent while the screen is not in front, and mutes
     * the speaker box.
     */
    override fun onPause() {
        super.onPause()
        isActivityPause = true
        muteSpeakerBox()
    }

    /**
     * Mutes speech and unregisters from EventBus before super.onDestroy, matching the register
     * call in initView.
     */
    override fun onDestroy() {
        muteSpeakerBox()
        EventBus.getDefault().unregister(mActivity)
        super.onDestroy()
    }

    /**
     * Handles the result of the voice request that listen sends under code 100. Only the first
     * recognized phrase is used: it is logged as a voice entry, written into the box and searched.
     */
    override fun fromActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.fromActivityResult(requestCode, resultCode, data)
        // Reset here as well as before launching in listen, so the flag reads false after the
        // recognizer returns.
        isAppOpenAdShow = false
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data!=null) {
            val mResults: ArrayList<String>? = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            EventsHelper.dispatchTypeActionEvent(eventType,mResults?.get(0)?:"","voice_entry")
            setDataAndFindData(mResults!![0])
        }
    }

    override fun initNativeAds() {
        super.initNativeAds()
    }

    /**
     * Creates both result adapters with empty lists. The word adapter's callback gets the tapped
     * word, its Triple and whether the speak control was used. Triple.first marks a row from a
     * multi-word search, where second is the word and third its meaning. A speak tap on such a row
     * says second and third; on a single-word row it says the searched word with second, the
     * translation. A non-speak tap searches second, but only on multi-word rows.
     */
    private fun initAdapters(){
        mWordAdapter = DictionaryWordAdapter(ArrayList()){selectedWord, selectedData, isSpeak ->
            if (isSpeak){
                if (selectedData.first){
                    Log.e( TAG, "initAdapters: speak multi word" )
                    speakWord(selectedData.second,selectedData.third)
                }else{
                    Log.e( TAG, "initAdapters: speak non multi word" )
                    speakWord(selectedWord,selectedData.second)
                }
            }else if (selectedData.first){
                setDataAndFindData(selectedData.second)
            }
        }
        mBinding.rvDictionaryWord.adapter = mWordAdapter
        // Tapping a word in the extra sections starts a new search for it.
        mOtherDataAdapter = DictionaryOtherDataAdapter(ArrayList()){selectedWord ->
            setDataAndFindData(selectedWord)
        }
        mBinding.rvDictionaryOtherData.adapter = mOtherDataAdapter
    }

    /**
     * Common end point of every search trigger. It mutes speech, hides the keyboard and dropdown,
     * logs the mode's event, then picks the source. Offline mode always reads the database; online
     * mode first needs an active network, then uses the database if it has been opened and the API
     * otherwise. Any exception ends the search silently, leaving whatever views were already
     * changed.
     */
    private fun findWordData(){
        try {
            muteSpeakerBox()
            mBinding.includeLayoutEnterText.etEnterWord.run {
                this.clearFocus()
                val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(this.windowToken, 0)
            }
            mBinding.includeLayoutEnterText.etEnterWord.dismissDropDown()

            when(mWhere){
                DictionaryType.OFFLINE -> {

                    try {
                        val map = HashMap<String, String>()
                        map["action"] = "Offline button clicked"
                        val bundle = Bundle()
                        bundle.putString("action", "Offline button clicked")
                        EventManagement.event(mActivity,"dictionary_offline_button_clikced",bundle,map)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        findOfflineDictionary()
                    }catch (e: Exception){
                        return
                    }
                }
                DictionaryType.ONLINE -> {

                    try {
                        val map = HashMap<String, String>()
                        map["action"] = "Online button Cliked"
                        val bundle = Bundle()
                        bundle.putString("action", "Online button Cliked")
                        EventManagement.event(mActivity,"dictionary_online_button_clikced",bundle,map)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // A null capabilities object means there is no active network, so the error is
                    // shown and no lookup happens.
                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
                        onResponseError()
                    }else{
                        try {
                            // Once the offline database has been opened, online mode searches it
                            // instead of calling the API.
                            if (mDBHelper!=null){
                                findOfflineDictionary()
                            }else{
                                findOnlineDictionary()
                            }
                        }catch (e: Exception){
                            return
                        }
                    }
                }
            }
        }catch (e: Exception){
            return
        }
    }
    /**
     * Makes sure the databases folder exists, then checks for pbd401.sql. If that file is missing,
     * a download of the zip into the folder starts, but only in offline mode and only while
     * DownloadManager's file is not marked as downloaded; online mode never starts one. If the
     * file exists and no unzip is running, the database opens at once. Otherwise the helper stays
     * null here and is only created through the DOWNLOAD_DONE case of onMessageEvent.
     */
    private fun checkAndDownloadOfflineDataBase(){
        var dataBaseFolderPath = ""
        dataBaseFolderPath = ContextWrapper(mActivity).applicationInfo.dataDir + "/databases/"
        val file = File(dataBaseFolderPath)
        if (!file.exists()) {
            file.mkdir()
        }

        val pbd = File(ContextWrapper(mActivity).applicationInfo.dataDir + "/databases/" + "pbd401.sql")
        if (!pbd.exists()) {
            var outZipFile = File(ContextWrapper(mActivity).applicationInfo.dataDir + "/databases/" + "OfflineDictionary.zip")
            Log.e(TAG, "checkAndDownloadOfflineDataBase: outZipFile.exists::${outZipFile.exists()}", )
            Log.e( TAG, "isDownloaded::${DownloadManager.mFileToDownload.isDownloaded}" )
            if (mWhere== DictionaryType.OFFLINE){
                // The last argument tells the download manager whether the zip file already exists
                // in the folder.
                if (!DownloadManager.mFileToDownload.isDownloaded){
                    // The file host is the content server of the app.api.base setting.
                    DownloadManager.initDownload(
                        mActivity,
                        APIBuilder.getGetBaseUrl("https://files.example/HINDI_Translator/pbd401.zip"),
                        ContextWrapper(mActivity).applicationInfo.dataDir + "/databases/",
                        "OfflineDictionary.zip",
                        outZipFile.exists()
                    )
                }
            }
        }else{
            if (!UnzipTask.isUnzippingRunning){
                initOfflineDataBase()
            }
        }
    }
    /**
     * Shows the empty state and hides the scrolling results.
     */
    private fun showNoDataFound(){
        if(mBinding.layoutNoData.llNoData.visibility!=View.VISIBLE)
            mBinding.layoutNoData.llNoData.visibility = View.VISIBLE
        if(mBinding.nsvDictionaryData.visibility!=View.GONE)
            mBinding.nsvDictionaryData.visibility = View.GONE
    }
    /**
     * Shows results and counts the search. The shared search counter of DictionaryTypeActivity and
     * rattingCountOfTranslatorAndDictionary each go up by one on every call, so each lookup shown
     * as found adds one to both.
     */
    private fun hideNoDataFound(){
        DictionaryTypeActivity.mSearchWordCount = DictionaryTypeActivity.mSearchWordCount+1
        rattingCountOfTranslatorAndDictionary =
            rattingCountOfTranslatorAndDictionary + 1
        if(mBinding.layoutNoData.llNoData.visibility!=View.GONE)
            mBinding.layoutNoData.llNoData.visibility = View.GONE
        if(mBinding.nsvDictionaryData.visibility!=View.VISIBLE)
            mBinding.nsvDictionaryData.visibility = View.VISIBLE
    }
    /**
     * Closes the progress dialog and creates the database helper, which turns on suggestions and
     * local search in both modes. It runs again on each DOWNLOAD_DONE, so a new helper replaces
     * the old one.
     */
    private fun initOfflineDataBase(){
        mBinding.includeLayoutDialogProgress.clBoxDialog.run {
            if (visibility!= View.GONE)
                visibility = View.GONE
        }

        //For offline data
        mDBHelper = DictionaryDBHelper(mActivity)
    }
    /**
     * Queries the API for the trimmed text after clearing both lists and disabling sharing; empty
     * text only shows a toast. The request runs from a coroutine on the main dispatcher, and both
     * callbacks end by hiding the progress layout shown here.
     */
    private fun findOnlineDictionary(){
        updateShareIcon(false)
        mWordAdapter?.run {
            updateSelectedWord("")
            clearList()
        }
        mOtherDataAdapter?.run {
            clearList()
        }
        val mSearchText = mBinding.includeLayoutEnterText.etEnterWord.text.trim().toString()
        if (mSearchText.isNotEmpty()){
            showProgressLayout()
            GlobalScope.launch(Dispatchers.Main) {
                // getWordDictionary is called on mActivity with mJob and the search text. The
                // listener below receives either the parsed model or an error message.
                APICallEnqueue.run { mActivity.getWordDictionary(mJob,mSearchText,object : APIResponseListener<MainDictionaryModel> {
                    override fun onError(fErrorMessage: String?) {
                        Log.e(TAG, "onError: fErrorMessage::$fErrorMessage", )
                        getActivityContext().onResponseError()
                        getActivityContext().hideProgressLayout()
                    }

                    override fun onSuccess(fResponse: MainDictionaryModel) {
                        Log.e(TAG, "onSuccess: fResponse::$fResponse" )
                        // isSuccess false means no result, so the empty state is shown.
                        if (fResponse.isSuccess){
                            hideNoDataFound()
                            mBinding.nsvDictionaryData.fullScroll(View.FOCUS_UP)
                            val mList = ArrayList<Triple<Boolean, String, String>>()

                            // A multi-word reply keeps word and meaning pairs in responseData:
                            // every value is a list of lists, and each inner list gives one row,
                            // with the word first and the meaning second. For example, ["cat",
                            // "x"] becomes Triple(true, "cat", "x"), while ["cat"] becomes
                            // Triple(true, "cat", ""). In this case sharing stays off and the
                            // extra sections stay empty.
                            if (fResponse.data.isMultiWord!=null && fResponse.data.isMultiWord!!){
                                fResponse.data.responseData.forEach {
                                    it.value.forEach {
                                        (it as ArrayList<*>).run {
                                            mList.add(Triple(
                                                true,
                                                if (size>0) it[0] as String else "",
                                                if (size>= 2) it[1] as String else "")
                                            )
                                        }
                                    }
                                }
                                mWordAdapter?.run {
                                    updateSelectedWord(mSearchText)
                                    addAllItems(mList)
                                }
                            }else{
                                // A single word gives one row holding the translation and
                                // pronunciation, a share text, the extra sections from
                                // responseData and an enabled share icon.
                                mList.add(Triple(false,fResponse.data.translate,fResponse.data.pronounce))
                                setShareTextList(mSearchText,fResponse.data.translate)
                                mWordAdapter?.run {
                                    updateSelectedWord(mSearchText)
                                    addAllItems(mList)
                                }
                                mOtherDataAdapter?.run {
                                    addAllItems(fResponse.data.responseData)
                                }
                                updateShareIcon(true)
                            }
                        }else{
                            showNoDataFound()
                        }
                        getActivityContext().hideProgressLayout()
                    }
                }) }
            }
        }else{
            Toast.makeText(mActivity, getStringRes(R.string.enter_text_first),Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * Looks up the trimmed text in the local database. A direct hit fills one word row, a share
     * text and the extra sections built from the record; a miss falls back to looking up each word
     * of the text. Any exception, for example from JSON parsing, ends the method early with the
     * lists only partly filled.
     */
    private fun findOfflineDictionary(){

        try {
            updateShareIcon(false)
            mBinding.nsvDictionaryData.fullScroll(View.FOCUS_UP)
            mWordAdapter?.run {
                updateSelectedWord("")
                clearList()
            }
            mOtherDataAdapter?.run {
                clearList()
            }
            mDBHelper?.run {
                // Called on each search, before getForwardMappingValue is used below to name the
                // sections.
                initTypeMapping()
                val mList = ArrayList<Triple<Boolean, String, String>>()
                val mSearchText = mBinding.includeLayoutEnterText.etEnterWord.text.trim().toString()
                this.getWordDetails(mSearchText).also {
                    if (it==null){
                        Log.i( TAG, "findOfflineDictionary: MultiWord" )
                        // The text is reduced to letters, digits and spaces, uppercased and split
                        // on single spaces. For example, "don't stop!" becomes "DON T STOP " and
                        // then ["DON", "T", "STOP", ""], so empty tokens can reach getMultiWords.
                        this.getMultiWords(mSearchText.replace(Regex("[^A-Za-z0-9 ]"), " ").uppercase(Locale.ENGLISH).split(" ").toTypedArray()).also { mMutliWordList->
                            Log.i( TAG, "findOfflineDictionary: MultiWord::$mMutliWordList" )
                            // Null parts become empty strings, so the adapter gets plain
                            // Triple<Boolean, String, String> rows.
                            mList.addAll(mMutliWordList.map { Triple(it.first, it.second ?: "", it.third ?: "") })
                            mWordAdapter?.run {
                                updateSelectedWord(mSearchText)
                                addAllItems(mList)
                            }
                            // The empty state depends only on whether any multi-word rows came
                            // back.
                            if (mMutliWordList.size>0){
                                hideNoDataFound()
                            }else{
                                showNoDataFound()
                            }
                        }
                    }else{
                        // A non-null record counts as found, even when it adds no word row below.
                        hideNoDataFound()
                        Log.i( TAG, "findOfflineDictionary: SingleWord" )
                        Log.i( TAG, "findOfflineDictionary: word::${it.word}, tr::${it.tr}" )
                        // A row is added when either field is present; the missing one shows as an
                        // empty string.
                        if (it.word!=null || it.tr!=null){
                            mList.add(Triple(false,it.word?:"",it.tr?:""))
                            mWordAdapter?.run {
                                updateSelectedWord(mSearchText)
                                addAllItems(mList)
                            }
                        }
                        // it.word, not the search text, supplies the translation part of the share
                        // text.
                        setShareTextList(mSearchText,it.word)
                        // Collects sections as {key, value} objects, which Gson turns into
                        // DictionaryResponseDataModel items at the end.
                        val mDataToShowList = JSONArray()
                        it.antonyms?.apply {
                            if (!TextUtils.isEmpty(this)){
                                Log.i( TAG, "findOfflineDictionary: antonyms::$this" )
                                // antonyms and definition must already be JSON array text, since
                                // getJsonObject parses them; anything else throws and ends the
                                // method.
                                mDataToShowList.put(getJsonObject("Antonyms",this))
                            }
                        }
                        it.definition?.apply {
                            if (!TextUtils.isEmpty(this)){
                                Log.i( TAG, "findOfflineDictionary: definition::$this" )
                                mDataToShowList.put(getJsonObject("Definition",this))
                            }
                        }
                        it.example?.apply {
                            if (!TextUtils.isEmpty(this)){
                                Log.i( TAG, "findOfflineDictionary: example::$this" )
                                // A plain example string is first wrapped in a one-element array,
                                // so "He ran." becomes ["He ran."] and then the section value
                                // [["He ran."]].
                                val example = JSONArray().put(this).toString()
                                mDataToShowList.put(getJsonObject("Example",example))
                            }
                        }
                        // Each entry of dataArray is an int array: the first number names the
                        // section through getForwardMappingValue, and the rest are ids looked up
                        // in sparseArray. For example, [3, 10, 12] gives the key
                        // getForwardMappingValue(3) and the value [text for 10, text for 12]; ids
                        // not found in sparseArray are skipped. Both arrays must be present, or no
                        // such sections are added.
                        it.dataArray?.let { dataArray ->
                            it.sparseArray?.let { sparseArray ->
                                for (i in 0 until dataArray.length()){
                                    val json = JSONObject()
                                    dataArray.getJSONArray(i).run {
                                        json.put("key",getForwardMappingValue(this@run.getInt(0)))
                                        val valueArray = JSONArray()
                                        for (k in 1 until this@run.length()) {
                                            val keyIndex = this@run.getInt(k)
                                            // Linear scan of the sparse array's keys; the break
                                            // stops at the first matching key.
                                            for (l in 0 until sparseArray.size()) {
                                                val key = sparseArray.keyAt(l)
                                                if (keyIndex == key) {
                                                    valueArray.put(sparseArray.valueAt(l))
                                                    break
                                                }
                                            }
                                            // Set inside the loop, so an entry holding only the
                                            // section number gets no value field at all.
                                            json.put("value", valueArray)
                                        }
                                        mDataToShowList.put(json)
                                    }
                                }
                            }
                        }
                        // Sharing is enabled only after the sections are parsed and handed to the
                        // adapter.
                        Gson().fromJson<ArrayList<DictionaryResponseDataModel>>(mDataToShowList.toString(), object : TypeToken<ArrayList<DictionaryResponseDataModel>>() {}.type)?.apply {
                            mOtherDataAdapter?.addAllItems(this)
                            updateShareIcon(true)
                        }
                    }
                }
            }
        }catch (e: Exception){
            return
        }

    }
    /**
     * Builds a section object whose value is the parsed fValue wrapped in one more array; for
     * example, the text ["a","b"] becomes the value [["a","b"]]. fValue must be JSON array text,
     * or JSONException is thrown to the caller.
     */
    @Throws(JSONException::class)
    private fun getJsonObject(fKey: String, fValue: String): JSONObject {
        val mJson = JSONObject()
        mJson.put("key", fKey)
        mJson.put("value", JSONArray().put(JSONArray(fValue)))
        return mJson
    }

    /**
     * The alpha set here doubles as the record of whether a shareable result is on screen:
     * onResume and the dialog callback re-enable the icon only when it is 1f.
     */
    private fun updateShareIcon(fIsNeedToShare: Boolean){
        if (fIsNeedToShare){
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.alpha=1f
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled = true
        }else{
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.alpha=0.5f
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled=false
        }
    }

    /**
     * Gives the dialog exactly one line: "word : translation" when the translation is non-empty,
     * otherwise just the word. For example, ("cat", "x") yields ["cat : x"], and ("cat", null)
     * yields ["cat"].
     */
    internal fun setShareTextList(fMainWord : String,fTranslateWord : String?) {
        val shareTextList: ArrayList<String> = ArrayList()
        shareTextList.add(fMainWord)
        if (fTranslateWord!=null && !android.text.TextUtils.isEmpty(fTranslateWord)) {
            shareTextList.add(fTranslateWord)
            shareTextList.removeAll(shareTextList)
            shareTextList.add(fMainWord + " : " + fTranslateWord)
        }
        mShareWordDialog?.setShareAdapterData(shareTextList)
    }
    /**
     * Starts free-form speech recognition in the device's default language with request code 100,
     * which fromActivityResult checks. A device with no recognizer activity only gets a toast.
     */
    private fun listen() {
        muteSpeakerBox()
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something")

        try {
            isAppOpenAdShow = false
            launchActivityForResult(intent, 100)
        }catch (e: ActivityNotFoundException){
            Toast.makeText(mActivity, "Your device doesn't support Speech Recognition", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Speaks the word and its meaning joined by a fixed phrase. Nothing is said while
     * isActivityPause is set; otherwise the box is muted, then unmuted, before each phrase is
     * played.
     */
    private fun speakWord(fWord: String, fMeaning: String){
        if (!isActivityPause){
            muteSpeakerBox()
            mSpeakerbox?.unmute()
            mSpeakerbox?.play("$fWord" + " kaa matlab hotaa he "+"$fMeaning")
        }
    }
    /**
     * Called from onPause, onStop and onDestroy, and before each search, voice request and phrase;
     * errors from the speaker box are ignored.
     */
    private fun muteSpeakerBox(){
        try {
            mSpeakerbox?.mute()
        }catch (e: Exception){
            return
        }
    }
    /**
     * Called once from initView; Locale("hi") uses the ISO 639 code for Hindi.
     */
    private fun  setSpeakerLanguage(){
        val loc = Locale("hi")
        mSpeakerbox?.setLanguage(loc)
    }

    /**
     * Puts a chosen word into the box with the cursor at its end, then searches for it. Voice
     * results and taps in both lists use it, and replacing the text also fires onTextChanged, so
     * suggestions are refreshed as well.
     */
    private fun setDataAndFindData(fSearchedText: String){
        mBinding.includeLayoutEnterText.etEnterWord.run {
            text = Editable.Factory.getInstance().newEditable(fSearchedText)
            setSelection(mBinding.includeLayoutEnterText.etEnterWord.text!!.length)
        }
        findWordData()
    }

    /**
     * fProgress is taken as a percent, matching the maximum of 100 set in initView; for example,
     * 42 sets the indicator to 42.0 and the label to 42%.
     */
    fun updateProgress(fTitle: String, fSubTitle : String, fProgress : Int){
        mBinding.includeLayoutDialogProgress.txtProcessTitle.text = fTitle
        mBinding.includeLayoutDialogProgress.txtProcessSubTitle.text = fSubTitle
        mBinding.includeLayoutDialogProgress.progressIndicator.setCurrentProgress(fProgress.toDouble())
        mBinding.includeLayoutDialogProgress.txtProgressCount.text = "${fProgress}%"
    }
    /**
     * Changes the dialog texts for a new stage and resets the bar and label to 0%.
     */
    fun updateText(fTitle: String, fSubTitle : String){
        mBinding.includeLayoutDialogProgress.txtProcessTitle.text = fTitle
        mBinding.includeLayoutDialogProgress.txtProcessSubTitle.text = fSubTitle
        mBinding.includeLayoutDialogProgress.progressIndicator.setCurrentProgress(0.0)
        mBinding.includeLayoutDialogProgress.txtProgressCount.text = "0%"
    }
}
