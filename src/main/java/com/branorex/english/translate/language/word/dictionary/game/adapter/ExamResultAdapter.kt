/*
 * Shows a list of GameResultModel exam records, one row each, by copying the record's date and its
 * attended, correct and wrong counts into the row's text views. The list passed in is the same one
 * handed to BaseAdapter, so rows read straight from it by position.
 */
package com.branorex.english.translate.language.word.dictionary.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.RowExamResultBinding
import com.branorex.english.translate.language.word.dictionary.game.model.GameResultModel
import java.util.ArrayList

class ExamResultAdapter(private val fDataList: ArrayList<GameResultModel>) :
    BaseAdapter<GameResultModel>(fDataList) {
    private val mTag = "ExamResultAdapter"
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding =
            RowExamResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TypeTowViewHolder(binding)
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        // The cast holds only because onCreateHolder always returns a TypeTowViewHolder; a holder
        // of any other type would throw ClassCastException here.
        with((holder as TypeTowViewHolder).fBinding) {
            val data = fDataList[position]
            txtExamDate.text = data.examDate
            txtNumberAttendQuestion.text = data.attendedQuestion
            txtNumberCorrectAnswer.text = data.correctAnswer
            txtNumberWrongAnswer.text = data.wrongAnswer
        }
    }

    class TypeTowViewHolder(fBinding: RowExamResultBinding) :
        BaseViewHolder<RowExamResultBinding>(fBinding)
}
