/*
 * Supplies view model creation extras, preferring an optional producer's result and otherwise
 * using the host activity's defaults.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the [CreationExtras] from the producer, or else the fragment's activity defaults.
 */
internal class ActivityCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras?)?,
  val fragment: Fragment
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    return when {
      // A null result from the producer also falls back; requireActivity throws
      // IllegalStateException when the fragment is not attached.
      extrasProducer != null -> extrasProducer() ?: fragment.requireActivity().defaultViewModelCreationExtras
      else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
  }
}
