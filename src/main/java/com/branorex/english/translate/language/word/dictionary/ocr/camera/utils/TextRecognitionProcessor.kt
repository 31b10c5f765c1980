/*
 * Runs ML Kit Latin-script text recognition on bitmaps by way of VisionProcessorBase. The base
 * class calls processImage and then sends the recognized Text or the error, on the main thread, to
 * the two callbacks given at construction.
 */
package com.branorex.english.translate.language.word.dictionary.ocr.camera.utils

import android.content.Context
import android.graphics.Bitmap

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

class TextRecognitionProcessor(
    context: Context,
    val onSuccess: (text: Text, bitmap: Bitmap, left: Int, top: Int) -> Unit,
    val onFailure: (exception: Exception) -> Unit,
) : VisionProcessorBase<Text>(context) {

    /**
     * One recognizer client serves every call for the processor's whole life and is closed only in
     * stop, so stop has to be the last call.
     */
    private val textRecognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    override fun processImage(image: InputImage): Task<Text> {
        return textRecognizer.process(image)
    }

    override fun handleFailure(e: Exception) {
        onFailure.invoke(e)
    }

    /**
     * The x and y given to processBitmap arrive here unchanged as left and top, along with the
     * same bitmap.
     */
    override fun onSuccess(results: Text, bitmap: Bitmap, left: Int, top: Int) {
        onSuccess.invoke(results, bitmap, left, top)
    }

    /**
     * The base executor is shut down before the recognizer is closed, so pending listeners are
     * dropped first.
     */
    override fun stop() {
        super.stop()
        textRecognizer.close()
    }
}
