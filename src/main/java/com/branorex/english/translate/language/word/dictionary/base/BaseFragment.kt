/*
 * Gives fragments a fixed setup order and gates their ads. onCreateView inflates getLayoutRes when
 * it is not null. onViewCreated then stores the host activity and calls initView, initAds when a
 * network is active, initViewAction, initViewListener and networkChecker, in that order. onResume
 * checks the network again and calls initAds unless stored values show that ads are removed or
 * that premium time is still running. Subclasses override only the hooks they need and send clicks
 * through setClickListener to their own onClick.
 */
package com.branorex.english.translate.language.word.dictionary.base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString

abstract class BaseFragment : Fragment(), View.OnClickListener {

    val TAG: String = javaClass.simpleName
    /**
     * Assigned in onViewCreated. onResume can read it because onViewCreated runs before the
     * fragment resumes.
     */
    lateinit var mContext: FragmentActivity

    @LayoutRes
    @UiThread
    abstract fun getLayoutRes(): Int?

    @UiThread
    open fun initViewListener() {

    }

    @UiThread
    open fun initViewAction() {

    }

    open fun networkChecker() {

    }

    @UiThread
    open fun initAds() {

    }

    @UiThread
    open fun initView() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutRes = getLayoutRes()
        return if (layoutRes != null)
            inflater.inflate(layoutRes, container, false)
        else
            null
    }

    override fun onResume() {
        super.onResume()
        val cmgr = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Counts as connected when the active network reports capabilities. With no active network
        // the lookup returns null.
        val isConnected = cmgr.getNetworkCapabilities(cmgr.activeNetwork) != null
        if (isConnected) {
            // Ads are skipped if is_ads_removed is true, or if rewarded_premium_time_key holds
            // epoch milliseconds later than now. A value set to now plus 60000 suppresses ads for
            // one minute.
            if (!((mContext.contain("is_ads_removed") && mContext.getBoolean("is_ads_removed"))
                        ||
                        (mContext.contain("rewarded_premium_time_key") && mContext.getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < mContext.getString(
                    "rewarded_premium_time_key").toLong()))) {
                initAds()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, null)
        mContext = requireActivity()
        initView()
        val cmgr = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = cmgr.getNetworkCapabilities(cmgr.activeNetwork) != null
        if (isConnected){
            initAds()
        }
        initViewAction()
        initViewListener()
        networkChecker()
    }

    @UiThread
    open fun setClickListener(vararg fViews: View) {
        for (view in fViews) {
            view.setOnClickListener(this)
        }
    }

}
