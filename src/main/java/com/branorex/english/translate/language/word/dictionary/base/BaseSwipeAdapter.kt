/*
 * Adapts a mutable list to a swipe-enabled RecyclerView. It passes holder creation and binding to
 * subclass hooks and pairs each list change with the matching notify call.
 */
package com.branorex.english.translate.language.word.dictionary.base

import android.view.ViewGroup
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter

abstract class BaseSwipeAdapter<T>(var mList: MutableList<T>) : RecyclerSwipeAdapter<BaseViewHolder<*>>() {

    abstract fun onBindHolder(holder: BaseViewHolder<*>, position: Int)

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        onBindHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return onCreateHolder(parent, viewType)
    }

    override fun getItemCount(): Int = mList.size

    open fun addItem(mLists: T) {
        mList.add(mLists)
        // The index is the new last slot: a list of 3 grows to 4 and item 3 is reported as
        // inserted.
        notifyItemInserted(mList.size - 1)
    }

    open fun addAllItems(mLists: Collection<T>) {
        notifyItemRangeRemoved(0, itemCount)
        mList.clear()
        mList.addAll(mLists)
        notifyItemRangeInserted(0, mList.size)
    }

    open fun clearList() {
        // Notifies before clearing so that itemCount still holds the old size; with 4 items this
        // reports positions 0 to 3 as removed.
        notifyItemRangeRemoved(0, itemCount)
        mList.clear()
    }

    open fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, itemCount)
    }

}
