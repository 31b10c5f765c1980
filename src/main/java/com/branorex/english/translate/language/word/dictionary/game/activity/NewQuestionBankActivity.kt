/*
 * Shows a list of question-bank entries passed in through the launching Intent, and speaks an
 * entry aloud with the Hindi speaker when the list's adapter reports it. initView reads the list
 * and the game type from the Intent, copies the list into mDataList and hands it to
 * QuestionBankAdapter. The game type only selects a log line and an ad-space name. The shared
 * speaker gets a Hindi locale at start and on resume, and is muted on stop, on destroy and through
 * the back callback. Ad-related header icons and the ad placeholder are hidden while ads are
 * removed or a rewarded premium time is still running.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity

import android.graphics.Typeface
import android.net.ConnectivityManager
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
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewQuestionBankBinding
import com.branorex.english.translate.language.word.dictionary.game.adapter.QuestionBankAdapter
import com.branorex.english.translate.language.word.dictionary.game.model.questionBank.QuestionBankResponseDataModel
import com.branorex.english.translate.language.word.dictionary.utils.Speakerbox
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import java.util.ArrayList
import java.util.Locale

class NewQuestionBankActivity : BaseBindingActivity<ActivityNewQuestionBankBinding>() {
    private val mDataList = ArrayList<QuestionBankResponseDataModel>()
    private var mAdapter: QuestionBankAdapter? = null
    private var mWhere = WordSentenceType.Word
    private var typeface: Typeface? = null

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewQuestionBankBinding =
        ActivityNewQuestionBankBinding.inflate(layoutInflater)

    override fun getActivityContext(): BaseActivity = this

    override fun initAds() {
        super.initAds()
        // The condition is true when the stored "is_ads_removed" flag is set, or when
        // "rewarded_premium_time_key" holds a non-empty millisecond value later than now. For
        // example, a stored "5000" with a current time of 4000 passes. A non-numeric stored string
        // makes toLong throw.
        if (contain("is_ads_removed") && getBoolean(
                "is_ads_removed"
            ) || (contain("rewarded_premium_time_key") && (getString(
                "rewarded_premium_time_key")).isNotEmpty() && System.currentTimeMillis() < (getString(
                "rewarded_premium_time_key")).toLong())
        ) {
            val giftAdIcon = mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon
            if (giftAdIcon.visibility != View.GONE) giftAdIcon.visibility = View.GONE
            val giftBlastAdIcon = mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon
            if (giftBlastAdIcon.visibility != View.GONE) giftBlastAdIcon.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        // The callback is registered disabled, so it runs only once something enables it. Until
        // then, system back uses default handling, and the speaker is muted later by onStop.
        onBackPressedDispatcher.addCallback(this, false) {
            finishThisActivity {
                finish()
                muteSpeakerBox()
            }
        }
        updateSpeakerLanguage()
        // This must happen before setAdapter, which asserts typeface is non-null when it builds
        // the adapter. The header title keeps its font family and is drawn bold.
        typeface = mBinding.includeLayoutScreenHeader.txtHeaderTitle.typeface
        if (typeface != null) mBinding.includeLayoutScreenHeader.txtHeaderTitle.setTypeface(typeface, Typeface.BOLD)
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            mActivity.getStringRes(R.string.question_bank)
        val ivHeaderRightIcon = mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        if (ivHeaderRightIcon.visibility != View.GONE) ivHeaderRightIcon.visibility = View.GONE
        // Both extras are cast without checks. If an extra is missing or has another type,
        // initView throws here.
        val mAnswerList =
            intent.getSerializableExtra("key_game_question_answer_list") as ArrayList<QuestionBankResponseDataModel>
        mWhere = intent.getSerializableExtra("key_game_type") as WordSentenceType
        // The list is cleared before the copy, so it holds exactly the entries from the Intent,
        // even if initView runs again.
        mDataList.clear()
        mDataList.addAll(mAnswerList)
        setAdapter()

        if ((contain("is_ads_removed") && getBoolean("is_ads_removed")) || (contain(
                "rewarded_premium_time_key") && getString("rewarded_premium_time_key")
                .isNotEmpty() && System.currentTimeMillis() < (getString(
                "rewarded_premium_time_key")).toLong())
        ) {
            //if ads is removed
            hideAdPlaceholder()
        } else {
            val cm =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, getNetworkCapabilities returns null, and the placeholder is
            // hidden instead of being left empty.
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)
            // Without a network there is nothing to show in the ad slot
            if (caps == null) {
                hideAdPlaceholder()
            }
        }
    }

    private fun hideAdPlaceholder() {
        val flAdPlaceholder = mBinding.flAdPlaceholder
        // Visibility is written only when it changes.
        if (flAdPlaceholder.visibility != View.GONE) flAdPlaceholder.visibility = View.GONE
    }

    private fun setAdapter() {
        // The adapter reports the English and Hindi text of an entry, and speakWord receives them
        // in that order.
        mAdapter = QuestionBankAdapter(typeface!!, mDataList) { fEnglishText, fHindiText ->
            speakWord(
                fEnglishText, fHindiText
            )
        }
        mBinding.rvQuestionBank.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.rvQuestionBank.adapter = mAdapter
    }

    private fun finishThisActivity(action: () -> Unit) {
        // Each branch only logs. The action runs afterwards, whatever the type.
        when (mWhere) {
            WordSentenceType.Word -> {
                Log.d("KKKKKKK12345", "finishThisActivity() wordGames?.questionBankBackButtonEnabled")
            }

            WordSentenceType.Sentence -> {
                Log.d("KKKKKKK12345", "finishThisActivity() sentenceGames?.questionBankBackButtonEnabled")
            }
        }
        action()
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack)
    }

    private fun returnAdSpace(): String {
        // Maps the game type to an ad-space name, with one name per WordSentenceType value.
        return when (mWhere) {
            WordSentenceType.Word -> "word_games_question_bank_screen"
            WordSentenceType.Sentence -> "sentence_games_question_bank_screen"
        }
    }

    /**
     * Starting at 0 means the first tap is accepted once uptime is past 500 ms.
     */
    var mLastClickTime: Long = 0
    val MIN_CLICK_INTERVAL: Long = 500

    override fun onClick(v: View) {
        val currentClickTime: Long = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // Taps within 500 ms of the last accepted tap are dropped; the timestamp is updated only
        // for accepted taps.
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        mLastClickTime = currentClickTime
        when (v) {
            // The header back button only finishes. Muting comes later, from onStop and onDestroy.
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> finishThisActivity() { finish() }
        }
    }

    private fun speakWord(fWordEng: String, fWordHindi: String) {
        val speakerbox: Speakerbox? = mSpeakerbox
        if (speakerbox != null) {
            // The speaker is muted and then unmuted before playing, so any earlier mute state is
            // cleared for the new phrase.
            muteSpeakerBox()
            speakerbox.unmute()
            var fWord = "$fWordEng kaa matlab hotaa he $fWordHindi"
            // Extra whitespace from either input is collapsed. For example, "apple" and " seb "
            // give "apple kaa matlab hotaa he seb".
            fWord = fWord.trim().replace("\\s+".toRegex(), " ")
            Log.e(TAG, "speakWord: \nfWord -> $fWord")
            speakerbox.play(fWord)
        }
    }

    private fun updateSpeakerLanguage() {
        // This does nothing when mSpeakerbox is null.
        val locale = Locale("hi")
        mSpeakerbox?.setLanguage(locale)
    }

    private fun muteSpeakerBox() {
        mSpeakerbox?.mute()
    }

    override fun onResume() {
        super.onResume()
        // The Hindi locale is set again every time the screen comes back to the front.
        updateSpeakerLanguage()
    }

    override fun onStop() {
        super.onStop()
        muteSpeakerBox()
    }

    override fun onDestroy() {
        // The speaker is muted before the superclass tears the activity down.
        muteSpeakerBox()
        super.onDestroy()
    }
}
