/*
 * Two size choices for native ads, Big and Medium.
 */
package com.branorex.english.translate.language.word.dictionary.utils

enum class NativeAdsSize {
    Big, Medium
}
