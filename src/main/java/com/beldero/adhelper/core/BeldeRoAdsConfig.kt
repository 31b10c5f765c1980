/*
 * Gives Java and Kotlin callers one static entry, with, that wraps a Context in a new SetAdsID.
 */
package com.beldero.adhelper.core

import android.content.Context
import androidx.annotation.Keep

class BeldeRoAdsConfig {
    companion object {
        @Keep
        @JvmStatic
        fun with(fContext: Context): SetAdsID {
            return SetAdsID(fContext)
        }
    }
}
