/*
 * Extracts a zip file into a folder on an IO coroutine and reports per-entry percent progress and
 * a true or false result through the constructor's callbacks. execute runs doInBackground, which
 * calls unzip, and then onPostExecute. unzip checks a volatile cancel flag between entries and
 * between reads. The shared isUnzippingRunning flag is raised when unzip starts and lowered after
 * the result or after a cancel. Each entry path goes through resolveEntryFile, which rejects names
 * that resolve outside the output folder.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.async_download

import android.content.Context
import android.content.ContextWrapper
import android.util.Log

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnzipTask(
    val mContext: Context,
    progress: (Int) -> Unit,
    success: (Boolean) -> Unit,
    val cancel: () -> Unit
) : CoroutineScope {

    /**
     * Shared by all instances. It is set when unzipping starts and cleared in onPostExecute or
     * when the task is cancelled.
     */
    companion object {
        var isUnzippingRunning = false
    }

    val progress1: (Int) -> Unit = progress
    var success1: (Boolean) -> Unit = success

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Parent of the coroutine that execute launches; cancel() cancels it.
     */
    private var job: Job = Job()
    private val TAG: String = "UnzipTask"
    /**
     * Set from the caller's thread and read in unzip's loops on an IO thread. The blocking reads
     * never check the Job, so this flag is what stops them.
     */
    @Volatile
    private var isTaskCancel = false

    /**
     * The flag is set before the Job is cancelled. Pass false to suppress the cancel callback.
     */
    fun cancel(isNeedToCallBack: Boolean = true) {
        Log.e(TAG, "cancel: ")
        isTaskCancel = true
        job.cancel()
        if (isNeedToCallBack) cancel.invoke()
    }

    fun execute(vararg data: String): Job = launch {
        onPreExecute()
        try {
            val result = doInBackground(*data)
            onPostExecute(result)
        } finally {
            if (isTaskCancel) {
                val path = ContextWrapper(mContext).applicationInfo.dataDir + "/databases/pbd401.sql"
                if (File(path).exists()) {
                    File(path).delete()
                }
                isUnzippingRunning = false
            }
        }
    }

    // params: [0] = zip file path, [1] = output folder
    private suspend fun doInBackground(vararg params: String): Boolean {
        return withContext(Dispatchers.IO) {
            // The argument order is swapped here: unzip takes the folder first and the zip file
            // second.
            unzip(params[1], File(params[0]))
        }
    }

    private fun onPreExecute() {
    }

    private fun onProgressUpdate(values: Int) {
        progress1.invoke(values)
    }

    private fun unzip(outputFolderPath: String, zipFile: File): Boolean {

        // Any exception ends as false, including an IOException from resolveEntryFile or a zip
        // file that does not exist.
        try {
            isUnzippingRunning = true
            ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { inputStream ->
                val bufferSize = 4096
                val buffer = ByteArray(bufferSize)

                // nextEntry returns null after the last entry, which ends the sequence and the
                // loop.
                generateSequence { inputStream.nextEntry }
                    .forEach { zipEntry ->

                        if (isTaskCancel) {
                            return false
                        }
                        val fileName = zipEntry?.name ?: return true
                        val targetFile = resolveEntryFile(outputFolderPath, fileName)

                        //if directory then create a new folder
                        if (zipEntry.isDirectory) {
                            targetFile.mkdirs()
                            // File entries do not create parent folders. If an earlier directory
                            // entry did not make the folder, FileOutputStream throws and unzip
                            // returns false.
                            return@forEach  //continue
                        }

                        var readBytesInFile: Long = 0
                        // use closes the output file even when a cancel returns from inside the
                        // loop.
                        FileOutputStream(targetFile).use { fileOutputStream ->
                            while (true) {
                                val count = inputStream.read(buffer)
                                if (count == -1)  break

                                if (isTaskCancel) {
                                    return false
                                }

                                readBytesInFile += count
                                // Example: an entry size of 8192 after 4096 bytes reports 50. A
                                // size of -1 (unknown) reports nothing.
                                if (zipEntry.size > 0) onProgressUpdate(((100 * readBytesInFile) / zipEntry.size).toInt()).toString()
                                fileOutputStream.write(buffer, 0, count)
                            }
                        }
                        // Moves the stream past the rest of this entry before the next nextEntry
                        // call.
                        inputStream.closeEntry()
                    }
            }

        } catch (e: Exception) {
            return false
        }
        return true
    }

    private fun resolveEntryFile(outputFolderPath: String, fileName: String): File {
        // Both paths are made canonical, so ".." segments and links are resolved before the paths
        // are compared.
        val baseDir = File("$outputFolderPath/").canonicalFile
        val targetFile = File("$outputFolderPath/$fileName").canonicalFile
        // Ending the base path with a separator stops a sibling folder such as /data/out2 from
        // matching /data/out. Example: an entry named ../x.sql resolves to the parent folder, so
        // this check throws.
        val basePath = baseDir.path.trimEnd(File.separatorChar) + File.separator
        if (targetFile != baseDir && !targetFile.path.startsWith(basePath)) {
            throw IOException("Zip entry is outside of the output folder: $fileName")
        }
        return targetFile
    }

    private fun onPostExecute(result: Boolean) {

        if (!result) {
            Log.e(TAG, "deleteFileAndStopService: onPostExecute")

            //Delete file if exist
            var path = ContextWrapper(mContext).applicationInfo.dataDir + "/databases/"
            path += "pbd401.sql"
            if (File(path).exists()) {
                File(path).delete()
            }

        }
        // Cleared for both results; on the cancel path, execute's finally block clears it instead.
        isUnzippingRunning = false
        success1.invoke(result)
    }
}
