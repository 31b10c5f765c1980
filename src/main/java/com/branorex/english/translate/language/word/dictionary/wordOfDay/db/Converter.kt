/*
 * Turns Attributes into Gson JSON text and back, so Room can store the whole object as one TEXT
 * value.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.db

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter

import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes

@ProvidedTypeConverter
class Converter {

    private val gson = Gson()

    @TypeConverter
    fun attributeToString(data: Attributes?): String? = gson.toJson(data)

    @TypeConverter
    fun stringToAttribute(data: String?): Attributes? =
        if (data == null) null else gson.fromJson(data, Attributes::class.java)
}
