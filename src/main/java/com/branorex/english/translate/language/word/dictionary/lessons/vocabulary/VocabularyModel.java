package com.branorex.english.translate.language.word.dictionary.lessons.vocabulary;

/**
 * Old API response of vocabilityData. Its call is declared, but no screen reads the response, so no
 * field of it is mapped.
 */
public class VocabularyModel {
}
