// Stand-in for the suspend extensions of com.android.billingclient:billing-ktx (not served here),
// over the real billing library. Billing 8 has no SKU query any more, so querySkuDetails asks for
// the products' details and gives each one as SkuDetails (id, type, title, description, price).
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCancellableCoroutine { c -> acknowledgePurchase(params) { c.resume(it) } }

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    suspendCancellableCoroutine { c -> consumeAsync(params) { r, token -> c.resume(ConsumeResult(r, token)) } }

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    suspendCancellableCoroutine { c ->
        val products = params.skusList.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(params.skuType).build()
        }
        queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { r, result ->
            c.resume(SkuDetailsResult(r, result.productDetailsList.map { d ->
                val phase = d.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
                val once = d.oneTimePurchaseOfferDetails
                SkuDetails(JSONObject().put("productId", d.productId).put("type", d.productType)
                    .put("title", d.title).put("description", d.description)
                    .put("price", once?.formattedPrice ?: phase?.formattedPrice)
                    .put("price_amount_micros", once?.priceAmountMicros ?: phase?.priceAmountMicros)
                    .put("price_currency_code", once?.priceCurrencyCode ?: phase?.priceCurrencyCode)
                    .put("subscriptionPeriod", phase?.billingPeriod).toString())
            }))
        }
    }
