/*
 * Sends analytics events to Firebase Analytics. Most helpers put string parameters in a Bundle and
 * pass it to addEvent, which writes a debug log line and then calls logEventToFA with the
 * constant's name string. event and sendAdImpressionLevelRevenue instead get a FirebaseAnalytics
 * instance from a Context and log a raw event name directly.
 */
package com.branorex.english.translate.language.word.dictionary.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object EventsHelper {

    /**
     * This is initialised on first access to the object, so the default Firebase app must be set
     * up by then. Because it is a var, it can be replaced, and logEventToFA always uses the
     * current value.
     */
    var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun addEvent(event: AnalyticEvent, params: Bundle?) {
        Log.d("EventsHelper", "event----> $event and params ---> $params")
        logEventToFA(event.type, params)
    }

    fun logEventToFA(event: String, params: Bundle?) {
        firebaseAnalytics.logEvent(event, params)
    }

    fun dispatchActionEvent(event: AnalyticEvent, action: String) {
        val bundle = Bundle()
        bundle.putString("action", action)
        addEvent(event, bundle)
    }

    fun dispatchActionSectionEvent(event: AnalyticEvent, action: String, section: String) {
        val bundle = Bundle()
        bundle.putString("action", action)
        bundle.putString("section", section)
        addEvent(event, bundle)
    }

    fun dispatchToAndFromEvent(event: AnalyticEvent, to: String, from: String) {
        val bundle = Bundle()
        bundle.putString("to", to)
        bundle.putString("from", from)
        addEvent(event, bundle)
    }

    fun dispatchSourceAndTargetEventForLanguageChange(source: String, target: String) {
        val bundle = Bundle()
        bundle.putString("source", source)
        bundle.putString("target", target)
        addEvent(AnalyticEvent.LANGUAGE_CHANGED, bundle)
    }

    fun dispatchTypeEvent(event: AnalyticEvent, type: String) {
        val bundle = Bundle()
        bundle.putString("type", type)
        addEvent(event, bundle)
    }

    fun dispatchTypeActionEvent(event: AnalyticEvent, type: String, action: String) {
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("action", action)
        addEvent(event, bundle)
    }

    /**
     * The bundle keys match dispatchToAndFromEvent, but the parameters come in the order from then
     * to, not to then from.
     */
    fun dispatchInterstitialEvent(from: String, to: String) {
        val bundle = Bundle()
        bundle.putString("to", to)
        bundle.putString("from", from)
        addEvent(AnalyticEvent.INTERSTITIAL_AD_IMPRESSION, bundle)
    }

    fun dispatchTitleTypeEventForBackButtonPressed(title: String, type: String) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("type", type)
        addEvent(AnalyticEvent.BACK_BUTTON_PRESSED, bundle)
    }

    fun event(context: Context?, eventName: String, bundle: Bundle? = null) {
        // A null context logs nothing and reports nothing.
        context?.let {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }

    fun sendAdImpressionLevelRevenue(activity: Context, valueMicros: Long, currencyCode: String, precision: Int, adType: String) {

        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)

            val params = Bundle()
            // Converts micros to currency units. For example, 1,250,000 micros becomes 1.25.
            params.putDouble("value", valueMicros.toDouble() / 1000000)
            params.putString("currency", currencyCode)
            params.putInt("precision", precision)
            params.putString("ad_format", adType)

            firebaseAnalytics.logEvent("ad_impression_revenue", params)
        } catch (e: Exception) {

        }
    }

}
