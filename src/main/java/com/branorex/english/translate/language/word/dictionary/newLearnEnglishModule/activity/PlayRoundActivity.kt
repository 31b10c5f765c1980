/*
 * Runs one quiz round or intermediate test. It loads the round's questions from a stored offline
 * response, turns each into a question fragment, and shows them one at a time in random order
 * inside flFragmentContainer. Fragments report answers through onUserAnswer, which updates a
 * progress score and a list of wrong answers and then involves the answer dialog. The dialog's
 * callback shows the next fragment, or, once mFinalProgressBar equals mTotalProgressBar, ends the
 * round by saving the test result or opening NewCompleteLevelActivity. Text-to-speech reads
 * prompts and verdicts aloud; it is stopped on pause and shut down on destroy.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityPlayRoundBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.OnBeginnerGameListener
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment.NewArrangeFragment
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment.NewFindKeywordFragment
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment.NewFindSimilarFragment
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment.NewOptionsFragment
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment.NewSelectImageFragment
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment.NewSuggestionFragment
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment.NewWriteFragment
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment.TestFragment
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.NewGetRoundModel
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.UnlockLevelModel
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.CorrectWrongAnswerDialog
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.getSubStageIdList
import com.branorex.english.translate.language.word.dictionary.utils.loadSoundPool
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.startActivityForResult
import java.util.Locale

class PlayRoundActivity : BaseBindingActivity<ActivityPlayRoundBinding>(), OnBeginnerGameListener {

    /**
     * Level number shown in the header and used in the saved intermediate result key; it is
     * overwritten from the launching intent.
     */
    private var currentLevel = 1
    /**
     * Id used to pick the round's data in getNewRoundData and the sub stage ids returned by
     * getSubStageIdList.
     */
    private var currentRoundID = 1
    /**
     * Score currently shown. The round ends when it equals mTotalProgressBar. Correct answers
     * reach that at 10 points each, and five intermediate-test mistakes force it directly.
     */
    private var mFinalProgressBar = 0
    /**
     * mLevel, toLevel and fromLevel use a 0 to 10000 scale: toLevel is the current target,
     * fromLevel the previous target, and mLevel the animation's running value, stepped by 100 per
     * tick.
     */
    private var mLevel = 0
    private var toLevel = 0
    private var fromLevel = 0
    /**
     * Score lowered by 5 per wrong answer within a streak of mistakes. It restarts from
     * mProgressGame after each correct answer, because that answer resets firstFalse.
     */
    private var mProg = 0
    /**
     * Budget for downward steps: it grows by 10 per correct answer and shrinks by 5 per mistake.
     * Once it is 0, further mistakes no longer lower the bar.
     */
    private var mProgressWrong = 0
    private var mProgressGame = 0
    private var mProgressTrue = 0
    /**
     * Ten points per playable question, for example 30 for three questions. It is also the divisor
     * in updateProgress, so it must be above 0 before any answer arrives.
     */
    private var mTotalProgressBar = 0
    /**
     * Counts every question shown, including repeats of questions answered wrongly, and is passed
     * on to NewCompleteLevelActivity.
     */
    private var mAttendedQuestionCount = 0
    /**
     * Raw question models for the round, filled by getNewRoundData and turned into fragments by
     * initListWithFragment.
     */
    private val mRoundSubStageDataModelList = ArrayList<RoundSubStageDataModel>()

    private var isIntermediateTest = false
    /**
     * True until the first mistake after a correct answer, so the first mistake of a streak starts
     * from the real score.
     */
    private var firstFalse = true
    private var tts: TextToSpeech? = null
    private var mCorrectWrongAnswerDialog: CorrectWrongAnswerDialog? = null
    /**
     * Holds distinct (type, position) pairs in an intermediate test and (type, id) pairs
     * otherwise, so repeating a mistake on the same question counts once.
     */
    private val mWrongAnswerList: ArrayList<Pair<String, Int>> = ArrayList()
    /**
     * Keeps a second back press from stacking another exit dialog. Every way the dialog closes
     * sets it back to false.
     */
    private var isBackDialogShowing = false
    private var typeface: Typeface? = null
    private val mUpProgressHandler = Handler(Looper.getMainLooper())

    /**
     * Both runnables read toLevel when they run, not when they were posted, so a newer target
     * changes an animation already in progress.
     */
    private val mUpProgressRunnable = Runnable { onUpProgressAnimation(toLevel) }

    private val mDownProgressHandler = Handler(Looper.getMainLooper())

    private val mDownProgressRunnable = Runnable { onDownProgressAnimation(toLevel) }

    /**
     * Pending questions, with index 0 being the one on screen, since callNextFragment shuffles and
     * then shows index 0. Only a correct answer removes it, so wrongly answered questions come
     * back later.
     */
    private val mRoundFragmentDataList = ArrayList<Fragment>()

    /**
     * Lets only the first onSpeakText request be delayed.
     */
    private var isFirstTime = true

    /**
     * Only read by finishThisActivity, to choose a log message.
     */
    private var screenType = ""

    override fun setBinding(layoutInflater: LayoutInflater) =
            ActivityPlayRoundBinding.inflate(layoutInflater)

    override fun getActivityContext(): BaseActivity = this

    override fun initView() {
        super.initView()

        screenType = intent?.getStringExtra("screen_type") ?: ""

        // System back always goes through the exit dialog instead of closing the screen at once.
        onBackPressedDispatcher.addCallback(this) {
            openBackDialog()
        }

        loadSoundPool(mActivity)
        loadTextToSpeech()
        // The answer dialog created below asserts this typeface is non-null; the exit dialog
        // reuses it too.
        typeface = mBinding.includeLayoutScreenHeader.txtHeaderTitle.typeface
        if (intent.extras != null) {
            isIntermediateTest =
                    intent.getBooleanExtra("key_is_intermediate_test", false)
            currentLevel = intent.getIntExtra("key_selected_level", currentLevel)
            currentRoundID =
                    intent.getIntExtra("key_selected_round_id", currentRoundID)
        }

        // Invoked when the user moves on from the answer dialog
        mCorrectWrongAnswerDialog = CorrectWrongAnswerDialog(
                activity = mActivity,
                typeface = typeface!!,
        ) { model ->
            if (mFinalProgressBar == mTotalProgressBar) {
                // Reached once the score equals the total. An intermediate test passes with fewer
                // than 5 distinct wrong answers and saves the outcome under a key offset by 100,
                // for example level 2 gives "intermediate test_102". A normal round hands its
                // counts to NewCompleteLevelActivity. Either way this screen finishes.
                if (isIntermediateTest) {
                    var isPassed = false
                    if (mWrongAnswerList.size < 5) {
                        Toast.makeText(
                                mActivity,
                                mActivity.getStringRes(R.string.you_passed_intermediate_test),
                                Toast.LENGTH_SHORT
                        ).show()
                        isPassed = true
                    } else {
                        Toast.makeText(
                                mActivity,
                                mActivity.getStringRes(R.string.you_failed_intermediate_test),
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                    this.save("intermediate test_" + (currentLevel + 100), isPassed)
                    finish()
                } else {
                    Log.e(TAG, "initView: mWrongAnswerList.size::" + mWrongAnswerList.size)
                    // Request code 101; the extras are the last answered model, the distinct wrong
                    // count and the number of questions shown.
                    startActivityForResult(NewCompleteLevelActivity::class.java, 101) {
                        putSerializable("key_last_question_data", model)
                        putSerializable("key_wrong_answer_list_size", mWrongAnswerList.size)
                        putSerializable("key_game_attended_answer_count", mAttendedQuestionCount)
                    }
                    finish()
                }
            } else {
                // Score still below the total: a pending question is shown next.
                callNextFragment()
            }
        }

        mBinding.includeLayoutScreenHeader.apply {
            txtHeaderTitle.setTypeface(typeface, Typeface.BOLD)
            if (ivHeaderRightIcon.visibility != View.GONE) {
                ivHeaderRightIcon.visibility = View.GONE
            }
        }

        // Intermediate tests hide the progress bar, but the score behind it is still tracked to
        // detect the end of the test.
        if (isIntermediateTest) {
            if (mBinding.tileProgressView.visibility != View.GONE) {
                mBinding.tileProgressView.visibility = View.GONE
            }
            mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = mActivity.getStringRes(R.string.intermediate_test_header,
                    currentLevel.toString()
            )
        } else {
            mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = mActivity.getStringRes(R.string.level_name,
                    currentLevel.toString()
            )
        }

        // Loads the question models; they become fragments later in initViewAction, which needs
        // this list filled.
        getNewRoundData()
        mWrongAnswerList.clear()
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack)
    }

    var mLastClickTime: Long = 0
    val MIN_CLICK_INTERVAL: Long = 500

    override fun onClick(v: View) {
        val currentClickTime: Long = SystemClock.uptimeMillis()
        var elapsedTime = currentClickTime - mLastClickTime
        // Clicks within 500 ms of the last accepted click are ignored. The time is updated only
        // for accepted clicks.
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        mLastClickTime = currentClickTime
        // Unlike the exit dialog's Yes button, this path finishes without setting RESULT_OK.
        if (v == mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            finishThisActivity { finish() }
        }
    }

    override fun initViewAction() {
        super.initViewAction()
        // An empty list, for example when getNewRoundData found every sub stage already done,
        // leaves no question to show.
        if (mRoundSubStageDataModelList.size > 0) {
            initListWithFragment()
        }
    }

    override fun onDestroy() {
        // Speech is stopped and shut down before the base class tears down.
        destroySound()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cuts off any speech in progress when the screen leaves the foreground.
        stopSound()
    }

    override fun onResume() {
        super.onResume()
        mSpeakerbox?.unmute()
    }

    private fun loadTextToSpeech() {
        try {
            // The language is set to Locale("hi") only once the engine reports SUCCESS. A missing
            // or unsupported language is only logged, so later speak calls still go ahead.
            tts = TextToSpeech(mActivity, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = tts!!.setLanguage(Locale("hi"))
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e(
                                TAG,
                                "loadTextToSpeech: onInit -> This Language is not supported"
                        )
                    }
                } else {
                    Log.e(TAG, "loadTextToSpeech: onInit -> Failed!")
                }
            })
            // These whitespace requests go out right after construction, before the init listener
            // has necessarily run. If construction throws, tts stays null and every later
            // speakWord call does nothing.
            speakWord("  ")
            speakWord("  ")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopSound() {
        if (tts != null) {
            tts!!.stop()
        }
    }

    private fun destroySound() {
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
        }
    }

    /**
     * Maps the model's type string to a question fragment. Three types share NewOptionsFragment,
     * and only the writing fragment is told whether this is an intermediate test. Any unknown type
     * yields a TestFragment, which initListWithFragment drops.
     */
    private fun getTypeFragment(subStageModel: RoundSubStageDataModel): Fragment {
        return when (subStageModel.type) {
            "Write in English" -> NewWriteFragment(
                    subStageModel,
                    isIntermediateTest,
                    this
            )

            "Translate in English" -> NewOptionsFragment(subStageModel, this)
            "Suggestion" -> NewSuggestionFragment(
                    subStageModel,
                    this
            )

            "Fill in Blank" -> NewOptionsFragment(subStageModel, this)

            "Select Image" -> NewSelectImageFragment(
                    subStageModel,
                    this
            )

            "Translate in Hindi" -> NewOptionsFragment(subStageModel, this)
            "Arrange" -> NewArrangeFragment(subStageModel, this)

            "Find Keyword" -> NewFindKeywordFragment(
                    subStageModel,
                    this
            )

            "Find Similar" -> NewFindSimilarFragment(
                    subStageModel,
                    this
            )

            else -> TestFragment(
                    subStageModel.type
            )
        }
    }

    private fun updateFragment(fFragment: Fragment, fLayout: FrameLayout) {
        Log.d("PlayRoundActivity", "update fragment called")
        // Replaces the container's fragment and adds a back stack entry, one per question shown.
        supportFragmentManager.beginTransaction()
                .replace(fLayout.id, fFragment)
                .addToBackStack(null)
                .commit()
    }

    /**
     * Only the first request is delayed, by 250 ms. Later ones speak at once and, through
     * QUEUE_FLUSH in speakWord, cut off anything still being spoken.
     */
    override fun onSpeakText(text: String) {
        if (isFirstTime) {
            isFirstTime = false
            Handler(Looper.getMainLooper()).postDelayed({
                speakWord(text)
            }, 250)
        } else {
            speakWord(text)
        }
    }

    private fun speakWord(fWord: String?) {
        if (tts != null) {
            tts!!.speak(fWord, TextToSpeech.QUEUE_FLUSH, null, "PlayRoundActivity")
        }
    }


    /**
     * Called by the question fragments. isNeedToShowAnswerDialog only matters for correct answers,
     * since a wrong answer always shows the dialog.
     */
    override fun onUserAnswer(
            subStageModel: RoundSubStageDataModel,
            isCorrect: Boolean,
            isNeedToShowAnswerDialog: Boolean
    ) {
        if (isCorrect) {
            correctAnswer(isNeedToShowAnswerDialog, subStageModel)
        } else {
            wrongAnswer(subStageModel)
        }
    }

    private fun correctAnswer(
            isNeedToShowAnswerDialog: Boolean,
            fSubStageModel: RoundSubStageDataModel
    ) {
        speakWord(this.getStringRes(R.string.right_ans))
        // Example with three questions (total 30): two correct answers give 20, a mistake then
        // shows 15, another shows 10, and the next correct answer jumps to 30, ending the round.
        firstFalse = true
        mProgressTrue += 10
        mProgressWrong += 10
        mProgressGame = mProgressTrue
        mFinalProgressBar = mProgressGame
        updateProgress(mFinalProgressBar)
        if (mRoundFragmentDataList.size > 0) {
            // Drops the question on screen from the pending list, so it never returns.
            mRoundFragmentDataList.removeAt(0)
        }
        Log.e(TAG, "correctAnswer: correct")
        if (isNeedToShowAnswerDialog) {
            mCorrectWrongAnswerDialog?.showCorrectWrongAnswerDialog(true, fSubStageModel)
        } else {
            // No dialog is shown for this answer; the answer dialog is asked to proceed straight
            // on with this model.
            mCorrectWrongAnswerDialog?.performClickOnNextQuestion(fSubStageModel)
        }
    }

    private fun wrongAnswer(fSubStageModel: RoundSubStageDataModel) {
        speakWord(this.getStringRes(R.string.wrong_ans))
        // Once the budget is 0, for example after one correct answer and two mistakes, further
        // mistakes leave the bar where it is.
        if (mProgressWrong != 0) {
            mProgressWrong -= 5
            if (firstFalse) {
                firstFalse = false
                mProg = mProgressGame - 5
            } else {
                mProg -= 5
            }
            mFinalProgressBar = mProg
            updateProgress(mFinalProgressBar)
        }
        // No correct answer yet, so the bar is held at 0.
        if (mProgressGame == 0) {
            updateProgress(0)
            mFinalProgressBar = 0
        }

        addWrongAnswerInList(fSubStageModel)

        // Five wrong answers end the intermediate test
        if (isIntermediateTest && mWrongAnswerList.size >= 5) {
            // Forcing the score to the total makes the dialog's callback end the test after this
            // answer.
            mFinalProgressBar = mTotalProgressBar
        }

        mCorrectWrongAnswerDialog?.showCorrectWrongAnswerDialog(false, fSubStageModel)
    }

    private fun callNextFragment() {
        if (mRoundFragmentDataList.size > 0) {
            // Counts every show, so a question answered wrongly twice and then correctly counts
            // three times.
            mAttendedQuestionCount++
            mRoundFragmentDataList.shuffle()
            // The shuffle just before puts a random pending question at index 0, the index
            // correctAnswer removes.
            updateFragment(mRoundFragmentDataList[0], mBinding.flFragmentContainer)
        }
    }

    private fun updateProgress(fProgress: Int) {
        // Converts points to the 0 to 10000 scale with integer division, so 15 of 30 gives 5000.
        // Nothing moves when the target is unchanged or above 10000.
        val targetLevel = 10000 * fProgress / mTotalProgressBar

        if (toLevel != targetLevel && targetLevel <= 10000) {
            toLevel = if (targetLevel <= 10000) targetLevel else toLevel
            // Cancels any running animation, records the new target as fromLevel, and starts
            // stepping up or down by comparing against the previous target.
            if (toLevel > fromLevel) {
                removeProgressHandler()
                this.fromLevel = toLevel
                mUpProgressHandler.post(mUpProgressRunnable)
            } else {
                removeProgressHandler()
                this.fromLevel = toLevel
                mDownProgressHandler.post(mDownProgressRunnable)
            }
        }
    }

    private fun removeProgressHandler() {
        mDownProgressHandler.removeCallbacks(mDownProgressRunnable)
        mUpProgressHandler.removeCallbacks(mUpProgressRunnable)
    }

    /**
     * Each tick adds 100 and re-posts itself every 10 ms while mLevel stays at or below the
     * target; from 0 to 5000 that is 51 ticks. Every tick sets the bar straight to the final
     * score, so mLevel only decides how long the ticks run.
     */
    private fun onUpProgressAnimation(fLevel: Int) {
        mLevel += 100
        mBinding.tileProgressView.progress = mFinalProgressBar
        if (mLevel <= fLevel) {
            mUpProgressHandler.postDelayed(mUpProgressRunnable, 10)
        } else {
            mUpProgressHandler.removeCallbacks(mUpProgressRunnable)
        }
    }

    /**
     * Mirror of the upward animation: it subtracts 100 per tick until mLevel drops below the
     * target.
     */
    private fun onDownProgressAnimation(fLevel: Int) {
        mLevel -= 100
        mBinding.tileProgressView.progress = mFinalProgressBar
        if (mLevel >= fLevel) {
            mDownProgressHandler.postDelayed(mDownProgressRunnable, 10)
        } else {
            mDownProgressHandler.removeCallbacks(mDownProgressRunnable)
        }
    }

    /**
     * Builds one fragment per question model, skipping unknown types. It then sets the total to 10
     * per playable question and the bar to -10, shuffles, and asks the answer dialog to proceed to
     * the first question.
     */
    private fun initListWithFragment() {
        mRoundFragmentDataList.clear()
        mAttendedQuestionCount = 0

        for (list in mRoundSubStageDataModelList) {
            val mTypeFragment = getTypeFragment(list)
            if (mTypeFragment !is TestFragment) {
                mRoundFragmentDataList.add(mTypeFragment)
            }
        }

        if (mRoundFragmentDataList.size > 0) {
            mTotalProgressBar = mRoundFragmentDataList.size * 10
            mBinding.tileProgressView.setMaxProgress(mTotalProgressBar)
            mBinding.tileProgressView.progress = -10
            mRoundFragmentDataList.shuffle()
            mCorrectWrongAnswerDialog?.performClickOnNextQuestion()
        }
    }

    private fun finishThisActivity(onComplete: () -> Unit) {
        // Only logs according to screenType, then runs onComplete.
        if (screenType == "intermediate_test_screen") {
            Log.d(
                    "KKKKKKK12345",
                    "finishThisActivity() learnEnglishScreens?.learnEnglishIntermediateTestScreenBackButtonEnabled"
            )
        } else if (screenType == "test_screen") {
            Log.d(
                    "KKKKKKK12345",
                    "finishThisActivity() learnEnglishScreens?.learnEnglishTestsLevelScreenBackButtonEnabled"
            )
        }
        onComplete()
    }

    @SuppressLint("SetTextI18n")
    private fun openBackDialog() {
        // Speech is stopped while the exit dialog is open. Yes reports RESULT_OK and finishes; No,
        // cancel or dismiss just reopen the way for a later dialog.
        if (!isBackDialogShowing) {
            isBackDialogShowing = true
            stopSound()
            val dialog = Dialog(mActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_new_exit_game)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog width is 93 percent of the screen, for example 1004 px on a 1080 px
            // screen.
            dialog.window?.setLayout(
                    (mActivity.resources.displayMetrics.widthPixels * 0.93).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            val btnNo = dialog.findViewById<Button>(R.id.btn_no)
            val btnYes = dialog.findViewById<Button>(R.id.btn_yes)
            val tvexit = dialog.findViewById<TextView>(R.id.tv_exit)
            val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
            tvexit.setTypeface(typeface, Typeface.BOLD)
            tvMessage.typeface = typeface
            btnYes.setTypeface(typeface, Typeface.BOLD)
            btnNo.setTypeface(typeface, Typeface.BOLD)
            // The title and message wording depends on whether this is an intermediate test or a
            // lesson.
            if (isIntermediateTest) {
                tvexit.text =
                        mActivity.getStringRes(R.string.exit_test)
                tvMessage.text = mActivity.getStringRes(R.string.exit_test_text)
            } else {
                tvexit.text =
                        mActivity.getStringRes(R.string.exit_lesson)
                tvMessage.text = mActivity.getStringRes(R.string.exit_text)
            }

            btnNo.setOnClickListener {
                dialog.dismiss()
                isBackDialogShowing = false
            }
            btnYes.setOnClickListener {
                dialog.dismiss()
                isBackDialogShowing = false
                setBackResult()
            }
            if (!mActivity.isFinishing) {
                dialog.show()
            }
            dialog.setOnCancelListener { isBackDialogShowing = false }
            dialog.setOnDismissListener { isBackDialogShowing = false }
        }
    }

    /**
     * Reports RESULT_OK with an empty intent to the caller, both for a confirmed exit and for an
     * already completed level.
     */
    private fun setBackResult() {
        val resultIntent = Intent()
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * For a normal round, it collects the sub stage ids of the unlock level whose id matches
     * currentRoundID, removes those listed by getSubStageIdList, and loads the lowest remaining
     * id. With none left it finishes with a toast. For an intermediate test it copies the matching
     * round's intermediate questions instead.
     */
    private fun getNewRoundData() {
        mRoundSubStageDataModelList.clear()
        val mSubStageIdList = ArrayList<Int>()
        val mForwardSubStageIdList = ArrayList<Int>()
        mForwardSubStageIdList.addAll(this.getSubStageIdList(currentRoundID))

        val mRoundData =
                mOfflineAPIResponseDBHelper.getOfflineAPIResponse(
                        NewGetRoundModel::class.java,
                        "learn_english_new_get_round_data_file"
                )

        var selectedLevelModel: UnlockLevelModel? = null

        val responseData = mRoundData.data.responseData
        if (!responseData.isNullOrEmpty()) {
            for (roundData in responseData) {
                if (!isIntermediateTest) {
                    for (lUnlockLevelData in roundData.unlockLevels) {
                        if (lUnlockLevelData.id == currentRoundID) {
                            Log.e(
                                    TAG,
                                    "getNewRoundData: currentRoundID::" + currentRoundID + ", lUnlockLevelData.id::" + lUnlockLevelData.id
                            )
                            selectedLevelModel = lUnlockLevelData

                            for (lStageData in lUnlockLevelData.getStage) {
                                for (lSubStage in lStageData.getSubStageForBeginner) {
                                    // Each id is kept once: an earlier copy is removed before the
                                    // id is appended again, so a repeated id moves to the end.
                                    if (mSubStageIdList.size > 0) {
                                        val mIdGtList = ArrayList<Int>()
                                        for (mId in mSubStageIdList) {
                                            if (lSubStage.id == mId) {
                                                mIdGtList.add(mId)
                                            }
                                        }
                                        if (mIdGtList.size > 0) {
                                            for (mGtIdTmp in mIdGtList) {
                                                if (lSubStage.id == mGtIdTmp) {
                                                    mSubStageIdList.remove(mGtIdTmp)
                                                }
                                            }
                                        }
                                    }
                                    mSubStageIdList.add(lSubStage.id)
                                }
                            }
                            // Stops scanning this round's unlock levels after the first match;
                            // later entries of responseData are still scanned.
                            break
                        }
                    }
                } else {
                    if (roundData.id == currentRoundID) {
                        mRoundSubStageDataModelList.addAll(roundData.getIntermediateData)
                        break
                    }
                }
            }
        }
        if (selectedLevelModel != null) {
            // Drop sub stages that are already in the forwarded id list
            if (mForwardSubStageIdList.size > 0) {
                for (mId in mForwardSubStageIdList) {
                    if (mSubStageIdList.size > 0) {
                        val mIdGtList = ArrayList<Int>()
                        for (mIdTmp in mSubStageIdList) {
                            if (mIdTmp == mId) {
                                mIdGtList.add(mIdTmp)
                            }
                        }
                        if (mIdGtList.size > 0) {
                            for (mGtIdTmp in mIdGtList) {
                                if (mId == mGtIdTmp) {
                                    mSubStageIdList.remove(mGtIdTmp)
                                }
                            }
                        }
                    }
                }
            }
            // Example: collected ids [3, 1, 2] with forwarded ids [1] leave [3, 2], which sort to
            // [2, 3], so sub stage 2 is played.
            if (mSubStageIdList.size > 0) {
                mSubStageIdList.sort()
                for (stageModel in selectedLevelModel.getStage) {
                    for (subStageModel in stageModel.getSubStageForBeginner) {
                        if (subStageModel.id == mSubStageIdList.get(0)) {
                            // The matching sub stage's questions replace anything collected, and
                            // the bar gets its total and a -10 start. initListWithFragment
                            // recomputes both from the playable fragments.
                            mRoundSubStageDataModelList.clear()
                            mRoundSubStageDataModelList.addAll(subStageModel.getData)
                            mTotalProgressBar = mRoundSubStageDataModelList.size * 10
                            mBinding.tileProgressView.setMaxProgress(mTotalProgressBar)
                            mBinding.tileProgressView.progress = -10
                            break
                        }
                    }
                }
            } else {
                // No sub stage is left, so the level counts as done: the activity finishes with
                // RESULT_OK and shows a toast.
                setBackResult()
                Toast.makeText(
                        mActivity,
                        this.getStringRes(R.string.level_already_complete),
                        Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun addWrongAnswerInList(fSubStageModel: RoundSubStageDataModel) {
        // Intermediate tests key a mistake by the model's position, other rounds by its id.
        // Duplicates are ignored, so counts are of distinct questions.
        val pairItem: Pair<String, Int> = if (isIntermediateTest) {
            Pair<String, Int>(
                    fSubStageModel.type,
                    fSubStageModel.position
            )
        } else {
            Pair<String, Int>(
                    fSubStageModel.type,
                    fSubStageModel.id
            )
        }
        if (!mWrongAnswerList.contains(pairItem)) {
            mWrongAnswerList.add(pairItem)
        }
    }

    fun getWrongAnswerSize(): Int {
        // Logs and returns the distinct wrong answer count.
        Log.e(TAG, "getWrongAnswerSize: size -> " + mWrongAnswerList.size)
        return mWrongAnswerList.size
    }

    override fun initAds() {
        super.initAds()
        // Both gift ad icons are hidden on this screen after the base class sets up ads.
        if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility = View.GONE
        }
        if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility = View.GONE
        }
    }

}
