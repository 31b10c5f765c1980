package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;

import java.util.HashMap;
import java.util.List;

/**
 * The billing calls of BeginnerActivity, written for the 1.x billing library, over the 2.x library
 * the build has. 2.x reads listing details only asynchronously: a product's details are asked for
 * on its first look-up and kept, so a look-up gives null until the store has answered. Purchase
 * results reach 2.x through the billing client, not through onActivityResult.
 */
public class LearnBillingProcessor extends BillingProcessor {
    private final HashMap<String, SkuDetails> listingDetails = new HashMap<>();

    public LearnBillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        super(context, licenseKey, handler);
    }

    public SkuDetails getPurchaseListingDetails(String productId) {
        SkuDetails details = listingDetails.get(productId);
        if (details == null && isInitialized()) {
            getPurchaseListingDetailsAsync(productId, new ISkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(List<SkuDetails> products) {
                    if (products != null) {
                        for (SkuDetails product : products) {
                            listingDetails.put(product.productId, product);
                        }
                    }
                }

                @Override
                public void onSkuDetailsError(String error) {
                    Log.e("LearnBillingProcessor", "onSkuDetailsError: " + error);
                }
            });
        }
        return details;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
