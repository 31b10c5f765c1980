/*
 * HomeActivity extension that only forwards to loadBannerAd, adding nothing else.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

// Banner Ad Loading
private fun HomeActivity.startBannerAdLoad() {
    loadBannerAd()
}
