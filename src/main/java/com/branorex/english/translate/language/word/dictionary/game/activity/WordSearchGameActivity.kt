/*
 * Runs a timed word-search round: it loads the theme and word lists into shared caches once,
 * builds a letter grid sized by difficulty through GameDataCreator, and shows it on the
 * LetterBoard with the hidden words listed below. State changes go through setGameState into a
 * LiveData that onGameStateChanged observes. A finished swipe goes from the LetterBoard listener
 * to answerWord, which posts an AnswerResult that onAnswerResult observes. A CountDownTimer drains
 * a progress bar and lowers the star count by thirds. The round ends when the game data reports it
 * is finished or when time runs out, and both paths lead to showGameStatusDialog. resetLiveData
 * must run before observers are attached or any state is set, because both LiveData fields are
 * lateinit.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityWordSearchGameBinding
import com.branorex.english.translate.language.word.dictionary.game.adapter.UsedWordAdapter
import com.branorex.english.translate.language.word.dictionary.game.enums.Difficulty
import com.branorex.english.translate.language.word.dictionary.game.utils.CountDownTimer
import com.branorex.english.translate.language.word.dictionary.game.widgets.GameStarDialog
import com.branorex.english.translate.language.word.dictionary.game.word.commons.SingleLiveEvent
import com.branorex.english.translate.language.word.dictionary.game.word.commons.gameThemeList
import com.branorex.english.translate.language.word.dictionary.game.word.commons.gameWordList
import com.branorex.english.translate.language.word.dictionary.game.word.commons.orZero
import com.branorex.english.translate.language.word.dictionary.game.word.custom.LetterBoard
import com.branorex.english.translate.language.word.dictionary.game.word.custom.StreakView
import com.branorex.english.translate.language.word.dictionary.game.word.gameplay.ArrayLetterGridDataAdapter
import com.branorex.english.translate.language.word.dictionary.game.word.gameplay.GameDataCreator
import com.branorex.english.translate.language.word.dictionary.game.word.gameplay.StreakLineMapper
import com.branorex.english.translate.language.word.dictionary.game.word.model.AnswerResult
import com.branorex.english.translate.language.word.dictionary.game.word.model.GameData
import com.branorex.english.translate.language.word.dictionary.game.word.model.UsedWord
import com.branorex.english.translate.language.word.dictionary.game.word.xml.WordThemeDataXmlLoader
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import java.util.HashMap

/**
 * The screen's whole game loop lives here; the only game model it holds itself is
 * mCurrentGameData, which findUsedWord, answerWord and onGameRoundLoaded all read.
 */
class WordSearchGameActivity : BaseBindingActivity<ActivityWordSearchGameBinding>() {

    /**
     * The adapter is created with an empty list and filled by showUsedWords once a round has been
     * generated.
     */
    private val mUsedWordAdapter = UsedWordAdapter(ArrayList())
    private var mCurrentGameData: GameData? = null
    private var letterAdapter: ArrayLetterGridDataAdapter? = null
    private val streakLineMapper = StreakLineMapper()
    private val gameDataCreator = GameDataCreator()
    private var gameTimer: CountDownTimer? = null
    /**
     * This is assigned in resetLiveData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onGameStateLiveData: MutableLiveData<GameState>
    private lateinit var onAnswerResultLiveData: SingleLiveEvent<AnswerResult>
    private var rewardedCountDownTimer: CountDownTimer? = null
    /**
     * Holds the stars earned so far: it is reset to 3 when a round loads, lowered on each timer
     * tick, and read by showGameStatusDialog to choose between the won and lost events and to pick
     * how many stars the dialog shows.
     */
    private var starCount = 3
    /**
     * This mirrors the last value passed to setGameState, so the guards in generateNewGameRound
     * and answerWord can check it synchronously without waiting for the LiveData to deliver.
     */
    private var currentState: GameState? = null

    override fun setBinding(layoutInflater: LayoutInflater): ActivityWordSearchGameBinding {
        return ActivityWordSearchGameBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun initAds() {
        super.initAds()

        // Ads count as removed when the stored flag is true, or when the rewarded premium key
        // holds a millisecond timestamp that is still in the future. For example, a stored value
        // one hour ahead of now counts as removed, while an empty or past value does not.
        val isRemovedAds =
            (contain("is_ads_removed") && getBoolean("is_ads_removed")) ||
                    (contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < getString(
                        "rewarded_premium_time_key"
                    ).toLong())

        if (!isRemovedAds) {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        }

        // This is the same removed-ads condition, evaluated again. When it holds, both gift icons
        // in the header are hidden.
        if ((contain("is_ads_removed") && getBoolean("is_ads_removed")) ||
            (contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong())
        ) {
            mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.run {
                if (visibility != View.GONE) visibility = View.GONE
            }
            mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.run {
                if (visibility != View.GONE) visibility = View.GONE
            }
        }

    }

    private var interstitialAdType: String? = null

    /**
     * Setup order matters here: the caches are filled, the LiveData is created, and the board
     * listener is attached before the observers are registered and the first round is generated.
     */
    override fun initView() {
        super.initView()

        // The system back gesture and the header back icon both go through finishThisActivity, so
        // they close the screen in the same way.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity {
                finish()
            }
        }

        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            mActivity.getStringRes(R.string.word_search_game)

        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.run {
            if (visibility != View.GONE) visibility = View.GONE
        }

        // Load the dataSets from XML to Memory Cache
        if (gameThemeList.isEmpty() && gameWordList.isEmpty()) {
            val dataLoader = WordThemeDataXmlLoader(mActivity)
            // The lists are cleared and then filled in place, rather than reassigned, so other
            // holders of the shared list objects see the loaded data.
            gameThemeList.removeAll(gameThemeList.toSet())
            gameThemeList.addAll(dataLoader.gameThemes)
            gameWordList.removeAll(gameWordList.toSet())
            gameWordList.addAll(dataLoader.words)
            dataLoader.release()
        }
        // This overlay is shown while no round is playable; it is hidden again by
        // showLoading(false) and after each correct answer that does not end the round.
        mBinding.stopDrawingLine.run {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
        }

        //Listen to game state
        resetLiveData()

        //initialize letter board
        initLatterBoard()
        // The triple is (rows, columns, maximum words). Hard gives a 10x10 grid with 8 words and a
        // 2-column list, Medium an 8x8 grid with 9 words, and any other difficulty an 8x8 grid
        // with 6 words.
        val levelNameWise: Triple<Int, Int, Int> = when (getDifficulty()) {
            Difficulty.Hard -> {
                mBinding.rvUsedWord.layoutManager = GridLayoutManager(mActivity, 2)
                Triple(10, 10, 8)
            }

            Difficulty.Medium -> {
                mBinding.rvUsedWord.layoutManager = GridLayoutManager(mActivity, 3)
                Triple(8, 8, 9)
            }

            else -> {
                mBinding.rvUsedWord.layoutManager = GridLayoutManager(mActivity, 3)
                Triple(8, 8, 6)
            }

        }

        // A failure while logging the analytics event is printed and swallowed, so it never stops
        // the game from starting.
        try {
            val params = HashMap<String, String>()
            params["action"] = "Started"
            params["level"] = getDifficulty().toString()
            val bundle = Bundle()
            bundle.putString("action", "Started")
            bundle.putString("level", getDifficulty().toString())
            EventManagement.event(mActivity, "word_search_game_started", bundle, params)

        } catch (e: Exception) {
            e.printStackTrace()
        }


        val (rowCount, colCount, wordCount) = levelNameWise
        mBinding.rvUsedWord.adapter = mUsedWordAdapter
        // If the lifecycle has not started yet, LiveData delivers only the latest value once the
        // observer becomes active, so the Generating state set just before Playing may never reach
        // onGameStateChanged.
        onGameStateLiveData.observe(this) { gameState ->
            onGameStateChanged(gameState)
        }
        onAnswerResultLiveData.observe(this) { answerResult ->
            onAnswerResult(answerResult)
        }
        generateNewGameRound(rowCount, colCount, wordCount)

    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack, mBinding.stopDrawingLine)
    }

    @SuppressLint("CheckResult")
    private fun generateNewGameRound(rowCount: Int, colCount: Int, maxWordCount: Int) {
        // This guard stops re-entry while a round is being built.
        if (currentState is Generating) {
            return
        }
        val gameName = "Play me"
        // The game moves to Generating and then, synchronously on the same thread, to Playing once
        // the new data is stored.
        setGameState(Generating(rowCount, colCount, gameName))

        val newGameData = gameDataCreator.newGameData(
            gameWordList, rowCount, colCount, maxWordCount, gameName
        )
        // mCurrentGameData is assigned before Playing is set, so answerWord never sees the Playing
        // state without data to check against.
        mCurrentGameData = newGameData
        setGameState(Playing(newGameData))

    }

    /**
     * The progress layout and the drawing overlay are always toggled together: both are shown
     * while a round is being generated.
     */
    private fun showLoading(enable: Boolean) {
        if (enable) {
            showProgressLayout()
            mBinding.stopDrawingLine.run {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            }
        } else {
            hideProgressLayout()
            mBinding.stopDrawingLine.run {
                if (visibility != View.GONE) visibility = View.GONE
            }
        }
    }

    private fun showDuration() {
        mBinding.tileProgressView.run {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
        }

        starCount = 3
        // Easy lasts 150 s, Medium 120 s and Hard 90 s. The `when` has no else branch, so adding a
        // Difficulty constant requires adding a duration here.
        val gameDuration = when (getDifficulty()) {
            Difficulty.Easy -> {
                150_000L
            }

            Difficulty.Medium -> {
                120_000L
            }

            Difficulty.Hard -> {
                90_000L
            }
        }
        mBinding.tileProgressView.setMaxProgress(gameDuration.toInt())
        // This is one third of the round length, and it sets the tick thresholds for the star
        // bands.
        val extraStar3 = gameDuration / 3L

        gameTimer = CountDownTimer(gameDuration, 1,
            { timerTick ->
                mBinding.tileProgressView.setProgress(timerTick.toInt())
                // With Easy, extraStar3 is 50,000 and this threshold is 100,000. A tick above
                // 100,000 keeps 3 stars, above 50,000 gives 2, above 1 gives 1, and anything lower
                // gives 0.
                val elapsedTime = gameDuration - extraStar3
                starCount =
                    if (elapsedTime < timerTick) {
                        3
                    } else if (elapsedTime - extraStar3 < timerTick) {
                        2
                    } else if (1L < timerTick) {
                        1
                    } else {
                        0
                    }
            },
            {
                // Running out of time always means zero stars, and the bar is set to the negative
                // duration before the result dialog opens.
                starCount = 0
                mBinding.tileProgressView.setProgress(-gameDuration.toInt())
                showGameStatusDialog()
            }
        )
        gameTimer?.start()
    }

    private fun showUsedWords(usedWords: List<UsedWord>) {
        // The list is cleared first, so reloading a round replaces the old words instead of adding
        // to them.
        mUsedWordAdapter.clearList()
        mUsedWordAdapter.addAllItems(usedWords)
    }

    private fun showLetterGrid(grid: Array<CharArray>) {
        // The grid adapter is created and attached only once; later rounds only push a new grid
        // into it.
        if (letterAdapter == null) {
            letterAdapter = ArrayLetterGridDataAdapter(grid)
            mBinding.letterBoard.setDataAdapter(letterAdapter!!)
        } else {
            letterAdapter!!.setGrid(grid)
        }
    }

    private fun doneLoadingContent() {
        // The scaling is delayed by 100 ms so the board has been laid out before tryScale reads
        // its width.
        Handler(Looper.getMainLooper()).postDelayed({
            tryScale()
        }, 100)
    }

    private fun onGameStateChanged(gameState: GameState) {
        // The loading UI is hidden for every state first, and only Generating switches it back on.
        showLoading(false)
        when (gameState) {
            is Loading -> {
            }

            is Playing -> {
                onGameRoundLoaded(gameState.gameData)
            }

            is Paused -> {
            }

            is Generating -> {
                showLoading(true)
            }

            is Finished -> {
                Log.e(TAG, "onGameStateChanged: Game Finish")
            }
        }
    }

    private fun initLatterBoard() {
        // Both the default streak colour and each new streak line are forced to color_streak_line,
        // so every selection is drawn in one colour.
        mBinding.letterBoard.streakView.setEnableOverrideStreakLineColor(true)
        mBinding.letterBoard.streakView.setOverrideStreakLineColor(
            this.getColorRes(R.color.color_streak_line
            )
        )
        mBinding.letterBoard.setSelectionListener(object : LetterBoard.OnLetterSelectionListener {
            override fun onSelectionBegin(streakLine: StreakView.StreakLine, string: String) {
                streakLine.setColor(this@WordSearchGameActivity.getColorRes(R.color.color_streak_line))
            }

            override fun onSelectionDrag(streakLine: StreakView.StreakLine, string: String) {

            }

            override fun onSelectionEnd(streakLine: StreakView.StreakLine, string: String) {
                // revMap turns the drawn streak into the AnswerLine model stored on a matched
                // word, and the selected string is checked against the round's words.
                answerWord(string, streakLineMapper.revMap(streakLine))
            }
        })

    }

    // Scales the letter board so that it fills the screen width
    private fun tryScale() {
        val displayMetrics = mActivity.resources.displayMetrics
        val viewWidth: Int = mBinding.letterBoard.width
        // The scale factor is the screen width divided by the board width; a 1080 px screen and a
        // 900 px board give 1.2 for both axes.
        val widthFactor: Float = displayMetrics.widthPixels.toFloat() / viewWidth.toFloat()
        val factor = widthFactor
        mBinding.letterBoard.scale(factor, factor)
    }

    private fun onGameRoundLoaded(gameData: GameData) {
        // A round that is already finished is shown but cannot be swiped.
        if (gameData.isFinished) {
            mBinding.letterBoard.streakView.isInteractive = false
        }
        Log.e(TAG, "onGameRoundLoaded: ")
        showLetterGrid(gameData.grid.array)
        // showDuration starts a new timer on every round load.
        showDuration()
        showUsedWords(gameData.usedWords)
        doneLoadingContent()
    }

    private fun onAnswerResult(answerResult: AnswerResult) {
        // A correct answer lets the adapter update that word's colour. A wrong one removes the
        // streak just drawn, so only found words stay marked on the board.
        if (answerResult.correct) {
            answerResult.usedWord?.let {
                mUsedWordAdapter.updateLineColor(it)
            }
        } else {
            Log.e(TAG, "onAnswerResult: popStreakLine")
            mBinding.letterBoard.popStreakLine()
        }
    }

    private fun answerWord(answerStr: String, answerLine: UsedWord.AnswerLine) {
        // Swipes are ignored unless a round is in the Playing state.
        if (currentState !is Playing) {
            return
        }
        val mUsedWord = findUsedWord(answerStr)
        val isCorrect: Boolean = if (mUsedWord != null) {
            // The swiped line is stored on the matched word, which links the found word to its
            // position on the board.
            mUsedWord.answerLine = answerLine
            true
        } else {
            false
        }
        onAnswerResultLiveData.value =
            AnswerResult(
                isCorrect,
                mUsedWord,
                mCurrentGameData?.answeredWordsCount.orZero()
            )

        if (isCorrect) {
            Log.e(TAG, "answerWord: isFinished::" + mCurrentGameData?.isFinished)
            // Finding the last word shows the overlay and ends the round before the timer does;
            // any other correct answer only hides the overlay.
            if (mCurrentGameData!!.isFinished) {
                mBinding.stopDrawingLine.run {
                    if (visibility != View.VISIBLE) visibility = View.VISIBLE
                }
                showGameStatusDialog()
            } else {
                mBinding.stopDrawingLine.run {
                    if (visibility != View.GONE) visibility = View.GONE
                }
            }
        }
    }

    /**
     * Matching ignores case and skips words already answered. A repeated swipe of a found word
     * therefore returns null and counts as wrong, and among duplicate words the first unanswered
     * one wins.
     */
    private fun findUsedWord(answerStr: String): UsedWord? {
        mCurrentGameData?.usedWords?.forEach {
            if (!it.isAnswered && it.string.equals(answerStr, true)) {
                return it
            }
        }
        return null
    }

    private fun showGameStatusDialog() {
        // The timer is cancelled first, so its finish callback cannot open a second dialog after a
        // win.
        gameTimer?.cancel()

        // Ends any streak line that is still being drawn
        run {
            // A synthetic ACTION_UP at (0,0) ends any drag still in progress on the streak view
            // before the dialog covers it.
            val uptimeMillis = SystemClock.uptimeMillis()
            mBinding.letterBoard.streakView.dispatchTouchEvent(
                MotionEvent.obtain(
                    uptimeMillis, uptimeMillis, MotionEvent.ACTION_UP, 0.0f, 0.0f, 0
                )
            )

        }

        try {
            val params = HashMap<String, String>()
            when (starCount) {
                // Any remaining star counts as a win, and zero stars is logged as a loss.
                3, 2, 1 -> {
                    params["action"] = "Won"
                    params["level"] = getDifficulty().toString()
                    val bundle = Bundle()
                    bundle.putString("action", "Won")
                    bundle.putString("level", getDifficulty().toString())
                    EventManagement.event(mActivity, "word_search_game_won", bundle, params)

                }

                0 -> {
                    params["action"] = "Lost"
                    params["level"] = getDifficulty().toString()
                    val bundle = Bundle()
                    bundle.putString("action", "Lost")
                    bundle.putString("level", getDifficulty().toString())
                    EventManagement.event(mActivity, "word_search_game_lost", bundle, params)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The dialog is skipped when the activity is already finishing or destroyed, for example
        // when the timer ends during teardown.
        if (!isFinishing && !isDestroyed) {
            GameStarDialog(
                this,
                {
                    // Replay restarts this screen with the same difficulty, passed as its ordinal
                    // under the key that getDifficulty reads.
                    val intent = Intent(mActivity, WordSearchGameActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                    val bundle = Bundle()
                    bundle.putInt(Difficulty::class.java.name, getDifficulty().ordinal)
                    intent.putExtras(bundle)

                    launchActivity(intent, true)
                },
                {
                    // The second choice simply closes the game.
                    finish()
                }
            ).showGameStarDialog(starCount)

        }

    }

    private fun getDifficulty(): Difficulty {
        val intent = intent
        // The difficulty is read fresh from the intent on every call, keyed by the enum class
        // name.
        val gameLevel = intent.getIntExtra(Difficulty::class.java.name, -1)
        // A missing extra falls back to the first Difficulty constant, and an ordinal outside the
        // enum's range throws ArrayIndexOutOfBoundsException.
        if (gameLevel == -1) {
            return Difficulty.values()[0]
        }
        return Difficulty.values()[gameLevel]
    }

    private fun resetLiveData() {
        // New LiveData instances carry no old value, so observers attached after this start with
        // no value.
        onGameStateLiveData = MutableLiveData()
        onAnswerResultLiveData = SingleLiveEvent()
    }

    private fun setGameState(gameState: GameState) {
        currentState = gameState
        // Setting value directly requires the main thread, and observers are notified
        // synchronously when they are active.
        onGameStateLiveData.value = currentState!!
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View) {
        if (v == mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            finishThisActivity {
                finish()
            }
        }
    }

    /**
     * The log runs first, then the given callback, which here always calls finish.
     */
    private fun finishThisActivity(onCompleted: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() wordSearchGameBackButtonEnabled")
        onCompleted.invoke()
    }

    /**
     * These are the states a round can be in; the generation guard and answerWord check the
     * current one.
     */
    sealed class GameState
    class Loading : GameState()
    class Playing(var gameData: GameData) : GameState()
    class Paused : GameState()
    class Finished(var gameData: GameData, var win: Boolean) : GameState()
    class Generating(var rowCount: Int, var colCount: Int, var name: String) : GameState()

    override fun onDestroy() {
        /**
         * Both timers are cancelled so their callbacks cannot touch views after the activity is
         * destroyed.
         */
        rewardedCountDownTimer?.cancel()
        gameTimer?.cancel()
        super.onDestroy()
    }
}
