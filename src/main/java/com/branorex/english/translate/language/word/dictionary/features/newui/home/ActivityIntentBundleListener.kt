/*
 * Shared function object that accepts any Bundle and does nothing with it.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.os.Bundle

object ActivityIntentBundleListener : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) = Unit
}
