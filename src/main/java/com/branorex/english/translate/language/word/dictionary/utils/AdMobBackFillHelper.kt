/*
 * Singleton holding ad unit IDs, placement section keys and the last interstitial show time,
 * shared across the process; loadAd and onDestroy do nothing when called.
 */
package com.branorex.english.translate.language.word.dictionary.utils

object AdMobBackFillHelper {

   // X3M Ad units
   var bannerAdUnitX3MMREC = "59-196/1199"
   /**
    * These IDs are vars, so any caller can reassign them at runtime.
    */
   var bannerAdUnitX3MPhone = "59-196/1228"
   var InterstitialAdX3M = "59-196/1198"
   var InterstitialAdX3MSplash = "59-196/1200"
   var RewardedAdX3M = "59-196/1205"
   const val belowPrimarySection = "below_primary_section"
   const val belowFeaturesSection = "below_features_section"
   const val belowToolsSection = "below_tools_section"
   const val belowBottomBarSection = "below_bottom_bar_section"
   /**
    * Zero means no show recorded yet.
    */
   var lastInterstitialShownTime: Long = 0 // Track the last Interstitial show time
   fun loadAd() {
   }


   fun onDestroy() {
   }



}
