package com.branorex.english.translate.language.word.dictionary.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard opens or closes over the activity, and how tall it is: the part of
 * the window the visible frame no longer covers.
 */
class HeightProvider(private val mActivity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    interface HeightListener {
        fun onHeightChanged(isKeyBoardShowing: Boolean, height: Int)
    }

    private var mRootView: View? = null
    private var mListener: HeightListener? = null
    private var mLastHeight = -1

    fun init(): HeightProvider {
        mRootView = mActivity.window.decorView.also {
            it.viewTreeObserver.addOnGlobalLayoutListener(this)
        }
        return this
    }

    fun setHeightListener(fListener: HeightListener): HeightProvider {
        mListener = fListener
        return this
    }

    override fun onGlobalLayout() {
        val rootView = mRootView ?: return
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val height = (rootView.height - visibleFrame.bottom).coerceAtLeast(0)
        if (height != mLastHeight) {
            mLastHeight = height
            // Less than 15% of the window is taken for a navigation bar, not a keyboard.
            mListener?.onHeightChanged(height > rootView.height * 0.15, height)
        }
    }

    fun onDestroy() {
        mRootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        mRootView = null
        mListener = null
    }
}
