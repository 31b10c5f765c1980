/*
 * Shows user instructions as plain text rows. updateUserInstructionList swaps the backing list and
 * redraws every row, and each bind writes one instruction's text.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.databinding.ItemUserInstructionsBinding
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.Instruction
import java.util.ArrayList

class UserInstructionsAdapter: RecyclerView.Adapter<UserInstructionsAdapter.ItemNewsHolder>()
{

    /**
     * The list starts empty, so no rows show until a non-empty update arrives.
     */
    private var mList: ArrayList<Instruction> = ArrayList()

    inner class ItemNewsHolder(val binding: ItemUserInstructionsBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun updateUserInstructionList(updateList: ArrayList<Instruction>?)
    {
        // A null or empty update keeps the current list but still triggers a full redraw. A
        // non-empty list is stored by reference, not copied.
        if (!updateList.isNullOrEmpty())
            mList = updateList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ItemNewsHolder, position: Int) {
        val item = mList[position]
        // Null text is bound as an empty string, so a reused row does not keep its old text.
        holder.binding.tvTitle.text = item.textData ?: ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemNewsHolder {

        val binding: ItemUserInstructionsBinding =
            ItemUserInstructionsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ItemNewsHolder(binding)

    }
}
