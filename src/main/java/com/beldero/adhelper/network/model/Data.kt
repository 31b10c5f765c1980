/*
 * Holds one settings object for each of six ad formats.
 */
package com.beldero.adhelper.network.model

data class Data(
    val appopen: Appopen,
    val banner: Banner,
    val interstitial: Interstitial,
    val native: Native,
    val native_banner: NativeBanner,
    val rewarded: Rewarded
)
