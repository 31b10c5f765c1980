/*
 * Shows a bottom sheet nudge whose picture, button label and analytics events depend on a viewType
 * string: word of the day, news, short or long video, or quick translator. onCreateDialog builds a
 * sheet that opens expanded, and onCreateView inflates the binding. onViewCreated then wires the
 * buttons in initUI before setData fills the content for the type. The learn button passes the
 * type back through LearnFromNewsClickListener and dismisses the sheet, but for the two video
 * types a rewarded ad must first report completion. The close button logs a closed event for the
 * tracked types and always dismisses, and onDestroy releases the ad helper and the timer.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.dialog

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.DialogDashboardLearnFromNewsBottomsheetBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.news.utils.EventAction
import com.branorex.english.translate.language.word.dictionary.features.news.utils.EventScreen
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isAppLanguage
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobRewardedAdHelper

/**
 * The three constructor values are kept for the life of the sheet, and viewType picks every branch
 * below. A null or unrecognised viewType matches no branch, so the close button only dismisses,
 * the learn button does nothing and the layout keeps its inflated defaults.
 */
class DashboardLearnFromNewsBottomSheet(
    private val viewType: String?,
    private val listener: LearnFromNewsClickListener?,
    private val onVideoPauseCallBack: (() -> Unit)? = null,
) :
    BottomSheetDialogFragment() {

    companion object {
        /**
         * Passes its arguments straight to the constructor, with the pause callback defaulting to
         * null in the same way.
         */
        fun createInstance(
            viewType: String?,
            listener: LearnFromNewsClickListener?,
            onVideoPauseCallBack: (() -> Unit)? = null,
        ): DashboardLearnFromNewsBottomSheet {
            return DashboardLearnFromNewsBottomSheet(viewType, listener, onVideoPauseCallBack)
        }
    }

    /**
     * Assigned in onCreateView. initUI, setData and quickTranslateTextChange all read it, so they
     * may only run after inflation, which onViewCreated ensures.
     */
    private lateinit var binding: DialogDashboardLearnFromNewsBottomsheetBinding
    /**
     * Only read in onDestroy, where it is cancelled if set.
     */
    private var rewardedCountDownTimer: CountDownTimer? = null
    /**
     * Null until a video nudge is tapped while a network is present. Each such tap stores a new
     * helper here, and onDestroy releases whichever one is held at that time.
     */
    private var adMobRewardedAdHelper: AdMobRewardedAdHelper? = null

    private fun initUI() {
        // Each tracked type logs its own closed event only while the fragment is still attached.
        // The sheet is dismissed in every case, including quick_translator and unknown types,
        // which log nothing.
        binding.ivCrossBtn.setOnClickListener {
            when(viewType){
                "wod_nudges" -> {
                    if (isFragmentAttached() && !requireActivity().isDestroyed) {
                        createFirebaseEvent(
                            EventScreen.HOME_WOD_NUDGES.eventScreen,
                            EventAction.CLOSED.eventAction,
                            "home_wod_nudges_closed",
                            requireActivity(),
                        )
                    }
                }
                "short_video_nudges" -> {
                    if (isFragmentAttached() && !requireActivity().isDestroyed) {
                        createFirebaseEvent(
                            EventScreen.SHORT_VIDEO_REWARDED_ADS_NUDGES.eventScreen,
                            EventAction.CLOSED.eventAction,
                            "short_video_rewarded_ads_closed",
                            requireActivity(),
                        )
                    }
                }
                "long_video_nudges" -> {
                    if (isFragmentAttached() && !requireActivity().isDestroyed) {
                        createFirebaseEvent(
                            EventScreen.LONG_VIDEO_REWARDED_ADS_NUDGES.eventScreen,
                            EventAction.CLOSED.eventAction,
                            "long_video_rewarded_ads_closed",
                            requireContext(),
                        )
                    }
                }
                "news_nudges" -> {
                    // For news, the check and the logging sit in a try block, so any exception
                    // they raise is dropped and the dismissal below still runs.
                    try {
                        if (isFragmentAttached() && !requireActivity().isDestroyed) {
                            createFirebaseEvent(
                                "Home News Nudges",
                                "closed",
                                "home_news_nudges_closed",
                                requireActivity(),
                            )
                        }
                    } catch (_: Exception) {
                    }
                }
            }
            // dismissAllowingStateLoss does not throw if the host has already saved its state,
            // unlike dismiss.
            dismissAllowingStateLoss()
        }

        // Word-of-day, news and quick_translator notify the listener and close at once. The video
        // types first go through the network check and the rewarded ad.
        binding.btnLearnNow.setOnClickListener {
            when (viewType) {
                "wod_nudges" -> {
                    // Returning early leaves the sheet open and the listener untouched when the
                    // host activity is gone.
                    if (!isFragmentAttached() || requireActivity().isDestroyed) return@setOnClickListener
                    createFirebaseEvent(
                        EventScreen.HOME_WOD_NUDGES.eventScreen,
                        EventAction.CLICKED.eventAction,
                        "home_wod_nudges_clicked",
                        requireActivity(),
                    )
                    listener?.onDashboardBottomSheetNudgesClick(viewType)
                    dismissAllowingStateLoss()
                }

                "news_nudges" -> {
                    if (!isFragmentAttached() || requireActivity().isDestroyed) return@setOnClickListener
                    // A logging exception is swallowed here, so the listener call and the
                    // dismissal still happen.
                    try {
                        createFirebaseEvent(
                            "Home News Nudges",
                            "clicked",
                            "home_news_nudges_clicked",
                            requireActivity(),
                        )
                    } catch (_: Exception) {
                    }
                    listener?.onDashboardBottomSheetNudgesClick(viewType)
                    dismissAllowingStateLoss()
                }

                "short_video_nudges", "long_video_nudges" -> {
                    if (!isFragmentAttached() || requireActivity().isDestroyed) return@setOnClickListener
                    if (viewType == "short_video_nudges") {
                        createFirebaseEvent(
                            EventScreen.SHORT_VIDEO_REWARDED_ADS_NUDGES.eventScreen,
                            EventAction.CLICKED.eventAction,
                            "short_video_rewarded_ads_clicked",
                            requireContext(),
                        )
                        // Only the short video type invokes the pause callback; the long video
                        // type logs its event without it.
                        onVideoPauseCallBack?.invoke()
                    } else {
                        createFirebaseEvent(
                            EventScreen.LONG_VIDEO_REWARDED_ADS_NUDGES.eventScreen,
                            EventAction.CLICKED.eventAction,
                            "long_video_rewarded_ads_clicked",
                            requireContext(),
                        )
                    }
                    // Attachment is checked again after the event and the callback.
                    // requireActivity is used next and throws if the fragment has been detached in
                    // the meantime.
                    if (!isFragmentAttached() || requireActivity().isDestroyed) return@setOnClickListener
                    // Without an active network the rewarded ad cannot load, so tell the user.
                    val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // activeNetwork is null when no network is active, and getNetworkCapabilities
                    // then returns null. Only that null result is treated as offline; the returned
                    // capabilities are not examined further.
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (networkCapabilities == null) {
                        requireActivity().showNoInternetAlert()
                    } else {
                        // The helper waits for the ad with its count-down and reports true on a
                        // watched ad or when it carries on without one.
                        adMobRewardedAdHelper = AdMobRewardedAdHelper().apply { mContext = requireActivity() }
                        adMobRewardedAdHelper?.loadRewardedAd { }
                        // The listener and the dismissal happen only when isCompleted is true. On
                        // false the sheet stays open and the button can be tapped again.
                        adMobRewardedAdHelper?.showRewardedAd { isCompleted ->
                            if (isCompleted) {
                                listener?.onDashboardBottomSheetNudgesClick(viewType)
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }

                "quick_translator" -> {
                    // Unlike the other types, quick_translator logs no click event.
                    if (!isFragmentAttached() || requireActivity().isDestroyed) return@setOnClickListener
                    listener?.onDashboardBottomSheetNudgesClick(viewType)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Gathers every condition needed before requireActivity or requireContext is called: the
     * fragment is added, the activity is present and neither finishing nor destroyed, and a
     * context exists. The activity != null test comes first, so the && short-circuit stops
     * requireActivity from throwing.
     */
    private fun isFragmentAttached(): Boolean {
        return isAdded && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed && context != null
    }

    /**
     * Changes title and description only when isAppLanguage reports "en"; with a null activity the
     * language is null and the defaults stay. A non-empty stored button text becomes the title and
     * is also formatted into the description, so for stored text "X" the title reads "X". A null
     * or empty stored text uses the quick_translate_toolbar string in both places instead.
     */
    private fun quickTranslateTextChange() {
        val currentLang = activity?.let { isAppLanguage(it) }
        if (currentLang != "en") return
        if (DBUtil.getQuickTranslateButtonText().isNullOrEmpty()) {
            binding.tvTitleDescription.text =
                activity?.getStringRes(
                    R.string.unlock_seamless_translations_introducing_quick_translate_hover_or_tap_for_instant_translations_in_any_app_try_now,
                    getString(R.string.quick_translate_toolbar)
                )
            binding.tvTitle.text = getString(R.string.quick_translate_toolbar)
        } else {
            binding.tvTitleDescription.text =
                activity?.getStringRes(
                    R.string.unlock_seamless_translations_introducing_quick_translate_hover_or_tap_for_instant_translations_in_any_app_try_now,
                    DBUtil.getQuickTranslateButtonText()
                )
            binding.tvTitle.text = DBUtil.getQuickTranslateButtonText()
        }
    }

    private fun setData() {
        // Sets the image, the button label and, for quick_translator, the text for the chosen
        // type. The video types also log an appeared event while attached.
        when (viewType) {
            "short_video_nudges" -> {
                if (isFragmentAttached() && !requireActivity().isDestroyed) {
                    createFirebaseEvent(
                        EventScreen.SHORT_VIDEO_REWARDED_ADS_NUDGES.eventScreen,
                        EventAction.APPEARED.eventAction,
                        "short_video_rewarded_ads_appeared",
                        requireContext(),
                    )
                }
                // Visibility is written only when it differs from the target, then the picture for
                // the type is set.
                binding.ivLearnFromNews.also {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                    it.setImageResource(R.drawable.ic_short_video_quick_learing)
                }
                binding.btnLearnNow.text = getString(R.string.watch_rewarded_ad)

            }

            "long_video_nudges" -> {
                if (isFragmentAttached() && !requireActivity().isDestroyed) {
                    createFirebaseEvent(
                        EventScreen.LONG_VIDEO_REWARDED_ADS_NUDGES.eventScreen,
                        EventAction.APPEARED.eventAction,
                        "long_video_rewarded_ads_appeared",
                        requireContext(),
                    )
                }

                binding.ivLearnFromNews.also {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                    it.setImageResource(R.drawable.ic_long_video_english_learning)
                }
                binding.btnLearnNow.text = getString(R.string.watch_rewarded_ad)

            }

            "wod_nudges" -> {
                binding.ivLearnFromNews.also {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                    it.setImageResource(R.drawable.ic_word_of_day)
                }
                binding.btnLearnNow.text = getString(R.string.explore_today_word_now)

            }

            "news_nudges" -> {
                binding.ivLearnFromNews.also {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                    it.setImageResource(R.drawable.ic_learn_from_news_bottomsheet)
                }
                binding.btnLearnNow.text = getString(R.string.learn_now)

            }

            "quick_translator" -> {
                // Quick translator hides the picture and shows the title and description before
                // quickTranslateTextChange fills them.
                binding.ivLearnFromNews.also {
                    if (it.visibility != View.GONE) {
                        it.visibility = View.GONE
                    }
                }
                binding.btnLearnNow.text = getString(R.string.get_start)
                binding.tvTitle.also {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                }
                binding.tvTitleDescription.also {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                }
                quickTranslateTextChange()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // Open the sheet fully expanded as soon as it is shown.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet =
                (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet as FrameLayout).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DialogDashboardLearnFromNewsBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Releases the ad helper, the timer and AdMobBackFillHelper's state before super.onDestroy
        // runs.
        adMobRewardedAdHelper?.onDestroy()
        rewardedCountDownTimer?.cancel()
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs before setData, and both depend on the binding created in onCreateView.
        initUI()
        setData()
    }

    /**
     * Implemented by whoever opens the sheet, and called with the viewType that was acted on.
     */
    interface LearnFromNewsClickListener {
        /**
         * Receives the viewType that was clicked; the video types only after the rewarded ad.
         */
        fun onDashboardBottomSheetNudgesClick(viewType: String)
    }
}
