/*
 * Returns the activity's default ViewModel factory, reading it from the activity on every
 * invocation.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
