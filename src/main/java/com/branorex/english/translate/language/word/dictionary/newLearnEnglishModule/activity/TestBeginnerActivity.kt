/*
 * Shows the beginner learning path as one scrolling column of intermediate-test buttons and round
 * tiles, built from a round list cached under a fixed key. setUpMainUI is the single rebuild step:
 * it empties the layout, lockRoundList and mAllLevelIdList and refills all three, and every
 * unlock, reward, purchase or returning activity result calls it again. Nothing is held in memory
 * between passes. Unlocked rounds are a JSON list of ids in preferences, each tile's colour is a
 * per-round string, and progress is the count of passed sub-stage ids, so each pass redraws from
 * stored state. Rounds and tests run in PlayRoundActivity under request code 101, and the
 * subscription screen runs under 16.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityTestBeginnerBinding
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionActivity
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionRewardVideoDialog
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.model.LockRoundList
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.NewGetRoundModel
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundResponseDataModel
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundStageModel
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.UnlockLevelModel
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.PurchaseDiamondDialog
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.StartRoundDialog
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.UnlockRoundDialog
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getInt
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.getSubStageIdList
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.showAllTypeOfAlert
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.utils.startActivityForResult
import com.branorex.english.translate.language.word.dictionary.widgets.HoloCircleSeekBar
import java.util.Locale

class TestBeginnerActivity : BaseBindingActivity<ActivityTestBeginnerBinding>() {

    /**
     * All four dialogs are created in initView. The round and unlock dialogs report back through
     * startDailyRound and unlockRoundWithDiamonds.
     */
    private var mStartRoundDialog: StartRoundDialog? = null
    private var mUnlockRoundDialog: UnlockRoundDialog? = null
    private var mSubscriptionRewardVideoDialog: SubscriptionRewardVideoDialog? = null
    private var mPurchaseDiamondDialog: PurchaseDiamondDialog? = null
    /**
     * Holds the diamond count from the last setDiamondCoins call. unlockRoundWithDiamonds uses it
     * only as the default when the stored count is missing.
     */
    private var savedTotalDiamond: Int = 0
    private var savedTotalBonusCoins: Int = 0
    /**
     * Copied from the header title in initView and reused for every round label and dialog. The
     * two round dialogs take it with !!, so it must be read before they are built.
     */
    var typeface: Typeface? = null
    /**
     * Holds one element per group. Each element draws one intermediate-test button followed by
     * that group's rounds.
     */
    private val responseData = ArrayList<RoundResponseDataModel>()
    /**
     * Holds the round last launched by startDailyRound, or -1 when no round result is pending. The
     * request-101 handlers read it and then reset it to -1.
     */
    private var clickedRoundID = -1
    /**
     * Holds the sub-stage total of that same round, so completion can be judged when the round
     * returns.
     */
    private var clickedRoundSubStageListSize = -1
    /**
     * Holds the locked rounds found in the last rebuild. It is cleared and refilled in place, so
     * the purchase-dialog lambda and the diamond click always pass the current contents.
     */
    private var lockRoundList = ArrayList<LockRoundList>()
    /**
     * Holds the id of every drawn round in display order across all groups. The id after a
     * completed round is the one unlocked next.
     */
    private var mAllLevelIdList = ArrayList<Int>()
    /**
     * Set to true when a returned round has every sub-stage passed.
     */
    private var isNeedToShowBeginnerRatting = false
    var mLastClickTime: Long = 0
    val MIN_CLICK_INTERVAL: Long = 500L

    override fun getActivityContext(): BaseActivity = this

    override fun setBinding(layoutInflater: LayoutInflater): ActivityTestBeginnerBinding {
        return ActivityTestBeginnerBinding.inflate(layoutInflater)
    }

    override fun initAds() {
        super.initAds()
        // Runs after the base ad setup and hides both header gift icons on this screen. The
        // visibility checks only skip redundant writes.
        if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility = View.GONE
        }
        if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        // The system back action and the header arrow both go through finishThisActivity, so
        // anything added there applies to both.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity {
                finish()
            }
        }
        typeface = mBinding.includeLayoutScreenHeader.txtHeaderTitle.typeface

        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            getStringRes(R.string.title_activity_learn_english)
        if (mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility = View.GONE
        }
        mSubscriptionRewardVideoDialog = SubscriptionRewardVideoDialog(mActivity)

        // Analytics errors are caught here so a failing event cannot stop the screen from loading.
        try {
            val custParams: MutableMap<String, String> = HashMap()
            custParams["action"] = "Lessons started"
            val bundle = Bundle()
            bundle.putString("action", "Lessons started")
            EventManagement.event(mActivity, "learning_learn_english_beginner_lesson_started", bundle, custParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Rounds come only from the locally stored response for this key; no request is made here.
        val mHomeRoundResponse = mOfflineAPIResponseDBHelper.getOfflineAPIResponse(
            NewGetRoundModel::class.java,
            "learn_english_new_get_round_data_file"
        )
        // The list is replaced rather than appended, so running this again cannot duplicate
        // groups.
        responseData.run {
            clear()
            addAll(mHomeRoundResponse.data.responseData)
            Log.e(TAG, "initView: Response::$responseData")
        }
        // The layout is built before the dialogs exist. This works because setUpMainUI only
        // installs click listeners, and those reach the dialogs later.
        setUpMainUI()

        mStartRoundDialog = StartRoundDialog(mActivity, typeface!!, ::startDailyRound)

        mUnlockRoundDialog = UnlockRoundDialog(mActivity, typeface!!, ::unlockRoundWithDiamonds)


        // The first callback reopens the unlock dialog with the current locked rounds. The second
        // re-reads the coin and diamond totals after a purchase.
        mPurchaseDiamondDialog = PurchaseDiamondDialog(
            mActivity,
            { mUnlockRoundDialog?.showUnlockRoundDialog(lockRoundList) },
            { setDiamondCoins() })

        typeface?.let {
            mBinding.includeLayoutScreenHeader.txtHeaderTitle.setTypeface(it, Typeface.BOLD)
            mBinding.tvCoin.setTypeface(it, Typeface.BOLD)
            mBinding.tvDiamond.setTypeface(it, Typeface.BOLD)
            mPurchaseDiamondDialog?.setDialogTextTypeface(it)
        }

        setDiamondCoins()
    }

    override fun initViewListener() {
        super.initViewListener()
        // Only these three views are routed to onClick. Test buttons and round tiles get their own
        // listeners during setUpMainUI.
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack, mBinding.llCoins, mBinding.llDiamond)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View) {
        // The last-click time is updated even for ignored taps, so a steady burst is dropped after
        // its first tap. Example: taps at 0, 300 and 700 ms; the second is 300 ms after the first
        // and the third 400 ms after the second, so both are ignored.
        val actualTime = SystemClock.uptimeMillis()
        val elapsedTime = actualTime - mLastClickTime
        mLastClickTime = actualTime
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }

        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity {
                    finish()
                }
            }

            mBinding.llCoins -> {
                Log.e(TAG, "onClick: mBinding.llCoins")
                // The coin counter only shows a hint; it never opens a purchase.
                mActivity.showAllTypeOfAlert(
                    null,
                    mActivity.getStringRes(R.string.get_diamonds_hint)
                )
            }

            mBinding.llDiamond -> {
                Log.e(TAG, "onClick: mBinding.llDiamond")
                // Opens the purchase dialog with the locked rounds from the most recent rebuild.
                mPurchaseDiamondDialog?.showPurchaseDiamondDialog(lockRoundList)
            }
        }
    }

    override fun fromActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.fromActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "fromActivityResult: requestCode: $requestCode, resultCode: $resultCode, data: $data")
        when (requestCode) {
            // Request 16 is the subscription screen launched from the reward dialog. After a
            // successful result, ads and tiles are redrawn so any change in the state read by
            // isAdsRemovedOrPremium takes effect.
            16 -> {
                if (resultCode == RESULT_OK) {
                    initAds()
                    setUpMainUI()
                }
            }

            // Request 101 covers both rounds and intermediate tests. The layout is rebuilt
            // whatever the result code, because progress is read back from storage.
            101 -> {
                if (clickedRoundID != -1) {
                    // Example: a round with 8 sub-stages and 8 passed ids is complete. A round
                    // whose sub-stage total is 0 is measured against 6 instead.
                    val (passedLevels, fRoundStages) = getPassedLevelAndListLevelSize(clickedRoundID, clickedRoundSubStageListSize)
                    if (fRoundStages == passedLevels) {
                        isNeedToShowBeginnerRatting = true
                        Log.e(TAG, "onActivityResult: Level Complete")
                        // Example: ids [1, 2, 3] and round 2 completes, so 1 + 1 = 2 < 3 and round
                        // 3 is added to the unlock list. Completing the last id unlocks nothing.
                        if (mAllLevelIdList.indexOf(clickedRoundID) + 1 < mAllLevelIdList.size) {
                            val fRoundID = mAllLevelIdList[mAllLevelIdList.indexOf(clickedRoundID) + 1]
                            isUpdateUnlockList(fRoundID)
                        }
                    }
                    clickedRoundID = -1
                }
                setUpMainUI()
            }
        }
    }

    /**
     * Repeats the request-101 handling. Each block resets clickedRoundID to -1, so if both
     * handlers run for one result, the second only rebuilds the layout.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            if (clickedRoundID != -1) {
                val (passedLevels, fRoundStages) = getPassedLevelAndListLevelSize(clickedRoundID, clickedRoundSubStageListSize)
                if (fRoundStages == passedLevels) {
                    isNeedToShowBeginnerRatting = true
                    Log.e(TAG, "onActivityResult: Level Complete")
                    if (mAllLevelIdList.indexOf(clickedRoundID) + 1 < mAllLevelIdList.size) {
                        val fRoundID = mAllLevelIdList[mAllLevelIdList.indexOf(clickedRoundID) + 1]
                        isUpdateUnlockList(fRoundID)
                    }
                }
                clickedRoundID = -1
            }
            setUpMainUI()
        }
    }

    /**
     * Logs and then runs the callback straight away, so both back paths simply finish the
     * activity.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() learnEnglishScreens?.learnEnglishTestsScreenBackButtonEnabled")
        onComplete()
    }

    /**
     * Rebuilds the whole screen from responseData and stored state. It must clear the layout and
     * both lists first, or each call would stack duplicate rows and ids.
     */
    private fun setUpMainUI() {
        setDiamondCoins()
        if (mBinding.llMainLayout.childCount > 0) {
            mBinding.llMainLayout.removeAllViews()
        }
        if (lockRoundList.isNotEmpty() && lockRoundList.size > 0)
            lockRoundList.clear()
        if (mAllLevelIdList.isNotEmpty() && mAllLevelIdList.size > 0)
            mAllLevelIdList.clear()

        for (lAllData in responseData) {
            val intermediateDataIndex = responseData.indexOf(lAllData)
            // The pass flag key uses index + 101 while the label uses index + 1. Example: group 0
            // reads "intermediate test_101" and shows test 1.
            val isTestPass = getBoolean(
                "intermediate test_${intermediateDataIndex + 101}",
                false
            )

            var mFirstData: UnlockLevelModel?
            var mSubLevelFirstData: View? = null

            val mInflater = LayoutInflater.from(mActivity)
            val mTestView = mInflater.inflate(R.layout.row_intermediate_test, null)

            // The test row is added before the group's rounds, so it sits above them in the
            // column.
            mBinding.llMainLayout.addView(mTestView)

            val llTest = mTestView.findViewById<LinearLayout>(R.id.ll_test)
            val mTvTest = mTestView.findViewById<TextView>(R.id.tv_test)
            // A passed test's button is disabled and styled white. The click listener below also
            // ignores taps once it is passed.
            llTest.isClickable = !isTestPass
            llTest.isEnabled = !isTestPass
            mTvTest.typeface = mTvTest.typeface

            if (isTestPass) {
                mTvTest.background = mActivity.getDrawableRes(R.drawable.bg_test_btn_white)
                mTvTest.setTextColor(Color.BLACK)
                mTvTest.text = mActivity.getStringRes(
                    R.string.intermediate_test_passed,
                    "${intermediateDataIndex + 1}"
                )
            } else {
                mTvTest.background = mActivity.getDrawableRes(R.drawable.bg_test_btn_blue)
                mTvTest.setTextColor(Color.WHITE)
                mTvTest.text = mActivity.getStringRes(
                    R.string.intermediate_test,
                    "${intermediateDataIndex + 1}"
                )
            }
            mTvTest.setOnClickListener {
                Log.e(TAG, "setAllRoundsUI: Test Name -> ${mTvTest.text}")
                Log.e(
                    TAG,
                    "setAllRoundsUI: Test lIntermediateData.id -> ${lAllData.id}, testIndex -> ${intermediateDataIndex + 1}"
                )
                if (!isTestPass) {
                    openIntermediateTest(lAllData.id, intermediateDataIndex + 1)
                }
            }

            Log.e(TAG, "setUpMainUI: lAllData.unlockLevels::${lAllData.unlockLevels.size}")

            // Tiles are laid out as: index 0 in its own single-stage row, then pairs that share a
            // two-stage row. Example with 4 rounds: [0], [1, 2], [3 with the right slot hidden].
            for (singleData in lAllData.unlockLevels) {
                mAllLevelIdList.add(singleData.id)
                mFirstData = lAllData.unlockLevels[lAllData.unlockLevels.indexOf(singleData)]
                if (lAllData.unlockLevels.indexOf(singleData) == 0) {
                    val mMainRoundViewInflater = LayoutInflater.from(mActivity)
                    val mMainRoundFirstView = mMainRoundViewInflater.inflate(R.layout.row_first_single_stage, null)
                    mBinding.llMainLayout.addView(mMainRoundFirstView)

                    val mIntermediateTestPassLayout =
                        mMainRoundFirstView.findViewById<RelativeLayout>(R.id.relative_main_round)
                    val mSeekBarMainRound = mMainRoundFirstView.findViewById<HoloCircleSeekBar>(R.id.seekBar_round_main)
                    val mTvMainRound = mMainRoundFirstView.findViewById<TextView>(R.id.tv_level_main_1)
                    val mIvMainRound = mMainRoundFirstView.findViewById<ImageView>(R.id.iv_round_main)

                    // Premium or ads-removed users get every round treated as if its group's test
                    // were passed, which makes isRoundUnlock return true for all of them. The
                    // final flag marks the single-stage tile, which uses its own colour rules.
                    setRoundDataAndUI(
                        mFirstData, mIntermediateTestPassLayout,
                        mSeekBarMainRound, mTvMainRound, mIvMainRound,
                        intermediateDataIndex, if (isAdsRemovedOrPremium()) true else isTestPass, true
                    )
                } else {
                    // An odd index opens a new two-stage row and hides its right slot. The next
                    // even index shows that slot and fills it.
                    if (lAllData.unlockLevels.indexOf(singleData) % 2 != 0) {
                        val mTwoStageViewInflater = LayoutInflater.from(mActivity)
                        mSubLevelFirstData = mTwoStageViewInflater.inflate(R.layout.row_other_twostage, null)
                        mBinding.llMainLayout.addView(mSubLevelFirstData)

                        val mLlRoundLayout = mSubLevelFirstData.findViewById<LinearLayout>(R.id.ll_round_2)
                        if (mLlRoundLayout.visibility != View.GONE) {
                            mLlRoundLayout.visibility = View.GONE
                        }
                        val mIntermediateTestPassLayout =
                            mSubLevelFirstData.findViewById<RelativeLayout>(R.id.relative_round_1)
                        val mSeekBarMainRound = mSubLevelFirstData.findViewById<HoloCircleSeekBar>(R.id.seekBar_round_2)
                        val mTvMainRound = mSubLevelFirstData.findViewById<TextView>(R.id.tv_sub_level_1)
                        val mIvMainRound = mSubLevelFirstData.findViewById<ImageView>(R.id.iv_round_2)

                        setRoundDataAndUI(
                            mFirstData, mIntermediateTestPassLayout,
                            mSeekBarMainRound, mTvMainRound, mIvMainRound,
                            intermediateDataIndex, if (isAdsRemovedOrPremium()) true else isTestPass, false
                        )
                    } else {
                        // mSubLevelFirstData is scoped to the group, and every even index above 0
                        // follows an odd one in the same group, so the row exists here.
                        if (mSubLevelFirstData != null) {
                            val mLlRoundLayout = mSubLevelFirstData.findViewById<LinearLayout>(R.id.ll_round_2)
                            if (mLlRoundLayout.visibility != View.VISIBLE) {
                                mLlRoundLayout.visibility = View.VISIBLE
                            }

                            val mIntermediateTestPassLayout =
                                mSubLevelFirstData.findViewById<RelativeLayout>(R.id.relative_round_2)
                            val mSeekBarMainRound = mSubLevelFirstData.findViewById<HoloCircleSeekBar>(R.id.seekBar_round_3)
                            val mTvMainRound = mSubLevelFirstData.findViewById<TextView>(R.id.tv_sub_level_2)
                            val mIvMainRound = mSubLevelFirstData.findViewById<ImageView>(R.id.iv_round_3)

                            setRoundDataAndUI(
                                mFirstData, mIntermediateTestPassLayout,
                                mSeekBarMainRound, mTvMainRound, mIvMainRound,
                                intermediateDataIndex, if (isAdsRemovedOrPremium()) true else isTestPass, false
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setDiamondCoins() {
        // Both totals are read fresh from preferences with 0 as the default, so the labels follow
        // any change saved elsewhere.
        savedTotalBonusCoins = getInt("total bonus coin", 0)
        savedTotalDiamond = getInt("total diamond", 0)
        mBinding.tvCoin.text = savedTotalBonusCoins.toString()
        mBinding.tvDiamond.text = savedTotalDiamond.toString()
    }

    private fun setRoundDataAndUI(
        fRoundData: UnlockLevelModel,
        fRelativeLayout: RelativeLayout,
        fSeekBar: HoloCircleSeekBar,
        fTextView: TextView,
        fImageView: ImageView,
        fIntermediateDataIndex: Int,
        fIsTestPass: Boolean,
        fIsSingleStageUI: Boolean
    ) {
        // Draws one round tile, picks its colour and attaches its click handling. Locked rounds
        // are recorded in lockRoundList as a side effect through setPassedTestDetails.
        val mRoundId = fRoundData.id
        val mRoundName = fRoundData.name
        val mRoundBgImage = fRoundData.image
        var mRoundColor: String
        var subStageListSize = 0
        fTextView.typeface = typeface
        fTextView.text = mRoundName
        loadRoundImage(fImageView, mRoundBgImage)
        // Picks the base colour. The first tile of a group starts red; other tiles start blue in
        // even-indexed groups and purple in odd ones.
        mRoundColor = if (fIsSingleStageUI)
            "red"
        else {
            getGetUnlockRoundColor(fIntermediateDataIndex)
        }
        // The sub-stage total sums across all stages. Example: stages with 3 and 5 sub-stages give
        // 8, which becomes the progress target.
        for (mStages in fRoundData.getStage) {
            subStageListSize += mStages.getSubStageForBeginner.size
        }
        // Round 1 is always unlocked and always starts from red. It skips setPassedTestDetails, so
        // it is never added to lockRoundList.
        if (mRoundId == 1) {
            if (fSeekBar.visibility != View.VISIBLE) {
                fSeekBar.visibility = View.VISIBLE
            }
            fSeekBar.setPointerPaint(
                Color.WHITE,
                getColorRes(R.color.point_halo_color)
            )
            setRoundImageBgColor(
                fImageView, fSeekBar, "red", mRoundId,
                fIsSingleStageUI, fIntermediateDataIndex,
                subStageListSize
            )
        } else {
            // setPassedTestDetails runs isRoundUnlock, which saves "grey" for a locked round
            // before setRoundImageBgColor reads that saved colour. Locked tiles therefore start
            // from grey.
            mRoundColor = if (
                setPassedTestDetails(
                    fRelativeLayout, fSeekBar, fIsTestPass,
                    mRoundId, mRoundName
                )
            ) mRoundColor else "grey"
            setRoundImageBgColor(
                fImageView, fSeekBar, mRoundColor, mRoundId,
                fIsSingleStageUI, fIntermediateDataIndex,
                subStageListSize
            )
        }
        fRelativeLayout.setOnClickListener {
            try {
                val custParams: MutableMap<String, String> = HashMap()
                custParams["action"] = "Lesson Clicked"
                custParams["title"] = fRoundData.name
                // The "level" value is the number of sub-stage ids already passed in this round.
                custParams["level"] = getSubStageIdList(mRoundId).size.toString()
                val bundle = Bundle()
                bundle.putString("action", "Lesson Clicked")
                bundle.putString("title", fRoundData.name)
                bundle.putString("level", getSubStageIdList(mRoundId).size.toString())
                EventManagement.event(mActivity, "learning_learn_english_beginner_lesson_clicked", bundle, custParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Unlock state is read again from preferences at tap time rather than taken from when
            // the tile was drawn.
            if (isRoundUnlock(mRoundId, fIsTestPass)) {
                Log.e(TAG, "setRoundDataAndUI: RoundID -> $mRoundId, RoundName -> $mRoundName")
                // Only unlocked rounds reach the start dialog, and only that dialog's callback
                // sets clickedRoundID.
                openStartRoundDialog(mRoundId, subStageListSize, fRoundData.getStage)
            } else {
                // shouldShowRewardedAd returns true, so a tap on a locked tile goes to the reward
                // dialog.
                if (shouldShowRewardedAd()) {
                    try {
                        val custParams: MutableMap<String, String> = HashMap()
                        custParams["action"] = "Subscription displayed"
                        custParams["title"] = fRoundData.name
                        custParams["level"] = getSubStageIdList(mRoundId).size.toString()
                        val bundle = Bundle()
                        bundle.putString("action", "Subscription displayed")
                        bundle.putString("title", fRoundData.name)
                        bundle.putString("level", getSubStageIdList(mRoundId).size.toString())
                        EventManagement.event(mActivity, "learning_learn_english_beginner_subscription_displayed", bundle, custParams)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // After a reward, the round is added to the unlock list, and the screen is
                    // rebuilt only if the round was newly added.
                    mSubscriptionRewardVideoDialog?.showRewardVideoDialog(afterEarnedReward = {
                        Log.e(TAG, "setRoundDataAndUI: UserEarnedReward")
                        if (isUpdateUnlockList(mRoundId)) {
                            setUpMainUI()
                        }
                    }, onSubscriptionClick = {
                        try {
                            val custParams: MutableMap<String, String> = HashMap()
                            custParams["action"] = "Subscription clicked"
                            val bundle = Bundle()
                            bundle.putString("action", "Subscription clicked")
                            EventManagement.event(mActivity, "learning_learn_english_beginner_subscription_clicked", bundle, custParams)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
                            showNoInternetAlert()
                        } else {
                            val intent = Intent(mActivity, SubscriptionActivity::class.java)
                            // SINGLE_TOP with CLEAR_TOP reuses an existing subscription screen
                            // instead of stacking another copy.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtras(Bundle().apply { })
                            // The result comes back as request 16 in fromActivityResult.
                            launchActivityForResult(intent, 16)
                        }
                    })
                } else {
                    if (isUpdateUnlockList(mRoundId)) {
                        setUpMainUI()
                    }
                }
            }
        }
    }

    private fun getGetProgressColor(fColor: Int): String {
        // Maps a group index to its colour once half of a round is done. Example: groups 0 and 3
        // give yellow, 1 and 5 blue, 2 and 4 red, and index 6 and above falls back to yellow.
        return when (fColor) {
            0, 3 -> "yellow"
            1, 5 -> "blue"
            2, 4 -> "red"
            else -> "yellow"
        }
    }

    private fun getGetUnlockRoundColor(fColor: Int): String {
        // Alternates by group parity. Example: group 0 gives blue, 1 purple, 2 blue.
        return when (fColor % 2) {
            0 -> "blue"
            else -> "purple"
        }
    }

    private fun setPassedTestDetails(
        frlLevel: RelativeLayout,
        fsbLevel: HoloCircleSeekBar,
        fIsTestPass: Boolean,
        fRoundID: Int,
        fRoundName: String
    ): Boolean {
        // For an unlocked round, enables the tile and shows its progress ring. For a locked round,
        // hides the ring and records the round for the purchase and unlock dialogs. Returns the
        // unlock result so the caller can choose grey.
        val isRoundUnlock = isRoundUnlock(fRoundID, fIsTestPass)
        if (isRoundUnlock) {
            frlLevel.isClickable = true
            frlLevel.isEnabled = true
            if (fsbLevel.visibility != View.VISIBLE) {
                fsbLevel.visibility = View.VISIBLE
            }
            fsbLevel.setPointerPaint(
                Color.WHITE,
                getColorRes(R.color.point_halo_color)
            )
        } else {
            if (fsbLevel.visibility != View.GONE) {
                fsbLevel.visibility = View.GONE
            }

            // An entry is added for each locked tile drawn. Because setUpMainUI clears the list
            // first, a round appears in it at most once per rebuild.
            val mUnlockRound = LockRoundList()
            mUnlockRound.round_id = fRoundID
            mUnlockRound.round_name = fRoundName
            lockRoundList.add(mUnlockRound)
        }

        return isRoundUnlock
    }

    private fun isRoundUnlock(fRoundID: Int, fIsTestPass: Boolean): Boolean {
        // A round is unlocked if it is round 1, if its test-pass flag is true, or if its id is in
        // the stored unlock list. An empty or missing list falls back to the flag alone.
        var isResult = fIsTestPass
        if (fRoundID != 1) {
            val mRoundIdName = "round background$fRoundID"
            val mUnlockRounds = getUnlockList()
            if (mUnlockRounds.isNotEmpty() && mUnlockRounds.size > 0) {
                if (mUnlockRounds.contains(fRoundID)) {
                    isResult = true
                } else {
                    if (!fIsTestPass) {
                        // Saving grey here marks the round's stored colour as locked.
                        // setRoundImageBgColor treats grey like no saved colour and uses the
                        // colour passed in.
                        save(mRoundIdName, "grey")
                    }
                }
            } else {
                if (!fIsTestPass) {
                    save(mRoundIdName, "grey")
                }
            }
        } else {
            isResult = true
        }
        return isResult
    }

    private fun isUpdateUnlockList(roundId: Int): Boolean {
        // Adds the id only if it is absent, and writes preferences only when something changed.
        // The return value tells callers whether to charge or rebuild. Example: list [2, 5] with
        // id 5 returns false, and nothing is saved.
        var isUpdate = false
        val unlockList = getUnlockList()
        if (unlockList.isNotEmpty() && unlockList.size > 0) {
            if (!unlockList.contains(roundId)) {
                unlockList.add(roundId)
                isUpdate = true
            }
        } else {
            unlockList.add(roundId)
            isUpdate = true
        }
        if (isUpdate) {
            setUnlockList(unlockList)
        }
        return isUpdate
    }

    private fun getUnlockList(): ArrayList<Int> {
        var mUnlockRound = ArrayList<Int>()
        // The literal "null" default marks a missing entry, so a never-written key yields an
        // empty, mutable list.
        val mUnlockRoundString = getString("unlock diamond rounds", "null")
        if (!mUnlockRoundString.equals("null", true)) {
            mUnlockRound = Gson().fromJson(
                mUnlockRoundString, object : TypeToken<ArrayList<Int>>() {
                }.type
            )
        }
        return mUnlockRound
    }

    private fun setUnlockList(fUnlockList: ArrayList<Int>) {
        // Stored as JSON under the same key getUnlockList reads, so the two must stay in step.
        val mUnlockRoundString = Gson().toJson(fUnlockList)
        save("unlock diamond rounds", mUnlockRoundString)
    }

    private fun getPassedLevelAndListLevelSize(fRoundID: Int, fSubStageListSize: Int): Pair<Int, Int> {
        // Returns the passed count first and the target second. A target of 0 becomes 6, so a
        // round without sub-stage data still has a non-zero maximum.
        val mPassedLevels = getSubStageIdList(fRoundID).size
        val fRoundStages = if (fSubStageListSize == 0) 6 else fSubStageListSize

        return Pair(mPassedLevels, fRoundStages)
    }

    private fun openStartRoundDialog(
        fRoundID: Int,
        fSubStageListSize: Int,
        fSubStageDataList: ArrayList<RoundStageModel>
    ) {
        // Finds the stage name of the first unpassed sub-stage for the start dialog. If every
        // sub-stage is passed or none exist, the name stays "Learn".
        var mSubLevelName = "Learn"
        val mSubLevelsList = ArrayList<Pair<Int, String>>()

        for (mStageData in fSubStageDataList) {
            for (mSubStageData in mStageData.getSubStageForBeginner) {
                val mSubLevel = Pair(mSubStageData.id, mStageData.stage)
                // The contains check skips a (sub-stage id, stage name) pair that is already
                // listed.
                if (!mSubLevelsList.contains(mSubLevel)) {
                    mSubLevelsList.add(mSubLevel)
                }
            }
        }

        val mSubLevelIdList = getSubStageIdList(fRoundID)
        val mPassedLevels = mSubLevelIdList.size

        if (mSubLevelIdList.size > 0) {
            // Removes every pair whose id is in the passed list. Example: pairs (1, Learn), (2,
            // Learn), (3, Practice), (4, Practice) with [1, 2] passed leave (3, Practice) and (4,
            // Practice).
            mSubLevelIdList.forEach { mSubLevelId ->
                if (mSubLevelsList.size > 0) {
                    val mUnPassedRemoveList = ArrayList<Pair<Int, String>>()
                    mSubLevelsList.forEach { mUnPassedLevels ->
                        if (mUnPassedLevels.first == mSubLevelId)
                            mUnPassedRemoveList.add(mUnPassedLevels)
                    }
                    if (mUnPassedRemoveList.size > 0) {
                        mUnPassedRemoveList.forEach { mUnPassedRemove ->
                            if (mSubLevelId == mUnPassedRemove.first)
                                mSubLevelsList.remove(mUnPassedRemove)
                        }
                    }
                }
            }
        }
        // Sorting by id makes the lowest unpassed sub-stage decide the name. In the example it is
        // Practice.
        mSubLevelsList.sortBy { it.first }
        if(mSubLevelsList.size > 0) {
            mSubLevelName = mSubLevelsList[0].second
        }

        mStartRoundDialog?.showUnlockRoundDialog(fRoundID, mSubLevelName, mPassedLevels, fSubStageListSize)
    }

    private fun unlockRoundWithDiamonds(fRoundID: Int) {
        // Diamonds are taken only when the round was not already unlocked, so repeating the call
        // cannot charge twice. The cost is a fixed 3, taken from the stored total.
        if (isUpdateUnlockList(fRoundID)) {
            save("total diamond", getInt("total diamond", savedTotalDiamond) - 3)
            setUpMainUI()
        }
    }

    private fun startDailyRound(fRoundID: Int, fPassedLevels: Int, fSubStageListSize: Int) {
        // Stores the round and its sub-stage total so the request-101 handler can check completion
        // when the round returns.
        clickedRoundID = fRoundID
        clickedRoundSubStageListSize = fSubStageListSize
        startActivityForResult(PlayRoundActivity::class.java, 101) {
            putString("screen_type", "test_screen")
            putInt("key_selected_round_id", fRoundID)
            putBoolean("key_is_intermediate_test", false)
            // Starts the round at the first unpassed level. Example: 3 passed sub-stages launch
            // level 4.
            putInt("key_selected_level", fPassedLevels + 1)
        }
    }

    private fun openIntermediateTest(fRoundID: Int, fTestIndex: Int) {
        // clickedRoundID is not set here, so when a test returns, the 101 handler only rebuilds
        // the layout.
        startActivityForResult(PlayRoundActivity::class.java, 101) {
            putString("screen_type", "test_screen")
            putInt("key_selected_round_id", fRoundID)
            putBoolean("key_is_intermediate_test", true)
            putInt("key_selected_level", fTestIndex)
        }
    }

    private fun loadRoundImage(fImageView: ImageView, fImageURL: String) {
        try {
            // Loading is skipped once the activity is finishing or destroyed, and an
            // IllegalStateException from the load is caught.
            if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                Glide.with(mActivity).asBitmap()
                    .load(fImageURL).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                    .into(fImageView)
            }
        } catch (e: IllegalStateException) {
        }
    }

    private fun setRoundImageBgColor(
        fImageView: ImageView,
        fsbLevel: HoloCircleSeekBar,
        fColor: String,
        fRoundID: Int,
        fIsSingleStageUI: Boolean,
        fIntermediateDataIndex: Int,
        fSubStageListSize: Int
    ) {
        // Chooses and applies the tile colour, then saves it under "round background<id>". That
        // saved value becomes the base colour on the next rebuild, so a colour reached once
        // carries into later passes.
        val mRoundIdName = "round background$fRoundID"
        val mRoundColor = getString(mRoundIdName, "null")
        val mColor: String
        // A saved colour other than empty, "null" or "grey" overrides the colour passed in.
        // Otherwise the passed colour is used.
        if (mRoundColor.isNotEmpty() && !mRoundColor.equals("null", true) && !mRoundColor.equals(
                "grey",
                true
            )
        ) {
            mColor = setProgress(
                fsbLevel, mRoundColor, fRoundID, fIsSingleStageUI,
                fIntermediateDataIndex, fSubStageListSize
            )
        } else {
            mColor = setProgress(
                fsbLevel, fColor, fRoundID, fIsSingleStageUI,
                fIntermediateDataIndex, fSubStageListSize
            )
        }
        // A colour name not in this list leaves the image's colour filter unchanged, but the name
        // is still saved below.
        when (mColor.lowercase(Locale.getDefault())) {
            "yellow" -> {
                fImageView.setColorFilter(getColorRes(R.color.color_yellow))
            }

            "red" -> {
                fImageView.setColorFilter(getColorRes(R.color.wrong_game_answer_color))
            }

            "blue" -> {
                fImageView.setColorFilter(getColorRes(R.color.color_blue))
            }

            "purple" -> {
                fImageView.setColorFilter(getColorRes(R.color.color_purple))
            }

            "green" -> {
                fImageView.setColorFilter(getColorRes(R.color.color_green2))
            }

            "grey" -> {
                fImageView.setColorFilter(getColorRes(R.color.color_grey))
            }

            "pink" -> {
                fImageView.setColorFilter(getColorRes(R.color.color_pink))
            }
        }
        save(mRoundIdName, mColor.lowercase(Locale.getDefault()))
    }

    /**
     * Sets the progress ring and returns the colour the tile should show. Progress overrides the
     * base colour at completion and from half-way onward.
     */
    private fun setProgress(
        fsbLevel: HoloCircleSeekBar,
        fColor: String,
        fRoundID: Int,
        fIsSingleStageUI: Boolean,
        fIntermediateDataIndex: Int,
        fSubStageListSize: Int
    ): String {
        val myColor = fColor
        val (mPassedLevels, fRoundStages) = getPassedLevelAndListLevelSize(fRoundID, fSubStageListSize)

        // Ring values are scaled by 10. Example: 3 of 8 passed gives value 30 of max 80, and 0
        // passed gives 2 rather than 0.
        val progress = if (mPassedLevels == 0) 2f else mPassedLevels * 10f
        val max = fRoundStages

        fsbLevel.setMax(max * 10)
        fsbLevel.setValue(progress)

        // A completed round turns green, and its pointer paint is set to 0, 0.
        if (fRoundStages == mPassedLevels) {
            fsbLevel.setPointerPaint(0, 0)
            return  "green"
        } else {
            // Half-way uses integer division. Example: 4 of 8 or 3 of 7 reaches it, so
            // single-stage tiles turn pink and others take their group's progress colour.
            if (mPassedLevels >= fRoundStages / 2) {
                return if (
                    fIsSingleStageUI
                ) "pink"
                else {
                    getGetProgressColor(fIntermediateDataIndex)
                }
            }
        }

        return myColor
    }

    private fun isAdsRemovedOrPremium(): Boolean {
        // Access counts as premium when the ads-removed flag is set, or when the stored premium
        // time is still in the future. That value is parsed with toLong, so it must hold a
        // millisecond count.
        val mAdsRemoved = contain("is_ads_removed")
            && getBoolean("is_ads_removed")

        return mAdsRemoved || (contain("rewarded_premium_time_key")
            && getString("rewarded_premium_time_key").isNotEmpty()
            && System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
    }

    private fun shouldShowRewardedAd(): Boolean {
        // Logs and returns true.
        Log.d("3723KKJJKJ", "shouldShowRewardedAd() rewardedAds?.learnEnglishTestsScreenRewardedAdEnabled")
        return true
    }
}
