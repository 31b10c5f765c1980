/*
 * Exposes DownloadService's two cancel handlers as a Kotlin no-argument function, so a cancel
 * action can be passed around as a plain callback.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.service;

import kotlin.jvm.functions.Function0;

/** Dispatches invoke() to the DownloadService handler selected by mode. */
public final class DownloadServiceSupplier implements Function0 {

    public final DownloadService service;
    /**
     * 0 maps to download cancel; any other value, negatives included, maps to unzip cancel.
     */
    public final int mode;

    public DownloadServiceSupplier(DownloadService service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return DownloadService.onDownloadCancel(service);
            default: return DownloadService.onUnzipCancel(service);
        }
    }
}
