package com.branorex.english.translate.language.word.dictionary.features.quickTranslator

import com.branorex.english.translate.language.word.dictionary.startAsAndroidDoes
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.InitiateTranslationCoroutine
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.MediaProjectionService
import com.branorex.english.translate.language.word.dictionary.utils.getLong
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.saveEarnedRewardedForQuickTranslate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On-screen quick translator in screen-capture mode: the service switches on (foreground
 * notification) and off; each shown translation costs its length from the
 * character balance unless ads are removed, and a reward refills it.
 */
@RunWith(RobolectricTestRunner::class)
class QuickTranslatorJobTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startAsAndroidDoes(app)
    }

    @Test
    fun serviceSwitchesOnAndOff() {
        val controller = Robolectric.buildService(
            MediaProjectionService::class.java,
            MediaProjectionService.getStartMediaProjectionServiceIntent(app, Activity.RESULT_OK, Intent())
        ).create().startCommand(0, 1)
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
