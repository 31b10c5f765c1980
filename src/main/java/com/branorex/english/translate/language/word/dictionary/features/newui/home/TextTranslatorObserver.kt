/*
 * Wraps a lambda as a lifecycle Observer, forwarding every changed value to it unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import androidx.lifecycle.Observer

/**
 * `Observer` wrapper for lambda observers.
 */
internal class TextTranslatorObserver<T>(val function: (T) -> Unit) : Observer<T> {
  override fun onChanged(value: T) = function(value)
}
