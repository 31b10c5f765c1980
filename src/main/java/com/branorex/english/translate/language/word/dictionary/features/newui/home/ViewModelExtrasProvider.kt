/*
 * Yields creation extras for a ViewModel, calling the producer on each invoke when it is given and
 * otherwise using the activity's default extras.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
