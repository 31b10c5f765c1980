/*
 * Groups the three config sections; each is a required, non-null field.
 */
package com.branorex.english.translate.language.word.dictionary.forceUpdate

data class RemoteConfigDTO(
    val forceUpdateConfig: ForceUpdateConfig,
    val migrate: Migrate,
    val softUpdateConfig: SoftUpdateConfig
)
