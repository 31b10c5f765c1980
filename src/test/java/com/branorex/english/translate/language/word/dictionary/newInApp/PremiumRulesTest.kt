package com.branorex.english.translate.language.word.dictionary.newInApp

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationMessageDataModel
import com.branorex.english.translate.language.word.dictionary.features.home.view.dialog.SubscriptionBottomSheet
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.InitiateTranslationCoroutine
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.MediaProjectionService
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.utils.getLong
import com.branorex.english.translate.language.word.dictionary.utils.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Premium is "is_ads_removed", or a reward's end time ("rewarded_premium_time_key") still ahead.
 * Without it the gates stay shut: ten scans, ten conversations, quick-translator characters
 * charged per translation.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumRulesTest {

    @get:Rule
    val server = ContentServerRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun conversation(id: Int) = ConversationMessageDataModel(id, "", "", arrayListOf(), arrayListOf())

    /** Characters one translation of six letters costs the quick translator's balance. */
    private fun quickTranslatorCharge(): Long {
        app.save("TOTAL_REWARDED_CHARACTER_COUNT_KEY", 100L)
        app.save("used_rewarded_character_count_key", 0L)
        val service = Robolectric.buildService(MediaProjectionService::class.java).create().get()
        InitiateTranslationCoroutine.updateTranslationResult(TextView(app) to ProgressBar(app), service, "नमस्ते")
        return app.getLong("used_rewarded_character_count_key")
    }

    @Test
    fun unpaidUsersHitEveryGate() {
        repeat(10) { assertTrue(isUnlimitedScan(app)); saveScannerData(app) }
        assertFalse(isUnlimitedScan(app))
        (1..10).forEach { assertTrue(isUnlockConversation(app, conversation(it))); saveConversationData(app, conversation(it)) }
        assertFalse(isUnlockConversation(app, conversation(11)))
        assertEquals(6L, quickTranslatorCharge())
    }

    @Test
    fun removedAdsOpenEveryGate() {
        repeat(10) { saveScannerData(app) }
        (1..10).forEach { saveConversationData(app, conversation(it)) }
        app.save("is_ads_removed", true)
        assertTrue(isUnlimitedScan(app))
        assertTrue(isUnlockConversation(app, conversation(11)))
        assertEquals(0L, quickTranslatorCharge())
    }

    @Test
    fun aRewardOpensTheGatesUntilItsEndTime() {
        repeat(10) { saveScannerData(app) }
        app.save("rewarded_premium_time_key", "${System.currentTimeMillis() + 3_600_000}")
        assertTrue(isUnlimitedScan(app))
        app.save("rewarded_premium_time_key", "${System.currentTimeMillis() - 1}")
        assertFalse(isUnlimitedScan(app))
    }

    private fun premiumPage(): View {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val sheet = activity.supportFragmentManager.findFragmentByTag("SubscriptionBottomSheet") as SubscriptionBottomSheet
        assertTrue(runUntil { (sheet.view?.findViewById<LinearLayout>(R.id.llSecondLayout)?.childCount ?: 0) > 0 })
        return sheet.requireView()
    }

    @Test
    fun thePremiumPageCountsDownAReward() {
        app.save("rewarded_premium_time_key", "${System.currentTimeMillis() + 2 * 3_600_000}")
        val page = premiumPage()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.llTimerLayout).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tvGetAccessNow).visibility)
        assertTrue(page.findViewById<TextView>(R.id.tvTimer).text.startsWith("0d 1h"))
    }

    @Test
    fun removedAdsHideTheWatchAdCard() {
        assertEquals(View.VISIBLE, premiumPage().findViewById<View>(R.id.llThirdLayout).visibility)
        app.save("is_ads_removed", true)
        assertEquals(0, premiumPage().findViewById<LinearLayout>(R.id.llThirdLayout).childCount)
    }
}
