/*
 * Runs one round of the balloon word game. It reads a list of balloon models from the starting
 * intent, shuffles it and hands it to the balloon view with a typeface and a sound helper. The
 * view reports each answer through a callback. A wrong answer lowers the view's life count and
 * grays one of three life icons, and a correct answer or zero lives opens the result activity with
 * the attended list. That activity's retry flag is passed back to this screen's caller before this
 * screen finishes, and header taps are debounced.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityPlayBalloonGameBinding
import com.branorex.english.translate.language.word.dictionary.game.model.ballonGame.BalloonGameBalloonModel
import com.branorex.english.translate.language.word.dictionary.game.utils.CountDownTimer
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.SoundHelper
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class PlayBalloonGameActivity : BaseBindingActivity<ActivityPlayBalloonGameBinding>() {

    /**
     * Taken from the header title and reused for the question and the balloons; when it stays null
     * the balloons fall back to Typeface.DEFAULT.
     */
    private var typeface: Typeface? = null
    /**
     * Makes sure the result screen is launched at most once, even if the answer callback fires
     * again after the round has ended.
     */
    private var isCallResultScreen = false
    private var countDownTimer: CountDownTimer? = null

    /**
     * Holds a shuffled copy of the intent's list; getIntentData fills it before addBalloonView
     * reads it.
     */
    private val mBalloonList: ArrayList<BalloonGameBalloonModel> = ArrayList()
    var mLastClickTime: Long = 0
    val MIN_CLICK_INTERVAL: Long = 500

    override fun getActivityContext(): BaseActivity {
        return this@PlayBalloonGameActivity
    }

    override fun setBinding(inflater: LayoutInflater): ActivityPlayBalloonGameBinding =
        ActivityPlayBalloonGameBinding.inflate(inflater)

    override fun initView() {
        super.initView()
        // The system back gesture finishes the screen first and then tears down the balloon view.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity {
                finish()
                mBinding.layoutBalloonView.onDestroy()
            }
        }

        // The bold style is applied only when the header has a typeface; otherwise nothing is
        // restyled and the field stays null.
        this.typeface = mBinding.includeLayoutScreenHeader.txtHeaderTitle.typeface?.also { tf ->
            mBinding.includeLayoutScreenHeader.txtHeaderTitle.setTypeface(tf, Typeface.BOLD)
            mBinding.txtBalloonQuestion.setTypeface(tf, Typeface.BOLD)
        }

        mBinding.includeLayoutScreenHeader.ablHeaderMain.setBackgroundColor(Color.TRANSPARENT)
        mBinding.includeLayoutScreenHeader.ablHeaderMain.outlineProvider = null
        // The analytics call is wrapped so that a failure there only prints a stack trace and
        // screen setup carries on.
        try {
            val event: MutableMap<String?, String?> = HashMap()
            event["action"] = "Started"
            val bundle = Bundle()
            bundle.putString("action", "Started")
            EventManagement.event(
                mActivity,
                "games_balloon_clicked",
                bundle, event
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val txtHeaderTitle: View = mBinding.includeLayoutScreenHeader.txtHeaderTitle
        if (txtHeaderTitle.visibility != View.GONE) {
            txtHeaderTitle.visibility = View.GONE
        }
        val ivHeaderRightIcon: View = mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        if (ivHeaderRightIcon.visibility != View.GONE) {
            ivHeaderRightIcon.visibility = View.GONE
        }

        // This must run before addBalloonView, because it is what fills mBalloonList.
        getIntentData()

        with(mBinding.layoutBalloonView) {
            addBalloonView(
                mBalloonList,
                typeface ?: Typeface.DEFAULT,
                SoundHelper(mActivity)
            ) { isAttendAnswerCorrect ->
                if (!isAttendAnswerCorrect) {
                    // The remaining count chooses the icon to gray: 2 grays ivBalloon1, 1 grays
                    // ivBalloon2 and 0 grays ivBalloon3. Any other value grays nothing.
                    mBinding.layoutBalloonView.gameLife = mBinding.layoutBalloonView.gameLife - 1
                    val gameLife = mBinding.layoutBalloonView.gameLife

                    if (gameLife == 0) {
                        mBinding.ivBalloon3.setImageDrawable(
                            mActivity.getDrawableRes(
                                R.drawable.ic_new_balloon_gray
                            )
                        )
                    } else if (gameLife == 1) {
                        mBinding.ivBalloon2.setImageDrawable(
                            mActivity.getDrawableRes(
                                R.drawable.ic_new_balloon_gray
                            )
                        )
                    } else if (gameLife == 2) {
                        mBinding.ivBalloon1.setImageDrawable(
                            mActivity.getDrawableRes(
                                R.drawable.ic_new_balloon_gray
                            )
                        )
                    }
                }
                // A correct answer ends the round at once, just as running out of lives does.
                if (mBinding.layoutBalloonView.gameLife <= 0 || isAttendAnswerCorrect) {
                    // show the result screen when the game is over or the answer is correct
                    mBinding.layoutBalloonView.initBalloon()
                    if (!isCallResultScreen) {
                        isCallResultScreen = true
                        val clAdProgressbar: View = mBinding.clAdProgressbar
                        if (clAdProgressbar.visibility != View.GONE) {
                            clAdProgressbar.visibility = View.GONE
                        }
                        // The balloon view is torn down before leaving, and onDestroy calls this
                        // again later.
                        mBinding.layoutBalloonView.onDestroy()
                        val intent = Intent(mActivity, NewBalloonGameResultActivity::class.java)
                        intent.putExtra(
                            "key_game_question_answer_list",
                            mBinding.layoutBalloonView.attendBalloonList as Serializable
                        )
                        // This is true only when the lives ran out, so a round ended by a correct
                        // answer reports false.
                        intent.putExtra(
                            "is_game_over",
                            mBinding.layoutBalloonView.gameLife <= 0
                        )

                        // The result comes back through onActivityResult with request code 0.
                        startActivityForResult(intent, 0)
                    }
                }
            }
        }
    }

    /**
     * Only logs and then runs the given lambda right away, on the same call.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() balloonGameScreenBackButtonEnabled")
        onComplete()
    }

    private fun getIntentData() {
        // The extra must be present and hold this list type, because the cast to a non-null
        // ArrayList throws otherwise.
        val balloonList = intent.getSerializableExtra("key_game_question_answer_list")
                as ArrayList<BalloonGameBalloonModel>
        mBalloonList.clear()
        mBalloonList.addAll(balloonList)
        // Shuffling the copy makes the balloon order differ on each launch, while the caller's
        // list is left as it was.
        Collections.shuffle(mBalloonList)
        mBinding.txtBalloonQuestion.text =
            intent.getStringExtra("key_game_type").orEmpty()
    }


    override fun initViewListener() {
        super.initViewListener()
        // Both views pass through onClick, but only the back icon has a branch there, so a tap on
        // the question only resets the debounce time.
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.txtBalloonQuestion,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data relays the retry flag, which defaults to false when absent.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val mIntent = Intent()
            mIntent.putExtra(
                "key_balloon_game_retry",
                data.getBooleanExtra("key_balloon_game_retry", false)
            )
            setResult(Activity.RESULT_OK, mIntent)
            finish()
        } else {
            // Any other outcome finishes without calling setResult, so the caller sees
            // RESULT_CANCELED.
            finish()
        }

    }

    override fun onClick(v: View) {
        // The last-click time is updated only for accepted taps, so each tap is measured against
        // the last accepted one. For example, taps at 1000, 1400 and 1800 ms accept the first and
        // the last.
        val currentClickTime: Long = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime

        // Ignore double clicks
        if (elapsedTime <= MIN_CLICK_INTERVAL) return
        mLastClickTime = currentClickTime


        // Views with no matching branch do nothing once they are past the debounce check.
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // The balloon view is released again here, because some exits such as the header back
        // button do not tear it down themselves.
        mBinding.layoutBalloonView.onDestroy()
        countDownTimer?.cancel()
        super.onDestroy()
    }

}
