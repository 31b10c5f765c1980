/*
 * Runs a spot-the-error sentence game: a list of questions comes in through the intent, and each
 * round picks one at random and shows its sentence as a row of tappable words. Tapping a word
 * checks it against the question's wrong word and colors that tile. A correct tap reveals a list
 * of replacement options served by SpotErrorAnswerAdapter. The adapter reports the chosen option
 * back, which opens CorrectWrongAnswerGameDialog, and the dialog's result either loads a new
 * random question or reshuffles the options. A native ad placeholder is shown or hidden on each
 * step, depending on stored ad-removal and rewarded-premium values.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewSpotErrorGameBinding
import com.branorex.english.translate.language.word.dictionary.databinding.RowSpotErrorQuestionBinding
import com.branorex.english.translate.language.word.dictionary.game.adapter.SpotErrorAnswerAdapter
import com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame.SpotErrorQuestionDataModel
import com.branorex.english.translate.language.word.dictionary.game.widgets.CorrectWrongAnswerGameDialog
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.Sound
import java.util.Random

class NewSpotErrorGameActivity : BaseBindingActivity<ActivityNewSpotErrorGameBinding>() {
    /**
     * Created in setAdapter. setQuestion reaches it through a safe call, so it must exist before
     * the first question is set for the options to fill.
     */
    private var mAdapter: SpotErrorAnswerAdapter? = null
    private var mCorrectWrongDialog: CorrectWrongAnswerGameDialog? = null
    private val mData = ArrayList<SpotErrorQuestionDataModel>()
    /**
     * Explanation text of the current question, which is shown in the dialog when a correct option
     * is picked.
     */
    private var mReason = ""
    /**
     * Rounds shown in the current cycle. setQuestion pre-increments it and resets it once it
     * passes five.
     */
    private var mQuestionCount = 0
    private var mQuestionIndex = 0
    override fun getActivityContext(): BaseActivity {
        return this
    }

    /**
     * Matches the tapped tile's trimmed text against model.wrongWord, ignoring case, so "Goes"
     * matches a wrong word of "goes". The index i is the tile's position in the row, which
     * refreshQuestionView uses to pick the tile to tint.
     */
    private fun onQuestionWordClicked(binding: RowSpotErrorQuestionBinding, model: SpotErrorQuestionDataModel, i: Int, view: View) {
        if (binding.tvSpotErrorQuestion.text.trim().toString().equals(model.wrongWord, true)) {
            refreshQuestionView(i, true)
            // Locks every word tile after a correct tap so the answer can't be changed. A wrong
            // tap leaves the tiles enabled for another try.
            disableEnableQuestionView(false)
            Sound.playSoundCorrect(mActivity)
            isNeedToShowNativeAd = false
            if (mBinding.flNativeAdPlaceHolder.visibility != View.GONE)
                mBinding.flNativeAdPlaceHolder.visibility = View.GONE
            if (mBinding.clChooseCorrect.visibility != View.GONE)
                mBinding.clChooseCorrect.visibility = View.GONE
            if (mBinding.clChooseRightAnswer.visibility != View.VISIBLE)
                mBinding.clChooseRightAnswer.visibility = View.VISIBLE

        } else {
            refreshQuestionView(i, false)
            Sound.playSoundWrong(mActivity)
            if (mBinding.clChooseCorrect.visibility != View.VISIBLE)
                mBinding.clChooseCorrect.visibility = View.VISIBLE
            // The ad slot is shown only if ads were not removed and the rewarded premium time is
            // missing, empty, or already past. The stored string is read as epoch milliseconds, so
            // a stored value of 1000 compared with a current time of 2000 counts as expired.
            if ((!contain("is_ads_removed") || !getBoolean(
                    "is_ads_removed"
                ))
                && (!contain(
                    "rewarded_premium_time_key"
                ) || getString("rewarded_premium_time_key").length <= 0 || System.currentTimeMillis() >= getString(
                    "rewarded_premium_time_key"
                ).toLong())
            ) {
                isNeedToShowNativeAd = true
                if (mBinding.flNativeAdPlaceHolder.visibility != View.VISIBLE)
                    mBinding.flNativeAdPlaceHolder.visibility = View.VISIBLE
            }
        }
    }


    override fun initNativeAds() {
        super.initNativeAds()
        // Starts the ad placeholder hidden after the base setup. setQuestion shows it again later
        // if the ad conditions hold.
        if (mBinding.flNativeAdPlaceHolder.visibility != View.GONE)
            mBinding.flNativeAdPlaceHolder.visibility = View.GONE
    }

    override fun initView() {
        super.initView()
        // Back presses go through finishThisActivity, the same path the header back icon takes.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity { finish() }
        }
        mBinding.layoutCheckAnswer.btnCheckAnswer.text = mActivity.getStringRes(R.string.next)
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            mActivity.getStringRes(R.string.spot_error_game)
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setImageDrawable(
            mActivity.getDrawableRes(R.drawable.ic_new_refresh_game
            )
        )
        // Fills mData before setQuestion draws an index from its size.
        getIntentData()
        mBinding.clChooseRightAnswer.background.setColorFilter(
            PorterDuffColorFilter(
                mActivity.getColorRes(R.color.bg_new_game_choose_answer_color),
                PorterDuff.Mode.MULTIPLY
            )
        )
        // The dialog and adapter are created before the first setQuestion call. setQuestion feeds
        // the adapter, and the adapter's callback opens this dialog.
        mCorrectWrongDialog = CorrectWrongAnswerGameDialog(mActivity) { isNext -> handleRefreshResult(isNext) }
        setAdapter()
        // nextInt requires a positive bound, so the intent list must not be empty.
        setQuestion(Random().nextInt(mData.size))
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon,
            mBinding.layoutCheckAnswer.btnCheckAnswer
        )
    }

    override fun onClick(v: View) {
        if (v === mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            finishThisActivity  { finish() }
        } else if (v === mBinding.includeLayoutScreenHeader.ivHeaderRightIcon || v === mBinding.layoutCheckAnswer.btnCheckAnswer) {
            setQuestion(Random().nextInt(mData.size))
        }
    }

    private fun setQuestion(index:Int) {
        // Counting runs in cycles of five. On the sixth call the else branch sets the count to
        // zero and calls itself with the same index, which then counts as round one.
        if (++mQuestionCount <= 5)
        {
            val question = mData[index]
            val sentence: String = question.sentence
            // Splits on runs of whitespace, so each token keeps any punctuation attached to it.
            // For example, "She go home." gives three tiles: "She", "go", "home.".
            val charSenList = sentence.split("\\s+".toRegex())
            mAdapter?.updateListData(question.wordList)
            mReason = question.reason
            // Clears the previous sentence's tiles before new ones are added. Without this, rows
            // from earlier questions would pile up.
            mBinding.flQuestionView.removeAllViews()
            if (mBinding.clChooseCorrect.visibility != View.GONE) mBinding.clChooseCorrect.visibility =
                View.GONE
            if (mBinding.clChooseRightAnswer.visibility != View.GONE) mBinding.clChooseRightAnswer.visibility =
                View.GONE
            // The Next button stays hidden until showAnswerResult reports a correct option.
            if (mBinding.layoutCheckAnswer.btnCheckAnswer.visibility != View.GONE) mBinding.layoutCheckAnswer.btnCheckAnswer.visibility = View.GONE
            if ((!contain("is_ads_removed") || !getBoolean(
                    "is_ads_removed"
                ))
                && (!contain(
                    "rewarded_premium_time_key"
                ) || getString("rewarded_premium_time_key").length <= 0 || System.currentTimeMillis() >= getString(
                    "rewarded_premium_time_key"
                ).toLong())
            ) {
                isNeedToShowNativeAd = true
                if (mBinding.flNativeAdPlaceHolder.visibility != View.VISIBLE)
                    mBinding.flNativeAdPlaceHolder.visibility = View.VISIBLE
            } else {
                isNeedToShowNativeAd = false
                if (mBinding.flNativeAdPlaceHolder.visibility != View.GONE)
                    mBinding.flNativeAdPlaceHolder.visibility = View.GONE
            }

            for (i in charSenList.indices) {
                val wordBinding = RowSpotErrorQuestionBinding.inflate(layoutInflater)
                wordBinding.tvSpotErrorQuestion.text = charSenList[i]
                // The lambda captures this round's binding, question and position, so each tile
                // checks against the question it was built for.
                wordBinding.root.setOnClickListener { view ->
                    onQuestionWordClicked(wordBinding, question, i, view)
                }
                mBinding.flQuestionView.addView(wordBinding.root)
            }

            disableEnableQuestionView(true)
            // An index of -1 matches no tile, so every tile is tinted white, clearing the colors
            // from the last round.
            refreshQuestionView(-1, false)
        }
        else
        {
            mQuestionIndex = index
            mQuestionCount = 0
            setQuestion(index)
        }
    }

    private fun refreshQuestionView(clickIndex: Int, isCheck: Boolean) {
        // Walks the tiles in insertion order, so a tile's index equals its word position from
        // setQuestion.
        for ((index, view) in mBinding.flQuestionView.children.withIndex()) {
            val childView = view.findViewById<ConstraintLayout>(R.id.cl_spot_error_question)

            if (clickIndex != -1 && clickIndex == index) {
                val color = if (isCheck) {
                    mActivity.getColorRes(R.color.correct_game_answer_color)
                } else {
                    mActivity.getColorRes(R.color.wrong_game_answer_color)
                }
                childView.background.setColorFilter(
                    PorterDuffColorFilter(
                        color,
                        PorterDuff.Mode.MULTIPLY
                    )
                )
            } else {
                // Multiplying by white leaves the background's own colors unchanged, which resets
                // the tiles that were not tapped.
                childView.background.setColorFilter(
                    PorterDuffColorFilter(
                        Color.WHITE,
                        PorterDuff.Mode.MULTIPLY
                    )
                )
            }
        }
    }

    private fun disableEnableQuestionView(isEnable: Boolean) {
        for (childView in mBinding.flQuestionView.children) {
            childView.isEnabled = isEnable
        }
    }

    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345","finishThisActivity() spotErrorGameBackButtonEnabled")
        onComplete()
    }

    private fun getIntentData() {
        // Expects a serialized ArrayList of question models under this key. It is copied into
        // mData after clearing, so reading it again does not duplicate entries.
        val questionList = intent.getSerializableExtra("key_game_question_answer_list") as ArrayList<SpotErrorQuestionDataModel>
        mData.clear()
        mData.addAll(questionList)
    }

    private fun setAdapter() {
        // Starts with an empty list. setQuestion later fills it with each question's wordList.
        mAdapter = SpotErrorAnswerAdapter(mActivity, ArrayList()) { isCorrect -> showAnswerResult(isCorrect) }
        mBinding.rvRightOption.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.rvRightOption.adapter = mAdapter
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewSpotErrorGameBinding {
       return ActivityNewSpotErrorGameBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
    }

    /** Result dialog callback: true loads the next question, false reshuffles the answer options. */
    private fun handleRefreshResult(isNext: Boolean) {
        if (isNext) {
            // Clicking the refresh icon goes through onClick, so loading the next question uses
            // the same code path as a manual refresh.
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.performClick()
        } else {
            // Keeps the same question and only reorders its options for another attempt.
            mAdapter?.shuffleListData()
        }
    }

    /** Answer adapter callback: shows the correct or wrong answer dialog.
     * @param isCorrect true when the selected answer is correct
     */
    private fun showAnswerResult(isCorrect: Boolean) {
        if (isCorrect) {
            // Reveals Next only after a correct option, letting the player move on.
            if (mBinding.layoutCheckAnswer.btnCheckAnswer.visibility != View.VISIBLE) mBinding.layoutCheckAnswer.btnCheckAnswer.visibility = View.VISIBLE
            mCorrectWrongDialog?.showCorrectWrongAnswerGameDialog(
                true,
                mReason, false
            )
        } else {
            // A wrong pick shows a fixed message instead of mReason, and passes a skip label to
            // the dialog.
            mCorrectWrongDialog?.showCorrectWrongAnswerGameDialog(
                false,
                mActivity.getStringRes(R.string.seleted_wrong_word),
                true, mActivity.getStringRes(R.string.skip)
            )
        }
    }
}
