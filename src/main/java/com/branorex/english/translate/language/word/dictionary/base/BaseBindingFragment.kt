package com.branorex.english.translate.language.word.dictionary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * Fragment analogue of BaseBindingActivity: the binding's root is the fragment's view.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    val TAG: String = javaClass.simpleName

    /**
     * Assigned in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    /**
     * Assigned in onViewCreated, before the init hooks run.
     */
    lateinit var mContext: FragmentActivity

    @UiThread
    abstract fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): VB

    @UiThread
    open fun initView() {
    }

    @UiThread
    open fun initViewAction() {
    }

    @UiThread
    open fun initViewListener() {
    }

    /**
     * Told true when the page comes to the front (resumed) and false when it leaves.
     */
    open fun isUserVisible(isVisibility: Boolean) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = setBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireActivity()
        initView()
        initViewAction()
        initViewListener()
    }

    override fun onResume() {
        super.onResume()
        isUserVisible(true)
    }

    override fun onPause() {
        isUserVisible(false)
        super.onPause()
    }

    @UiThread
    open fun setClickListener(vararg fViews: View) {
        for (view in fViews) {
            view.setOnClickListener(this)
        }
    }
}
