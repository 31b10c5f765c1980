/*
 * Runs a word or sentence unscrambling quiz: a list of questions arrives in the intent, and each
 * round shows a Hindi prompt and a shuffled set of English tiles. The two tile lists feed two
 * ArrangeAdapter grids. A tap moves a tile between the lists and pushes the option list through
 * mAnswerOptionLiveList, whose observer refreshes both grids and shows the check button only while
 * the answer list is non-empty. The refresh icon loads a random question. Checking the answer
 * speaks a spoken verdict and opens the result dialog, and closing that dialog clicks refresh
 * again.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewScrabbleGameBinding
import com.branorex.english.translate.language.word.dictionary.game.model.scrabbleJumbleGame.ScrabbleJumbleGameQuestionDataModel
import com.branorex.english.translate.language.word.dictionary.game.widgets.CorrectWrongAnswerGameDialog
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.adapter.ArrangeAdapter
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.Sound
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Random

class NewScrabbleJumbleGameActivity : BaseBindingActivity<ActivityNewScrabbleGameBinding>() {

    /**
     * Every question loaded in this screen is drawn from this list, which getIntentData fills from
     * the intent extra.
     */
    private val mData = arrayListOf<ScrabbleJumbleGameQuestionDataModel>()
    private var mCorrectWrongDialog: CorrectWrongAnswerGameDialog? = null
    /**
     * Holds the English answer for the question on screen and is cleared at the start of
     * getNewData; checkAnswer compares the built answer with it and shows it in the dialog.
     */
    private var correctWord: String = ""
    /**
     * Holds the tiles the player has placed, in order; checkAnswer joins them to form the answer.
     */
    private val mAnswerList = arrayListOf<String>()
    /**
     * Holds the tiles not yet placed; getNewData shuffles it once per question.
     */
    private val mAnswerOptionList = arrayListOf<String>()
    private var mAnswerAdapter: ArrangeAdapter? = null
    private var mAnswerOptionAdapter: ArrangeAdapter? = null
    private val mAnswerOptionLiveList = MutableLiveData<ArrayList<String>>()
    /**
     * Chooses between sentence mode ("jumble_sentence_game_file") and letter mode (any other
     * value). Splitting, joining and the shown fields all depend on it.
     */
    private var mGameType: String = "scrabble_game_file"
    /**
     * Holds the prompt of the previous question, so getNewData can avoid showing the same prompt
     * twice in a row.
     */
    private var mLastQuestion: String = ""
    private var adMobNativeAdHelper: AdMobNativeAdHelper? = null
    /**
     * Holds a separate intent extra from mGameType; it only selects the native-ad flag and the log
     * line in finishThisActivity.
     */
    private var gameType = ""

    override fun getActivityContext(): BaseActivity =
        this

    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivityNewScrabbleGameBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // A system back press runs finish and also mutes speech, inside finishThisActivity's
        // completion.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity {
                finish()
                muteSpeakerBox()
            }
        }
        // A missing extra falls back to letter mode.
        mGameType = intent.getStringExtra("key_game_type") ?: "scrabble_game_file"
        mBinding.txtQuestion.setTypingSpeed(50)
        // The title follows the mode. Only the sentence branch logs a start event, and any
        // exception from logging is printed rather than allowed to stop setup.
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = if (mGameType == "jumble_sentence_game_file") {
            try {
                val logParam = HashMap<String, String>()
                logParam["action"] = "Started"

                val bundle = Bundle()
                bundle.putString("action", "Started")

                if(mGameType == "jumble_sentence_game_file"){
                    EventManagement.event(mActivity, "jumble_sentence_game_started", bundle, logParam)
                }else{
                    EventManagement.event(mActivity, "scrabble_sentence_game_started", bundle, logParam)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mActivity.getStringRes(R.string.jumble_sen)
        } else {
            mActivity.getStringRes(R.string.scrabble_game)
        }

        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_new_refresh_game))
        // This must run before the first refresh click, since addDataInList draws an index from
        // mData.size.
        getIntentData()

        updateSpeakerLanguage()

        // Closing the result dialog loads the next question
        mCorrectWrongDialog = CorrectWrongAnswerGameDialog(mActivity) { _: Boolean ->
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.performClick()
        }

        // LiveData dispatches on every assignment, even when the same list instance is set again.
        // So each tile move or new question refreshes both adapters and toggles the check button:
        // it is shown when at least one tile is placed and gone otherwise.
        mAnswerOptionLiveList.observe(mActivity) {
            mAnswerAdapter?.notifyDataSetChanged()
            mAnswerOptionAdapter?.notifyDataSetChanged()
            if (mAnswerList.size > 0) {
                if (!mBinding.layoutCheckAnswer.cvCheckAnswer.isVisible) {
                    mBinding.layoutCheckAnswer.cvCheckAnswer.isVisible = true
                }
            } else {
                if (!mBinding.layoutCheckAnswer.cvCheckAnswer.isGone) {
                    mBinding.layoutCheckAnswer.cvCheckAnswer.isGone = true
                }
            }
        }
        setAdapter()

        gameType = intent.getStringExtra("game_type").orEmpty()

        if ((!this.contain("is_ads_removed") || !this.getBoolean("is_ads_removed")) &&
            (!this.contain("rewarded_premium_time_key") ||
                    this.getString("rewarded_premium_time_key").isEmpty() ||
                    System.currentTimeMillis() >= this.getString("rewarded_premium_time_key"
            ).toLong())
        ) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.getNetworkCapabilities(cm.activeNetwork)
        }

        // For any gameType other than the two listed, ads are requested with true. For the listed
        // ones the remote flag is used, which is null if that config has not been loaded.
        val isNativeAdAvailable: Boolean? = when (gameType) {
            "scrabble_game" -> {
                AdsHelper2.adEnabledStatesData2?.nativeAds?.game?.homeGameScrabbleGameNativeAd
            }

            "jumble_sentence" -> {
                AdsHelper2.adEnabledStatesData2?.nativeAds?.game?.homeGameJumbleGameNativeAd
            }

            else -> {
                true
            }
        }

        adMobNativeAdHelper = AdMobNativeAdHelper()
        adMobNativeAdHelper?.setInitialData(this)
        adMobNativeAdHelper?.loadAdWithPerfectLayout(
            nativeAdsSize = NativeAdsSize.Medium,
            adContainer = mBinding.flAdPlaceholder,
            layoutView = mBinding.flAdPlaceholder,
            nativeAdKey = isNativeAdAvailable
        )
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon,
            mBinding.layoutCheckAnswer.btnCheckAnswer
        )

        // Loads the first question by going through the same refresh path that the header icon
        // uses.
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.performClick()
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                Log.e(TAG, "onClick: onBackPressed")
                finishThisActivity { finish() }
            }

            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon -> {
                try {
                    val logParam = HashMap<String, String>()
                    logParam["action"] = "refresh"

                    val bundle = Bundle()
                    bundle.putString("action", "refresh")

                    if(mGameType == "jumble_sentence_game_file"){
                        EventManagement.event(mActivity, "jumble_sentence_game_refreshed", bundle, logParam)
                    }else{
                        EventManagement.event(mActivity, "scrabble_sentence_game_refreshed", bundle, logParam)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                muteSpeakerBox()
                // Requires a non-empty mData, because Random.nextInt throws when its bound is
                // zero.
                addDataInList(Random().nextInt(mData.size))
            }

            mBinding.layoutCheckAnswer.btnCheckAnswer -> {
                checkAnswer()
            }
        }
    }

    /**
     * Logs which game's back button was used, then runs onComplete unconditionally.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        if (gameType == "scrabble_game") {
            Log.d("KKKKKKK12345", "finishThisActivity() scrabbleGameBackButtonEnabled")
        } else if (gameType == "jumble_sentence") {
            Log.d("KKKKKKK12345", "finishThisActivity() jumbleSentenceBackButtonEnabled")
        }
        onComplete()
    }

    private fun getIntentData() {
        // The unchecked cast assumes the extra is an ArrayList of question models. If the extra is
        // missing or has another type, the cast throws.
        val data = intent.getSerializableExtra("key_game_question_answer_list") as ArrayList<ScrabbleJumbleGameQuestionDataModel>
        mData.clear()
        mData.addAll(data)
    }

    private fun setAdapter() {
        val answerLayoutManager = FlexboxLayoutManager(mActivity).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        mBinding.rvAnswer.layoutManager = answerLayoutManager
        // Tapping a placed tile removes it by adapter position and appends it to the end of the
        // options, so the two lists always hold the same tiles between them.
        mAnswerAdapter =
            ArrangeAdapter(mActivity, mAnswerList, 0, false) { item: String, position: Int ->
                Sound.playSoundWord(mActivity)
                mAnswerList.removeAt(position)
                mAnswerOptionList.add(item)
                setLiveListData()
            }
        mBinding.rvAnswer.adapter = mAnswerAdapter

        val optionLayoutManager = FlexboxLayoutManager(mActivity).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        mBinding.rvAnswerOption.layoutManager = optionLayoutManager
        // Tapping an option appends it to the end of the answer. Answer order is tap order, and
        // that is what checkAnswer joins.
        mAnswerOptionAdapter =
            ArrangeAdapter(mActivity, mAnswerOptionList, 1, false) { item: String, position: Int ->
                Sound.playSoundWord(mActivity)
                mAnswerOptionList.removeAt(position)
                mAnswerList.add(item)
                setLiveListData()
            }
        mBinding.rvAnswerOption.adapter = mAnswerOptionAdapter
    }

    private var mQuestionIndex = 0
    private var mQuestionCount = 0
    /**
     * Counts loads; when the count passes 5, it resets to 0 and recurses with the same index. For
     * example, on the sixth call the count becomes 6, resets to 0, and the recursive call raises
     * it to 1 and loads that index. Either way the question at randomIndex is loaded.
     */
    private fun addDataInList(randomIndex: Int) {
        mQuestionCount++
        if (mQuestionCount <= 5) {
            getNewData(randomIndex)
        } else {
            mQuestionIndex = randomIndex
            mQuestionCount = 0
            addDataInList(mQuestionIndex)
        }
    }

    private fun getNewData(randomIndex: Int) {
        correctWord = ""
        val dataModel: ScrabbleJumbleGameQuestionDataModel = mData[randomIndex]
        // The new question is compared with the previous one ignoring case, and a repeat is
        // redrawn at random whenever the list holds a different prompt.
        if (mLastQuestion.equals(if (mGameType == "jumble_sentence_game_file") dataModel.hindiSent else dataModel.hindiWord, true) &&
            mData.any { !mLastQuestion.equals(if (mGameType == "jumble_sentence_game_file") it.hindiSent else it.hindiWord, true) }
        ) {
            // Recursion ends once a different prompt is drawn. If every entry shares the last
            // prompt, the any check is false and the repeat is accepted, so a one-item list never
            // loops.
            getNewData(Random().nextInt(mData.size))
        } else {
            val list = arrayListOf<String>()
            if (mGameType == "jumble_sentence_game_file") {
                mLastQuestion = dataModel.hindiSent

                mBinding.txtQuestion.setText(dataModel.hindiSent)

                correctWord = dataModel.englishSent

                val splitXString = dataModel.englishSent
                val words = splitXString.split("\\s+".toRegex()).toTypedArray()
                for (word in words) {
                    list.add(word)
                }
            } else {
                mLastQuestion = dataModel.hindiWord

                mBinding.txtQuestion.setText(dataModel.hindiWord)

                correctWord = dataModel.englishWord

                // Letter mode makes one upper-cased tile per character. For example, "cat" gives
                // "C", "A" and "T".
                for (element in dataModel.englishWord) {
                    list.add(element.toString().uppercase(Locale.getDefault()))
                }
            }
            mAnswerOptionList.clear()
            mAnswerList.clear()
            mAnswerOptionList.addAll(list)
            // Only the options are shuffled; the answer list starts empty, which hides the check
            // button after setLiveListData.
            Collections.shuffle(mAnswerOptionList)
            setLiveListData()
        }
    }

    private fun setLiveListData() {
        // Assigns the same list instance each time; the observer reads mAnswerList and the
        // adapters' lists directly.
        mAnswerOptionLiveList.value = mAnswerOptionList
    }

    private fun updateSpeakerLanguage() {
        val locale = Locale("hi")
        mSpeakerbox?.setLanguage(locale)
    }

    /**
     * Silences any current speech by muting, then unmutes before playing. The prefix depends on
     * isCorrect, and whitespace is collapsed so that an empty word leaves no double space. Nothing
     * is spoken if mSpeakerbox is null.
     */
    private fun speakWord(word: String, wordTxt: String, isCorrect: Boolean) {
        if(mSpeakerbox != null){
            muteSpeakerBox()
            mSpeakerbox?.unmute()
            var fWord: String
            if (isCorrect) {
                fWord = "सही जवाब $word kaa matlab hotaa he $wordTxt"
                fWord = fWord.trim().replace("\\s+".toRegex(), " ")
            } else {
                fWord = "गलत जवाब $word kaa matlab hotaa he $wordTxt"
                fWord = fWord.trim().replace("\\s+".toRegex(), " ")
            }
            Log.e(TAG, "speakWord: \nfWord -> $fWord")
            mSpeakerbox?.play(fWord)
        }
    }

    private fun muteSpeakerBox(){
        mSpeakerbox?.mute()
    }

    private fun checkAnswer() {
        var isCorrect = false
        if (mAnswerList.size > 0) {
            val sb = StringBuilder()
            for (s in mAnswerList) {
                // Sentence tiles are joined with a trailing space each; letter tiles are joined
                // without spaces.
                sb.append(if (mGameType == "jumble_sentence_game_file") "$s " else s)
            }
            Log.e(TAG, "checkAnswer: \nwithout trim -> _${sb}_\nwith trim -> _${sb.toString().trim()}_")
            Log.e(TAG, "checkAnswer: _${correctWord}_")
            if (correctWord.trim().replace("\\s+".toRegex(), " ").equals(sb.toString().trim().replace("\\s+".toRegex(), " "), true)) {
                isCorrect = true
            }
        }

        // Speech and the dialog both run for a wrong or empty answer too; isCorrect stays false
        // when no tile is placed.
        speakWord(mBinding.txtQuestion.text.toString(), correctWord, isCorrect)

        mCorrectWrongDialog?.showCorrectWrongAnswerGameDialog(
            isCorrect,
            mActivity.getStringRes(
                R.string.correct_answer_is,
                correctWord.substring(0, 1).uppercase(Locale.getDefault()) + correctWord.substring(1).lowercase(Locale.getDefault())
            )
        )
    }

    override fun initAds() {
        super.initAds()
    }

    override fun onStop() {
        super.onStop()
        // Stops speech whenever the screen is no longer visible.
        muteSpeakerBox()
    }

    override fun onDestroy() {
        muteSpeakerBox()
        // Releases the native ad helper created in initView before the activity is torn down.
        adMobNativeAdHelper?.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

}
