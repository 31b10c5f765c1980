package com.branorex.english.translate.language.word.dictionary.conversation

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.LearningTypeActivity
import com.branorex.english.translate.language.word.dictionary.conversation.activity.ConversationActivity
import com.branorex.english.translate.language.word.dictionary.conversation.activity.NewConversationDetailsActivity
import com.branorex.english.translate.language.word.dictionary.nextScreen
import com.branorex.english.translate.language.word.dictionary.row
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.settle
import com.branorex.english.translate.language.word.dictionary.startScreen
import com.branorex.english.translate.language.word.dictionary.tapInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Conversations, from the learning screen: the level dialog, the level's conversations, and one
 * conversation whose turns show in English and Hindi once the user has said their line.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationJobTest {

    @get:Rule
    val server = ContentServerRule()

    @Test
    fun levelDialogConversationListAndBothLanguages() {
        val list = conversationList()
        assertTrue(list.mBinding.rvDayWiseData.adapter!!.itemCount > 0)
        val title = list.mBinding.rvDayWiseData.row(0).findViewById<TextView>(R.id.txt_question).text.toString()
        assertTrue(title.isNotBlank())

        // one conversation, through its tip dialog
        list.mBinding.rvDayWiseData.row(0).performClick()
        tapInDialog(R.id.btn_play)
        val details = startScreen<NewConversationDetailsActivity>(nextScreen<NewConversationDetailsActivity>(list))
        val myLine = details.mBinding.txtMyMessage.text.toString()
        assertTrue(myLine.isNotBlank())

        // the user says the line; the turn is added in both languages
        details.mBinding.llRecordView.performClick()
        val mic = shadowOf(details).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, mic.intent.action)
        shadowOf(details).receiveResult(mic.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(myLine)))
        tapInDialog(R.id.btn_next)
        settle()
        val turns = details.mBinding.rvConversation
        assertEquals(1, turns.adapter!!.itemCount)
        val sent = turns.row(0).findViewById<TextView>(R.id.txt_msg_sent).text.toString()
        assertTrue(sent, sent.contains(myLine))
        assertTrue(sent, sent.any { it in '\u0900'..'\u097F' })

        // back asks first; Yes leaves
        details.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(details.isFinishing)
    }

    @Test
    fun resultDialogShowsWhatWasHeard() {
        val list = conversationList()
        list.mBinding.rvDayWiseData.row(0).performClick()
        tapInDialog(R.id.btn_play)
        val details = startScreen<NewConversationDetailsActivity>(nextScreen<NewConversationDetailsActivity>(list))

        // the user says something other than the prompt; the dialog shows what was heard
        details.mBinding.llRecordView.performClick()
        val mic = shadowOf(details).nextStartedActivityForResult
        shadowOf(details).receiveResult(mic.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("see you tomorrow")))
        val heard = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_speech_to_text).text.toString()
        assertEquals("see you tomorrow", heard)
    }

    /** Learning → Conversation → the level dialog (its first level is picked) → the conversation list. */
    private fun conversationList(): ConversationActivity {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val learning = startScreen<LearningTypeActivity>()
        learning.mBinding.llConversation.clMainGameType.performClick()
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        tapInDialog(R.id.txt_level_okay)
        return startScreen<ConversationActivity>(nextScreen<ConversationActivity>(learning))
    }
}
