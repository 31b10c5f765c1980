/*
 * Shows the balloon game's result, with counts of attempted, correct and wrong answers taken from
 * a serialized list of pairs, and plays a game-over or completion sound. The header back icon and
 * the home button log an analytics event and then finish. The retry button and the system back
 * action instead return RESULT_OK with a flag saying whether a retry was chosen. Taps pass through
 * a 500 ms debounce, and the isGameRetry field carries the choice into the result intent. Gift ad
 * icons in the header are hidden when there is no network, when ads are removed or while a premium
 * period runs.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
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
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewBalloonGameResultBinding
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.Sound
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isOpenRateAppDialog

class NewBalloonGameResultActivity : BaseBindingActivity<ActivityNewBalloonGameResultBinding>() {

    /**
     * Sent back under key_balloon_game_retry; it becomes true only from the retry button, so a
     * system back press reports false.
     */
    private var isGameRetry = false

    private var typeface: Typeface? = null

    /**
     * Starts at 0, so the first tap passes as soon as uptime exceeds the interval.
     */
    var mLastClickTime: Long = 0

    /**
     * A gap of exactly 500 ms is still dropped, because the check in onClick uses <=.
     */
    val MIN_CLICK_INTERVAL: Long = 500

    /**
     * Logs, then runs onComplete at once on the same thread; every exit path in this class
     * finishes through here.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() balloonGameResultBackButtonEnabled")
        onComplete()
    }

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewBalloonGameResultBinding {
        return ActivityNewBalloonGameResultBinding.inflate(layoutInflater)
    }

    override fun initAds() {
        super.initAds()
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Hide the gift ad icons when offline, ads are removed or a rewarded premium period is active
        if (manager.getNetworkCapabilities(manager.activeNetwork) == null ||
            (contain("is_ads_removed") && getBoolean("is_ads_removed")) ||
            (contain("rewarded_premium_time_key") &&
                getString("rewarded_premium_time_key").isNotEmpty() &&
                System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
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

    override fun initView() {
        super.initView()

        // The set-result-and-finish steps are handed to isOpenRateAppDialog as a callback and also
        // run directly when it returns false; when it returns true, finishing is left to that
        // callback.
        onBackPressedDispatcher.addCallback(this) {
            if (!mActivity.isOpenRateAppDialog() {
                    val intent = Intent()
                    intent.putExtra("key_balloon_game_retry", isGameRetry)
                    setResult(RESULT_OK, intent)
                    finishThisActivity {
                        finish()
                    }
                }) {
                val intent = Intent()
                intent.putExtra("key_balloon_game_retry", isGameRetry)
                setResult(RESULT_OK, intent)
                finishThisActivity {
                    finish()
                }
            }
        }

        // The header title's current typeface is reused, so the counts and buttons get a bold form
        // of the same font while the three labels keep the normal style.
        typeface = mBinding.includeLayoutScreenHeader.txtHeaderTitle.typeface

        if (typeface != null) {
            mBinding.includeLayoutScreenHeader.txtHeaderTitle.setTypeface(typeface, Typeface.BOLD)
            mBinding.layoutHomeButton.btnCheckAnswer.setTypeface(typeface, Typeface.BOLD)
            mBinding.layoutRetryButton.btnCheckAnswer.setTypeface(typeface, Typeface.BOLD)
            mBinding.txtNumberAttendQuestion.setTypeface(typeface, Typeface.BOLD)
            mBinding.txtNumberCorrectAnswer.setTypeface(typeface, Typeface.BOLD)
            mBinding.txtNumberWrongAnswer.setTypeface(typeface, Typeface.BOLD)
            mBinding.txtAttendQuestion.setTypeface(typeface)
            mBinding.txtCorrectAnswer.setTypeface(typeface)
            mBinding.txtWrongAnswer.setTypeface(typeface)
        }

        // The right header icon is hidden, and it is also left out of the click listeners.
        if (mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility = View.GONE
        }

        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            mActivity.getStringRes(R.string.result)
        mBinding.layoutHomeButton.btnCheckAnswer.text = mActivity.getStringRes(R.string.home)
        mBinding.layoutRetryButton.btnCheckAnswer.text = mActivity.getStringRes(R.string.retry)

        mBinding.layoutHomeButton.btnCheckAnswer.isSelected = true
        mBinding.layoutRetryButton.btnCheckAnswer.isSelected = true
        mBinding.txtAttendQuestion.isSelected = true
        mBinding.txtCorrectAnswer.isSelected = true
        mBinding.txtWrongAnswer.isSelected = true

        getIntentData()
    }

    private fun getIntentData() {
        // The extra must be an ArrayList of pairs; only the Boolean first item is read, with true
        // meaning a correct answer.
        val list = intent.getSerializableExtra(
            "key_game_question_answer_list",
        ) as ArrayList<Pair<Boolean, Int>>
        val correctAnswerList = ArrayList<Pair<Boolean, Int>>()
        val wrongAnswerList = ArrayList<Pair<Boolean, Int>>()
        list.forEach {
            if (it.first) {
                correctAnswerList.add(it)
            } else {
                wrongAnswerList.add(it)
            }
        }

        // For example, [(true,1),(false,2),(true,3)] shows 3 attended, 2 correct and 1 wrong.
        mBinding.txtNumberAttendQuestion.text = list.size.toString()
        mBinding.txtNumberCorrectAnswer.text = correctAnswerList.size.toString()
        mBinding.txtNumberWrongAnswer.text = wrongAnswerList.size.toString()

        // With no is_game_over extra neither sound plays; a false value plays the completion
        // sound.
        if (intent.hasExtra("is_game_over")) {
            if (intent.getBooleanExtra("is_game_over", false)) {
                Sound.playSoundGameOver(mActivity)
            } else {
                Sound.playSoundGameComplete(mActivity)
            }
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.layoutHomeButton.btnCheckAnswer,
            mBinding.layoutRetryButton.btnCheckAnswer,
        )
    }

    override fun onClick(v: View) {
        // Debounce on uptimeMillis. The timestamp is updated only for an accepted tap. For example,
        // taps at 1000, 1300 and 1600 ms: 1300 is dropped (gap 300), 1600 runs (gap 600).
        val currentClickTime = SystemClock.uptimeMillis()
        val timeSinceLastClick = currentClickTime - mLastClickTime

        if (timeSinceLastClick <= MIN_CLICK_INTERVAL) {
            return
        }
        mLastClickTime = currentClickTime
        when {
            // The header back icon and the home button share this branch; a failure while logging
            // the event is caught and printed, so finishing still happens.
            v == mBinding.layoutHomeButton.btnCheckAnswer || v == mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                try {
                    val eventName = "action"
                    val eventValue = "Completed"
                    val firebaseBundle = Bundle()
                    firebaseBundle.putString(eventName, eventValue)
                    EventManagement.event(
                        mActivity,
                        "games_balloon_clicked",
                        firebaseBundle,
                        hashMapOf(eventName to eventValue),
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                isGameRetry = false
                finishThisActivity {
                    finish()
                }
            }

            v == mBinding.layoutRetryButton.btnCheckAnswer -> {
                // Unlike the system back path, this branch always sends true before finishing.
                isGameRetry = true
                val intent = Intent()
                intent.putExtra("key_balloon_game_retry", isGameRetry)
                setResult(RESULT_OK, intent)
                finishThisActivity {
                    finish()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
