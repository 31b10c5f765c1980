// Stand-in for com.google.mlkit.nl.translate.Translator (com.google.mlkit:translate, not served
// here). Only the members the app calls.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;

public interface Translator {
    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    default Task<Void> downloadModelIfNeeded() {
        return downloadModelIfNeeded(new DownloadConditions.Builder().build());
    }

    Task<String> translate(String input);

    void close();
}
