/*
 * Shared dictionary helpers: string keys for the detail sections, enum passing through Intent and
 * Bundle extras by ordinal, the database file names and folder paths under the app's data
 * directory, and two text formatters. getModifiedLinkedString wraps each word of a text in <u>
 * tags, and initCap title-cases a string.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle

import java.text.BreakIterator
import java.util.Locale

const val ANTONYMS: String = "Antonyms"

const val DEFINITION: String = "Definition"

const val EXAMPLE: String = "Example"

/**
 * Keyed by the enum's class name, so there is one extra per enum type, and the stored value is the
 * ordinal, which shifts if the constants are reordered.
 */
inline fun <reified T : Enum<T>> Intent.putEnumExtra(victim: T): Intent =
    putExtra(T::class.java.name, victim.ordinal)

inline fun <reified T : Enum<T>> Bundle.putEnumExtra(victim: T) =
    putInt(T::class.java.name, victim.ordinal)

/**
 * Reads the ordinal stored under the enum's class name. A missing value (-1) falls back to the
 * first constant, and an ordinal past the end throws.
 */
inline fun <reified T : Enum<T>> Intent.getEnumExtra(): T =
    getIntExtra(T::class.java.name, -1).takeUnless { it == -1 }
        ?.let { ord -> T::class.java.enumConstants[ord] }
        ?: T::class.java.enumConstants[0]

inline fun <reified T : Enum<T>> Bundle.getEnumExtra(): T =
    getInt(T::class.java.name, -1).takeUnless { it == -1 }
        ?.let { ord -> T::class.java.enumConstants[ord] }
        ?: T::class.java.enumConstants[0]

/**
 * Both path properties give the same databases folder, ending with a slash.
 */
val Context.getDataBasePath: String
    get() = ContextWrapper(this).applicationInfo.dataDir + "/databases/"

val Context.getDBZipFileDirPath: String
    get() = ContextWrapper(this).applicationInfo.dataDir + "/databases/"

const val outDBFileName = "pbd401.sql"

const val outZipFileName = "OfflineDictionary.zip"

/**
 * Punctuation is replaced by spaces of equal length, so boundaries found in cleaned line up with
 * indices in text. Each segment that starts with a letter or digit is wrapped in <u> tags, and the
 * text between segments is kept, e.g. "Hi, you" becomes "<u>Hi</u>, <u>you</u>". On an error the
 * input is returned unchanged.
 */
fun getModifiedLinkedString(text: String): String {
    return try {
        val cleaned = text.replace(".", " ").replace(",", " ")
            .replace("?", " ").replace("!", " ")
        val wordIt = BreakIterator.getWordInstance()
        wordIt.setText(cleaned)
        var start = wordIt.first()
        var end = wordIt.next()
        var finalStr = ""
        var cutStartPoint = 0
        while (end != BreakIterator.DONE) {
            if (Character.isLetterOrDigit(cleaned[start])) {
                val normalText = text.substring(cutStartPoint, start)
                val linkedText = text.substring(start, end)
                cutStartPoint = end
                finalStr = finalStr + normalText + "<u>" + linkedText + "</u>"
            }
            start = end
            end = wordIt.next()
        }

        val rest = text.substring(cutStartPoint)
        val finale = finalStr+rest
        finale
    } catch (e: Exception) {
        e.printStackTrace()
        text
    }
}

/**
 * Returns the input unchanged when it is empty or holds only whitespace (codes up to 32).
 * Otherwise it lowercases everything and uppercases the first character and each one after a space
 * or period, e.g. "hELLO wORLD.x" gives "Hello World.X".
 */
fun initCap(name: String): String {
    val length = name.length - 1


    // skip surrounding whitespace to see whether anything is left
    var start = 0
    var end = length
    var first = false
    while (start <= end) {
        var ch = name[if (first) end else start]
        var isWhitespace = ch.code <= 32
        if (!first) {
            if (!isWhitespace) {
                first = true
            } else {
                start++
            }
        } else {
            if (!isWhitespace) {
                break
            }
            end--
        }

    }
    if (name.subSequence(start, end + 1).toString().length == 0) {
        return name
    } else {
        val lowerCase: String =
            name.lowercase(Locale.ENGLISH)
        val charArray = lowerCase.toCharArray()
        var capitalizeNext = true
        for (i in charArray.indices) {
            if (capitalizeNext) {
                charArray[i] = Character.toUpperCase(charArray[i])
            }
            capitalizeNext = charArray[i] == ' ' || charArray[i] == '.'
        }
        return String(charArray)
    }


}
