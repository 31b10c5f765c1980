/*
 * Native ad settings: its ad entries and a default flag.
 */
package com.beldero.adhelper.network.model

data class Native(
    val adlist: List<Adlist>,
    val default: Boolean
)
