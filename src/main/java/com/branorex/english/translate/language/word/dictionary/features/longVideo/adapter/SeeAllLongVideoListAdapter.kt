/*
 * Binds a list of LongVideoData to RecyclerView rows, loading each thumbnail with Glide and
 * showing or hiding the tutor, description, duration and rating views depending on whether each
 * field has text. updateSeeAllLongVideoList replaces the list and redraws every row, and
 * onBindViewHolder reads from that list by position. A tap on a row goes through onVideoItemClick,
 * which reports the item id to the listener given at construction, but only when the item has a
 * streaming URL.
 */
package com.branorex.english.translate.language.word.dictionary.features.longVideo.adapter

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
import com.branorex.english.translate.language.word.dictionary.databinding.ItemLongVideoListBinding
import com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel.LongVideoData

class SeeAllLongVideoListAdapter(
    private val mContext: Context,
    private val onClickListener: OnItemLongVideoClickListener
) : RecyclerView.Adapter<SeeAllLongVideoListAdapter.ItemSeeAllLongVideosHolder>() {

    /**
     * Receives the id of the tapped item, or -1 when that item's id is null.
     */
    interface OnItemLongVideoClickListener {
        fun onItemLongVideoItemClick(id: Int)
    }

    inner class ItemSeeAllLongVideosHolder(val binding: ItemLongVideoListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the caller's list by reference, not a copy, so the caller's later changes reach the
     * rows without any notify call.
     */
    private var mList: ArrayList<LongVideoData> = ArrayList()

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSeeAllLongVideoList(updateList: ArrayList<LongVideoData>) {
        // Swaps in the whole list at once; notifyDataSetChanged then rebinds every row, with no
        // per-item change events.
        mList = updateList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemSeeAllLongVideosHolder, position: Int) {
        val dataModel: LongVideoData = mList[position]
        // Items with null attributes get no image, title or click listener.
        dataModel.attributes?.let { selectedData ->

            val requestOption = RequestOptions()
                .placeholder(R.drawable.ic_courses_no_image)
                .error(R.drawable.ic_courses_no_image)

            // The thumbnail is center-cropped, then given rounded corners of radius 10 px; one
            // drawable stands in both while loading and on failure.
            Glide.with(mContext).load(selectedData.thumbnailURL ?: "")
                .transform(CenterCrop(), RoundedCorners(10))
                .apply(requestOption)
                .into(holder.binding.ivLongVideoImage)

            holder.binding.tvTitle.text = (selectedData.title ?: "")

            // Each optional field sets GONE when null or empty and VISIBLE otherwise, because a
            // recycled holder keeps the visibility left by its previous item.
            if (selectedData.tutor == null || selectedData.tutor?.length == 0) {
                if (holder.binding.tvTutor.visibility != View.GONE) {
                    holder.binding.tvTutor.visibility = View.GONE
                }
            } else {
                // Long tutor names are cut to 10 characters and ellipsized
                if ((selectedData.tutor ?: "").length > 10) {
                    // For a 14-character tutor, the first 10 characters go through the tutor_name
                    // format and "..." is appended after the formatted string, so the dots come
                    // after any text the format adds.
                    holder.binding.tvTutor.text =
                        String.format(
                            mContext.getString(R.string.tutor_name),
                            selectedData.tutor?.subSequence(0, 10)
                        ) + "..."
                } else {
                    holder.binding.tvTutor.text =
                        String.format(mContext.getString(R.string.tutor_name), selectedData.tutor)
                }

                if (holder.binding.tvTutor.visibility != View.VISIBLE) {
                    holder.binding.tvTutor.visibility = View.VISIBLE
                }
            }
            if (selectedData.description == null || selectedData.description?.length == 0) {
                if (holder.binding.tvDescription.visibility != View.GONE) {
                    holder.binding.tvDescription.visibility = View.GONE
                }
            } else {
                holder.binding.tvDescription.text = (selectedData.description ?: "")

                if (holder.binding.tvDescription.visibility != View.VISIBLE) {
                    holder.binding.tvDescription.visibility = View.VISIBLE
                }
            }
            if (selectedData.duration == null || selectedData.duration?.length == 0) {
                if (holder.binding.tvVideoTimeDurationType.visibility != View.GONE) {
                    holder.binding.tvVideoTimeDurationType.visibility = View.GONE
                }
            } else {
                if (holder.binding.tvVideoTimeDurationType.visibility != View.VISIBLE) {
                    holder.binding.tvVideoTimeDurationType.visibility = View.VISIBLE
                }
                holder.binding.tvVideoTimeDurationType.text = selectedData.duration ?: ""
            }

            // Unlike the other fields, tvRate has its text and visibility set every time, not only
            // when they differ.
            if (selectedData.rating == null || selectedData.rating?.length == 0) {
                if (holder.binding.ivStar.visibility != View.GONE) {
                    holder.binding.ivStar.visibility = View.GONE
                }
                holder.binding.tvRate.text = ""
                holder.binding.tvRate.visibility = View.GONE
            } else {
                holder.binding.tvRate.text = selectedData.rating
                holder.binding.tvRate.visibility = View.VISIBLE
                if (holder.binding.ivStar.visibility != View.VISIBLE) {
                    holder.binding.ivStar.visibility = View.VISIBLE
                }
            }

            // The lambda captures this dataModel, so each rebind replaces the listener with one
            // for the current item.
            holder.itemView.setOnClickListener { view ->
                onVideoItemClick(dataModel, view)
            }
        } ?: run {
            // Clearing cancels any pending load, so an earlier item's image can't land on this
            // row; the tutor, description, duration and rating views keep the state the recycled
            // holder had.
            Glide.with(mContext).clear(holder.binding.ivLongVideoImage)
            holder.binding.tvTitle.text = ""
            // Removing the listener makes rows without attributes ignore taps.
            holder.itemView.setOnClickListener(null)
        }
    }


    private fun onVideoItemClick(dataModel: LongVideoData, view: View) {
        dataModel.attributes?.let { selectedData ->
            if (!selectedData.streamingVideoURL.isNullOrEmpty()) {
                // A null id is reported as -1 after the toInt() conversion.
                onClickListener.onItemLongVideoItemClick(dataModel.id?.toInt() ?: -1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSeeAllLongVideosHolder {

        // Inflated against parent with attachToParent false, since RecyclerView attaches the row
        // itself.
        val itemCoursesBinding = ItemLongVideoListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemSeeAllLongVideosHolder(itemCoursesBinding)
    }
}
