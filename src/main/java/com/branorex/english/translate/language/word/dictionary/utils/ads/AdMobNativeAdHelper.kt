package com.branorex.english.translate.language.word.dictionary.utils.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString

/**
 * Native ad into a screen's placeholder. The placeholder stays hidden unless an ad loads: for
 * premium users, when the remote flag is false, and when the load fails.
 */
class AdMobNativeAdHelper {

	private var mContext: Activity? = null
	private var mNativeAd: NativeAd? = null

	fun setInitialData(activity: Activity) {
		mContext = activity
	}

	fun loadAdWithPerfectLayout(
		nativeAdsSize: NativeAdsSize,
		adContainer: FrameLayout,
		layoutView: FrameLayout,
		nativeAdKey: Boolean?
	) {
		val context = mContext ?: return
		// Same premium test as the banner: ads removed, or a rewarded premium period still running.
		val isUserPremium = try {
			(context.contain("is_ads_removed") && context.getBoolean("is_ads_removed")) ||
					(context.contain("rewarded_premium_time_key") && context.getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < context.getString("rewarded_premium_time_key").toLong())
		} catch (e: Exception) {
			false
		}
		// A null flag counts as true.
		if (isUserPremium || !(nativeAdKey ?: true)) {
			hide(adContainer, layoutView)
			return
		}
		Log.d("AdMobNativeAdHelper", "loading $nativeAdsSize native ad")
		AdLoader.Builder(context, DBUtil.getAdNativeAdUnit())
			.forNativeAd { nativeAd ->
				val activity = mContext ?: run {
					nativeAd.destroy()
					return@forNativeAd
				}
				mNativeAd?.destroy()
				mNativeAd = nativeAd
				val headline = TextView(activity).apply { text = nativeAd.headline }
				val adView = NativeAdView(activity).apply {
					addView(headline)
					headlineView = headline
					setNativeAd(nativeAd)
				}
				adContainer.removeAllViews()
				adContainer.addView(adView)
				adContainer.visibility = View.VISIBLE
				if (layoutView !== adContainer) layoutView.visibility = View.GONE
			}
			.withAdListener(object : AdListener() {
				override fun onAdFailedToLoad(adError: LoadAdError) {
					Log.d("AdMobNativeAdHelper", "onAdFailedToLoad $adError")
					hide(adContainer, layoutView)
				}
			})
			.build()
			.loadAd(AdRequest.Builder().build())
	}

	private fun hide(adContainer: FrameLayout, layoutView: FrameLayout) {
		adContainer.visibility = View.GONE
		layoutView.visibility = View.GONE
	}

	fun onDestroy() {
		mNativeAd?.destroy()
		mNativeAd = null
		mContext = null
	}
}
