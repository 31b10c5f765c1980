/*
 * Shows one gift reward card built from a GiftRewardResponseDataModel. The card has a header image
 * and three clickable texts: title, subtitle and details. When the user taps a word, its meaning
 * is looked up and shown below the texts, and it is also passed to speakWord when the lookup asks
 * for it. initView fills the card and binds to the Chrome custom tabs service, so a prepared
 * CustomTabsIntent exists before Learn More is tapped; onDestroyView unbinds it. onClick opens the
 * model's link in that tab if it is ready, otherwise through a plain ACTION_VIEW intent, and keeps
 * the button disabled until onResume.
 */
package com.branorex.english.translate.language.word.dictionary.giftReward

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.LayoutGiftRewardCardBinding
import com.branorex.english.translate.language.word.dictionary.giftReward.model.GiftRewardResponseDataModel
import com.branorex.english.translate.language.word.dictionary.utils.getClickableText
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedWordMeaning
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow

class GiftRewardFragment(private val mModel: GiftRewardResponseDataModel,
                         private val speakWord: (String, String) -> Unit
): BaseBindingFragment<LayoutGiftRewardCardBinding>() {

    /**
     * Built only once the custom tabs service connects; while it is null, onClick falls back to a
     * plain browser intent.
     */
    private var mCustomTabsIntent:CustomTabsIntent?=null

    /**
     * Set only when binding succeeded, so onDestroyView unbinds just a connection that was
     * actually bound.
     */
    private var mConnection: CustomTabsServiceConnection? = null

    private fun loadImage(fIsShowTopHeaderImageOnly:String){
        // Loads the URL as a bitmap into the card icon and shows the error drawable on failure;
        // ALL caches both the source and the transformed result on disk, and the memory cache
        // stays on.
        Glide.with(mContext)
            .asBitmap()
            .load(fIsShowTopHeaderImageOnly)
            .error(mContext.getDrawableRes(R.drawable.ic_gift_reward_image_error))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .into(mBinding.ivGiftCardIcon)
    }

    private fun showData(fModel:GiftRewardResponseDataModel) {
        loadImage(fModel.image)
        var lin: String
        lin = "${fModel.title}" + " "
        // The handler resets the two other texts with a full-length transparent span, looks up the
        // tapped word and shows its meaning in txtGiftWordMeaning. It calls speakWord only when
        // the lookup's Boolean is true. The casts require those other texts to already hold
        // Spannable text, or they throw ClassCastException.
        mContext.getClickableText(lin, mBinding.txtGiftCardTitle) { fClickedWord ->
            // clear the highlight of the other texts
            (mBinding.txtGiftCardSubTitle.text as Spannable).setSpan(
                BackgroundColorSpan(Color.TRANSPARENT), 0, mBinding.txtGiftCardSubTitle.text.length, 0
            )
            (mBinding.txtGiftCardDetail.text as Spannable).setSpan(
                BackgroundColorSpan(Color.TRANSPARENT), 0, mBinding.txtGiftCardDetail.text.length, 0
            )
            // The meaning arrives through this callback and is displayed even when fIsSpeak is
            // false.
            mContext.getSelectedWordMeaning(fClickedWord
            ) { fIsSpeak: Boolean, fText: String ->
                mBinding.txtGiftWordMeaning.text = fText
                if (fIsSpeak) {
                    speakWord(fClickedWord, fText)
                }
            }
        }

        // Same handler as the title, with the title and details being the texts reset.
        lin = "${fModel.subTitle}" + " "
        mContext.getClickableText(lin, mBinding.txtGiftCardSubTitle) { fClickedWord ->
            // clear the highlight of the other texts
            (mBinding.txtGiftCardTitle.text as Spannable).setSpan(
                BackgroundColorSpan(Color.TRANSPARENT), 0, mBinding.txtGiftCardTitle.text.length, 0
            )
            (mBinding.txtGiftCardDetail.text as Spannable).setSpan(
                BackgroundColorSpan(Color.TRANSPARENT), 0, mBinding.txtGiftCardDetail.text.length, 0
            )
            mContext.getSelectedWordMeaning(fClickedWord
            ) { fIsSpeak: Boolean, fText: String ->
                mBinding.txtGiftWordMeaning.text = fText
                if (fIsSpeak) {
                    speakWord(fClickedWord, fText)
                }
            }
        }

        lin = "${fModel.details}" + " "
        // Same handler again, resetting the title and subtitle.
        mContext.getClickableText(lin, mBinding.txtGiftCardDetail) { fClickedWord ->
            // clear the highlight of the other texts
            (mBinding.txtGiftCardTitle.text as Spannable).setSpan(
                BackgroundColorSpan(Color.TRANSPARENT), 0, mBinding.txtGiftCardTitle.text.length, 0
            )
            (mBinding.txtGiftCardSubTitle.text as Spannable).setSpan(
                BackgroundColorSpan(Color.TRANSPARENT), 0, mBinding.txtGiftCardSubTitle.text.length, 0
            )
            mContext.getSelectedWordMeaning(fClickedWord
            ) { fIsSpeak: Boolean, fText: String ->
                mBinding.txtGiftWordMeaning.text = fText
                if (fIsSpeak) {
                    speakWord(fClickedWord, fText)
                }
            }
        }
    }

    override fun setBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutGiftRewardCardBinding {
        return LayoutGiftRewardCardBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        super.initView()
        showData(mModel)

        //below code is used for ready the chrome tabs before actually user click on link
        val connection = object: CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                componentName: ComponentName,
                customTabsClient: CustomTabsClient
            ) {
                //Pre-warming
                customTabsClient.warmup(0L)
                // A null callback means navigation events from the tab are not reported back; the
                // session ties the later launch to the warmed-up browser.
                val session: CustomTabsSession? = customTabsClient.newSession(null)
                val builder=CustomTabsIntent.Builder(session)
                mCustomTabsIntent= builder.setToolbarColor(mContext.getColorRes(R.color.colorPrimary))
                    .setShowTitle(true).build()
            }
            override fun onServiceDisconnected(name: ComponentName) {

            }
        }

        // Returns false when the Chrome package cannot be bound; then mCustomTabsIntent stays null
        // and the link opens via ACTION_VIEW.
        if (CustomTabsClient.bindCustomTabsService(
            mContext,
            "com.android.chrome",
            connection
        )) {
            mConnection = connection
        }
    }

    override fun onDestroyView() {
        // Pairs with the bind in initView, so the service connection does not outlive the view.
        mConnection?.let { mContext.unbindService(it) }
        mConnection = null
        super.onDestroyView()
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(mBinding.txtGiftCardLearnMore)
    }

    override fun onClick(v: View) {
        if (v == mBinding.txtGiftCardLearnMore) {

            // Disabling stops repeated taps from opening the link several times; onResume turns it
            // back on after the user returns.
            mBinding.txtGiftCardLearnMore.isEnabled = false
            setAppOpenAdShow(false)
            //below if else block is used for open the the link in chrome tabs
            if(mCustomTabsIntent!=null){
                // launchUrl needs an activity; if the fragment is detached, nothing opens and the
                // button stays disabled until the next onResume.
                activity?.let{
                    mCustomTabsIntent?.launchUrl(it, Uri.parse(mModel.link))
                }
            }
            else{
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mModel.link))
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, so the button starts enabled.
        mBinding.txtGiftCardLearnMore.isEnabled = true
    }
}
