// Stand-in for com.google.mlkit.nl.translate.Translation (com.google.mlkit:translate, not served
// here). This build ships no translation models and none can be downloaded (see TranslateRegistrar),
// so a client's model download fails and translate() fails as ML Kit does when the models are not
// on the device; the app's callers then fall back to the server translator or report "not found".
// The tasks complete at once; their listeners run on the main thread, as with ML Kit.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(final TranslatorOptions options) {
        return new Translator() {
            @Override
            public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
                return Tasks.forException(TranslateRegistrar.noDownload(
                        options.getSourceLanguage() + ", " + options.getTargetLanguage()));
            }

            @Override
            public Task<String> translate(String input) {
                return Tasks.forException(new MlKitException("Translation model not downloaded: "
                        + options.getSourceLanguage() + " -> " + options.getTargetLanguage(),
                        MlKitException.FAILED_PRECONDITION));
            }
        };
    }
}
