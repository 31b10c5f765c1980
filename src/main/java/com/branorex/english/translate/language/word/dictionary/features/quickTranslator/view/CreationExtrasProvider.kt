/*
 * Supplies view model creation extras, taken from an optional producer or, failing that, from the
 * activity's defaults.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's own extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
