package com.branorex.english.translate.language.word.dictionary.lessons;

public class data {
}
