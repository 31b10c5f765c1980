/*
 * Supplies a list of rounds to a classic widget BaseAdapter, one row per LockRoundList entry, each
 * showing its round_name in bold using the supplied typeface.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.databinding.RowCorrectAnswerSpotErrorBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.model.LockRoundList

class NewUnlockRoundAdapter(private val context: Context, private val typeface: Typeface, private val lockRoundList: ArrayList<LockRoundList>) : BaseAdapter() {

    override fun getCount(): Int {
        return lockRoundList.size
    }

    override fun getItem(position: Int): Any {
        return lockRoundList[position]
    }

    /**
     * Every row reports id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    @SuppressLint("InflateParams", "ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // A fresh row is inflated on every call instead of reusing convertView, which is why the
        // ViewHolder lint warning is suppressed. parent must be non-null, or the !! throws.
        val binding = RowCorrectAnswerSpotErrorBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)

        // The BOLD style is applied on top of the given typeface.
        binding.tvAnswer.setTypeface(typeface, Typeface.BOLD)
        binding.tvAnswer.text = lockRoundList[position].round_name

        return binding.root
    }

}
