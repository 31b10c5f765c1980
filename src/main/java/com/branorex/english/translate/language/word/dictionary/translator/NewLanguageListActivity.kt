/*
 * Shows a picker of translation languages and returns the chosen one to the calling screen as an
 * activity result. initView does its work in a fixed order: it reads the selected language and
 * launch source from the intent extras, registers an observer on the helper's available models,
 * builds the ordered model list and then attaches the adapter. The observer and the adapter share
 * mLanguageModelList, so download flags set by the observer appear in the adapter's rows by index.
 * A row tap either returns at once or goes through a download dialog. selectedResult then sets the
 * result and closes the screen through the back dispatcher.
 */
package com.branorex.english.translate.language.word.dictionary.translator

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewLanguageListBinding
import com.branorex.english.translate.language.word.dictionary.translator.adapter.LanguageListAdapter
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.model.LanguageModel
import com.branorex.english.translate.language.word.dictionary.translator.utils.LanguageModelHelper
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert

class NewLanguageListActivity : BaseBindingActivity<ActivityNewLanguageListBinding>() {

    /**
     * Uptime in milliseconds of the last accepted header click, used by onClick to drop rapid
     * repeats.
     */
    var mLastClickTime: Long = 0
    val MIN_CLICK_INTERVAL: Long = 500

    private var mLanguageModelHelper = LanguageModelHelper()
    /**
     * Rows shown by the adapter; the same list instance is handed to LanguageListAdapter, so any
     * flag change here needs a notifyItemChanged with the matching index to be redrawn.
     */
    private var mLanguageModelList = ArrayList<LanguageModel>()
    private var mLanguageSelectionAdapter: LanguageListAdapter? = null
    /**
     * Read from the selected_language_is extra; setAdapter requires it to be non-null.
     */
    private var mSelectedLanguage: Language? = null
    /**
     * Only the value new_translate_screen adds a Skip button to the download dialog.
     */
    private var launchFrom: String? = null
    /**
     * Kept so that opening a new dialog can cancel one still showing.
     */
    private var mDownloadDialog: androidx.appcompat.app.AlertDialog? = null


    override fun getActivityContext(): BaseActivity = this
    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewLanguageListBinding {
        return ActivityNewLanguageListBinding.inflate(layoutInflater)
    }

    /**
     * Rebuilds mLanguageModelList from scratch: eight fixed codes come first, then every other
     * model the helper lists, in the helper's order.
     */
    private fun fillModel() {
        mLanguageModelList.clear()

        // Get available Model Language list
        val arrayList: ArrayList<LanguageModel> = ArrayList()
        for (language in mLanguageModelHelper.allAvailableLanguages) {
            val model = LanguageModel(language)
            arrayList.add(model)
        }

        // Generate new model list according to priority of languages
        mLanguageModelList.add(LanguageModel(Language("en")))
        mLanguageModelList.add(LanguageModel(Language("hi")))
        mLanguageModelList.add(LanguageModel(Language("gu")))
        mLanguageModelList.add(LanguageModel(Language("mr")))
        mLanguageModelList.add(LanguageModel(Language("bn")))
        mLanguageModelList.add(LanguageModel(Language("kn")))
        mLanguageModelList.add(LanguageModel(Language("ta")))
        mLanguageModelList.add(LanguageModel(Language("te")))

        // Insert other language model which are not in model list and available
        for (addingModel in arrayList) {
            // Whether a priority entry counts as already present depends on LanguageModel's
            // equality, and that is what keeps the fixed codes from appearing twice.
            if (!mLanguageModelList.contains(addingModel)) {
                mLanguageModelList.add(addingModel)
            }
        }

        // Called after the list is built, so any update it posts to availableModels finds the
        // models already in mLanguageModelList.
        mLanguageModelHelper.fetchDownloadedModels()
    }

    override fun initView() {
        super.initView()

        // Manage Header
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isVisible = false // Setting --> Header Right Icon
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = getStringRes(R.string.select_language)

        // Receive selected language and set colour according selected
        if (intent?.extras?.getSerializable("selected_language_is") != null) {
            mSelectedLanguage =
                intent?.extras?.getSerializable("selected_language_is") as Language
        }

        // Receive the screen this list was launched from
        if (intent?.extras?.getString("launch_from") != null) {
            launchFrom =
                intent?.extras?.getString("launch_from")
        }

        // Manage new RecyclerView
        mBinding.rvLanguage.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mBinding.rvLanguage.itemAnimator = DefaultItemAnimator()

        // Registered before setAdapter runs; the observer null-checks the adapter, so it can run
        // before the adapter exists.
        getAvailableLanguage()

        // Prepare model of the list
        fillModel()

        // Set adapter in RecyclerView
        setAdapter()
    }

    private fun getAvailableLanguage() {
        mLanguageModelHelper.availableModels.observe(mActivity, onAvailableLanguagesChanged())
    }

    /**
     * Syncs each row's flags with the list of downloaded codes. For example, if the list holds
     * only row 3's code, row 3 becomes downloaded and not downloading and is redrawn. Any other
     * row with either flag set has it cleared and is redrawn, and rows with neither flag are left
     * untouched.
     */
    private fun onAvailableLanguagesChanged() = Observer<List<String>> { translationModels: List<String?> ->
        if(mLanguageSelectionAdapter != null) {
            mLanguageSelectionAdapter?.updateAvailableModels(translationModels as List<String>)
        }
        mLanguageModelHelper.checkDownloadingCodeList(mActivity, translationModels as List<String>)

        // index tracks the adapter position, which matches the list position because the adapter
        // was given this same list.
        var index = 0
        for (languageModel in mLanguageModelList) {
            if (translationModels.contains(languageModel.mLanguage.code)) {
                languageModel.mIsDownloaded = true
                languageModel.mIsDownloading = false
                mLanguageSelectionAdapter?.notifyItemChanged(index)
            } else {
                if (languageModel.mIsDownloading) {
                    languageModel.mIsDownloading = false
                    mLanguageSelectionAdapter?.notifyItemChanged(index)
                }
                if (languageModel.mIsDownloaded) {
                    languageModel.mIsDownloaded = false
                    mLanguageSelectionAdapter?.notifyItemChanged(index)
                }
            }
            index++
        }
    }

    /**
     * When the adapter reports true and the code is not already in the helper's downloading list,
     * the user is asked to confirm a download. In every other case the language is returned at
     * once with the download flag set.
     */
    private fun setAdapter() {
        mLanguageSelectionAdapter = LanguageListAdapter(
            mActivity, mLanguageModelList, mSelectedLanguage!!
        ) { position: Int, language: Language, isDownloaded: Boolean ->
            if (isDownloaded) {
                if (!mLanguageModelHelper.getDownloadingLanguageCodeList(mActivity).contains(language.code)) {
                    openDownloadDialog(position, language)
                } else {
                    selectedResult(language, true)
                }
            } else {
                selectedResult(language, true)
            }
        }
        mBinding.rvLanguage.adapter = mLanguageSelectionAdapter
    }

    private fun openDownloadDialog(position: Int, fLanguage: Language) {
        // close the alert dialog if its already showing
        if (mDownloadDialog != null) {
            if (mDownloadDialog!!.isShowing) {
                mDownloadDialog!!.cancel()
            }
            mDownloadDialog = null
        }

        val builder = androidx.appcompat.app.AlertDialog.Builder(mActivity)
        builder.setMessage(getStringRes(R.string.download_language_msg, fLanguage.displayName))
        builder.setPositiveButton(getStringRes(R.string.download)) { di: DialogInterface, _: Int ->
            mLanguageModelList[position].mIsDownloading = true
            mLanguageSelectionAdapter?.notifyItemChanged(position)
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val actNw = connectivityManager.getNetworkCapabilities(network)
            // A null result, which also covers having no active network at all, is treated as
            // offline.
            if (actNw == null) {
                di.cancel()
                mLanguageModelList[position].mIsDownloading = false
                mLanguageSelectionAdapter?.notifyItemChanged(position)
                showNoInternetAlert(true)
            } else {
                di.cancel()
                // The row stays flagged as downloading, and selectedResult records the code in the
                // helper's downloading list.
                selectedResult(fLanguage, true)
            }
        }
        if (!launchFrom.isNullOrEmpty() && launchFrom == "new_translate_screen") {
            builder.setNegativeButton(getStringRes(R.string.skip)) { di: DialogInterface, _: Int ->
                di.cancel()
                selectedResult(fLanguage, false)
            }
        }
        // Showing a dialog on a finishing activity can fail with a bad window token, so none is
        // created then and mDownloadDialog stays null.
        if (!mActivity.isFinishing) {
            mDownloadDialog = builder.create()
            mDownloadDialog?.show()
        }
    }

    /**
     * Builds the result intent for the caller and closes the screen. When isNeedDownload is true,
     * it first queues the code in the helper's stored downloading list.
     */
    private fun selectedResult(fLanguage: Language, isNeedDownload: Boolean) {
        if (isNeedDownload) {
            // The check adds each code only once, so repeated selections do not duplicate entries
            // in the stored list.
            if (!mLanguageModelHelper.getDownloadingLanguageCodeList(mActivity).contains(fLanguage.code)) {
                mLanguageModelHelper.saveLanguageCodeInList(mActivity, fLanguage.code)
            }
        }
        val extras = intent?.extras
        val mainActivityIntent = Intent().apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Echoes the caller's type_of_language_selection extra back unchanged, or null if it
            // was absent.
            putExtra("type_of_language_selection", extras?.getString("type_of_language_selection"))
            putExtra("selected_language_is", fLanguage)
            putExtra("is_user_select_download", isNeedDownload)
        }
        setResult(Activity.RESULT_OK, mainActivityIntent)
        // The result is set before this call so that it is delivered. The back press goes to the
        // dispatcher callback registered in onCreate, which finishes the activity.
        onBackPressed()
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack)
    }


    /**
     * Only the header back icon is handled, but any other view registered through setClickListener
     * would still use up the debounce timestamp.
     */
    override fun onClick(v: View) {
        // Ignore clicks that come too quickly after the previous one
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // Only an accepted click resets the timestamp, so a click passes 500 ms after the last
        // accepted one. The first click always passes because the last time starts at 0.
        if (elapsedTime <= MIN_CLICK_INTERVAL) return
        mLastClickTime = currentClickTime
        when {
            v === mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity {
                    finish()
                }
            }
        }
    }

    /**
     * Logs and then runs the callback synchronously; both back paths pass finish().
     */
    private fun finishThisActivity(callback: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() languageListScreenBackButtonEnabled")
        callback()
    }


    /**
     * Hides both gift icons when the user counts as premium, meaning either the is_ads_removed
     * flag is set or rewarded_premium_time_key holds a millisecond timestamp still in the future.
     * For example, a stored value 60000 above System.currentTimeMillis() keeps the icons hidden
     * for one more minute. Once the clock passes it, the check fails and the icons keep whatever
     * visibility the layout gives them.
     */
    override fun initAds() {
        super.initAds()
        if ((contain("is_ads_removed") && getBoolean("is_ads_removed")) ||
            (contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
        ) {
            if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility != View.GONE) {
                mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility = View.GONE
            }
            if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility != View.GONE) {
                mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the same premium test as initAds. It also hides the native ad placeholder when the
     * active network has no capabilities, because isPremiumUser is set to true in that case too.
     */
    override fun initNativeAds() {
        super.initNativeAds()
        var isPremiumUser = false
        if ((contain("is_ads_removed") && getBoolean("is_ads_removed")) ||
            (contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
        ) {
            isPremiumUser = true
        } else {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.activeNetwork
            val actNw = connectivityManager.getNetworkCapabilities(networkCapabilities)
            if (actNw == null) {
                isPremiumUser = true
            }
        }
        if (isPremiumUser) {
            if (mBinding.flNativeAdPlaceHolder.visibility != View.GONE) {
                mBinding.flNativeAdPlaceHolder.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers a back handler tied to this activity's lifecycle. System back and the
        // onBackPressed call in selectedResult both end here and simply finish.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
