/*
 * Closed set of states the short video screen observes: loading shown or hidden, an error with its
 * message, or a loaded list.
 */
package com.branorex.english.translate.language.word.dictionary.features.shortVideo.viewmodel

import com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel.ShortVideosModel

sealed class ShortVideoEvent {

    object ShowLoading : ShortVideoEvent()

    object HideLoading : ShortVideoEvent()

    data class ResponseError(val errorMessage: String) :
        ShortVideoEvent()

    data class GetShortVideoListSuccess(
        val response: ShortVideosModel?,
    ) : ShortVideoEvent()


}
