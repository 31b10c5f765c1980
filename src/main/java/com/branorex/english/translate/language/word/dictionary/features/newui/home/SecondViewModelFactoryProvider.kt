/*
 * Function object that returns the activity's default ViewModel factory, read from the activity
 * each time it is invoked.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SecondViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
