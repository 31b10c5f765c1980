/*
 * Runnable that defers one of two media projection service actions chosen by taskType: type 0 runs
 * the stop-callback handler with stopCallback as a MediaProjectionStopCallback, and any other type
 * shows a tooltip with stopCallback treated as a View.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import android.view.View;

public final class MediaProjectionStopTask implements Runnable {

    public final int taskType;
    public final MediaProjectionService mediaProjectionService;
    /**
     * Despite its name it must hold a View whenever taskType is not 0.
     */
    public final Object stopCallback;

    public MediaProjectionStopTask(MediaProjectionService service, Object arg, int type) {
        this.taskType = type;
        this.mediaProjectionService = service;
        this.stopCallback = arg;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                MediaProjectionService.MediaProjectionStopCallback.handleStop(this.mediaProjectionService, (MediaProjectionService.MediaProjectionStopCallback) this.stopCallback);
                return;
            default:
                MediaProjectionService.showTooltipView(this.mediaProjectionService, (View) this.stopCallback);
                return;
        }
    }
}
