/*
 * Posts dashboard work that carries an untyped payload, which is cast when the task runs. The
 * payload's expected type follows the kind, so the constructor's arguments must match the branch
 * they will reach.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.SubscriptionPageAttributes;

import java.util.ArrayList;

/** Posted dashboard task with a payload; kind picks the handler. */
public final class DashboardRunnable implements Runnable {
    public final int kind;
    public final DashboardActivity activity;
    /**
     * Kinds 0 and 1 expect an ArrayList here, and all other kinds expect
     * SubscriptionPageAttributes. A wrong type throws ClassCastException only when run() executes,
     * not at construction.
     */
    public final Object payload;

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 shows items and kind 1 refreshes them, and any other value opens the subscription
        // page with the payload.
        switch (this.kind) {
            case 0:
                DashboardActivity$onClick$10.showItems(this.activity, (ArrayList) this.payload);
                return;
            case 1:
                DashboardActivity$onResume$1.refreshItems(this.activity, (ArrayList) this.payload);
                return;
            default:
                DashboardActivity.showSubscriptionPage(this.activity, (SubscriptionPageAttributes) this.payload);
                return;
        }
    }

    public DashboardRunnable(DashboardActivity dashboardActivity, Object obj, int i) {
        this.kind = i;
        this.activity = dashboardActivity;
        this.payload = obj;
    }

    /**
     * This constructor always sets kind 1, so the given list reaches the refresh branch.
     */
    public DashboardRunnable(DashboardActivity dashboardActivity, ArrayList arrayList) {
        this.kind = 1;
        this.payload = arrayList;
        this.activity = dashboardActivity;
    }
}
