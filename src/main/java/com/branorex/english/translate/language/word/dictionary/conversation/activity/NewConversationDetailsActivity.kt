/*
 * Runs a spoken practice of one conversation. It reads a ConversationMessageDataModel from the
 * launching intent, shows the user's current line, and opens the system speech recognizer when the
 * record view is tapped. The recognized text is scored against the expected line by Levenshtein
 * similarity in a dialog. Next speaks the partner's reply and moves on. mSelectedPos is the shared
 * cursor: setConversationData advances it and sets isNeedToOpenConversationFinishDialog once it
 * passes the last myMessage, after which a tap opens the finish dialog instead of the recognizer.
 * initView must read the extra before building the adapter, which takes the non-null data.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.conversation.adapter.ConversationDetailsAdapter
import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationMessageDataModel
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewConversationDetailsBinding
import com.branorex.english.translate.language.word.dictionary.newInApp.saveConversationData
import com.branorex.english.translate.language.word.dictionary.utils.isAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.isAppShowingAnyDialogOnScreen
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.openBackPressDialog
import com.branorex.english.translate.language.word.dictionary.utils.StringUtils
import java.util.Locale

class NewConversationDetailsActivity :
    BaseBindingActivity<ActivityNewConversationDetailsBinding>() {

    /**
     * Conversation taken from the "key_game_question_answer_list" extra; scoring, Next and the
     * adapter all read it.
     */
    private var mSelectedData: ConversationMessageDataModel? = null
    /**
     * Index into myMessage of the line being practised; starting at -1 lets the first
     * setConversationData call move it to 0. Next uses the same index into friendMessage.
     */
    private var mSelectedPos: Int = -1
    /**
     * Set by setConversationData when mSelectedPos is outside myMessage; onClick then shows the
     * finish dialog rather than the recognizer.
     */
    private var isNeedToOpenConversationFinishDialog = false
    private var mAdapter: ConversationDetailsAdapter? = null

    private var mConversationFinishDialog: Dialog? = null
    private var mDataDialog: Dialog? = null

    /**
     * Minimum gap in milliseconds between accepted clicks, checked in onClick.
     */
    val MIN_CLICK_INTERVAL: Long = 500
    var mLastClickTime: Long = 0

    override fun getActivityContext(): BaseActivity = this

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewConversationDetailsBinding {
        return ActivityNewConversationDetailsBinding.inflate(layoutInflater)
    }

    /* ----------------------------- INIT ----------------------------- */

    override fun initView() {
        super.initView()

        // Back presses go through openBackPressDialog; the activity finishes only from its
        // callback, via finishThisActivity.
        onBackPressedDispatcher.addCallback(this) {
            this@NewConversationDetailsActivity.openBackPressDialog {
                finishThisActivity { finish() }
            }
        }

        // The cast is to a non-null type, so a missing extra throws here instead of leaving
        // mSelectedData null; the !! uses below rely on that.
        mSelectedData =
            intent.getSerializableExtra("key_game_question_answer_list") as ConversationMessageDataModel

        if (mSelectedData != null) {
            saveConversationData(mActivity, mSelectedData!!)
        }

        // Sets the speaker to English before anything is spoken, since both the adapter callback
        // and Next play English text.
        updateSpeakerLanguage()
        // The first call moves mSelectedPos from -1 to 0 and shows myMessage[0]; with an empty
        // myMessage it sets the finish flag instead and leaves txtMyMessage as inflated.
        setConversationData()

        // The adapter's callback passes a chat text that is played through speakWord.
        mAdapter = ConversationDetailsAdapter(mActivity, mSelectedData!!) { fChatText ->
            speakWord(fChatText)
        }

        mBinding.rvConversation.apply {
            layoutManager = LinearLayoutManager(mActivity)
            itemAnimator = DefaultItemAnimator()
            adapter = mAdapter
        }

    }

    override fun initViewListener() {
        super.initViewListener()
        // Only llRecordView is routed to onClick.
        setClickListener(mBinding.llRecordView)
    }

    /* ----------------------------- LOGIC ----------------------------- */

    private fun setConversationData() {
        // Incrementing first means each call moves one line on; with 3 entries in myMessage, calls
        // give 0, 1 and 2, and the fourth (3) sets the finish flag.
        mSelectedPos++

        mSelectedData?.let { data ->

            if (mSelectedPos in 0..(data.myMessage.size - 1)) {
                Log.e(TAG, "setConversationData: false")

                isNeedToOpenConversationFinishDialog = false

                if (data.myMessage.isNotEmpty()) {
                    mBinding.txtMyMessage.text = data.myMessage[mSelectedPos].engQue
                }

            } else {
                Log.e(TAG, "setConversationData: true")
                // The text is not cleared, so the last line stays shown and onClick's non-empty
                // check still passes, letting the next tap open the finish dialog.
                isNeedToOpenConversationFinishDialog = true
            }
        }
    }

    /**
     * Does nothing when mSpeakerbox is null.
     */
    private fun speakWord(fWord: String) {
        val speakerbox = mSpeakerbox
        speakerbox?.let {
            // Muting and then unmuting leaves the speaker unmuted when play runs, even after a
            // lifecycle callback has muted it.
            muteSpeakerBox()
            speakerbox.unmute()

            Log.e(TAG, "speakWord: \nfWord -> $fWord")

            speakerbox.play(fWord)
        }
    }

    private fun updateSpeakerLanguage() {
        // Speech output is fixed to English, while the recognizer in onClick uses
        // Locale.getDefault().
        val locale: Locale = Locale("en")

        if (mSpeakerbox != null) {
            mSpeakerbox!!.setLanguage(locale)
        }
    }

    private fun getStringReplace(text: String): String {
        // Removes every listed punctuation character and space; for example, "Hi, how are you?"
        // becomes "Hihowareyou".
        return text.replace("[-+^,?.'! ]*".toRegex(), "")
    }

    /* ----------------------------- DIALOGS ----------------------------- */

    private fun openDataDialog(fVoiceText: String) {
        // Sets the shared isAppOpenAdShow flag to false, as each dialog and the recognizer launch
        // here do before opening.
        isAppOpenAdShow = false

        mDataDialog =
            Dialog(mActivity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_conversation)
                window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                // Width is 90% of the screen; for example, 1080 px gives 972 px.
                window!!.setLayout((mActivity.resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setCancelable(true)
                // Back cancels the dialog, but touches outside it do not.
                setCanceledOnTouchOutside(false)
                // Clears the shared on-screen flag that is set just before show().
                setOnDismissListener {
                    isAppShowingAnyDialogOnScreen = false
                }

                val tvResult = findViewById<TextView>(R.id.txt_speech_to_text)
                val tvSimilarity = findViewById<Button>(R.id.btn_similarity)
                val btnNext = findViewById<Button>(R.id.btn_next)
                val btnTryAgain = findViewById<Button>(R.id.btn_try_again)

                mSelectedData?.let { data ->
                    tvResult.text = fVoiceText
                    // Both strings are normalized the same way, so "Hello, world!" and "hello
                    // world" both become "helloworld" and score 100.
                    val text = fVoiceText.replace("[-+^,?.'! ]*".toRegex(), "").lowercase()
                    val engQue = data.myMessage[mSelectedPos].engQue.replace("[-+^,?.'! ]*".toRegex(), "").lowercase()

                    val maxLength = maxOf(text.length, engQue.length)
                    // The score is (maxLength - edit distance) * 100 / maxLength with integer
                    // division; for example, "helloworld" against "hellowords" has length 10 and
                    // distance 2, giving 80.
                    val percentageValue = ((maxLength - StringUtils.getLevenshteinDistance(text, engQue)) * 100 / maxLength)
                    Log.e(TAG, "openDataDialog: %text -> $percentageValue")
                    // The label shows the score formatted into conversation_voice_match_hint.
                    tvSimilarity.text = getStringRes(
                        R.string.conversation_voice_match_hint,
                        ((maxLength - StringUtils.getLevenshteinDistance(text, engQue)) * 100 / maxLength).toString()
                    )

                    // Try Again only closes the dialog; mSelectedPos is unchanged, so the next tap
                    // retries the same line.
                    btnTryAgain.setOnClickListener { dismissDataDialog() }

                    btnNext.setOnClickListener {
                        dismissDataDialog()
                        // If friendMessage has no entry at this index, Next only dismisses the
                        // dialog and the cursor does not advance.
                        if (mSelectedPos >= 0 && mSelectedPos < data.friendMessage.size) {
                            speakWord(data.friendMessage[mSelectedPos].engAns)
                            mAdapter?.let { adapter ->
                                adapter.updateReturnCount(mSelectedPos + 1)
                                // Waits 100 ms on the main looper; since that is already the UI
                                // thread, runOnUiThread runs its block at once.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    runOnUiThread {
                                        mBinding.rvConversation.post {
                                            // Scrolls to itemCount, one past the last index, after
                                            // the pending layout through post.
                                            mBinding.rvConversation.smoothScrollToPosition(adapter.itemCount)
                                        }
                                        // Advances the cursor, then either shows the next line or
                                        // sets the finish flag.
                                        setConversationData()
                                    }
                                }, 100)
                            }
                        }
                    }
                }
            }

        // Shows the dialog only when the activity is not finishing and the dialog is not already
        // up, setting the shared flag first.
        if (!mActivity.isFinishing && mDataDialog?.isShowing == false) {
            isAppShowingAnyDialogOnScreen = true
            mDataDialog?.show()
        }
    }

    /**
     * Reuses the dialog_conversation layout, with its views relabelled for completion.
     */
    private fun openConversationFinishDialog() {
        isAppOpenAdShow = false

        mConversationFinishDialog =
            Dialog(mActivity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_conversation)
                window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                window!!.setLayout((mActivity.resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                setOnDismissListener {
                    isAppShowingAnyDialogOnScreen = false
                }

                val txtSpeechToText = findViewById<TextView>(R.id.txt_speech_to_text)
                val btnSimilarity = findViewById<Button>(R.id.btn_similarity)
                val btnNext = findViewById<Button>(R.id.btn_next)
                val btnTryAgain = findViewById<Button>(R.id.btn_try_again)

                btnSimilarity.text = getStringRes(R.string.completed)
                txtSpeechToText.text = getStringRes(R.string.conv_complete)
                btnNext.text = getStringRes(R.string.exit)

                btnTryAgain.setOnClickListener {
                    dismissConversationFinishDialog()
                    // Recreating rebuilds the activity from the same intent, so mSelectedPos
                    // starts again at -1 and the conversation restarts.
                    mActivity.recreate()
                }

                btnNext.setOnClickListener {
                    // Increments the static counter on ConversationActivity before finishing.
                    ConversationActivity.rattingCountOfConversation++
                    dismissConversationFinishDialog()
                    finish()
                }
            }

        if (!mActivity.isFinishing && mConversationFinishDialog?.isShowing == false) {
            isAppShowingAnyDialogOnScreen = true
            mConversationFinishDialog?.show()
        }

    }

    private fun dismissConversationFinishDialog() {
        // Dismiss and cancel run only when the dialog is showing, but the field is nulled either
        // way, so the next open builds a new dialog.
        mConversationFinishDialog?.let {
            if (it.isShowing) {
                isAppOpenAdShow = false
                it.dismiss()
                it.cancel()
            }
        }
        mConversationFinishDialog = null
    }

    private fun dismissDataDialog() {
        mDataDialog?.let {
            if (it.isShowing) {
                isAppOpenAdShow = false
                it.dismiss()
                it.cancel()
            }
        }
        mDataDialog = null
    }

    /* ----------------------------- EXIT FLOW ----------------------------- */

    private fun finishThisActivity(onComplete: () -> Unit) {
        // Logs and then runs onComplete; the back callback passes finish().
        Log.d("KKKKKKK12345", "finishThisActivity() conversationScreens?.conversationRecordingScreenBackButtonEnabled")
        onComplete()
    }

    /* ----------------------------- CLICK HANDLER ----------------------------- */

    @SuppressLint("LogNotTimber")
    override fun onClick(v: View) {
        // Clicks within 500 ms of the last accepted one are dropped. The time is stored only for
        // accepted clicks. uptimeMillis is not affected by wall-clock changes.
        val currentClickTime = SystemClock.uptimeMillis()
        // For example, with the last accepted click at 1000 ms, a click at 1400 ms (400 elapsed)
        // is ignored and one at 1600 ms is accepted.
        val elapsedTime = currentClickTime - mLastClickTime
        // Check if the time between consecutive clicks is too short
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            // If it is, ignore the click
        } else {
            mLastClickTime = currentClickTime
            // Do the click action here

            if (v == mBinding.llRecordView) {
                Log.d(TAG, "tapppppedd----XXXXXXXXXXXX")

                // If the shown line is empty, the tap does nothing.
                val getMessage: String = mBinding.txtMyMessage.text.toString()

                if (getMessage.isNotEmpty()) {

                    // The finish flag is checked before the recognizer is offered.
                    if (isNeedToOpenConversationFinishDialog) {
                        openConversationFinishDialog()
                    } else {
                        val micIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        micIntent.putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                        )
                        // The recognizer listens in the device's default language, not the English
                        // used for playback.
                        micIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                        micIntent.putExtra(
                            RecognizerIntent.EXTRA_PROMPT,
                            mBinding.txtMyMessage.text.toString() + "\n" + getStringRes(R.string.conv_title)
                        )
                        try {
                            isAppOpenAdShow = false
                            // 36 is the request code onActivityResult matches; a device with no
                            // activity for the intent throws here and gets the toast.
                            startActivityForResult(micIntent, 36)
                        } catch (e: Exception) {
                            Toast.makeText(
                                this.applicationContext,
                                "Your device doesn't support Speech Recognition",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }


    /* ----------------------------- SPEECH ----------------------------- */

    @SuppressLint("LogNotTimber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 36 matches the request code used in onClick. The
        // recognizer orders results by confidence, so only the first one is scored.
        if (requestCode == 36 && resultCode == RESULT_OK && data != null) {
            // The !! throws if a RESULT_OK reply has no EXTRA_RESULTS list.
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!

            val text = result[0]
            val stringBuilder = StringBuilder(text)
            Log.e(TAG, "onActivityResult: $stringBuilder")
            // The top result is scored against the current line in the data dialog.
            openDataDialog(stringBuilder.toString())
        }
    }

    private fun muteSpeakerBox() {
        mSpeakerbox?.mute()
    }

    /* ----------------------------- LIFECYCLE ----------------------------- */

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Speech is muted on pause, stop and destroy; speakWord unmutes before its next play.
        muteSpeakerBox()
    }

    override fun onStop() {
        super.onStop()
        muteSpeakerBox()
    }

    override fun onDestroy() {
        // Mutes before super.onDestroy runs.
        muteSpeakerBox()
        super.onDestroy()
    }

}
