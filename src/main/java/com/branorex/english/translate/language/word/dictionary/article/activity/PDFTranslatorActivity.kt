/*
 * Shows a PDF and turns a tap on a page into a translated, spoken meaning of the word under the
 * finger. The PDF comes from a picked or incoming URI, or from a bundled asset. A tap captures the
 * visible PDF area as a bitmap and hands it to a text-recognition processor. The code then finds
 * the recognised word whose box holds the tap point, outlines it, and translates it with an
 * on-device ML Kit translator. The meaning is shown and spoken as word, lead-in phrase and
 * meaning, with the phrase cached per language. Page loads, scrolls and page changes clear the
 * overlay layer and stop any running recognition.
 */
package com.branorex.english.translate.language.word.dictionary.article.activity

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.google.mlkit.vision.text.Text
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityPdfTranslatorBinding
import com.branorex.english.translate.language.word.dictionary.ocr.camera.utils.TextRecognitionProcessor
import com.branorex.english.translate.language.word.dictionary.ocr.camera.utils.VisionImageProcessor
import com.branorex.english.translate.language.word.dictionary.translator.model.SelectedLanguageModel
import com.branorex.english.translate.language.word.dictionary.translator.utils.LanguageModelHelper
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedTargetLanguage
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isOpenRateAppDialog
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.EducationalRewardVideoDialog
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.Locale

class PDFTranslatorActivity : BaseBindingActivity<ActivityPdfTranslatorBinding>() {
    private var mSubscriptionRewardVideoDialog: EducationalRewardVideoDialog? = null
    /**
     * Counts meanings shown successfully on this screen; once it is above 9, which is from the
     * tenth meaning on, leaving the screen tries the rate-app dialog first.
     */
    private var rattingCountOfPDF = 0
    private var mDidDocumentLoad: Boolean = false

    /**
     * Request code that links the picker launched in launchBrowsePDF to its answer in
     * fromActivityResult.
     */
    private val pdfSelectionCode = 99
    /**
     * Cached lead-in phrase spoken between the word and its meaning; it is valid only for the
     * language code kept in mMeaningSentenceLanguage, and speakWord clears it when that code
     * changes.
     */
    private var mMeaningSentence: String? = null
    private var mMeaningSentenceLanguage: String? = null
    /**
     * Recogniser for the latest tap, kept so that a newer tap, a page move or leaving the screen
     * can stop it.
     */
    private var imageProcessor: VisionImageProcessor? = null

    override fun getActivityContext(): BaseActivity = this

    override fun setBinding(layoutInflater: LayoutInflater): ActivityPdfTranslatorBinding =
        ActivityPdfTranslatorBinding.inflate(layoutInflater)

    /**
     * With more than 9 shown meanings, isOpenRateAppDialog gets exitScreen as its callback and
     * reports whether it took over; when it returns false the screen exits at once, so every path
     * ends in exitScreen.
     */
    override fun onBackPressed() {
        if (rattingCountOfPDF > 9) {
            val rcs =
                mActivity.isOpenRateAppDialog() {
                    exitScreen()
                }
            if (!rcs)
                exitScreen()
        } else {
            exitScreen()
        }
    }

    private fun exitScreen() {
        imageProcessor?.stop()
        finish()
    }

    override fun initView() {
        super.initView()
        mSubscriptionRewardVideoDialog = EducationalRewardVideoDialog(this)

        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            this.getStringRes(R.string.pdf_viewer)

        // The right header icon is hidden here; it is still registered for clicks below, but
        // onClick has no branch for it.
        if (mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility = View.GONE
        }

        // Sets the speaker locale before any tap, using the counterpart of "en" in the selected
        // language pair.
        updateSpeakerLanguage()

        // An incoming data URI, for example a PDF opened from another app, is loaded from storage;
        // without one the bundled sample asset is shown.
        val pdfData: Uri? = intent.data
        if (pdfData == null) {
            loadPDFFile(null, false)
        } else {
            loadPDFFile(pdfData.toString(), true)
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon,
            mBinding.clSelectPdf
        )
    }

    /**
     * Resets the screen to a loading state, builds the PDFView configurator from a cached copy of
     * the file or from the asset, and wires the viewer callbacks. fFileUri is read only when
     * isFromStorage is true, so the asset path accepts null.
     */
    private fun loadPDFFile(fFileUri: String?, isFromStorage: Boolean) {
        setAppOpenAdShow(false)
        // Progress shows and the viewer stays invisible until onLoad, and any earlier corrupt-file
        // message is hidden, so a reload after an error starts clean.
        if (mBinding.pbPdfView.visibility != View.VISIBLE) {
            mBinding.pbPdfView.visibility = View.VISIBLE
        }
        if (mBinding.pdfViewBartek.visibility != View.INVISIBLE) {
            mBinding.pdfViewBartek.visibility = View.INVISIBLE
        }
        if (mBinding.txtMeaning.visibility != View.VISIBLE) {
            mBinding.txtMeaning.visibility = View.VISIBLE
        }
        if (mBinding.groupCorruptPdfFile.visibility != View.GONE) {
            mBinding.groupCorruptPdfFile.visibility = View.GONE
        }

        val loaderCallBack: PDFView.Configurator = if (isFromStorage) {
            mDidDocumentLoad = true
            mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
                getFileName(Uri.parse(fFileUri))

            try {
                val params: MutableMap<String, String> = HashMap()
                val eventParamBundle = Bundle()
                // The same action string goes into both the map and the bundle; any exception is
                // only printed, so analytics never stops the document from loading.
                params["action"] = "Pdf uploaded"
                eventParamBundle.putString("action", "Pdf uploaded")
                EventManagement.event(
                    mActivity,
                    "document_translator_pdf_uploaded",
                    eventParamBundle,
                    params
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // OPEN SELECTED PDF BY BROWSE
            val fFilePath = getFilePathFromURI(mActivity, Uri.parse(fFileUri))
            Log.e(TAG, "loadPDFView: fFilePath::$fFilePath")
            mBinding.pdfViewBartek.fromFile(File(fFilePath))
        } else {
            // Without a URI the bundled sample is read from assets, and no copy, title change or
            // upload event happens.
            mBinding.pdfViewBartek.fromAsset("Hindi_English_Translate_compressed.pdf")
        }
        // Dots and borders from the previous document are cleared before the new one loads.
        mBinding.flTextPdfView.removeAllViews()
        loaderCallBack.swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .scrollHandle(DefaultScrollHandle(mActivity))
            .onLoad {
                // onLoad, onPageChange and onPageScroll all end in initialState: overlays are
                // placed in screen coordinates, so once the page moves, the dot, the border and
                // any pending recognition no longer match what lies under them.
                Log.e(TAG, "loadPDFFile: onLoad")
                if (mBinding.pdfViewBartek.visibility != View.VISIBLE) {
                    mBinding.pdfViewBartek.visibility = View.VISIBLE
                }
                initialState()
            }.onPageChange { page, pageCount ->
                Log.e(TAG, "loadPDFFile: onPageChange")
                initialState()
            }.onPageScroll { page, positionOffset ->
                Log.e(TAG, "loadPDFFile: onPageScroll")
                initialState()
            }
            .onError { t ->
                Log.e(TAG, "loadPDFFile: ${t.message}")
                // On a load failure, progress, meaning text and viewer are hidden and the
                // corrupt-file group is shown instead.
                if (mBinding.pbPdfView.visibility != View.GONE) {
                    mBinding.pbPdfView.visibility = View.GONE
                }
                if (mBinding.txtMeaning.visibility != View.GONE) {
                    mBinding.txtMeaning.visibility = View.GONE
                }
                if (mBinding.pdfViewBartek.visibility != View.INVISIBLE) {
                    mBinding.pdfViewBartek.visibility = View.INVISIBLE
                }
                if (mBinding.groupCorruptPdfFile.visibility != View.VISIBLE) {
                    mBinding.groupCorruptPdfFile.visibility = View.VISIBLE
                }
            }.onTap { motionEvent ->
                Log.e(TAG, "loadPDFFile: onTap")
                // Old dot and border go first, so they are not drawn into the capture below.
                mBinding.flTextPdfView.removeAllViews()
                if (mBinding.pbPdfView.visibility != View.GONE) {
                    mBinding.pbPdfView.visibility = View.GONE
                }

                // The capture spans the screen width and the screen height less the status bar,
                // matching the offset used by hit tests and overlays. At ARGB_8888 (4 bytes per
                // pixel), a 1080 x 2340 screen with a 63 px status bar gives 1080 x 2277 pixels,
                // about 9.8 MB per tap.
                val fBitmap = Bitmap.createBitmap(
                    mActivity.resources.displayMetrics.widthPixels,
                    mActivity.resources.displayMetrics.heightPixels - getStatusBarHeight(),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(fBitmap)
                // Only clMainPdfView is drawn, after old overlays were removed and before the new
                // dot is added, so the recogniser gets the page without markers.
                mBinding.clMainPdfView.draw(canvas)
                showClickedDot(motionEvent)
                // Raw screen coordinates are passed on; findTextFromCoordinates subtracts the
                // status bar height to match the capture.
                processBitmap(fBitmap, motionEvent.rawX.toInt(), motionEvent.rawY.toInt())
                if (mBinding.pbPdfView.visibility != View.VISIBLE) {
                    mBinding.pbPdfView.visibility = View.VISIBLE
                }
                // Returning true reports the tap as handled to the viewer.
                true
            }.spacing(4).pageFitPolicy(FitPolicy.BOTH).load()
    }

    /**
     * Looks up the platform dimension named status_bar_height; an id of 0 means it was not found,
     * and then 0 is returned, so no offset is applied anywhere.
     */
    private fun getStatusBarHeight(): Int {
        @SuppressLint("InternalInsetResource", "DiscouragedApi") val resourceId =
            mActivity.resources.getIdentifier("status_bar_height", "dimen", "android")
        var result = 0
        if (resourceId > 0) {
            result = mActivity.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Only one recogniser is kept: the previous one is stopped before a new one is built for this
     * bitmap. Its success callback passes the recognised text and the coordinates it receives to
     * findTextFromCoordinates. Its failure callback hides progress and shows the not-found text.
     */
    private fun processBitmap(fBitmap: Bitmap, fX: Int, fY: Int) {
        imageProcessor?.stop()
        mBinding.txtMeaning.text =
            this.getStringRes(R.string.finding_meaning)
        val textRecognitionProcessor = TextRecognitionProcessor(
            mActivity, { results, _, x, y ->
                Log.e(TAG, "processBitmap: results:: -> ${results.text}")
                findTextFromCoordinates(results, x, y)
            }) {
            Log.e(TAG, "initView: TextRecognition: Exception -> ${it.message}")
            if (mBinding.pbPdfView.visibility != View.GONE) {
                mBinding.pbPdfView.visibility = View.GONE
            }
            mBinding.txtMeaning.text =
                this.getStringRes(R.string.not_found_meaning)
        }
        imageProcessor = textRecognitionProcessor
        imageProcessor?.processBitmap(fBitmap, fX, fY)
    }


    /**
     * Looks for the recognised element whose bounding box holds the tap point, shifted up by the
     * status bar height into bitmap coordinates, and starts its translation. Example: with a 63 px
     * status bar, a tap at raw (300, 500) is tested as (300, 437).
     */
    private fun findTextFromCoordinates(results: Text, fX: Int, fY: Int) {
        var isDone = false
        val fullTextFromBitmap = results.text
        // Empty recognised text skips the search and goes straight to the no-word message.
        if (fullTextFromBitmap.isNotEmpty()) {
            run {
                results.textBlocks.forEach block@{ textBlock ->
                    textBlock.lines.forEach line@{ textLine ->
                        textLine.elements.forEach element@{ textElement ->
                            textElement.boundingBox ?: return@element

                            // Elements without a box were skipped just above, so the box is
                            // non-null here.
                            if (textElement.boundingBox!!.contains(
                                    fX, fY - getStatusBarHeight()
                                )
                            ) {
                                //TEXT RECOGNITION
                                textElement.boundingBox?.let { rect ->
                                    Log.e(
                                        TAG,
                                        "findTextFromCoordinates: " + "TextRecognition::" +
                                                "\nText -> ${textElement.text}," +
                                                "\nboundingBox -> ${
                                                    rect.contains(
                                                        fX,
                                                        fY - getStatusBarHeight()
                                                    )
                                                }"
                                    )

                                    // A hit removes the tap dot and draws a border around the word
                                    // instead.
                                    if (mBinding.pbPdfView.visibility != View.GONE) {
                                        mBinding.pbPdfView.visibility = View.GONE
                                    }
                                    mBinding.flTextPdfView.removeAllViews()

                                    showClickedBorder(rect)

                                    val conditions: DownloadConditions =
                                        DownloadConditions.Builder().build()
                                    // Translates from "en" into the counterpart language returned
                                    // by getGetTargetLanguage("en"); the model is fetched on
                                    // demand with default conditions before translate runs.
                                    val translator = "en".translatorClient
                                    translator.downloadModelIfNeeded(conditions)
                                        .addOnSuccessListener {
                                            // The client is closed when translate completes, or in
                                            // the download failure handler, so every path closes
                                            // it.
                                            translator.translate(
                                                textElement.text
                                            ).addOnSuccessListener {
                                                    translatedText: String? ->
                                                Log.e(
                                                    TAG,
                                                    "findTextFromCoordinates: translatedText::$translatedText"
                                                )
                                                // This event fires only after a translation
                                                // succeeded, just before the meaning is shown.
                                                try {
                                                    val params: MutableMap<String, String> = HashMap()
                                                    val eventParamBundle = Bundle()
                                                    params["action"] = "meaning result shown"
                                                    eventParamBundle.putString("action", "meaning result shown")
                                                    EventManagement.event(
                                                        mActivity,
                                                        "document_translator_meaning_result_shown",
                                                        eventParamBundle,
                                                        params
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                                mBinding.txtMeaning.text = translatedText
                                                // Each shown meaning counts toward the rate-app
                                                // threshold checked in onBackPressed.
                                                rattingCountOfPDF++
                                                speakWord(textElement.text, translatedText!!)
                                            }.addOnFailureListener { e ->
                                                Log.e(
                                                    TAG,
                                                    "findTextFromCoordinates: translate: Exception -> ${e.message}"
                                                )
                                                mBinding.txtMeaning.text =
                                                    this.getStringRes(
                                                        R.string.not_found_meaning
                                                    )
                                            }.addOnCompleteListener { translator.close() }
                                        }.addOnFailureListener { exception: Exception ->
                                            translator.close()
                                            Log.e(
                                                TAG,
                                                "findTextFromCoordinates: download: Exception -> ${exception.message}"
                                            )
                                            mBinding.txtMeaning.text =
                                                this.getStringRes(
                                                    R.string.not_found_meaning
                                                )
                                        }
                                    // isDone is set as soon as a hit starts its translation, not
                                    // when it finishes, so a later failure shows not_found_meaning
                                    // rather than the no-word text.
                                    isDone = true
                                }
                                // Only the first hit of a line is used; the next lines are still checked
                                return@line
                            }
                        }
                    }
                }
            }

            // No element box held the point, so progress is hidden and the no-word message shown.
            if (!isDone) {
                if (mBinding.pbPdfView.visibility != View.GONE) {
                    mBinding.pbPdfView.visibility = View.GONE
                }
                mBinding.txtMeaning.text =
                    this.getStringRes(R.string.not_found_any_word)
            }
        } else {
            if (mBinding.pbPdfView.visibility != View.GONE) {
                mBinding.pbPdfView.visibility = View.GONE
            }
            mBinding.txtMeaning.text =
                this.getStringRes(R.string.not_found_any_word)
        }
        return
    }

    /**
     * Idle state: no progress, no overlays, no running recognition, and the tap prompt in the
     * meaning text.
     */
    private fun initialState() {
        if (mBinding.pbPdfView.visibility != View.GONE) {
            mBinding.pbPdfView.visibility = View.GONE
        }
        mBinding.flTextPdfView.removeAllViews()
        imageProcessor?.stop()
        mBinding.txtMeaning.text =
            this.getStringRes(R.string.click_meaning)
    }


    /**
     * UI //////////////
     */

    private fun showClickedDot(event: MotionEvent) {
        // A 30 px square dot centred on the tap; with a tap at raw (300, 500) and a 63 px status
        // bar it is placed at (285, 422).
        val view = LinearLayout(mActivity)
        view.background =
            this.getDrawableRes(R.drawable.pdf_text_click_dot)
        val dotSize = 15 * 2 // Adjust the size of the dot as needed
        val params = LinearLayout.LayoutParams(dotSize, dotSize)
        view.layoutParams = params

        view.translationX = event.rawX - dotSize / 2
        view.translationY = event.rawY - getStatusBarHeight() - dotSize / 2

        mBinding.flTextPdfView.addView(view)
    }

    /** SHOW SELECTED WORD BORDER **/
    private fun showClickedBorder(fRct: Rect) {
        // Pads the word box by 13 px on each side; a box (100, 200, 160, 230) becomes (87, 187,
        // 173, 243), giving an 86 x 56 border.
        val rect = Rect(
            fRct.left - 13,
            fRct.top - 13,
            fRct.right + 13,
            fRct.bottom + 13,
        )
        val view = LinearLayout(mActivity)
        view.background =
            this.getDrawableRes(R.drawable.pdf_text_border)
        val params = LinearLayout.LayoutParams(rect.width(), rect.height())
        view.layoutParams = params

        // new div position
        view.layout(rect.left, rect.top, rect.right, rect.bottom)

        // The translation places the border at the padded box's top-left inside flTextPdfView, in
        // the same bitmap coordinates the box came from.
        view.translationX = rect.left.toFloat()
        view.translationY = rect.top.toFloat()

        mBinding.flTextPdfView.addView(view)
    }
    /**
     * UI //////////////
     */


    /**
     * LOAD PDF ACTIVITY FROM BROWSE //////////////
     */
    @SuppressLint("Range")
    private fun getFileName(uri: Uri): String {
        var fileName: String? = null
        // Only content URIs are queried, for their display name, which keeps its extension; other
        // schemes, a missing row or a failed query leave fileName null.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                contentResolver.query(uri, null, null, null, null).use { cursor ->
                    fileName = if (cursor != null && cursor.moveToFirst()) {
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                // Falls back to the last path segment below
            }
        }
        // Fallback keeps the text after the last '/' of the URI path and drops ".pdf", so
        // "/storage/docs/report.pdf" becomes "report"; with no path the pdf_viewer string becomes
        // the title.
        if (fileName == null) {
            fileName = uri.path?.let { fullPath ->
                var path = fullPath
                val cut = path.lastIndexOf('/')
                if (cut != -1) path = path.substring(cut + 1)
                if (path.endsWith(".pdf")) path.replace(".pdf", "", true) else path
            }
        }
        return fileName ?: this.getStringRes(R.string.pdf_viewer)
    }

    /**
     * Each load copies into the same cache file and deletes the previous copy first, so only the
     * latest document is kept on disk, and the returned absolute path is what the viewer opens.
     */
    private fun getFilePathFromURI(context: Context, contentUri: Uri): String {
        //copy file and send new file path
        val fileName = "Test.pdf"
        val wallpaperDirectory = File(cacheDir, "")
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }
        val copyFile = File("$wallpaperDirectory${File.separator}$fileName")
        if (copyFile.exists()) {
            copyFile.delete()
        }
        copyFileFromURI(context, contentUri, copyFile)
        return copyFile.absolutePath
    }

    /**
     * Streams the source in 4096-byte chunks until read returns -1, and use closes both streams.
     * If the resolver gives no stream, the method returns without creating the file. Exceptions
     * are printed and not rethrown, so the caller always goes on to load the path.
     */
    private fun copyFileFromURI(context: Context, srcUri: Uri, dstFile: File) {
        try {
            val inputStream = context.contentResolver.openInputStream(srcUri) ?: return
            inputStream.use {
                FileOutputStream(dstFile).use { outputStream ->
                    val buffer = ByteArray(4096) // To hold file contents
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }
        } catch (ignored: IOException) {
            ignored.printStackTrace()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Logs the analytics event, then opens a chooser over GET_CONTENT for application/pdf.
     * CATEGORY_OPENABLE asks for URIs that openInputStream can read, which copyFileFromURI relies
     * on. The pick returns through fromActivityResult under pdfSelectionCode.
     */
    fun launchBrowsePDF() {
        // Log analytics event
        try {
            val params: MutableMap<String, String> = HashMap()
            val eventParamBundle = Bundle()
            params["action"] = "Plus button clicked"

            eventParamBundle.putString("action", "Plus button clicked")
            EventManagement.event(
                mActivity,
                "document_translator_plus_button_clicked",
                eventParamBundle,
                params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setAppOpenAdShow(false)
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val select = Intent.createChooser(intent, "Select PDF")
        launchActivityForResult(select, pdfSelectionCode)
    }

    /**
     * Only a RESULT_OK answer with data for pdfSelectionCode reloads the viewer; a cancelled
     * picker keeps the current document.
     */
    override fun fromActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.fromActivityResult(requestCode, resultCode, data)
        setAppOpenAdShow(false)
        if (requestCode == pdfSelectionCode) {
            if (resultCode == RESULT_OK && data != null) {
                loadPDFFile(data.data.toString(), true)
            }
        }
    }
    /**
     * LOAD PDF ACTIVITY FROM BROWSE //////////////
     */

    override fun onClick(v: View) {
        // The header back button takes the same rate-dialog path as the system back.
        if (v == mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            onBackPressed()
        } else if (v == mBinding.clSelectPdf) {
            // Log analytics event
            try {
                val params: MutableMap<String, String> = HashMap()
                val eventParamBundle = Bundle()
                params["action"] = "Select PDF clicked"

                eventParamBundle.putString("action", "Select PDF clicked")
                EventManagement.event(
                    mActivity,
                    "select_pdf_button_clicked",
                    eventParamBundle,
                    params
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Exceptions from starting the picker are caught here, leaving the screen as it was.
            try {
                launchBrowsePDF()
            } catch (e: Exception) {
                // Picker launch failures are ignored
            }
        }
    }

    /**
     * SPEAK PDF TEXTS //////////////
     */
    private fun speakWord(fWord: String, fMeaning: String) {
        // Entry point for speech, also re-entered once a phrase is found. It refreshes the speaker
        // locale, and when the counterpart language differs from the one the cached phrase belongs
        // to, drops the cache so the phrase is looked up again.
        updateSpeakerLanguage()
        val language = getGetTargetLanguage("en")
        if (language != mMeaningSentenceLanguage) {
            mMeaningSentence = null
            mMeaningSentenceLanguage = language
        }
        speakWithMeaningSentence(fWord, fMeaning)
    }

    /**
     * With a cached phrase, plays word, phrase and meaning as one utterance unless the screen is
     * paused. Without one, it resolves the phrase and re-enters speakWord, which then takes the
     * first branch.
     */
    private fun speakWithMeaningSentence(fWord: String, fMeaning: String) {
        mMeaningSentence?.let {
            if (!isActivityPause) {
                val mSpeakerBox = mSpeakerbox
                if (mSpeakerBox != null) {
                    muteSpeakerBox()
                    mSpeakerBox.unmute()
                    Log.e(
                        TAG,
                        "speakWithMeaningSentence: \nfWord -> $fWord " +
                                "\nmeaningSentence -> $mMeaningSentence " +
                                "\nfMeaning -> $fMeaning"
                    )
                    // Example: word "house", meaning "maison" and counterpart "fr" play as
                    // "house", then the fr entry's phrase, then "maison".
                    mSpeakerBox.play("$fWord $mMeaningSentence $fMeaning")

                }
            }
        } ?: run {
            // Known phrases keyed by language code in the second field; the codes are unique, so
            // at most one entry matches the counterpart language.
            val languageModelHelper = LanguageModelHelper()
            val sentences: List<Triple<String, String, String>> = listOf(
                Triple("Arabic", "ar", "هذا يعني"),
                Triple("Bulgarian", "bg", "Това означава"),
                Triple("Catalan", "ca", "Significa"),
                Triple("Czech", "cs", "To znamená"),
                Triple("Danish", "da", "Det betyder"),
                Triple("Dutch", "nl", "Het betekent"),
                Triple("English", "en", "It means"),
                Triple("Estonian", "et", "See tähendab"),
                Triple("Finnish", "fi", "Se tarkoittaa"),
                Triple("French", "fr", "Cela signifie"),
                Triple("German", "de", "Es bedeutet"),
                Triple("Greek", "el", "Αυτό σημαίνει"),
                Triple("Gujarati", "gu", "તેનો અર્થ છે"),
                Triple("Haitian", "ht", "Sa vle di"),
                Triple("Hebrew", "he", "זה אומר"),
                Triple("Hindi", "hi", "का मतलब होता है"),
                Triple("Hungarian", "hu", "Ez azt jelenti"),
                Triple("Indonesian", "id", "Itu artinya"),
                Triple("Italian", "it", "Significa"),
                Triple("Japanese", "ja", "それは"),
                Triple("Latvian", "lv", "Tas nozīmē"),
                Triple("Lithuanian", "lt", "Tai reiškia"),
                Triple("Malay", "ms", "Ia bermakna"),
                Triple("Maltese", "mt", "Dan ifisser"),
                Triple("Norwegian", "no", "Det betyr"),
                Triple("Persian", "fa", "این بدان معنی است"),
                Triple("Polish", "pl", "To znaczy"),
                Triple("Portuguese", "pt", "Isso significa"),
                Triple("Romanian", "ro", "Înseamnă"),
                Triple("Russian", "ru", "Это означает"),
                Triple("Slovak", "sk", "To znamená"),
                Triple("Slovenian", "sl", "To pomeni"),
                Triple("Spanish", "es", "Significa"),
                Triple("Swedish", "sv", "Det betyder"),
                Triple("Thai", "th", "หมายความว่า"),
                Triple("Turkish", "tr", "Demek"),
                Triple("Ukrainian", "uk", "Це означає"),
                Triple("Urdu", "ur", "اس کا مطلب ہے"),
                Triple("Vietnamese", "vi", "Nó có nghĩa là"),
                Triple("Welsh", "cy", "Mae'n golygu")
            )
            // A match caches the phrase and calls speakWord, which now finds it cached and plays
            // it; the loop then runs on without further matches.
            for (sentence in sentences) {
                if (getGetTargetLanguage("en") == sentence.second) {
                    mMeaningSentence = null
                    mMeaningSentence = sentence.third
                    speakWord(fWord, fMeaning)
                }
            }
            // For a code missing from the table, the phrase comes from translating "It means"
            // instead.
            if (mMeaningSentence == null) {
                getMeaningSentence(fWord, fMeaning)
            }
        }
    }

    /**
     * Resolves the lead-in phrase by translation and then re-enters speakWord. downloader runs
     * from the counterpart language back to its own counterpart and is used only for
     * downloadModelIfNeeded, while translator runs from "en" to the counterpart. Example: with
     * source en and target fr, downloader is fr to en and translator is en to fr. Each client is
     * closed when its task chain ends.
     */
    private fun getMeaningSentence(fWord: String, fMeaning: String) {
        val conditions: DownloadConditions =
            DownloadConditions.Builder().build()
        val downloader = getGetTargetLanguage("en").translatorClient
        val translator = "en".translatorClient
        downloader.downloadModelIfNeeded(conditions)
            .addOnSuccessListener {
                translator.translate(
                    "It means"
                ).addOnSuccessListener { translatedText: String? ->
                    Log.e(
                        TAG,
                        "findTextFromCoordinates: translatedText::$translatedText"
                    )
                    // Once cached, the phrase is reused for later taps in the same language
                    // without another lookup.
                    mMeaningSentence = translatedText
                    speakWord(fWord, fMeaning)
                }.addOnFailureListener { e ->
                    Log.e(
                        TAG,
                        "findTextFromCoordinates: translate: Exception -> ${e.message}"
                    )
                    mBinding.txtMeaning.text =
                        this.getStringRes(
                            R.string.not_found_meaning
                        )
                }.addOnCompleteListener { translator.close() }
            }.addOnFailureListener { exception: Exception ->
                translator.close()
                Log.e(
                    TAG,
                    "findTextFromCoordinates: download: Exception -> ${exception.message}"
                )
                mBinding.txtMeaning.text =
                    this.getStringRes(
                        R.string.not_found_meaning
                    )
            }.addOnCompleteListener { downloader.close() }
    }

    /**
     * Returns the other code of the selected pair: the source code if code is the target,
     * otherwise the target code. Example: with source hi and target en, "en" gives "hi"; with
     * source en and target fr, "en" gives "fr" and "fr" gives "en".
     */
    private fun getGetTargetLanguage(code: String): String {
        val selectedTargetModel: SelectedLanguageModel =
            mActivity.getSelectedTargetLanguage()
        val selectedSourceModel: SelectedLanguageModel =
            mActivity.getSelectedSourceLanguage()
        if (code == selectedTargetModel.language.code) {
            return selectedSourceModel.language.code
        }
        return selectedTargetModel.language.code
    }

    /** Translator from this language code to its counterpart in the selected pair */
    private val String.translatorClient: Translator
        get() = Translation.getClient(translatorOptions)

    /**
     * Options run from the receiver code to its counterpart; each access builds new options and
     * calls Translation.getClient again, and callers close the client they get.
     */
    private val String.translatorOptions: TranslatorOptions
        get() = TranslatorOptions.Builder()
            .setSourceLanguage(this)
            .setTargetLanguage(getGetTargetLanguage(this))
            .build()

    /**
     * SPEAK PDF TEXTS //////////////
     */

    private fun muteSpeakerBox() {
        mSpeakerbox?.let {
            it.mute()
        }
    }

    /**
     * The speaker locale follows the counterpart of "en", the same language the meaning is
     * translated into.
     */
    private fun updateSpeakerLanguage() {
        val language = Locale(getGetTargetLanguage("en"))
        mSpeakerbox?.let {
            it.setLanguage(language)
        }
    }

    /**
     * The language is refreshed only on return from a pause, picking up any change to the selected
     * pair.
     */
    override fun onResume() {
        super.onResume()
        if (isActivityPause) {
            isActivityPause = false
            updateSpeakerLanguage()
        }
    }

    /**
     * The flag set here makes speakWithMeaningSentence skip playback when a translation finishes
     * while the screen is in the background.
     */
    override fun onPause() {
        super.onPause()
        isActivityPause = true
        muteSpeakerBox()
    }

    override fun onStop() {
        super.onStop()
        muteSpeakerBox()
    }

    /**
     * Speech is muted and recognition stopped before the base class tears down.
     */
    override fun onDestroy() {
        muteSpeakerBox()
        imageProcessor?.stop()
        super.onDestroy()
    }
}
