/*
 * Shows a growing list of news results in a RecyclerView, each row with its title and a rounded,
 * center-cropped image loaded by Glide. Callers append pages through updateList, which only adds
 * to the held list and signals the inserted range. Rows bind by index into that list, and a tap
 * hands the row's position and the whole list to the listener given at construction.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ItemNewsDetailListBinding
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsResult

class NewsDetailListAdapter(
    private val mContext: Context,
    private val onClickListener: OnItemClickListener
) : RecyclerView.Adapter<NewsDetailListAdapter.ItemNewsHolder>() {
    fun interface OnItemClickListener {
        fun onNewsListItemClick(position: Int, newsResultList: ArrayList<NewsResult>)
    }

    /**
     * The adapter's single backing list; only updateList adds to it and nothing here removes from
     * it.
     */
    private var dataList = ArrayList<NewsResult>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateList(dataList: ArrayList<NewsResult>) {
        val prevSize = this.dataList.size
        this.dataList.addAll(dataList)
        // Here dataList is the parameter, so the count is the size of the added page. Example: 10
        // rows held and 5 added gives start 10 and count 5, so only the new rows are bound.
        notifyItemRangeInserted(prevSize, dataList.size)
    }

    override fun onBindViewHolder(holder: ItemNewsHolder, position: Int) {
        holder.binding.apply {
            val newsResult = dataList[position]
            tvTitle.text = newsResult.title
            val options = RequestOptions()
                .placeholder(R.drawable.ic_newslistdefault)
                .error(R.drawable.ic_newslistdefault)
            // The placeholder shows while loading and also on failure. CenterCrop runs before
            // RoundedCorners(10), so the corners are cut on the cropped image.
            Glide
                .with(mContext)
                .load(newsResult.image_url)
                .transform(CenterCrop(), RoundedCorners(10))
                .apply(options)
                .into(ivNewsIcon)
            // The listener gets the adapter's own list rather than a copy, so later updateList
            // calls change what it holds. The position is the one captured when this row was
            // bound.
            holder.itemView.setOnClickListener {
                onClickListener.onNewsListItemClick(position, dataList)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemNewsHolder {
        val binding = ItemNewsDetailListBinding
            .inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return ItemNewsHolder(binding)
    }

    inner class ItemNewsHolder(val binding: ItemNewsDetailListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
