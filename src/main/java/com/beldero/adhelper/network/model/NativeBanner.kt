/*
 * Native banner settings: ad entries, a default flag and rotation configuration.
 */
package com.beldero.adhelper.network.model

data class NativeBanner(
    val adlist: List<Adlist>,
    val default: Boolean,
    val rotation_config: RotationConfig
)
