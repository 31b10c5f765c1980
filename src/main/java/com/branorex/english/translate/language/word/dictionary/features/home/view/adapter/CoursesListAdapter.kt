/*
 * Backs a RecyclerView that shows at most five course cards. The host supplies data through
 * updateCoursesList, which swaps the list and redraws every row. onBindViewHolder fills each card
 * from the item's attributes, loads the banner with Glide, and reports the course URL and title to
 * the listener on a tap. Because holders are reused, each bind sets visibility and text
 * explicitly, and an item without attributes is blanked out.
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
import com.branorex.english.translate.language.word.dictionary.databinding.ItemCoursesBinding
import com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel.CourseData

class CoursesListAdapter(
    private val mContext: Context,
    private val onClickListener: OnItemCoursesClickListener
) :
    RecyclerView.Adapter<CoursesListAdapter.ItemCourseHolder>() {
    /**
     * Holds the list object passed to updateCoursesList, not a copy of it.
     */
    private var mList: ArrayList<CourseData> = arrayListOf()

    /**
     * Caps the row count at five: 3 items give 3 rows, 8 items give 5, and an empty list gives
     * none.
     */
    override fun getItemCount(): Int = if (mList.size <= 5) {
        mList.size
    } else {
        5
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCoursesList(updateList: ArrayList<CourseData>) {
        mList = updateList
        // A full refresh rebinds every visible row, since no finer change information is tracked.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemCourseHolder, position: Int) {
        // position is always below getItemCount, so it stays within the first five entries.
        val data = mList[position]
        val attributes = data.attributes
        if (attributes != null) {
            // A null isPaid counts as free.
            if (attributes.isPaid == true) {
                holder.binding.tvCourseType.text = mContext.getString(R.string.paid_course)
            } else {
                holder.binding.tvCourseType.text = mContext.getString(R.string.free_course)
            }

            // The same drawable appears while loading and when the URL is null or fails.
            val requestOptions: RequestOptions? =
                RequestOptions()
                    .placeholder(R.drawable.ic_courses_no_image)
                    .error(R.drawable.ic_courses_no_image)

            // CenterCrop runs first to fill the view, then RoundedCorners rounds the cropped
            // bitmap with a 10 pixel radius.
            Glide
                .with(mContext)
                .load(attributes.bannerImageURL)
                .transform(
                    CenterCrop(),
                    RoundedCorners(
                        10
                    )
                )
                .apply(requestOptions!!)
                .into(holder.binding.ivCourseImage)

            holder.binding.tvCourseTitle.text = attributes.title ?: ""

            // Visibility is set on both branches because a recycled holder may still show the
            // previous item's state.
            if (!attributes.description.isNullOrEmpty()) {
                holder.binding.tvCourseDescription.text = attributes.description ?: ""
                if (holder.binding.tvCourseDescription.visibility != View.VISIBLE) {
                    holder.binding.tvCourseDescription.visibility = View.VISIBLE
                }
            } else {
                if (holder.binding.tvCourseDescription.visibility != View.GONE) {
                    holder.binding.tvCourseDescription.visibility = View.GONE
                }
            }

            if (!attributes.tutor.isNullOrEmpty()) {
                // Names over ten characters are cut. For example, "ABCDEFGHIJKL" (12 chars)
                // becomes "ABCDEFGHIJ", and the "..." is added after the whole formatted string,
                // not right after the name.
                if ((attributes.tutor ?: "").length > 10) {
                    holder.binding.tvTutor.text =
                        java.lang.String.format(
                            mContext.getString(R.string.tutor_name),
                            attributes.tutor?.subSequence(0, 10)
                        ) + "..."
                } else {
                    holder.binding.tvTutor.text =
                        java.lang.String.format(
                            mContext.getString(R.string.tutor_name),
                            attributes.tutor
                        )
                }
                if (holder.binding.tvTutor.visibility != View.VISIBLE) {
                    holder.binding.tvTutor.visibility = View.VISIBLE
                }
            } else {
                if (holder.binding.tvTutor.visibility != View.GONE) {
                    holder.binding.tvTutor.visibility = View.GONE
                }
            }

            // Without a rating, the text is cleared and the star is hidden so no stale value
            // remains.
            if (!attributes.rating.isNullOrEmpty()) {
                holder.binding.tvRate.text = attributes.rating
                if (holder.binding.ivStar.visibility != View.VISIBLE) {
                    holder.binding.ivStar.visibility = View.VISIBLE
                }
            } else {
                holder.binding.tvRate.text = ""
                if (holder.binding.ivStar.visibility != View.GONE) {
                    holder.binding.ivStar.visibility = View.GONE
                }
            }
            holder.binding.tvCourseDuration.text = attributes.duration ?: ""
            holder.binding.tvCourseCategory.text = attributes.audience ?: ""
            // Null URL or title reach the listener as empty strings.
            holder.itemView.setOnClickListener {
                onClickListener.onCourseItemClick(
                    attributes.courseURL ?: "",
                    attributes.title ?: ""
                )
            }
        } else {
            // An item with null attributes resets every field. This removes the click listener and
            // cancels any pending Glide load so a late image cannot land on this row.
            holder.itemView.setOnClickListener(null)
            Glide.with(mContext).clear(holder.binding.ivCourseImage)
            holder.binding.ivCourseImage.setImageResource(R.drawable.ic_courses_no_image)
            holder.binding.tvCourseType.text = ""
            holder.binding.tvCourseTitle.text = ""
            holder.binding.tvCourseDescription.text = ""
            holder.binding.tvTutor.text = ""
            holder.binding.tvRate.text = ""
            holder.binding.ivStar.visibility = View.GONE
            holder.binding.tvCourseDuration.text = ""
            holder.binding.tvCourseCategory.text = ""
        }

    }

    inner class ItemCourseHolder(val binding: ItemCoursesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCourseHolder {
        val binding: ItemCoursesBinding =
            ItemCoursesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemCourseHolder(binding)
    }

    /**
     * Implemented by the host to open a tapped course.
     */
    interface OnItemCoursesClickListener {
        fun onCourseItemClick(url: String?, title: String?)
    }
}
