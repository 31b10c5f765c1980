/*
 * Asks the main client built from the context for the API version response, suspending until it
 * arrives, and returns it as an APIVersionModel.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.apiVertion.APIVersionModel

suspend fun fetchApiVersion(context: Context): APIVersionModel =
    APIBuilder.getGetMainClient(context).getApiVersionResponse()
