/*
 * Function object that hands back the activity's ViewModelStore, looked up on each call rather
 * than at construction.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SecondViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
