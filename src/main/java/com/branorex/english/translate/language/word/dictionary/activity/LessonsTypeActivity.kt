/*
 * Shows a lessons menu with day-wise and vocabulary entries and a pronunciation icon in the
 * header, and opens the matching screen for each tap after logging analytics events. The base
 * class drives setup through setBinding, initView and initViewListener. initView fills in the
 * header and the two entry cards, then starts a native ad load into a placeholder frame. All taps
 * reach onClick, which ignores any tap that comes too soon after the previous one. onCreate can
 * open an entry directly from an intent extra, and onDestroy releases the ad helper.
 */
package com.branorex.english.translate.language.word.dictionary.activity

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.AnalyticEvent
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityLessonsTypeBinding
import com.branorex.english.translate.language.word.dictionary.dayWise.activity.NewDayWiseActivity
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.sdpToPx
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.vocabulary.VocabularyType
import com.branorex.english.translate.language.word.dictionary.vocabulary.activity.VocabularyCategoryActivity
import java.util.HashMap

class LessonsTypeActivity : BaseBindingActivity<ActivityLessonsTypeBinding>() {

    /**
     * Stays null until loadNativeAd runs, and is kept so onDestroy can release the loaded ad.
     */
    private var adMobNativeAdHelper: AdMobNativeAdHelper? = null
    /**
     * Time of the most recent tap from SystemClock.uptimeMillis. It is updated on every tap,
     * including taps that are ignored.
     */
    var mLastClickTime = 0L
    val MIN_CLICK_INTERVAL: Long = 500

    override fun initView() {
        super.initView()

        // The system back gesture closes the screen the same way as the header back arrow.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }

        //Header
        val iconSize = this.sdpToPx(R.dimen._40sdp)
        mBinding.includeLayoutScreenHeader.txtHeaderTitle
            .setText(getStringRes(R.string.Lessons))

        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setImageDrawable(
            getDrawableRes(R.drawable.ic_pronounce_icon)
        )

        //Day Wise
        mBinding.llDayWise.ivGameType.apply {
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_day_wise_module_icon))
            // Both module icons get the same square size, the pixel value for the _40sdp
            // dimension.
            layoutParams.width = iconSize
            layoutParams.height = iconSize
        }
        mBinding.llDayWise.txtGameType.setText(getStringRes(R.string.title_activity_day_wise))

        //Vocabulary
        mBinding.llVocabulary.ivGameType.apply {
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_vocabulary_module_icon))
            layoutParams.width = iconSize
            layoutParams.height = iconSize
        }
        mBinding.llVocabulary.txtGameType.setText(getStringRes(R.string.title_activity_vocabulary))

        loadNativeAd()
    }

    private fun loadNativeAd() {
        adMobNativeAdHelper = AdMobNativeAdHelper().apply {
            setInitialData(this@LessonsTypeActivity)
            // The placeholder frame is passed as both view arguments. The safe-call chain passes
            // null when any part of the ad settings is missing.
            loadAdWithPerfectLayout(
                NativeAdsSize.Medium,
                mBinding.flAdPlaceholder,
                mBinding.flAdPlaceholder,
                AdsHelper2.adEnabledStatesData2?.nativeAds?.lessons?.homeLessonsNativeAd
            )
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityLessonsTypeBinding {
        return ActivityLessonsTypeBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun initViewListener() {
        super.initViewListener()
        // Registers the header back arrow, the header icon and both entry cards, so their taps
        // reach onClick.
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon,
            mBinding.llDayWise.clMainGameType,
            mBinding.llVocabulary.clMainGameType,
        )
    }

    override fun onClick(v: View) {
        // Worked example: a tap at 1000 ms followed by one at 1400 ms gives elapsed 400, which is
        // at most 500, so the second tap is dropped. The stored time still moves to 1400, so a
        // steady run of taps spaced 400 ms apart is ignored after the first.
        val now = SystemClock.uptimeMillis()
        val elapsed = now - mLastClickTime
        mLastClickTime = now
        if (elapsed <= MIN_CLICK_INTERVAL) return

        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity {
                    finishActivity()
                }
            }

            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon -> {
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.LESSONS_HOME_ACTION,
                    "pronunciation"
                )
                // Failures while building or sending this event are caught and printed, so the
                // screen still opens.
                try {
                    val params: MutableMap<String, String> = HashMap()
                    params["action"] = "Pronunciation Clicked"
                    val bundle = Bundle()
                    bundle.putString("action", "Pronunciation Clicked")
                    EventManagement.event(
                        mActivity,
                        "lessons_pronunciation_clicked",
                        bundle,
                        params
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The icon is disabled before the launch so repeated taps cannot open a second
                // pronunciation screen. onResume turns it back on when the user returns.
                mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled = false
                startActivity(NewPronunciationActivity::class.java)
            }

            mBinding.llDayWise.clMainGameType -> {
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.LESSONS_HOME_ACTION,
                    "day_wise"
                )
                try {
                    val params: MutableMap<String, String> = HashMap()
                    params["action"] = "Day Wise Clicked"
                    val bundle = Bundle()
                    bundle.putString("action", "Day Wise Clicked")
                    EventManagement.event(
                        mActivity,
                        "lessons_daywise_clicked",
                        bundle,
                        params
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The day-wise screen is opened with no extras.
                startActivity(NewDayWiseActivity::class.java)
            }

            mBinding.llVocabulary.clMainGameType -> {
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.LESSONS_HOME_ACTION,
                    "vocabulary"
                )
                try {
                    val params: MutableMap<String, String> = HashMap()
                    params["action"] = "Vocabulary"
                    val bundle = Bundle()
                    bundle.putString("action", "Vocabulary")
                    EventManagement.event(
                        mActivity,
                        "lessons_vocabulary_clicked",
                        bundle,
                        params
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The key is the enum's class name and the value is the ordinal of CATEGORY, so
                // reordering VocabularyType changes the number the vocabulary screen receives.
                startActivity(VocabularyCategoryActivity::class.java) {
                    putInt(VocabularyType::class.java.name, VocabularyType.CATEGORY.ordinal)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extra value 1 opens day-wise and 2 opens vocabulary. Any other value, including the
        // default 0, leaves the menu showing.
        val gotoScreen = intent.getIntExtra(
            "Deeplink_Lessions_type",
            0
        )
        when (gotoScreen) {
            // performClick goes through the view's registered click listener, so a deep link logs
            // the same analytics as a real tap and passes through the same tap-interval check.
            1 -> mBinding.llDayWise.clMainGameType.performClick()
            2 -> mBinding.llVocabulary.clMainGameType.performClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the pronunciation icon that was disabled when it launched its screen.
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled = true
    }

    private fun handleBackPress() {
        finishThisActivity {
            finishActivity()
        }
    }

    /**
     * Runs the callback right away, with nothing done before or after it.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        onComplete()
    }

    fun finishActivity(){
        this@LessonsTypeActivity.finish()
    }

    override fun onDestroy() {
        // The ad is released before super.onDestroy. The safe call skips this when no ad load was
        // started.
        adMobNativeAdHelper?.onDestroy()
        super.onDestroy()
    }
}
