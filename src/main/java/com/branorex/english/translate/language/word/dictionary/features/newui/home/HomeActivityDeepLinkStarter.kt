/*
 * Passes the activity's current intent into its internal deep-link handling.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

private fun HomeActivity.startInternalDeepLinking() {
    initInternalDeepLinking(intent)
}
