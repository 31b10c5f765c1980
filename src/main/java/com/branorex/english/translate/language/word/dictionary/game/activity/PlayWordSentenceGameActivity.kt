/*
 * Runs a timed quiz screen for the word or sentence game, with one question fragment shown at a
 * time. getIntentData reads the exam mode, parent type and question list from the launching
 * intent, and initListWithFragment turns the shuffled questions into fragments, capped at
 * mTotalQuestion. Each question runs on a 30-second timer. An answer arrives through onUserAnswer,
 * which updates the counters and starts a 3-second pause, and either path ends in callNextFragment
 * dropping the head fragment. The counters reach the header text views through LiveData observers.
 * Lifecycle callbacks and the exit dialog share isActivityPause and the two running flags so that
 * only the active timer is paused and resumed.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityPlayWordSentenceGameBinding
import com.branorex.english.translate.language.word.dictionary.game.enums.ExamType
import com.branorex.english.translate.language.word.dictionary.game.fragment.WordSentenceOptionGameFragment
import com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame.WordSentenceGameResponseDataModel
import com.branorex.english.translate.language.word.dictionary.game.utils.CountDownTimer
import com.branorex.english.translate.language.word.dictionary.game.utils.OnWordSentenceGameListener
import com.branorex.english.translate.language.word.dictionary.utils.OnAlertButtonClickListener
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.Sound
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.getFromHtml
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen
import com.branorex.english.translate.language.word.dictionary.utils.showAlert
import java.util.HashMap

class PlayWordSentenceGameActivity : BaseBindingActivity<ActivityPlayWordSentenceGameBinding>(),
    OnWordSentenceGameListener {

    /**
     * Question list from the intent, filled and shuffled by getIntentData and shuffled again when
     * fragments are built.
     */
    private val mData: ArrayList<WordSentenceGameResponseDataModel> = arrayListOf()
    /**
     * Queue of question fragments; index 0 is always the one on screen, and callNextFragment(true)
     * removes it to advance.
     */
    private val mFragmentList: ArrayList<Fragment> = arrayListOf()
    private var m30SecTimer: CountDownTimer? = null
    private var m3SecTimer: CountDownTimer? = null
    /**
     * Tells which timer phase is active: start30SecTimer sets this true and the 3-second flag
     * false, and start3SecTimer does the reverse. After a pause, only the flagged timer is
     * resumed.
     */
    private var is30SecTimerRunning: Boolean = false
    private var is3SecTimerRunning: Boolean = false
    private var mWhere: ExamType = ExamType.PREPARE_EXAM
    private var mParentWhere: WordSentenceType? = WordSentenceType.Word
    /**
     * Time of the last accepted or rejected tap on the SystemClock.uptimeMillis scale, used by
     * onClick to drop taps closer together than MIN_CLICK_INTERVAL.
     */
    var mLastClickTime:Long=0
    private var mExitDialog: AlertDialog? = null
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null
    /**
     * Number of questions answered. A question that times out is not counted, so this can be lower
     * than the number of fragments shown.
     */
    private var mTotalQuestionCount: Int = 0
    private var mRightAnswerCount: Int = 0
    private var mWrongAnswerCount: Int = 0
    /**
     * Seconds left on the current question. start30SecTimer resets it to 31 and each tick
     * subtracts one.
     */
    private var mGameTimerCount: Int = 30

    /**
     * These LiveData only trigger a redraw: the observers read the matching Int fields, not the
     * posted value, so the field must be updated before its setter is called.
     */
    private val mTotalQuestionLiveData: MutableLiveData<Int> = MutableLiveData()
    private val mRightAnswerLiveData: MutableLiveData<Int> = MutableLiveData()
    private val mWrongAnswerLiveData: MutableLiveData<Int> = MutableLiveData()
    private val mGameTimerLiveData: MutableLiveData<Int> = MutableLiveData()
    private var mStartExamDialog: AlertDialog? = null
    val MIN_CLICK_INTERVAL: Long = 500

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun initAds() {
        super.initAds()
        // Treats the user as premium when ads are removed or when the rewarded premium time,
        // stored as a millisecond string, is still in the future. For example, a stored value of
        // now + 60000 hides both gift icons for the next minute.
        if ((this.contain("is_ads_removed") && this.getBoolean("is_ads_removed",
                false
            )) || (this.contain("rewarded_premium_time_key") && this.getString("rewarded_premium_time_key"
            ).isNotEmpty() && System.currentTimeMillis() < this.getString("rewarded_premium_time_key"
            ).toLong())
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
        // Back press pauses both timers and shows the exit dialog when it exists, so the countdown
        // does not run behind it. The dismiss listener below resumes them. With no dialog, the
        // screen closes without a result.
        onBackPressedDispatcher.addCallback(this) {
            val exitDialog = mExitDialog
            if (exitDialog != null) {
                if (!exitDialog.isShowing) {
                    // Setting isActivityPause here lets the dismiss listener know it must resume
                    // the paused timers.
                    isActivityPause = true
                    m30SecTimer?.pause()
                    m3SecTimer?.pause()
                    setAppShowingAnyDialogOnScreen(true)
                    exitDialog.show()
                }
            } else {
                finishThisActivity { finish() }
            }
        }
        // The interstitial is loaded at start so that setGameResult can show it when the exam
        // ends.
        adMobInterstitialAdHelper = AdMobInterstitialAdHelper().apply {
            mContext = this@PlayWordSentenceGameActivity
        }
        adMobInterstitialAdHelper?.loadInterstitialAd(showAd = true)
        // Shown by callNextFragment when a PREPARE_EXAM run runs out of questions. Positive goes
        // to setGameResult, which for this mode returns the result straight away. Negative closes
        // the screen without setting a result.
        mStartExamDialog = mActivity.showAlert(
            null,
            mActivity.getStringRes(R.string.game_leave),
            getStringRes(android.R.string.ok),
            getStringRes(R.string.no),
            fOnAlertButtonClickListener = object : OnAlertButtonClickListener {
                override fun onPositiveButtonClick() {
                    setGameResult()
                }

                override fun onNegativeButtonClick() {
                    super.onNegativeButtonClick()
                    finish()
                }
            }
        )

        mExitDialog = showAlert(
            null,
            mActivity.getStringRes(R.string.confirm_leave),
            getStringRes(R.string.yes),
            getStringRes(R.string.no),
            fOnAlertButtonClickListener = object : OnAlertButtonClickListener {
                // Logs a completed event chosen by exam mode and parent type, then closes without
                // setting a result. Any parent other than Word, including null, takes the sentence
                // event name, and ARTICLE_EXAM logs nothing. Failures in logging are printed and
                // do not block finish().
                override fun onPositiveButtonClick() {
                    try {
                        HashMap<String,String>()
                            .apply {
                                put("action","Completed")
                            }
                            .also {
                                val bundle = Bundle()
                                bundle.putString("action","Completed")
                                when(mWhere){
                                    ExamType.PREPARE_EXAM -> {
                                        if (mParentWhere == WordSentenceType.Word) {
                                            EventManagement.event(mActivity, "word_game_prepare_exam_completed", bundle, it)
                                        } else {
                                            EventManagement.event(mActivity, "sentence_game_prepare_exam_completed", bundle, it)
                                        }
                                    }
                                    ExamType.START_EXAM -> {
                                        if (mParentWhere == WordSentenceType.Word) {
                                            EventManagement.event(mActivity, "word_game_start_exam_completed", bundle, it)
                                        } else {
                                            EventManagement.event(mActivity, "sentence_game_start_exam_completed", bundle, it)
                                        }
                                    }
                                    ExamType.ARTICLE_EXAM -> {}
                                }
                            }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    finish()
                }
            }
        )
        // Resumes only the timer whose running flag is set, and only if this screen paused it.
        // This pairs with onResume, which skips resuming while the dialog is showing.
        mExitDialog?.setOnDismissListener {
            Log.e(TAG, "initView: OnDismissListener")
            setAppShowingAnyDialogOnScreen(false)
            if (isActivityPause) {
                isActivityPause = false
                if (is30SecTimerRunning) {
                    m30SecTimer?.resume()
                }
                if (is3SecTimerRunning) {
                    m3SecTimer?.resume()
                }
            }
        }

        // Must run before the header title and observers are used, because mTitleName and
        // mTotalQuestion depend on the mWhere value it reads.
        getIntentData()
        observeLiveData()
        // set screen header name
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = mTitleName
        val ivHeaderRightIcon = mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        if (ivHeaderRightIcon.visibility != View.GONE) {
            ivHeaderRightIcon.visibility = View.GONE
        }
        //set all default value
        setTotalQuestionLiveData()
        setRightAnswerLiveData()
        setWrongAnswerLiveData()
        setGameTimerLiveData()

        try {
            // The same action value goes into both a map and a Bundle, and both are passed to
            // EventManagement. The event name follows the same mode and parent rules as the
            // completed event above.
            HashMap<String,String>()
                .apply {
                    put("action","Started")
                }
                .also {
                    val bundle = Bundle()
                    bundle.putString("action","Started")
                    when(mWhere){
                        ExamType.PREPARE_EXAM -> {
                            if (mParentWhere == WordSentenceType.Word) {
                                EventManagement.event(mActivity, "word_game_prepare_exam_started", bundle, it)
                            } else {
                                EventManagement.event(mActivity, "sentence_game_prepare_exam_started", bundle, it)
                            }
                        }
                        ExamType.START_EXAM -> {
                            if (mParentWhere == WordSentenceType.Word) {
                                EventManagement.event(mActivity, "word_game_start_exam_started", bundle, it)
                            } else {
                                EventManagement.event(mActivity, "sentence_game_start_exam_started", bundle, it)
                            }
                        }
                        ExamType.ARTICLE_EXAM -> {}
                    }
                }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun initViewAction() {
        super.initViewAction()
        // Fragments are built only when getIntentData supplied questions. With an empty list no
        // fragment or timer is started.
        if (mData.size > 0) {
            initListWithFragment()
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack
        )
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityPlayWordSentenceGameBinding {
        return ActivityPlayWordSentenceGameBinding.inflate(layoutInflater)
    }

    /**
     * Taps within 500 ms of the previous tap are ignored, and the time is recorded even for
     * ignored taps. For example, taps at 1000, 1300 and 1700 ms accept only the first, since each
     * gap is at most 500; a tap at 2300 ms is accepted again.
     */
    override fun onClick(view: View) {
        val now = SystemClock.uptimeMillis()
        val elapsedTime = now - mLastClickTime
        mLastClickTime = now

        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        when (view) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity { finish() }
            }
        }
    }

    /**
     * Cancels both timers so their callbacks cannot switch fragments after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        m30SecTimer?.cancel()
        m3SecTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Pauses rather than cancels, so the remaining time survives and onResume can continue it.
     */
    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause: ")
        isActivityPause = true
        m30SecTimer?.pause()
        m3SecTimer?.pause()

    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ")
        // While the exit dialog is up, the timers stay paused. Its dismiss listener resumes them
        // instead, so they are not started twice.
        if (mExitDialog?.isShowing == false) {
            if (isActivityPause) {
                isActivityPause = false
                if (is30SecTimerRunning) {
                    m30SecTimer?.resume()
                }
                if (is3SecTimerRunning) {
                    m3SecTimer?.resume()
                }
            }
        }
    }

    override fun onSpeakText(text: String) {
        TODO("Not yet implemented")
    }

    /**
     * START_EXAM caps the run at 15 questions whatever the list size. The other modes use every
     * supplied question, for example 8 when 8 were passed in.
     */
    private val mTotalQuestion: Int
        get() = when (mWhere) {
            ExamType.PREPARE_EXAM -> mData.size
            ExamType.START_EXAM -> 15
            ExamType.ARTICLE_EXAM -> mData.size
        }

    /**
     * ARTICLE_EXAM reuses the start-exam title.
     */
    private val mTitleName: String
        get() = when (mWhere) {
            ExamType.PREPARE_EXAM -> mActivity.getStringRes(R.string.prepare_exam)
            ExamType.START_EXAM -> mActivity.getStringRes(R.string.start_exam)
            ExamType.ARTICLE_EXAM -> mActivity.getStringRes(R.string.start_exam)
        }

    private fun observeLiveData() {
        mTotalQuestionLiveData.observe(
            mActivity, Observer {
                mBinding.txtTotalQuestionCount.text = mActivity.getStringRes(
                    R.string.question_count,
                    mTotalQuestionCount.toString(),
                    mTotalQuestion.toString()
                ).getFromHtml
            }
        )

        mRightAnswerLiveData.observe(
            mActivity, Observer {
                mBinding.txtRightAnswerCount.text = mActivity.getStringRes(
                    R.string.question_count,
                    mRightAnswerCount.toString(),
                    mTotalQuestion.toString()
                ).getFromHtml
            }
        )

        mWrongAnswerLiveData.observe(
            mActivity, Observer {
                mBinding.txtWrongAnswerCount.text = mActivity.getStringRes(
                    R.string.question_count,
                    mWrongAnswerCount.toString(),
                    mTotalQuestion.toString()
                ).getFromHtml
            }
        )

        mGameTimerLiveData.observe(
            mActivity, Observer {
                // The clock uses the same count-of-total format with a fixed total of 30. Right
                // after start30SecTimer sets the count to 31, the first value shown is 31 over 30.
                mBinding.txtGameClock.text = mActivity.getStringRes(
                    R.string.question_count,
                    mGameTimerCount.toString(),
                    "30"
                ).getFromHtml
            }
        )
    }

    private fun setGameTimerLiveData() {
        mGameTimerLiveData.value = mGameTimerCount
    }

    private fun setWrongAnswerLiveData() {
        mWrongAnswerLiveData.value = mWrongAnswerCount
    }

    private fun setRightAnswerLiveData() {
        mRightAnswerLiveData.value = mRightAnswerCount
    }

    private fun setTotalQuestionLiveData() {
        mTotalQuestionLiveData.value = mTotalQuestionCount
    }

    private fun getIntentData() {
        val intent = intent
        if (intent != null) {
            // The parent type is read in its own try so that a missing or wrong extra leaves
            // mParentWhere at its Word default instead of aborting.
            mWhere = intent.getSerializableExtra("key_game_type") as ExamType
            try {
                mParentWhere =
                    intent.getSerializableExtra("key_parent_game_type") as WordSentenceType
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        val list = getIntent().getSerializableExtra("key_game_question_answer_list") as ArrayList<WordSentenceGameResponseDataModel>
        mData.clear()
        mData.addAll(list)
        mData.shuffle()

        // the ad placeholder stays only for non-premium users with a network connection
        if (!((this.contain("is_ads_removed"
            ) && this.getBoolean("is_ads_removed", false)) || (this.contain("rewarded_premium_time_key"
            ) && this.getString("rewarded_premium_time_key"
            ).isNotEmpty() && System.currentTimeMillis() < this.getString("rewarded_premium_time_key"
            ).toLong()))) {
            // Only a non-premium user with an active network keeps the placeholder, through the
            // early return. A premium user, or an offline non-premium user, falls through and the
            // placeholder is hidden.
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (manager.getNetworkCapabilities(manager.activeNetwork) != null) {
                return
            }
        }
        val flAdPlaceholder = mBinding.flAdPlaceholder
        if (flAdPlaceholder.visibility != View.GONE) {
            flAdPlaceholder.visibility = View.GONE
        }
    }

    private fun initListWithFragment() {
        mFragmentList.clear()
        // Shuffled again so the fragment order is random. The fragment count is capped at
        // mTotalQuestion: for START_EXAM with 40 questions only the first 15 after shuffling are
        // kept, and with 10 questions all 10 are kept.
        mData.shuffle()

        mData.forEachIndexed { index, data ->
            val fragment = WordSentenceOptionGameFragment(data, index, this)

            if (mFragmentList.size < mTotalQuestion) {
                mFragmentList.add(fragment)
            }

        }

        Log.e(TAG, "initListWithFragment: mFragmentList.size -> ${mFragmentList.size}, mData.size -> ${mData.size}")

        if (mFragmentList.size > 0) {
            // false so that the first fragment is shown without removing anything from the queue.
            callNextFragment(false)
        }
    }

    /**
     * Counts the answer, plays the matching sound and starts the 3-second pause. The pause cancels
     * the 30-second timer, so the question cannot also time out.
     */
    override fun onUserAnswer(isRightAnswer: Boolean) {
        mTotalQuestionCount++
        setTotalQuestionLiveData()
        if (isRightAnswer) {
            Sound.playSoundCorrect(mActivity)
            mRightAnswerCount++
            setRightAnswerLiveData()
        } else {
            Sound.playSoundWrong(mActivity)
            mWrongAnswerCount++
            setWrongAnswerLiveData()
        }
        start3SecTimer()
    }

    /**
     * Both timers are cancelled before the next step. Whichever of the question timeout or the
     * 3-second pause triggered this call, only the new 30-second timer remains afterwards.
     */
    private fun callNextFragment(removeData: Boolean) {
        if (removeData) {
            if (mFragmentList.size > 0) {
                mFragmentList.removeAt(0)
            }
        }
        m30SecTimer?.cancel()
        m3SecTimer?.cancel()
        if (mFragmentList.size > 0) {
            updateFragment(mFragmentList.get(0), mBinding.flFragmentContainer)
            start30SecTimer()
        } else {
            m30SecTimer?.cancel()
            m3SecTimer?.cancel()
            // When the queue is empty, PREPARE_EXAM asks through mStartExamDialog, and the other
            // modes return their result at once.
            when (mWhere) {
                ExamType.PREPARE_EXAM -> {
                    mStartExamDialog?.let {
                        if (!it.isShowing){
                            setAppShowingAnyDialogOnScreen(true)
                            it.show()
                        }
                    }
                }

                ExamType.START_EXAM -> {
                    setGameResult()
                }

                ExamType.ARTICLE_EXAM -> {
                    setGameResult()
                }
            }
        }
    }

    private fun start30SecTimer() {
        is30SecTimerRunning = true
        is3SecTimerRunning = false
        m3SecTimer?.cancel()
        // The count starts at 31 to match the 31-second timer, and each one-second tick lowers it.
        mGameTimerCount = 31
        setGameTimerLiveData()
        m30SecTimer =
            CountDownTimer(31 * 1000, 1000,
                {
                    mGameTimerCount--
                    setGameTimerLiveData()
                    // Advances when the count reaches zero on a tick. The finish callback below
                    // does the same in case no tick takes the count to zero first.
                    if (mGameTimerCount <= 0) {
                        mGameTimerCount = 0
                        setGameTimerLiveData()
                        callNextFragment(true)
                    }
                },
                {
                    mGameTimerCount = 0
                    setGameTimerLiveData()
                    callNextFragment(true)
                })
        m30SecTimer?.start()
    }

    private fun start3SecTimer() {
        is30SecTimerRunning = false
        is3SecTimerRunning = true
        m30SecTimer?.cancel()
        m3SecTimer =
            CountDownTimer(3 * 1000, 1000, {}, {
                callNextFragment(true)
            })
        m3SecTimer?.start()
    }

    private fun updateFragment(fFragment: Fragment, fLayout: FrameLayout) {
        Log.e(TAG, "updateFragment: remove old Fragment")
        // Replaces the container's content without adding to the back stack, so back never returns
        // to an earlier question. commitAllowingStateLoss lets a timer-driven switch go ahead even
        // after instance state has been saved, instead of throwing.
        supportFragmentManager.beginTransaction()
            .replace(fLayout.id, fFragment).disallowAddToBackStack()
            .commitAllowingStateLoss()
        Log.e(TAG, "updateFragment: Add new Fragment")
    }

    private fun setGameResult() {
        // With no ad helper, the result is returned at once.
        if (adMobInterstitialAdHelper == null){
            finishTheGame()
            return
        }
        if (mWhere == ExamType.START_EXAM && mParentWhere == WordSentenceType.Word){
            // Remote ad flags are read per parent type, and a missing config counts as enabled.
            // The ad callback finishes the game whatever its isCompleted value is, so the result
            // is returned whether or not the ad was shown.
            val isAdEnabled =
                AdsHelper2.adEnabledStatesData2?.interstitialAds?.game?.homeGameWordGameStartExamFinishExamInterstitialAd ?: true
            if (isAdEnabled) {
                adMobInterstitialAdHelper?.showInterAd { isCompleted: Boolean ->  finishTheGame() }
            } else {
                finishTheGame()
            }
        }
        else if (mWhere == ExamType.START_EXAM && mParentWhere == WordSentenceType.Sentence){
            val isAdEnabled =
                AdsHelper2.adEnabledStatesData2?.interstitialAds?.game?.homeGameSentenceGameStartExamFinishExamInterstitialAd ?: true
            if (isAdEnabled) {
                adMobInterstitialAdHelper?.showInterAd { isCompleted: Boolean ->  finishTheGame() }
            } else {
                finishTheGame()
            }
        }
        else {
            finishTheGame()
        }
    }

    private fun finishTheGame() {
        val intent = Intent()
        intent.putExtra("key_game_type", mWhere)
        intent.putExtra("key_game_attended_answer_count", mTotalQuestionCount)
        intent.putExtra("key_game_right_answer_count", mRightAnswerCount)
        intent.putExtra("key_game_wrong_answer_count", mWrongAnswerCount)
        // The reported total is mTotalQuestion, not the fragment count, so START_EXAM always
        // reports 15 while the other modes report the list size.
        intent.putExtra("key_game_total_question_count", mTotalQuestion)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun returnAdSpace(): String {
        var adSpace = "null"
        when (mWhere) {
            ExamType.PREPARE_EXAM -> {
                when (mParentWhere) {
                    WordSentenceType.Word -> adSpace = "word_games_prepare_exam"
                    WordSentenceType.Sentence -> adSpace = "sentence_games_prepare_exam"
                    else -> {}
                }
            }

            ExamType.START_EXAM -> {
                when (mParentWhere) {
                    WordSentenceType.Word -> adSpace = "word_games_start_exam"
                    WordSentenceType.Sentence -> adSpace = "sentence_games_start_exam"
                    else -> {}
                }
            }

            ExamType.ARTICLE_EXAM -> {}
        }
        return adSpace
    }

    /**
     * Writes a debug log line chosen by mode and parent type, then always runs onComplete.
     * ARTICLE_EXAM and a null parent type log nothing.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        when (mWhere) {
            ExamType.PREPARE_EXAM -> {
                when (mParentWhere) {
                    WordSentenceType.Word -> Log.d("KKKKKKK12345", "finishThisActivity() wordGames?.prepareExamBackButtonEnabled")
                    WordSentenceType.Sentence -> Log.d("KKKKKKK12345", "finishThisActivity() sentenceGames?.prepareExamBackButtonEnabled")
                    else -> {}
                }
            }

            ExamType.START_EXAM -> {
                when (mParentWhere) {
                    WordSentenceType.Word -> Log.d("KKKKKKK12345", "finishThisActivity() wordGames?.startExamBackButtonEnabled")
                    WordSentenceType.Sentence -> Log.d("KKKKKKK12345", "finishThisActivity() sentenceGames?.startExamBackButtonEnabled")
                    else -> {}
                }
            }

            ExamType.ARTICLE_EXAM -> {}
        }
        onComplete()
    }
}
