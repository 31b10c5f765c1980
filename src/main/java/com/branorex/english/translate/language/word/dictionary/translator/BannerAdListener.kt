/*
 * Ad listener whose impression callback only defers to the base AdListener behaviour.
 */
package com.branorex.english.translate.language.word.dictionary.translator

import com.google.android.gms.ads.AdListener

class BannerAdListener : AdListener() {
    override fun onAdImpression() {
        super.onAdImpression()
    }
}
