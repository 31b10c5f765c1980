package com.branorex.english.translate.language.word.dictionary.giftReward

import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.SettingsActivity
import com.branorex.english.translate.language.word.dictionary.game.idle
import com.branorex.english.translate.language.word.dictionary.game.prepareApp
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.utils.giftRewardCardLiveResponse
import com.branorex.english.translate.language.word.dictionary.utils.saveGiftCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Gift cards: the older settings' bulb shows a card of the server's, one saved on close is in the history, page by page with its detail. */
@RunWith(RobolectricTestRunner::class)
class GiftRewardJobTest {

    @Before
    fun setUp() = prepareApp()

    @get:Rule
    val server = ContentServerRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun eachBulbTapShowsACardAndTheSavedOneIsInTheHistory() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val titles = listOf("Free e-book", "Story collection", "Speaking lesson")
        // The first tap reads the cards from the server, the second from the saved copy; the first card is saved.
        val shown = listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { answer ->
            settings.requireViewById<View>(R.id.bulb_icon).performClick()
            assertTrue(runUntil { (ShadowDialog.getLatestDialog() as? GiftRewardCardDialog)?.isShowing == true })
            val card = ShadowDialog.getLatestDialog()
            val title = card.findViewById<TextView>(R.id.txt_gift_card_title).text.toString().trim()
            card.findViewById<View>(R.id.iv_close).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(answer).performClick()
            idle()
            title
        }
        assertTrue(shown.toString(), titles.containsAll(shown))
        assertNotEquals(shown[0], shown[1])

        val history = Robolectric.buildActivity(GiftRewardActivity::class.java).setup().get()
        assertEquals(1, history.mBinding.viewPagerGiftCard.adapter?.itemCount)
        assertTrue(runUntil { history.findViewById<TextView>(R.id.txt_gift_card_title)?.text.toString().trim() == shown[0] })
    }

    @Test
    fun savedCardsArePagedWithTheirDetail() {
        val cards = twoSavedCardsShown()
        // The card saved last comes first.
        val first = giftRewardCardLiveResponse.data.responseData.first { it.id == 3 }
        assertEquals(first.title, cards.findViewById<TextView>(R.id.txt_gift_card_title).text.toString().trim())
        assertEquals(first.details, cards.findViewById<TextView>(R.id.txt_gift_card_detail).text.toString().trim())
    }

    @Test
    fun deletingTheShownCardShowsTheOtherOne() {
        val cards = twoSavedCardsShown()
        // The card saved last is shown and deleted; the one saved first takes its place.
        cards.mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.performClick()
        assertEquals(1, cards.mBinding.viewPagerGiftCard.adapter?.itemCount)
        val left = giftRewardCardLiveResponse.data.responseData.first { it.id == 1 }
        assertTrue(runUntil { cards.findViewById<TextView>(R.id.txt_gift_card_title)?.text?.toString()?.trim() == left.title })
    }

    /** Cards 1 and 3 saved, and the gift card screen showing them. */
    private fun twoSavedCardsShown(): GiftRewardActivity {
        app.saveGiftCard(1)
        app.saveGiftCard(3)

        val cards = Robolectric.buildActivity(GiftRewardActivity::class.java).setup().get()
        assertTrue(runUntil { cards.mBinding.viewPagerGiftCard.adapter?.itemCount == 2 })
        assertTrue(runUntil { cards.findViewById<TextView>(R.id.txt_gift_card_title)?.text?.isNotEmpty() == true })
        return cards
    }
}
