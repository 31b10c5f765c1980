package com.branorex.english.translate.language.word.dictionary.article

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.article.activity.PDFTranslatorActivity
import com.branorex.english.translate.language.word.dictionary.runUntil
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The PDF translator: a PDF opened with the app is shown; a tap on a word finds it by text
 * recognition and looks up its meaning (on-device only, as the screen has it; the stand-in has no
 * models, so the meaning is reported not found).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfJobTest {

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

    @Test
    fun tappedWordIsFoundAndLookedUp() {
        val open = Intent(ApplicationProvider.getApplicationContext(), PDFTranslatorActivity::class.java).setData(Uri.fromFile(pdf()))
        val screen = Robolectric.buildActivity(PDFTranslatorActivity::class.java, open).setup().get()
        val view = screen.mBinding.pdfViewBartek
        assertTrue(runUntil { view.isVisible && view.width > 0 })

        val notFound = screen.getString(R.string.not_found_meaning)
        for (y in listOf(0.3f, 0.5f, 0.7f, 0.4f, 0.6f)) {
            val t = SystemClock.uptimeMillis()
            val x = view.width * 0.25f
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.height * y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, view.height * y, 0))
            if (runUntil(5_000) { screen.mBinding.txtMeaning.text.toString() == notFound }) break
        }
        assertEquals(notFound, screen.mBinding.txtMeaning.text.toString())
        assertEquals(1, screen.mBinding.flTextPdfView.childCount)
    }
}
