/*
 * Hosts the subscription screen, which at once shows a bottom sheet that cannot be cancelled and
 * passes on its outcome. Dismissing the sheet ends the activity with RESULT_CANCELED. A purchase
 * opens SubscriptionThankYouActivity with request code 16, and when that screen returns RESULT_OK,
 * this activity finishes with RESULT_OK too. The billing callbacks for an already-owned product
 * and for a new purchase both go to onProductPurchased, which stores the ads flag before the same
 * launch. The plan cards in the layout share selectedPlan with the upgrade button, so the button
 * subscribes to the plan picked last.
 */
package com.branorex.english.translate.language.word.dictionary.newInApp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivitySubscriptionBinding
import com.branorex.english.translate.language.word.dictionary.features.home.view.dialog.SubscriptionBottomSheet
import com.branorex.english.translate.language.word.dictionary.features.home.viewmodel.HomeViewModel
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionActivity :
    Hilt_SubscriptionActivity<ActivitySubscriptionBinding>(),
    ProductPurchaseListener,
    SubscriptionBottomSheet.SubscriptionClickListener {

    /**
     * When this is set, the terms link opens in a custom tab; while it is null, onClick falls back
     * to a plain ACTION_VIEW intent.
     */
    private var mCustomTabsIntent: CustomTabsIntent? = null

    /**
     * This activity-scoped HomeViewModel is handed to the bottom sheet through createInstance, so
     * the sheet works on this activity's instance.
     */
    private val viewModel: HomeViewModel by viewModels()

    override fun getActivityContext(): BaseActivity = this

    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivitySubscriptionBinding.inflate(layoutInflater)


    /**
     * Because the animation repeats forever in reverse mode, the button sways back and forth until
     * the view's animation is cleared.
     */
    private fun buttonAnim() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.shake_to_15x)
        anim.duration = 500 // Duration of the animation in milliseconds
        anim.repeatCount = Animation.INFINITE // Repeat infinitely
        anim.fillAfter = false // Do not retain the final animation state
        anim.repeatMode = Animation.REVERSE // Reverse the animation on each repeat
        mBinding.btnUpgradeNow.startAnimation(anim)
    }

    /**
     * onClick and updateSelectPlan compare these plan keys by equality. selectedPlan starts as
     * yearly, so pressing upgrade before touching a card subscribes to SUB_YEARLY.
     */
    val strPlanYearly = "Yearly"
    val strPlanWeekly = "Weekly"
    var selectedPlan = "Yearly"

    /**
     * Fills the plan cards with prices. The price reads run 200 ms later on the main looper, so
     * they use whatever ProductPurchaseHelper holds at that moment rather than at call time.
     */
    @SuppressLint("SetTextI18n")
    private fun fetchPrice() {

        Log.e(
            TAG,
            "fetchPrice: SUB_YEARLY::${ProductPurchaseHelper.getSkuDetails(mActivity.SUB_YEARLY)}"
        )
        Log.e(
            TAG,
            "fetchPrice: SUB_WEEKLY::${ProductPurchaseHelper.getSkuDetails(mActivity.SUB_WEEKLY)}"
        )

        // The strike-through shows tvSavedValue, which later receives the weekly price, as a
        // crossed-out amount.
        mBinding.tvSavedValue.paintFlags =
            mBinding.tvSavedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        setYearlyFreeTrialPeriod()

        Handler(Looper.getMainLooper()).postDelayed({

            val mWeeklyPrice =
                with(ProductPurchaseHelper) { (
                    mActivity.SUB_WEEKLY
                ).getProductPriceInString }
            val mYearlyPrice =
                with(ProductPurchaseHelper) { (
                    mActivity.SUB_YEARLY
                ).getProductPriceInString }

            mBinding.tvInnerWeeklyPrice.text = "$mWeeklyPrice /${mActivity.getStringRes(R.string.week)}"
            mBinding.tvSavedValue.text = "$mWeeklyPrice"

            mBinding.tvInnerPayYearly.text =
                "${mActivity.getStringRes(R.string.pay_yearly)} $mYearlyPrice"

            // For example, with a weekly price of 1.99 and a yearly price of 39.99,
            // weeklyPriceAsYearly is 103.48. The yearly card then shows 39.99 / 52 = 0.769,
            // formatted as "0.77" in place of "1.99". The savings are (103.48 - 39.99) / 103.48 *
            // 100 = 61.35, which toInt truncates to 61.
            val mWeeklyPriceWithoutCurrencySymbol =
                with(ProductPurchaseHelper) { (
                    mActivity.SUB_WEEKLY
                ).getProductPrice }
            val mYearlyPriceWithoutCurrencySymbol =
                with(ProductPurchaseHelper) { (
                    mActivity.SUB_YEARLY
                ).getProductPrice }

            // Calculate yearly price if paying weekly
            val weeklyPriceAsYearly: Double = mWeeklyPriceWithoutCurrencySymbol * 52.toDouble()

            // Replace the weekly price in the string with yearly price in weekly format
            val newPriceString = mWeeklyPrice.replace(
                "%.2f".format(
                    mWeeklyPriceWithoutCurrencySymbol
                ), "%.2f".format(
                    mYearlyPriceWithoutCurrencySymbol / 52
                )
            )

            mBinding.tvInnerYearlyPrice.text = "$newPriceString /${mActivity.getStringRes(R.string.week)}"

            // Calculate savings percentage
            val savingsPercentage =
                ((weeklyPriceAsYearly - mYearlyPriceWithoutCurrencySymbol) / weeklyPriceAsYearly) * 100

            mBinding.tvSaveFiftyPercent.text =
                "${mActivity.getStringRes(R.string.save)} ${savingsPercentage.toInt()}%"

        }, 200)
    }

    /**
     * Reads a period such as "P7D" by dropping the first character and splitting off the last
     * letter, so "P7D" gives "7" with the day text, "P1M" gives the month text and "P1Y" gives the
     * year text. Any other final letter, such as "W", falls back to the day text. A string shorter
     * than two characters makes substring throw, and the catch returns the three-day trial string.
     */
    private fun getTrial(trial: String): String {

        var result: String

        try {
            val length = trial.length
            val mInitials = trial.substring(1, length - 1)
            val mEndValue = trial.substring(length - 1, length)

            Log.d(TAG, "getTrial: $length $mInitials - $mEndValue")
            when (mEndValue) {
                "D" -> result = "$mInitials ${mActivity.getStringRes(R.string.day_free_trial)}"
                "M" -> result = "$mInitials ${mActivity.getStringRes(R.string.month_free_trial)}"
                "Y" -> result = "$mInitials ${mActivity.getStringRes(R.string.year_free_trial)}"
                else -> result = "$mInitials ${mActivity.getStringRes(R.string.day_free_trial)}"
            }
            return result
        } catch (e: Exception) {
            return mActivity.getStringRes(R.string.three_day_free_trial)
        }
    }

    /**
     * The bottom sheet opens as soon as the view is set up, on top of the plan cards.
     */
    override fun initView() {
        super.initView()
        openSubscriptionDialogFragment()
    }

    override fun initViewListener() {
        super.initViewListener()
    }

    /**
     * Each view is dispatched by identity against the binding's views. rlMonthy selects the weekly
     * plan.
     */
    override fun onClick(v: View) {
        if (v == mBinding.closeImg) {
            onBackPressed()
        } else if (v == mBinding.rlYearly) {
            updateSelectPlan(strPlanYearly)
        } else if (v == mBinding.rlMonthy) {
            updateSelectPlan(strPlanWeekly)
        } else if (v == mBinding.btnUpgradeNow) {
            // The purchase starts in a new scope on the main dispatcher, where selectedPlan
            // decides between SUB_YEARLY and SUB_WEEKLY.
            CoroutineScope(Dispatchers.Main).launch {
                if (selectedPlan == strPlanYearly) {
                    ProductPurchaseHelper.subscribeProduct(
                        mActivity,
                        mActivity.SUB_YEARLY
                    )
                } else {
                    ProductPurchaseHelper.subscribeProduct(
                        mActivity,
                        mActivity.SUB_WEEKLY
                    )
                }

            }
        } else if (v == mBinding.tvBottomTermsOfServices) {
            val manager = mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null capabilities result for the active network counts as offline; this includes
            // the case where there is no active network at all.
            if (manager.getNetworkCapabilities(manager.activeNetwork) == null) {
                mActivity.showNoInternetAlert()
            } else {
                if (mCustomTabsIntent != null) {
                    mCustomTabsIntent?.launchUrl(
                        mActivity,
                        Uri.parse(mActivity.getStringRes(R.string.term_of_services_link))
                    )
                } else {
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(mActivity.getStringRes(R.string.term_of_services_link))
                    )
                    mActivity.startActivity(i)
                }
            }
        }
    }

    /**
     * Billing setup needs no action on this screen.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {

    }

    override fun onBillingUnavailable() {

    }

    /**
     * An already-owned product is handled like a fresh purchase, so the user still reaches the
     * thank-you screen.
     */
    override fun onProductAlreadyOwn() {
        onProductPurchased()
    }

    override fun onPurchasedSuccess(purchase: Purchase) {
        onProductPurchased()
    }


    private fun onProductPurchased() {

        // The ads flag is saved before the thank-you screen is launched.
        this.save("is_ads_removed", true)

        val mIntent = Intent(mActivity, SubscriptionThankYouActivity::class.java)
        // Assigning flags twice keeps only the second value, FLAG_ACTIVITY_CLEAR_TOP.
        mIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        mIntent.putExtras(Bundle())
        // fromActivityResult matches on request code 16.
        launchActivityForResult(mIntent, 16)

    }

    /**
     * Because the sheet cannot be cancelled, back presses and outside taps leave it open; the way
     * out is through the listener callbacks onSubscriptionDismiss and
     * onSubscriptionPurchasedSuccessfully.
     */
    private fun openSubscriptionDialogFragment() {
        val dialogFragment: SubscriptionBottomSheet =
            SubscriptionBottomSheet.createInstance(
                viewModel = viewModel,
                screenType = "setting_screen",
                listener = this,
            )
        dialogFragment.isCancelable = false
        dialogFragment.show(
            supportFragmentManager,
            "SubscriptionBottomSheet"
        )
    }

    /**
     * Closing the sheet ends this screen with a cancelled result.
     */
    override fun onSubscriptionDismiss() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Unlike onProductPurchased, this path opens the thank-you screen with request code 16 without
     * saving the ads flag here.
     */
    override fun onSubscriptionPurchasedSuccessfully() {
        val mIntent = Intent(mActivity, SubscriptionThankYouActivity::class.java)
        mIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        mIntent.putExtras(Bundle())
        launchActivityForResult(mIntent, 16)
    }


    /**
     * An empty freeTrialPeriod means the yearly plan has no trial, so the button shows the start
     * text. If skuDetail is null, the button text stays as it was.
     */
    private fun setYearlyFreeTrialPeriod() {
        val skuDetail =
            ProductPurchaseHelper.getSkuDetails(
                mActivity.SUB_YEARLY
            )
        if (skuDetail != null) {
            Log.e(
                TAG,
                "fetchPrice: freeTrialPeriod::${skuDetail.freeTrialPeriod}"
            )
            mBinding.btnUpgradeNow.text = when (skuDetail.freeTrialPeriod) {
                "" -> mActivity.getStringRes(R.string.start)
                else -> getTrial(skuDetail.freeTrialPeriod)
            }
        }
    }

    /**
     * Highlights the chosen card and resets the other. Trial text comes only from the yearly
     * product, so choosing weekly always sets the button to the plain start text.
     */
    private fun updateSelectPlan(planss: String) {

        selectedPlan = planss

        if (planss == strPlanYearly) {
            mBinding.rlYearly.setBackgroundResource(R.drawable.bg_monthly_free_trial_blue)
            mBinding.tvInnerYearlyHeader.setTextColor(
                mActivity.getColorRes(
                    R.color.colorPrimary
                )
            )
            mBinding.rlMonthy.setBackgroundResource(R.drawable.bg_monthly_free_trial)
            mBinding.tvInnerMonthlyHeader.setTextColor(Color.BLACK)
            setYearlyFreeTrialPeriod()
        } else {
            mBinding.rlMonthy.setBackgroundResource(R.drawable.bg_monthly_free_trial_blue)
            mBinding.tvInnerMonthlyHeader.setTextColor(
                mActivity.getColorRes(
                    R.color.colorPrimary
                )
            )
            mBinding.rlYearly.setBackgroundResource(R.drawable.bg_monthly_free_trial)
            mBinding.tvInnerYearlyHeader.setTextColor(Color.BLACK)
            mBinding.btnUpgradeNow.text = resources.getString(R.string.start)
        }


    }

    /**
     * Going back always finishes with RESULT_CANCELED instead of the default back behaviour.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun fromActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.fromActivityResult(requestCode, resultCode, data)

        Log.e(
            TAG,
            "fromActivityResult: requestCode: $requestCode, resultCode: $resultCode, data: $data"
        )

        // Only RESULT_OK for request 16 closes this screen, passing OK to its caller; any other
        // result keeps it open.
        if (requestCode == 16) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
