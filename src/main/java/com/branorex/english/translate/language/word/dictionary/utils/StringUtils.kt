package com.branorex.english.translate.language.word.dictionary.utils

object StringUtils {

    /**
     * Number of single-character insertions, deletions and substitutions that turn s into t,
     * e.g. "kitten" to "sitting" is 3.
     */
    fun getLevenshteinDistance(s: CharSequence, t: CharSequence): Int {
        var previous = IntArray(t.length + 1) { it }
        var current = IntArray(t.length + 1)
        for (i in 1..s.length) {
            current[0] = i
            for (j in 1..t.length) {
                val cost = if (s[i - 1] == t[j - 1]) 0 else 1
                current[j] = minOf(current[j - 1] + 1, previous[j] + 1, previous[j - 1] + cost)
            }
            val swap = previous
            previous = current
            current = swap
        }
        return previous[t.length]
    }
}
