package com.branorex.english.translate.language.word.dictionary.features.quickTranslator

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.InitiateTranslationCoroutine
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.MediaProjectionService
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getLong
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.saveEarnedRewardedForQuickTranslate
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings

/**
 * On-screen quick translator in screen-capture mode: the home's on-screen tab switches the
 * service on after the capture consent (foreground notification), and its stop intent switches it
 * off; each shown translation costs its length from the character balance unless ads are
 * removed, and a reward refills it.
 */
@RunWith(RobolectricTestRunner::class)
class QuickTranslatorJobTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val server = ContentServerRule()

    @Test
    fun onScreenTabSwitchesTheCaptureServiceOnAndOff() {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId =
            R.id.home_screen_bottom_bar_chat
        shadowOf(Looper.getMainLooper()).idle()
        home.requireViewById<View>(R.id.ivEnableDisableQuickTranslator).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        val start = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == MediaProjectionService::class.java.name }
        assertTrue(app.getBoolean("is_quick_translator_enabled"))

        val controller = Robolectric.buildService(MediaProjectionService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        controller.withIntent(MediaProjectionService.getStopMediaProjectionServiceIntent(app)).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun translationsChargeTheBalanceUnlessPremiumAndARewardRefillsIt() {
        val service = Robolectric.buildService(MediaProjectionService::class.java).create().get()
        app.save("TOTAL_REWARDED_CHARACTER_COUNT_KEY", 100L)
        app.save("used_rewarded_character_count_key", 0L)
        val bar = TextView(app) to ProgressBar(app)

        InitiateTranslationCoroutine.updateTranslationResult(bar, service, " नमस्ते ")
        assertEquals(6L, app.getLong("used_rewarded_character_count_key"))

        app.save("is_ads_removed", true)
        InitiateTranslationCoroutine.updateTranslationResult(bar, service, "दुनिया")
        assertEquals(6L, app.getLong("used_rewarded_character_count_key"))

        saveEarnedRewardedForQuickTranslate(app, 1000)
        assertEquals(1094L, app.getLong("TOTAL_REWARDED_CHARACTER_COUNT_KEY"))
        assertEquals(0L, app.getLong("used_rewarded_character_count_key"))
    }
}
