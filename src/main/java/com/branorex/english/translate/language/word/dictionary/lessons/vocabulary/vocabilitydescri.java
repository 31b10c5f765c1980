package com.branorex.english.translate.language.word.dictionary.lessons.vocabulary;

public class vocabilitydescri {
}
