package com.branorex.english.translate.language.word.dictionary.translator

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.utils.network.NetworkUtil
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedTargetLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The translate job on the translator screen, and the rules it rests on: the route between the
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

    /** No on-device model is ever present here, so the pair goes to the server while online... */
    @Test
    fun withoutModelsAPairGoesToTheServerWhenOnline() {
        val screen = translatorScreen("hi", "en")
        translate(screen, "पानी")
        assertTrue(runUntil { screen.mBinding.txtTransletedText.text.isNotEmpty() })
        assertEquals("water", screen.mBinding.txtTransletedText.text.toString().lowercase())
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

    /** Lower-case Latin input in a non-English source is first transliterated, then translated. */
    @Test
    fun romanisedInputIsTransliteratedThenTranslated() {
        var result: String? = null
        NetworkUtil(app, { result = it }, { result = "failed: $it" }).startTranslation("hi", "en", "namaste")
        assertTrue(runUntil { result != null })
        assertEquals("hello", result?.lowercase())
    }
}
