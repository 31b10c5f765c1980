/*
 * Feeds a RecyclerView with long video cards, showing at most the first five entries of the list
 * last handed to updateLongVideoList. That method swaps the backing list and redraws every row,
 * and getItemCount caps the row count. Each bind loads the thumbnail through Glide and fills or
 * hides the tutor, description, duration and rating views. A row click reports the stream URL,
 * title and id to the listener given at construction.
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
import com.branorex.english.translate.language.word.dictionary.databinding.ItemLongVideosBinding
import com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel.LongVideoAttributes
import com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel.LongVideoData

class LongVideoListAdapter(
    private val mContext: Context,
    private val onClickListener: OnItemLongVideoClickListener,
) :
    RecyclerView.Adapter<LongVideoListAdapter.ItemLongVideosHolder>() {

    /**
     * Holds the caller's own list object, because the update assigns the reference rather than
     * copying it.
     */
    private var mList: ArrayList<LongVideoData> = ArrayList()

    inner class ItemLongVideosHolder(val binding: ItemLongVideosBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Caps rows at five: a list of 3 shows 3 rows, a list of 8 shows only indices 0 to 4, and an
     * empty list shows none.
     */
    override fun getItemCount(): Int {
        return if (mList.size <= 5) {
            mList.size
        } else {
            5
        }

    }

    /**
     * Every call redraws all rows with no diffing, which is why the lint warning about
     * notifyDataSetChanged is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateLongVideoList(updateList: ArrayList<LongVideoData>) {
        mList = updateList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemLongVideosHolder, position: Int) {
        val data = mList[position]
        val longVideosAttributes: LongVideoAttributes? = data.attributes
        // Rows with null attributes take the else branch, which clears the reused holder's image,
        // title and click so they do not keep a previous item's content.
        if (longVideosAttributes != null) {
            val options =
                RequestOptions().placeholder(R.drawable.ic_courses_no_image)
                    .error(R.drawable.ic_courses_no_image)
            // A null thumbnailURL is passed as an empty string, and the placeholder and error both
            // use ic_courses_no_image; CenterCrop runs before RoundedCorners(10), so the corners
            // are rounded on the cropped image.
            Glide.with(mContext).load(longVideosAttributes.thumbnailURL ?: "")
                .transform(CenterCrop(), RoundedCorners(10)).apply(options)
                .into(holder.binding.ivLongVideoImage)

            holder.binding.tvTitle.text = longVideosAttributes.title ?: ""
            val tutorName: String? = longVideosAttributes.tutor
            if (!tutorName.isNullOrEmpty()) {
                // A 14-character name keeps characters 0 to 9, goes into the tutor_name format,
                // and "..." is appended after the whole formatted string, not directly after the
                // name.
                if ((tutorName ?: "").length > 10) {
                    holder.binding.tvTutor.text =
                        "${
                            mContext.getString(R.string.tutor_name).format(
                                longVideosAttributes.tutor?.subSequence(
                                    0,
                                    10
                                )
                            )
                        }..."
                } else {
                    holder.binding.tvTutor.text =
                        mContext.getString(R.string.tutor_name).format(longVideosAttributes.tutor)
                }
                // Visibility is only written when it differs from the wanted state; the same
                // pattern repeats for each optional field below.
                if (holder.binding.tvTutor.visibility != View.VISIBLE) {
                    holder.binding.tvTutor.visibility = View.VISIBLE
                }
            } else {
                if (holder.binding.tvTutor.visibility != View.GONE) {
                    holder.binding.tvTutor.visibility = View.GONE
                }
            }
            // Description and duration each hide their view when null or empty, and otherwise set
            // the text and show the view.
            if (longVideosAttributes.description.isNullOrEmpty()) {
                if (holder.binding.tvDescription.visibility != View.GONE) {
                    holder.binding.tvDescription.visibility = View.GONE
                }
            } else {
                holder.binding.tvDescription.text = longVideosAttributes.description ?: ""
                if (holder.binding.tvDescription.visibility != View.VISIBLE) {
                    holder.binding.tvDescription.visibility = View.VISIBLE
                }
            }

            if (longVideosAttributes.duration.isNullOrEmpty()) {
                if (holder.binding.tvVideoTimeDurationType.visibility != View.GONE) {
                    holder.binding.tvVideoTimeDurationType.visibility = View.GONE
                }
            } else {
                if (holder.binding.tvVideoTimeDurationType.visibility != View.VISIBLE) {
                    holder.binding.tvVideoTimeDurationType.visibility = View.VISIBLE
                }
                holder.binding.tvVideoTimeDurationType.text =
                    longVideosAttributes.duration ?: ""
            }

            val rate: String? = longVideosAttributes.rating
            // With no rating, the text is blanked and only the star icon is hidden; tvRate itself
            // keeps its visibility.
            if (rate.isNullOrEmpty()) {
                holder.binding.tvRate.text = ""
                if (holder.binding.ivStar.visibility != View.GONE) {
                    holder.binding.ivStar.visibility = View.GONE
                }
            } else {
                holder.binding.tvRate.text = longVideosAttributes.rating
                if (holder.binding.ivStar.visibility != View.VISIBLE) {
                    holder.binding.ivStar.visibility = View.VISIBLE
                }
            }

            holder.itemView.setOnClickListener {
                // The listener is only called when a streaming URL is present; the title falls
                // back to an empty string and a missing id is sent as -1.
                if (!data.attributes?.streamingVideoURL.isNullOrEmpty()) {
                    onClickListener.onLongVideoItemClick(
                        data.attributes?.streamingVideoURL,
                        longVideosAttributes.title ?: "",
                        data.id ?: -1
                    )
                }
            }
        } else {
            // Cancels or clears any Glide load on this reused image view so a prior row's
            // thumbnail does not stay.
            Glide.with(mContext).clear(holder.binding.ivLongVideoImage)
            holder.binding.tvTitle.text = ""
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemLongVideosHolder {
        return ItemLongVideosHolder(
            ItemLongVideosBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface OnItemLongVideoClickListener {
        fun onLongVideoItemClick(streamingVideoURL: String?, title: String?, id: Int)
    }
}
