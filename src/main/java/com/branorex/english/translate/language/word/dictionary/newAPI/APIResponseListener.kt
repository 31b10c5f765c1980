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

    /**
     * APICallEnqueue reports failures here; fIsSocketClosed is true when the request was cut off.
     */
    @UiThread
    fun onFailure(fIsSocketClosed: Boolean, fErrorMessage: String?) = onError(fErrorMessage)

    // The Get*Job helpers deliver with the request's method.
    @UiThread
    fun onSuccess(fResponse: T, fMethodType: APIMethodType) = onSuccess(fResponse)

}
