// Stand-in for com.google.mlkit.vision.text.latin.TextRecognizerOptions (see TextRecognition).
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
