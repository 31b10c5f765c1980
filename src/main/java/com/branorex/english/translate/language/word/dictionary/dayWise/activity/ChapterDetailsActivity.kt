/*
 * Shows one chapter description at a time from a list passed in the intent. It lets the user page
 * backward and forward, read the text aloud through the shared mSpeakerbox, and records each
 * viewed position in TinyDB. initView loads mPosition and mData, then calls displaySelectedData,
 * which posts refreshSelectedData 100 ms later on the main looper. Previous and Next disable their
 * own button, change mPosition and post again; the refresh sets the arrows, text and read record,
 * then re-enables both buttons. Speech is muted on pause, stop and destroy, and before each page
 * change.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise.activity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityChapterDetailsBinding
import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterResponseDataModel
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.TinyDB
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getFromHtml
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class ChapterDetailsActivity : BaseBindingActivity<ActivityChapterDetailsBinding>() {
    /**
     * Zero-based index into mData; onClick only changes it after a bounds check, so it stays
     * within 0 until mData.size - 1.
     */
    private var mPosition = 0
    /**
     * Filled once in initView, in the order the intent supplied; it is left untouched when the
     * passed list is empty.
     */
    private val mData = ArrayList<DayWiseChapterResponseDataModel>()
    /**
     * Created in initView; refreshSelectedData reaches it through ?.let, so read tracking is
     * skipped while it is null.
     */
    private var tinyDB: TinyDB? = null
    var mLastClickTime: Long = 0
    /**
     * Debounce window in uptime milliseconds, used by onClick.
     */
    val MIN_CLICK_INTERVAL: Long = 500

    override fun getActivityContext(): BaseActivity = this

    override fun setBinding(layoutInflater: LayoutInflater): ActivityChapterDetailsBinding {
        return ActivityChapterDetailsBinding.inflate(layoutInflater)
    }

    override fun initAds() {
        super.initAds()
        // True when the ads-removed flag is missing or false and a premium timestamp key exists.
        if ((!this.contain("is_ads_removed") || !this.getBoolean("is_ads_removed")) &&
            this.contain("rewarded_premium_time_key")
        ) {
            if (this.getString("rewarded_premium_time_key").isNotEmpty()) {
                // The premium timestamp is read but not acted on here
                System.currentTimeMillis()
                java.lang.Long.parseLong(this.getString("rewarded_premium_time_key"))
            }
        }
    }

    override fun initNativeAds() {
        super.initNativeAds()
        // Ads count as disabled when the removed flag is set, or when the stored premium timestamp
        // is still in the future. For example, a stored value of 2000 against a current time of
        // 1000 counts as active premium.
        val isAdsDisabled = (this.contain("is_ads_removed") &&
                this.getBoolean("is_ads_removed")) ||
                (this.contain("rewarded_premium_time_key") &&
                        this.getString("rewarded_premium_time_key").isNotEmpty() &&
                        System.currentTimeMillis() < java.lang.Long.parseLong(
                    this.getString("rewarded_premium_time_key")
                ))

        if (!isAdsDisabled) {
            val connectivityManager: ConnectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

            val networkCapabilities: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            // With any active network the method returns here and leaves the placeholder as it is;
            // only the other cases reach the hiding code below.
            if (networkCapabilities != null) {
                return
            }
        }
        // Ads removed, premium active or no network: hide the native ad slot
        if (mBinding.flNativeAdPlaceHolder.visibility != View.GONE) {
            mBinding.flNativeAdPlaceHolder.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        // System back goes through the same finishThisActivity path as the header back icon.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity { finish() }
        }
        // Sets the speech language before anything can be spoken.
        updateSpeakerLanguage()
        tinyDB = TinyDB(mActivity)
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            intent.extras?.getString("next_screen_title")
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setImageDrawable(
            this.getDrawableRes(R.drawable.ic_new_speaker_white
            )
        )
        mPosition = intent.extras?.getInt("selected_chapter_position", 0) ?: 0
        // The items must be DayWiseChapterResponseDataModel, because the unchecked cast below
        // relies on that.
        val data = intent.extras?.getSerializable("all_chapter_list") as ArrayList<*>
        if (data.isNotEmpty()) {
            mData.clear()
            mData.addAll(data as List<DayWiseChapterResponseDataModel>)
        }
        // Rendering is deferred; mData and mPosition must already be set when the posted refresh
        // runs.
        displaySelectedData()
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon,
            mBinding.viewPrevious, mBinding.viewNext
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops speech so it does not continue while the screen is in the background.
        muteSpeakerBox()
    }

    override fun onStop() {
        muteSpeakerBox()
        super.onStop()
    }

    override fun onDestroy() {
        muteSpeakerBox()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View) {
        // Ignore clicks that follow the previous one within MIN_CLICK_INTERVAL
        val uptimeMillis: Long = SystemClock.uptimeMillis()
        // mLastClickTime is updated only when a click is accepted, so each gap is measured from
        // the last accepted click.
        val elapsedTime = uptimeMillis - mLastClickTime
        // Example: the last accepted click was at 1000 and a new click comes at 1400; the gap is
        // 400 ≤ 500, so it is ignored. A click at 1501 is accepted.
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        mLastClickTime = uptimeMillis
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity {
                    finish()
                }
            }

            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon -> {
                // Speaks only when there is description text to read.
                if (mBinding.txtDescription.text.isNotEmpty()) {
                    speakDescription(mBinding.txtDescription.text.toString())
                }
            }

            mBinding.viewPrevious -> {
                // Silences the current chapter before switching away from it.
                muteSpeakerBox()

                // The button stays disabled until the delayed refresh re-enables it, so a second
                // tap cannot move again before the new page is drawn.
                if (mPosition - 1 >= 0 && mPosition - 1 < mData.size) {
                    mBinding.viewPrevious.isEnabled = false
                    mPosition--
                    displaySelectedData()
                }
            }

            mBinding.viewNext -> {
                try {
                    // Analytics event; any exception is caught so that navigation still goes
                    // ahead.
                    val hashMap: HashMap<String, String> = HashMap()
                    hashMap.put("action", "Lesson Chapter started_next")
                    val bundle = Bundle()
                    bundle.putString("action", "Lesson Chapter started_next")
                    EventManagement.event(mActivity, "lessons_pronunciation_clicked", bundle, hashMap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                muteSpeakerBox()

                // Already on the last item (size 5, position 4): only the Previous arrow is shown,
                // and the check below blocks the increment.
                if (mPosition + 1 == mData.size) {
                    showOnlyPreviousIndicator()
                }

                if (mPosition + 1 < mData.size) {
                    mBinding.viewNext.isEnabled = false
                    mPosition++
                    displaySelectedData()
                }
            }
        }
    }

    /**
     * Logs and then runs the callback; both back paths finish the activity through here.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345","finishThisActivity() dayWiseScreens?.learnChapterBackButtonEnabled")
        onComplete()
    }

    private fun displaySelectedData() {
        // Each call posts a new runnable, so the refresh always runs on the main thread after
        // about 100 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshSelectedData(this)
        }, 100)
    }

    /**
     * Order matters: showIndicator first resets both arrows, then the single-item or first/last
     * rules override it. For example, size 1 hides both arrows, and size 5 at position 0 shows
     * only Next.
     */
    private fun refreshSelectedData(activity: ChapterDetailsActivity) {
        activity.showIndicator()
        if (activity.mData.size == 1) {
            activity.hideIndicator()
        } else {
            if (activity.mPosition == 0) {
                activity.showOnlyNextIndicator()
            }
            if (activity.mPosition == activity.mData.size - 1) {
                activity.showOnlyPreviousIndicator()
            }
        }
        // Pads the one-based number to two digits: position 0 shows "01", and position 9 shows
        // "10".
        activity.mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = activity.getStringRes(R.string.learn_Chapter_day_title,
            if ((activity.mPosition + 1 <= 9)) "0${activity.mPosition + 1}" else "${activity.mPosition + 1}"
        )
        // Current page and total, both padded, for example "03" and "12".
        activity.mBinding.txtPageCount.text = activity.getStringRes(R.string.learn_Chapter_day_index,
            if ((activity.mPosition + 1 <= 9)) "0${activity.mPosition + 1}" else "${activity.mPosition + 1}",
            if ((activity.mData.size <= 9)) "0${activity.mData.size}" else "${activity.mData.size}",
        )
        activity.mBinding.txtDescription.text =
            activity.mData[activity.mPosition].description.getFromHtml
        // Read records are keyed by the item's appID. The position string is added only if it is
        // absent, so repeat visits store no duplicates.
        activity.tinyDB?.let { tinyDb ->
            val currentReadItems = tinyDb.getReadRecord(activity.mData[activity.mPosition].appID.toString())
            if (!currentReadItems.contains(activity.mPosition.toString())) {
                currentReadItems.add("${activity.mPosition}")
                tinyDb.putReadRecord(activity.mData[activity.mPosition].appID.toString(), currentReadItems)
            }
        }
        // Resets the scroll so each new chapter starts at the top.
        activity.mBinding.svDescription.scrollTo(0, activity.mBinding.svDescription.top)
        // Both buttons end up enabled whatever the indicator helpers set; the bounds checks in
        // onClick are what stop movement past either end.
        activity.mBinding.viewPrevious.isEnabled = true
        activity.mBinding.viewNext.isEnabled = true
    }


    /**
     * Used when there is only one chapter; it changes visibility only, not the enabled state.
     */
    private fun hideIndicator() {

        if (mBinding.ivPrevious.visibility != View.GONE) {
            mBinding.ivPrevious.visibility = View.GONE
        }

        if (mBinding.ivNext.visibility != View.GONE) {
            mBinding.ivNext.visibility = View.GONE
        }
    }

    /**
     * Baseline state: both arrows visible and both buttons enabled.
     */
    private fun showIndicator() {
        if (mBinding.ivPrevious.visibility != View.VISIBLE) {
            mBinding.ivPrevious.visibility = View.VISIBLE
        }

        if (mBinding.ivNext.visibility != View.VISIBLE) {
            mBinding.ivNext.visibility = View.VISIBLE
        }
        mBinding.viewPrevious.isEnabled = true
        mBinding.viewNext.isEnabled = true
    }

    /**
     * Marks the last page: the Next arrow is INVISIBLE, so it keeps its layout space, and viewNext
     * is disabled.
     */
    private fun showOnlyPreviousIndicator() {

        if (mBinding.ivPrevious.visibility != View.VISIBLE) {
            mBinding.ivPrevious.visibility = View.VISIBLE
        }

        if (mBinding.ivNext.visibility != View.INVISIBLE) {
            mBinding.ivNext.visibility = View.INVISIBLE
        }

        mBinding.viewPrevious.isEnabled = true
        mBinding.viewNext.isEnabled = false

    }

    /**
     * Marks the first page: the Previous arrow is INVISIBLE and viewPrevious is disabled.
     */
    private fun showOnlyNextIndicator() {
        if (mBinding.ivPrevious.visibility != View.INVISIBLE) {
            mBinding.ivPrevious.visibility = View.INVISIBLE
        }

        if (mBinding.ivNext.visibility != View.VISIBLE) {
            mBinding.ivNext.visibility = View.VISIBLE
        }
        mBinding.viewPrevious.isEnabled = false
        mBinding.viewNext.isEnabled = true
    }

    /**
     * Does nothing when mSpeakerbox is null; otherwise it mutes to cut off earlier speech, then
     * unmutes and plays the new text.
     */
    private fun speakDescription(fDescription: String) {
        mSpeakerbox?.let {
            muteSpeakerBox()
            it.unmute()
            Log.e(TAG, "speakWord: \nDescription -> $fDescription")
            it.play(fDescription)
        }
    }

    private fun updateSpeakerLanguage() {
        // Language code only, with no country set.
        val locale = Locale("hi")
        mSpeakerbox?.setLanguage(locale)
    }

    private fun muteSpeakerBox() {
        mSpeakerbox?.mute()
    }

}
