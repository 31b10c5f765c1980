/*
 * Pairs a list of Adlist entries with a boolean default flag.
 */
package com.beldero.adhelper.network.model

data class Rewarded(
    val adlist: List<Adlist>,
    val default: Boolean
)
