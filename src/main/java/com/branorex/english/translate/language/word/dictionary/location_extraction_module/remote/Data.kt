/*
 * Holds a single message string, nested as the data field of LocationApiResponse.
 */
package com.branorex.english.translate.language.word.dictionary.location_extraction_module.remote

data class Data(val message: String)
