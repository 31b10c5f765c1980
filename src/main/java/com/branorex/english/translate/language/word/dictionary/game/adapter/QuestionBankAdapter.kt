/*
 * Lists question-bank entries as rows that show a question and its answer, each with a speak
 * button that passes both strings to the caller's onSpeakClick callback. Holders are created as
 * TypeOneViewHolder and filled by position from the same list handed to BaseAdapter.
 */
package com.branorex.english.translate.language.word.dictionary.game.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.RowQuestionBankItemBinding
import com.branorex.english.translate.language.word.dictionary.game.model.questionBank.QuestionBankResponseDataModel
import java.util.ArrayList

class QuestionBankAdapter(
    private val typeface: Typeface,
    private val fDataList: ArrayList<QuestionBankResponseDataModel>,
    private val onSpeakClick: (text: String, language: String) -> Unit
) : BaseAdapter<QuestionBankResponseDataModel>(fDataList) {
    private val mTag = "QuestionBankAdapter"
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = RowQuestionBankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TypeOneViewHolder(binding)
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        val question = fDataList[position]
        with((holder as TypeOneViewHolder).fBinding) {
            txtQuestion.text = question.question
            txtAnswer.text = question.answer
            // The listener is set again on every bind, so a recycled row acts on the entry it now
            // shows rather than the one it held before. The question is passed as the first
            // argument and the answer as the second.
            ivSpeak.setOnClickListener {
                onSpeakClick.invoke(question.question, question.answer)
            }
        }
    }

    class TypeOneViewHolder(fBinding: RowQuestionBankItemBinding) : BaseViewHolder<RowQuestionBankItemBinding>(fBinding)
}
