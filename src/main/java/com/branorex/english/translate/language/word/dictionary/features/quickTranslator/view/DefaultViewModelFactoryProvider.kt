/*
 * Wraps an activity as a no-argument function that returns the activity's default view model
 * factory on each call.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
