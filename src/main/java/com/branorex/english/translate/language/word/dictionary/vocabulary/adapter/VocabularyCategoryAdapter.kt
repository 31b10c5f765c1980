/*
 * Lists CategoryResponseDataModel entries as rows showing the English and Hindi names with an
 * arrow icon. onCreateHolder inflates the shared row binding into ViewHolder. onBindHolder fills
 * the text and sets a row click listener. That listener first logs an analytics event through
 * EventManagement and then hands the item to onItemClick.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.RowQuestionBankItemBinding
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.CategoryResponseDataModel

class VocabularyCategoryAdapter(
    private val fDataList: ArrayList<CategoryResponseDataModel>,
    private val onItemClick: (CategoryResponseDataModel) -> Unit,
) :
    BaseAdapter<CategoryResponseDataModel>(fDataList) {

    class ViewHolder(fBinding: RowQuestionBankItemBinding) :
        BaseViewHolder<RowQuestionBankItemBinding>(fBinding)

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        /**
         * The cast holds because onCreateHolder returns only ViewHolder, and any other holder type
         * would throw ClassCastException here.
         */
        val viewHolder = holder as ViewHolder
        val binding = viewHolder.fBinding
        val adModel = fDataList[position]
        with(holder) {
            // Leading and trailing whitespace is dropped and each inner run becomes one space, so
            // "  Body \t Parts " shows as "Body Parts".
            binding.txtQuestion.text =
                adModel.englishName.trim().replace("\\s+".toRegex(), " ")
            binding.txtAnswer.text =
                adModel.hindiName.trim().replace("\\s+".toRegex(), " ")
            binding.ivSpeak.setImageDrawable(itemView.context.getDrawableRes(R.drawable.ic_new_right_arrow))
            itemView.setOnClickListener {
                // Log the click as an analytics event before dispatching it
                var bundle: Bundle? = null
                try {
                    // The same action and title are built twice, once as a HashMap and once as a
                    // Bundle, because EventManagement.event is passed both.
                    val hashMap: HashMap<String, String> = HashMap<String, String>()
                    hashMap["action"] = "Lessons Vocabulary Title Clicked"
                    // title_name carries the raw englishName, without the whitespace cleanup that
                    // the displayed text gets.
                    hashMap["title_name"] = adModel.englishName
                    bundle = Bundle()
                    bundle.putString("action", "Lessons Vocabulary Title Clicked")
                    bundle.putString("title_name", adModel.englishName)
                    // The context comes from the holder's root view when the click happens, not
                    // when the row is bound.
                    val fBinding = (holder as ViewHolder).fBinding
                    EventManagement.event(
                        fBinding.root.context,
                        "lessons_vocabulary_title_clicked",
                        bundle,
                        hashMap
                    )
                } catch (e: Exception) {
                    // An exception while logging is only printed, so the click still reaches
                    // onItemClick below.
                    e.printStackTrace()
                }
                // This call sits outside the try block, so it runs whether or not the event was
                // logged.
                onItemClick(adModel)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding: RowQuestionBankItemBinding = RowQuestionBankItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }
}
