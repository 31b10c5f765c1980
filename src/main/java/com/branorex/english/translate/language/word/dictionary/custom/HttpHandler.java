package com.branorex.english.translate.language.word.dictionary.custom;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain GET of a URL for the older learning screens. Call it off the main thread.
 */
public class HttpHandler {
    private static final String TAG = HttpHandler.class.getSimpleName();

    /**
     * The response body as text, or null when the request fails.
     */
    public String makeServiceCall(String reqUrl) {
        String response = null;
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try {
            conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("GET");
            InputStream in = conn.getInputStream();
            StringBuilder sb = new StringBuilder();
            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            response = sb.toString();
        } catch (Exception e) {
            Log.e(TAG, "makeServiceCall: " + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }
}
