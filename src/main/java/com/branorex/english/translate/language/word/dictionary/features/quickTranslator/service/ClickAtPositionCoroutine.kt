/*
 * Holds one text block, possibly null, and on run hands it unchanged to the stored callback.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.instantTranslator.model.TextBlockModel

class ClickAtPositionCoroutine(
    private val callback: (TextBlockModel?) -> Unit,
    private val textBlockModel: TextBlockModel?
) {
    fun run() {
        callback(textBlockModel)
    }
}
