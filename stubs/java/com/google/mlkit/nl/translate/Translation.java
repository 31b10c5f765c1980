// Stand-in for com.google.mlkit.nl.translate.Translation (com.google.mlkit:translate, not served
// here). A client's model download fetches the models of both its languages (see
// TranslateRegistrar; it fails while the device is offline). translate() fails as ML Kit does while
// a model is not on the device; with both models there, it hands the text on to the content-server
// stand-in's translator (POST translator at the app.api.base setting) in place of the on-device
// model. The tasks are complete when the calls return; their listeners run on the main thread, as
// with ML Kit.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(final TranslatorOptions options) {
        return new Translator() {
            @Override
            public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
                Task<Void> source = TranslateRegistrar.download(options.getSourceLanguage());
                return source.isSuccessful() ? TranslateRegistrar.download(options.getTargetLanguage()) : source;
            }

            @Override
            public Task<String> translate(String input) {
                String source = options.getSourceLanguage(), target = options.getTargetLanguage();
                if (!TranslateRegistrar.isDownloaded(source) || !TranslateRegistrar.isDownloaded(target)) {
                    return Tasks.forException(new MlKitException("Translation model not downloaded: "
                            + source + " -> " + target, MlKitException.FAILED_PRECONDITION));
                }
                try {
                    return Tasks.forResult(serverTranslation(source, target, input));
                } catch (IOException | JSONException e) {
                    return Tasks.forException(new MlKitException("Translation failed: " + e.getMessage(),
                            MlKitException.INTERNAL, e));
                }
            }

            @Override
            public void close() {
                // The stand-in client holds nothing to release.
            }
        };
    }

    /** The content-server stand-in's translator: JSON {source_language_code, target_language_code, text} in, translated_text out. */
    private static String serverTranslation(String source, String target, String text) throws IOException, JSONException {
        URL url = new URL(System.getProperty("app.api.base", "http://localhost:8089/") + "translator");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        JSONObject body = new JSONObject().put("source_language_code", source).put("target_language_code", target).put("text", text);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("the translator answered " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("translated_text");
        }
    }
}
