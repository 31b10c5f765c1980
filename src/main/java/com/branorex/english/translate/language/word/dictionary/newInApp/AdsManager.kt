package com.branorex.english.translate.language.word.dictionary.newInApp

import android.content.Context
import com.branorex.english.translate.language.word.dictionary.utils.IS_ADS_REMOVED
import com.branorex.english.translate.language.word.dictionary.utils.save

/**
 * Keeps the premium flag in step with what the store reports: an owned subscription or remove-ads
 * product turns ads off, an expired or missing one turns them back on.
 */
class AdsManager(private val context: Context) {
    fun onProductSubscribed() = context.save(IS_ADS_REMOVED, true)
    fun onProductPurchased() = context.save(IS_ADS_REMOVED, true)
    fun onSubscribeExpired() = context.save(IS_ADS_REMOVED, false)
    fun onProductExpired() = context.save(IS_ADS_REMOVED, false)
}
