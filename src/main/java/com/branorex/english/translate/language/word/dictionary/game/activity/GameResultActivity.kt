/*
 * Shows the outcome of a word or sentence game in one of three modes, chosen by the
 * "key_game_result_type" extra. The modes are a history list loaded from the database, a
 * start-exam score summary that also saves a result row, and an article-exam score summary.
 * initView reads the mode, attaches the adapter to the shared mDataList and hands off to the
 * matching set…ResultUI method. Both the system back press and the header back icon go through
 * finishThisActivity, which logs by mode and game type and then runs a callback that finishes.
 * When the user is ad-free, the gift icons and the native ad slot are hidden.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityGameResultBinding
import com.branorex.english.translate.language.word.dictionary.demo.NewDBAdapter
import com.branorex.english.translate.language.word.dictionary.game.adapter.ExamResultAdapter
import com.branorex.english.translate.language.word.dictionary.game.enums.ResultType
import com.branorex.english.translate.language.word.dictionary.game.model.GameResultModel
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isOpenRateAppDialog
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GameResultActivity : BaseBindingActivity<ActivityGameResultBinding>() {

    /**
     * Uptime of the last accepted click. It starts at 0, so the first click passes once the device
     * has been up for more than MIN_CLICK_INTERVAL.
     */
    var mLastClickTime: Long = 0
    private var mAdapter: ExamResultAdapter? = null
    /**
     * Stays ALL_EXAM_RESULT only until initView overwrites it from the intent. Back handling and
     * finishThisActivity branch on it.
     */
    private var mWhere = ResultType.ALL_EXAM_RESULT
    private var mDBAdapter: NewDBAdapter? = null
    /**
     * The one list handed to ExamResultAdapter. It is refilled in place, so the adapter keeps its
     * reference and only needs a notify.
     */
    private val mDataList = ArrayList<GameResultModel>()
    /**
     * True when the activity is rebuilt from saved state. It is set before super.onCreate, so any
     * setup the base class runs from onCreate already sees it.
     */
    private var isRestored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        isRestored = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun getActivityContext(): BaseActivity
        {
            return this
        }
    /**
     * A click is dropped when it comes 500 ms or less after the previous accepted click.
     */
    val MIN_CLICK_INTERVAL: Long = 500


override fun initAds() {
    super.initAds()
    // The user counts as ad-free if "is_ads_removed" is stored as true, or if
    // "rewarded_premium_time_key" holds a millisecond timestamp later than now. That value is
    // parsed with toLong, so it must contain only digits.
    if ((contain("is_ads_removed") && getBoolean("is_ads_removed"))
        ||
        ((contain("rewarded_premium_time_key") &&
                (getString("rewarded_premium_time_key")).isNotEmpty()) &&
                (System.currentTimeMillis() < ((getString("rewarded_premium_time_key")).toLong())))) {

        // Only the two gift icons are hidden here. The native ad slot is handled by the same check
        // in initView.
        if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility = View.GONE
        }
        if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility = View.GONE
        }
    }
}

    override fun initNativeAds() {
        super.initNativeAds()
    }

    override fun initView() {
        super.initView()
        // In start-exam mode, isOpenRateAppDialog receives finishAfterExamResultBack as its
        // callback. If it returns true, closing is left to that callback, and it also goes through
        // finishThisActivity. Every other mode finishes through finishThisActivity straight away.
        onBackPressedDispatcher.addCallback(this) {
            if (mWhere == ResultType.START_EXAM_RESULT) {
                // finish right away unless the rate-app dialog was shown
                if (!mActivity.isOpenRateAppDialog() { finishAfterExamResultBack(this@GameResultActivity) }) {
                    finishThisActivity {
                        finishAfterSecondBack(this@GameResultActivity)
                    }
                }
            } else {
                finishThisActivity {
                    finishAfterSecondBack(this@GameResultActivity)
                }
            }
        }

        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            mActivity.getStringRes(R.string.result)
        if (mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility = View.GONE
        }

        mDBAdapter = NewDBAdapter(mActivity)
        // The extra must be present, because a null cannot be cast to ResultType. It is read
        // before the when below so the right UI method runs.
        mWhere = intent.getSerializableExtra("key_game_result_type") as ResultType

        // The adapter is attached before the set…ResultUI methods run, so the notifyDataSetChanged
        // in setAllExamResultUI reaches a bound RecyclerView.
        mAdapter = ExamResultAdapter(mDataList)
        mBinding.rvResult.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.rvResult.adapter = mAdapter

        when (mWhere) {
            ResultType.ALL_EXAM_RESULT -> {
                setAllExamResultUI()
            }
            ResultType.START_EXAM_RESULT -> {
                setStartExamResultUI()
            }
            ResultType.ARTICLE_EXAM_RESULT -> {
                setArticleExamResultUI()
            }
        }


        // This is the same ad-free test as in initAds. Here it removes the native ad placeholder
        // from the layout.
        if ((contain("is_ads_removed") && getBoolean("is_ads_removed"))
            ||
            ((contain("rewarded_premium_time_key") &&
                    (getString("rewarded_premium_time_key")).isNotEmpty()) &&
                    (System.currentTimeMillis() < ((getString("rewarded_premium_time_key")).toLong())))) {
            if (mBinding.flNativeAdPlaceHolder.visibility != View.GONE) {
                mBinding.flNativeAdPlaceHolder.visibility = View.GONE
            }
        }



    }

    override fun initViewListener() {
        super.initViewListener()

        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack)
    }

    /**
     * Clicks are debounced with uptimeMillis, which wall-clock changes do not move. Example: a
     * click is accepted at 1000, a click at 1400 (400 ≤ 500) is ignored and 1000 is kept, and a
     * click at 1501 (501) is accepted.
     */
    override fun onClick(v: View) {

        val currentClickTime: Long = SystemClock.uptimeMillis()
        val elapsedTime: Long = currentClickTime - mLastClickTime

        // if click is fast, then ignore
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        // Stored only for accepted clicks.
        mLastClickTime = currentClickTime

        // The header back icon is the only view registered in initViewListener, so it is the only
        // case handled.
        when (v) {
            // toolbar shared area
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity(){
                    finishFromClick(this@GameResultActivity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }


    override fun setBinding(layoutInflater: LayoutInflater): ActivityGameResultBinding =  ActivityGameResultBinding.inflate(layoutInflater)

    /**
     * These helpers take the activity as a parameter. finishAfterExamResultBack goes back through
     * finishThisActivity, so the per-mode logging still happens before finish.
     */
    companion object {
        private fun finishFromClick(mActivity: GameResultActivity) {
            mActivity.finish()
        }
        private fun finishAfterExamResultBack(mActivity: GameResultActivity) {
            mActivity.finishThisActivity(){
                finishAfterSecondBack(mActivity)
            }
        }
        private fun finishAfterSecondBack(mActivity: GameResultActivity) {
            mActivity.finish()
        }

    }

    /**
     * Reads "key_game_type" again on every call, and the extra must be present for the cast. The
     * returned string is both the database key passed to getGameResultData and saveGameResult and
     * the value the branches below compare against.
     */
    private fun getGameType():String{

        val type: WordSentenceType = intent.getSerializableExtra("key_game_type") as WordSentenceType

       return  when(type){
            WordSentenceType.Word -> "word_game"
            WordSentenceType.Sentence-> "sentence_game"
        }
    }

    /**
     * For each result type, word and sentence games log here and then run onComplete; onComplete
     * also runs when getGameType returns some other string.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        // Every branch calls onComplete exactly once and synchronously, so the finish happens
        // inside this call. Each branch may call getGameType twice, which re-reads the intent
        // extra.
        when(mWhere){
            ResultType.ALL_EXAM_RESULT -> {
                if (getGameType() == "word_game"){
                    Log.d("KKKKKKK12345","finishThisActivity() wordGames?.resultBackButtonEnabled")
                    onComplete()
                }else if (getGameType() == "sentence_game"){
                    Log.d("KKKKKKK12345","finishThisActivity() sentenceGames?.resultBackButtonEnabled")
                    onComplete()

                }else{
                    onComplete()
                }
            }
            ResultType.START_EXAM_RESULT -> {
                if (getGameType() == "word_game"){
                    Log.d("KKKKKKK12345","finishThisActivity() wordGames?.startExamResultBackButtonEnabled")
                    onComplete()
                }else if (getGameType() == "sentence_game"){
                    Log.d("KKKKKKK12345","finishThisActivity() sentenceGames?.startExamResultBackButtonEnabled")
                    onComplete()

                }else{
                    onComplete()
                }
            }
            ResultType.ARTICLE_EXAM_RESULT -> {
                if (getGameType() == "word_game"){
                    Log.d("KKKKKKK12345","finishThisActivity() wordGames?.prepareExamResultBackButtonEnabled")
                    onComplete()
                }else if (getGameType() == "sentence_game"){
                    Log.d("KKKKKKK12345","finishThisActivity() sentenceGames?.prepareExamResultBackButtonEnabled")
                    onComplete()

                }else{
                    onComplete()
                }

            }
        }
    }
    /**
     * Builds a placement name from the mode and the game type, for example START_EXAM_RESULT with
     * "sentence_game" gives "sentenceGames_startExamResult_screen". The result is the literal text
     * "null" if neither game type matches.
     */
    private fun returnAdSpace():String {
        var adSpace = "null"
        when(mWhere){
            ResultType.ALL_EXAM_RESULT -> {
                if (getGameType() == "word_game"){
                    adSpace = "wordGames_result_screen"
                }else if (getGameType() == "sentence_game"){
                    adSpace = "sentenceGames_result_screen"
                }
            }
            ResultType.START_EXAM_RESULT -> {
                if (getGameType() == "word_game"){
                    adSpace = "wordGames_startExamResult_screen"
                }else if (getGameType() == "sentence_game"){
                    adSpace = "sentenceGames_startExamResult_screen"

                }
            }
            ResultType.ARTICLE_EXAM_RESULT -> {
                if (getGameType() == "word_game"){
                    adSpace = "wordGames_prepareExamResult_screen"
                }else if (getGameType() == "sentence_game"){
                    adSpace = "sentenceGames_prepareExamResult_screen"

                }

            }
        }
        return adSpace
    }



    /**
     * History mode hides the score card, then loads every saved row for the current game type. It
     * shows the list when there are rows and the no-data layout when there are none.
     */
    private fun setAllExamResultUI(){
        if (mBinding.clResult.visibility != View.GONE) {
            mBinding.clResult.visibility = View.GONE
        }
        if (mBinding.layoutNoData.llNoData.visibility != View.GONE) {
            mBinding.layoutNoData.llNoData.visibility = View.GONE
        }
        if (mBinding.rvResult.visibility != View.VISIBLE) {
            mBinding.rvResult.visibility = View.VISIBLE
        }
        // mDBAdapter is created in initView just before this runs. If it were null, nothing would
        // load and the list would stay visible but empty.
        if (mDBAdapter != null) {
            // The cast requires getGameResultData to return an ArrayList of GameResultModel.
            val results = mDBAdapter?.getGameResultData(getGameType()) as ArrayList<GameResultModel>
            if (results.size > 0) {

                if (mBinding.layoutNoData.llNoData.visibility != View.GONE) {
                    mBinding.layoutNoData.llNoData.visibility = View.GONE
                }
                if (mBinding.rvResult.visibility != View.VISIBLE) {
                    mBinding.rvResult.visibility = View.VISIBLE
                }
                // The rows are reversed so the list shows them in the opposite order to the one
                // getGameResultData returns them in. Clearing before addAll keeps rows from a
                // previous fill from piling up.
                results.reverse()
                mDataList.clear()
                mDataList.addAll(results)
                mAdapter?.notifyDataSetChanged()
            } else {
                if (mBinding.layoutNoData.llNoData.visibility != View.VISIBLE) {
                    mBinding.layoutNoData.llNoData.visibility = View.VISIBLE
                }
                if (mBinding.rvResult.visibility != View.GONE) {
                    mBinding.rvResult.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Article mode shows only the score card, built from the four count extras, each of which
     * defaults to 0 when missing.
     */
    @SuppressLint("SetTextI18n")
    private fun setArticleExamResultUI(){

        if (mBinding.layoutNoData.llNoData.visibility != View.GONE) {
            mBinding.layoutNoData.llNoData.visibility = View.GONE
        }
        if (mBinding.rvResult.visibility != View.GONE) {
            mBinding.rvResult.visibility = View.GONE
        }
        if (mBinding.clResult.visibility != View.VISIBLE) {
            mBinding.clResult.visibility = View.VISIBLE
        }

        val totalQuestionCount = intent.getIntExtra("key_game_total_question_count", 0)
        val attendedAnswerCount = intent.getIntExtra("key_game_attended_answer_count", 0)
        val rightAnswerCount = intent.getIntExtra("key_game_right_answer_count", 0)
        val wrongAnswerCount = intent.getIntExtra("key_game_wrong_answer_count", 0)



        // Counts under 10 get a leading zero, for example 7 becomes "07" and 12 stays "12". The
        // score line takes the right-answer count and the total from the extras, so 7 of 12 gives
        // "07" and "12".
        mBinding.txtYourScoreCount.text = mActivity.getStringRes(R.string.start_dialog_round_count,
            if (rightAnswerCount < 10) "0$rightAnswerCount" else rightAnswerCount.toString(),
            if (totalQuestionCount < 10) "0$totalQuestionCount" else totalQuestionCount.toString()
        )

        mBinding.txtAttendQuestion.text = mActivity.getStringRes(R.string.ques_attend) + " " + if (attendedAnswerCount < 10) "0$attendedAnswerCount" else attendedAnswerCount.toString()
        mBinding.txtRightAnswer.text = mActivity.getStringRes(R.string.correct_answer) + " " + if (rightAnswerCount < 10) "0$rightAnswerCount" else rightAnswerCount.toString()
        mBinding.txtWrongAnswer.text = mActivity.getStringRes(R.string.wrong_answer) + " " + if (wrongAnswerCount < 10) "0$wrongAnswerCount" else wrongAnswerCount.toString()

        // The learning-power line is used only in start-exam mode, so it is hidden here.
        if (mBinding.txtLearningPower.visibility != View.GONE) {
            mBinding.txtLearningPower.visibility = View.GONE
        }



    }
    /**
     * Start-exam mode fills the same score card as article mode, but there is no total extra, so
     * the second value of the score line is the fixed text "15". It then saves one result row.
     */
    @SuppressLint("SetTextI18n")
    private fun setStartExamResultUI(){

        if (mBinding.layoutNoData.llNoData.visibility != View.GONE) {
            mBinding.layoutNoData.llNoData.visibility = View.GONE
        }
        if (mBinding.rvResult.visibility != View.GONE) {
            mBinding.rvResult.visibility = View.GONE
        }
        if (mBinding.clResult.visibility != View.VISIBLE) {
            mBinding.clResult.visibility = View.VISIBLE
        }


        val attendedAnswerCount = intent.getIntExtra("key_game_attended_answer_count", 0)
        val rightAnswerCount = intent.getIntExtra("key_game_right_answer_count", 0)
        val wrongAnswerCount = intent.getIntExtra("key_game_wrong_answer_count", 0)


        mBinding.txtYourScoreCount.text = mActivity.getStringRes(R.string.start_dialog_round_count,
            if (rightAnswerCount < 10) "0$rightAnswerCount" else rightAnswerCount.toString(),
            "15"
        )

        mBinding.txtAttendQuestion.text = mActivity.getStringRes(R.string.ques_attend) + " " + if (attendedAnswerCount < 10) "0$attendedAnswerCount" else attendedAnswerCount.toString()
        mBinding.txtRightAnswer.text = mActivity.getStringRes(R.string.correct_answer) + " " + if (rightAnswerCount < 10) "0$rightAnswerCount" else rightAnswerCount.toString()
        mBinding.txtWrongAnswer.text = mActivity.getStringRes(R.string.wrong_answer) + " " + if (wrongAnswerCount < 10) "0$wrongAnswerCount" else wrongAnswerCount.toString()


        // The text tier depends on the right-answer count: above 10 gives text1, 5 to 10 inclusive
        // gives text2, and below 5 gives text3. For example, 11 gives text1, 10 gives text2 and 4
        // gives text3.
        mBinding.txtLearningPower.text = if (rightAnswerCount > 10) mActivity.getStringRes(R.string.learning_power_text1) else if (rightAnswerCount in 5..10) mActivity.getStringRes(R.string.learning_power_text2) else mActivity.getStringRes(R.string.learning_power_text3)


        // A row is saved when this screen opens in start-exam mode; a screen recreated from saved
        // state (e.g. after a rotation) does not save the result again.
        if (mDBAdapter != null && !isRestored) {
            // The date is stored as day/month/year with an English locale. The counts are saved as
            // the same zero-padded strings shown on screen, so "07" is stored rather than 7.
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            val date = Date()
            mDBAdapter?.saveGameResult(
                formatter.format(date), // date
                if (attendedAnswerCount < 10) "0$attendedAnswerCount" else attendedAnswerCount.toString(), // attendCount
                if (rightAnswerCount < 10) "0$rightAnswerCount" else rightAnswerCount.toString(), // rightCount
                if (wrongAnswerCount < 10) "0$wrongAnswerCount" else wrongAnswerCount.toString(), // wrongCount
                getGameType() // game type
            )
        }


    }

}
