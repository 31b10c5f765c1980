package com.branorex.english.translate.language.word.dictionary.article

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.article.activity.PDFTranslatorActivity
import com.branorex.english.translate.language.word.dictionary.runUntil
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The PDF translator: a PDF picked with the select control is shown; a tap on a word finds it by
 * text recognition, frames it and gives its meaning (on-device translation, whose models download
 * while the device is online).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfJobTest {

    @get:Rule
    val server = ContentServerRule()

    /** One page covered in rows of "WATER". */
    private fun pdf(): File {
        val file = File.createTempFile("words", ".pdf").also { it.deleteOnExit() }
        PDDocument().use { doc ->
            val page = PDPage(PDRectangle.A4)
            doc.addPage(page)
            PDPageContentStream(doc, page).use { text ->
                for (y in 780 downTo 40 step 62) {
                    text.beginText()
                    text.setFont(PDType1Font.HELVETICA_BOLD, 60f)
                    text.newLineAtOffset(20f, y.toFloat())
                    text.showText("WATER WATER")
                    text.endText()
                }
            }
            doc.save(file)
        }
        return file
    }

    /** A finger's tap at a point of the window. */
    private fun tap(screen: Activity, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun View.at(): IntArray = IntArray(2).also { getLocationInWindow(it) }

    @Test
    fun tappedWordOfAPickedPdfIsFramedAndGetsItsMeaning() {
        val screen = Robolectric.buildActivity(PDFTranslatorActivity::class.java).setup().get()
        val view = screen.mBinding.pdfViewBartek
        assertTrue(runUntil { view.isVisible })
        val select = screen.mBinding.clSelectPdf
        tap(screen, select.at()[0] + select.width / 2f, select.at()[1] + select.height / 2f)
        shadowOf(Looper.getMainLooper()).idle()
        val picked = Uri.parse("content://com.android.providers.downloads.documents/document/7")
        shadowOf(screen.contentResolver).registerInputStream(picked, pdf().inputStream())
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(runUntil { view.isVisible && view.width > 0 })

        val x = view.at()[0] + view.width * 0.25f
        var y = 0f
        for (part in listOf(0.3f, 0.5f, 0.7f, 0.4f, 0.6f)) {
            y = view.at()[1] + view.height * part
            tap(screen, x, y)
            if (runUntil(5_000) { screen.mBinding.txtMeaning.text.toString() == "पानी" }) break
        }
        assertEquals("पानी", screen.mBinding.txtMeaning.text.toString())
        // The frame lies over the page around the tapped point, which the screen reads as raw y less the status bar.
        val frame = screen.mBinding.flTextPdfView.getChildAt(0)
        val statusBar = screen.resources.getDimensionPixelSize(screen.resources.getIdentifier("status_bar_height", "dimen", "android"))
        assertTrue(Rect(frame.at()[0], frame.at()[1], frame.at()[0] + frame.width, frame.at()[1] + frame.height).contains(x.toInt(), y.toInt() - statusBar))
    }
}
