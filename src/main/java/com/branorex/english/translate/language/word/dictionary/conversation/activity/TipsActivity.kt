/*
 * Shows a tips screen whose header takes its title from a string resource and hides its right
 * icon. It also hides the gift ad icons and the native ad placeholder, depending on a stored
 * ad-removal flag or premium expiry. Each overridden setup hook of the base class calls super
 * first and then adjusts this screen's views. The system back gesture and the header back icon
 * both end in finishThisActivity, which logs and then finishes the activity. Header clicks share a
 * timestamp that debounces taps.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityTipsBinding
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes

class TipsActivity : BaseBindingActivity<ActivityTipsBinding>() {

    /**
     * Uptime in milliseconds of the last click onClick received. It starts at 0, so the first
     * click always passes the debounce check.
     */
    var mLastClickTime = 0L
    /**
     * Debounce window in milliseconds. A click within this gap of the previous one is ignored.
     */
    val MIN_CLICK_INTERVAL: Long = 500
    override fun getActivityContext(): BaseActivity =
        this@TipsActivity

    override fun setBinding(fInflater: LayoutInflater): ActivityTipsBinding =
        ActivityTipsBinding.inflate(fInflater)

    /**
     * Runs onComplete synchronously after logging. Both back paths pass finish() here, so this is
     * the single exit point of the screen.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() interstitialAds?.tipsScreenBackButtonEnabled")
        onComplete()
    }

    /**
     * The premium key holds an expiry as epoch milliseconds in a string. For example, an expiry
     * one hour ahead of the current time keeps the icons hidden.
     */
    override fun initAds() {
        super.initAds()
        // Hide the gift ad icons when ads are removed or a rewarded premium period is still running
        if ((contain("is_ads_removed") && getBoolean("is_ads_removed"))
            || (contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty()
                    && System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
        ) {
            val giftAdIcon = mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon
            if (giftAdIcon.visibility != View.GONE) {
                giftAdIcon.visibility = View.GONE
            }
            val giftBlastAdIcon = mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon
            if (giftBlastAdIcon.visibility != View.GONE) {
                giftBlastAdIcon.visibility = View.GONE
            }
        }
    }

    override fun initNativeAds() {
        super.initNativeAds()
        // Uses the negation of the check in initAds. While ads are active and a network exists,
        // the placeholder stays visible. It is hidden when ads are removed, when premium time is
        // running, or when there is no network.
        if (!((contain("is_ads_removed") && getBoolean("is_ads_removed"))
                    || (contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty()
                    && System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong()))
        ) {
            // A null result from getNetworkCapabilities counts as offline, so the method falls
            // through and hides the placeholder.
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Keep the placeholder while a network is available
            if (manager.getNetworkCapabilities(manager.activeNetwork) != null) {
                return
            }
        }
        val flNativeAdPlaceHolder = mBinding.flNativeAdPlaceHolder
        if (flNativeAdPlaceHolder.visibility != View.GONE) {
            flNativeAdPlaceHolder.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            getStringRes(R.string.tips)
        val ivHeaderRightIcon = mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        if (ivHeaderRightIcon.visibility != View.GONE) {
            ivHeaderRightIcon.visibility = View.GONE
        }
        // The back icon's taps arrive in onClick below, where they pass the debounce before
        // finishing.
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this activity as owner replaces the default back handling, so finish()
        // must be called explicitly in the callback.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View) {
        val now = SystemClock.uptimeMillis()
        val elapsed = now - mLastClickTime
        // The timestamp is updated even for rejected clicks, so a rapid series stays blocked until
        // a gap longer than 500 ms. For clicks at 1000, 1300 and 1900 ms, the one at 1300 is
        // dropped (300) and the one at 1900 passes (600).
        mLastClickTime = now
        if (elapsed <= MIN_CLICK_INTERVAL) {
            return
        }
        // Only the header back icon is handled here. Any other view registered with this listener
        // is ignored.
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> finishThisActivity {
                finish()
            }
        }
    }
}
