/*
 * Six constants naming the stages of a download and a following unzip.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.utils

enum class DownloadType {
    DOWNLOAD_START,
    DOWNLOAD_PROGRESS,
    DOWNLOAD_DONE,
    DOWNLOAD_CANCEL,
    START_UNZIP,
    UNZIP_PROGRESS
}
