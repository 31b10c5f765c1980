/*
 * Loads the new round detail through the main API client built from the context, suspending until
 * it returns; errors propagate.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.NewGetRoundModel

suspend fun fetchNewRoundDetail(context: Context): NewGetRoundModel {
    return APIBuilder.getGetMainClient(context).getNewRoundDetail()
}
