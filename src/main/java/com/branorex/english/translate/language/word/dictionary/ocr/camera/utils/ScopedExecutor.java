/*
 * Wraps another Executor so that, once shutdown() is called, pending work is dropped: new tasks
 * are refused when submitted, and tasks already handed to the inner executor check the flag again
 * just before they run.
 */
package com.branorex.english.translate.language.word.dictionary.ocr.camera.utils;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScopedExecutor implements Executor {

    @NonNull
    private final Executor executor;

    private final AtomicBoolean shutdown = new AtomicBoolean();

    public ScopedExecutor(@NonNull Executor executor) {
        this.executor = executor;
    }

    private void runIfNotShutdown(Runnable runnable) {
        if (shutdown.get()) {
            return;
        }
        runnable.run();
    }

    @Override
    public void execute(@NonNull final Runnable runnable) {
        if (shutdown.get()) {
            return;
        }
        // The second check inside the wrapper covers tasks queued before shutdown but started
        // after it; a task that is already running is not interrupted.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                runIfNotShutdown(runnable);
            }
        });
    }

    /**
     * Nothing resets the flag, so a shut-down instance stays shut down.
     */
    public void shutdown() {
        shutdown.set(true);
    }
}
