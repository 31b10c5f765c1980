/*
 * Callback contract through which a beginner game screen asks its host to speak text and reports
 * each answered sub-stage with its correctness and dialog flag.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule

import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel

interface OnBeginnerGameListener {
    fun onSpeakText(text: String)
    fun onUserAnswer(subStageModel: RoundSubStageDataModel, isCorrect: Boolean, isNeedToShowAnswerDialog: Boolean)
}
