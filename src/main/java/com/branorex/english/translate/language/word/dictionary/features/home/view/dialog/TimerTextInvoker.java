/*
 * Adapts two timer strings to a Kotlin two-argument function that writes into the captured
 * TextView through one of two static helpers. Both arguments are cast to String, so a non-String
 * argument throws ClassCastException while null passes. Type 0 selects the days-hours text, and
 * other types select hours-minutes.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.dialog;

import android.widget.TextView;

import kotlin.jvm.functions.Function2;

public final class TimerTextInvoker implements Function2 {
    public final int type;
    public final TextView textView;

    public TimerTextInvoker(TextView textView, int type) {
        this.type = type;
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int currentType = this.type;
        String firstText = (String) first;
        String secondText = (String) second;
        switch (currentType) {
            case 0:
                return SubscriptionBottomSheet$inflateTimerView$1.setDaysHoursText(textView, firstText, secondText);
            default:
                return SubscriptionBottomSheet$inflateTimerView$1.setHoursMinutesText(textView, firstText, secondText);
        }
    }
}
