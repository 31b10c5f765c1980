package com.branorex.english.translate.language.word.dictionary.utils.ads

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString

class AdMobBannerAdHelper {
	
	private var adSize: AdSize? = null
	
	
	private var mContext: Activity? = null
	private var adView: AdView? = null
	private var adContainerView: FrameLayout? = null
	
	private var initialLayoutComplete = false
	
	private fun getAdaptiveAdSize(): AdSize {
		val context = mContext!!
		
		val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		
		val widthPixels: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			val windowMetrics = windowManager.currentWindowMetrics
			windowMetrics.bounds.width()
		} else {
			val point = Point()
			@Suppress("DEPRECATION")
			windowManager.defaultDisplay?.getSize(point)
			point.x
		}
		
		val container = adContainerView!!
		
		var adWidthPixels = container.width.toFloat()
		
		// Width is 0 until the container has been laid out, so the full window width is used
		// instead.
		if (adWidthPixels == 0f) {
			adWidthPixels = widthPixels.toFloat()
		}
		
		val density = context.resources?.displayMetrics!!.density
		// The banner API takes dp, e.g. 1080 px at density 2.75 gives 392 dp.
		val adWidthInDp = (adWidthPixels / density).toInt()
		
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidthInDp)
	}
	

	
	private fun loadAdMobBanner(
		adFrameLayout: FrameLayout?,
		isAdLoaded: ((Boolean) -> Unit)?
	) {
		// Without a context or a container, nothing loads and isAdLoaded is never called.
		if (mContext == null || adFrameLayout == null) {
			return
		}
		
		
		adContainerView = adFrameLayout
		// Load the banner only once, after the container has been laid out
		adFrameLayout.viewTreeObserver?.addOnGlobalLayoutListener {
			// The flag is never reset, so one helper instance loads at most one banner.
			if (!initialLayoutComplete) {
				initialLayoutComplete = true
				loadBanner(isAdLoaded)
			}
		}
		
	}
	
	private fun loadBanner(isAdLoaded: ((Boolean) -> Unit)?) {
		mContext?.let {
			val adBannerAdUnit = DBUtil.getAdBannerAdUnit()
			Log.e("TAG", "loadBanner banner: $adBannerAdUnit")
			adView = AdView(it).apply {
				adUnitId = adBannerAdUnit
			}
			// A size given to setInitialData takes precedence over the adaptive size.
			adView?.adSize = adSize ?: getAdaptiveAdSize()
			
			// Replace ad container with new ad view.
			adContainerView?.removeAllViews()
			adContainerView?.addView(adView)
			val adRequest = AdRequest.Builder().build()
			adView?.loadAd(adRequest)
			adView?.adListener = object : AdListener() {
				override fun onAdFailedToLoad(adError: LoadAdError) {
					Log.d("AdaptiveBannerAdHelper", "onAdFailedToLoad$adError")
					isAdLoaded?.invoke(false)
				}
				
				override fun onAdLoaded() {
					Log.d("AdaptiveBannerAdHelper", "onAdLoaded")
					isAdLoaded?.invoke(true)
				}
			}
		}
	}
	
	fun onDestroy() {
		adView?.destroy()
		// With the context cleared, a later loadBanner does nothing.
		mContext = null
	}
	
	fun setInitialData(mContext: Activity, adSize: AdSize? = null) {
		this.mContext = mContext
		this.adSize = adSize
	}
	
	@JvmOverloads
	fun loadAdWithPerfectLayout(
		frameLayout: FrameLayout?,
		showAd: Boolean?,
		isAdLoaded: ((Boolean) -> Unit)? = null
	) {
		// Ads are hidden when removed by purchase or while a rewarded premium period is active
		val isUserPremium = try {
			// Throws if setInitialData was not called. That, or a stored time that is not a
			// number, counts as not premium.
			val context = mContext!!
			(context.contain("is_ads_removed") && context.getBoolean("is_ads_removed")) ||
					(context.contain("rewarded_premium_time_key") && context.getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < context.getString("rewarded_premium_time_key").toLong())
		} catch (e: Exception) {
			false
		}
		
		// A null showAd counts as true.
		if (isUserPremium || !(showAd ?: true)) {
			frameLayout?.visibility = View.GONE
			isAdLoaded?.invoke(false)
		} else {
			loadAdMobBanner(frameLayout) { isAdLoaded?.invoke(it) }
		}
	}
}
