/*
 * Tells whether an entry is a single word or a sentence.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence

enum class WordSentenceType(){
    Word,
    Sentence
}
