/*
 * Shows the results once a level is finished and updates the stored rewards. On create, initView
 * reads the intent, resets the daily coin total when the day has changed and records the finished
 * sub-stage. It then adds this round's coins, rolls coins above 30 into bonus coins and bonus
 * coins into diamonds, and saves each total to preferences. Finally it animates a clip-drawable
 * progress bar toward a level derived from those totals, using two self-reposting runnables on
 * main-thread handlers that share mLevel, toLevel and fromLevel. Next starts PlayRoundActivity for
 * the following level of the same round and closes this screen, while back returns RESULT_OK.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ClipDrawable
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewCompleteLevelBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isDayChange
import com.branorex.english.translate.language.word.dictionary.utils.saveSubStageID
import com.branorex.english.translate.language.word.dictionary.utils.getSubStageIdList
import com.branorex.english.translate.language.word.dictionary.utils.startActivityForResult
import com.branorex.english.translate.language.word.dictionary.utils.showRateDialog
import com.branorex.english.translate.language.word.dictionary.utils.getInt
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.contain

class NewCompleteLevelActivity : BaseBindingActivity<ActivityNewCompleteLevelBinding>() {
    /**
     * Target and previous target of the bar, in ClipDrawable level units from 0 to 10000; the
     * runnables read toLevel each time they fire, not when they were created.
     */
    private var toLevel: Int = 0
    private var fromLevel: Int = 0

    private var typeface: Typeface? = null

    /**
     * Last answered sub-stage from the intent; when null, no sub-stage is saved and Next starts
     * the round without round or level extras.
     */
    private var mLastQuestionData: RoundSubStageDataModel? = null

    private var mImageDrawable: ClipDrawable? = null

    private val mUpProgressHandler: Handler = Handler(Looper.getMainLooper())
    private val mDownProgressHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Each runnable moves mLevel by 100 and reposts itself every 10 ms until it has passed
     * toLevel.
     */
    private val mUpProgressRunnable: Runnable = Runnable { onUpProgressAnimation(toLevel) }
    private val mDownProgressRunnable: Runnable = Runnable { onDownProgressAnimation(toLevel) }
    /**
     * Level currently drawn on the bar; it starts at 0, so the first animation always runs upward
     * from empty.
     */
    private var mLevel: Int = 0

    override fun getActivityContext(): BaseActivity {
        return this@NewCompleteLevelActivity
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewCompleteLevelBinding {
        return ActivityNewCompleteLevelBinding.inflate(layoutInflater)
    }

    override fun initAds() {
        super.initAds()
        // ads removed or rewarded premium time still running
        val isPremium = (this.contain("is_ads_removed") && this.getBoolean("is_ads_removed"))
                || (this.contain("rewarded_premium_time_key")
                && this.getString("rewarded_premium_time_key").isNotEmpty()
                && System.currentTimeMillis() < this.getString("rewarded_premium_time_key").toLong())
        // Non-premium users with an active network keep the gift icons; premium users, or anyone
        // with no active network, get both icons hidden below.
        if (!isPremium) {
            val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            if (manager.getNetworkCapabilities(manager.activeNetwork) != null) {
                return
            }
        }
        if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility = View.GONE
        }
        if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility =
                View.GONE
        }
    }

    override fun initView() {
        super.initView()
        mBinding.layoutNextQuestion.btnCheckAnswer.text = mActivity.getStringRes(R.string.btn_next)
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            mActivity.getStringRes(R.string.level_completed)
        if (mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility = View.GONE
        }
        typeface = mBinding.includeLayoutScreenHeader.txtHeaderTitle.typeface
        typeface?.let {
            mBinding.includeLayoutScreenHeader.txtHeaderTitle.setTypeface(
                it,
                Typeface.BOLD
            )
            mBinding.txtTotalDiamond.setTypeface(it, Typeface.BOLD)
            mBinding.txtTotalCoins.setTypeface(it, Typeface.BOLD)
            mBinding.txtBonusCoin.setTypeface(it, Typeface.BOLD)
            mBinding.txtTotalBonusCoin.setTypeface(it, Typeface.BOLD)
            mBinding.txtHint.setTypeface(it, Typeface.BOLD)
            mBinding.layoutNextQuestion.btnCheckAnswer.setTypeface(it, Typeface.BOLD)
            mBinding.txtHeading.typeface = it
        }
        // call rating dialog...
        checkForDisplayRatingDialog()

        // Must run before getCoinsAndDiamonds, because on a new day it zeroes "total coin", which
        // that method then reads and adds to.
        getIntentData()
        // Must be assigned before getCoinsAndDiamonds, whose progress update posts runnables that
        // draw on this drawable.
        mImageDrawable = mBinding.ivProgress.drawable as ClipDrawable
        mImageDrawable?.level = 0

        getCoinsAndDiamonds()

        setStarResultData()
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.layoutNextQuestion.btnCheckAnswer,
            mBinding.includeLayoutScreenHeader.ivHeaderBack
        )
    }

    override fun onClick(v: View) {
        when (v) {

            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                onBackPressed()
            }

            mBinding.layoutNextQuestion.btnCheckAnswer -> {
                // Disabled at once so that a second tap cannot launch the round twice before
                // finish takes effect.
                mBinding.layoutNextQuestion.btnCheckAnswer.isEnabled = false

                startActivityForResult(PlayRoundActivity::class.java, 101) {
                    mLastQuestionData?.let {
                        putInt("key_selected_round_id", it.roundId ?: 0)

                        // getIntentData has already saved the current sub-stage for this round, so
                        // the next level is the saved count plus one, e.g. three saved ids give
                        // level 4.
                        val getSubStageIds = this@NewCompleteLevelActivity.getSubStageIdList(it.roundId ?: 0)
                        putSerializable(
                            "key_selected_level",
                            getSubStageIds.size + 1
                        )
                    }
                }
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Does not call super; it sets RESULT_OK and finishes by itself so that the caller
        // receives a result.
        val resultIntent = Intent()
        resultIntent.putExtra("Hello", "Hello")
        setResult(RESULT_OK, resultIntent)
        Log.e(TAG, "setBackResult: Pass Result OK")
        finish()

    }

    private fun checkForDisplayRatingDialog() {
        val mCount = this.getInt("count")
        val mIsDialogShowing = this.getBoolean("BOOLEAN")
        // Only the exact count 3 with the flag false shows the dialog; any other count leaves it
        // hidden.
        if (!mIsDialogShowing) {
            if (mCount == 3) {
                this.save("IS_NEED_TO_SHOW_RATE_DIALOG", true)
                showRateDialog(mActivity)
            }
        }
    }

    private fun getCoinsAndDiamonds() {
        val mCount = 10
        var mBonusCoins = 0
        var isNeedToDecrementDiamonds = false
        val bonusCoins = this.getInt("total bonus coin", 0)
        val getDiamonds = this.getInt("total diamond", 0)
        val getTotalCoins = this.getInt("total coin", 0)
        // the more wrong answers, the fewer coins (at least 5)...

        val wrongAnswerCount = intent.getIntExtra("key_wrong_answer_list_size", 0)
        // The reward is 10 minus the wrong answers, with a floor of 5: 0 wrong gives 10, 1 to 4
        // give 9 to 6, and 5 or more give 5.
        if (wrongAnswerCount > 0) {
            if (wrongAnswerCount < 5) {
                if (wrongAnswerCount == 4) {
                    mBonusCoins = 6
                } else if (wrongAnswerCount == 3) {
                    mBonusCoins = 7
                } else if (wrongAnswerCount == 2) {
                    mBonusCoins = 8
                } else if (wrongAnswerCount == 1) {
                    mBonusCoins = 9
                }
            } else {
                mBonusCoins = 5
            }
        } else {
            mBonusCoins = mCount
        }
        val mNewCoins = getTotalCoins + mBonusCoins
        mBinding.txtTotalCoins.text = mActivity.getStringRes(R.string.total_coins,"" + mNewCoins)
        this.save("total coin", mNewCoins)
        // total coins greater than or equal to 30 then show bonus coins...
        var mUpdate: Int

        // From 30 coins up, coins above 30 go into the bonus pool, with a cap: 25 + 8 = 33 adds 3,
        // but 45 + 10 = 55 is more than 10 over, so only this round's 10 are added.
        if (mNewCoins >= 30) {
            if (mBinding.llBonusCoins.visibility != View.VISIBLE) {
                mBinding.llBonusCoins.visibility = View.VISIBLE
            }
            mUpdate = mNewCoins - 30
            if (mUpdate > 10) {
                mUpdate = mBonusCoins
            }
        } else {
            if (mBinding.llBonusCoins.visibility != View.GONE) {
                mBinding.llBonusCoins.visibility = View.GONE
            }
            mUpdate = 0
        }

        val mBonusTotalCoins = bonusCoins + mUpdate
        // Shows the coins earned this round, not the amount added to the bonus pool.
        mBinding.txtBonusCoin.text =  mActivity.getStringRes(R.string.total_coins,"" + mBonusCoins )
        mBinding.txtTotalBonusCoin.text = "" + mBonusTotalCoins
        this.save("total bonus coin", mBonusTotalCoins)
        //now here do for total diamonds
        if (mBonusTotalCoins >= 50) {
            // When the pool reaches 50, 50 is removed and one diamond is granted, e.g. 48 + 5 = 53
            // stores 3 and adds a diamond; only one diamond is granted per call.
            isNeedToDecrementDiamonds = true
            val mUpdateBonusTotalCoins = mBonusTotalCoins - 50
            mBinding.txtTotalBonusCoin.text = "" + mUpdateBonusTotalCoins
            this.save("total bonus coin", mUpdateBonusTotalCoins)
        }

        val mTotalDiamonds = getDiamonds + (if (isNeedToDecrementDiamonds) 1 else 0)
        mBinding.txtTotalDiamond.text = "" + mTotalDiamonds
        this.save("total diamond", mTotalDiamonds)

        // Passes the bonus total before the 50 is removed, e.g. 53, which setProgressParams
        // handles in its over-50 branch.
        setProgressParams(mNewCoins, mBonusTotalCoins)

    }

    @SuppressLint("SimpleDateFormat")
    private fun getIntentData() {
        mLastQuestionData =
            intent.getSerializableExtra("key_last_question_data") as RoundSubStageDataModel?

        //now do this for saving total coins for each day...
        val lastDateStored = this.isDayChange()
        if (lastDateStored) {
            this.save("total coin", 0)
        }

        mLastQuestionData?.let {
            // A null round id falls back to 0, the same default used when launching the next
            // round.
            this.saveSubStageID(it.subStageId, it.roundId ?: 0)
        }

    }

    private fun onDownProgressAnimation(fLevel: Int) {
        mLevel -= 100
        mImageDrawable?.level = mLevel
        // Keeps going while the level is at or above the target, so the bar stops up to 100 below
        // it.
        if (mLevel >= fLevel) {
            mDownProgressHandler.postDelayed(mDownProgressRunnable, 10)
        } else {
            mDownProgressHandler.removeCallbacks(mDownProgressRunnable)
        }
    }


    private fun onUpProgressAnimation(fLevel: Int) {
        mLevel += 100
        mImageDrawable?.level = mLevel
        // Overshoots by one step: a target of 4875 stops at 4900 after 49 ticks of 10 ms.
        if (mLevel <= fLevel) {
            mUpProgressHandler.postDelayed(mUpProgressRunnable, 10)
        } else {
            mUpProgressHandler.removeCallbacks(mUpProgressRunnable)
        }
    }

    private fun progressUpdate(updateLevel: Int, mAddLength: Int) {

        // Maps updateLevel out of mAddLength onto ClipDrawable's 0 to 10000 range, e.g. 74 of 80
        // gives 9250 and 39 of 80 gives 4875.
        var targetLevel = 10000 * updateLevel / mAddLength
        // Skips the animation when the target is unchanged, which includes a first target of 0, or
        // when it is beyond full.
        if (toLevel == targetLevel || targetLevel > 10000) return
        if (targetLevel > 10000) {
            targetLevel = toLevel
        }
        toLevel = targetLevel
        if (toLevel > fromLevel) {
            // Pending steps in either direction are cancelled first so that only one runnable
            // changes mLevel.
            removeProgressHandler()
            fromLevel = toLevel
            mUpProgressHandler.post(mUpProgressRunnable)
        } else {
            removeProgressHandler()
            fromLevel = toLevel
            mDownProgressHandler.post(mDownProgressRunnable)
        }
    }

    private fun removeProgressHandler() {
        mDownProgressHandler.removeCallbacks(mDownProgressRunnable)
        mUpProgressHandler.removeCallbacks(mUpProgressRunnable)
    }

    private fun setStarResultData() {
        val wrongAnswerCount = intent.getIntExtra("key_wrong_answer_list_size", 0)

        // Attended answer count
        val attendedAnswerCount =
            intent.getIntExtra("key_game_attended_answer_count", 0)


        // Pads single digits to two characters, e.g. 7 is shown as 07.
        mBinding.txtNumberAttendQuestion.text = if (attendedAnswerCount < 10) "0$attendedAnswerCount" else attendedAnswerCount.toString()
        mBinding.txtNumberWrongAnswer.text = if (wrongAnswerCount < 10) "0$wrongAnswerCount" else wrongAnswerCount.toString()
    }

    /**
     * Computes the bar position on an 80-unit scale, where 40 marks 30 coins and 74 marks a full
     * bonus pool of 50.
     */
    private fun setProgressParams(fTotalCoins: Int, fTotalBonusCoins: Int) {
        var tempo = 40
        // Runs after getCoinsAndDiamonds, so the visibility set here is the one that stays; at
        // exactly 30 coins the bonus panel ends up hidden.
        if (fTotalCoins <= 30) {
            if (mBinding.llBonusCoins.visibility != View.GONE) {
                mBinding.llBonusCoins.visibility = View.GONE
            }
            if (fTotalCoins != 30) {
                // Below 30 coins the position scales linearly with integer division, e.g. 15 coins
                // gives 40 * 15 / 30 = 20.
                tempo = (tempo * fTotalCoins) / 30
            }
        } else {
            if (mBinding.llBonusCoins.visibility != View.VISIBLE) {
                mBinding.llBonusCoins.visibility = View.VISIBLE
            }
            // The middle factor equals 34, so a bonus of 25 gives 25 * 34 / 50 + 40 = 57 and a
            // bonus of 50 gives 74.
            tempo = (fTotalBonusCoins * (34f * 40f / 40f) / 50 + 40f).toInt()

        }

        if (fTotalCoins == 30) {
            // Exactly 30 coins draws 39, just short of the 40 mark, which gives level 4875.
            tempo -= 1
            if (tempo >= 74) {
                progressUpdate(74, 80)
            } else {
                progressUpdate(
                    tempo,
                    80
                )
            }
        } else {
            if (tempo == 74 || fTotalBonusCoins == 50) {
                progressUpdate(74, 80)
            } else if (tempo > 74 || fTotalBonusCoins > 50) {
                // Above a bonus of 50, the 34-unit bonus span is subtracted: a bonus of 53 gives
                // 76, then 42, which is level 5250.
                tempo -= 34
                progressUpdate(
                    tempo,
                    80
                )
            } else {
                progressUpdate(
                    tempo,
                    80
                )
            }

        }

    }

}
