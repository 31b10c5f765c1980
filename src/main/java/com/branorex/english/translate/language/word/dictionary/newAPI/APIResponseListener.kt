package com.branorex.english.translate.language.word.dictionary.newAPI

import androidx.annotation.UiThread

interface APIResponseListener<T> {

    @UiThread
    fun onSuccess(fResponse: T)

    /**
     * The message may be null, for example when the exception carried none.
     */
    @UiThread
    fun onError(fErrorMessage: String?)

}
