/*
 * Reports a question bank failure by passing just the exception's message, possibly null, to the
 * listener's onError.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.game.model.questionBank.QuestionBankModel

suspend fun onQuestionBankFailure(listener: APIResponseListener<QuestionBankModel>, e: Exception) {
    listener.onError(e.message)
}
