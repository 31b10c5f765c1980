package com.branorex.english.translate.language.word.dictionary.model;

/**
 * Translation entries of an older dictionary service; the screens keep lists of its phrases, whose
 * contents nothing reads.
 */
public class tuc {
    public static class Phrase {
    }
}
