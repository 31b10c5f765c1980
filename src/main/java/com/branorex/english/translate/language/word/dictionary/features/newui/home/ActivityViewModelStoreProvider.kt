/*
 * Gives the host activity's view model store, scoping view models to the activity rather than the
 * fragment.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the [ViewModelStore] of the fragment's activity.
 */
internal class ActivityViewModelStoreProvider(val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
