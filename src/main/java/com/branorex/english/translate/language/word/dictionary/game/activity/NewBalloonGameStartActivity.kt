/*
 * Shows the opening screen of a balloon game: it reads a list of question models from the
 * launching intent, shuffles it, shows the first question and keeps that question's balloons. The
 * continue button opens PlayBalloonGameActivity with the balloons shuffled. The result from that
 * screen decides whether this one stays for a retry or finishes. The button is disabled on tap and
 * re-enabled in onResume, so a second tap cannot start a second game screen while one is open.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewBalloonGameStartBinding
import com.branorex.english.translate.language.word.dictionary.game.model.ballonGame.BalloonGameBalloonModel
import com.branorex.english.translate.language.word.dictionary.game.model.ballonGame.BalloonGameResponseDataModel
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes

class NewBalloonGameStartActivity : BaseBindingActivity<ActivityNewBalloonGameStartBinding>() {

    /**
     * Every question from the intent; it is reshuffled on each pick, and index 0 is the question
     * shown.
     */
    private val mData = ArrayList<BalloonGameResponseDataModel>()
    /**
     * Balloons of the shown question; they are reversed when picked and shuffled again before each
     * launch.
     */
    private val mBalloonList = ArrayList<BalloonGameBalloonModel>()
    private var typeface: Typeface? = null
    /**
     * Uptime of the last click; it is updated even for clicks that are ignored.
     */
    var mLastClickTime: Long = 0
    /**
     * Clicks at 1000 and 1400 ms give 400 ≤ 500, so the second is dropped; a third at 1800 is
     * dropped too, because the second reset the timer.
     */
    val MIN_CLICK_INTERVAL: Long = 500
    /**
     * Created in initView and released in onDestroy.
     */
    private var adMobNativeAdHelper: AdMobNativeAdHelper? = null



    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewBalloonGameStartBinding {
        return ActivityNewBalloonGameStartBinding.inflate(layoutInflater)
    }

    /**
     * Both the back button and system back go through here, log, and then run the given callback.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() balloonGameContinueBackButtonEnabled")

        onComplete()
    }

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun initAds() {
        super.initAds()

        // Hide the gift ad icons when ads were removed or a rewarded premium period is still running
        if ((contain("is_ads_removed") && getBoolean(
                "is_ads_removed"
            )) || (contain(
                "rewarded_premium_time_key"
            ) && getString(
                "rewarded_premium_time_key"
            ).isNotEmpty() && System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong()))
        {
            // Only the two header gift icons are hidden; otherwise their visibility stays as the
            // layout sets it.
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

        // Same check as initAds: the removed-ads flag, or a stored epoch-millis time still in the
        // future. If it passes, the ad placeholder is hidden.
        if ((contain("is_ads_removed") && getBoolean(
                "is_ads_removed"
            )) || (contain(
                "rewarded_premium_time_key"
            ) && getString(
                "rewarded_premium_time_key"
            ).isNotEmpty() && System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong())
        ) {
            val flNativeAdPlaceHolder = mBinding.flNativeAdPlaceHolder
            if (flNativeAdPlaceHolder.visibility != View.GONE) {
                flNativeAdPlaceHolder.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        super.initView()

        // System back is routed like the header back icon.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity {
                finish()
            }
        }

        // The header's own font is reapplied in bold to the title, button and question; this is
        // skipped when the header has no typeface.
        typeface = mBinding.includeLayoutScreenHeader.txtHeaderTitle.typeface

        if (typeface != null) {
            mBinding.includeLayoutScreenHeader.txtHeaderTitle.setTypeface(typeface, Typeface.BOLD)
            mBinding.layoutCheckAnswer.btnCheckAnswer.setTypeface(typeface, Typeface.BOLD)
            mBinding.txtBalloonQuestion.setTypeface(typeface, Typeface.BOLD)
        }

        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = mActivity.getStringRes(R.string.balloon_game)
        mBinding.layoutCheckAnswer.btnCheckAnswer.text = mActivity.getStringRes(R.string.continue_txt)

        val ivHeaderRightIcon = mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        if (ivHeaderRightIcon.visibility != View.GONE) {
            ivHeaderRightIcon.visibility = View.GONE
        }

        // Order matters: setNewQuestionData reads mData, which getIntentData fills.
        getIntentData()
        setNewQuestionData()

        adMobNativeAdHelper = AdMobNativeAdHelper()
        adMobNativeAdHelper?.setInitialData(this)

        // The ad setting is reached through safe calls, so it may be null when AdsHelper2 holds no
        // config.
        adMobNativeAdHelper?.loadAdWithPerfectLayout(
            NativeAdsSize.Medium,
            mBinding.flNativeAdPlaceHolder,
            mBinding.flNativeAdPlaceHolder,
            AdsHelper2.adEnabledStatesData2?.nativeAds?.game?.homeGameBalloonGameNativeAd
        )
    }

    private fun getIntentData() {
        // Unchecked cast: the extra must be a serializable ArrayList of question models under this
        // key.
        val arrayList = intent.getSerializableExtra("key_game_question_answer_list") as ArrayList<BalloonGameResponseDataModel>

        // Clearing first means the list is replaced, not added to.
        mData.clear()
        mData.addAll(arrayList)
    }

    private fun setNewQuestionData() {
        // With no questions, the question text and balloons stay unchanged and the continue button
        // launches nothing.
        if (mData.isNotEmpty() && mData.size > 0) {
            mData.shuffle()
            mBalloonList.clear()

            val balloonGameResponseDataModel = mData[0]

            // Trims and collapses whitespace runs, e.g. "  What   is\n it " becomes "What is it".
            mBinding.txtBalloonQuestion.text = balloonGameResponseDataModel.question.trim().replace(Regex("\\s+"), " ")

            mBalloonList.addAll(balloonGameResponseDataModel.balloonList)
            mBalloonList.reverse()
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack, mBinding.layoutCheckAnswer.btnCheckAnswer)
    }

    /**
     * Request code 0 matches the launch in onClick. This screen finishes unless the result is OK
     * with retry set; a retry keeps the same question, since no new one is picked here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val isRetry = data.getBooleanExtra("key_balloon_game_retry", false)

            if (!isRetry) {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onClick(v: View) {
        val actualTime = SystemClock.uptimeMillis()
        val elapsedTime = actualTime - mLastClickTime
        mLastClickTime = actualTime

        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }

        if (v === mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            finishThisActivity {
                finish()
            }
        } else if (v === mBinding.layoutCheckAnswer.btnCheckAnswer) {
            // Blocks a repeat launch until onResume; with an empty balloon list it stays disabled
            // until the next resume.
            mBinding.layoutCheckAnswer.btnCheckAnswer.isEnabled = false

            if (mBalloonList.isNotEmpty() && mBalloonList.size > 0) {
                mBalloonList.shuffle()
                val intent = Intent(mActivity, PlayBalloonGameActivity::class.java)
                // The balloons reuse the question-list key, and the shown question text goes under
                // key_game_type.
                intent.putExtra("key_game_question_answer_list", mBalloonList)
                intent.putExtra("key_game_type", mBinding.txtBalloonQuestion.text.trim().toString())
                startActivityForResult(intent, 0)
            }
        }
    }

    override fun onDestroy() {
        // The ad is released before the base teardown runs.
        adMobNativeAdHelper?.onDestroy()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Re-enables the button disabled in onClick, for example after returning with a retry.
        mBinding.layoutCheckAnswer.btnCheckAnswer.isEnabled = true
    }
}
