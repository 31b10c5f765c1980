/*
 * Holds a single font name as a string, set and read through its getter and setter.
 */
package com.branorex.english.translate.language.word.dictionary.model;

public class FontModel {
    String font_name;

    public String getFont_name() {
        return font_name;
    }

    public void setFont_name(String font_name) {
        this.font_name = font_name;
    }
}
