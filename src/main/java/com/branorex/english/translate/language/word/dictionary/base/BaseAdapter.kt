package com.branorex.english.translate.language.word.dictionary.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView analogue of BaseSwipeAdapter: the list is held here, holders bind by position.
 */
abstract class BaseAdapter<T>(var mList: MutableList<T>) : RecyclerView.Adapter<BaseViewHolder<*>>() {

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
        notifyItemInserted(mList.size - 1)
    }

    open fun addAllItems(mLists: Collection<T>) {
        notifyItemRangeRemoved(0, itemCount)
        mList.clear()
        mList.addAll(mLists)
        notifyItemRangeInserted(0, mList.size)
    }

    open fun clearList() {
        notifyItemRangeRemoved(0, itemCount)
        mList.clear()
    }

    open fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, itemCount)
    }
}
