/*
 * Wraps a plain Kotlin function as a LiveData Observer that hands each new value to that function.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class HomeActivitySamObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equality and hashCode both come from the wrapped function, so two adapters around the same
     * lambda compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
