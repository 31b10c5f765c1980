/*
 * Reads a typed word aloud through the shared mSpeakerbox, set to the "hi" locale, and shows a
 * back interstitial ad when the user leaves. initView sets up the header, hides the result,
 * suggestion and clear views, creates and starts loading the interstitial helper, then sets the
 * speaker language. initViewListener wires the clicks and the clear icon's visibility, and onClick
 * ignores taps that come too close together. Every exit goes through showInterstitialAD, which
 * skips the ad for ad-free users or when there is no network. onResume registers a keyboard height
 * listener that hides or shows the native ad slot, and onPause, onStop and onDestroy release it
 * and mute the speaker.
 */
package com.branorex.english.translate.language.word.dictionary.activity

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewSpellCheckerBinding
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.HeightProvider
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.showAllTypeOfAlert
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class NewPronunciationActivity : Hilt_NewPronunciationActivity<ActivityNewSpellCheckerBinding>() {

    /**
     * Starts at 0, so the first tap passes unless the device has been up for 500 ms or less.
     */
    var mLastClickTime: Long = 0
    val MIN_CLICK_INTERVAL: Long = 500 //(ms)

    private var mHeightProvider: HeightProvider? = null

    override fun getActivityContext(): BaseActivity {
        return this@NewPronunciationActivity
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewSpellCheckerBinding {
        return ActivityNewSpellCheckerBinding.inflate(layoutInflater)
    }

    override fun initAds() {
        super.initAds()

        val rewardedPremiumTimeKey = "rewarded_premium_time_key"
        // The ad-free test is true if "is_ads_removed" is stored as true, or if
        // "rewarded_premium_time_key" holds an end time in epoch milliseconds that is still ahead
        // of now. The same test appears in showInterstitialAD and in the keyboard listener in
        // onResume.
        if ((contain("is_ads_removed") && getBoolean("is_ads_removed"))
            || (contain(rewardedPremiumTimeKey) && getString(rewardedPremiumTimeKey).isNotEmpty() && System.currentTimeMillis() < getString(rewardedPremiumTimeKey).toLong())
        ) {
            mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.isVisible = false
            mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.isVisible = false
        }
    }

    override fun initNativeAds() {
        super.initNativeAds()
        // The slot starts hidden, and only the keyboard listener added in onResume shows it again.
        mBinding.flNativeAdPlaceHolder.isVisible = false
    }

    override fun initView() {
        super.initView()
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            this.getStringRes(R.string.pronunciation)
        mBinding.layoutCheckAnswer.btnCheckAnswer.text =
            this.getStringRes(R.string.listen)

        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isVisible = false
        mBinding.includeLayoutEnterText.ivClearText.isVisible = false
        mBinding.txtResult.isVisible = false
        mBinding.rvSuggestion.isVisible = false

        // The helper is created here so that showInterstitialAD, which every back or exit path
        // calls, finds it non-null and already loading.
        this.adMobInterstitialAdHelper = AdMobInterstitialAdHelper()
        adMobInterstitialAdHelper!!.mContext = this@NewPronunciationActivity

        val pronunciationBackInterstitialAd =
            AdsHelper2.adEnabledStatesData2?.interstitialAds?.pronunciation?.homeMenuPronunciationBackInterstitialAd
        this.adMobInterstitialAdHelper?.loadInterstitialAd(
            null,
            pronunciationBackInterstitialAd
        )

        // This has no effect if mSpeakerbox is null when initView runs.
        updateSpeakerLanguage()
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutEnterText.ivClearText,
            mBinding.layoutCheckAnswer.btnCheckAnswer
        )
        // The clear icon shows whenever the text is non-empty, even if it is only spaces. The
        // Listen button check trims the text, so it treats spaces as empty.
        mBinding.includeLayoutEnterText.etEnterWord.addTextChangedListener(
            object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().length > 0) {
                        mBinding.includeLayoutEnterText.ivClearText.isVisible = true
                    } else {
                        mBinding.includeLayoutEnterText.ivClearText.isVisible = false
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
        )
    }

    /**
     * Back does not finish the activity directly. showInterstitialAD calls finish on each of its
     * paths.
     */
    override fun onBackPressed() {
        showInterstitialAD()
    }

    /**
     * Taps closer than MIN_CLICK_INTERVAL are dropped. mLastClickTime is updated only for an
     * accepted tap, so of taps at 1000, 1400 and 1800 ms the one at 1400 is dropped and the one at
     * 1800 passes, because each is measured from the last accepted one.
     */
    override fun onClick(v: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // if click is too fast, ignore it
        if (elapsedTime <= MIN_CLICK_INTERVAL) return
        mLastClickTime = currentClickTime

        if (v == mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            onBackPressed()
        } else if (v == mBinding.includeLayoutEnterText.ivClearText) {
            // Setting the text fires the TextWatcher above, which hides the clear icon again.
            mBinding.includeLayoutEnterText.etEnterWord.text = Editable.Factory.getInstance().newEditable("")
            muteSpeakerBox()
        } else if (v == mBinding.layoutCheckAnswer.btnCheckAnswer) {
            // If the input is "  ", the alert is shown. If the input is " cat ", speakWord gets
            // the untrimmed " cat ".
            if (mBinding.includeLayoutEnterText.etEnterWord.text.toString()
                    .trim().length > 0
            ) {
                speakWord(mBinding.includeLayoutEnterText.etEnterWord.text.toString())
            } else {
                showAllTypeOfAlert(
                    this.getStringRes(R.string.app_name),
                    this.getStringRes(R.string.enter_word_to_pronounce)
                )
            }
        }
    }

    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null
    private fun showInterstitialAD() {
        val rewardedPremiumTimeKey = "rewarded_premium_time_key"
        // Ad-free users leave at once, before the network check and before the progress overlay is
        // shown.
        if ((contain("is_ads_removed") && getBoolean("is_ads_removed"))
            || (contain(rewardedPremiumTimeKey) && getString(rewardedPremiumTimeKey).isNotEmpty() && System.currentTimeMillis() < getString(rewardedPremiumTimeKey).toLong())
        ) {
            finish()
            return
        }

        // no active network: leave without an ad
        val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (manager.getNetworkCapabilities(manager.activeNetwork) == null) {
            finish()
            return
        }

        // The overlay stays visible until the ad callback hides it.
        mBinding.clAdProgressbar.isVisible = true

        EventsHelper.dispatchInterstitialEvent("Pronunciation", "Back")
        if (adMobInterstitialAdHelper != null) {
            // The callback hides the overlay and finishes whatever isAdShowed is, so the screen
            // closes whether or not an ad appeared.
            adMobInterstitialAdHelper?.showInterAd { isAdShowed ->
                mBinding.clAdProgressbar.isVisible = false
                finish()
            }
        } else {
            mBinding.clAdProgressbar.isVisible = false
            finish()
        }
    }

    //Speak Word
    private fun speakWord(fWord: String) {
        // The local copy keeps the null check and the later mute, unmute and play calls on the
        // same instance.
        val speakerbox = mSpeakerbox
        if (speakerbox != null) {
            // muteSpeakerBox also runs on clear, pause, stop and destroy. Muting and then unmuting
            // right away leaves the speaker unmuted for the play call below.
            muteSpeakerBox()
            speakerbox.unmute()
            Log.d(TAG, "speakWord: \nfWord -> $fWord")

            // Logging errors are caught here, so a failed analytics event still lets the word be
            // played.
            try {
                val parameter = HashMap<String, String>()
                parameter["action"] = "listened"
                val param1 = Bundle()
                param1.putString("action", "listened")
                EventManagement.event(
                    mActivity,
                    "pronunciation_listened",
                    param1,
                    parameter
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Nothing is spoken when mSpeakerbox is null, and no alert is shown in that case.
            speakerbox.play(fWord)
        }
    }

    private fun muteSpeakerBox() {
        mSpeakerbox?.mute()
    }

    private fun updateSpeakerLanguage() {
        val speakerLocal = Locale("hi")
        mSpeakerbox?.setLanguage(speakerLocal)
    }

    override fun onResume() {
        super.onResume()
        // A new HeightProvider is built on each resume, and the old one is released in onPause and
        // onStop. This gives one listener per visible period.
        mHeightProvider = HeightProvider(mActivity).init()
        mHeightProvider?.setHeightListener(object : HeightProvider.HeightListener {
            override fun onHeightChanged(isKeyBoardShowing: Boolean, height: Int) {
                runOnUiThread {
                    // When the keyboard opens, the ad slot is hidden after 150 ms. When it closes,
                    // the slot is shown at once, unless the user is ad-free.
                    if (isKeyBoardShowing) {
                        mBinding.flNativeAdPlaceHolder.apply {
                            Handler(Looper.getMainLooper()).postDelayed({
                                isVisible = false
                            }, 150)
                        }
                    } else {
                        mBinding.flNativeAdPlaceHolder.apply {
                            val rewardedPremiumTimeKey = "rewarded_premium_time_key"
                            val activity = this@NewPronunciationActivity
                            // This is the same ad-free test as in initAds, called through the
                            // activity reference because this inside apply refers to the view.
                            if (!((activity.contain("is_ads_removed") && activity.getBoolean("is_ads_removed"))
                                        || (activity.contain(rewardedPremiumTimeKey) && activity.getString(rewardedPremiumTimeKey).isNotEmpty() && System.currentTimeMillis() < activity.getString(rewardedPremiumTimeKey).toLong()))
                            ) {
                                isVisible = true
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Sets the isActivityPause flag, which is declared outside the code shown here.
        isActivityPause = true
        mHeightProvider?.onDestroy()
        muteSpeakerBox()
    }

    override fun onDestroy() {
        // The height provider and speaker are released here as well, in case the matching onPause
        // or onStop release was skipped.
        mHeightProvider?.onDestroy()
        muteSpeakerBox()
        // This is called on AdMobBackFillHelper itself, not on an instance owned by this activity.
        AdMobBackFillHelper.onDestroy()

        if (adMobInterstitialAdHelper != null) {
            // Lets the interstitial helper release its resources before the base class onDestroy
            // runs.
            adMobInterstitialAdHelper?.onDestroy()
        }
        super.onDestroy()
    }

    override fun onStop() {
        mHeightProvider?.onDestroy()
        muteSpeakerBox()
        super.onStop()
    }

}
