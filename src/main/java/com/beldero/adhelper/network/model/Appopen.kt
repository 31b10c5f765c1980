/*
 * App-open ad settings: candidate ad units plus a default flag.
 */
package com.beldero.adhelper.network.model

data class Appopen(
    val adlist: List<Adlist>,
    val default: Boolean
)
