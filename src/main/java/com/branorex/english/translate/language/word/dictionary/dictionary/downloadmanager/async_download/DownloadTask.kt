/*
 * Downloads a URL to a file on an IO coroutine and reports percent progress and a true or false
 * result through the constructor's callbacks. execute runs onPreExecute, then doInBackground,
 * which runs the blocking initDownload, then onPostExecute, in that order on the task's own Job.
 * cancel sets a volatile flag, which the copy loop checks between reads, and cancels that Job.
 * When the result is false, onPostExecute deletes OfflineDictionary.zip and pbd401.sql from the
 * app's databases folder before it reports the result.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.async_download

import android.content.Context
import android.content.ContextWrapper
import android.util.Log

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadTask(
    val mContext: Context,
    progress: (Int) -> Unit,
    success: (Boolean) -> Unit,
    val cancel: () -> Unit
) : CoroutineScope {

    val progress1: (Int) -> Unit = progress
    var success1: (Boolean) -> Unit = success

    /**
     * Parent of the coroutine that execute launches, which cancel() stops by cancelling it.
     */
    private var job: Job = Job()
    private val TAG: String = "DownloadTask"
    /**
     * Written by cancel on the caller's thread and read by the copy loop on an IO thread. The
     * blocking read loop never checks the Job, so only this flag stops it.
     */
    @Volatile
    private var isTaskCancel = false

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * The flag is set before the Job is cancelled, so the copy loop stops at its next read. Pass
     * false to skip the cancel callback.
     */
    fun cancel(isNeedToCallBack: Boolean = true) {
        Log.e(TAG, "cancel: ")
        isTaskCancel = true
        job.cancel()
        if (isNeedToCallBack) cancel.invoke()
    }

    /**
     * Returns the launched Job. The params must follow the order that initDownload expects.
     */
    fun execute(vararg data: String): Job = launch {
        onPreExecute()
        val result = doInBackground(*data)
        onPostExecute(result)
    }

    private suspend fun doInBackground(vararg params: String): Boolean {
        return withContext(Dispatchers.IO) {
            initDownload(*params)
        }
    }

    // params: [0] = source URL, [1] = target folder, [2] = target file name
    private fun initDownload(vararg params: String): Boolean {
        var urlConnection: HttpURLConnection? = null
        var inputStream: BufferedInputStream? = null
        var bufferedOutputStream: BufferedOutputStream? = null
        // Returns false on a non-200 reply, on any exception, or on a cancel during the copy. It
        // returns true only after the whole body has been written and flushed.
        try {
            val url = URL(params[0])
            urlConnection = url.openConnection() as HttpURLConnection?
            urlConnection?.requestMethod = "GET"
            // Both timeouts are 20000 ms, so a connect or read that stalls for 20 seconds throws
            // and the result is false.
            urlConnection?.readTimeout = 20000
            urlConnection?.connectTimeout = 20000
            // Asking for no compression keeps contentLength equal to the number of bytes read, and
            // the percentage depends on that.
            urlConnection?.setRequestProperty("Accept-Encoding", "identity")
            urlConnection?.useCaches = false

            urlConnection?.connect()
            if (urlConnection != null && urlConnection.responseCode == HttpURLConnection.HTTP_OK) {

                // This is -1 when the server sends no length, and progress is then not reported; a
                // value of 0 makes the division throw, and that is caught below as a failure.
                val lenghtOfFile = urlConnection.contentLength
                val input = urlConnection.inputStream;
                inputStream = BufferedInputStream(input)
                // The target folder must already exist; otherwise FileOutputStream throws and the
                // download returns false.
                val outputStream = FileOutputStream(params[1] + "/" + params[2])
                bufferedOutputStream = BufferedOutputStream(outputStream)
                val data = ByteArray(4096)
                var total: Long = 0
                var count = 0

                // Each pass reads up to 4096 bytes, until read returns -1 at the end of the body.
                while (inputStream.read(data).also {
                        count = it
                    } != -1) {

                    if (isTaskCancel) {
                        return false
                    }

                    total += count
                    // Example: 2048 of 8192 bytes reports 25. Because total is a Long, total * 100
                    // does not overflow for large files.
                    if (lenghtOfFile >= 0) onProgressUpdate(((total * 100) / lenghtOfFile).toInt()).toString()

                    try {
                        bufferedOutputStream.write(data, 0, count)
                    } catch (e: IOException) {
                        Log.e(TAG, "initDownload: Downloading Error::${e.message}")
                        // Rethrown so that the outer catch logs it again and returns false.
                        throw e
                    }
                }
                Log.e(TAG, "initDownload: ")
                bufferedOutputStream.flush()
                bufferedOutputStream.close()
                inputStream.close()
                urlConnection.disconnect()
            } else {
                // A null connection makes !! throw, and the outer catch turns that into false.
                Log.e(TAG, "initDownload: ${urlConnection!!.responseCode}")
                return false
            }
        } catch (e: Exception) {
            Log.e(TAG, "initDownload: Error: ${e.message}")
            return false
        } finally {
            try { bufferedOutputStream?.close() } catch (e: IOException) { }
            try { inputStream?.close() } catch (e: IOException) { }
            urlConnection?.disconnect()
        }
        return true
    }

    private fun onPreExecute() {
    }

    private fun onProgressUpdate(vararg values: Int) {
        progress1.invoke(values[0])
    }

    /**
     * The cleanup uses fixed file names in the app's databases folder, not the params passed to
     * execute.
     */
    private fun onPostExecute(result: Boolean) {
        Log.e(TAG, "onPostExecute: Result -> $result")
        if (!result) {
            Log.e(TAG, "deleteFileAndStopService: onPostExecute")

            //Delete downloaded zip if exists
            var path = ContextWrapper(mContext).applicationInfo.dataDir + "/databases/"
            path += "OfflineDictionary.zip"
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }

            //Delete file if exist
            path = ContextWrapper(mContext).applicationInfo.dataDir + "/databases/"
            path += "pbd401.sql"
            if (File(path).exists()) {
                File(path).delete()
            }

        }
        // Called for both true and false results, after any cleanup.
        success1.invoke(result)
    }
}
