/*
 * Declares DistListRequest, a public class with no fields or methods.
 */
package com.branorex.english.translate.language.word.dictionary.lessons;

public class DistListRequest {
}
