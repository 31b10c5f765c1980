/*
 * Receives alert dialog button clicks; implementers must handle only the positive button.
 */
package com.branorex.english.translate.language.word.dictionary.utils

interface OnAlertButtonClickListener {
    fun onPositiveButtonClick()
    fun onNegativeButtonClick() {}
    fun onNeutralButtonClick() {}
}
