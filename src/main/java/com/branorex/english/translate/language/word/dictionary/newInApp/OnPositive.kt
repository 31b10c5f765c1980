/*
 * Button callbacks for the purchase dialog, where onNo does nothing by default.
 */
package com.branorex.english.translate.language.word.dictionary.newInApp

interface OnPositive {

    fun onYes()

    fun onNo() {}
}
