/*
 * Feeds ViewPager2 one page per OnboardingData item, inflating the page layout and filling its
 * image, heading and description from the item at the bound position.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.databinding.RecyclerViewOnboardingBinding

class OnboardingAdapter(
    private val onboardingData: List<OnboardingData>,
    private val context: Context
) :
    RecyclerView.Adapter<OnboardingAdapter.OnboardingViewHolder>() {
    override fun getItemCount(): Int {
        return onboardingData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {

        // Passing parent with attachToParent false lets layout params resolve against the pager
        // while RecyclerView does the attaching itself.
        val binding = RecyclerViewOnboardingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return OnboardingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {

        holder.binding.ivOnboardingRv.setImageResource(onboardingData[position].icon)
        holder.binding.tvHeadingOnboardingRv.text = onboardingData[position].heading
        holder.binding.tvDescriptionOnboardingRv.text = onboardingData[position].description
    }

    inner class OnboardingViewHolder(val binding: RecyclerViewOnboardingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
