/*
 * Starts the billing subscription flow for a chosen plan. It does nothing when the plan has no
 * productID or the sheet is no longer attached. Otherwise it passes the sheet's activity and the
 * product id to ProductPurchaseHelper.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.dialog

import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.SubscriptionPlan
import com.branorex.english.translate.language.word.dictionary.newInApp.ProductPurchaseHelper

suspend fun subscribeSelectedPlan(selectedModel: SubscriptionPlan, subSheet: SubscriptionBottomSheet) {
    selectedModel.productID?.let {
        if (subSheet.isFragmentAttached())
            ProductPurchaseHelper.subscribeProduct(subSheet.requireActivity(), it)
    }
}
