/*
 * Groups a rotation on/off flag with an integer cap and a Long time value.
 */
package com.beldero.adhelper.network.model

data class RotationConfig(
    val enable_rotation: Boolean,
    val rotation_cap: Int,
    val rotation_time: Long
)
