/*
 * Models a response with a status, a message and a nested Data object; @JvmField exposes the
 * fields directly to Java.
 */
package com.branorex.english.translate.language.word.dictionary.location_extraction_module.remote

data class LocationApiResponse(
    @JvmField val data: Data,
    @JvmField val message: String,
    @JvmField val status: String
)
