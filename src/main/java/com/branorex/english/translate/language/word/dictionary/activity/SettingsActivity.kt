/*
 * Drives the settings screen: it labels and sizes a fixed set of option rows, routes their taps
 * from one click handler to dialogs, other screens, sharing, a browser or the subscription flow,
 * and updates ad-related views for premium users. Premium is decided the same way everywhere, from
 * an "is_ads_removed" preference or a rewarded-premium expiry time in milliseconds that is still
 * in the future. Purchases reach this screen through the ProductPurchaseListener callbacks or
 * through the result of the subscription screen, and both end in onProductPurchased, which
 * rewrites the shared preferences and then hides ad views. Language and sticky-notification
 * choices are written to preferences or DBUtil straight from the dialog callbacks.
 */
package com.branorex.english.translate.language.word.dictionary.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.UiThread
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.SettingsActivityBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.home.viewmodel.HomeViewModel
import com.branorex.english.translate.language.word.dictionary.features.news.utils.EventAction
import com.branorex.english.translate.language.word.dictionary.features.news.utils.EventScreen
import com.branorex.english.translate.language.word.dictionary.features.news.utils.PdfStickyPushNotification
import com.branorex.english.translate.language.word.dictionary.giftReward.GiftRewardActivity
import com.branorex.english.translate.language.word.dictionary.giftReward.GiftRewardCardDialog
import com.branorex.english.translate.language.word.dictionary.more_apps_utils.shareApp
import com.branorex.english.translate.language.word.dictionary.newInApp.ProductPurchaseHelper
import com.branorex.english.translate.language.word.dictionary.newInApp.ProductPurchaseListener
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionActivity
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.utils.callGiftRewardAPI
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getSavedGiftCards
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.launchAppCenter
import com.branorex.english.translate.language.word.dictionary.utils.sdpToPx
import com.branorex.english.translate.language.word.dictionary.utils.isAppLanguageChange
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity

/**
 * Hilt injects pdfStickyPushNotification; the view, ad and listener setup hooks overridden here
 * are called by the generated base class and BaseActivity.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity<SettingsActivityBinding>(),
    ProductPurchaseListener {

    private val viewModel: HomeViewModel by viewModels()

    /**
     * Minimum gap in milliseconds between two accepted taps in onClick; a tap 500 ms or less after
     * the previous one is dropped.
     */
    val MIN_CLICK_INTERVAL = 500L
    /**
     * Holds the language dialog so a later call to openLanguageSelectionDialog can cancel an older
     * instance that is no longer showing.
     */
    private var mLanguageSelectionDialog: AlertDialog? = null
    /**
     * Uptime of the latest tap, accepted or not; it starts at 0, so the first tap after launch
     * normally passes the interval check.
     */
    var mLastClickTime: Long = 0

    /**
     * Used only from the notification dialog, where each use is guarded by an isInitialized check
     * so an uninjected field is skipped instead of throwing.
     */
    @Inject
    lateinit var pdfStickyPushNotification: PdfStickyPushNotification

    override fun initAds() {
        super.initAds()
        // Premium test: either ads were removed by purchase, or the rewarded premium expiry is
        // non-empty and later than now; for example a stored "5000" with the clock at 4000 passes,
        // while the clock at 6000 fails.
        if ((contain("is_ads_removed") && getBoolean(
                "is_ads_removed"
            )) || (contain("rewarded_premium_time_key")
                    && getString("rewarded_premium_time_key").isNotEmpty() && (System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong())
                    )
        ) {
            setUpUIAfterPurchase()
        }
    }

    /**
     * Reaches setUpUIAfterPurchase when there is no active network or the user is premium; that
     * override hides ad views only when the premium test passes again, so offline non-premium
     * users get only the base class behaviour.
     */
    override fun initNativeAds() {
        super.initNativeAds()
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // getNetworkCapabilities returns null when there is no active network, which is the only
        // connectivity test used on this screen.
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities == null || (contain("is_ads_removed") && getBoolean(
                "is_ads_removed"
            )) || (contain("rewarded_premium_time_key")
                    && getString("rewarded_premium_time_key").isNotEmpty() && (System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong())
                    )
        ) {

            setUpUIAfterPurchase()
        }
    }

    override fun initView() {
        super.initView()
        // initialize in-app helper
        ProductPurchaseHelper.initBillingClient(mActivity, this)
        // The layoutMonedata row is hidden for the rest of the setup and made visible again as the
        // last step of this method.
        mBinding.layoutMonedata.root.visibility = View.GONE
        mBinding.includeLayoutScreenHeader.apply {
            // Each visibility change is written only when it differs from the current value; the
            // end state is the same as an unconditional write.
            if (ivHeaderRightIcon.visibility != View.GONE) {
                ivHeaderRightIcon.visibility = View.GONE
            }
        }
        // The sticky-notification row is shown only when
        // DBUtil.getPDFTranslatorNotificationEnabledFormRC returns true and is removed from layout
        // otherwise.
        if (DBUtil.getPDFTranslatorNotificationEnabledFormRC()) {
            if (mBinding.layoutStickyNotification.clMainGameType.visibility != View.VISIBLE) {
                mBinding.layoutStickyNotification.clMainGameType.visibility = View.VISIBLE
            }
        } else {
            if (mBinding.layoutStickyNotification.clMainGameType.visibility != View.GONE) {
                mBinding.layoutStickyNotification.clMainGameType.visibility = View.GONE
            }
        }
        setSettingScreenText()
        setSettingScreenIcon()
        // Premium users, whether they bought or earned it, get the More Applications row, the
        // native ad slot and the gift icons hidden.
        if ((contain("is_ads_removed") && getBoolean("is_ads_removed")) || (contain("rewarded_premium_time_key")
                    && getString("rewarded_premium_time_key").isNotEmpty() && (System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong())
                    )
        ) {
            afterProductPurchased()
        }
        // hide remove ads for premium users
        if (contain("is_ads_removed") && getBoolean(
                "is_ads_removed"
            )
        ) {
            if (mBinding.layoutRemoveAds.clMainGameType.visibility != View.GONE) {
                mBinding.layoutRemoveAds.clMainGameType.visibility = View.GONE
            }
        }

        if (mBinding.layoutMonedata.root.visibility != View.VISIBLE) {
            mBinding.layoutMonedata.root.visibility = View.VISIBLE
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        // Every row container and the back arrow share the activity's onClick, which tells them
        // apart by reference.
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.layoutTranslateTextInSnap.clMainGameType,
            mBinding.layoutSelectLanguage.clMainGameType,
            mBinding.layoutUseScanner.clMainGameType,
            mBinding.layoutMoreApplication.clMainGameType,
            mBinding.layoutShareApplication.clMainGameType,
            mBinding.layoutGiftCardHistory.clMainGameType,
            mBinding.layoutRemoveAds.clMainGameType,
            mBinding.layoutPrivacyPolicy.clMainGameType,
            mBinding.layoutMonedata.clMainGameType,
            mBinding.layoutStickyNotification.clMainGameType
        )
        // bulbIcon is nullable in the binding, so the listener is attached only when that view
        // exists in the inflated layout; a tap asks for the gift reward API and shows a random
        // card from its callback.
        mBinding.includeLayoutScreenHeader.bulbIcon?.setOnClickListener {
            mActivity.callGiftRewardAPI { GiftRewardCardDialog(mActivity).getRandomCard() }
        }
    }

    @UiThread
    private fun setSettingScreenText() {
        mBinding.apply {
            includeLayoutScreenHeader.txtHeaderTitle.text =
                this@SettingsActivity.getStringRes(R.string.title_activity_settings)
            layoutSelectLanguage.txtGameType.text =
                this@SettingsActivity.getStringRes(R.string.select_language)
            layoutTranslateTextInSnap.txtGameType.text = this@SettingsActivity.getStringRes(
                R.string.translate_text_in_snap
            )
            layoutUseScanner.txtGameType.text = this@SettingsActivity.getStringRes(R.string.how_to_use)
            layoutMoreApplication.txtGameType.text =
                this@SettingsActivity.getStringRes(R.string.more_application)
            layoutShareApplication.txtGameType.text =
                this@SettingsActivity.getStringRes(R.string.share_app)
            layoutGiftCardHistory.txtGameType.text =
                this@SettingsActivity.getStringRes(R.string.gift_card_history)
            layoutRemoveAds.txtGameType.text =
                this@SettingsActivity.getStringRes(R.string.subscription)
            layoutPrivacyPolicy.txtGameType.text = getString(R.string.privacy_policy)
            layoutMonedata.txtGameType.text = getString(R.string.settings_text_location_permission)
            layoutStickyNotification.txtGameType.text = getString(R.string.sticky_notification)

            // Selecting each title lets a marquee ellipsize, if the layout sets one, scroll text
            // that is too long for the row.
            layoutSelectLanguage.txtGameType.isSelected = true
            layoutTranslateTextInSnap.txtGameType.isSelected = true
            layoutUseScanner.txtGameType.isSelected = true
            layoutMoreApplication.txtGameType.isSelected = true
            layoutShareApplication.txtGameType.isSelected = true
            layoutGiftCardHistory.txtGameType.isSelected = true
            layoutRemoveAds.txtGameType.isSelected = true
            layoutPrivacyPolicy.txtGameType.isSelected = true
            layoutMonedata.txtGameType.isSelected = true
            layoutStickyNotification.txtGameType.isSelected = true
        }
    }

    private fun setSettingScreenIcon() {
        // One pixel size from the _35sdp dimension is shared by every row icon so they all render
        // the same width and height.
        val dimen = this.sdpToPx(R.dimen._35sdp)
        mBinding.apply {
            layoutSelectLanguage.ivGameType.setImageDrawable(
                this@SettingsActivity.getDrawableRes(
                    R.drawable.ic_setting_select_language
                )
            )
            layoutSelectLanguage.ivGameType.layoutParams.width = dimen
            layoutSelectLanguage.ivGameType.layoutParams.height = dimen
            layoutTranslateTextInSnap.ivGameType.setImageDrawable(
                this@SettingsActivity.getDrawableRes(
                    R.drawable.ic_snap
                )
            )
            layoutTranslateTextInSnap.ivGameType.layoutParams.width =
                dimen
            layoutTranslateTextInSnap.ivGameType.layoutParams.height =
                dimen
            // The snap row uses a switch in place of the arrow that the other rows keep.
            if (layoutTranslateTextInSnap.ivGameTypeArrow.visibility != View.GONE) {
                layoutTranslateTextInSnap.ivGameTypeArrow.visibility = View.GONE
            }
            if (layoutTranslateTextInSnap.ivGameTypeSwitch.visibility != View.VISIBLE) {
                layoutTranslateTextInSnap.ivGameTypeSwitch.visibility = View.VISIBLE
            }
            layoutUseScanner.ivGameType.setImageDrawable(
                this@SettingsActivity.getDrawableRes(
                    R.drawable.ic_setting_how_to_use
                )
            )
            layoutUseScanner.ivGameType.layoutParams.width = dimen
            layoutUseScanner.ivGameType.layoutParams.height = dimen
            layoutMoreApplication.ivGameType.setImageDrawable(
                this@SettingsActivity.getDrawableRes(
                    R.drawable.ic_setting_more_application
                )
            )
            layoutMoreApplication.ivGameType.layoutParams.width = dimen
            layoutMoreApplication.ivGameType.layoutParams.height =
                dimen
            layoutShareApplication.ivGameType.setImageDrawable(
                this@SettingsActivity.getDrawableRes(
                    R.drawable.ic_setting_share_application
                )
            )
            layoutShareApplication.ivGameType.layoutParams.width = dimen
            layoutShareApplication.ivGameType.layoutParams.height =
                dimen
            layoutGiftCardHistory.ivGameType.setImageDrawable(
                this@SettingsActivity.getDrawableRes(
                    R.drawable.ic_gift_card_history
                )
            )
            layoutGiftCardHistory.ivGameType.layoutParams.width = dimen
            layoutGiftCardHistory.ivGameType.layoutParams.height =
                dimen
            layoutRemoveAds.ivGameType.setImageDrawable(
                this@SettingsActivity.getDrawableRes(
                    R.drawable.ic_setting_subscription
                )
            )
            layoutRemoveAds.ivGameType.layoutParams.width = dimen
            layoutRemoveAds.ivGameType.layoutParams.height =
                dimen
            layoutPrivacyPolicy.ivGameType.setImageDrawable(
                this@SettingsActivity.getDrawableRes(
                    R.drawable.ic_termsconditions
                )
            )
            layoutPrivacyPolicy.ivGameType.layoutParams.width = dimen
            layoutPrivacyPolicy.ivGameType.layoutParams.height =
                dimen
            layoutMonedata.ivGameType.setImageDrawable(
                this@SettingsActivity.getDrawableRes(
                    R.drawable.cap
                )
            )
            layoutMonedata.ivGameType.layoutParams.width = dimen
            layoutMonedata.ivGameType.layoutParams.height =
                dimen
            layoutStickyNotification.ivGameType.setImageDrawable(
                this@SettingsActivity.getDrawableRes(
                    R.drawable.ic_bottom_bar_pdf
                )
            )
            // SRC_IN paints the PDF icon in solid blue while keeping the drawable's own alpha
            // shape.
            layoutStickyNotification.ivGameType.setColorFilter(
                ContextCompat.getColor(
                    layoutStickyNotification.ivGameType.context,
                    R.color.color_blue
                ), PorterDuff.Mode.SRC_IN
            )
            layoutStickyNotification.ivGameType.layoutParams.width = dimen
            layoutStickyNotification.ivGameType.layoutParams.height =
                dimen
        }
    }

    /**
     * Shows a single-choice English/Hindi picker; choosing a language saves its code, applies it
     * and restarts the app at HomeActivity.
     */
    private fun openLanguageSelectionDialog() {
        // A dialog kept from an earlier call that is not on screen is cancelled before a new one
        // replaces the reference.
        if (mLanguageSelectionDialog != null && !mLanguageSelectionDialog!!.isShowing) {
            mLanguageSelectionDialog!!.cancel()
        }
        val englishLanguage: Language = Language("en")
        val hindiLanguage: Language = Language("hi")
        val languageList = arrayOf(englishLanguage.displayName, hindiLanguage.displayName)

        // Defaults to English (index 0); only a saved app language equal to the Hindi code moves
        // the check to index 1.
        var checkedItem = 0
        val appLanguage = getAppLanguage()
        if (appLanguage == hindiLanguage.code) {
            checkedItem = 1
        } else if (appLanguage == englishLanguage.code) {
            checkedItem = 0
        }
        val mBuilder = AlertDialog.Builder(mActivity, R.style.LanguageSelectionDialogStyle)
        mBuilder.setTitle(this.getStringRes(R.string.select_language))
        // The tapped label is matched back to a language by display name, and its code is stored
        // under the "selcted_lan" key read elsewhere by the app.
        mBuilder.setSingleChoiceItems(languageList, checkedItem) { dialogInterface: DialogInterface, i: Int ->
            when (languageList[i]) {
                englishLanguage.displayName -> {
                    this@SettingsActivity.save("selcted_lan", englishLanguage.code)
                }
                hindiLanguage.displayName -> {
                    this@SettingsActivity.save("selcted_lan", hindiLanguage.code)
                }
            }
            dialogInterface.cancel()
            // The flag is set before the language is applied and the home screen is started, so
            // code reading it after the restart sees the change.
            isAppLanguageChange = true
            setAppLanguage(mActivity)
            val intent = Intent(this@SettingsActivity, HomeActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes this and every other activity in the task, so all
            // screens are rebuilt in the newly applied language.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("DEEPLINK_DATA_KEY", "settings")
            startActivity(intent)
        }

        mLanguageSelectionDialog = mBuilder.create()
        // The global dialog flag is set just before show and cleared on dismiss, bracketing the
        // whole time the picker is on screen.
        mLanguageSelectionDialog!!.setOnDismissListener { dialog: DialogInterface? ->
            setAppShowingAnyDialogOnScreen(
                false
            )
        }
        setAppShowingAnyDialogOnScreen(true)
        mLanguageSelectionDialog!!.show()
    }

    /**
     * Lets the user turn the sticky PDF notification on or off, logging an analytics event for
     * each choice.
     */
    private fun openPdfNotificationSettingsDialog() {
        val notificationSettings = arrayOf(
            getString(R.string.yes),
            getString(R.string.no)
        )
        var checkedItem = 0
        // When DBUtil reports the "not disabled" setting as true, "no" (index 1) is preselected;
        // choosing "yes" stores false and choosing "no" stores true, keeping the same mapping.
        if (DBUtil.getPDFNotificationSettingsNotDisabled()) {
            checkedItem = 1
        }
        val mBuilder = AlertDialog.Builder(mActivity, R.style.LanguageSelectionDialogStyle)
        mBuilder.setTitle(this.getStringRes(R.string.sticky_notification))
        mBuilder.setSingleChoiceItems(
            notificationSettings,
            checkedItem
        ) { dialogInterface: DialogInterface, chosenOption: Int ->
            val chosenOptionText = notificationSettings[chosenOption]
            // Choices are matched by their translated text, which equals the array entries because
            // both come from the same string resources.
            if (chosenOptionText == getString(R.string.yes)) {
                createFirebaseEvent(
                    EventScreen.PDF_TRANSLATOR_SETTINFS.eventScreen,
                    EventAction.ENABLED.eventAction,
                    "pdf_translator_setting_enabled",
                    this@SettingsActivity
                )
                // The stored setting changes only when the notification helper is available, so
                // the saved value and the notification stay in step.
                if (this::pdfStickyPushNotification.isInitialized) {
                    DBUtil.setPDFNotificationSettingsNotDisabled(false)
                    pdfStickyPushNotification.createPdfStickyPushNotification()
                }
            } else if (chosenOptionText == getString(R.string.no)) {
                createFirebaseEvent(
                    EventScreen.PDF_TRANSLATOR_SETTINFS.eventScreen,
                    EventAction.DISABLED.eventAction,
                    "pdf_translator_setting_disabled",
                    this@SettingsActivity
                )
                if (this::pdfStickyPushNotification.isInitialized) {
                    DBUtil.setPDFNotificationSettingsNotDisabled(true)
                    pdfStickyPushNotification.cancelNotificationBar()
                }
            }
            dialogInterface.cancel()
        }
        mBuilder.show()
    }

    /**
     * Central tap handler for the screen; it first drops taps that come too fast, then dispatches
     * by the identity of the tapped view.
     */
    override fun onClick(view: View) {
        // prevent double tap
        val clickTime = SystemClock.uptimeMillis()
        // Example: a last tap at 1000 ms and a new one at 1400 ms gives 400, which is within 500
        // and is ignored; the stored time still moves to 1400, so a steady run of quick taps keeps
        // being ignored.
        val elapsedTime = clickTime - mLastClickTime
        mLastClickTime = clickTime
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }

        if (view === mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            onBackPressed()
        } else if (view === mBinding.layoutSelectLanguage.clMainGameType) {
            openLanguageSelectionDialog()
        } else if (view === mBinding.layoutTranslateTextInSnap.clMainGameType) {

        } else if (view === mBinding.layoutUseScanner.clMainGameType) {
            // The help screen opens only with an active network; without one the shared
            // no-internet alert is shown.
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities == null) {
                showNoInternetAlert()
            } else {
                startActivity(
                    UseScannerActivity::class.java
                )
            }
        } else if (view === mBinding.layoutMoreApplication.clMainGameType) {
            this.launchAppCenter()
        } else if (view === mBinding.layoutShareApplication.clMainGameType) {
            // The share row stays disabled until onResume, so a second share cannot start while
            // the share sheet is open.
            mBinding.layoutShareApplication.clMainGameType.isEnabled = false

            // The store link is built from this app's own package name and appended after the
            // message text.
            val Link =
                "https://play.google.com/store/apps/details?id=" + packageName
            val Text =
                "Download this amazing ${this.getStringRes(R.string.app_name)} app from play store, Please search in play store or Click on the link given below to download. "
            shareApp(
                this,
                String.format(
                    Text,
                    this.getStringRes(R.string.app_name),
                    this.getStringRes(R.string.app_name)
                ) + Link
            )
        } else if (view === mBinding.layoutGiftCardHistory.clMainGameType) {
            // The history screen opens only when at least one gift card is saved; an empty list
            // shows a centred short toast instead.
            val giftRewardCardList = mActivity.getSavedGiftCards()
            if (giftRewardCardList.isNotEmpty() && giftRewardCardList.size > 0) {
                startActivity(
                    GiftRewardActivity::class.java
                )
            } else {
                val toastMsg = Toast.makeText(
                    mActivity, mActivity.getStringRes(R.string.gift_card_history_not_found), Toast.LENGTH_SHORT
                )
                toastMsg.setGravity(
                    Gravity.CENTER,
                    0,
                    0
                )
                toastMsg.show()
            }
        } else if (view === mBinding.layoutRemoveAds.clMainGameType) {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities == null) {
                showNoInternetAlert()
            } else {
                // The app-open ad is turned off before leaving for the subscription screen, so
                // returning does not trigger one.
                setAppOpenAdShow(false)

                val intentRemoveAds = Intent(mActivity, SubscriptionActivity::class.java)
                // SINGLE_TOP and CLEAR_TOP reuse a SubscriptionActivity already on top of the back
                // stack rather than stacking another.
                intentRemoveAds.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                intentRemoveAds.flags = intentRemoveAds.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP

                val bundle = Bundle()
                intentRemoveAds.putExtras(bundle)
                // Request code 16 is the one fromActivityResult checks to treat a successful
                // result as a purchase.
                launchActivityForResult(
                    intentRemoveAds,
                    16
                )
            }
        } else if (view === mBinding.layoutPrivacyPolicy.clMainGameType) {
            // ActivityNotFoundException is thrown when no installed app can open the policy URL;
            // it is only logged and the tap has no visible effect.
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse(
                        getString(R.string.privacy_policy_url)
                    )
                )
                startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } else if (view === mBinding.layoutStickyNotification.clMainGameType) {
            openPdfNotificationSettingsDialog()
        }
    }

    /**
     * Re-enables rows that may have been disabled while another screen or the share sheet was in
     * front.
     */
    override fun onResume() {
        super.onResume()
        mBinding.layoutShareApplication.clMainGameType.isEnabled = true
        mBinding.layoutRemoveAds.clMainGameType.isEnabled = true
    }

    /**
     * An already-owned product is handled exactly like a new purchase, so restoring ownership also
     * hides the ads.
     */
    override fun onProductAlreadyOwn() {
        onProductPurchased()
    }

    override fun onPurchasedSuccess(purchase: Purchase) {
        onProductPurchased()
    }

    override fun onBillingUnavailable() {

    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {

    }

    /**
     * Shared end point of every purchase path: it marks ads as removed, then clears the rewarded
     * expiry and both rewarded character counters, because the purchase supersedes the reward
     * window.
     */
    private fun onProductPurchased() {
        // ads will not be served
        save("is_ads_removed", true)

        // If product is purchased then removing from rewarded pref
        save("rewarded_premium_time_key", "")
        save("TOTAL_REWARDED_CHARACTER_COUNT_KEY", 0L)
        save("used_rewarded_character_count_key", 0L)
        // Called after the preferences are written, so premium checks made later on this screen
        // already see the purchase.
        afterProductPurchased()
    }

    /**
     * Hides only views, without changing any preference; initView uses it for users who are
     * already premium.
     */
    private fun afterProductPurchased() {
        mBinding.apply {
            if (layoutMoreApplication.clMainGameType.visibility != View.GONE) {
                layoutMoreApplication.clMainGameType.visibility = View.GONE
            }
            if (flNativeAdPlaceHolder.visibility != View.GONE) {
                flNativeAdPlaceHolder.visibility = View.GONE
            }

            if (includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility != View.GONE) {
                includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility = View.GONE
            }

            if (includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility != View.GONE) {
                includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Refreshes header and ad views for premium users: the native ad slot and gift icons are
     * hidden, and the bulb icon, when present, is shown and animated.
     */
    override fun setUpUIAfterPurchase() {
        super.setUpUIAfterPurchase()
        if ((contain("is_ads_removed") && getBoolean(
                "is_ads_removed"
            )) || (contain("rewarded_premium_time_key")
                    && getString("rewarded_premium_time_key").isNotEmpty() && (System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong())
                    )
        ) {
            if (mBinding.flNativeAdPlaceHolder.visibility != View.GONE) {
                mBinding.flNativeAdPlaceHolder.visibility = View.GONE
            }
            if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility != View.GONE) {
                mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility = View.GONE
            }

            if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility != View.GONE) {
                mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility = View.GONE
            }

            mBinding.includeLayoutScreenHeader.bulbIcon?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            // playAnimation runs on every call, so each pass through this method restarts the bulb
            // animation.
            mBinding.includeLayoutScreenHeader.bulbIcon?.playAnimation()
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): SettingsActivityBinding {
        return SettingsActivityBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): BaseActivity {
        return this
    }

    /**
     * Every result is logged, but only request code 16 with RESULT_OK counts as a purchase; other
     * codes and cancelled results change nothing here.
     */
    override fun fromActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.fromActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "fromActivityResult: requestCode: $requestCode, resultCode: $resultCode, data: $data")
        if (requestCode == 16 && resultCode == Activity.RESULT_OK
        ) {
            onProductPurchased()
            return
        }
    }
}
