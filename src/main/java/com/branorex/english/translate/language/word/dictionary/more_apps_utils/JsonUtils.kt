/*
 * Reads a whole input stream into one string line by line, then closes the stream.
 */
package com.branorex.english.translate.language.word.dictionary.more_apps_utils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

fun convertStreamToString(inputStream: InputStream): String {
    val bufferedReader = BufferedReader(InputStreamReader(inputStream))
    var readLine: String?
    val stringBuilder = StringBuilder()
    try {
        while (bufferedReader.readLine().also { readLine = it } != null) {
            stringBuilder.append(readLine)
            // Every line ends with a newline, including the last one, even if the input had none
            // there.
            stringBuilder.append('\n')
        }
    } catch (e: IOException) {
        // On a read error, the text read so far is still returned.
        e.printStackTrace()
    } finally {
        try {
            inputStream.close()
        } catch (e2: IOException) {
            e2.printStackTrace()
        }
    }
    return stringBuilder.toString()
}
