/*
 * Holds a place's plus code in compound and global forms.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models

data class PlusCode(
    val compound_code: String,
    val global_code: String
)
