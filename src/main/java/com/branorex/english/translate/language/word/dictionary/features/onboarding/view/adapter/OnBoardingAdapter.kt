/*
 * Shows onboarding pages in a RecyclerView, with each page holding a two-part styled title, a
 * description and an image taken from one OnBoardingItem. onCreateViewHolder inflates the row
 * binding. onBindViewHolder reads the item at that position and builds the title through
 * spannableStyle. The adapter only reads the list it was given, so the page count is its size.
 */
package com.branorex.english.translate.language.word.dictionary.features.onboarding.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ItemOnBoardingAdapterBinding
import com.branorex.english.translate.language.word.dictionary.features.onboarding.model.OnBoardingItem

class OnBoardingAdapter(
    private val mContext: Context,
    private val mList: List<OnBoardingItem>
) : RecyclerView.Adapter<OnBoardingAdapter.ItemOnBoardingHolder>() {

    inner class ItemOnBoardingHolder(val binding: ItemOnBoardingAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Joins the two strings with one space and styles both parts bold: the first part gets the
     * blue_select color and the rest gets black. For example, "Learn" and "Words" give "Learn
     * Words" (length 11), with 0..5 in blue and 5..11 in black, so the space takes the second
     * style.
     */
    private fun spannableStyle(blackText: String, blueText: String): SpannableString {
        val spannableString = SpannableString("$blackText $blueText")
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.blue_select)),
            0,
            blackText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            blackText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        /**
         * This range starts at blackText.length and not one past it, so the joining space is
         * covered as well.
         */
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            blackText.length,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            blackText.length,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ItemOnBoardingHolder, position: Int) {
        val onBoardingItem = mList[position]
        // A null title part becomes an empty string, so a missing part still leaves the single
        // space in the title.
        val titleStyle = spannableStyle(
            onBoardingItem.titleBlackColorText ?: "",
            onBoardingItem.titleBlueColorText ?: ""
        )
        holder.binding.tvTitle.text = titleStyle
        holder.binding.tvDescription.text = onBoardingItem.description
        holder.binding.ivOnBoarding.setImageResource(onBoardingItem.image)
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemOnBoardingHolder =
        ItemOnBoardingHolder(
            ItemOnBoardingAdapterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

}
