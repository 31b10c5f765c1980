/*
 * Backs a ViewPager2 with a list of fragment and title pairs and hands out the stored fragment
 * instances themselves. Each page's id is its fragment's hashCode, so getItemId and containsItem
 * must follow the same rule.
 */
package com.branorex.english.translate.language.word.dictionary.widgets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.Pair

class MyPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private val fragmentList = mutableListOf<Pair<Fragment,String>>()
    override fun createFragment(position: Int): Fragment = fragmentList[position].first

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Ids must match containsItem's check so the base adapter can tell which pages still exist
     * after a removal.
     */
    override fun getItemId(position: Int): Long = fragmentList[position].first.hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        fragmentList.any { it.first.hashCode().toLong() == itemId }

    fun addFragment(fragmentPair: Pair<Fragment, String>) {
        fragmentList.add(fragmentPair)
    }

    fun removeItem(position: Int) {
        // Positions outside the list are ignored and nothing is thrown.
        if (position in 0 until fragmentList.size) {
            fragmentList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun getTitle(position: Int) = fragmentList[position].second

}
