package com.branorex.english.translate.language.word.dictionary.ocr

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.newInApp.isUnlimitedScan
import com.branorex.english.translate.language.word.dictionary.newInApp.saveScannerData
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedTargetLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The camera job: a double tap on the camera screen takes the picture (the camera stand-in reads
 * the file the run names), its text is recognised and the result screen translates it; and the
 * scan quota the result screen counts against.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanJobTest {

    @get:Rule
    val server = ContentServerRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun forgetPicture() {
        System.clearProperty("cameraview.picture")
    }

    /** A page of "WATER" lines, black on white, large enough for any crop of it. */
    private fun picture(): File {
        val image = BufferedImage(1080, 1920, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.BOLD, 90)
            for (y in 120 until image.height step 160) drawString("WATER WATER", 60, y)
            dispose()
        }
        return File.createTempFile("scan", ".png").also { ImageIO.write(image, "png", it); it.deleteOnExit() }
    }

    private fun doubleTap(view: View) {
        val x = view.width / 2f
        val y = view.height / 2f
        val t = SystemClock.uptimeMillis()
        listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP)
            .forEach { (dt, action) -> view.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, y, 0)) }
    }

    @Test
    fun capturedTextIsRecognisedAndTranslated() {
        System.setProperty("cameraview.picture", picture().path)
        app.setSelectedSourceLanguage("en", false)
        app.setSelectedTargetLanguage("hi", false)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(StillImageActivity::class.java).setup().get()
        assertTrue(runUntil { camera.mBinding.CropCameraSelectionView.width > 0 })
        doubleTap(camera.mBinding.CropCameraSelectionView)
        var next: Intent? = null
        assertTrue(runUntil { shadowOf(camera).nextStartedActivity?.also { next = it } != null })
        assertEquals(StillImageResultActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getStringExtra("result_text_as_string")!!.contains("WATER"))

        val result = Robolectric.buildActivity(StillImageResultActivity::class.java, next).setup().get()
        assertTrue(runUntil { result.mBinding.txtTranslatedText.text.contains("पानी") })
    }

    @Test
    fun speakReadsTheTextAndItsTranslation() {
        app.setSelectedSourceLanguage("en", false)
        app.setSelectedTargetLanguage("hi", false)
        val intent = Intent(app, StillImageResultActivity::class.java).putExtra("result_text_as_string", "water")
        val result = Robolectric.buildActivity(StillImageResultActivity::class.java, intent).setup().get()
        assertTrue(runUntil { result.mBinding.txtTranslatedText.text.contains("पानी") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        result.mBinding.ivSpeak.performClick()
        val spoken = ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText }
        assertEquals("water का मतलब होता है ${result.mBinding.txtTranslatedText.text}", spoken)
    }

    @Test
    fun tenFreeScansThenTheQuotaStops() {
        repeat(9) {
            assertTrue(isUnlimitedScan(app))
            saveScannerData(app)
        }
        assertTrue(isUnlimitedScan(app))
        // Showing a result uses up a scan.
        val result = Intent(app, StillImageResultActivity::class.java).putExtra("result_text_as_string", "water")
        Robolectric.buildActivity(StillImageResultActivity::class.java, result).setup()
        assertFalse(isUnlimitedScan(app))
    }
}
