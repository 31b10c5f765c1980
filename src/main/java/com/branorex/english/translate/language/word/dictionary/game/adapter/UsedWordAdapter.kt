/*
 * Displays the words of a word game as rows, giving each word initial capitals and marking
 * answered words with a blue background and a zoom animation. The list passed to the constructor
 * is shared with BaseAdapter. updateLineColor replaces one entry in place and refreshes only that
 * row, which rebinds it with its new answered state.
 */
package com.branorex.english.translate.language.word.dictionary.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.AdapterUsedWordBinding
import com.branorex.english.translate.language.word.dictionary.game.word.model.UsedWord
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import java.util.ArrayList
import java.util.Locale

class UsedWordAdapter(private val usedWords: ArrayList<UsedWord>) : BaseAdapter<UsedWord>(usedWords) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = AdapterUsedWordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        if (position >= 0) {
            with((holder as ViewHolder).fBinding) {
                val item = usedWords[position]
                txtWord.text = item.string.getCamelCaseString
                if (item.isAnswered) {
                    // The animation starts on every bind of an answered row, so scrolling the row
                    // back into view or calling notifyItemChanged plays it again.
                    holder.itemView.startAnimation(
                        AnimationUtils.loadAnimation(
                            clBgWord.context,
                            R.anim.zoom_in_out
                        )
                    )
                }
                clBgWord.background =
                    if (item.isAnswered) clBgWord.context.getDrawableRes(R.drawable.bg_used_word_blue) else clBgWord.context.getDrawableRes(
                        R.drawable.bg_white_compare_words
                    )
            }
        }
    }

    // Capitalizes the first letter of each space-separated word and lowercases the rest.
    private val String.getCamelCaseString: String
        get() {
            // Splitting on single spaces keeps empty pieces, so runs of spaces are preserved:
            // "hELLO  wORLD" splits into ["hELLO", "", "wORLD"] and becomes "Hello  World".
            val words = this.split(" ").toTypedArray()
            val full = StringBuilder()
            for (i in words.indices) {
                var word = words[i]
                if (word.isNotEmpty()) {
                    word = Character.toUpperCase(word[0]).toString() + word.substring(1).lowercase(Locale.ROOT)
                }
                full.append(word)
                if (i != words.size - 1) {
                    full.append(" ")
                }
            }
            return full.toString()
        }

    inner class ViewHolder(fBinding: AdapterUsedWordBinding) :
        BaseViewHolder<AdapterUsedWordBinding>(fBinding)

    fun updateLineColor(newWord: UsedWord) {
        /**
         * Matching is case-sensitive and takes the first equal string, so "Cat" does not match
         * "cat". A word that is not in the list is ignored and nothing is refreshed.
         */
        val corWord = usedWords.find { it.string.equals(newWord.string, ignoreCase = false) }
        if (corWord != null) {
            val index = usedWords.indexOf(corWord)
            usedWords[index] = newWord
            notifyItemChanged(index)
        }
    }
}
