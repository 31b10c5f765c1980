/*
 * Starts purchases of in-app products, either at once or after an OK/Cancel dialog, and reads
 * product and subscription IDs from string resources. Both showPurchaseAlert overloads pass into
 * showPurchaseAlertDialog. When no dialog is asked for, it calls setAppOpenAdShow(false) and
 * launches ProductPurchaseHelper.purchaseProduct on GlobalScope. Otherwise it builds a dialog
 * through showAlert and keeps it in mShowAlertDialog, and hideDialog closes any earlier one first.
 * launchInitProducts loads products, then subscriptions, on the main dispatcher before it calls
 * back.
 */
package com.branorex.english.translate.language.word.dictionary.newInApp

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import com.android.billingclient.api.SkuDetails
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

const val REQUEST_CODE_FOR_SUBSCRIPTION_SCREEN = 16

private const val TAG = "InAppConstants"

var PRODUCT_LIST = ArrayList<SkuDetails>()

/**
 * Uses the remove_ad_msg string as the message. The dialog is off by default, so the purchase
 * starts at once.
 */
fun Activity.showPurchaseAlert(
    productId: String,
    fIsConsumable: Boolean,
    fIsNeedToShowDialog: Boolean = false,
) {
    showPurchaseAlertDialog(this, productId, fIsConsumable, this.getStringRes(R.string.remove_ad_msg),fIsNeedToShowDialog)
}

fun Activity.showPurchaseAlert(
    productId: String,
    fIsConsumable: Boolean,
    fMessage: String,
    fIsNeedToShowDialog: Boolean = false,
) {
    showPurchaseAlertDialog(this, productId, fIsConsumable, fMessage, fIsNeedToShowDialog)
}

private fun showPurchaseAlertDialog(
    activity: Activity,
    productId: String,
    fIsConsumable: Boolean,
    fMessage: String?,
    fIsNeedToShowDialog: Boolean,
) {
    // When this is false, the purchase starts with no confirmation.
    if (fIsNeedToShowDialog) {
        val title = activity.getStringRes(R.string.app_name)
        val yesTxt = activity.getStringRes(android.R.string.ok)
        val noTxt = activity.getStringRes(android.R.string.cancel)

        // Closes any earlier dialog so that mShowAlertDialog tracks only the newest one.
        hideDialog()

        mShowAlertDialog = showAlert(activity, title, fMessage, yesTxt, noTxt, object : OnPositive {
            override fun onYes() {
                // Both buttons call setAppOpenAdShow(false), but only OK starts the purchase.
                setAppOpenAdShow(false)
                // A GlobalScope coroutine is not cancelled when the activity finishes.
                GlobalScope.launch {
                    ProductPurchaseHelper.purchaseProduct(activity, productId, fIsConsumable)
                }
            }

            override fun onNo() {
                super.onNo()
                setAppOpenAdShow(false)
            }
        })

    } else {
        setAppOpenAdShow(false)
        GlobalScope.launch {
            ProductPurchaseHelper.purchaseProduct(activity, productId, fIsConsumable)
        }
    }

}

/**
 * Set only on the dialog path, and cleared by hideDialog.
 */
private var mShowAlertDialog: AlertDialog? = null

private fun hideDialog() {
    // Dismisses and cancels only a dialog that is showing, but the reference is cleared in every
    // case.
    if (mShowAlertDialog != null && mShowAlertDialog?.isShowing == true) {
        mShowAlertDialog?.dismiss()
        mShowAlertDialog?.cancel()
    }
    mShowAlertDialog = null
}

/**
 * Each access reads a string resource again, so every key needs a Context.
 */
val Context.PRODUCT_PURCHASED: String
    get() = this.getStringRes(R.string.ads_product_key)

val Context.COIN_50_PURCHASED: String
    get() = this.getStringRes(R.string.coin_50_purchased_product_key)

val Context.COIN_100_PURCHASED: String
    get() = this.getStringRes(R.string.coin_100_purchased_product_key)

val Context.COIN_300_PURCHASED: String
    get() = this.getStringRes(R.string.coin_300_purchased_product_key)

val Context.COIN_500_PURCHASED: String
    get() = this.getStringRes(R.string.coin_500_purchased_product_key)

val Context.SUB_WEEKLY: String
    get() = this.getStringRes(R.string.sub_weekly)

val Context.SUB_MONTHLY: String
    get() = this.getStringRes(R.string.sub_monthly)

val Context.SUB_YEARLY: String
    get() = this.getStringRes(R.string.sub_yearly)

/**
 * Lists the five one-time product keys. skuSubList holds the three subscription keys in weekly,
 * yearly, monthly order.
 */
val Context.skuList: List<String>
    get() {
        return listOf(PRODUCT_PURCHASED, COIN_50_PURCHASED, COIN_100_PURCHASED, COIN_300_PURCHASED, COIN_500_PURCHASED)
    }

val Context.skuSubList: List<String>
    get() {
        return listOf(SUB_WEEKLY, SUB_YEARLY, SUB_MONTHLY)
    }

fun launchInitProducts(fContext: Context,callBackForActivity:()->Unit){
    CoroutineScope(Dispatchers.Main).launch {
        Log.i(TAG, "onBillingSetupFinished: IN_APP_BILLING | Done")
        // A failure in initProducts is caught, so subscriptions still load and the callback still
        // runs. initSubscription is not wrapped.
        try {
            ProductPurchaseHelper.initProducts(fContext)
        } catch (e: Exception) {
        }
        ProductPurchaseHelper.initSubscription(fContext)
        callBackForActivity()
    }
}

private fun showAlert(
    fContext: Context,
    title: String?,
    msg: String?,
    positiveText: String?,
    negativeText: String?,
    positive: OnPositive
): AlertDialog {
    val builder =
        AlertDialog.Builder(fContext, R.style.AppCompatAlertDialogStyle)
    // Back presses and outside taps cannot close it, so only the buttons end the dialog.
    builder.setCancelable(false)
    // A null argument leaves out that part. For example, a null negativeText shows only OK, so
    // onNo can never fire.
    if (title != null) builder.setTitle(title)
    if (msg != null) builder.setMessage(msg)
    // The dialog is dismissed before the callback runs.
    if (positiveText != null) builder.setPositiveButton(positiveText) { dialog, _ ->
        dialog.dismiss()
        positive.onYes()
    }
    if (negativeText != null) builder.setNegativeButton(negativeText) { dialog, _ ->
        dialog.dismiss()
        positive.onNo()
    }
    val alert = builder.create()
    alert.show()
    // The shown dialog is returned so the caller can store it and close it later.
    return alert
}
