// Stand-in for com.google.mlkit.vision.text.Text (see TextRecognition): blocks of lines of words,
// each with its text and its box in the picture's pixels.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.List;

public class Text {
    private final List<TextBlock> textBlocks;

    public Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return join(textBlocks, "\n");
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    static String join(List<? extends Element> parts, String separator) {
        StringBuilder sb = new StringBuilder();
        for (Element part : parts) {
            if (sb.length() > 0) sb.append(separator);
            sb.append(part.getText());
        }
        return sb.toString();
    }

    static Rect union(List<? extends Element> parts) {
        Rect rect = new Rect();
        for (Element part : parts) rect.union(part.getBoundingBox());
        return rect;
    }

    /** One word. */
    public static class Element {
        private final String text;
        private final Rect boundingBox;

        public Element(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }
    }

    public static class Line extends Element {
        private final List<Element> elements;

        public Line(List<Element> elements) {
            super(join(elements, " "), union(elements));
            this.elements = elements;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class TextBlock extends Element {
        private final List<Line> lines;

        public TextBlock(List<Line> lines) {
            super(join(lines, "\n"), union(lines));
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }
}
