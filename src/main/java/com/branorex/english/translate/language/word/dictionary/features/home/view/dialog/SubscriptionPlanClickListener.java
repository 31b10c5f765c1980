/*
 * Handles taps on a subscription plan entry. The sheet and the SubscriptionPlan are captured when
 * the listener is built, so each plan view needs its own instance. onClick passes both, with the
 * view, to the single-plan handler for type 0 and to the multiple-plan handler for any other type.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.dialog;

import android.view.View;

import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.SubscriptionPlan;

public final class SubscriptionPlanClickListener implements View.OnClickListener {
    public final int type;
    public final SubscriptionBottomSheet sheet;
    public final SubscriptionPlan plan;

    public SubscriptionPlanClickListener(SubscriptionBottomSheet subscriptionBottomSheet, SubscriptionPlan subscriptionPlan, int type) {
        this.type = type;
        this.sheet = subscriptionBottomSheet;
        this.plan = subscriptionPlan;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SubscriptionBottomSheet.onSinglePlanClicked(sheet, plan, view);
                return;
            default:
                SubscriptionBottomSheet.onMultiplePlanClicked(sheet, plan, view);
                return;
        }
    }
}
