/*
 * Supplies CreationExtras for building a ViewModel: it calls the optional producer on each invoke
 * and falls back to the activity's default extras when the producer is null.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SecondViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
