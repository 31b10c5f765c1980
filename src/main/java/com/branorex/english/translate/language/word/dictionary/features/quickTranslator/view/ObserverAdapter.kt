/*
 * Adapts a Kotlin function to a lifecycle Observer by passing each changed value straight to that
 * function.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Two adapters count as equal when their wrapped functions are equal, so separate adapters
     * around one function act as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
