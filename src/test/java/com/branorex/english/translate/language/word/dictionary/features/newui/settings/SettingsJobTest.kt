package com.branorex.english.translate.language.word.dictionary.features.newui.settings

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.startAsAndroidDoes
import com.branorex.english.translate.language.word.dictionary.utils.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings (home's settings button): app language, share and privacy policy. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = startAsAndroidDoes(app)

    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    private fun row(activity: SettingsActivity, id: Int) = activity.requireViewById<View>(id).also { it.performClick() }

    @Test
    fun choosingHindiRestartsTheAppInHindi() {
        val settings = settings()
        row(settings, R.id.settings_ui_language_layout)
        val toLanguage = shadowOf(settings).nextStartedActivity
        assertEquals(AppLanguageSelectActivity::class.java.name, toLanguage.component?.className)

        val language = Robolectric.buildActivity(AppLanguageSelectActivity::class.java, toLanguage).setup().get()
        language.requireViewById<View>(R.id.language_hindi).performClick()
        assertEquals("hi", app.getString("selcted_lan"))
        val restart = shadowOf(language).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, restart.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)

        val again = settings()
        assertEquals("सेटिंग", again.requireViewById<View>(R.id.settings_toolbar_layout).findViewById<TextView>(R.id.common_toolbar_title).text)
        assertEquals("ऐप की भाषा", again.requireViewById<View>(R.id.settings_ui_language_layout).findViewById<TextView>(R.id.common_settings_item_title).text)
        assertEquals("हिंदी", again.requireViewById<View>(R.id.settings_ui_language_layout).findViewById<TextView>(R.id.common_settings_item_value).text)
    }

    @Test
    fun shareSendsTheStoreLink() {
        val settings = settings()
        row(settings, R.id.settings_share_this_app_layout)
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=${app.packageName}"))
    }

    @Test
    fun privacyPolicyOpensInTheBrowser() {
        val settings = settings()
        row(settings, R.id.settings_privacy_policy_layout)
        val browser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(app.getString(R.string.privacy_policy_url), browser.dataString)
    }
}
