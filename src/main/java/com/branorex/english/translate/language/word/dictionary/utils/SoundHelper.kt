package com.branorex.english.translate.language.word.dictionary.utils

import android.app.Activity

/**
 * Balloon game: plays the pop (word click) sound each time a balloon is hit.
 */
class SoundHelper(private val mActivity: Activity) {

    fun playSound() {
        Sound.playSoundWord(mActivity)
    }
}
