/*
 * Wraps an activity as a no-argument function that reads and returns its view model store on each
 * call.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
