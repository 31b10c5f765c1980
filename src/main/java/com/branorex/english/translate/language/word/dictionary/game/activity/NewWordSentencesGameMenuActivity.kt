/*
 * Shows the menu for the word or sentence game: four tiles open the question bank, a practice
 * exam, a scored exam or the overall results. The mode (word or sentence) is read from the
 * launching intent into mWhere, and it picks cache file names, request parameters, analytics event
 * names and ad settings. A tile tap passes the click filter in onClick, turns off the related
 * tiles, then loads data from the offline cache or the network. callNextScreenWithAd then builds
 * the intent for the next screen, which may run behind an interstitial ad. Exam screens are
 * started for a result, and onActivityResult chains a practice exam into the scored exam, or a
 * scored exam into its result screen.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity

import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewWordSentencesGameMenuBinding
import com.branorex.english.translate.language.word.dictionary.game.enums.ExamType
import com.branorex.english.translate.language.word.dictionary.game.enums.ResultType
import com.branorex.english.translate.language.word.dictionary.game.model.questionBank.QuestionBankDataModel
import com.branorex.english.translate.language.word.dictionary.game.model.questionBank.QuestionBankModel
import com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame.WordSentenceGameModel
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.Sound
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewWordSentencesGameMenuActivity :
    BaseBindingActivity<ActivityNewWordSentencesGameMenuBinding>() {

    /**
     * Created in loadNativeAd and released in onDestroy; it stays null until initView has run.
     */
    private var adMobNativeAdHelper: AdMobNativeAdHelper? = null
    /**
     * Holds the typeface the header title already uses, so the tile labels get a bold style of the
     * same font family rather than the default font.
     */
    private var typeface: Typeface? = null
    /**
     * Minimum gap, in milliseconds, between two accepted clicks; onClick ignores a click whose gap
     * is equal to or below this value.
     */
    val MIN_CLICK_INTERVAL: Long = 500
    /**
     * Uptime in milliseconds of the last click, accepted or not, compared against
     * SystemClock.uptimeMillis in onClick.
     */
    var mLastClickTime: Long = 0

    /**
     * Defaults to Word only until initView overwrites it from the intent; every mode-dependent
     * getter and branch reads this field.
     */
    private var mWhere: WordSentenceType = WordSentenceType.Word
    /**
     * Last navigation intent and its for-result flag, written by callNextScreenWithAd just before
     * it navigates.
     */
    private var fIntent: Intent? = null
    private var _isActivityForResult: Boolean = false
    /**
     * Created in loadNativeAd with showAd = true, and used only when the results tile needs an
     * interstitial before moving on.
     */
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null

    /**
     * Request code 0 marks exam screens so that onActivityResult can tell their results apart;
     * other screens are started plainly.
     */
    private fun callNextScreen(fIntent: Intent, isActivityForResult: Boolean) {
        Log.d("3243KKLKLLKLL", "callNextScreen()")
        if (isActivityForResult) {
            startActivityForResult(fIntent, 0)
        } else {
            startActivity(fIntent)
        }
    }

    /**
     * Maps the tapped tile to its target screen and payload, then navigates, with or without an
     * interstitial. The generic fResponse is cast to the model that the chosen tile expects:
     * QuestionBankModel for the question bank and WordSentenceGameModel for both exams. Passing
     * the wrong model for a tile throws ClassCastException. The results tile ignores fResponse.
     */
    internal fun <Model_Class_Type> callNextScreenWithAd(
        view: View,
        fResponse: Model_Class_Type
    ) {
        // Data is ready at this point, so all four tiles are enabled again, whether the data came
        // from the cache or a successful request.
        mBinding.layoutGameResult.clMainGameType.isEnabled = true
        mBinding.layoutQuestionBank.clMainGameType.isEnabled = true
        mBinding.layoutStartExam.clMainGameType.isEnabled = true
        mBinding.layoutPrepareExam.clMainGameType.isEnabled = true

        Sound.playSoundButton(mActivity)
        hideProgressLayout()
        val fIntent: Intent
        val isActivityForResult: Boolean
        when (view) {
            mBinding.layoutQuestionBank.clMainGameType -> {
                isActivityForResult = false

                // The question bank screen receives the raw response list and the word or sentence
                // mode; it returns no result.
                fIntent = Intent(mActivity, NewQuestionBankActivity::class.java).apply {
                    putExtra(
                        "key_game_question_answer_list",
                        (fResponse as QuestionBankModel).data.responseData
                    )
                    putExtra("key_game_type", mWhere)
                }
            }

            // Prepare exam and start exam open the same game screen and differ only in the
            // ExamType extra. Both are started for a result so that onActivityResult can continue
            // the flow.
            mBinding.layoutPrepareExam.clMainGameType -> {
                isActivityForResult = true
                // Analytics failures are caught and printed so that a logging error never blocks
                // navigation.
                try {
                    // Log the event
                    val event: MutableMap<String, String> = HashMap()
                    event["action"] = "Prepare Exam Started"
                    val bundle = Bundle()
                    bundle.putString("action", "Prepare Exam Started")

                    if ((mWhere == WordSentenceType.Word)) {
                        EventManagement.event(
                            mActivity,
                            "word_game_prepare_exam_clicked",
                            bundle,
                            event
                        )
                    } else {
                        EventManagement.event(
                            mActivity,
                            "sentence_game_prepare_exam_clicked",
                            bundle,
                            event
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                fIntent = Intent(mActivity, PlayWordSentenceGameActivity::class.java).apply {
                    putExtra(
                        "key_game_question_answer_list",
                        (fResponse as WordSentenceGameModel).data.responseData
                    )
                    putExtra("key_game_type", ExamType.PREPARE_EXAM)
                    putExtra("key_parent_game_type", mWhere)
                }
            }

            mBinding.layoutStartExam.clMainGameType -> {
                isActivityForResult = true
                try {
                    // Log the event
                    val event: MutableMap<String, String> = HashMap()
                    event["action"] = "Start Exam clicked"
                    val bundle = Bundle()
                    bundle.putString("action", "Start Exam clicked")

                    if ((mWhere == WordSentenceType.Word)) {
                        EventManagement.event(
                            mActivity,
                            "word_game_start_exam_clicked",
                            bundle,
                            event
                        )
                    } else {
                        EventManagement.event(
                            mActivity,
                            "sentence_game_start_exam_clicked",
                            bundle,
                            event
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                fIntent = Intent(mActivity, PlayWordSentenceGameActivity::class.java).apply {
                    putExtra(
                        "key_game_question_answer_list",
                        (fResponse as WordSentenceGameModel).data.responseData
                    )
                    putExtra("key_game_type", ExamType.START_EXAM)
                    putExtra("key_parent_game_type", mWhere)
                }
            }

            // Results opens the all-exam result screen with only the mode; no question data is
            // needed, which is why onClick passes an empty placeholder model.
            mBinding.layoutGameResult.clMainGameType -> {
                isActivityForResult = false

                try {
                    // Log the event
                    val event: MutableMap<String, String> = HashMap()
                    event["action"] = "Result"
                    val bundle = Bundle()
                    bundle.putString("action", "Result")

                    if ((mWhere == WordSentenceType.Word)) {
                        // Both ad flags read in this branch default to true when the remote ad
                        // configuration is missing.
                        val homeGameWordGameStartExamFinishExamInterstitialAd =
                            AdsHelper2.adEnabledStatesData2
                                ?.interstitialAds?.game?.homeGameWordGameStartExamFinishExamInterstitialAd
                                ?: true
                        EventManagement.event(
                            mActivity,
                            "word_game_result_clicked",
                            bundle,
                            event
                        )
                    } else {
                        val homeGameSentenceGameStartExamFinishExamInterstitialAd =
                            AdsHelper2.adEnabledStatesData2
                                ?.interstitialAds?.game?.homeGameSentenceGameStartExamFinishExamInterstitialAd
                                ?: true
                        EventManagement.event(
                            mActivity,
                            "sentence_game_result_clicked",
                            bundle,
                            event
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                fIntent = Intent(mActivity, GameResultActivity::class.java).apply {
                    putExtra("key_game_result_type", ResultType.ALL_EXAM_RESULT)
                    putExtra("key_game_type", mWhere)
                }
            }

            else -> {
                isActivityForResult = false
                fIntent = Intent(mActivity, NewGameTypeActivity::class.java)
            }
        }
        this.fIntent = fIntent
        this._isActivityForResult = isActivityForResult

        // Only the results tile can show an interstitial. The mode-specific flag decides it, and
        // it counts as true when the configuration or any step of its path is null. An exception
        // while reading the flag counts as no ad, and every other tile navigates at once.
        val isInterstitialAd = if (view == mBinding.layoutGameResult.clMainGameType) {
            try {
                if ((mWhere == WordSentenceType.Word)) {
                    AdsHelper2.adEnabledStatesData2
                        ?.interstitialAds?.game?.homeGameWordGameStartExamFinishExamInterstitialAd
                        ?: true
                } else {
                    AdsHelper2.adEnabledStatesData2
                        ?.interstitialAds?.game?.homeGameSentenceGameStartExamFinishExamInterstitialAd
                        ?: true
                }
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }

        if (isInterstitialAd) {
            // Navigation is passed as the ad's completion callback, so the next screen opens only
            // through that callback.
            adMobInterstitialAdHelper?.showInterAd {
                callNextScreen(fIntent, isActivityForResult)
            }
        } else {
            callNextScreen(fIntent, isActivityForResult)
        }

    }

    /**
     * Cache-first loading for the question bank: a saved response for the current mode is used
     * without any request. Otherwise a request is made with the mode string and two zero
     * arguments, and a successful response is saved before navigating. Failure shows the shared
     * error handling, hides the progress layout and enables the tiles again, so the user can
     * retry.
     */
    private fun callQuestionBankAPI(view: View) {
        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable(mQuestionBankFileName)) {
            callNextScreenWithAd(
                view,
                mOfflineAPIResponseDBHelper.getOfflineAPIResponse(
                    QuestionBankModel::class.java,
                    mQuestionBankFileName
                )
            )
        } else {
            showProgressLayout()
            // Runs on the main dispatcher under mJob, so the callbacks below may touch views
            // directly, and cancelling mJob stops the work.
            GlobalScope.launch(mJob + Dispatchers.Main) {
                APICallEnqueue.run { mActivity.getQuestionBank(
                    mJob,
                    mQuestionBankAPIType,
                    0,
                    0,
                    object : APIResponseListener<QuestionBankModel> {
                        override fun onSuccess(fResponse: QuestionBankModel) {
                            Log.e(TAG, "onSuccess: fResponse -> ${fResponse}")
                            // A response that parsed but reports isSuccess false is handled like a
                            // network error and is never cached.
                            if (fResponse.isSuccess) {
                                mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(
                                    fResponse,
                                    mQuestionBankFileName
                                )
                                callNextScreenWithAd(view, fResponse)
                            } else {
                                this@NewWordSentencesGameMenuActivity.onResponseError()
                                hideProgressLayout()
                                mBinding.layoutGameResult.clMainGameType.isEnabled = true
                                mBinding.layoutQuestionBank.clMainGameType.isEnabled = true
                                mBinding.layoutStartExam.clMainGameType.isEnabled = true
                                mBinding.layoutPrepareExam.clMainGameType.isEnabled = true
                            }
                        }

                        override fun onError(fErrorMessage: String?) {
                            this@NewWordSentencesGameMenuActivity.onResponseError()
                            hideProgressLayout()
                            mBinding.layoutGameResult.clMainGameType.isEnabled = true
                            mBinding.layoutQuestionBank.clMainGameType.isEnabled = true
                            mBinding.layoutStartExam.clMainGameType.isEnabled = true
                            mBinding.layoutPrepareExam.clMainGameType.isEnabled = true
                        }
                    }) }
            }
        }
    }

    /**
     * Same cache-first flow as callQuestionBankAPI, but for exam questions. The response is keyed
     * by mGameFileName and requested with the WordSentenceType mode itself, and the tapped view
     * decides whether prepare exam or start exam opens.
     */
    private fun callWordSentenceGameAPI(view: View) {
        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable(mGameFileName)) {
            callNextScreenWithAd(
                view, mOfflineAPIResponseDBHelper.getOfflineAPIResponse(
                    WordSentenceGameModel::class.java, mGameFileName
                )
            )
        } else {
            showProgressLayout()
            GlobalScope.launch(mJob + Dispatchers.Main) {
                APICallEnqueue.run { mActivity.getWordSentenceGame(
                    mJob,
                    mWhere,
                    object : APIResponseListener<WordSentenceGameModel> {
                        override fun onSuccess(fResponse: WordSentenceGameModel) {
                            Log.e(TAG, "onSuccess: fResponse -> ${fResponse}")
                            if (fResponse.isSuccess) {
                                // Caching before navigating means a later tap on either exam tile
                                // for this mode reuses this response instead of asking the network
                                // again.
                                mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(
                                    fResponse, mGameFileName
                                )
                                callNextScreenWithAd(view, fResponse)
                            } else {
                                this@NewWordSentencesGameMenuActivity.onResponseError()
                                hideProgressLayout()
                                mBinding.layoutGameResult.clMainGameType.isEnabled = true
                                mBinding.layoutQuestionBank.clMainGameType.isEnabled = true
                                mBinding.layoutStartExam.clMainGameType.isEnabled = true
                                mBinding.layoutPrepareExam.clMainGameType.isEnabled = true
                            }
                        }

                        override fun onError(fErrorMessage: String?) {
                            this@NewWordSentencesGameMenuActivity.onResponseError()
                            hideProgressLayout()
                            mBinding.layoutGameResult.clMainGameType.isEnabled = true
                            mBinding.layoutQuestionBank.clMainGameType.isEnabled = true
                            mBinding.layoutStartExam.clMainGameType.isEnabled = true
                            mBinding.layoutPrepareExam.clMainGameType.isEnabled = true
                        }
                    }) }
            }
        }
    }

    /**
     * Common exit path for the header back icon and the system back press. It logs according to
     * the mode and then runs onComplete, which both callers use to finish the activity.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        when (mWhere) {
            WordSentenceType.Word -> {
                Log.d("KKKKKKK12345", "finishThisActivity() wordGames?.wordGameBackButtonEnabled")
            }

            WordSentenceType.Sentence -> {
                Log.d(
                    "KKKKKKK12345",
                    "finishThisActivity() sentenceGames?.sentenceGameBackButtonEnabled"
                )
            }
        }
        onComplete()
    }

    /**
     * Picks the native ad key from the mode, loads a medium native ad into the placeholder frame,
     * and creates the interstitial helper. For Word the key comes from the remote configuration
     * and can be null when that configuration is missing.
     */
    private fun loadNativeAd() {

        val adId = when (mWhere) {
            WordSentenceType.Word -> {
                Log.d("KKKKKKK12345", "finishThisActivity() wordGames?.wordGameBackButtonEnabled")
                AdsHelper2.adEnabledStatesData2?.nativeAds?.game?.homeGameWordGameNativeAd
            }

            WordSentenceType.Sentence -> {
                Log.d(
                    "KKKKKKK12345",
                    "finishThisActivity() sentenceGames?.sentenceGameBackButtonEnabled"
                )
                true
            }
        }

        // The same frame serves as both the ad container and the layout view passed to the helper.
        adMobNativeAdHelper = AdMobNativeAdHelper()
        adMobNativeAdHelper?.setInitialData(this@NewWordSentencesGameMenuActivity)
        adMobNativeAdHelper?.loadAdWithPerfectLayout(
            nativeAdsSize = NativeAdsSize.Medium,
            adContainer = mBinding.flNativeAdPlaceHolder,
            layoutView = mBinding.flNativeAdPlaceHolder,
            nativeAdKey = adId
        )

        adMobInterstitialAdHelper = AdMobInterstitialAdHelper()
        adMobInterstitialAdHelper?.mContext = this@NewWordSentencesGameMenuActivity
        adMobInterstitialAdHelper?.loadInterstitialAd(showAd = true)
    }

    /**
     * Offline cache key for exam questions; word and sentence responses are stored under separate
     * names, so switching modes never reuses the other mode's data.
     */
    internal val mGameFileName: String
        get() = when (mWhere) {
            WordSentenceType.Word -> {
                "word_game_file"
            }

            WordSentenceType.Sentence -> {
                "sentence_game_file"
            }
        }

    /**
     * Mode value sent to the question bank request.
     */
    private val mQuestionBankAPIType: String
        get() = when (mWhere) {
            WordSentenceType.Word -> {
                "word"
            }

            WordSentenceType.Sentence -> {
                "sentence"
            }
        }

    /**
     * Offline cache key for the question bank, kept apart from the exam cache key so the two
     * response types never overwrite each other.
     */
    internal val mQuestionBankFileName: String
        get() = when (mWhere) {
            WordSentenceType.Word -> {
                "word_game_question_bank_file"
            }

            WordSentenceType.Sentence -> {
                "sentence_game_question_bank_file"
            }
        }

    /**
     * Maps the mode to an ad space name.
     */
    private fun returnAdSpace(): String {
        return when (mWhere) {
            WordSentenceType.Word -> "word_games_word_game_screen"
            WordSentenceType.Sentence -> "sentence_games_sentence_game"
        }
    }

    /**
     * The four tiles reuse one included layout, so each one gets its own icon and label here;
     * initView must call this before any tile is shown.
     */
    private fun setUpGameTypeView() {
        mBinding.layoutQuestionBank.ivGameType.setImageDrawable(
            mActivity.getDrawableRes(
                R.drawable.ic_new_question_bank
            )
        )
        mBinding.layoutQuestionBank.txtGameType.setText(
            mActivity.getStringRes(R.string.question_bank)
        )
        mBinding.layoutPrepareExam.ivGameType.setImageDrawable(
            mActivity.getDrawableRes(
                R.drawable.ic_new_prepare_exam
            )
        )
        mBinding.layoutPrepareExam.txtGameType.setText(
            mActivity.getStringRes(R.string.prepare_exam)
        )
        mBinding.layoutStartExam.ivGameType.setImageDrawable(
            mActivity.getDrawableRes(
                R.drawable.ic_new_start_exam
            )
        )
        mBinding.layoutStartExam.txtGameType.setText(
            mActivity.getStringRes(R.string.start_exam)
        )
        mBinding.layoutGameResult.ivGameType.setImageDrawable(
            mActivity.getDrawableRes(
                R.drawable.ic_new_game_result
            )
        )
        mBinding.layoutGameResult.txtGameType.setText(
            mActivity.getStringRes(R.string.result)
        )
    }

    /**
     * Supplies this activity as the BaseActivity context that the base class works with.
     */
    override fun getActivityContext(): BaseActivity {
        return this@NewWordSentencesGameMenuActivity
    }

    override fun initAds() {
        super.initAds()
        // The user counts as ad-free when the ads-removed flag is stored and true. The user also
        // counts as ad-free when a rewarded premium expiry is stored as a non-empty millisecond
        // timestamp still later than the current time. A stored value that is not a number makes
        // toLong throw here.
        if ((this.contain("is_ads_removed"
            ) && this.getBoolean(
                "is_ads_removed"
            )) || (this.contain("rewarded_premium_time_key"
            ) && this.getString(
                "rewarded_premium_time_key"
            ).isNotEmpty() && System.currentTimeMillis() < this.getString(
                "rewarded_premium_time_key"
            ).toLong())
        ) {
            // For ad-free users the header gift icons are hidden; the visibility check avoids
            // writing a value the view already has.
            if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility != View.GONE) mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility =
                View.GONE

            if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility != View.GONE) mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility =
                View.GONE
        }
    }

    override fun initNativeAds() {
        super.initNativeAds()
    }

    /**
     * Setup order matters: the back callback and fonts come first, then the mode from the intent,
     * then tile setup, an optional automatic start, the ads, and finally the native ad frame's
     * visibility.
     */
    override fun initView() {
        super.initView()

        // System back presses take the same finishThisActivity path as the header back icon.
        onBackPressedDispatcher.addCallback(this@NewWordSentencesGameMenuActivity) {
            finishThisActivity {
                finish()
            }
        }

        typeface = mBinding.includeLayoutScreenHeader.txtHeaderTitle.typeface
        if (typeface != null) {
            mBinding.includeLayoutScreenHeader.txtHeaderTitle.setTypeface(
                typeface, Typeface.BOLD
            )
            mBinding.layoutQuestionBank.txtGameType.setTypeface(
                typeface, Typeface.BOLD
            )
            mBinding.layoutPrepareExam.txtGameType.setTypeface(
                typeface, Typeface.BOLD
            )
            mBinding.layoutStartExam.txtGameType.setTypeface(
                typeface, Typeface.BOLD
            )
            mBinding.layoutGameResult.txtGameType.setTypeface(
                typeface, Typeface.BOLD
            )
        }

        // The launching intent must carry a WordSentenceType under this key; if it is missing or
        // of another type, the cast throws and the activity fails to start.
        mWhere = intent.getSerializableExtra("key_game_type") as WordSentenceType
        when (mWhere) {
            WordSentenceType.Word -> mBinding.includeLayoutScreenHeader.txtHeaderTitle.setText(
                mActivity.getStringRes(R.string.word_game
                )
            )

            WordSentenceType.Sentence -> mBinding.includeLayoutScreenHeader.txtHeaderTitle.setText(
                mActivity.getStringRes(R.string.sentence_game
                )
            )
        }

        // This screen has no right header action, so that icon is hidden.
        if (mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility != View.GONE) mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility =
            View.GONE

        setUpGameTypeView()

        // An optional extra can open an exam at once, skipping the tile tap. Values 1 and 3 open
        // prepare exam and values 2 and 4 open start exam. Any other value, including the default
        // 0, just shows the menu.
        val gameTypeFromIntent = intent.getIntExtra("SENTANCE_KEY_GAME_TYPE", 0)
        when (gameTypeFromIntent) {
            1 -> {
                callWordSentenceGameAPI(mBinding.layoutPrepareExam.clMainGameType)
            }

            2 -> {
                callWordSentenceGameAPI(mBinding.layoutStartExam.clMainGameType)
            }

            3 -> {
                callWordSentenceGameAPI(mBinding.layoutPrepareExam.clMainGameType)
            }

            4 -> {
                callWordSentenceGameAPI(mBinding.layoutStartExam.clMainGameType)
            }
        }

        loadNativeAd()

        // Same ad-free test as in initAds. Ad-free users lose the native ad frame, and other users
        // lose it only when there is no active network, meaning getNetworkCapabilities returned
        // null. Any connected network keeps the frame visible.
        if ((this.contain("is_ads_removed"
            ) && this.getBoolean(
                "is_ads_removed"
            )) || (this.contain("rewarded_premium_time_key"
            ) && this.getString(
                "rewarded_premium_time_key"
            ).isNotEmpty() && System.currentTimeMillis() < this.getString(
                "rewarded_premium_time_key"
            ).toLong())
        ) {
            if (mBinding.flNativeAdPlaceHolder.visibility != View.GONE) mBinding.flNativeAdPlaceHolder.visibility =
                View.GONE
        } else {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities == null) {
                if (mBinding.flNativeAdPlaceHolder.visibility != View.GONE) mBinding.flNativeAdPlaceHolder.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Every tile and the back icon share this activity's onClick, so they all go through the same
     * click filter.
     */
    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,

            mBinding.layoutQuestionBank.clMainGameType,
            mBinding.layoutPrepareExam.clMainGameType,
            mBinding.layoutStartExam.clMainGameType,
            mBinding.layoutGameResult.clMainGameType
        )

    }

    /**
     * Handles only request code 0 with RESULT_OK and a non-null intent; cancelled or empty results
     * leave the menu as it is. The returned intent must carry an ExamType under key_game_type, or
     * the cast throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val _type = data.getSerializableExtra("key_game_type") as ExamType
                    when (_type) {
                        ExamType.PREPARE_EXAM -> {
                            // Finishing a practice exam moves straight to the scored exam.
                            // performClick goes through onClick, so the click filter and the tile
                            // disabling apply to it as well.
                            mBinding.layoutStartExam.clMainGameType.performClick()
                        }

                        ExamType.START_EXAM -> {
                            // Missing counts default to 0 and are forwarded unchanged to the
                            // result screen for this single scored exam.
                            val _attendedCount =
                                data.getIntExtra("key_game_attended_answer_count", 0)
                            val _rightCount = data.getIntExtra("key_game_right_answer_count", 0)
                            val _wrongCount = data.getIntExtra("key_game_wrong_answer_count", 0)

                            val fIntent = Intent(mActivity, GameResultActivity::class.java).apply {
                                putExtra("key_game_result_type", ResultType.START_EXAM_RESULT)
                                putExtra("key_game_type", mWhere)
                                putExtra("key_game_attended_answer_count", _attendedCount)
                                putExtra("key_game_right_answer_count", _rightCount)
                                putExtra("key_game_wrong_answer_count", _wrongCount)
                            }
                            startActivity(fIntent)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Debounce: the last-click time is updated even for rejected clicks, so steady rapid tapping
     * keeps being ignored. For example, with taps at 1000, 1400 and 1800 ms, each gap is 400,
     * which is at or below 500. Only the 1000 ms tap can pass, and only if the tap before it was
     * more than 500 ms earlier.
     */
    override fun onClick(view: View) {
        val mCurrentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = mCurrentClickTime - mLastClickTime
        mLastClickTime = mCurrentClickTime
        if (elapsedTime <= MIN_CLICK_INTERVAL) return

        when (view) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                Log.e(TAG, "onClick: onBackPressed")
                finishThisActivity {
                    finish()
                }
            }

            mBinding.layoutQuestionBank.clMainGameType -> {
                try {
                    // Log the event
                    val event: MutableMap<String, String> = HashMap()
                    event["action"] = "Question Bank Clicked"
                    val bundle = Bundle()
                    bundle.putString("action", "Question Bank Clicked")

                    if ((mWhere == WordSentenceType.Word)) {
                        EventManagement.event(
                            mActivity,
                            "word_game_question_bank_clicked",
                            bundle,
                            event
                        )
                    } else {
                        EventManagement.event(
                            mActivity,
                            "sentence_game_question_bank_clicked",
                            bundle,
                            event
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // Only the question bank tile is turned off while its data loads;
                // callNextScreenWithAd or the error path enables it again.
                mBinding.layoutQuestionBank.clMainGameType.isEnabled = false
                callQuestionBankAPI(view)
            }

            mBinding.layoutStartExam.clMainGameType -> {
                // Both exam tiles share one question source, so both are turned off during the
                // load to prevent two requests running at once.
                mBinding.layoutStartExam.clMainGameType.isEnabled = false
                mBinding.layoutPrepareExam.clMainGameType.isEnabled = false
                callWordSentenceGameAPI(view)
            }

            mBinding.layoutPrepareExam.clMainGameType -> {

                mBinding.layoutStartExam.clMainGameType.isEnabled = false
                mBinding.layoutPrepareExam.clMainGameType.isEnabled = false
                callWordSentenceGameAPI(view)
            }

            mBinding.layoutGameResult.clMainGameType -> {
                mBinding.layoutGameResult.clMainGameType.isEnabled = false
                // The results screen needs no data, so an empty model fills the generic parameter
                // and is never read.
                callNextScreenWithAd(view, QuestionBankDataModel(ArrayList()))
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewWordSentencesGameMenuBinding {
        return ActivityNewWordSentencesGameMenuBinding.inflate(layoutInflater)
    }

    /**
     * Ad helpers are released before the base teardown; either one may still be null if initView
     * never ran.
     */
    override fun onDestroy() {
        adMobNativeAdHelper?.onDestroy()
        adMobInterstitialAdHelper?.onDestroy()
        super.onDestroy()
    }

    /**
     * Returning from any child screen, or after a load that left tiles off, makes all four tiles
     * tappable again.
     */
    override fun onResume() {
        super.onResume()
        mBinding.layoutGameResult.clMainGameType.isEnabled = true
        mBinding.layoutQuestionBank.clMainGameType.isEnabled = true
        mBinding.layoutStartExam.clMainGameType.isEnabled = true
        mBinding.layoutPrepareExam.clMainGameType.isEnabled = true
    }
}
