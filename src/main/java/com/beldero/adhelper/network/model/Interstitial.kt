/*
 * Interstitial ad settings: its ad entries and a default flag.
 */
package com.beldero.adhelper.network.model

data class Interstitial(
    val adlist: List<Adlist>,
    val default: Boolean
)
