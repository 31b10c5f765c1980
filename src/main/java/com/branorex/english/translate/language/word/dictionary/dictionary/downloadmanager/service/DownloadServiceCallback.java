/*
 * Adapts three static DownloadService handlers, each bound to one file, to a Kotlin one-argument
 * function. The same class then reports unzip progress, unzip result or download progress,
 * depending on mode.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.service;

import com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.data_model.FileToDownload;

import kotlin.jvm.functions.Function1;

/** Dispatches a download/unzip callback for a file to the DownloadService handler selected by mode. */
public final class DownloadServiceCallback implements Function1 {

    public final DownloadService service;
    public final FileToDownload download;
    /**
     * 0 selects unzip progress and 1 selects unzip result; every other value is treated as
     * download progress.
     */
    public final int mode;

    public DownloadServiceCallback(DownloadService service, FileToDownload download, int mode) {
        this.service = service;
        this.download = download;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            // Progress branches cast the argument to Integer and the result branch casts it to
            // Boolean, so a callback built with the wrong mode throws ClassCastException.
            case 0: return DownloadService.onUnzipProgress(service, download, (Integer) arg);
            case 1: return DownloadService.onUnzipResult(service, download, (Boolean) arg);
            default: return DownloadService.onDownloadProgress(service, download, (Integer) arg);
        }
    }
}
