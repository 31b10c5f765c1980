/*
 * Wraps each submitted bitmap in an ML Kit InputImage with zero rotation and runs the subclass's
 * processImage on it. The result or error then goes to the subclass's onSuccess or handleFailure
 * through a main-thread executor. The offsets given to processBitmap travel with the task
 * unchanged to onSuccess.
 */
package com.branorex.english.translate.language.word.dictionary.ocr.camera.utils

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage

abstract class VisionProcessorBase<T>(context: Context) : VisionImageProcessor {

    private var activityManager: ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    // Listeners run on the main thread and are dropped once the processor is stopped.
    private val executor = ScopedExecutor(TaskExecutors.MAIN_THREAD)

    /**
     * processBitmap discards the returned task, so results reach callers only through these
     * listeners.
     */
    private fun requestDetectInImage(bitmap: Bitmap, x: Int, y: Int): Task<T> {
        return processImage(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener(
                executor,
                { results: T ->
                    onSuccess(results, bitmap, x, y)
                }
            )
            .addOnFailureListener(executor, { e: Exception ->
                e.printStackTrace()
                handleFailure(e)
            })
    }

    override fun processBitmap(bitmap: Bitmap, x: Int, y: Int) {
        requestDetectInImage(bitmap, x, y)
    }

    /**
     * Subclasses that hold detectors override this, call super first, and then release their own
     * resources.
     */
    override fun stop() {
        executor.shutdown()
    }

    /**
     * Subclasses start detection here, and the listeners are attached directly to the task it
     * returns.
     */
    abstract fun processImage(image: InputImage): Task<T>

    abstract fun onSuccess(
        results: T,
        bitmap: Bitmap,
        left: Int,
        top: Int,
    )

    abstract fun handleFailure(e: Exception)

    companion object {
        private const val TAG = "VisionProcessorBase"
    }
}
