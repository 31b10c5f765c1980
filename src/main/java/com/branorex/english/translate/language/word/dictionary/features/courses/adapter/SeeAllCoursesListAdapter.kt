/*
 * Binds a list of course entries to RecyclerView rows, showing each course's banner, title, paid
 * or free label, description, tutor, rating, duration and audience. updateCoursesList swaps in a
 * new list and redraws every row. Row taps send the course URL to the OnItemCoursesClickListener
 * given at construction. Because holders are reused, each optional field sets both its shown and
 * hidden state. Rows whose attributes are null get their image load cleared.
 */
package com.branorex.english.translate.language.word.dictionary.features.courses.adapter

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
import com.branorex.english.translate.language.word.dictionary.databinding.ItemCoursesListBinding
import com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel.CourseData

class SeeAllCoursesListAdapter(
    private val mContext: Context,
    private val onClickListener: OnItemCoursesClickListener
) : RecyclerView.Adapter<SeeAllCoursesListAdapter.ItemSeeAllCourseHolder>() {

    /**
     * This holds a reference, not a copy: updateCoursesList stores the caller's list itself, so
     * later changes to that list show up after the next notify.
     */
    private var mList = arrayListOf<CourseData>()

    inner class ItemSeeAllCourseHolder(val binding: ItemCoursesListBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun updateCoursesList(updateList: ArrayList<CourseData>) {
        mList = updateList
        // Rebinds every row, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSeeAllCourseHolder {
        return ItemSeeAllCourseHolder(
            ItemCoursesListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemSeeAllCourseHolder, position: Int) {
        // Rows with null attributes get no image, title or click listener.
        mList[position].attributes?.let { attDetails ->

            if (attDetails.isPaid == true) {
                holder.binding.tvCourseType.text = mContext.getString(R.string.paid_course)
            }else{
                holder.binding.tvCourseType.text = mContext.getString(R.string.free_course)
            }

            // The same drawable covers both loading and failure.
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.ic_courses_no_image)
                .error(R.drawable.ic_courses_no_image)
            // Crops the image to the view's bounds first, then rounds the corners with a 10-pixel
            // radius.
            Glide.with(mContext)
                .load(attDetails.bannerImageURL)
                .transform(CenterCrop(), RoundedCorners(10))
                .apply(requestOptions)
                .into(holder.binding.ivCourseImage)


            holder.binding.tvCourseTitle.text = attDetails.title ?: ""

            // Visibility is set both ways because a reused holder may arrive in the other state
            // from its previous row. The check only skips redundant sets.
            if (!attDetails.description.isNullOrEmpty()) {
                holder.binding.tvCourseDescription.text = attDetails.description ?: ""
                if (holder.binding.tvCourseDescription.visibility != View.VISIBLE) {
                    holder.binding.tvCourseDescription.visibility = View.VISIBLE
                }
            } else {
                if (holder.binding.tvCourseDescription.visibility != View.GONE) {
                    holder.binding.tvCourseDescription.visibility = View.GONE
                }
            }

            if (!attDetails.tutor.isNullOrEmpty()) {
                // Tutor names over 10 characters are cut to their first 10, and the ellipsis goes
                // after the whole formatted text. A 14-character name keeps characters 0 to 9.
                if ((attDetails.tutor ?: "").length > 10) {
                    holder.binding.tvTutor.text =
                        String.format(
                            mContext.getString(R.string.tutor_name),
                            attDetails.tutor?.subSequence(0, 10)
                        ) + "..."
                } else {
                    holder.binding.tvTutor.text =
                        String.format(mContext.getString(R.string.tutor_name), attDetails.tutor)

                }
                if (holder.binding.tvTutor.visibility != View.VISIBLE) {
                    holder.binding.tvTutor.visibility = View.VISIBLE
                }

            } else {
                if (holder.binding.tvTutor.visibility != View.GONE) {
                    holder.binding.tvTutor.visibility = View.GONE
                }
            }

            // A non-empty rating sets the text and shows the star. An empty rating clears the text
            // and hides the star.
            if (!attDetails.rating.isNullOrEmpty()) {
                holder.binding.tvRate.text = attDetails.rating
                if (holder.binding.ivStar.visibility != View.VISIBLE) {
                    holder.binding.ivStar.visibility = View.VISIBLE
                }
            } else {
                holder.binding.tvRate.text = ""
                if (holder.binding.ivStar.visibility != View.GONE) {
                    holder.binding.ivStar.visibility = View.GONE
                }
            }

            // A missing duration or audience shows as empty text rather than the previous row's
            // value.
            holder.binding.tvCourseDuration.text = attDetails.duration ?: ""
            holder.binding.tvCourseCategory.text = attDetails.audience ?: ""


            holder.itemView.setOnClickListener {
                // A null courseURL reaches the listener as an empty string, so this adapter never
                // passes null even though the parameter is nullable.
                onClickListener.onCourseItemClick(attDetails.courseURL ?: "")
            }
        } ?: run {
            // Cancels any pending image load for this reused view, so an earlier row's banner
            // cannot land in it.
            Glide.with(mContext).clear(holder.binding.ivCourseImage)
            holder.binding.tvCourseTitle.text = ""
            holder.itemView.setOnClickListener(null)
        }
    }

    interface OnItemCoursesClickListener {
        fun onCourseItemClick(url: String?)
    }

}
