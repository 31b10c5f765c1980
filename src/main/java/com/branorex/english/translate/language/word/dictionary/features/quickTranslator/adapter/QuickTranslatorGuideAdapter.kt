/*
 * Plays one Lottie animation per row, taken from a list of animation file names. onBindViewHolder
 * loads the file for that position and loops it without end. The row count equals the number of
 * names.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.branorex.english.translate.language.word.dictionary.databinding.ItemQuickTranslatorGuideBinding

class QuickTranslatorGuideAdapter(
    private val animationFileNames: List<String>
) : RecyclerView.Adapter<QuickTranslatorGuideAdapter.ItemQuickTranslatorGuideHolder>() {
    override fun getItemCount(): Int {
        return animationFileNames.size
    }

    override fun onBindViewHolder(holder: ItemQuickTranslatorGuideHolder, position: Int) {
        val  animationFileName=animationFileNames[position]
        // setAnimation takes the name as a file name, so each entry must match an animation file
        // the app can load.
        holder.binding.lottieAnimationView.setAnimation(animationFileName)
        // The loop is set before playAnimation so the animation repeats from its first play. It
        // keeps looping until the view stops it.
        holder.binding.lottieAnimationView.repeatCount=LottieDrawable.INFINITE
        holder.binding.lottieAnimationView.playAnimation()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemQuickTranslatorGuideHolder {
        val view= ItemQuickTranslatorGuideHolder(
            ItemQuickTranslatorGuideBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        return view
    }
    inner class ItemQuickTranslatorGuideHolder(val binding: ItemQuickTranslatorGuideBinding) :
        RecyclerView.ViewHolder(binding.root)
}
