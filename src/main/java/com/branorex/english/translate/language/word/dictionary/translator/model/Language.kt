/*
 * Identifies a language by its code alone, since equals and hashCode use only the code. Sorting
 * and display use the name Locale gives for that code in the default locale, so toString yields
 * "fr - French" on an English-locale device.
 */
package com.branorex.english.translate.language.word.dictionary.translator.model

import java.io.Serializable
import java.util.Locale

class Language(
    val code: String
) : Comparable<Language>,
    Serializable {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Language) {
            return false
        }
        return other.code == code
    }

    /**
     * Recomputed on each read, so it follows changes to the default locale.
     */
    val displayName: String
        get() = Locale(code).displayName

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun toString(): String {
        return "$code - $displayName"
    }

    override fun compareTo(other: Language): Int {
        return this.displayName.compareTo(other.displayName)
    }
}
