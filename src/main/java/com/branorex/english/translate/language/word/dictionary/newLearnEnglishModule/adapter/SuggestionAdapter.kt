/*
 * Shows each RoundAnswerModel as a row with its answerKey and answerValue texts and a play icon,
 * and hands taps on that icon back through onItemClick. BaseAdapter receives the same list and
 * asks this class to create and bind the holders.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.ItemsReadFragmentBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundAnswerModel

class SuggestionAdapter(
    private val fDataList: ArrayList<RoundAnswerModel>,
    private val onItemClick: (RoundAnswerModel, Int) -> Unit
) : BaseAdapter<RoundAnswerModel>(fDataList) {
    /**
     * The holder is cast to TypeOneViewHolder because onCreateHolder is the only place holders are
     * made, and it always returns that type.
     */
    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        with(holder as SuggestionAdapter.TypeOneViewHolder) {
            with(fBinding) {
                fDataList[position].let {
                    tvEn1.text = it.answerKey
                    tvHi1.text = it.answerValue

                    // The listener reads fDataList again when tapped, so it passes the item that
                    // is at this position at that moment, along with the position.
                    ivPlay1.setOnClickListener { onItemClick(fDataList[position], position) }
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // attachToParent is false because the RecyclerView adds the row itself.
        val view = ItemsReadFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionAdapter.TypeOneViewHolder(view)
    }

    class TypeOneViewHolder(fBinding: ItemsReadFragmentBinding) :
        BaseViewHolder<ItemsReadFragmentBinding>(fBinding)
}
