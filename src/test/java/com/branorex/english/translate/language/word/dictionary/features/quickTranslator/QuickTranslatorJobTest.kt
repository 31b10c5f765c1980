package com.branorex.english.translate.language.word.dictionary.features.quickTranslator

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.InitiateTranslationCoroutine
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.MediaProjectionService
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.QuickTranslatorAccessibilityService
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getLong
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.saveEarnedRewardedForQuickTranslate
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.suke.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityService
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/**
 * On-screen quick translator: the home's on-screen tab switches the screen-capture service on after
 * the capture consent (foreground notification), and its stop intent switches it off; the hybrid
 * switch leads to the accessibility service, whose slow drag over a text node shows its translation
 * on the bar; each shown translation costs its length from the character balance unless ads are
 * removed, and a reward refills it.
 */
@RunWith(RobolectricTestRunner::class)
class QuickTranslatorJobTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val server = ContentServerRule()

    /** Home → on-screen tab → enable → consent → capture allowed; gives the home and the service's start. */
    private fun switchCaptureOn(): Pair<ActivityController<HomeActivity>, Intent> {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        home.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId =
            R.id.home_screen_bottom_bar_chat
        shadowOf(Looper.getMainLooper()).idle()
        home.requireViewById<View>(R.id.ivEnableDisableQuickTranslator).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        return controller to generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == MediaProjectionService::class.java.name }
    }

    @Test
    fun onScreenTabSwitchesTheCaptureServiceOnAndOff() {
        val (_, start) = switchCaptureOn()
        assertTrue(app.getBoolean("is_quick_translator_enabled"))

        val controller = Robolectric.buildService(MediaProjectionService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        controller.withIntent(MediaProjectionService.getStopMediaProjectionServiceIntent(app)).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** Taps the on-screen tab's hybrid switch, which opens the accessibility consent sheet. */
    private fun tapHybridSwitch(home: HomeActivity) {
        val switch = home.requireViewById<View>(R.id.hybridSwitchMode)
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun hybridSwitchLeadsToTheAccessibilityServiceWhoseDragShowsTheTranslationOnTheBar() {
        val (controller, _) = switchCaptureOn()
        val home = controller.get()
        val switch = home.requireViewById<View>(R.id.hybridSwitchMode)
        tapHybridSwitch(home)
        val sheet = home.supportFragmentManager.findFragmentByTag("AccessibilityPermissionDialog")!!.requireView()
        sheet.findViewById<CheckBox>(R.id.consentCheckBox).isChecked = true
        sheet.findViewById<View>(R.id.btnAgree).performClick()
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.any { it.action == Settings.ACTION_ACCESSIBILITY_SETTINGS })
        // The user switches the service on in the system settings and comes back.
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(app, QuickTranslatorAccessibilityService::class.java).flattenToString())
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("hybrid_mode_enabled", app.getString("quick_translate_hybrid_mode"))
        assertTrue((switch as SwitchButton).isChecked)

        DBUtil.setTranslatorAPIForQuickTranslatorEnable(true) // as the Remote Config defaults, once fetched
        val service = connectedServiceOver("good morning")
        fun drag(action: Int, at: Float) = service.search!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0))
        drag(MotionEvent.ACTION_DOWN, 0f)
        drag(MotionEvent.ACTION_MOVE, 100f)
        Thread.sleep(20)
        drag(MotionEvent.ACTION_MOVE, 100f)
        assertTrue(runUntil {
            service.parentLayout?.findViewById<View>(R.id.rvQuickTranslator)
                ?.findViewById<TextView>(R.id.translateTextView)?.text.toString() == "सुप्रभात"
        })
    }

    /** A rotation while the consent sheet is up re-creates the home, and the sheet with nothing to report to closes. */
    @Test
    fun consentSheetUpWhenTheHomeIsRecreatedCloses() {
        val (controller, _) = switchCaptureOn()
        tapHybridSwitch(controller.get())
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("AccessibilityPermissionDialog"))

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("AccessibilityPermissionDialog"))
    }

    @Test
    fun slowMovesQueuedBeforeTheFirstRunsTranslateAndChargeOnce() {
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(app, QuickTranslatorAccessibilityService::class.java).flattenToString())
        app.save("is_quick_translator_enabled", true)
        app.save("quick_translate_hybrid_mode", "hybrid_mode_enabled")
        app.save("TOTAL_REWARDED_CHARACTER_COUNT_KEY", 100L)
        DBUtil.setTranslatorAPIForQuickTranslatorEnable(true)
        val service = connectedServiceOver("good morning")
        fun drag(action: Int, at: Float) = service.search!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0))
        drag(MotionEvent.ACTION_DOWN, 0f)
        drag(MotionEvent.ACTION_MOVE, 100f)
        // Three slow moves before the main thread gets to the first one's node search.
        repeat(3) { Thread.sleep(20); drag(MotionEvent.ACTION_MOVE, 100f) }
        runUntil(5_000) { app.getLong("used_rewarded_character_count_key") > "सुप्रभात".length }
        assertEquals("सुप्रभात".length.toLong(), app.getLong("used_rewarded_character_count_key"))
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

    /** The accessibility service as Android connects it, over one visible text node. */
    private fun connectedServiceOver(nodeText: String): QuickTranslatorAccessibilityService {
        val service = Robolectric.buildService(QuickTranslatorAccessibilityService::class.java).create().get()
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        Shadow.extract<ShadowAccessibilityService>(service).setRootInActiveWindow(AccessibilityNodeInfo().apply {
            text = nodeText; setBoundsInScreen(Rect(0, 0, 4000, 4000)); isVisibleToUser = true
        })
        service.onAccessibilityEvent(AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        return service
    }
}
