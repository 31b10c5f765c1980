/*
 * Shows one word or sentence entry from intent extras (English text, Hindi text and a meaning or
 * example line) and reads the pair aloud through the shared speaker. initView fills the header and
 * text views from the extras, and initViewListener routes the header's back and speaker icons to
 * onClick. onClick debounces taps, then either closes the screen through finishThisActivity or
 * calls speakWord. isActivityPause is set in onPause and cleared in onResume, and it keeps
 * speakWord silent while paused; the speaker is muted on pause, stop and destroy.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.activity

import android.net.ConnectivityManager
import android.net.Network
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityWordSentenceMeaningBinding
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import java.util.Locale

class WordSentenceMeaningActivity : BaseBindingActivity<ActivityWordSentenceMeaningBinding>() {

    /**
     * Read from the "screen_type" extra in initView. "Word" and "Sentence" pick the log line in
     * finishThisActivity and the label in returnAdSpace; any other value, including the empty
     * default, matches neither.
     */
    var screenType: String = ""

    /**
     * Uptime of the last accepted tap. Starting at 0 means the first tap passes once uptime
     * exceeds MIN_CLICK_INTERVAL.
     */
    var mLastClickTime: Long = 0
    val MIN_CLICK_INTERVAL: Long = 500

    override fun getActivityContext(): BaseActivity = this@WordSentenceMeaningActivity

    override fun initView() {
        super.initView()

        // System back goes through finishThisActivity, the same path the header back icon takes.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishThisActivity {
                        finish()
                    }
                }
            }
        )

        screenType = intent.getStringExtra("screen_type") ?: ""

        // Premium applies when the ads-removed flag is true, or when a non-empty stored expiry in
        // epoch millis is still ahead of now. The stored value must parse as a Long.
        if (this.contain("is_ads_removed") && this.getBoolean("is_ads_removed") ||
            this.contain("rewarded_premium_time_key") && this.getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < this.getString("rewarded_premium_time_key").toLong()
        ) {
            //Nothing
        } else {
            val connectivityManager: ConnectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        }

        // The same "title_name" extra feeds both titles, and the meaning label below is chosen by
        // comparing against it.
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = intent.getStringExtra("title_name")
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setImageDrawable(
            this@WordSentenceMeaningActivity.getDrawableRes(R.drawable.ic_new_speaker_white
            )
        )

        mBinding.txtEnglishTitle.text = intent.getStringExtra("title_name")
        mBinding.txtEnglish.text = intent.getStringExtra("english_text")
        mBinding.txtHindi.text = intent.getStringExtra("hindi_text")
        mBinding.txtMeaning.text = intent.getStringExtra("meaning_text")

        // A header equal to the localized "word" string labels the third line as an example.
        // "sentence" and any unmatched title both use the meaning label.
        mBinding.txtMeaningTitle.text =
            if (mBinding.includeLayoutScreenHeader.txtHeaderTitle.text == mActivity.getStringRes(R.string.word)) {
                mActivity.getStringRes(R.string.example)
            } else if (mBinding.includeLayoutScreenHeader.txtHeaderTitle.text == mActivity.getStringRes(R.string.sentence)) {
                mActivity.getStringRes(R.string.meaning)
            } else {
                mActivity.getStringRes(R.string.meaning)
            }
    }

    override fun initViewListener() {
        super.initViewListener()

        // Registers both header icons with the base class so their taps reach onClick.
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        )
    }

    override fun onClick(v: View) {
        //Prevent Multi Times Click
        val currentClickTime = SystemClock.uptimeMillis()
        // uptimeMillis is monotonic, so wall-clock changes can't break the debounce.
        // mLastClickTime is updated only for accepted taps: taps at 1000 and 1400 ms (gap 400 <=
        // 500) drop the second, while 1000 and 1501 let both through.
        val elapsedTime = currentClickTime - mLastClickTime
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        mLastClickTime = currentClickTime

        // Views are matched against the two header icons, and any other view is ignored.
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity {
                    finish()
                }
            }

            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon -> {
                speakWord(mBinding.txtEnglish.text.toString(), mBinding.txtHindi.text.toString())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isActivityPause = true
        muteSpeakerBox()
    }

    override fun onResume() {
        super.onResume()
        isActivityPause = false
    }

    override fun onDestroy() {
        muteSpeakerBox()
        super.onDestroy()
    }

    override fun onStop() {
        muteSpeakerBox()
        super.onStop()
    }

    /**
     * Logs which screen type is closing, then always runs onComplete; other types only skip the
     * log.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        when (screenType) {
            "Word" -> {
                Log.d("KKKKKKK12345", "finishThisActivity() wordAndSentenceScreens?.wordBackButtonEnabled")
            }

            "Sentence" -> {
                Log.d("KKKKKKK12345", "finishThisActivity() wordAndSentenceScreens?.sentenceBackButtonEnabled")
            }
        }
        onComplete.invoke()
    }

    private fun setSpeakerLanguage() {
        val languageTag = Locale("hi")
        mSpeakerbox?.setLanguage(languageTag)
    }

    /**
     * Does nothing while paused. Otherwise it stops current speech, unmutes, and plays one phrase
     * that joins the English and Hindi text around a fixed romanized Hindi connector. If
     * mSpeakerbox is null, each speaker call is skipped.
     */
    private fun speakWord(fWord: String, fMeaning: String) {
        if (!isActivityPause) {
            muteSpeakerBox()

            mSpeakerbox?.unmute()
            mSpeakerbox?.play("$fWord kaa matlab hotaa he $fMeaning")
        }
    }

    private fun muteSpeakerBox() {
        mSpeakerbox?.mute()
    }

    /**
     * Any screenType other than "Word" or "Sentence" yields the literal text "null", not a null
     * reference.
     */
    private fun returnAdSpace(): String {
        return when (screenType) {
            "Word" -> {
                "learning_wordAndSentenceScreens_word_screen"
            }

            "Sentence" -> {
                "learning_wordAndSentenceScreens_sentence_screen"
            }

            else -> {
                "null"
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityWordSentenceMeaningBinding =
        ActivityWordSentenceMeaningBinding.inflate(layoutInflater)
}
