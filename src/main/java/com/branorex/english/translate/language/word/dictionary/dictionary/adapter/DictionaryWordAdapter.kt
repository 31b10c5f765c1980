/*
 * Lists dictionary words as rows built from a Triple: its second value is shown in bold, followed
 * by " : " and the third value when that one is non-empty. Taps on the row and on the speak icon
 * both call onClickWord with the same model and the current mSelectedWord, differing only in the
 * isSpeakWord flag. mSelectedWord is one value for the whole adapter, set through
 * updateSelectedWord and read at click time, not at bind time.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.RowDictionaryWordItemBinding
import com.branorex.english.translate.language.word.dictionary.utils.getFromHtml

class DictionaryWordAdapter(
    var wordList: ArrayList<Triple<Boolean, String, String>>,
    var onClickWord: (selectedWord: String, word: Triple<Boolean, String, String>, isSpeakWord: Boolean) -> Unit,
) : BaseAdapter<Triple<Boolean, String, String>>(wordList) {

    /**
     * Stays empty until updateSelectedWord is first called, so clicks before that pass an empty
     * string.
     */
    private var mSelectedWord: String = ""

    inner class ViewHolder(fBinding: RowDictionaryWordItemBinding) :
        BaseViewHolder<RowDictionaryWordItemBinding>(fBinding)


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val fBinding =
            RowDictionaryWordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(fBinding)
    }


    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        if (position >= 0) {
            val fHolder = holder as ViewHolder
            fHolder.fBinding.apply {
                val fModel = wordList[position]
                val fStr =
                    if (fModel.third.isNotEmpty()) "<b>${fModel.second}</b>" + " : " + fModel.third
                    else "<b>${fModel.second}</b>"
                txtWord.text = fStr.getFromHtml
                txtWord.isSelected = true

                // Both listeners are reset on every bind, so a recycled row reports the model of
                // its new position.
                ivSpeakWord.setOnClickListener { handleSpeakClick(fModel, it) }
                fHolder.itemView.setOnClickListener { handleItemClick(fModel, it) }
            }
        }
    }

    fun handleItemClick(fModel: Triple<Boolean, String, String>?, fView: View?) {
        // fModel is non-null here because both callers in onBindHolder pass the bound model.
        onClickWord.invoke(mSelectedWord, fModel!!, false)
    }

    fun handleSpeakClick(fModel: Triple<Boolean, String, String>?, fView: View?) {
        onClickWord.invoke(mSelectedWord, fModel!!, true)
    }

    fun updateSelectedWord(fSelectedWord: String) {
        mSelectedWord = fSelectedWord
    }
}
