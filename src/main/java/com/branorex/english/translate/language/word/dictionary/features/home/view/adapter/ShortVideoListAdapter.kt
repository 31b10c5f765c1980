/*
 * Feeds a RecyclerView with short video tiles, at most five, taken from the list last given to
 * updateShortVideoList. Each bind loads a center-cropped, rounded thumbnail with Glide and sets
 * the title. A click reports the item's id and title to the listener. Rows without attributes are
 * blanked instead.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ItemHomeShortVideosBinding
import com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel.ShortVideoAttributes
import com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel.ShotVideosData

class ShortVideoListAdapter(
    private val mContext: Context,
    private val onClickListener: OnItemShortVideoClickListener,
) :
    RecyclerView.Adapter<ShortVideoListAdapter.ItemShortVideosHolder>() {

    private var mList: ArrayList<ShotVideosData> = ArrayList()

    inner class ItemShortVideosHolder(val binding: ItemHomeShortVideosBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        // Caps rows at five; a list of 2 shows 2 rows, and a list of 12 shows only the first 5.
        return if (mList.size <= 5) {
            mList.size
        } else {
            5
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateShortVideoList(updateList: ArrayList<ShotVideosData>) {
        mList = updateList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemShortVideosHolder, position: Int) {
        val data = mList[position]
        val shortVideosAttributes: ShortVideoAttributes? = data.attributes
        if (shortVideosAttributes != null) {
            val options =
                RequestOptions().placeholder(R.drawable.ic_courses_no_image)
                    .error(R.drawable.ic_courses_no_image)
            // A null URL is passed as an empty string, and the placeholder and error both use
            // ic_courses_no_image.
            Glide.with(mContext).load(shortVideosAttributes.thumbnailURL ?: "")
                .transform(CenterCrop(), RoundedCorners(10)).apply(options)
                .into(holder.binding.ivShortVideoImage)

            holder.binding.tvShortVideoTitle.text = shortVideosAttributes.title ?: ""

            // No URL check is made here, so every tapped row with attributes calls back, and a
            // missing id is sent as 0.
            holder.itemView.setOnClickListener {
                onClickListener.onShortVideoItemClick(
                    data.id ?: 0, shortVideosAttributes.title ?: ""
                )
            }
        } else {
            // Cancels Glide's request for this reused view and then also sets the drawable to
            // null, so the tile shows no image rather than a placeholder.
            Glide.with(mContext).clear(holder.binding.ivShortVideoImage)
            holder.binding.ivShortVideoImage.setImageDrawable(null)
            holder.binding.tvShortVideoTitle.text = ""
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemShortVideosHolder {
        return ItemShortVideosHolder(
            ItemHomeShortVideosBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface OnItemShortVideoClickListener {
        /**
         * id is always non-null here because the adapter substitutes 0 for a missing one.
         */
        fun onShortVideoItemClick(id: Int, title: String)
    }
}
