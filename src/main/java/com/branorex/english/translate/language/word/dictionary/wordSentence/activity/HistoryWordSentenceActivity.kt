/*
 * Shows a paged history of saved word and sentence translations in two tabs, each run by its own
 * HistoryWordSentenceFragment and both fed the one shared list. callAPI checks for a network,
 * shows progress and, 100 ms later, starts a coroutine tied to mJob that asks the server for
 * mTotalNumberOfIndex entries from a start index. A successful page replaces the shared list's
 * contents and is pushed to both fragments. The fragments ask for the next page through a callback
 * and read the loading flags through the listener methods. Spoken output goes through mSpeakerbox
 * and is muted on tab change, pause, stop and destroy.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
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
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivitySaveWordSentenceBinding
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.widgets.MyPagerAdapter
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import com.branorex.english.translate.language.word.dictionary.wordSentence.fragment.HistoryWordSentenceFragment
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceHistoryModel
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceHistoryResponseDataModel

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HistoryWordSentenceActivity :
    BaseBindingActivity<ActivitySaveWordSentenceBinding>(),
    HistoryWordSentenceFragment.RecycleViewLoadingListener {

    /**
     * Both are created in initView before setUpViewPager, which dereferences them with !! and so
     * must run after them.
     */
    private var mHistoryWordFragment: HistoryWordSentenceFragment? = null
    private var mHistorySentenceFragment: HistoryWordSentenceFragment? = null

    /**
     * One instance handed to both fragments; each successful page clears it and refills it, so it
     * holds only the latest page.
     */
    internal val mWordSentenceList = ArrayList<WordSentenceHistoryResponseDataModel>()

    /**
     * Set once a page comes back shorter than mTotalNumberOfIndex; the fragments read it through
     * isViewFullyLoaded.
     */
    internal var isRecycleViewFullyLoaded = false
    /**
     * Written by a fragment through setViewLoading and read back through isViewLoading; this class
     * only stores it.
     */
    private var isRecycleViewLoading = false

    /**
     * Page size: sent as the count to the server and compared against each response's size.
     */
    internal val mTotalNumberOfIndex = 30
    /**
     * Set to the requested index when the coroutine runs, before any response arrives.
     */
    internal var mStartIndex = 0

    /**
     * Copied from mStartIndex only in showDataView, so it only moves after a successful page.
     * Example: load 0 succeeds, the next request is 30; if 30 fails, this stays 0 and the next
     * request is 30 again.
     */
    private var mLastStartIndex = mStartIndex

    private fun callAPI(fIndexOfLoad: Int) {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network's capabilities, only the alert is shown; no progress view and no
        // request.
        if (manager.getNetworkCapabilities(manager.activeNetwork) == null) {
            this.showNoInternetAlert(true)
        } else {
            showProgressLayout()
            Handler(Looper.getMainLooper()).postDelayed({
                // Although launched in GlobalScope, the coroutine runs in mJob's context on the
                // main thread, so mJob.cancel() in onDestroy also cancels it.
                GlobalScope.launch(mJob + Dispatchers.Main) {
                    mStartIndex = fIndexOfLoad
                    APICallEnqueue.run { mActivity.getWordSentenceHistory(mJob,
                        mTotalNumberOfIndex,
                        fIndexOfLoad,
                        object : APIResponseListener<WordSentenceHistoryModel> {
                            override fun onError(fErrorMessage: String?) {
                                Log.e(TAG, "getTranslatedData: onError: ${fErrorMessage!!}")
                                hideProgressLayout()
                                showErrorView()
                            }

                            override fun onSuccess(fResponse: WordSentenceHistoryModel) {
                                if (fResponse.isSuccess) {
                                    // Replace, not append: the list ends up holding exactly this
                                    // response's entries.
                                    mWordSentenceList.clear()
                                    mWordSentenceList.addAll(fResponse.data.responseData)
                                    showDataView()
                                    // Example: a response of 12 entries is fewer than 30, so no
                                    // further page is treated as available.
                                    if (fResponse.data
                                            .responseData.size < mTotalNumberOfIndex
                                    ) {
                                        isRecycleViewFullyLoaded =
                                            true//No more data on server that's why hide the loading layout
                                    }
                                } else {
                                    // A response flagged as failed leaves the list as it was and
                                    // switches both fragments to the error view.
                                    showErrorView()
                                }
                                // Progress is hidden on both success and failure paths.
                                hideProgressLayout()
                            }
                        }
                    ) }
                }
            }, 100)
        }
    }

    private fun muteSpeakerBox() {
        mSpeakerbox?.mute()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345","finishThisActivity() wordAndSentenceScreens?.historyBackButtonEnabled")
        onComplete.invoke()
    }

    private fun setSpeakerLanguage() {
        // Speech language is Hindi, matching the meaning text spoken in speakWord.
        val locale: Locale = Locale("hi")
        mSpeakerbox?.setLanguage(locale)
    }

    private fun setUpViewPager() {
        // Clears any existing tabs so the mediator below builds them fresh from the adapter.
        mBinding.tabWordSentenceSave.removeAllTabs()

        val adapter = MyPagerAdapter(this)
        adapter.addFragment(
            Pair(
                mHistoryWordFragment!!,
                this@HistoryWordSentenceActivity.getStringRes(R.string.word)
            )
        )
        adapter.addFragment(
            Pair(
                mHistorySentenceFragment!!,
                this@HistoryWordSentenceActivity.getStringRes(R.string.sentence)
            )
        )
        // BaseActivity passes no saved state on, so the pages' fragments are not re-created with
        // the screen; the pager keeps no state of its own either, or on re-creation it would look
        // up fragments that no longer exist.
        mBinding.viewPagerWordSentenceSave.isSaveEnabled = false
        mBinding.viewPagerWordSentenceSave.adapter = adapter

        // Each tab's text comes from the title paired with that page's fragment in the adapter.
        TabLayoutMediator(
            mBinding.tabWordSentenceSave, mBinding.viewPagerWordSentenceSave
        ) { tab, position ->
            tab.text = adapter.getTitle(position)
        }.attach()
    }

    internal fun showDataView() {
        // Records that the page starting at mStartIndex was shown, which the next-page callbacks
        // build on.
        mLastStartIndex = mStartIndex
        mHistoryWordFragment?.showDataView(mWordSentenceList)
        mHistorySentenceFragment?.showDataView(mWordSentenceList)
    }

    internal fun showErrorView() {
        mHistoryWordFragment?.showErrorView()
        mHistorySentenceFragment?.showErrorView()
    }

    private fun speakWord(fWord: String, fMeaning: String) {
        // Nothing is spoken while paused; otherwise mute then unmute is called on the speaker
        // before the word and meaning are played as one phrase.
        if (!isActivityPause) {
            muteSpeakerBox()
            mSpeakerbox?.unmute()
            mSpeakerbox?.play("$fWord kaa matlab hotaa he $fMeaning")
        }
    }

    override fun getActivityContext(): BaseActivity {
        return this@HistoryWordSentenceActivity
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        // Registered with enabled = false, so system back keeps its default handling unless this
        // callback is enabled.
        onBackPressedDispatcher.addCallback(this, false) {
            finishThisActivity {
                finish()
            }
        }
        setSpeakerLanguage()

        //set header
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            this@HistoryWordSentenceActivity.getStringRes(R.string.history)
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setImageDrawable(
            this@HistoryWordSentenceActivity.getDrawableRes(R.drawable.ic_save_white
            )
        )

        // The history layout inside this shared binding is hidden on this screen.
        if (mBinding.clHistory.visibility != View.GONE) {
            mBinding.clHistory.visibility = View.GONE
        }
        mBinding.includeLayoutScreenHeader.ablHeaderMain.setBackgroundColor(
            mActivity.getColorRes(R.color.colorPrimary)
        )
        // A null outline provider gives the header bar no outline, so it casts no elevation
        // shadow.
        mBinding.includeLayoutScreenHeader.ablHeaderMain.outlineProvider = null

        // Both tabs get the same speech and next-page callbacks; the next page starts at
        // mLastStartIndex plus the page size.
        mHistoryWordFragment = HistoryWordSentenceFragment(
            WordSentenceType.Word,
            this, { fEnglishText, fHindiText -> speakWord(fEnglishText, fHindiText) }, {
                callAPI(mLastStartIndex + mTotalNumberOfIndex)
            })
        mHistorySentenceFragment = HistoryWordSentenceFragment(WordSentenceType.Sentence,
            this,
            { fEnglishText, fHindiText -> speakWord(fEnglishText, fHindiText) }, {
            callAPI(mLastStartIndex + mTotalNumberOfIndex)
        })
        setUpViewPager()
        // First load starts at index 0, since mLastStartIndex has not moved yet.
        callAPI(mLastStartIndex)
    }

    override fun initViewListener() {
        super.initViewListener()

        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        )

        // Changing tabs stops speech and smooth-scrolls the pager to the tab's position.
        mBinding.tabWordSentenceSave.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                muteSpeakerBox()
                mBinding.viewPagerWordSentenceSave.setCurrentItem(tab!!.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun isViewFullyLoaded(): Boolean {
        return isRecycleViewFullyLoaded
    }

    override fun isViewLoading(): Boolean {
        return isRecycleViewLoading
    }

    var mLastClickTime: Long = 0;
    val MIN_CLICK_INTERVAL = 500L

    /**
     * mLastClickTime is updated only when a tap is accepted, so a tap passes once 500 ms have
     * passed since the last accepted one. Because it starts at 0, the first tap passes.
     */
    override fun onClick(v: View) {
        val currentClickTime: Long = SystemClock.uptimeMillis()
        val elapsedTime: Long = currentClickTime - mLastClickTime

        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        mLastClickTime = currentClickTime

        // Views are matched against the header's back and right-icon views; any other view does
        // nothing.
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity {
                    finish()
                }
            }

            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon -> {
                val mIntent = Intent(mActivity, SaveWordSentenceActivity::class.java)
                // SINGLE_TOP makes Android reuse an existing SaveWordSentenceActivity if it is
                // already on top, rather than stacking another.
                mIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(mIntent)
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so pending coroutines and the requests given mJob stop
        // with the screen.
        mJob.cancel()
        muteSpeakerBox()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isActivityPause = true
        muteSpeakerBox()
    }

    override fun onResume() {
        super.onResume()
        // Only after a real pause are the fragments told to refresh their adapters; the flag is
        // then cleared for the next cycle.
        if (isActivityPause) {
            mHistoryWordFragment?.notifyAdapter()
            mHistorySentenceFragment?.notifyAdapter()
        }
        isActivityPause = false
    }

    override fun onStop() {
        super.onStop()
        // Speech is silenced again when the screen is no longer visible.
        muteSpeakerBox()
    }

    override fun setViewLoading(fIsViewLoading: Boolean) {
        isRecycleViewLoading = fIsViewLoading
    }

    /**
     * The view pager, tabs and header used above all come from this binding.
     */
    override fun setBinding(layoutInflater: LayoutInflater): ActivitySaveWordSentenceBinding {
        return ActivitySaveWordSentenceBinding.inflate(layoutInflater)
    }
}
