/*
 * Shows daily words and sentences on two pager tabs, Word and Sentence, both served by one
 * WordSentenceFragment class and fed from one shared list. initView builds the fragments, the
 * pager and the ads. It shows the progress layout but never calls callAPI itself; loading starts
 * when a fragment calls the reload callback it was given. callAPI fetches the data, caches a
 * successful response offline and passes it to setMainUI, which fills the list and tells both
 * fragments to show data or an error. Both ways back, the header button and the system back press,
 * go through finishThisActivity, which may show an interstitial ad before finish().
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ActivitySaveWordSentenceBinding
import com.branorex.english.translate.language.word.dictionary.game.utils.CountDownTimer
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.isNotificationClick
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.widgets.MyPagerAdapter
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import com.branorex.english.translate.language.word.dictionary.wordSentence.fragment.WordSentenceFragment
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceModel
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceResponseDataModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WordSentenceActivity : Hilt_WordSentenceActivity<ActivitySaveWordSentenceBinding>() {

    // TO AVOID QUICK DOUBLE TAP
    final val MIN_CLICK_INTERVAL: Long = 500
    /**
     * Set on every click, even ignored ones, so a burst of fast taps stays blocked. For taps at
     * 1000, 1300 and 1900 ms, the second is dropped (300 ≤ 500) and the third passes (600 > 500).
     */
    var mLastClickTime: Long = 0

    /**
     * Declare adMobNativeAdHelper object
     */
    private var adMobNativeAdHelper: AdMobNativeAdHelper? = null

    /**
     * Declare adMobInterstitialAdHelper object
     */
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null
    private var interstitialAdType: String? = null

    /**
     * Declare rewardedCountDownTimer
     */
    private var rewardedCountDownTimer: CountDownTimer? = null

    /**
     * One list instance is shared: setMainUI clears and refills it, and the same object is handed
     * to both fragments' showDataView.
     */
    private val mWordSentenceList: ArrayList<WordSentenceResponseDataModel> = ArrayList()
    /**
     * Both fragments are created in initView before setUpViewPager, which dereferences them with
     * !!.
     */
    private var mSentenceFragment: WordSentenceFragment? = null
    private var mWordFragment: WordSentenceFragment? = null

    override fun getActivityContext() = this

    public override fun setBinding(inflater: LayoutInflater): ActivitySaveWordSentenceBinding {
        return ActivitySaveWordSentenceBinding.inflate(inflater)
    }

    /*
    * common method for back button function
    * using from screen back button tap & device back button tap
    * */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345","finishThisActivity() wordAndSentenceScreens?.wordAndSentenceBackButtonEnabled")
        // With a helper, onComplete runs only from inside showInterAd's callback. Without one it
        // runs at once, so the caller's finish step happens in either case.
        adMobInterstitialAdHelper?.let {
            it.showInterAd { //FINISH
                onComplete()
            }
        } ?: run {
            onComplete()
        }
    }

    public override fun initView() {
        super.initView()
        // Registering this callback takes over the default back handling, so the system back press
        // also waits for the interstitial step before finish().
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity {
                finish()
            }
        }

        /*Interstitial Ad*/
            adMobInterstitialAdHelper = AdMobInterstitialAdHelper()
            adMobInterstitialAdHelper?.mContext = this@WordSentenceActivity
            // The ad unit comes from a nullable config chain, so a missing entry passes null to
            // loadInterstitialAd.
            adMobInterstitialAdHelper?.loadInterstitialAd(
                null, AdsHelper2.adEnabledStatesData2?.interstitialAds?.learning?.homeLearningWordSentenceBackInterstitialAd
            )

        // The speech language is set to Hindi before any fragment can trigger speakWord.
        setSpeakerLanguage()

        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            this.getStringRes(R.string.title_activity_word_sentence)
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setImageDrawable(
            getActivityContext().getDrawableRes(R.drawable.ic_save_white
            )
        )
        mBinding.includeLayoutScreenHeader.ablHeaderMain.setBackgroundColor(
            mActivity.getColorRes(R.color.colorPrimary)
        )
        // A null outline provider removes the app bar's elevation shadow.
        mBinding.includeLayoutScreenHeader.ablHeaderMain.outlineProvider = null
        // The progress layout stays up until a response reaches setMainUI or onError hides it.
        // While it is visible, onClick ignores every view except the back button.
        showProgressLayout()

        // Both pages get the same speak callback, which receives the English and Hindi texts, and
        // the same reload callback into callAPI.
        mWordFragment =
            WordSentenceFragment(WordSentenceType.Word, { eng, hindi ->
                speakWord(fWord = eng, fMeaning = hindi)
            }) {
                callAPI()
            }

        mSentenceFragment =
            WordSentenceFragment(WordSentenceType.Sentence, { eng, hindi ->
                speakWord(fWord = eng, fMeaning = hindi)
            }) {
                callAPI()
            }

        // This must follow the fragment creation above, or the !! in setUpViewPager throws.
        setUpViewPager()
        loadNativeAd()
    }

    public override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon,
            mBinding.clHistory
        )
        // The pager follows tab taps through this listener, and TabLayoutMediator also links the
        // two.
        mBinding.tabWordSentenceSave.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Speech from the page being left is cut off before the pager switches.
                muteSpeakerBox()
                mBinding.viewPagerWordSentenceSave.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun setUpViewPager() {
        mBinding.tabWordSentenceSave.removeAllTabs() // VERY VERY VERY VERY VERY IMPORTANT

        val myViewPagerAdapter = MyPagerAdapter(this)
        myViewPagerAdapter.addFragment(Pair(mWordFragment!!, getActivityContext().getStringRes(R.string.word)))
        myViewPagerAdapter.addFragment(Pair(mSentenceFragment!!, getActivityContext().getStringRes(R.string.sentence)))
        // BaseActivity passes no saved state on, so the pages' fragments are not re-created with
        // the screen; the pager keeps no state of its own either, or on re-creation it would look
        // up fragments that no longer exist.
        mBinding.viewPagerWordSentenceSave.isSaveEnabled = false
        mBinding.viewPagerWordSentenceSave.adapter = myViewPagerAdapter
        // Tab titles come from the adapter in the order added: position 0 is the word page and
        // position 1 is the sentence page.
        TabLayoutMediator(
            mBinding.tabWordSentenceSave,
            mBinding.viewPagerWordSentenceSave
        ) { tab, position ->
            tab.text = myViewPagerAdapter.getTitle(position)
        }.attach()
    }

    /**
     * Speech, the timer and both ad helpers are released before the base class tears down.
     */
    override fun onDestroy() {
        muteSpeakerBox()
        rewardedCountDownTimer?.cancel()
        adMobNativeAdHelper?.onDestroy()
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        muteSpeakerBox()
    }

    override fun onResume() {
        super.onResume()
        // The adapters are refreshed only when returning from onPause, not on the first resume.
        // The flag is then cleared so speakWord works again.
        if (isActivityPause) {
            mWordFragment?.notifyAdapter()
            mSentenceFragment?.notifyAdapter()
        }
        isActivityPause = false
    }

    override fun onPause() {
        super.onPause()
        isActivityPause = true
        // The shared notification-click flag is reset on every pause.
        isNotificationClick = false
        muteSpeakerBox()
    }

    override fun onClick(v: View) {
        val time = SystemClock.uptimeMillis()
        val elapsedTime = time - mLastClickTime
        mLastClickTime = time
        // The interval check uses uptimeMillis, which does not jump when the wall clock changes.
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        } else {
            if (v !== mBinding.includeLayoutScreenHeader.ivHeaderBack && isProgressLayoutVisible()) {
                return
            }
        }
        if (v === mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            // The ad progress overlay covers the screen while the interstitial step runs and is
            // hidden again in the completion block just before finish().
            if (mBinding.clAdProgressbar.visibility != View.VISIBLE) {
                mBinding.clAdProgressbar.visibility = View.VISIBLE
            }
            finishThisActivity {
                if (mBinding.clAdProgressbar.visibility != View.GONE) {
                    mBinding.clAdProgressbar.visibility = View.GONE
                }
                finish()
            }

        } else if (v === mBinding.includeLayoutScreenHeader.ivHeaderRightIcon) {
            startActivity(SaveWordSentenceActivity::class.java)
        } else if (v === mBinding.clHistory) {
            // Analytics errors are caught and printed, so opening the history screen still goes
            // ahead.
            try {
                val contentSet = java.util.HashMap<String, String>()
                contentSet["action"] = "history clicked"
                val bundle = Bundle()
                bundle.putString("action", "history clicked")
                EventManagement.event(
                    getActivityContext(),
                    "learning_word_and_sentence_history_clicked",
                    bundle,
                    contentSet
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startActivity(HistoryWordSentenceActivity::class.java)

        }
    }

    /**
     * The list is cleared first, so repeated loads never append to old data. A failed response, or
     * a successful one with no entries, ends in the error view on both pages.
     */
    fun setMainUI(fResponse: WordSentenceModel) {
        hideProgressLayout()
        mWordSentenceList.clear()
        if (fResponse.isSuccess) {
            mWordSentenceList.addAll(fResponse.data.responseData)
        }

        if(mWordSentenceList.isNotEmpty()) {
            showDataView()
        } else {
            showErrorView()
        }
    }

    private fun muteSpeakerBox() {
        mSpeakerbox?.mute()
    }

    private fun speakWord(fWord: String, fMeaning: String) {
        // Nothing is spoken while the screen is paused.
        if (isActivityPause) {
            return
        }
        // Muting first stops any utterance in progress, and unmuting re-enables output for the new
        // one.
        muteSpeakerBox()
        mSpeakerbox?.unmute()
        // The word and its meaning are put into one fixed phrase. For fWord "apple" and fMeaning
        // "seb", the text is "apple kaa matlab hotaa he seb".
        mSpeakerbox?.play("$fWord kaa matlab hotaa he $fMeaning")
    }

    private fun setSpeakerLanguage() {
        val hindiLocale = Locale("hi")
        mSpeakerbox?.setLanguage(hindiLocale)
    }

    fun callAPI() {
        showProgressLayout()
        // The request is posted to the main looper 100 ms after the progress layout is shown. It
        // then runs in a Main-dispatcher coroutine whose parent is mJob, so cancelling mJob also
        // cancels this launch.
        Handler(Looper.getMainLooper()).postDelayed({
            GlobalScope.launch(mJob + Dispatchers.Main) {
                APICallEnqueue.run { mActivity.getDailyWordSentence(
                    fJob = mJob,
                    fListener = object : APIResponseListener<WordSentenceModel> {
                        override fun onError(fErrorMessage: String?) {
                            Log.e(TAG, "onError message: $fErrorMessage")
                            // The error path hides the progress layout but does not call
                            // setMainUI, so both fragments keep whatever view they showed before.
                            this@WordSentenceActivity.onResponseError(true)
                            hideProgressLayout()
                        }

                        override fun onSuccess(fResponse: WordSentenceModel) {
                            Log.e(TAG, "onSuccess: fResponse -> $fResponse")
                            hideProgressLayout()

                            if (fResponse.isSuccess) {
                                // Only successful responses are cached, under the key
                                // "daily_word_sentence_file". An unsuccessful one still reaches
                                // setMainUI, which turns it into the error view.
                                mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(fResponse, "daily_word_sentence_file")
                            } else {
                                this@WordSentenceActivity.onResponseError(true)
                            }
                            setMainUI(fResponse)
                        }
                    }) }
            }
        }, 100)
    }


    /**
     * Both pages are switched together, because they share the same source list.
     */
    private fun showErrorView() {
        mWordFragment?.showErrorView()
        mSentenceFragment?.showErrorView()
    }

    private fun showDataView() {
        mWordFragment?.showDataView(mWordSentenceList)
        mSentenceFragment?.showDataView(mWordSentenceList)
    }

    private fun loadNativeAd() {
        adMobNativeAdHelper = AdMobNativeAdHelper()
        adMobNativeAdHelper?.setInitialData(this)
        // A medium native ad goes into flAdPlaceholder, which is passed as both layout arguments.
        // Its ad unit comes from the nullable native-ad config chain.
        adMobNativeAdHelper?.loadAdWithPerfectLayout(
            NativeAdsSize.Medium,
            mBinding.flAdPlaceholder,
            mBinding.flAdPlaceholder,
            AdsHelper2.adEnabledStatesData2?.nativeAds?.learning?.homeLearningWordSentenceNativeAd
        )
    }
}
