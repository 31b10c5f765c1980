package com.branorex.english.translate.language.word.dictionary.utils

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Language and country of the news feed, from the device.
 */
object NewsHelper {

    /**
     * The feed is in English or Hindi: Hindi on a Hindi device, English otherwise.
     */
    fun getDeviceLanguage(): String =
        if (Locale.getDefault().language == "hi") "hi" else "en"

    /**
     * Lower-case ISO country of the SIM, else of the network, else of the device locale; null
     * when none is known.
     */
    fun getCountryCode(fContext: Context): String? {
        val telephonyManager = fContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return listOf(
            telephonyManager?.simCountryIso,
            telephonyManager?.networkCountryIso,
            Locale.getDefault().country
        ).firstOrNull { !it.isNullOrBlank() }?.lowercase(Locale.ROOT)
    }
}
