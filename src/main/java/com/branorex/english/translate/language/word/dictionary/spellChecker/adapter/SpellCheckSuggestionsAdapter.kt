/*
 * Shows each suggested spelling as a plain text row by reusing the game-type row layout.
 * onCreateHolder inflates one binding per holder. onBindHolder then strips the icon, arrow and
 * extra styling from that row before setting the string at the given position.
 */
package com.branorex.english.translate.language.word.dictionary.spellChecker.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.ViewNewGameTypeBinding

class SpellCheckSuggestionsAdapter(private val mSuggestionList: ArrayList<String>) :
    BaseAdapter<String>(mSuggestionList) {

    inner class ViewHolder(fBinding: ViewNewGameTypeBinding) :
        BaseViewHolder<ViewNewGameTypeBinding>(fBinding)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = ViewNewGameTypeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        // The cast holds only for holders built by onCreateHolder.
        val fBinding = (holder as ViewHolder).fBinding

        // These padding values are raw pixels, not dp.
        fBinding.clMainGameType.setPadding(8, 2, 8, 2)
        val ivGameType = fBinding.ivGameType
        if (ivGameType.visibility != View.GONE) {
            ivGameType.visibility = View.GONE
        }
        val ivGameTypeArrow = fBinding.ivGameTypeArrow
        // INVISIBLE keeps the arrow's space in the row, unlike the icon, which GONE removes from
        // the layout.
        if (ivGameTypeArrow.visibility != View.INVISIBLE) {
            ivGameTypeArrow.visibility = View.INVISIBLE
        }
        fBinding.txtGameType.setTypeface(fBinding.txtGameType.typeface, Typeface.NORMAL)
        // The position indexes the same list that was passed to BaseAdapter.
        fBinding.txtGameType.text = mSuggestionList[position]
    }
}
