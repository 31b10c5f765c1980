package com.branorex.english.translate.language.word.dictionary.activity

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.giftReward.GiftRewardActivity
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionActivity
import com.branorex.english.translate.language.word.dictionary.startAsAndroidDoes
import com.branorex.english.translate.language.word.dictionary.utils.save
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The older settings screen (opened from home's privacy dialog, which its link closes): gift-card history, remove ads
 * (hidden once ads are removed) and the sticky PDF-translator notification.
 */
@RunWith(RobolectricTestRunner::class)
class OlderSettingsJobTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = startAsAndroidDoes(app)

    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /** Taps a row once the screen's double-tap guard has passed. */
    private fun SettingsActivity.tap(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        requireViewById<View>(id).performClick()
    }

    @Test
    fun homesPrivacyDialogSettingsLinkClosesItAndOpensSettings() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.txt_privacy_policy_text) != null }
        val privacy = dialog.findViewById<TextView>(R.id.txt_privacy_policy_text)
        val text = privacy.text as Spanned
        val at = text.indexOf("settings")
        shadowOf(home).clearNextStartedActivities()
        text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(privacy)
        assertFalse(dialog.isShowing)
        assertEquals(SettingsActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun giftCardHistoryOpensOnceACardIsSaved() {
        val settings = settings()
        settings.tap(R.id.layout_gift_card_history)
        assertEquals(app.getString(R.string.gift_card_history_not_found), ShadowToast.getTextOfLatestToast())
        app.save("gift_saved_card", "[1]")
        settings.tap(R.id.layout_gift_card_history)
        assertEquals(GiftRewardActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }

    @Test
    fun removeAdsOpensTheSubscriptionScreenUntilAdsAreRemoved() {
        val settings = settings()
        settings.tap(R.id.layout_remove_ads)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
        app.save("is_ads_removed", true)
        assertEquals(View.GONE, settings().requireViewById<View>(R.id.layout_remove_ads).visibility)
    }

    @Test
    fun stickyNotificationIsSwitchedOn() {
        DBUtil.setPDFTranslatorNotificationEnabledFormRC(true)
        val settings = settings()
        settings.tap(R.id.layout_sticky_notification)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.listView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1171))
    }
}
