/*
 * Shows dictionary results as expandable cards. The antonym, first-definition and example sections
 * each appear only when they have content. Tapping the arrow flips the item's expanded flag and
 * rebinds that row. onBindViewHolder then turns the flag into arrow rotation and visibility of the
 * expanded layout. Because the expand state is stored on the DictionaryWords objects, it survives
 * scrolling and holder recycling.
 */
package com.branorex.english.translate.language.word.dictionary.translator.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.branorex.english.translate.language.word.dictionary.analytics.AnalyticEvent
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.databinding.TranslatedDictionaryCardLayoutBinding
import com.branorex.english.translate.language.word.dictionary.translator.model.DictionaryWords

import org.jetbrains.anko.sdk27.coroutines.onClick

class TranslatedDictionaryAdapter(var onSpeakerRequest: (DictionaryWords) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * updateList replaces this with the caller's list rather than copying it, so adapter and
     * caller share one list object.
     */
    var dataList = arrayListOf<DictionaryWords>()

    inner class ViewHolder(val binding: TranslatedDictionaryCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Listeners are attached once per holder and read the position at tap time, so a
            // recycled holder acts on its current item.
            binding.ivArrowExpandToggle.onClick {
                val position = absoluteAdapterPosition
                // NO_POSITION means the holder has no current adapter item, for example during
                // removal. In that case the tap is ignored.
                if (position == RecyclerView.NO_POSITION) return@onClick
                val item = dataList[position]
                item.expanded = !(item.expanded)
                notifyItemChanged(position)
            }
            binding.ivSpeaker.onClick {
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@onClick
                val item = dataList[position]
                onSpeakerRequest(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TranslatedDictionaryCardLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val holderVH = holder as ViewHolder
        val item = dataList[position]
        holderVH.binding.wordEnglish.text = item.word + ":"
        holderVH.binding.wordHindi.text = item.wordTranslate

        if (item.antonym.isNotEmpty()) {
            holderVH.binding.llAntonyms.visibility = View.VISIBLE
            holderVH.binding.cardAntonymContent.setText(item.antonym)
        } else {
            holderVH.binding.llAntonyms.visibility = View.GONE
        }

        if (item.listOfDefinitions.isNotEmpty()) {
            holderVH.binding.llDefinition.visibility = View.VISIBLE
            // Only the first definition is shown; with three definitions, only index 0 appears.
            holderVH.binding.cardDefinitionContent.setText(item.listOfDefinitions[0])
        } else {
            holderVH.binding.llDefinition.visibility = View.GONE
        }

        if (item.example.isNotEmpty()) {
            holderVH.binding.llExample.visibility = View.VISIBLE
            holderVH.binding.cardExampleContent.setText(item.example)
        } else {
            holderVH.binding.llExample.visibility = View.GONE
        }

        if (item.expanded) {
            // Both analytics events fire on every bind of an expanded row, including rebinds after
            // scrolling, not just at the moment of expansion.
            EventsHelper.dispatchActionEvent(
                AnalyticEvent.TRANSLATE_SCREEN_ACTION,
                "Translator_dictionary_result_expanded"
            )
            EventsHelper.logEventToFA("Translator_dictionary_result_expanded", null)
            // The rotation is animated on each bind, so a recycled holder can visibly turn to
            // match its new item's state.
            holderVH.binding.ivArrowExpandToggle.animate().rotation(180f).start()
            holderVH.binding.expandedLayout.visibility = View.VISIBLE
        } else {
            holderVH.binding.ivArrowExpandToggle.animate().rotation(0f).start()
            holderVH.binding.expandedLayout.visibility = View.GONE
        }

    }

    fun updateList(dataList: ArrayList<DictionaryWords>) {
        // When the same list object is passed, clearing is skipped because it would wipe the
        // incoming data. A different old list is emptied, which a caller still holding that list
        // will see.
        if (this.dataList !== dataList) this.dataList.clear()
        this.dataList = dataList
        Log.d("TranslatedDictionaryAdapter", "updated list of size--> ${this.dataList.size}")
        notifyDataSetChanged()
    }

}
