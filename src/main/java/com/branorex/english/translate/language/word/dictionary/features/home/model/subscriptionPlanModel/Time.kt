/*
 * Holds a duration, its time unit and an id, each possibly null.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel

data class Time(
    val duration: Int?,
    val id: Int?,
    val timeUnit: String?
)
