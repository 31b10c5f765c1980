package com.branorex.english.translate.language.word.dictionary.lessons.vocabulary;

import java.util.ArrayList;

/**
 * The words of the vocabulary category picked last, which DeatilVocabularyActivity lists.
 */
public class VocabularyAdapter {
    public static ArrayList<vocabilitydescri> vocabilitydescris = new ArrayList<>();
}
