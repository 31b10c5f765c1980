/*
 * Shows a menu of eight word games and, on a tap, opens the chosen game's screen, often behind an
 * interstitial ad. A tap passes onClick's debounce and progress check, then the ad gate, then a
 * per-game handler that logs analytics and gathers game data. Balloon, scrabble, jumble sentence
 * and spot error data come from a stored offline response when one exists, otherwise from a
 * network call whose successful result is stored under the same file name. The data and a level
 * list reach openLevelDialog, which asks for a level only when there are two or more.
 * callNextScreenWithAd then builds the Intent by matching the clicked view, which is carried
 * through every step because it alone decides which screen opens.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.AnalyticEvent
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewGameTypeBinding
import com.branorex.english.translate.language.word.dictionary.game.enums.Difficulty
import com.branorex.english.translate.language.word.dictionary.game.model.ballonGame.BalloonGameDataModel
import com.branorex.english.translate.language.word.dictionary.game.model.ballonGame.BalloonGameModel
import com.branorex.english.translate.language.word.dictionary.game.model.scrabbleJumbleGame.ScrabbleJumbleGameModel
import com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame.SpotErrorGameModel
import com.branorex.english.translate.language.word.dictionary.game.widgets.GameLevelDialog
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.Sound
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2.Companion.adEnabledStatesData2
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.sdpToPx
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements the base hooks getActivityContext, setBinding, initAds, initView and
 * initViewListener. Every registered view is handled by the single onClick override, so adding a
 * game card means touching initViewListener, onClick and callNextScreenWithAd together.
 */
class NewGameTypeActivity :
    BaseBindingActivity<ActivityNewGameTypeBinding>() {

    /**
     * Created in initView. openLevelDialog dereferences it with !!, so a level list of two or more
     * entries must not arrive before initView has run.
     */
    private var mGameLevelDialog: GameLevelDialog? = null

    /**
     * Created in onCreate before any tap can need it, and released in onDestroy; onClick skips the
     * ad and opens the game directly while it is null.
     */
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null
    /**
     * Set by loadNativeAd and released in onDestroy.
     */
    private var adMobNativeAdHelper: AdMobNativeAdHelper? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses close this screen directly, the same result as the header back icon in
        // onClick.
        onBackPressedDispatcher.addCallback(this) { finish() }

        // The helper gets this activity as its context before the first load, so an interstitial
        // can be ready by the time a game card is tapped.
        adMobInterstitialAdHelper = AdMobInterstitialAdHelper()
        adMobInterstitialAdHelper?.mContext = this
        adMobInterstitialAdHelper?.loadInterstitialAd(showAd = true)

        // Open a game directly when started from a deep link
        val mGameTypeFromDeepLink = intent.getIntExtra("Deeplink_Game_type", 0)
        // The extra defaults to 0, which matches no branch, so a normal launch just shows the
        // menu. performClick goes through onClick, so the debounce, the progress check and the ad
        // gate apply as for a real tap; values 1 to 6 cover six cards, and the sentence and word
        // search games have no value here.
        when (mGameTypeFromDeepLink) {
            1 -> mBinding.layoutJumbleSentenceGame.clMainGameType.performClick()
            2 -> mBinding.layoutScrabbleGame.clMainGameType.performClick()
            3 -> mBinding.layoutBalloonGame.clMainGameType.performClick()
            4 -> mBinding.layoutSpotErrorGame.clMainGameType.performClick()
            5 -> mBinding.layoutWordGame.clMainGameType.performClick()
            6 -> mBinding.layoutHangmanGame.clMainGameType.performClick()
        }

        // Requested after the deep-link branch, so a game opened from a deep link does not wait
        // for this load.
        loadNativeAd()
    }

    private fun loadNativeAd() {
        // A medium native ad goes into flAdPlaceholder, which serves as both container and layout
        // view. The key is read from the remote ad settings and is null when any level of that
        // chain is missing.
        adMobNativeAdHelper = AdMobNativeAdHelper().apply {
            setInitialData(this@NewGameTypeActivity)
            loadAdWithPerfectLayout(
                NativeAdsSize.Medium,
                adContainer = mBinding.flAdPlaceholder,
                layoutView = mBinding.flAdPlaceholder,
                nativeAdKey = adEnabledStatesData2?.nativeAds?.game?.homeGameNativeAd,
            )
        }
    }

    override fun onDestroy() {
        // The shared back-fill helper and both ad helpers are released before super.onDestroy,
        // while the activity is still a valid context for them.
        AdMobBackFillHelper.onDestroy()
        adMobInterstitialAdHelper?.onDestroy()
        adMobNativeAdHelper?.onDestroy()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Hands this activity to the base class wherever it needs a BaseActivity.
     */
    override fun getActivityContext(): BaseActivity =
        this

    /**
     * Supplies the view binding that the base class exposes as mBinding.
     */
    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewGameTypeBinding =
        ActivityNewGameTypeBinding.inflate(layoutInflater)

    override fun initAds() {
        super.initAds()
        // getNetworkCapabilities returns null when there is no active network, which the first
        // condition treats as offline. The premium check reads the stored string as an end time in
        // epoch milliseconds, so a stored value ahead of System.currentTimeMillis() keeps ads
        // hidden until that moment.
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Hide the ad views when offline, when ads were removed or while premium time is active
        if (manager.getNetworkCapabilities(manager.activeNetwork) == null || (this.contain("is_ads_removed"
            ) && this.getBoolean("is_ads_removed"
            )) || (this.contain("rewarded_premium_time_key"
            ) && this.getString("rewarded_premium_time_key"
            ).isNotEmpty() && System.currentTimeMillis() < this.getString("rewarded_premium_time_key"
            ).toLong())
        ) {

            // Views are changed only when hidden is required and they are not already GONE; when
            // none of the conditions hold, this method leaves their visibility as it was.
            val giftAdIcon = mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon
            if (giftAdIcon.visibility != View.GONE) giftAdIcon.visibility = View.GONE
            val giftBlastAdIcon = mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon
            if (giftBlastAdIcon.visibility != View.GONE) giftBlastAdIcon.visibility = View.GONE

            val flAdPlaceholder = mBinding.flAdPlaceholder
            if (flAdPlaceholder.visibility != View.GONE) flAdPlaceholder.visibility = View.GONE
        }

    }

    override fun initView() {
        super.initView()
        // The header is a shared layout, so its title is set here and its right icon, unused on
        // this screen, is hidden.
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.setText(mActivity.getStringRes(R.string.Game))
        val ivHeaderRightIcon = mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        if (ivHeaderRightIcon.visibility != View.GONE) ivHeaderRightIcon.visibility = View.GONE
        // Built with mActivity so the dialog exists before any level list can need it.
        mGameLevelDialog = GameLevelDialog(mActivity)
        setUpGameTypeView()
    }

    private fun setUpGameTypeView() {
        // The 40sdp dimension is converted to pixels once, and the same size is written into the
        // width and height of all eight game icons.
        val gameTypeIconSize = this.sdpToPx(R.dimen._40sdp)

        // Balloon game
        mBinding.layoutBalloonGame.ivGameType.apply {
            // Each game card is the same included layout with ivGameType, txtGameType and
            // clMainGameType, so each block only fills the icon and the label; the click target is
            // the card's clMainGameType.
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_new_balloon_game))
            layoutParams.width = gameTypeIconSize
            layoutParams.height = gameTypeIconSize
        }

        mBinding.layoutBalloonGame.txtGameType.setText(mActivity.getStringRes(R.string.balloon_game))

        //Scrabble game
        mBinding.layoutScrabbleGame.ivGameType.apply {
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_new_scrabble_game))
            layoutParams.width = gameTypeIconSize
            layoutParams.height = gameTypeIconSize
        }

        mBinding.layoutScrabbleGame.txtGameType.setText(mActivity.getStringRes(R.string.scrabble_game))

        // Spot Error game
        mBinding.layoutSpotErrorGame.ivGameType.apply {
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_new_spot_error_game))
            layoutParams.width = gameTypeIconSize
            layoutParams.height = gameTypeIconSize
        }

        mBinding.layoutSpotErrorGame.txtGameType.setText(mActivity.getStringRes(R.string.spot_error_game))

        // Jumble sentence game
        mBinding.layoutJumbleSentenceGame.ivGameType.apply {
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_new_jumble_game))
            layoutParams.width = gameTypeIconSize
            layoutParams.height = gameTypeIconSize
        }

        mBinding.layoutJumbleSentenceGame.txtGameType.setText(mActivity.getStringRes(R.string.jumble_sen))

        // wordGame
        mBinding.layoutWordGame.ivGameType.apply {
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_new_word_game))
            layoutParams.width = gameTypeIconSize
            layoutParams.height = gameTypeIconSize
        }

        mBinding.layoutWordGame.txtGameType.setText(mActivity.getStringRes(R.string.word_game))

        // sentenceGame
        mBinding.layoutSentenceGame.ivGameType.apply {
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_new_sentence_game))
            layoutParams.width = gameTypeIconSize
            layoutParams.height = gameTypeIconSize
        }

        mBinding.layoutSentenceGame.txtGameType.setText(mActivity.getStringRes(R.string.sentence_game))

        // Word Search game
        mBinding.layoutWordSearchGame.ivGameType.apply {
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_new_word_search_game))
            layoutParams.width = gameTypeIconSize
            layoutParams.height = gameTypeIconSize
        }

        mBinding.layoutWordSearchGame.txtGameType.setText(mActivity.getStringRes(R.string.word_search_game))

        // Hangman game
        mBinding.layoutHangmanGame.ivGameType.apply {
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_new_hangman_game))
            layoutParams.width = gameTypeIconSize
            layoutParams.height = gameTypeIconSize
        }

        mBinding.layoutHangmanGame.txtGameType.setText(mActivity.getStringRes(R.string.hangman_game))
    }

    override fun initViewListener() {
        super.initViewListener()

        // Registers the header back icon and the clMainGameType view of every card; onClick tells
        // them apart by identity.
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,

            mBinding.layoutBalloonGame.clMainGameType,
            mBinding.layoutScrabbleGame.clMainGameType,
            mBinding.layoutSpotErrorGame.clMainGameType,
            mBinding.layoutJumbleSentenceGame.clMainGameType,
            mBinding.layoutWordGame.clMainGameType,
            mBinding.layoutSentenceGame.clMainGameType,
            mBinding.layoutWordSearchGame.clMainGameType,
            mBinding.layoutHangmanGame.clMainGameType,
        )
    }

    /**
     * On Click
     */
    var mLastClickTime = 0L
    /**
     * Debounce window in milliseconds; a gap equal to it still counts as too fast because onClick
     * compares with <=.
     */
    val MIN_CLICK_INTERVAL = 500L

    override fun onClick(v: View) {
        // Taps closer than MIN_CLICK_INTERVAL (500 ms) after the last accepted tap are dropped.
        // mLastClickTime is updated only for accepted taps. With taps at 1000, 1400 and 1800 ms,
        // the first and the last run. The clock is uptime, so changes to wall-clock time have no
        // effect.
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime

        // if click is fast ,then ignore this operation
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        mLastClickTime = currentClickTime

        // While the progress layout is shown, game taps are dropped and only back still works.
        // mLastClickTime is already updated at this point, so a dropped tap still starts a new 500
        // ms window.
        if (v != mBinding.includeLayoutScreenHeader.ivHeaderBack && isProgressLayoutVisible())
            return

        // View does not override equals, so each branch matches only when v is that exact view.
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finish()
            }

            mBinding.layoutBalloonGame.clMainGameType -> {
                // The flag comes from the remote ad settings; if the settings or any level of the
                // chain is null, it defaults to true and the ad path is taken. The game handler
                // runs inside the callback given to showInterAd, so the game opens only when the
                // helper invokes that callback.
                val isAdCanBeLoad =
                    adEnabledStatesData2?.interstitialAds?.game?.homeGameBalloonGameInterstitialAd ?: true
                if (adMobInterstitialAdHelper != null && isAdCanBeLoad) {
                    adMobInterstitialAdHelper?.showInterAd { balloonGame(v) }
                } else {
                    balloonGame(v)
                }
            }

            // Same ad gate as the balloon card, using the scrabble flag.
            mBinding.layoutScrabbleGame.clMainGameType -> {
                val isAdCanBeLoad =
                    adEnabledStatesData2?.interstitialAds?.game?.homeGameScrabbleGameInterstitialAd ?: true
                if (adMobInterstitialAdHelper != null && isAdCanBeLoad) {
                    adMobInterstitialAdHelper?.showInterAd { scrabbleGame(v) }
                } else {
                    scrabbleGame(v)
                }
            }

            mBinding.layoutSpotErrorGame.clMainGameType -> {
                val isAdCanBeLoad =
                    adEnabledStatesData2?.interstitialAds?.game?.homeGameScrabbleGameInterstitialAd ?: true
                if (adMobInterstitialAdHelper != null && isAdCanBeLoad) {
                    adMobInterstitialAdHelper?.showInterAd { spotErrorGame(v) }
                } else {
                    spotErrorGame(v)
                }
            }

            // Same ad gate, using the jumble flag.
            mBinding.layoutJumbleSentenceGame.clMainGameType -> {
                val isAdCanBeLoad =
                    adEnabledStatesData2?.interstitialAds?.game?.homeGameJumbleGameInterstitialAd ?: true
                if (adMobInterstitialAdHelper != null && isAdCanBeLoad) {
                    adMobInterstitialAdHelper?.showInterAd { jumbleSentenceGame(v) }
                } else {
                    jumbleSentenceGame(v)
                }
            }

            // Same ad gate, using the word game flag.
            mBinding.layoutWordGame.clMainGameType -> {
                val isAdCanBeLoad =
                    adEnabledStatesData2?.interstitialAds?.game?.homeGameWordGameInterstitialAd ?: true
                if (adMobInterstitialAdHelper != null && isAdCanBeLoad) {
                    adMobInterstitialAdHelper?.showInterAd { wordGame(v) }
                } else {
                    wordGame(v)
                }
            }

            // Same ad gate, using the sentence game flag.
            mBinding.layoutSentenceGame.clMainGameType -> {
                val isAdCanBeLoad =
                    adEnabledStatesData2?.interstitialAds?.game?.homeGameSentenceGameInterstitialAd ?: true
                if (adMobInterstitialAdHelper != null && isAdCanBeLoad) {
                    adMobInterstitialAdHelper?.showInterAd { sentenceGame(v) }
                } else {
                    sentenceGame(v)
                }
            }

            // Same ad gate, using the word search flag.
            mBinding.layoutWordSearchGame.clMainGameType -> {
                val isAdCanBeLoad =
                    adEnabledStatesData2?.interstitialAds?.game?.homeGameWordSearchGameInterstitialAd ?: true
                if (adMobInterstitialAdHelper != null && isAdCanBeLoad) {
                    adMobInterstitialAdHelper?.showInterAd { wordSearchGame(v) }
                } else {
                    wordSearchGame(v)
                }
            }

            // Same ad gate, using the hangman flag.
            mBinding.layoutHangmanGame.clMainGameType -> {
                val isAdCanBeLoad =
                    adEnabledStatesData2?.interstitialAds?.game?.homeGameHangmanGameInterstitialAd ?: true
                if (adMobInterstitialAdHelper != null && isAdCanBeLoad) {
                    adMobInterstitialAdHelper?.showInterAd { hangmanGame(v) }
                } else {
                    hangmanGame(v)
                }
            }
        }
    }

    private fun showInterstitialAd(to: String, onAdDismissed: () -> Unit) {
        EventsHelper.dispatchInterstitialEvent("Games", to)
    }

    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() gamesBackButtonEnabled")
        onComplete()
    }

    /**
     * start Balloon Game
     */
    private fun balloonGame(clickedView: View) {
        // Each game handler logs two analytics events, one through EventsHelper and one through
        // EventManagement with the same action in a map and a Bundle. The second sits in a try
        // block so an analytics failure is printed and the game still starts.
        EventsHelper.dispatchActionEvent(AnalyticEvent.GAMES_HOME_ACTION, "balloon")
        try {
            val map = HashMap<String, String>()
            map["action"] = "Balloon_game_clicked"

            val bundle = Bundle()
            bundle.putString("action", "Balloon_game_clicked")
            EventManagement.event(
                mActivity, "games_balloon_clicked", bundle, map
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callBalloonAPI(clickedView)
    }

    /**
     * API Call Balloon Game
     */
    private fun callBalloonAPI(clickedView: View) {
        // The name is both the key for the stored offline response and the key under which a fresh
        // response is saved.
        var fileName = "balloon_game_file"
        // Once a response is stored under this name, this method reads only the stored copy and
        // makes no network call.
        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable(fileName)) {
            val fResponse = mOfflineAPIResponseDBHelper.getOfflineAPIResponse(BalloonGameModel::class.java, fileName)

            // The empty level list makes openLevelDialog skip the dialog and pass "" as the level;
            // the balloon branch of callNextScreenWithAd does not read the level.
            openLevelDialog(ArrayList(), clickedView, fResponse)
        } else {
            // The progress layout stays visible until the error path or openLevelDialog hides it,
            // and while it is visible onClick drops game taps.
            showProgressLayout()

            /**
             * Fetch the game data from the API,
             * save it for offline use and open the level dialog.
             */
            GlobalScope.launch(mJob + Dispatchers.Main) {
                // The request is tied to mJob, the same job the coroutine is launched with.
                APICallEnqueue.run { mActivity.getBalloonGame(mJob, object:APIResponseListener<BalloonGameModel>{
                    override fun onError(fErrorMessage: String?) {
                        mActivity.onResponseError()
                        hideProgressLayout()
                    }

                    override fun onSuccess(fResponse: BalloonGameModel) {
                        Log.e(TAG, "onSuccess: fResponse -> $fResponse")

                        // Only a response flagged as success is stored offline, so a failure reply
                        // is never reused later; it shows the error and hides the progress layout.
                        if (fResponse.isSuccess) {

                            mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(fResponse, fileName)

                            // openLevelDialog hides the progress layout before any dialog or
                            // screen appears.
                            openLevelDialog(ArrayList(), clickedView, fResponse)
                        } else {
                            this@NewGameTypeActivity.onResponseError()
                            hideProgressLayout()
                        }
                    }

                }) }
            }
        }
    }

    /**
     * Start the screen of the selected game
     */
    private fun <T> callNextScreenWithAd(clickedView: View, fResponse: T?, fSelectedLevel: String) {
        // A failure to play the button sound is swallowed so it cannot stop the game from opening.
        try {
            Sound.playSoundButton(mActivity)
        } catch (_: java.lang.Exception) {
        }

        val intent: Intent
        // The game is chosen by the identity of the clicked view, so clickedView must be one of the
        // clMainGameType views. Any other view reopens this activity.
        if (clickedView == mBinding.layoutBalloonGame.clMainGameType) {
            intent = Intent(mActivity, NewBalloonGameStartActivity::class.java)

            // The balloon game gets the whole response list; the selected level is not used.
            val data = (fResponse as BalloonGameModel).data.responseData
            intent.putExtra(
                "key_game_question_answer_list", data as Serializable
            )
        } else if (clickedView == mBinding.layoutScrabbleGame.clMainGameType) {
            intent = Intent(mActivity, NewScrabbleJumbleGameActivity::class.java)
            intent.putExtra("game_type", "scrabble_game")
            // Every entry whose level equals the selected one, ignoring case, writes the same
            // extra, so the last match wins. If nothing matches, the question list extra is
            // absent. With levels Easy, Hard and a selection of "hard", only the Hard entry's data
            // is sent.
            for (model in (fResponse as ScrabbleJumbleGameModel).data.responseData) {
                if (model.level.equals(fSelectedLevel, true)) {
                    intent.putExtra("key_game_question_answer_list", model.data as Serializable)
                }
            }
            // The game screen receives the offline file name under which this data was stored.
            intent.putExtra("key_game_type", "scrabble_game_file")

        } else if (clickedView == mBinding.layoutSpotErrorGame.clMainGameType) {
            intent = Intent(mActivity, NewSpotErrorGameActivity::class.java)
            // Same level matching as the scrabble branch: the last entry whose level equals the
            // selection, ignoring case, supplies the data.
            for (model in (fResponse as SpotErrorGameModel).data.responseData) {
                if (model.level.equals(fSelectedLevel, true)) {
                    intent.putExtra("key_game_question_answer_list", model.data as Serializable)
                }
            }


        } else if (clickedView == mBinding.layoutJumbleSentenceGame.clMainGameType) {
            // The jumble sentence game reuses the scrabble screen; only the game_type and
            // key_game_type extras differ.
            intent = Intent(mActivity, NewScrabbleJumbleGameActivity::class.java)
            intent.putExtra("game_type", "jumble_sentence")
            for (model in (fResponse as ScrabbleJumbleGameModel).data.responseData) {
                if (model.level.equals(fSelectedLevel, true)) {
                    intent.putExtra("key_game_question_answer_list", model.data as Serializable)
                }
            }
            intent.putExtra("key_game_type", "jumble_sentence_game_file")

        } else if (clickedView == mBinding.layoutWordGame.clMainGameType) {
            // The word and sentence games get only a WordSentenceType, which an enum can carry as
            // a Serializable extra; neither fResponse nor the level is read.
            intent = Intent(mActivity, NewWordSentencesGameMenuActivity::class.java)
            intent.putExtra(
                "key_game_type",
                WordSentenceType.Word
            )

        } else if (clickedView == mBinding.layoutSentenceGame.clMainGameType) {
            intent = Intent(mActivity, NewWordSentencesGameMenuActivity::class.java)
            intent.putExtra(
                "key_game_type",
                WordSentenceType.Sentence
            )

        } else if (clickedView == mBinding.layoutWordSearchGame.clMainGameType) {
            intent = Intent(mActivity, WordSearchGameActivity::class.java)

            // The level name is sent as the Difficulty ordinal under the enum's class name.
            // wordSearchGame offers only these three names, and a level matching none of them adds
            // no extra.
            when (fSelectedLevel) {
                Difficulty.Easy.name -> intent.putExtra(
                    Difficulty::class.java.name,
                    Difficulty.Easy.ordinal
                )

                Difficulty.Medium.name -> intent.putExtra(
                    Difficulty::class.java.name,
                    Difficulty.Medium.ordinal
                )

                Difficulty.Hard.name -> intent.putExtra(
                    Difficulty::class.java.name,
                    Difficulty.Hard.ordinal
                )
            }


        } else if (clickedView == mBinding.layoutHangmanGame.clMainGameType) {
            // While the stored flag reads false, it is set to true and the hint screen opens
            // instead of the game, so only the first qualifying tap sees the hint.
            intent = if (!mActivity.getBoolean("need_to_show_hangman_hint_screen")) {
                mActivity.save("need_to_show_hangman_hint_screen", true)
                Intent(mActivity, HangmanGameHintActivity::class.java)
            } else {
                Intent(mActivity, HangmanGameActivity::class.java)
            }
            // Same level-to-ordinal mapping as word search, except that any other level, including
            // "", falls back to Easy.
            when (fSelectedLevel) {
                Difficulty.Easy.name -> intent.putExtra(
                    Difficulty::class.java.name,
                    Difficulty.Easy.ordinal
                )

                Difficulty.Medium.name -> intent.putExtra(
                    Difficulty::class.java.name,
                    Difficulty.Medium.ordinal
                )

                Difficulty.Hard.name -> intent.putExtra(
                    Difficulty::class.java.name,
                    Difficulty.Hard.ordinal
                )

                else -> intent.putExtra(
                    Difficulty::class.java.name,
                    Difficulty.Easy.ordinal
                )
            }

        } else {
            // Reached only when the clicked view is none of the game cards.
            intent = Intent(mActivity, NewGameTypeActivity::class.java)
        }
        startActivity(intent)
    }


    /**
     * open Level Dialog
     */
    fun <T> openLevelDialog(levelList: ArrayList<String>, clickedView: View, fResponse: T) {
        hideProgressLayout()
        if (levelList.size > 1) {
            Log.e(TAG, "openLevelDialog: ")
            mGameLevelDialog!!.showGameLevelDialog(
                levelList, onClickOK = { fSelectedLevel ->
                    Log.e(TAG, "openLevelDialog: fSelectedLevel -> $fSelectedLevel")
                    callNextScreenWithAd(clickedView, fResponse, fSelectedLevel)
                })
        } else {
            // An empty list gives "" as the level; a single-entry list gives that entry.
            val fSelectedLevel: String = if (levelList.isNotEmpty() && levelList.size > 0) {
                levelList[0]
            } else {
                ""
            }
            callNextScreenWithAd(clickedView, fResponse, fSelectedLevel)
        }
    }

    /**
     * start Scrabble Game
     */
    private fun scrabbleGame(clickedView: View) {
        EventsHelper.dispatchActionEvent(AnalyticEvent.GAMES_HOME_ACTION, "scrabble")
        try {
            val map = HashMap<String, String>()
            map["action"] = "Scrabble_game_clicked"

            val bundle = Bundle()
            bundle.putString("action", "Scrabble_game_clicked")
            EventManagement.event(
                mActivity, "games_scrabble_clicked", bundle, map
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Scrabble and jumble sentence share callScrabbleJumbleAPI and differ only by this file
        // name, which selects both the stored copy and the request.
        val fileName = "scrabble_game_file"
        callScrabbleJumbleAPI(clickedView, fileName)
    }

    /**
     * start Spot Error Game
     */
    private fun spotErrorGame(clickedView: View) {
        EventsHelper.dispatchActionEvent(AnalyticEvent.GAMES_HOME_ACTION, "spot_error")
        try {
            val map = HashMap<String, String>()
            map["action"] = "Spot_Error_game_clicked"

            val bundle = Bundle()
            bundle.putString("action", "Spot_Error_game_clicked")
            EventManagement.event(
                mActivity, "games_spot_error_clicked", bundle, map
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Spot error uses its own loader because its data model differs from the scrabble and
        // jumble model.
        callSpotErrorAPI(clickedView)
    }

    /**
     * start Jumble Sentences Game
     */
    private fun jumbleSentenceGame(clickedView: View) {
        EventsHelper.dispatchActionEvent(AnalyticEvent.GAMES_HOME_ACTION, "jumble_sentence")
        try {
            val map = HashMap<String, String>()
            map["action"] = "Jumble Sentence Clicked"

            val bundle = Bundle()
            bundle.putString("action", "Jumble Sentence Clicked")
            EventManagement.event(
                mActivity, "games_jumble_sentence_clicked", bundle, map
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val fileName = "jumble_sentence_game_file"
        callScrabbleJumbleAPI(clickedView, fileName)
    }

    /**
     * start Word Game
     */
    private fun wordGame(clickedView: View) {
        EventsHelper.dispatchActionEvent(AnalyticEvent.GAMES_HOME_ACTION, "word_game")
        try {
            val map = HashMap<String, String>()
            map["action"] = "Word Game Clicked"

            val bundle = Bundle()
            bundle.putString("action", "Word Game Clicked")
            EventManagement.event(
                mActivity, "games_word_clicked", bundle, map
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // No data is fetched for the word game; the empty list skips the dialog, and
        // callNextScreenWithAd does not read fResponse in this branch.
        openLevelDialog(ArrayList(), clickedView, BalloonGameDataModel(responseData = ArrayList()))
    }

    /**
     * start Sentence Game
     */
    private fun sentenceGame(clickedView: View) {
        EventsHelper.dispatchActionEvent(AnalyticEvent.GAMES_HOME_ACTION, "sentence")
        try {
            val map = HashMap<String, String>()
            map["action"] = "Sentence Game Clicked"

            val bundle = Bundle()
            bundle.putString("action", "Sentence Game Clicked")
            EventManagement.event(
                mActivity, "games_sentence_clicked", bundle, map
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Same path as the word game: no fetch, no dialog and a level of "".
        openLevelDialog(ArrayList(), clickedView, BalloonGameDataModel(responseData = ArrayList()))
    }

    /**
     * start Word Search Game
     */
    private fun wordSearchGame(clickedView: View) {
        EventsHelper.dispatchActionEvent(AnalyticEvent.GAMES_HOME_ACTION, "word_search")
        try {
            val map = HashMap<String, String>()
            map["action"] = "Word Search Game Clicked"

            val bundle = Bundle()
            bundle.putString("action", "Word Search Game Clicked")
            EventManagement.event(
                mActivity, "games_word_search_clicked", bundle, map
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With three levels, openLevelDialog always shows the dialog for this game.
        val list = ArrayList<String>()
        list.add(Difficulty.Easy.name)
        list.add(Difficulty.Medium.name)
        list.add(Difficulty.Hard.name)
        openLevelDialog(list, clickedView, BalloonGameDataModel(responseData = ArrayList()))
    }

    /**
     * start Hangman Game
     */
    private fun hangmanGame(clickedView: View) {
        EventsHelper.dispatchActionEvent(AnalyticEvent.GAMES_HOME_ACTION, "hangman")
        try {
            val map = HashMap<String, String>()
            map["action"] = "Hangman Game Clicked"

            val bundle = Bundle()
            bundle.putString("action", "Hangman Game Clicked")
            EventManagement.event(
                mActivity, "games_hangman_clicked", bundle, map
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Same three-level list as word search, so the hangman game also always asks for a level.
        val list = ArrayList<String>()
        list.add(Difficulty.Easy.name)
        list.add(Difficulty.Medium.name)
        list.add(Difficulty.Hard.name)
        openLevelDialog(list, clickedView, BalloonGameDataModel(responseData = ArrayList()))
    }

    /**
     * API Call Scrabble / Jumble Sentence Game
     */
    private fun callScrabbleJumbleAPI(clickedView: View, fileName: String) {
        // Same cache-first pattern as callBalloonAPI, keyed by the file name passed in.
        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable(fileName)) {
            val fResponse = mOfflineAPIResponseDBHelper.getOfflineAPIResponse(
                ScrabbleJumbleGameModel::class.java, fileName
            )

            openScrabbleJumbleGameDialog(fResponse, clickedView)
        } else {
            showProgressLayout()
            GlobalScope.launch(mJob + Dispatchers.Main) {
                // The file name is also passed to the request, which is what tells the scrabble
                // and jumble fetches apart.
                APICallEnqueue.run { mActivity.getScrabbleJumbleGame(mJob, fileName, object:
                    APIResponseListener<ScrabbleJumbleGameModel>{
                    override fun onError(fErrorMessage: String?) {
                        mActivity.onResponseError()
                        hideProgressLayout()
                    }

                    override fun onSuccess(fResponse: ScrabbleJumbleGameModel) {
                        Log.e(TAG, "onSuccess: fResponse -> $fResponse")

                        // Only success responses are stored; a failure reply shows the error and
                        // hides the progress layout.
                        if (fResponse.isSuccess) {

                            mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(fResponse, fileName)

                            openScrabbleJumbleGameDialog(fResponse, clickedView)
                        } else {
                            this@NewGameTypeActivity.onResponseError()
                            hideProgressLayout()
                        }
                    }

                }) }
            }
        }
    }

    /**
     * Builds the level list from the response, keeping each level once, in order of first
     * appearance: levels Easy, Hard, Easy become Easy, Hard. A null or unsuccessful response only
     * hides the progress layout, with no error shown.
     */
    fun openScrabbleJumbleGameDialog(
        fResponse: ScrabbleJumbleGameModel?,
        clickedView: View
    ) {
        if (fResponse != null && fResponse.isSuccess) {
            val list = ArrayList<String>()

            for (model in fResponse.data.responseData) {
                // contains compares levels exactly, so "Easy" and "easy" are kept as two levels
                // here even though callNextScreenWithAd matches them ignoring case.
                if (!list.contains(model.level)) {
                    list.add(model.level)
                }
            }

            hideProgressLayout()
            Log.e(TAG, "onSuccess: openScrabbleGameDialog")
            openLevelDialog(list, clickedView, fResponse)
        } else {
            hideProgressLayout()
        }
    }

    /**
     * API Call Spot Error Game
     */
    private fun callSpotErrorAPI(clickedView: View) {
        val fileName: String = "spot_error_game_file"
        // Cache-first like the other loaders; the stored copy is passed to
        // openSpotErrorGameDialog.
        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable(fileName)) {
            val fResponse = mOfflineAPIResponseDBHelper.getOfflineAPIResponse(
                SpotErrorGameModel::class.java, fileName
            )

            openSpotErrorGameDialog(fResponse, clickedView)
        } else {
            showProgressLayout()

            /**
             * Fetch the game data from the API,
             * save it for offline use and open the level dialog.
             */
            GlobalScope.launch(mJob + Dispatchers.Main) {
                // Uses the same mJob for the request as for the coroutine.
                APICallEnqueue.run { mActivity.getSpotErrorGame(mJob, object: APIResponseListener<SpotErrorGameModel> {
                    override fun onError(fErrorMessage: String?) {
                        mActivity.onResponseError()
                        hideProgressLayout()
                    }

                    override fun onSuccess(fResponse: SpotErrorGameModel) {
                        Log.e(TAG, "onSuccess: fResponse -> $fResponse")

                        if (fResponse.isSuccess) {

                            // Stored under spot_error_game_file, so the next tap reads this copy
                            // instead of calling the network.
                            mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(fResponse, fileName)

                            openSpotErrorGameDialog(fResponse, clickedView)
                        } else {
                            this@NewGameTypeActivity.onResponseError()
                            hideProgressLayout()
                        }
                    }
                }) }
            }
        }
    }

    /**
     * Same level collection as openScrabbleJumbleGameDialog, but the response is non-null here, so
     * only the isSuccess flag is checked.
     */
    fun openSpotErrorGameDialog(
        fResponse: SpotErrorGameModel,
        clickedView: View
    ) {
        if (fResponse.isSuccess) {
            val list = ArrayList<String>()


            for (model in fResponse.data.responseData) {
                // Keeps each distinct level once, in the order it first appears in the data.
                if (!list.contains(model.level)) {
                    list.add(model.level)
                }
            }

            hideProgressLayout()
            Log.e(TAG, "onSuccess: openScrabbleGameDialog")
            openLevelDialog(list, clickedView, fResponse)

        } else {
            // An unsuccessful response only removes the progress layout, so the player stays on
            // the menu.
            hideProgressLayout()
        }
    }
}
