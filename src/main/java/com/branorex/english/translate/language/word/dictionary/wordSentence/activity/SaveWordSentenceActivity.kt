/*
 * Shows saved words and saved sentences as two tabs of a pager, each page being a
 * SaveWordSentenceFragment that differs only by its WordSentenceType. initView sets up the header,
 * builds both fragments and only then builds the pager, which asserts that both exist. The
 * fragments call back into speakWord and muteSpeakerBox, which drive the shared mSpeakerbox.
 * isActivityPause follows onPause and onResume, so speech is refused while paused, and the speaker
 * is muted on every way out of the screen.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.activity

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
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.widgets.MyPagerAdapter
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import com.branorex.english.translate.language.word.dictionary.wordSentence.fragment.SaveWordSentenceFragment
import java.util.Locale

class SaveWordSentenceActivity : BaseBindingActivity<ActivitySaveWordSentenceBinding>(){

    private var mWordFragment: SaveWordSentenceFragment? = null
    private var mSentenceFragment: SaveWordSentenceFragment? = null
    private var isClosed = true
    /**
     * Uptime in milliseconds of the previous click. onClick reads it and overwrites it on every
     * call.
     */
    var mLastClickTime: Long = 0
    /**
     * A click at most this many milliseconds after the previous one is dropped by onClick.
     */
    val MIN_CLICK_INTERVAL: Long = 500

    override fun initAds() {
        super.initAds()
        // The gift icons are hidden if ads are removed, or if the stored premium end time in epoch
        // milliseconds is still ahead of now. The isNotEmpty test comes before toLong because an
        // empty string cannot be parsed.
        if ((contain("is_ads_removed") && getBoolean("is_ads_removed")) || (contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())) {
            mBinding.includeLayoutScreenHeader.layoutGiftAd.run {
                if (giftAdIcon.visibility != View.GONE) {
                    giftAdIcon.visibility = View.GONE
                }
                if (giftBlastAdIcon.visibility != View.GONE) {
                    giftBlastAdIcon.visibility = View.GONE
                }
            }
        }
    }


    private fun muteSpeakerBox() {
        mSpeakerbox?.mute()
    }

    private fun setSpeakerLanguage() {
        // The speech language is set to Hindi to match the phrase that speakWord builds.
        mSpeakerbox?.setLanguage(Locale("hi"))
    }

    override fun getActivityContext(): BaseActivity = this

    override fun setBinding(layoutInflater: LayoutInflater): ActivitySaveWordSentenceBinding =
        ActivitySaveWordSentenceBinding.inflate(layoutInflater)


    override fun initView() {
        super.initView()
        // System back runs through finishThisActivity, the same path as the header back icon in
        // onClick.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity {
                finish()
            }
        }
        setSpeakerLanguage()

        mBinding.includeLayoutScreenHeader.run {
            txtHeaderTitle.text = getStringRes(R.string.saved_work)
            if (ivHeaderRightIcon.visibility != View.GONE) {
                ivHeaderRightIcon.visibility = View.GONE
            }
        }
        if (mBinding.clHistory.visibility != View.GONE) {
            mBinding.clHistory.visibility = View.GONE
        }
        mBinding.includeLayoutScreenHeader.ablHeaderMain.setBackgroundColor(
            mActivity.getColorRes(R.color.colorPrimary))
        // With no outline provider, the header draws no elevation shadow against the pager.
        mBinding.includeLayoutScreenHeader.ablHeaderMain.outlineProvider = null

        // Both fragments get the same speech and mute callbacks, so audio from either page goes
        // through one speaker and one pause check.
        mWordFragment = SaveWordSentenceFragment(fWhere = WordSentenceType.Word, onClickSpeech ={ fWord, fMeaning ->
            speakWord(fWord, fMeaning)
        } ,onMuteSpeaker = {
            muteSpeakerBox()
        })
        mSentenceFragment = SaveWordSentenceFragment(fWhere = WordSentenceType.Sentence, onClickSpeech = { fSentence, fMeaning ->
            speakWord(fSentence, fMeaning)
        }, onMuteSpeaker = {
            muteSpeakerBox()
        })

        setUpViewPager()

    }

    private fun setUpViewPager() {
        // Clears any tabs that are already there so the mediator below adds exactly one tab per
        // page.
        mBinding.tabWordSentenceSave.removeAllTabs()
        val mAdapter = MyPagerAdapter(this)
        // The order of adding fixes the page positions: word at 0, sentence at 1. configureTabText
        // reads the titles back by those positions.
        mAdapter.addFragment(Pair(mWordFragment!!,getStringRes(R.string.word)))
        mAdapter.addFragment(Pair(mSentenceFragment!!,getStringRes(R.string.sentence)))
        // BaseActivity passes no saved state on, so the pages' fragments are not re-created with
        // the screen; the pager keeps no state of its own either, or on re-creation it would look
        // up fragments that no longer exist.
        mBinding.viewPagerWordSentenceSave.isSaveEnabled = false
        mBinding.viewPagerWordSentenceSave.adapter = mAdapter
        // attach creates one tab per adapter page and names each through configureTabText. It also
        // keeps tab selection and page swipes in step.
        TabLayoutMediator(mBinding.tabWordSentenceSave, mBinding.viewPagerWordSentenceSave) { tab, pos ->
            configureTabText(mAdapter, tab, pos)
        }.attach()
    }



    private fun speakWord(fWord: String, fMeaning: String) {
        // Requests that arrive while paused are ignored. Otherwise the speaker is muted and then
        // unmuted, so each play starts from the same state whatever a tab switch or pause left
        // behind.
        if (!isActivityPause) {
            muteSpeakerBox()
            mSpeakerbox?.unmute()
            // For example, a word "apple" with meaning "seb" is spoken as "apple kaa matlab hotaa
            // he seb".
            mSpeakerbox?.play("$fWord kaa matlab hotaa he $fMeaning")
        }
    }


    /**
     * Only logs and then runs onComplete. Both back paths pass finish as onComplete.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() learningScreens?.savedWorkBackButtonEnabled")
        onComplete()
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack)
        mBinding.tabWordSentenceSave.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Speech from the previous page is stopped before the pager scrolls smoothly to
                // the chosen tab.
                muteSpeakerBox()
                mBinding.viewPagerWordSentenceSave.setCurrentItem(tab!!.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    override fun onClick(v: View) {
        val clickTime = SystemClock.uptimeMillis()
        val elapsed = clickTime - mLastClickTime
        mLastClickTime = clickTime
        // With clicks at 1000 and 1300 ms, elapsed is 300, which is at most 500, so the second
        // click is dropped. The time is stored even for dropped clicks, so a fast series keeps
        // being dropped. The first click compares against 0 and passes once uptime is over 500 ms.
        if (elapsed <= MIN_CLICK_INTERVAL) {
            return
        }
        if (v == mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            finishThisActivity {
                finish()
            }
        }
    }

    private fun configureTabText(adapter: MyPagerAdapter, tab: TabLayout.Tab, pos: Int) {
        tab.text = adapter.getTitle(pos)
    }

    override fun onPause() {
        super.onPause()
        // Setting the flag makes speakWord refuse new speech until onResume clears it.
        isActivityPause = true
        muteSpeakerBox()
    }

    override fun onStop() {
        super.onStop()
        muteSpeakerBox()
    }

    override fun onDestroy() {
        // Mutes before the base teardown runs.
        muteSpeakerBox()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        isActivityPause = false
    }

}
