/*
 * Shows one gift reward card in a full-screen dialog that cannot be cancelled by the user, picked
 * at random from the shared live response, and lets the user save it, open its link or tap words
 * to hear their meanings. getRandomCard picks a position, initData binds the card's image, texts
 * and link, and showGiftRewardCardDialog sets the shared screen flags, pauses the host activity
 * and shows the window. The close button either dismisses at once or opens a save prompt that is
 * built once in init. Every dismissal runs onDialogDismissed, which clears the flags, resumes the
 * activity, mutes the speaker and unbinds the custom tabs service, and the service is bound again
 * before the next show, so one instance can be shown more than once.
 */
package com.branorex.english.translate.language.word.dictionary.giftReward

import android.app.Instrumentation
import android.app.Dialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.DialogGiftRewardCardBinding
import com.branorex.english.translate.language.word.dictionary.giftReward.model.GiftRewardResponseDataModel
import com.branorex.english.translate.language.word.dictionary.utils.OnAlertButtonClickListener
import com.branorex.english.translate.language.word.dictionary.utils.isAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.isAppShowingAnyDialogOnScreen
import com.branorex.english.translate.language.word.dictionary.utils.getClickableText
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getSavedGiftCards
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedWordMeaning
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isGiftRewardCardDialogShowing
import com.branorex.english.translate.language.word.dictionary.utils.giftRewardCardLiveResponse
import com.branorex.english.translate.language.word.dictionary.utils.isOpenRateAppDialog
import com.branorex.english.translate.language.word.dictionary.utils.lastShowGiftRewardCardDataIndex
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.saveGiftCard
import com.branorex.english.translate.language.word.dictionary.utils.showAlert
import java.util.Locale
import java.util.Random

/**
 * The host activity is the dialog's context, the target of the pause and resume calls, and the
 * receiver of the saved-card and word lookup helpers.
 */
class GiftRewardCardDialog(private val activity: BaseActivity) : Dialog(activity) {
    private val TAG = "GiftRewardCardDialog"
    private val mBinding: DialogGiftRewardCardBinding
    private var mAlertDialog: AlertDialog? = null
    private var mCustomTabsIntent: CustomTabsIntent? = null
    /**
     * Id of the card now on screen, taken from the model's id and not its list position. -1 means
     * no card has been bound yet, and both save paths skip saving while it stays -1.
     */
    private var shownCardIndex: Int = -1
    /**
     * Set from what bindCustomTabsService returned, so unbindService is called only for a live
     * binding and a new bind happens only after an unbind.
     */
    private var isCustomTabsBound = false
    /**
     * Fills mCustomTabsIntent once the service connects. Until then it stays null and links open
     * through a plain ACTION_VIEW intent instead.
     */
    private val mCustomTabsConnection = object : CustomTabsServiceConnection() {
        // Warms up the browser process and builds the intent on a new session, using the app's
        // primary color for the toolbar and showing the page title.
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            client.warmup(0)
            val customTabsSession: CustomTabsSession? = client.newSession(null)
            mCustomTabsIntent = CustomTabsIntent.Builder(customTabsSession).apply {
                setToolbarColor(activity.getColorRes(R.color.colorPrimary))
                setShowTitle(true)
            }.build()
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }


    /**
     * Builds the window, header, save prompt and close handling once per instance, and starts the
     * custom tabs binding right away so the intent may be ready before the first card appears.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogGiftRewardCardBinding.inflate(LayoutInflater.from(activity))
        setContentView(mBinding.root)

        // Make dialog background transparent and full-screen
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            val lp = WindowManager.LayoutParams()
            // Copies the current attributes into fresh LayoutParams so that width, height and
            // centered gravity are applied together.
            lp.copyFrom(attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            attributes = lp
        }

        // With both cancel paths off, back presses and outside touches cannot close the dialog. It
        // closes through the close button or the save prompt.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnDismissListener { dialog -> onDialogDismissed(dialog) }

        // Hide header back arrow, title and right icon
        mBinding.includeLayoutScreenHeader.ablHeaderMain.setBackgroundColor(Color.TRANSPARENT)
        mBinding.includeLayoutScreenHeader.ablHeaderMain.outlineProvider = null
        val ivHeaderBack = mBinding.includeLayoutScreenHeader.ivHeaderBack
        if (ivHeaderBack.visibility != View.GONE) {
            ivHeaderBack.visibility = View.GONE
        }
        val txtHeaderTitle = mBinding.includeLayoutScreenHeader.txtHeaderTitle
        if (txtHeaderTitle.visibility != View.GONE) {
            txtHeaderTitle.visibility = View.GONE
        }
        val ivHeaderRightIcon = mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        if (ivHeaderRightIcon.visibility != View.GONE) {
            ivHeaderRightIcon.visibility = View.GONE
        }

        // Initialize the save gift card alert dialog
        mAlertDialog = activity.showAlert(
            fMessage = activity.getStringRes(R.string.save_gift_card),
            fPositiveButtonText = activity.getStringRes(R.string.save),
            fNegativeButtonText = activity.getStringRes(android.R.string.cancel),
            fOnAlertButtonClickListener = object : OnAlertButtonClickListener {
                // Saves the shown card when one is bound, closes both dialogs, then reads the
                // saved list again. From the fifth saved card on (size above 4), the rate-app
                // check runs after each save.
                override fun onPositiveButtonClick() {
                    mAlertDialog?.dismiss()
                    if (shownCardIndex > -1) {
                        activity.saveGiftCard(shownCardIndex)
                    }
                    this@GiftRewardCardDialog.dismiss()
                    val savedCards = activity.getSavedGiftCards()
                    val cardSize = savedCards.size

                    // Rating update
                    if (cardSize > 4) {
                        activity.isOpenRateAppDialog()
                    }
                }

                // Cancelling the prompt also closes the card without saving it.
                override fun onNegativeButtonClick() {
                    super.onNegativeButtonClick()
                    mAlertDialog?.dismiss()
                    this@GiftRewardCardDialog.dismiss()
                }
            }
        )
        // Clears only the dialog-on-screen flag. The card's own dismissal resets the other shared
        // state.
        mAlertDialog?.setOnDismissListener { dialog -> onAlertDismissed(dialog) }

        // If the shown id is already in the saved list, saveGiftCard is called again for it and
        // the dialog closes directly. Otherwise the save prompt is shown, unless the activity is
        // finishing or the prompt is already up. Example: with saved ids [3, 7], shown id 7 closes
        // at once, while shown id 5 opens the prompt.
        mBinding.ivClose.setOnClickListener {
            val giftCardsList = activity.getSavedGiftCards()
            var isShownCardExist = false

            if (!giftCardsList.isNullOrEmpty() && giftCardsList.size > 0) {
                isShownCardExist = giftCardsList.contains(shownCardIndex)

                if (isShownCardExist && shownCardIndex > -1) {
                    activity.saveGiftCard(shownCardIndex)
                }
            }

            if (!isShownCardExist && mAlertDialog != null) {
                if (!activity.isFinishing && !mAlertDialog!!.isShowing) {
                    isAppOpenAdShow = false
                    isAppShowingAnyDialogOnScreen = true
                    mAlertDialog?.show()
                }
            } else {
                dismiss()
            }
        }

        // The result of this bind decides whether onDialogDismissed later unbinds.
        isCustomTabsBound = CustomTabsClient.bindCustomTabsService(activity, "com.android.chrome", mCustomTabsConnection)
    }

    /**
     * Does nothing unless the live response reports success and holds at least one card. In that
     * case the dialog stays hidden and lastShowGiftRewardCardDataIndex is unchanged.
     */
    fun getRandomCard() {
        val giftRewardLiveModel = giftRewardCardLiveResponse
        if (giftRewardLiveModel.isSuccess) {
            val giftRewardDataModel = giftRewardLiveModel.data
            val responseDataList = giftRewardDataModel.responseData

            if (responseDataList.size > 0 && !responseDataList.isEmpty()) {
                val randomIndex = getRandomIndex(responseDataList.size)
                val giftRewardCardModel = responseDataList[randomIndex]
                // Stores the list position, not the card id, so the next getRandomIndex call can
                // avoid the same position.
                lastShowGiftRewardCardDataIndex = randomIndex
                // The non-null assertion throws if the list holds a null entry at the chosen
                // position.
                initData(giftRewardCardModel!!)
                showGiftRewardCardDialog()
            }
        }
    }

    /**
     * Draws a uniform position in 0 until fSize and redraws recursively while it equals the last
     * shown position, as long as there are two or more cards. Example: with fSize 3 and last
     * position 1, a draw of 1 is retried until 0 or 2 comes up. With fSize 1, position 0 is
     * returned even if it was shown last. fSize must be positive, since Random.nextInt throws for
     * zero.
     */
    private fun getRandomIndex(fSize: Int): Int {
        val index = Random().nextInt(fSize)
        // avoid repeating the last shown card when there is another one to pick
        if (index < 0 || (fSize > 1 && index == lastShowGiftRewardCardDataIndex)) {
            return getRandomIndex(fSize)
        }
        return index
    }

    /**
     * Rebinds every view and replaces the earlier click listeners, so the same instance can show a
     * different card on each call.
     */
    private fun initData(fModel: GiftRewardResponseDataModel) {
        shownCardIndex = fModel.id

        loadImage(fModel.image)

        // The listener captures this model, so the link that opens always belongs to the card
        // bound last.
        mBinding.includeLayoutGiftRewardCard.txtGiftCardLearnMore.setOnClickListener { onLearnMoreClicked(fModel) }

        // title word click resets sub title and detail highlight
        activity.getClickableText("${fModel.title} ", mBinding.includeLayoutGiftRewardCard.txtGiftCardTitle) { fClickedWord ->
            onSubTitleAndDetailWordClicked(fClickedWord)
        }
        // sub title word click resets title and detail highlight
        activity.getClickableText("${fModel.subTitle} ", mBinding.includeLayoutGiftRewardCard.txtGiftCardSubTitle) { fClickedWord ->
            onTitleAndDetailWordClicked(fClickedWord)
        }
        // detail word click resets title and sub title highlight
        activity.getClickableText("${fModel.details} ", mBinding.includeLayoutGiftRewardCard.txtGiftCardDetail) { fClickedWord ->
            onTitleAndSubTitleWordClicked(fClickedWord)
        }

        // scroll to top at dialog show
        with(mBinding.includeLayoutGiftRewardCard) {
            // Clears the scroll position left over from a card this instance showed earlier.
            svGiftCard.scrollTo(0, 0)
        }
    }

    private fun loadImage(image: String?) {
        // Loads the image as a bitmap with disk and memory caching, and shows the error drawable
        // when loading fails.
        Glide.with(context)
            .asBitmap()
            .load(image)
            .error(activity.getDrawableRes(R.drawable.ic_gift_reward_image_error))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .into(mBinding.includeLayoutGiftRewardCard.ivGiftCardIcon)
    }

    /**
     * Disables the link for 1000 ms so that repeated taps in that time do not launch several
     * pages. The speaker is muted and the app open ad flag is cleared before the browser opens.
     */
    private fun onLearnMoreClicked(fModel: GiftRewardResponseDataModel) {
        // disable view for prevent lunching multiple web browser
        mBinding.includeLayoutGiftRewardCard.txtGiftCardLearnMore.isEnabled = false

        // Stop speaker
        mSpeakerbox?.mute()

        // app open ad disable
        isAppOpenAdShow = false

        // open link in custom tab, else in browser
        if (mCustomTabsIntent != null) {
            // Uses the custom tab once the service has connected. The else branch covers a
            // connection that has failed or is still pending.
            mCustomTabsIntent?.launchUrl(activity, Uri.parse(fModel.link))
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fModel.link))
            activity.startActivity(intent)
        }

        // enable view after 1 second
        val handler = Handler(Looper.getMainLooper())
        // Re-enables the link on the main thread after 1000 ms. The posted task keeps a reference
        // to this dialog until it runs.
        handler.postDelayed({
            mBinding.includeLayoutGiftRewardCard.txtGiftCardLearnMore.isEnabled = true
        }, 1_000)
    }

    /**
     * Runs for a tap in the detail text. It lays a transparent background span over the whole
     * title and sub title, then looks up the tapped word. The casts require the texts set by
     * getClickableText to be Spannable, or a ClassCastException is thrown.
     */
    private fun onTitleAndSubTitleWordClicked(fClickedWord: String) {
        // Reset background of title and sub title
        (mBinding.includeLayoutGiftRewardCard.txtGiftCardTitle.text as Spannable).setSpan(
            BackgroundColorSpan(Color.TRANSPARENT),
            0,
            mBinding.includeLayoutGiftRewardCard.txtGiftCardTitle.text.length,
            0
        )
        (mBinding.includeLayoutGiftRewardCard.txtGiftCardSubTitle.text as Spannable).setSpan(
            BackgroundColorSpan(Color.TRANSPARENT),
            0,
            mBinding.includeLayoutGiftRewardCard.txtGiftCardSubTitle.text.length,
            0
        )

        // get selected text meaning
        activity.getSelectedWordMeaning(fClickedWord) { fIsMeaningAvailable, fText ->
            onTitleAndSubTitleMeaningReceived(fClickedWord, fIsMeaningAvailable, fText)
        }
    }

    /**
     * Runs for a tap in the title. It clears the sub title and detail the same way before the
     * lookup.
     */
    private fun onSubTitleAndDetailWordClicked(fClickedWord: String) {
        // Reset background of sub title and detail
        (mBinding.includeLayoutGiftRewardCard.txtGiftCardSubTitle.text as Spannable).setSpan(
            BackgroundColorSpan(Color.TRANSPARENT),
            0,
            mBinding.includeLayoutGiftRewardCard.txtGiftCardSubTitle.text.length,
            0
        )
        (mBinding.includeLayoutGiftRewardCard.txtGiftCardDetail.text as Spannable).setSpan(
            BackgroundColorSpan(Color.TRANSPARENT),
            0,
            mBinding.includeLayoutGiftRewardCard.txtGiftCardDetail.text.length,
            0
        )

        // get selected text meaning
        activity.getSelectedWordMeaning(fClickedWord) { fIsMeaningAvailable, fText ->
            onSubTitleAndDetailMeaningReceived(fClickedWord, fIsMeaningAvailable, fText)
        }
    }

    /**
     * Runs for a tap in the sub title. It clears the title and detail before the lookup.
     */
    private fun onTitleAndDetailWordClicked(fClickedWord: String) {
        // Reset background of title and detail
        (mBinding.includeLayoutGiftRewardCard.txtGiftCardTitle.text as Spannable).setSpan(
            BackgroundColorSpan(Color.TRANSPARENT),
            0,
            mBinding.includeLayoutGiftRewardCard.txtGiftCardTitle.text.length,
            0
        )
        (mBinding.includeLayoutGiftRewardCard.txtGiftCardDetail.text as Spannable).setSpan(
            BackgroundColorSpan(Color.TRANSPARENT),
            0,
            mBinding.includeLayoutGiftRewardCard.txtGiftCardDetail.text.length,
            0
        )

        // get selected text meaning
        activity.getSelectedWordMeaning(fClickedWord) { fIsMeaningAvailable, fText ->
            onTitleAndDetailMeaningReceived(fClickedWord, fIsMeaningAvailable, fText)
        }

    }

    /**
     * The received text is shown even when no meaning is available; only the speech depends on
     * fIsMeaningAvailable. The other two receivers behave the same way.
     */
    private fun onTitleAndSubTitleMeaningReceived(fClickedWord: String, fIsMeaningAvailable: Boolean, fText: String) {
        // show meaning
        mBinding.includeLayoutGiftRewardCard.txtGiftWordMeaning.text = fText

        // for speak meaning setup speaker and speak
        if (fIsMeaningAvailable) speakWord(fClickedWord, fText)
    }

    private fun onSubTitleAndDetailMeaningReceived(fClickedWord: String, fIsMeaningAvailable: Boolean, fText: String) {
        // show meaning
        mBinding.includeLayoutGiftRewardCard.txtGiftWordMeaning.text = fText

        // for speak meaning setup speaker and speak
        if (fIsMeaningAvailable) speakWord(fClickedWord, fText)
    }

    private fun onTitleAndDetailMeaningReceived(fClickedWord: String, fIsMeaningAvailable: Boolean, fText: String) {
        // show meaning
        mBinding.includeLayoutGiftRewardCard.txtGiftWordMeaning.text = fText

        // for speak meaning setup speaker and speak
        if (fIsMeaningAvailable) speakWord(fClickedWord, fText)
    }

    /**
     * Skips everything when the activity is finishing or the dialog is already showing, so
     * repeated calls do not pause the activity twice.
     */
    private fun showGiftRewardCardDialog() {
        if (!activity.isFinishing && !isShowing) {
            isGiftRewardCardDialogShowing = true
            isAppOpenAdShow = false

            // Sets the speaker to the "hi" locale so the phrase built in speakWord is voiced in
            // that language.
            mSpeakerbox?.setLanguage(Locale("hi"))

            // Calls the activity's onPause through Instrumentation. onDialogDismissed makes the
            // matching onResume call, so show and dismiss must stay paired.
            Instrumentation().callActivityOnPause(activity)

            isAppShowingAnyDialogOnScreen = true

            // Binds again only after a dismissal has unbound, since the first binding is made in
            // init.
            if (!isCustomTabsBound) {
                isCustomTabsBound = CustomTabsClient.bindCustomTabsService(activity, "com.android.chrome", mCustomTabsConnection)
            }

            show()
        }
    }

    /**
     * Undoes what showGiftRewardCardDialog set. mCustomTabsIntent keeps its last value after the
     * unbind.
     */
    private fun onDialogDismissed(dialog: DialogInterface) {
        isAppShowingAnyDialogOnScreen = false
        isGiftRewardCardDialogShowing = false
        Instrumentation().callActivityOnResume(activity)

        // Stop speaker
        mSpeakerbox?.mute()

        if (isCustomTabsBound) {
            activity.unbindService(mCustomTabsConnection)
            isCustomTabsBound = false
        }
    }

    /**
     * Speaks only while the dialog is visible, so a meaning that arrives after dismissal stays
     * silent. The speaker is muted and unmuted before it plays a phrase that joins the tapped word
     * and its meaning.
     */
    private fun speakWord(fWord: String, fMeaning: String) {
        if (isShowing) {
            mSpeakerbox?.mute()
            mSpeakerbox?.unmute()
            mSpeakerbox?.play("$fWord kaa matlab hotaa he $fMeaning")
        }
    }

    /**
     * Runs for each dismissal of the save prompt, including those followed by the card's own
     * dismissal.
     */
    private fun onAlertDismissed(dialog: DialogInterface) {
        isAppShowingAnyDialogOnScreen = false
    }
}
