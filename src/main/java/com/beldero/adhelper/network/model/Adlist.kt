/*
 * Describes one ad unit entry; floors are strings and report_adunit_id accepts any JSON type.
 */
package com.beldero.adhelper.network.model

data class Adlist(
    val actual_floor: String,
    val ad_type: String,
    val ad_unit: String,
    val app_name: String,
    val floor: String,
    val partner: String,
    val report_adunit_id: Any,
    val screen: Int,
    val source: String
)
