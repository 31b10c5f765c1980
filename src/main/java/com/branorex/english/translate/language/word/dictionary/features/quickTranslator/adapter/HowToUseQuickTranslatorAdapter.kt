/*
 * Lists usage instructions, each with a remote image, a title and a description, and passes a
 * tapped row's item to the listener. updateHowToUseList swaps in new data and refreshes every row.
 * The launchFrom value chosen at construction sets the row background for every holder.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ItemHowToUseQuickTranslatorBinding
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.UseInstruction

class HowToUseQuickTranslatorAdapter(
    private val mContext: Context,
    private val launchFrom: String? = null,
    private val onClickListener: OnItemHowToUseClickListener
) : RecyclerView.Adapter<HowToUseQuickTranslatorAdapter.ItemNewsHolder>() {

    /**
     * Starts empty, so nothing shows until updateHowToUseList gets a non-empty list.
     */
    private var mList: ArrayList<UseInstruction> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateHowToUseList(updateList: ArrayList<UseInstruction>?) {
        // A null or empty list keeps the current rows, but notifyDataSetChanged still runs. The
        // passed list object itself is stored, not a copy.
        if (!updateList.isNullOrEmpty()) {
            mList = updateList
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ItemNewsHolder, position: Int) {
        val useToUseModel = mList[position]
        val requestOption =
            RequestOptions.placeholderOf(R.drawable.ic_app_drwable).error(R.drawable.ic_app_drwable)
        // The image URL sits several nullable levels deep, and any missing level becomes an empty
        // string. The same drawable then serves as both placeholder and error image.
        Glide.with(mContext).load(useToUseModel.imageLogo?.data?.attributes?.url ?: "")
            .apply(requestOption).into(holder.binding.ivHoverToUseTranslate)
        holder.binding.tvHoverToTranslateText.text = useToUseModel.title
        holder.binding.tvHoverToTranslateDescription.text = useToUseModel.description
        // The listener is set again on every bind, so a recycled row reports its current item and
        // not an earlier one.
        holder.itemView.setOnClickListener {
            onClickListener.onItemClick(useToUseModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemNewsHolder {
        val view = ItemNewsHolder(
            ItemHowToUseQuickTranslatorBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        // The background is set once per holder at creation. Because launchFrom cannot change, all
        // rows match: guide color for "quick_translator_guide", white otherwise.
        if (launchFrom == "quick_translator_guide") {
            view.binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.translate_guide_bg_color
                )
            )
        } else {
            view.binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
        }

        return view
    }

    inner class ItemNewsHolder(val binding: ItemHowToUseQuickTranslatorBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemHowToUseClickListener {
        fun onItemClick(useToUseModel: UseInstruction?)
    }

}
