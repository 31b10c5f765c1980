/*
 * Holds a row's ViewBinding and passes its root to RecyclerView.ViewHolder.
 */
package com.branorex.english.translate.language.word.dictionary.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<VB : ViewBinding>(val fBinding: VB) : RecyclerView.ViewHolder(fBinding.root)
