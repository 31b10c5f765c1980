/*
 * Shows a word list in one of two modes, picked by the "key_game_type" intent extra. In VOCABULARY
 * mode it loads categories from a stored offline response or the API. Tapping a category opens
 * this same activity in VOCABULARY_DATA mode, passing that category's words in the extras. In
 * VOCABULARY_DATA mode, tapping a word speaks it. Both modes fill the shared mDataList of
 * (English, Hindi, id) triples that the adapter displays, and initView fills it before the adapter
 * is built.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary

import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewVocabularyBinding
import com.branorex.english.translate.language.word.dictionary.game.utils.CountDownTimer
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.VocabularyDataDataModel
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.VocabularyModel
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.VocabularyResponseDataModel
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.Triple

class NewVocabularyActivity : BaseBindingActivity<ActivityNewVocabularyBinding>() {

    private var interstitialAdType: String? = null
    private var rewardedCountDownTimer: CountDownTimer? = null
    private var mAdapter: NewVocabularyAdapter? = null
    private var isItemClick = false
    /**
     * Categories from the last loaded response, kept so a tapped id can be matched back to its
     * title and word list.
     */
    private val responseData: ArrayList<VocabularyResponseDataModel> = ArrayList()
    /**
     * Words received through the intent in VOCABULARY_DATA mode, searched by id when a row is
     * tapped.
     */
    private val mVocabularyData: ArrayList<VocabularyDataDataModel> = ArrayList()
    /**
     * The same list object is handed to the adapter, so it must be cleared and refilled in place
     * rather than replaced. Items keep their first-seen order.
     */
    private val mDataList: ArrayList<Triple<String, String, Int>> = ArrayList()
    /**
     * Only a default; initView overwrites it from the intent before anything reads it.
     */
    private var mWhere = VocabularyType.VOCABULARY

    var mLastClickTime: Long = 0L
    val MIN_CLICK_INTERVAL: Long = 500

    /**
     * A stored response under the "vocabulary_data_response_file" key takes priority and is shown
     * without any network call. Otherwise the API result is saved under that key on success, so
     * later opens use the stored copy.
     */
    private fun callVocabularyAPI() {
        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable("vocabulary_data_response_file")) {
            val response: VocabularyModel = mOfflineAPIResponseDBHelper.getOfflineAPIResponse(VocabularyModel::class.java, "vocabulary_data_response_file")
            setMainVocabularyUI(response)
        } else {
            showProgressLayout()

            // Runs on the main dispatcher with mJob, so the listener callbacks can touch views
            // directly.
            GlobalScope.launch(mJob + Dispatchers.Main) {
                APICallEnqueue.run { mActivity.getVocabularyData(mJob, object : APIResponseListener<VocabularyModel> {
                    override fun onError(fErrorMessage: String?) {
                        onResponseError(true)
                        hideProgressLayout()
                    }

                    override fun onSuccess(fResponse: VocabularyModel) {
                        Log.e(TAG, "onSuccess: fResponse -> $fResponse")
                        // A response that arrives but is not marked successful is treated like a
                        // network error and is not cached.
                        if (fResponse.isSuccess) {
                            mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(fResponse, "vocabulary_data_response_file")

                            setMainVocabularyUI(fResponse)
                        } else {
                            onResponseError(true)
                            hideProgressLayout()
                        }
                    }
                }) }
            }
        }
    }

    /**
     * Replaces the displayed list with the response's categories.
     */
    internal fun setMainVocabularyUI(fResponse: VocabularyModel) {
        hideProgressLayout()
        mDataList.clear()
        responseData.clear()
        responseData.addAll(fResponse.data.responseData)

        // Triples compare all three fields, so a category is skipped only when its English title,
        // Hindi title and id all match an earlier one. Two entries sharing an id but with
        // different titles both stay.
        responseData.forEach { data ->
            val item = Triple(data.titleEng, data.titleHindi, data.id)
            if (mDataList.contains(item).not()) {
                mDataList.add(item)
            }
        }
        // On an empty result the adapter is not notified. When called from initView, mAdapter is
        // still null, so the filled list is picked up when the adapter is constructed.
        if (mDataList.isNotEmpty() && mDataList.size > 0) {
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun setVocabularyDataUI() {
        hideProgressLayout()
        mDataList.clear()
        // The word list extra must be present and be an ArrayList of VocabularyDataDataModel. It
        // is set by the category tap in VOCABULARY mode.
        val mVocabularyDataList = intent.extras?.getSerializable("key_game_question_answer_list") as ArrayList<VocabularyDataDataModel>
        mVocabularyData.clear()
        mVocabularyData.addAll(mVocabularyDataList)

        // Same de-duplication rule as the category list, using each word's English form, Hindi
        // form and id.
        mVocabularyData.forEach {VocabularyDataDataModel ->
            val item = Triple(VocabularyDataDataModel.wordEng, VocabularyDataDataModel.wordHindi, VocabularyDataDataModel.id)
            if (mDataList.contains(item).not()) {
                mDataList.add(item)
            }
        }

        if (mDataList.isNotEmpty() && mDataList.size > 0) {
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Speak Word
     */
    private fun speakWord(fWordEng: String, fWordHindi: String) {

        // Does nothing when there is no speaker instance. For example, "apple " and " seb" become
        // "apple kaa matlab hotaa he seb" after trimming and collapsing runs of whitespace to
        // single spaces.
        mSpeakerbox?.let {
            muteSpeakerBox()
            it.unmute()
            val fAdjustedWord = "$fWordEng kaa matlab hotaa he $fWordHindi".trim().replace("\\s+".toRegex(), " ")
            Log.e(TAG, "speakWord: \nfWord -> $fAdjustedWord")
            it.play(fAdjustedWord)
        }
    }

    private fun muteSpeakerBox() {
        mSpeakerbox?.mute()
    }

    private fun updateSpeakerLanguage() {
        // The speaker is set to Hindi, so the English word is also spoken with the Hindi voice.
        val language = Locale("hi")
        mSpeakerbox?.setLanguage(language)
    }

    override fun getActivityContext(): BaseActivity {
        return this@NewVocabularyActivity
    }

    override fun initAds() {
        super.initAds()
        // Counts as premium when the ads-removed flag is true, or when the stored rewarded-premium
        // value parses to an epoch-millisecond deadline still in the future. In either case both
        // gift-ad icons in the header are hidden.
        if ((contain("is_ads_removed") && getBoolean("is_ads_removed"))
                || (contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < java.lang.Long.parseLong(getString("rewarded_premium_time_key")))
        ) {
            val giftAdIcon: View = mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon
            if (giftAdIcon.visibility != View.GONE) {
                giftAdIcon.visibility = View.GONE
            }
            val giftBlastAdIcon: View = mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon
            if (giftBlastAdIcon.visibility != View.GONE) {
                giftBlastAdIcon.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        super.initView()
        updateSpeakerLanguage()
        // The game-type extra is required. The layout, the data source and the tap behaviour all
        // branch on it.
        mWhere = intent.extras?.getSerializable("key_game_type") as VocabularyType

        val mTypeface: Typeface? = mBinding.includeLayoutScreenHeader.txtHeaderTitle.typeface
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.setTypeface(mTypeface, Typeface.BOLD)
        val ivHeaderRightIcon: View = mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        if (ivHeaderRightIcon.visibility != View.GONE) {
            ivHeaderRightIcon.visibility = View.GONE
        }

        when (mWhere) {
            VocabularyType.VOCABULARY -> {
                mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = mActivity.getStringRes(R.string.title_activity_vocabulary)
                callVocabularyAPI()
            }

            VocabularyType.VOCABULARY_DATA -> {
                // In data mode the header shows the category title passed by the launching screen,
                // already chosen by app language.
                mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = intent.extras?.getString("vocabulary_data_response_file")
                setVocabularyDataUI()
            }

            else -> {}
        }

        // The header title's typeface must be non-null here. The callback receives the id of the
        // tapped row.
        mAdapter = NewVocabularyAdapter(mActivity, mTypeface!!, mWhere, mDataList) { dataId ->
            when (mWhere) {
                VocabularyType.VOCABULARY -> {
                    // Open Vocabulary Data List
                    Log.e(TAG, "initView: dataId -> $dataId")
                    // Blocks further category taps until onResume clears the flag, so fast
                    // repeated taps start only one child screen.
                    if (!isItemClick) {
                        isItemClick = true
                        // The first category with a matching id wins. An id with no match opens
                        // nothing, but the flag still stays set until the next onResume.
                        for (data in responseData) {
                            Log.e(TAG, "initView: data.id -> ${data.id}")
                            if (data.id == dataId) {
                                Log.e(TAG, "initView: data.id -> ${data.id}, dataId -> $dataId")
                                startActivity(NewVocabularyActivity::class.java, closeCurrentActivity = false) {
                                    // Chooses the Hindi title when the app language is "hi",
                                    // otherwise the English one.
                                    putString("vocabulary_data_response_file", if (getAppLanguage() == "hi") data.titleHindi else data.titleEng)
                                    putSerializable("key_game_type", VocabularyType.VOCABULARY_DATA)
                                    putSerializable("key_game_question_answer_list", data.vocabularyData)
                                }
                                break
                            }
                        }
                    }
                }

                VocabularyType.VOCABULARY_DATA -> {
                    // Speak the tapped word
                    for (data in mVocabularyData) {
                        Log.e(TAG, "initView: data.id -> ${data.id}")
                        if (data.id == dataId) {
                            speakWord(data.wordEng, data.wordHindi)
                            break
                        }
                    }
                }

                else -> {}
            }
        }
        mBinding.rvVocabularyData.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mBinding.rvVocabularyData.adapter = mAdapter
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack)
    }

    override fun onClick(v: View) {
        // Preventing multiple clicks, using threshold of 1/2 second
        val currentClickTime = SystemClock.uptimeMillis()
        // mLastClickTime is updated only when the tap is accepted, so a tap gets through at least
        // 501 ms after the last accepted one.
        val elapsedTime = currentClickTime - mLastClickTime
        if (elapsedTime <= MIN_CLICK_INTERVAL) return
        mLastClickTime = currentClickTime

        // The header back icon is the only view registered in initViewListener, so it is the only
        // one handled here.
        if (v == mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Speech is silenced before any branch, so leaving or staying on the screen both stop the
        // speaker.
        muteSpeakerBox()
        if (mWhere == VocabularyType.VOCABULARY_DATA) {

            // Free users with a network connection: show the ad progress overlay and report the interstitial event.
            if (!((contain("is_ads_removed") && getBoolean("is_ads_removed"))
                    || (contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < java.lang.Long.parseLong(getString("rewarded_premium_time_key"))))
            ) {
                // Reported as connected only when the active network has capabilities; with no
                // active network this is false.
                val isNetworkConnected = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                    getNetworkCapabilities(activeNetwork) != null
                }

                // For an online free user the overlay is shown and the method returns without
                // calling finish, so the screen stays open. Offline or premium users fall through
                // to finish.
                if (isNetworkConnected) {
                    val coinLayout: View = mBinding.clAdProgressbar
                    if (coinLayout.visibility != View.VISIBLE) {
                        coinLayout.visibility = View.VISIBLE
                    }

                    EventsHelper.dispatchInterstitialEvent("Vocabulary", "Back")
                    return
                }
            }

        } else {
            // Only category mode reports the not-shown event; it then closes immediately.
            EventsHelper.dispatchTitleTypeEventForBackButtonPressed("vocabulary_screen", "interstitial_not_shown")
        }

        finish()
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewVocabularyBinding {
        return ActivityNewVocabularyBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Re-enables speech muted by onStop or by a previous back press.
        mSpeakerbox?.unmute()

        // Coming back from a child category screen lets the next category tap open a screen again.
        if (isItemClick) {
            isItemClick = false
        }
    }

    override fun onStop() {
        super.onStop()
        muteSpeakerBox()
    }

    /**
     * Mutes speech and cancels the countdown before the base class tears down.
     * AdMobBackFillHelper.onDestroy is called on every destroy of this screen.
     */
    override fun onDestroy() {
        muteSpeakerBox()
        rewardedCountDownTimer?.cancel()
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }
}
