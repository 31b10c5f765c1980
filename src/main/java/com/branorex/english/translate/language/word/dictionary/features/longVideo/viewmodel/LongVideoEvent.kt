/*
 * Sealed set of states for the long-video screen: loading shown or hidden, a fetched list that may
 * be null, or an error message.
 */
package com.branorex.english.translate.language.word.dictionary.features.longVideo.viewmodel

import com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel.LongVideoModel

sealed class LongVideoEvent {
    object ShowLoading : LongVideoEvent()

    object HideLoading : LongVideoEvent()

    data class GetLongVideoListSuccess(val response: LongVideoModel?) : LongVideoEvent()

    data class ResponseError(
        val errorMessage: String
    ) : LongVideoEvent()

}
