package com.branorex.english.translate.language.word.dictionary.model;

/**
 * Reply of the older API's HindiToEng.php; nothing reads its contents.
 */
public class ZipListModel {
}
