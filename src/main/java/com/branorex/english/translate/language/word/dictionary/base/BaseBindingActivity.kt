/*
 * Hosts a screen whose layout comes from a ViewBinding that the subclass builds in setBinding.
 * onCreate runs setParamBeforeLayoutInit before the base onCreate, then inflates the binding and
 * sets its root as the content view.
 */
package com.branorex.english.translate.language.word.dictionary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.UiThread
import androidx.viewbinding.ViewBinding

abstract class BaseBindingActivity<VB: ViewBinding> : BaseActivity() {

    /**
     * Set in onCreate through getInflatedLayout, so reading it before then throws.
     */
    lateinit var mBinding: VB

    @UiThread
    abstract fun setBinding(layoutInflater: LayoutInflater): VB

    // null because binding already has actual layout
    override fun getLayoutRes(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setParamBeforeLayoutInit()
        super.onCreate(null)
        val inflater = layoutInflater
        setContentView(getInflatedLayout(inflater))
    }

    @UiThread
    private fun getInflatedLayout(inflater: LayoutInflater): View {
        mBinding = setBinding(inflater)
        return mBinding.root
    }

}
