package com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.data_model

/**
 * The one file DownloadService fetches: where from, into which folder, under which name. isDownloaded
 * is set once its download has been started.
 */
data class FileToDownload(
    var url: String = "",
    var filePath: String = "",
    var fileName: String = "",
    var isDownloaded: Boolean = false
)
