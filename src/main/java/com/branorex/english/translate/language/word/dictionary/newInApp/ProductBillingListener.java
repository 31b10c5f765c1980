/*
 * Bridges Play Billing callbacks to ProductPurchaseHelper helpers, carrying the Context each
 * helper needs. One instance can serve as a purchases-updated listener, which ignores kind, or as
 * a purchases-query listener, where kind chooses between product and subscription handling. The
 * billing result and purchase list are passed through unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.newInApp;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class ProductBillingListener implements PurchasesUpdatedListener, PurchasesResponseListener {

    public final Context context;
    // Selects which lambda body runs.
    public final int kind;

    public ProductBillingListener(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // kind is not consulted here, so every instance registered for purchase updates routes to
        // the same billing-client-ready handler.
        ProductPurchaseHelper$setupBillingClient$2.onBillingClientReady$lambda$0(this.context, billingResult, list);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        Context context = this.context;
        // Kind 0 handles the response to the query from initProducts, and any other value handles
        // the one from initSubscription.
        switch (this.kind) {
            case 0:
                ProductPurchaseHelper$initProducts$2$1.onQueryPurchasesResponse$lambda$0(context, billingResult, list);
                return;
            default:
                ProductPurchaseHelper$initSubscription$2$1.onQueryPurchasesResponse$lambda$1(context, billingResult, list);
                return;
        }
    }
}
