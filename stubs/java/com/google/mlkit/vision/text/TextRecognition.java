// Stand-in for com.google.mlkit.vision.text.TextRecognition (com.google.mlkit:text-recognition, whose
// recognizer is an Android-only native library that the JVM can't load). The recognizer hands the
// picture to Debian's tesseract (packages tesseract-ocr, tesseract-ocr-eng) and builds ML Kit's Text
// from tesseract's word boxes; where tesseract is not installed it finds no text. The task is
// complete when process() returns; its listeners run on the executor they were added with.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                try {
                    return Tasks.forResult(recognize(image.getBitmapInternal()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return Tasks.forException(e);
                }
            }

            @Override
            public void close() {
            }
        };
    }

    static Text recognize(Bitmap bitmap) throws InterruptedException {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        File picture = null;
        try {
            // The picture goes to tesseract as a grey PGM, transparent pixels on white.
            picture = File.createTempFile("ocr", ".pgm");
            try (OutputStream out = new FileOutputStream(picture)) {
                out.write(("P5\n" + w + " " + h + "\n255\n").getBytes(StandardCharsets.US_ASCII));
                byte[] grey = new byte[w * h];
                for (int i = 0; i < pixels.length; i++) {
                    int p = pixels[i], a = p >>> 24;
                    int y = (299 * ((p >> 16) & 255) + 587 * ((p >> 8) & 255) + 114 * (p & 255)) / 1000;
                    grey[i] = (byte) ((y * a + 255 * (255 - a)) / 255);
                }
                out.write(grey);
            }
            ProcessBuilder builder = new ProcessBuilder("tesseract", picture.getPath(), "stdout", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            byte[] tsv = process.getInputStream().readAllBytes();
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                return new Text(new ArrayList<>());
            }
            return fromTsv(new String(tsv, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // No tesseract: no text found.
            return new Text(new ArrayList<>());
        } finally {
            if (picture != null) picture.delete();
        }
    }

    /** Word rows (level 5) of tesseract's TSV, grouped into blocks and lines in reading order. */
    static Text fromTsv(String tsv) {
        Map<String, Map<String, List<Text.Element>>> blocks = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] c = row.split("\t");
            if (c.length < 12 || !c[0].equals("5") || c[11].trim().isEmpty()) continue;
            int left = Integer.parseInt(c[6]), top = Integer.parseInt(c[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(c[8]), top + Integer.parseInt(c[9]));
            blocks.computeIfAbsent(c[2], k -> new LinkedHashMap<>())
                    .computeIfAbsent(c[3] + "." + c[4], k -> new ArrayList<>())
                    .add(new Text.Element(c[11].trim(), box));
        }
        List<Text.TextBlock> textBlocks = new ArrayList<>();
        for (Map<String, List<Text.Element>> lines : blocks.values()) {
            List<Text.Line> textLines = new ArrayList<>();
            for (List<Text.Element> words : lines.values()) textLines.add(new Text.Line(words));
            textBlocks.add(new Text.TextBlock(textLines));
        }
        return new Text(textBlocks);
    }
}
