/*
 * Loads one page of a day's question bank by suspending on the main API client built from the
 * context.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.game.model.questionBank.QuestionBankModel

suspend fun fetchQuestionBank(
    context: Context,
    day: String,
    offset: Int,
    limit: Int
): QuestionBankModel {
    // Offset and limit are passed through unchanged, so the caller controls paging; exceptions are
    // not caught here.
    return APIBuilder.getGetMainClient(context).getQuestionBank(day, offset, limit)
}
