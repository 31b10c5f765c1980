/*
 * Runs one round of a hangman word game: it picks a random theme and a word of at most eight
 * letters from shared lists, shows one hidden tile per letter, and lets the player tap A–Z tiles
 * to reveal matching letters. A countdown timer, sized by difficulty, drives a progress bar and a
 * time-based star count. Each wrong pick advances a numbered animation. The round ends in
 * showGameStatusDialog when every letter is shown, when the seventh miss animation finishes, or
 * when time runs out. alphabetViewList records which tiles were used, bodyPartsCount counts
 * misses, and Boolean tags on the word tiles mark revealed letters; initView must build the timer
 * and tiles before setQuestion, because setQuestion may click a tile.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityHangmanGameBinding
import com.branorex.english.translate.language.word.dictionary.databinding.RowHangmanGameAlphabetBinding
import com.branorex.english.translate.language.word.dictionary.game.enums.Difficulty
import com.branorex.english.translate.language.word.dictionary.game.utils.CountDownTimer
import com.branorex.english.translate.language.word.dictionary.game.widgets.GameStarDialog
import com.branorex.english.translate.language.word.dictionary.game.widgets.RewardVideoDialog
import com.branorex.english.translate.language.word.dictionary.game.word.commons.gameThemeList
import com.branorex.english.translate.language.word.dictionary.game.word.commons.gameWordList
import com.branorex.english.translate.language.word.dictionary.game.word.xml.WordThemeDataXmlLoader
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.dpToPx
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import java.util.Random
import kotlin.math.min

class HangmanGameActivity : BaseBindingActivity<ActivityHangmanGameBinding>() {
    /**
     * Created in initGameTimer, paused while a miss animation plays and resumed after it, and
     * cancelled when the round ends or the activity is destroyed.
     */
    private var gameTimer: CountDownTimer? = null
    /**
     * The value the timer last reported on a tick, kept so starCount and the progress bar follow
     * it.
     */
    private var currentTime = 0L
    /**
     * Written by the star dialog callbacks: true when the player closes it, false when they start
     * another round.
     */
    private var isCloseStarDialog = true
    /**
     * Hints pick letters from this word and compare each one as a one-character string against the
     * tile letters.
     */
    private var mQuestionWord = ""
    /**
     * Number of wrong letter picks in this round; it selects the miss animation file, caps the
     * stars, and at 7 means the round is lost.
     */
    private var bodyPartsCount = 0
    /**
     * Stars earned by time, from 3 down to 0, recomputed on every timer tick.
     */
    private var starCount = 3
    /**
     * One entry per letter tile A–Z: the tile view, its letter, and whether it was already picked.
     * Triples cannot change, so picking a tile replaces its entry at the same index.
     */
    private val alphabetViewList: ArrayList<Triple<ConstraintLayout, String, Boolean>> = ArrayList()
    private var mRewardVideoDialog: RewardVideoDialog? = null

    override fun setBinding(layoutInflater: LayoutInflater) = ActivityHangmanGameBinding.inflate(layoutInflater)

    override fun getActivityContext(): BaseActivity = this

    /**
     * Keeps the hint bulb visible after the base class sets up ads.
     */
    override fun initAds() {
        super.initAds()
        mBinding.includeLayoutScreenHeader.bulbIcon?.let {
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
    }

    /**
     * Sets up the header, the hint bulb and the reward dialog, logs a start event, loads the word
     * data if needed, then starts the timer, builds the letter tiles and sets a question, in that
     * order.
     */
    override fun initView() {
        super.initView()
        Log.e(TAG, "initView: Difficulty::" + getDifficulty())

        // Back presses go through finishThisActivity, which logs and then runs the finish lambda.
        onBackPressedDispatcher.addCallback(this) { finishThisActivity { finish() } }
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = mActivity.getStringRes(R.string.hangman_game)
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }
        mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }
        mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }

        mBinding.includeLayoutScreenHeader.bulbIcon?.apply {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
            isEnabled = true
            playAnimation()
        }

        initRewardVideoDialog()

        // The same action and level are sent both as a Bundle and as a map; a failure in logging
        // is printed and does not stop the game.
        try {
            val map = hashMapOf<String, String>()
            map["action"] = "Started"
            map["level"] = getDifficulty().toString()

            val bundle = Bundle()
            bundle.putString("action", "Started")
            bundle.putString("level", getDifficulty().toString())

            EventManagement.event(mActivity, "hangman_game_started", bundle, map)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The shared theme and word lists are loaded from the XML loader only when both are empty,
        // so later rounds reuse them; each list is cleared before it is refilled.
        if (gameThemeList.size <= 0 && gameWordList.size <= 0) {
            val dataHelper = WordThemeDataXmlLoader(mActivity)
            gameThemeList.removeAll(gameThemeList.toSet())
            gameThemeList.addAll(dataHelper.getGameThemes())
            gameWordList.removeAll(gameWordList.toSet())
            gameWordList.addAll(dataHelper.getWords())
            dataHelper.release()
        }
        mQuestionWord = ""
        initGameTimer()
        initAlphabetViewList()
        setQuestion()
    }

    override fun initViewListener() {
        super.initViewListener()
        mBinding.includeLayoutScreenHeader.ivHeaderBack.setOnClickListener(this)
        mBinding.includeLayoutScreenHeader.bulbIcon?.setOnClickListener(this)

        // Pausing the timer at the start of a miss animation keeps that animation's time off the
        // clock. When it ends, the seventh miss ends the round; any earlier miss resumes the
        // timer.
        mBinding.hangmanLoading.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Log.e(TAG, "onAnimationStart: ")
                if (mBinding.hangmanLoading.visibility != View.VISIBLE) {
                    mBinding.hangmanLoading.visibility = View.VISIBLE
                }
                gameTimer?.pause()
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.e(TAG, "onAnimationEnd: ")
                if (bodyPartsCount >= 7) {
                    showGameStatusDialog()
                } else {
                    gameTimer?.resume()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Letter tiles are the only ConstraintLayout views with this listener, so they are told apart
     * from the header icons by type.
     */
    override fun onClick(v: View) {
        if (v is ConstraintLayout) {
            // The lookup matches only unpicked tiles. For example, a picked "E" tile is stored as
            // (view, "E", true), which never equals (view, "E", false), so tapping it again does
            // nothing.
            val selectedTriple = Triple(v, v.tag, false)
            if (alphabetViewList.contains(selectedTriple)) {
                val index = alphabetViewList.indexOf(selectedTriple)
                getClickedAlphabet(alphabetViewList[index], index)
            }
        } else if (v == mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            finishThisActivity { finish() }
        } else if (v == mBinding.includeLayoutScreenHeader.bulbIcon) {
            try {
                val map = hashMapOf<String, String>()
                map["action"] = "Hint taken"
                map["level"] = getDifficulty().toString()

                val bundle = Bundle()
                bundle.putString("action", "Hint taken")
                bundle.putString("level", getDifficulty().toString())
                EventManagement.event(mActivity, "hangman_game_hint_taken", bundle, map)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // Reveal a random letter of the word that has not been picked yet
            var isFound = false
            // Draws random positions in the word until one lands on a letter whose tile is still
            // unpicked. performClick sends it through onClick, so a hint counts as an ordinary
            // correct pick. With "CAT" and C already picked, draws of position 0 repeat until A or
            // T comes up.
            do {
                val selectedChar = mQuestionWord[Random().nextInt(mQuestionWord.length)]
                for (fTriple in alphabetViewList) {
                    if (fTriple.second == selectedChar.toString()) {
                        Log.e(TAG, "onClick: selectedChar::$selectedChar, fTriple.third::${fTriple.third}")
                        if (!fTriple.third) {
                            fTriple.first.performClick()
                            isFound = true
                            break
                        }
                    }
                }
            } while (!isFound)
        }
    }

    /**
     * Tints the tile with a multiply color filter to show it was used, records it as picked, and
     * then reveals or scores the letter. Tiles already picked are ignored.
     */
    private fun getClickedAlphabet(fTriple: Triple<ConstraintLayout, String, Boolean>, index: Int) {
        if (!fTriple.third) {
            val alphabetBackground = fTriple.first.getChildAt(0) as ConstraintLayout
            alphabetBackground.background.setColorFilter(
                    PorterDuffColorFilter(
                            alphabetBackground.context.getColorRes(R.color.new_game_selected_answer_color),
                            PorterDuff.Mode.MULTIPLY
                    )
            )
            alphabetViewList[index] = Triple(fTriple.first, fTriple.second, true)
            hideQuestionCharacter(fTriple.second)
        }
    }

    /**
     * Reads the difficulty ordinal from the launch intent. A missing extra gives -1 and falls back
     * to the first enum value; otherwise the ordinal written by showGameStatusDialog's relaunch
     * indexes Difficulty.values().
     */
    private fun getDifficulty(): Difficulty {
        if (intent.getIntExtra(Difficulty::class.java.name, -1) == -1) {
            return Difficulty.values()[0]
        }
        return Difficulty.values()[intent.getIntExtra(Difficulty::class.java.name, 0)]
    }

    /**
     * The same random reveal as the bulb hint, through a tile click, but without the analytics
     * event.
     */
    private fun hangmanGameRewarded() {
        var isFound = false
        do {
            val selectedChar = mQuestionWord[Random().nextInt(mQuestionWord.length)]
            for (fTriple in alphabetViewList) {
                if (fTriple.second == selectedChar.toString()) {
                    Log.e(TAG, "initAds: selectedChar::$selectedChar, fTriple.third::${fTriple.third}")
                    if (!fTriple.third) {
                        fTriple.first.performClick()
                        isFound = true
                        break
                    }
                }
            }
        } while (!isFound)
    }

    /**
     * Reveals every hidden word tile whose text equals the letter, so both L's in "BALL" appear on
     * one pick. The Boolean tag on each text view records whether it is revealed.
     */
    private fun hideQuestionCharacter(fChar: String) {
        var isCharFound = false
        var isAllHide = true
        for (i in 0 until mBinding.llWordContainer.childCount) {
            val mTextView = mBinding.llWordContainer.getChildAt(i).findViewById<TextView>(R.id.txt_alphabet)
            val isCharVisible = mTextView.tag as Boolean
            if (!isCharVisible && mTextView.text.toString() == fChar) {
                mTextView.tag = true
                if (mTextView.visibility != View.VISIBLE) mTextView.visibility = View.VISIBLE
                isCharFound = true
            }
        }
        // A miss raises bodyPartsCount and plays the frame with that number, so the third miss
        // plays "hangman/3.json". The animation listener then pauses the timer and decides whether
        // the round ends.
        if (!isCharFound) {
            bodyPartsCount++
            if (bodyPartsCount <= 7) {
                if (mBinding.hangmanLoading.visibility != View.VISIBLE) {
                    mBinding.hangmanLoading.visibility = View.VISIBLE
                }
                mBinding.hangmanLoading.setAnimation("hangman/$bodyPartsCount.json")
                mBinding.hangmanLoading.playAnimation()
            }
        } else {
            // After a hit, a second pass checks for any tile still hidden; if none is left, the
            // word is complete and the round ends as won.
            for (i in 0 until mBinding.llWordContainer.childCount) {
                val mTextView = mBinding.llWordContainer.getChildAt(i).findViewById<TextView>(R.id.txt_alphabet)
                val isCharVisible = mTextView.tag as Boolean
                if (!isCharVisible) {
                    isAllHide = false
                }
            }
            if (isAllHide) {
                showGameStatusDialog()
            }
        }
    }

    /**
     * Rebuilds the 26 tile entries, all unpicked. Each tile's second child shows its letter, and
     * its tag holds the letter so onClick can rebuild the lookup Triple from the view alone.
     */
    private fun initAlphabetViewList() {
        alphabetViewList.removeAll(alphabetViewList.toSet())
        alphabetViewList.add(Triple(mBinding.layoutA.clMainAlphabet, "A", false))
        alphabetViewList.add(Triple(mBinding.layoutB.clMainAlphabet, "B", false))
        alphabetViewList.add(Triple(mBinding.layoutC.clMainAlphabet, "C", false))
        alphabetViewList.add(Triple(mBinding.layoutD.clMainAlphabet, "D", false))
        alphabetViewList.add(Triple(mBinding.layoutE.clMainAlphabet, "E", false))
        alphabetViewList.add(Triple(mBinding.layoutF.clMainAlphabet, "F", false))
        alphabetViewList.add(Triple(mBinding.layoutG.clMainAlphabet, "G", false))
        alphabetViewList.add(Triple(mBinding.layoutH.clMainAlphabet, "H", false))
        alphabetViewList.add(Triple(mBinding.layoutI.clMainAlphabet, "I", false))
        alphabetViewList.add(Triple(mBinding.layoutJ.clMainAlphabet, "J", false))
        alphabetViewList.add(Triple(mBinding.layoutK.clMainAlphabet, "K", false))
        alphabetViewList.add(Triple(mBinding.layoutL.clMainAlphabet, "L", false))
        alphabetViewList.add(Triple(mBinding.layoutM.clMainAlphabet, "M", false))
        alphabetViewList.add(Triple(mBinding.layoutN.clMainAlphabet, "N", false))
        alphabetViewList.add(Triple(mBinding.layoutO.clMainAlphabet, "O", false))
        alphabetViewList.add(Triple(mBinding.layoutP.clMainAlphabet, "P", false))
        alphabetViewList.add(Triple(mBinding.layoutQ.clMainAlphabet, "Q", false))
        alphabetViewList.add(Triple(mBinding.layoutR.clMainAlphabet, "R", false))
        alphabetViewList.add(Triple(mBinding.layoutS.clMainAlphabet, "S", false))
        alphabetViewList.add(Triple(mBinding.layoutT.clMainAlphabet, "T", false))
        alphabetViewList.add(Triple(mBinding.layoutU.clMainAlphabet, "U", false))
        alphabetViewList.add(Triple(mBinding.layoutV.clMainAlphabet, "V", false))
        alphabetViewList.add(Triple(mBinding.layoutW.clMainAlphabet, "W", false))
        alphabetViewList.add(Triple(mBinding.layoutX.clMainAlphabet, "X", false))
        alphabetViewList.add(Triple(mBinding.layoutY.clMainAlphabet, "Y", false))
        alphabetViewList.add(Triple(mBinding.layoutZ.clMainAlphabet, "Z", false))

        alphabetViewList.forEach { fTriple ->
            (fTriple.first.getChildAt(1) as TextView).text = fTriple.second
            fTriple.first.tag = fTriple.second
            setClickListener(fTriple.first)
        }
    }

    /**
     * Picks a random theme and shows its name, then draws random words until one has a gameThemeId
     * equal to that theme's name and at most 8 letters. One tile is added per letter, INVISIBLE so
     * it still takes up space, with its tag set to false for "not revealed".
     */
    private fun setQuestion() {
        val random = Random()

        val themeIndex = random.nextInt(gameThemeList.size)
        val gameTheme = gameThemeList[themeIndex]
        mBinding.txtThemeName.text = gameTheme.name
        var isFound = false
        var wordIndex = 0
        // Pick a random word of the chosen theme with at most 8 letters
        do {
            wordIndex = random.nextInt(gameWordList.size)
            if ((gameWordList[wordIndex].gameThemeId == gameTheme.name) && (gameWordList[wordIndex].string.length <= 8)) {
                isFound = true
            }
        } while (!isFound)
        Log.e(TAG, "setQuestion: ThemeName::${gameTheme.name}")
        Log.e(TAG, "setQuestion: Word::${gameWordList[wordIndex].string}")
        Log.e(TAG, "setQuestion: WordLength::${gameWordList[wordIndex].string.length}")
        val word = gameWordList[wordIndex]

        mBinding.llWordContainer.removeAllViews()
        mQuestionWord = word.string
        for (fChar in word.string) {
            // This local binding hides the activity's mBinding, so the word container is reached
            // through the qualified this.
            val mBinding = RowHangmanGameAlphabetBinding.inflate(layoutInflater)
            mBinding.clBgAlphabet.apply {
                setPadding(
                        this@HangmanGameActivity.dpToPx(16),
                        this@HangmanGameActivity.dpToPx(16),
                        this@HangmanGameActivity.dpToPx(16),
                        this@HangmanGameActivity.dpToPx(16)
                )
                background = context.getDrawableRes(R.drawable.bg_white_compare_words)
            }
            mBinding.txtAlphabet.apply {
                text = fChar.toString()
                tag = false
                if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
            }
            this@HangmanGameActivity.mBinding.llWordContainer.addView(mBinding.root)
        }

        // Gives a free letter by difficulty: Easy shows the first letter, Medium a random
        // position, and Hard none. The letter is revealed by clicking its tile, so every copy
        // appears and the tile is marked used; for Medium on "APPLE" with index 2, both P's show.
        val showAnswer = when (getDifficulty()) {
            Difficulty.Easy -> 0
            Difficulty.Medium -> Random().nextInt(word.string.length)
            Difficulty.Hard -> -1
        }

        if (showAnswer != -1) {
            alphabetViewList.firstOrNull { it.second == word.string[showAnswer].toString() }?.first?.performClick()
        }
    }

    /**
     * Next checks for network capabilities on the active network and shows a no-internet alert
     * when there are none. Cancel resumes the game timer.
     */
    private fun initRewardVideoDialog() {
        mRewardVideoDialog = RewardVideoDialog(
                activity = mActivity,
                onNextClick = {
                    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    if (manager.getNetworkCapabilities(manager.activeNetwork) == null) {
                        showNoInternetAlert()
                    }
                },
                onCancelClick = {
                    gameTimer?.resume()
                })
    }

    /**
     * Hides the miss animation, resets the misses, time and stars, and sets the duration by
     * difficulty: 90 s on Easy, 70 s on Medium and 50 s on Hard. The progress bar's maximum is set
     * to that duration.
     */
    private fun initGameTimer() {
        this@HangmanGameActivity.mBinding.hangmanLoading.let {
            if (it.visibility != View.INVISIBLE) it.visibility = View.INVISIBLE
        }
        bodyPartsCount = 0
        currentTime = 0
        starCount = 3

        var millisInFuture: Long = 90000
        when (getDifficulty()) {
            Difficulty.Easy -> millisInFuture = 90000
            Difficulty.Medium -> millisInFuture = 70000
            Difficulty.Hard -> millisInFuture = 50000
        }

        Log.e(TAG, "initGameTimer: time::$millisInFuture")
        this@HangmanGameActivity.mBinding.tileProgressView.setMaxProgress(millisInFuture.toInt())
        // One third of the duration sets the star bands. On Medium, 70000 gives a rate of 23333:
        // more than 46667 ms left is 3 stars, more than 23334 is 2, more than 1 is 1, and anything
        // lower is 0.
        val rate = (millisInFuture / 3)
        // The first lambda runs on each tick with a value stored as currentTime; the second runs
        // when the countdown finishes.
        gameTimer = CountDownTimer(millisInFuture, 1L, {
            currentTime = it
            this@HangmanGameActivity.mBinding.tileProgressView.setProgress(currentTime.toInt())
            // Stars drop by one for each third of the time that has passed
            starCount = when {
                (millisInFuture - rate) < currentTime -> 3
                (millisInFuture - (rate * 2)) < currentTime -> 2
                1L < currentTime -> 1
                else -> 0
            }
        }, {
            // Running out of time zeroes the time stars and ends the round through the same dialog
            // path as a win or a loss.
            starCount = 0
            Log.i(TAG, "countDownTimer: onFinish")
            this@HangmanGameActivity.mBinding.tileProgressView.setProgress(-millisInFuture.toInt())
            showGameStatusDialog()
        })
        gameTimer?.start()
    }

    /**
     * Cancels the timer first, so no later tick changes starCount. Misses cap the stars: 0–2 give
     * 3, 3–4 give 2, 5–6 give 1, and 7 or more give 0. The dialog shows the lower of this cap and
     * the time stars; for example, 1 miss with 2 time stars shows 2.
     */
    private fun showGameStatusDialog() {
        gameTimer?.cancel()
        val allowStarCount = when (bodyPartsCount) {
            0, 1, 2 -> 3
            3, 4 -> 2
            5, 6 -> 1
            7 -> 0
            else -> 0
        }

        // Picks the won event with its star count, or the lost event, from the same miss bands
        // used for the star cap.
        try {
            val map = hashMapOf<String, String>()
            when (bodyPartsCount) {
                0, 1, 2 -> {
                    map["action"] = "Won"
                    map["level"] = getDifficulty().toString()
                    map["star"] = "3"

                    val bundle = Bundle()
                    bundle.putString("action", "Won")
                    bundle.putString("level", getDifficulty().toString())
                    bundle.putString("start", "3")
                    EventManagement.event(mActivity, "hangman_game_won", bundle, map)
                }

                3, 4 -> {

                    map["action"] = "Won"
                    map["level"] = getDifficulty().toString()
                    map["star"] = "2"

                    val bundle = Bundle()
                    bundle.putString("action", "Won")
                    bundle.putString("level", getDifficulty().toString())
                    bundle.putString("start", "2")
                    EventManagement.event(mActivity, "hangman_game_won", bundle, map)
                }

                5, 6 -> {
                    map["action"] = "Won"
                    map["level"] = getDifficulty().toString()
                    map["star"] = "1"

                    val bundle = Bundle()
                    bundle.putString("action", "Won")
                    bundle.putString("level", getDifficulty().toString())
                    bundle.putString("start", "1")
                    EventManagement.event(mActivity, "hangman_game_won", bundle, map)
                }

                else -> {
                    map["action"] = "Lost"

                    val bundle = Bundle()
                    bundle.putString("action", "Lost")
                    bundle.putString("level", getDifficulty().toString())
                    EventManagement.event(mActivity, "hangman_game_lost", bundle, map)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // A dialog cannot be shown for an activity that is finishing or destroyed, so the result
        // screen is skipped then.
        if (isFinishing || isDestroyed) return
        // Cancel closes the game. Next starts this activity again with the same difficulty
        // ordinal, which getDifficulty reads back.
        GameStarDialog(activity = mActivity, onCancelClick = {
            isCloseStarDialog = true
            finish()
        }, onNextClick = {
            isCloseStarDialog = false

            launchActivity(Intent(mActivity, HangmanGameActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtras(Bundle().also { extra -> extra.putInt(Difficulty::class.java.name, getDifficulty().ordinal) })
            }, true)
        }).showGameStarDialog(min(allowStarCount, starCount))
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Logs and then runs the callback; back presses and the header back icon both close the screen
     * this way.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() hangmanGameBackButtonEnabled")
        onComplete()
    }

    /**
     * Cancelling the timer here stops ticks and its finish callback from reaching views after the
     * activity is gone.
     */
    override fun onDestroy() {
        gameTimer?.cancel()
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }
}
