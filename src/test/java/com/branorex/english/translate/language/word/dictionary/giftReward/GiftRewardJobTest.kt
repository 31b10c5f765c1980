package com.branorex.english.translate.language.word.dictionary.giftReward

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.game.idle
import com.branorex.english.translate.language.word.dictionary.game.prepareApp
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.utils.callGiftRewardAPI
import com.branorex.english.translate.language.word.dictionary.utils.getSavedGiftCards
import com.branorex.english.translate.language.word.dictionary.utils.giftRewardCardLiveResponse
import com.branorex.english.translate.language.word.dictionary.utils.saveGiftCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Gift cards: the saved cards page by page, a card's detail, and a card saved from the gift popup. */
@RunWith(RobolectricTestRunner::class)
class GiftRewardJobTest {

    @Before
    fun setUp() = prepareApp()

    @get:Rule
    val server = ContentServerRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun savedCardsArePagedWithTheirDetail() {
        fetchCards()
        app.saveGiftCard(1)
        app.saveGiftCard(3)

        val cards = Robolectric.buildActivity(GiftRewardActivity::class.java).setup().get()
        assertEquals(2, cards.mBinding.viewPagerGiftCard.adapter?.itemCount)
        assertTrue(runUntil { cards.findViewById<TextView>(R.id.txt_gift_card_title)?.text?.isNotEmpty() == true })
        // The card saved last comes first.
        val first = giftRewardCardLiveResponse.data.responseData.first { it.id == 3 }
        assertEquals(first.title, cards.findViewById<TextView>(R.id.txt_gift_card_title).text.toString().trim())
        assertEquals(first.details, cards.findViewById<TextView>(R.id.txt_gift_card_detail).text.toString().trim())
    }

    @Test
    fun giftPopupSavesItsCardOnClose() {
        val host = fetchCards()
        val popup = GiftRewardCardDialog(host)
        popup.getRandomCard()
        assertTrue(popup.isShowing)
        popup.findViewById<android.view.View>(R.id.iv_close).performClick()
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, app.getSavedGiftCards().size)
    }

    private fun fetchCards(): GiftRewardActivity {
        val host = Robolectric.buildActivity(GiftRewardActivity::class.java).setup().get()
        var fetched = false
        host.callGiftRewardAPI { fetched = true }
        assertTrue(runUntil { fetched })
        return host
    }
}
