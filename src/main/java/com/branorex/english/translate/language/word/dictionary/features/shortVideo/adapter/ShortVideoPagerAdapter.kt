/*
 * Supplies ViewPager2 pages, one ShortVideoViewFragment per video. Items come from the constructor
 * list when ads are off, or from a list grown through updateShortVideoPagerArray when ads are on.
 * Each created fragment is cached by position so getMapItem can reach it.
 */
package com.branorex.english.translate.language.word.dictionary.features.shortVideo.adapter

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel.ShotVideosData
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.view.fragment.ShortVideoViewFragment

class ShortVideoPagerAdapter(
    fragment: FragmentActivity,
    private val isAdsEnabled: Boolean = false,
    private var originalShortVideoArray: List<ShotVideosData>,
    private val rewardedEarnedListener: ShortVideoViewFragment.OnRewardedEarnedListener
) : FragmentStateAdapter(fragment) {

    private var shortVideoUpdatedList: List<ShotVideosData> = ArrayList()
    /**
     * Holds the latest fragment created for each position; a re-created page overwrites its entry.
     */
    private var hashMap: HashMap<Int, Fragment> = HashMap()

    override fun getItemCount(): Int {
        return if (isAdsEnabled) shortVideoUpdatedList.size else originalShortVideoArray.size
    }

    override fun createFragment(position: Int): Fragment {
        return ShortVideoViewFragment.newInstance(
            if (isAdsEnabled) shortVideoUpdatedList[position] else originalShortVideoArray[position], rewardedEarnedListener, isAdAvailableAtPosition(position)
        ).also {
            hashMap[position] = it
        }
    }

    fun getMapItem(position: Int): Fragment? {
        return hashMap[position]
    }

    fun isAdAvailableAtPosition(position: Int): Boolean {
        // True only with ads on, list sizes differing, and position being the last appended item:
        // original 10, updated 11, position 10 gives true.
        return (isAdsEnabled) && (shortVideoUpdatedList.size != originalShortVideoArray.size) && (shortVideoUpdatedList.size - 1 == position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateShortVideoPagerArray(dataList: ArrayList<ShotVideosData>) {
        // Captured before appending, so it indexes the first new item.
        var startPosition = shortVideoUpdatedList.size
        (shortVideoUpdatedList as ArrayList<ShotVideosData>).addAll(dataList)
        notifyItemRangeChanged(startPosition, shortVideoUpdatedList.size)
        notifyDataSetChanged()
    }

    interface FragmentLifecycle {
        fun onResumeFragment()
        fun onPauseFragment()
        fun onRestartFragment()
        fun showRewardedDialog()
    }
}
