/*
 * Shows a dialog where the player either spends stored diamonds to unlock a round or buys diamond
 * packs through in-app billing. The constructor sets up the layout and the click listeners, and
 * registers this dialog with ProductPurchaseHelper as the listener for purchase results. Clicks go
 * to onClick. Picking a pack stores its diamond count and product key. The Buy button passes the
 * product key to showPurchaseAlert. A later onPurchasedSuccess adds the stored count to the "total
 * diamond" value and calls onDiamondPurchase. showPurchaseDiamondDialog must be called before each
 * display, because it resets the pack selection and refreshes the balances shown.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.DialogPurchaseBinding
import com.branorex.english.translate.language.word.dictionary.newInApp.ProductPurchaseHelper
import com.branorex.english.translate.language.word.dictionary.newInApp.ProductPurchaseListener
import com.branorex.english.translate.language.word.dictionary.newInApp.COIN_100_PURCHASED
import com.branorex.english.translate.language.word.dictionary.newInApp.COIN_300_PURCHASED
import com.branorex.english.translate.language.word.dictionary.newInApp.COIN_50_PURCHASED
import com.branorex.english.translate.language.word.dictionary.newInApp.COIN_500_PURCHASED
import com.branorex.english.translate.language.word.dictionary.newInApp.showPurchaseAlert
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.model.LockRoundList
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.utils.getInt
import com.branorex.english.translate.language.word.dictionary.utils.save

/**
 * The dialog is its own click listener and its own purchase listener, so the state set in onClick
 * is what onPurchasedSuccess reads. onOpenUnlockRoundDialog runs after this dialog is dismissed;
 * onDiamondPurchase runs after the stored diamond total has been increased.
 */
class PurchaseDiamondDialog(
    private val activity: Activity,
    private val onOpenUnlockRoundDialog: () -> Unit,
    private val onDiamondPurchase: () -> Unit
) : Dialog(activity), View.OnClickListener, ProductPurchaseListener {

    private var mBinding: DialogPurchaseBinding
    /**
     * Diamond count of the selected pack; 0 means no pack is selected, and a purchase result with
     * 0 adds nothing.
     */
    private var buyDiamonds = 0
    /**
     * Product key of the selected pack; an empty value makes the Buy button show a toast instead
     * of starting a purchase.
     */
    private var productKey = ""
    /**
     * Set from the list passed to showPurchaseDiamondDialog; when false, Unlock only reports that
     * every round is already unlocked.
     */
    private var isLockAnyRound = true
    /**
     * Set to false by each pack selection and back to true by the first success callback, so one
     * selection credits diamonds at most once.
     */
    private var isAnyPackPurchase = true
    private val mTag = "PurchaseDiamondDialog"

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogPurchaseBinding.inflate(LayoutInflater.from(activity))
        setContentView(mBinding.root)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is 80% of the screen width, so a 1080 px wide display gives a 864 px wide
            // dialog.
            setLayout((activity.resources.displayMetrics.widthPixels * 0.80).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            // Copies the current window attributes before overriding size and gravity, so other
            // attribute values are kept when attributes is reassigned.
            val mLayoutParams = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
                width = (activity.resources.displayMetrics.widthPixels * 0.80).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.NO_GRAVITY
            }
            attributes = mLayoutParams
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // All eight views share one listener, and onClick tells them apart by identity.
        setClickListener(
            mBinding.layoutBuy.btnCheckAnswer,
            mBinding.layoutUnlock.btnCheckAnswer,
            mBinding.layoutInApp.btnCheckAnswer,
            mBinding.ivHidePurchaseDiamond,
            mBinding.layoutDiamond50.clMainDiamond,
            mBinding.layoutDiamond100.clMainDiamond,
            mBinding.layoutDiamond300.clMainDiamond,
            mBinding.layoutDiamond500.clMainDiamond
        )
        // Clears the global "dialog on screen" flag that showPurchaseDiamondDialog sets before
        // show().
        setOnDismissListener {
            setAppShowingAnyDialogOnScreen(false)
        }
        // Runs once per dialog instance and passes this as the callback target for billing events.
        ProductPurchaseHelper.initBillingClient(activity, this)
    }

    private fun setClickListener(vararg fView: View) {
        for (v in fView) {
            v.setOnClickListener(this)
        }
    }

    /**
     * Switches back to the hint/unlock view and clears any pack selection, so a pack chosen
     * earlier can't be bought after the view changes.
     */
    private fun hideDiamondPackView() {
        if (mBinding.groupPurchaseDiamond.visibility != View.GONE) {
            mBinding.groupPurchaseDiamond.visibility = View.GONE
        }
        if (mBinding.groupPurchaseHint.visibility != View.VISIBLE) {
            mBinding.groupPurchaseHint.visibility = View.VISIBLE
        }
        initValue()
    }

    /**
     * Switches to the pack list; the selection is cleared here too, so the user must tap a pack
     * again after opening the list.
     */
    private fun showDiamondPackView() {
        if (mBinding.groupPurchaseDiamond.visibility != View.VISIBLE) {
            mBinding.groupPurchaseDiamond.visibility = View.VISIBLE
        }
        if (mBinding.groupPurchaseHint.visibility != View.GONE) {
            mBinding.groupPurchaseHint.visibility = View.GONE
        }
        initValue()
    }

    /**
     * Returns to the "nothing selected" state that the Buy branch of onClick checks for.
     */
    private fun initValue() {
        buyDiamonds = 0
        productKey = ""
        setSelectedDiamondPackColorBackground(null)
    }

    /**
     * Resets all four price labels to the unselected style first and then highlights only the
     * given label; passing null leaves every pack unselected.
     */
    private fun setSelectedDiamondPackColorBackground(fSelectedTextView: TextView?) {
        mBinding.layoutDiamond50.txtDiamondPrise.background = activity.getDrawableRes(R.drawable.bg_diamonds2)
        mBinding.layoutDiamond100.txtDiamondPrise.background = activity.getDrawableRes(R.drawable.bg_diamonds2)
        mBinding.layoutDiamond300.txtDiamondPrise.background = activity.getDrawableRes(R.drawable.bg_diamonds2)
        mBinding.layoutDiamond500.txtDiamondPrise.background = activity.getDrawableRes(R.drawable.bg_diamonds2)

        mBinding.layoutDiamond50.txtDiamondPrise.setTextColor(activity.getColorRes(R.color.colorAccent))
        mBinding.layoutDiamond100.txtDiamondPrise.setTextColor(activity.getColorRes(R.color.colorAccent))
        mBinding.layoutDiamond300.txtDiamondPrise.setTextColor(activity.getColorRes(R.color.colorAccent))
        mBinding.layoutDiamond500.txtDiamondPrise.setTextColor(activity.getColorRes(R.color.colorAccent))

        if (fSelectedTextView != null) {
            fSelectedTextView.background = activity.getDrawableRes(R.drawable.bg_diamonds)
            fSelectedTextView.setTextColor(Color.WHITE)
        }
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.layoutBuy.btnCheckAnswer -> {
                // Both checks are needed: buyDiamonds is parsed from the pack label, and
                // productKey is empty until a pack is tapped.
                if (buyDiamonds > 0 && productKey.isNotEmpty()) {
                    try {
                        activity.showPurchaseAlert(
                            productKey, true, activity.getStringRes(R.string.purchase_diamond_msg, buyDiamonds.toString()), true
                        )

                    } catch (_: Exception) {
                        // Any exception from showPurchaseAlert ends up in this generic error
                        // alert, and the dialog stays open.
                        activity.showNoInternetAlert(false, activity.getStringRes(R.string.something_went_wrong))
                    }
                } else {
                    Toast.makeText(activity, activity.getStringRes(R.string.select_diamonds_pack), Toast.LENGTH_SHORT).show()
                }
            }
            mBinding.layoutUnlock.btnCheckAnswer -> {
                if (isLockAnyRound) {
                    // The balance is read fresh from storage on each tap, not from the number
                    // shown in txtTotalDiamond.
                    val mDiamond = activity.getInt("total diamond", 0)
                    // At least 3 diamonds are needed; with 2 the user only sees the not-enough
                    // toast.
                    if (mDiamond >= 3) {
                        // The dialog is dismissed before the callback, so the unlock dialog opened
                        // by the caller does not sit on top of this one.
                        dismiss()
                        onOpenUnlockRoundDialog.invoke()
                    } else {
                        Toast.makeText(activity, activity.getStringRes(R.string.not_enough_diamonds), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, activity.getStringRes(R.string.already_unlock_all_rounds), Toast.LENGTH_SHORT).show()
                }
            }
            mBinding.layoutInApp.btnCheckAnswer -> {
                showDiamondPackView()
                // The prices start at "0" so no stale values show if the product details can't be
                // loaded.
                mBinding.layoutDiamond50.txtDiamondPrise.text = "0"
                mBinding.layoutDiamond100.txtDiamondPrise.text = "0"
                mBinding.layoutDiamond300.txtDiamondPrise.text = "0"
                mBinding.layoutDiamond500.txtDiamondPrise.text = "0"
                // All four products must have details; if any one is missing, the dialog closes
                // with an error instead of showing a partial list.
                if (ProductPurchaseHelper.getSkuDetails(
                        activity.COIN_50_PURCHASED
                    ) != null && ProductPurchaseHelper.getSkuDetails(
                        activity.COIN_100_PURCHASED
                    ) != null && ProductPurchaseHelper.getSkuDetails(
                        activity.COIN_300_PURCHASED
                    ) != null && ProductPurchaseHelper.getSkuDetails(
                        activity.COIN_500_PURCHASED
                    ) != null) {
                    try {
                        mBinding.layoutDiamond50.txtDiamondPrise.text = ProductPurchaseHelper.run { activity.COIN_50_PURCHASED.getProductPriceInString }
                        mBinding.layoutDiamond100.txtDiamondPrise.text = ProductPurchaseHelper.run { activity.COIN_100_PURCHASED.getProductPriceInString }
                        mBinding.layoutDiamond300.txtDiamondPrise.text = ProductPurchaseHelper.run { activity.COIN_300_PURCHASED.getProductPriceInString }
                        mBinding.layoutDiamond500.txtDiamondPrise.text = ProductPurchaseHelper.run { activity.COIN_500_PURCHASED.getProductPriceInString }
                        // The diamond count is the first space-separated word of the product
                        // title; a title such as "50 Diamonds" gives "50", which a pack tap later
                        // parses as an Int.
                        val arr1 = ProductPurchaseHelper.getSkuTitle(ProductPurchaseHelper.getSkuDetails(activity.COIN_50_PURCHASED)).split(" ".toRegex())
                        val arr2 = ProductPurchaseHelper.getSkuTitle(ProductPurchaseHelper.getSkuDetails(activity.COIN_100_PURCHASED)).split(" ".toRegex())
                        val arr3 = ProductPurchaseHelper.getSkuTitle(ProductPurchaseHelper.getSkuDetails(activity.COIN_300_PURCHASED)).split(" ".toRegex())
                        val arr4 = ProductPurchaseHelper.getSkuTitle(ProductPurchaseHelper.getSkuDetails(activity.COIN_500_PURCHASED)).split(" ".toRegex())
                        mBinding.layoutDiamond50.txtTotalDiamond.text = if (arr1.isEmpty()) "" else arr1[0]
                        mBinding.layoutDiamond100.txtTotalDiamond.text = if (arr2.isEmpty()) "" else arr2[0]
                        mBinding.layoutDiamond300.txtTotalDiamond.text = if (arr3.isEmpty()) "" else arr3[0]
                        mBinding.layoutDiamond500.txtTotalDiamond.text = if (arr4.isEmpty()) "" else arr4[0]
                    } catch (_: Exception) {
                        // If reading a price or title throws, the dialog is closed before the
                        // error alert is shown.
                        dismiss()
                        activity.showNoInternetAlert(false, activity.getStringRes(R.string.something_went_wrong))
                    }
                } else {
                    dismiss()
                    activity.showNoInternetAlert(false, activity.getStringRes(R.string.something_went_wrong))
                }
            }
            mBinding.ivHidePurchaseDiamond -> {
                hideDiamondPackView()
            }
            mBinding.layoutDiamond50.clMainDiamond -> {
                // Arms the success handler for this selection.
                isAnyPackPurchase = false
                // The count comes from the label text filled by the Buy Now branch, so that label
                // must hold only digits when the pack is tapped.
                buyDiamonds = mBinding.layoutDiamond50.txtTotalDiamond.text.toString().toInt()
                productKey = activity.COIN_50_PURCHASED
                setSelectedDiamondPackColorBackground(mBinding.layoutDiamond50.txtDiamondPrise)
            }
            mBinding.layoutDiamond100.clMainDiamond -> {
                isAnyPackPurchase = false
                buyDiamonds = mBinding.layoutDiamond100.txtTotalDiamond.text.toString().toInt()
                productKey = activity.COIN_100_PURCHASED
                setSelectedDiamondPackColorBackground(mBinding.layoutDiamond100.txtDiamondPrise)
            }
            mBinding.layoutDiamond300.clMainDiamond -> {
                isAnyPackPurchase = false
                buyDiamonds = mBinding.layoutDiamond300.txtTotalDiamond.text.toString().toInt()
                productKey = activity.COIN_300_PURCHASED
                setSelectedDiamondPackColorBackground(mBinding.layoutDiamond300.txtDiamondPrise)
            }
            mBinding.layoutDiamond500.clMainDiamond -> {
                isAnyPackPurchase = false
                buyDiamonds = mBinding.layoutDiamond500.txtTotalDiamond.text.toString().toInt()
                productKey = activity.COIN_500_PURCHASED
                setSelectedDiamondPackColorBackground(mBinding.layoutDiamond500.txtDiamondPrise)
            }
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {

    }

    override fun onProductAlreadyOwn() {

    }

    override fun onPurchasedSuccess(purchase: Purchase) {
        // Only a purchase that follows a pack selection is credited; later callbacks are ignored
        // until another pack is tapped.
        if (!isAnyPackPurchase) {
            isAnyPackPurchase = true
            Log.e(mTag, "onPurchasedSuccess: buyDiamonds -> $buyDiamonds")
            dismiss()
            if (buyDiamonds > 0) {
                // Adds to the stored total instead of replacing it: with 10 stored and a 50 pack,
                // the new total is 60.
                activity.save("total diamond", (activity.getInt("total diamond", 0) + buyDiamonds))
                onDiamondPurchase.invoke()
                Toast.makeText(activity, activity.getStringRes(R.string.diamonds_purchased_success, buyDiamonds.toString()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBillingUnavailable() {

    }

    /* INIT DIALOG THINGS */

    fun showPurchaseDiamondDialog(lockRoundList: ArrayList<LockRoundList>) {
        // An empty list means no round is locked.
        isLockAnyRound = lockRoundList.isNotEmpty()
        setAppOpenAdShow(false)
        // Both balances are reloaded from storage on every show, so they reflect purchases and
        // unlocks made since the last display.
        mBinding.txtTotalCoin.text = activity.getInt("total bonus coin", 0).toString()
        mBinding.txtTotalDiamond.text = activity.getInt("total diamond", 0).toString()
        // Each display opens on the unlock view with no pack selected.
        hideDiamondPackView()
        // A dialog can't be shown for a finishing activity, and the isShowing check avoids a
        // second show().
        if (!activity.isFinishing && !isShowing) {
            setAppShowingAnyDialogOnScreen(true)
            show()
        }
    }

    fun setDialogTextTypeface(typeface: Typeface) {
        // Sets fixed English labels on the three buttons.
        mBinding.layoutUnlock.btnCheckAnswer.text = "Unlock"
        mBinding.layoutInApp.btnCheckAnswer.text = "Buy Now"
        mBinding.layoutBuy.btnCheckAnswer.text = "Buy"
    }
}
