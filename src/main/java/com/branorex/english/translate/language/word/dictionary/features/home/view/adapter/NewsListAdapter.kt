/*
 * Shows up to four news items in a RecyclerView, with a header section visible only on the first
 * row. The caller swaps in a list with updateNewsList, and each bind sets the title and loads a
 * rounded Glide image. Both click targets hand the whole backing list, with a position, back to
 * the listener, leaving navigation to the host.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ItemNewsBinding
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsResult

class NewsListAdapter(
    private val mContext: Context,
    private val onClickListener: OnItemClickListener,
) :
    RecyclerView.Adapter<NewsListAdapter.ItemNewsHolder>() {

    private var mList: ArrayList<NewsResult> = ArrayList()

    inner class ItemNewsHolder(val binding: ItemNewsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Caps rows at four; a list of 10 shows indices 0 to 3.
     */
    override fun getItemCount(): Int {
        return if (mList.size <= 4) {
            mList.size
        } else {
            4
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateNewsList(updateList: ArrayList<NewsResult>) {
        mList = updateList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemNewsHolder, position: Int) {
        // Visibility is set in both branches because holders are reused; a holder first bound at
        // position 0 and later rebound elsewhere would otherwise keep the header.
        if (position == 0) {
            holder.binding.clTopHeader.visibility = View.VISIBLE
        } else {
            holder.binding.clTopHeader.visibility = View.GONE
        }

        val data = mList[position]
        holder.binding.tvTitle.text = data.title
        val options =
            RequestOptions().placeholder(R.drawable.ic_newslistdefault)
                .error(R.drawable.ic_newslistdefault)
        Glide.with(mContext).load(data.image_url).transform(CenterCrop(), RoundedCorners(10))
            .apply(options).into(holder.binding.ivNewsIcon)

        holder.binding.tvSeeAll.setOnClickListener {
            // Always reports position 0 together with the full list, including entries beyond the
            // four shown.
            onClickListener.onSeeAllItemClick(0, mList)
        }
        holder.itemView.setOnClickListener {
            // position is the value captured when the row was bound, not read again when the row
            // is tapped.
            onClickListener.onItemClick(position, mList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemNewsHolder {
        return ItemNewsHolder(
            ItemNewsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, newsResultList: ArrayList<NewsResult>)
        fun onSeeAllItemClick(position: Int, newsResultList: ArrayList<NewsResult>)
    }
}
