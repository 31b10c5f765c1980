/*
 * Reports a new round detail failure by giving the listener's onError only the exception's
 * message, which can be null.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.NewGetRoundModel

suspend fun onNewRoundDetailFailure(
    listener: APIResponseListener<NewGetRoundModel>,
    e: Exception
) {
    listener.onError(e.message)
}
