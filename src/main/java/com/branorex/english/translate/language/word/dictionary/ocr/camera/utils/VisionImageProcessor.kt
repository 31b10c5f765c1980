/*
 * Contract for submitting a bitmap with optional offsets, then stopping.
 */
package com.branorex.english.translate.language.word.dictionary.ocr.camera.utils

import android.graphics.Bitmap

interface VisionImageProcessor {
    fun processBitmap(bitmap: Bitmap, x: Int = 0, y: Int = 0)
    fun stop()
}
