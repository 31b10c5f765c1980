/*
 * Lists subscription benefit texts, one row per Description, with no cap on the count.
 * updateBenefitsList keeps the previous list when given null or an empty list, but redraws in
 * every case.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.databinding.ItemPermiumBenefitsBinding
import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.Description

class PremiumBenefitsAdapter :
    RecyclerView.Adapter<PremiumBenefitsAdapter.ItemNewsHolder>() {

    private var mList: ArrayList<Description> = ArrayList()

    inner class ItemNewsHolder(val binding: ItemPermiumBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateBenefitsList(updateList: ArrayList<Description>?) {
        // An empty update does not clear the rows, so the old benefits stay on screen.
        if (!updateList.isNullOrEmpty()) {
            mList = updateList
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemNewsHolder, position: Int) {
        val data = mList[position]
        // Text is only set when it is present, so a reused row whose item has no description keeps
        // the text of the item it showed before.
        if (!data.description.isNullOrEmpty()) {
            holder.binding.tvBenefits.text = data.description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemNewsHolder {
        return ItemNewsHolder(
            ItemPermiumBenefitsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
