/*
 * Runs ML Kit Latin text recognition on one bitmap and reports the outcome through the two
 * callbacks given at construction. run only registers listeners on the returned task, so a result
 * or an error arrives after run has returned. The companion functions just forward the text or
 * exception to the callback they are handed.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

class ProcessBitmapCoroutine(
    private val bitmap: Bitmap,
    private val onTextRecognized: (Text) -> Unit,
    private val onError: (Exception) -> Unit,
) {
    fun run() {
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        // Rotation 0 treats the bitmap as already upright.
        val inputImage = InputImage.fromBitmap(bitmap, 0)
        val task = recognizer.process(inputImage)
        val textHandler: (Text) -> Unit = { text -> dispatchRecognizedText(onTextRecognized, text) }
        task.addOnSuccessListener { result -> dispatchResult(textHandler, result) }
        task.addOnFailureListener { e -> dispatchError(onError, e) }
        // The client is closed on completion, after success or failure, so each run creates and
        // releases its own recognizer.
        task.addOnCompleteListener { recognizer.close() }
    }

    companion object {
        fun dispatchResult(handler: (Text) -> Unit, result: Text) {
            handler(result)
        }

        fun dispatchError(onError: (Exception) -> Unit, e: Exception) {
            onError(e)
        }

        fun dispatchRecognizedText(onTextRecognized: (Text) -> Unit, text: Text) {
            onTextRecognized(text)
        }
    }
}
