package com.branorex.english.translate.language.word.dictionary.translator

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.TranslatorActivity
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.network.NetworkUtil
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedTargetLanguage
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import java.time.Duration

/**
 * The translate job on the translator screen and in the home's translate tab, and the rules it rests on: the route between the
 * on-device models and the server, and the transliteration of romanised input.
 */
@RunWith(RobolectricTestRunner::class)
class TranslateJobTest {

    @get:Rule
    val server = ContentServerRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun translatorScreen(source: String, target: String): NewTranslatorActivity {
        app.setSelectedSourceLanguage(source, false)
        app.setSelectedTargetLanguage(target, false)
        return Robolectric.buildActivity(NewTranslatorActivity::class.java).setup().get()
    }

    private fun translate(screen: NewTranslatorActivity, text: String) {
        screen.mBinding.etEnterTranslatorText.setText(text)
        screen.mBinding.translateActionFooter.mbSend.performClick()
    }

    /** Taps the key of the screen's own keyboard that [pick] chooses, as a finger does. */
    private fun tapKey(keys: KeyboardView, pick: (Keyboard.Key) -> Boolean) {
        val key = keys.keyboard.keys.first(pick)
        val x = keys.paddingLeft + key.x + key.width / 2f
        val y = keys.paddingTop + key.y + key.height / 2f
        val time = SystemClock.uptimeMillis()
        keys.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        keys.onTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun translateTab(source: String, target: String): HomeActivity {
        app.setSelectedSourceLanguage(source, false)
        app.setSelectedTargetLanguage(target, false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = R.id.home_screen_bottom_bar_translate
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    @Test
    fun typedTextIsTranslated() {
        val screen = translatorScreen("en", "hi")
        translate(screen, "water")
        assertTrue(runUntil { screen.mBinding.txtTransletedText.text.isNotEmpty() })
        assertEquals("पानी", screen.mBinding.txtTransletedText.text.toString())
    }

    @Test
    fun languageListClosesOnBack() {
        val screen = translatorScreen("en", "hi")
        screen.mBinding.llFromLanguageLayout.performClick()
        val list = Robolectric.buildActivity(NewLanguageListActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        list.onBackPressedDispatcher.onBackPressed()
        assertTrue(list.isFinishing)
    }

    /** On the Hindi keyboard a conjunct key such as क्ष types the whole conjunct before the next key. */
    @Test
    fun conjunctKeysOfTheHindiKeyboardTypeWhole() {
        val screen = translatorScreen("hi", "en")
        val keys = screen.mBinding.keyboardView
        tapKey(keys) { it.codes[0] == -106 }
        tapKey(keys) { it.text == "क्ष" }
        tapKey(keys) { it.text == "त्र" }
        assertEquals("क्षत्र", screen.mBinding.etEnterTranslatorText.text.toString())
    }

    /**
     * The custom keyboard slides back in when a swap makes Hindi the source again, on the translator
     * screen and on the older one the quick-translate notification opens. Real view animations run
     * only while their view is drawn, as on a device; Robolectric's stand-in runs them regardless.
     */
    @Test
    fun aSwapBackToHindiShowsItsKeyboard() {
        ShadowView.setUseRealViewAnimations(true)
        try {
            val screen = translatorScreen("hi", "en")
            screen.mBinding.ivSwitchLang.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screen.mBinding.ivSwitchLang.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(View.VISIBLE, screen.mBinding.keyboardView.visibility)

            val older = Robolectric.buildActivity(TranslatorActivity::class.java).setup().get()
            older.requireViewById<View>(R.id.img).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(View.VISIBLE, older.requireViewById<View>(R.id.keyboardView).visibility)
        } finally {
            ShadowView.setUseRealViewAnimations(false)
        }
    }

    /** Hindi speech input asks the recogniser for Hindi (India). */
    @Test
    fun hindiSpeechInputAsksForHindi() {
        val screen = translatorScreen("hi", "en")
        screen.mBinding.translateActionFooter.ivVoice.performClick()
        val speech = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("hi-IN", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
    }

    /** Before its on-device models are downloaded, the pair goes to the server while online... */
    @Test
    fun withoutModelsAPairGoesToTheServerWhenOnline() {
        assertEquals("water", translatedOnScreen("पानी"))
    }

    /** ...and offline the screen asks for a connection instead of translating. */
    @Test
    fun withoutModelsAndOfflineTheScreenAsksForAConnection() {
        val screen = translatorScreen("en", "hi")
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        translate(screen, "water")
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(screen.mBinding.txtTransletedText.text.isEmpty())
    }

    /** An alert left up by a screen that was closed does not keep the next offline screen from asking. */
    @Test
    fun aClosedScreensAlertLetsTheNextOfflineScreenAsk() {
        app.setSelectedSourceLanguage("en", false)
        app.setSelectedTargetLanguage("hi", false)
        val first = Robolectric.buildActivity(NewTranslatorActivity::class.java).setup()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        translate(first.get(), "water")
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val firstAlert = ShadowDialog.getLatestDialog()
        first.pause().stop().destroy()

        translate(translatorScreen("en", "hi"), "water")
        assertTrue(runUntil { ShadowDialog.getLatestDialog().let { it !== firstAlert && it.isShowing } })
    }

    /** Lower-case Latin input in a non-English source is first transliterated, then translated. */
    @Test
    fun romanisedInputIsTransliteratedThenTranslated() {
        var result: String? = null
        NetworkUtil(app, { result = it }, { result = "failed: $it" }).startTranslation("hi", "en", "namaste")
        assertTrue(runUntil { result != null })
        assertEquals("hello", result?.lowercase())
    }

    /** Romanised input that starts with a capital, as keyboards type it, is transliterated too. */
    @Test
    fun capitalisedRomanisedInputIsTransliteratedThenTranslated() {
        assertEquals("hello", translatedOnScreen("Namaste"))
    }

    /** The translate tab's mic: the speech screen's first result fills the input and is translated. */
    @Test
    fun speechInTheTranslateTabIsTranslated() {
        val home = translateTab("hi", "en")
        home.requireViewById<View>(R.id.translate_action_footer).requireViewById<View>(R.id.iv_voice).performClick()
        val speech = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("नमस्ते"))
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, speech)
        val out = home.requireViewById<TextView>(R.id.txt_transleted_text)
        assertTrue(runUntil { out.text.isNotEmpty() })
        assertEquals("hello", out.text.toString().lowercase())
    }

    /** The translate tab's swap exchanges the input and the translation, not two emptied texts. */
    @Test
    fun swapInTheTranslateTabExchangesTheTexts() {
        val home = translateTab("en", "hi")
        val input = home.requireViewById<TextView>(R.id.et_enter_translator_text)
        val out = home.requireViewById<TextView>(R.id.txt_transleted_text)
        input.text = "water"
        home.requireViewById<View>(R.id.translate_action_footer).requireViewById<View>(R.id.mbSend).performClick()
        assertTrue(runUntil { out.text.isNotEmpty() })
        home.requireViewById<View>(R.id.iv_switch_lang).performClick()
        assertEquals("पानी", input.text.toString())
        assertEquals("water", out.text.toString())
    }

    /** With Hindi as the app language the tab turns English to Hindi round once, not at every opening. */
    @Test
    fun hindiAppLanguageKeepsThePairAcrossOpenings() {
        app.save("selcted_lan", "hi")
        translateTab("en", "hi")
        assertEquals("hi", app.getSelectedSourceLanguage().language.code)
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        again.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = R.id.home_screen_bottom_bar_translate
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hi", app.getSelectedSourceLanguage().language.code)
    }

    /** With Hindi as the app language the translator screen turns English to Hindi round once, not at every opening. */
    @Test
    fun hindiAppLanguageKeepsThePairOnTheTranslatorScreen() {
        app.save("selcted_lan", "hi")
        translatorScreen("en", "hi")
        assertEquals("hi", app.getSelectedSourceLanguage().language.code)
        Robolectric.buildActivity(NewTranslatorActivity::class.java).setup()
        assertEquals("hi", app.getSelectedSourceLanguage().language.code)
    }

    /** What the translator screen, Hindi to English, shows for [text] once translated. */
    private fun translatedOnScreen(text: String): String {
        val screen = translatorScreen("hi", "en")
        translate(screen, text)
        assertTrue(runUntil { screen.mBinding.txtTransletedText.text.isNotEmpty() })
        return screen.mBinding.txtTransletedText.text.toString().lowercase()
    }
}
