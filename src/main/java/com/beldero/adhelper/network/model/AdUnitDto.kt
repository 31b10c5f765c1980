/*
 * Top-level response body: status, message and the per-format ad data.
 */
package com.beldero.adhelper.network.model

data class AdUnitDto(
    val `data`: Data,
    val message: String,
    val status: String
)
