/*
 * Presents a full-height bottom sheet that cannot be dragged and that sells premium access. It
 * shows a loader, then fills three slots with a benefits card, subscription plan cards and a
 * watch-ad card. From there the user either buys a plan through ProductPurchaseHelper or earns
 * timed premium through a rewarded ad. Page data comes from the constructor attributes or, when
 * none are passed, from HomeViewModel after a one-second wait and a network check;
 * setSubscriptionData then places each section by its position. The stored keys is_ads_removed and
 * rewarded_premium_time_key, read through contain, getBoolean and getString and written through
 * save, steer what appears: a purchase sets the first and clears the second, a reward pushes the
 * second's deadline forward, and inflateTimerView counts that deadline down. Most steps re-check
 * isFragmentAttached because they run from coroutines, clicks and billing callbacks that can
 * arrive after the sheet has left its activity.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.DialogSubscriptionBottomsheetBinding
import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.PremiumPlanDescription
import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.PremiumPlans
import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.SubscriptionPageAttributes
import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.SubscriptionPlan
import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.UnlockPremium
import com.branorex.english.translate.language.word.dictionary.features.home.view.adapter.PremiumBenefitsAdapter
import com.branorex.english.translate.language.word.dictionary.features.home.viewmodel.HomeEvent
import com.branorex.english.translate.language.word.dictionary.features.home.viewmodel.HomeViewModel
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder
import com.branorex.english.translate.language.word.dictionary.newInApp.ProductPurchaseHelper
import com.branorex.english.translate.language.word.dictionary.newInApp.ProductPurchaseListener
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobRewardedAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getExtendedTimestamp
import com.branorex.english.translate.language.word.dictionary.utils.getFirstTimeTimestamp
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.saveEarnedRewardedForQuickTranslate
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val TAG = "SubscriptionBottomSheet"

/**
 * The constructor takes the view model, optional preset page attributes, a screenType that chooses
 * analytics names and an optional listener. In most places home_screen selects nudge events and
 * any other value selects page events. The listener is told about dismissal from the cross button
 * and about a successful purchase.
 */
class SubscriptionBottomSheet(
    private val viewModel: HomeViewModel,
    private val subscriptionPageModel: SubscriptionPageAttributes?,
    private val screenType: String?,
    private val listener: SubscriptionClickListener? = null
) : BottomSheetDialogFragment(), ProductPurchaseListener {

    /**
     * Set in onCreateView. Every use goes through ?., so calls made when no binding is held do
     * nothing.
     */
    private var binding: DialogSubscriptionBottomsheetBinding? = null
    /**
     * Replaced each time a benefits card is inflated. It feeds the RecyclerView inside that card
     * only.
     */
    private var premiumBenefitsAdapter: PremiumBenefitsAdapter? = null
    /**
     * The attributes actually rendered. They are copied from subscriptionPageModel or taken from
     * the first item of the API response. They are read again after a reward to find
     * quickTranslateCharacters.
     */
    private var subscriptionPageAttributes: SubscriptionPageAttributes? = null
    private var isLoading = false
    /**
     * The plan the user tapped last. onProductPurchased reads its title as the plan_type analytics
     * value, so it has to be set before the billing flow starts.
     */
    private var selectedSubscriptionPlan: SubscriptionPlan? = null
    /**
     * The countdown shown in llTimerLayout. It is cancelled before a new one is assigned and in
     * onDestroy, so only the latest one keeps ticking.
     */
    private var timer: CountDownTimer? = null
    private var rewardedCountDownTimer: CountDownTimer? = null
    /**
     * Recreated on every watch-ad click and released in onDestroy.
     */
    private var adMobRewardedAdHelper: AdMobRewardedAdHelper? = null
    private var rewardedAdType: String? = null
    /**
     * The slot LinearLayout holding the watch-ad card, kept so the card can be rebuilt in the same
     * place later.
     */
    private var watchAdLayoutInflater: LinearLayout? = null

    /**
     * Suffixes and tick interval used by the timer label, which reads, for example, 1d 1h 1m Left.
     */
    companion object {

        const val HOURS = "h"
        const val MINUTE = "m"
        const val DAY = "d"
        const val LEFT = "Left"
        const val countDownInterval = 1000L

        /**
         * Takes the same values as the constructor, with the optional ones defaulting to null. The
         * argument named subscriptionPageAttributes is passed on as subscriptionPageModel.
         */
        fun createInstance(
            viewModel: HomeViewModel,
            screenType: String? = null,
            subscriptionPageAttributes: SubscriptionPageAttributes? = null,
            listener: SubscriptionClickListener? = null
        ): SubscriptionBottomSheet {
            return SubscriptionBottomSheet(
                viewModel = viewModel,
                subscriptionPageModel = subscriptionPageAttributes,
                screenType = screenType,
                listener = listener
            )
        }
    }

    /**
     * Builds the dialog with the fragment's theme and leaves sizing to the show listener, where
     * the Material design_bottom_sheet container can be looked up.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireActivity(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // The height is set to MATCH_PARENT before expanding. Otherwise STATE_EXPANDED
                // would open the sheet only as tall as its content.
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With dragging off, the user cannot swipe the sheet down. In the shown code it
                // closes through the cross button, a purchase or an API error.
                behavior.isDraggable = false
            }
        }
        return dialog
    }

    /**
     * Set the full height of the bottom sheet, it is applied when bottomsheet is expanded
     *
     * @param bottomSheet bottomsheet view
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // The existing params object is reused and then assigned back, so the view requests a new
        // layout with the new height.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the dialog fragment adds the returned root
        // itself.
        binding = DialogSubscriptionBottomsheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. setInitData shows the loader, starts billing and begins loading the
        // page data, and only then does initUI set the timer area from the stored reward state.
        setInitData()
        initUI()
    }

    /**
     * Logs an appearance event, switches to the loading state and starts billing. It then gets the
     * page attributes by one of two paths. Preset attributes are rendered at once on the main
     * dispatcher. Without them the sheet waits 1000 ms, checks for an active network and asks
     * HomeViewModel for the plan list, rendering when the success event arrives.
     */
    private fun setInitData() {

        // Any failure while logging analytics is swallowed, so it never stops the sheet from
        // loading.
        if (isFragmentAttached()) {
            try {
                if (screenType == "home_screen")
                    createFirebaseEvent(
                        "Premium Nudges",
                        "appeared",
                        "premium_nudges_appeared",
                        requireActivity()
                    )
                else
                    createFirebaseEvent(
                        "Premium Pages",
                        "viewed",
                        "premium_page_viewed",
                        requireActivity()
                    )
            } catch (_: Exception) {
            }
        }

        // The loader stays visible and the content hidden until setSubscriptionData swaps them.
        binding?.apply {
            if (progressBar.visibility != View.VISIBLE) {
                progressBar.visibility = View.VISIBLE
            }
            if (premiumScrollView.visibility != View.GONE) {
                premiumScrollView.visibility = View.GONE
            }
        }

        // Billing setup begins here, before any plan card exists, so this sheet is already the
        // purchase listener by the time a plan can be tapped.
        initProductPurchaseHelper()

        // Preset attributes skip the network request entirely. The coroutine only moves rendering
        // onto the main dispatcher.
        subscriptionPageModel?.let { subscriptionPageAttributes ->
            kotlinx.coroutines.CoroutineScope(Dispatchers.Main).launch {
                this@SubscriptionBottomSheet.subscriptionPageAttributes = subscriptionPageAttributes
                setSubscriptionData()
            }
        } ?: kotlinx.coroutines.CoroutineScope(Dispatchers.Main).launch {

            // The scope is a plain CoroutineScope, not tied to the fragment, which is why the
            // checks after this delay test isFragmentAttached again.
            delay(1000)

            // Check if internet is available
            if (isFragmentAttached() && activity?.let {
                    // Online here means the active network reports non-null capabilities.
                    val cm = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    cm.getNetworkCapabilities(cm.activeNetwork) != null
                } == true
            ) {
                // The URL is the subscription_plan_production_url string passed through
                // APIBuilder's getBaseUrl extension. An empty string is sent when the activity is
                // gone.
                viewModel.getSubscriptionPlanList(
                    activity?.let {
                        it.getStringRes(
                            R.string.subscription_plan_production_url
                        )
                    }?.let { with(APIBuilder) { it.getBaseUrl } } ?: ""
                )

                // The observer is registered after the request in both branches, so even the
                // offline path reacts if a success or error event reaches state later.
                observeHomeViewModel()
            } else {
                binding?.progressBar?.let {
                    if (it.visibility != View.GONE)
                        it.visibility = View.GONE
                }

                // Offline, the loader is hidden and the alert shown, but the scroll view stays
                // hidden because setSubscriptionData has not run.
                if (isFragmentAttached())
                    activity?.let { it.showNoInternetAlert() }

                observeHomeViewModel()
            }

        }
    }

    /**
     * Observe the view model and handles its states
     */
    private fun observeHomeViewModel() {
        // Uses the fragment itself as the lifecycle owner. A success event with a non-empty data
        // list renders only the first item's attributes. A null or empty list changes nothing, so
        // the loader stays up. Events other than these two are ignored.
        viewModel.state.observe(this) { event: HomeEvent ->
            when (event) {
                is HomeEvent.GetSubscriptionPlanListSuccess -> {

                    if (isFragmentAttached())
                        event.response?.data?.let {
                            if (it.isNotEmpty()) {
                                subscriptionPageAttributes = event.response?.data?.get(0)?.attributes
                                setSubscriptionData()
                            }
                        }

                }

                is HomeEvent.ResponseError -> {
                    if (isFragmentAttached()) {
                        // A fixed message is shown; the event's errorMessage is not displayed.
                        Toast.makeText(
                            requireActivity(),
                            "Something went wrong.Please try again later",
                            Toast.LENGTH_SHORT
                        )
                            .show()

                        binding?.progressBar?.let {
                            if (it.visibility != View.GONE)
                                it.visibility = View.GONE
                        }
                        // Dismissing while allowing state loss lets the sheet close even after the
                        // activity has saved its state. The listener is not told in this case.
                        dismissAllowingStateLoss()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Check is fragment active and not detached
     *
     * @return Boolean fragment attached then true otherwise false
     */
    fun isFragmentAttached(): Boolean {
        // The && chain stops early, so requireActivity is reached only after activity has been
        // found non-null and cannot throw here.
        return isAdded && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed && context != null
    }

    /**
     * Update subscription plans view with api response
     */
    private fun setSubscriptionData() {
        // Every step below requires a live fragment, since views are inflated with the fragment's
        // layoutInflater.
        if (isFragmentAttached()) {
            binding?.apply {
                // Swaps the loader for the content. This runs on every call, so rendering again
                // leaves the scroll view shown.
                if (progressBar.visibility != View.GONE) {
                    progressBar.visibility = View.GONE
                }
                if (premiumScrollView.visibility != View.VISIBLE) {
                    premiumScrollView.visibility = View.VISIBLE
                }
            }

            // The separator line appears only when both the watch-ad and plan sections are enabled
            // and ads are not marked as removed.
            if (isFragmentAttached() && subscriptionPageAttributes?.unlockPremium?.isEnabled == true && subscriptionPageAttributes?.premiumPlans?.isEnabled == true && activity?.let {
                    !(it.contain("is_ads_removed") && it.getBoolean("is_ads_removed"))
                } == true
            ) {
                binding?.clLineView?.apply {
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                }
            }

            // Positions 1, 2 and 3 map to the first, second and third layouts. Each slot takes at
            // most one section, tried in the order description, plans, watch ad, and return@let
            // stops at the first match. For example, if the description and the plans both claim
            // position 2, only the description fills llSecondLayout. A section whose position is
            // outside 1..3 is never shown.
            for (positionIndex in 1..3) {

                val llRequiredLinearLayout = when (positionIndex) {
                    1 -> {
                        binding?.llFirstLayout
                    }

                    2 -> {
                        binding?.llSecondLayout
                    }

                    else -> {
                        binding?.llThirdLayout
                    }
                }

                subscriptionPageAttributes?.let {
                    // A slot layout becomes visible only when a section is actually placed in it.
                    if (it.premiumPlanDescription?.position == positionIndex && it.premiumPlanDescription?.isEnabled == true) {
                        llRequiredLinearLayout?.apply {
                            if (visibility != View.VISIBLE) {
                                visibility = View.VISIBLE
                            }
                        }

                        inflateBenefitsView(
                            linearLayout = llRequiredLinearLayout,
                            premiumPlanDescription = subscriptionPageAttributes?.premiumPlanDescription
                        )
                        // benefit from here
                        return@let
                    }

                    if (subscriptionPageAttributes?.premiumPlans?.position == positionIndex && subscriptionPageAttributes?.premiumPlans?.isEnabled == true) {

                        llRequiredLinearLayout?.apply {
                            if (visibility != View.VISIBLE) {
                                visibility = View.VISIBLE
                            }
                        }

                        // The multiple-plan layout needs more than one plan and no plan with
                        // isEnabled false; null counts as enabled here. For example, plans [true,
                        // null, true] go to the multiple layout. Plans [true, false, true] go to
                        // the single layout, which then draws only the two marked true. A null
                        // list makes all return true but gives size 0, so it goes to the single
                        // layout and draws nothing.
                        if ((subscriptionPageAttributes?.premiumPlans?.subscriptionPlan?.all { it.isEnabled != false }
                                ?: true)
                            && (subscriptionPageAttributes?.premiumPlans?.subscriptionPlan?.size
                                ?: 0) > 1
                        ) {
                            // multiple subscription layout
                            inflateMultiplePlanView(
                                linearLayout = llRequiredLinearLayout,
                                premiumPlans = subscriptionPageAttributes?.premiumPlans
                            )
                        } else {
                            // single subscription layout
                            inflateSinglePlanView(
                                linearLayout = llRequiredLinearLayout,
                                premiumPlans = subscriptionPageAttributes?.premiumPlans
                            )
                        }


                        // subscription plans here
                        return@let
                    }

                    // The watch-ad section is skipped once ads are marked as removed, the same
                    // rule as for the separator line.
                    if (subscriptionPageAttributes?.unlockPremium?.position == positionIndex && subscriptionPageAttributes?.unlockPremium?.isEnabled == true && activity?.let { fragmentActivity ->
                            !(fragmentActivity.contain("is_ads_removed") && fragmentActivity.getBoolean(
                                "is_ads_removed"
                            ))
                        } == true
                    ) {
                        llRequiredLinearLayout?.apply {
                            if (visibility != View.VISIBLE) {
                                visibility = View.VISIBLE
                            }
                        }

                        // Recorded before inflating, so the card can be rebuilt later in this same
                        // slot.
                        watchAdLayoutInflater = llRequiredLinearLayout

                        inflateWatchAd(
                            linearLayout = llRequiredLinearLayout,
                            unlockPremium = subscriptionPageAttributes?.unlockPremium
                        )
                        // watch ad view here
                        return@let
                    }
                }

            }
        }
    }

    /**
     * Update benefits layout with api response
     *
     * @param linearLayout      Layout to attach benefit layout
     * @param premiumPlanDescription Premium plan data object
     */
    private fun inflateBenefitsView(
        linearLayout: LinearLayout?, premiumPlanDescription: PremiumPlanDescription?
    ) {

        if (isFragmentAttached()) {
            premiumPlanDescription?.let {
                // The root is passed only so inflation can resolve layout params. attachToRoot
                // false keeps the view detached until it is added to the slot below.
                val view: View = layoutInflater.inflate(
                    R.layout.item_plan_benefits,
                    binding?.root,
                    false
                )

                val cvTitle: TextView? = view.findViewById(R.id.tvTitle)
                val cvDescription: TextView? = view.findViewById(R.id.tvDescription)
                val rVBenefits: RecyclerView? = view.findViewById(R.id.rVPremiumBenefits)
                val ivCrossBtn: ImageView? = view.findViewById(R.id.ivCrossBtn)

                cvTitle?.text = it.headerTitle
                cvDescription?.text = it.descriptionTitle

                // Each card gets a fresh adapter. The description list is copied into a new
                // ArrayList, which is empty when the description is null.
                premiumBenefitsAdapter = PremiumBenefitsAdapter()
                rVBenefits?.adapter = premiumBenefitsAdapter

                premiumBenefitsAdapter?.updateBenefitsList(ArrayList(it.description ?: arrayListOf()))

                // The cross always logs a nudge close event, whatever the screenType. It then
                // notifies the listener and dismisses.
                ivCrossBtn?.setOnClickListener {
                    if (isFragmentAttached()) {
                        try {
                            createFirebaseEvent(
                                "Premium Nudges",
                                "close button clicked",
                                "premium_nudges_close_button_clicked",
                                requireActivity()
                            )
                        } catch (_: Exception) {

                        }
                        listener?.onSubscriptionDismiss()
                        dismissAllowingStateLoss()
                    }
                }

                // The card fills the slot's width and wraps its content height.
                view.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                linearLayout?.addView(view)

            }
        }
    }

    /**
     * Update multiple subscription layout with api response
     *
     * @param linearLayout   Layout to attach premium plan layout
     * @param premiumPlans Premium plan data object
     */
    private fun inflateMultiplePlanView(
        linearLayout: LinearLayout?, premiumPlans: PremiumPlans?
    ) {
        if (isFragmentAttached()) {
            premiumPlans?.let { premiumPlans ->

                val subscriptionPlanList = arrayListOf<SubscriptionPlan>()

                // The plans are copied and sorted by order, ascending. sortBy places a null order
                // first, and plans with equal orders keep their input order because the sort is
                // stable.
                if (!premiumPlans.subscriptionPlan.isNullOrEmpty()) {
                    subscriptionPlanList.addAll(premiumPlans.subscriptionPlan)
                    if (subscriptionPlanList.size > 1)
                        subscriptionPlanList.sortBy {
                            it.order
                        }
                }
                // Every plan in the list is drawn here, including those whose isEnabled is null.
                // Lists containing a false were already sent to the single layout by the caller.
                subscriptionPlanList.forEach {
                    val view: View = layoutInflater.inflate(
                        R.layout.item_subscription_plan,
                        binding?.root,
                        false
                    )

                    val tvPlanTitle: TextView? = view.findViewById(R.id.tvPlanTitle)
                    val tvPlanPrice: TextView? = view.findViewById(R.id.tvPlanPrice)
                    val tvPlanOfferPrice: TextView? = view.findViewById(R.id.tvPlanOffer)
                    val tvOfferBadge: TextView? = view.findViewById(R.id.offerBadge)
                    val tvBuyNow: TextView? = view.findViewById(R.id.tvBuyNow)
                    val clBuyNow: ConstraintLayout? = view.findViewById(R.id.clBuyNow)
                    val cvOfferBadge: CardView? = view.findViewById(R.id.cvOfferBadge)
                    val clSubscriptionPlan: ConstraintLayout? =
                        view.findViewById(R.id.clSubscriptionPlan)
                    val clOfferBadge: ConstraintLayout? = view.findViewById(R.id.clOfferBadge)

                    tvBuyNow?.text = it.cta
                    tvPlanTitle?.text = it.title

                    // The offer line and the badge are each shown only when their text is
                    // non-empty, and hidden otherwise.
                    if (!it.offerText.isNullOrEmpty()) {
                        if (tvPlanOfferPrice != null && tvPlanOfferPrice.visibility != View.VISIBLE) {
                            tvPlanOfferPrice.visibility = View.VISIBLE
                        }
                        tvPlanOfferPrice?.text = it.offerText
                    } else {
                        if (tvPlanOfferPrice != null && tvPlanOfferPrice.visibility != View.GONE) {
                            tvPlanOfferPrice.visibility = View.GONE
                        }
                    }

                    if (!it.offerBadge.isNullOrEmpty()) {
                        if (cvOfferBadge != null && cvOfferBadge.visibility != View.VISIBLE) {
                            cvOfferBadge.visibility = View.VISIBLE
                        }
                        tvOfferBadge?.text = it.offerBadge
                    } else {
                        if (cvOfferBadge != null && cvOfferBadge.visibility != View.GONE) {
                            cvOfferBadge.visibility = View.GONE
                        }
                    }

                    // A highlighted plan gets the gradient background, a black badge with white
                    // text and a tinted buy button. The tint uses BlendModeColorFilter on Android
                    // Q and later and the older PorterDuff call before that, both with SRC_ATOP.
                    // Both styling branches need a live activity, because requireActivity throws
                    // without one.
                    if (it.isHighlighted == true && activity != null) {
                        clSubscriptionPlan?.setBackgroundResource(R.drawable.plan_gradient_drawable)
                        clOfferBadge?.setBackgroundColor(requireActivity().getColor(R.color.black))
                        tvOfferBadge?.setTextColor(requireActivity().getColor(R.color.white))
                        tvBuyNow?.setTextColor(requireActivity().getColor(R.color.black))
                        tvPlanOfferPrice?.setTextColor(requireActivity().getColor(R.color.save_offer_text_color))

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            clBuyNow?.background?.colorFilter =
                                BlendModeColorFilter(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.plan_buy_now_highlighted_color
                                    ), BlendMode.SRC_ATOP
                                )
                        } else {
                            clBuyNow?.background?.setColorFilter(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.plan_buy_now_highlighted_color
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                        }

                    } else if (activity != null) {
                        clSubscriptionPlan?.setBackgroundColor(requireActivity().getColor(R.color.white))
                        clOfferBadge?.setBackgroundResource(R.drawable.ic_save_premium)
                        tvOfferBadge?.setTextColor(requireActivity().getColor(R.color.save_percentage_color))
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            clBuyNow?.background?.colorFilter =
                                BlendModeColorFilter(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.view_buy_now_bg_color
                                    ), BlendMode.SRC_ATOP
                                )
                        } else {
                            clBuyNow?.background?.setColorFilter(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.view_buy_now_bg_color
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                        }
                    }

                    // The price text is the rs_symbol string formatted with price/period. A null
                    // activity or an empty result becomes an empty string.
                    var priceText = activity?.let { fragmentActivity ->
                        fragmentActivity.getStringRes(
                            R.string.rs_symbol,
                            "${it.price}/${it.subscriptionPeriod}"
                        )
                    }

                    if (priceText.isNullOrEmpty())
                        priceText = ""

                    val spannableString = SpannableString(priceText)
                    val planPriceText = spannableString.toString()

                    // The period part is shrunk to 80 percent. indexOf finds its first occurrence
                    // and the span runs for the period's length. For example, if the period is
                    // month and first appears at index 5, the span covers indices 5 to 10. A null
                    // period searches for an empty string and gives the empty range 0 to 0.
                    val startIndex = planPriceText.indexOf(it.subscriptionPeriod ?: "")
                    val endIndex = (startIndex + (it.subscriptionPeriod?.length ?: 0))

                    val sizeSpan = RelativeSizeSpan(
                        0.8f
                    )

                    spannableString.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Set the SpannableString to the TextView
                    tvPlanPrice?.text = spannableString

                    // The tap re-checks attachment, because it can arrive after the sheet has been
                    // detached, and then starts the purchase for this plan.
                    clSubscriptionPlan?.setOnClickListener { _: View? ->
                        if (isFragmentAttached())
                            purchaseSubscriptionPlan(it)
                    }

                    // In this layout the cards wrap their width. The single-plan card fills the
                    // slot width instead.
                    view.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                    linearLayout?.addView(view)
                }

            }
        }
    }

    /**
     * Inflate single subscription plan view
     *
     * @param linearLayout   Layout to attach premium plan layout
     * @param premiumPlans Premium plan data object
     */
    private fun inflateSinglePlanView(
        linearLayout: LinearLayout?, premiumPlans: PremiumPlans?
    ) {
        if (isFragmentAttached()) {
            premiumPlans?.let {
                // Each plan whose isEnabled is exactly true is drawn as its own full-width card.
                // Plans with false or null are skipped.
                premiumPlans.subscriptionPlan?.forEach {
                    if (it.isEnabled == true) {
                        val view: View = layoutInflater.inflate(
                            R.layout.item_one_subscription_plan,
                            binding?.root,
                            false
                        )

                        val tvPlanTitle: TextView? = view.findViewById(R.id.tvPlanTitle)
                        val tvPlanPrice: TextView? = view.findViewById(R.id.tvPlanPrice)
                        val tvPlanOfferPrice: TextView? = view.findViewById(R.id.tvPlanOffer)
                        val tvOfferBadge: TextView? = view.findViewById(R.id.offerBadge)
                        val tvBuyNow: TextView? = view.findViewById(R.id.tvBuyNow)
                        val clBuyNow: ConstraintLayout? = view.findViewById(R.id.clBuyNow)
                        val cvOfferBadge: CardView? = view.findViewById(R.id.cvOfferBadge)
                        val clOfferBadge: ConstraintLayout? = view.findViewById(R.id.clOfferBadge)
                        val clSubscriptionPlan: ConstraintLayout? =
                            view.findViewById(R.id.clSubscriptionPlan)

                        tvBuyNow?.text = it.cta
                        tvPlanTitle?.text = it.title

                        if (!it.offerText.isNullOrEmpty()) {
                            if (tvPlanOfferPrice != null && tvPlanOfferPrice.visibility != View.VISIBLE) {
                                tvPlanOfferPrice.visibility = View.VISIBLE
                            }
                            tvPlanOfferPrice?.text = it.offerText
                        } else {
                            if (tvPlanOfferPrice != null && tvPlanOfferPrice.visibility != View.GONE) {
                                tvPlanOfferPrice.visibility = View.GONE
                            }
                        }

                        if (!it.offerBadge.isNullOrEmpty()) {
                            if (cvOfferBadge != null && cvOfferBadge.visibility != View.VISIBLE) {
                                cvOfferBadge.visibility = View.VISIBLE
                            }
                            tvOfferBadge?.text = it.offerBadge
                        } else {
                            if (cvOfferBadge != null && cvOfferBadge.visibility != View.GONE) {
                                cvOfferBadge.visibility = View.GONE
                            }
                        }

                        // The styling matches the multiple layout, except that the offer text
                        // colour is left unchanged here.
                        if (it.isHighlighted == true && activity != null) {
                            clSubscriptionPlan?.setBackgroundResource(R.drawable.plan_gradient_drawable)
                            clOfferBadge?.setBackgroundColor(requireActivity().getColor(R.color.black))
                            tvOfferBadge?.setTextColor(requireActivity().getColor(R.color.white))
                            tvBuyNow?.setTextColor(requireActivity().getColor(R.color.black))
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                clBuyNow?.background?.colorFilter =
                                    BlendModeColorFilter(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.plan_buy_now_highlighted_color
                                        ), BlendMode.SRC_ATOP
                                    )
                            } else {
                                clBuyNow?.background?.setColorFilter(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.plan_buy_now_highlighted_color
                                    ), PorterDuff.Mode.SRC_ATOP
                                )
                            }

                        } else if (activity != null) {
                            clSubscriptionPlan?.setBackgroundColor(requireActivity().getColor(R.color.white))
                            clOfferBadge?.setBackgroundResource(R.drawable.ic_save_premium)
                            tvOfferBadge?.setTextColor(requireActivity().getColor(R.color.save_percentage_color))
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                clBuyNow?.background?.colorFilter =
                                    BlendModeColorFilter(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.view_buy_now_bg_color
                                        ), BlendMode.SRC_ATOP
                                    )
                            } else {
                                clBuyNow?.background?.setColorFilter(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.view_buy_now_bg_color
                                    ), PorterDuff.Mode.SRC_ATOP
                                )
                            }
                        }

                        // This calls requireActivity directly, relying on the attachment check at
                        // the top of the method.
                        val priceText = requireActivity().getStringRes(
                            R.string.rs_symbol,
                            "${it.price}/${it.subscriptionPeriod}"
                        )

                        val spannableString = SpannableString(priceText)

                        val planPriceText = spannableString.toString()

                        val startIndex = planPriceText.indexOf(it.subscriptionPeriod ?: "")
                        val endIndex = (startIndex + (it.subscriptionPeriod?.length ?: 0))

                        val sizeSpan = RelativeSizeSpan(
                            0.8f
                        )

                        spannableString.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        // Set the SpannableString to the TextView
                        tvPlanPrice?.text = spannableString

                        clSubscriptionPlan?.setOnClickListener { _: View? ->
                            if (isFragmentAttached())
                                purchaseSubscriptionPlan(it)
                        }

                        view.layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )

                        linearLayout?.addView(view)
                    }
                }
            }
        }
    }

    /**
     * Purchase user selected subscription
     *
     * @param planModel Selected subscription plan data object
     */
    private fun purchaseSubscriptionPlan(planModel: SubscriptionPlan) {

        // Logs a plan-selected event named by screenType. Only the home branch checks attachment.
        // In the other branch a requireActivity failure is caught, so the purchase still goes
        // ahead.
        try {
            if (screenType == "home_screen") {

                if (isFragmentAttached()) {
                    val bundle = Bundle()
                    bundle.putString("Premium Nudges", "Plan Selected")
                    bundle.putString("plan_type", planModel.title ?: "")
                    val map = HashMap<String, String>()
                    map["Premium Nudges"] = "Plan Selected"
                    map["plan_type"] = planModel.title ?: ""
                    EventManagement.event(
                        requireActivity(),
                        "premium_nudges_plan_selected",
                        bundle,
                        map
                    )
                }
            } else {

                val bundle = Bundle()
                bundle.putString("Premium Pages", "Plan Selected")
                bundle.putString("plan_type", planModel.title ?: "")
                val map = HashMap<String, String>()
                map["Premium Pages"] = "Plan Selected"
                map["plan_type"] = planModel.title ?: ""
                EventManagement.event(
                    requireActivity(),
                    "premium_page_plan_selected",
                    bundle,
                    map
                )
            }

        } catch (_: Exception) {
        }

        // Stored before billing starts, so the purchase callbacks can report which plan was
        // bought.
        selectedSubscriptionPlan = planModel


        // subscribeSelectedPlan checks attachment again and needs a productID. The outcome comes
        // back through this sheet's ProductPurchaseListener methods.
        kotlinx.coroutines.CoroutineScope(Dispatchers.Main).launch {
            subscribeSelectedPlan(planModel, this@SubscriptionBottomSheet)
        }
    }

    /**
     * Shared by a new purchase and an already-owned product. It logs the purchase with the last
     * selected plan's title, or an empty string if none was set. It then updates the stored flags,
     * notifies the listener and dismisses.
     */
    private fun onProductPurchased() {

        try {
            if (screenType == "home_screen") {
                val bundle = Bundle()
                bundle.putString("Premium Nudges", "Plan Purchased")
                bundle.putString("plan_type", selectedSubscriptionPlan?.title ?: "")
                val map = HashMap<String, String>()
                map["Premium Nudges"] = "Plan Purchased"
                map["plan_type"] = selectedSubscriptionPlan?.title ?: ""
                EventManagement.event(
                    requireActivity(),
                    "premium_nudges_plan_purchased",
                    bundle,
                    map
                )
            } else {
                val bundle = Bundle()
                bundle.putString("Premium Pages", "Plan Purchased")
                bundle.putString("plan_type", selectedSubscriptionPlan?.title ?: "")
                val map = HashMap<String, String>()
                map["Premium Pages"] = "Plan Purchased"
                map["plan_type"] = selectedSubscriptionPlan?.title ?: ""

                EventManagement.event(
                    requireActivity(),
                    "premium_page_plan_purchased",
                    bundle,
                    map
                )
            }
        } catch (_: Exception) {
        }

        // Marking ads as removed hides the watch-ad section and the timer on later renders. The
        // empty deadline written next makes every rewarded-time check fail, since each one
        // requires a non-empty value.
        activity?.let {
            it.save(
                "is_ads_removed", true
            )
        }

        activity?.let {
            it.save(
                "rewarded_premium_time_key", ""
            )
        }

        // Both rewarded character counters are reset to 0L together with the deadline.
        activity?.let {
            it.save(
                "TOTAL_REWARDED_CHARACTER_COUNT_KEY", 0L
            )
        }

        activity?.let {
            it.save(
                "used_rewarded_character_count_key", 0L
            )
        }

        listener?.onSubscriptionPurchasedSuccessfully()
        dismissAllowingStateLoss()
    }

    /**
     * Builds the watch-ad card and replaces the slot's contents with it. Calling it again after a
     * reward or when the timer ends therefore swaps the card instead of adding a second one. If a
     * stored deadline is still in the future, the card offers to extend access using the
     * configured duration and time unit. Otherwise it shows the configured title and description.
     */
    private fun inflateWatchAd(
        linearLayout: LinearLayout?, unlockPremium: UnlockPremium?
    ) {
        if (isFragmentAttached()) {
            unlockPremium?.let {

                val view: View = layoutInflater.inflate(
                    R.layout.item_subscription_watch_reward,
                    binding?.root,
                    false
                )
                val tvUnlockPremium: TextView? = view.findViewById(R.id.tvUnlockPremium)
                val tvUnlockPremiumDescription: TextView? =
                    view.findViewById(R.id.tvUnlockPremiumDescription)
                val tvWatchNow: TextView? = view.findViewById(R.id.tvWatchNow)
                val clWatchNow: ConstraintLayout? = view.findViewById(R.id.clWatchNow)
                val clParentWatchAd: ConstraintLayout? = view.findViewById(R.id.clParentWatchAd)
                val rewardAdProgress: ProgressBar? = view.findViewById(R.id.rewardAdProgress)

                // The card's own progress bar starts hidden.
                if (rewardAdProgress != null && rewardAdProgress.visibility != View.GONE) {
                    rewardAdProgress.visibility = View.GONE
                }


                // A deadline counts as active only when the key exists, its value is non-empty and
                // it parses to a time later than now.
                if (activity != null && requireActivity().contain(
                        "rewarded_premium_time_key"
                    ) && requireActivity().getString(
                        "rewarded_premium_time_key"
                    ).isNotEmpty() && System.currentTimeMillis() < requireActivity().getString(
                        "rewarded_premium_time_key"
                    ).toLong()
                ) {

                    tvUnlockPremium?.text = activity?.getString(R.string.extend_premium_access)

                    tvUnlockPremiumDescription?.text = activity?.let { fragmentActivity ->
                        fragmentActivity.getStringRes(
                            R.string.unlock_premium_by_watching_ad_description,
                            (unlockPremium.time?.duration).toString(),
                            (unlockPremium.time?.timeUnit).toString()
                        )
                    }

                } else {
                    tvUnlockPremium?.text = unlockPremium.title
                    tvUnlockPremiumDescription?.text = unlockPremium.description
                }


                // A highlighted card uses the gradient background with white text and a white
                // button. A plain card uses a rounded white background with dark text and a button
                // tinted in the save colour.
                if (unlockPremium.isHighlighted == true && activity != null) {
                    clParentWatchAd?.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.watch_ad_gradient_drawable
                    )

                    tvUnlockPremium?.setTextColor(requireActivity().getColor(R.color.white))
                    tvUnlockPremiumDescription?.setTextColor(requireActivity().getColor(R.color.white))
                    tvWatchNow?.setTextColor(requireActivity().getColor(R.color.black))

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        clWatchNow?.background?.colorFilter =
                            BlendModeColorFilter(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.white
                                ), BlendMode.SRC_ATOP
                            )
                    } else {
                        clWatchNow?.background?.setColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white
                            ), PorterDuff.Mode.SRC_ATOP
                        )
                    }

                } else if (activity != null) {
                    clParentWatchAd?.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rounded_corner_white_bg
                    )
                    tvUnlockPremium?.setTextColor(requireActivity().getColor(R.color.black))
                    tvUnlockPremiumDescription?.setTextColor(requireActivity().getColor(R.color.save_up_to_text_color))
                    tvWatchNow?.setTextColor(requireActivity().getColor(R.color.white))

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        clWatchNow?.background?.colorFilter =
                            BlendModeColorFilter(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.save_percentage_color
                                ), BlendMode.SRC_ATOP
                            )
                    } else {
                        clWatchNow?.background?.setColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.save_percentage_color
                            ), PorterDuff.Mode.SRC_ATOP
                        )
                    }

                }

                tvWatchNow?.text = unlockPremium.cta

                // The handler needs both an attached sheet and an active network. If the network
                // check fails, it falls through to the no-internet alert below, which is itself
                // skipped when the sheet is detached.
                clWatchNow?.setOnClickListener { _: View ->
                    if (isFragmentAttached()) {
                        activity?.let { fragmentActivity ->

                            // Check if internet is available
                            val cm: ConnectivityManager =
                                fragmentActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val networkCapabilities: NetworkCapabilities? =
                                cm.getNetworkCapabilities(cm.activeNetwork)
                            if (networkCapabilities != null) {
                                if (screenType == "home_screen") {
                                    createFirebaseEvent(
                                        "Premium Nudges",
                                        "Watch Ad Clicked",
                                        "premium_nudges_watch_ad_clicked",
                                        requireActivity()
                                    )
                                } else {
                                    createFirebaseEvent(
                                        "Premium Pages",
                                        "Watch Ad Clicked",
                                        "premium_page_watch_ad_clicked",
                                        requireActivity()
                                    )
                                }

                                // Premium time only for a reward the ad reports as earned; without
                                // one (no ad came) the user is told and stays unpaid.
                                adMobRewardedAdHelper = AdMobRewardedAdHelper().apply { mContext = fragmentActivity }
                                // A fresh helper is made on each click, with the activity as its
                                // context. The reward outcome is read from isRewardEarned inside
                                // the show callback.
                                adMobRewardedAdHelper?.loadRewardedAd { }
                                adMobRewardedAdHelper?.showRewardedAd { _ ->
                                    if (adMobRewardedAdHelper?.isRewardEarned == true) {
                                        // Here it is the UnlockPremium from the outer let. It is
                                        // passed along with the same slot so the card can be
                                        // rebuilt in place.
                                        earnedRewardedForSubscription(it, linearLayout)
                                    } else if (isFragmentAttached()) {
                                        Toast.makeText(fragmentActivity, fragmentActivity.getStringRes(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                                    }
                                }
                                // Returning here skips the no-internet alert.
                                return@setOnClickListener
                            }
                        }
                    }

                    if (isFragmentAttached()) {
                        activity?.let { fragmentActivity -> fragmentActivity.showNoInternetAlert() }
                    }
                }
                view.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                // Clearing the slot first keeps exactly one watch-ad card in it.
                linearLayout?.removeAllViews()
                linearLayout?.addView(view)
            }
        }
    }

    /**
     * Increase premium time if reward earned when user watches a ad to extend premium access
     *
     * @param linearLayout   Layout to attach to watch ad layout
     * @param premiumWatchAd to display timer
     */
    private fun earnedRewardedForSubscription(
        premiumWatchAd: UnlockPremium, linearLayout: LinearLayout?
    ) {
        // Does nothing when the unlock config has no time. If a deadline is still active,
        // getExtendedTimestamp computes the new one from it, so rewards stack. Otherwise
        // getFirstTimeTimestamp starts a fresh period. A missing duration is passed as -1 and a
        // missing time unit as an empty string.
        if (isFragmentAttached())
            premiumWatchAd.time?.let {
                if (activity != null && requireActivity().contain(
                        "rewarded_premium_time_key"
                    ) && requireActivity().getString(
                        "rewarded_premium_time_key"
                    ).isNotEmpty() && System.currentTimeMillis() < requireActivity().getString(
                        "rewarded_premium_time_key"
                    ).toLong()
                ) {
                    activity?.let { fragmentActivity: FragmentActivity ->
                        fragmentActivity.save(
                            "rewarded_premium_time_key",
                            "${
                                getExtendedTimestamp(
                                    it.duration ?: -1,
                                    it.timeUnit ?: "",
                                    fragmentActivity.getString(
                                        "rewarded_premium_time_key"
                                    ).toLong()
                                ) + 1000
                            }")

                        try {
                            // Analytics here splits on setting_screen rather than home_screen. So
                            // a null screenType logs nudge reward events here, but page events for
                            // plan selection and purchase.
                            val isSettingsScreen = screenType == "setting_screen"
                            if (isSettingsScreen) {

                                createFirebaseEvent(
                                    "Premium Pages",
                                    "Watch Ad extended clicked",
                                    "premium_page_watch_ad_extended_clicked",
                                    requireActivity()
                                )

                                val map = HashMap<String, String>()
                                map["Premium Pages"] = "Reward granted"
                                map["reward_time"] = "extended"

                                val bundle = Bundle()
                                bundle.putString("Premium Pages", "Reward granted")
                                bundle.putString("reward_time", "extended")

                                EventManagement.event(
                                    requireActivity(),
                                    "premium_page_reward_granted",
                                    bundle,
                                    map
                                )

                            } else {

                                val map = HashMap<String, String>()
                                map["Premium Nudges"] = "Reward granted"
                                map["reward_time"] = "extended"

                                val bundle = Bundle()
                                bundle.putString("Premium Nudges", "Reward granted")
                                bundle.putString("reward_time", "extended")

                                EventManagement.event(
                                    requireActivity(),
                                    "premium_nudges_reward_granted",
                                    bundle,
                                    map
                                )
                            }
                        } catch (_: Exception) {

                        }

                    }
                } else {

                    // The first-time path ignores any stored value and overwrites the key with a
                    // new deadline.
                    val premiumTimeAvailable =
                        getFirstTimeTimestamp(it.duration ?: -1, it.timeUnit ?: "")
                    activity?.let { fragmentActivity: FragmentActivity ->
                        fragmentActivity.save(
                            "rewarded_premium_time_key",
                            "${premiumTimeAvailable + 1000}"
                        )
                    }

                    try {
                        val isSettingsScreen = screenType == "setting_screen"
                        if (isSettingsScreen) {
                            val map = HashMap<String, String>()
                            map["Premium Pages"] = "Reward granted"
                            map["reward_time"] = "FirstTime"

                            val bundle = Bundle()
                            bundle.putString("Premium Pages", "Reward granted")
                            bundle.putString("reward_time", "FirstTime")

                            EventManagement.event(
                                requireActivity(),
                                "premium_page_reward_granted",
                                bundle,
                                map
                            )
                        } else {
                            val map = HashMap<String, String>()
                            map["Premium Nudges"] = "Reward granted"
                            map["reward_time"] = "FirstTime"

                            val bundle = Bundle()
                            bundle.putString("Premium Nudges", "Reward granted")
                            bundle.putString("reward_time", "FirstTime")

                            EventManagement.event(
                                requireActivity(),
                                "premium_nudges_reward_granted",
                                bundle,
                                map
                            )
                        }
                    } catch (_: Exception) {

                    }
                }


                // After saving, the timer is redrawn from the new deadline and the watch-ad card
                // is rebuilt, now offering to extend access. Any quickTranslateCharacters bonus is
                // also saved for quick translate.
                inflateTimerView()

                inflateWatchAd(
                    linearLayout = linearLayout, unlockPremium = premiumWatchAd
                )

                subscriptionPageAttributes?.quickTranslateCharacters?.toInt()?.let { characters ->
                    if (isFragmentAttached())
                        // The character bonus is applied only while the sheet is attached and the
                        // configured value converts to an Int.
                        saveEarnedRewardedForQuickTranslate(requireActivity(), characters)
                }

            }
    }

    /**
     * Show the countdown of the premium access earned by watching a rewarded ad
     */
    private fun inflateTimerView() {
        if (isFragmentAttached())
            // The timer shows only while ads are not marked as removed and a stored deadline is in
            // the future. Otherwise the timer area is hidden and tvGetAccessNow is shown.
            if (activity != null && (!requireActivity().contain(
                    "is_ads_removed"
                ) || !requireActivity().getBoolean(
                    "is_ads_removed"
                )
                ) && activity != null && requireActivity().contain(
                    "rewarded_premium_time_key"
                ) && requireActivity().getString(
                    "rewarded_premium_time_key"
                ).isNotEmpty() && System.currentTimeMillis() < requireActivity().getString(
                    "rewarded_premium_time_key"
                ).toLong()
            ) {
                val view: View = layoutInflater.inflate(
                    R.layout.item_premium_active_timer,
                    binding?.root,
                    false
                )

                val tvTimer = view.findViewById<TextView>(R.id.tvTimer)

                // The old countdown is stopped before a new one replaces it, so two timers never
                // write to the label.
                timer?.cancel()

                // The deadline is read again. An empty value or a missing activity gives 0.
                val availableTime =
                    (if (activity != null) requireActivity().getString(
                        "rewarded_premium_time_key"
                    ) else null)?.let {

                        if (it.isNotEmpty()) {
                            (if (activity != null) requireActivity().getString(
                                "rewarded_premium_time_key"
                            ) else "").toLong()
                        } else {
                            0L
                        }
                    } ?: 0L

                // Counts down the remaining premium time
                timer = object : CountDownTimer(
                    availableTime - System.currentTimeMillis(),
                    countDownInterval
                ) {
                    // Splits the remaining milliseconds into whole days, hours within the day and
                    // minutes within the hour; seconds are dropped. For example, 90,061,000 ms
                    // gives 1 day, 25 % 24 = 1 hour and 1501 % 60 = 1 minute, shown as 1d 1h 1m
                    // Left.
                    override fun onTick(millisUntilFinished: Long) {
                        val days = millisUntilFinished / (24 * 60 * 60 * 1000)
                        val hours = (millisUntilFinished / (60 * 60 * 1000)) % 24
                        val minutes = (millisUntilFinished / (60 * 1000)) % 60
                        tvTimer?.text = "$days$DAY $hours$HOURS $minutes$MINUTE $LEFT"
                    }

                    // When time runs out the method calls itself again. The deadline has now
                    // passed, so it takes the else branch and swaps the timer for tvGetAccessNow.
                    override fun onFinish() {
                        inflateTimerView()
                    }
                }

                timer?.start()

                view.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                // The timer layout's contents are replaced, not added to, so it holds a single
                // timer view.
                binding?.llTimerLayout?.removeAllViews()
                binding?.llTimerLayout?.addView(view)

                if (binding?.llTimerLayout?.visibility != View.VISIBLE) {
                    binding?.llTimerLayout?.visibility = View.VISIBLE
                }

                if (binding?.tvGetAccessNow?.visibility != View.GONE) {
                    binding?.tvGetAccessNow?.visibility = View.GONE
                }

            } else {

                if (binding?.llTimerLayout?.visibility != View.GONE) {
                    binding?.llTimerLayout?.visibility = View.GONE
                }

                if (binding?.tvGetAccessNow?.visibility != View.VISIBLE) {
                    binding?.tvGetAccessNow?.visibility = View.VISIBLE
                }
            }
    }

    /**
     * Initialize google billing client
     */
    private fun initProductPurchaseHelper() {
        // Posts to the UI thread and registers this sheet as the purchase listener.
        // requireActivity is called before the attachment check, so this must run while attached,
        // as it does from onViewCreated.
        requireActivity().runOnUiThread {
            try {
                if (isFragmentAttached()) {
                    ProductPurchaseHelper.initBillingClient(requireContext(), this)
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Only sets the timer area from the stored reward state; the plan slots are filled by
     * setSubscriptionData.
     */
    private fun initUI() {
        inflateTimerView()
    }

    /**
     * The setup result is ignored, and nothing in the sheet waits for it.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
    }

    /**
     * A fresh purchase and an already-owned product finish the same way, through
     * onProductPurchased.
     */
    override fun onPurchasedSuccess(purchase: Purchase) {
        onProductPurchased()
    }

    override fun onProductAlreadyOwn() {
        onProductPurchased()
    }

    /**
     * Stops both countdown fields and releases the rewarded ad helper and the backfill helper
     * before the fragment goes away.
     */
    override fun onDestroy() {
        timer?.cancel()
        adMobRewardedAdHelper?.onDestroy()
        rewardedCountDownTimer?.cancel()
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }

    /**
     * Billing being unavailable produces no message; the plan cards stay as they are.
     */
    override fun onBillingUnavailable() {
    }

    /**
     * Callbacks to the host. onSubscriptionDismiss comes only from the benefits card's cross
     * button. onSubscriptionPurchasedSuccessfully comes after a purchase or an already-owned
     * product.
     */
    interface SubscriptionClickListener {
        fun onSubscriptionDismiss()
        fun onSubscriptionPurchasedSuccessfully()
    }
}
