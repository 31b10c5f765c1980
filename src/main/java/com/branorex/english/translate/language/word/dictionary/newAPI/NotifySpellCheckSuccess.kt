package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.spellChecker.model.SpellCheckModel

/**
 * Notifies the observer of a successful spell check API call.
 *
 * It is designed to be called when the API response is successfully received.
 * The function sends the response to the observer implementing the [APIResponseListener] interface,
 * allowing the observer to handle the success scenario by overriding the `onSuccess` method.
 *
 * @param listener The listener that implements the [APIResponseListener] interface and will be notified of the success.
 * @param spellCheckModel The model containing the spell check result, which will be sent to the listener.
 */
fun notifySpellCheckSuccess(listener: APIResponseListener<SpellCheckModel>, spellCheckModel: SpellCheckModel) {
    // The listener's onSuccess runs on whichever thread calls this. Nothing here switches to the
    // main thread, so the caller must do that before UI work.
    listener.onSuccess(spellCheckModel)
}
