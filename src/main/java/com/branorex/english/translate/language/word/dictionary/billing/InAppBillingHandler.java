package com.branorex.english.translate.language.word.dictionary.billing;

import android.content.Intent;

/**
 * The Play Store's old in-app billing service (IInAppBillingService) the older screens bind to.
 */
public class InAppBillingHandler {

    public static Intent getBindServiceIntent() {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        return intent;
    }
}
