/*
 * Drives a countdown label for the sheet's rewarded premium time, ticking once per second. Each
 * tick re-checks that the sheet is attached and that the stored rewarded_premium_time_key deadline
 * is non-empty and still in the future. It then passes that deadline to getLeftHoursOrDays, whose
 * three callbacks choose a days-and-hours, hours-and-minutes or minutes-only label for
 * tvCountDown. On finish it hides the timer layout, shows tvGetAccessNow and rebuilds the watch-ad
 * card in the sheet's recorded slot, so the sheet goes back to offering a fresh reward.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.dialog

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.SubscriptionPageAttributes
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getLeftHoursOrDays
import com.branorex.english.translate.language.word.dictionary.utils.getString

/**
 * millisInFuture sets only how long ticks keep arriving. The label is computed from the stored
 * deadline, not from millisUntilFinished.
 */
class SubscriptionCountDownTimer(
    private val subscriptionBottomSheet: SubscriptionBottomSheet,
    private val tvCountDown: TextView?,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    /**
     * Each step reads the sheet's binding or attributes afresh and skips itself when they are
     * null. The card is rebuilt only when attributes exist.
     */
    override fun onFinish() {
        val bindingCopy = subscriptionBottomSheet.binding
        if (bindingCopy != null) {
            val llTimerLayoutCopy = bindingCopy.llTimerLayout
            if (llTimerLayoutCopy != null && llTimerLayoutCopy.visibility != View.GONE) {
                llTimerLayoutCopy.visibility = View.GONE
            }
        }
        val bindingCopy3 = subscriptionBottomSheet.binding
        if (bindingCopy3 != null) {
            val tvGetAccessNowCopy = bindingCopy3.tvGetAccessNow
            if (tvGetAccessNowCopy != null && tvGetAccessNowCopy.visibility != View.VISIBLE) {
                tvGetAccessNowCopy.visibility = View.VISIBLE
            }
        }
        val subscriptionPageAttributesCopy: SubscriptionPageAttributes? =
            subscriptionBottomSheet.subscriptionPageAttributes
        if (subscriptionPageAttributesCopy != null) {
            subscriptionBottomSheet.inflateWatchAd(
                subscriptionBottomSheet.watchAdLayoutInflater,
                subscriptionPageAttributesCopy.unlockPremium
            )
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        if (subscriptionBottomSheet.isFragmentAttached()) {
            val context = subscriptionBottomSheet.activity
            if (context != null && context.contain("rewarded_premium_time_key")) {
                // Only update while the rewarded premium time is still in the future
                if (context.getString("rewarded_premium_time_key").isNotEmpty()
                    && System.currentTimeMillis() < context.getString("rewarded_premium_time_key").toLong()
                ) {
                    val savedTime = subscriptionBottomSheet.activity?.let {
                        it.getString("rewarded_premium_time_key")
                    }
                    // The value is parsed again after the checks above; an empty or missing value
                    // gives 0.
                    val parseLong = if (!savedTime.isNullOrEmpty()) {
                        (subscriptionBottomSheet.activity?.let {
                            it.getString("rewarded_premium_time_key")
                        } ?: "").toLong()
                    } else {
                        0L
                    }

                    getLeftHoursOrDays(parseLong,
                        { days, hours ->
                            setDaysHoursText(tvCountDown, days, hours)
                        },
                        { hours, minutes ->
                            setHoursMinutesText(tvCountDown, hours, minutes)
                        },
                        { minutes ->
                            setMinutesText(tvCountDown, minutes)
                        }
                    )
                }
            }
        }
    }

    /**
     * Label formats. The numbers arrive as strings already prepared by getLeftHoursOrDays.
     */
    companion object {
        fun setHoursMinutesText(view: TextView?, hours: String, minutes: String) {
            view?.text = "${hours}h ${minutes}m Left"
        }

        fun setDaysHoursText(view: TextView?, days: String, hours: String) {
            view?.text = "${days}d ${hours}h Left"
        }

        fun setMinutesText(view: TextView?, minutes: String) {
            view?.text = "${minutes}m Left"
        }
    }

}
