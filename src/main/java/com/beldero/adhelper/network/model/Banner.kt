/*
 * Banner ad settings: its ad entries and a default flag.
 */
package com.beldero.adhelper.network.model

data class Banner(
    val adlist: List<Adlist>,
    val default: Boolean
)
