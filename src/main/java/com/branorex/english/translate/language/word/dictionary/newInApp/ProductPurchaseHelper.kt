/*
 * Wraps Google Play Billing in one shared object that connects a single BillingClient and loads
 * in-app and subscription product details into PRODUCT_LIST for price lookups. It also checks
 * existing purchases to set ad state and launches one-time purchase or subscription flows.
 * initBillingClient must run first: initProducts, initSubscription and purchaseProduct only log
 * and return while the client is null or not ready. Purchase updates reach the listener built in
 * setupBillingClient, pass a time throttle, and go to handlePurchase. handlePurchase notifies
 * AdsManager and the registered listener, then acknowledges the purchase and consumes it when the
 * last purchase call set isConsumable.
 */
package com.branorex.english.translate.language.word.dictionary.newInApp

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State lives in this singleton, so a second initBillingClient call replaces the client and
 * listener that every later call uses.
 */
object ProductPurchaseHelper {
    private val TAG = "ProductPurchaseHelper"

    /**
     * Null until setupBillingClient assigns it; the query and purchase entry points check both
     * this and isReady before using it.
     */
    private var billingClient: BillingClient? = null
    /**
     * Minimum gap in milliseconds between two handled purchase updates, compared against
     * differences of SystemClock.elapsedRealtime values.
     */
    val mMinDuration = 3000
    /**
     * elapsedRealtime of the last purchase update that passed the throttle; starting at 0 lets the
     * first update through once the device has been up for at least 3000 ms.
     */
    var mLastClickTime: Long = 0
    /**
     * Written by purchaseProduct and subscribeProduct before each flow and read later in
     * handlePurchase, so it reflects the most recent call rather than the purchase being handled.
     */
    private var isConsumable = false


    /**
     * Registered in setupBillingClient; every use is null-safe, so events raised before
     * registration reach no one.
     */
    private var onPurchased: ProductPurchaseListener? = null

    /**
     * Acknowledges only purchases that are PURCHASED and not yet acknowledged, running the
     * acknowledge call on the IO dispatcher; in every branch the purchase details are logged.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase) {
        purchase.let {
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                Log.i(TAG, "acknowledgePurchase: Begin")
                if (!it.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(it.purchaseToken)
                    // With a null billingClient the result is null, so only the purchase details
                    // get logged.
                    val billingResult: BillingResult? = withContext(Dispatchers.IO) {
                        billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build())
                    }
                    billingResult?.let { it1 -> logResponseCode("Acknowledge Purchase", it1) }
                    logPurchaseItem(purchase)
                } else {
                    logPurchaseItem(purchase)
                }
            } else {
                logPurchaseItem(purchase)
            }
        }
    }

    /**
     * Consumes by purchase token through the suspending extension; a null client gives a null
     * result and nothing is logged. handlePurchase calls this only after acknowledgement returns.
     */
    private suspend fun consumePurchase(purchase: Purchase) {
        purchase.let {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(it.purchaseToken)
                .build()

            val consumePurchaseResult = billingClient?.consumePurchase(consumeParams)
            consumePurchaseResult?.let { result ->
                logResponseCode("Consume Purchase", result.billingResult)
            }
        }
    }

    /**
     * Turns Play Billing state constants into log labels; any other value becomes Unknown.
     */
    private fun purchaseStateName(state: Int): String {
        return when (state) {
            Purchase.PurchaseState.PURCHASED -> "PURCHASED"
            Purchase.PurchaseState.PENDING -> "PENDING"
            Purchase.PurchaseState.UNSPECIFIED_STATE -> "UNSPECIFIED_STATE"
            else -> "Unknown"
        }
    }

    /**
     * Linear search of PRODUCT_LIST for the first entry whose sku equals the id, returning its
     * formatted price text, or the marker Not Found that the numeric price extension checks for.
     */
    private  fun getProductPrice(fProductID: String): String {
        for (skuD in PRODUCT_LIST) {
            if (skuD.sku == fProductID) {
                return skuD.price
            }
        }
        return "Not Found"
    }

     /**
      * Returns the first entry whose sku matches, or null when the list is null or has no match.
      */
     private fun getSkuDetails(productId: String, skuList: List<SkuDetails>?): SkuDetails? {
        return skuList?.firstOrNull { skuDetails ->
            skuDetails.sku == productId
        }
    }

    /**
     * Purchases in any state but PURCHASED, such as PENDING, are only logged. For each SKU, the
     * weekly or yearly subscription id marks the user subscribed and the one-time product id marks
     * it purchased; other SKUs change nothing. The listener hears of success before
     * acknowledgement, which runs later in a new coroutine.
     */
    private fun handlePurchase(fContext: Context, purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            Log.i(TAG, "handlePurchase: Purchase State::${purchaseStateName(purchase.purchaseState)}")
            return
        }

        purchase.skus.forEach { sku ->

            Log.i(TAG, "handlePurchase: SKU::$sku")

             // The branch values are Context extension properties, so each SKU is compared against
             // their current values at runtime.
             when (sku) {
                fContext.SUB_WEEKLY, fContext.SUB_YEARLY -> {
                    AdsManager(fContext).onProductSubscribed()
                }
                fContext.PRODUCT_PURCHASED ->{
                    AdsManager(fContext).onProductPurchased()
                }
            }
        }

        onPurchased?.onPurchasedSuccess(purchase)

        // Acknowledge and consume run one after the other in a fresh main-dispatcher coroutine, so
        // consumption starts only after the acknowledge call returns.
        CoroutineScope(Dispatchers.Main).launch {
            acknowledgePurchase(purchase)
            Log.i(TAG, "handlePurchase: Consume Purchase::$isConsumable")
            if (isConsumable) {
                consumePurchase(purchase)
            }
        }
    }


    /**
     * Reads skus[0], so it needs at least one SKU. The price comes from PRODUCT_LIST and shows Not
     * Found before product details are loaded.
     */
    private fun logPurchaseHistoryItem(purchase: PurchaseHistoryRecord) {
        Log.w(TAG, "==================  Purchase History Details ==================")
        Log.w(TAG, "Quantity: ${purchase.quantity}")
        Log.w(TAG, "Purchase Time: ${purchase.purchaseTime}")
        Log.w(TAG, "Developer Payload: ${purchase.developerPayload}")
        Log.w(TAG, "Original JSON: ${purchase.originalJson}")
        Log.w(TAG, "Purchase Token: ${purchase.purchaseToken}")
        Log.w(TAG, "Signature: ${purchase.signature}")
        Log.w(TAG, "SKU: ${purchase.skus[0]}")
        Log.w(TAG, "Price: ${getProductPrice(purchase.skus[0])}")
        Log.w(TAG, "==============  End of Purchase History Details ==============")
    }

    /**
     * Same layout as the history log: skus[0] must exist, and the price depends on PRODUCT_LIST
     * being filled.
     */
    private fun logPurchaseItem(purchase: Purchase) {

        purchase.let { purchaseItem ->
            Log.w(TAG, "==================  Purchase Details ==================")
            Log.w(TAG, "Order ID: ${purchaseItem.orderId}")
            Log.w(TAG, "Original JSON: ${purchaseItem.originalJson}")
            Log.w(TAG, "Package Name: ${purchaseItem.packageName}")
            Log.w(TAG, "Purchase Token: ${purchaseItem.purchaseToken}")
            Log.w(TAG, "Signature: ${purchaseItem.signature}")
            Log.w(TAG, "SKU: ${purchaseItem.skus[0]}")
            Log.w(TAG, "Price: ${getProductPrice(purchaseItem.skus[0])}")
            Log.w(TAG, "Purchase State: ${purchaseStateName(purchaseItem.purchaseState)}")
            Log.w(TAG, "Purchase Time: ${purchaseItem.purchaseTime}")
            Log.w(TAG, "Is Acknowledge: ${purchaseItem.isAcknowledged}")
            Log.w(TAG, "Is Auto Renewing: ${purchaseItem.isAutoRenewing}")
            Log.w(TAG, "==============  End of Purchase Details ==============")
        }
    }

    private fun logResponseCode(responseMsg: String, billingResult: BillingResult) {
        billingResult.responseCode
    }

    /**
     * Logs nothing when the details are null.
     */
    private fun logSkuDetails(skuD: SkuDetails?) {
        skuD?.let {
            Log.i(TAG, "==================  SKU Details ==================")
            Log.i(TAG, "SKU: ${it.sku}")
            Log.i(TAG, "Title: ${it.title}")
            Log.i(TAG, "Description: ${it.description}")
            Log.i(TAG, "Free trial period: ${it.freeTrialPeriod}")
            Log.i(TAG, "Price: ${it.price}")
            Log.i(TAG, "Original Price: ${it.originalPrice}")
            Log.i(TAG, "Original Json: ${it.originalJson}")
            Log.i(TAG, "Type: ${it.type}")
            Log.i(TAG, "Icon Url: ${it.iconUrl}")
            Log.i(TAG, "=============== End of SKU Details ===============")
        }
    }

    /**
     * Switches to the main dispatcher, stores the listener and builds a client with pending
     * one-time purchases enabled. It then starts the connection. Setup results reach the listener
     * only for OK and BILLING_UNAVAILABLE; other codes go to logResponseCode.
     */
    private suspend fun setupBillingClient(fContext: Context, purchaseListener: ProductPurchaseListener) {
        withContext(Dispatchers.Main) {
            onPurchased = purchaseListener

            billingClient = BillingClient.newBuilder(fContext)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener { billingResult, purchases ->
                    // updates arriving within mMinDuration of the last handled one are ignored
                    if (SystemClock.elapsedRealtime() - mLastClickTime >= mMinDuration) {
                        // The time is stored before the response code is checked, so a cancelled
                        // or failed update also starts a new 3000 ms window. Example: an update at
                        // 10000 ms is handled, one at 12000 ms is dropped (gap 2000), and one at
                        // 13000 ms is handled (gap 3000).
                        mLastClickTime = SystemClock.elapsedRealtime()
                        when (billingResult.responseCode) {
                            BillingClient.BillingResponseCode.OK -> {
                                // A null purchases list is skipped; each purchase is handled on
                                // its own.
                                purchases?.forEach { purchase ->
                                    handlePurchase(fContext, purchase)
                                }
                            }
                            BillingClient.BillingResponseCode.USER_CANCELED -> {
                                Toast.makeText(fContext, "You've cancelled the Google play billing process", Toast.LENGTH_SHORT).show()
                            }
                            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                                Log.i(TAG, "onPurchasesUpdated: BILLING_UNAVAILABLE")
                            }
                            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                                Log.i(TAG, "onPurchasesUpdated: ITEM_ALREADY_OWNED")
                            }
                            else -> {
                                Toast.makeText(fContext, "Item not found or Google play billing error", Toast.LENGTH_SHORT).show()
                                logResponseCode("Purchase Update Listener", billingResult)
                            }
                        }
                    }
                }.build()

            // The connection completes asynchronously; isReady stays false until setup succeeds,
            // which is why the entry points check it.
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            // The BillingClient is ready.
                            onPurchased?.onBillingSetupFinished(billingResult)

                        }
                        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                            onPurchased?.onBillingSetupFinished(billingResult)
                        }
                        else -> {
                            logResponseCode("startConnection", billingResult)
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    // SKU -> Subscription
    private fun subscribeProductDetails(
        client: BillingClient,
        fActivity: Activity,
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        // запускаем покупку
        for (prodItem in productDetailsList) {

            // setup new offer token for subscribed plans
            var offerToken: String = ""
            // Takes the first offer with a non-empty token, leaving the token empty if none has
            // one; subscriptionOfferDetails must be non-null here.
            for (i in 0 until prodItem.subscriptionOfferDetails?.size!!) {
                if (prodItem.subscriptionOfferDetails!![i].offerToken.isNotEmpty()) {
                    offerToken = prodItem.subscriptionOfferDetails!![i].offerToken
                    break
                }
            }

            // Each product in the list gets its own billing flow containing only that product and
            // its chosen offer.
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(prodItem)
                    .setOfferToken(offerToken)
                    .build()
            )

            val billingFlowParams = BillingFlowParams
                .newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // launchBillingFlow returns at once; the purchase result arrives later through the
            // purchases-updated listener set in setupBillingClient.
            val billingResult1 = client.launchBillingFlow(fActivity, billingFlowParams)

            when (billingResult1.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    Log.i(TAG, "subscribeProduct | Purchase in Progress")
                }
                // An already owned subscription is treated as active right away, with no purchase
                // update to wait for.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    Log.i(TAG, "subscribeProduct | ITEM_ALREADY_OWNED")

                    AdsManager(fActivity).onProductSubscribed()
                    onPurchased?.onProductAlreadyOwn()
                }
                else -> {
                    logResponseCode("subscribeProduct", billingResult)
                }
            }
        }
    }

    /**
     * Numeric price of the SKU named by the receiver string: every character except digits and
     * dots is stripped before parsing. Example: "₹1,299.00" becomes "1299.00" and then 1299.0; an
     * id missing from PRODUCT_LIST gives 0.0.
     */
    val String.getProductPrice: Double
        get() {
            val priceString = getProductPrice(this)

            if (priceString.equals("Not Found").not()) {
                return priceString.replace(Regex("[^0-9.]"), "").toDouble()
            } else {
                return 0.0
            }
        }

    /**
     * Formatted price text, or Not Found when the SKU is not in PRODUCT_LIST.
     */
    val String.getProductPriceInString: String
        get() {
            return getProductPrice(this)
        }

     /**
      * Empty string when the details are null.
      */
     fun getSkuTitle(skuD: SkuDetails?): String {
        return skuD?.title ?: ""
    }

    /**
     * Returns at once; setup runs in a coroutine that moves to the main dispatcher, so right after
     * this call the client may still be null or not ready.
     */
    fun initBillingClient(fContext: Context, purchaseListener: ProductPurchaseListener) {

        CoroutineScope(Dispatchers.IO).launch {
            setupBillingClient(fContext, purchaseListener)
        }

    }

    /**
     * Marks the product purchased when any returned purchase is PURCHASED. A null or empty list,
     * no PURCHASED entry, or an error code marks it expired instead.
     */
    private fun handleProductHistoryResult(context: Context, billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // sync in app products
                if(purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true){
                    purchases?.let {
                        it.forEach { subscription ->
                            Log.i(TAG, "initProducts: purchase.skus::${subscription.skus}")
                        }
                    }
                    AdsManager(context).onProductPurchased()
                    Log.i(TAG, "initProducts: ************* Product History *************")
                    purchases?.forEach { logPurchaseItem(it) }
                    Log.i(TAG, "initProducts: ********* End of Product History *********")
                } else {
                    AdsManager(context).onProductExpired()
                    Log.i(TAG, "initProducts: Product History Not Found -> purchases::$purchases")

                }
            }
            else -> {
                AdsManager(context).onProductExpired()
                billingResult.apply { logResponseCode("Init Product History", this) }
            }
        }
    }

    /**
     * Loads in-app product details into PRODUCT_LIST, then checks existing purchases to sync ad
     * state; without a connected, ready client it only logs.
     */
    suspend fun initProducts(fContext: Context) {
        Log.i(TAG, "initProducts: Start")

        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(fContext.skuList)
            .setType(BillingClient.SkuType.INAPP)
            .build()

        val client = billingClient
        if (client == null) {
            Log.i(TAG, "initProducts: The billing client is not initialize")
        } else if (client.isReady.not()) {
            Log.i(TAG, "initProducts: The billing client is not ready")
        } else {

            withContext(Dispatchers.IO) {
                val skuDetailsResult = client.querySkuDetails(skuDetailsParams)

                //Set up product price
                if (skuDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Entries are appended, not replaced; if an id is loaded twice, lookups return
                    // the entry added first.
                    skuDetailsResult.skuDetailsList!!.forEach { skuDet ->
                        val sku = skuDet.sku
                        val price = skuDet.price
                        val currency = skuDet.priceCurrencyCode
                        PRODUCT_LIST.add(skuDet)

                        Log.i(TAG, "initProducts: sku::$sku : price::$price : CurrencyCode::$currency")

                    }
                } else {
                    skuDetailsResult.billingResult.apply {
                        logResponseCode("Init Products Price", this)
                    }
                }

                // check purchases
                billingClient?.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build()
                ) { billingResult, purchases ->
                    handleProductHistoryResult(fContext, billingResult, purchases)
                }
            }

            // Logged once the queries are issued; the purchase check's callback may run after this
            // line.
            Log.i(TAG, "initProducts: Done")
        }
    }

    /**
     * Mirrors the product handler but sets subscription state and also notifies the listener. Any
     * PURCHASED entry means owned; otherwise, or on an error code, the listener hears billing
     * unavailable.
     */
    private fun  handleSubscriptionHistoryResult(context: Context, billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // sync subscription
                if(purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true){
                    purchases?.let {
                        it.forEach { subscription ->
                            Log.i(TAG, "initSubscription: purchase.skus::${subscription.skus}")
                        }
                    }
                    AdsManager(context).onProductSubscribed()
                    onPurchased?.onProductAlreadyOwn()
                    Log.i(TAG, "initSubscription: ************* Subscription History *************")
                    purchases?.forEach { logPurchaseItem(it) }
                    Log.i(TAG, "initSubscription: ********* End of Subscription History *********")

                } else {
                    AdsManager(context).onSubscribeExpired()
                    onPurchased?.onBillingUnavailable()
                    Log.i(TAG, "initSubscription: Subscription History Not Found")
                }
            }
            else -> {
                AdsManager(context).onSubscribeExpired()
                onPurchased?.onBillingUnavailable()
                billingResult.apply { logResponseCode("Init Subscription History", this) }
            }
        }
    }

    /**
     * Same sequence as initProducts for the ids in skuSubList, appending to the shared
     * PRODUCT_LIST so both kinds of price are found by the same lookups.
     */
    suspend fun initSubscription(fContext: Context) {
        Log.i(TAG, "initSubscription: Start")

        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(fContext.skuSubList)
            .setType(BillingClient.SkuType.SUBS)
            .build()

        val client = billingClient
        if (client == null) {
            Log.i(TAG, "initSubscription: The billing client is not initialize")
        } else if (client.isReady.not()) {
            Log.i(TAG, "initSubscription: The billing client is not ready")
        }  else {
            withContext(Dispatchers.IO) {
                val skuDetailsResult = client.querySkuDetails(skuDetailsParams)

                //Set up product price
                if (skuDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    skuDetailsResult.skuDetailsList!!.forEach { skuDet ->
                        val sku = skuDet.sku
                        val price = skuDet.price
                        val currency = skuDet.priceCurrencyCode
                        PRODUCT_LIST.add(skuDet)

                        Log.i(TAG, "initSubscription: sku::$sku : price::$price : CurrencyCode::$currency")

                    }
                } else {
                    skuDetailsResult.billingResult.apply {
                        logResponseCode("Init Subscription Price", this)
                    }
                }
                // check subscription

                billingClient?.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build()
                ) { billingResult, purchases ->
                    handleSubscriptionHistoryResult(fContext, billingResult, purchases)
                }
            }

            Log.i(TAG, "initSubscription: Done")
        }
    }

    /**
     * Queries in-app details for every id in skuList, picks productId from the result, and
     * launches its flow. The consumable flag is stored before the client checks, so it changes
     * even when the call returns early.
     */
    suspend fun purchaseProduct(fContext: Activity, productId: String, fIsConsumable: Boolean) {

        isConsumable = fIsConsumable

        val client = billingClient ?: return
        if (client.isReady.not()) {
            // Toasts need the main thread, and this suspend function may be called from any
            // dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(fContext, "The billing client is not ready", Toast.LENGTH_SHORT).show()
            }

            Log.i(TAG, "purchaseProduct | The billing client is not ready")
            return
        }

        val skuDetailsParams = SkuDetailsParams
            .newBuilder()
            .setSkusList(fContext.skuList)
            .setType(BillingClient.SkuType.INAPP)
            .build()

        //Get SKU Details
        val skuDetailsResult = withContext(Dispatchers.IO) {
            client.querySkuDetails(skuDetailsParams)
        }

        // A null details list or a missing id ends with a log only.
        val skuDetails = getSkuDetails(productId, skuDetailsResult.skuDetailsList)
        if (skuDetails != null) {
            val billingFlowParams = BillingFlowParams
                .newBuilder().setSkuDetails(skuDetails).build()
            val billingResult = client
                .launchBillingFlow(fContext, billingFlowParams)

            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    Log.i(TAG, "purchaseProduct | Purchase in Progress")
                }
                // Already owned counts as a completed purchase: ad state is updated and the
                // listener told without any purchase update.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    Log.i(TAG, "purchaseProduct | ITEM_ALREADY_OWNED")

                    AdsManager(fContext).onProductPurchased()
                    onPurchased?.onProductAlreadyOwn()

                    logSkuDetails(skuDetails)
                }
                else -> {
                    logResponseCode("purchaseProduct", billingResult)
                }
            }
        } else {
            Log.i(TAG, "purchaseProduct | SKU Detail not found for product id: $productId")
        }
    }

    /**
     * Queries details for one subscription id asynchronously and starts the flow in the callback
     * via subscribeProductDetails. Unlike purchaseProduct, a null client returns silently.
     */
    suspend fun subscribeProduct(fContext: Activity, productId: String, fIsConsumable: Boolean = false) {

        isConsumable = fIsConsumable
        val client = billingClient
        if (client!= null) {
            if (client.isReady) {
                val productList = listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )

                val queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build()

                billingClient?.queryProductDetailsAsync(
                    queryProductDetailsParams
                ) { result, productDetailsList ->
                    subscribeProductDetails(client, fContext, result, productDetailsList.productDetailsList)
                }

            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(
                        fContext,
                        "The billing client is not ready",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                Log.i(TAG, "subscribeProduct | The billing client is not ready")
            }
        }

    }

  /**
   * Reads the cache filled by initProducts and initSubscription; returns null before they have
   * loaded or when no entry with a non-empty sku matches.
   */
  fun getSkuDetails(productId: String): SkuDetails? {

        PRODUCT_LIST.forEach { skuD ->
            if (skuD.sku.isNullOrEmpty().not() && skuD.sku == productId) {
                return skuD
            }
        }
        return null
    }
}
