package com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.manager

import android.content.Context
import android.content.Intent
import com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.data_model.FileToDownload
import com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.service.DownloadService

/**
 * Shared state of the offline-dictionary download, read and reset by DownloadService.
 */
object DownloadManager {
    var mFileToDownload = FileToDownload()
    var indexToDownload = 0
    /** True when the zip is already on disk, so the service only unzips it. */
    var isCallUnzip = false

    fun initDownload(fContext: Context, fUrl: String, fFilePath: String, fFileName: String, isZipExists: Boolean) {
        mFileToDownload = FileToDownload(fUrl, fFilePath, fFileName)
        isCallUnzip = isZipExists
        fContext.startService(Intent(fContext, DownloadService::class.java))
    }
}
